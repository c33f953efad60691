/*
 * Declares the contract for the delivery-note screen: a View that receives success and error
 * callbacks for three kinds of record save, an abstract Presenter bound to that View and Model
 * through BasePresenter, and a Model whose save methods return Observables of the stored record.
 */
package com.zenrezo.asman.mvp.delivery_note;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFDeliveryNote;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.object.Case;

import rx.Observable;

public interface IDeliveryNoteInteracter {
    interface View extends BaseView {
        void insertRecordInCSFTableSuccessfully();

        void insertRecordInCSFTableError(String message);

        void insertRecordInCSFDeliveryNoteTableSuccessfully();

        void insertRecordInCSFDeliveryNoteTableError(String message);

        void insertRecordInCSFDischargeTableSuccessfully();

        void insertRecordInCSFDischargeTableError(String message);


        void showProgressBar();

        void hideProgressBar();

        void onError(String message);


    }

    /**
     * Request methods return nothing, and results come back only through the View's callbacks.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void insertRecordInCSFTable(Case caseData, String param_name, String param_value);

        public abstract void insertRecordInCSFDeliveryNoteTable(int caseId, String param_name,
                                                                int parent_id, String param_value, String type);

        public abstract void insertRecordInCSFDischargeTable(int caseId, String param_name,
                                                             int parent_id, String param_value, String type);
    }

    interface Model extends BaseModel {

        Observable<CSF> insertOrUpdateRecordCSFTable(Case caseData, String param_name, String param_value);

        /**
         * Parameter names here differ from those in DeliveryNoteModel, which receives the same
         * five values by position as caseId, asman_code, parent_id, param_name and param_value.
         */
        Observable<CSFDeliveryNote> insertOrUpdateRecordCSFDeliveryNoteTable(int caseId, String param_name,
                                                                             int parent_id, String param_value, String type);

        Observable<CSFDischarge> insertOrUpdateRecordCSFDischargeTable(int caseId, String param_name,
                                                                       int parent_id, String param_value, String type);
    }
}
