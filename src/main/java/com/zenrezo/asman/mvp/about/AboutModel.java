/*
 * Builds the service-version request on the shared ApiEngine's API service, subscribing on the
 * RxJava io scheduler and delivering the raw response body on the Android main thread.
 */
package com.zenrezo.asman.mvp.about;

import com.zenrezo.asman.api.ApiEngine;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AboutModel implements IAboutInteracter.Model {
    public static final String TAG = "AboutModel";
    @Override
    public Observable<ResponseBody> getServiceVersion() {
        return ApiEngine.getInstance().getApiService()
                .getServiceVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
