/*
 * Stores and reads case field monitoring records for this dialog. sendData copies each
 * CaseFieldMonitorings into a CSFCaseFieldMonitorings, writes the batch through DataProvider, and
 * returns the outcome as an Observable that already holds its one result.
 * getCaseFieldMonitoringData reads from the server by asman code when connected, and from the
 * local store by case id when offline. The offline read runs on the io scheduler and delivers on
 * the main thread.
 */
package com.zenrezo.asman.mvp.dialog_iron_scurose;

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

public class IronScuroseModel implements IIronScuroseInteracter.Model {
    public static final String TAG = "IronScuroseModel";

    /**
     * Wraps a string as an OkHttp request body with media type text/plain.
     */
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    @Override
    public Observable<APIResultDataInArray<CaseFieldMonitorings>> sendData(List<CaseFieldMonitorings> todayWork) {

        APIResultDataInArray<CaseFieldMonitorings> dataAPIResult = new APIResultDataInArray<>();
        // The result starts as failed, so a null or empty list performs no write and returns
        // success false with a null message.
        dataAPIResult.setSuccess(false);
        if (todayWork != null && todayWork.size() > 0) {
            DataProvider dataProvider = DataProvider.getInstance();
            // The write runs synchronously on the caller's thread when sendData is called, not
            // when the Observable is subscribed; Observable.just only hands over the finished
            // result, and no scheduler is applied.
            try {
                List<CSFCaseFieldMonitorings> cfmList = new ArrayList<>();
                CSFCaseFieldMonitorings cfm;
                // Fields are copied one at a time, so a field added to both types must also be
                // copied here or it will not be stored.
                for( CaseFieldMonitorings m : todayWork) {
                    cfm = new CSFCaseFieldMonitorings();
                    cfm.setId( m.getId());
                    cfm.setCase_id(m.getCase_id());
                    cfm.setAsman_code(m.getAsman_code());
                    cfm.setField_code(m.getField_code());
                    cfm.setField_value(m.getField_value());
                    cfm.setSr_no(m.getSr_no());
                    cfm.setCreated(m.getCreated());
                    cfm.setModified(m.getModified());
                    cfm.setCreated_user_id(m.getCreated_user_id());
                    cfmList.add(cfm);
                }
                dataProvider.insertUpdateCSFCaseFieldMonitoring(cfmList);
                dataAPIResult.setSuccess(true);
                return Observable.just(dataAPIResult);
            } catch (Exception e) {
                // A failed write is reported as a result with success false and the exception
                // message, not through onError.
                dataAPIResult.setMessage(e.getMessage());
                Logger.log(TAG, e.getMessage());
            }
        }
        return Observable.just(dataAPIResult);
    }

    @Override
    public Observable<APIResultDataInArray<CaseFieldMonitorings>> getCaseFieldMonitoringData(String asmanCode,
                                                                                             final Integer caseID) {

        // Online reads filter by asman code and the CASE_FLD_IS field name. Offline reads use the
        // case id instead and ignore asmanCode.
        if (NetUtil.isConnected(App.getContext())) {
            //get from server
            return ApiEngine.getInstance().getApiService().getCaseFieldMonitoringTableRecords(App.getCredentials().getUserToken(),
                    asmanCode, CaseFieldMonitorings.CaseFieldMonitoringsFields.CASE_FLD_IS.name())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            // get from local
            return Observable.create(new Observable.OnSubscribe<APIResultDataInArray<CaseFieldMonitorings>>() {
                @Override
                public void call(Subscriber<? super APIResultDataInArray<CaseFieldMonitorings>> subscriber) {
                    subscriber.onStart();
                    try {
                        DataProvider dataProvider = DataProvider.getInstance();
                        // The raw type, together with the raw Subscriber casts below, lets this
                        // untyped result be emitted to the typed subscriber.
                        APIResultDataInArray dataAPIResult = new APIResultDataInArray<>();
                        // Without a positive case id there is nothing to query, so a failed result
                        // with null data is emitted instead of an error.
                        if ((caseID != null) && (caseID > 0)) {
                            dataAPIResult.setData(dataProvider.getCaseFieldMonitoringRecords(
                                    CaseFieldMonitorings.CaseFieldMonitoringsFields.CASE_FLD_IS, caseID));
                            dataAPIResult.setSuccess(true);
                            dataAPIResult.setMessage(App.getContext().getString(R.string.internet_not_available));
                            ((Subscriber) subscriber).onNext(dataAPIResult);

                        } else {
                            dataAPIResult.setData(null);
                            dataAPIResult.setSuccess(false);
                            dataAPIResult.setMessage(App.getContext().getString(R.string.internet_not_available));
                            ((Subscriber) subscriber).onNext(dataAPIResult);
                        }
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
