/*
 * Connects the feedback view to FeedbackModel for two actions: sending a feedback ticket and
 * reading field values from a case. Each action shows the view's progress bar, subscribes to the
 * model's Observable and hands the subscription to addSubscribe from BasePresenter. Whichever of
 * onNext or onError fires then hides the progress bar and calls the matching success or failure
 * callback. Field values are turned into an org.json JSONObject by serializing the result data
 * with Gson and parsing that text again.
 */
package com.zenrezo.asman.mvp.feedback;

import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Dem;
import com.sinch.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class FeedbackPresenter extends IFeedbackInteracter.Presenter {
    private static final String TAG = FeedbackPresenter.class.getSimpleName();

    /**
     * The inherited mModel and mView fields are set here, and every method below dereferences both
     * of them.
     */
    public FeedbackPresenter(IFeedbackInteracter.View mView){
        mModel = new FeedbackModel();
        this.mView = mView;
    }

    @Override
    public void sendFeedback(String instId,
                             String areaId,
                             String devID,
                             String name,
                             String email,
                             String mobileNo,
                             String issueType,
                             String issueTypeOther,
                             String severity,
                             String feedback,
                             String attachmentsFilePath,
                             String createdBy,
                             String asmanCode,
                             String fieldKey,
                             String oldValue,
                             String newValue) {
        // The progress bar is shown before subscribing; since onCompleted is empty, only onError
        // and onNext hide it again.
        mView.showProgressBar();
        addSubscribe(mModel.sendFeedback(instId, areaId, devID, name, email, mobileNo, issueType, issueTypeOther, severity, feedback, attachmentsFilePath, createdBy, asmanCode, fieldKey, oldValue, newValue)
                .subscribe(new Subscriber<APIResult<Dem>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parsing failure ends up here, and the throwable's message
                        // is what the view shows.
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.onSendingFeedbackFail(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<Dem> result) {
                        mView.hideProgressBar();
                        // Success needs a non-null result whose flag is true; a null result
                        // reports failure with a null message, and a result flagged unsuccessful
                        // passes on the server message.
                        if(result != null && result.isSuccess() == true) {
                            Logger.log(TAG, result.toString());
                            mView.onSendingFeedbackSuccess(result.getMessage());
                        } else {
                            mView.onSendingFeedbackFail(result != null ? result.getMessage() : null);
                        }
                    }
                }));
    }

    @Override
    public void getFieldValue(String caseId, String fieldKeys) {
        mView.showProgressBar();
        // The Subscription goes to addSubscribe so the base presenter holds on to it with the
        // others.
        addSubscribe(mModel.getFieldValue(caseId,fieldKeys)
                .subscribe(new Subscriber<APIResult<Object>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.onGetSingleFieldValueFail(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<Object> result) {
                        mView.hideProgressBar();
                        // Only a non-null, successful result goes on to JSON conversion; any other
                        // result is sent to the failure callback.
                        if (result != null && result.isSuccess() == true) {
                            Logger.log(TAG, result.toString());
                            // Gson writes the untyped data back to JSON text; a map like {bp=120}
                            // becomes {"bp":"120"}, and null data becomes the text null.
                            String Json = new Gson().toJson(result.getData());
                            try {
                                // JSONObject accepts only object text, so array, primitive or null
                                // data throws JSONException and is reported as a failure.
                                JSONObject jsonObject = new JSONObject(Json);
                                // The requested field keys are passed back so the view can match
                                // the values to the fields it asked for.
                                mView.onGetSingleFieldValueSuccess(jsonObject,fieldKeys);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mView.onGetSingleFieldValueFail(e.getMessage());
                            }
                        }else{
                            mView.onGetSingleFieldValueFail(result.getMessage());
                        }
                    }
                }));
    }


}
