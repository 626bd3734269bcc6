/*
 * Checks connectivity for each request through the application instance. Offline, it marks the
 * request as cache-only; online, it passes the request on unchanged.
 */
package com.lanvivex.networkinterface.networkinterceptor;

import androidx.annotation.NonNull;

import com.lanvivex.application.ManUApplication;
import com.lanvivex.utilities.NetworkUtility;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Application interceptor: without a connection, a request is answered from the cache only, with
 * entries up to cacheTime seconds stale.
 */
public class OfflineCacheInterceptor implements Interceptor {

    private final int cacheTime;

    public OfflineCacheInterceptor(int cacheTime) {
        this.cacheTime = cacheTime;
    }

    @NonNull
    @Override
    public okhttp3.Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // With no network, only-if-cached makes OkHttp answer from the cache, or fail with a 504,
        // rather than try the network. max-stale accepts entries up to cacheTime seconds past
        // expiry, so a cacheTime of 86400 allows a reply that is a day old.
        if (!NetworkUtility.isNetworkAvailable(ManUApplication.sInstance)) {
            CacheControl cacheControl = new CacheControl.Builder()
                    .onlyIfCached()
                    .maxStale(cacheTime, TimeUnit.SECONDS)
                    .build();
            request = request.newBuilder()
                    .removeHeader("Pragma")
                    .cacheControl(cacheControl)
                    .build();
        }
        return chain.proceed(request);
    }
}
