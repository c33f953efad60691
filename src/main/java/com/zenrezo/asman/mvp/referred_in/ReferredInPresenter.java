/*
 * Shows the progress bar, subscribes to ReferredInModel's referral list and routes the answer to
 * one of two view callbacks. An answer with success false reaches onGetReferralDataFail with its
 * message: offline, that is the model's no-internet text. A stream error reaches the same callback
 * with the exception text.
 */
package com.zenrezo.asman.mvp.referred_in;

import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Referral;

import rx.Subscriber;

/**
 * Binds the referred-in view to ReferredInModel, as ReferredOutPresenter does for referred-out.
 */
public class ReferredInPresenter extends IReferredInInteracter.Presenter {
    private static final String TAG = "ReferredInPresenter";

    public ReferredInPresenter(IReferredInInteracter.View view) {
        mView = view;
        mModel = new ReferredInModel();
    }

    @Override
    public void getReferralData(String areaOrInstituteId, String referType, String deviceId) {
        // Shown before subscribing; onNext or onError hides it, onCompleted does not.
        mView.showProgressBar();
        addSubscribe(mModel.getReferralData(areaOrInstituteId, referType, deviceId)
                .subscribe(new Subscriber<APIResultDataInArray<Referral>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.onGetReferralDataFail(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResultDataInArray<Referral> apiResultArray) {
                        mView.hideProgressBar();
                        // A null result hides the bar but calls neither view callback.
                        if (apiResultArray != null && apiResultArray.isSuccess()) {
                            mView.onGetReferralDataSuccess(apiResultArray);
                        } else if (apiResultArray != null) {
                            mView.onGetReferralDataFail(apiResultArray.getMessage());
                        }
                    }
                }));
    }
}
