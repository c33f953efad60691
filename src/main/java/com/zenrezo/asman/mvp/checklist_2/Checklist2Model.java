/*
 * Supplies the checklist 2 screen's data as RxJava 1 Observables, and checks NetUtil.isConnected
 * on each read call to choose between the remote API and the local DataProvider database. The
 * checklist record and the high risk list come from the API when connected and from local tables
 * otherwise. The two writes always go to the local database and report failure through the emitted
 * value rather than through onError. Each write stamps a creation time in the CreatedDateFormat
 * pattern and the current user id from App.getCredentials().
 */
package com.zenrezo.asman.mvp.checklist_2;

import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFChecklist2;
import com.zenrezo.asman.localDB.data_model.CaseHighriskProfiles;
import com.zenrezo.asman.localDB.data_model.Checklist2Records;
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

/**
 * This class creates an instance of Data provider to retrieve data from model
 *
 */

public class Checklist2Model implements IChecklist2Interacter.Model {
    public static final String TAG =Checklist2Model.class.getSimpleName();
    /**
     * Column name for the offline lookup, taken from the enum constant's name().
     */
    private static  String filedNameCaseId= Checklist2Records.Checklist2RecordsFields.CASE_ID.name();
    /**
     * Joda pattern for the created column: four-digit year, month and day, then 24-hour time to
     * the second.
     */
    private static final String CreatedDateFormat = "yyyy-MM-dd HH:mm:ss";
    @Override
    public Observable<APIResult<Checklist2Records>> getChecklist2Data(String user_token,Case cs) {

        Observable<APIResult<Checklist2Records>> checkIfRecordExists;
        // fetch from the API when online, otherwise from the local DB
        if (NetUtil.isConnected(App.getContext())) {
            // Online path: the request runs on the io scheduler and its result is delivered on the
            // Android main thread, so subscribers may touch views directly.
            checkIfRecordExists = ApiEngine.getInstance().getApiService().getCheckList2(user_token,cs.getAsman_code())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            DataProvider mLocalDB = DataProvider.getInstance();

            // The offline default is a failed result with no data and the no-data message; it is
            // replaced only when the local table has a matching row.
            APIResult<Checklist2Records> apiResult = new APIResult<>();
            apiResult.setData(null);
            apiResult.setSuccess(false);
            apiResult.setMessage(App.getContext().getString(R.string.no_data_available));

            Checklist2Records checklist2Records=new Checklist2Records();
            // Matches on the case's parent id, not its own id, with the value quoted by
            // sqlEscapeString; -1 goes in as the limit argument and no order is given, so when
            // several rows match, only the first one returned is used.
            List<Checklist2Records> tempList = mLocalDB.getTableRecords(checklist2Records, Checklist2Records.class,
                    -1, filedNameCaseId + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(cs.getParent_id())), null);
            if (null != tempList && tempList.size() > 0) {
                apiResult.setData(tempList.get(0));
                apiResult.setSuccess(true);
                // A local hit still counts as success, but the message tells the view that the
                // data was read without a connection.
                apiResult.setMessage(App.getContext().getString(R.string.no_internet_available));
            }

            // Unlike the offline path of getHighRisk, the query has already run synchronously on
            // the calling thread before this Observable is built; subscribing only emits the
            // prepared result.
            checkIfRecordExists = Observable.just(apiResult);

        }
        return checkIfRecordExists;

    }

    @Override
    public Observable<CSFChecklist2> insertOrUpdateRecordCSFChecklist2Table(int caseId, String AsmanCode, int appCatItemId, String Param_name, String Param_value) {
        DateTimeFormatter dtf =  DateTimeFormat.forPattern(CreatedDateFormat);
        DateTime dt=DateTime.now();
        DataProvider mLocalDB = DataProvider.getInstance();

        CSFChecklist2  csfChecklist2  = new CSFChecklist2();
        csfChecklist2.setCase_id(caseId);
        csfChecklist2.setAsman_code(AsmanCode);
        csfChecklist2.setForm("Checklist 2");
        csfChecklist2.setParam_name(Param_name);
        csfChecklist2.setParam_value(Param_value);
        // An empty user id stores 0; a non-numeric one makes parseInt throw NumberFormatException
        // here, before any Observable exists, so the caller gets the exception directly instead of
        // through onError.
        csfChecklist2.setCreated_user_id(TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? 0 : Integer.parseInt(App.getCredentials().getCurrentUserID()));
        csfChecklist2.setCreated(dtf.print(dt));

        // stays null when the insert or update fails
        CSFChecklist2 savedChecklist2 = null;
        try {
            savedChecklist2 = mLocalDB.insert_or_update_csf_from_checklist_2(csfChecklist2);
            Logger.log(TAG, "Inserted Or Updated Record CSFChecklist2 table " + savedChecklist2);
        } catch (Exception ex) {
            Logger.log(TAG, "Exception on insert Or Update Record CSFChecklist2 table");
        }

        // RxJava 1 allows a null item, so a failed save still arrives in onNext as null rather
        // than in onError.
        return Observable.just(savedChecklist2);
    }
    /**
     * Writes one case-sheet parameter for the case into the CSF table. The parameter name is the
     * BasicCaseSheetRecords constant's name in lower case, so a constant FOO is stored as foo.
     */
    @Override
    public Observable<APIResult> insertIntoCSF(Case cs, BasicCaseSheetRecords name, String value) {
        DataProvider mLocalDB = DataProvider.getInstance();
        APIResult api = new APIResult();
        CSF csf = new CSF();
        DateTimeFormatter dtf =  DateTimeFormat.forPattern(CreatedDateFormat);
        DateTime dt=DateTime.now();
        csf.setCs_parent_id(cs.getParent_id());
        csf.setAsman_code(cs.getAsman_code());
        csf.setCase_id(cs.getId());
        csf.setParam_name(name.name().toLowerCase());
        csf.setParam_value(value);
        csf.setForm("CheckList 2");
        csf.setCreated(dtf.print(dt));

        csf.setCreated_user_id(TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? 0 : Integer.parseInt(App.getCredentials().getCurrentUserID()));

        // Success starts false and is set only after the local write returns, so the emitted
        // result tells whether the save happened; it never carries data.
        api.setSuccess(false);
        try {
            // A case with an empty active status is saved as LATENT. An unrecognised status makes
            // valueOf throw IllegalArgumentException, which is caught below like a database
            // failure and leaves success false.
            mLocalDB.insert_or_update_csf_from_admission_form(csf, TextUtils.isEmpty(cs.getActive_status()) ? AppConstants.ActiveStatus.LATENT : AppConstants.ActiveStatus.valueOf(cs.getActive_status()));
            api.setSuccess(true);
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }
        return Observable.just(api);
    }

    /**
     * Returns high risk category ids for a case: from the API by asman code when connected, or
     * from the local CaseHighriskProfiles table by caseId when not.
     */
    @Override
    public  Observable<APIResult<List<Integer>>> getHighRisk(String asman_code,String caseId) {
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance().getApiService().getHighRisk(App.getCredentials().getUserToken(), asman_code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // defer postpones the database query until subscription, and subscribeOn runs it on
            // the io scheduler; an exception thrown inside call reaches the subscriber's onError.
            return Observable.defer(new Func0<Observable<APIResult<List<Integer>>>>() {
                @Override
                public Observable<APIResult<List<Integer>>> call() {
                APIResult<List<Integer>> apiResult = new APIResult<List<Integer>>();

                // Offline results are always marked successful; when no rows match, the data is
                // simply not set, and the presenter treats that as nothing to display.
                apiResult.setSuccess(true);
                DataProvider tempObjects = DataProvider.getInstance();
                CaseHighriskProfiles tempObj = new CaseHighriskProfiles();
                String tableName = tempObj.getTableName();
                String case_id = String.valueOf(CaseHighriskProfiles.CaseHighriskProfilesFields.CASE_ID);
                List<CaseHighriskProfiles> tempList = (List<CaseHighriskProfiles>) tempObjects.getTableRecordsGeneric(tempObj.getClass(), "SELECT * FROM " + tableName + " WHERE " + case_id + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(caseId)));

                // map the stored high risk category codes to their ids
                if (null != tempList && tempList.size() > 0) {
                    List<Integer> selected = new ArrayList<>();
                    for (CaseHighriskProfiles aTempList : tempList) {

                        // Each stored app_category_item_id is translated by getNidFromCode and
                        // converted with Integer.valueOf, so the list follows row order and keeps
                        // any duplicates.
                        selected.add(Integer.valueOf(tempObjects.getNidFromCode(aTempList.getApp_category_item_id())));
                    }
                    apiResult.setData(selected);
                }
                return Observable.just(apiResult);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        }

    }
}
