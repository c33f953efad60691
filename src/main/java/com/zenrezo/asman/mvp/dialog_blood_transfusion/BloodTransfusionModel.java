/*
 * Loads and saves blood-transfusion monitoring entries for a case. sendData copies each given
 * entry into a CSFCaseFieldMonitorings row and writes the whole batch locally through
 * DataProvider, reporting the outcome in an APIResultDataInArray. getCaseFieldMonitoringData reads
 * entries whose field code is CASE_FLD_BLTNF, from the remote API when the device is online and
 * from the local database otherwise. Both branches subscribe on the io scheduler and deliver on
 * the Android main thread.
 */
package com.zenrezo.asman.mvp.dialog_blood_transfusion;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSFCaseFieldMonitorings;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BloodTransfusionModel implements IBloodTransfusionInteracter.Model {

    public static final String TAG = "BloodTransfusionModel";

    /**
     * Wraps a string as a text/plain OkHttp request body.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);
        return requestBody;
    }

    /**
     * The result starts as failed, so a null or empty list returns success false with no message.
     * The copying and the batch write run on the calling thread when this method is called, not on
     * subscription.
     */
    @Override
    public Observable<APIResultDataInArray<CaseFieldMonitorings>> sendData(List<CaseFieldMonitorings> caseFieldMonitorings) {
        APIResultDataInArray<CaseFieldMonitorings> resultData = new APIResultDataInArray<CaseFieldMonitorings>();
        resultData.setSuccess(false);

        if (caseFieldMonitorings != null && caseFieldMonitorings.size() > 0) {

            // instantiate the DataProvider
            DataProvider dataHelper = DataProvider.getInstance();
            try {
                List<CSFCaseFieldMonitorings> listInsertCSFCaseFieldMonitorings = new ArrayList<CSFCaseFieldMonitorings>();
                // Each entry is copied field by field, keeping the caller's ID, serial number and
                // audit stamps for the batch write.
                for (CaseFieldMonitorings caseFieldMonitoringRecord :
                        caseFieldMonitorings) {
                    CSFCaseFieldMonitorings csfCaseFieldMonitorings = new CSFCaseFieldMonitorings();
                    csfCaseFieldMonitorings.setId(caseFieldMonitoringRecord.getId());
                    csfCaseFieldMonitorings.setCase_id(caseFieldMonitoringRecord.getCase_id());
                    csfCaseFieldMonitorings.setAsman_code(caseFieldMonitoringRecord.getAsman_code());
                    csfCaseFieldMonitorings.setField_code(caseFieldMonitoringRecord.getField_code());
                    csfCaseFieldMonitorings.setField_value(caseFieldMonitoringRecord.getField_value());
                    csfCaseFieldMonitorings.setSr_no(caseFieldMonitoringRecord.getSr_no());

                    csfCaseFieldMonitorings.setCreated(caseFieldMonitoringRecord.getCreated());
                    csfCaseFieldMonitorings.setModified(caseFieldMonitoringRecord.getModified());
                    csfCaseFieldMonitorings.setCreated_user_id(caseFieldMonitoringRecord.getCreated_user_id());

                    listInsertCSFCaseFieldMonitorings.add(csfCaseFieldMonitorings);
                }
                // inserting record in CSFCaseFieldMonitoring Table
                dataHelper.insertUpdateCSFCaseFieldMonitoring(listInsertCSFCaseFieldMonitorings);
                // Success is set only after the batch write returns without throwing; on an
                // exception the message carries the exception text and success stays false.
                resultData.setSuccess(true);
                return Observable.just(resultData);
            } catch (Exception ex) {
                resultData.setMessage(ex.getMessage());
                Logger.log(TAG, ex.getMessage());
            }
        }
        return Observable.just(resultData);
    }


    @Override
    public Observable<APIResultDataInArray<CaseFieldMonitorings>> getCaseFieldMonitoringData(
            String asman_code, final Integer caseID) {
        // Online, the server is queried by asman code; offline, the local database is queried by
        // case ID instead.
        if (NetUtil.isConnected(App.getContext())) {

            return ApiEngine.getInstance().getApiService()
                    .getCaseFieldMonitoringTableRecords(App.getCredentials().getUserToken(),
                            asman_code, CaseFieldMonitorings.CaseFieldMonitoringsFields.CASE_FLD_BLTNF.name())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        } else {
            // The offline query runs only when subscribed to, on an io thread.
            return Observable.create(new Observable.OnSubscribe<APIResultDataInArray<CaseFieldMonitorings>>() {
                @Override
                public void call(Subscriber<? super APIResultDataInArray<CaseFieldMonitorings>> subscriber) {
                    subscriber.onStart();
                    try {
                        // instantiate the DataProvider
                        DataProvider dataHelper = DataProvider.getInstance();
                        APIResultDataInArray<CaseFieldMonitorings> apiResultFromLocal = new APIResultDataInArray<>();

                        // A local lookup needs a positive case ID, e.g. a caseID of 0 or null
                        // yields success false with null data. Both outcomes carry the
                        // internet_not_available message, even the successful one.
                        if (caseID != null && caseID > 0) {

                            List<CaseFieldMonitorings> list = dataHelper.getCaseFieldMonitoringRecords(
                                    CaseFieldMonitorings.CaseFieldMonitoringsFields.CASE_FLD_BLTNF, caseID);
                            apiResultFromLocal.setData(list);
                            apiResultFromLocal.setSuccess(true);
                            apiResultFromLocal.setMessage(App.getContext().getString(R.string.internet_not_available));
                            subscriber.onNext(apiResultFromLocal);

                        } else {
                            apiResultFromLocal.setData(null);
                            apiResultFromLocal.setSuccess(false);
                            apiResultFromLocal.setMessage(App.getContext().getString(R.string.internet_not_available));
                            subscriber.onNext(apiResultFromLocal);
                        }
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                    subscriber.onCompleted();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

}
