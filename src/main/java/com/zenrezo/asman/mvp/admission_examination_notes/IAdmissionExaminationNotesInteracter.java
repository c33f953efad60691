/*
 * Contract for the examination-notes screen: the Presenter takes the save request, and the Model
 * performs the CSF write and returns an Observable. The View is told of success or given an error
 * message.
 */
package com.zenrezo.asman.mvp.admission_examination_notes;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.object.Case;

import rx.Observable;

public interface IAdmissionExaminationNotesInteracter {
    interface View extends BaseView {
        void showProgressBar();

        void hideProgressBar();

        void insertRecordInCSFTableSuccessfully();

        void insertRecordInCSFTableError(String message);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void insertRecordInCSFTable(Case caseObject, String param_name, String param_value);
    }

    interface Model extends BaseModel {
        /**
         * The Observable emits one CSF, or null when the write failed.
         */
        Observable<CSF> insertOrUpdateRecordCSFTable(Case caseObject, String param_name, String param_value);
    }
}
