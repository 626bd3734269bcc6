package com.lanvivex.networkinterface.networkinterceptor;

import androidx.annotation.NonNull;

import com.lanvivex.utilities.LoggerUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs every unsuccessful answer with its request tag (the "mTag" header) before handing the
 * response on unchanged.
 */
public class ResponseInterceptor implements Interceptor {

    private static final String TAG = "ResponseInterceptor";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (!response.isSuccessful()) {
            LoggerUtils.d(TAG, request.header("mTag") + " " + request.url() + " -> " + response.code());
        }
        return response;
    }
}
