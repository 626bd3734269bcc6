// Stand-in for the Gigya (SAP Customer Data Cloud) Android SDK, which no registry serves: no user is ever signed in.
package com.gigya.android.sdk;

import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.session.SessionInfo;

import java.util.Map;

public class Gigya {
    /** The error Gigya answers for account calls made without a signed-in user. */
    private static final int UNAUTHORIZED_USER = 403005;
    private static final Gigya INSTANCE = new Gigya();

    public static Gigya getInstance() {
        return INSTANCE;
    }

    public SessionInfo getSession() {
        return null;
    }

    public void send(String api, Map<String, Object> params, GigyaCallback<GigyaApiResponse> callback) {
        if (callback != null) {
            callback.onError(new GigyaError(UNAUTHORIZED_USER, "Unauthorized user"));
        }
    }
}
