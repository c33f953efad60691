/*
 * Defines the dashboard contract for fetching the service version: the model returns the raw HTTP
 * response body as an observable, the presenter turns it into text, and the view receives the
 * string, error messages and progress-bar calls.
 */
package com.zenrezo.asman.mvp.my_dashboard;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;

import okhttp3.ResponseBody;

import rx.Observable;

public interface IMyDashboardInteracter {

    abstract class Presenter extends BasePresenter<View, IMyDashboardInteracter.Model> {
        public abstract void getServiceVersion();
    }

    interface Model extends BaseModel {

        Observable<ResponseBody> getServiceVersion();

    }

    interface View extends BaseView {
        void getServiceVersionOnSuccess(String serviceVersion);

        void getServiceVersionOnError(String message);

        void onError(String message);

        void showProgressBar();

        void hideProgressBar();
    }

}
