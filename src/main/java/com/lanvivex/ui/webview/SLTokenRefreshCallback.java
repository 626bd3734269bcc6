package com.lanvivex.ui.webview;

/**
 * Result of IDMTokenRefresh.loginSLTokenRefresh: the new access and refresh tokens, or failure.
 */
public interface SLTokenRefreshCallback {

    void onTokenRefreshed(String accessToken, String refreshToken);

    void onTokenRefreshFailed();
}
