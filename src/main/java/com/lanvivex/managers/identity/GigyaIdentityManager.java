/*
 * Drives sign-in, sign-out and profile caching for the app's identity service, and feeds the
 * results into analytics, Braze messaging and the paywall. Login and registration build an OAuth
 * authorization URL with a PKCE challenge, let the Adobe Identity library append visitor data, and
 * open the result in the in-app web view. onIDMLoginSuccess takes profile JSON, checks its
 * verified flag and then runs the logged-in setup. Profile JSON reaches setUser from login, from
 * the cached "gigyaData" preference, or from a user-info request signed with the stored UID
 * signature; setUser stores the key fields, calls userListener and rewrites the cache. mActivity
 * and userListener belong to whichever of login, requestUserInfo or displayLongFormScreen ran
 * last, and initialize must run before any login or logout broadcast because it creates the
 * broadcast objects.
 */
package com.lanvivex.managers.identity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Identity;
import com.auth0.jwt.JWT;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.braze.Braze;
import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.SessionStateChangedEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.braze.analytics.BrazeAnalytics;
import com.lanvivex.braze.inapp.CustomHtmlInAppMessageActionListener;
import com.lanvivex.braze.inapp.CustomInAppMessageListener;
import com.lanvivex.braze.inapp.CustomInAppMessageViewFactory;
import com.lanvivex.braze.inapp.CustomInAppMessageViewWrapperFactory;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.database.DatabaseOperations;
import com.lanvivex.datafactory.PaywallParseFactory;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.managers.PkceUtil;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.helper.PollHelper;
import com.lanvivex.managers.paywall.PaywallAuthHandler;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.managers.paywall.billing.BillingManager;
import com.lanvivex.managers.paywall.billing.BillingProvider;
import com.lanvivex.managers.paywall.billing.PaywallController;
import com.lanvivex.managers.paywall.skulist.row.SkuRowData;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.subscription.PurchasedProductDetails;
import com.lanvivex.preferences.PaywallPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.PaywallActivity;
import com.lanvivex.ui.webview.IDMTokenRefresh;
import com.lanvivex.ui.webview.IDMWrapperData;
import com.lanvivex.ui.webview.MUWebViewActivity;
import com.lanvivex.ui.webview.UserInfoConstants;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.ShortcutHelper;
import com.lanvivex.utilities.TokenUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.StringJoiner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Instance fields are shared by every method below, and the static fields are shared by every
 * instance. As a BillingProvider, this object is handed to PaywallController when
 * getBillingManager first builds its BillingManager, and onSubscriptionPurchase passes purchase
 * lists on to PaywallParseFactory for device registration.
 */
public class GigyaIdentityManager implements BaseIdentityManager, BillingProvider {

    public static final String TAG = "GigyaIdentityManager";
    private final String API_GET_ACCOUNT_INFO = "accounts.getAccountInfo";
    public static final String API_SET_ACCOUNT_INFO = "accounts.setAccountInfo";
    public static final String API_SEARCH = "ds.search";
    static boolean IsResponse;
    /**
     * Timeout in seconds for the connect, write and read phases of the user-info request. It is
     * static, and every remote fetch in getUserInfo first overwrites it with the IDM token-refresh
     * timeout from the app config, so the 10 here only holds until the first fetch.
     */
    public static int GET_TIMEOUT = 10;
    public static int POST_TIMEOUT = 10;
    /**
     * Receives the raw profile JSON from setUser. login and the three-argument
     * displayLongFormScreen set it, and requestUserInfo replaces it with whatever it is given,
     * including null. As a result, the refresh that onIDMLoginSuccess starts with a null listener
     * leaves no listener in place for later setUser calls.
     */
    private GetUserInfoObject userListener;
    /**
     * Static. Within this class it is only read in the login log line.
     */
    public static GetUserInfoObject previousUserListener;
    String uid;
    String loginProvider = null;
    /**
     * The most recently parsed profile. getUserInfo, isSessionValid, setUser and
     * checkIfUserIsVerifiedIDM each overwrite it, the last one even when the user turns out to be
     * unverified, so any reader sees whichever parse ran most recently.
     */
    private GigyaResponseModel gigyaUserInfo = null;
    /**
     * OAuth client id put into the login and registration URLs and saved under "clientIdMain".
     * login sets it to "app_android_tv" for PaywallActivity and to Constant.CLIENT_ID_VALUE for
     * every other activity.
     */
    private String clientIdMain = "app_android";
    /**
     * Both this manager and the intent below stay null until initialize runs, and doLogoutSetup
     * and deepLinkToMyUnited dereference them. The single intent is reused, so its
     * "GIGYA_LOGIN_BROADCAST" extra is overwritten to false on logout and to true in
     * deepLinkToMyUnited.
     */
    LocalBroadcastManager localBroadcastManager;
    /**
     * PKCE pair: the challenge is derived from the verifier for the S256 method named in the URL.
     * Only the verifier is persisted, under Constant.CODE_VERIFIER, because the PKCE standard
     * sends it at the code-for-token exchange.
     */
    private String codeVerifier;
    private String codeChallenger;
    private Activity mActivity;
    /**
     * Set in onIDMLoginSuccess to the Gson serialization of the login JSON string. That is a
     * quoted, escaped JSON string literal, not the object itself. deepLinkToMyUnited passes it on
     * to transferLoggedOutDataToGigyaUser.
     */
    String json;
    BillingManager mBillingManager;
    Intent intent;
    /**
     * When true, setUser asks HomeActivity to refreshPodCastHomeScreen. onIDMLoginSuccess sets it
     * just before its setUser call, and both getUserInfo paths clear it right after their own
     * setUser call.
     */
    Boolean updateMutvScreen = false;
    public static HashSet<String> attributeUnitedNowAlert = new HashSet<>();
    public static HashSet<String> attributeMatchAlert = new HashSet<>();
    public static StringJoiner pipejoinerUnitedNowAlert = new StringJoiner("|");
    public static StringJoiner pipejoinerMatchAlert = new StringJoiner("|");
    /**
     * These references let the same subscriber be removed before a new one is added at login, and
     * removed again on logout. On the first login they are still null when passed to
     * removeSingleSubscription.
     */
    private IEventSubscriber<ContentCardsUpdatedEvent> brazeContentCardsSubscriber;
    private IEventSubscriber<SessionStateChangedEvent> brazeSessionSubscriber;

    /**
     * Call once before any login or logout. It builds the BillingManager eagerly, then the local
     * broadcast manager and the reused "GIGYA_LOGIN_BROADCAST" intent.
     */
    @Override
    public void initialize() {
        getBillingManager();
        localBroadcastManager = LocalBroadcastManager.getInstance(ManUApplication.getInstance());
        intent = new Intent("GIGYA_LOGIN_BROADCAST");
    }

    @Override
    public void getAvailableSubscription(List<SkuRowData> packs) {

    }

