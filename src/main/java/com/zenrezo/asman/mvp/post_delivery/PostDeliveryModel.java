/*
 * Loads post delivery data and writes to the local database for the post delivery screen. Loading
 * calls the remote API when the device has a network connection and otherwise queries the
 * PostDelivery table. Saving and case sheet inserts go through the DataProvider singleton. Each
 * Observable does its work on the io scheduler and delivers to the Android main thread, and each
 * OnSubscribe turns a caught exception into onError.
 */
package com.zenrezo.asman.mvp.post_delivery;

import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.PostDelivery;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostDeliveryModel implements IPostDeliveryInteracter.Model{
    public static final String TAG = PostDeliveryModel.class.getSimpleName();

    DataProvider dataProvider;
    Language language;
    /**
     * Pattern yyyy-MM-dd HH:mm:ss, used only for the created field of CSF rows built in
     * insertIntoCSF.
     */
    DateTimeFormatter dateTimeFormatter ;


    public PostDeliveryModel() {
        dataProvider = DataProvider.getInstance();
        language = new Language();
        dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    }

    @Override
    public Observable<APIResultDataInArray<PostDelivery>> getPostDeliveryData(final Case aCase) {
        // The online branch sends the user token and the case's asman code, while the offline
        // branch filters by the case's parent id. Both emit the same wrapper type, so the
        // presenter handles them alike.
        if (NetUtil.isConnected(App.getContext())){
            return ApiEngine.getInstance().getApiService()
            .getPostDelivery(App.getCredentials().getUserToken(), aCase.getAsman_code())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Offline: read the stored post delivery records of the case
            return Observable.create(new Observable.OnSubscribe<APIResultDataInArray<PostDelivery>>() {
                @Override
                public void call(Subscriber<? super APIResultDataInArray<PostDelivery>> subscriber) {
                    subscriber.onStart();
                    try {
                        DataProvider dataProvider = DataProvider.getInstance();
                        // Starts as a failed result with no data and the no-data message; the
                        // branches below set success but keep this message.
                        APIResultDataInArray<PostDelivery> result = new APIResultDataInArray<PostDelivery>();
                        result.setData(null);
                        result.setSuccess(false);
                        result.setMessage(App.getContext().getString(R.string.no_data_available));

                        PostDelivery postDelivery = new PostDelivery();
                        // Builds a WHERE clause such as CASE_ID='42' for parent id 42;
                        // sqlEscapeString quotes the value and escapes embedded quotes.
                        String whealeCond = PostDelivery.PostDeliveryFields.CASE_ID.name()+"="+DatabaseUtils.sqlEscapeString(String.valueOf(aCase.getParent_id()));
                        List<PostDelivery> postDeliveries = dataProvider.getTableRecords(postDelivery, PostDelivery.class, -1, whealeCond, null);

                        // The returned list is checked for both null and empty, so either is
                        // handled.
                        if (postDeliveries != null && postDeliveries.size()>0){
                            result.setData(postDeliveries);
                            result.setSuccess(true);
                        } else {
                            result.setSuccess(true);
                            result.setData(postDeliveries);
                        }

                        // One result is emitted whether or not records were found; only an
                        // exception reaches onError.
                        subscriber.onNext(result);
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                    subscriber.onCompleted();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public Observable<APIResult> savePostDeliveryToDB(final List<PostDelivery> postDelivery) {
        return Observable.create(new Observable.OnSubscribe<APIResult>() {
            @Override
            public void call(Subscriber<? super APIResult> subscriber) {
                subscriber.onStart();
                APIResult result = new APIResult();
                result.setSuccess(false);
                try {
                    // Hands the whole list to updatePostDelivery in one call. Success is reported
                    // only if that call returns without throwing; otherwise the exception goes to
                    // onError and no result is emitted.
                    dataProvider.updatePostDelivery(postDelivery);
                    result.setSuccess(true);
                    result.setMessage(language.getText(R.string.internet_not_available));
                    subscriber.onNext(result);
                } catch (Exception e) {
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult> insertIntoCSF(final Case aCase,
                                                 final BasicCaseSheetRecords recordType,
                                                 final String textValue) {
        return Observable.create(new Observable.OnSubscribe<APIResult>() {
            @Override
            public void call(Subscriber<? super APIResult> subscriber) {
                subscriber.onStart();
                APIResult result = new APIResult();
                result.setSuccess(false);
                try {
                    List<CSF> mCSFs = new ArrayList<>();
                    CSF mCSF = new CSF();
                    mCSF.setAsman_code(aCase.getAsman_code());
                    mCSF.setCs_parent_id(aCase.getParent_id());
                    // Uses the enum constant's name in lower case as the parameter key, so a
                    // constant named ABC_DEF is stored as abc_def.
                    mCSF.setParam_name(recordType.name().toLowerCase());
                    mCSF.setParam_value(textValue);
                    // Tags the row with the POST_DELIVERY case stage name so it belongs to this
                    // form.
                    mCSF.setForm(AppConstants.CaseStage.POST_DELIVERY.name());
                    mCSF.setCreated(dateTimeFormatter.print(DateTime.now()));
                    // An empty or null user ID is stored as 0. A non-numeric one makes
                    // Integer.parseInt throw NumberFormatException, which the catch turns into
                    // onError before anything is inserted.
                    mCSF.setCreated_user_id(
                            !TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ?
                                    Integer.parseInt(App.getCredentials().getCurrentUserID()) :0
                    );
                    mCSFs.add(mCSF);

                    // The case's active status is upper-cased before the ActiveStatus lookup, so
                    // lower-case values match their constants, and an empty status falls back to
                    // LATENT. A name with no matching constant throws IllegalArgumentException,
                    // which ends in onError.
                    dataProvider.insert_csf(mCSFs, !TextUtils.isEmpty(aCase.getActive_status())?
                            AppConstants.ActiveStatus.valueOf(aCase.getActive_status().toUpperCase())
                            : AppConstants.ActiveStatus.LATENT);

                    result.setSuccess(true);
                    result.setMessage(language.getText(R.string.internet_not_available));
                    subscriber.onNext(result);
                } catch (Exception e) {
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
