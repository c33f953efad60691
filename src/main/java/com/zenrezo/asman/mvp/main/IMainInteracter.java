/*
 * Groups the main screen's contract: an abstract presenter that handles login and navigation, a
 * model that supplies fragments and a user as observables, and view callbacks for navigation,
 * login and a splash screen.
 */
package com.zenrezo.asman.mvp.main;

import androidx.fragment.app.Fragment;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.object.User;

import java.util.List;

import rx.Observable;

public interface IMainInteracter {


    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void login(String userName, String password);

        public abstract void getViewFragment();

    }

    interface Model extends BaseModel {
        Observable<List<Fragment>> getFragmentList();

        Observable<User> getLogin();
    }

    interface View extends BaseView {
        void navigateToHome();

        void loginUser();

        void showSplash();

        void hideSplash();

    }
    /**
     * Interface fields are implicitly public, static and final, so this is a fixed constant false.
     */
    final boolean isShowingSplash = false;
}
