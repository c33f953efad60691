/*
 * Contract for the screen list feature: the model supplies an Observable of a raw List, the
 * presenter subscribes to it, and the view gets the list or a failure message and hides its
 * dialog.
 */
package com.zenrezo.asman.mvp.ui_list;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;

import java.util.List;

import rx.Observable;

public interface IUIInteracter {
    interface Model extends BaseModel {
        Observable<List> getFragmentList();
    }

    interface View extends BaseView {
        void showDialog();

        void hideDialog();

        void onSucceed(List data);

        void onFail(String msg);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFragmentList();
    }
}
