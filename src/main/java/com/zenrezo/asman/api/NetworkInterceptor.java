package com.zenrezo.asman.api;

import android.text.TextUtils;

import com.zenrezo.asman.App;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor of the API clients. A request that names no Authorization of its own gets
 * the stored user token ("Bearer ..."); requests that carry one, such as those passing the token
 * or the FCM key, go out unchanged.
 */
public class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("Authorization") == null) {
            String token = App.getCredentials().getUserToken();
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header("Authorization", token).build();
            }
        }
        return chain.proceed(request);
    }
}
