/*
 * Declares the model, view and presenter contracts for an intrapartum case-management screen built
 * on RxJava 1 Observables. Model methods describe server calls, and each returns an Observable of
 * a result wrapper that delivers its outcome to whoever subscribes. View methods are the callbacks
 * a presenter can use to show progress, messages, case lists, stats and per-call success or error.
 * Presenter is an abstract class that binds this View and Model as the type parameters of
 * BasePresenter.
 */
package com.zenrezo.asman.mvp.cm_intrapartum;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFDeliveryNote;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.Stats;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.CaseEventResponse;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Dem;
import com.zenrezo.asman.object.FCMResult;

import java.util.List;

import rx.Observable;

public interface IIntrapartumInteracter {

    /**
     * Referral slip times are passed as plain strings, and this contract sets no format for them.
     */
    interface Model extends BaseModel {

        Observable<APIResult> postReferralSlipCancelTime(CaseSheets caseSheet, String cancelTime);

        Observable<APIResult> postReferralSlipFinishTime(CaseSheets caseSheet, String finishTime);

        /**
         * Filters, page number and sort settings arrive together, so one call returns a single
         * filtered, sorted page of case sheets.
         */
        Observable<APIResultDataInArray<CaseSheets>> getCaseManagementData(String userID, AppConstants.ActiveStatus activeStatus, final String facilityID, final String sVisitDate, final String fVisitDate, final String ward, final String bed, final String pName, final String pMR, String pMobile, final int pageNO, String sortField, String sortOrder);

        /**
         * Takes the same filter, page and sort set as getCaseManagementData, so the stats can
         * describe the same filtered list.
         */
        Observable<APIResult<Stats>> getStats(String userId, AppConstants.ActiveStatus activeStatus, String facilityId, final String visitDateS, final String visitDateF, final String ward,
                                              final String bed, String pName, final String pMR, String pMobile, int pageNumber, String sortField, String sortOrder);

        Observable<APIResult<Dem>> sendCervixDataToServer(List<CSF> csfList);

        Observable<APIResult<Dem>> sendDeliveryNoteDataToServer(List<CSFDeliveryNote> deliveryNoteList);

        Observable<APIResult<List<Integer>>> getHighRisk(String patientId, String visitId);

        Observable<APIResultDataInArray<CSF>> getHotUpdates(String facilitycode, String consultantid, String updateAafter);

        /**
         * The CaseEventResponse returned here has the same type that sendFCMNotification and
         * updateFlagFCMNotificationSuccess take, so it can be passed straight on to them.
         */
        Observable<APIResult<CaseEventResponse>> submitRuleEventsCSection(String eventTime, String userName, List<CaseEvents.Events> events);

        Observable<FCMResult> sendFCMNotification(CaseEventResponse caseEventResponse);

        Observable<APIResult> updateFlagFCMNotificationSuccess(CaseEventResponse caseEventResponse);

        Observable<APIResult<Dem>> sendDeliveryTimeToServer(List<CSF> caseSheetFormTime);
    }

    /**
     * Progress and message views come in show/hide pairs, so an implementation that opens one of
     * them needs to close it on both the success and the error path.
     */
    interface View extends BaseView {

        void onFail(String message);

        void sendCervixDataToServerSuccess(String message);

        void sendCervixDataToServerOnError(String errorMessage);

        void hideProgressBar();

        void displayHighRiskOnSuccess(List<Integer> VitalAlerts);

        void displayHighRiskOnError(String errorMessage);

        /**
         * This callback shares its name with the Model and Presenter upload methods but only
         * receives a String for display.
         */
        void sendDeliveryTimeToServer(String s);

        void sendDeliveryTimeToServerOnError(String errorMessage);

        void pushHotUpdate(List<CSF> csfList);

        void updateStats(APIResult<Stats> result);

        void showProgressBar();

        void hideMessageView();

        void showMessageView(String s);

        void displayIntrapartumData(List<CaseSheets> caseSheetsList);

        void onReferralSlipCancelSuccess(APIResult result);

        void onReferralSlipFinishSuccess(APIResult apiResult);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void postReferralSlipCancelTime(final CaseSheets caseSheet, String cancelTime);

        public abstract void postReferralSlipFinishTime(final CaseSheets caseSheet, String cancelTime);

        public abstract void sendCervixDataToServer(List<CSF> csfList);

        public abstract void sendDeliveryTimeToServer(List<CSF> caseSheetFormTimes);

        public abstract void getHighRisk(String patientId, String visitId);

        /**
         * Unlike the Model form, this takes no userName, so an implementation has to obtain it
         * elsewhere before calling the Model.
         */
        public abstract void submitRuleEventsCSection(String eventTime, List<CaseEvents.Events> events);

        public abstract void sendFCMNotification(CaseEventResponse caseEventResponse);

        public abstract void updateFlagFCMNotificationSuccess(CaseEventResponse caseEventResponse);

        /**
         * This overload takes only a page number, so any filters it applies have to come from
         * somewhere other than its arguments.
         */
        public abstract void getCaseSheetData(int pageNumber);

        /**
         * The page number arrives here as a String, while the Model takes an int, so an
         * implementation maps between the two.
         */
        public abstract void getCaseSheetData(String userID, String sortField, final AppConstants.ActiveStatus activeStatus, String text, final String ward, String bed, String name, String mr, String mobile, int pageSize, String PageNumber, String sortOrder);

        /**
         * Its parameters match the full getCaseSheetData form, which lets stats be requested with
         * the same filters as the list.
         */
        public abstract void getStats(String userID, String sortField, final AppConstants.ActiveStatus activeStatus, String text, final String ward, String bed, String name, String mr, String mobile, int pageSize, String PageNumber, String sortOrder);
    }
}
