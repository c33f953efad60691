/*
 * Connects the Checklist 1 screen to its model: each public method subscribes to one model stream
 * and turns its events into view calls. Every subscription is passed to addSubscribe from the base
 * presenter. The load and CSF save calls show the progress bar in onStart and hide it on
 * completion or error. The CSFChecklist1 insert shows no progress and reports only success or
 * error. Offline model streams emit synchronously, so their callbacks run before the presenter
 * method returns.
 */
package com.zenrezo.asman.mvp.checklist_1;

import com.zenrezo.asman.localDB.data_model.CSFChecklist1;
import com.zenrezo.asman.localDB.data_model.Checklist1Records;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;

import java.util.List;

import rx.Subscriber;

public class Checklist1Presenter extends IChecklist1Interacter.Presenter {

    private static final String TAG = "Checklist1Presenter";

    /**
     * The view comes from the caller; the model is created here, one per presenter.
     */
    public Checklist1Presenter(IChecklist1Interacter.View mView) {
        this.mView = mView;
        this.mModel = new Checklist1Model();
    }

    @Override
    public void getCheckList1Data(String userToken, Case mCase) {

        addSubscribe(mModel.getChecklist1Data(userToken, mCase)
                .subscribe(new Subscriber<APIResult<Checklist1Records>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs on the calling thread before the model stream starts, so
                        // the bar appears even for instant offline results.
                        mView.showProgressBar();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view receives the throwable's message, which may be null, and the
                        // bar is hidden afterwards.
                        mView.onError(e.getMessage());
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResult<Checklist1Records> response) {
                        // The whole result goes to the view, including the success false result of
                        // an empty offline lookup, so the view must check success itself.
                        mView.updateCheckListData(response);
                    }

                })
        );
    }

    @Override
    public void getChecklist1Fields(String userToken, String userCode, String fieldIds) {

        addSubscribe(mModel.getChecklist1Fields(userToken, userCode, fieldIds)
                .subscribe(new Subscriber<APIResult<Case>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgressBar();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResult<Case> response) {
                        mView.updateCheckListFields(response);
                    }
                })
        );
    }

    @Override
    public void insertRecordInCSFChecklist1Table(int caseId, String asmanCode, int formId, String paramName, String paramValue) {
        addSubscribe(mModel.insertOrUpdateRecordCSFChecklist1Table(caseId, asmanCode, formId, paramName, paramValue)
                .subscribe(new Subscriber<CSFChecklist1>() {
                    // Completion needs no view call, because success is already reported from
                    // onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Appending an empty string turns a null message into the text null rather
                        // than passing null.
                        mView.insertRecordInCSFChecklist1TableError(e.getMessage() + "");
                    }

                    @Override
                    public void onNext(CSFChecklist1 csfChecklist) {
                        // Success is signalled without passing the saved record.
                        mView.insertRecordInCSFChecklist1TableSuccessfully();
                    }
                })
        );
    }

    @Override
    public void insertIntoCSF(Case mCase, BasicCaseSheetRecords basicCaseSheetRecord, String value) {

        addSubscribe(mModel.insertIntoCSF(mCase, basicCaseSheetRecord, value)
                .subscribe(new Subscriber<APIResult>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgressBar();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResult apiResult) {
                        // The CSF reply is passed as a raw APIResult to the same callback that
                        // field loads use.
                        mView.updateCheckListFields(apiResult);
                    }
                })
        );

    }

    @Override
    public void insertIntoCSFForCaseStage(Case aCase, BasicCaseSheetRecords caseSheetRecords, String value, final int target) {

        addSubscribe(mModel.insertIntoCSF(aCase, caseSheetRecords, value)
                .subscribe(new Subscriber<APIResult>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgressBar();
                    }

                    @Override
                    public void onCompleted() {
                        // Navigation waits for completion, so an error keeps the user on this
                        // screen; the reply's success flag is not read.
                        mView.hideProgressBar();

                        // target selects the next screen
                        if (target == 0) {
                            mView.navigateToDeliveryNotes();
                        } else if (target == 1) {
                            // Any target other than 0 or 1 only hides the bar and opens no screen.
                            mView.navigateToPostDelivery();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResult apiResult) {

                    }
                })
        );

    }

    @Override
    public void getHighRisk(String userToken, String caseId) {

        addSubscribe(mModel.getHighRisk(userToken, caseId)
                .subscribe(new Subscriber<APIResult<List<Integer>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgressBar();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged at ERROR level before the view is told.
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.displayHighRiskOnError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<List<Integer>> result) {
                        // The bar is hidden here as well as in onCompleted, so it goes away as
                        // soon as the ids arrive.
                        mView.hideProgressBar();
                        // A null, failed or empty result makes no further view call.
                        if (result != null && result.isSuccess()) {
                            Logger.log(TAG, result.toString());
                            if (result.getData() != null && result.getData().size() > 0) {
                                mView.displayHighRiskOnSuccess(result.getData());
                            }
                        }
                    }
                })
        );
    }
}
