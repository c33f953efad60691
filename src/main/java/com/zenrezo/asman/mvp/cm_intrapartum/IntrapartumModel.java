/*
 * Supplies the data behind the intrapartum case screens and pushes their edits back. Several
 * methods choose, per call, between a server request through ApiEngine and a read or update of the
 * local database through DataProvider, based on NetUtil connectivity at the moment the method is
 * called. Form uploads flatten a list of parameter rows into a single JSON object keyed by
 * parameter name. Referral slip finish and cancel always try to update the local slip through
 * ReferralSlipComponent, and online they also post the time to the server. Nearly every returned
 * Observable does its work on the io scheduler and delivers results on the Android main thread.
 */
package com.zenrezo.asman.mvp.cm_intrapartum;

import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataBaseUtils;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFDeliveryNote;
import com.zenrezo.asman.localDB.data_model.CaseHighriskProfiles;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.localDB.data_model.Stats;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.notification.FirebaseApiEngine;
import com.zenrezo.asman.notification.NotificationUtils;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEventResponse;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Dem;
import com.zenrezo.asman.object.FCMResult;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.rules.offline.ReferralSlipComponent;
import com.zenrezo.asman.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

/**
 * Stateless apart from the Language helper, so one instance can serve several callers; each method
 * builds a fresh Observable and nothing is cached between calls.
 */
public class IntrapartumModel implements IIntrapartumInteracter.Model {
    public static final String TAG = "IntrapartumModel";

    /**
     * Used only to build the localized "internet not available" message attached to offline case
     * lists.
     */
    Language language = new Language();

    public IntrapartumModel() {}

