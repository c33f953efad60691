/*
 * Builds the two server calls for the add-referred-case screen: checking an IPD number and
 * submitting a referral. Each method gets the API service from ApiEngine and adds the current user
 * token from App's credentials. It returns an Observable set to do its work on RxJava's io
 * scheduler and to deliver results on the Android main thread, so a subscriber may update views
 * directly. The presenter in this package is the caller shown, and it supplies every other
 * argument.
 */
package com.zenrezo.asman.mvp.add_referred_case;

import com.zenrezo.asman.App;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.CasesAdd;
import com.zenrezo.asman.util.DeviceIdentifier;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Has no instance state, so one instance can serve any number of requests.
 */
public class AddReferredCaseModel implements IAddReferredCaseInteracter.Model {
    public static final String TAG = "AddReferredCaseModel";

    @Override
    public Observable<APIResult> checkIPDNumberFromServer(String ipdnumber,
                                                          String macID,
                                                          String institutionID) {
        // The token is read when this method runs, not when the Observable is subscribed, so a
        // token that changes in between is not picked up.
        Observable<APIResult> loginObservable = ApiEngine
                .getInstance()
                .getApiService()
                .checkIPDNumberValidation(
                        App.getCredentials().getUserToken(),
                        ipdnumber,
                        macID,
                        institutionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return loginObservable;
    }

    /**
     * Passes the caller's twelve values through unchanged and in the same order to the
     * getAsmanCode endpoint.
     */
    @Override
    public Observable<APIResult<CasesAdd>> addReferCase(String ipdnumber,
                                                             String referred_from,
                                                             String referred_to,
                                                             String referralDate,
                                                             Boolean is_emergency,
                                                             String remarks,
                                                             Boolean admitted,
                                                             Integer specialty_id,
                                                             String doctor_name,
                                                             String alt_ward,
                                                             Integer alt_bed,
                                                             String active_status) {

        // The device ID is added here rather than taken from the caller, and sits between admitted
        // and specialty_id. Like the token, it is read when the Observable is built.
        Observable<APIResult<CasesAdd>> addReferralCaseObservable = ApiEngine
                .getInstance()
                .getApiService()
                .getAsmanCode(App.getCredentials().getUserToken(),
                        ipdnumber,
                        referred_from,
                        referred_to,
                        referralDate,
                        is_emergency,
                        remarks,
                        admitted,
                        DeviceIdentifier.getDeviceID(),
                        specialty_id,
                        doctor_name,
                        alt_ward,
                        alt_bed,
                        active_status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return addReferralCaseObservable;
    }
}
