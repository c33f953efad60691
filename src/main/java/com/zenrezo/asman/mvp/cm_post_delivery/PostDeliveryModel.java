/*
 * Supplies the post-delivery case screen's data as RxJava observables, choosing between the remote
 * API and the local database by checking connectivity once, when each method is called. Case
 * lists, high-risk ids and referral slip finish or cancel requests go to the API service when
 * connected. Otherwise an Observable.create block queries DataProvider and emits one result it
 * builds itself. Stats always go to the API. Every returned observable does its work on the io
 * scheduler and delivers on the Android main thread, so subscribers can update views directly.
 */
package com.zenrezo.asman.mvp.cm_post_delivery;

import android.database.DatabaseUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CaseHighriskProfiles;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.localDB.data_model.Stats;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.rules.offline.ReferralSlipComponent;
import com.zenrezo.asman.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no request state of its own. Each method call builds its own observable, which reads the
 * shared App credentials, ApiEngine and DataProvider singletons.
 */
public class PostDeliveryModel implements IPostDeliveryInteracter.Model {

    public static final String TAG = PostDeliveryModel.class.getSimpleName();
    /**
     * Used only for the offline message text in getCaseManagementData. The other offline messages
     * are read through App.getContext().getString.
     */
    Language language = new Language();
    @Override
    public Observable<APIResultDataInArray<CaseSheets>> getCaseManagementData(String caseStage, AppConstants.ActiveStatus activeStatus, String facilityId, String areaId, String fromDate,
                                                                              String toDate, String districtName, String regionName,
                                                                              String zoneName, String wardName, int pageOffSet, String sortBy, String sortOrder) {
        // Resolves the single id that filters the list. A given facilityId wins, then a given
        // areaId, then the logged-in institute or area chosen by isArea(). At most one of
        // instituteID and areaID is non-null after this block. For example, facilityId null and
        // areaId "7" gives areaID "7" and instituteID null.
        String areaID = null;
        String instituteID = null;
        if (facilityId == null)
        {
            if(areaId != null)
            {
                // facilityId is null in this branch, so instituteID stays null and only the area
                // filters the request.
                instituteID = facilityId;
                areaID = areaId;
            }
            else{
                if (!App.getCredentials().isArea()) {
                    instituteID = App.getCredentials().getInstituteId();
                } else {
                    areaID = App.getCredentials().getAreaId();
                }
            }
        }
        else
        {
            instituteID = facilityId;
        }

        // Connectivity is read when the method is called, not when the observable is subscribed.
        // An observable kept and subscribed later still uses the path chosen here.
        if (NetUtil.isConnected(App.getContext())) {
            // Network is connected ----- Perform API request

            return ApiEngine.getInstance().getApiService().getCaseData(App.getCredentials().getUserToken(), instituteID, areaID,
                    caseStage, activeStatus, fromDate, toDate, districtName, regionName, zoneName, wardName, String.valueOf(AppConstants.PAGE_LENGTH), String.valueOf(pageOffSet), sortBy, sortOrder)
                    .subscribeOn(Schedulers.io())//scheduled on i/o thread
                    .observeOn(AndroidSchedulers.mainThread());

        }

        // Network not connected ----- get data from local DB
        return Observable.create(new Observable.OnSubscribe<APIResultDataInArray<CaseSheets>>() {
            @Override
            public void call(Subscriber<? super APIResultDataInArray<CaseSheets>> subscriber) {
                subscriber.onStart();
                try {

                    DataProvider dataProvider = DataProvider.getInstance();
                    APIResultDataInArray<CaseSheets> result = new APIResultDataInArray<>();

                    // Offline, the filter is fixed to the POST_DELIVERY stage. The caseStage, id,
                    // status, date, region, page and sort arguments are not applied, so every
                    // stored post-delivery sheet comes back in one emission.
                    String HIV_NEGATIVE =CaseSheets_DB.CaseSheetsFields.CASE_STAGE+" = '"+ AppConstants.CaseStage.POST_DELIVERY.name()+"'";

                    String sqlQueryHIV_NEGATIVE = "select * from " + new CaseSheets_DB().getTableName() + " where " + HIV_NEGATIVE;

                    List<CaseSheets> tmpCases = dataProvider.getTableRecordsGeneric(CaseSheets.class,sqlQueryHIV_NEGATIVE);

                    // The result is marked successful so the presenter shows the local list. The
                    // message carries the no-internet text.
                    result.setData(tmpCases);
                    result.setSuccess(true);
                    result.setMessage(language.getText(R.string.internet_not_available));

                    subscriber.onNext(result);
                } catch (Exception e) {
                    // A failure while reading the local table reaches onError, not a result with
                    // success false.
                    subscriber.onError(e);
                }

                subscriber.onCompleted();

            }
        }).subscribeOn(Schedulers.io())//scheduled on i/o thread
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<APIResult<List<Integer>>> getHighRisk(String isHighRiskAnswers, String caseId) {

        // Network available , perform api request
        if(NetUtil.isConnected(App.getContext())){
            // Online, the server derives the risk ids from the answers string. Offline,
            // isHighRiskAnswers is not used, and the ids come from profiles already stored for
            // caseId.
            return ApiEngine.getInstance().getApiService().getHighRisk(App.getCredentials().getUserToken(),isHighRiskAnswers)
                    .subscribeOn(Schedulers.io())//scheduled on i/o thread
                    .observeOn(AndroidSchedulers.mainThread());
        }

        // network not available ,  perform task in local db
        return Observable.create(new Observable.OnSubscribe<APIResult<List<Integer>>>() {
            @Override
            public void call(Subscriber<? super APIResult<List<Integer>>> subscriber) {
                subscriber.onStart();
                try {
                    // Success is set before the lookup. A case with no stored profiles therefore
                    // emits success with null data, which the presenter ignores.
                    APIResult<List<Integer>> result = new APIResult<>();
                    result.setSuccess(true);

                    DataProvider dataProvider = DataProvider.getInstance();
                    // sqlEscapeString wraps the id in single quotes and doubles any quote inside
                    // it, so caseId 42 becomes '42'. A null caseId becomes the text 'null' through
                    // String.valueOf.
                    String query = "SELECT * FROM " + new CaseHighriskProfiles().getTableName() + " WHERE " + String.valueOf(CaseHighriskProfiles.CaseHighriskProfilesFields.CASE_ID) + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(caseId));
                    List<CaseHighriskProfiles> records = dataProvider.getTableRecordsGeneric(CaseHighriskProfiles.class, query);
                    if (records != null && records.size() > 0) {
                        List<Integer> riskIds = new ArrayList<>();
                        for (CaseHighriskProfiles profile : records) {
                            // Each category item code is mapped to its nid.
                            riskIds.add(Integer.valueOf(dataProvider.getNidFromCode(profile.getApp_category_item_id())));
                        }
                        result.setData(riskIds);
                    }

                    subscriber.onNext(result);
                } catch (Exception e) {
                    subscriber.onError(e);
                }

                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())//scheduled on i/o thread
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Offline, the first referral slip of the case's parent whose REF_OUT_STATUS is not 'CAN' is
     * finished locally with the given finishTime.
     */
    @Override
    public Observable<APIResult> postReferralSlipFinishTime(CaseSheets caseSheets, String finishTime) {

        // Online, the slip is identified by the sheet's asman code. Offline, it is found through
        // the sheet's parent id.
        if(NetUtil.isConnected(App.getContext())){
            return ApiEngine.getInstance().getApiService().postReferralSlipFinishTime(App.getCredentials().getUserToken(), caseSheets.getAsman_code(), finishTime)
                    .subscribeOn(Schedulers.io())//scheduled on i/o thread
                    .observeOn(AndroidSchedulers.mainThread());
        }

        // Created once per call and captured by the block. The block therefore resets it at the
        // start of each subscription instead of relying on a fresh object.
        final APIResult apiResult = new APIResult();

        return Observable.create(new Observable.OnSubscribe<APIResult>() {
            @Override
            public void call(Subscriber<? super APIResult> subscriber) {
                subscriber.onStart();
                try {
                    DataProvider dataProvider = DataProvider.getInstance();
                    // The default outcome is failure with the no-data message. It stays that way
                    // when no open slip or no case row matches the parent id.
                    apiResult.setData(null);
                    apiResult.setSuccess(false);
                    apiResult.setMessage(App.getContext().getString(R.string.no_data_available));
                    // Quoted and escaped once and reused in both queries below. For example,
                    // parent id 15 becomes '15'.
                    String parentId = DatabaseUtils.sqlEscapeString(String.valueOf(caseSheets.getParent_id()));
                    List<ReferralSlip> referralSlip = dataProvider.getReferralSlip(new ReferralSlip(), ReferralSlip.class, -1, ReferralSlip.ReferralSlipFields.PARENT_ID.name() + "=" + parentId + " AND " + ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name() + "!=" + "'" + "CAN" + "' ", null, null, null, null);
                    // The rows are read through the Case model but filtered on the case sheet
                    // PARENT_ID column name.
                    List<Case> cases = dataProvider.getTableRecords(new Case(), Case.class, -1, CaseSheets_DB.CaseSheetsFields.PARENT_ID.name() + "=" + parentId, null);
                    // Both lookups must return rows. Only the first row of each list is used, in
                    // whatever order DataProvider returns them.
                    if (referralSlip != null && referralSlip.size() > 0 && cases != null && cases.size() > 0) {
                        // The finish time is written onto the slip before the component is built,
                        // so finish() sees it.
                        referralSlip.get(0).setRef_out_finish_time(finishTime);
                        ReferralSlipComponent referralSlipComponent = new ReferralSlipComponent(dataProvider, cases.get(0), referralSlip.get(0));
                        ReferralSlip apiResultList = referralSlipComponent.finish(cases.get(0), referralSlip.get(0));
                        // Any non-null slip counts as success.
                        if (apiResultList != null) {
                            apiResult.setSuccess(true);
                            // On success, the message is the no-internet text, which replaces the
                            // no-data text set earlier.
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
        }).subscribeOn(Schedulers.io())//scheduled on i/o thread
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult> postReferralSlipCancelTime(CaseSheets caseSheets, String cancelTime) {

        // Online, cancelTime goes to the server with the asman code. Offline, cancelTime is not
        // used, and cancel() receives only the case and slip.
        if(NetUtil.isConnected(App.getContext())){
            return ApiEngine.getInstance().getApiService()

                    .postReferralSlipCancelTime(App.getCredentials().getUserToken(), caseSheets.getAsman_code(), cancelTime)
                    .subscribeOn(Schedulers.io())//scheduled on i/o thread
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return Observable.create(new Observable.OnSubscribe<APIResult>() {
            @Override
            public void call(Subscriber<? super APIResult> subscriber) {
                subscriber.onStart();
                DataProvider dataProvider = DataProvider.getInstance();
                // A new result is made on each subscription, so no reset is needed. When nothing
                // matches, success stays false and the message is never set.
                APIResult apiResult = new APIResult();
                try {
                    apiResult.setSuccess(false);
                    String parentId = DatabaseUtils.sqlEscapeString(String.valueOf(caseSheets.getParent_id()));
                    // Same open-slip and case lookup as postReferralSlipFinishTime, keyed on the
                    // escaped parent id.
                    List<ReferralSlip> referralSlip = dataProvider.getReferralSlip(new ReferralSlip(), ReferralSlip.class, -1, ReferralSlip.ReferralSlipFields.PARENT_ID.name() + "=" + parentId + " AND " + ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name() + "!=" + "'" + "CAN" + "' ", null, null, null, null);
                    List<Case> cases = dataProvider.getTableRecords(new Case(), Case.class, -1, CaseSheets_DB.CaseSheetsFields.PARENT_ID.name() + "=" + parentId, null);
                    if (referralSlip != null && referralSlip.size() > 0 && cases != null && cases.size() > 0) {
                        ReferralSlipComponent referralSlipComponent = new ReferralSlipComponent(dataProvider, cases.get(0), referralSlip.get(0));
                        // A null return from cancel leaves success false, and the result is still
                        // emitted.
                        ReferralSlip apiResultList = referralSlipComponent.cancel(cases.get(0), referralSlip.get(0));
                        if (apiResultList != null) {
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
        }).subscribeOn(Schedulers.io())//scheduled on i/o thread
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<Stats>> getStats(String emergencyCaseStage, AppConstants.ActiveStatus statusParams, String institutionName, String areaName, String fromDate,
                                                 String toDate, String districtName, String regionName,
                                                 String zoneName, String wardName, int pageOffSet, String sortBy, String sortOrder) {


        // There is no connectivity check, so stats are requested from the API even offline. The
        // stage string is sent as given, and the presenter passes POST_DELIVERY.
        return ApiEngine.getInstance().getApiService().getStateCount(App.getCredentials().getUserToken(), institutionName, areaName,
                emergencyCaseStage, statusParams, fromDate, toDate, districtName, regionName, zoneName, wardName, String.valueOf(AppConstants.PAGE_LENGTH), String.valueOf(pageOffSet), sortBy, sortOrder)
                .subscribeOn(Schedulers.io())//scheduled on i/o thread
                .observeOn(AndroidSchedulers.mainThread());
    }

}
