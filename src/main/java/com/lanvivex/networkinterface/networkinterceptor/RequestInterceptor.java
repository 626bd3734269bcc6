package com.lanvivex.networkinterface.networkinterceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanvivex.model.HeaderData;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds headers to every request sent on the network: JSON is accepted, and a given HeaderData adds
 * its own key and value.
 */
public class RequestInterceptor implements Interceptor {

    private final HeaderData headerData;

    public RequestInterceptor() {
        this(null);
    }

    public RequestInterceptor(HeaderData headerData) {
        this.headerData = headerData;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("Accept", "application/json");
        if (headerData != null && !TextUtils.isEmpty(headerData.key) && headerData.value != null) {
            builder.header(headerData.key, headerData.value);
        }
        return chain.proceed(builder.build());
    }
}
