/*
 * Backs the PNC monitoring screen with two sources: the remote API, used for submitting vitals and
 * for fetching PNC data while online, and the local DataProvider, used for offline reads and for
 * writing PNC entries as CSF rows. Network calls run on the io scheduler and deliver on the
 * Android main thread. The offline read and the CSF write run synchronously on the calling thread
 * and are wrapped with Observable.just.
 */
package com.zenrezo.asman.mvp.pnc_monitoring;

import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.PostDelivery;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.PncData;
import com.zenrezo.asman.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PncMonitoring1Model implements IPncMonitoringInteracter.Model {

    public static final String TAG = PncMonitoring1Model.class.getSimpleName();

    @Override
    public Observable<APIResult> updateVitalsInfo(String bearer_key, List<PncData> pncData) {
        // Sends both the stored user token and the caller's bearer key with the list. Unlike
        // getPostDeliveryData, this makes no connectivity check.
        return ApiEngine.getInstance()
                .getApiService()
                .submitPncMonitoringData(App.getCredentials().getUserToken(), bearer_key, pncData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResultDataInArray<PncData>> getPostDeliveryData(String bearer_key, String caseID) {

        // Connectivity decides the source, and only the offline branch uses caseID.
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance()
                    .getApiService()
                    .getPncMonitoringData(App.getCredentials().getUserToken(), bearer_key)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            DataProvider dataProvider = DataProvider.getInstance();
            // The result starts as a failure carrying the no-data message. That message is never
            // cleared, so a successful offline result still carries it.
            APIResultDataInArray<PncData> apiResult = new APIResultDataInArray<>();
            apiResult.setData(null);
            apiResult.setSuccess(false);
            apiResult.setMessage(App.getContext().getString(R.string.no_data_available));
            // quotes in the id are doubled so the SQL literal cannot be broken out of
            String escapedCaseID = String.valueOf(caseID).replace("'", "''");
            // For caseID "12" the filter is CASE_ID='12'. A null caseID becomes the text "null"
            // through String.valueOf.
            List<PncData> postDeliveryList = dataProvider.getTableRecords(new PncData(), PncData.class, -1, PostDelivery.PostDeliveryFields.CASE_ID.name() + "='" + escapedCaseID + "'", null);
            // Success is true only when at least one local row matches; otherwise data stays null.
            if (postDeliveryList != null && postDeliveryList.size() > 0) {
                apiResult.setData(postDeliveryList);
                apiResult.setSuccess(true);
            } else {
                apiResult.setSuccess(false);
                apiResult.setData(null);
            }

            return Observable.just(apiResult);
        }
    }

    @Override
    public Observable<APIResult> sendDataToCSF(Case currentCase, List<PncData> pncDataList) {
        APIResult<Object> apiResult = new APIResult<>();
        apiResult.setSuccess(false);
        DataProvider dataProvider = DataProvider.getInstance();
        final DateTimeFormatter df = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

        try {
            List<CSF> csfList = new ArrayList<>();
            // A null list or case, or an empty pnc_f, throws inside the try. The result is then
            // returned with success false and the exception's message rather than as an Observable
            // error.
            for (PncData pncData : pncDataList) {
                CSF csf = new CSF();
                csf.setCs_parent_id(currentCase.getParent_id());
                csf.setAsman_code(currentCase.getAsman_code());
                csf.setParam_name(pncData.getPnc_code());
                // Packs the day, the upper-cased first letter of pnc_f, and the value. For
                // example, pnc_day 3, pnc_f "fever" and pnc_v "38" give D3_F_38.
                csf.setParam_value(String.format("D%s_%s_%s", pncData.getPnc_day(), pncData.getPnc_f().substring(0, 1).toUpperCase(), pncData.getPnc_v()));
                // Unlike the partogram model, each row takes its own current time.
                csf.setCreated(df.print(DateTime.now()));
                csf.setCreated_user_id(pncData.getCreated_by());
                csf.setForm("PNC");
                csfList.add(csf);
            }
            // The insert runs before updatePNC, so a failed insert skips the update. Success is
            // set only after both calls return.
            dataProvider.insert_csf(csfList, currentCase != null && !TextUtils.isEmpty(currentCase.getActive_status()) ? AppConstants.ActiveStatus.valueOf(currentCase.getActive_status().toUpperCase()) : AppConstants.ActiveStatus.LATENT);
            dataProvider.updatePNC(pncDataList);
            apiResult.setSuccess(true);
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
            apiResult.setMessage(e.getMessage());
        }

        return Observable.just(apiResult);
    }
}
