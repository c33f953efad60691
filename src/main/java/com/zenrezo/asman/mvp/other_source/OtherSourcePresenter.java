/*
 * Requests other-source records from OtherSourceModel and forwards the unwrapped list to the view,
 * keeping a progress bar visible from the request until the observable completes or fails.
 */
package com.zenrezo.asman.mvp.other_source;

import com.zenrezo.asman.localDB.data_model.OtherSourceFiles;
import com.zenrezo.asman.object.APIResultDataInArray;

import rx.Subscriber;

public class OtherSourcePresenter extends IOtherSourceInteracter.Presenter {
    private static final String TAG = "OtherSourcePresenter";



    public OtherSourcePresenter(IOtherSourceInteracter.View mView) {
        this.mView = mView;
        this.mModel = new OtherSourceModel();
    }

    @Override
    public void getOtherSource(int page) {
        mView.showProgressBar();
        // Subscribing starts the background load; addSubscribe receives the returned subscription.
        addSubscribe(mModel.getOtherSource(page)
                .subscribe(new Subscriber<APIResultDataInArray<OtherSourceFiles>>() {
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
                mView.getOtherSourceOnError(e.getMessage());
                mView.hideProgressBar();
            }

            @Override
            public void onNext(APIResultDataInArray<OtherSourceFiles> otherSource) {
                // Only a non-empty data list reaches the view; the wrapper's success flag and
                // message are ignored, and an empty result just ends with the bar hidden.
                if (otherSource != null && otherSource.getData().size() > 0)
                    mView.getOtherSourceOnSuccess(otherSource.getData());
            }
        }));
    }
}
