/*
 * Pulls the screen list from UIModel and pushes it to the view, then registers the subscription
 * through addSubscribe from BasePresenter.
 */
package com.zenrezo.asman.mvp.ui_list;

import com.zenrezo.asman.logger.Logger;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class UIPresenter extends IUIInteracter.Presenter {

    private static final String TAG = UIPresenter.class.getSimpleName();

    public UIPresenter(IUIInteracter.View mView) {
        this.mView = mView;
        mModel = new UIModel();
    }


    @Override
    public void getFragmentList() {
        Subscription subscription = mModel.getFragmentList()
                .subscribe(new Subscriber<List>() {
                    @Override
                    public void onCompleted() {

                        if (mView != null) mView.hideDialog();
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (mView != null) mView.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(List list) {

                        // After handing the list on, this calls this subscriber's own onCompleted,
                        // so hideDialog runs here and again when the source completes.
                        mView.onSucceed(list);
                        onCompleted();
                    }
                });
        // The source is synchronous, so the view has already received the list by the time this
        // log line and the registration below run.
        Logger.log(TAG, "hjghfg");
        addSubscribe(subscription);
    }
}
