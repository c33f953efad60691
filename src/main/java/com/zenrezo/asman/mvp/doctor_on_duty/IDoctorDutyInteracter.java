/*
 * Groups the view, presenter and model contracts of the doctor-on-duty screen, and binds the
 * presenter to the view and model types through BasePresenter.
 */
package com.zenrezo.asman.mvp.doctor_on_duty;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.ShiftData;

import rx.Observable;

public interface IDoctorDutyInteracter {

    /**
     * Callbacks the presenter invokes on the main thread: progress toggles around each request,
     * followed by a success or a fail call.
     */
    interface View extends BaseView {

        void onGetingDoctorShiftSuccess(APIResultDataInArray<ShiftData> result);

        void onGetingDoctorShiftFail(String message);

        void onUpdateDoctorShiftSuccess(String message);

        void onUpdateDoctorShiftFail(String message);

        void hideMessageView();

        void showMessageView(String message);

        void hideProgressBar();

        void showProgressBar();


    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getDoctorShift(String sDate);

        public abstract void updateDoctorShift(String shiftDate, String shift_id, String nurseList, String feedback);


    }

    /**
     * Implementations return observables that the presenter subscribes to; DoctorDutyModel
     * delivers them on the main thread.
     */
    interface Model extends BaseModel {

        Observable<APIResultDataInArray<ShiftData>> getDoctorShift(String sDate);

        Observable<APIResult> updateDoctorShift(String shiftDate,String shift_id, String nurseList, String feedback);

    }

}
