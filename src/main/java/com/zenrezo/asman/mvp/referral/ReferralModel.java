/*
 * Provides the referral-slip screen's data operations as RxJava observables. Each call checks
 * NetUtil once and then uses either the REST API or the local SQLite store through DataProvider.
 * Fetching the case or the slip, and posting a new slip or its finish or cancel time, follow one
 * pattern. Online posts also copy the change into SQLite when the source case row exists there.
 * Offline calls build their own APIResult inside Observable.create. Rule outcomes become
 * CaseEvents that are sent to the API or written to local event, high-risk and notification
 * tables. The referral PDF is either downloaded into the public Downloads folder or rendered
 * locally through PdfPrint. Most returned observables do their work on the io scheduler and
 * deliver on the Android main thread.
 */
package com.zenrezo.asman.mvp.referral;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.os.Environment;
import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CaseNotifications;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.notification.FirebaseApiEngine;
import com.zenrezo.asman.notification.NotificationUtils;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEventResponse;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.FCMResult;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.pdf.PdfPrint;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.zenrezo.asman.rules.offline.ReferralSlipComponent;
import com.zenrezo.asman.util.NetUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Model class for ReferralSlip
 */

public class ReferralModel implements IReferralSlipInteracter.Model {

    /**
     * Log tag passed to Logger in this class.
     */
    public static final String TAG = "ReferralModel";
    DateTimeFormatter          dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Returns one case. Online, it asks the API by token and code. Offline, it reads the first
     * local case row whose PARENT_ID equals parentID and fills in that case's monitoring data,
     * delivery note and discharge note from the database. The offline result starts as
     * unsuccessful with the no-data message and becomes successful only when a row is found, so an
     * empty table still produces one onNext rather than an error.
     */
    @Override
    public Observable<APIResult<Case>> getCaseData(final String token, final String asmanCode, final Integer parentID) {
        // Connectivity is checked once, when the method is called, not when the observable is
        // subscribed. A delayed subscription still uses whichever branch was chosen here.
        if (NetUtil.isConnected(App.getContext())) {
            Observable<APIResult<Case>> caseSheetObservable = ApiEngine.getInstance()
                                                                       .getApiService()
                                                                       .getSingleCaseData(
                                                                               token,
                                                                               asmanCode)
                                                                       .subscribeOn(Schedulers.io())
                                                                       .observeOn(AndroidSchedulers.mainThread());
            return caseSheetObservable;
        } else {
            // The offline result is built inside call(), so the database reads happen only on
            // subscription, and subscribeOn below puts them on an io thread.
            Observable<APIResult<Case>> caseSheetObservable = Observable.create(new Observable.OnSubscribe<APIResult<Case>>() {
                @Override
                public void call(Subscriber<? super APIResult<Case>> subscriber) {
                    subscriber.onStart();
                    try {
                        DataProvider dataProvider = DataProvider.getInstance();
                        APIResult<Case> apiResult = new APIResult<>();

                        // These defaults describe the no-row case. They are overwritten below only
                        // when a matching row exists.
                        apiResult.setData(null);
                        apiResult.setSuccess(false);
                        apiResult.setMessage(App.getContext().getString(R.string.no_data_available));

                        Case c = new Case();
                        // parentID is concatenated into a quoted selection. For parentID 12 it
                        // reads PARENT_ID='12'. Only the first returned row is used, whatever the
                        // number of matches.
                        List<Case> tableRecords = dataProvider.getTableRecords(c, Case.class, -1, CaseSheets_DB.CaseSheetsFields.PARENT_ID
                                                                                                                                 .name() + "='" + parentID + "'", null);
                        if (tableRecords != null && tableRecords.size() > 0) {
                            Case mCase = tableRecords.get(0);

                            //Get and set case monitoring data from DataBase and set to the APIResult Data class
                            mCase.setCase_monitorings(dataProvider.getCaseMonitoringDataFromDataBase(mCase));

                            mCase.setCase_delivery_note(dataProvider.getCaseDeliveryNote(mCase));

                            mCase.setCase_discharge_note(dataProvider.getCaseDischargeNote(mCase));

                            apiResult.setData(mCase);
                            apiResult.setSuccess(true);
                            // A local hit is flagged successful but carries the no-internet
                            // message, which sets it apart from both API data and the no-data
                            // default.
                            apiResult.setMessage(App.getContext().getString(R.string.no_internet_available));
                        }
                        subscriber.onNext(apiResult);
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                    subscriber.onCompleted();
                }
            });
            // subscribeOn moves the reads in call() off the calling thread, and observeOn delivers
            // the single result on the main thread.
            caseSheetObservable = caseSheetObservable.subscribeOn(Schedulers.io())
                                                     .observeOn(AndroidSchedulers.mainThread());
            return caseSheetObservable;
        }
    }

    /**
     * Returns the referral slip for a case. Online, it comes from the API by token and code.
     * Offline, it is the first local slip with the given PARENT_ID whose REF_OUT_STATUS is not
     * CAN, so cancelled slips are never returned from SQLite.
     */
    @Override
    public Observable<APIResult<ReferralSlip>> getReferralSlipData(final String token, final String asmanCode, final Integer parentID) {
        if (NetUtil.isConnected(App.getContext())) {
            Observable<APIResult<ReferralSlip>> caseSheetObservable = ApiEngine.getInstance()
                                                                                .getApiService()
                                                                                .getReferralSlip(
                                                                                        token,
                                                                                        asmanCode)
                                                                                .subscribeOn(
                                                                                        Schedulers.io())
                                                                                .observeOn(AndroidSchedulers.mainThread());
            return caseSheetObservable;
        } else {
            // Same offline shape as getCaseData: a failing default result, replaced only when a
            // stored slip matches.
            Observable<APIResult<ReferralSlip>> caseSheetObservable = Observable.create(new Observable.OnSubscribe<APIResult<ReferralSlip>>() {
                @Override
                public void call(Subscriber<? super APIResult<ReferralSlip>> subscriber) {
                    subscriber.onStart();
                    try {
                        DataProvider dataProvider = DataProvider.getInstance();
                        APIResult<ReferralSlip> apiResult = new APIResult<>();

                        apiResult.setData(null);
                        apiResult.setSuccess(false);
                        apiResult.setMessage(App.getContext().getString(R.string.no_data_available));

                        ReferralSlip slip = new ReferralSlip();

                        // For parentID 7 the selection reads PARENT_ID='7' AND
                        // REF_OUT_STATUS!='CAN'. The trailing arguments of getReferralSlip are
                        // passed as null.
                        List<ReferralSlip> referralSlip = dataProvider.getReferralSlip(slip,
                                                                                       ReferralSlip.class,
                                                                                       -1, ReferralSlip.ReferralSlipFields.PARENT_ID
                                                                                                                                  .name() + "='" + parentID + "'" +
                                                                                           " AND " + ReferralSlip.ReferralSlipFields.REF_OUT_STATUS
                                                                                                                                    .name() + "!='CAN' ", null,
                                                                                       null, null, null);

                        if (referralSlip != null && referralSlip.size() > 0) {
                            ReferralSlip slip1 = referralSlip.get(0);
                            apiResult.setData(slip1);
                            apiResult.setSuccess(true);
                            // As in getCaseData, offline success is marked by the no-internet
                            // message rather than a plain success text.
                            apiResult.setMessage(App.getContext().getString(R.string.no_internet_available));
                        }
                        subscriber.onNext(apiResult);
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                    subscriber.onCompleted();
                }
            });
            caseSheetObservable = caseSheetObservable.subscribeOn(Schedulers.io())
                                                     .observeOn(AndroidSchedulers.mainThread());
            return caseSheetObservable;
        }
    }

    /**
     * Saves a new referral slip. Online, it first looks for the source case in the local
     * CaseSheetsMaster table. If found, it copies that row's id and code into the case and slip,
     * stores the slip locally through ReferralSlipComponent, and then posts the slip to the API.
     * Offline, it stores the slip locally only and reports success with a small text payload
     * holding the slip's parent id.
     */
    @Override
    public Observable<APIResult> postReferralSlipData(final Case aCase, final String asmanCode, final ReferralSlip referralSlip) {
        // This whole online branch, including the SQLite lookup and the local insert, runs
        // synchronously on the caller's thread when the method is called. Only the API post is
        // deferred to subscription.
        if (NetUtil.isConnected(App.getContext())) {
            // The lookup is by asman code when the case has one, escaped with
            // DatabaseUtils.sqlEscapeString so a quote in the code cannot break the selection. The
            // list stays null when the case has neither a code nor a positive parent id, which
            // skips the local copy.
            List<CaseSheetsMaster> tableRecords = null;
            //Post to REST API
            if (!TextUtils.isEmpty(aCase.getAsman_code())) {
                //Check if source case row exists in SQLite
                tableRecords = DataProvider.getInstance()
                                           .getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1,
                                                            " asman_code=" + DatabaseUtils.sqlEscapeString(aCase.getAsman_code()),
                                                            null);
            }
            // The parent-id lookup runs only when there is no code, so the two lookups never both
            // run, and the code lookup is used whenever a code exists.
            if (TextUtils.isEmpty(aCase.getAsman_code()) && aCase.getParent_id() > 0) {
                //Check if source case row exists in SQLite
                tableRecords = DataProvider.getInstance()
                                           .getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1,
                                                            " id=" + aCase.getParent_id(),
                                                            null);
            }

            if (tableRecords != null && tableRecords.size() > 0) {
                //Source case row exists, overcome not-null parent_id constraint of SQLite
                aCase.setParent_id(tableRecords.get(0).getId());
                // The case and slip are changed in place. The caller's objects keep the local id
                // and code afterward, and the slip posted below carries the local parent id.
                aCase.setAsman_code(tableRecords.get(0).getAsman_code());
                referralSlip.setParent_id(tableRecords.get(0).getId());
                //Add referral slip also offline
                ReferralSlipComponent component = new ReferralSlipComponent(DataProvider.getInstance(),
                                                                            aCase, referralSlip);

                // addReferralSlip writes the slip to SQLite before the API observable is even
                // subscribed. A null return only suppresses the log line and does not stop the
                // post.
                ReferralSlip slip = component.addReferralSlip(referralSlip, aCase);

                if (slip != null) {
                    Logger.log(TAG, "Referral slip also added offline");
                }
            }

            // The post uses the stored user token from App credentials, not a token parameter, and
            // sends the asmanCode argument rather than the case's own code.
            Observable<APIResult> referralSlipByIdObservable = ApiEngine.getInstance()
                                                                        .getApiService()
                                                                        .postReferralSlip(App.getCredentials()
                                                                                             .getUserToken(),
                                                                                          asmanCode,
                                                                                          referralSlip)
                                                                        .subscribeOn(Schedulers.io())
                                                                        .observeOn(AndroidSchedulers.mainThread());
            return referralSlipByIdObservable;
        } else {
            // apiResult is created once, outside call(). Every subscription to this observable
            // reuses and overwrites the same object.
            final APIResult apiResult = new APIResult<>();
            Observable<APIResult> referralSlipByIdObservable = Observable.create(new Observable.OnSubscribe<APIResult>() {
                @Override
                public void call(Subscriber<? super APIResult> subscriber) {
                    subscriber.onStart();
                    try {
                        DataProvider dataProvider = DataProvider.getInstance();

                        apiResult.setData(null);
                        apiResult.setSuccess(false);
                        apiResult.setMessage(App.getContext().getString(R.string.no_data_available));

                        //No online connection, add referral slip offline
                        ReferralSlipComponent component = new ReferralSlipComponent(dataProvider,
                                                                                    aCase, referralSlip);

                        // Offline, the slip exists only in SQLite, and a non-null return from
                        // addReferralSlip is the sole test of success.
                        ReferralSlip slip = component.addReferralSlip(referralSlip, aCase);

                        if (slip != null) {
                            apiResult.setSuccess(true);
                            apiResult.setMessage(App.getContext()
                                                    .getString(R.string.no_internet_available));
                            // Data is a hand-built text rather than an object. A slip with parent
                            // id 42 yields { id:42 }.
                            apiResult.setData("{ id:" + slip.getParent_id() + " }");
                        }
                        subscriber.onNext(apiResult);
                    } catch (Exception e) {
                        subscriber.onError(e);
                        apiResult.setSuccess(false);
                        apiResult.setMessage(e.getMessage());
                    }
                    subscriber.onCompleted();
                }
            });

            referralSlipByIdObservable = referralSlipByIdObservable.subscribeOn(Schedulers.io())
                                                                   .observeOn(AndroidSchedulers.mainThread());
            return referralSlipByIdObservable;
        }
    }

