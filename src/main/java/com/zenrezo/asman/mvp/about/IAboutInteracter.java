/*
 * Contract for the about screen: the abstract Presenter ties a View and a Model together through
 * BasePresenter's type parameters. The Model returns the raw service-version response as an
 * Observable. The View receives the text or an error message and switches the progress bar.
 */
package com.zenrezo.asman.mvp.about;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;

import okhttp3.ResponseBody;

import rx.Observable;

public interface IAboutInteracter {
    abstract class Presenter extends BasePresenter<IAboutInteracter.View, IAboutInteracter.Model> {

        public abstract void getServiceVersion();
    }

    interface View extends BaseView {
        void getServiceVersionOnSuccess(String result);

        void getServiceVersionOnError(String massage);

        void showProgressBar();

        void hideProgressBar();

        void onError(String error);
    }

    interface Model extends BaseModel {
        Observable<ResponseBody> getServiceVersion();
    }
}
