/*
 * Rewrites the server's response headers so that OkHttp's cache keeps each reply for cacheTime
 * seconds, whatever caching the server asked for.
 */
package com.lanvivex.networkinterface.networkinterceptor;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor: lets every response from the server be cached for cacheTime seconds.
 */
public class CacheInterceptor implements Interceptor {

    private final int cacheTime;

    public CacheInterceptor(int cacheTime) {
        this.cacheTime = cacheTime;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        CacheControl cacheControl = new CacheControl.Builder()
                .maxAge(cacheTime, TimeUnit.SECONDS)
                .build();
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", cacheControl.toString())
                .build();
    }
}
