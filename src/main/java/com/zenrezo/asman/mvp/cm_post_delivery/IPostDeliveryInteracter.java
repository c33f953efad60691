/*
 * Defines the view, model and presenter contracts for a post-delivery case list screen. The
 * presenter is bound to View and Model through BasePresenter's type parameters. It asks the Model
 * for RxJava Observables of stats, pages of case sheets, high-risk case ids and referral slip time
 * updates, and reports progress, messages and results back through the View callbacks.
 */
package com.zenrezo.asman.mvp.cm_post_delivery;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.Stats;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;

import java.util.List;

import rx.Observable;

public interface IPostDeliveryInteracter {

    /**
     * Callbacks the presenter drives: progress bar and message toggles, plus result handlers for
     * the list, stats, high-risk ids and referral slip updates.
     */
    interface View extends BaseView {
        void displayPostDeliveryData(List<CaseSheets> sheets);
        /**
         * Receives the whole API result wrapper rather than only the stats, so the implementation
         * sees the success flag as well as the data.
         */
        void updateStats(APIResult<Stats> statsObject);
        void showProgressBar();
        void hideProgressBar();
        void showMessageView(String message);
        void hideMessageView();
        void displayHighRiskOnSuccess(List<Integer> ids);
        void displayHighRiskOnError(String message);
        void onFail(String msg);
        void onReferralSlipFinishSuccess(APIResult result);
        void onReferralSlipCancelSuccess(APIResult result);
    }

    /**
     * The stats and list calls take the same stage, scope, date, patient, filter, page and sort
     * parameters, so the two can be requested for one identical query.
     */
    interface Model extends BaseModel {
        /* Stats */
        Observable<APIResult<Stats>> getStats(String stage, AppConstants.ActiveStatus isOnGoing, String selectedInstId, String selectedAreaId, String fromDate, String toDate, String patientName, String patientId, String mobNumber, String filterBy, int page, String sortBy, String sortType);

        /* Case Management List */
        Observable<APIResultDataInArray<CaseSheets>> getCaseManagementData(String stage, AppConstants.ActiveStatus isOnGoing, String selectedInstId, String selectedAreaId, String fromDate, String toDate, String patientName, String patientId, String mobNumber, String filterBy, int page, String sortBy, String sortType);

        /* High Risk Data */
        Observable<APIResult<List<Integer>>> getHighRisk(String asmanCode, String caseId);

        /* Referral Slip Time */
        Observable<APIResult> postReferralSlipFinishTime(CaseSheets caseSheet, String finishTime);
        /**
         * Both referral slip calls take the case sheet and a time string, and both return an
         * untyped APIResult.
         */
        Observable<APIResult> postReferralSlipCancelTime(CaseSheets caseSheet, String cancelTime);

    }

    /**
     * The two getCaseSheetData overloads cover a load by page alone and a load with the full
     * filter and sort set.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCaseSheetData(int page);
        public abstract void getStats(String instId, String areaId, AppConstants.ActiveStatus isOnGoing, String fromDate, String toDate, String patientName, String patientId, String mobNumber, String filterBy, int page, String sortBy, String orderBy);
        public abstract void getCaseSheetData(String instId, String areaId, AppConstants.ActiveStatus isOnGoing, String fromDate, String toDate, String patientName, String patientId, String mobNumber, String filterBy, int page, String sortBy, String orderBy);
        /**
         * Takes the same asmanCode and caseId pair as the Model's high-risk method.
         */
        public abstract void getHighRisk(String asmanCode, String caseId);
        public abstract void postReferralSlipFinishTime(CaseSheets caseSheet, String finishTime);
        public abstract void postReferralSlipCancelTime(CaseSheets caseSheet, String cancelTime);
    }

}
