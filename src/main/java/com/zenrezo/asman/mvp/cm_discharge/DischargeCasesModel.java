/*
 * Fetches discharged case sheets, their high-risk flags and stage statistics, and posts
 * referral-slip finish and cancel times. Every result comes back as an RxJava Observable that does
 * its work on the io scheduler and delivers on the Android main thread. The case list is the only
 * call with an offline path: when the device has no connection, it reads the discharged rows from
 * the local database instead of calling the API. No work runs until a caller subscribes.
 */
package com.zenrezo.asman.mvp.cm_discharge;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.localDB.data_model.DischargeInformation;
import com.zenrezo.asman.localDB.data_model.Stats;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.util.NetUtil;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DischargeCasesModel implements IDischargeCasesInteractor.Model {
    public static final String TAG = DischargeCasesModel.class.getSimpleName();
    /**
     * Used only to load the localized no-connection text that is attached to offline results.
     */
    Language language = new Language();
    /**
     * Resolves which institute or area scopes the request, then either calls the paged discharge
     * endpoint or, when offline, builds the same result type from local rows. The page size sent
     * is always AppConstants.PAGE_LENGTH. Page, sort, order and context go to the server as given.
     */
    @Override
    public Observable<APIResultDataInArray<DischargeInformation>> getCaseManagementData(String case_stage, AppConstants.ActiveStatus active_status, String institute_id, String area_id, String ward_id, String unit_id, String doctor_id, String patient_name_or_phone, String mrN, String admission_date, int page, String sort, String order, String context) {
        String geoAreaID = null;
        String instituteID = null;
        // With neither scope supplied, the logged-in user's own scope is used: an area user is
        // scoped by their area id and anyone else by their institute id. Only one of the two
        // variables is assigned.
        if(null == institute_id && null == area_id){
            if(App.getCredentials().isArea())  {
                geoAreaID = App.getCredentials().getAreaId();
            }
            else
                instituteID = App.getCredentials().getInstituteId();
        }
        else{
            // an explicit institute takes precedence over an area
            if(null != institute_id)
                instituteID = institute_id;
            else
                geoAreaID = area_id;
        }
        // Connectivity is checked once, when the Observable is built, not when it is subscribed.
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance().getApiService()
                    .getCaseDataDischarge(App.getCredentials().getUserToken(), instituteID,geoAreaID, case_stage, active_status, ward_id, unit_id, doctor_id, patient_name_or_phone, mrN, admission_date, String.valueOf(AppConstants.PAGE_LENGTH), String.valueOf(page), sort, order, context)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // In the offline branch, every filter, paging and sort argument is ignored. The result
            // holds all locally stored cases whose stage is DISCHARGED.
            return Observable.create(new Observable.OnSubscribe<APIResultDataInArray<DischargeInformation>>() {
                @Override
                public void call(Subscriber<? super APIResultDataInArray<DischargeInformation>> subscriber) {
                    subscriber.onStart();
                    try {
                        DataProvider dataProvider = DataProvider.getInstance();
                        APIResultDataInArray<DischargeInformation> result = new APIResultDataInArray<>();
                        // offline: the discharged cases on the device
                        String where = CaseSheets_DB.CaseSheetsFields.CASE_STAGE + " = '" + AppConstants.CaseStage.DISCHARGED.name() + "'";
                        // Rows of the case-sheet table are read directly into DischargeInformation
                        // objects through a raw select, with no paging.
                        String table = new CaseSheets_DB().getTableName();
                        String query = "select * from " + table + " where " + where;
                        List<DischargeInformation> dischargeCases = dataProvider.getTableRecordsGeneric(DischargeInformation.class, query);
                        result.setData(dischargeCases);
                        // The result is marked successful, so the presenter's success check passes
                        // and the local rows are displayed. Its message carries the localized
                        // no-connection text.
                        result.setSuccess(true);
                        result.setMessage(language.getText(R.string.internet_not_available));
                        subscriber.onNext(result);
                    } catch (Exception e) {
                        // A database failure reaches the subscriber's onError instead of being
                        // thrown out of subscribe.
                        subscriber.onError(e);

                    }
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Sends the case-sheet id string unchanged, together with the user token. This call works
     * online only and has no local fallback.
     */
    @Override
    public Observable<APIResult<List<Integer>>> getHighRisk(String caseSheetIds) {
        return ApiEngine.getInstance().getApiService().getHighRisk(App.getCredentials().getUserToken(), caseSheetIds)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the finish time for a referral slip. Unlike the fetch calls, it passes no user token.
     */
    @Override
    public Observable<APIResult> postReferralSlipFinishTime(String referralId, String finishDateTime, String caseSheetId) {
        return ApiEngine.getInstance().getApiService().postReferralSlipFinishTime(referralId, finishDateTime, caseSheetId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult> postReferralSlipCancelTime(String referralId, String finishDateTime, String caseSheetId) {
        return ApiEngine.getInstance().getApiService().postReferralSlipCancelTime(referralId, finishDateTime, caseSheetId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike getCaseManagementData, institute and area ids are passed through without any
     * credential fallback, so the caller must resolve the scope first. The stats request uses the
     * same page size and paging parameters as the list.
     */
    @Override
    public Observable<APIResult<Stats>> getStats(String case_stage, AppConstants.ActiveStatus active_status, String institute_id, String area_id, String ward_id, String unit_id, String doctor_id, String patient_name_or_phone, String mrN, String admission_date, int page, String sort, String order) {
        return ApiEngine.getInstance().getApiService().getStateCount(App.getCredentials().getUserToken(), institute_id, area_id, case_stage, active_status, ward_id, unit_id, doctor_id, patient_name_or_phone, mrN, admission_date, String.valueOf(AppConstants.PAGE_LENGTH), String.valueOf(page), sort, order)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