    /**
     * Records that a referral is finished. Online, it resolves the local source case as
     * postReferralSlipData does. It then re-reads the stored non-cancelled slip and case row for
     * that parent id and, when both exist, runs ReferralSlipComponent.finish on them before
     * posting to the finish-time endpoint. Offline, finish runs directly on the passed case and
     * converted slip.
     */
    @Override
    public Observable<APIResult> postReferralSlipFinishTime(final Case aCase, final ReferralSlip converted, final String asmanCode) {
        if (NetUtil.isConnected(App.getContext())) {
            // Same two-way source-case lookup as in postReferralSlipData: by escaped code when
            // present, otherwise by a positive parent id.
            List<CaseSheetsMaster> tableRecords = null;
            //Post to REST API
            if (!TextUtils.isEmpty(aCase.getAsman_code())) {
                //Check if source case row exists in SQLite
                tableRecords = DataProvider.getInstance()
                                           .getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1,
                                                            " asman_code=" + DatabaseUtils.sqlEscapeString(aCase.getAsman_code()),
                                                            null);
            }
            if (TextUtils.isEmpty(aCase.getAsman_code()) && aCase.getParent_id() > 0) {
                //Check if source case row exists in SQLite
                tableRecords = DataProvider.getInstance()
                                           .getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1,
                                                            " id=" + aCase.getParent_id(),
                                                            null);
            }

