package com.zenrezo.asman.api;

import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.UpdateConstant;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.SystemConfigurations;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Process-wide Retrofit client for the REST server, built once on first use. The base URL is the
 * API_BASE_URL row of system_configurations when it has a value, else ApiService.BASE_URL.
 */
public class ApiEngine {
    private Retrofit retrofit;

    /**
     * volatile is needed for the double-checked locking below, so other threads never see a partly
     * built engine.
     */
    private static volatile ApiEngine apiEngine = null;

    private ApiEngine() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        boolean debuggable = (App.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        interceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        File cacheDirectory = new File(App.getContext().getCacheDir(), "OkHttpCache");
        int cacheSize = 100 * 1024 * 1024;
        Cache cache = new Cache(cacheDirectory, cacheSize);
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(25, TimeUnit.SECONDS)
                .writeTimeout(25, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).addNetworkInterceptor(new NetworkInterceptor()).addInterceptor(interceptor).cache(cache).build();

        retrofit = new Retrofit.Builder().baseUrl(getBaseUrl(ApiService.BASE_URL)).client(client).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(
                RxJavaCallAdapterFactory.create()).build();
    }

    public static ApiEngine getInstance() {
        if (apiEngine == null) {
            synchronized (ApiEngine.class) {
                if (apiEngine == null) {
                    apiEngine = new ApiEngine();
                }
            }
        }
        return apiEngine;
    }

    public ApiService getApiService() {
        // Builds a fresh ApiService proxy on each call; the client and cache behind it are shared.
        return retrofit.create(ApiService.class);
    }

    /**
     * The key value of the API_BASE_URL configuration row, or fallback when the row is absent or
     * empty. Read once per engine, so a changed row takes effect in the next process.
     */
    public static String getBaseUrl(String fallback) {
        List<SystemConfigurations> configurations = DataProvider.getInstance().getTableRecords(new SystemConfigurations(), SystemConfigurations.class);
        if (configurations != null) {
            for (SystemConfigurations systemConfigurations : configurations) {
                if (UpdateConstant.Configuration.API_BASE_URL.name().equals(systemConfigurations.getCode())
                        && !TextUtils.isEmpty(systemConfigurations.getKey_value())) {
                    return systemConfigurations.getKey_value();
                }
            }
        }
        return fallback;
    }

    /**
     * The URL with the scheme, host and port of the configured server (getBaseUrl); its path and
     * query stay. For example, http://reports.example/asman/view?id=1 on the server
     * http://127.0.0.1:8080/ gives http://127.0.0.1:8080/asman/view?id=1.
     */
    public static String onServer(String url) {
        Uri server = Uri.parse(getBaseUrl(ApiService.BASE_URL));
        return url.replaceFirst("^[^:/?#]+://[^/?#]*", server.getScheme() + "://" + server.getEncodedAuthority());
    }
}
