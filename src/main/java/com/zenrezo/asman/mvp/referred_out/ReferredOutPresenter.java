/*
 * Drives the referred-out view from the model's Observables. Each request subscribes once and
 * routes results and errors to view callbacks. The Subscription is then handed to addSubscribe.
 * Progress is shown when a request starts and hidden when a result, error or completion arrives.
 */
package com.zenrezo.asman.mvp.referred_out;

import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Referral;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class ReferredOutPresenter extends IReferredOutInteracter.Presenter {
    private static final String TAG = "ReferredOutPresenter";

    /**
     * The model is always created here, so this presenter always uses ReferredOutModel.
     */
    public ReferredOutPresenter(IReferredOutInteracter.View view) {
        mView = view;
        mModel = new ReferredOutModel();
    }

    @Override
    public void getReferralData(String doctorCode, String selectedDate, String searchString) {
        // The bar is shown before subscribing and hidden in onNext or onError, not in onCompleted.
        mView.showProgressBar();
        Observable observable = mModel.getReferralData(doctorCode, selectedDate, searchString);
        Subscription subscription = observable.subscribe(new Subscriber<APIResultDataInArray<Referral>>() {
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
                // Results with success false are dropped: the bar is hidden, but neither the
                // success nor the fail callback runs.
                if (apiResultArray != null && apiResultArray.isSuccess()) {
                    Logger.log(TAG, apiResultArray.toString());
                    mView.onGetReferralDataSuccess(apiResultArray);
                }
            }
        });

        //add subscribe
        addSubscribe(subscription);

    }
    @Override
    public void postReferralSlipCancelTime(Referral referral, String cancel_time) {
        Observable observable = mModel.postReferralSlipCancelTime(referral, cancel_time);
        Subscriber subscriber = new Subscriber<APIResult>() {
            @Override
            public void onStart() {
                // onStart runs when subscribe is called, before the model's Observable emits
                // anything.
                super.onStart();
                mView.showProgressBar();
            }

            @Override
            public void onCompleted() {
                mView.hideProgressBar();

            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged, hide the progress bar and are shown to the user.
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                mView.hideProgressBar();
                // Cancel errors reuse the view's load-failure callback.
                mView.onGetReferralDataFail(e.getMessage());
            }

            @Override
            public void onNext(APIResult apiResult) {
                // An unsuccessful result, such as an offline cancel that found no slip, triggers
                // no callback, and onCompleted still hides the bar.
                if (apiResult.isSuccess()) {
                    mView.onReferralSlipCancelSuccess(apiResult);
                }
            }
        };
        //noinspection unchecked
        Subscription subscription = observable.subscribe(subscriber);
        addSubscribe(subscription);

    }
}
