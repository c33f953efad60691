/*
 * Runs a case monitoring request for the latent monitoring dialog. It shows a progress bar,
 * subscribes to LatentMonitoringModel, then hides the bar and sends a successful result to
 * onGetCaseMonitoringData, an unsuccessful one to showMessageView and an error to
 * onGetCaseMonitoringDataFail.
 */
package com.zenrezo.asman.mvp.latent_monitoring_dialog;

import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseMonitoring;

import rx.Subscriber;
import rx.Subscription;

public class LatentMonitoringPresenter extends ILatentMonitoringInteracter.Presenter {
    private static final String TAG = LatentMonitoringPresenter.class.getSimpleName();

    public LatentMonitoringPresenter(ILatentMonitoringInteracter.View mView) {
        this.mView = mView;
        mModel = new LatentMonitoringModel();
    }

    @Override
    public void getCaseMonitoringData(Case mCase, String startDate, String endDate) {
        // Progress is shown before subscribing and hidden in onNext and onError, while onCompleted
        // leaves it alone.
        mView.showProgressBar();
        Subscription subscription = mModel.getCaseMonitoringData(mCase, startDate, endDate)
                .subscribe(new Subscriber<APIResult<CaseMonitoring>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.onGetCaseMonitoringDataFail(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<CaseMonitoring> caseMonitoringAPIResult) {
                        mView.hideProgressBar();
                        // A null result still hides the progress bar but triggers no other view
                        // callback.
                        if (caseMonitoringAPIResult != null) {
                            Logger.log(TAG, caseMonitoringAPIResult.toString());
                            if (caseMonitoringAPIResult.isSuccess()) {
                                mView.onGetCaseMonitoringData(caseMonitoringAPIResult);
                            } else {
                                // For an offline case without a parent, this displays the
                                // no-internet message set by the model.
                                mView.showMessageView(caseMonitoringAPIResult.getMessage());
                            }
                        }
                    }
                });
        addSubscribe(subscription);
    }
}
