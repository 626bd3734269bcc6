/*
 * Refreshes the signed-in user's tokens with an OAuth 2.0 refresh-token grant against the
 * configured access-token endpoint, then loads the user's profile. All three refresh paths post
 * the same form. UserTokenRefersh blocks until the reply and hands the new access token to
 * refreshPlayer. GalroTroUserTokenRefersh blocks too, returns success as a boolean and leaves
 * failure codes in preferences through setError. loginSLTokenRefresh runs asynchronously and
 * reports through a callback. refreshPlayer fetches user info on a background thread, stores the
 * wrapped result and notifies the listener on the main thread; when that fails with an expired
 * stored access token it calls UserTokenRefersh, which ends by calling refreshPlayer again.
 */
package com.lanvivex.ui.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import com.auth0.jwt.JWT;
import com.auth0.jwt.exceptions.JWTDecodeException;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkUtility;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Each instance keeps the last tokens and user data it fetched in plain fields. Other code reads
 * them through the Preferences keys id token, refresh_token, access_token, UID and gigyaData,
 * which the methods here write.
 */
public class IDMTokenRefresh {
    String TAG = "IDMTokenRefresh";

    /**
     * Set through setGetUserInfoObjectListener. When it is null, refreshPlayer still saves the
     * user info to preferences but skips the notification.
     */
    private GetUserInfoObject userListener;
    /**
     * Written by both synchronous refresh methods. UserTokenRefersh passes it straight to
     * refreshPlayer as the bearer token.
     */
    String access_token;
    String id_token;
    /**
     * Only GalroTroUserTokenRefersh writes this and id_token, resetting both to null before
     * reading each reply.
     */
    String new_refresh_token;
    /**
     * Set by refreshPlayer from the user-info reply and mirrored into the "UID" preference.
     */
    String UID;
    /**
     * Written on the executor thread in refreshPlayer and read later by the runnable posted to the
     * main thread.
     */
    String idmWrapData;
    /**
     * Static, so one value is shared by every instance. Each synchronous refresh overwrites it
     * from the app config before building its request.
     */
    public static int POST_TIMEOUT = 10;
    /**
     * Static and shared as well. refreshPlayer overwrites it from the same config value, and
     * loginSLTokenRefresh reads whatever it last held, which is 10 until refreshPlayer has run.
     */
    public static int GET_TIMEOUT = 10;
    /**
     * This field and loginsl_refreshtoken hold the last asynchronous reply and are written on
     * OkHttp's callback thread.
     */
    String loginsl_access_token;
    String loginsl_refreshtoken;

    //call back object set
    public void setGetUserInfoObjectListener(final GetUserInfoObject userListener) {
        this.userListener = userListener;
    }

