/*
 * Defines the other-source screen contract: the presenter takes a page number, the model emits an
 * APIResultDataInArray wrapping OtherSourceFiles records, and the view gets the unwrapped list
 * plus error messages and progress-bar calls.
 */
package com.zenrezo.asman.mvp.other_source;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.OtherSourceFiles;
import com.zenrezo.asman.object.APIResultDataInArray;

import java.util.List;

import rx.Observable;

public interface IOtherSourceInteracter {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOtherSource(int page);
    }
    interface Model extends BaseModel {
        /**
         * The wrapper also carries success and message fields, which the view methods do not
         * receive.
         */
        Observable<APIResultDataInArray<OtherSourceFiles>> getOtherSource(int page);
    }
    interface View extends BaseView {
        void getOtherSourceOnSuccess(List<OtherSourceFiles> source);
        void getOtherSourceOnError(String message);
        void onError(String message);
        void showProgressBar();

        void hideProgressBar();
    }
}
