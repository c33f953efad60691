/*
 * Drives the blood-transfusion dialog: each request shows the progress bar, subscribes to the
 * matching BloodTransfusionModel Observable and, on the first emission or an error, hides the bar
 * and calls a success or failure method on the view. A result object is routed by its success
 * flag, and a null result only hides the bar. Subscriptions are passed to the inherited
 * addSubscribe.
 */
package com.zenrezo.asman.mvp.dialog_blood_transfusion;

import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResultDataInArray;

import java.util.List;

import rx.Subscriber;

public class BloodTransfusionPresenter extends IBloodTransfusionInteracter.Presenter {
    private static final String TAG = "BloodTransfusionPresenter";

    /**
     * Sets the inherited view and model fields used by both request methods.
     */
    public BloodTransfusionPresenter(IBloodTransfusionInteracter.View mView) {
        this.mView = mView;
        mModel = new BloodTransfusionModel();
    }

    @Override
    public void sendData(List<CaseFieldMonitorings> caseFieldMonitorings) {
        mView.showProgressBar();
        addSubscribe(mModel.sendData(caseFieldMonitorings)
                .subscribe(new Subscriber<APIResultDataInArray<CaseFieldMonitorings>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);

                        /**
                         * hide progress bar on error
                         */
                        mView.hideProgressBar();
                        /**
                         * display error message
                         */
                        mView.onSendingDataFail(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResultDataInArray<CaseFieldMonitorings> successCSF) {
                        /**
                         * hide progress bar on next
                         */
                        mView.hideProgressBar();
                        // A successful result goes to the success callback and a false result to
                        // the failure callback.
                        if (successCSF != null && successCSF.isSuccess()) {
                            Logger.log(TAG, successCSF.toString());
                            // The model sets no message on a successful save, so the text passed
                            // here may be unset.
                            mView.onSendingDataSuccess(successCSF.getMessage());
                        } else if (successCSF != null) {
                            mView.onSendingDataFail(successCSF.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getCaseFieldMonitoringData(String asman_code, Integer caseId) {
        mView.showProgressBar();
        addSubscribe(mModel.getCaseFieldMonitoringData(asman_code, caseId)
                .subscribe(new Subscriber<APIResultDataInArray<CaseFieldMonitorings>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);

                        /**
                         * hide progress bar on error
                         */
                        mView.hideProgressBar();
                        /**
                         * display error message
                         */
                        mView.onGetCaseFieldMonitoringDataError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResultDataInArray<CaseFieldMonitorings> records) {
                        /**
                         * hide progress bar on next
                         */
                        mView.hideProgressBar();
                        if (records != null) {
                            Logger.log(TAG, records.toString());
                            // A success hands over only the records, so the message attached to a
                            // successful offline read is not shown; e.g. offline with caseId 0
                            // gives success false, and the view receives the
                            // internet_not_available text as an error.
                            if (records.isSuccess())
                                mView.onGetCaseFieldMonitoringDataSuccess(records.getData());
                            else
                                mView.onGetCaseFieldMonitoringDataError(records.getMessage());
                        }
                    }
                }));
    }


}