    /* UserTokenRefersh is responsible for getting the newly generated tokens
     * and then loading the user info through refreshPlayer.*/
    public void UserTokenRefersh(String idm_refresh_token_id_token, final Context mActivityActivity) {

        // With no network the method returns at once, so neither preferences nor the listener
        // learn that nothing happened.
        boolean isNetworkAvailable = NetworkUtility.isNetworkAvailable(mActivityActivity);
        if (isNetworkAvailable) {
            //Timeout setup
            POST_TIMEOUT = ManuUtils.getAppConfig().getAppConfigResponse().getTimeoutAPI().getIDMTokenRefreshTimeout();
            LoggerUtils.d("POST_TIMEOUT", "..." + POST_TIMEOUT);
            String refresh_token = idm_refresh_token_id_token;
            // A null token also makes the method return without any request or logout.
            if (refresh_token != null) {
                // permitAll stops StrictMode from flagging the blocking network call below if this
                // runs on the main thread. The policy stays set on the calling thread afterwards.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                // The client id comes from preferences and is "" if it was never stored.
                String TodayClientId = Preferences.getInstance(mActivityActivity).getFromPrefs("clientIdMain", "");
                OkHttpClient client = new OkHttpClient();
                // The form carries grant_type=refresh_token, prompt=login, the client id and the
                // refresh token being exchanged.
                RequestBody formBody = new FormBody.Builder()
                        .add(Constant.GRANT_TYPE, "refresh_token")
                        .add("prompt", "login")
                        .add(Constant.CLIENT_ID, TodayClientId)
                        .add("refresh_token", refresh_token)
                        .build();


                //Build Request with dynamic URL
                Request request = new Request.Builder().url(MUAppConfig.INSTANCE.getACCESS_TOKEN_CONFIG())

                        .post(formBody)
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .build();
                LoggerUtils.d("TodayUserrefresh_token", "..." + TodayClientId + "...");

                ManUApplication.getInstance().AppendLog("UserTokenRefresh---" + formBody.toString(), TAG + ".java", "UserTokenRefersh()", String.valueOf(Thread.currentThread().getStackTrace()[2].getLineNumber()));


                Response response = null;
                JSONObject jsonObj = null;
                try {
                    // execute blocks the calling thread until a reply arrives or the transport
                    // fails.
                    response = client.newCall(request).execute();


                } catch (Exception e) {
                    // A transport failure logs the user out. response stays null, so the parse
                    // block below is skipped and the method ends.
                    IDMWrapperData idmWrapperData = new IDMWrapperData();
                    idmWrapperData.LogoutFromApp(mActivityActivity);
                }

                // Only a 2xx reply is parsed; an error reply leaves the stored tokens as they were.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    try {
                        // The body is read once here. A 2xx body that is not JSON logs the user
                        // out and returns before any preference is written.
                        jsonObj = new JSONObject(response.body().string());
                        LoggerUtils.d("TodayUserrefresh_token", "token response received");
                    } catch (Exception e) {
                        IDMWrapperData idmWrapperData = new IDMWrapperData();
                        idmWrapperData.LogoutFromApp(mActivityActivity);
                        return;
                    }

                    // optString yields "" for a missing key, so a reply lacking one of the three
                    // tokens overwrites that stored value with an empty string.
                    access_token = jsonObj.optString(Constant.ACCESS_TOKEN);
                    String newIdToken = jsonObj.optString(Constant.ID_TOKEN);
                    String newRefreshToken = jsonObj.optString("refresh_token");

                    Preferences.getInstance(mActivityActivity).saveToPrefs(Constant.ID_TOKEN, newIdToken);
                    Preferences.getInstance(mActivityActivity).saveToPrefs("refresh_token", newRefreshToken);
                    Preferences.getInstance(mActivityActivity).saveToPrefs("access_token", access_token);
                    // The new access token becomes refreshPlayer's bearer token. The application
                    // context is what its background runnable captures.
                    refreshPlayer(access_token, mActivityActivity.getApplicationContext());
                }


            }


        }
    }

    /**
     * Returns true only when a non-empty id_token came back and all three tokens were saved. Every
     * other path returns false and leaves the reason in the "GalroTroError*" and "refresh_error"
     * preferences.
     */
    public boolean GalroTroUserTokenRefersh(String idm_refresh_token_id_token, final Context mActivityActivity) {

        // No network or a null token returns false without writing any error preference.
        boolean isNetworkAvailable = NetworkUtility.isNetworkAvailable(mActivityActivity);
        if (isNetworkAvailable) {
            //Timeout setup
            POST_TIMEOUT = ManuUtils.getAppConfig().getAppConfigResponse().getTimeoutAPI().getIDMTokenRefreshTimeout();
            LoggerUtils.d("POST_TIMEOUT_SEAT", "..." + POST_TIMEOUT);
            String refresh_token = idm_refresh_token_id_token;
            if (refresh_token != null) {
                // This is the same StrictMode relaxation as in UserTokenRefersh, so the blocking
                // call is allowed on whatever thread calls this.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                String TodayClientId = Preferences.getInstance(mActivityActivity).getFromPrefs("clientIdMain", "");
                OkHttpClient client = new OkHttpClient();
                RequestBody formBody = new FormBody.Builder()
                        .add(Constant.GRANT_TYPE, "refresh_token")
                        .add("prompt", "login")
                        .add(Constant.CLIENT_ID, TodayClientId)
                        .add("refresh_token", refresh_token)
                        .build();


                //Build Request with dynamic URL
                Request request = new Request.Builder().url(MUAppConfig.INSTANCE.getACCESS_TOKEN_CONFIG())

                        .post(formBody)
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .build();

                // This copy of the form is only for the log, and it masks the refresh token as
                // ***.
                String sb = "{ GRANT_TYPE-->" + "refresh_token" + "   " +
                        "CLIENT_ID-->" + TodayClientId + "   " +
                        "refresh_token-->" + "***" + " }";
                ManUApplication.getInstance().AppendLog("GalroTroRequestBody--->" + sb, TAG + ".java", "GalroTroUserTokenRefersh", String.valueOf(Thread.currentThread().getStackTrace()[2].getLineNumber()));

                LoggerUtils.d("TodayUserrefresh_token", "..." + TodayClientId + "...");

                Response response = null;
                JSONObject jsonObj = null;
                String responseText = null;
                try {
                    response = client.newCall(request).execute();


                } catch (Exception e) {
                    // Message and type are stored for every exception before the timeout check
                    // decides which path follows.
                    Preferences.getInstance(mActivityActivity).saveToPrefs("GalroTroErrorMessage", e.getMessage());
                    Preferences.getInstance(mActivityActivity).saveToPrefs("GalroTroErrorType", "Failed to refresh ID token");
                    // The simple class name is matched as text, so any exception class whose name
                    // contains SocketTimeoutException takes this early return.
                    if (e.getClass().getSimpleName().contains("SocketTimeoutException")) {
                        Preferences.getInstance(mActivityActivity).saveToPrefs("GalroTroError", "SocketTimeoutException");
                        return false;
                    } else {
                        ManUApplication.getInstance().AppendLog("GalroTroError--->" + e.toString(), TAG + ".java", "GalroTroUserTokenRefersh", String.valueOf(Thread.currentThread().getStackTrace()[2].getLineNumber()));
                        // response is still null here because execute threw, so setError records
                        // no code. Control then reaches the final return false.
                        setError(response, null, mActivityActivity);

                    }

                }

                // Any status reaches this block, not only 2xx, so an error reply's JSON body is
                // parsed as well.
                if (response != null && response.body() != null) {
                    try {
                        // The body can be read only once, so its text is kept for setError.
                        responseText = response.body().string();
                        jsonObj = new JSONObject(responseText);

                        // Tokens come from this reply only: a key it lacks leaves its field null,
                        // as on a first call, so a reply without an id_token ends in setError.
                        access_token = null;
                        id_token = null;
                        new_refresh_token = null;
                        if (jsonObj.has(Constant.ACCESS_TOKEN)) {
                            access_token = jsonObj.optString(Constant.ACCESS_TOKEN);
                        }

                        if (jsonObj.has(Constant.ID_TOKEN)) {
                            id_token = jsonObj.optString(Constant.ID_TOKEN);

                        }
                        if (jsonObj.has("refresh_token")) {
                            new_refresh_token = jsonObj.optString("refresh_token");

                        }

                        // Example: a 400 reply {"error":"invalid_grant"} has no id_token key, so
                        // id_token is null and equals throws NullPointerException. The catch below
                        // passes that reply to setError, which clears the stored tokens. An
                        // id_token that is present but empty skips both this block and setError
                        // and returns false.
                        if (!id_token.equals("")) {

                            ManUApplication.getInstance().AppendLog("GalroTroSuccess--->", TAG + ".java", "GalroTroUserTokenRefersh", String.valueOf(Thread.currentThread().getStackTrace()[2].getLineNumber()));

                            Preferences.getInstance(mActivityActivity).saveToPrefs(Constant.ID_TOKEN, id_token);
                            // new_refresh_token is passed as null when the reply had no
                            // refresh_token key.
                            Preferences.getInstance(mActivityActivity).saveToPrefs("refresh_token", new_refresh_token);
                            Preferences.getInstance(mActivityActivity).saveToPrefs("access_token", access_token);
                            // An empty refresh_error marks the last refresh as successful for
                            // readers of that preference.
                            Preferences.getInstance(mActivityActivity).saveToPrefs("refresh_error", "");

                            return true;

                        }


                    } catch (Exception e) {
                        Preferences.getInstance(mActivityActivity).saveToPrefs("GalroTroErrorMessage", e.getMessage());
                        Preferences.getInstance(mActivityActivity).saveToPrefs("GalroTroErrorType", "Failed to refresh ID token");
                        // Reading the body can itself time out, which is why the same timeout test
                        // is repeated here.
                        if (e.getClass().getSimpleName().contains("SocketTimeoutException")) {
                            Preferences.getInstance(mActivityActivity).saveToPrefs("GalroTroError", "SocketTimeoutException");
                            return false;
                        } else {
                            ManUApplication.getInstance().AppendLog("GalroTroError--->" + response.toString(), TAG + ".java", "GalroTroUserTokenRefersh", String.valueOf(Thread.currentThread().getStackTrace()[2].getLineNumber()));
                            // The kept reply text lets setError tell an invalid_grant 400 from
                            // other 400 replies.
                            setError(response, responseText, mActivityActivity);
                        }

                    }
                }


            }
        }
        // This is reached on no network, a null token, a transport failure, an empty id_token or
        // any handled exception in parsing.
        return false;


    }

    /**
     * Always returns false. The first branch, a 400 whose reply text names invalid_grant, clears
     * all three tokens and both GalroTro flags. A 400 or 401 outside that branch only records the
     * code. A null response records nothing.
     */
    private boolean setError(Response response, String responseText, Context mActivityActivity) {

        // Both the text and the code must match. A 400 whose text lacks invalid_grant falls to the
        // next branch and keeps the stored tokens.
        if (response != null && responseText != null && responseText.contains("invalid_grant") && response.code() == 400) {
            // refresh_token Invalid
            Preferences.getInstance(mActivityActivity).saveToPrefs("refresh_error", "400");
            Preferences.getInstance(mActivityActivity).saveToPrefs("GalroTroError", "400");

            // The three tokens become empty strings and both GalroTro flags become false.
            Preferences.getInstance(mActivityActivity).saveToPrefs(Constant.ID_TOKEN, "");
            Preferences.getInstance(mActivityActivity).saveToPrefs("refresh_token", "");
            Preferences.getInstance(mActivityActivity).saveToPrefs("access_token", "");
            Preferences.getInstance(mActivityActivity).saveToPrefs("GalroTroIsInitialized", false);
            Preferences.getInstance(mActivityActivity).saveToPrefs("GalroTroIsAuthorised", false);

            return false;

        } else if (response != null && (response.code() == 400 || response.code() == 401)) {
            Preferences.getInstance(mActivityActivity).saveToPrefs("refresh_error", String.valueOf(response.code()));
            Preferences.getInstance(mActivityActivity).saveToPrefs("GalroTroError", String.valueOf(response.code()));

            return false;
        } else if (response != null) {
            Preferences.getInstance(mActivityActivity).saveToPrefs("refresh_error", String.valueOf(response.code()));
            Preferences.getInstance(mActivityActivity).saveToPrefs("GalroTroError", String.valueOf(response.code()));
        }


        // Both callers discard this result.
        return false;


    }


    /**
     * Fetches user info with deviceToken as the bearer token. It returns at once while the request
     * runs on a background thread, and with no network it does nothing.
     */
    public void refreshPlayer(String deviceToken, final Context mActivityActivity) {
        boolean isNetworkAvailable = NetworkUtility.isNetworkAvailable(mActivityActivity);
        if (isNetworkAvailable) {
            //userinfo method
            //Timeout setup
            GET_TIMEOUT = ManuUtils.getAppConfig().getAppConfigResponse().getTimeoutAPI().getIDMTokenRefreshTimeout();
            StrictMode.ThreadPolicy policyuid = new StrictMode.ThreadPolicy.Builder().permitAll().build();

            StrictMode.setThreadPolicy(policyuid);
            // Connect, write and read each get GET_TIMEOUT seconds. A config value of 15, for
            // example, lets a stalled read wait 15 seconds before failing.
            final OkHttpClient clientuid = new OkHttpClient.Builder()
                    .connectTimeout(GET_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(GET_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(GET_TIMEOUT, TimeUnit.SECONDS)
                    .build();


            final Request requestuid = new Request.Builder().url(MUAppConfig.INSTANCE.getUSER_INFO_CONFIG())
                    .header("Authorization", "Bearer " + deviceToken)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .get()
                    .build();
            ManUApplication.getInstance().AppendLog("refreshPlayer---" + requestuid.toString(), TAG + ".java", "refreshPlayer()", String.valueOf(Thread.currentThread().getStackTrace()[2].getLineNumber()));


            // Each call creates its own single-thread executor, so the request and any follow-up
            // refresh run off the caller's thread.
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {

                    Response responseuid = null;
                    try {
                        // A transport failure is only printed. responseuid stays null, so neither
                        // the listener nor the expiry check below runs.
                        responseuid = clientuid.newCall(requestuid).execute();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (responseuid != null && responseuid.body() != null) {
                        try {
                            // A non-2xx reply, such as 401 for an expired token, takes the failure path below.
                            if (!responseuid.isSuccessful()) throw new IOException("user info HTTP " + responseuid.code());

                            JSONObject jsonObjuid = new JSONObject(responseuid.body().string());
                            LoggerUtils.d("TodayUserToeknGet", "TodayUserInfo1 >> " + jsonObjuid.toString());

                            // optString gives "" when the key is absent, and that "" is then
                            // stored as UID.
                            UID = jsonObjuid.optString(Constant.IDM_UID);
                            Preferences.getInstance(mActivityActivity).saveToPrefs("UID", UID);
                            String gigya_data = jsonObjuid.toString();

                            // the user info uses "sub" where the wrapper expects "UID"
                            if (gigya_data != null && gigya_data.contains("sub")) {
                                gigya_data = gigya_data.replace("sub", "UID");
                            }

                            IDMWrapperData idmWrapperData = new IDMWrapperData();
                            // The wrapped string is both saved as "gigyaData" and handed to the
                            // listener.
                            idmWrapData = idmWrapperData.afterIDMWrappingData(gigya_data, mActivityActivity);
                            Preferences.getInstance(mActivityActivity).saveToPrefs("gigyaData", idmWrapData);



                            if (userListener != null) {
                                // The listener is posted to the main looper because this code runs
                                // on the executor thread. The runnable reads idmWrapData when the
                                // post runs, not when it is queued.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        userListener.onUserInfo(idmWrapData);
                                    }
                                });

                            }

                        } catch (Exception e) {
                            // On an error reply or a parse or wrap failure, an expired stored access token triggers
                            // a full refresh on this background thread. That refresh ends by
                            // calling refreshPlayer again. An unexpired token leads to nothing,
                            // and a token that cannot be decoded logs the user out.
                            try {
                                String refreshToken = Preferences.getInstance(mActivityActivity).getFromPrefs("refresh_token", "");
                                String accesstoken = Preferences.getInstance(mActivityActivity).getFromPrefs("access_token", "");

                                DecodedJWT jwtCheckAccToken = JWT.decode(accesstoken);
                                Date expires = jwtCheckAccToken.getExpiresAt();
                                if (expires.before(new Date())) {
                                    // UserTokenRefersh runs synchronously on this executor thread,
                                    // so its blocking request does not hold the main thread.
                                    UserTokenRefersh(refreshToken, mActivityActivity);
                                }
                            } catch (JWTDecodeException exception) {
                                IDMWrapperData idmWrapperData = new IDMWrapperData();
                                idmWrapperData.LogoutFromApp(mActivityActivity);
                            }
                        }
                    }
                }
            });
        }

    }

    /**
     * Returns the SHA-256 digest of base's UTF-8 bytes as 64 lowercase hex characters, two per
     * digest byte. A null base throws inside the try and comes back out wrapped in
     * RuntimeException.
     */
    public static String sha256(final String base) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            final byte[] hash = digest.digest(base.getBytes(StandardCharsets.UTF_8));
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                // Masking with 0xff maps the signed byte into 0..255. Byte -1 becomes 255 and
                // prints as "ff", while byte 10 prints as "a" and gets the leading zero below to
                // make "0a".
                final String hex = Integer.toHexString(0xff & hash[i]);
                if (hex.length() == 1) sb.append('0');
                sb.append(hex);
            }
            String shaString = sb.toString();
            return shaString;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Early failures call onTokenRefreshFailed on the caller's thread. Once the request is queued,
     * every outcome arrives on an OkHttp background thread.
     */
    public void loginSLTokenRefresh(String refresh_token, Context context, final SLTokenRefreshCallback callback) {
        if (!NetworkUtility.isNetworkAvailable(context)) {
            callback.onTokenRefreshFailed();
            return;
        }
        if (refresh_token == null || refresh_token.isEmpty()) {
            callback.onTokenRefreshFailed();
            return;
        }

        ManuUtils.getAppConfig().getAppConfigResponse().getTimeoutAPI().getIDMTokenRefreshTimeout();
        // It uses the same stored client id as the synchronous refreshes, "" if absent.
        String clientIdMain = Preferences.getInstance(context).getFromPrefs("clientIdMain", "");

        // The timeouts use the shared static GET_TIMEOUT, so its value depends on whether
        // refreshPlayer has run in this process.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(GET_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(GET_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(GET_TIMEOUT, TimeUnit.SECONDS)
                .build();

        RequestBody formBody = new FormBody.Builder()
                .add(Constant.GRANT_TYPE, "refresh_token")
                .add("prompt", "login")
                .add(Constant.CLIENT_ID, clientIdMain)
                .add("refresh_token", refresh_token)
                .build();

        Request request = new Request.Builder()
                .url(MUAppConfig.INSTANCE.getACCESS_TOKEN_CONFIG())
                .post(formBody)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .build();

        // enqueue returns immediately, and the method ends before any reply.
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // This covers transport failures such as timeouts or unreachable hosts. No
                // preference is touched on this path.
                callback.onTokenRefreshFailed();

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseData = null;
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        responseData = response.body().string();
                        JSONObject jsonObj = new JSONObject(responseData);
                        loginsl_access_token = jsonObj.optString(Constant.ACCESS_TOKEN);
                        loginsl_refreshtoken = jsonObj.optString("refresh_token");

                        // optString returns "" rather than null for absent keys, so any 2xx body
                        // that parses as a JSON object reaches onTokenRefreshed.
                        if (loginsl_access_token != null && loginsl_refreshtoken != null) {
                            // Only the access and refresh tokens are stored. The id token
                            // preference keeps its previous value.
                            Preferences.getInstance(context).saveToPrefs("access_token", loginsl_access_token);
                            Preferences.getInstance(context).saveToPrefs("refresh_token", loginsl_refreshtoken);
                            LoggerUtils.d("WithAccessToken","onResponse");
                            callback.onTokenRefreshed(loginsl_access_token, loginsl_refreshtoken);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Reached on an error status, when there is no body or when reading, parsing or saving threw.
                callback.onTokenRefreshFailed();
            }
        });
    }

}
