/*
 * Fetches the service version through the shared API engine, running the request on RxJava's I/O
 * scheduler and delivering the response on the Android main thread.
 */
package com.zenrezo.asman.mvp.my_dashboard;

import com.zenrezo.asman.api.ApiEngine;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyDashboardModel implements IMyDashboardInteracter.Model {
    public static final String TAG = "MyDashboardModel";

    @Override
    public Observable<ResponseBody> getServiceVersion() {
        return ApiEngine.getInstance().getApiService().getServiceVersion().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
