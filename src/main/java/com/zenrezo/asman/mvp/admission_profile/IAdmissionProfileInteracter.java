/*
 * Declares the contract for the admission profile screen, split into presenter, model and view.
 * The abstract Presenter, tied to this View and Model through BasePresenter, takes the screen's
 * actions: load the case, check an IPD number, fetch or remove shared case data, and save a CSF
 * record. The Model returns an RxJava Observable for each of these. The View receives the outcome
 * through progress show/hide calls and paired success and error callbacks.
 */
package com.zenrezo.asman.mvp.admission_profile;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseSharedData;

import rx.Observable;

public interface IAdmissionProfileInteracter {

    abstract class Presenter extends BasePresenter<View,Model> {

        public abstract void getCaseData();

        public abstract void checkIPDNumberFromServer(String ipdNumber, String userToken, String caseID);

        /**
         * Takes two more arguments than Model.getCaseSharedData: sharedDataType and
         * editText_ASMANCode. These stay at the presenter level and are not passed through that
         * model method.
         */
        public abstract void getCaseSharedData(String userToken, Integer caseId, String asman_code, int sharedDataType,
                                               String editText_ASMANCode);

        public abstract void removeCaseSharedData(String userToken, Integer caseId, String asman_code, int sharedDataType,
                                                  String editText_ASMANCode);

        /**
         * The model method behind this is insertOrUpdateRecordCSFTable, so an existing record may
         * be updated rather than added.
         */
        public abstract void insertRecordInCSFTable(Case aCase, String asmanCode, String userToken);
    }

    interface Model extends BaseModel {

        Observable<Case> getCaseData();

        Observable<APIResult<CaseSharedData>> getCaseSharedData(String userToken, Integer caseId, String asman_code);

        Observable<APIResult<Boolean>> removeCaseSharedData(String userToken, Integer caseId, String asman_code);

        /**
         * Returns an APIResult with no type argument, unlike the other calls, so callers get no
         * typed payload.
         */
        Observable<APIResult> checkIPDNumberFromServer(String ipdNumber, String userToken, String caseID);

        Observable<CSF> insertOrUpdateRecordCSFTable(Case aCase, String asmanCode, String userToken);
    }

    interface View extends BaseView {

        void showProgressBar();

        void hideProgressBar();

        void updateCaseData(Case aCase);

        /**
         * Gets caseId and asman_code back with the data, so the view knows which case and code the
         * result belongs to.
         */
        void onGetCaseSharedDataSuccess(CaseSharedData sharedData, int caseId, String asman_code);

        void onGetCaseSharedDataError(String message);

        void onIPDNumberValid(String ipdNumberValidMessage);

        void onIPDNumberInvalid(String ipdNumberInvalidMessage);

        void insertRecordInCSFTableSuccessfully();

        void insertRecordInCSFTableError(String message);
    }
}
