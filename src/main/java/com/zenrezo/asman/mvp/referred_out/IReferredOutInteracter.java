/*
 * Declares the contract for the referred-out referral screen as three nested roles. The Model
 * returns Observables for loading referrals and posting a slip cancel time. The Presenter triggers
 * those calls, and the View receives progress, message and result callbacks. BasePresenter's type
 * parameters bind the Presenter to this View and Model.
 */
package com.zenrezo.asman.mvp.referred_out;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Referral;

import rx.Observable;

public interface IReferredOutInteracter {

    interface Model extends BaseModel {
        Observable<APIResultDataInArray<Referral>> getReferralData(String doctorCode, String selectedDate, String searchString);
        Observable<APIResult> postReferralSlipCancelTime(Referral referral,String cancel_time);
    }

    interface View extends BaseView {
        void showProgressBar();
        void hideProgressBar();
        void showMessageView(String messageView);
        void hideMessageView();

        void onGetReferralDataSuccess(APIResultDataInArray<Referral> apiResultDataInArray);
        void onGetReferralDataFail(String failReason);
        /**
         * The View has one failure callback, onGetReferralDataFail, and the presenter uses it for
         * both load and cancel failures.
         */
        void onReferralSlipCancelSuccess(APIResult apiResultDataInArray);
    }

    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getReferralData(String doctorCode, String selectedDate, String searchString);
        public abstract void postReferralSlipCancelTime(Referral referral,String cancel_time);
    }
}
