/*
 * Wraps the two doctor-shift calls of the shared API service: a fetch for a given date, and an
 * update that posts the shift id, user ids and feedback. Both attach the current user token from
 * the app credentials. Both run the request on an IO thread and deliver the result on the Android
 * main thread, so subscribers may touch views directly.
 */
package com.zenrezo.asman.mvp.doctor_on_duty;

import com.zenrezo.asman.App;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.ShiftData;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoctorDutyModel implements IDoctorDutyInteracter.Model {

    public static final String TAG = DoctorDutyModel.class.getSimpleName();

    @Override
    public Observable<APIResultDataInArray<ShiftData>> getDoctorShift(String sDate) {
        return ApiEngine.getInstance().getApiService()
                .getDoctorShiftData(App.getCredentials().getUserToken(), sDate)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<APIResult> updateDoctorShift(String shiftDate, String shift_id, String nurseList, String feedback) {

        //build parameters map
        Map<String, RequestBody> params = new HashMap<>();
        // Only these three fields go in the part map; the shift date is passed to the service as a
        // separate argument.
        params.put("shift_id", toRequestBody(shift_id));
        params.put("user_ids", toRequestBody(nurseList));
        params.put("feedback", toRequestBody(feedback));

        return ApiEngine.getInstance().getApiService().updateDoctorShift(App.getCredentials().getUserToken(), shiftDate, params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps a string as a text/plain body, the form each value in the update map takes.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

}
