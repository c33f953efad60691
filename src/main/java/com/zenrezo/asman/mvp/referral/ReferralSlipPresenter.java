/*
 * Runs the referral-slip presenter by subscribing to one ReferralModel Observable per request and
 * turning its signals into View calls. Requests that affect the screen call showDialog in onStart
 * and hideDialog in both onCompleted and onError, because under the Rx contract only one of those
 * terminal callbacks runs. Rule-event submission is a background chain. A successful response with
 * device tokens goes to sendFCMNotification, and each FCM result then triggers
 * updateFlagFCMNotificationSuccess with the same CaseEventResponse. Failures along that chain are
 * only logged. Every Subscription is handed to addSubscribe, inherited from BasePresenter.
 */
package com.zenrezo.asman.mvp.referral;

import android.app.Activity;
import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEventResponse;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.FCMResult;
import com.zenrezo.asman.object.ReferralSlip;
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
import rx.Subscription;

public class ReferralSlipPresenter extends IReferralSlipInteracter.Presenter {
    public static final String TAG = "ReferralSlipPresenter";

    /**
     * Stores the View and creates a concrete ReferralModel in the mView and mModel fields
     * inherited from BasePresenter. The Model therefore cannot be replaced through this
     * constructor.
     */
    public ReferralSlipPresenter(IReferralSlipInteracter.View mView) {
        this.mView = mView;
        mModel = new ReferralModel();
    }

    @Override
    public void getReferralSlipData(String credentials, String asmanCode, Integer referralId) {
        // The result reaches the View whether or not isSuccess is set, so the View has to check
        // it. The message passed to onFail comes from Throwable.getMessage and can be null.
        Subscription mSubscription = mModel.getReferralSlipData(credentials, asmanCode, referralId).subscribe(new Subscriber<APIResult<ReferralSlip>>() {
            @Override
            public void onStart() {
                super.onStart();
                // onStart runs when subscribe is called, before any item arrives, so the dialog is
                // visible for the whole request.
                mView.showDialog();
            }

            @Override
            public void onCompleted() {
                mView.hideDialog();
            }

            @Override
            public void onError(Throwable e) {
                // onCompleted does not follow onError, so the dialog must also be hidden here or
                // it would stay on screen after a failure.
                mView.hideDialog();
                mView.onFail(e.getMessage());
            }

            @Override
            public void onNext(APIResult<ReferralSlip> result) {
                mView.onReceivedReferralSlip(result);
            }
        });
        addSubscribe(mSubscription);
    }

