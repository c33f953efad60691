/*
 * Defines the contract for the referral-slip screen as three nested pieces. The View receives
 * progress signals and results. The abstract Presenter accepts the screen's requests. The Model
 * exposes each remote operation as an RxJava Observable. The Presenter is tied to one View and one
 * Model through the BasePresenter type arguments. Most Presenter methods mirror a Model method
 * with the same name and report back through a matching View callback. Rule-event submission comes
 * in two forms, and its CaseEventResponse is the input to the FCM send and flag-update methods.
 */
package com.zenrezo.asman.mvp.referral;

import android.app.Activity;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.listener.OnRuleEventListener;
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

import java.io.File;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface IReferralSlipInteracter {

    /**
     * Callbacks the presenter calls. showDialog and hideDialog bracket a request, and each success
     * or error method carries one operation's outcome. onFail is the error path for loading,
     * posting, finishing and cancelling a slip.
     */
    interface View extends BaseView {
        void onReceivedReferralSlip(APIResult<ReferralSlip> result);

        void onPostReferralSlipSuccess(APIResult result);

        void showDialog();

        void hideDialog();

        void onFail(String message);

        void onReceivedCaseData(APIResult<Case> caseAPIResult);

        void onCaseDownloadError(String message);

        void displayHighRiskOnSuccess(List<Integer> data);

        void onReferralSlipFinishSuccess(APIResult result);

        void onReferralSlipCancelSuccess(APIResult result);

        void onSuccess(String message);

        void downloadCasePDFFromServerOnError(String error);

        void downloadCasePDFFromServerSuccess(File file);

        <T> void executeClinicalRules(OnRuleEventListener mListener, Rules.RulesTypes referralRules, T referralSlip);
    }

    /**
     * Extends BasePresenter with View and Model as its type arguments. Every request method
     * returns void, so results reach the screen only through View callbacks.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getReferralSlipData(String credentials, String asmanCode,Integer referralId);

        public abstract void postReferralSlipData(Case caseData, String credentials, ReferralSlip referralSlip);

        public abstract void getCaseData(String credentials, String asmanCode,Integer caseId);

        /**
         * The slip is passed as a String here, not as a ReferralSlip. The Model counterpart
         * answers with a List<Integer>, which the View receives through displayHighRiskOnSuccess.
         */
        public abstract void getHighRisk(String referralSlip,Integer caseId);

        public abstract void postReferralSlipFinishTime(Case aCase, ReferralSlip referralSlip, String credentials);

        public abstract void postReferralSlipCancelTime(Case aCase, ReferralSlip referralSlip, String credentials);


        /**
         * Rule-set form. The three EnumSets name the alerts, notifications and high-risk outcomes
         * that fired, and the three maps key a message to each enum value. The RulesTypes value
         * identifies which rule set produced them.
         */
        public abstract void submitRuleEvents(String credentials,
                                              ReferralSlip referralSlip,
                                              EnumSet<Alert> alertsList,
                                              EnumSet<Notification> notificationsList,
                                              EnumSet<HighRisk> criticalAlertsList,
                                              HashMap<Alert, String> alertsMessages,
                                              HashMap<Notification, String> notificationsMessages,
                                              HashMap<HighRisk, String> criticalAlertMessages,
                                              Rules.RulesTypes referralRules);

        public abstract void downloadCasePDF(Activity activity, Case caseData, ReferralSlip referralSlip, String credentials);

        /**
         * Event-list form. It takes ready-built CaseEvents.Events and no credentials argument,
         * unlike its Model overload, which takes credentials as its first parameter.
         */
        public abstract void submitRuleEvents(String asman_code, List<CaseEvents.Events> events);

        /**
         * Both methods take the CaseEventResponse from a rule-event submission. In
         * ReferralSlipPresenter the send runs first and its result triggers the flag update.
         */
        public abstract void sendFCMNotification(CaseEventResponse caseEventResponse);

        public abstract void updateFlagFCMNotificationSuccess(CaseEventResponse caseEventResponse);
    }

    /**
     * Each operation returns an RxJava 1 Observable that the presenter subscribes to. Typed
     * APIResult forms declare the payload, and the raw APIResult form is used where no payload
     * type is declared.
     */
    interface Model extends BaseModel {
        Observable<APIResult> updateFlagFCMNotificationSuccess(CaseEventResponse caseEventResponse);

        Observable<FCMResult> sendFCMNotification(CaseEventResponse caseEventResponse);

        /**
         * Both submitRuleEvents overloads answer with the same APIResult<CaseEventResponse>, so
         * callers can handle their responses with the same tokens-then-notify logic.
         */
        Observable<APIResult<CaseEventResponse>> submitRuleEvents(String credentials, String asman_code, List<CaseEvents.Events> events);

        Observable<APIResult<ReferralSlip>> getReferralSlipData(String credentials, String asmanCode, Integer referralId);

        Observable<APIResult> postReferralSlipData(Case caseData, String credentials, ReferralSlip referralSlip);

        Observable<APIResult<Case>> getCaseData(String credentials, String asmanCode, Integer caseId);

        Observable<APIResult<List<Integer>>> getHighRisk(String referralSlip,Integer caseId);

        Observable<APIResult> postReferralSlipFinishTime(Case aCase, ReferralSlip referralSlip, String credentials);

        Observable<APIResult> postReferralSlipCancelTime(Case aCase, ReferralSlip referralSlip, String credentials);

        Observable<APIResult<CaseEventResponse>> submitRuleEvents(String credentials,
                                                                  ReferralSlip referralSlip,
                                                                  EnumSet<Alert> alertsList,
                                                                  EnumSet<Notification> notificationsList,
                                                                  EnumSet<HighRisk> criticalAlertsList,
                                                                  HashMap<Alert, String> alertsMessages,
                                                                  HashMap<Notification, String> notificationsMessages,
                                                                  HashMap<HighRisk, String> criticalAlertMessages,
                                                                  Rules.RulesTypes referralRules);

        /**
         * Emits the downloaded File. The Activity passed to the presenter's downloadCasePDF is
         * handed through unchanged.
         */
        Observable<File> downloadReferralPDF(Activity activity, Case caseData, ReferralSlip referralSlip, String credentials);
    }
}
