/*
 * Drives the doctor-on-duty screen. Each request shows the progress bar, subscribes to the
 * matching model observable and routes the outcome to the view. A failure is logged and reported
 * through the view's fail callback with the exception message, and a successful result goes to the
 * success callback. Subscriptions are registered with addSubscribe from the base presenter.
 */
package com.zenrezo.asman.mvp.doctor_on_duty;

import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.ShiftData;

import rx.Subscriber;

public class DoctorDutyPresenter extends IDoctorDutyInteracter.Presenter {

    private static final String TAG = DoctorDutyPresenter.class.getSimpleName();

    /**
     * The model is created here, so the presenter always talks to DoctorDutyModel and gets its
     * main-thread delivery.
     */
    public DoctorDutyPresenter(IDoctorDutyInteracter.View view) {
        mView = view;
        mModel = new DoctorDutyModel();
    }


    @Override
    public void getDoctorShift(String sDate) {

        mView.showProgressBar();

        addSubscribe(mModel.getDoctorShift(sDate)
                .subscribe(new Subscriber<APIResultDataInArray<ShiftData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.onGetingDoctorShiftFail(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResultDataInArray<ShiftData> shiftDataAPIResultDataInArray) {
                        mView.hideProgressBar();
                        // A null or unsuccessful result only hides the progress bar; neither the
                        // success nor the fail callback reaches the view.
                        if (shiftDataAPIResultDataInArray != null && shiftDataAPIResultDataInArray.isSuccess()) {
                            Logger.log(TAG, shiftDataAPIResultDataInArray.toString());
                            mView.onGetingDoctorShiftSuccess(shiftDataAPIResultDataInArray);
                        }
                    }
                }));
    }

    @Override
    public void updateDoctorShift(String doctor_id, String shift_id, String nurseList, String feedback) {
        mView.showProgressBar();
        addSubscribe(mModel.updateDoctorShift(doctor_id, shift_id, nurseList, feedback)
                .subscribe(new Subscriber<APIResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.onUpdateDoctorShiftFail(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult result) {
                        mView.hideProgressBar();
                        if (result != null && result.isSuccess()) {
                            Logger.log(TAG, result.toString());
                            // The view receives the result's toString text rather than a field
                            // from it.
                            mView.onUpdateDoctorShiftSuccess(result.toString());
                        }
                    }
                }));
    }

}
