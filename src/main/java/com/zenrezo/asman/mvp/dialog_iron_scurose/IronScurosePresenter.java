/*
 * Drives the monitoring dialog's view from IronScuroseModel. Both requests show the progress bar,
 * subscribe to the model's Observable through addSubscribe, and hide the bar on the first result
 * or error. Unlike the intake/output presenter, this one sends results whose success is false to
 * the failure callbacks. As a result, every non-null result leads to exactly one view callback.
 */
package com.zenrezo.asman.mvp.dialog_iron_scurose;

import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResultDataInArray;

import java.util.List;

import rx.Subscriber;

public class IronScurosePresenter extends IIronScuroseInteracter.Presenter {
    private static final String TAG = "IronScurosePresenter";
    public IronScurosePresenter(IIronScuroseInteracter.View mView) {
        this.mView = mView;
        // Each presenter owns a new model instance.
        this.mModel = new IronScuroseModel();
    }
    @Override
    public void sendData(final List<CaseFieldMonitorings> todayWork) {
        // The model writes the records during the mModel.sendData call below, so the save has
        // already finished when subscribe runs.
        mView.showProgressBar();
        addSubscribe(mModel.sendData(todayWork)
                .subscribe(new Subscriber<APIResultDataInArray<CaseFieldMonitorings>>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        // The model's sendData reports write errors as failed results in onNext,
                        // so those errors do not come through here.
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.onSendingDataFail(e.getMessage());
                    }
                    @Override
                    public void onNext(APIResultDataInArray<CaseFieldMonitorings> resultAPIResult) {
                        mView.hideProgressBar();
                        if (resultAPIResult != null) {
                            // A failed result, including an empty list or a write exception, is
                            // passed to onSendingDataFail with its message. On success the message
                            // is usually null, because the model sets none.
                            if (resultAPIResult.isSuccess()) {
                                Logger.log(TAG, resultAPIResult.toString());
                                mView.onSendingDataSuccess(resultAPIResult.getMessage());
                            } else {
                                mView.onSendingDataFail(resultAPIResult.getMessage());
                            }
                        }
                    }
                }));
    }
    @Override
    public void getCaseFieldMonitoringData(String asmanCode, final Integer caseID) {
        // This model call decides, at the moment it is made, whether the server or the local store
        // answers.
        mView.showProgressBar();
        addSubscribe(mModel.getCaseFieldMonitoringData(asmanCode, caseID)
                .subscribe( new Subscriber<APIResultDataInArray<CaseFieldMonitorings>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        // Network and local query exceptions arrive here with the throwable's
                        // message.
                        mView.onGetCaseFieldMonitoringDataError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResultDataInArray<CaseFieldMonitorings> resultAPIResult) {
                        mView.hideProgressBar();
                        // As in sendData, a result with success false is passed to the error
                        // callback along with its message.
                        if ( resultAPIResult != null) {
                            // Failed results are logged too, whereas sendData logs only successful
                            // ones.
                            Logger.log(TAG, resultAPIResult.toString());
                            if (resultAPIResult.isSuccess()) {
                                mView.onGetCaseFieldMonitoringDataSuccess(resultAPIResult.getData());
                            } else {
                                mView.onGetCaseFieldMonitoringDataError(resultAPIResult.getMessage());
                            }
                        }
                    }
                }));
    }
}
