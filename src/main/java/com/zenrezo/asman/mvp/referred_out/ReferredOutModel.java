/*
 * Loads and cancels outgoing referrals, choosing between the web API and the local database by
 * checking connectivity on each call. getReferralData returns either the API Observable or one
 * that queries the Referral table. When online, postReferralSlipCancelTime first runs the cancel
 * against local case sheets and then returns the API Observable. When offline it runs only the
 * local cancel, inside the Observable. Every returned Observable subscribes on the io scheduler
 * and delivers on the Android main thread.
 */
package com.zenrezo.asman.mvp.referred_out;

import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Referral;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.rules.offline.ReferralSlipComponent;
import com.zenrezo.asman.util.NetUtil;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReferredOutModel implements IReferredOutInteracter.Model {
    public static final String TAG = "ReferredOutModel";

    @Override
    public Observable<APIResultDataInArray<Referral>> getReferralData(final String doctorCode, final String selectedDate, final String searchString) {
        Observable<APIResultDataInArray<Referral>> observable_webService;
        Observable<APIResultDataInArray<Referral>> observable_local;
        // Connectivity is checked once, when the method is called, not when the Observable is
        // subscribed, so the branch is fixed for that Observable.
        if (NetUtil.isConnected(App.getContext())) {
            observable_webService = ApiEngine.getInstance().getApiService().getReferrals(App.getCredentials().getUserToken(),
                    doctorCode, selectedDate, searchString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable_webService;
        } else {
            observable_local = Observable.create(new Observable.OnSubscribe<APIResultDataInArray<Referral>>() {
                @Override
                public void call(Subscriber<? super APIResultDataInArray<Referral>> subscriber) {
                    subscriber.onStart();
                    APIResultDataInArray<Referral> apiResult = new APIResultDataInArray<Referral>();
                    try {
                        DataProvider dataProvider = DataProvider.getInstance();
                        // These failed defaults are overwritten once the query returns, even with
                        // an empty list, so they remain only if an exception is thrown first.
                        apiResult.setSuccess(false);
                        apiResult.setMessage(App.getContext().getString(R.string.no_data_available));
                        // Cancelled slips are always excluded. With a null or empty selectedDate
                        // the clause is REF_OUT_STATUS!='CAN'. With any non-empty date it becomes
                        // REF_OUT_STATUS!='CAN' AND REF_OUT_STATUS= 'RO', so the date narrows the
                        // status but is never compared itself.
                        String whereWhat = ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name()+"!='CAN' ";

                        if (!TextUtils.isEmpty(selectedDate)) {
                            whereWhat = ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name()+"!='CAN' AND "
                                    +ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name()+"= 'RO'";
                        }
                        List<Referral> records = dataProvider.getTableRecords(new Referral(), Referral.class, -1, whereWhat, null);
                        apiResult.setData(records);
                        apiResult.setSuccess(true);
                        // A successful offline result carries the no-internet string rather than
                        // the no-data one, whatever the record count.
                        apiResult.setMessage(App.getContext().getString(R.string.no_internet_available));
                        subscriber.onNext(apiResult);

                    } catch (Exception e) {
                        // A query exception goes to onError, and the failed apiResult built here
                        // is not emitted.
                        apiResult.setSuccess(false);
                        apiResult.setMessage(e.getMessage());
                        subscriber.onError(e);
                    }
                    subscriber.onCompleted();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable_local;
        }
    }

    @Override
    public Observable<APIResult> postReferralSlipCancelTime(final Referral referral,final String cancel_time) {
        Observable<APIResult> observable_webService;
        Observable<APIResult> observable_local;
        if (NetUtil.isConnected(App.getContext())) {
            // The case sheet master is resolved synchronously on the calling thread, before any
            // Observable exists. A non-empty asman code takes priority and is escaped with
            // sqlEscapeString. Only an empty code falls back to the parent id, and only when that
            // id is positive.
            List<CaseSheetsMaster> caseSheetsMasterList = null;
            if(!TextUtils.isEmpty(referral.getFrom_asman_code())) {
                caseSheetsMasterList = DataProvider.getInstance().getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1
                        , " asman_code=" + DatabaseUtils.sqlEscapeString(referral.getFrom_asman_code()), null);
            }
            if(TextUtils.isEmpty(referral.getFrom_asman_code())) {
                // Example: with an empty code and parent id 12 the query is ' id=12'. With an
                // empty code and parent id 0 no query runs, the list stays null and the local
                // cancel is skipped, but the API call still goes out.
                if(referral.getParent_id()>0) {
                    caseSheetsMasterList = DataProvider.getInstance().getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1
                            , " id=" + String.valueOf(referral.getParent_id()), null);

                }
            }

            // Copying the master's id and asman code back mutates the caller's referral. The API
            // call below reads the code after this step, so a referral found only by parent id is
            // posted with the master's code.
            if(caseSheetsMasterList!=null && caseSheetsMasterList.size()>0){
                referral.setParent_id(caseSheetsMasterList.get(0).getId());
                referral.setFrom_asman_code(caseSheetsMasterList.get(0).getAsman_code());
                /** Create Referral Component **/
                DataProvider dataProvider = DataProvider.getInstance();
                // Only slips for this parent that are not already cancelled are loaded, and only
                // the first slip and first case are used when several match.
                List<ReferralSlip> referralSlipList = dataProvider.getReferralSlip(new ReferralSlip(), ReferralSlip.class, -1, ReferralSlip.ReferralSlipFields.PARENT_ID.name() + "=" + "'" + referral.getParent_id() + "' AND "
                        + ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name()+"!='CAN' "

                        , null, null, null, null);
                List<Case> caseList = dataProvider.getTableRecords(new Case(), Case.class, -1
                        , CaseSheets_DB.CaseSheetsFields.PARENT_ID.name() + "=" + "'" +String.valueOf(referral.getParent_id()) + "'", null);
                // The local cancel needs both a live slip and a case. If either list is empty,
                // nothing changes locally and the cancel is still sent to the server.
                if(referralSlipList!=null && referralSlipList.size()>0 && caseList!=null && caseList.size()>0){
                    referralSlipList.get(0).setRef_out_can_time(cancel_time);
                    ReferralSlipComponent referralSlipComponent = new ReferralSlipComponent(dataProvider, caseList.get(0),referralSlipList.get(0));
                    referralSlipComponent.cancel(caseList.get(0), referralSlipList.get(0));
                }
            }
            // The request is built after the local cancel has already run, and the returned
            // Observable reflects only the API response, not the result of cancel.
            observable_webService = ApiEngine.getInstance().getApiService().postReferralSlipCancelTime(App.getCredentials().getUserToken(),
                    referral.getFrom_asman_code(), cancel_time)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable_webService;
        } else {
            // Offline there is no master lookup: the referral's current parent id is used as it
            // is, and the whole local cancel runs on the io thread at subscription.
            observable_local = Observable.create(new Observable.OnSubscribe<APIResult>() {
                @Override
                public void call(Subscriber<? super APIResult> subscriber) {
                    subscriber.onStart();
                    DataProvider dataProvider = DataProvider.getInstance();
                    APIResult apiResult = new APIResult();
                    try {
                        apiResult.setSuccess(false);
                        /** Create Referral Component **/
                        List<ReferralSlip> referralSlipList = dataProvider.getReferralSlip(new ReferralSlip(), ReferralSlip.class, -1, ReferralSlip.ReferralSlipFields.PARENT_ID.name() + "=" + "'" + referral.getParent_id() + "' AND "
                                + ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name()+"!='CAN' "
                                , null, null, null, null);
                        List<Case> caseList = dataProvider.getTableRecords(new Case(), Case.class, -1
                                , CaseSheets_DB.CaseSheetsFields.PARENT_ID.name() + "=" + "'" +String.valueOf(referral.getParent_id()) + "'", null);
                        if(referralSlipList!=null && referralSlipList.size()>0 && caseList!=null && caseList.size()>0){
                            referralSlipList.get(0).setRef_out_can_time(cancel_time);
                            ReferralSlipComponent referralSlipComponent = new ReferralSlipComponent(dataProvider, caseList.get(0),referralSlipList.get(0));
                            ReferralSlip postCase = referralSlipComponent.cancel(caseList.get(0), referralSlipList.get(0));
                            // Success only when cancel() returns a slip. Otherwise a failed result
                            // is still emitted through onNext, not as an error.
                            if(postCase!=null){
                                apiResult.setSuccess(true);
                                // Success carries the no-internet string. A failed result gets no
                                // message in this branch.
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
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable_local;
        }
    }
}
