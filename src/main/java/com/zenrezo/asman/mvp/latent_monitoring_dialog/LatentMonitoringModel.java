/*
 * Supplies case monitoring data as an Observable that subscribes on the IO scheduler and delivers
 * on the Android main thread. With a network connection, it calls the remote API using the stored
 * user token and the case's code. Without one, it builds an APIResult from the local database for
 * a case that has a parent, and an unsuccessful result for any other case.
 */
package com.zenrezo.asman.mvp.latent_monitoring_dialog;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseMonitoring;
import com.zenrezo.asman.util.NetUtil;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LatentMonitoringModel implements ILatentMonitoringInteracter.Model {
    public static final String TAG = LatentMonitoringModel.class.getSimpleName();

    @Override
    public Observable<APIResult<CaseMonitoring>> getCaseMonitoringData(Case mCase, String startDate, String endDate) {
        // Connectivity is checked when this method is called, not when the returned Observable is
        // later subscribed.
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance().
                    getApiService()
                    .getMonitoringData(App.getCredentials().getUserToken(), mCase.getAsman_code(), startDate, endDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.create(new Observable.OnSubscribe<APIResult<CaseMonitoring>>() {
                @Override
                public void call(Subscriber<? super APIResult<CaseMonitoring>> subscriber) {
                    subscriber.onStart();
                    try {
                        DataProvider dataProvider = DataProvider.getInstance();
                        APIResult<CaseMonitoring> resultObject = new APIResult<>();
                        // Only a parent_id above zero takes the database branch; zero or a
                        // negative value falls through to the unsuccessful result.
                        if (mCase.getParent_id() > 0) {
                            // Case with a parent: read latent monitoring data from the local database
                            CaseMonitoring monitoring = dataProvider.getCaseMonitoringDataFromDataBase(mCase, AppConstants.ActiveStatus.LATENT);
                            resultObject.setData(monitoring);
                            resultObject.setSuccess(true);
                            // Even the successful offline result carries the no-internet message,
                            // but the presenter shows a message only for unsuccessful results, so
                            // this one is not displayed.
                            resultObject.setMessage(App.getContext().getString(R.string.internet_not_available));
                            subscriber.onNext(resultObject);
                        } else {
                            // For an offline case with no parent, success false makes the
                            // presenter show this message instead of data.
                            resultObject.setData(null);
                            resultObject.setSuccess(false);
                            resultObject.setMessage(App.getContext().getString(R.string.internet_not_available));
                            subscriber.onNext(resultObject);
                        }
                    } catch (Exception ex) {
                        // Database exceptions are passed to the subscriber's onError.
                        subscriber.onError(ex);
                    }
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
