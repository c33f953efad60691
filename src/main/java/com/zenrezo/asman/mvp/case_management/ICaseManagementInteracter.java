/*
 * Defines the contract between the case-management screen, its data layer and the presenter that
 * links them. The model returns rx Observables for local table writes, PDF downloads, case,
 * rule-event and statistics requests, and notification calls. The abstract presenter, typed as
 * BasePresenter over this View and Model, turns each request into one of these Observables and
 * reports the result through the view's paired success and error callbacks. The view also shows
 * and hides a progress bar and a dialog while requests run.
 */
package com.zenrezo.asman.mvp.case_management;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEventResponse;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Dem;
import com.zenrezo.asman.object.FCMResult;

import java.io.File;
import java.util.List;

import rx.Observable;

public interface ICaseManagementInteracter {
    /**
     * The presenter calls these from its subscribers; most requests have a success and error pair,
     * and error messages can be null when they come from a Throwable.
     */
    interface View extends BaseView{
        void onCaseRecordInsertSuccessfully(CaseSheetsMaster caseSheetsMaster);
        void onCaseRecordInsertionError(String msg);
        /**
         * CaseManagementPresenter also calls these pair callbacks for referral PDF downloads, not
         * only case PDFs.
         */
        void downloadCasePDFFromServerSuccess(File file);
        void downloadCasePDFFromServerOnError(String msg);
        void insertRecordInCSFTableSuccessfully();
        void insertRecordInCSFTableError(String msg);
        /**
         * CaseManagementPresenter calls this for case-data and statistics request errors,
         * alongside the statistics-specific error callback.
         */
        void onFail(String msg);
        void getCaseDataFromApiSuccess(Case caseObject);
        void onSendCSFDataSuccess(String asmanCode);
        void onSendCSFDataError(String msg);

        void onGetStatDataFromAPISuccess(APIResult<StatData> statDataAPIResult);

        void onGetStatDataFromAPIError(String msg);

        /**
         * The progress bar is used by the case PDF download, case-data fetch and CSF upload in
         * CaseManagementPresenter.
         */
        void showProgressBar();

        void hideProgressBar();

        /**
         * In CaseManagementPresenter the dialog is used only by the referral PDF download.
         */
        void showDialog();

        void hideDialog();
    }

    /**
     * Each method returns an Observable, which CaseManagementPresenter subscribes to.
     */
    interface Model extends BaseModel{
        Observable<CaseSheetsMaster> insertRecordInCaseSheetMasterTable(String caseName, String asman_code, String timeline, boolean isAddedFromUser, boolean isSynced);
        /**
         * CaseManagementPresenter passes its entryDate argument as the second parameter here.
         */
        Observable<CSF> insertOrUpdateRecordCSFTable(Case caseData, String timelime, String asman_code);
        /**
         * CaseManagementPresenter passes its caseName argument as the first parameter here.
         */
        Observable<File> downloadCasePDF(String caseDatePdfUrlAddress,String asman_Code);
        Observable<APIResult<Case>> getCaseDataFromAPI(CaseSheets caseSheets);
        Observable<APIResult<CaseEventResponse>> submitRuleEvents(CaseSheets caseSheets, List<CaseEvents.Events> events);
        Observable<APIResult<Dem>> sendCSFDataToServer(List<CSF> csf);
        /**
         * The presenter supplies userToken itself, so callers pass only instituteId and referralId.
         */
        Observable<File> downloadReferralPDF(String userToken, String instituteId, String referralId);

        Observable<APIResult<StatData>> getStatDataFromAPI(String fromDate, String toDate, String asmanCode);

        Observable<FCMResult> sendFCMNotification(CaseEventResponse response);

        /**
         * Returns a raw APIResult; CaseManagementPresenter only logs it.
         */
        Observable<APIResult> updateFlagFCMNotificationSuccess(CaseEventResponse response);
    }

    /**
     * Concrete presenters fill in mView and mModel from BasePresenter; CaseManagementPresenter
     * sets both in its constructor.
     */
    abstract class Presenter extends BasePresenter<View,Model>{

        public abstract void insertRecordInCaseSheetMasterTable(String caseName, String asman_code, String timeline, boolean isAddedFromUser, boolean isSynced);
        public abstract void insertRecordInCSFTable(Case caseData, String timeline, String asmanCode);
        public abstract void downloadCasePDF(String caseName,String asmanCode);
        public abstract void getCaseDataFromAPI(CaseSheets caseSheets);
        public abstract void submitRuleEvents(CaseSheets caseSheet, List<CaseEvents.Events> events);
        public abstract void sendCSFDataToServer(List<CSF> csf);
        /**
         * The second argument is passed to the model as referralId.
         */
        public abstract void downloadreferalPDF(String instituteId, String referralId);
        public abstract void getStatDataFromAPI(String fromDate, String toDate, String asmanCode);

        /**
         * Public in the contract, but CaseManagementPresenter also calls it itself after a
         * successful rule-event submission with at least one token, and this then leads to
         * updateFlagFCMNotificationSuccess.
         */
        public abstract void sendFCMNotification(CaseEventResponse response);
        public abstract void updateFlagFCMNotificationSuccess(CaseEventResponse response);
    }

}
