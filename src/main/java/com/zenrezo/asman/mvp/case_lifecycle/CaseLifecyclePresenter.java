/*
 * Drives the case lifecycle screen. Each public method subscribes once to an Observable from
 * CaseLifecycleModel, registers that subscription with addSubscribe, and sends the result to the
 * view. Calls that show a progress bar do so in onStart and hide it in onCompleted or onError.
 * Some results start further calls. getCaseData can go on to getUnSyncCaseDataFromCSF. Each
 * rule-event and notification submit can go on to sendFCMNotification, which then calls
 * updateFlagFCMNotificationSuccess. All methods share the mView and mModel set in the constructor.
 */
package com.zenrezo.asman.mvp.case_lifecycle;

import android.app.Activity;
import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.logger.Logger;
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
import com.google.gson.Gson;

import java.io.File;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class CaseLifecyclePresenter extends ICaseLifecycleInteracter.Presenter{

    /**
     * Log tag passed to every Logger call in this class.
     */
    private static final String TAG = "CaseLifecyclePresenter";

    /**
     * mView and mModel are not declared in this class, so they come from the superclass. Each
     * presenter creates its own CaseLifecycleModel.
     */
    public CaseLifecyclePresenter(ICaseLifecycleInteracter.View mView) {
        this.mView = mView;
        this.mModel = new CaseLifecycleModel();
    }

    /**
     * Fire-and-forget. All three callbacks are empty, so the saved record and any error are
     * dropped and the view is never told. Arguments go to the model in the order received.
     */
    @Override
    public void insertRecordInCSFTable(Case aCase, String userToken, String asman_code) {
        addSubscribe(mModel.insertOrUpdateRecordCSFTable(aCase,userToken,asman_code).subscribe(new Subscriber<CSF>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CSF csf) {

            }
        }));
    }

    /**
     * Also fire-and-forget: the model's result for this CSF and activeStatus reaches neither the
     * log nor the view.
     */
    @Override
    public void insertRecordIntoCaseSheet(CSF csf, AppConstants.ActiveStatus activeStatus) {
        addSubscribe(mModel.insertOrUpdateRecordIntoCaseSheet(csf, activeStatus).subscribe(new Subscriber<CSF>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CSF csf) {

            }
        }));
    }

    @Override
    public void getCaseData(String userToken, String caseId) {

        addSubscribe(mModel.getCaseData(userToken,caseId).subscribe(new Subscriber<APIResult<Case>>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showProgressBar();
            }

            @Override
            public void onCompleted() {
                mView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                mView.hideProgressBar();
                Logger.log(TAG, e.toString());
            }

            // A case whose parent_id is zero or negative (for example 0 or -1) is sent through
            // getUnSyncCaseDataFromCSF, and the view is updated from that second call. A parent_id
            // of 5 goes straight to updateCaseData. A null result, or one with null data, also
            // takes the else branch, so the view gets that result as is.
            @Override
            public void onNext(APIResult<Case> result) {
                if (result != null && result.getData() != null && result.getData().getParent_id() <= 0) {
                    getUnSyncCaseDataFromCSF(result.getData());
                } else {
                    mView.updateCaseData(result);
                }
            }
        }));
    }

    /**
     * Passes the case from getCaseData to the model and forwards every APIResult it emits to
     * updateCaseData. Errors are only logged after the progress bar is hidden.
     */
    @Override
    public void getUnSyncCaseDataFromCSF(Case aCase) {
        addSubscribe(mModel.getUnSyncCaseDataFromCSF(aCase).subscribe(new Subscriber<APIResult<Case>>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showProgressBar();
            }

            @Override
            public void onCompleted() {
                mView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                mView.hideProgressBar();
                Logger.log(TAG, e.toString());
            }

            @Override
            public void onNext(APIResult<Case> result) {
                mView.updateCaseData(result);
            }
        }));
    }

    /**
     * Sends the rule outcome sets and their message maps for one case. Errors are only logged. A
     * notification goes out only when all of these hold: the result is a success, its data is
     * non-null, the case's asman_code is non-empty, and at least one token came back. For example,
     * 0 tokens logs "Token Size ... 0" and sends nothing.
     */
    @Override
    public void submitRuleEvents(String userToken, Case aCase,
                                 EnumSet<Alert> for_alert, EnumSet<Notification> for_notification, EnumSet<HighRisk> for_high_risk,
                                 HashMap<Alert, String> alert_message_super, HashMap<Notification, String> notification_message_super, HashMap<HighRisk, String> high_risk_message_super,
                                 Rules.RulesTypes rulesTypes) {

        addSubscribe(mModel.submitRuleEvents(userToken, aCase, for_alert, for_notification, for_high_risk,
                alert_message_super, notification_message_super, high_risk_message_super,
                rulesTypes).subscribe(new Subscriber<APIResult<CaseEventResponse>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, "Error in submitRuleEvents() method. Region is: " + e.getMessage(), Logger.LogType.ERROR);
            }

            @Override
            public void onNext(APIResult<CaseEventResponse> result) {
                if (result != null && result.isSuccess()) {
                    Logger.log(TAG, "Submitted RuleEvents response data is: " + new Gson().toJson(result.getData()));
                    Logger.log(TAG, "Token Size for send Notification is: "
                            + (result.getData() != null && result.getData().getTokens() != null ? result.getData().getTokens().size() : 0));
                    CaseEventResponse caseEventsResponse = result.getData();
                    if (caseEventsResponse != null && !TextUtils.isEmpty(aCase.getAsman_code())) {
                        if (caseEventsResponse != null && caseEventsResponse.getTokens() != null && caseEventsResponse.getTokens().size() > 0) {
                            // The case's asman_code is stamped onto the response before sending,
                            // so the FCM payload and the later success flag carry that code.
                            caseEventsResponse.setAsman_code(aCase.getAsman_code());
                            sendFCMNotification(result.getData());
                        }
                    }
                }
            }
        }));
    }

    /**
     * Same notification chain as the enum-set submit. The difference is that the user token comes
     * from App.getCredentials() at call time instead of from an argument, and the events come as a
     * ready-made list.
     */
    @Override
    public void submitRuleEventsCSection(Case aCase, List<CaseEvents.Events> eventsList) {
        addSubscribe(mModel.submitRuleEventsCSection(App.getCredentials().getUserToken(), aCase, eventsList).subscribe(new Subscriber<APIResult<CaseEventResponse>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
            }

            @Override
            public void onNext(APIResult<CaseEventResponse> result) {
                if (result != null && result.isSuccess()) {
                    Logger.log(TAG, "Submitted RuleEvents response data is: " + new Gson().toJson(result.getData()));
                    Logger.log(TAG, "Token Size for send Notification is: "
                            + (result.getData() != null && result.getData().getTokens() != null ? result.getData().getTokens().size() : 0));
                    CaseEventResponse caseEventsResponse = result.getData();
                    if (caseEventsResponse != null && !TextUtils.isEmpty(aCase.getAsman_code())) {
                        if (caseEventsResponse != null && caseEventsResponse.getTokens() != null && caseEventsResponse.getTokens().size() > 0) {
                            caseEventsResponse.setAsman_code(aCase.getAsman_code());
                            sendFCMNotification(result.getData());
                        }
                    }
                }
            }
        }));
    }

    /**
     * Overload that has only an asman_code, not a Case. That code is both the non-empty check and
     * the value stamped onto the response before sendFCMNotification.
     */
    @Override
    public void submitRuleEvents(String asman_code, List<CaseEvents.Events> eventsList) {
        addSubscribe(mModel.submitRuleEvents(App.getCredentials().getUserToken(), asman_code, eventsList).subscribe(new Subscriber<APIResult<CaseEventResponse>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
            }

            @Override
            public void onNext(APIResult<CaseEventResponse> result) {
                if (result != null && result.isSuccess()) {
                    Logger.log(TAG, "Submitted RuleEvents response data is: " + new Gson().toJson(result.getData()));
                    Logger.log(TAG, "Token Size for send Notification is: "
                            + (result.getData() != null && result.getData().getTokens() != null ? result.getData().getTokens().size() : 0));
                    CaseEventResponse caseEventsResponse = result.getData();
                    if (caseEventsResponse != null && !TextUtils.isEmpty(asman_code)) {
                        if (caseEventsResponse != null && caseEventsResponse.getTokens() != null && caseEventsResponse.getTokens().size() > 0) {
                            caseEventsResponse.setAsman_code(asman_code);
                            sendFCMNotification(result.getData());
                        }
                    }
                }
            }
        }));
    }

    /**
     * clickListenerType is not sent to the model. It is handed back unchanged in both the success
     * and error callbacks, so the view can tell which click started the upload.
     */
    @Override
    public void sendDeliveryTimeToServer(List<CSF> csfList, AppConstants.ClickListenerType clickListenerType) {
        addSubscribe(mModel.sendDeliveryTimeToServer(csfList).subscribe(new Subscriber<APIResult<Dem>>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showProgressBar();
            }

            @Override
            public void onCompleted() {
                mView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.hideProgressBar();
                mView.sendDeliveryTimeToServerOnError(e.getMessage(),clickListenerType);
            }

            @Override
            public void onNext(APIResult<Dem> demAPIResult) {
                // An unsuccessful result gets no view callback. Only onCompleted then hides the
                // progress bar. On success, getData() is dereferenced to read the asman_code.
                if (demAPIResult != null && demAPIResult.isSuccess()) {
                    Logger.log(TAG, demAPIResult.toString());
                    mView.sendDeliveryTimeToServerSuccess(demAPIResult.getData().getAsman_code(),clickListenerType);
                }
            }
        }));
    }

    /**
     * printPDF does not affect the download. It is passed back with the file so the view can
     * decide what to do with it.
     */
    @Override
    public void downloadCasePDF(Activity activity, Case aCase, String userToken, AppConstants.PrintPDF printPDF) {
        addSubscribe(mModel.downloadCasePDF(activity, aCase, userToken).subscribe(new Subscriber<File>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showProgressBar();
            }

            @Override
            public void onCompleted() {
                mView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                mView.hideProgressBar();
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.downloadCasePDFFromServerOnError(e.getMessage());
            }

            @Override
            public void onNext(File file) {
                // A null or missing file is skipped without any view callback. The progress bar is
                // still hidden by onCompleted.
                if (file != null && file.exists()) {
                    Logger.log(TAG, file.toString());
                    mView.downloadCasePDFFromServerSuccess(file, printPDF);
                }
            }
        }));
    }

    @Override
    public void getHighRisk(String userToken, String asmanCode) {
        // Progress is requested here before subscribing and again in onStart, so the view gets two
        // showProgressBar calls for one fetch.
        mView.showProgressBar();
        addSubscribe(mModel.getHighRisk(userToken, asmanCode).subscribe(new Subscriber<APIResult<List<Integer>>>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showProgressBar();
            }


            @Override
            public void onCompleted() {
               mView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
               mView.hideProgressBar();
            }

            @Override
            public void onNext(APIResult<List<Integer>> listAPIResult) {
                if (listAPIResult != null && listAPIResult.isSuccess()) {
                    Logger.log(TAG, listAPIResult.toString());
                    // An empty or null list produces no view call, so the screen only updates when
                    // at least one high-risk entry is returned.
                    if (listAPIResult.getData() != null && listAPIResult.getData().size() > 0) {
                        mView.displayHighRiskOnSuccess(listAPIResult.getData());
                    }
                }
            }
        }));
    }

    /**
     * Records the referral slip finish for the case. Errors reach the view through onFail, which
     * runs before the progress bar is hidden.
     */
    @Override
    public void postReferralSlipFinishTime(Case aCase, String userToken) {
        addSubscribe(mModel.postReferralSlipFinishTime(aCase,userToken)
            .subscribe(new Subscriber<APIResult>() {
                @Override
                public void onStart() {
                    super.onStart();
                    mView.showProgressBar();
                }

                @Override
                public void onCompleted() {
                    mView.hideProgressBar();
                }

                @Override
                public void onError(Throwable e) {
                    mView.onFail(e.getMessage());
                    mView.hideProgressBar();
                }

                @Override
                public void onNext(APIResult apiResult) {
                    // apiResult is not null-checked here, unlike the other handlers. An
                    // unsuccessful result gets no callback, only the progress hide in onCompleted.
                    if (apiResult.isSuccess()){
                        mView.onReferralSlipFinishSuccess(apiResult);
                    }
                }
            }));
    }

    /**
     * Same flow as postReferralSlipFinishTime, but calls the model's cancel endpoint and reports
     * through onReferralSlipCancelSuccess.
     */
    @Override
    public void postReferralSlipCancelTime(Case aCase, String userToken) {
        addSubscribe(mModel.postReferralSlipCancelTime(aCase,userToken)
            .subscribe(new Subscriber<APIResult>() {
                @Override
                public void onStart() {
                    super.onStart();
                    mView.showProgressBar();
                }

                @Override
                public void onCompleted() {
                    mView.hideProgressBar();
                }

                @Override
                public void onError(Throwable e) {
                    mView.onFail(e.getMessage());
                    mView.hideProgressBar();
                }

                @Override
                public void onNext(APIResult apiResult) {
                    if (apiResult.isSuccess()){
                        mView.onReferralSlipCancelSuccess(apiResult);
                    }
                }
            }));
    }

    /**
     * Stores one named integer parameter for the case's discharge data. The view gets one success
     * call for each CSFDischarge emitted, and the model's error message on failure. No progress
     * bar is shown.
     */
    @Override
    public void insertRecordInCSFDischargeTable(int caseId, String paramName, int paramValue, String asmanCode, String userToken) {
        addSubscribe(mModel.insertOrUpdateRecordCSFDischargeTable(caseId,paramName,paramValue,asmanCode,userToken)
                .subscribe(new Subscriber<CSFDischarge>() {
            @Override
            public void onCompleted() {
                
            }

            @Override
            public void onError(Throwable e) {
                mView.insertRecordInCSFDischargeTableError(e.getMessage());
            }

            @Override
            public void onNext(CSFDischarge csfDischarge) {
                Logger.log(TAG, csfDischarge.getParam_name());
                mView.insertRecordInCSFDischargeTableSuccessfully();
            }
        }));
    }

    /**
     * The stored credential token and the caller's userToken argument go to the model as its first
     * two arguments, in that order. Results reuse the case PDF view callbacks, with a null
     * printPDF.
     */
    @Override
    public void downloadReferalPDF(String userToken, String referalId) {
        addSubscribe(mModel.downloadReferralPDF(App.getCredentials().getUserToken(), userToken, referalId)
                .subscribe(new Subscriber<File>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showProgressBar();
            }

            @Override
            public void onCompleted() {
                mView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                mView.hideProgressBar();
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.downloadCasePDFFromServerOnError(e.getMessage());
            }

            @Override
            public void onNext(File file) {
                if (file != null && file.exists()) {
                    Logger.log(TAG, file.toString());
                    mView.downloadCasePDFFromServerSuccess(file, null);
                }
            }
        }));
    }

    @Override
    public void getStatDataFromAPI(String userToken, String userId, String asmanCode) {
        addSubscribe(mModel.getStatDataFromAPI(userToken,userId,asmanCode)
                .subscribe(new Subscriber<APIResult<StatData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.onFail(e.getMessage());
                mView.onGetStatDataFromAPIError(e.getMessage());
            }

            @Override
            public void onNext(APIResult<StatData> statDataAPIResult) {
                if (statDataAPIResult != null && statDataAPIResult.getData()!=null){
                    Logger.log(TAG, statDataAPIResult.toString());
                    mView.onGetStatDataFromAPISuccess(statDataAPIResult);
                }else {
                    // A null result gets an empty-string message. A result with null data passes
                    // on its own message.
                    mView.onGetStatDataFromAPIError(statDataAPIResult!=null?statDataAPIResult.getMessage():"");
                }
            }
        }));
    }

    /**
     * For each FCMResult emitted, the same CaseEventResponse is passed to
     * updateFlagFCMNotificationSuccess. If the send fails, only a log line is written and no flag
     * update is made.
     */
    @Override
    public void sendFCMNotification(CaseEventResponse caseEventResponse) {
        addSubscribe(mModel.sendFCMNotification(caseEventResponse).subscribe(new Subscriber<FCMResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, "Error in sendFCMNotification() method. Region is: " + e.getMessage(), Logger.LogType.ERROR);
            }

            @Override
            public void onNext(FCMResult result) {
                Logger.log(TAG, result.toString());
                updateFlagFCMNotificationSuccess(caseEventResponse);
            }
        }));
    }

    /**
     * Last step of the notification chain. Neither outcome reaches the view; both are only logged.
     */
    @Override
    public void updateFlagFCMNotificationSuccess(CaseEventResponse caseEventResponse) {
        addSubscribe(mModel.updateFlagFCMNotificationSuccess(caseEventResponse).subscribe(new Subscriber<APIResult>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, "Error in updateFlagFCMNotificationSuccess() method. Region is: " + e.getMessage(), Logger.LogType.ERROR);
            }

            @Override
            public void onNext(APIResult result) {
                Logger.log(TAG, result.toString());
            }
        }));
    }

    /**
     * Uses the same token check and send chain as the rule-event submits, driven by the caseId
     * argument. That caseId is the value written into the response's asman_code field before
     * sendFCMNotification.
     */
    @Override
    public void getCaseNotificationBodyTitle(String caseId, String notificationTitle, String notificationBody, String notificationCode) {
        addSubscribe(mModel.getCaseNotificationBodyTitle(caseId,notificationTitle,notificationBody,notificationCode).subscribe(new Subscriber<APIResult<CaseEventResponse>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, "Error in getCaseNotificationBodyTitle() method. Region is: " + e.getMessage(), Logger.LogType.ERROR);
            }

            @Override
            public void onNext(APIResult<CaseEventResponse> result) {
                if (result != null && result.isSuccess()) {
                    Logger.log(TAG, "Submitted CaseNotification response data is: " + new Gson().toJson(result.getData()));
                    Logger.log(TAG, "Token Size for send Notification is: "
                            + (result.getData() != null && result.getData().getTokens() != null ? result.getData().getTokens().size() : 0));
                    CaseEventResponse caseEventsResponse = result.getData();
                    if (caseEventsResponse != null && !TextUtils.isEmpty(caseId)) {
                        if (caseEventsResponse != null && caseEventsResponse.getTokens() != null && caseEventsResponse.getTokens().size() > 0) {
                            caseEventsResponse.setAsman_code(caseId);
                            sendFCMNotification(result.getData());
                        }
                    }
                }
            }
        }));
    }
}
