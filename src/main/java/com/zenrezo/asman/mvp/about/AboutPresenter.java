/*
 * Fetches the service version text for the about screen. The presenter holds the view and an
 * AboutModel, subscribes to the model's request, and turns each outcome into view calls. The
 * progress bar is shown at the start and hidden on completion or error.
 */
package com.zenrezo.asman.mvp.about;

import com.zenrezo.asman.logger.Logger;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscriber;

public class AboutPresenter extends IAboutInteracter.Presenter {
    private static final String TAG = AboutPresenter.class.getSimpleName();

    public AboutPresenter(IAboutInteracter.View mView) {
        this.mView = mView;
        mModel = new AboutModel();
    }

    @Override
    public void getServiceVersion() {
        this.mView.showProgressBar();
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
                // A null body produces no view call; the bar is still hidden later in onCompleted.
                if (responseBody != null) {
                    try {
                        mView.getServiceVersionOnSuccess(responseBody.string());
                    } catch (IOException e) {
                        // Reading the body can throw IOException. That failure goes to the same
                        // error callback as a network error, and because it is caught here,
                        // onCompleted still hides the bar.
                        mView.getServiceVersionOnError(e.getMessage());
                        Logger.log(TAG, e.getMessage());
                    }
                }
            }
        }));
    }


}
