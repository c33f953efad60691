/*
 * Defines the contracts for a dialog that writes delivery-note parameters one at a time: the
 * presenter passes the form values to the model, the model stores them and emits the stored
 * CSFDeliveryNote through an Observable, and the view declares progress, message and insert-result
 * callbacks.
 */
package com.zenrezo.asman.mvp.dialog_mdeth_entry;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CSFDeliveryNote;

import rx.Observable;

public interface IMaternalDeathInteracter {
    interface View extends BaseView{
        void showProgressBar();
        void hideProgressBar();
        void showMessageView(String message);
        void hideMessageView();

        void onInsertDataSuccess(String message);
        void onInsertFail(String message);
    }

    interface Model extends BaseModel{
        Observable<CSFDeliveryNote> insertOrUpdateRecordCSFDeliveryNoteTable(int case_id, String asman_code, int admForm, String param_name, String param_value);
    }

    abstract class Presenter extends BasePresenter<View, Model>{
        public abstract void insertRecordInCSFDeliveryNoteTable(int case_id, String asman_code, int admForm, String param_name, String param_value);
    }
}
