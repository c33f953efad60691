/*
 * Connects the case-management view to its model: each public method subscribes to one model
 * Observable, sends emitted values and errors to the matching view callbacks, and passes the
 * Subscription to addSubscribe. The view and model are set once in the constructor and shared by
 * every subscriber. Loading UI differs by call: some methods show the progress bar from onStart,
 * getCaseDataFromAPI shows it before subscribing, the referral download uses the dialog, and the
 * rest show nothing. A successful submitRuleEvents can go on to sendFCMNotification and then
 * updateFlagFCMNotificationSuccess, and those two only log their results.
 */
package com.zenrezo.asman.mvp.case_management;

import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEventResponse;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Dem;
import com.zenrezo.asman.object.FCMResult;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class CaseManagementPresenter extends ICaseManagementInteracter.Presenter {

    private static final String TAG = "CaseManagementPresenter";

    /**
     * The model is built here, so each presenter instance has its own CaseManagementModel, and
     * mView is in place before any subscriber can call back.
     */
    public CaseManagementPresenter(ICaseManagementInteracter.View mView) {
        this.mView = mView;
        this.mModel = new CaseManagementModel();
    }

    @Override
    public void insertRecordInCaseSheetMasterTable(String case_name, String asman_code, String timeline, boolean isAddedFromUser, boolean isSync) {
        // onCompleted does nothing here, so the view hears back only through onNext (the inserted
        // row) or onError.
        Subscription subscribe = mModel.insertRecordInCaseSheetMasterTable(case_name, asman_code, timeline, isAddedFromUser, isSync)
                .subscribe(new Subscriber<CaseSheetsMaster>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage());
                        // Throwable.getMessage() can be null, so the view callback must accept a
                        // null message.
                        mView.onCaseRecordInsertionError(e.getMessage());

                    }

                    @Override
                    public void onNext(CaseSheetsMaster o) {
                        Logger.log(TAG, o.getCase_name());
                        mView.onCaseRecordInsertSuccessfully(o);
                    }
                });
        addSubscribe(subscribe);
    }

    @Override
    public void insertRecordInCSFTable(Case caseData, String entryDate, String asman_code) {
        // Calls the model's insert-or-update method with entryDate as its timeline argument, and
        // the success callback takes no argument, so the emitted CSF is not passed on.
        Subscription subscribe = mModel.insertOrUpdateRecordCSFTable(caseData, entryDate, asman_code).subscribe(new Subscriber<CSF>() {
            @Override
            public void onCompleted() {
                //NO-OP
            }

            @Override
            public void onError(Throwable e) {
                mView.insertRecordInCSFTableError(e.getMessage());
            }

            @Override
            public void onNext(CSF csf) {
                mView.insertRecordInCSFTableSuccessfully();
            }
        });
        addSubscribe(subscribe);
    }

    @Override
    public void downloadCasePDF(String caseName, String asmanCode) {
        Subscription subscribe = mModel.downloadCasePDF(caseName, asmanCode)
                .subscribe(new Subscriber<File>() {
                    // Rx calls onStart on subscribe, before any item arrives, so the progress bar
                    // is up for the whole download and comes down on either onCompleted or
                    // onError.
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
                        // A null or non-existent file gets neither the success nor the error
                        // callback; the view only sees hideProgressBar from onCompleted.
                        if (file != null && file.exists()) {
                            Logger.log(TAG, file.toString());
                            mView.downloadCasePDFFromServerSuccess(file);
                        }
                    }
                });
        addSubscribe(subscribe);
    }

    @Override
    public void getCaseDataFromAPI(CaseSheets caseSheets) {
        // The progress bar is shown before subscribing, not in onStart, and can be hidden twice on
        // success: once in onNext and again in onCompleted.
        mView.showProgressBar();
        Subscription subscriptionCaseIssue = mModel.getCaseDataFromAPI(caseSheets)
                .subscribe(new Subscriber<APIResult<Case>>() {

                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgressBar();
                        mView.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<Case> apiResult) {
                        mView.hideProgressBar();
                        // When isSuccess() is false the view gets no data callback, only the
                        // hidden progress bar.
                        if (apiResult.isSuccess()) {
                            mView.getCaseDataFromApiSuccess(apiResult.getData());
                        }
                    }
                });
        addSubscribe(subscriptionCaseIssue);
    }

    @Override
    public void submitRuleEvents(CaseSheets caseSheet, List<CaseEvents.Events> events) {
        // No loading UI and no view callbacks: errors are only logged, and a successful response
        // can start the notification chain.
        Subscription subscriptionRuleEvents = mModel.submitRuleEvents(caseSheet, events)
                .subscribe(new Subscriber<APIResult<CaseEventResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                    }

                    @Override
                    public void onNext(APIResult<CaseEventResponse> apiResult) {
                        if (apiResult != null && apiResult.isSuccess()) {

                            Logger.log(TAG, "Submitted RuleEvents response data is: " + new Gson().toJson(apiResult.getData()));
                            // The logged token count falls back to 0 when the data or its token
                            // list is null.
                            Logger.log(TAG, "Token Size for send Notification is: "
                                    + (apiResult.getData() != null && apiResult.getData().getTokens() != null
                                    ? apiResult.getData().getTokens().size() : 0));

                            CaseEventResponse response = apiResult.getData();
                            // A notification is sent only when the response exists, the case
                            // sheet's asman code is not empty (TextUtils.isEmpty is true for both
                            // null and ""), and at least one token is present; for example, a
                            // response with an empty token list ends the chain here.
                            if (response != null && !TextUtils.isEmpty(caseSheet.getAsman_code()) && response.getTokens() != null && response.getTokens().size() > 0) {
                                // The asman code is copied into the response before sending, so
                                // sendFCMNotification and the later flag update carry the case
                                // sheet's code.
                                response.setAsman_code(caseSheet.getAsman_code());
                                sendFCMNotification(apiResult.getData());
                            }
                        }
                    }
                });

        addSubscribe(subscriptionRuleEvents);
    }

    @Override
    public void sendCSFDataToServer(List<CSF> csf) {
        Subscription subscribe = mModel.sendCSFDataToServer(csf).subscribe(new Subscriber<APIResult<Dem>>() {
            @Override
            public void onStart() {
                super.onStart();
                // Same onStart pattern as downloadCasePDF: the progress bar shows on subscribe and
                // is hidden by either terminal callback.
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
                mView.onSendCSFDataError(e.getMessage());
            }

            @Override
            public void onNext(APIResult<Dem> apiResult) {
                // A result that is null or not successful is reported through the error callback.
                if (apiResult != null && apiResult.isSuccess()) {
                    Logger.log(TAG, apiResult.toString());
                    // The view receives only the asman code of the returned Dem, not the whole
                    // result.
                    mView.onSendCSFDataSuccess(apiResult.getData().getAsman_code());
                } else {
                    mView.onSendCSFDataError(apiResult != null ? apiResult.getMessage() : null);
                }
            }
        });

        addSubscribe(subscribe);
    }

    @Override
    public void downloadreferalPDF(String instituteId, String referralId) {
        // The user token is read from App.getCredentials() each time this runs, so it reflects
        // whatever credentials are current at the call.
        Subscription subscription = mModel.downloadReferralPDF(App.getCredentials().getUserToken(), instituteId, referralId)
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is used here instead of the progress bar, and the result
                        // callbacks are the case PDF ones, so the view gets the same callbacks for
                        // referral and case PDF downloads.
                        mView.showDialog();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideDialog();
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.downloadCasePDFFromServerOnError(e.getMessage());

                    }

                    @Override
                    public void onNext(File file) {
                        if (file != null && file.exists()) {
                            Logger.log(TAG, file.toString());
                            mView.downloadCasePDFFromServerSuccess(file);
                        }
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void getStatDataFromAPI(String fromDate, String toDate, String asmanCode) {
        Subscription subscription = mModel.getStatDataFromAPI(fromDate, toDate, asmanCode)
                .subscribe(new Subscriber<APIResult<StatData>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        // One error reaches the view twice, through onFail and then
                        // onGetStatDataFromAPIError with the same message.
                        mView.onFail(e.getMessage());
                        mView.onGetStatDataFromAPIError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<StatData> statDataAPIResult) {
                        // Success here depends only on non-null data, not on isSuccess(); when the
                        // result itself is null the error callback gets an empty string instead of
                        // a message.
                        if (statDataAPIResult != null && statDataAPIResult.getData() != null) {
                            Logger.log(TAG,statDataAPIResult.toString());
                            mView.onGetStatDataFromAPISuccess(statDataAPIResult);
                        } else mView.onGetStatDataFromAPIError(statDataAPIResult != null ? statDataAPIResult.getMessage() : "");
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void sendFCMNotification(final CaseEventResponse response) {
        // response is captured by the anonymous subscriber so the same object can be passed to the
        // flag update after each emitted FCMResult; errors are only logged and stop the chain.
        Subscription subscriptionSendFCMNotification = mModel.sendFCMNotification(response).subscribe(new Subscriber<FCMResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, "Error in sendFCMNotification() method. Region is: " + e.getMessage(), Logger.LogType.ERROR);
            }

            @Override
            public void onNext(FCMResult fcmResult) {
                Logger.log(TAG, fcmResult.toString());
                updateFlagFCMNotificationSuccess(response);
            }
        });
        addSubscribe(subscriptionSendFCMNotification);
    }

    @Override
    public void updateFlagFCMNotificationSuccess(CaseEventResponse response) {
        // Last step of the notification chain: the raw APIResult is only logged, and the view is
        // never called.
        Subscription subscriptionUpdate = mModel.updateFlagFCMNotificationSuccess(response).subscribe(new Subscriber<APIResult>() {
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
        });
        addSubscribe(subscriptionUpdate);
    }
}
