/*
 * Runs the PIN change: shows the progress bar, subscribes to UnlockDevicePasswordModel, maps its
 * callbacks onto the view, and registers the subscription through addSubscribe.
 */
package com.zenrezo.asman.mvp.unlock_device_password;

import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.User;

import rx.Subscriber;
import rx.Subscription;

public class UnlockDevicePasswordPresenter extends IUnlockDevicePaswordInteracter.Presenter {

    private static final String TAG = UnlockDevicePasswordPresenter.class.getSimpleName();

    public UnlockDevicePasswordPresenter(IUnlockDevicePaswordInteracter.View mView) {
        this.mView = mView;
        this.mModel = new UnlockDevicePasswordModel();
    }


    @Override
    public void updatePassword(String password, User user) {
        // Shown before subscribing. The model's work runs on the IO scheduler, so the bar appears
        // before any result comes back.
        mView.showProgressBar();

        Subscription subscription = mModel.updatePassword(password,user)
                .subscribe(new Subscriber<APIResult>() {

                    @Override
                    public void onCompleted() {

                        mView.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG,e.getMessage(),Logger.LogType.ERROR);
                        // The view gets the raw exception message, which can be null. This branch
                        // itself does not call hideProgressBar.
                        mView.onUpdatePasswordFail(e.getMessage());

                    }

                    @Override
                    public void onNext(APIResult response) {
                        // Passes on only the message text, which the model sets to the
                        // password-changed string.
                        mView.onUpdatePasswordSuccess(response.getMessage());
                    }

                });
        addSubscribe(subscription);
    }
}