    /**
     * Resolves which scope to query before choosing a source. For example, instituteId "12" with
     * areaId "7" sends only the institute. With both null, an institute-level login sends its own
     * institute, and an area login sends its own area.
     */
    @Override
    public Observable<APIResultDataInArray<CaseSheets>> getCaseManagementData(final String q, final AppConstants.ActiveStatus status,
                                                                              String instituteId, String areaId, final String filter3,
                                                                              final String filter4, final String filter5, final String filter6,
                                                                              final String filter7, final String filter8, final int pageNumber,
                                                                              final String sortField, final String sortOrder) {
        // An explicit institute takes precedence over the area
        if (instituteId != null) {
            // Clearing the area makes sure the server receives only one scope filter when an
            // institute is given.
            areaId = null;
        } else if (areaId == null) {
            // Only reached when the caller gave neither scope, so the logged-in user's credentials
            // decide the default.
            if (!App.getCredentials().isArea()) {
                instituteId = App.getCredentials().getInstituteId();
            } else {
                areaId = App.getCredentials().getAreaId();
            }
        }

        // Online: ask the server; offline: read the local records
        if (NetUtil.isConnected(App.getContext())) {
            // Page size is the fixed AppConstants.PAGE_LENGTH, and both it and the page number are
            // sent as strings; paging, sorting and every filter apply only on this online path.
            return  ApiEngine.getInstance()
                    .getApiService()
                    .getCaseData(App.getCredentials().getUserToken(), instituteId, areaId,
                            q, status, filter3, filter4, filter5, filter6, filter7, filter8,
                            String.valueOf(AppConstants.PAGE_LENGTH),
                            String.valueOf(pageNumber), sortField, sortOrder)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // The offline branch ignores q, status, the scope ids, the filters, the page and the
            // sort. It returns every local case sheet whose stage is ADMISSION or INTRAPARTUM.
            return Observable.create(new Observable.OnSubscribe<APIResultDataInArray<CaseSheets>>() {
                @Override
                public void call(Subscriber<? super APIResultDataInArray<CaseSheets>> subscriber) {
                    subscriber.onStart();

                    try {
                        DataProvider dataProvider = DataProvider.getInstance();
                        APIResultDataInArray<CaseSheets> apiResult = new APIResultDataInArray<>();

                        // The query is built only from the table name and enum constant names, so
                        // no caller-supplied text is concatenated into it.
                        String sql = "select * from " + new CaseSheets_DB().getTableName() + " where " +
                                CaseSheets_DB.CaseSheetsFields.CASE_STAGE + " = '" + AppConstants.CaseStage.ADMISSION.name() + "' or " +
                                CaseSheets_DB.CaseSheetsFields.CASE_STAGE + " = '" + AppConstants.CaseStage.INTRAPARTUM.name() + "'";

                        apiResult.setData(dataProvider.getTableRecordsGeneric(CaseSheets.class, sql));
                        apiResult.setSuccess(true);
                        // The result is marked successful so callers still show the list, while
                        // the message tells the user that the data is local.
                        apiResult.setMessage(language.getText(R.string.internet_not_available));

                        subscriber.onNext(apiResult);
                    } catch (Exception e) {
                        // A failure in the local query reaches the subscriber as an error instead
                        // of as an unsuccessful result.
                        subscriber.onError(e);
                    }

                    subscriber.onCompleted();
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

        }
    }

    /**
     * Always goes to the server and has no offline branch. Only the token and from_time are sent,
     * with null as the second time argument.
     */
    @Override
    public Observable<APIResultDataInArray<CSF>> getHotUpdates(String anm_code, String from_time, String to_time) {
        return ApiEngine.getInstance()
                .getApiService()
                .getHotUpdates(App.getCredentials().getUserToken(), from_time, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Online, the server answers by asmanCode; offline, local high-risk profile rows are matched
     * on their case id against asman_id. Both sources yield a list of integer ids.
     */
    @Override
    public Observable<APIResult<List<Integer>>> getHighRisk(String asmanCode, String asman_id) {
        // Online: ask the server; offline: read the local records
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance()
                    .getApiService()
                    .getHighRisk(App.getCredentials().getUserToken(), asmanCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // defer postpones the database work until subscription, so it runs on the io scheduler
            // set below and not on the caller's thread.
            return Observable.defer(new Func0<Observable<APIResult<List<Integer>>>>() {
                @Override
                public Observable<APIResult<List<Integer>>> call() {
            APIResult<List<Integer>> apiResult = new APIResult<>();
            // The result is successful even when the case has no high-risk rows; data is set only
            // when at least one row is found.
            apiResult.setSuccess(true);

            DataProvider dataProvider = DataProvider.getInstance();
            CaseHighriskProfiles caseHighriskProfiles = new CaseHighriskProfiles();


            // sqlEscapeString quotes the id, so a value such as "42" becomes '42' in the WHERE
            // clause.
            String strSql = "SELECT * FROM "
                    + caseHighriskProfiles.getTableName() + " WHERE "
                    + CaseHighriskProfiles.CaseHighriskProfilesFields.CASE_ID + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(asman_id));

            List<CaseHighriskProfiles> lstCaseHighRisk = dataProvider
                    .getTableRecordsGeneric(CaseHighriskProfiles.class, strSql);

            if (lstCaseHighRisk != null && lstCaseHighRisk.size() > 0) {
                List<Integer> lstNids = new ArrayList<>();

                for (CaseHighriskProfiles highriskProfiles : lstCaseHighRisk) {
                    // Each profile's category item code is translated to its numeric id. The list
                    // keeps the query's order and repeats any id that appears on several rows.
                    lstNids.add(dataProvider.getNidFromCode(highriskProfiles.getApp_category_item_id()));
                }

                apiResult.setData(lstNids);
            }

            // The high-risk lookup runs on subscription, on the io scheduler.
            return Observable.just(apiResult);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Every record contributes one key to a single JSON object. A later record with the same
     * parameter name replaces the earlier value, and the asman code sent is the one from the last
     * record. An empty list posts "{}" with a null asman code.
     */
    @Override
    public Observable<APIResult<Dem>> sendCervixDataToServer(List<CSF> records) {
        List<Integer> idsForRemoving = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        String asmanCode = null;
        String paramName = null;
        String paramValue = null;

        for (CSF csf : records) {
            idsForRemoving.add(csf.getId());
            asmanCode = csf.getAsman_code();

            // A failing put is logged and the loop continues with the next record, so one bad row
            // does not stop the upload.
            try {
                paramName = csf.getParam_name();
                // Unlike the delivery-time and delivery-note uploads, cervix values pass through
                // getFilteredValue, keyed by parameter name, before being sent.
                paramValue = DataBaseUtils.getFilteredValue(null, csf.getParam_name(), csf.getParam_value());
                jsonObject.put(paramName, paramValue);
            } catch (JSONException e) { Logger.log(TAG, e.getMessage()); }

        }

        // The body is sent as raw JSON text and not as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Logs the full payload that is about to be sent.
        Logger.log(TAG, jsonObject.toString());

        return ApiEngine.getInstance()
                .getApiService()
                .sendCSFTableRecords(App.getCredentials().getUserToken(), asmanCode, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the same single-object payload as the cervix upload, and posts it to the same
     * endpoint, but sends each parameter value unchanged.
     */
    @Override
    public Observable<APIResult<Dem>> sendDeliveryTimeToServer(List<CSF> records) {
        List<Integer> idsForRemoving = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        String asmanCode = null;
        String paramName = null;
        String paramValue = null;

        for (CSF csf : records) {
            idsForRemoving.add(csf.getId());
            asmanCode = csf.getAsman_code();

            try {
                paramName = csf.getParam_name();
                paramValue = csf.getParam_value();
                jsonObject.put(paramName, paramValue);
            } catch (JSONException e) { Logger.log(TAG, e.getMessage()); }

        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return ApiEngine.getInstance()
                .getApiService()
                .sendCSFTableRecords(App.getCredentials().getUserToken(), asmanCode, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same flattening as the other uploads, applied to delivery-note rows and posted to their own
     * endpoint. Duplicate parameter names keep the last value, and the last row's asman code is
     * used.
     */
    @Override
    public Observable<APIResult<Dem>> sendDeliveryNoteDataToServer(List<CSFDeliveryNote> records) {
        List<Integer> idsForRemoving = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        String asmanCode = null;
        String paramName = null;
        String paramValue = null;

        for (CSFDeliveryNote csfDeliveryNote : records) {
            idsForRemoving.add(csfDeliveryNote.getId());
            asmanCode = csfDeliveryNote.getAsman_code();

            try {
                paramName = csfDeliveryNote.getParam_name();
                paramValue = csfDeliveryNote.getParam_value();
                jsonObject.put(paramName, paramValue);
            } catch (JSONException e) { Logger.log(TAG, e.getMessage()); }

        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return ApiEngine.getInstance()
                .getApiService()
                .sendCSFDeliveryNoteTableRecords(App.getCredentials().getUserToken(), asmanCode, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps the rule events in a CaseEvents container. Online it posts them with the asman and ANM
     * codes, and no user token goes into this call.
     */
    @Override
    public Observable<APIResult<CaseEventResponse>> submitRuleEventsCSection(String asmanCode, String anmCode, List<CaseEvents.Events> ruleEvents) {
        CaseEvents events = new CaseEvents();
        events.setEvents(ruleEvents);

        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance()
                    .getApiService()
                    .submitRuleEvents(asmanCode, anmCode, events)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Offline, the events are not stored anywhere. An empty result is emitted immediately
            // on the subscriber's own thread, with no scheduler switch.
            return Observable.just(new APIResult());
        }
    }

    /**
     * Online path: first resolves the master case sheet and writes its id and asman code back into
     * the caller's caseSheets object. It then marks the local referral slip finished and finally
     * posts the finish time to the server.
     */
    @Override
    public Observable<APIResult> postReferralSlipFinishTime(CaseSheets caseSheets, String ref_out_finish_time) {
        if (NetUtil.isConnected(App.getContext())) {
            List<CaseSheetsMaster> lstCaseSheetsMaster = null;
            if (!TextUtils.isEmpty(caseSheets.getAsman_code())) {
                lstCaseSheetsMaster = DataProvider.getInstance().getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1, " asman_code=" + DatabaseUtils.sqlEscapeString(caseSheets.getAsman_code()), null);
            }

            // The parent id is used for lookup only when there is no asman code and the id is
            // positive. When both are unusable, no local update happens, but the server call still
            // runs.
            if (TextUtils.isEmpty(caseSheets.getAsman_code()) && caseSheets.getParent_id() > 0) {
                lstCaseSheetsMaster = DataProvider.getInstance().getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1, " id=" + caseSheets.getParent_id(), null);
            }

            if (lstCaseSheetsMaster != null && lstCaseSheetsMaster.size() > 0) {
                // These setters change the caller's object, so after the call it carries the
                // master record's id and asman code.
                caseSheets.setParent_id(lstCaseSheetsMaster.get(0).getId());
                caseSheets.setAsman_code(lstCaseSheetsMaster.get(0).getAsman_code());


                // Slips whose out status is 'CAN' are excluded, and only the first remaining slip
                // is finished.
                List<ReferralSlip> lstReferralSlip = DataProvider.getInstance().
                        getReferralSlip(new ReferralSlip(), ReferralSlip.class, -1, ReferralSlip.ReferralSlipFields.PARENT_ID.name() + "='" + caseSheets.getParent_id() + "' AND " + ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name()
                                + "!='CAN' ", null, null, null, null);

                List<Case> lstCases = DataProvider.getInstance().getTableRecords(new Case(), Case.class, -1, CaseSheets_DB.CaseSheetsFields.PARENT_ID.name() + "='" + caseSheets.getParent_id() + "'", null);

                // Both a live slip and a case for this parent must exist; otherwise the local
                // finish is skipped silently and only the server request is made.
                if (lstReferralSlip != null && lstReferralSlip.size() > 0 && lstCases != null && lstCases.size() > 0) {
                    lstReferralSlip.get(0).setRef_out_finish_time(ref_out_finish_time);
                    new ReferralSlipComponent(DataProvider.getInstance(), lstCases.get(0), lstReferralSlip.get(0)).finish(lstCases.get(0), lstReferralSlip.get(0));
                }
            }
            // Uses the asman code that may have just been filled in from the master record, so a
            // sheet known only by parent id can still be posted.
            return ApiEngine.getInstance()
                    .getApiService()
                    .postReferralSlipFinishTime(App.getCredentials().getUserToken(), caseSheets.getAsman_code(), ref_out_finish_time)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Offline path: no master lookup is done, and the parent id in caseSheets is used as
            // given. This result object is created once, when the method is called, so every
            // subscription to the returned Observable changes and emits the same instance.
            final APIResult apiResult = new APIResult();
            return Observable.create(new Observable.OnSubscribe<APIResult>() {
                @Override
                public void call(Subscriber<? super APIResult> subscriber) {
                    subscriber.onStart();

                    try {
                        DataProvider dataProvider = DataProvider.getInstance();
                        apiResult.setData(null);
                        apiResult.setSuccess(false);
                        // Starts as a failure with a "no data" message, which is what the
                        // subscriber gets when no live slip or case is found.
                        apiResult.setMessage(App.getContext().getString(R.string.no_data_available));

                        List<ReferralSlip> lstReferralSlip = DataProvider.getInstance().
                                getReferralSlip(new ReferralSlip(), ReferralSlip.class, -1, ReferralSlip.ReferralSlipFields.PARENT_ID.name() + "='" + caseSheets.getParent_id() + "' AND " + ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name()
                                        + "!='CAN' ", null, null, null, null);

                        List<Case> lstCases = DataProvider.getInstance().getTableRecords(new Case(), Case.class, -1, CaseSheets_DB.CaseSheetsFields.PARENT_ID.name() + "='" + caseSheets.getParent_id() + "'", null);
                        if (lstReferralSlip != null && lstReferralSlip.size() > 0 && lstCases != null && lstCases.size() > 0) {
                            lstReferralSlip.get(0).setRef_out_finish_time(ref_out_finish_time);
                            // A non-null return from finish counts as success. The message then
                            // tells the user that the change was saved without internet.
                            if (new ReferralSlipComponent(dataProvider, lstCases.get(0), lstReferralSlip.get(0)).finish(lstCases.get(0), lstReferralSlip.get(0)) != null) {
                                apiResult.setSuccess(true);
                                apiResult.setMessage(App.getContext().getString(R.string.no_internet_available));
                            }
                        }

                        subscriber.onNext(apiResult);
                    } catch (Exception e) {
                        // These fields are set, but the subscriber receives the exception through
                        // onError and not this result.
                        apiResult.setSuccess(false);
                        apiResult.setMessage(e.getMessage());
                        subscriber.onError(e);
                    }

                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

    }

    /**
     * Mirrors postReferralSlipFinishTime. It resolves the master record, writes its id and code
     * into caseSheets, then sets the slip's cancel time and runs cancel before posting to the
     * server.
     */
    @Override
    public Observable<APIResult> postReferralSlipCancelTime(CaseSheets caseSheets, String ref_out_can_time) {
        if (NetUtil.isConnected(App.getContext())) {
            List<CaseSheetsMaster> lstCaseSheetsMaster = null;
            if (!TextUtils.isEmpty(caseSheets.getAsman_code())) {
                lstCaseSheetsMaster = DataProvider.getInstance().getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1, " asman_code=" + DatabaseUtils.sqlEscapeString(caseSheets.getAsman_code()), null);
            }

            // Same fallback rule as the finish path: the parent id is used only when the asman
            // code is empty and the id is positive.
            if (TextUtils.isEmpty(caseSheets.getAsman_code()) && caseSheets.getParent_id() > 0) {
                lstCaseSheetsMaster = DataProvider.getInstance().getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1, " id=" + caseSheets.getParent_id(), null);
            }

            if (lstCaseSheetsMaster != null && lstCaseSheetsMaster.size() > 0) {
                caseSheets.setParent_id(lstCaseSheetsMaster.get(0).getId());
                caseSheets.setAsman_code(lstCaseSheetsMaster.get(0).getAsman_code());

                // Only slips not already cancelled are considered, so a second cancel for the same
                // parent finds no slip unless another live one exists.
                List<ReferralSlip> lstReferralSlip = DataProvider.getInstance().
                        getReferralSlip(new ReferralSlip(), ReferralSlip.class, -1, ReferralSlip.ReferralSlipFields.PARENT_ID.name() + "='" + caseSheets.getParent_id() + "' AND " + ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name()
                                + "!='CAN' ", null, null, null, null);

                List<Case> lstCases = DataProvider.getInstance().getTableRecords(new Case(), Case.class, -1, CaseSheets_DB.CaseSheetsFields.PARENT_ID.name() + "='" + caseSheets.getParent_id() + "'", null);

                // When no live slip or case exists, the local cancel is skipped, yet the server is
                // still told the cancel time.
                if (lstReferralSlip != null && lstReferralSlip.size() > 0 && lstCases != null && lstCases.size() > 0) {
                    lstReferralSlip.get(0).setRef_out_can_time(ref_out_can_time);
                    new ReferralSlipComponent(DataProvider.getInstance(), lstCases.get(0), lstReferralSlip.get(0)).cancel(lstCases.get(0), lstReferralSlip.get(0));
                }
            }
            return ApiEngine.getInstance()
                    .getApiService()
                    .postReferralSlipCancelTime(App.getCredentials().getUserToken(), caseSheets.getAsman_code(), ref_out_can_time)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Offline cancel updates only the local slip. Unlike the finish path, the result
            // object is created fresh for each subscription.
            return Observable.create(new Observable.OnSubscribe<APIResult>() {
                @Override
                public void call(Subscriber<? super APIResult> subscriber) {
                    subscriber.onStart();
                    DataProvider dataProvider = DataProvider.getInstance();
                    APIResult apiResult = new APIResult();

                    // Success stays false, with no message set, unless cancel returns a non-null
                    // value.
                    apiResult.setSuccess(false);
                    try {
                        List<ReferralSlip> lstReferralSlip = DataProvider.getInstance().
                                getReferralSlip(new ReferralSlip(), ReferralSlip.class, -1, ReferralSlip.ReferralSlipFields.PARENT_ID.name() + "='" + caseSheets.getParent_id() + "' AND " + ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name()
                                        + "!='CAN' ", null, null, null, null);

                        List<Case> lstCases = DataProvider.getInstance().getTableRecords(new Case(), Case.class, -1, CaseSheets_DB.CaseSheetsFields.PARENT_ID.name() + "='" + caseSheets.getParent_id() + "'", null);

                        if (lstReferralSlip != null && lstReferralSlip.size() > 0 && lstCases != null && lstCases.size() > 0) {
                            lstReferralSlip.get(0).setRef_out_can_time(ref_out_can_time);
                            // A non-null return from cancel marks success, and the message tells
                            // the user the cancel was saved without internet.
                            if (new ReferralSlipComponent(dataProvider, lstCases.get(0), lstReferralSlip.get(0)).cancel(lstCases.get(0), lstReferralSlip.get(0)) != null) {
                                apiResult.setSuccess(true);
                                apiResult.setMessage(App.getContext().getString(R.string.no_internet_available));
                            }
                        }

                        subscriber.onNext(apiResult);
                    } catch (Exception e) {
                        apiResult.setSuccess(false);
                        apiResult.setMessage(e.getMessage());
                        subscriber.onError(e);
                    }

                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

    }

    /**
     * Online only. It takes the same filters and paging as getCaseManagementData, but instituteId
     * and areaId are forwarded exactly as given, without falling back to the user's credentials.
     */
    @Override
    public Observable<APIResult<Stats>> getStats(String q, AppConstants.ActiveStatus status, String instituteId,
                                                 String areaId, String filter3, String filter4,
                                                 String filter5, String filter6, String filter7,
                                                 String filter8, int pageNumber, String sortField, String sortOrder) {
        return  ApiEngine.getInstance()
                .getApiService()
                .getStateCount(App.getCredentials().getUserToken(), instituteId, areaId,
                q, status, filter3, filter4, filter5, filter6, filter7, filter8,
                String.valueOf(AppConstants.PAGE_LENGTH),
                String.valueOf(pageNumber), sortField, sortOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the push payload from the event response's title, body, asman code and device tokens.
     * It sends the payload device to device through the separate Firebase engine, with no
     * connectivity check and no user token.
     */
    @Override
    public Observable<FCMResult> sendFCMNotification(CaseEventResponse response) {
        Observable<FCMResult> fcmResultObservable = FirebaseApiEngine.getInstance()
                .getApiService()
                .sendFCMNotificationDeviceToDevice(NotificationUtils.buildJsonObject(
                        response.getTitle(),
                        response.getBody(),
                        response.getAsman_code(),
                        response.getTokens()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return fcmResultObservable;
    }

    /**
     * Notify the caseEvent is successful
     */
    @Override
    public Observable<APIResult> updateFlagFCMNotificationSuccess(CaseEventResponse response) {
        // Sends the user token, the response's asman code and its data_tbl value; unlike the case
        // list and referral methods, there is no offline branch.
        return ApiEngine.getInstance()
                .getApiService()
                .submitNotificationStatus(App.getCredentials().getUserToken(), response.getAsman_code(), response.getData_tbl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
