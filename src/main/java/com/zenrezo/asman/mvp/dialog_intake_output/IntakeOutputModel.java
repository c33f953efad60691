/*
 * Saves intake/output records for a case and reads them back. sendIOData always writes to the
 * local store through DataProvider: it first fills in the record's code, case links and creating
 * user, then emits one Dem that carries the stored code. getIOData picks its source at the moment
 * it is called: the server API, keyed by asman code, when NetUtil reports a connection, and a
 * local table query otherwise. The Observables it builds do their work on the io scheduler and
 * deliver on the Android main thread.
 */
package com.zenrezo.asman.mvp.dialog_intake_output;

import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.IntakeOutput;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Dem;
import com.zenrezo.asman.util.NetUtil;

import java.util.List;
import java.util.Random;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntakeOutputModel implements IIntakeOutputInteracter.Model {
    public static final String TAG = "IntakeOutputModel";
    /**
     * Used only by the offline read, to look up its message text.
     */
    Language language = new Language();
    @Override
    public Observable<APIResult<Dem>> sendIOData(final Case aCase, final IntakeOutput intakeOutput) {
        return Observable.create(new Observable.OnSubscribe<APIResult<Dem>>() {
            @Override
            public void call(Subscriber<? super APIResult<Dem>> subscriber) {
                subscriber.onStart();
                APIResult<Dem> dataAPIResult = new APIResult<>();
                DataProvider dataProvider = DataProvider.getInstance();
                try {
                    // An existing code is kept only when it is non-empty and parses to more than
                    // 10^12, which means 13 or more digits; otherwise getUniqID supplies a fresh
                    // one. For example, "42" is replaced, while a 17-digit code from an earlier
                    // save is kept. A non-numeric code makes Long.parseLong throw, and the save
                    // ends in onError.
                    intakeOutput.setIo_code(( !TextUtils.isEmpty(intakeOutput.getIo_code())
                            && Long.parseLong(intakeOutput.getIo_code())>1000000000000l ) ?
                            intakeOutput.getIo_code() : String.valueOf(getUniqID()) );
                    // The record is linked through the case's parent id; the local store keeps it
                    // under the case's local key, which the offline read filters on.
                    intakeOutput.setCase_id(aCase.getParent_id());
                    intakeOutput.setAsman_code(aCase.getAsman_code());
                    // An empty current user id stores 0. A non-numeric one makes Integer.valueOf
                    // throw, and the save goes to onError.
                    intakeOutput.setCreated_user_id((!TextUtils.isEmpty(App.getCredentials().getCurrentUserID())) ?
                            Integer.valueOf(App.getCredentials().getCurrentUserID()) : 0 );
                    IntakeOutput io = dataProvider.insert_and_update_case_io_forms(intakeOutput);
                    Dem dem = new Dem();
                    // If the insert returns null, the Dem id is null, yet the result below is
                    // still marked successful.
                    dem.setId((io!=null)? String.valueOf(io.getIo_code()) : null);

                    dataAPIResult.setSuccess(true);
                    // The message is always the no-internet string here; the presenter reads only
                    // isSuccess.
                    dataAPIResult.setMessage(App.getContext().getString(R.string.no_internet_available));
                    dataAPIResult.setData(dem);
                    subscriber.onNext(dataAPIResult);
                } catch (Exception e) {
                    dataAPIResult.setMessage(e.getMessage());
                    dataAPIResult.setSuccess(false);
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The id argument does not affect the query: online reads use the asman code, offline reads
     * use the case's local key.
     */
    @Override
    public Observable<APIResultDataInArray<IntakeOutput>> getIOData(final Case aCase, int id) {

        // Connectivity is checked when getIOData is called, not when the Observable is subscribed,
        // so a later subscription still uses the source chosen here.
        if (NetUtil.isConnected(App.getContext())) {
            //get from server
            return ApiEngine.getInstance().getApiService().getIntakeOutputFormData(
                    App.getCredentials().getUserToken(), aCase.getAsman_code())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            // get from local
            return Observable.create(new Observable.OnSubscribe<APIResultDataInArray<IntakeOutput>>() {
                @Override
                public void call(Subscriber<? super APIResultDataInArray<IntakeOutput>> subscriber) {
                    subscriber.onStart();
                    try {
                        DataProvider dataProvider = DataProvider.getInstance();
                        APIResultDataInArray<IntakeOutput> dataAPIResult = new APIResultDataInArray<>();
                        IntakeOutput io = new IntakeOutput();
                        // The -1 and null arguments are passed through to getTableRecords; the
                        // filter matches CASE_ID against the case's local key (see DataProvider.localKey).
                        List<IntakeOutput> muList = dataProvider.getTableRecords(io, IntakeOutput.class,
                                -1, IntakeOutput.IntakeOutputFields.CASE_ID.name()+"='" + dataProvider.localKey(aCase.getAsman_code(), aCase.getParent_id()) +"'" , null );
                        // Success is set to true whatever list the query returns.
                        dataAPIResult.setData(muList);
                        dataAPIResult.setSuccess(true);
                        dataAPIResult.setMessage(language.getText(R.string.internet_not_available));
                        subscriber.onNext(dataAPIResult);
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    private long getUniqID() {
        // nextInt(9000) gives 0 to 8999, so the prefix always has four digits, from 1000 to 9999.
        // With prefix 1234 and a 13-digit millisecond time, the result has 17 digits, which fits
        // in a long and passes the 10^12 check in sendIOData.
        int randomNum = (1000 + (new Random()).nextInt(9000));
        return Long.parseLong(""+randomNum+ DateTime.now().getMillis());
    }

}
