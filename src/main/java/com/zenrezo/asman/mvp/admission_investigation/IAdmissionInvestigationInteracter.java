/*
 * Declares the contract that joins the investigation screen's view, model and presenter. The view
 * receives save results and progress toggles, the model returns the saved CSF row as an
 * Observable, and the presenter exposes the single save action.
 */
package com.zenrezo.asman.mvp.admission_investigation;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.object.Case;

import rx.Observable;

public interface IAdmissionInvestigationInteracter {
    interface View extends BaseView {
        void insertRecordInCSFTableSuccessfully();

        void insertRecordInCSFTableError(String error);

        void showProgressBar();

        void hideProgressBar();
    }

    interface Model extends BaseModel {
        Observable<CSF> insertOrUpdateRecordCSFTable(Case aCase, String investigationName, String value);
    }

    /**
     * Fixes BasePresenter's type parameters to the View and Model above, so subclasses assign
     * mView and mModel of these types.
     */
    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void insertRecordInCSFTable(Case aCase, String investigationName, String value);
    }
}
