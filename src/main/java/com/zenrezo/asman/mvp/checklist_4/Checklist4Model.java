/*
 * Provides the checklist 4 screen's data operations as RxJava Observables that run their work on
 * the io scheduler and deliver results on the Android main thread. The two reads go to the remote
 * API when NetUtil reports a connection, and otherwise build an APIResult from local tables keyed
 * by the case's parent id. The two writes always go to the local database through DataProvider,
 * stamping each row with the current user id and a "yyyy-MM-dd HH:mm:ss" creation time. Each
 * locally built Observable emits at most one item per subscription, followed by completion.
 */
package com.zenrezo.asman.mvp.checklist_4;

import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFChecklist4;
import com.zenrezo.asman.localDB.data_model.CaseHighriskProfiles;
import com.zenrezo.asman.localDB.data_model.Checklist4Records;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Checklist4Model implements IChecklist4Interacter.Model {
    public static final String TAG = Checklist4Model.class.getSimpleName();
    @Override
    public Observable<APIResult<Checklist4Records>> getChecklist4Data(String userToken, Case mCase) {
        // The connection check runs once, when the Observable is built and not when it is
        // subscribed, so a network change in between does not switch the source.
        if (NetUtil.isConnected(App.getContext())) {
            // Online, the checklist is fetched by the case's asman code, while the offline branch
            // below looks it up by the case's parent id.
            return ApiEngine.getInstance().getApiService().getCheckList4(userToken, mCase.getAsman_code())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Offline: read the checklist from the local database
            return Observable.create(new Observable.OnSubscribe<APIResult<Checklist4Records>>() {
                @Override
                public void call(Subscriber<? super APIResult<Checklist4Records>> subscriber) {
                    subscriber.onStart();
                    try {
                        // These defaults describe the empty case (no data, success false, the "no
                        // data available" text) and are emitted unchanged when no local row
                        // matches.
                        APIResult<Checklist4Records> apiResult = new APIResult<>();
                        DataProvider mDataProvider = DataProvider.getInstance();
                        apiResult.setData(null);
                        apiResult.setSuccess(false);
                        apiResult.setMessage(App.getContext().getString(R.string.no_data_available));
                        Checklist4Records checkList4Record = new Checklist4Records();
                        // sqlEscapeString turns the parent id into a quoted SQL literal, so a
                        // parent id of 42 yields the clause CASE_ID='42'.
                        String CHECKLIST_PARENT_ID_WHERE_CLAUSE = Checklist4Records.Checklist4RecordsFields.CASE_ID.name() + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(mCase.getParent_id()));
                        List<Checklist4Records> records = mDataProvider.getTableRecords(checkList4Record, Checklist4Records.class, -1, CHECKLIST_PARENT_ID_WHERE_CLAUSE, null);
                        if (records != null && records.size() > 0) {
                            // Only the first matching row is used; any further rows for the same
                            // parent id are ignored.
                            checkList4Record = records.get(0);
                            apiResult.setData(checkList4Record);
                            apiResult.setSuccess(true);
                            // A local hit is marked successful but carries the "no internet
                            // available" string instead of the empty-case text.
                            apiResult.setMessage(App.getContext().getString(R.string.no_internet_available));
                        }
                        subscriber.onNext(apiResult);
                    } catch (Exception e) {
                        // Any failure during the local read, such as a database error, is reported
                        // through onError instead of onNext.
                        subscriber.onError(e);
                    }
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public Observable<CSFChecklist4> insertOrUpdateRecordCSFChecklist4Table(Case mCase, String param_name, String param_value) {
        return Observable.create(new Observable.OnSubscribe<CSFChecklist4>() {
            @Override
            public void call(Subscriber<? super CSFChecklist4> subscriber) {
                subscriber.onStart();
                try {
                    // Times are printed with 24-hour hours from DateTime.now(), which uses the
                    // default time zone.
                    DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                    CSFChecklist4 checklistData = new CSFChecklist4();
                    // The row is keyed by the parent id only, whereas insertIntoCSF below stores
                    // both the parent id and the case's own id.
                    checklistData.setCase_id(mCase.getParent_id());
                    checklistData.setAsman_code(mCase.getAsman_code());
                    checklistData.setForm("Checklist 4");
                    checklistData.setParam_name(param_name);
                    checklistData.setParam_value(param_value);
                    // An empty current user id is stored as 0; a non-numeric one makes parseInt
                    // throw NumberFormatException, which reaches onError.
                    int userId = TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? 0 : Integer.parseInt(App.getCredentials().getCurrentUserID());
                    checklistData.setCreated_user_id(userId);
                    checklistData.setCreated(fmt.print(DateTime.now()));
                    DataProvider mDataProvider = DataProvider.getInstance();
                    // Whether a row is inserted or updated is decided inside DataProvider;
                    // subscribers receive the row it returns, not the one built here.
                    CSFChecklist4  csfChecklist4 = mDataProvider.insert_or_update_csf_from_checklist_4(checklistData);
                    Logger.log(TAG,"Inserted Or Updated Record CSFChecklist4 table "+csfChecklist4);
                    subscriber.onNext(csfChecklist4);
                } catch (Exception e) {
                    Logger.log(TAG,"Exception on insert Or Update Record CSFChecklist4 table");
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult> insertIntoCSF(Case mCase, BasicCaseSheetRecords basicCaseSheetRecord, String param_value) {
        return Observable.create(new Observable.OnSubscribe<APIResult>() {
            @Override
            public void call(Subscriber<? super APIResult> subscriber) {
                subscriber.onStart();
                try {
                    DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                    CSF record = new CSF();
                    record.setCs_parent_id(mCase.getParent_id());
                    record.setAsman_code(mCase.getAsman_code());
                    // The CSF row carries both ids: cs_parent_id from the parent case and case_id
                    // from this case.
                    record.setCase_id(mCase.getId());
                    // The parameter name is the enum constant's name in lower case, so a constant
                    // FOO_BAR would be stored as "foo_bar".
                    record.setParam_name(basicCaseSheetRecord.name().toLowerCase());
                    record.setParam_value(param_value);
                    record.setForm("CheckList 4");
                    record.setCreated(fmt.print(DateTime.now()));
                    int userId = TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? 0 : Integer.parseInt(App.getCredentials().getCurrentUserID());
                    record.setCreated_user_id(userId);
                    APIResult<Integer> mIntegerAPIResult = new APIResult<>();
                    DataProvider mDataProvider = DataProvider.getInstance();
                    // An empty active status falls back to LATENT; any other value must match an
                    // ActiveStatus constant name exactly, or valueOf throws
                    // IllegalArgumentException and the subscriber gets onError.
                    mDataProvider.insert_or_update_csf_from_admission_form(record, TextUtils.isEmpty(mCase.getActive_status()) ? AppConstants.ActiveStatus.LATENT : AppConstants.ActiveStatus.valueOf(mCase.getActive_status()));
                    // The result only signals success; its data stays unset because the
                    // DataProvider call's return value is not kept.
                    mIntegerAPIResult.setSuccess(true);
                    subscriber.onNext(mIntegerAPIResult);
                } catch (Exception e) {
                    Logger.log(TAG,e.getMessage());
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<List<Integer>>> getHighRisk(String code, String parentId) {
        if (NetUtil.isConnected(App.getContext())) {
            // Online, the request uses the user token from the stored credentials rather than one
            // passed by the caller, together with the code argument.
            return ApiEngine.getInstance().getApiService().getHighRisk(App.getCredentials().getUserToken(),code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Offline: collect the high risk profile ids from the local database
            return Observable.create(new Observable.OnSubscribe<APIResult<List<Integer>>>() {
                @Override
                public void call(Subscriber<? super APIResult<List<Integer>>> subscriber) {
                    subscriber.onStart();
                    try {
                        APIResult<List<Integer>> apiResult = new APIResult<List<Integer>>();
                        // Offline, the result is always marked successful; with no matching rows
                        // its data stays null rather than becoming an empty list.
                        apiResult.setSuccess(true);
                        DataProvider mDataProvider = DataProvider.getInstance();
                        CaseHighriskProfiles chp = new CaseHighriskProfiles();
                        // A full SELECT is built for getTableRecordsGeneric, with parentId escaped
                        // as a quoted literal in the same way as in getChecklist4Data.
                        String asParc_HighRisk_SQLQuery = "SELECT * FROM "
                                + chp.getTableName() + " WHERE " + CaseHighriskProfiles.CaseHighriskProfilesFields.CASE_ID + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(parentId));
                        List<CaseHighriskProfiles> caseHighriskProfilesRecords = mDataProvider.getTableRecordsGeneric(CaseHighriskProfiles.class, asParc_HighRisk_SQLQuery);
                        if (caseHighriskProfilesRecords != null && caseHighriskProfilesRecords.size() > 0) {
                            List<Integer> data = new ArrayList<Integer>();
                            for (CaseHighriskProfiles caseHighriskProfilesRecord : caseHighriskProfilesRecords) {
                                // Each row's app_category_item_id is converted through
                                // getNidFromCode, giving one id per row in the order the rows were
                                // returned; duplicates are kept.
                                data.add(mDataProvider.getNidFromCode(caseHighriskProfilesRecord.getApp_category_item_id()));
                            }
                            apiResult.setData(data);
                        }
                        subscriber.onNext(apiResult);
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
