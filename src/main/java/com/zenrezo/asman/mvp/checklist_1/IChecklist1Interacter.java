/*
 * Declares the three roles of the Checklist 1 screen in an MVP split. The View receives results
 * and navigation requests. The Model returns rx Observables of loaded or saved data. The abstract
 * Presenter, typed on both through BasePresenter, maps each screen action to one model stream. The
 * Presenter's methods return void, so results reach the screen only through View callbacks.
 */
package com.zenrezo.asman.mvp.checklist_1;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CSFChecklist1;
import com.zenrezo.asman.localDB.data_model.Checklist1Records;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Dem;

import java.util.List;

import rx.Observable;

public interface IChecklist1Interacter {

    interface View extends BaseView {

        /**
         * The presenter calls this in onStart and pairs it with hideProgressBar on completion or
         * error.
         */
        void showProgressBar();

        void hideProgressBar();

        /**
         * Receives both field-load results and CSF save replies.
         */
        void updateCheckListFields(APIResult<Case> toUpdate);

        void updateCheckListData(APIResult<Checklist1Records> checklist1Records);

        void insertRecordInCSFChecklist1TableSuccessfully();

        void insertRecordInCSFChecklist1TableError(String message);

        void navigateToDeliveryNotes();

        void navigateToPostDelivery();

        /**
         * Receives the raw throwable message, which can be null.
         */
        void onError(String message);

        /**
         * The presenter calls this only with a non-empty id list.
         */
        void displayHighRiskOnSuccess(List<Integer> ids);

        void displayHighRiskOnError(String message);
    }

    interface Model extends BaseModel {
        Observable<APIResult<Checklist1Records>> getChecklist1Data(String userToken, Case mCase);

        Observable<APIResult<Case>> getChecklist1Fields(String userToken, String asmanCode, String fieldIds);

        Observable<CSFChecklist1> insertOrUpdateRecordCSFChecklist1Table(int caseId, String asmanCode, int formId, String paramName, String paramValue);

        /**
         * Emits the local save outcome, or, for cases without a positive parent id, the server's
         * reply.
         */
        Observable<APIResult<Dem>> insertIntoCSF(Case aCase, BasicCaseSheetRecords caseSheetRecord, String value);

        /**
         * Gets high risk ids from the server when connected, otherwise from the local db by case id.
         * @param caseId case id
         * @return high risk list
         */
        Observable<APIResult<List<Integer>>> getHighRisk(String userToken, String caseId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCheckList1Data(String userToken, Case mCase);

        public abstract void getChecklist1Fields(String userToken, String userCode, String fieldIds);

        public abstract void insertRecordInCSFChecklist1Table(int caseId, String asmanCode, int formId, String paramName, String paramValue);

        public abstract void insertIntoCSF(Case mCase, BasicCaseSheetRecords caseSheetRecords, String value);

        /**
         * target picks the screen opened after the save completes: 0 for delivery notes, 1 for
         * post delivery.
         */
        public abstract void insertIntoCSFForCaseStage(Case aCase, BasicCaseSheetRecords caseSheetRecords, String value, int target);

        /**
         * Gets high risk ids from the server when connected, otherwise from the local db by case id.
         * @param caseId case id
         */
        public abstract void getHighRisk(String userToken, String caseId);
    }
}
