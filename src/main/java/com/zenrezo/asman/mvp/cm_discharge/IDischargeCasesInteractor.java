/*
 * Declares the contract for the discharged-cases screen in three roles. The model returns
 * Observables for API and local data. The view receives progress, messages, case lists, high-risk
 * ids and stats. The presenter takes user requests and connects the two. The Presenter role
 * extends BasePresenter, typed on this View and Model.
 */
package com.zenrezo.asman.mvp.cm_discharge;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.data_model.DischargeInformation;
import com.zenrezo.asman.localDB.data_model.Stats;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;

import java.util.List;

import rx.Observable;

public interface IDischargeCasesInteractor {
    /**
     * The data source for the screen. Each method returns an Observable of an API result wrapper.
     */
    interface Model extends BaseModel {

        /**
         * case_stage selects the stage to list, and page is a page number. context is sent only by
         * this call, not by getStats.
         */
        Observable<APIResultDataInArray<DischargeInformation>> getCaseManagementData(String case_stage, AppConstants.ActiveStatus active_status, String institute_id, String area_id, String ward_id, String unit_id, String doctor_id, String patient_name_or_phone, String mrN, String admission_date, int page, String sort, String order, String context);

        Observable<APIResult<List<Integer>>> getHighRisk(String caseSheetIds);

        Observable<APIResult> postReferralSlipFinishTime(String referralId, String finishDateTime, String caseSheetId);

        Observable<APIResult> postReferralSlipCancelTime(String referralId, String cancelDateTime, String caseSheetId);

        Observable<APIResult<Stats>> getStats(String case_stage, AppConstants.ActiveStatus active_status, String institute_id, String area_id, String ward_id, String unit_id, String doctor_id, String patient_name_or_phone, String mrN, String admission_date, int page, String sort, String order);

    }

    /**
     * Callbacks the presenter calls for progress, messages, displayed data and referral-slip
     * outcomes.
     */
    interface View extends BaseView {
        void showProgressBar();
        void hideProgressBar();
        void showMessageView(String message);
        void hideMessageView();
        void displayDischargeCasesData(List<DischargeInformation> cases);
        void onReferralSlipFinishSuccess(APIResult apiResult);
        void onReferralSlipCancelSuccess(APIResult apiResult);
        void onFail(String error);
        /**
         * Receives the ids of the case sheets reported as high risk.
         */
        void displayHighRiskOnSuccess(List<Integer> caseSheetIdsList);

        /**
         * Receives the whole stats result, wrapper included, not just the Stats payload.
         */
        void updateStats(APIResult<Stats> response);
    }

    /**
     * The two getCaseSheetData overloads load the case list either by page alone, using the user's
     * default scope, or with explicit filters and scope.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getCaseSheetData(int page);

        public abstract void getCaseSheetData(String institute_id, String area_id, AppConstants.ActiveStatus active_status, String ward_id, String unit_id, String doctor_id, String patient_name_or_phone, String mrN, String admission_date, int page, String sort, String order, String context);

        public abstract void getHighRisk(String caseSheetIds);

        public abstract void postReferralSlipFinishTime(String referralId, String finishDateTime, String caseSheetId);

        public abstract void postReferralSlipCancelTime(String referralId, String finishDateTime, String caseSheetId);

        /**
         * Also called by both list loaders, so the stats follow the same scope as the list.
         */
        public abstract void getStats(String institute_id, String area_id, AppConstants.ActiveStatus active_status, String ward_id, String unit_id, String doctor_id, String patient_name_or_phone, String mrN, String admission_date, int page, String sort, String order);

    }
}
