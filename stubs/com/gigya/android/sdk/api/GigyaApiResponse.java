// Stand-in for the Gigya (SAP Customer Data Cloud) Android SDK, which no registry serves: no user is ever signed in.
package com.gigya.android.sdk.api;

public class GigyaApiResponse {
    private final int errorCode;

    public GigyaApiResponse(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
