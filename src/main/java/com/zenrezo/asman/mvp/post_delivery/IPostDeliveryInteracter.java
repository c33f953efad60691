/*
 * Declares the MVP contract for the post delivery screen. The Model returns RxJava Observables for
 * three jobs: loading a case's post delivery records, saving edited records and adding one case
 * sheet entry. The Presenter exposes the same three actions as void calls and reports to the View
 * through progress, message and result callbacks. BasePresenter ties the Presenter to this View
 * and Model.
 */
package com.zenrezo.asman.mvp.post_delivery;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.PostDelivery;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;

import java.util.List;

import rx.Observable;

public interface IPostDeliveryInteracter {
    interface Model extends BaseModel{
        Observable<APIResultDataInArray<PostDelivery>> getPostDeliveryData(Case aCase);
        Observable<APIResult> savePostDeliveryToDB(List<PostDelivery> mCaseSheetForm);

        Observable<APIResult> insertIntoCSF(Case selectedCase,
                                              BasicCaseSheetRecords mRecord_type,
                                              String newTextString);
    }

    interface View extends BaseView{
        void onFail(String errorMessage);
        void showProgressBar();
        void hideProgressBar();

        void showMessageView(String message);
        void hideMessageView();

        /**
         * Receives the whole wrapper, so the view has to check its success flag and a data list
         * that may be null or empty.
         */
        void onReceivedPostDelivery(APIResultDataInArray<PostDelivery> result);
    }

    abstract class Presenter extends BasePresenter<View, Model>{
         public abstract void getPostDeliveryData(Case aCase);
         public abstract void savePostDeliveryToDB(List<PostDelivery> mPostDeliveries);
        public abstract void insertIntoCSF(Case selectedCase,
                                           BasicCaseSheetRecords recordType,
                                           String newTextString);
    }
}
