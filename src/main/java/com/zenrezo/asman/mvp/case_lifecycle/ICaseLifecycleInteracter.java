/*
 * Declares the MVP contract for the case lifecycle screen as three nested types that work as one
 * chain: the View calls a Presenter method, the Presenter calls the matching Model method, the
 * Model returns an RxJava 1 Observable, and the Presenter passes the emitted result or error back
 * through the View's callbacks. The Model covers remote API calls, writes to the local CSF,
 * discharge and case sheet tables, PDF downloads that emit a File, and FCM notification sends.
 * Several outcomes reach the View as success and error callback pairs. The View can also hand the
 * Presenter the current Case and run clinical rules.
 */
package com.zenrezo.asman.mvp.case_lifecycle;

import android.app.Activity;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEventResponse;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Dem;
import com.zenrezo.asman.object.FCMResult;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;

import java.io.File;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface ICaseLifecycleInteracter {
    /**
     * This is an abstract class rather than an interface so it can extend BasePresenter, typed to
     * this contract's View and Model. Every method returns void, so an operation's outcome reaches
     * the View only through View callbacks.
     */
    abstract class Presenter extends BasePresenter<View,Model>
    {
        /**
         * Arguments come as caseCode then baseUrl, while Model.getCaseData takes baseUrl first.
         * Both are Strings, so an implementation must swap them by hand when forwarding, and the
         * compiler will not catch a mix-up.
         */
        public abstract void getCaseData(String caseCode, String baseUrl);
        public abstract void getHighRisk(String caseCode, String baseUrl);
        public abstract void getStatDataFromAPI(String token, String instituteId, String asmanCode);
        public abstract void insertRecordInCSFTable(Case caseData, String paramName, String paramValue);
        public abstract void getUnSyncCaseDataFromCSF(Case caseData);
        /**
         * isPrint is not passed to Model.downloadCasePDF. The Presenter must keep it and return it
         * with the file through View.downloadCasePDFFromServerSuccess.
         */
        public abstract void downloadCasePDF(Activity activity, Case caseData, String path, AppConstants.PrintPDF isPrint);
        /**
         * This takes no cache path, but Model.downloadReferralPDF needs a cachedPath argument, so
         * the Presenter must supply that value itself.
         */
        public abstract void downloadReferalPDF(String caseId, String url);
        public abstract void submitRuleEvents(String baseUrl, Case caseData, EnumSet<Alert> disc, EnumSet<Notification> recomm, EnumSet<HighRisk> highrisk, HashMap<Alert, String> discremark, HashMap<Notification, String> recommremark, HashMap<HighRisk, String> highriskremark, Rules.RulesTypes rulesTypes);
        /**
         * This overload takes no asman code, while the matching Model overload needs one, so the
         * Presenter must obtain it before forwarding.
         */
        public abstract void submitRuleEvents(String baseUrl,List<CaseEvents.Events> eventsList);
        public abstract void submitRuleEventsCSection(Case caseData,List<CaseEvents.Events> eventsList);
        public abstract void sendFCMNotification(CaseEventResponse notification);
        /**
         * Title comes before body here, but Model.getCaseNotificationBodyTitle takes body before
         * title. All of these are Strings, so a swapped order compiles silently.
         */
        public abstract void getCaseNotificationBodyTitle(String baseUrl, String title, String body,String caseCode);
        public abstract void updateFlagFCMNotificationSuccess(CaseEventResponse response);
        /**
         * The int paramType maps onto the Model's int paramValue argument. The outcome is reported
         * through insertRecordInCSFDischargeTableSuccessfully or
         * insertRecordInCSFDischargeTableError.
         */
        public abstract void insertRecordInCSFDischargeTable(int caseId, String paramName, int paramType, String paramOption, String isSend);
        public abstract void insertRecordIntoCaseSheet(CSF csf, AppConstants.ActiveStatus activeStatus);
        /**
         * clickListenerType is not sent to the Model. It comes back unchanged in both
         * sendDeliveryTimeToServer callbacks, so the View can tell which action started the
         * upload.
         */
        public abstract void sendDeliveryTimeToServer(List<CSF> csfs, AppConstants.ClickListenerType clickListenerType);
        public abstract void postReferralSlipFinishTime(Case caseData, String baseUrl);
        public abstract void postReferralSlipCancelTime(Case caseData,String baseUrl);
    }
    /**
     * Every method returns an Observable. Server results are wrapped in APIResult, which carries a
     * success flag, a message and data. Downloads emit a File, and local table writes emit the
     * stored CSF or CSFDischarge record.
     */
    interface Model extends BaseModel
    {
        Observable<APIResult<Case>> getCaseData(String baseUrl,String caseCode);
        Observable<APIResult<List<Integer>>> getHighRisk(String baseUrl,String caseCode);
        Observable<APIResult<StatData>> getStatDataFromAPI(String token, String instituteId, String asmanCode);
        Observable<CSF> insertOrUpdateRecordCSFTable(Case caseData, String paramName, String paramValue);
        Observable<APIResult<Case>> getUnSyncCaseDataFromCSF(Case caseData);
        Observable<File> downloadCasePDF(Activity activity,Case caseData,String path);
        Observable<File> downloadReferralPDF(String caseId, String url, String cachedPath);
        Observable<APIResult<CaseEventResponse>> submitRuleEvents(String baseUrl,Case caseData, EnumSet<Alert> disc, EnumSet<Notification> recomm, EnumSet<HighRisk> highrisk, HashMap<Alert,String> discremark, HashMap<Notification,String> recommremark, HashMap<HighRisk,String> highriskremark, Rules.RulesTypes rulesTypes);
        Observable<APIResult<CaseEventResponse>> submitRuleEvents(String baseUrl, String asmanCode,List<CaseEvents.Events> eventsList);
        Observable<APIResult<CaseEventResponse>> submitRuleEventsCSection(String baseUrl, Case caseData,List<CaseEvents.Events> eventsList);
        Observable<FCMResult> sendFCMNotification(CaseEventResponse notification);
        Observable<APIResult<CaseEventResponse>> getCaseNotificationBodyTitle(String baseurl,String body,String title,String asmanCode);
        Observable<APIResult> updateFlagFCMNotificationSuccess(CaseEventResponse data);
        Observable<CSFDischarge> insertOrUpdateRecordCSFDischargeTable(int caseId, String paramName, int paramValue, String paramOption, String isSend);
        Observable<CSF> insertOrUpdateRecordIntoCaseSheet(CSF csf, AppConstants.ActiveStatus activeStatus);
        Observable<APIResult<Dem>> sendDeliveryTimeToServer(List<CSF> csfList);
        Observable<APIResult> postReferralSlipFinishTime(Case caseData,String baseUrl);
        Observable<APIResult> postReferralSlipCancelTime(Case caseData,String baseUrl);
    }
    interface View extends BaseView
    {
        void updateCaseData(APIResult<Case> data);
        void onReferralSlipFinishSuccess(APIResult data);
        void onReferralSlipCancelSuccess(APIResult data);
        void displayHighRiskOnSuccess(List<Integer> highrisk);
        void displayHighRiskOnError(String errorMsg);
        void onGetStatDataFromAPISuccess(APIResult<StatData> data);
        void onGetStatDataFromAPIError(String errorMsg);
        void showProgressBar();
        void hideProgressBar();
        void onFail(String errorMsg);
        void downloadCasePDFFromServerSuccess(File file, AppConstants.PrintPDF isPrint);
        void downloadCasePDFFromServerOnError(String errorMsg);
        /**
         * This lets the Presenter read the Case currently held by the View instead of receiving it
         * as an argument.
         */
        Case getCase();
        <T> void executeClinicalRules(OnRuleEventListener listener, Rules.RulesTypes rulesTypes, T object);
        void insertRecordInCSFDischargeTableSuccessfully();
        void insertRecordInCSFDischargeTableError(String message);
        void sendDeliveryTimeToServerSuccess(String message, AppConstants.ClickListenerType clickListenerType);
        void sendDeliveryTimeToServerOnError(String message, AppConstants.ClickListenerType clickListenerType);

    }
}
