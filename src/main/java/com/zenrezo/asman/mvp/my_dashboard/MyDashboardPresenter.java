/*
 * Requests the service version from MyDashboardModel and passes it to the view as text, with a
 * progress bar shown during the call and hidden when the observable completes or fails.
 */
package com.zenrezo.asman.mvp.my_dashboard;

import com.zenrezo.asman.logger.Logger;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscriber;

public class MyDashboardPresenter extends IMyDashboardInteracter.Presenter {
    private static final String TAG = "MyDashboardPresenter";

    public MyDashboardPresenter(IMyDashboardInteracter.View mView) {
        this.mView = mView;
        this.mModel = new MyDashboardModel();
    }

    @Override
    public void getServiceVersion() {
        mView.showProgressBar();
        addSubscribe(mModel.getServiceVersion().subscribe(new Subscriber<ResponseBody>() {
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
                mView.getServiceVersionOnError(e.getMessage());
                mView.hideProgressBar();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // A null body causes no view callback; the bar is still hidden in onCompleted.
                if (responseBody != null) {
                    try {
                        // string() reads the whole body into memory and can fail while reading;
                        // because of observeOn, this read happens on the main thread.
                        mView.getServiceVersionOnSuccess(responseBody.string());
                    } catch (IOException e) {
                        // A read failure is reported to the view and logged, but the stream itself
                        // goes on, so onCompleted still hides the bar.
                        mView.getServiceVersionOnError(e.getMessage());
                        Logger.log(TAG, e.getMessage());
                    }
                }
            }
        }));
    }
}
