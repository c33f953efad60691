/*
 * Supplies the pending-cases data to the presenter: it fetches case lists, stats, high-risk ids
 * and referral-slip updates through the API service, runs the work on the IO scheduler and
 * delivers results on the Android main thread. When the device has no network connection, case
 * lists fall back to a query on the local case-sheet table, so the presenter gets the same
 * Observable type online and offline. The other calls have no offline path.
 */
package com.zenrezo.asman.mvp.cm_pending_cases;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.localDB.data_model.PendingInformation;
import com.zenrezo.asman.localDB.data_model.Stats;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.util.NetUtil;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PendingCasesModel implements IPendingCasesInteractor.Model {

    public static final String TAG = PendingCasesModel.class.getSimpleName();
    /**
     * Used only to fetch the localized no-internet message that is placed in offline results.
     */
    Language language = new Language();

    /**
     * Returns one page of pending cases sized by AppConstants.PAGE_LENGTH; both the page size and
     * the page number are sent as strings.
     */
    @Override
    public Observable<APIResultDataInArray<PendingInformation>> getCaseManagementData(String stage, AppConstants.ActiveStatus active, String instituteId, String areaId, String facility, String geo, String state, String district, String areaName, String filter1, int page, String instituteName, String location) {
        String area;
        // With neither id given, the credentials pick institute or area. With only areaId given,
        // that area is used. With an instituteId given, any areaId is dropped, so the server gets
        // an institute-only query.
        if(instituteId == null&& areaId == null){
            if(!App.getCredentials().isArea()) {
                instituteId = App.getCredentials().getInstituteId();
                area = null;
            }else {
                area = App.getCredentials().getAreaId();
                instituteId = null;
            }
        }else if (instituteId == null) {
            area = areaId;
        }else{
            area = null;
        }
        // Connectivity is checked when this method runs, not at subscription, so the online or
        // offline branch is fixed when the Observable is built.
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance().getApiService()
                    .getCaseDataPending(App.getCredentials().getUserToken(), instituteId, area, stage, active, facility, geo, state, district, areaName, filter1, String.valueOf(AppConstants.PAGE_LENGTH), String.valueOf(page), instituteName, location)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Offline path, built by hand from the local database: every filter, the page number
            // and the stage argument are ignored, so the whole matching set comes back at once.
            return Observable.create(new Observable.OnSubscribe<APIResultDataInArray<PendingInformation>>() {
                @Override
                public void call(Subscriber<? super APIResultDataInArray<PendingInformation>> subscriber) {
                    subscriber.onStart();
                    try {
                        DataProvider dataProvider = DataProvider.getInstance();
                        APIResultDataInArray<PendingInformation> actual = new APIResultDataInArray<>();

                        // Offline: local cases admitted more than 15 days ago that are still in an open stage

                        String baseCase = "date(" + CaseSheets_DB.CaseSheetsFields.ADM_TIME + ") < date('now','-15 days')";
                        // The four stage tests are OR-ed inside one bracket so that they bind
                        // together before the AND with the date test. Stage values are the enum
                        // constant names; for example, with today as day D, a case admitted on
                        // D-16 in ADMISSION matches, and one admitted on D-10 does not.
                        String stageCase = " and (" + CaseSheets_DB.CaseSheetsFields.CASE_STAGE + " = '" + AppConstants.CaseStage.ADMISSION.name() + "'";
                        stageCase += " or " + CaseSheets_DB.CaseSheetsFields.CASE_STAGE + " = '" + AppConstants.CaseStage.INTRAPARTUM.name() + "'";
                        stageCase += " or " + CaseSheets_DB.CaseSheetsFields.CASE_STAGE + " = '" + AppConstants.CaseStage.POST_DELIVERY.name() + "'";
                        stageCase += " or " + CaseSheets_DB.CaseSheetsFields.CASE_STAGE + " = '" + AppConstants.CaseStage.POSTPARTUM.name() + "')";

                        String selectQueryMedium = baseCase + stageCase;
                        String table = new CaseSheets_DB().getTableName();
                        String query = "select * from " + table + " where " + selectQueryMedium;

                        List<PendingInformation> localModule = dataProvider.getTableRecordsGeneric(PendingInformation.class, query);
                        actual.setData(localModule);
                        // Marked successful so the presenter displays the local rows, while the
                        // message carries the no-internet text.
                        actual.setSuccess(true);
                        actual.setMessage(language.getText(R.string.internet_not_available));
                        subscriber.onNext(actual);
                    } catch (Exception e) {
                        // Any failure while reading the database is passed to the subscriber's
                        // onError.
                        subscriber.onError(e);
                    }
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public Observable<APIResult<List<Integer>>> getHighRisk(String areaId) {
        // Goes straight to the API with no connectivity check.
        return ApiEngine.getInstance().getApiService()
                .getHighRisk(App.getCredentials().getUserToken(), areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult> postReferralSlipFinishTime(String referralSlipFinishId, String userId, String finishTime) {
        // Unlike the read calls, the referral-slip posts send no user token; userId is passed as a
        // plain argument.
        return ApiEngine.getInstance().getApiService()
                .postReferralSlipFinishTime(referralSlipFinishId, userId, finishTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult> postReferralSlipCancelTime(String referralSlipCancelId, String userId, String cancelTime) {
        return ApiEngine.getInstance().getApiService()
                .postReferralSlipCancelTime(referralSlipCancelId, userId, cancelTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<Stats>> getStats(String stage, AppConstants.ActiveStatus active, String instituteId, String areaId, String facility, String geo, String state, String district, String areaName, String filter1, int page, String instituteName, String instituteTypeId) {
        // Uses the same paging arguments as getCaseManagementData but passes instituteId and
        // areaId through unchanged, so the caller must resolve them first.
        return ApiEngine.getInstance().getApiService()
                .getStateCount(App.getCredentials().getUserToken(), instituteId, areaId, stage, active,facility, geo, state, district, areaName, filter1, String.valueOf(AppConstants.PAGE_LENGTH), String.valueOf(page), instituteName, instituteTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
