/*
 * Drives the PNC monitoring view from PncMonitoring1Model. Each of the three operations subscribes
 * to a model Observable and registers the subscription with addSubscribe. Each shows the progress
 * bar in onStart and hides it in onCompleted or onError. The first two operations pass results or
 * error messages on to the view, while the CSF write only logs.
 */
package com.zenrezo.asman.mvp.pnc_monitoring;

import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.PncData;

import java.util.List;

import rx.Subscriber;

public class PncMonitoring1Presenter extends IPncMonitoringInteracter.Presenter {

    private static final String TAG = PncMonitoring1Presenter.class.getSimpleName();

    public PncMonitoring1Presenter(IPncMonitoringInteracter.View view) {
        this.mView = view;
        mModel = new PncMonitoring1Model();
    }

    @Override
    public void updateVitalsInfoToServer(String bearer_key, final List<PncData> pncDataList) {

        addSubscribe(mModel.updateVitalsInfo(bearer_key, pncDataList)
                .subscribe(new Subscriber<APIResult>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgressBar();
                        mView.hideMessageView();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Logger.log(TAG, throwable.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.onUpdateVitalInfoToServerError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(APIResult apiResult) {
                        mView.showProgressBar();
                        // Two cases end in onUpdateVitalInfoToServerError: a server result with
                        // success false, which passes the server's message, and a thrown error,
                        // which passes the exception's message. The progress bar shown just above
                        // is hidden again in onCompleted.
                        if (apiResult.isSuccess()) {
                            mView.onUpdateVitalInfoToServerSuccess();
                        } else {
                            mView.onUpdateVitalInfoToServerError(apiResult.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getPostDeliveryData(String caseId, String cs_parent_id) {
        // The first argument reaches the model as its bearer key, and the second becomes the case
        // id used by the offline query.
        addSubscribe(mModel.getPostDeliveryData(caseId, cs_parent_id)
                .subscribe(new Subscriber<APIResultDataInArray<PncData>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgressBar();
                        mView.hideMessageView();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Logger.log(TAG, throwable.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.onReceivedPncDataFromApiError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(APIResultDataInArray<PncData> apiResult) {
                        // Every emitted result reaches the success callback, including offline
                        // results with success false and null data, so the view must check
                        // isSuccess and getData.
                        mView.onReceivedPncDataFromApiSuccess(apiResult);
                    }
                }));
    }

    @Override
    public void sendDataToCSF(Case currentCase, List<PncData> pncDataList) {
        // The model writes synchronously and reports failure as a result, so a failed write
        // arrives in onNext with success false rather than in onError.
        addSubscribe(mModel.sendDataToCSF(currentCase, pncDataList)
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
                    public void onError(Throwable throwable) {
                        // No view error callback is made here; the error is only logged and the
                        // progress bar hidden.
                        Logger.log(TAG, throwable.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResult apiResult) {

                        // Only a successful write is logged. A failed one produces no view
                        // callback beyond the progress bar being hidden in onCompleted.
                        if (apiResult != null && apiResult.isSuccess()) {
                            Logger.log(TAG, apiResult.toString());
                        }
                    }
                }));
    }
}
