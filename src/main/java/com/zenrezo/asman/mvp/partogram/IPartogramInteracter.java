/*
 * Declares the partogram screen's contract: the presenter hands a case and a map of field values
 * to the model, which returns the stored CSF rows as an Observable, and the outcome reaches the
 * view through its success or error callback.
 */
package com.zenrezo.asman.mvp.partogram;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.object.Case;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface IPartogramInteracter {

    interface View extends BaseView {
        void insertRecordInCSFTableSuccessfully();
        void insertRecordInCSFTableError(String message);

        void showProgressBar();

        void hideProgressBar();
    }

    interface Model extends BaseModel{
        Observable<List<CSF>> insertRecordCSFTable(Case mCase, HashMap<String, String> records);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void insertRecordInCSFTable(Case mCase, HashMap<String, String> records);
    }

}
