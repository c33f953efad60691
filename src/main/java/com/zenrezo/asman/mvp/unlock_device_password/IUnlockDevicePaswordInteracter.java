/*
 * Contract for changing the app PIN: the presenter takes a password and a User, the model returns
 * an Observable of APIResult, and the view shows or hides a progress bar and gets either the
 * result message or an error message.
 */
package com.zenrezo.asman.mvp.unlock_device_password;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.User;

import rx.Observable;

public interface IUnlockDevicePaswordInteracter {
    interface Model extends BaseModel {
        Observable<APIResult> updatePassword(String password, User user);
    }

    interface View extends BaseView {
        void showProgressBar();

        void hideProgressBar();

        void onUpdatePasswordSuccess(String success);

        void onUpdatePasswordFail(String error);

        void showMessageView(String msg);

        void hideMessageView();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void updatePassword(String password, User user);
    }
}
