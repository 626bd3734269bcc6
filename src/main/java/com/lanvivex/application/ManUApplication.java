/*
 * Sets up the process-wide state and the analytics, attribution, messaging and crash SDKs when the
 * process starts, and reacts to the whole app moving between foreground and background. onCreate
 * stores the static instance, registers this object with ProcessLifecycleOwner and starts
 * Firebase, Braze (for a stored user) and Adobe Mobile Core, with identity, Twitter, in-app and
 * AppCenter setup posted to the main handler. Each process ON_START re-initialises Adjust,
 * registers the activity callbacks once, refreshes user info or starts device registration, and
 * kicks off prediction and podcast sync; ON_STOP undoes the foreground flags and flushes quiz exit
 * analytics. The inner callbacks keep an ordered list of started activities that getTopActivity,
 * the rate-app prompt and the daily streaks dialog read from. Many public fields and statics are
 * flags and URLs shared with screens elsewhere, with no locking.
 */
package com.lanvivex.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.FragmentManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeferredDeeplinkResponseListener;
import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Assurance;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.UserProfile;
import com.adobe.marketing.mobile.edge.identity.Identity;
import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.SessionStateChangedEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvivex.R;
import com.lanvivex.constants.Constant;
import com.lanvivex.database.AppDatabase;
import com.lanvivex.database.entities.UserInfo;
import com.lanvivex.datafactory.PaywallParseFactory;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.managers.analytics.AdobeAnalytics;
import com.lanvivex.managers.analytics.AnalyticsAttribute;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.identity.BaseIdentityManager;
import com.lanvivex.managers.identity.GigyaIdentityManager;
import com.lanvivex.managers.notification.inApp.InAppManager;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.managers.social.TwitterManager;
import com.lanvivex.model.PersistentData;
import com.lanvivex.model.config.ListItem;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.RateAppPreferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.galrotro.GalroTroSecureManager;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.appalert.AppAlertNotificationDialog;
import com.lanvivex.ui.appalert.DailyStreaksAppearanceDialog;
import com.lanvivex.ui.fragment.HomeFragment;
import com.lanvivex.ui.fragment.alert.RateAppFragment;
import com.lanvivex.ui.nextgen.predictions.PredictionResultAPIApplevel;
import com.lanvivex.ui.nextgen.predictions.PredictionResultHistoricalAPI;
import com.lanvivex.ui.podcast.PodCastSyncAPIResult;
import com.lanvivex.ui.webview.MUWebViewActivity;
import com.lanvivex.ui.webview.UserInfoConstants;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.PIPUtils;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.crashes.Crashes;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public class ManUApplication extends Application implements LifecycleObserver {
    /**
     * Assigned in onCreate through setInstance; stays null until then, so getInstance must not be
     * relied on before the Application is created.
     */
    public static ManUApplication sInstance;
    private String TAG = "ManUApplication";
    /**
     * Appended on every onActivityStarted and pruned on onActivityDestroyed, so the last element
     * is the most recently started activity. An activity started, stopped and started again
     * appears more than once until it is destroyed.
     */
    public List<Activity> activities = new ArrayList<>();

    //caching object
    public HashMap<String, PersistentData> persistentMapData = new HashMap<String, PersistentData>();
    public HashMap<String, PersistentData> cacheData = null;
    private AppConfigPreferences appConfigPreferences;
    private GalroTroSecureManager galroTroSecureManager;
    public boolean isPredDBSync = true;
    /**
     * Created in onCreate; started by startPredResultAPISync and stopped in onAppBackgrounded.
     */
    public PredictionResultAPIApplevel predictionResultAPIApplevel;

    public String shop_webview_url;
    public String shop_failing_url;

    public String getShop_webview_url() {
        return shop_webview_url;
    }

    public void setShop_webview_url(String shop_webview_url) {
        this.shop_webview_url = shop_webview_url;
    }

    public String getShop_failing_url() {
        return shop_failing_url;
    }

    public void setShop_failing_url(String shop_failing_url) {
        this.shop_failing_url = shop_failing_url;
    }

    public boolean isPredDBSync() {
        return isPredDBSync;
    }

    public void setPredDBSync(boolean predDBSync) {
        isPredDBSync = predDBSync;
    }

    public String shop_init_url;

    public String getShop_init_url() {
        return shop_init_url;
    }

    public void setShop_init_url(String shop_init_url) {
        this.shop_init_url = shop_init_url;
    }

    public String getBraze_united_now() {
        return braze_united_now;
    }

    public void setBraze_united_now(String braze_united_now) {
        this.braze_united_now = braze_united_now;
    }

    public String getBraze_match_alert() {
        return braze_match_alert;
    }

    public void setBraze_match_alert(String braze_match_alert) {
        this.braze_match_alert = braze_match_alert;
    }

    public String braze_united_now;
    public String braze_match_alert;

    public FirebaseAnalytics firebaseAnalytics;

    public boolean reload_home_page = false;

    public boolean isReload_home_page() {
        return reload_home_page;
    }

    public void setReload_home_page(boolean reload_home_page) {
        this.reload_home_page = reload_home_page;
    }

    public boolean shop_login;

    public boolean isShop_login() {
        return shop_login;
    }

    public void setShop_login(boolean shop_login) {
        this.shop_login = shop_login;
    }

    public boolean basket_count_reset;

    public boolean isBasket_count_reset() {
        return basket_count_reset;
    }

    public void setBasket_count_reset(boolean basket_count_reset) {
        this.basket_count_reset = basket_count_reset;
    }
    public boolean isBillingCall;

    public boolean isBillingCall() {
        return isBillingCall;
    }

    public void setBillingCall(boolean billingCall) {
        isBillingCall = billingCall;
    }

    public boolean login_count_reset;

    public boolean isLogin_count_reset() {
        return login_count_reset;
    }

    public void setLogin_count_reset(boolean login_count_reset) {
        this.login_count_reset = login_count_reset;
    }

    public boolean loader_reset;

    public boolean isLoader_reset() {
        return loader_reset;
    }

    public void setLoader_reset(boolean loader_reset) {
        this.loader_reset = loader_reset;
    }

    public static boolean is_caption_enable;
    public static String brightCoveCCFontSize = "0.5";
    public static boolean isDefaultCaptionFont = true;
    /**
     * Static and assigned inside the runnable posted in onCreate, so it is null until that
     * runnable runs. It keeps the GigyaIdentityManager even when initialize throws, because the
     * assignment happens first.
     */
    public static BaseIdentityManager identityManager;
    /**
     * Also set in the posted runnable, so getInAppManager returns null before the main handler has
     * run it.
     */
    private InAppManager manager;
    //Podcast and prediction sync request keys
    public static String PODCAST_DBSYNC_POST_REQ = "podcast_dbsync_post_request";
    public static String PODCAST_DBSYNC_GET_REQ = "podcast_dbsync_get_request";
    public static String PREDICTION_DBSYNC_POST_REQ = "prediction_dbsync_post_request";
    public static String PREDICTION_DBSYNC_GET_REQ = "prediction_dbsync_get_request";
    public static String PREDICTION_RESULT_API = "prediction_result_api";
    public static String PREDICTION_RESULT_HISTORICAL_API = "prediction_result_historical_api";
    public static String MYUNITED ="my_united";

    public static String isFromAppLaunch = "";

    public static boolean code_challange_generated;
    public static boolean isCookieServiceCalled;
    /**
     * Read on every process ON_START: when true, the APPALERT_TAG service is started again.
     */
    public static boolean isInAPPMessageServiceCalled;

    public static boolean isCode_challange_generated() {
        return code_challange_generated;
    }

    public static void setCode_challange_generated(boolean code_challange_generated) {
        ManUApplication.code_challange_generated = code_challange_generated;
    }

    public static boolean timer_for_login;

    public static boolean isTimer_for_login() {
        return timer_for_login;
    }

    public static void setTimer_for_login(boolean timer_for_login) {
        ManUApplication.timer_for_login = timer_for_login;
    }
    public static String match_alerts_snooze_id;

    public static String getMatch_alerts_snooze_id() {
        return match_alerts_snooze_id;
    }

    public static void setMatch_alerts_snooze_id(String match_alerts_snooze_id) {
        ManUApplication.match_alerts_snooze_id = match_alerts_snooze_id;
    }

    private String CurrencyCode;
    private String CountryISO;

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getCountryISO() {
        return CountryISO;
    }

    public void setCountryISO(String countryISO) {
        CountryISO = countryISO;
    }

    private int brazeCardRotation = 0;
    //variable for check app in forgounded or not
    public static boolean isAppForeground;

    public int getBrazeCardRotation() {
        return brazeCardRotation;
    }

    public void setBrazeCardRotation(int brazeCardRotation) {
        this.brazeCardRotation = brazeCardRotation;
    }

    /**
     * Method used to get the current version of the app
     *
     * @return the version name, or "unknown"
     */
    public String getCurrentVersion() {
        // Holds the versionName despite the variable name. Any exception from the package manager
        // leaves it empty.
        String versionCode = "";

        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception exception) {

        }

        // TextUtils.isEmpty is true for both null and "", so a missing versionName and a failed
        // lookup both return "unknown".
        return TextUtils.isEmpty(versionCode) ? "unknown" : versionCode;
    }

    private static void setInstance(ManUApplication mApp) {
        sInstance = mApp;
    }

    /**
     * Returns the stored instance, or null before onCreate has run setInstance.
     */
    public static ManUApplication getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        return null;
    }

    /**
     * check whether app in forground or background
     * @return true inforground false in background
     */
    public boolean isAppInForeground() {
        // Asks the system rather than reading the isAppForeground flag. It is true only when a
        // running process whose name equals the package name has IMPORTANCE_FOREGROUND.
        boolean isInForeground = false;

        ActivityManager activityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);

        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // The system can return null instead of an empty list; this reports background in that
            // case.
            if (appProcesses == null) {
                return isInForeground;
            }

            String packageName = this.getPackageName();

            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Exact name match, so a secondary process named "package:suffix" never counts;
                // the loop stops at the first match.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                    isInForeground = true;
                    break;
                }
            }
        }

        return isInForeground;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with the chosen locale before super stores it, so resources
        // resolved through this Application use that locale; MultiDex is installed after the
        // context is attached.
        super.attachBaseContext(LocaleUtility.setLocale(base));
        MultiDex.install(this);
    }

    /**
     * Registered once from onFromBackgroundToForeground. It counts started minus stopped
     * activities, keeps the activities list, and drives page-visit counting, PIP cleanup and the
     * rate-app prompt.
     */
    private final class AdjustLifecycleCallbacks implements
            Application.ActivityLifecycleCallbacks {
        /**
         * Incremented on each start and decremented on each stop, so zero means no activity is
         * currently started.
         */
        private int numStarted = 0;
        /**
         * Its "isDestroyed" flag is set when an activity is destroyed while none are started, and
         * consumed by the next first start.
         */
        private final ToolTipPreferences tooltipPreferences = new ToolTipPreferences();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {

            // Every start counts a page visit by default; only the first start after the count
            // reached zero can turn it off below.
            Constant.shouldCountPageVisit = true;

            // First started activity: if the previous session ended with a destroy, the visit
            // counts and the flag is cleared; otherwise, for example when returning after only
            // stopping, the visit is not counted.
            if (numStarted == 0) {
                if (tooltipPreferences.getToolTipState("isDestroyed")) {
                    Constant.shouldCountPageVisit = true;
                    tooltipPreferences.saveToolTipState("isDestroyed", false);
                } else {
                    Constant.shouldCountPageVisit = false;
                }
            }

            // When PIP is available and HomeActivity starts while BottomDialog.isDeviceLocked
            // reports true, playback in the Brightcove player is resumed if it is not already
            // playing.
            if (PIPUtils.Companion.isPIPAvailable()) {
                if (activity instanceof HomeActivity) {
                    if (BottomDialog.isDeviceLocked(activity)) {
                        if (!BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
                            BrightcovePlayerManager.Companion.getInstance().play();
                        }
                    }
                }

            }

            // Incremented after the checks above so the numStarted == 0 test sees the count before
            // this start.
            numStarted++;
            activities.add(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {

            //update daily streaks count for user which is get updated in background process with launchercount
            if (CurrentContext.getInstance().getCurrentActivity() != null
                    && !(CurrentContext.getInstance().getCurrentActivity() instanceof SplashScreenActivity)) {
                // Waits 2000 ms, then runs callLauncherAnalytics, which waits another 1000 ms
                // before sending. Nothing is sent while no current activity is known or the splash
                // screen is current.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        callLauncherAnalytics(activity);
                    }
                }, 2000);
            }
            // Re-sync config once the resync interval has passed
            int configSync = AppConfigPreferences.getInstance().getIntFromPrefs("configResync", 0);
            if (configSync != 0) {
                long configApiUpdateTime = DateTimeUtility.getConfigTimeInterval();
                LoggerUtils.d("config api in seconds" + configApiUpdateTime);
                if (configApiUpdateTime > configSync) {
                    CommonUtils.startService(CurrentContext.getInstance().getCurrentActivity(), "SPONSOR_TAG");
                    LoggerUtils.d("config api reSynced");
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // While a normal video plays in PIP, pausing any activity marks the video modal as not
            // in the foreground.
            if (VideoModalActivity.isNormalVideoInPiP) {
                VideoModalActivity.isVideoModalinForeground = false;
            }
            // The noisy-audio receiver is set up on each pause unless the live PIP icon was
            // clicked.
            if (!LiveVideoPIPActivity.isLivePIPIconClicked) {
                CommonUtils.initNoisyReceiver();
            }

        }

        @Override
        public void onActivityStopped(Activity activity) {
            try {
                // Reaching zero means the last visible activity stopped: page visits stop
                // counting, and an open live PIP activity is marked as not in the foreground.
                // Exceptions are logged so the callback never throws.
                --numStarted;
                if (numStarted == 0) {
                    Constant.shouldCountPageVisit = false;
                    if (LiveVideoPIPActivity.isPIPActivityOpened) {
                        LiveVideoPIPActivity.isLiveVideoinForeground = false;
                    }
                }
                LoggerUtils.d("MU Application Stopped : " + LiveVideoPIPActivity.isPIPActivityOpened);
            } catch (Exception e) {
                LoggerUtils.d("MU Application Stopped Exception: " + e.getMessage());
                e.printStackTrace();
            }

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // A destroy with no started activity marks the session as ended for the next first
            // start and closes PIP unless the collection-close flag is set. Otherwise only a
            // LiveVideoPIPActivity with PIP open closes PIP.
            if (numStarted == 0) {
                tooltipPreferences.saveToolTipState("isDestroyed", true);
                if (PIPUtils.Companion.isPIPAvailable() && !PIPUtils.Companion.getIscollectionclose()) {
                    PIPUtils.Companion.closePIPmodeIfAvailable();
                }
            }else if(activity instanceof LiveVideoPIPActivity){
                if(LiveVideoPIPActivity.isPIPActivityOpened){
                    PIPUtils.Companion.closePIPmodeIfAvailable();
                }
            }
            // removeAll with a singleton drops every copy, since the list can hold the same
            // activity more than once.
            activities.removeAll(Collections.singleton(activity));

            //Rate app popup handled here
            if(activities.size() > 0 && (activity instanceof VideoModalActivity || activity instanceof CollectionCardActivity || activity instanceof MUWebViewActivity)) {
                checkForAppOpenCount((activities.get(activities.size() - 1).getFragmentManager()));
            }

            // Destroying HomeActivity stops its audio notification service, unless a notification
            // tap was flagged; in that case the flag is consumed instead, so only the next destroy
            // is skipped.
            if (activity instanceof HomeActivity) {
                if (!Constant.isNotificationTapped) {
                    ((HomeActivity) activity).stopAudioNotificationService();
                } else {
                    Constant.isNotificationTapped = false;
                }
            }
        }
    }

    /**
     * method to get top activity from activities list
     *
     * @return activity
     */
    public Activity getTopActivity() {
        // Returns the last activity added, which is the most recently started one, or null when
        // none is tracked.
        if (activities != null) {
            if (activities.size() > 0) {
                return activities.get(activities.size() - 1);
            }
        }
        return null;
    }

    public Activity getBelowInAppAlertActivity() {
        // Returns the entry just below the top, used when the top is an in-app alert dialog; needs
        // at least two entries, else null.
        if (activities != null) {
            if (activities.size() >= 2) {
                return activities.get(activities.size() - 2);
            }
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Reset on every process start, so a closed upsell strip shows again in a new process.
        Constant.IS_UPSELL_STRIP_CLOSED = false;
        // Hooks the annotated ON_START, ON_STOP and ON_PAUSE methods to process-wide events, not
        // to single activities.
        synchronized (ProcessLifecycleOwner.class) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }


        // Clears the application data if the MUCLUBAPP preferences are not empty
        try {
            // Any exception here is swallowed so startup continues.
            SharedPreferences preferences = this.getSharedPreferences("MUCLUBAPP", Context.MODE_PRIVATE);
            if (preferences != null) {
                Map<String, ?> keys = preferences.getAll();
                if (keys != null && keys.size() > 0) {
                    ((ActivityManager) this.getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        vectorDrawable();
        // Must run before the calls below that pass ManUApplication.getInstance(), which would
        // otherwise get null.
        setInstance(this);
        predictionResultAPIApplevel = new PredictionResultAPIApplevel();

        //Init FireBase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);


        // The handler is bound to the main looper, so this runnable runs after onCreate returns;
        // identityManager, manager and AppCenter are not set up while onCreate is still running. A
        // failed identity init is caught so Twitter, in-app and AppCenter setup still run.
        final Handler mHandler = new Handler();
        mHandler.post(() -> {
            try {
                identityManager = new GigyaIdentityManager();
                identityManager.initialize();
            } catch (Exception e) {
                e.printStackTrace();
            }

            TwitterManager.twitterRegister();
            manager = new InAppManager();

            AppCenter.start(ManUApplication.getInstance(), MUAppConfig.INSTANCE.getAPP_CENTER_SECRET_KEY(), Crashes.class);
        });

        // The current cookie state is copied into the "AcceptCookies" preference on every process
        // start.
        Boolean isCookieEnable = CommonUtils.checkCookieState(ManUApplication.getInstance());
        if (isCookieEnable) {
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("AcceptCookies", true);
        } else {
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("AcceptCookies", false);
        }

        // Braze content cards and session tracking are set up only when a user id is stored.
        if (CommonUtils.getUserId(ManUApplication.getInstance()) != null && !CommonUtils.getUserId(ManUApplication.getInstance()).isEmpty()) {
            //Braze Implementation
            Braze.getInstance(this).requestContentCardsRefresh();
            // Clears the previous content-card subscription before adding a new one, then requests
            // a refresh before and after subscribing; the subscriber only reads the card list.
            Braze.getInstance(this).removeSingleSubscription(null, ContentCardsUpdatedEvent.class);
            IEventSubscriber<ContentCardsUpdatedEvent> subscriber;
            subscriber = event -> {
                event.getAllCards();
            };
            Braze.getInstance(this).subscribeToContentCardsUpdates(subscriber);
            Braze.getInstance(this).requestContentCardsRefresh();

            // Logs each Braze session state change as JSON.
            Braze.getInstance(this).subscribeToSessionUpdates(
                    new IEventSubscriber<SessionStateChangedEvent>() {
                        @Override
                        public void trigger(SessionStateChangedEvent message) {
                            LoggerUtils.d(TAG, "beforeInApp message: " + new Gson().toJson(message));
                        }
                    });

        }

        try {

            // The Application must be given to MobileCore before configureWithAppID and
            // registerExtensions; any exception in this block is printed and startup goes on.
            MobileCore.setApplication(this);
            MobileCore.setLogLevel(LoggingMode.DEBUG);
            MobileCore.configureWithAppID(MUAppConfig.INSTANCE.getADOBE_EXPERIENCE_PLATFORM_APP_ID());

            AdobeAnalytics.getVisitorID();
            List<Class<? extends Extension>> extensions = new ArrayList<>();
            extensions.add(Analytics.EXTENSION);
            extensions.add(Assurance.EXTENSION);
            extensions.add(Lifecycle.EXTENSION);
            extensions.add(Signal.EXTENSION);
            extensions.add(UserProfile.EXTENSION);
            extensions.add(Identity.EXTENSION);
            // The fully qualified name is needed because the imported Identity is the Edge
            // identity class; both the Edge and the core Identity extensions are registered.
            extensions.add(com.adobe.marketing.mobile.Identity.EXTENSION);

            MobileCore.registerExtensions(extensions,
                    new AdobeCallback() {
                        @Override
                        public void call(Object o) {
                            Log.d("MobileSDKinitialize", "AEP Mobile SDK is initialized");
                        }
                    });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Process-wide ON_PAUSE, not per activity. It pauses the lifecycle session; the session is
     * started again from callLauncherAnalytics when an activity resumes.
     */
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    void pauseAdobe(){
        Log.d("MobileSDKinitialize", "ON_PAUSE");
        MobileCore.lifecyclePause();
    }

    /**
     * Enables AppCompat loading of vector drawables from resources for the whole process; called
     * from onCreate before any activity inflates views.
     */
    static void vectorDrawable() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public InAppManager getInAppManager() {
        return manager;
    }

    /**
     * With restartRequired, an RTC alarm (which does not wake the device) opens
     * SplashScreenActivity about 100 ms later, then System.exit(0) ends the process either way.
     * The alarm is held by the system, so it still fires after the exit; request code 123456 with
     * FLAG_UPDATE_CURRENT reuses the same PendingIntent.
     */
    public void closeApplication(boolean restartRequired) {
        if (restartRequired) {
            Intent intent = new Intent(this, SplashScreenActivity.class);
            PendingIntent castPendingIntent = PendingIntent.getActivity(this, 123456, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                alarmManager.set(AlarmManager.RTC, 100 + System.currentTimeMillis(), castPendingIntent);
            }
        }

        System.exit(0);

    }

    /**
     * Shows the rate-app dialog at most twice and never after the app is rated. First prompt:
     * shown 0 times, launch count exactly 2 and at least one modal; second prompt: shown once, 10
     * or more launches and at least one modal. For example, 0 shown, 3 launches gives no prompt.
     */
    private void checkForAppOpenCount(FragmentManager fragmentManager) {
        // Skips when a RateAppFragment is already visible, so two dialogs are never stacked.
        boolean ratingFOpen = fragmentManager.findFragmentByTag("RateAppFragment") != null && fragmentManager.findFragmentByTag("RateAppFragment").isVisible();
        if (!ratingFOpen) {
            RateAppPreferences rateAppPreferences = RateAppPreferences.getInstance();
            int rateAppShownCount = rateAppPreferences.getRateAppShownCount();
            boolean isAppRated = rateAppPreferences.isAppRated();
            if (!isAppRated && (rateAppShownCount < 2)) {
                int appLaunchCount = rateAppPreferences.getLaunchCount();
                int modelCount = rateAppPreferences.getModalCount();
                if ((rateAppShownCount == 1 && appLaunchCount >= 10 && modelCount >= 1) ||
                        (rateAppShownCount == 0 && appLaunchCount == 2 && modelCount >= 1)) {
                    try {
                        // show can throw, for example after the activity saved its state; the
                        // error is logged and no dialog is shown.
                        new RateAppFragment().show(fragmentManager, "RateAppFragment");
                    } catch (Exception ex) {
                        LoggerUtils.e(ManUApplication.class.getName(), ex.getMessage());
                    }

                }
            }
        }
    }

    /**
     * startPredDBSync is the gate set by callers; alreadyStartedPredDBSync keeps one run per
     * foreground session and is reset in onAppBackgrounded.
     */
    public boolean startPredDBSync = false;
    public boolean alreadyStartedPredDBSync = false;
    private AdjustLifecycleCallbacks adjustLifecycleCallbacks;

    /**
     * Starts the foreground prediction result polling only when the gate is open and it has not
     * started since the last ON_STOP.
     */
    public void startPredResultAPISync() {
        if (predictionResultAPIApplevel != null && startPredDBSync && !alreadyStartedPredDBSync) {
            alreadyStartedPredDBSync = true;
            predictionResultAPIApplevel.runPredResultAPIAPPForeground();
        }
    }

    /**
     * Reads the stored quiz-exit map as JSON, parses it on a new single-thread executor and tracks
     * EVENT_QUIZ_EXIT when the Adobe manager exists. With clearLocal, the preference is removed at
     * once on the calling thread; the task keeps its own copy of the string, so the event is still
     * sent.
     */
    public void sendQuizExitAnalytics(boolean clearLocal) {
        //Sending quiz exit analytics data
        String quizMap = Preferences.getInstance(ManUApplication.this).getFromPrefs("quiz_exit_analytics", null);
        if (quizMap != null) {
            Executors.newSingleThreadExecutor().execute(() -> {
                HashMap map = new Gson().fromJson(quizMap, new TypeToken<HashMap<String, String>>() {
                }.getType());
                if (Init.analyticsAdobeManager != null) {
                    Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_QUIZ_EXIT.toString(), map);
                }
            });
        }

        if (clearLocal) {
            Preferences.getInstance(ManUApplication.this).remove("quiz_exit_analytics");
        }
    }

    /**
     * Written by the background thread in callLauncherAnalytics and read by the delayed runnable
     * there; 0 leaves daily_streaks out of the launch data.
     */
    public int dailystreaksCount;

    /**
     * Starts a thread that computes the streak count, then 1000 ms later sends Adobe
     * lifecycleStart with launch context data. This restarts the lifecycle session that pauseAdobe
     * paused.
     */
    public void callLauncherAnalytics(Activity activity) {
        //Read updated daily streak count in the background
        Thread mThread = new Thread(() -> {
            dailystreaksCount = 0;
            dailystreaksCount = getDailyStreakCount(activity);
        });
        mThread.start();
        //Adobe analytics sending after a second
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> map = new HashMap<>();
                // The launch page name is sent under both "page_name" and "&&pageName".
                map.put("page_name", getResources().getString(R.string.adobe_analytics_launch));

                map.put("&&pageName", getResources().getString(R.string.adobe_analytics_launch));
                // Carrier info is "mcc|mnc" as returned by DeviceUtility.
                map.put("carrier_info", DeviceUtility.getMncAndMcc(ManUApplication.this, "mcc") + "|" + DeviceUtility.getMncAndMcc(ManUApplication.this, "mnc"));
                map.put("launch_type", AnalyticsAttribute.AppLaunchType);
                map.put("login_id", CommonUtils.getUserIdForAnalytics(CurrentContext.getInstance().getCurrentActivity()));
                map.put("language", Locale.getDefault().getLanguage());
                // Only a positive streak count is added.
                if (dailystreaksCount > 0) {
                    map.put("daily_streaks", "" + dailystreaksCount);
                }
                if (CommonUtils.isNotificationEnabled(getInstance())) {
                    map.put("notification_status", "Allowed");
                } else {
                    map.put("notification_status", "Denied");
                }
                map.put("mid", AdobeAnalytics.getVisitorID());
                MobileCore.lifecycleStart(map);
            }
        }, 1000);
    }

    /**
     * Uses the stored user id, falling back to the logged-out id, and reads UserInfo from Room on
     * the calling thread; callLauncherAnalytics calls it from a worker thread. The result is saved
     * to "daily_streakscount" and defaults to 1.
     */
    public int getDailyStreakCount(Context context) {
        String pref_user_id = (CommonUtils.getUserId(getInstance()) != null && !CommonUtils.getUserId(getInstance()).isEmpty() ? CommonUtils.getUserId(getInstance()) : CommonUtils.getLoggedOutUserId(getInstance()));
        UserInfo userInfo = AppDatabase.Companion.getInstance(getInstance()).UserInfoDao().getUserInfoByGigyaID(pref_user_id);
        int i = 1;
        if (userInfo != null) {
            String daily_steaksTimestamp = userInfo.getLastDailyStreaksAwardDt();
            int count = userInfo.getDailyStreaksCount();
            String aws_Time = Preferences.getInstance(context).getFromPrefs("awsServerTime", "");
            if (daily_steaksTimestamp != null) {
                Log.e(" Dailystreak ", "ManuApplication " + aws_Time + " : " + daily_steaksTimestamp);
                // Day difference between the stored server time and the last award timestamp,
                // truncated to int; the server time defaults to "" when not saved.
                int getDaysDiff = (int) CommonUtils.diffDays(aws_Time, daily_steaksTimestamp);
                LoggerUtils.d("Daily streaks diff in days" + getDaysDiff);
                // With a stored count of 4: last award one day ago gives 5, same day gives 4, and
                // two or more days ago, or a negative difference, leaves 1. A count of 0 one day
                // later also gives 1.
                if (getDaysDiff == 1) {
                    if (count != 0) {
                        count++;
                        i = count;
                    }
                } else if (getDaysDiff <= 1) {
                    if (getDaysDiff == 0) {
                        i = count;
                    }
                }
            }
        }
        Preferences.getInstance(ManUApplication.this).saveToPrefs("daily_streakscount", i);
        return i;
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    void onAppBackgrounded() {
        isAppForeground = false;
        alreadyStartedPredDBSync = false;
        Constant.isAppOpenFromBg = false;
        LoggerUtils.e("App background","App in background");
        sendQuizExitAnalytics(true);
        if(predictionResultAPIApplevel!=null)
            predictionResultAPIApplevel.stopPredictionResultAPI();

        PredictionResultHistoricalAPI.INSTANCE.cancelPendingJob();

        //App is in background
        Preferences.getInstance(ManUApplication.this).saveToPrefs("appinbackground", true);
    }

    /**
     * Process-wide ON_START. Every return to the foreground initialises the attribution SDK again.
     * The AdjustLifecycleCallbacks instance is registered only once.
     */
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    void onFromBackgroundToForeground() {
        LoggerUtils.e("BackGroundToForeGround","BackGroundToForeGround");
        /**
         * AdjustSDK initialization
         * */
        String appToken = MUAppConfig.INSTANCE.getAdjust_App_Key();
        // The production environment and verbose logging are set on every initialisation.
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(this, appToken, environment);
        config.setLogLevel(LogLevel.VERBOSE);

        // Forwards only the non-null attribution fields to Adobe as a "Adjust Campaign Data
        // Received" action.
        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                Map<String, String> data = new HashMap<>();
                if (attribution.network != null) {
                    data.put("Adjust Network", attribution.network);
                }
                if (attribution.campaign != null) {
                    data.put("Adjust Campaign", attribution.campaign);
                }
                if (attribution.adgroup != null) {
                    data.put("Adjust Adgroup", attribution.adgroup);
                }
                if (attribution.creative != null) {
                    data.put("Adjust Creative", attribution.creative);
                }
                MobileCore.trackAction("Adjust Campaign Data Received", data);
            }
        });

        config.setOnDeferredDeeplinkResponseListener(new OnDeferredDeeplinkResponseListener() {
            @Override
            public boolean launchReceivedDeeplink(Uri deeplink) {
                LoggerUtils.d("Deeplink", "Deeplink Called");
                // Returning true lets the Adjust SDK open the deferred deep link itself.
                return true;
            }
        });

        Adjust.initSdk(config);
        if (adjustLifecycleCallbacks == null) {
            adjustLifecycleCallbacks = new AdjustLifecycleCallbacks();
            registerActivityLifecycleCallbacks(adjustLifecycleCallbacks);
        }
        /**
         * AdjustEnd
         * */

        Constant.isAppOpenFromBg = true;
        // For a logged-in user with an identity manager, user info is fetched again when the
        // elapsed time since the last call exceeds the refresh interval or is 0. For example, with
        // refresh 30 and elapsed 45, it is requested. The refresh is skipped when opened from a
        // notification or while the poll tab is selected.
        if (CommonUtils.isUserLoggedIn(this) && identityManager != null) {
            // Preferences are read through the current activity; the default "0" is used when no
            // call was recorded.
            String varLastApiCall = Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs(UserInfoConstants.LASTAPICALL, "0");
            int lastAPICALLTIME = DateTimeUtility.getTwoTimeDiffrent( CurrentContext.getInstance().getCurrentActivity(),varLastApiCall);
            int userRefereshTime = Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs(UserInfoConstants.USERINFOREFERSHTIME, 0);
            if(!Constant.IS_FROM_NOTIFICATION&& HomeFragment.mCurrentSelectedTabId != R.id.tab_poll) {
                Log.d(TAG, "TodayUserInfo2 onFromBackgroundToForeground : " + Constant.IS_FROM_NOTIFICATION);
                if (lastAPICALLTIME > userRefereshTime || lastAPICALLTIME == 0) {
                    // Marks the request as launch-triggered before asking the identity manager for
                    // user info.
                    Preferences.getInstance(this).saveToPrefs("isFromLaunch", "true");
                    identityManager.requestUserInfo(CurrentContext.getInstance().getCurrentActivity(), null, true);
                }
            }

        } else {
            // Logged-out path (or no identity manager yet): device registration runs through the
            // paywall parser only when no subscription card document is loaded.
            Log.d(TAG, "MUAppAP DEVICE_REGISTRATION OnLaunch");
            if (Constant.subscriptionCardDoc == null || (Constant.subscriptionCardDoc != null && Constant.subscriptionCardDoc.getDoc() == null))
            {
                // isNotSendToken is set before init so the registration request is built with it.
                PaywallParseFactory.getInstance().isNotSendToken = true;
                PaywallParseFactory.getInstance().init("DEVICE_REGISTRATION", PaywallDataValidator.getInstance().getActualPurchaseInBundle());
            }
        }
        // Set only after the refresh or registration above has been started; onAppBackgrounded
        // sets it back to false.
        isAppForeground = true;

        // The app alert service restarts only if it was already started earlier in this process.
        if (isInAPPMessageServiceCalled) {
            CommonUtils.startService(this, "APPALERT_TAG");
        }

        // No effect unless startPredDBSync was set and polling has not started this session.
        startPredResultAPISync();

        //App is in foreground
        Preferences.getInstance(ManUApplication.this).saveToPrefs("appinbackground", false);
        // PIP bookkeeping is reset on each return to the foreground.
        LiveVideoPIPActivity.isUserLeaveHintcalled = false;
        LiveVideoPIPActivity.receivepushifPIPavilable = false;

        // Podcast sync is requested on every foreground start.
        PodCastSyncAPIResult.Companion.getInstance().startPodCastGetSYncAPI();

    }

    /**
     * Each call registers a new Braze lifecycle listener, so calling it twice registers two.
     */
    public void enableInApp() {
        LoggerUtils.d("BrazeLogoutInApp", "Call");
        registerActivityLifecycleCallbacks(new BrazeActivityLifecycleCallbackListener());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Applies the chosen locale again, since a configuration change can reset the
        // Application's resources to the system locale.
        super.onConfigurationChanged(newConfig);
        LocaleUtility.setLocale(this);
    }

    /**
     * Shows the streak milestone dialog only while the app is in the foreground. With PIP
     * available, it is started from the parent activity for result (request code 250) and brought
     * to front; otherwise the top tracked activity is used, or the one below an
     * AppAlertNotificationDialog.
     */
    public void showDailyStreaksMatchAppearanceDialog(String displayName, ListItem listItem) {
        if (ManUApplication.isAppForeground) {
            if (PIPUtils.Companion.isPIPAvailable()) {
                Activity parentActivity = CurrentContext.getInstance().getParentActivity();

                if (parentActivity != null) {
                    LiveVideoPIPActivity.isDailyStreaksDialogCalled = true;
                    Intent intent = new Intent(parentActivity, DailyStreaksAppearanceDialog.class);
                    intent.putExtra("dialog_type", displayName);
                    intent.putExtra("milestone_obj", listItem);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    parentActivity.startActivityForResult(intent, 250);
                    parentActivity.overridePendingTransition(R.anim.slide_up, R.anim.slide_none);
                }
            } else {
                Activity activity = ManUApplication.getInstance().getTopActivity();

                // When the top is the in-app alert dialog, the dialog is anchored to the activity
                // beneath it, falling back to the top one if there is none.
                if (ManUApplication.getInstance() != null && ManUApplication.getInstance().getTopActivity() != null) {
                    if (ManUApplication.getInstance().getTopActivity() instanceof AppAlertNotificationDialog) {
                        if (ManUApplication.getInstance().getBelowInAppAlertActivity() != null) {
                            activity = ManUApplication.getInstance().getBelowInAppAlertActivity();
                        } else {
                            activity = ManUApplication.getInstance().getTopActivity();
                        }
                    }
                }

                if (activity != null) {
                    LiveVideoPIPActivity.isDailyStreaksDialogCalled = true;
                    Intent intent = new Intent(activity, DailyStreaksAppearanceDialog.class);
                    intent.putExtra("dialog_type", displayName);
                    intent.putExtra("milestone_obj", listItem);
                    // startActivity here runs on the Application context, which needs
                    // FLAG_ACTIVITY_NEW_TASK; the slide transition is applied on the chosen
                    // activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_none);
                }
            }
        }
    }

    /**
     * Deletes the cache directory tree; any exception is printed and ignored.
     */
    private void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depth-first delete: a directory is removed only after all its children, and the walk stops
     * with false at the first child that fails. A null or nonexistent path returns false.
     */
    private boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Appends one entry to DigitalLogger.txt in the files dir. When the CLEAR_LOG_FILE time has
     * passed (negative difference) and the file exists, it deletes the file, sets
     * APP_LAUNCH_COUNT_GALROTRO to 1 and stores a new clear time 48 hours ahead.
     */
    public void AppendLog(String text, String className, String methodName, String lineNo) {
        Preferences sharedPreferences = Preferences.getInstance(ManUApplication.this);

        //writing data to the file
        File sdCard = getInstance().getFilesDir();
        File file = new File(sdCard, "DigitalLogger.txt");
        String string1 = Preferences.getInstance(ManUApplication.this).getFromPrefs("CLEAR_LOG_FILE", "");
        Date dateFromConfig = DateTimeUtility.getDateInFormat(string1, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Date currentDate = DateTimeUtility.getCurrentDateInDateFormat();
        double totaltimediffInsec = DateTimeUtility.diffDaysAndTimeGalroTro(dateFromConfig);
        if (totaltimediffInsec < 0 && file.exists()) {
            if (file.exists()) {
                file.delete();
                sharedPreferences.saveToPrefs("APP_LAUNCH_COUNT_GALROTRO", 1);
                if (sharedPreferences.getFromPrefs("APP_LAUNCH_COUNT_GALROTRO", 0) == 1) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(currentDate);
                    // 2880 minutes is 48 hours; for example, a clear at noon schedules the next
                    // one two days later at noon, written in the same ISO pattern it is parsed
                    // with.
                    calendar.add(Calendar.MINUTE, 2880);
                    Date dateAfterMilliseconds = calendar.getTime();
                    String inputDateStr = DateTimeUtility.getCurrentDateInDateFormat(dateAfterMilliseconds, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    Preferences.getInstance(ManUApplication.this).saveToPrefs("CLEAR_LOG_FILE",inputDateStr);
                }
            }
        }
        String params = "";
        StringBuilder data = new StringBuilder();
        //log dynamic class name
        if (!TextUtils.isEmpty(className)) {
            data.append("\"class_name\"" + " =" + className);
            data.append("\n");
        }
        //log dynamic method name
        if (!TextUtils.isEmpty(methodName)) {
            data.append("\"method_name\"" + " =" + methodName);
            data.append("\n");
        }
        //log dynamic line number
        if (!TextUtils.isEmpty(lineNo)) {
            data.append("\"line_number\"" + " = " + lineNo);
            data.append("\n");
        }
        //primary requirement to file data
        data.append(text);
        data.append("\n============================\n");
        params = data.toString();
        LoggerUtils.d("ClearData","appendedData :" + params);
        // MODE_APPEND keeps earlier entries, and try-with-resources closes the stream; write
        // errors are rethrown as RuntimeException.
        try (FileOutputStream fos = openFileOutput("DigitalLogger.txt", Context.MODE_APPEND)) {
            // getBytes uses the platform default charset, which is UTF-8 on Android, the same
            // charset the reader below uses.
            fos.write(params.getBytes());
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        //reading data from the file
        FileInputStream fis = null;
        // Opens the log again and reads each line without keeping it; closing the BufferedReader
        // also closes the underlying stream. A missing file is rethrown, while read errors are
        // ignored.
        try {
            fis = openFileInput("DigitalLogger.txt");
            InputStreamReader isr = new InputStreamReader(fis, StandardCharsets.UTF_8);
            try (BufferedReader reader = new BufferedReader(isr)) {
                String line = reader.readLine();
                while (line != null) {
                    //Do nothing
                    line = reader.readLine();
                }
            } catch (IOException e) {
                // Read errors are ignored
            }
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

}
