/*
 * Sets up the HTTP stack for calls to the FCM host and hands out ApiService proxies from one
 * shared Retrofit. The constructor builds an OkHttp client with timeouts, an on-disk response
 * cache, the project's NetworkInterceptor and a logging interceptor, then adds Gson conversion and
 * RxJava call adaptation. getInstance guards the single construction with double-checked locking
 * on a volatile field.
 */
package com.zenrezo.asman.notification;

import com.zenrezo.asman.App;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.api.ApiService;
import com.zenrezo.asman.api.NetworkInterceptor;

import android.content.pm.ApplicationInfo;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Process-wide Retrofit client for the FCM endpoint, built once on first use. The API_BASE_URL
 * configuration row, when set, replaces the FCM host as it does the API base URL.
 */
public class FirebaseApiEngine
{
    private Retrofit retrofit;

    /**
     * Volatile, so a thread that skips the lock in getInstance sees a fully built instance and not
     * one that is only partly published.
     */
    private static volatile FirebaseApiEngine apiEngine = null;

    private FirebaseApiEngine() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // In debuggable builds, BODY level logs full request and response bodies along with the headers.
        boolean debuggable = (App.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // With NONE, non-debuggable builds log nothing from this interceptor.
        interceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        File cacheDirectory = new File(App.getContext().getCacheDir(), "OkHttpCache");
        // 100 * 1024 * 1024 = 104,857,600 bytes, the most OkHttp lets the OkHttpCache directory
        // grow to before evicting entries.
        int cacheSize = 100 * 1024 * 1024;
        Cache cache = new Cache(cacheDirectory, cacheSize);
        // Reads get 60 seconds, while connect and write get 25. The network interceptor sees only
        // requests that go to the network, not cache hits. The logging interceptor is an
        // application interceptor and sees each call once.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(25, TimeUnit.SECONDS)
                .writeTimeout(25, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).addNetworkInterceptor(new NetworkInterceptor()).addInterceptor(interceptor).cache(cache).build();

        retrofit = new Retrofit.Builder().baseUrl(ApiEngine.getBaseUrl("https://fcm.googleapis.com/")).client(client).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(
                RxJavaCallAdapterFactory.create()).build();
    }

    public static FirebaseApiEngine getInstance() {
        if (apiEngine == null) {
            synchronized (FirebaseApiEngine.class) {
                if (apiEngine == null) {
                    apiEngine = new FirebaseApiEngine();
                }
            }
        }
        return apiEngine;
    }

    public ApiService getApiService() {
        // Each call creates a new proxy from the shared Retrofit, so callers can keep the result
        // rather than call this repeatedly.
        return retrofit.create(ApiService.class);
    }

}
