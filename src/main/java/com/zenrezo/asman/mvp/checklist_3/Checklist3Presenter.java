/*
 * Connects the checklist-3 view to Checklist3Model. Each public method subscribes to one model
 * observable, registers the subscription with addSubscribe, and turns its callbacks into view
 * calls. Four of the five methods show the progress bar in onStart, and getHighRisk also shows it
 * before subscribing. Progress is hidden on completion or error. Navigation to the delivery
 * screens happens only in onCompleted, after the single emitted value has been delivered.
 */
package com.zenrezo.asman.mvp.checklist_3;

import com.zenrezo.asman.localDB.data_model.CSFChecklist3;
import com.zenrezo.asman.localDB.data_model.Checklist3Records;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;

import java.util.List;

import rx.Subscriber;

public class Checklist3Presenter extends IChecklist3Interacter.Presenter {

    private static final String TAG = "Checklist3Presenter";

    /**
     * Each presenter creates its own Checklist3Model, so the model is fixed and the view is the
     * only collaborator supplied from outside.
     */
    public Checklist3Presenter(IChecklist3Interacter.View view) {
        this.mView = view;
        mModel = new Checklist3Model();
    }

    @Override
    public void insertRecordInCSFChecklist3Table(int caseID, String asmanCode, int csf_parent_id, String param_name, String param_value, Integer target) {
        // This path never shows the progress bar; it only hides it on completion.
        addSubscribe(mModel.insertOrUpdateRecordCSFChecklist3Table(caseID, asmanCode, csf_parent_id, param_name, param_value, target)
                .subscribe(new Subscriber<CSFChecklist3>() {
                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                        // Here target 1 opens delivery notes and 2 opens post delivery. Null or
                        // any other value just stays on the screen.
                        if (target != null) {
                            if (target == 1) {
                                mView.navigateToDeliveryNotes();
                            } else if (target == 2) {
                                mView.navigateToPostDelivery();
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        mView.insertRecordInCSFChecklist3TableError(e.getMessage());
                    }

                    @Override
                    public void onNext(CSFChecklist3 csfChecklist3) {
                        Logger.log(TAG, csfChecklist3.getParam_name());
                        mView.insertRecordInCSFChecklist3TableSuccessfully();
                    }
                })
        );

    }

    @Override
    public void getCheckList3Data(String userToken, Case case_) {
        addSubscribe(mModel.getChecklist3Data(userToken, case_)
                .subscribe(new Subscriber<APIResult<Checklist3Records>>() {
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
                    public void onNext(APIResult<Checklist3Records> apiResult) {
                        // The result is passed on whether or not it succeeded, so the view must
                        // check isSuccess itself. For example, an offline case with no stored row
                        // arrives here with success false and the "no data available" message.
                        mView.updateCheckListData(apiResult);
                    }
                })
        );
    }

    @Override
    public void insertIntoCSF(Case case_, BasicCaseSheetRecords caseSheetRecords, String val) {
        addSubscribe(mModel.insertIntoCSF(case_, caseSheetRecords, val)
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
                        // This APIResult carries no data, only the success flag from the local
                        // write, yet it goes through the same view callback as loaded checklist
                        // data.
                        mView.updateCheckListData(result);
                    }
                })
        );
    }

    @Override
    public void insertIntoCSFForCaseStage(Case case_, BasicCaseSheetRecords caseSheetRecords, String val, int task_id) {
        addSubscribe(mModel.insertIntoCSF(case_, caseSheetRecords, val)
                .subscribe(new Subscriber<APIResult>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgressBar();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                        // This mapping differs from insertRecordInCSFChecklist3Table: task_id 0
                        // opens delivery notes and 1 opens post delivery. Any other value only
                        // hides the progress bar.
                        if (task_id == 0) {
                            mView.navigateToDeliveryNotes();
                        } else if (task_id == 1) {
                            mView.navigateToPostDelivery();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResult result) {

                    }
                })
        );

    }

    @Override
    public void getHighRisk(String case_asman_code, String case_id) {
        // Shown here and again in onStart, which runs when subscribe is called, so the bar is
        // requested twice before any data arrives.
        mView.showProgressBar();
        addSubscribe(mModel.getHighRisk(case_asman_code, case_id)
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
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.displayHighRiskOnError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<List<Integer>> apiResult) {
                        // The bar is hidden before the checks, so every emitted result clears it,
                        // including results that end up displaying nothing.
                        mView.hideProgressBar();
                        if (apiResult != null) {
                            // The list reaches the view only if the result succeeded and its data
                            // is non-null and non-empty. An offline lookup with no rows leaves
                            // data null, so no high-risk display happens.
                            if (apiResult.isSuccess()) {
                                Logger.log(TAG, apiResult.toString());
                                if (apiResult.getData() != null) {
                                    if (apiResult.getData().size() > 0) {
                                        mView.displayHighRiskOnSuccess(apiResult.getData());
                                    }
                                }

                            }
                        }

                    }
                })
        );

    }
}
