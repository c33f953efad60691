/*
 * Declares the MVP contract for the checklist 2 screen. The presenter calls Model methods, which
 * return RxJava 1 Observables, and passes the results back through View callbacks. Presenter binds
 * this View and Model to BasePresenter, so its implementation works with these exact types.
 */
package com.zenrezo.asman.mvp.checklist_2;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CSFChecklist2;
import com.zenrezo.asman.localDB.data_model.Checklist2Records;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;

import java.util.List;

import rx.Observable;

/**
 * This interface is to define the contract between the view and model which is to be implemented
 *
 */

public interface IChecklist2Interacter {
    /**
     * Callbacks the presenter calls with results. updateCheckListData receives both fetched
     * records and the data-less result of a CSF write, so implementations should check the success
     * flag before using the data.
     */
    interface View extends BaseView {
        /**
         *
         * @param checklist2Records : ChecklistRecords
         */
        void updateCheckListData(APIResult<Checklist2Records> checklist2Records);
        void showProgressBar();
        void hideProgressBar();
        void onError(String message);
        void insertRecordInCSFChecklist2TableSuccessfully();
        void insertRecordInCSFChecklist2TableError(String message);
        void displayHighRiskOnSuccess(List<Integer> list);
        void displayHighRiskOnError(String message);
    }

    /**
     * Read methods choose the API or the local database by connectivity. Write methods report
     * failure as a null item or a false success flag rather than through onError.
     */
    interface Model extends BaseModel {
        Observable<APIResult<Checklist2Records>> getChecklist2Data(String token, Case cs);

        Observable<CSFChecklist2> insertOrUpdateRecordCSFChecklist2Table(int cs_id, String asman_code, int added_userid , String param_name , String param_value );
        Observable<APIResult> insertIntoCSF(Case cs , BasicCaseSheetRecords name, String value);
        Observable<APIResult<List<Integer>>> getHighRisk(String asman_code,String caseId);
    }
    /**
     * Each abstract method starts one model call and routes its outcome to View callbacks.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCheckList2Data(String token,Case cs);
        public abstract void insertRecordInCSFChecklist2Table(int cs_id, String asman_code, int added_userid, String param_name, String param_value);
        public abstract void insertIntoCSF(Case cs , BasicCaseSheetRecords name, String value);
        public abstract void getHighRisk(String asman_code,String caseId);

    }
}
