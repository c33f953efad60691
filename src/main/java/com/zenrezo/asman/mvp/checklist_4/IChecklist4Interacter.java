/*
 * Defines the checklist 4 contract in MVP form: View callbacks that the presenter drives, Model
 * operations that return RxJava Observables, and an abstract Presenter bound to both through
 * BasePresenter's type parameters.
 */
package com.zenrezo.asman.mvp.checklist_4;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CSFChecklist4;
import com.zenrezo.asman.localDB.data_model.Checklist4Records;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;

import java.util.List;

import rx.Observable;

public interface IChecklist4Interacter {
    /**
     * With Checklist4Model, these callbacks run on the Android main thread, because every model
     * Observable observes on AndroidSchedulers.mainThread().
     */
    interface View extends BaseView {
        void updateCheckListData(APIResult<Checklist4Records> apiResult);

        void showProgressBar();

        void hideProgressBar();

        void onError(String e);

        void insertRecordInCSFChecklist4TableSuccessfully();

        void insertRecordInCSFChecklist4TableError(String message);

        void displayHighRiskOnSuccess(List<Integer> data);

        void displayHighRiskOnError(String message);
    }

    /**
     * Each operation hands back an Observable rather than a value; the work and its result reach
     * callers only once the Observable is subscribed.
     */
    interface Model extends BaseModel {
        Observable<APIResult<Checklist4Records>> getChecklist4Data(String userToken, Case mCase);

        Observable<CSFChecklist4> insertOrUpdateRecordCSFChecklist4Table(Case mCase, String param_name, String param_value);

        Observable<APIResult> insertIntoCSF(Case mCase, BasicCaseSheetRecords basicCaseSheetRecord, String param_value);

        Observable<APIResult<List<Integer>>> getHighRisk(String code, String parentId);
    }

    /**
     * Each presenter method takes the same arguments as its matching Model operation and returns
     * nothing; results come back only through the View callbacks.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCheckList4Data(String userToken, Case mCase);

        public abstract void insertRecordInCSFChecklist4Table(Case mCase, String param_name, String param_value);

        public abstract void insertIntoCSF(Case mCase, BasicCaseSheetRecords basicCaseSheetRecord, String param_value);

        public abstract void getHighRisk(String code, String parentId);
    }
}