    @Override
    public void postReferralSlipData(Case caseData, String credentials, ReferralSlip referralSlip) {
        Subscription mSubscription = mModel.postReferralSlipData(caseData, credentials, referralSlip).subscribe(new Subscriber<APIResult>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showDialog();
            }

            @Override
            public void onCompleted() {
                mView.hideDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the slip download, the error is logged before the View is told, and
                // onFail runs before hideDialog.
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.onFail(e.getMessage());
                mView.hideDialog();
            }

            @Override
            public void onNext(APIResult result) {
                mView.onPostReferralSlipSuccess(result);
            }
        });
        addSubscribe(mSubscription);
    }

    @Override
    public void postReferralSlipFinishTime(Case aCase, ReferralSlip referralSlip, String credentials) {
        Subscription mSubscription = mModel.postReferralSlipFinishTime(aCase, referralSlip, credentials).subscribe(new Subscriber<APIResult>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showDialog();
            }

            @Override
            public void onCompleted() {
                mView.hideDialog();
            }

            @Override
            public void onError(Throwable e) {
                mView.onFail(e.getMessage());
                mView.hideDialog();
            }

            @Override
            public void onNext(APIResult result) {
                // A result with isSuccess false is dropped: no View callback fires, although
                // onCompleted still hides the dialog.
                if (result.isSuccess())
                    mView.onReferralSlipFinishSuccess(result);
            }
        });
        addSubscribe(mSubscription);
    }

    @Override
    public void postReferralSlipCancelTime(Case aCase, ReferralSlip referralSlip, String credentials) {
        Subscription mSubscription = mModel.postReferralSlipCancelTime(aCase, referralSlip, credentials).subscribe(new Subscriber<APIResult>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showDialog();
            }

            @Override
            public void onCompleted() {
                mView.hideDialog();
            }

            @Override
            public void onError(Throwable e) {
                mView.onFail(e.getMessage());
                mView.hideDialog();
            }

            @Override
            public void onNext(APIResult result) {
                // Same rule as the finish request: only a successful result reaches
                // onReferralSlipCancelSuccess.
                if (result.isSuccess())
                    mView.onReferralSlipCancelSuccess(result);
            }
        });
        addSubscribe(mSubscription);
    }

    @Override
    public void getCaseData(String credentials, String asmanCode, Integer caseId) {
        Subscription mSubscription = mModel.getCaseData(credentials, asmanCode, caseId).subscribe(new Subscriber<APIResult<Case>>() {
            @Override
            public void onCompleted() {
                mView.hideDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showDialog();
            }

            @Override
            public void onError(Throwable e) {
                mView.hideDialog();
                // Case loading reports errors through onCaseDownloadError, not onFail. The log
                // uses toString, so the exception class name appears with its message.
                mView.onCaseDownloadError(e.getMessage());
                Logger.log(TAG, e.toString());
            }

            @Override
            public void onNext(APIResult<Case> result) {
                mView.onReceivedCaseData(result);
            }
        });
        addSubscribe(mSubscription);
    }

    @Override
    public void getHighRisk(String referralSlip, Integer caseId) {
        Subscription mSubscription = mModel.getHighRisk(referralSlip, caseId).subscribe(new Subscriber<APIResult<List<Integer>>>() {

            @Override
            public void onStart() {
                super.onStart();
                mView.showDialog();
            }

            @Override
            public void onCompleted() {
                mView.hideDialog();
            }

            @Override
            public void onError(Throwable e) {
                // High-risk failures are logged but never shown, because the View has no failure
                // callback for this lookup.
                mView.hideDialog();
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
            }

            @Override
            public void onNext(APIResult<List<Integer>> result) {
                // For example, data [4, 9] reaches displayHighRiskOnSuccess. A null result, a
                // result with isSuccess false, null data or an empty list all leave the View
                // untouched apart from hideDialog.
                if (result != null && result.isSuccess()) {
                    Logger.log(TAG, result.toString());
                    if (result.getData() != null && result.getData().size() > 0)
                        mView.displayHighRiskOnSuccess(result.getData());
                }
            }
        });
        addSubscribe(mSubscription);
    }

    @Override
    public void submitRuleEvents(
            String credentials,
            ReferralSlip referralSlip,
            EnumSet<Alert> alertsList,
            EnumSet<Notification> notificationsList,
            EnumSet<HighRisk> criticalAlertsList,
            HashMap<Alert, String> alertsMessages,
            HashMap<Notification, String> notificationsMessages,
            HashMap<HighRisk, String> criticalAlertMessages,
            Rules.RulesTypes invoiceRules) {

        // No dialog is shown for this submission, so it runs without any progress indicator on the
        // screen.
        Subscription mSubscription = mModel.submitRuleEvents(
                credentials,
                referralSlip,
                alertsList,
                notificationsList,
                criticalAlertsList,
                alertsMessages,
                notificationsMessages,
                criticalAlertMessages,
                invoiceRules
        )
                .subscribe(new Subscriber<APIResult<CaseEventResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failed submissions reach neither the View nor the FCM step; the log is
                        // their only trace.
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(APIResult<CaseEventResponse> result) {
                        if (result != null && result.isSuccess()) {
                            Logger.log(TAG, "Submitted RuleEvents response data is: " + new Gson().toJson(result.getData()));
                            // Prints zero when either the data or its token list is null, so the
                            // log line never dereferences a null.
                            Logger.log(TAG, "Token Size for send Notification is: " + (result.getData() != null && result.getData().getTokens() != null ? result.getData().getTokens().size() : 0));
                            CaseEventResponse data = result.getData();
                            // The notification is sent only when the response data is non-null,
                            // holds at least one token, and the slip has a non-empty
                            // from_asman_code. For example, two tokens with a code present sends,
                            // while zero tokens or an empty code skips. The code is written onto
                            // the response first, so the object passed to sendFCMNotification, and
                            // later to the flag update, carries it.
                            if (data != null && !TextUtils.isEmpty(referralSlip.getFrom_asman_code()) && data.getTokens() != null && data.getTokens().size() > 0) {
                                data.setAsman_code(referralSlip.getFrom_asman_code());
                                ReferralSlipPresenter.this.sendFCMNotification(result.getData());
                            }
                        }
                    }
                });
        addSubscribe(mSubscription);
    }

    @Override
    public void downloadCasePDF(Activity activity, Case caseData, ReferralSlip referralSlip, String credentials) {
        mView.showDialog();
        // downloadReferralPDF gets the Activity, case, slip and credentials unchanged; only its
        // emitted File is used here.
        Subscription mSubscription = mModel.downloadReferralPDF(activity, caseData, referralSlip, credentials)
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onStart() {
                        super.onStart();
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
                        // The dialog is hidden before the error callback, so the View's error
                        // handling runs with no progress dialog showing.
                        mView.downloadCasePDFFromServerOnError(e.getMessage());
                    }

                    @Override
                    public void onNext(File file) {
                        // A null or missing file produces neither a success nor an error callback,
                        // while onCompleted still hides the dialog.
                        if (file != null && file.exists()) {
                            Logger.log(TAG, file.toString());
                            mView.downloadCasePDFFromServerSuccess(file);
                        }
                    }
                });
        addSubscribe(mSubscription);
    }

    @Override
    public void submitRuleEvents(final String asman_code, List<CaseEvents.Events> events) {
        // Takes the user token from App.getCredentials() instead of a caller-supplied credential,
        // so the app-wide credentials must be set before this runs.
        Subscription mSubscription = mModel.submitRuleEvents(App.getCredentials().getUserToken(), asman_code,   events)
                .subscribe(new Subscriber<APIResult<CaseEventResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(APIResult<CaseEventResponse> result) {
                        if (result != null && result.isSuccess()) {
                            Logger.log(TAG, "Submitted RuleEvents response data is: " + new Gson().toJson(result.getData()));
                            Logger.log(TAG, "Token Size for send Notification is: " + (result.getData() != null && result.getData().getTokens() != null ? result.getData().getTokens().size() : 0));
                            CaseEventResponse data = result.getData();
                            // Same gate as the rule-set overload, except that the code tested and
                            // written onto the response is the asman_code argument captured by the
                            // anonymous subscriber.
                            if (data != null && !TextUtils.isEmpty(asman_code) && data.getTokens() != null && data.getTokens().size() > 0) {
                                data.setAsman_code(asman_code);
                                ReferralSlipPresenter.this.sendFCMNotification(result.getData());
                            }
                        }
                    }
                });
        addSubscribe(mSubscription);
    }

    @Override
    public void sendFCMNotification(final CaseEventResponse caseEventResponse) {
        // The caseEventResponse is kept in the anonymous subscriber so the flag update can be sent
        // with the same object that was notified.
        Subscription mSubscription = mModel.sendFCMNotification(caseEventResponse).subscribe(new Subscriber<FCMResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, "Error in sendFCMNotification() method. Region is: " + e.getMessage(), Logger.LogType.ERROR);
            }

            @Override
            public void onNext(FCMResult result) {
                // Each emitted FCMResult triggers the flag update whatever the result reports. An
                // error skips the update, so the flag is only set after a send that emitted.
                Logger.log(TAG, result.toString());
                ReferralSlipPresenter.this.updateFlagFCMNotificationSuccess(caseEventResponse);
            }
        });
        addSubscribe(mSubscription);
    }

    @Override
    public void updateFlagFCMNotificationSuccess(CaseEventResponse caseEventResponse) {
        // Last step of the notification chain: the outcome is only logged and nothing further is
        // called, so a failed flag update is not retried.
        Subscription mSubscription = mModel.updateFlagFCMNotificationSuccess(caseEventResponse).subscribe(new Subscriber<APIResult>() {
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
        addSubscribe(mSubscription);
    }
}
