/*
 * Loads and saves Checklist 1 data for a case, choosing between the remote API service and the
 * local database. The read methods check connectivity first. Online, they return the API stream,
 * subscribed on the io scheduler and observed on the Android main thread. Offline, they build an
 * APIResult from local tables and wrap it in Observable.just, which emits on the subscribing
 * thread. Both write methods save locally first, then either emit that outcome or, for CSF rows
 * without a parent id, post the row to the server.
 */
package com.zenrezo.asman.mvp.checklist_1;

import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFChecklist1;
import com.zenrezo.asman.localDB.data_model.CaseHighriskProfiles;
import com.zenrezo.asman.localDB.data_model.Checklist1Records;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Dem;
import com.zenrezo.asman.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Checklist1Model implements IChecklist1Interacter.Model {

    public static final String TAG = "Checklist1Model";

    @Override
    public Observable<APIResult<Checklist1Records>> getChecklist1Data(String userToken, Case mCase) {

        // Connectivity is checked once, when the stream is built rather than when it is
        // subscribed.
        if (NetUtil.isConnected(App.getContext())) {

            return ApiEngine.getInstance().getApiService().getCheckList1(userToken, mCase.getAsman_code())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        } else { // get data from local db

            DataProvider droidUp = DataProvider.getInstance();

            APIResult<Checklist1Records> checklist1RecordsAPIResult = new APIResult<>();

            // These defaults describe the empty case: no data, success false and the no-data
            // message. They stay if the local query returns null or no rows.
            checklist1RecordsAPIResult.setData(null);
            checklist1RecordsAPIResult.setSuccess(false);
            checklist1RecordsAPIResult.setMessage(App.getContext().getString(R.string.no_data_available));

            // Local rows are matched by CASE_ID equal to the case's parent id, while the online
            // call uses the asman code; with parent id 12 the filter reads CASE_ID='12'.
            List<Checklist1Records> checklist1RecordsLocal = droidUp.getTableRecords(new Checklist1Records(),
                    Checklist1Records.class, -1, String.format("%s='%s'",
                            Checklist1Records.Checklist1RecordsFields.CASE_ID.name(), mCase.getParent_id()), null);

            // Only the first matching row is used, and success becomes true, but the message still
            // tells the view that there is no connection.
            if (checklist1RecordsLocal != null && checklist1RecordsLocal.size() > 0) {
                checklist1RecordsAPIResult.setData(checklist1RecordsLocal.get(0));
                checklist1RecordsAPIResult.setSuccess(true);
                checklist1RecordsAPIResult.setMessage(App.getContext().getString(R.string.no_internet_available));
            }

            return Observable.just(checklist1RecordsAPIResult);
        }
    }

    @Override
    public Observable<APIResult<Case>> getChecklist1Fields(String userToken, String userCode, String fieldIds) {

        return ApiEngine.getInstance().getApiService().getCheckList1Fields(userToken, userCode, fieldIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CSFChecklist1> insertOrUpdateRecordCSFChecklist1Table(int caseId, String asmanCode, int formId, String paramName, String paramValue) {

        // The created stamp uses the device's default time zone, which DateTime.now() takes,
        // printed to the second in 24-hour form.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime dateTime = DateTime.now();

        DataProvider droidUP = DataProvider.getInstance();

        CSFChecklist1 csfChecklist = new CSFChecklist1();

        csfChecklist.setCase_id(caseId);
        csfChecklist.setAsman_code(asmanCode);
        csfChecklist.setForm("Checklist 1");
        csfChecklist.setParam_name(paramName);
        csfChecklist.setParam_value(paramValue);
        // An empty current user id is stored as 0; any other value is parsed as an int.
        csfChecklist.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
        csfChecklist.setCreated(formatter.print(dateTime));

        // If the db call throws, the exception is logged and the returned stream ends with
        // onError instead of emitting the record.
        try {
            // The record returned by the provider replaces the local one, so the emitted object is
            // whatever the database call gave back.
            csfChecklist = droidUP.insert_or_update_csf_from_checklist_1(csfChecklist);
            Logger.log(TAG, "Inserted Or Updated Record CSFChecklist1 table " + csfChecklist);
        } catch (Exception e) {
            Logger.log(TAG, "Exception on insert Or Update Record CSFChecklist1 table");
            return Observable.error(e);
        }

        return Observable.just(csfChecklist);
    }

    /**
     * Gets high risk ids from the server when connected, otherwise from the local db by case id.
     * @param caseId case id
     * @return high risk list
     */
    @Override
    public Observable<APIResult<List<Integer>>> getHighRisk(String userToken, String caseId) {

        if (NetUtil.isConnected(App.getContext())) {

            return ApiEngine.getInstance().getApiService()
                    .getHighRisk(App.getCredentials().getUserToken(), userToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());


        } else {

            // Offline results are marked successful even when no rows match; in that case setData
            // is never called.
            APIResult<List<Integer>> apiResult = new APIResult<>();
            apiResult.setSuccess(true);

            DataProvider data_provider = DataProvider.getInstance();

            CaseHighriskProfiles caseHighRiskProfile = new CaseHighriskProfiles();

            String highRiskTableName = caseHighRiskProfile.getTableName();
            String columnCaseId = String.valueOf(CaseHighriskProfiles.CaseHighriskProfilesFields.CASE_ID);
            // caseId is appended without quotes, so a caseId of 7 makes the query end in =7 after
            // the case id column name.
            String sql = "SELECT * FROM " + highRiskTableName + " WHERE " + columnCaseId + "=" + caseId;

            List<CaseHighriskProfiles> caseHighRiskProfileList = data_provider.getTableRecordsGeneric(CaseHighriskProfiles.class, sql);

            if (caseHighRiskProfileList != null && caseHighRiskProfileList.size() > 0) {

                List<Integer> highRiskIds = new ArrayList<>();

                for (CaseHighriskProfiles item : caseHighRiskProfileList) {
                    // Each profile row adds one id, looked up from its category item code, so
                    // repeated rows give repeated ids.
                    highRiskIds.add(Integer.valueOf(data_provider.getNidFromCode(item.getApp_category_item_id())));
                }

                apiResult.setData(highRiskIds);
            }

            return Observable.just(apiResult);
        }
    }

    @Override
    public Observable<APIResult<Dem>> insertIntoCSF(final Case aCase, BasicCaseSheetRecords caseSheetRecords, String value) {

        DataProvider droidUP = DataProvider.getInstance();

        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime created_dateTime = DateTime.now();

        CSF toSend = new CSF();

        toSend.setCs_parent_id(aCase.getParent_id());
        toSend.setAsman_code(aCase.getAsman_code());
        toSend.setCase_id(aCase.getId());
        // The param name is the enum constant's name lowercased, so a constant named FOO_BAR is
        // stored as foo_bar.
        toSend.setParam_name(caseSheetRecords.name().toLowerCase());
        toSend.setParam_value(value);

        toSend.setForm("CheckList 1");
        toSend.setCreated(formatter.print(created_dateTime));
        toSend.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);

        APIResult<Dem> serverReply = new APIResult<>();
        // serverReply starts as a failure and becomes true only if the local write returns without
        // throwing.
        serverReply.setSuccess(false);
        try {
            // A blank active status falls back to LATENT. A status that is not an ActiveStatus
            // constant makes valueOf throw inside the try, which is logged and leaves success
            // false.
            droidUP.insert_or_update_csf_from_admission_form(toSend, !TextUtils.isEmpty(aCase.getActive_status()) ? AppConstants.ActiveStatus.valueOf(aCase.getActive_status()) : AppConstants.ActiveStatus.LATENT);
            serverReply.setSuccess(true);
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }


        // A positive parent id emits the local outcome. Otherwise the row is also posted to the
        // server, and the server's reply is returned in place of serverReply.
        if (toSend.getCs_parent_id() > 0) {
            return Observable.just(serverReply);

        } else {
            List<CSF> records = new ArrayList<>();
            records.add(toSend);
            // The single row is serialized through csfToObject and sent as an application/json
            // body.
            MediaType JSON = MediaType.parse("application/json");
            RequestBody requestBody = RequestBody.create(JSON, DataProvider.csfToObject(records).toString());

            return ApiEngine.getInstance().getApiService()
                    .sendCSFTableRecords(App.getCredentials().getUserToken(), aCase.getAsman_code(), requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
