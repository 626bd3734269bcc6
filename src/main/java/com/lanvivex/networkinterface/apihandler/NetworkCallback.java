/*
 * Retrofit callback that records every request it handles in a static registry keyed by tag and
 * passes each outcome to a NetworkResponseListener. The constructors add the instance to
 * NETWORKLIST. The static cancel, remove, retry and updateListener methods find entries by mTag,
 * while onResponse and onFailure read the tag back from the request's mTag header. Successful
 * responses reach the listener, have their session and authorization headers stored, and are then
 * unregistered, except DEVICE_REGISTRATION. Error bodies are parsed into ErrorResponse to pick
 * between onResponse and onFailure and to clear or renew session credentials. Transport failures
 * may re-enqueue a clone of the call before they are reported.
 */
package com.lanvivex.networkinterface.apihandler;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.lanvivex.R;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.HttpStatus;
import com.lanvivex.datafactory.PaywallParseFactory;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.errorhandling.ErrorResponse;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.paywall.PaywallAuthHandler;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.model.MUBaseObject;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.AppEntryActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SettingsActivity;
import com.lanvivex.ui.base.BaseActivity;
import com.lanvivex.ui.playerprofile.PlayerProfileActivity;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.TokenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * T is the Retrofit body type; retries enqueue a clone with this same instance as callback, so its
 * fields, listener included, carry across attempts of one request.
 */
public class NetworkCallback<T> implements Callback<T> {

    /**
     * Tag the static lookups match on; only the constructors that take a call set it. It can
     * differ from requestTag, which each callback reads from the request's mTag header.
     */
    protected String mTag = null;
    /**
     * Kept so retries can enqueue call.clone(), since a Retrofit call can be executed only once.
     */
    protected Call<T> call;
    /**
     * Shared by every instance, and added to from any thread that makes a request (a list that is not synchronized
     * could take a null in a race, and cancelAllRequest then failed on it). Loops that remove entries walk a copy of it.
     */
    protected static final List<NetworkCallback> NETWORKLIST = Collections.synchronizedList(new ArrayList<>());
    /**
     * Static, so it is shared by all instances: set when any retry is enqueued, and cleared by
     * whichever onResponse runs next, which hides the loader.
     */
    private static boolean isRetryRequested = false;
    private final static String TAG = NetworkCallback.class.getCanonicalName();
    /**
     * Limit for validateRetry on the success and 401/403 paths; transport failures use the
     * per-instance maxRetryCount instead.
     */
    private static final int MAX_RETRY_COUNT = 1;
    /**
     * Stays 0 when the three-argument constructor is used, so checkIfNeedToRetry never retries
     * those calls (0 < 0 is false).
     */
    protected int maxRetryCount;
    /**
     * Starts at 0 and only grows, except when resetRetryCount sets it back to 0 after a reported
     * transport failure.
     */
    private int retryCount;
    /**
     * Read afresh from the request header in every callback; error handling and logging rely on it
     * rather than on mTag.
     */
    protected String requestTag = null;
    private boolean isErrorExits = false;

    /**
     * These three strings only appear in the log text as the isCached value.
     */
    private static final String CACHE_DEVICE = "CACHE_DEVICE";
    private static final String CACHE_NETWORK = "CACHE_NETWORK";
    private static final String CACHE_NONE = "CACHE_NONE";

    /**
     * Leaves mTag and call null; tag lookups skip this entry because its mTag is empty.
     */
    public NetworkCallback() {

        NETWORKLIST.add(this);
    }

    private NetworkResponseListener networkResponseListener;

    private static String string;

    /**
     * Registers at once, so the static lookups can find the request by tag before any response
     * arrives.
     */
    public NetworkCallback(final Call<T> call, String tag, NetworkResponseListener
            listener) {
        this.mTag = tag;
        this.networkResponseListener = listener;
        this.call = call;
        this.retryCount = 0;
        NETWORKLIST.add(this);
    }

    public NetworkCallback(final Call<T> call, String tag, NetworkResponseListener
            listener, int maxRetryCount) {
        this.mTag = tag;
        this.networkResponseListener = listener;
        this.call = call;
        this.retryCount = 0;
        this.maxRetryCount = maxRetryCount;
        NETWORKLIST.add(this);
    }

