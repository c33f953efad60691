/*
 * Drives the admission profile view through the model: it saves profile fields, loads the current
 * case, checks an IPD number with the server, and fetches or removes a case's shared data. Each
 * action subscribes to a model Observable and hands the subscription to addSubscribe. The server
 * actions show the progress bar in onStart and hide it in onNext, onError and onCompleted. A
 * normal success therefore hides it twice, and the view must tolerate repeated hides. The position
 * and editTextString arguments are not used here; they are passed back unchanged so the view knows
 * which field a shared-data result belongs to.
 */
package com.zenrezo.asman.mvp.admission_profile;

import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseSharedData;

import rx.Subscriber;

public class AdmissionProfilePresenter extends IAdmissionProfileInteracter.Presenter {

    private static final String TAG = "AdmissionProfilePresenter";

    public AdmissionProfilePresenter(IAdmissionProfileInteracter.View mView) {
        this.mView = mView;
        mModel = new AdmissionProfileModel();
    }

    @Override
    public void insertRecordInCSFTable(Case aCase, String paramName, String paramValue) {
        addSubscribe(mModel.insertOrUpdateRecordCSFTable(aCase, paramName, paramValue)
                .subscribe(new Subscriber<CSF>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.insertRecordInCSFTableError(e.getMessage());
                    }

                    @Override
                    public void onNext(CSF csf) {
                        // Any emitted item is reported as success; the returned row is not
                        // inspected here.
                        mView.insertRecordInCSFTableSuccessfully();
                    }
                }));
    }

    @Override
    public void getCaseData() {
        addSubscribe(mModel.getCaseData()
                .subscribe(new Subscriber<Case>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors while loading the case are reported through the same callback
                        // used for failed saves.
                        mView.insertRecordInCSFTableError(e.getMessage());
                    }

                    @Override
                    public void onNext(Case aCase) {
                        // The case delivered here is the one App.getCaseData() returned when the
                        // model method was called.
                        mView.updateCaseData(aCase);
                    }
                }));
    }

    @Override
    public void checkIPDNumberFromServer(String ipdNumber, String year, String gender) {
        addSubscribe(mModel.checkIPDNumberFromServer(ipdNumber, year, gender)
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
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.onIPDNumberInvalid(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult apiResult) {
                        mView.hideProgressBar();
                        // Only a non-null result whose success flag is set counts as valid; its
                        // data is converted with toString before it reaches the view.
                        if (apiResult != null && apiResult.isSuccess()) {
                            Logger.log(TAG, apiResult.toString());
                            mView.onIPDNumberValid(apiResult.getData().toString());
                        } else {
                            // A null result yields an empty message, while an unsuccessful result
                            // passes along the server's message.
                            mView.onIPDNumberInvalid(apiResult != null ? apiResult.getMessage() : "");
                        }
                    }
                })
        );
    }

    @Override
    public void getCaseSharedData(String caseId, Integer instituteId, String token, int position, String editTextString) {
        addSubscribe(mModel.getCaseSharedData(caseId, instituteId, token)
                .subscribe(new Subscriber<APIResult<CaseSharedData>>() {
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
                        mView.onGetCaseSharedDataError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<CaseSharedData> apiResult) {
                        mView.hideProgressBar();
                        if (apiResult != null && apiResult.isSuccess()) {
                            Logger.log(TAG, apiResult.toString());
                            // The fetched data goes to the view together with the position and
                            // text it was requested for.
                            mView.onGetCaseSharedDataSuccess(apiResult.getData(), position, editTextString);
                        } else {
                            // An empty string is sent when the result or its message is null, so
                            // the view never gets a null message from this branch.
                            mView.onGetCaseSharedDataError((apiResult != null && apiResult.getMessage() != null) ? apiResult.getMessage() : "");
                        }
                    }
                })
        );
    }

    @Override
    public void removeCaseSharedData(String caseId, Integer instituteId, String token, int position, String editTextString) {
        addSubscribe(mModel.removeCaseSharedData(caseId, instituteId, token)
                .subscribe(new Subscriber<APIResult<Boolean>>() {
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
                        mView.onGetCaseSharedDataError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<Boolean> apiResult) {
                        mView.hideProgressBar();
                        // A removal counts only if the call succeeded and the server's Boolean
                        // data is true; a successful call with false data goes to the error
                        // branch.
                        if (apiResult != null && apiResult.isSuccess() && apiResult.getData()) {
                            Logger.log(TAG, apiResult.toString());
                            // A successful removal reuses the fetch-success callback, passing an
                            // empty CaseSharedData and empty text for the same position, so the
                            // view gets the same kind of update as after a fetch.
                            mView.onGetCaseSharedDataSuccess(new CaseSharedData().getEmpty(), position, "");
                        } else {
                            // Removal failures use the same error callback as fetch failures, with
                            // an empty message when none is available.
                            mView.onGetCaseSharedDataError((apiResult != null && apiResult.getMessage() != null) ? apiResult.getMessage() : "");
                        }
                    }
                })
        );
    }
}
