/*
 * Connects the checklist 4 View to Checklist4Model: each public method subscribes to one model
 * Observable, registers the subscription through addSubscribe and turns its callbacks into View
 * calls. The checklist read, the CSF write and the high risk lookup wrap their work in the View's
 * progress bar, showing it in onStart and hiding it on completion or error. The checklist 4 table
 * write runs without the progress bar. Errors reach the View only as the Throwable's message,
 * which may be null.
 */
package com.zenrezo.asman.mvp.checklist_4;

import com.zenrezo.asman.localDB.data_model.CSFChecklist4;
import com.zenrezo.asman.localDB.data_model.Checklist4Records;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;

import java.util.List;

import rx.Subscriber;

public class Checklist4Presenter extends IChecklist4Interacter.Presenter {
    private final static String TAG = Checklist4Presenter.class.getSimpleName();

    /**
     * The constructor fills the View and Model fields inherited from BasePresenter, always with a
     * new Checklist4Model.
     */
    public Checklist4Presenter(IChecklist4Interacter.View mView) {
        this.mView = mView;
        mModel = new Checklist4Model();
    }

    @Override
    public void insertRecordInCSFChecklist4Table(Case mCase, String param_name, String param_value) {
        addSubscribe(
                mModel.insertOrUpdateRecordCSFChecklist4Table(mCase, param_name, param_value).subscribe(new Subscriber<CSFChecklist4>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.insertRecordInCSFChecklist4TableError(e.getMessage());
                    }

                    @Override
                    public void onNext(CSFChecklist4 csfChecklist4) {
                        // The logged name comes from the row DataProvider returned, not from the
                        // param_name argument.
                        Logger.log(TAG,csfChecklist4.getParam_name());
                        mView.insertRecordInCSFChecklist4TableSuccessfully();
                    }
                })
        );
    }

    @Override
    public void getCheckList4Data(String userToken, Case mCase) {
        addSubscribe(
                mModel.getChecklist4Data(userToken, mCase).subscribe(new Subscriber<APIResult<Checklist4Records>>() {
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
                    public void onNext(APIResult<Checklist4Records> checklist4RecordsAPIResult) {
                        // Every result is forwarded, including an offline result with success
                        // false and no data, so the View must check isSuccess itself.
                        mView.updateCheckListData(checklist4RecordsAPIResult);
                    }
                })
        );
    }

    @Override
    public void insertIntoCSF(Case mCase, BasicCaseSheetRecords basicCaseSheetRecord, String param_value) {
        addSubscribe(
                mModel.insertIntoCSF(mCase, basicCaseSheetRecord, param_value).subscribe(new Subscriber<APIResult>() {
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
                        // The CSF write's result goes to the same updateCheckListData callback as
                        // a checklist read, through a raw APIResult; from Checklist4Model it
                        // carries success true and no data, so the View sees a successful result
                        // without checklist records.
                        mView.updateCheckListData(apiResult);
                    }
                })
        );
    }

    @Override
    public void getHighRisk(String code, String parentId) {
        // The progress bar is shown here before subscribing and again in onStart; it is hidden in
        // onNext, onCompleted or onError.
        mView.showProgressBar();
        addSubscribe(
                mModel.getHighRisk(code, parentId).subscribe(new Subscriber<APIResult<List<Integer>>>() {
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
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.displayHighRiskOnError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<List<Integer>> listAPIResult) {
                        mView.hideProgressBar();
                        // Only a successful result with a non-empty list reaches
                        // displayHighRiskOnSuccess; a failed result, or a null or empty list,
                        // produces no View call apart from hiding the progress bar.
                        if (listAPIResult != null && listAPIResult.isSuccess()) {
                            Logger.log(TAG,listAPIResult.toString());
                            if (listAPIResult.getData() != null && listAPIResult.getData().size() > 0) {
                                mView.displayHighRiskOnSuccess(listAPIResult.getData());
                            }
                        }
                    }
                })
        );
    }
}