    /**
     * Walks a snapshot, cancelling and unregistering each entry; entries added after the snapshot
     * stay registered and uncancelled.
     */
    public static void cancelAllRequest() {
        if (NETWORKLIST.size() > 0) {
            List<NetworkCallback> tempNetworkList = new ArrayList<>(NETWORKLIST);
            for (int i = 0; i < tempNetworkList.size(); i++) {
                tempNetworkList.get(i).call.cancel();
                Log.e(" NetworkCsllback", "cancelAllRequest: ");

                NETWORKLIST.remove(tempNetworkList.get(i));
            }
        }
    }

    /**
     * Same as removeRequest: cancels the matching calls and unregisters them.
     */
    public static void cancelRequest(String tag) {
        removeRequest(tag);
    }


    /**
     * Matches by substring and changes only the first hit. For example, tag "fetch" also matches
     * an entry tagged "fetchResult". Returns false when nothing matches or the tag is null.
     */
    public static boolean updateListener(String tag, NetworkResponseListener listener) {

        if (tag != null) {
            for (NetworkCallback networkCallback : new ArrayList<>(NETWORKLIST)) {
                if (networkCallback != null && !TextUtils.isEmpty(networkCallback.mTag)) {
                    if (networkCallback.mTag.contains(tag)) {
                        networkCallback.networkResponseListener = listener;
                        return true;
                    }
                }
            }
        }

        return false;
    }


    /**
     * Case-insensitive equality, and the loop does not break, so every entry with that tag is
     * cancelled and removed. Any exception is only logged.
     */
    public static void removeRequest(String tag) {
        if (tag != null) {

            try {
                if (NETWORKLIST.size() > 0) {
                    List<NetworkCallback> tempNetworkList = new ArrayList<>(NETWORKLIST);
                    for (int i = 0; i < tempNetworkList.size(); i++) {

                        if (tempNetworkList.get(i) != null && !TextUtils.isEmpty(tempNetworkList.get(i).mTag)) {
                            if (tag.equalsIgnoreCase(tempNetworkList.get(i).mTag)) {
                                tempNetworkList.get(i).call.cancel();
                                Log.e(" NetworkCsllback", "removerequest: " + tag);

                                NETWORKLIST.remove(tempNetworkList.get(i));
                            }
                        }
                    }
                }

            } catch (Exception e) {
                Log.d(TAG, "eeeeee44444" + e.getMessage());
            }
        }
    }


