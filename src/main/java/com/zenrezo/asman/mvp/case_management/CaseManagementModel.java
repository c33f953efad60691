/*
 * Backs the case management screen with data operations that each return an RxJava 1 Observable.
 * Work is subscribed on the IO scheduler and observed on the Android main thread. Several methods
 * check NetUtil.isConnected first: when the device is online they call the REST service through
 * ApiEngine, and when it is offline they read or write the local DataProvider tables and emit a
 * locally built APIResult instead. PDF downloads take the file name from the Content-Disposition
 * header and write the response body into the public Downloads folder through downloadTarget. The
 * remaining methods write case sheet master and CSF rows, upload CSF values, and send FCM
 * notifications and their delivery status.
 */
package com.zenrezo.asman.mvp.case_management;

import android.os.Environment;
import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.notification.FirebaseApiEngine;
import com.zenrezo.asman.notification.NotificationUtils;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEventResponse;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Dem;
import com.zenrezo.asman.object.FCMResult;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.util.CaseUtils;
import com.zenrezo.asman.util.NetUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CaseManagementModel implements ICaseManagementInteracter.Model {
    public static final String TAG = "CaseManagementModel";
    /**
     * Provides localized strings for the offline statistics message.
     */
    Language language = new Language();

    /**
     * Resolves a server-supplied file name to a file inside the public Downloads directory.
     * getName drops any directory part, so "a/b/x.pdf" becomes "x.pdf". The canonical-path check
     * then rejects names that still resolve outside the directory: ".." resolves to the parent
     * folder, fails the check and throws IOException.
     */
    private static File downloadTarget(String fileName) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir, new File(fileName).getName());
        if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return file;
    }




    @Override
    public Observable<CaseSheetsMaster> insertRecordInCaseSheetMasterTable(String caseName, String ipdCode, String referAsmanCode, boolean isReferred, boolean isAsman) {
        Logger.log(TAG, "insertRecordInCaseSheetMasterTable: getting Data from Database");
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime current = DateTime.now();
        DataProvider dataProvider = null;
        dataProvider = DataProvider.getInstance();

        CaseSheetsMaster caseSheetsMaster = new CaseSheetsMaster();
        caseSheetsMaster.setCase_name(caseName);
        caseSheetsMaster.setIpd_number(ipdCode);
        caseSheetsMaster.setRefer_asman_code(TextUtils.isEmpty(referAsmanCode) ? "" : referAsmanCode);
        caseSheetsMaster.setIs_asman(isAsman);
        caseSheetsMaster.setIs_referred(isReferred);
        // The current user id is stored as a String. It is parsed to an int, and 0 is used when
        // the id is empty.
        caseSheetsMaster.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
        // Both the creation time and the referral-in time use the same DateTime instance, so a
        // referred case gets identical timestamps, for example "2020-01-31 14:05:09" in both
        // fields.
        caseSheetsMaster.setCreated(dateTimeFormatter.print(current));
        if(caseSheetsMaster.getIs_referred()) {
            caseSheetsMaster.setRef_in_time(dateTimeFormatter.print(current));
        }
        List<CaseSheetsMaster> caseSheetsMasters = new ArrayList<>();
        caseSheetsMasters.add(caseSheetsMaster);

        List<CaseSheetsMaster> caseSheetsMasterData = null;
        // An insert failure is only logged. The Observable then emits null rather than an error,
        // so subscribers must handle a null master record.
        try {
            caseSheetsMasterData = dataProvider.insert_case_sheets_master(caseSheetsMasters);
        } catch (Exception e) {

            Logger.log(TAG, e.getMessage());
        }
        return Observable.just(caseSheetsMasterData == null ? null : caseSheetsMasterData.get(0));
    }
    @Override
    public Observable<File> downloadCasePDF(final String token, final String caseId) {
        // Any app language other than Hindi falls back to the English code.
        String languageCode = App.getCredentials().getAppLanguage().equals(Language.AppLanguage.HINDI) ? Language.AppLanguage.HINDI.code : Language.AppLanguage.ENGLISH.code;
        // The first argument is the logged-in user's token, and the method's own token parameter
        // goes second. The inner Observable.create runs on the IO thread inherited from
        // subscribeOn, so writing the file stays off the main thread until observeOn.
        return ApiEngine.getInstance().getApiService().getCasePDF(App.getCredentials().getUserToken(), token, caseId, languageCode)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<Response<ResponseBody>, Observable<File>>() {
                    @Override
                    public Observable<File> call(final Response<ResponseBody> responseBody) {
                        return Observable.create(new Observable.OnSubscribe<File>() {
                            @Override
                            public void call(Subscriber<? super File> subscriber) {
                                try {
                                    Logger.log(TAG, "Download PDF " + String.valueOf(responseBody));
                                    String content = responseBody.headers().get("Content-Disposition");
                                    // A Content-Disposition header means the body is the PDF. For
                                    // example, 'attachment; filename="case_12.pdf"' loses its
                                    // prefix and then its quotes, which leaves case_12.pdf.
                                    if (!TextUtils.isEmpty(content)) {
                                        content = content.replace("attachment; filename=", "");
                                        File file = downloadTarget(content.replace("\"", ""));
                                        // The finally block closes the sink even when writeAll
                                        // fails, and the IOException still reaches the catch block
                                        // and becomes onError.
                                        BufferedSink sink = Okio.buffer(Okio.sink(file));
                                        try {
                                            sink.writeAll(responseBody.body().source());
                                        } finally {
                                            sink.close();
                                        }
                                        subscriber.onNext(file);
                                        subscriber.onCompleted();
                                    }
                                    else if(responseBody.body() != null){
                                        String response = responseBody.body().string();
                                        APIResult result = new Gson().fromJson(response, APIResult.class);
                                        subscriber.onError(new IOException(result.getMessage()));
                                    }
                                    else {
                                        // With neither a header nor a body, the HTTP status
                                        // message is used as the error.
                                        subscriber.onError(new IOException(responseBody.message()));
                                    }
                                } catch (IOException e) {
                                    subscriber.onError(e);
                                }
                            }
                        });

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<Case>> getCaseDataFromAPI(CaseSheets caseSheets) {

        // The offline branch runs synchronously when this method is called, not on subscription,
        // and it is not moved to the IO scheduler.
        if(NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance().getApiService().getSingleCaseData(App.getCredentials().getUserToken(), caseSheets.getAsman_code())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        else {
            DataProvider dataProvider = DataProvider.getInstance();
            // Defaults to a failed result with the no_data_available message. It becomes a success
            // only if a local case is found.
            APIResult<Case> apiResult = new APIResult<>();
            apiResult.setData(null);
            apiResult.setSuccess(false);
            apiResult.setMessage(App.getContext().getString(R.string.no_data_available));
            // Looks up local Case rows whose PARENT_ID equals the case sheet's parent id, and uses
            // only the first match.
            List<Case> caseData = dataProvider.getTableRecords(new Case(), Case.class, -1, CaseSheets_DB.CaseSheetsFields.PARENT_ID.name() + "='" + caseSheets.getParent_id() + "'",null);
            if(caseData != null && caseData.size() > 0) {
                Case data = caseData.get(0);
                // The first match gets its monitoring entries attached from the database. The
                // result is marked successful, but its message still reports that there is no
                // internet.
                data.setCase_monitorings(dataProvider.getCaseMonitoringDataFromDataBase(data));
                apiResult.setData(data);
                apiResult.setSuccess(true);
                apiResult.setMessage(App.getContext().getString(R.string.no_internet_available));
            }
            return Observable.just(apiResult);
        }
    }

    @Override
    public Observable<CSF> insertOrUpdateRecordCSFTable(Case caseData, String paramName, String paramValue) {
        Logger.log(TAG, "insertRecordCSFTable: getting Data from Database");
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime current = DateTime.now();
        DataProvider dataProvider = null;
        dataProvider = DataProvider.getInstance();
        List<CaseSheetsMaster> caseSheetsMaster = null;
        int parentId = caseData.getParent_id();
        // A non-negative parent id is used to look up the matching case sheet master row by its
        // ID.
        if(parentId >= 0) {
            CaseSheetsMaster filter = new CaseSheetsMaster();
            String sheetFilter = CaseSheetsMaster.CaseSheetsMasterFields.ID.name() + "=" + parentId;
            caseSheetsMaster = dataProvider.getTableRecords(filter, CaseSheetsMaster.class, -1, sheetFilter, null);
        }

        CSF csf = new CSF();
        // When a master row exists, it supplies the case id and asman code. These are also written
        // back into the caller's caseData, so the caller sees the updated ids after this call.
        if(caseSheetsMaster != null && caseSheetsMaster.size() > 0) {
            CaseSheetsMaster caseSheetsMaster1 = caseSheetsMaster.get(0);
            csf.setCs_parent_id(caseSheetsMaster1.getId());
            csf.setCase_id(caseSheetsMaster1.getCase_id());
            csf.setAsman_code(caseSheetsMaster1.getAsman_code());
            caseData.setAsman_code(caseSheetsMaster1.getAsman_code());
            caseData.setId(caseSheetsMaster1.getCase_id());
        }
        else
        {
            // Without a master row, the ids come straight from caseData.
            csf.setCs_parent_id(parentId);
            csf.setAsman_code(caseData.getAsman_code());
            csf.setCase_id(caseData.getId());
        }

        // Every row written here is tagged with the form name "Case Management".
        csf.setForm("Case Management");
        csf.setParam_name(paramName);
        csf.setParam_value(paramValue);
        csf.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
        csf.setCreated(dateTimeFormatter.print(current));
        csf.setInstitution_id(App.getCredentials().getInstituteId());
        CSF csfData = null;
        try {
            // Defaults to LATENT when the case has no status. A status that matches no
            // ActiveStatus name throws, which is caught, and the Observable then emits the error.
            AppConstants.ActiveStatus status = AppConstants.ActiveStatus.LATENT;
            if(caseData != null && !TextUtils.isEmpty(caseData.getActive_status())) {
                status = AppConstants.ActiveStatus.valueOf(caseData.getActive_status().toUpperCase());
            }
            // Inserts or updates the CSF row according to the case's status. Unlike the case sheet
            // master insert, a failure here is emitted as Observable.error instead of null.
            csfData = dataProvider.insert_or_update_csf_from_admission_form(csf,status);
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
            return Observable.error(e);
        }
        return Observable.just(csfData);
    }

    @Override
    public Observable<APIResult<Dem>> sendCSFDataToServer(List<CSF> csfList) {
        // All CSF rows are merged into one flat JSON object of param_name to param_value.
        // JSONObject.put replaces an existing key, so when two rows share a name the later value
        // is the one sent.
        List<Integer> idValue = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        String asmanCode = null;
        for(CSF csf: csfList)
        {
            idValue.add(csf.getId());
            // The asman code for the request comes from the last row in the list. An empty list
            // sends "{}" with a null asman code.
            asmanCode = csf.getAsman_code();
            try {
                jsonObject.put(csf.getParam_name(), csf.getParam_value());
            } catch (JSONException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        // The merged object is sent as an application/json request body to the endpoint for that
        // asman code.
        RequestBody tableData = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return ApiEngine.getInstance().getApiService().sendCSFTableRecords(App.getCredentials().getUserToken(), asmanCode, tableData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<File> downloadReferralPDF(final String token, final String instituteId, final String referralId) {
        String languageCode = App.getCredentials().getAppLanguage().equals(Language.AppLanguage.HINDI) ? Language.AppLanguage.HINDI.code : Language.AppLanguage.ENGLISH.code;
        // This follows the same download path as downloadCasePDF, but with no fallback: the
        // Content-Disposition header is read unconditionally.
        return ApiEngine.getInstance().getApiService().getReferralPDF(App.getCredentials().getUserToken(), instituteId, referralId, languageCode)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<Response<ResponseBody>, Observable<File>>() {
                    @Override
                    public Observable<File> call(final Response<ResponseBody> responseBody) {
                        return Observable.create(new Observable.OnSubscribe<File>() {
                            @Override
                            public void call(Subscriber<? super File> subscriber) {
                                try {
                                    Logger.log(TAG, "Download PDF " + String.valueOf(responseBody));
                                    String content = responseBody.headers().get("Content-Disposition");
                                    content = content.replace("attachment; filename=", "");
                                    File file = downloadTarget(content.replace("\"", ""));
                                    BufferedSink sink = Okio.buffer(Okio.sink(file));
                                    try {
                                        sink.writeAll(responseBody.body().source());
                                    } finally {
                                        sink.close();
                                    }
                                    subscriber.onNext(file);
                                    subscriber.onCompleted();
                                } catch (IOException e) {
                                    subscriber.onError(e);
                                }
                            }
                        });

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<CaseEventResponse>> submitRuleEvents(CaseSheets caseSheets, List<CaseEvents.Events> eventsList) {

        CaseEvents caseEvents = new CaseEvents();
        caseEvents.setEvents(eventsList);
        // When online, the events are posted to the server, and the server's response is what the
        // Observable emits.
        if(NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance().getApiService().submitRuleEvents(App.getCredentials().getUserToken(), caseSheets.getAsman_code(), caseEvents)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        else {
            // When offline, events are stored locally only if the case sheet has a positive parent
            // id, and they are keyed by that id.
            if(caseSheets.getParent_id() > 0) {
                DataProvider dataProvider = DataProvider.getInstance();
                dataProvider.insertIntoCaseEventsTable(caseEvents.getEvents(), caseSheets.getParent_id());
                // High-risk events are stored only when the CaseEvents object holds a high-risk
                // block, and they get the same parent id as their case id.
                if (caseEvents.getHighrisk() != null) {
                    CaseEvents.HighriskEvents highriskEvents = caseEvents.getHighrisk();
                    highriskEvents.setCase_id(caseSheets.getParent_id());
                    dataProvider.insertIntoHighRiskTable(highriskEvents);
                }
            }
        }
         // Only the offline path reaches this line. It always emits an empty APIResult, whether or
         // not anything was stored.
         return Observable.just(new APIResult<CaseEventResponse>());
    }

    @Override
    public Observable<APIResult<StatData>> getStatDataFromAPI(String token, String instituteId, String language) {
        if(NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance()
                    .getApiService()
                    .getHomeScreenData(token, instituteId, language)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        }
        else
        {
           // When offline, the home-screen statistics are rebuilt from local tables on the IO
           // scheduler.
           return Observable.create(new Observable.OnSubscribe<APIResult<StatData>>() {
                @Override
                public void call(Subscriber<? super APIResult<StatData>> subscriber) {
                    subscriber.onStart();
                    try {
                        DataProvider dataProvider = DataProvider.getInstance();
                        APIResult<StatData> statData = new APIResult<StatData>();
                        // Selects case sheets whose stage is ADMISSION, INTRAPARTUM, POST_DELIVERY
                        // or POSTPARTUM. CaseUtils.countStatData turns these into the counts.
                        String filterQuery1 =  CaseSheets_DB.CaseSheetsFields.CASE_STAGE + " = '" + AppConstants.CaseStage.ADMISSION.name() + "' or " + CaseSheets_DB.CaseSheetsFields.CASE_STAGE + " = '" + AppConstants.CaseStage.INTRAPARTUM.name() + "' or "
                                + CaseSheets_DB.CaseSheetsFields.CASE_STAGE + " = '" + AppConstants.CaseStage.POST_DELIVERY.name() + "' or "
                                + CaseSheets_DB.CaseSheetsFields.CASE_STAGE + " = '" + AppConstants.CaseStage.POSTPARTUM.name() + "'";
                        CaseSheets_DB caseSheets_db = new CaseSheets_DB();
                        String sql1 = "select * from " + caseSheets_db.getTableName() + " where " + filterQuery1;
                        List<CaseSheets> casesheetData = dataProvider.getTableRecordsGeneric(CaseSheets.class, sql1);

                        // The referral-out count is the number of referral slips whose
                        // REF_OUT_STATUS is RO.
                        String filterQuery =  ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name() + "!='CAN' AND " + ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name() + "= 'RO'";
                        ReferralSlip referralSlip1 = new ReferralSlip();
                        String sql = "select * from " + referralSlip1.getTableName() + " where " + filterQuery;
                        List<ReferralSlip> referralData = dataProvider.getTableRecordsGeneric(ReferralSlip.class, sql);
                        StatData statData1 = CaseUtils.countStatData(casesheetData);
                        statData1.setRefer_out(referralData.size());
                        statData.setData(statData1);
                        statData.setSuccess(true);
                        // The offline result is marked successful, and its message says the
                        // internet is not available, so the View can show the counts together with
                        // that notice.
                        statData.setMessage(CaseManagementModel.this.language.getText(R.string.internet_not_available));
                        subscriber.onNext(statData);
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }

                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        }
    }

    @Override
    public Observable<FCMResult> sendFCMNotification(CaseEventResponse notification) {
        // Builds the notification JSON from the event response's title, body, asman code and
        // device tokens, and posts it through the Firebase API engine.
        return FirebaseApiEngine.getInstance().getApiService().sendFCMNotificationDeviceToDevice(NotificationUtils.buildJsonObject(notification.getTitle(), notification.getBody(), notification.getAsman_code(), notification.getTokens()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult> updateFlagFCMNotificationSuccess(CaseEventResponse response) {
        // Sends the asman code and data table from the notification response to the server under
        // the user's token, recording the notification's status there.
        return ApiEngine.getInstance().getApiService().submitNotificationStatus(App.getCredentials().getUserToken(), response.getAsman_code(), response.getData_tbl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
