/*
 * Declares what the feedback screen's model, view and presenter must offer: the model returns
 * Observables for sending a ticket and reading case fields, the presenter exposes the same two
 * operations to the screen, and the view gets progress, message and paired success and failure
 * callbacks. Results reach the screen only through View methods, never as return values.
 */
package com.zenrezo.asman.mvp.feedback;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Dem;

import org.json.JSONObject;

import rx.Observable;

/**
 * Contract for the feedback screen: the model sends a feedback ticket and reads a single field of
 * a case, the presenter subscribes to them, and the view is told the outcome.
 */
public interface IFeedbackInteracter {

    interface Model extends BaseModel {
        /**
         * Every argument is a String, ids included, so callers convert numbers themselves; the
         * answer is an APIResult envelope carrying a Dem as its data.
         */
        Observable<APIResult<Dem>> sendFeedback(String instId, String areaId, String devID, String name, String email,
                                                String mobileNo, String issueType, String issueTypeOther, String severity,
                                                String feedback, String attachmentsFilePath, String createdBy,
                                                String asmanCode, String fieldKey, String oldValue, String newValue);

        /**
         * The data is typed Object, so whoever reads it must convert it before the view's success
         * callback can take a JSONObject.
         */
        Observable<APIResult<Object>> getFieldValue(String caseId, String fieldKeys);
    }

    interface View extends BaseView {
        void showProgressBar();
        void hideProgressBar();
        void showMessageView(String message);
        void hideMessageView();
        void onSendingFeedbackFail(String message);
        void onSendingFeedbackSuccess(String message);
        /**
         * The key is passed back with the value so the view knows which field the JSON belongs to.
         */
        void onGetSingleFieldValueSuccess(JSONObject json, String key);
        void onGetSingleFieldValueFail(String message);
    }

    /**
     * Mirrors the model's methods with the same parameters but returns nothing; outcomes go only
     * to the View callbacks.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void sendFeedback(String instId, String areaId, String devID, String name, String email,
                                          String mobileNo, String issueType, String issueTypeOther, String severity,
                                          String feedback, String attachmentsFilePath, String createdBy,
                                          String asmanCode, String fieldKey, String oldValue, String newValue);

        public abstract void getFieldValue(String caseId, String fieldKeys);
    }
}
