/*
 * Loads and saves a case's prescribed drugs and their administration records. A fetch goes to the
 * API when the device is online. Otherwise it rebuilds the list from the local database and
 * attaches each drug's administration rows by prescription code. A single-record save is written
 * only to the local database, stamped with the case id, the user id and a generated or kept code,
 * while a list save posts the whole list as JSON to the API. Every observable runs its work on an
 * IO thread and delivers on the Android main thread.
 */
package com.zenrezo.asman.mvp.drug_admin;

import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AdministrationDrugs;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Dem;
import com.zenrezo.asman.object.PrescribedDrug;
import com.zenrezo.asman.util.NetUtil;
import com.sinch.gson.Gson;

import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DrugAdminModel implements IDrugAdminInteracter.Model {

    /**
     * Formats the creation timestamps of administration records; Joda formatters are immutable, so
     * this one instance can serve every IO-thread call.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public Observable<APIResultDataInArray<PrescribedDrug>> getPrescribedDrugs(final Integer caseId, String id, String filLength, final String sDate) {

        // Connectivity is checked once, when the observable is built, not when it is subscribed.
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance().getApiService()
                    .getPrescribedDrugList(App.getCredentials().getUserToken(), id, filLength, sDate)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            //return offline data
            return Observable.create(new Observable.OnSubscribe<APIResultDataInArray<PrescribedDrug>>() {
                @Override
                public void call(Subscriber<? super APIResultDataInArray<PrescribedDrug>> subscriber) {

                    subscriber.onStart();
                    APIResultDataInArray<PrescribedDrug> apiResultDataInArray = new APIResultDataInArray<>();

                    try {
                        DataProvider dataProvider = DataProvider.getInstance();

                        List<PrescribedDrug> prescribedDrugs = null;
                        // The message stays the no-data string unless at least one drug is found,
                        // in which case it becomes the no-internet string.
                        apiResultDataInArray.setMessage(App.getContext().getString(R.string.no_data_available));
                        // A null caseId fails on unboxing here and reaches the catch; a zero or
                        // negative id skips the query and leaves the list null.
                        if (caseId > 0) {
                            prescribedDrugs = dataProvider.getTableRecords(new PrescribedDrug(), PrescribedDrug.class,
                                    -1,
                                    PrescribedDrug.PrescribedDrugFields.PARENT_ID.name() + "='" + String.valueOf(caseId) + "'",
                                    null);
                        }

                        if (prescribedDrugs != null && prescribedDrugs.size() > 0) {
                            //get case drug administration
                            for (int i = 0; i < prescribedDrugs.size(); i++) {
                                // sqlLiteral quotes and escapes the code; a null code yields
                                // PRES_CODE=NULL, which in SQL matches no row, so that drug gets
                                // no administration rows.
                                String where = AdministrationDrugs.AdministrationDrugsFields.PRES_CODE.name() + "=" + sqlLiteral(prescribedDrugs.get(i).getPres_code());
                                // With a date, the filter keeps rows whose PRES_DATE falls between
                                // the start of sDate and 23:59:59 of the same day. sDate is
                                // expected as a bare date, so that appending the time gives a
                                // valid datetime.
                                if (!TextUtils.isEmpty(sDate)) {
                                    where = AdministrationDrugs.AdministrationDrugsFields.PRES_CODE.name() + "=" + sqlLiteral(prescribedDrugs.get(i).getPres_code())
                                            + " AND (" + AdministrationDrugs.AdministrationDrugsFields.PRES_DATE.name() + " between  Datetime("
                                            + sqlLiteral(sDate) + ") AND Datetime(" + sqlLiteral(sDate + " 23:59:59") + "))";
                                }

                                List<AdministrationDrugs> caseAdministrationDrugs = dataProvider.getTableRecords(new AdministrationDrugs(), AdministrationDrugs.class, -1, where, null);

                                prescribedDrugs.get(i).setCase_administration_drugs(caseAdministrationDrugs);
                            }

                            apiResultDataInArray.setMessage(App.getContext().getString(R.string.no_internet_available));
                        }

                        // Success is set even when the list is null or empty, so the presenter
                        // hands that list to the view instead of reporting an error.
                        apiResultDataInArray.setData(prescribedDrugs);
                        apiResultDataInArray.setSuccess(true);
                        subscriber.onNext(apiResultDataInArray);
                    } catch (Exception e) {
                        subscriber.onError(e);
                        apiResultDataInArray.setSuccess(false);
                    }
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public Observable<APIResult<Dem>> setPrescribedDrugs(final Integer caseId, String userID, final PrescribedDrug prescribedDrug) {
        return Observable.create(new Observable.OnSubscribe<APIResult<Dem>>() {
            @Override
            public void call(Subscriber<? super APIResult<Dem>> subscriber) {

                subscriber.onStart();
                APIResult<Dem> demAPIResult = new APIResult<>();
                DataProvider dataProvider = DataProvider.getInstance();

                // A non-numeric existing prescription code makes Long.parseLong throw below, so
                // the save fails through onError instead of generating a new code.
                try {
                    //add parent case id
                    prescribedDrug.setParent_id(caseId);
                    // keep an existing code only when it already looks like a generated one
                    prescribedDrug.setPres_code(!TextUtils.isEmpty(prescribedDrug.getPres_code())
                            && Long.parseLong(prescribedDrug.getPres_code()) > 1000000000000L
                            ? prescribedDrug.getPres_code() : String.valueOf(getUniqID()));
                    // A missing current user id is stored as 0; a non-numeric one throws
                    // NumberFormatException and ends in onError.
                    prescribedDrug.setCreated_user_id(TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? 0 : Integer.parseInt(App.getCredentials().getCurrentUserID()));

                    //save data locally...
                    PrescribedDrug drug = dataProvider.insert_and_update_case_prescribed_drugs(prescribedDrug);
                    // The returned id is the saved record's prescription code, or null when the
                    // insert returns null.
                    Dem dem = new Dem();
                    dem.setId(drug != null ? String.valueOf(drug.getPres_code()) : null);

                    demAPIResult.setSuccess(true);
                    // The no-internet message accompanies every successful local save, whatever
                    // the connectivity.
                    demAPIResult.setMessage(App.getContext().getString(R.string.no_internet_available));
                    demAPIResult.setData(dem);
                    subscriber.onNext(demAPIResult);

                } catch (Exception e) {
                    demAPIResult.setMessage(e.getMessage());
                    demAPIResult.setSuccess(false);
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<Dem>> setPrescribedDrugs(Integer caseId, String userID, List<PrescribedDrug> prescribedDrugs) {

        // The whole list becomes one JSON array body posted with the user token; nothing is stored
        // locally on this path.
        RequestBody request = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(prescribedDrugs));

        return ApiEngine.getInstance().getApiService()
                .setPrescribedDrugList(App.getCredentials().getUserToken(), App.getCredentials().getUserToken(), request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<Dem>> setAdministrationDrugs(final Integer caseId, String userID, final AdministrationDrugs administrationDrugs) {
        return Observable.create(new Observable.OnSubscribe<APIResult<Dem>>() {
            @Override
            public void call(Subscriber<? super APIResult<Dem>> subscriber) {

                subscriber.onStart();
                APIResult<Dem> demAPIResult = new APIResult<>();
                DataProvider dataProvider = DataProvider.getInstance();

                try {
                    //add parent case id
                    administrationDrugs.setCase_id(caseId);
                    // The creation time is the current device time in the yyyy-MM-dd HH:mm:ss
                    // pattern of the shared formatter.
                    administrationDrugs.setCreated(dateTimeFormatter.print(DateTime.now()));
                    administrationDrugs.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
                    //save data locally...
                    AdministrationDrugs drugs = dataProvider.insert_and_update_case_administration_drugs(administrationDrugs);

                    Dem dem = new Dem();
                    // As with prescriptions, the returned id is the record's prescription code,
                    // not an id of the administration row itself.
                    dem.setId(drugs != null ? String.valueOf(drugs.getPres_code()) : null);

                    demAPIResult.setSuccess(true);
                    demAPIResult.setMessage(App.getContext().getString(R.string.no_internet_available));
                    demAPIResult.setData(dem);
                    subscriber.onNext(demAPIResult);
                } catch (Exception e) {
                    demAPIResult.setMessage(e.getMessage());
                    demAPIResult.setSuccess(false);
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<Dem>> setAdministrationDrugs(Integer caseId, String userID, List<AdministrationDrugs> administrationDrugs) {

        // Posts the list as one JSON array, in the same way as the prescribed-drug list save.
        RequestBody request = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(administrationDrugs));

        return ApiEngine.getInstance().getApiService()
                .setAdministrationDrugs(App.getCredentials().getUserToken(), App.getCredentials().getUserToken(), request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns a value into an escaped, single-quoted SQL literal for the where clauses, or into the
     * bare keyword NULL.
     */
    private static String sqlLiteral(String value) {
        return value == null ? "NULL" : DatabaseUtils.sqlEscapeString(value);
    }

    /**
     * Builds a code by putting a four-digit random number (1000–9999) in front of the epoch
     * milliseconds. For example, 4321 and 1234567890123 ms give 43211234567890123. That value is
     * above the 10^12 threshold used to keep an existing code, and 17 digits fit well inside a
     * long.
     */
    private long getUniqID() {

        int random = new Random().nextInt(9000) + 1000;
        String rand = "" + random + DateTime.now().getMillis();

        return Long.parseLong(rand);
    }
}
