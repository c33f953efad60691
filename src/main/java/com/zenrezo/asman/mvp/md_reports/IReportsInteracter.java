/*
 * Defines the reports screen's contract: the presenter takes a page number, the model returns that
 * page of localized category items as an observable, and the view receives the list, error
 * messages and progress-bar show and hide calls.
 */
package com.zenrezo.asman.mvp.md_reports;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;

import java.util.List;

import rx.Observable;

public interface IReportsInteracter {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getReports(int page);
    }
    interface Model extends BaseModel {
        Observable<List<AppCategoryItemsI18n>> getReports(int page);
    }
    interface View extends BaseView {
        void getReportsOnSuccess(List<AppCategoryItemsI18n> reports);
        void getReportsOnError(String message);
        void onError(String message);
        void showProgressBar();

        void hideProgressBar();
    }
}