            if (tableRecords != null && tableRecords.size() > 0) {
                //Source case row exists, overcome not-null parent_id constraint of SQLite
                aCase.setParent_id(tableRecords.get(0).getId());
                // The code replaced here is the one sent to the API below, so a found row decides
                // which case code the server receives.
                aCase.setAsman_code(tableRecords.get(0).getAsman_code());

                DataProvider dataProvider = DataProvider.getInstance();

                ReferralSlip slip = new ReferralSlip();
                // Works on stored copies re-read by the resolved parent id. With parent id 5, both
                // selections use PARENT_ID='5', and the slip query also excludes status CAN.
                List<ReferralSlip> referralSlip = dataProvider.getReferralSlip(slip,
                                                                               ReferralSlip.class,
                                                                               -1, ReferralSlip.ReferralSlipFields.PARENT_ID
                                                                                                                          .name() + "='" + aCase
                                                                                                                                                   .getParent_id() + "'" + " AND " + ReferralSlip.ReferralSlipFields.REF_OUT_STATUS
                                                                                                                                                                                           .name() + "!='CAN' ", null, null, null,
                                                                               null);

                Case c = new Case();
                List<Case> caseData = dataProvider.getTableRecords(c, Case.class, -1, CaseSheets_DB.CaseSheetsFields.PARENT_ID
                                                                                                                          .name() + "='" + aCase.getParent_id() + "'", null);

                // Both lists must be non-empty. If either lookup finds nothing, no local finish is
                // recorded, but the API call below still goes out.
                if (referralSlip != null && referralSlip.size() > 0 && caseData != null && caseData.size() > 0) {
                    // Sets the stored slip's ref_out_finish_time to the asmanCode argument before
                    // finish is run.
                    referralSlip.get(0).setRef_out_finish_time(asmanCode);
                    ReferralSlipComponent component = new ReferralSlipComponent(DataProvider.getInstance(),
                                                                                caseData.get(0),
                                                                                referralSlip.get(0));
                    // finish receives the stored case row and the slip just updated, not the
                    // method's own arguments.
                    component.finish(caseData.get(0), referralSlip.get(0));
                }
            }
            // The first path argument is the case's code, possibly just replaced by the local
            // row's code. The second is the asmanCode argument.
            Observable<APIResult> referralSlipByIdObservable = ApiEngine.getInstance()
                                                                        .getApiService()
                                                                        .postReferralSlipFinishTime(App.getCredentials()
                                                                                                       .getUserToken(),
                                                                                                    aCase.getAsman_code(),
                                                                                                    asmanCode)
                                                                        .subscribeOn(Schedulers.io())
                                                                        .observeOn(AndroidSchedulers.mainThread());
            return referralSlipByIdObservable;
        } else {
            // As in postReferralSlipData, one APIResult is shared by every subscription.
            final APIResult apiResult = new APIResult<>();
            Observable<APIResult> referralSlipByIdObservable = Observable.create(new Observable.OnSubscribe<APIResult>() {
                @Override
                public void call(Subscriber<? super APIResult> subscriber) {
                    subscriber.onStart();
                    try {
                        DataProvider dataProvider = DataProvider.getInstance();

                        apiResult.setData(null);
                        apiResult.setSuccess(false);
                        apiResult.setMessage(App.getContext().getString(R.string.no_data_available));

                        ReferralSlipComponent component = new ReferralSlipComponent(dataProvider,
                                                                                    aCase,
                                                                                    converted);
                        // A non-null return from finish decides success. No data payload is set,
                        // so Data stays null even on success.
                        ReferralSlip slip = component.finish(aCase, converted);

                        if (slip != null) {
                            apiResult.setSuccess(true);
                            apiResult.setMessage(App.getContext()
                                                    .getString(R.string.no_internet_available));
                        }
                        subscriber.onNext(apiResult);
                    } catch (Exception e) {
                        apiResult.setSuccess(false);
                        apiResult.setMessage(e.getMessage());
                        subscriber.onError(e);
                    }
                    subscriber.onCompleted();
                }
            });
            referralSlipByIdObservable = referralSlipByIdObservable.subscribeOn(Schedulers.io())
                                                                   .observeOn(AndroidSchedulers.mainThread());
            return referralSlipByIdObservable;
        }
    }

    /**
     * Records a cancellation with the same steps as postReferralSlipFinishTime. It sets
     * ref_out_can_time from asmanCode, runs ReferralSlipComponent.cancel, and posts to the
     * cancel-time endpoint. Offline, cancel runs on the passed case and converted slip.
     */
    @Override
    public Observable<APIResult> postReferralSlipCancelTime(final Case aCase, final ReferralSlip converted, final String asmanCode) {
        if (NetUtil.isConnected(App.getContext())) {
            // Source-case lookup as in the finish and post methods: escaped code first, else a
            // positive parent id.
            List<CaseSheetsMaster> tableRecords = null;
            //Post to REST API
            if (!TextUtils.isEmpty(aCase.getAsman_code())) {
                //Check if source case row exists in SQLite
                tableRecords = DataProvider.getInstance()
                                           .getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1,
                                                            " asman_code=" + DatabaseUtils.sqlEscapeString(aCase.getAsman_code()),
                                                            null);
            }
            if (TextUtils.isEmpty(aCase.getAsman_code()) && aCase.getParent_id() > 0) {
                //Check if source case row exists in SQLite
                tableRecords = DataProvider.getInstance()
                                           .getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1,
                                                            " id=" + aCase.getParent_id(),
                                                            null);
            }

            if (tableRecords != null && tableRecords.size() > 0) {
                //Source case row exists, overcome not-null parent_id constraint of SQLite
                aCase.setParent_id(tableRecords.get(0).getId());
                aCase.setAsman_code(tableRecords.get(0).getAsman_code());

                DataProvider dataProvider = DataProvider.getInstance();

                ReferralSlip slip = new ReferralSlip();
                // The stored slip is found with status not CAN, so a slip already in status CAN is
                // not found and is not cancelled again locally.
                List<ReferralSlip> referralSlip = dataProvider.getReferralSlip(slip,
                                                                               ReferralSlip.class,
                                                                               -1, ReferralSlip.ReferralSlipFields.PARENT_ID
                                                                                                                          .name() + "='" + aCase
                                                                                                                                                   .getParent_id() + "'" + " AND " + ReferralSlip.ReferralSlipFields.REF_OUT_STATUS
                                                                                                                                                                                           .name() + "!='CAN' ", null, null, null,
                                                                               null);

                Case c = new Case();
                List<Case> caseData = dataProvider.getTableRecords(c, Case.class, -1, CaseSheets_DB.CaseSheetsFields.PARENT_ID
                                                                                                                          .name() + "='" + aCase.getParent_id() + "'", null);

                // Both the stored slip and the stored case row must exist for the local cancel.
                // Either way, the API call below is still made.
                if (referralSlip != null && referralSlip.size() > 0 && caseData != null && caseData.size() > 0) {
                    referralSlip.get(0).setRef_out_can_time(asmanCode);
                    ReferralSlipComponent component = new ReferralSlipComponent(DataProvider.getInstance(),
                                                                                caseData.get(0),
                                                                                referralSlip.get(0));
                    // cancel is given the stored case row and the slip just updated with the
                    // cancel value.
                    component.cancel(caseData.get(0), referralSlip.get(0));
                }
            }

            Observable<APIResult> referralSlipByIdObservable = ApiEngine.getInstance()
                                                                        .getApiService()
                                                                        .postReferralSlipCancelTime(App.getCredentials()
                                                                                                       .getUserToken(),
                                                                                                    aCase.getAsman_code(),
                                                                                                    asmanCode)
                                                                        .subscribeOn(Schedulers.io())
                                                                        .observeOn(AndroidSchedulers.mainThread());
            return referralSlipByIdObservable;
        } else {
            final APIResult apiResult = new APIResult<>();
            Observable<APIResult> referralSlipByIdObservable = Observable.create(new Observable.OnSubscribe<APIResult>() {
                @Override
                public void call(Subscriber<? super APIResult> subscriber) {
                    subscriber.onStart();
                    try {
                        DataProvider dataProvider = DataProvider.getInstance();

                        apiResult.setData(null);
                        apiResult.setSuccess(false);
                        apiResult.setMessage(App.getContext().getString(R.string.no_data_available));

                        ReferralSlipComponent component = new ReferralSlipComponent(dataProvider,
                                                                                    aCase,
                                                                                    converted);
                        // A non-null return from cancel decides success. Data stays null.
                        ReferralSlip slip = component.cancel(aCase, converted);

                        if (slip != null) {
                            apiResult.setSuccess(true);
                            apiResult.setMessage(App.getContext()
                                                    .getString(R.string.no_internet_available));
                        }
                        subscriber.onNext(apiResult);
                    } catch (Exception e) {
                        subscriber.onError(e);
                        apiResult.setSuccess(false);
                        apiResult.setMessage(e.getMessage());
                    }
                    subscriber.onCompleted();
                }
            });
            referralSlipByIdObservable = referralSlipByIdObservable.subscribeOn(Schedulers.io())
                                                                   .observeOn(AndroidSchedulers.mainThread());
            return referralSlipByIdObservable;
        }
    }

    /**
     * Online, fetches the high-risk list for the code using the stored user token. Offline, it
     * emits one result with success false, null data and the no-data message, so subscribers must
     * allow a null list.
     */
    @Override
    public Observable<APIResult<List<Integer>>> getHighRisk(final String asmanCode, final Integer parentId) {
        if (NetUtil.isConnected(App.getContext())) {
            Observable<APIResult<List<Integer>>> caseSheetObservable = ApiEngine.getInstance()
                                                                                .getApiService()
                                                                                .getHighRisk(App.getCredentials()
                                                                                                .getUserToken(),
                                                                                             asmanCode)
                                                                                .subscribeOn(
                                                                                        Schedulers.io())
                                                                                .observeOn(AndroidSchedulers.mainThread());
            return caseSheetObservable;
        } else {
            Observable<APIResult<List<Integer>>> caseSheetObservable = Observable.create(new Observable.OnSubscribe<APIResult<List<Integer>>>() {
                @Override
                public void call(Subscriber<? super APIResult<List<Integer>>> subscriber) {
                    subscriber.onStart();
                    try {
                        DataProvider dataProvider = DataProvider.getInstance();
                        APIResult<List<Integer>> apiResult = new APIResult<>();

                        apiResult.setData(null);
                        apiResult.setSuccess(false);
                        apiResult.setMessage(App.getContext().getString(R.string.no_data_available));

                        //TODO Fetch from DB and return
                        subscriber.onNext(apiResult);
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                    subscriber.onCompleted();
                }
            });
            caseSheetObservable = caseSheetObservable.subscribeOn(Schedulers.io())
                                                     .observeOn(AndroidSchedulers.mainThread());
            return caseSheetObservable;
        }
    }

    /**
     * Builds a CaseEvents record from a rule outcome, then sends or stores it. Non-null high-risk
     * and notification message maps are passed to the events object. Each alert in alertSet
     * becomes one event stamped with the rule type, the current time and placeholder data from the
     * alert's localized text. alertSet is iterated without a null check, so it must not be null.
     * Event building and any local writes happen synchronously when the method is called.
     */
    @Override
    public Observable<APIResult<CaseEventResponse>> submitRuleEvents(final String aval_code, final ReferralSlip slip, final EnumSet<Alert>
            alertSet, final EnumSet<Notification> notificationSet, final EnumSet<HighRisk> highRiskSet, final HashMap<Alert, String> alertMessages,
                                                                     final HashMap<Notification, String> notificationMessages,
                                                                     final HashMap<HighRisk, String> highRiskMessages, final Rules.RulesTypes rulesType) {
        //Create  CaseEvents object
        CaseEvents events = new CaseEvents();
        if (highRiskMessages != null) {
            events.setHighrisk(highRiskMessages);
        }
        if (notificationMessages != null) {
            events.setNotification(notificationMessages);
        }

        // This local formatter has the same pattern as the field and is the one used for every
        // timestamp in this method.
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DataProvider dataProvider = DataProvider.getInstance();
        List<CaseEvents.Events> eventList = new ArrayList<>();
        for (Alert source : alertSet) {
            // Events is an inner class, so each event needs an enclosing CaseEvents instance. A
            // fresh one is made here instead of using the events object above.
            CaseEvents.Events event = new CaseEvents().new Events();
            event.setEtype(rulesType.name());
            // Each event takes its own DateTime.now() reading, formatted as year-month-day
            // hour:minute:second.
            event.setEvent_time(dateTimeFormatter.print(DateTime.now()));
            event.setApp_category_item_code(source.name());

            // The alert name is passed pre-quoted: an alert constant ABC becomes the single
            // element 'ABC'. The lookup uses the app language from the stored credentials.
            List<AppCategoryItemsI18n> gategoryItemsByCodes = dataProvider.getGategoryItemsByCodes(
                    Arrays.asList("'" + source.name() + "'"), App.getCredentials()
                                                                 .getAppLanguage());

            // Both buffers stay empty when no localized item exists, which gives empty placeholder
            // fields on the event.
            final StringBuffer placeholder_value = new StringBuffer();
            final StringBuffer placeholder_code = new StringBuffer();
            if (gategoryItemsByCodes != null && gategoryItemsByCodes.size() > 0) {
                // create a pattern to match "{{" and "}}"
                Pattern pattern = Pattern.compile("\\{\\{(.+?)\\}\\}");
                // create a  Matcher based on the input String
                Matcher matcher = pattern.matcher(gategoryItemsByCodes.get(0).getContent());

                // start holds where the previous match ended and is 0 only before the first match,
                // so the first placeholder is always skipped. For content Refer {{a}} to {{b}}, a
                // is skipped, and b adds ||b to the codes and || plus the slip's b field to the
                // values.
                int start = 0;

                while (matcher.find()) {
                    System.out.println(matcher.group(1));
                    // Placeholders are collected only for REFER rules. Other rule types still loop
                    // through the matches but leave both buffers empty.
                    if (start > 0 && rulesType == Rules.RulesTypes.REFER) {
                        // The looked-up value is joined by string concatenation, so a null value
                        // becomes the text null.
                        placeholder_value.append("||" + slip.getField(matcher.group(1)));
                        placeholder_code.append("||" + matcher.group(1));
                    }
                    start = matcher.end();
                }
            }
            event.setPlaceholder_value(placeholder_value.toString());
            event.setPlaceholder_code(placeholder_code.toString());

            eventList.add(event);
        }

        events.setEvents(eventList);

        // Connectivity is checked only after the events are built, so the localized lookups above
        // run in both branches.
        if (NetUtil.isConnected(App.getContext())) {
            Observable<APIResult<CaseEventResponse>> ruleApiObservable;

            //APICall for the recording rules and it's outcomes
            ruleApiObservable = ApiEngine.getInstance()
                                         .getApiService()
                                         .submitRuleEvents(aval_code, slip.getCase_id(), events)
                                         .subscribeOn(Schedulers.io())
                                         .observeOn(AndroidSchedulers.mainThread());

            return ruleApiObservable;
        } else {
            //Save to local database

            //Save Case events to local
            dataProvider.insertIntoCaseEventsTable(events.getEvents(),
                                                   slip.getParent_id() != null ? slip.getParent_id() : 0);

            //Save HighRisk events to local
            if (events.getHighrisk() != null) {
                // A slip without a parent id stores its events and high-risk row under case id 0.
                CaseEvents.HighriskEvents highriskEventsObj = events.getHighrisk();
                highriskEventsObj.setCase_id(slip.getParent_id() != null ? slip.getParent_id() : 0);
                dataProvider.insertIntoHighRiskTable(highriskEventsObj);
            }

            // Each notification event becomes an unsent, unsynced CaseNotifications row tied to
            // the slip's source code and parent id. Only the first app category item code of each
            // event is kept, so each event's code list must be non-empty.
            if (events.getNotification() != null && events.getNotification()
                                                          .size() > 0) {
                List<CaseNotifications> mList = new ArrayList<>();
                for (CaseEvents.NotificationEvents source : events.getNotification()) {
                    CaseNotifications notifications = new CaseNotifications();
                    notifications.setAsman_code(slip.getFrom_asman_code());
                    // Unlike the event and high-risk rows, a null parent id is stored here as it
                    // is, without the 0 fallback.
                    notifications.setCase_id(slip.getParent_id());
                    notifications.setApp_category_item_code(source.getApp_category_item_code()
                                                                  .get(0));
                    notifications.setClinical_rule_no(source.getClinical_rule_no());
                    notifications.setIs_sent(false);
                    notifications.setIs_sync(false);
                    notifications.setCreated(dateTimeFormatter.print(DateTime.now()));
                    mList.add(notifications);
                }
                dataProvider.insertIntoCaseNotificationsTable(mList);
            }
            // Offline callers get an empty APIResult emitted at once on the subscribing thread,
            // with no scheduler applied. The local writes above have already finished by then.
            return Observable.just(new APIResult());
        }
    }

    /**
     * Online with a non-empty aval_code, it requests the referral PDF with the stored token and
     * institute id, in Hindi when that is the app language and English otherwise. It streams the
     * body into the public Downloads folder and emits the File. Otherwise, if the slip has a
     * positive parent id, it renders the PDF locally through PdfPrint from stored rows. It then
     * emits a single null.
     */
    @Override
    public Observable<File> downloadReferralPDF(final Activity activity, final Case caseSingleData, final ReferralSlip slip,
                                                final String aval_code) {
        // An empty aval_code sends even a connected device to the local rendering branch.
        if (NetUtil.isConnected(App.getContext()) && !TextUtils.isEmpty(aval_code)) {
            Observable<File> downloadPDFApi = ApiEngine.getInstance()
                                                       .getApiService()
                                                       .getReferralPDF(App.getCredentials()
                                                                          .getUserToken(),
                                                                       App.getCredentials()
                                                                          .getInstituteId(),
                                                                       aval_code,
                                                                       App.getCredentials()
                                                                          .getAppLanguage()
                                                                          .equals(Language.AppLanguage.HINDI) ? Language.AppLanguage.HINDI.code : Language.AppLanguage.ENGLISH.code)
                                                       .subscribeOn(Schedulers.io())
                                                       .flatMap(new Func1<Response<ResponseBody>, Observable<File>>() {
                                                           @Override
                                                           public Observable<File> call(final Response<ResponseBody> responseBodyResponse) {
                                                               // flatMap turns each HTTP response into an
                                                               // observable that writes the body to disk. This runs
                                                               // on the io scheduler set above, and observeOn below
                                                               // moves only delivery to the main thread.
                                                               return Observable.create(new Observable.OnSubscribe<File>() {
                                                                   @Override
                                                                   public void call(Subscriber<? super File> subscriber) {
                                                                       try {
                                                                           Logger.log(TAG, "Download PDF " + responseBodyResponse);
                                                                           // The response must carry a Content-Disposition
                                                                           // header. The prefix is removed, so attachment;
                                                                           // filename="slip.pdf" leaves "slip.pdf", and the
                                                                           // quotes are stripped on the next line.
                                                                           String s1 = responseBodyResponse.headers()
                                                                                                           .get("Content-Disposition")
                                                                                                           .replace("attachment; filename=", "");
                                                                           // Keep only the file name so the header can't point outside Downloads
                                                                           final File root = new File(Environment.getExternalStoragePublicDirectory(
                                                                                   Environment.DIRECTORY_DOWNLOADS), new File(s1.replace("\"", "")).getName());

                                                                           // sink is declared outside the inner try so the
                                                                           // finally block can close it. The body is closed
                                                                           // first and the sink after, whether or not writeAll
                                                                           // succeeds.
                                                                           BufferedSink sink = null;
                                                                           try {
                                                                               // Okio.sink on a File opens it for writing,
                                                                               // replacing any existing file of the same name in
                                                                               // Downloads.
                                                                               sink = Okio.buffer(Okio.sink(root));
                                                                               sink.writeAll(responseBodyResponse.body()
                                                                                                                 .source());
                                                                           } finally {
                                                                               responseBodyResponse.body().close();
                                                                               if (sink != null) {
                                                                                   sink.close();
                                                                               }
                                                                           }
                                                                           // The File is emitted only after the sink is closed,
                                                                           // which flushes its buffer, so subscribers get the
                                                                           // complete file.
                                                                           subscriber.onNext(root);
                                                                           subscriber.onCompleted();
                                                                       } catch (IOException e) {
                                                                           subscriber.onError(e);
                                                                       }
                                                                   }
                                                               });
                                                           }
                                                       })
                                                       .observeOn(AndroidSchedulers.mainThread());
            return downloadPDFApi;
        } else {
            // PdfPrint is created in every offline case, but nothing is printed unless the slip
            // has a positive parent id.
            PdfPrint pdfPrint = new PdfPrint();

            //Check if source case row exists in SQLite
            if (slip.getParent_id() != null && slip.getParent_id() > 0) {
                DataProvider dataProvider = DataProvider.getInstance();
                Case c = new Case();
                // With parent id 9, the case lookup uses PARENT_ID='9', while getReferalData takes
                // the id directly.
                List<Case> caseData = dataProvider.getTableRecords(c, Case.class, -1, CaseSheets_DB.CaseSheetsFields.PARENT_ID
                                                                                                                          .name() + "='" + slip.getParent_id() + "'", null);

                List<ReferralSlip> referalData = dataProvider.getReferalData(slip.getParent_id());

                // Missing rows fall back to an empty Case and ReferralSlip, so printing goes ahead
                // without stored data. The print runs at call time on the caller's thread, using
                // the passed Activity.
                pdfPrint.doWebViewPrintReferral(activity, caseData != null && caseData.size() > 0 ? caseData.get(0) : new Case(),
                                                referalData != null && referalData.size() > 0 ? referalData.get(0) : new ReferralSlip());
            }

            // Emits exactly one null and then completes, whether or not printing ran, so
            // subscribers must accept a null File.
            Observable<File> caseSheetObservable = Observable.create(new Observable.OnSubscribe<File>() {
                @Override
                public void call(Subscriber<? super File> subscriber) {
                    subscriber.onStart();
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            });
            caseSheetObservable = caseSheetObservable.subscribeOn(Schedulers.io())
                                                     .observeOn(AndroidSchedulers.mainThread());
            return caseSheetObservable;
        }
    }

    /**
     * Sends an already built event list to the API under the given token and case id when
     * connected. Offline, it neither stores the events nor reports failure, and emits an empty
     * APIResult at once.
     */
    @Override
    public Observable<APIResult<CaseEventResponse>> submitRuleEvents(String token, String caseId, List<CaseEvents.Events> eventsList) {
        CaseEvents events = new CaseEvents();
        events.setEvents(eventsList);

        if (NetUtil.isConnected(App.getContext())) {
            Observable<APIResult<CaseEventResponse>> ruleApiObservable;

            //APICall for the recording rules and it's outcomes
            ruleApiObservable = ApiEngine.getInstance()
                                         .getApiService()
                                         .submitRuleEvents(token, caseId, events)
                                         .subscribeOn(Schedulers.io())
                                         .observeOn(AndroidSchedulers.mainThread());

            return ruleApiObservable;
        } else {
            return Observable.just(new APIResult());
        }
    }

    /**
     * Builds the FCM payload from the response's title, body, code and target tokens through
     * NotificationUtils and posts it device-to-device through FirebaseApiEngine. There is no
     * connectivity check or offline branch.
     */
    @Override
    public Observable<FCMResult> sendFCMNotification(CaseEventResponse response) {
        Observable<FCMResult> fcmResultObservable = FirebaseApiEngine.getInstance()
                                                                     .getApiService()
                                                                     .sendFCMNotificationDeviceToDevice(
                                                                             NotificationUtils.buildJsonObject(
                                                                                     response.getTitle(),
                                                                                     response.getBody(),
                                                                                     response.getAsman_code(),
                                                                                     response.getTokens()))
                                                                     .subscribeOn(Schedulers.io())
                                                                     .observeOn(AndroidSchedulers.mainThread());

        return fcmResultObservable;
    }

    /**
     * Tells the API that the notification went out, identified by the response's code and data_tbl
     * value and authorized by the stored user token. Like sendFCMNotification, it has no offline
     * branch.
     */
    @Override
    public Observable<APIResult> updateFlagFCMNotificationSuccess(CaseEventResponse response) {
        Observable<APIResult> updateFCMNotificationSentAPI = ApiEngine.getInstance()
                                                                      .getApiService()
                                                                      .submitNotificationStatus(
                                                                              App.getCredentials()
                                                                                 .getUserToken(),
                                                                              response.getAsman_code(),
                                                                              response.getData_tbl())
                                                                      .subscribeOn(Schedulers.io())
                                                                      .observeOn(AndroidSchedulers.mainThread());

        return updateFCMNotificationSentAPI;
    }
}
