/*
 * Supplies the data behind the third checklist screen as RxJava 1 observables, choosing between
 * the remote API and the local database. Reads of checklist data and high-risk profiles go to
 * ApiEngine when NetUtil reports a connection, and otherwise query DataProvider tables and wrap
 * what they find in an APIResult. The two write methods build a CSF or CSFChecklist3 row stamped
 * with the current time and user and hand it to DataProvider straight away. They emit the outcome
 * with Observable.just, so the write happens when the method is called, not when the observable is
 * subscribed.
 */
package com.zenrezo.asman.mvp.checklist_3;

import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFChecklist3;
import com.zenrezo.asman.localDB.data_model.CaseHighriskProfiles;
import com.zenrezo.asman.localDB.data_model.Checklist3Records;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class Checklist3Model implements IChecklist3Interacter.Model {
    public static final String TAG = "Checklist3Model";

    @Override
    public Observable<APIResult<Checklist3Records>> getChecklist3Data(String userToken, Case case_) {
        // Connectivity is checked once, when the method is called, so a connection lost after this
        // point does not switch the call to the local path.
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance()
                    .getApiService()
                    .getCheckList3(userToken, case_.getAsman_code())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            List<Checklist3Records> checklistList;
            APIResult<Checklist3Records> apiResult;
            Checklist3Records checklistItem;
            DataProvider dataProvider = DataProvider.getInstance();
            // The default result is a failure carrying the "no data available" text, so an empty
            // lookup still emits exactly one result instead of completing with nothing.
            apiResult = new APIResult<>();
            apiResult.setData(null);
            apiResult.setSuccess(false);
            apiResult.setMessage(App.getContext().getString(R.string.no_data_available));
            checklistItem = new Checklist3Records();
            // Rows are matched on CASE_ID against the case's parent id, not its id. The value is
            // escaped as a quoted string literal, so a parent id of 15 gives CASE_ID='15'.
            checklistList = dataProvider.getTableRecords(checklistItem,
                    Checklist3Records.class,
                    -1,
                    Checklist3Records.Checklist3Fields.CASE_ID.name() + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(case_.getParent_id())),
                    null);
            // Only the first matching row is used. Success becomes true, and the message switches
            // to the "no internet" text so the view can tell that the data came from the local
            // copy.
            if (checklistList != null && checklistList.size() > 0) {
                apiResult.setData(checklistList.get(0));
                apiResult.setSuccess(true);
                apiResult.setMessage(App.getContext().getString(R.string.no_internet_available));
            }
            // No schedulers are applied here, so the lookup has already run on the calling thread
            // and the result is emitted synchronously on whichever thread subscribes.
            return rx.Observable.just(apiResult);
        }
    }

    @Override
    public Observable<CSFChecklist3> insertOrUpdateRecordCSFChecklist3Table(int caseID, String asmanCode,
                                                                            int csf_parent_id, String param_name,
                                                                            String param_value, Integer target) {

        // The creation timestamp uses a 24-hour clock with seconds.
        DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime dt = DateTime.now();
        DataProvider dataProvider = DataProvider.getInstance();
        CSFChecklist3 csf = new CSFChecklist3();
        csf.setCase_id(caseID);
        csf.setAsman_code(asmanCode);
        // The form label here is "Checklist 3", while insertIntoCSF writes "CheckList 3". Anything
        // that matches on the form value must use the exact spelling of the write it targets.
        csf.setForm("Checklist 3");
        csf.setParam_name(param_name);
        csf.setParam_value(param_value);
        // The creating user id is parsed from the stored credentials, and 0 is used when no
        // current user id is set.
        csf.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
        csf.setCreated(dtf.print(dt));
        // Stays null if DataProvider throws. The exception is only logged, so subscribers get
        // onNext(null) followed by onCompleted, never onError.
        CSFChecklist3 csfChecklist3 = null;
        try {
            csfChecklist3 = dataProvider.insert_or_update_csf_from_checklist_3(csf);
            Logger.log(TAG, "Inserted Or Updated Record CSFChecklist3 table " + csfChecklist3);
        } catch (Exception e) {
            Logger.log(TAG, "Exception on insert Or Update Record CSFChecklist3 table");
        }
        return Observable.just(csfChecklist3);
    }

    @Override
    public Observable<APIResult> insertIntoCSF(Case case_, BasicCaseSheetRecords caseSheetRecords, String val) {


        DataProvider dataProvider = DataProvider.getInstance();
        DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime dt = DateTime.now();

        CSF csf = new CSF();
        csf.setCs_parent_id(case_.getParent_id());
        csf.setAsman_code(case_.getAsman_code());
        csf.setCase_id(case_.getId());
        // The parameter name is the enum constant's name in lower case, so a constant named WEIGHT
        // would be stored as "weight".
        csf.setParam_name(caseSheetRecords.name().toLowerCase());
        csf.setParam_value(val);
        csf.setForm("CheckList 3");
        csf.setCreated(dtf.print(dt));
        csf.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);

        // Success is set to true only after the DataProvider call returns normally, so any thrown
        // exception leaves it false.
        APIResult responseResult = new APIResult();
        responseResult.setSuccess(false);

        try {
            // An empty status falls back to LATENT. A status string that matches no ActiveStatus
            // constant makes valueOf throw IllegalArgumentException, which the catch below
            // absorbs: nothing is written and success stays false.
            AppConstants.ActiveStatus activeStatus = !TextUtils.isEmpty(case_.getActive_status()) ? AppConstants.ActiveStatus.valueOf(case_.getActive_status()) : AppConstants.ActiveStatus.LATENT;
            dataProvider.insert_or_update_csf_from_admission_form(csf, activeStatus);
            responseResult.setSuccess(true);
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }

        return Observable.just(responseResult);
    }


    @Override
    public Observable<APIResult<List<Integer>>> getHighRisk(String case_asman_code, String case_id) {
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance()
                    .getApiService()
                    .getHighRisk(App.getCredentials().getUserToken(), case_asman_code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Unlike the offline checklist lookup, defer runs the query on each subscription, on
            // the io scheduler, with results delivered on the main thread.
            return Observable.defer(new Func0<Observable<APIResult<List<Integer>>>>() {
                @Override
                public Observable<APIResult<List<Integer>>> call() {
            APIResult<List<Integer>> apiResult = new APIResult<>();
            // The offline path reports success even when no rows match. In that case the data is
            // left null, and the presenter treats it as nothing to show.
            apiResult.setSuccess(true);

            CaseHighriskProfiles caseHighriskProfiles = new CaseHighriskProfiles();
            DataProvider dataProvider = DataProvider.getInstance();
            String tableName = caseHighriskProfiles.getTableName();
            String columnName = String.valueOf(CaseHighriskProfiles.CaseHighriskProfilesFields.CASE_ID);
            // The case id goes through toSqlLiteral, so "42" produces WHERE <column>=42 and any
            // non-numeric id is compared as a quoted string.
            String SQL_GET_COUNT_ALL_CASES = "SELECT * FROM " + tableName + " WHERE " + columnName + "=" + toSqlLiteral(case_id);
            List<CaseHighriskProfiles> list = dataProvider.getTableRecordsGeneric(CaseHighriskProfiles.class, SQL_GET_COUNT_ALL_CASES);
            if (list != null && list.size() > 0) {
                List<Integer> highRiskList = new ArrayList<>();
                for (CaseHighriskProfiles highRiskProfile : list) {
                    // Each row's category item code is converted to an id through getNidFromCode.
                    // The list follows the row order and keeps duplicates.
                    int app_cat = dataProvider.getNidFromCode(highRiskProfile.getApp_category_item_id());
                    highRiskList.add(app_cat);
                }
                apiResult.setData(highRiskList);
            }
            return rx.Observable.just(apiResult);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Renders a value for inlining into SQL. Text that Long.parseLong accepts becomes a bare
     * number, so "042" gives 42. Anything else, including out-of-range digits such as
     * "99999999999999999999" and null, which String.valueOf turns into "null", is escaped as a
     * quoted string literal.
     */
    private static String toSqlLiteral(String value) {
        try {
            return String.valueOf(Long.parseLong(value));
        } catch (NumberFormatException e) {
            return DatabaseUtils.sqlEscapeString(String.valueOf(value));
        }
    }

}
