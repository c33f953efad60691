/*
 * Supplies postpartum case sheets, high-risk ids, stats and referral slip finish or cancel
 * actions, each as an Observable that subscribes on the io scheduler and delivers on the Android
 * main thread. Every method except getStats checks connectivity when it is called, not when it is
 * subscribed. When connected, it calls the REST service from ApiEngine with the credential user
 * token. When offline, it builds an Observable that reads or updates the local database through
 * DataProvider and wraps the outcome in the same APIResult types. getStats has no offline path.
 */
package com.zenrezo.asman.mvp.cm_pnc;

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
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class PostpartumModel implements IPostpartumInteracter.Model {

    public static final String TAG = "PostpartumModel";
    /**
     * Used only to look up the offline notice text for the local case list.
     */
    Language language = new Language();

    @Override
    public Observable<APIResultDataInArray<CaseSheets>> getCaseManagementData(String asmName, AppConstants.ActiveStatus status,
                                                                              String instituteId, String areaId, String fromDate, String toDate, String category,
                                                                              String urgency, String assignedTo, String sortBy, int pageNumber, String ddlSortBy, String ddlOrderBy) {

        // Resolves the scope. An explicit instituteId wins and clears areaId, an explicit areaId
        // is kept, and with neither the credentials decide. A non-area user gets the institute id
        // and an area user gets the area id. Example: instituteId "12" with areaId "5" sends
        // institute 12 and a null area.
        if (instituteId == null) {
            if (areaId != null) {
                // already areaId has been set
            } else {
                if(! App.getCredentials().isArea()) {
                    instituteId = App.getCredentials().getInstituteId();
                } else {
                    areaId = App.getCredentials().getAreaId();
                }
            }
        } else {
            areaId = null;
        }

        //  get data form internet
        if (NetUtil.isConnected(App.getContext())) {
            // Page size is always AppConstants.PAGE_LENGTH; only the page index comes from the
            // caller, sent as a string.
            return ApiEngine.getInstance().getApiService()
                    .getCaseData(
                            App.getCredentials().getUserToken(),
                            instituteId,
                            areaId,
                            asmName,
                            status,
                            fromDate,
                            toDate,
                            category,
                            urgency,
                            assignedTo,
                            sortBy,
                            String.valueOf(AppConstants.PAGE_LENGTH),
                            String.valueOf(pageNumber),
                            ddlSortBy,
                            ddlOrderBy)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {

            //  get data form local database
            return Observable.create(new Observable.OnSubscribe<APIResultDataInArray<CaseSheets>>() {
                @Override
                public void call(Subscriber<? super APIResultDataInArray<CaseSheets>> subscriber) {
                    subscriber.onStart();
                    try {
                        DataProvider dataProvider = DataProvider.getInstance();
                        APIResultDataInArray<CaseSheets> apiResultDataInArray = new APIResultDataInArray<>();

                        // The offline query uses none of the filter, sort or paging arguments; it
                        // returns every case sheet whose stage is POSTPARTUM.
                        String where = CaseSheets_DB.CaseSheetsFields.CASE_STAGE + " = '" + AppConstants.CaseStage.POSTPARTUM.name() + "'";
                        String table = new CaseSheets_DB().getTableName();
                        String query = "select * from " + table + " where " + where ;

                        List<CaseSheets> caseData = dataProvider.getTableRecordsGeneric(CaseSheets.class, query);

                        apiResultDataInArray.setData(caseData);
                        apiResultDataInArray.setSuccess(true);
                        // Marked as success but carries the internet-not-available text, so a
                        // caller can show that the list came from local data.
                        apiResultDataInArray.setMessage(language.getText(R.string.internet_not_available));

                        subscriber.onNext(apiResultDataInArray);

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
    public Observable<APIResult<List<Integer>>> getHighRisk(String categoryCode, final String caseId) {
        //  get data form internet
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance().getApiService()
                    .getHighRisk(App.getCredentials().getUserToken(), categoryCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {

            // defer runs the factory on each subscription, so the table read happens on the io
            // scheduler and is repeated for every subscriber.
            return Observable.defer(new Func0<Observable<APIResult<List<Integer>>>>() {
                @Override
                public Observable<APIResult<List<Integer>>> call() {
            //  create the container
            APIResult<List<Integer>> highRiskResult = new APIResult<>();
            // Success is set up front; when the case has no profile rows, the data is simply never
            // set.
            highRiskResult.setSuccess(true);

            //  get values form local database
            DataProvider dataProvider = DataProvider.getInstance();
            CaseHighriskProfiles caseHighriskProfiles = new CaseHighriskProfiles();
            String table = caseHighriskProfiles.getTableName();
            String whereColumn = String.valueOf(CaseHighriskProfiles.CaseHighriskProfilesFields.CASE_ID);
            // On this path rows are matched by case id alone; categoryCode plays no part.
            List<CaseHighriskProfiles> highRiskProfilesRecords = dataProvider.getTableRecordsGeneric(CaseHighriskProfiles.class, "SELECT * FROM " + table + " WHERE " + whereColumn + "=" + caseId);

            //  check values
            if (highRiskProfilesRecords != null && highRiskProfilesRecords.size() > 0) {

                List<Integer> highRisks = new ArrayList<>();

                for (CaseHighriskProfiles c : highRiskProfilesRecords) {
                    // Each stored category item id is mapped to a nid through DataProvider, so
                    // offline data is also a list of Integer nids.
                    int nid = dataProvider.getNidFromCode(c.getApp_category_item_id());
                    highRisks.add(nid);
                }

                highRiskResult.setData(highRisks);
            }

            // The database read above runs on subscription, on the io scheduler.
            return Observable.just(highRiskResult);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Online, this sends only the case's asman code and the finish date. Offline, it stamps the
     * finish time on the active referral slip and runs ReferralSlipComponent.finish.
     */
    @Override
    public Observable<APIResult> postReferralSlipFinishTime(final CaseSheets caseSheets, String finishDateStr) {

        //  send data to internet
        if (NetUtil.isConnected(App.getContext())) {
            Observable<APIResult> observable = ApiEngine.getInstance().getApiService()
                    .postReferralSlipFinishTime(
                            App.getCredentials().getUserToken(),
                            caseSheets.getAsman_code(),
                            finishDateStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            return observable;
        } else {

            //  send data to local database
            final APIResult result = new APIResult();

            return Observable.create(new Observable.OnSubscribe<APIResult>() {
                @Override
                public void call(Subscriber<? super APIResult> subscriber) {
                    subscriber.onStart();

                    try {
                        DataProvider dataProvider = DataProvider.getInstance();
                        // The result starts as a failure with the no-data message and is only
                        // switched to success when the finish step succeeds. Example: with no
                        // active slip, the subscriber still gets onNext with success false and
                        // that message.
                        result.setData(null);
                        result.setSuccess(false);
                        result.setMessage(App.getContext().getString(R.string.no_data_available));

                        //  get the referral slip
                        ReferralSlip referralSlip = new ReferralSlip();
                        String whereColumn = ReferralSlip.ReferralSlipFields.PARENT_ID.name();
                        int caseId = caseSheets.getParent_id();


                        String whereColumnState = ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name();
                        // An active slip is one with this parent id whose REF_OUT_STATUS is not
                        // 'CAN'; only the first one returned is acted on.
                        List<ReferralSlip> referralSlips = dataProvider.getReferralSlip(referralSlip, ReferralSlip.class,- 1, whereColumn + "='" + caseId + "' AND " + whereColumnState + "!='CAN' ", null, null, null, null);

                        //  get the case
                        Case aCase = new Case();
                        String whereColumn1 = CaseSheets_DB.CaseSheetsFields.PARENT_ID.name();
                        int caseId1 = caseSheets.getParent_id();
                        // The Case row is looked up by the same parent id, using the column name
                        // from the CaseSheets fields.
                        List<Case> cases = dataProvider.getTableRecords(aCase, Case.class,-1, whereColumn1 + "='" + caseId1 + "'", null);

                        //  one current referral is active
                        if (referralSlips != null && referralSlips.size() > 0) {
                            //  change the status to finish

                            if (cases != null && cases.size() > 0) {
                                Case case1 = cases.get(0);
                                // The finish time is set on the slip before the component is
                                // built, so finish works with the submitted date.
                                referralSlips.get(0).setRef_out_finish_time(finishDateStr);

                                ReferralSlipComponent referralSlipComponent = new ReferralSlipComponent(dataProvider,
                                        case1,
                                        referralSlips.get(0));

                                // A non-null return from finish counts as success; the no-internet
                                // message then tells the caller the change was stored locally.
                                if (referralSlipComponent.finish(case1, referralSlips.get(0)) != null) {
                                    result.setSuccess(true);
                                    result.setMessage(App.getContext().getString(R.string.no_internet_available));
                                }
                            }


                        }

                        subscriber.onNext(result);


                    } catch (Exception e) {
                        // The result is updated here, but only the exception reaches the
                        // subscriber, through onError; this result is not emitted.
                        result.setSuccess(false);
                        result.setMessage(e.getMessage());

                        subscriber.onError(e);
                    }
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        }
    }

    /**
     * Follows the same online and offline split as postReferralSlipFinishTime, but cancelDateStr
     * is used only for the online request; offline, no time is written to the slip.
     */
    @Override
    public Observable<APIResult> postReferralSlipCancelTime(final CaseSheets caseData, String cancelDateStr) {

        //  send data to internet
        if (NetUtil.isConnected(App.getContext())) {
            Observable<APIResult> observable = ApiEngine.getInstance().getApiService()
                    .postReferralSlipCancelTime(
                            App.getCredentials().getUserToken(),
                            caseData.getAsman_code(),
                            cancelDateStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            return observable;
        } else {

            //  send data to local database

            return Observable.create(new Observable.OnSubscribe<APIResult>() {
                @Override
                public void call(Subscriber<? super APIResult> subscriber) {
                    subscriber.onStart();

                    DataProvider dataProvider = DataProvider.getInstance();
                    // A fresh result is built on each subscription; on failure it carries success
                    // false with no message set.
                    APIResult result = new APIResult();

                    try {
                        result.setSuccess(false);

                        //  get the referral slip
                        ReferralSlip referralSlip = new ReferralSlip();
                        String whereColumn = ReferralSlip.ReferralSlipFields.PARENT_ID.name();
                        int caseId = caseData.getParent_id();

                        String whereColumnState = ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name();
                        // Uses the same active-slip rule as the finish path: matching parent id
                        // and a status other than 'CAN'.
                        List<ReferralSlip> referralSlips = dataProvider.getReferralSlip(referralSlip, ReferralSlip.class, -1, whereColumn + "='" + caseId + "' AND " + whereColumnState + "!='CAN' ", null, null, null, null);

                        //  get the case
                        Case aCase = new Case();
                        String whereColumn1 = CaseSheets_DB.CaseSheetsFields.PARENT_ID.name();
                        int caseId1 = caseData.getParent_id();
                        List<Case> cases = dataProvider.getTableRecords(aCase, Case.class, -1, whereColumn1 + "='" + caseId1 + "'", null);

                        //  one current referral is active
                        if (referralSlips != null && referralSlips.size() > 0) {
                            //  change the status to cancel

                            if (cases !=null && cases.size() > 0) {
                                ReferralSlipComponent referralSlipComponent = new ReferralSlipComponent(
                                        dataProvider,
                                        cases.get(0),
                                        referralSlips.get(0));
                                // Success requires both an active slip and a matching Case row,
                                // and cancel must return non-null; otherwise success stays false.
                                if (referralSlipComponent.cancel(cases.get(0), referralSlips.get(0)) != null) {
                                    result.setSuccess(true);
                                    result.setMessage(App.getContext().getString(R.string.no_internet_available));
                                }
                            }
                        }

                        subscriber.onNext(result);
                    } catch (Exception e) {
                        result.setSuccess(false);
                        result.setMessage(e.getMessage());

                        subscriber.onError(e);
                    }
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());


        }
    }

    /**
     * Always calls the network, with no connectivity check. The institute and area resolution of
     * getCaseManagementData is not applied here, so instituteId and areaId are sent exactly as
     * given, nulls included.
     */
    @Override
    public Observable<APIResult<Stats>> getStats(String asmName, AppConstants.ActiveStatus status,
                                                 String instituteId, String areaId, String fromDate, String toDate, String category,
                                                 String urgency, String assignedTo, String sortBy, int pageNumber, String ddlSortBy, String ddlOrderBy) {


        //  get data form internet
        return ApiEngine.getInstance().getApiService()
                .getStateCount(
                        App.getCredentials().getUserToken(),
                        instituteId,
                        areaId,
                        asmName,
                        status,
                        fromDate,
                        toDate,
                        category,
                        urgency,
                        assignedTo,
                        sortBy,
                        String.valueOf(AppConstants.PAGE_LENGTH),
                        String.valueOf(pageNumber),
                        ddlSortBy,
                        ddlOrderBy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }
}
