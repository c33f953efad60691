/*
 * Declares the contract that binds the add-referred-case View, Presenter and Model. The View
 * receives progress and result callbacks. The Presenter takes user actions and holds references to
 * both the View and the Model. The Model returns Observables of APIResult that the Presenter
 * subscribes to. Presenter and Model share one twelve-argument list for a referral, in the same
 * order.
 */
package com.zenrezo.asman.mvp.add_referred_case;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.CasesAdd;

import rx.Observable;

public interface IAddReferredCaseInteracter {
    /**
     * When AddReferredCasePresenter drives these callbacks, they run on the main thread, because
     * the model observes there.
     */
    interface View extends BaseView {
        void showProgressBar();

        void hideProgressBar();

        void showMessageView(String message);

        void hideMessageView();

        /**
         * On success, receives the string form of the validation result's data.
         */
        void onIPDNumberValid(String message);

        void onIPDNumberInvalid(String message);

        void onFail(String failMessage);

        /**
         * Gets the whole APIResult, so the view can read the created CasesAdd itself.
         */
        void onAddReferCaseSuccess(APIResult<CasesAdd> caseAddData);

        void onAddReferCaseError(String message);

    }

    /**
     * Declared as an abstract class so it inherits mView, mModel and addSubscribe from
     * BasePresenter. Concrete presenters assign both fields in their constructors.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void checkIPDNumberFromServer(String ipdnumber, String macID, String institutionID);

        public abstract void addReferCase(String ipdnumber,
                                          String referred_from,
                                          String referred_to,
                                          String referralDate,
                                          Boolean is_emergency,
                                          String remarks,
                                          Boolean admitted,
                                          Integer specialty_id,
                                          String doctor_name,
                                          String alt_ward,
                                          Integer alt_bed,
                                          String active_status);
    }

    interface Model extends BaseModel {
        Observable<APIResult<CasesAdd>> addReferCase(String ipdnumber,
                                                          String referred_from,
                                                          String referred_to,
                                                          String referralDate,
                                                          Boolean is_emergency,
                                                          String remarks,
                                                          Boolean admitted,
                                                          Integer specialty_id,
                                                          String doctor_name,
                                                          String alt_ward,
                                                          Integer alt_bed,
                                                          String active_status);

        /**
         * Returns a raw APIResult, so the data payload has no declared type.
         */
        Observable<APIResult> checkIPDNumberFromServer(String ipdnumber, String macID, String institutionID);
    }
}
