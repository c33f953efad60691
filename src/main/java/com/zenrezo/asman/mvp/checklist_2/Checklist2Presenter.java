/*
 * Connects the checklist 2 view to Checklist2Model. Each public method subscribes to one model
 * Observable, hands the subscription to addSubscribe, and turns the emitted values into view
 * callbacks. Progress is shown in onStart, which runs before the model emits, and is hidden on
 * completion or error. Failures arrive in two forms, as exceptions in onError or as a null or
 * unsuccessful value in onNext, and each method handles them differently, so check both paths when
 * changing one.
 */
package com.zenrezo.asman.mvp.checklist_2;

import com.zenrezo.asman.localDB.data_model.CSFChecklist2;
import com.zenrezo.asman.localDB.data_model.Checklist2Records;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;

import java.util.List;

import rx.Subscriber;

/**
 * This class is the link between view and the model
 *
 */

public class Checklist2Presenter extends IChecklist2Interacter.Presenter{
    private static final String TAG =Checklist2Presenter.class.getSimpleName();

    /**
     * Fills the mView and mModel fields used by every method below; the model is a new
     * Checklist2Model, so each presenter has its own.
     */
    public Checklist2Presenter(IChecklist2Interacter.View mView) {
        this.mView=mView;
        this.mModel=new Checklist2Model();
    }

    @Override
    public void insertRecordInCSFChecklist2Table(int caseId , String AsmanCode, int appCatItemId, String Param_name, String Param_value) {
        // onError here only logs and gives the view no callback; the save's own failures come
        // through onNext instead.
        addSubscribe(mModel.insertOrUpdateRecordCSFChecklist2Table(caseId, AsmanCode, appCatItemId, Param_name, Param_value)
                .subscribe(new Subscriber<CSFChecklist2>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG,e.getMessage(),Logger.LogType.ERROR);
                    }

                    @Override
                    public void onNext(CSFChecklist2 csfChecklist2) {
                        // A null item is how the model reports a failed save, so it goes to the
                        // view's error callback instead of the success callback.
                        if (csfChecklist2 == null) {
                            Logger.log(TAG, "Checklist record was not saved", Logger.LogType.ERROR);
                            mView.insertRecordInCSFChecklist2TableError("Checklist record was not saved");
                            return;
                        }
                        // Success
                        Logger.log(TAG,csfChecklist2.getParam_name() );
                        mView.insertRecordInCSFChecklist2TableSuccessfully();
                    }
                }));
    }

    @Override
    public void getCheckList2Data(String token,Case cs) {
        // Delivery thread follows the model: API results arrive on the main thread, while an
        // offline result is emitted on the subscribing thread.
        addSubscribe(mModel.getChecklist2Data(token,cs)
                .subscribe(new Subscriber<APIResult<Checklist2Records>>() {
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
                    public void onNext(APIResult<Checklist2Records> result) {
                        // Successful and failed results are both passed on unchanged; the view has
                        // to read the success flag and message to tell API data, offline data and
                        // no data apart.
                        mView.updateCheckListData(result);

                    }
                }));
    }

    @Override
    public void insertIntoCSF(Case cs , BasicCaseSheetRecords name, String value) {
        addSubscribe(mModel.insertIntoCSF( cs ,  name,  value)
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
                    public void onNext(APIResult result) {
                        // The result carries only a success flag and no data, yet it goes to the
                        // same updateCheckListData callback as a fetched record; the raw APIResult
                        // type lets this compile with an unchecked conversion.
                        mView.updateCheckListData(result);

                    }
                }));
    }

    @Override
    public void getHighRisk(String asman_code,String caseId) {
        // Progress is shown here and again in onStart, then hidden in onNext and again in
        // onCompleted.
        mView.showProgressBar();

        addSubscribe( mModel.getHighRisk(asman_code,caseId)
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
                        Logger.log(TAG,e.getMessage(),Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        // Only thrown exceptions reach displayHighRiskOnError.
                        mView.displayHighRiskOnError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<List<Integer>> listAPIResult) {
                        mView.hideProgressBar();
                        // Only a successful, non-empty list reaches displayHighRiskOnSuccess; a
                        // failed or empty result leaves the view unchanged apart from the hidden
                        // progress bar.
                        if(listAPIResult !=null && listAPIResult.isSuccess()){
                            Logger.log(TAG,listAPIResult.toString());
                            if(listAPIResult.getData()!=null && listAPIResult.getData().size()>0)
                                mView.displayHighRiskOnSuccess(listAPIResult.getData());
                            }
                    }
                })
        );
    }
}
