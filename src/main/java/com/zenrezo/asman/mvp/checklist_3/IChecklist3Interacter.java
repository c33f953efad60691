/*
 * Declares the contract for the third checklist screen. The Presenter is typed by BasePresenter
 * over this View and Model, asks the Model for observables, and reports progress, data, errors and
 * navigation back through the View.
 */
package com.zenrezo.asman.mvp.checklist_3;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CSFChecklist3;
import com.zenrezo.asman.localDB.data_model.Checklist3Records;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;

import java.util.List;

import rx.Observable;

public interface IChecklist3Interacter {
    /**
     * Callbacks the presenter invokes, each called from within a subscription callback.
     */
    interface View extends BaseView {
        void showProgressBar();

        void hideProgressBar();

        /**
         * Receives both loaded checklist records and the bare success result of a CSF write, so
         * callers of this method must check isSuccess and tolerate null data.
         */
        void updateCheckListData(APIResult<Checklist3Records> checklist3Records);

        void onError(String e);

        void insertRecordInCSFChecklist3TableSuccessfully();

        void insertRecordInCSFChecklist3TableError(String message);

        void navigateToPostDelivery();

        void navigateToDeliveryNotes();

        void displayHighRiskOnError(String message);

        /**
         * Called only with a non-empty list of ids.
         */
        void displayHighRiskOnSuccess(List<Integer> apiResult);
    }

    /**
     * Every read and write is exposed as an Observable that the presenter subscribes to.
     */
    interface Model extends BaseModel {

        Observable<APIResult<Checklist3Records>> getChecklist3Data(String userToken, Case case_);

        Observable<CSFChecklist3> insertOrUpdateRecordCSFChecklist3Table(int caseID, String asmanCode, int csf_parent_id, String param_name, String param_value, Integer target);

        Observable<APIResult> insertIntoCSF(Case case_, BasicCaseSheetRecords caseSheetRecords, String val);

        /**
         * Takes the case id as a string, and the offline path inlines it into SQL.
         */
        Observable<APIResult<List<Integer>>> getHighRisk(String case_asman_code, String case_id);
    }

    /**
     * Concrete presenters are expected to set the view and model before any of these methods run.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCheckList3Data(String userToken, Case case_);

        public abstract void insertRecordInCSFChecklist3Table(int caseID, String asmanCode,
                                                              int csf_parent_id, String param_name,
                                                              String param_value, Integer target);

        public abstract void insertIntoCSF(Case case_, BasicCaseSheetRecords caseSheetRecords, String val);

        public abstract void insertIntoCSFForCaseStage(Case case_, BasicCaseSheetRecords caseSheetRecords, String val, int task_id);

        public abstract void getHighRisk(String case_asman_code, String case_id);
    }
}
