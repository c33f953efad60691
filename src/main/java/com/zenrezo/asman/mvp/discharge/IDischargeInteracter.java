/*
 * Groups the view, model and presenter contracts for the discharge screen, where the presenter
 * calls model methods that return Observables and reports each outcome through a success and error
 * pair on the view.
 */
package com.zenrezo.asman.mvp.discharge;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFDeliveryNote;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Dem;

import java.util.List;

import rx.Observable;

public interface IDischargeInteracter {
    /**
     * Each write operation has a success and an error callback; the error ones receive either an
     * exception message or the fixed text "Write failed" from DischargePresenter.
     */
    interface View extends BaseView{
        void showProgressBar();
        void hideProgressBar();
        void onError(String message);

        void insertRecordInCSFDischargeTableSuccessfully();

        void insertRecordInCSFDischargeTableError(String message);

        void insertRecordInCSFTableSuccessfully();

        void insertRecordInCSFTableError(String message);

        void insertRecordInCSFDeliveryNoteTableSuccessfully();

        void insertRecordInCSFDeliveryNoteTableError(String message);

        void onSendCSFDataSuccess(String s);

        void onSendCSFDataError(String s);
    }

    interface Model extends BaseModel{
        Observable<CSFDischarge> insertOrUpdateRecordCSFDischargeTable(int case_id, String asman_code, int admForm, String param_name, String param_value);

        /**
         * In DischargeModel this call can also set the given Case's code and ID from the parent
         * case sheet as a side effect.
         */
        Observable<CSF> insertOrUpdateRecordCSFTable(Case mCase, String param_name, String s1);

        Observable<CSFDeliveryNote> insertOrUpdateRecordCSFDeliveryNoteTable(int case_id, String asman_code, int admForm, String param_name, String param_value);

        /**
         * Sends all given records as one request; DischargeModel takes the code sent with it from
         * the last record.
         */
        Observable<APIResult<Dem>> sendCSFDataToServer(List<CSFDischarge> records);
    }

    abstract class Presenter extends BasePresenter<View, Model>{
        public abstract void insertRecordInCSFDischargeTable(int case_id, String asman_code, int admForm, String param_name, String param_value);

        public abstract void sendCSFDataToServer(List<CSFDischarge> records);

        public abstract void insertRecordInCSFTable(Case mCase, String param_name, String s1);

        public abstract void insertRecordInCSFDeliveryNoteTable(int case_id, String asman_code, int mCurrentForm, String param_name, String param_value);
    }
}