    /**
     * Loads the profile and decides how to re-check the subscription. With AFTER_LOGIN_SESSION
     * set, it works from the cached "gigyaData" and the stored tokens and calls setUser at once.
     * Otherwise it requests the user-info endpoint and finishes later in the OkHttp callback.
     * isFromLaunch only decides whether an Android subscription that passes the date check
     * triggers a store purchase query.
     */
    public void getUserInfo(boolean isFromLaunch) {
        LoggerUtils.d(TAG, "GalroTro getuserinfo API call");
        if (Preferences.getInstance(mActivity).getFromPrefs(Constant.AFTER_LOGIN_SESSION, false)) {

            String gigyaJsonData = Preferences.getInstance(mActivity).getFromPrefs("gigyaData", "");
            gigyaUserInfo = new Gson().fromJson(gigyaJsonData, GigyaResponseModel.class);
            String saverefresh = Preferences.getInstance(mActivity).getFromPrefs("refresh_token", "");
            String saveAccess = Preferences.getInstance(mActivity).getFromPrefs("access_token", "");
            // A launch through a notification clears the "isFromLaunch" preference, so the token
            // check below is skipped for that launch.
            String isFromNoti = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("NotificationOpened", "");
            if(isFromNoti.equalsIgnoreCase("true")){
                Preferences.getInstance(mActivity).saveToPrefs("isFromLaunch", "false");
            }
            String currentDate = DateTimeUtility.getCurrentDate("dd-MM-yyyy HH:mm:ss");
            LoggerUtils.d("ClearData", "timestamp:" + currentDate);
            Preferences.getInstance(mActivity).getFromPrefs("APP_LAUNCH_COUNT_GALROTRO", 0);

            // On launch, refresh the token if it has expired, otherwise refresh the player data
            if (gigyaUserInfo != null && gigyaUserInfo.getGigyaUid() != null && !saveAccess.equalsIgnoreCase("") && !saverefresh.equalsIgnoreCase("")) {
                // Runs once per launch: "isFromLaunch" is written back to "false" after the
                // refresh has started, so later calls in the same launch go straight to setUser.
                // Both tokens and a cached UID must be present to get this far.
                if (Preferences.getInstance(mActivity).getFromPrefs("isFromLaunch", "false").equalsIgnoreCase("true")) {
                    IDMTokenRefresh tokenRefresh = new IDMTokenRefresh();
                    tokenRefresh.setGetUserInfoObjectListener(userListener);
                    // JWT.decode only parses the access token's claims and checks no signature.
                    // Example: with exp at 10:00 and the clock at 10:30, the token has expired, so
                    // the refresh token is used. With exp at 11:00, the access token is kept and
                    // only the player data is refreshed.
                    DecodedJWT jwt = JWT.decode(saveAccess);
                    Date myDate = jwt.getExpiresAt();
                    LoggerUtils.d("TodaymyDateUser", "..." + myDate + ".....");
                    if (myDate.before(new Date())) {
                        tokenRefresh.UserTokenRefersh(saverefresh, mActivity);
                    } else {
                        tokenRefresh.refreshPlayer(saveAccess, mActivity);
                    }
                    Preferences.getInstance(mActivity).saveToPrefs("isFromLaunch", "false");
                    gigyaJsonData = Preferences.getInstance(mActivity).getFromPrefs("gigyaData", "");
                    // Records this check as the last user-info call. onIDMLoginSuccess compares
                    // the LASTAPICALL value with USERINFOREFERSHTIME to decide whether to fetch
                    // the profile again.
                    String currentTime = DateTimeUtility.getLastApiCallTime(mActivity);
                    Preferences.getInstance(mActivity).saveToPrefs(UserInfoConstants.LASTAPICALL, currentTime);
                    Preferences.getInstance(mActivity).saveToPrefs("UserLastEmail", gigyaUserInfo.getGigyaUserResponse().getUserEmail());
                }
            }

            // A cached profile with a UID is replayed through setUser whether or not a launch
            // refresh was started, so the listener receives the cached JSON straight away.
            if (gigyaUserInfo != null && gigyaUserInfo.getGigyaUid() != null) {
                setUser(gigyaJsonData);
                updateMutvScreen = false;
                if (gigyaUserInfo != null && gigyaUserInfo.getGigyaPlayerResponse() != null) {
                    // Paywall routing, repeated in the remote callback below. An Android purchase
                    // channel that passes compareDatesZFormat on a launch call leads to a store
                    // purchase query. Any other channel, date result or non-launch call goes to
                    // device registration with the info flag set to true. A missing channel or
                    // expiry uses the flag false, and no player data at all uses true.
                    String subscriptionExpiryDate = gigyaUserInfo.getGigyaPlayerResponse().getExpiredDate();
                    if (gigyaUserInfo.getGigyaPlayerResponse().getPurchaseChannel() != null && subscriptionExpiryDate != null) {
                        String currentDateTime = DateTimeUtility.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss'Z'");
                        boolean checkDateForPurchaseChannel = DateTimeUtility.compareDatesZFormat(currentDateTime, subscriptionExpiryDate);

                        if (gigyaUserInfo.getGigyaPlayerResponse().getPurchaseChannel().equalsIgnoreCase("Android") && checkDateForPurchaseChannel && isFromLaunch) {
                            // Query the store purchases for an active Android subscription
                            if (mBillingManager != null) {
                                // The purchased flag is cleared first because
                                // onSubscriptionPurchase ignores results while PaywallActivity
                                // reports a purchase. A stale true flag would make it drop the
                                // result of this query.
                                PaywallActivity.Companion.setPurchasedSubscription(false);
                                manageBillingManager();
                            }
                        } else {
                            PaywallParseFactory.getInstance().setPurchaseSubscriptionInfo(null, true);
                            PaywallParseFactory.getInstance().init("DEVICE_REGISTRATION", PaywallDataValidator.getInstance().getActualPurchaseInBundle());
                            LoggerUtils.d("BillingManager", "else of user info calling DeviceRegistration");
                        }
                    } else {
                        LoggerUtils.d("MutvscreenPref", "userInfo");
                        PaywallParseFactory.getInstance().setPurchaseSubscriptionInfo(null, false);
                        PaywallParseFactory.getInstance().init("DEVICE_REGISTRATION", PaywallDataValidator.getInstance().getActualPurchaseInBundle());
                    }
                } else {
                    PaywallParseFactory.getInstance().setPurchaseSubscriptionInfo(null, true);
                    PaywallParseFactory.getInstance().init("DEVICE_REGISTRATION", PaywallDataValidator.getInstance().getActualPurchaseInBundle());
                    LoggerUtils.d("BillingManager", "else of user info calling DeviceRegistration outer");
                }

            }

        } else {
            // Remote path: rebuilds the profile from the user-info endpoint using the UID, UID
            // signature and signature timestamp saved in "gigyaData".
            LoggerUtils.e("Gigya GetAccount ", "API Call");
            LoggerUtils.d("TodayVerify1", "..Gigya GetAccount");
            // The config value replaces the static GET_TIMEOUT before the HTTP client below is
            // built, so every later fetch uses it too.
            GET_TIMEOUT = ManuUtils.getAppConfig().getAppConfigResponse().getTimeoutAPI().getIDMTokenRefreshTimeout();
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            String jsonData = Preferences.getInstance(mActivity).getFromPrefs("gigyaData", "");
            gigyaUserInfo = new Gson().fromJson(jsonData, GigyaResponseModel.class);
            if (gigyaUserInfo != null) {
                String uid = gigyaUserInfo.getGigyaUid();
                String signature = gigyaUserInfo.getGigyaUidSignature();
                String timestamp = gigyaUserInfo.getSignatureTimestamp();
                String isFromNoti = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("NotificationOpened", "");
                // With no cached UID, or when the app was opened from a notification, nothing is
                // requested and no listener is called. With no cached profile at all, the outer
                // check above has the same effect.
                if (uid != null && !isFromNoti.equalsIgnoreCase("true")) {
                    String userInfo2 = MUAppConfig.INSTANCE.getUSERINFO2();
                    String REDIRECT_URI_CONFIG = MUAppConfig.INSTANCE.getREDIRECT_URI_CONFIG();
                    List<String> scope = Arrays.asList("openid", "full_profile", "status", "auth", "ticketing");
                    // uid, timestamp and signature are appended as they are. Only client_id,
                    // redirect_uri and scope are form-encoded, and URLEncoder turns the spaces in
                    // the scope into plus signs. Example:
                    // base?response_type=code&state=abc123&userid=U&signatureTimestamp=T&UIDSignature=S&client_id=app_android&redirect_uri=R&scope=openid+full_profile+status+auth+ticketing.
                    StringBuilder url = null;
                    try {
                        url = new StringBuilder(userInfo2);
                        url.append("?response_type=code&state=abc123&userid=");
                        url.append(uid);
                        url.append("&signatureTimestamp=");
                        url.append(timestamp);
                        url.append("&UIDSignature=");
                        url.append(signature);
                        url.append("&client_id=");
                        url.append(URLEncoder.encode("app_android", StandardCharsets.UTF_8.name()));
                        url.append("&redirect_uri=");
                        url.append(URLEncoder.encode(REDIRECT_URI_CONFIG, StandardCharsets.UTF_8.name()));
                        url.append("&scope=");
                        url.append(URLEncoder.encode(String.join(" ", scope), StandardCharsets.UTF_8.name()));
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }

                    String toDecode = url.toString();
                    LoggerUtils.d("TodayUserInfo2URL", toDecode);

                    // A new client is built for each call, with GET_TIMEOUT seconds on all three
                    // phases. enqueue returns at once, and the callbacks run on an OkHttp worker
                    // thread.
                    OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(GET_TIMEOUT, TimeUnit.SECONDS).writeTimeout(GET_TIMEOUT, TimeUnit.SECONDS).readTimeout(GET_TIMEOUT, TimeUnit.SECONDS).build();
                    Request request = new Request.Builder().url(url.toString()).addHeader("Content-Type", "application/x-www-form-urlencoded").get().build();
                    httpClient.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            setUser(null);
                        }

                        @Override
                        public void onResponse(final Call call, final Response response) throws IOException {
                            if (response.isSuccessful()) {

                                // Parsing and every preference write move to the stored activity's
                                // UI thread. When there is no activity, the response is closed and
                                // dropped.
                                if (mActivity != null) {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // LASTAPICALL is stamped as soon as a successful
                                            // response arrives, before its body is parsed.
                                            String currentTime = DateTimeUtility.getLastApiCallTime(mActivity);
                                            Preferences.getInstance(mActivity).saveToPrefs(UserInfoConstants.LASTAPICALL, currentTime);

                                            if (response.body() != null) {
                                                String Sub=null;
                                                String finalOutput=null;
                                                try {
                                                    // body().string() consumes the stream, so the body
                                                    // is read exactly once here. The later body() null
                                                    // check does not read it again.
                                                    JSONObject jsonObject = new JSONObject(response.body().string());
                                                    LoggerUtils.d("TodayUserInfo2", jsonObject.toString());
                                                    String jsonStr = jsonObject.toString();
                                                    finalOutput= jsonStr;
                                                     // optString returns an empty string when there is no
                                                     // "Sub" key, and in that case the "UID" preference
                                                     // below is saved as empty.
                                                     Sub = jsonObject.optString("Sub");
                                                    // Check if the JSON string contains the "Sub" field
                                                    if (jsonStr.contains("Sub")) {
                                                        // Replace the "Sub" key with "UID"
                                                        String modifiedJson = jsonStr.replace("\"Sub\":", "\"UID\":");
                                                         // The contains test matches "Sub" anywhere in the
                                                         // text, but replace only changes the exact "Sub":
                                                         // key form, so a match inside a value leaves the
                                                         // JSON as it was. Example: {"Sub":"u1"} becomes
                                                         // {"UID":"u1"}.
                                                         finalOutput = modifiedJson;
                                                    }
                                                } catch (Exception ignored) {
                                                    setUser(null);
                                                    return;
                                                }
                                                if (response.body() != null) {
                                                    IDMWrapperData idmWrapper = new IDMWrapperData();
                                                    // The wrapped output, not the raw reply, is what
                                                    // gets cached as "gigyaData" and passed to setUser.
                                                    String finalOutputs = idmWrapper.afterIDMWrappingData(finalOutput, mActivity);

                                                    Preferences.getInstance(mActivity.getApplicationContext()).saveToPrefs("UID", Sub);

                                                    Preferences.getInstance(mActivity.getApplicationContext()).saveToPrefs("gigyaData",finalOutputs);

                                                    // When the wrapped JSON parses, setUser replaces
                                                    // gigyaUserInfo, so the paywall check below reads
                                                    // the newly fetched player data instead of the cache
                                                    // loaded before the request.
                                                    setUser(finalOutputs);
                                                    updateMutvScreen = false;
                                                    LoggerUtils.d("TodaySetUrl", "Call");
                                                    LoggerUtils.e("Gigya JSON" , jsonData);
                                                    if (gigyaUserInfo != null && gigyaUserInfo.getGigyaPlayerResponse() != null) {
                                                        String subscriptionExpiryDate = gigyaUserInfo.getGigyaPlayerResponse().getExpiredDate();
                                                        LoggerUtils.d(TAG, "MUAppAPI getPurchaseChannel::: " + gigyaUserInfo.getGigyaPlayerResponse().getPurchaseChannel() + "  subscriptionExpiryDate: " + subscriptionExpiryDate);
                                                        if (gigyaUserInfo.getGigyaPlayerResponse().getPurchaseChannel() != null && subscriptionExpiryDate != null) {
                                                            String currentDateTime = DateTimeUtility.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss'Z'");
                                                            boolean checkDateForPurchaseChannel = DateTimeUtility.compareDatesZFormat(currentDateTime, subscriptionExpiryDate);
                                                            if (gigyaUserInfo.getGigyaPlayerResponse().getPurchaseChannel().equalsIgnoreCase("Android") && checkDateForPurchaseChannel
                                                                    && isFromLaunch) {
                                                                // Query the store purchases for an active Android subscription
                                                                if (mBillingManager != null) {
                                                                    PaywallActivity.Companion.setPurchasedSubscription(false);
                                                                    manageBillingManager();

                                                                }
                                                            } else {
                                                                PaywallParseFactory.getInstance().setPurchaseSubscriptionInfo(null, true);
                                                                PaywallParseFactory.getInstance().init("DEVICE_REGISTRATION", PaywallDataValidator.getInstance().getActualPurchaseInBundle());
                                                            }
                                                        } else {
                                                            PaywallParseFactory.getInstance().setPurchaseSubscriptionInfo(null, false);
                                                            PaywallParseFactory.getInstance().init("DEVICE_REGISTRATION", PaywallDataValidator.getInstance().getActualPurchaseInBundle());
                                                        }

                                                    } else {
                                                        Log.d(TAG, "MUAppAPI getUser response CallDeviceRegistrationAPI : ");
                                                        PaywallParseFactory.getInstance().setPurchaseSubscriptionInfo(null, true);
                                                        PaywallParseFactory.getInstance().init("DEVICE_REGISTRATION", PaywallDataValidator.getInstance().getActualPurchaseInBundle());
                                                    }
                                                }
                                            } else {
                                                setUser(null);
                                            }
                                        }
                                    });
                                } else {
                                    response.close();
                                    setUser(null);
                                }
                            } else {
                                response.close();
                                setUser(null);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Login to gigya
     */
    @Override
    public void login(GetUserInfoObject userInfo, Activity mActivity, String from) {
        // Stores the activity and listener that later callbacks and logout use. mActivity must be
        // a FragmentActivity because of the cast below.
        this.mActivity = mActivity;
        userListener = userInfo;
        Log.d(TAG, "checkurl GalroTro userListener>>> " + userListener + "   previousUserListener:: " + previousUserListener);
        TokenUtils.Companion.getInstance().getPublicKeyApiCall((FragmentActivity) mActivity, true, false, null);

        // The paywall screen logs in with its own client id
        if (mActivity.getComponentName().getClassName().equals(PaywallActivity.class.getName())) {
            clientIdMain = "app_android_tv";
        } else {
            clientIdMain = Constant.CLIENT_ID_VALUE;
        }

        LoggerUtils.d("TodaymActivity", "...." + mActivity.getComponentName().getClassName() + "..." + PaywallActivity.class.getName() + "..." + clientIdMain);
        // displayLoginScreen reads clientIdMain, so the client id has to be chosen before this
        // call.
        displayLoginScreen(from);

    }

    /**
     * login success
     *
     * @param jsonData
     */
    @Override
    public void onIDMLoginSuccess(String jsonData) {
        // Unverified profiles stop here: the user is flagged as anonymous and the "UID" preference
        // is copied to "gigya_uid_anonymous". setUser is not called, yet checkIfUserIsVerifiedIDM
        // has already replaced gigyaUserInfo with the unverified profile.
        if (!checkIfUserIsVerifiedIDM(jsonData)) {
            CommonUtils.setAnonymousUserLogging(ManUApplication.getInstance(), true);
            String gigyaUidAnonymous = Preferences.getInstance(mActivity)
                    .getFromPrefs("UID", "");
            Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).saveToPrefs("gigya_uid_anonymous", gigyaUidAnonymous);
            return;
        }
        // Queries store purchases when a BillingManager exists. initialize creates one.
        if (mBillingManager != null) {
            manageBillingManager();
        }
        CommonUtils.setAnonymousUserLogging(ManUApplication.getInstance(), false);
        Gson gson = new Gson();
        json = gson.toJson(jsonData);
        // Set before setUser so that call refreshes the HomeActivity podcast screen.
        updateMutvScreen = true;
        CommonUtils.setUserLogging(ManUApplication.getInstance(), true);
        setUser(jsonData);
        // Tracks the registration event instead of the login event when MUWebViewActivity flagged
        // a registration. The flag is then cleared, so the next login is tracked as a login.
        if (!MUWebViewActivity.didReceiveRegistrationEvent) {
            AnalyticsEvent.trackAdjustEvent(MUAppConfig.INSTANCE.getADJUST_EVENT_LOGIN());
        } else {
            AnalyticsEvent.trackAdjustEvent(MUAppConfig.INSTANCE.getADJUST_EVENT_REGISTRATION());
            MUWebViewActivity.didReceiveRegistrationEvent = false;
        }

        ManUApplication.getInstance().firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, null);

        String AwslastLoggedIn = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("awsServerTime", "");
        AnalyticsTag.setAirshipCustomEvent(AnalyticsEvent.EventType.EVENT_REGISTER_USER.toString(), null, null);
        AnalyticsTag.setAirshipCustomEvent(AnalyticsEvent.EventType.EVENT_LAST_LOGGIN.toString(), AnalyticsEvent.EventType.EVENT_LAST_LOGGIN.toString(), AwslastLoggedIn);
        // Clears the anonymous session keys and the saved poll preferences now that a verified
        // user is signed in.
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("auth_session_id", "");
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("salt_key", "");
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("gigya_uid_anonymous", "");
        PollHelper.clearPollSavedSharedPref(ManUApplication.getInstance());
        // Starts the paywall auth token request and marks device registration as in progress.
        // deepLinkToMyUnited clears that mark.
        doLoginSetup();
        GigyaResponseModel gigyaResponseModel = new Gson().fromJson(jsonData, GigyaResponseModel.class);
        loginProvider = gigyaResponseModel.getLoginProvider();
        ManuUtils.isMuTVUser();
        Constant.IS_LOGIN_SUCCESS_FROM_GIGYA_IDENTITYMANAGER = true;
        if (CurrentContext.getInstance().getParentActivity() instanceof HomeActivity) {
            ((HomeActivity) CurrentContext.getInstance().getParentActivity()).handleBadgeVisibility(false);
        }
        // Decides whether to fetch the profile again. Example: if DateTimeUtility reports 5 since
        // the last call and USERINFOREFERSHTIME is 4, requestUserInfo runs; a difference of 3
        // skips it. When no refresh time is stored, it defaults to 0, so any positive difference
        // triggers a fetch, and that fetch drops userListener because it passes null.
        String lastSuccessApiTime = Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs(UserInfoConstants.LASTAPICALL, "0");
        int diffHours = DateTimeUtility.getTwoTimeDiffrent(CurrentContext.getInstance().getCurrentActivity(), lastSuccessApiTime);
        int userInfoServerResTime = Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs(UserInfoConstants.USERINFOREFERSHTIME, 0);
        Preferences.getInstance(mActivity).getFromPrefs(UserInfoConstants.RefreshCall, "");
        Preferences.getInstance(mActivity).saveToPrefs("saved", "");
        if (diffHours > userInfoServerResTime) {
            //Hit API from Server
            requestUserInfo(mActivity, null, false);
        }
        // Saves the current process id. onLogoutSuccess resets it to 0.
        int processId = android.os.Process.myPid();
        Preferences.getInstance(mActivity.getApplicationContext()).saveToPrefs(Constant.APP_PROCESS_ID, processId);
        boolean isSessionActive = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("BrazeSession", false);
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("BrazeUnitedNowAdd", "true");
        // The Braze setup runs once per signed-in session. It needs a known user id and
        // "BrazeSession" set to false; this block sets that flag to true and onLogoutSuccess sets
        // it back to false.
        if (!(CommonUtils.getUserId(ManUApplication.getInstance()) == null || CommonUtils.getUserId(ManUApplication.getInstance()).isEmpty()) && !isSessionActive) {
            Braze.getInstance(ManUApplication.getInstance()).requestContentCardsRefresh();
            ManUApplication.isFromAppLaunch = "Login";
            // new Handler() binds to the calling thread's looper, so this method must be called on
            // a looper thread such as the main thread. The in-app message manager is registered
            // with the custom factories and listeners 4500 ms later, using mActivity as it stands
            // at that moment.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(mActivity);
                    BrazeInAppMessageManager.getInstance().setCustomInAppMessageViewFactory(new CustomInAppMessageViewFactory());
                    BrazeInAppMessageManager.getInstance().setCustomInAppMessageViewWrapperFactory(new CustomInAppMessageViewWrapperFactory());
                    BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(new CustomInAppMessageListener());
                    BrazeInAppMessageManager.getInstance().setCustomHtmlInAppMessageActionListener(new CustomHtmlInAppMessageActionListener(mActivity));
                    BrazeInAppMessageManager.getInstance().registerInAppMessageManager(mActivity);
                }
            }, 4500);
            // Drops the subscriber from an earlier login before subscribing a new one, and keeps
            // the new reference so logout can remove it.
            IEventSubscriber<ContentCardsUpdatedEvent> contentCardsSubscriber;
            Braze.getInstance(ManUApplication.getInstance()).removeSingleSubscription(brazeContentCardsSubscriber, ContentCardsUpdatedEvent.class);
            contentCardsSubscriber = new IEventSubscriber<ContentCardsUpdatedEvent>() {
                @Override
                public void trigger(ContentCardsUpdatedEvent message) {
                    message.getAllCards();
                }
            };
            brazeContentCardsSubscriber = contentCardsSubscriber;
            Braze.getInstance(ManUApplication.getInstance()).subscribeToContentCardsUpdates(contentCardsSubscriber);
            // Copies the user id, names and email onto the Braze user and stores the email as
            // "UserLastEmail" for use after logout.
            if (gigyaUserInfo != null) {
                BrazeAnalytics.INSTANCE.addUserId(gigyaUserInfo.getGigyaUid(), mActivity);


            }
            BrazeAnalytics.INSTANCE.addFirstName(gigyaUserInfo.getGigyaUserResponse().getUserFirstName(), mActivity);
            BrazeAnalytics.INSTANCE.addLastName(gigyaUserInfo.getGigyaUserResponse().getUserLastName(), mActivity);
            BrazeAnalytics.INSTANCE.addEmail(gigyaUserInfo.getGigyaUserResponse().getUserEmail(), mActivity);
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("BrazeSession", true);
            Preferences.getInstance(ManUApplication.sInstance).saveToPrefs("BrazeSyncRequired", true);
            Preferences.getInstance(mActivity).saveToPrefs("UserLastEmail", gigyaUserInfo.getGigyaUserResponse().getUserEmail());
            BrazeAnalytics.INSTANCE.addCampaignCustomEvent(mActivity, "app_login_completed");
            // ISO_COUNTRY_CODE defaults to "all", which is sent upper-cased as "ALL".
            String language = Preferences.getInstance(ManUApplication.sInstance).getFromPrefs("ISO_COUNTRY_CODE", "all");
            BrazeAnalytics.INSTANCE.addCustomAttribute("app_last_location", language.toUpperCase(), mActivity);
            BrazeAnalytics.INSTANCE.addCustomAttribute("app_language", MUAppConfig.INSTANCE.getAPP_LANGUAGE(), mActivity);
            Preferences.getInstance(mActivity).saveToPrefs(UserInfoConstants.ADDATTRIBUTEINLOCATION, true);

            // Braze session updates
            Braze.getInstance(ManUApplication.getInstance()).removeSingleSubscription(brazeSessionSubscriber, SessionStateChangedEvent.class);
            // Same remove-then-subscribe pattern as the content cards, this time for session
            // updates.
            brazeSessionSubscriber = new IEventSubscriber<SessionStateChangedEvent>() {
                @Override
                public void trigger(SessionStateChangedEvent message) {
                    SessionStateChangedEvent.ChangeType changeType = message.getEventType();
                }
            };
            Braze.getInstance(ManUApplication.getInstance()).subscribeToSessionUpdates(brazeSessionSubscriber);
        }
        // Shortcuts are rebuilt on both login and logout, so they follow the signed-in state.
        ShortcutHelper.updateLanguageBasedShortcuts(ManUApplication.getInstance());
    }


    /**
     * Opens the login web view with a fresh PKCE pair. ManUApplication's code-challenge flag is
     * app-wide: once it is set, this method and both displayLongFormScreen overloads do nothing
     * until it is cleared.
     */
    public void displayLoginScreen(String from) {
        if (!ManUApplication.isCode_challange_generated()) {
            PkceUtil pkceUtil = new PkceUtil();
            try {
                // Order matters. The challenge is derived from this verifier, and the flag is set
                // before any URL is built.
                codeVerifier = pkceUtil.generateCodeVerifier();
                codeChallenger = pkceUtil.generateCodeChallange(codeVerifier);
                ManUApplication.setCode_challange_generated(true);
                Preferences.getInstance(mActivity).saveToPrefs(Constant.CODE_VERIFIER, codeVerifier);
                try {
                    String AUTHORIZATION_ENDPOINT = MUAppConfig.INSTANCE.getAuthorizationEndpoint();
                    String client_id = clientIdMain;
                    String REDIRECT_URI_CONFIG = MUAppConfig.INSTANCE.getREDIRECT_URI_CONFIG();
                    // Unlike the user-info request, this scope adds offline_access, and the URL
                    // adds prompt=login.
                    List<String> scope = Arrays.asList("openid", "offline_access", "full_profile", "status", "auth", "ticketing");
                    Preferences.getInstance(mActivity).saveToPrefs("NoTicketScope", "true");
                    // Example:
                    // endpoint?response_type=code&prompt=login&client_id=app_android&redirect_uri=R&scope=openid+offline_access+full_profile+status+auth+ticketing&code_challenge=C&code_challenge_method=S256.
                    // Only the encoded values vary between calls.
                    StringBuilder url = new StringBuilder(AUTHORIZATION_ENDPOINT);
                    url.append("?response_type=code&prompt=login&client_id=");
                    url.append(URLEncoder.encode(client_id, StandardCharsets.UTF_8.name()));
                    url.append("&redirect_uri=");
                    url.append(URLEncoder.encode(REDIRECT_URI_CONFIG, StandardCharsets.UTF_8.name()));
                    url.append("&scope=");
                    url.append(URLEncoder.encode(String.join(" ", scope), StandardCharsets.UTF_8.name()));
                    url.append("&code_challenge=");
                    url.append(URLEncoder.encode(codeChallenger, StandardCharsets.UTF_8.name()));
                    url.append("&code_challenge_method=S256");

                    Preferences.getInstance(mActivity).saveToPrefs("myurl", url.toString());
                    Preferences.getInstance(mActivity).saveToPrefs("clientIdMain", clientIdMain);

                    // The Adobe Identity callback may arrive off the main thread, so the web view
                    // is opened through runOnUiThread. If mActivity is null by then, nothing opens
                    // and the login timer is not started.
                    Identity.appendVisitorInfoForURL(url.toString(), new AdobeCallback<String>() {
                        @Override
                        public void call(final String urlWithAdobeVisitorInfo) {
                            if (mActivity != null) {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ManUApplication.setTimer_for_login(true);
                                        CommonUtils.openWebView("Login", urlWithAdobeVisitorInfo, 55, null, mActivity);
                                    }
                                });
                            }
                        }
                    });
                    LoggerUtils.d("TodayGigya", url.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the url in a Chrome custom tab.
     *
     * @param activity
     * @param customTabsIntent
     * @param url
     */
    public static void openCustomTab(
            Activity activity,
            CustomTabsIntent customTabsIntent,
            Uri url) {
        // Pins the intent to one browser package. On a device without that package, launchUrl
        // throws ActivityNotFoundException.
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(activity, url);
    }

    /**
     * This uses the same URL as the login screen plus acr_values=action:register. clientIdMain is
     * whatever the last login call chose, or "app_android" if login never ran. The activity is
     * kept in the mActivity field, as login keeps it, for onIDMLoginSuccess after the sign-up.
     */
    @Override
    public void displayLongFormScreen(Activity mActivity, String from) {
        this.mActivity = mActivity;
        // Same app-wide code-challenge guard as displayLoginScreen. userListener is left unchanged
        // here.
        if (!ManUApplication.isCode_challange_generated()) {
            PkceUtil pkceUtil = new PkceUtil();

            try {
                codeVerifier = pkceUtil.generateCodeVerifier();
                codeChallenger = pkceUtil.generateCodeChallange(codeVerifier);
                ManUApplication.setCode_challange_generated(true);
                Preferences.getInstance(mActivity).saveToPrefs(Constant.CODE_VERIFIER, codeVerifier);
                String AUTHORIZATION_ENDPOINT = MUAppConfig.INSTANCE.getAuthorizationEndpoint();
                String client_id = clientIdMain;
                String REDIRECT_URI_CONFIG = MUAppConfig.INSTANCE.getREDIRECT_URI_CONFIG();
                List<String> scope = Arrays.asList("openid", "offline_access", "full_profile", "status", "auth", "ticketing");
                Preferences.getInstance(mActivity).saveToPrefs("NoTicketScope", "true");
                final StringBuilder url = new StringBuilder(AUTHORIZATION_ENDPOINT);
                url.append("?response_type=code&prompt=login&client_id=");
                url.append(URLEncoder.encode(client_id, StandardCharsets.UTF_8.name()));
                url.append("&redirect_uri=");
                url.append(URLEncoder.encode(REDIRECT_URI_CONFIG, StandardCharsets.UTF_8.name()));
                url.append("&scope=");
                url.append(URLEncoder.encode(String.join(" ", scope), StandardCharsets.UTF_8.name()));
                url.append("&code_challenge=");
                url.append(URLEncoder.encode(codeChallenger, StandardCharsets.UTF_8.name()));
                url.append("&code_challenge_method=S256");
                url.append("&acr_values=action:register");

                Preferences.getInstance(mActivity).saveToPrefs("myurl", url.toString());
                Preferences.getInstance(mActivity).saveToPrefs("clientIdMain", clientIdMain);
                Identity.appendVisitorInfoForURL(url.toString(), new AdobeCallback<String>() {
                    @Override
                    public void call(final String urlWithAdobeVisitorInfo) {
                        if (mActivity != null) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ManUApplication.setTimer_for_login(true);
                                    CommonUtils.openWebView("Login", urlWithAdobeVisitorInfo, 55, null, mActivity);
                                }
                            });
                        }
                    }
                });

                LoggerUtils.d("TodayGigya", url.toString());
            } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sets the email-update and login-required flags before opening the web view. This method
     * leaves the mActivity field untouched.
     */
    @Override
    public void displayChangeEmailScreen(Activity mActivity, String from) {
        String ACCOUNT_CHANGE_EMAIL = MUAppConfig.INSTANCE.getChangeEmailEndpoint();
        Preferences.getInstance(mActivity).saveToPrefs("UpdateEmailUrl", true);
        Preferences.getInstance(mActivity).saveToPrefs("LoginRequired", true);
        CommonUtils.openWebView("", ACCOUNT_CHANGE_EMAIL, 55, null, mActivity);
    }

    /**
     * displayChangePasswordScreen
     *
     * @param context
     * @param from
     */

    @Override
    public void displayChangePasswordScreen(final Context context, String from) {
        // Mirrors the email screen with "UpdateChangeUrl", and only needs a Context.
        Preferences.getInstance(context).saveToPrefs("UpdateChangeUrl", true);
        Preferences.getInstance(context).saveToPrefs("LoginRequired", true);
        String ACCOUNT_CHANGE_PASSWORD = MUAppConfig.INSTANCE.getChangePasswordEndpoint();
        CommonUtils.openWebView("", ACCOUNT_CHANGE_PASSWORD, 55, null, context);
    }

    /**
     * Help pages put Constant.LANGUAGE between the host and the path, e.g. host plus language code
     * plus "/help/accessibility?request=muapp". The EULA, how-to-use and about pages below omit
     * the language.
     */
    @Override
    public void displayAccessibilityScreen(Activity mActivity, String from) {
        String ACCOUNT_CHANGE_ACCESSIBILITY = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + Constant.LANGUAGE + "/help/accessibility?request=muapp";
        CommonUtils.openWebView("", ACCOUNT_CHANGE_ACCESSIBILITY, 59, null, mActivity);
    }

    @Override
    public void displayFaqsScreen(Activity mActivity, String from) {
        String ACCOUNT_CHANGE_FAQS = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + Constant.LANGUAGE + "/help/faqs?request=muapp";
        CommonUtils.openWebView("", ACCOUNT_CHANGE_FAQS, 59, null, mActivity);
    }

    @Override
    public void displayEulaScreen(Activity mActivity, String from) {
        String ACCOUNT_CHANGE_EULA = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + "myunited/settings/Eula?request=muapp";
        CommonUtils.openWebView("", ACCOUNT_CHANGE_EULA, 59, null, mActivity);
    }

    @Override
    public void displayHowToUseScreen(Activity mActivity, String from) {
        String ACCOUNT_CHANGE_HOWTOUSE = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + "myunited/settings/How-To-Use?request=muapp";
        CommonUtils.openWebView("", ACCOUNT_CHANGE_HOWTOUSE, 59, null, mActivity);
    }

    @Override
    public void displayAboutScreen(Activity mActivity, String from) {
        String ACCOUNT_CHANGE_ABOUT = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + "myunited/settings/About-Us?request=muapp";
        CommonUtils.openWebView("", ACCOUNT_CHANGE_ABOUT, 59, null, mActivity);
    }

    @Override
    public void displayTermsAndCondScreen(Activity mActivity, String from) {
        String ACCOUNT_CHANGE_TERMSANDCOND = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + Constant.LANGUAGE + "/Help/App-Terms-of-Use?request=muapp";
        CommonUtils.openWebView("", ACCOUNT_CHANGE_TERMSANDCOND, 59, null, mActivity);
    }

    @Override
    public void displayUpdateProfileScreen(Context context, String from) {
        // Resets the email and password flags that the other account screens set, so this visit is
        // not marked as an email or password change.
        Preferences.getInstance(context).saveToPrefs("UpdateChangeUrl", false);
        Preferences.getInstance(context).saveToPrefs("UpdateEmailUrl", false);
        Preferences.getInstance(context).saveToPrefs("LoginRequired", true);
        String ACCOUNT_PROFILE = MUAppConfig.INSTANCE.getProfileEndpoint();
        LoggerUtils.d("TodayMyUser", "Profile3");
        Preferences.getInstance(context).saveToPrefs(UserInfoConstants.ExtraUserInfoInProfile, "true");
        CommonUtils.openWebView("", ACCOUNT_PROFILE, 55, null, context);
    }

    @Override
    public void onLogoutSuccess() {
        // Logout reads mActivity, so login or requestUserInfo must have set it. The email is saved
        // as "UserLastEmail" before "gigyaData" is cleared below.
        if (gigyaUserInfo != null) {
            Preferences.getInstance(mActivity).saveToPrefs("UserLastEmail", gigyaUserInfo.getGigyaUserResponse().getUserEmail());
        }
        Preferences.getInstance(mActivity).saveToPrefs(Constant.APP_PROCESS_ID, 0);

        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("BrazeSession", false);
        Preferences.getInstance(mActivity).saveToPrefs("ForUserInfoOnResume", "onResumeCalled");

        //  braze in app close
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true);

        //  braze in app unregister
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(mActivity);
        Preferences.getInstance(mActivity).saveToPrefs("gigyaData","");
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("STORESESSIONID","");

        // The posted task runs after the current main-thread task. When onLogoutSuccess itself
        // runs on the main thread, every remaining step of this method, including the preference
        // resets, finishes before cookies are cleared and doLogoutSetup runs.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Once the first removal completes, the callback clears cookies a second time and
                // flushes the store to disk.
                CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
                    @Override
                    public void onReceiveValue(Boolean aBoolean) {
                        CookieManager.getInstance().removeAllCookies(null);
                        CookieManager.getInstance().flush();
                    }
                });
                // Braze group and subscriber removal happen before doLogoutSetup, and the
                // subscriber fields are nulled so the next login subscribes afresh.
                brazeLogoutPushSettings();
                Braze.getInstance(ManUApplication.getInstance()).removeSingleSubscription(brazeContentCardsSubscriber, ContentCardsUpdatedEvent.class);
                Braze.getInstance(ManUApplication.getInstance()).removeSingleSubscription(brazeSessionSubscriber, SessionStateChangedEvent.class);
                brazeContentCardsSubscriber = null;
                brazeSessionSubscriber = null;
                doLogoutSetup();
            }
        });

        Preferences.getInstance(mActivity).saveToPrefs(Constant.APP_PROCESS_ID, 0);

        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("BrazeSession", false);
        Preferences.getInstance(mActivity).saveToPrefs("ForUserInfoOnResume", "onResumeCalled");
        Preferences.getInstance(ManUApplication.getInstance().getApplicationContext()).saveToPrefs("ShowUpgradeButton", false);

        //  braze in app close
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true);

        //  braze in app unregister
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(mActivity);
        Preferences.getInstance(mActivity).saveToPrefs("SessionUserID", "");
        ManUApplication.getInstance().setShop_login(false);
        Preferences.getInstance(mActivity).saveToPrefs("addmu", "");
        Preferences.getInstance(mActivity).saveToPrefs("saved", "");
        ManUApplication.getInstance().setLoader_reset(false);
        ManUApplication.getInstance().setReload_home_page(true);
        Constant.LOGIN_SL_CALL = false;
        // RefreshCall is set to ReQUESTUSERINFO here, whereas onIDMLoginSuccess only reads that
        // key.
        Preferences.getInstance(mActivity).saveToPrefs(UserInfoConstants.RefreshCall, UserInfoConstants.ReQUESTUSERINFO);
        ShortcutHelper.updateLanguageBasedShortcuts(ManUApplication.getInstance());
    }

    /**
     * Adds the signed-in Braze user to every group listed under "braze_subscribe_keys_default". It
     * does nothing when mActivity is null, when there is no user id, or when the list is missing
     * or empty.
     */
    private void checkBrazePushSettings() {

        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    if (!(CommonUtils.getUserId(ManUApplication.getInstance()) == null || CommonUtils.getUserId(ManUApplication.getInstance()).isEmpty())) {
                        LoggerUtils.e("TAG", "Logged In User");
                        ArrayList<String> brazeSubscribeKeysList = Preferences.getInstance(mActivity).getArrayList(
                                "braze_subscribe_keys_default");
                        if (brazeSubscribeKeysList != null) {
                            if (brazeSubscribeKeysList.size() > 0) {

                                for (String key : brazeSubscribeKeysList) {
                                    LoggerUtils.e("TAG", "checkBrazePushSettings: braze push(subscribed) Braze key: " + key);
                                    Braze.getInstance(ManUApplication.getInstance()).getCurrentUser().addToSubscriptionGroup(key);
                                }
                            } else {
                                LoggerUtils.e("TAG", "Empty List");

                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Removes the Braze user from every group listed under "braze_subscribe_keys_all". When it is
     * called from the main-thread task in onLogoutSuccess, runOnUiThread runs the body at once,
     * before doLogoutSetup.
     */
    private void brazeLogoutPushSettings() {

        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<String> brazeSubscribeKeysList = Preferences.getInstance(mActivity).getArrayList(
                            "braze_subscribe_keys_all");

                    if (brazeSubscribeKeysList != null) {
                        for (String key : brazeSubscribeKeysList) {
                            LoggerUtils.e("TAG", "brazeLogoutPushSettings: braze push Braze key: " + key);
                            boolean status = Braze.getInstance(ManUApplication.getInstance()).getCurrentUser().removeFromSubscriptionGroup(key);
                            LoggerUtils.e("TAG", "Push Status: " + status);
                        }
                    }


                }
            });
        }
    }

    /**
     * When "from" is "IDM" and the user is not anonymous, the result is just AFTER_LOGIN_SESSION.
     * Otherwise the cached profile decides and replaces gigyaUserInfo. Example: "gigyaData" with
     * UID "u1" gives true; an empty string makes Gson return null, so the UID stays "" and the
     * result is false.
     */
    @Override
    public boolean isSessionValid() {

        boolean result = false;
        String strIDM = Preferences.getInstance(mActivity).getFromPrefs("from", "");
        LoggerUtils.d("TodayVerify", ".." + CommonUtils.isAnonymousUserLoggedIn(ManUApplication.getInstance()));

        if (strIDM != null && strIDM.equalsIgnoreCase("IDM") && !CommonUtils.isAnonymousUserLoggedIn(ManUApplication.getInstance())) {
            if (Preferences.getInstance(mActivity).getFromPrefs(Constant.AFTER_LOGIN_SESSION, false)) {
                return true;
            }

            return false;
        } else {
            String str = Preferences.getInstance(mActivity).getFromPrefs("gigyaData", "");
            gigyaUserInfo = new Gson().fromJson(str, GigyaResponseModel.class);
            String uid = "";
            if (gigyaUserInfo != null)
                uid = gigyaUserInfo.getGigyaUid();
            LoggerUtils.d("TodayVerify", "..GigyaUid.." + uid);

            if (uid != null && !uid.isEmpty()) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * @param profileInfo
     */
    public void setUser(String profileInfo) {
        // Null input is ignored. Otherwise the profile is parsed, its UID and signature fields are
        // stored, member status is recorded, the listener runs, and "gigyaData" is rewritten as
        // Gson's serialization of the model. That rewrite keeps only the model's fields, and input
        // that parses to null, such as "", is stored as the text null.
        if (profileInfo != null) {
            GigyaResponseModel gigyaResponseModel = null;
            Context context = ManUApplication.getInstance();
            final String GIGYA_SHARE = "gigyaShare";
            String GIGYA_UID = "gigya_uid";
            String GIGYA_UID_SINGATURE = "gigya_uid_signature";
            String GIGYA_SIGNATURE_TIMESTAMP = "gigya_signature_timestamp";
            String GIGYA_SIGNATURE_SIGNED_TIME = "gigya_signed_date";
            // commit writes the UID, UID signature, signature timestamp and signed date
            // synchronously, so they are on disk before the listener runs.
            SharedPreferences.Editor editor = context.getSharedPreferences(GIGYA_SHARE, Context.MODE_PRIVATE).edit();
            try {
                gigyaResponseModel = new Gson().fromJson(profileInfo, GigyaResponseModel.class);
                if (gigyaResponseModel != null) {
                    String gigyaUid = gigyaResponseModel.getGigyaUid();
                    gigyaUserInfo = gigyaResponseModel;
                    editor.putString(GIGYA_UID, gigyaUid).
                            putString(GIGYA_UID_SINGATURE, gigyaResponseModel.getGigyaUidSignature()).
                            putString(GIGYA_SIGNATURE_TIMESTAMP, gigyaResponseModel.getSignatureTimestamp())
                            .putString(GIGYA_SIGNATURE_SIGNED_TIME, gigyaResponseModel.getUserSignedDate()).commit();
                }

                try {
                    // A non-empty member status stores the status, purchase channel and expiry
                    // date. Any other case resets "MemberStatus" to "0" and leaves the previous
                    // channel and expiry in place.
                    if (gigyaResponseModel != null && gigyaResponseModel.getGigyaPlayerResponse() != null && gigyaResponseModel.getGigyaPlayerResponse().getMemberStatus() != null && !gigyaResponseModel.getGigyaPlayerResponse().getMemberStatus().isEmpty()) {
                        LoggerUtils.e("MemberStatus : ", gigyaResponseModel.getGigyaPlayerResponse().getMemberStatus() + " , " + gigyaResponseModel.getGigyaPlayerResponse().getPurchaseChannel());
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("MemberStatus", gigyaResponseModel.getGigyaPlayerResponse().getMemberStatus());
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("PurchaseChannel", gigyaResponseModel.getGigyaPlayerResponse().getPurchaseChannel());
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("ExpiryDate", gigyaResponseModel.getGigyaPlayerResponse().getExpiredDate());
                        ManuUtils.isMuTVUser();
                    } else {
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("MemberStatus", "0");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The listener receives the original string, not the Gson round trip stored
                // afterwards.
                if (userListener != null && profileInfo != null) {
                    userListener.onUserInfo(profileInfo);
                    LoggerUtils.d("TodayUser123456.." + profileInfo);
                }

                if (CurrentContext.getInstance().getParentActivity() instanceof HomeActivity) {
                    if (updateMutvScreen) {
                        ((HomeActivity) CurrentContext.getInstance().getParentActivity()).refreshPodCastHomeScreen();
                    }
                }

                //save gigya user data
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("gigyaData", new Gson().toJson(gigyaResponseModel));
            } catch (Exception e) {
                // A Gson syntax error in profileInfo ends up here before anything is stored or the
                // listener is called.
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces both the listener, even with null, and the activity before fetching, so every later
     * setUser call reports to this caller.
     */
    @Override
    public void requestUserInfo(Activity activity, GetUserInfoObject getUserInfoObject, boolean isFromLaunch) {
        userListener = getUserInfoObject;
        mActivity = activity;
        getUserInfo(isFromLaunch);
    }

    /**
     * Same URL and guard as the two-argument overload, but it also sets userListener and swallows
     * every exception instead of rethrowing it.
     */
    @Override
    public void displayLongFormScreen(Activity mActivity, String from, GetUserInfoObject userInfo) {
        this.mActivity = mActivity;
        userListener = userInfo;
        if (!ManUApplication.isCode_challange_generated()) {
            PkceUtil pkceUtil = new PkceUtil();

            try {
                codeVerifier = pkceUtil.generateCodeVerifier();
                codeChallenger = pkceUtil.generateCodeChallange(codeVerifier);
                ManUApplication.setCode_challange_generated(true);
                Preferences.getInstance(mActivity).saveToPrefs(Constant.CODE_VERIFIER, codeVerifier);
                String AUTHORIZATION_ENDPOINT = MUAppConfig.INSTANCE.getAuthorizationEndpoint();
                String client_id = clientIdMain;
                String REDIRECT_URI_CONFIG = MUAppConfig.INSTANCE.getREDIRECT_URI_CONFIG();
                List<String> scope = Arrays.asList("openid", "offline_access", "full_profile", "status", "auth", "ticketing");
                Preferences.getInstance(mActivity).saveToPrefs("NoTicketScope", "true");

                final StringBuilder url = new StringBuilder(AUTHORIZATION_ENDPOINT);
                url.append("?response_type=code&prompt=login&client_id=");
                url.append(URLEncoder.encode(client_id, StandardCharsets.UTF_8.name()));
                url.append("&redirect_uri=");
                url.append(URLEncoder.encode(REDIRECT_URI_CONFIG, StandardCharsets.UTF_8.name()));
                url.append("&scope=");
                url.append(URLEncoder.encode(String.join(" ", scope), StandardCharsets.UTF_8.name()));
                url.append("&code_challenge=");
                url.append(URLEncoder.encode(codeChallenger, StandardCharsets.UTF_8.name()));
                url.append("&code_challenge_method=S256");
                url.append("&acr_values=action:register");

                Preferences.getInstance(mActivity).saveToPrefs("myurl", url.toString());
                Preferences.getInstance(mActivity).saveToPrefs("clientIdMain", clientIdMain);
                Identity.appendVisitorInfoForURL(url.toString(), new AdobeCallback<String>() {
                    @Override
                    public void call(final String urlWithAdobeVisitorInfo) {
                        if (mActivity != null) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ManUApplication.setTimer_for_login(true);
                                    CommonUtils.openWebView("Login", urlWithAdobeVisitorInfo, 55, null, mActivity);
                                }
                            });
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logged-out setup: local state and preferences are reset first, then a logout broadcast is
     * sent. Server logout and the background refresh follow only while a user id is still stored.
     */
    private void doLogoutSetup() {
        Constant.PromoTobeUsed = "normaluser";
        AnalyticsTag.setAirshipCustomEvent(AnalyticsEvent.EventType.EVENT_ANONYMOUS_USER.toString(), null, null);
        CommonUtils.setAnonymousUserLogging(ManUApplication.getInstance(), false);
        CommonUtils.setUserLogging(ManUApplication.getInstance(), false);
        // Reuses the login intent with the extra set to false, so listeners of
        // "GIGYA_LOGIN_BROADCAST" see the signed-out state.
        intent.putExtra("GIGYA_LOGIN_BROADCAST", false);
        localBroadcastManager.sendBroadcast(intent);
        // setUser ignores null, so this leaves gigyaUserInfo and the cache as they were.
        setUser(null);
        Constant.APPEARANCE = 0;
        Constant.DAILY_STREAK = 0;
        Constant.FAN_LEVEL = 0;
        DeepLinkUtils.getInstance().TICKETINGDEEPLINK = false;
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("auth_session_id", "");
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("salt_key", "");
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("MemberStatus", "0");
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("PurcharsedProduct", "");
        Preferences.getInstance(ManUApplication.getInstance().getApplicationContext()).saveToPrefs("ShowUpgradeButton", false);
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("gigya_uid_anonymous", "");
        PaywallPreferences.getInstance().saveActualSubscriptionPacks("actual_purchased_subscription_packs", null);
        PaywallPreferences.getInstance().saveLastSubscriptionPacks("last_purchased_subscription_packs", null);
        // Clears both player session stores but only the country name in "gigyaShare". The UID and
        // signature that setUser stored there stay.
        ManUApplication.getInstance().getSharedPreferences("myUnitedPlayerSession", Context.MODE_PRIVATE).edit().clear().apply();
        ManUApplication.getInstance().getSharedPreferences("myUnitedPlayerProfileSession", Context.MODE_PRIVATE).edit().clear().apply();
        ManUApplication.getInstance().getSharedPreferences("gigyaShare", Context.MODE_PRIVATE).edit().remove("user_country_name").apply();
        SharedPreferences.Editor gigya_session = ManUApplication.getInstance().getSharedPreferences("gigyaSession", Context.MODE_PRIVATE).edit();
        gigya_session.putBoolean("gigya_session", false);
        gigya_session.apply();
        PaywallPreferences.selectedProductId = null;
        uid = CommonUtils.getUserId(CurrentContext.getInstance().getCurrentActivity());
        clearFavouritePlayerData(mActivity);
        PollHelper.clearPollSavedSharedPref(ManUApplication.getInstance());
        // Notify listeners of the logout
        Intent intentLogout = new Intent("GIGYA_LOG_OUT_BROADCAST");
        LocalBroadcastManager.getInstance(ManUApplication.getInstance()).sendBroadcast(intentLogout);
        // With an empty user id, the rest is skipped: no server logout, no token reset, no logout
        // analytics event and no background refresh.
        if (CommonUtils.getUserId(CurrentContext.getInstance().getCurrentActivity()).isEmpty()) {
            return;
        }
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("GalroTroIsInitialized", false);
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("GalroTroIsAuthorised", false);
        PaywallAuthHandler.getInstance().logOutFromServer(CurrentContext.getInstance().getCurrentActivity());
        CommonUtils.resetUserId(CurrentContext.getInstance().getCurrentActivity());
        PaywallPreferences.getInstance().clearPreviousPaywallList();
        PaywallAuthHandler.getInstance().resetToken(CurrentContext.getInstance().getCurrentActivity(),false);
        CommonUtils.startService(CurrentContext.getInstance().getCurrentActivity(), "POLL_TAKEN_TAG");
        uid = null;

        AnalyticsTag.setLogoutEvent(null, loginProvider, DateTimeUtility.getCurrentDateInDateFormat("dd MMM yyyy"));
        ManuUtils.isMuTVUser();
        if (CurrentContext.getInstance() != null && CurrentContext.getInstance().getParentActivity() instanceof HomeActivity) {
            ((HomeActivity) CurrentContext.getInstance().getParentActivity()).refreshPodCastHomeScreen();
        }

        // A single-thread executor runs the token, prediction and streak refresh off the caller's
        // thread. shutdown lets the queued task finish and then ends the thread.
        ExecutorService logoutExecutor = Executors.newSingleThreadExecutor();
        logoutExecutor.execute(new Runnable() {
            @Override
            public void run() {
                PaywallAuthHandler.getInstance().setAuthorizationToken(CurrentContext.getInstance().getCurrentActivity());
                if (!LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
                    DatabaseOperations.Companion.getInstance().asyncPredictionData(ManUApplication.sInstance);
                }
                ManUApplication.getInstance().getDailyStreakCount(CurrentContext.getInstance().getCurrentActivity());
                if(CurrentContext.getInstance().getCurrentActivity() instanceof HomeActivity){
                    ((HomeActivity)CurrentContext.getInstance().getCurrentActivity()).updateMyListPodcast(true);
                    ((HomeActivity)CurrentContext.getInstance().getCurrentActivity()).handleBadgeVisibility(true);
                }
            }
        });
        logoutExecutor.shutdown();
    }

    /**
     * Blanks the favourite-player preferences and the camp list entries in the given context's
     * preferences.
     */
    private void clearFavouritePlayerData(Context context) {
        Preferences prefs = Preferences.getInstance(context);

        prefs.saveToPrefs("fav_player_tag", "");
        prefs.saveToPrefs("fav_local_jersey_no", "");
        prefs.saveToPrefs("fav_player_first_name", "");
        prefs.saveToPrefs("fav_player_last_name", "");
        prefs.saveToPrefs("fav_favorite_player_img", "");
        prefs.saveToPrefs("fav_player_country_name", "");
        LoggerUtils.d("Today", "AfterLogout");
        /**
         * clear all the keys for camp lists
         */


        prefs.setStringSetPref("CAMP_LISTS_DATA_ID2", null);

        prefs.saveToPrefs("CAMP_LISTS_DATA", "");

        prefs.setStringSetPref("CAMP_LISTS_DATA_ID", null);

    }


    /**
     * Marks device registration as in progress and asks the paywall handler for an auth token,
     * passing this manager along. deepLinkToMyUnited clears the mark.
     */
    private void doLoginSetup() {
        Constant.deviceRegistrationAPICallInProgress = true;
        PaywallAuthHandler.getInstance().setAuthorizationToken(CurrentContext.getInstance().getCurrentActivity());
        PaywallAuthHandler.getInstance().getAuthenticationTokenFromServer(CurrentContext.getInstance().getCurrentActivity(), this);
    }

    /**
     * Returns false when the JSON parses to null, when isVerified is false, or when it throws. In
     * every case gigyaUserInfo is replaced by the parse result, null included.
     */
    public boolean checkIfUserIsVerifiedIDM(String idmData) {
        gigyaUserInfo = new Gson().fromJson(idmData, GigyaResponseModel.class);
        if (gigyaUserInfo != null) {
            try {
                boolean isVerified = gigyaUserInfo.isVerified();
                if (isVerified) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Ends the login flow. The mark set in doLoginSetup is cleared, logged-out data moves to the
     * user unless the app language is Chinese, and a login broadcast with the extra true is sent,
     * which needs initialize to have run.
     */
    public void deepLinkToMyUnited() {
        Constant.deviceRegistrationAPICallInProgress = false;
        if (!LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
            DatabaseOperations.Companion.getInstance().transferLoggedOutDataToGigyaUser(json);
            Constant.isLoginSuccess = true;
        }
        intent.putExtra("GIGYA_LOGIN_BROADCAST", true);
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * getBillingManager creates the manager on demand, so this query always runs.
     */
    private void manageBillingManager() {
        if (getBillingManager() != null) {
            getBillingManager().queryPurchasesAppLaunch();
        }
    }

    @Override
    public BillingManager getBillingManager() {
        // Lazily builds the manager around the update listener of a PaywallController created with
        // this instance. Later calls return the same manager.
        if (mBillingManager == null) {
            mBillingManager = new BillingManager(new PaywallController(GigyaIdentityManager.this).updateListener);
        }
        return mBillingManager;
    }

    @Override
    public void onSubscriptionPurchase(List<PurchasedProductDetails> purchasedProductDetailsList) {
        // isNotSend is only logged. Nothing happens while PaywallActivity reports a purchase.
        // Otherwise the first purchase, or null for an empty list, is recorded and device
        // registration starts with the flag false.
        boolean isNotSend = PaywallParseFactory.getInstance().isNotSendToken;
        Log.d(TAG, "isNOTSENDTOEKN>>>>> " + isNotSend + "  isPurchasedSubscription: " + PaywallActivity.Companion.isPurchasedSubscription());
        LoggerUtils.d("MutvscreenPref", "onSubscriptionPurchase called in GIM");
        if (!PaywallActivity.Companion.isPurchasedSubscription()) {
            PurchasedProductDetails purchasedProductDetails = null;
            if (purchasedProductDetailsList.size() > 0) {
                purchasedProductDetails = purchasedProductDetailsList.get(0);
            }
            PaywallParseFactory paywallParseFactory = PaywallParseFactory.getInstance();
            if (purchasedProductDetails != null) {
                paywallParseFactory.setPurchaseSubscriptionInfo(purchasedProductDetails, false);
            } else {
                paywallParseFactory.setPurchaseSubscriptionInfo(null, false);
            }
            paywallParseFactory.init("DEVICE_REGISTRATION", PaywallDataValidator.getInstance().getActualPurchaseInBundle());
        }
    }

    public static boolean isNeedToAdd(boolean isNeedToAdd) {
        return isNeedToAdd;
    }
}
