/*
 * Contract for checking an IPD number when adding a new case. The Presenter takes the user code,
 * orPackageID and orResultDate, and the Model turns them into an Observable of APIResult. The View
 * is told whether the number is valid, and it also has progress-bar, message-view and failure
 * hooks.
 */
package com.zenrezo.asman.mvp.add_new_case;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.object.APIResult;

import rx.Observable;

public interface INewCaseInteracter {
    abstract class Presenter extends BasePresenter<INewCaseInteracter.View, INewCaseInteracter.Model> {
        public abstract void checkIPDNumberFromServer(String userCode, String orPackageID, String orResultDate);
    }

    interface View extends BaseView {
        void onIPDNumberValid(String message);

        void onIPDNumberInvalid(String message);

        void showProgressBar();

        void hideProgressBar();

        void showMessageView(String message);

        void hideMessageView();

        void onFail(String message);
    }

    interface Model extends BaseModel {
        Observable<APIResult> checkIPDNumberFromServer(String userCode, String orPackageID, String orResultDate);
    }
}