    /**
     * Exact, case-sensitive match on the first entry. Enqueuing a clone with the same callback
     * sends the new result to the same listener. It leaves retryCount unchanged and shows the
     * loader, which the next onResponse hides.
     */
    public static void retryRequest(String tag) {
        if (tag != null) {
            for (NetworkCallback networkCallback : new ArrayList<>(NETWORKLIST)) {
                if (networkCallback != null && !TextUtils.isEmpty(networkCallback.mTag)) {
                    if (tag.equals(networkCallback.mTag)) {
                        networkCallback.call.clone().enqueue(networkCallback);
                        isRetryRequested = true;
                        if (CurrentContext.getInstance().getCurrentActivity() != null) {
                            showOrHideLoader(CurrentContext.getInstance().getCurrentActivity(), true);
                        }
                        break;
                    }
                }
            }
        }
    }


    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // The mTag header here is the one the API interfaces attach, such as CookiesApi's
        // @Header("mTag").
        Request req = call.request();
        requestTag = req.header("mTag");
        // Because the flag is static, the first response after a retry hides the loader, even if
        // it belongs to another request.
        if (isRetryRequested) {
            isRetryRequested = false;
            if (CurrentContext.getInstance().getCurrentActivity() != null) {
                showOrHideLoader(CurrentContext.getInstance().getCurrentActivity(), false);
            }
        }
        if (response.isSuccessful()) {
            if (response != null && response.body() != null) {
                LoggerUtils.d("Success Response got. Request tag:" + requestTag + " ,Response:" + response.body().toString());
            }
            // The listener gets the body before filterTag stores the session and authorization
            // headers from this response.
            networkResponseListener.onResponse(response.body(), requestTag);
            // Only MUBaseObject bodies are logged here because logNetworkResponse casts the body
            // to that type.
            if (response.body() instanceof MUBaseObject) {
                logNetworkResponse(req, response, CACHE_NONE);
            }
            // Stores the response headers, then checks whether to resend; after its increment
            // retryCount is at least 1, so validateRetry (1 < 1) is false there.
            filterTag(requestTag, response);

            // Even after a success, the no-internet dialog is shown if the network is now down,
            // the device is on, the app is in the foreground and isDeviceLocked returns true.
            if (CurrentContext.getInstance().getCurrentActivity() != null && !NetworkUtility.isNetworkAvailable(CurrentContext.getInstance().getCurrentActivity())) {
                if (BottomDialog.isDeviceOn() && ManUApplication.isAppForeground && BottomDialog.isDeviceLocked(ManUApplication.getInstance())) {
                    BottomDialog.showDialog(CurrentContext.getInstance().getCurrentActivity(), BottomDialog.ErrorType.ERRORMESSAGE, CurrentContext.getInstance().getCurrentActivity().getString(R.string.no_internet_available), requestTag);
                }
            }
            // DEVICE_REGISTRATION stays registered, so retryRequest and updateListener can still
            // find it later.
            if (requestTag.equalsIgnoreCase("DEVICE_REGISTRATION")) {
                return;
            }
            removeRequest(requestTag);
            return;
        } else {
            LoggerUtils.d("Failure Response got. Request tag:" + requestTag + " ,Response:" + response);
            LoggerUtils.d("Failure Response got. Request tag:" + requestTag + " ,Code:" + HttpStatus.getHttpStatusMessage(response.code()));

            // For 401/403, LOGIN reports failure at once. The session-bound tags parse the error
            // body directly, and any other tag asks for a new token through
            // getNewAuthenticationToken, then reports the failure.
            if (response != null && HttpStatus.getUnauthorizedOrForbiddenCheck(response.code())) {

                if (requestTag.equalsIgnoreCase("LOGIN")) {
                    networkResponseListener.onFailure(HttpStatus.getHttpStatusMessage(response.code()), requestTag);
                    return;
                }

                else if (requestTag.equalsIgnoreCase("DEVICE_REGISTRATION") ||
                        requestTag.equals(ManUApplication.PREDICTION_DBSYNC_GET_REQ) ||
                        requestTag.equals(ManUApplication.PREDICTION_DBSYNC_POST_REQ) ||
                        requestTag.equals(ManUApplication.PODCAST_DBSYNC_GET_REQ) ||
                        requestTag.equals(ManUApplication.PODCAST_DBSYNC_POST_REQ) ||
                        requestTag.equals("LOGOUT")) {

                    validateErrorObject(req, response);
                } else {
                    getNewAuthenticationToken();
                    validateErrorObject(req, response);
                }
            } else {
                // Any other unsuccessful code goes straight to error-body parsing, without a token
                // reset.
                if (response != null) {
                    validateErrorObject(req, response);
                }
            }
        }
    }

    /**
     * Picks the listener call from the error body: parsed errors with a body httpStatus of 500–599
     * go to onResponse with the raw body string, and everything else goes to onFailure. For the
     * session-bound tags it then clears or renews credentials based on the error message.
     */
    private void validateErrorObject(Request req, Response<T> response) {
        String errorString = null;
        try {
            // string() consumes the body; the closing log line uses errorBody().toString(), which
            // does not read it again.
            errorString = response.errorBody().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (errorString != null && errorExist(errorString)) {
            ErrorResponse errorResponse = new Gson().fromJson(errorString, ErrorResponse.class);

            LoggerUtils.d(errorResponse.getResponse().getHttpStatus() + " httpStatus" + errorResponse.getResponse().getKeyName());
            int statusCode = errorResponse.getResponse().getHttpStatus();
            // Uses the status inside the body, not the HTTP code. For example, an HTTP 401 whose
            // body has httpStatus 503 is passed to onResponse as the raw error string.
            if (errorResponse != null && statusCode >= 500 && statusCode < 600) {
                // Server errors 500 - 599
                networkResponseListener.onResponse(errorString, requestTag);
                logNetworkResponse(req, errorString, response, CACHE_NETWORK);
            } else {
                // When HttpStatus maps the code to "Unknown", the listener is not called at all
                // and only the log line is written.
                if (!HttpStatus.getHttpStatusMessage(response.code()).equals("Unknown")) {
                    networkResponseListener.onFailure(HttpStatus.getHttpStatusMessage(response.code()), requestTag);
                }
                logNetworkResponse(req, response, CACHE_DEVICE);
            }

            // Only these four tags get credential handling; the podcast sync tags and the
            // prediction POST tag do not.
            if (requestTag.equals("DEVICE_REGISTRATION") || requestTag.equals("LOGIN") || requestTag.equals("LOGOUT") || requestTag.equals(ManUApplication.PREDICTION_DBSYNC_GET_REQ)) {

                String errorMessage = "";

                // The nested response message wins over the top-level message; if both are null,
                // errorMessage stays empty and nothing more happens.
                if (errorResponse.getResponse().getErrorMessage() != null) {
                    errorMessage = errorResponse.getResponse().getErrorMessage();
                } else if (errorResponse.getMessage() != null) {
                    errorMessage = errorResponse.getMessage();
                }

                if (!errorMessage.isEmpty()) {
                    LoggerUtils.e("API\u00a0Security ", "*********" + errorMessage + "***********");
                    // Matching ignores case. On an expired session it clears the stored session id
                    // and salt, sets the authorization token again and re-runs device registration
                    // through PaywallParseFactory.
                    if (errorMessage.toLowerCase().contains("session expired")) {
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("auth_session_id", "");
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("salt_key", "");
                        PaywallAuthHandler.getInstance().setAuthorizationToken(CurrentContext.getInstance().getCurrentActivity());
                        PaywallParseFactory.getInstance().init("DEVICE_REGISTRATION", PaywallDataValidator.getInstance().getActualPurchaseInBundle());

                    } else if (errorMessage.toLowerCase().contains("publickey is expired") || errorMessage.toLowerCase().contains("user is not authorized")) {
                        // call getpublickey API
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("auth_session_id", "");
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("salt_key", "");
                        // Inside SettingsActivity the parent activity hosts the public-key call.
                        // The boolean argument is true only when the message contains "user is not
                        // authorized".
                        if (CurrentContext.getInstance().getCurrentActivity() instanceof SettingsActivity) {
                            TokenUtils.Companion.getInstance().getPublicKeyApiCall((FragmentActivity) CurrentContext.getInstance().getParentActivity(), errorMessage.toLowerCase().contains("user is not authorized"), true, null);
                        } else {
                            TokenUtils.Companion.getInstance().getPublicKeyApiCall((FragmentActivity) CurrentContext.getInstance().getCurrentActivity(), errorMessage.toLowerCase().contains("user is not authorized"), true, null);
                        }
                    }
                }
            }
        } else {
            // Bodies that errorExist rejects, or that could not be read, are reported by HTTP code
            // alone.
            if (!HttpStatus.getHttpStatusMessage(response.code()).equals("Unknown")) {
                networkResponseListener.onFailure(HttpStatus.getHttpStatusMessage(response.code()), requestTag);
            }
            logNetworkResponse(req, response, CACHE_DEVICE);
        }
        LoggerUtils.d("Failure Response got. Request tag:" + requestTag + " ,Response:" + response.errorBody().toString() + " ,Code:" + HttpStatus.getHttpStatusMessage(response.code()));

    }

    /**
     * True when the body is JSON with error.errorType, or when it is JSON holding one of the three
     * session messages in any letter case. Non-JSON bodies skip the text check.
     */
    private boolean errorExist(String errorResponseObject) {
        boolean isJson = false;
        try {
            JSONObject jsonObject = new JSONObject(errorResponseObject);
            isJson = true;
            JSONObject obj = jsonObject.getJSONObject("error");
            isErrorExits = obj.has("errorType");
            LoggerUtils.d("isErrorExist " + isErrorExits);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The text check needs the body to have parsed as JSON. A plain-text "Session expired"
        // body sets isJson to false and is not matched here.
        if (isJson && (errorResponseObject.toLowerCase().contains("publickey is expired") || errorResponseObject.toLowerCase().contains("user is not authorized") || errorResponseObject.toLowerCase().contains("session expired"))) {
            isErrorExits = true;
        }
        return isErrorExits;
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        // As in onResponse, the tag comes from the request header, so it can be null when the
        // header is missing.
        Request req = call.request();
        requestTag = req.header("mTag");
        LoggerUtils.d(TAG, "FAILED " + requestTag + throwable.getCause() + throwable.getMessage() + " " + Arrays.toString(throwable.getStackTrace()) + " " + throwable.getClass());

        // On a retry, a clone has been re-enqueued and the listener is not told about this
        // failure; the next attempt calls back into the matching entry.
        if (checkIfNeedToRetry(requestTag)) {
            return;
        }
        // Once the retries are used up, the count goes back to 0 so the next failure with this tag
        // gets a full set of retries again.
        resetRetryCount(requestTag);
        if (throwable != null && throwable.getMessage() != null) {
            // Cancelled calls report an empty message, so listeners can tell a cancel from a real
            // error.
            if (call.isCanceled()) {
                LoggerUtils.e(TAG, requestTag + " has been cancelled: Error: " + throwable.getMessage());
                networkResponseListener.onFailure("", requestTag);
                logNetworkResponse(req, throwable.getMessage(), null, CACHE_DEVICE);
            } else {
                LoggerUtils.d("onFailure:-  Request tag:" + requestTag + " ,Response:" + throwable.getMessage());
                networkResponseListener.onFailure(String.valueOf(throwable.getMessage()), requestTag);
                logNetworkResponse(req, throwable.getMessage(), null, CACHE_NETWORK);

                if (requestTag != null) {
                    if (!requestTag.equalsIgnoreCase("DEVICE_REGISTRATION")) {
                        if (CurrentContext.getInstance().getCurrentActivity() != null && !NetworkUtility.isNetworkAvailable(CurrentContext.getInstance().getCurrentActivity())) {


                            BottomDialog.showDialog(CurrentContext.getInstance().getCurrentActivity(), BottomDialog.ErrorType.ERRORMESSAGE, CurrentContext.getInstance().getCurrentActivity().getString(R.string.no_internet_available), requestTag);

                        } else if (requestTag.contains("fetchResult") || requestTag.equals("fetchSuggestion") || requestTag.equals("COLLECTION_MODAL") || requestTag.equalsIgnoreCase("pref_center")) {

                        } else {
                            if (CurrentContext.getInstance().getCurrentActivity() != null) {
                                String msgText = CurrentContext.getInstance().getCurrentActivity().getString(R.string.connection_timed_out);
                                // Only the exact message "connect timed out" gets the RETRY
                                // dialog; other failures while online show nothing.
                                if (throwable.getMessage().equals("connect timed out")) {

                                    BottomDialog.showDialog(CurrentContext.getInstance().getCurrentActivity(), BottomDialog.ErrorType.RETRY, "Connection Timed out", requestTag);
                                }
                            }
                        }
                    }

                }
            }

        } else {
            // A throwable without a message is reported as an empty string and logged as
            // CACHE_NETWORK.
            networkResponseListener.onFailure("", requestTag);
            logNetworkResponse(req, "", null, CACHE_NETWORK);
        }
        // Offline failures stay registered, so retryRequest can still find and resend them by tag
        // once the network is back.
        if (CurrentContext.getInstance().getCurrentActivity() != null) {
            if (NetworkUtility.isNetworkAvailable(CurrentContext.getInstance().getCurrentActivity())) {
                removeRequest(requestTag);
            }
        }
    }

    /**
     * The checks are separate ifs, so an activity that matches more than one type gets one call
     * per match.
     */
    public static void showOrHideLoader(Activity activity, boolean showOrHide) {
        if (activity == null) {
            return;
        }
        if (activity instanceof AppEntryActivity) {
            ((AppEntryActivity) activity).showOrHideLoaderGifView(showOrHide);
        }
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showOrHideLoaderGifView(showOrHide);
        }
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).showOrHideLoaderGifView(showOrHide);
        }
        if (activity instanceof PlayerProfileActivity) {
            ((PlayerProfileActivity) activity).showOrHideLoaderGifView(showOrHide);
        }
    }


    // region Utility api's
    private boolean validateRetry() {

        // With MAX_RETRY_COUNT at 1, this is true only while retryCount is still 0.
        return retryCount < MAX_RETRY_COUNT;
    }

    private void filterTag(String tag, Response response) {

        readResponseHeaders(tag, response);

        try {

            retryCount++;

            if (validateRetry()) {
                retryRequest(tag);
            }

        } catch (Exception e) {
            LoggerUtils.d(TAG, e.getMessage());
        }
    }

    private void readResponseHeaders(String tag, Response response) {

        if (response.headers() != null) {
            // Only the session-bound tags store the authheader value as auth_session_id and then
            // set the authorization token again.
            if (tag.equals("DEVICE_REGISTRATION") || tag.equals(ManUApplication.PREDICTION_DBSYNC_GET_REQ) || tag.equals(ManUApplication.PODCAST_DBSYNC_GET_REQ) || tag.equals(ManUApplication.PODCAST_DBSYNC_POST_REQ) || tag.equals(ManUApplication.PREDICTION_DBSYNC_POST_REQ) || tag.equals("LOGIN") || tag.equals("LOGOUT")) {
                String sessionIDHeader = response.headers().get("authheader");
                if (sessionIDHeader != null && !sessionIDHeader.isEmpty()) {
                    if (tag.equals("DEVICE_REGISTRATION")) {
                        LoggerUtils.e("API\u00a0Security ", "Session ID received");
                    }
                    Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("auth_session_id", sessionIDHeader);
                    new PaywallAuthHandler().setAuthorizationToken(ManUApplication.getInstance());
                }
            }
        }

        // Any tag can update the default token when no activity is current; otherwise
        // canReadAuthorizationTag decides for this tag.
        if (response != null && (CurrentContext.getInstance().getCurrentActivity() == null || PaywallAuthHandler.getInstance().canReadAuthorizationTag(CurrentContext.getInstance().getCurrentActivity(), tag))) {
            String authToken = response.headers().get("x-amzn-remapped-authorization");
            if (authToken != null && !authToken.isEmpty()) {
                LoggerUtils.d(TAG, "Authorization token received");
                PaywallAuthHandler.getInstance().updateDefaultToken(ManUApplication.sInstance, authToken);
            }
        }

    }

    /**
     * On the first call, while retryCount is still 0, it resets the token. LOGIN and
     * DEVICE_REGISTRATION are then resent at once; other tags fetch a new token from the server,
     * which needs a current activity. It returns true only when an exception was caught, and
     * onResponse ignores the result.
     */
    private boolean getNewAuthenticationToken() {
        try {
            if (validateRetry()) {
                retryCount++;
                PaywallAuthHandler.getInstance().resetToken(ManUApplication.sInstance, true);
                if (requestTag.equals("DEVICE_REGISTRATION") || requestTag.equals("LOGIN")) {
                    retryRequest(requestTag);
                } else {
                    if (CurrentContext.getInstance().getCurrentActivity() != null) {
                        PaywallAuthHandler.getInstance().getAuthenticationTokenFromServer(CurrentContext.getInstance().getCurrentActivity(), null);
                    }
                }
            }
        } catch (Exception e) {
            LoggerUtils.d(TAG, e.getMessage());
            return true;
        }
        return false;
    }

    /**
     * Retries the first entry with this tag that has retries left, which need not be this
     * instance. For example, with maxRetryCount 2, the first two failures re-enqueue and raise
     * retryCount to 1 and then 2; the third failure fails 2 < 2 and is reported.
     */
    private boolean checkIfNeedToRetry(String tag) {
        if (tag != null) {
            if (NETWORKLIST.size() > 0) {
                List<NetworkCallback> tempNetworkList = new ArrayList<>(NETWORKLIST);
                for (NetworkCallback networkCallback : tempNetworkList) {
                    if (networkCallback != null && !TextUtils.isEmpty(networkCallback.mTag)) {
                        if (tag.equals(networkCallback.mTag) && networkCallback.retryCount < networkCallback.maxRetryCount) {
                            networkCallback.call.clone().enqueue(networkCallback);
                            isRetryRequested = true;
                            if (CurrentContext.getInstance().getCurrentActivity() != null) {
                                showOrHideLoader(CurrentContext.getInstance().getCurrentActivity(), true);
                            }
                            networkCallback.retryCount += 1;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only the first entry with the tag is reset, the same one checkIfNeedToRetry would have
     * chosen first.
     */
    private void resetRetryCount(String tag) {
        if (tag != null) {
            for (NetworkCallback networkCallback : new ArrayList<>(NETWORKLIST)) {
                if (networkCallback != null && !TextUtils.isEmpty(networkCallback.mTag)) {
                    if (tag.equals(networkCallback.mTag)) {
                        networkCallback.retryCount = 0;
                        break;
                    }
                }
            }
        }
    }

    private void logNetworkResponse(Request request, Response<T> response, String isCached) {
        logNetworkResponse(request, null, response, isCached);
    }

    /**
     * Builds a multi-line log record from the response headers, the MUBaseObject body fields or
     * the error JSON. Any exception, including a ClassCastException for a body that is not an
     * MUBaseObject, is logged with the text built so far.
     */
    private void logNetworkResponse(Request request, String errorResponse, Response<T> response, String isCached) {
        StringBuilder logResponse = new StringBuilder();
        try {

            Headers headers = null;
            if (response != null) {
                headers = response.headers();
                logResponse.append("\n STATUS = " + response.code());
            }
            logResponse.append("\n TAG = " + requestTag);
            logResponse.append("\n DATE = " + (headers != null ? headers.get("Date") : null));

            String reqId = headers != null ? headers.get("x-amzn-RequestId") : null;

            if (reqId != null) {
                logResponse.append("\n Amzn-RequestId = " + reqId);
            }

            if (response != null && response.body() != null) {

                String awsServerUTCTime = ((MUBaseObject) response.body()).getDefaultAwsServerTime();
                Date utcTime = ((MUBaseObject) response.body()).getAwsServerTime();

                if ((awsServerUTCTime != null && !awsServerUTCTime.isEmpty())) {

                    // awsServerTime is overwritten, formatted as yyyy-MM-dd'T'HH:mm:ss, only when
                    // compareDates returns true for the new server time against the stored one.
                    if (DateTimeUtility.compareDates(awsServerUTCTime, Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("awsServerTime", ""))) {
                        LoggerUtils.e("Mutv Polling Date :", awsServerUTCTime + " : RequestTag :" + requestTag);
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("awsServerTime", DateTimeUtility.getCurrentDateInDateFormat(utcTime, "yyyy-MM-dd'T'HH:mm:ss"));
                    }

                }

                logResponse.append("\n AwsServerTime = " + ((MUBaseObject) response.body()).getDefaultAwsServerTime());
                logResponse.append("\n FutureAWSRequestId = " + ((MUBaseObject) response.body()).getFutureAWSRequestId());
            }
            if (errorResponse != null) {
                try {
                    // getString throws when a key is missing. If AwsServerUtcTime is present but
                    // FutureAWSRequestId is not, the record gets both the time line and an ERROR
                    // line.
                    JSONObject responseBodyJson = new JSONObject(errorResponse);
                    logResponse.append("\n AwsServerTime = " + responseBodyJson.getString("AwsServerUtcTime"));
                    logResponse.append("\n FutureAWSRequestId = " + responseBodyJson.getString("FutureAWSRequestId"));
                } catch (JSONException e) {
                    logResponse.append("\n ERROR = " + errorResponse);
                }
            }

            logResponse.append("\n isCached = " + isCached);
            LoggerUtils.e("Network Log", request.url().uri() + " " + request.method() + " " + (response != null ? response.code() : "") + " " + logResponse.toString());
        } catch (Exception e) {
            LoggerUtils.e("TestFairy logging issue", e.getMessage() + "\n" + logResponse.toString());
        }
    }
    // endregion

}
