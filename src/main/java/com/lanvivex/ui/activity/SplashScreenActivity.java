/*
 * Runs the launch splash screen. It resets per-session preference flags, updates launch counters
 * and analytics events, and shows a time-of-day greeting and a matchday welcome text. After a
 * fixed 3000 ms delay it forwards the launch intent to either the first-run entry screen or the
 * home screen. onCreate drives these steps in order, while network results come back through
 * onResponse and onFailure keyed by a tag string, and location results through
 * updateLocationCallback. The country code is taken from the device first, then from a
 * rate-limited IP lookup, then from GeoLocationManager; the last two paths end by querying
 * purchases through a lazily built BillingManager. Shared state lives mostly in Preferences keys
 * and in static fields such as SPLASH_SCREEN_MIN_DELAY.
 */
package com.lanvivex.ui.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebStorage;

import androidx.appcompat.app.AppCompatActivity;

import com.adobe.marketing.mobile.MobileCore;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvivex.application.Init;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.braze.analytics.BrazeAnalytics;
import com.lanvivex.braze.api.BrazePostJson;
import com.lanvivex.braze.api.BrazePushResponse;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.MUWebView;
import com.lanvivex.datafactory.PaywallParseFactory;
import com.lanvivex.interfaces.LocationCallback;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.managers.analytics.AnalyticsAttribute;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.deeplink.DeepLink;
import com.lanvivex.managers.geo.GeoLocationManager;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.helper.MyUnitedScreenHelper;
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager;
import com.lanvivex.managers.paywall.PaywallAuthHandler;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.managers.paywall.billing.BillingManager;
import com.lanvivex.managers.paywall.billing.BillingProvider;
import com.lanvivex.managers.paywall.billing.PaywallController;
import com.lanvivex.managers.paywall.skulist.row.SkuRowData;
import com.lanvivex.model.ContentItemResponse;
import com.lanvivex.model.myunited.BenefitModel;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.model.shop.ShopDoc;
import com.lanvivex.model.subscription.PurchasedProductDetails;
import com.lanvivex.model.unitednow.IsoCodeResponse;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.AlarmPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.RateAppPreferences;
import com.lanvivex.ui.podcast.epgschedule.EPGFragment;
import com.lanvivex.ui.predictions.PredictionsDBHouseKeeping;
import com.lanvivex.ui.webview.UserInfoConstants;
import com.lanvivex.utilities.AppConfigUtility;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.PIPUtils;
import com.lanvivex.utilities.ShortcutHelper;
import com.lanvivex.utilities.TokenUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.SplashScreenBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Receives network results through onResponse and onFailure, location fixes from
 * GeoLocationManager, and purchase results as the billing provider; the purchase results set
 * isUnsubscribedUser.
 */
public class SplashScreenActivity extends AppCompatActivity
        implements NetworkResponseListener, LocationCallback, BillingProvider {

    /**
     * Request code checked in onActivityResult; a result carrying it means the paywall screen has
     * closed, and navigation continues with nextActivity.
     */
    public static final int PAYWALL_REQUEST_CODE_VALUE = 1000;
    private static final String TAG = "SplashScreenActivity";
    public static final String MATCHID = "matchID";
    public static final String MORE_SCREEN_IMAGE = "MORE_SCREEN_IMAGE";
    public static final String COUNTRY = "COUNTRY";
    /**
     * Same text as TAG, kept as a field so that onResponse and onFailure, whose parameter is also
     * named mTag, can log with this.mTag.
     */
    private final String mTag = "SplashScreenActivity";
    private Bundle mSavedInstanceState;
    private Preferences splashPref;
    /**
     * Set when back is pressed; IncomingHandler checks it and skips the current-match request once
     * the user is leaving.
     */
    private boolean isBackPressed = false;
    /**
     * True only for launches opened from a push notification extra while cacheData was already
     * non-null; when true, onCreate skips launch counting and user-type events.
     */
    private boolean launchingFromPushNotification = false;
    /**
     * Cached copy of the first_time preference, refreshed on every isFirstTime call; it is null
     * until the first call.
     */
    private Boolean firstTime = null;
    GeoLocationManager geoLocationManager;
    private String isoCode;
    /**
     * Set by proceedApplication to 0 for deep-link launches and to 800 otherwise.
     */
    public static int LAUNCH_DELAY_IN_MILLISECONDS; //milliseconds
    /**
     * Delay passed to queryInAppPurchases; every caller shown sets it to 0 first, and as a static
     * int it also starts at 0.
     */
    public static int SPLASH_SCREEN_MIN_DELAY; //milliseconds
    /**
     * Launch intent extras, forwarded to HomeActivity by nextActivity; it stays null when the
     * intent has no extras.
     */
    Bundle bundle;
    SplashScreenBinding mBinding;
    /**
     * Value from DateTimeUtility.getTwoTimeDiffrent for the last IP country lookup;
     * saveISOCountryCode compares it against a one-day threshold.
     */
    int IPAPICallTime = 0;

    /**
     * Other-team match fields from the latest MATCHID response; as instance fields, they keep the
     * earlier values when a later response has an empty other-team list.
     */
    String matchdate_other, content_type_other, matchId_other;

    List<PurchasedProductDetails> list;

    @Override
    protected void onNewIntent(Intent intent) //Application is already running
    {
        LoggerUtils.d("TodayonNewIntent", "onNewIntentCall");
        super.onNewIntent(intent);
    }

    /**
     * Called by GeoLocationManager with a fix or with null. A stored ISO code other than the 'all'
     * placeholder takes priority; otherwise the location is geocoded to a country code. Whatever
     * the outcome, the purchase query then runs with no delay, so a null location still lets the
     * flow continue.
     */
    @Override
    public void updateLocationCallback(Location location) {
        if(location!=null) {
            isoCode =Preferences.getInstance(this).getFromPrefs("ISO_COUNTRY_CODE","all");
            if(isoCode.equalsIgnoreCase("all")){
                isoCode = GeoLocationManager.getCountryCode(location,this);
            }

            // getCountryCode can return null; in that case the stored code is left as it was.
            if(isoCode!=null) {

                saveIsoCodeInPref(this, isoCode.toLowerCase());
            }
        }
        SPLASH_SCREEN_MIN_DELAY = 0;
        queryInAppPurchases();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Closes picture-in-picture before the activity gets its context; any exception is ignored
        // so that the launch goes on.
        try {
            PIPUtils.Companion.closePIPmodeIfAvailable();
        } catch (Exception e) {
        }
        // Wraps the base context with the app's chosen locale so that resources load in that
        // language.
        super.attachBaseContext(LocaleUtility.setLocale(newBase));

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Resets shop and saved-item flags for the new session; the deleted-alarm list starts
        // empty on each launch.
        ManUApplication.getInstance().setShop_login(false);
        Preferences.getInstance(getApplicationContext()).saveToPrefs("addmu", "");
        Preferences.getInstance(getApplicationContext()).saveToPrefs("saved", "");
        Preferences.getInstance(getApplicationContext()).saveToPrefs("SHOPDEEPLINKFROMDIFFERENTSCREEN", "");
        Objects.requireNonNull(AlarmPreferences.Companion.getInstance(this)).storeDeletedAlarmList(new ArrayList<>());


        // Opens the Braze session before the analytics calls that follow.
        BrazeAnalytics.INSTANCE.openSession(this);

        // Clears the header audio flags only when the audio player is not actually playing, so a
        // launch during playback keeps its audio state.
        if (!BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()) {
            Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = false;
            BrightcoveAudioPlayerManager.Companion.getInstance().setMPlayingStarted((false));
        }
        LoggerUtils.d("TodayCall", "onNotificationOpened2");
        // Filter state and first-view flags are reset on every launch.
        Preferences.getInstance(getApplicationContext()).saveToPrefs("filterApply", "");
        Preferences.getInstance(getApplicationContext()).saveToPrefs("filterParam", "");
        Preferences.getInstance(getApplicationContext()).saveToPrefs("filterClose", "");
        Preferences.getInstance(getApplicationContext()).saveToPrefs("NewsSection", "true");
        Preferences.getInstance(getApplicationContext()).saveToPrefs("IsFirst", "true");

        // Read before the resets below; the parsed tab list decides which per-tab keys are cleared
        // further down.
        String shoptablist=Preferences.getInstance(this).getFromPrefs("shoptablist", "");

        Preferences.getInstance(this).saveToPrefs("BrazeUnitedNowAdd", "true");
        Preferences.getInstance(this).saveToPrefs("UpdateView", "false");
        Preferences.getInstance(this).saveToPrefs("CMSUpsell", false);
        Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.CONNECTURL, "");
        Preferences.getInstance(this).saveToPrefs(UserInfoConstants.CustomTabsService, "");
        Preferences.getInstance(this).saveToPrefs(UserInfoConstants.ExtraUserInfoInProfile, "false");
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("GalroTroIsInitialized", false);

        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("SessionUserID", "");

        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("ShopFreshLoad", true);
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("ShopNavigationUrl", false);

        // The preference default is an empty string, and Gson returns null for empty JSON text;
        // the null and size check below covers that case.
        if(shoptablist!=null) {
            ArrayList<ShopDoc> doc = new ArrayList<>();

            Gson gson = new Gson();
            Type type = new TypeToken<List<ShopDoc>>() {
            }.getType();
            doc = gson.fromJson(shoptablist, type);
            if (doc != null && doc.size() > 0) {

                LoggerUtils.d("ClearData", "shopTablist :" + doc.size());

                for(int i = 0; i < doc.size(); i++) {

                    // Clears each tab's saved value under key i and its position under key i +
                    // "tab"; with three tabs the keys are 0, 0tab, 1, 1tab, 2 and 2tab.
                    Preferences.getInstance(getApplicationContext()).saveToPrefs("" + (i), "");
                    Preferences.getInstance(getApplicationContext()).saveToPrefs("" + (i) + "tab", 0);
                }

                // Resets the selection to the first tab, using the first doc's first analytics
                // tag, so that tag list must be non-empty.
                Preferences.getInstance(getApplicationContext()).saveToPrefs("shoptabvalue", doc.get(0).getAnalyticsTagList().get(0));
                Preferences.getInstance(getApplicationContext()).saveToPrefs("shoptabposition", 0);
            }
        }

        // Saved bounds of a 30-day rolling window, stored as yyyy-MM-dd'T'HH:mm:ss strings.
        final String rollingStartDate = Preferences.getInstance(this).getFromPrefs("ROLLING_DAYS_START_DATE_30", "");
        final String rollingEndDate = Preferences.getInstance(this).getFromPrefs("ROLLING_DAYS_END_DATE_30", "");
        String notificationTap = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("NotificationOpened", "");
        Preferences.getInstance(this).saveToPrefs(UserInfoConstants.alertOpenCount, UserInfoConstants.popupOpen);
        // A launch from a tapped notification sets isFromLaunch to false; any other value,
        // including the empty default, sets it to true.
        if (notificationTap.equalsIgnoreCase("true")) {
            Preferences.getInstance(getApplicationContext()).saveToPrefs("isFromLaunch", "false");
        } else {
            Preferences.getInstance(getApplicationContext()).saveToPrefs("isFromLaunch", "true");
        }

        // Clears web storage on every launch, and cookies when a user id exists; see ClearCookies.
        ClearCookies();

        // A new window starts when either bound is missing or compareDates(now, end) returns true.
        // The start becomes now and the end becomes now plus 30 days, and the first-open Adjust
        // and Firebase events fire once per window.
        if (rollingStartDate.equals("") || rollingEndDate.equals("") || DateTimeUtility.compareDates(DateTimeUtility.getCurrentDate(), rollingEndDate)) {
            //save date
            Preferences.getInstance(this).saveToPrefs("ROLLING_DAYS_START_DATE_30", DateTimeUtility.getCurrentDate());
            Date currentdate = DateTimeUtility.convertStringToDate(DateTimeUtility.getCurrentDate(), "yyyy-MM-dd'T'HH:mm:ss");

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentdate);
            calendar.add(Calendar.DAY_OF_MONTH, 30);
            Date todate = calendar.getTime();
            String c = DateTimeUtility.getCurrentDateInDateFormat(todate, "yyyy-MM-dd'T'HH:mm:ss");
            Preferences.getInstance(this).saveToPrefs("ROLLING_DAYS_END_DATE_30", c);

            AnalyticsEvent.trackAdjustEvent(MUAppConfig.INSTANCE.getADJUST_EVENT_APP_FIRST_OPEN());
            ManUApplication.getInstance().firebaseAnalytics.logEvent("open_1", null);
        }

        AppConfigUtility.INSTANCE.startSeasonDataCheck();

        // Clears a stored user id that holds the placeholder 'NA'.
        resetIncorrectUserIDIfNeeded();

        Constant.isSpotlightResponseReceived = false;


        // Runs the public key request on a plain thread so that onCreate does not wait for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                TokenUtils.Companion.getInstance().getPublicKeyApiCall(SplashScreenActivity.this, true, false, null);
            }
        }).start();

        // A Parcelable 'message' extra marks a notification launch.
        if (getIntent().getParcelableExtra("message") != null) {
            AnalyticsAttribute.AppLaunchType = "notification";
            launchingFromPushNotification = true;
        }
        // cacheData is replaced with a fresh map on the next line, so a null here means it had not
        // been set yet in this process; such a push launch is then counted as a normal launch.
        if (launchingFromPushNotification && ManUApplication.getInstance().cacheData == null) {
            launchingFromPushNotification = false;
        }
        ManUApplication.getInstance().cacheData = new HashMap<>();

        // The layout must exist before proceedApplication writes the greeting and welcome text
        // into mBinding.
        mBinding= SplashScreenBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        CommonUtils.setDefaultOrientation(this);
        this.mSavedInstanceState = savedInstanceState;
        splashPref = Preferences.getInstance(this);
        // Registers this activity as the current one; onResume does so again, and
        // saveISOCountryCode reads it to work out the time difference.
        CurrentContext.getInstance().setCurrentActivity(this);
        MobileCore.setApplication(ManUApplication.sInstance);
        // The IncomingHandler given to the service initialiser starts the current-match request
        // when a message reaches it.
        Init.initialiseServices(new IncomingHandler(this));
        PaywallAuthHandler.getInstance().resetToken(ManUApplication.sInstance, false);
        Preferences.getInstance(this).saveToPrefslong("shoptime", 0L);
        // Kept so that nextActivity can forward the same extras to HomeActivity.
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
        }

        // Builds the welcome layout and sets the launch delay; it depends on splashPref and
        // mBinding being assigned above.
        proceedApplication();
        try {
            // A failure here is only logged, so the launch continues.
            PredictionsDBHouseKeeping.Companion.getInstance().resetSeasonInfoTable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RateAppPreferences.getInstance().incrementLaunchCount();

        // Creation runs before deletion; deletion matches channels by display name, while creation
        // checks by id.
        createNotificationChannel();
        deleteNotificationChannel();

        // The ads initialisation result is not used.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Schedules navigation on the logo view 3000 ms from now, whatever the network or purchase
        // results; onPause also finishes this activity once another screen covers it.
        mBinding.lanvivexLogoImg.postDelayed(new Runnable() {
            @Override
            public void run() {
                nextActivity();
            }
        }, 3000);
        // Launch counters and user-type events count only non-push launches.
        if (!launchingFromPushNotification) {
            // This counter has no cap, and the read-back below sees the value after the increment.
            Preferences.getInstance(this).saveToPrefs("APP_LAUNCH_COUNT_GALROTRO", getAppLaunchCount_GalroTro() + 1);

            Date date = DateTimeUtility.getCurrentDateInDateFormat();
            LoggerUtils.d("ClearData", "saved current time::"+date);
            // On the first counted launch, the log-clear deadline is set to now plus 2*24*60 =
            // 2880 minutes, which is two days, stored in yyyy-MM-dd'T'HH:mm:ss.SSS'Z' form.
            if (getAppLaunchCount_GalroTro()==1) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.MINUTE, 2*24*60);
                Date todate = calendar.getTime();
                String c = DateTimeUtility.getCurrentDateInDateFormat(todate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                LoggerUtils.d("ClearData", "saved current time after adding ::"+c);
                Preferences.getInstance(this).saveToPrefs("CLEAR_LOG_FILE", c);
                LoggerUtils.d("ClearData", "saved current time from prefs ::"+Preferences.getInstance(this).getFromPrefs("CLEAR_LOG_FILE", ""));
            }
            // Writes a separator line into the app log on each counted launch.
            ManUApplication.getInstance().AppendLog( "=========================================", "", "", "");


            // The counter is capped at 11: it only grows while below 11, so it stays at 11 from
            // the eleventh counted launch on and no milestone fires again.
            if (getAppLaunchCount() < 11) {
                Preferences.getInstance(this).saveToPrefs("APP_LAUNCH_COUNT", getAppLaunchCount() + 1);
            }

            // Milestone events fire on the launch that moves the counter to 2, 3, 5 or 10; for
            // example, the third counted launch reads 3 after the increment and sends the open-3
            // event.
            switch (getAppLaunchCount()) {
                case 2:
                    AnalyticsEvent.trackAdjustEvent(MUAppConfig.INSTANCE.getADJUST_LAUNCH_EVENT_2());
                    break;

                case 3:
                    AnalyticsEvent.trackAdjustEvent(MUAppConfig.INSTANCE.getADJUST_EVENT_APP_OPEN_3());
                    break;

                case 5:
                    AnalyticsEvent.trackAdjustEvent(MUAppConfig.INSTANCE.getADJUST_LAUNCH_EVENT_5());
                    break;

                case 10:
                    AnalyticsEvent.trackAdjustEvent(MUAppConfig.INSTANCE.getADJUST_LAUNCH_EVENT_10());
                    break;
            }

            // The user-type event is sent on every counted launch, chosen by login state.
            if (CommonUtils.isUserLoggedIn(this)) {
                AnalyticsTag.setAirshipCustomEvent(AnalyticsEvent.EventType.EVENT_REGISTER_USER.toString(), null, null);
            } else {
                AnalyticsTag.setAirshipCustomEvent(AnalyticsEvent.EventType.EVENT_ANONYMOUS_USER.toString(), null, null);
            }
        }

        ManuApiRequesetHandler.getContainerItems(this);
        if (NetworkUtility.isNetworkAvailable(getApplicationContext())) {

            // A new app version forces a Braze re-sync. The flag defaults to true, so the sync
            // also runs when the flag was never saved, and the flag stays set until a matching
            // export response clears it.
            if (CommonUtils.isNewAppVersion(this)) {
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("BrazeSyncRequired", true);
            }

            if(Preferences.getInstance(ManUApplication.sInstance).getFromPrefs("BrazeSyncRequired", true)) {
                // The export runs on its own single-thread executor; its result comes back through
                // onResponse or onFailure under BRAZE_EXPORT.
                Executors.newSingleThreadExecutor().execute(() -> {
                    ManuApiRequesetHandler.onBrazeExportApiCall("BRAZE_EXPORT", SplashScreenActivity.this, BrazePostJson.getJsonForBraze(SplashScreenActivity.this));
                });
            }
        }

        // Country resolution starts from the device; only a null or empty result falls back to
        // saveISOCountryCode(false) and its rate-limited IP lookup.
        isoCode = DeviceUtility.getISOCountryCode(SplashScreenActivity.this);
        LoggerUtils.d("MyLocation", ".." + isoCode);
        if (isoCode != null && !isoCode.equals("")) {
            saveIsoCodeInPref(this, isoCode.toLowerCase());
            ManuApiRequesetHandler.changeApiBaseUrl();
            CommonUtils.startService(this, "SPONSOR_TAG");
            // Benefit and onboarding content is fetched only while first_time is still true.
            if (isFirstTime()) {
                getBenefits();
            }
        } else {
            saveISOCountryCode(false, this);
        }

        // The Braze user id is added only once: BrazeSession is set after the first call and is
        // not cleared here.
        boolean brazeSession = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("BrazeSession", false);
        if (CommonUtils.getUserId(ManUApplication.getInstance()) != null && !CommonUtils.getUserId(ManUApplication.getInstance()).isEmpty()) {
            if (!brazeSession) {
                BrazeAnalytics.INSTANCE.addUserId(CommonUtils.getUserId(ManUApplication.getInstance()), this);
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("BrazeSession", true);
            }
        }

        ShortcutHelper.updateLanguageBasedShortcuts(this);
        CommonUtils.adobeTrackState("SPLASH SCREEN");
        LoggerUtils.d("MobileCore.trackState", "TAG_SPLASH_SCREEN");


    }

    /**
     * Resets web-auth flags, assigns a process id and wipes web data. The id is a random value
     * from 0 to 99, saved only when both login checks pass and no id is stored yet, so it persists
     * across launches. All WebStorage data is deleted on every launch, while cookies are removed
     * only when a user id exists.
     */
    private void ClearCookies() {
        MUWebView muWebView = new MUWebView(getApplicationContext());
        Preferences.getInstance(getApplicationContext()).saveToPrefs("CallPost", "true");
        Preferences.getInstance(getApplicationContext()).saveToPrefs("UpdateChangeUrl", false);
        Preferences.getInstance(getApplicationContext()).saveToPrefs("UpdateEmailUrl", false);

        Random rnd = new Random();
        int number = rnd.nextInt(100);
        int process_id=Preferences.getInstance(getApplicationContext()).getFromPrefs(Constant.APP_PROCESS_ID, 0);


        if (CommonUtils.isUserLoggedIn(getApplicationContext()) && CommonUtils.checkUserIsLoggedIn(getApplicationContext())){
            if(process_id==0){
            Preferences.getInstance(getApplicationContext()).saveToPrefs(Constant.APP_PROCESS_ID, number);
        }
        }

        WebStorage.getInstance().deleteAllData();
        if (CommonUtils.getUserId(ManUApplication.getInstance()) != null && !CommonUtils.getUserId(ManUApplication.getInstance()).isEmpty()) {
            // Removal is asynchronous; the callback removes the cookies again and then flushes, so
            // the cleared state is written out.
            CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean aBoolean) {
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                }
            });
        }


    }

    /**
     * Fetches benefit and onboarding content on a computation thread and delivers it on the main
     * thread. Each error goes to retryWhen, which waits 15 seconds before resubscribing, with
     * take(3) limiting how many errors are retried. Any failure that reaches the subscriber goes
     * to onHandleBenefitFailure.
     */
    private void getBenefits() {
        if (NetworkUtility.isNetworkAvailable(this)) {
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(ManuApiRequesetHandler.getBenefits("BENEFITS")
                    .retryWhen(errors -> errors.take(3).delay(15, TimeUnit.SECONDS))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onHandleBenefitResponse, this::onHandleBenefitFailure));

        }
    }

    /**
     * Stores both content groups in static Constant fields only when the benefits group list
     * exists and is non-empty; otherwise the earlier values remain.
     */
    private void onHandleBenefitResponse(BenefitModel benefitModel) {
        if (benefitModel != null && benefitModel.getUnitedBenefitsResponse() != null &&
                benefitModel.getUnitedBenefitsResponse().getGrouped() != null && benefitModel.getUnitedBenefitsResponse().getGrouped().getContenttypeT() != null &&
                benefitModel.getUnitedBenefitsResponse().getGrouped().getContenttypeT().getGroups() != null &&
                !benefitModel.getUnitedBenefitsResponse().getGrouped().getContenttypeT().getGroups().isEmpty()) {
            Constant.BENEFIT_MODAL = benefitModel.getUnitedBenefitsResponse().getGrouped().getContenttypeT();
            Constant.ONBOARDING_MODAL = benefitModel.getAppOnBoardingResponse().getGrouped().getContenttypeT();
        }
    }

    /**
     * Errors are dropped, and the static benefit fields keep any earlier values.
     */
    private void onHandleBenefitFailure(Throwable throwable) {
    }

    /**
     * Capped launch counter used for milestone events; returns 0 when it was never saved.
     */
    private int getAppLaunchCount() {
        return Preferences.getInstance(this).getFromPrefs("APP_LAUNCH_COUNT", 0);
    }

    /**
     * Uncapped counter; its first value sets the log-clear deadline in onCreate.
     */
    private int getAppLaunchCount_GalroTro() {
        return Preferences.getInstance(this).getFromPrefs("APP_LAUNCH_COUNT_GALROTRO", 0);
    }
    private int getAppLaunchCountRollingDays() {
        return Preferences.getInstance(this).getFromPrefs("APP_LAUNCH_COUNT_7_ROLLING_DAYS", 0);
    }

    /**
     * Fills in the greeting and welcome text and starts the staggered fade-in. The greeting comes
     * from a preference key chosen by app language, login state and hour of day. The welcome text
     * comes from displayMatchdayText, using the match dates saved by the last MATCHID response.
     */
    private void setWelcomeScreenLayout() {
        loadSponsorLogo();

        //Fetch jersey name
        String jerseyName = "";

        // The jersey name is appended only for logged-in users; otherwise the greeting is followed
        // by a single space.
        if (CommonUtils.checkUserIsLoggedIn(SplashScreenActivity.this)) {
            SharedPreferences spProfile = getSharedPreferences("myUnitedPlayerProfileSession", Context.MODE_PRIVATE);
            jerseyName = spProfile.getString("user_jersey_name", "");
        }

        Calendar cal = Calendar.getInstance();

        // Hour bands are 0 to 11 for morning, 12 to 16 for afternoon and 17 to 23 for evening; for
        // example, 14:30 in English for a logged-in user reads
        // afternoonGreetingWithFirstNameAndroid.
        int timeOfDay = cal.get(Calendar.HOUR_OF_DAY);
        String GreetTime = "";

        if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
            if (timeOfDay >= 0 && timeOfDay < 12)
                if (CommonUtils.checkUserIsLoggedIn(this)) {
                    GreetTime = splashPref.getFromPrefs("morningGreetingWithFirstNameAndroid", "");
                } else {
                    GreetTime = splashPref.getFromPrefs("morningGreetingWithoutFirstName", "");
                }
            else if (timeOfDay >= 12 && timeOfDay < 17)
                if (CommonUtils.checkUserIsLoggedIn(this)) {
                    GreetTime = splashPref.getFromPrefs("afternoonGreetingWithFirstNameAndroid", "");
                } else {
                    GreetTime = splashPref.getFromPrefs("afternoonGreetingWithoutFirstName", "");
                }
            else if (timeOfDay >= 17 && timeOfDay < 24)
                if (CommonUtils.checkUserIsLoggedIn(this)) {
                    GreetTime = splashPref.getFromPrefs("eveningGreetingWithFirstNameAndroid", "");
                } else {
                    GreetTime = splashPref.getFromPrefs("eveningGreetingWithoutFirstName", "");
                }
        } else if (LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
            if (timeOfDay >= 0 && timeOfDay < 12)
                if (CommonUtils.checkUserIsLoggedIn(this)) {
                    GreetTime = splashPref.getFromPrefs("morningGreetingWithFirstNameAndroidKey", "");
                } else {
                    GreetTime = splashPref.getFromPrefs("morningGreetingWithoutFirstNameKey", "");
                }
            else if (timeOfDay >= 12 && timeOfDay < 17)
                if (CommonUtils.checkUserIsLoggedIn(this)) {
                    GreetTime = splashPref.getFromPrefs("afternoonGreetingWithFirstNameAndroidKey", "");
                } else {
                    GreetTime = splashPref.getFromPrefs("afternoonGreetingWithoutFirstNameKey", "");
                }
            else if (timeOfDay >= 17 && timeOfDay < 24)
                if (CommonUtils.checkUserIsLoggedIn(this)) {
                    GreetTime = splashPref.getFromPrefs("eveningGreetingWithFirstNameAndroidKey", "");
                } else {
                    GreetTime = splashPref.getFromPrefs("eveningGreetingWithoutFirstNameKey", "");
                }
        }

        // An empty value or the literal string 'null' from preferences counts as missing.
        if (GreetTime != null && !GreetTime.equals("") && !GreetTime.equals("null")) {
            mBinding.greetingText.setText(GreetTime + " " + jerseyName);
        } else {
            if (mBinding.greetingText != null)
                mBinding.greetingText.setVisibility(View.GONE);
        }


        String title = "";
        if (splashPref != null) {
            title = splashPref.getFromPrefs("Match_date_Men", "");

            // The server date (yyyy-MM-dd) saved from the last match response; it is compared
            // against both match dates.
            String matchdayTitle = splashPref.getFromPrefs("awsServerTimematchId", "");
            String matchdayTitle_other = splashPref.getFromPrefs("Match_date_other", "");

            displayMatchdayText(title, matchdayTitle, matchdayTitle_other);
        }


        // Splash design screen animation
        addSplashAnimation(mBinding.topSponsorText, 200);
        // The offsets stagger the fade-in: top sponsor items at 200 ms, logo at 300, greeting at
        // 400, welcome text at 500 and bottom items at 700.
        addSplashAnimation(mBinding.topView, 200);
        addSplashAnimation(mBinding.lanvivexLogoImg, 300);
        addSplashAnimation(mBinding.greetingText, 400);
        addSplashAnimation(mBinding.welcomeText, 500);
        addSplashAnimation(mBinding.bottomSponsorText, 700);
        addSplashAnimation(mBinding.bottomView, 700);

    }

    /**
     * Loads a separate fade-in animation for each view so that each can have its own start offset.
     */
    private void addSplashAnimation(View view, long offSetValue) {
        Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.splash_fade_in);
        fadeIn.setStartOffset(offSetValue);
        view.startAnimation(fadeIn);
    }

    /**
     * Clears the stored uid when it holds the placeholder 'NA' in any letter case, leaving it
     * empty.
     */
    private void resetIncorrectUserIDIfNeeded() {
        SharedPreferences sharedPreference1 = getSharedPreferences("gigyaShare", Context.MODE_PRIVATE);
        if (sharedPreference1 != null) {
            String sessionUDID = sharedPreference1.getString("gigya_uid", "");
            LoggerUtils.d("SplashActivity", "GIGYA ID" + sessionUDID);

            if (!TextUtils.isEmpty(sessionUDID) && sessionUDID.equalsIgnoreCase("NA")) {
                sharedPreference1.edit().putString("gigya_uid", "").apply();
            }

        }

    }

    /**
     * Creates the 'mupush' channel when it is missing, with high importance, vibration and lights
     * on, and no badge. Being static, it works through the application instance and does nothing
     * while that instance is null.
     */
    public static void createNotificationChannel() {
        if (ManUApplication.getInstance() != null) {
            NotificationManager notificationManager = ManUApplication.getInstance().getSystemService(NotificationManager.class);

            NotificationChannel channel1 = notificationManager.getNotificationChannel("mupush");
            // A channel counts as missing when the lookup returns null or the channel has an empty
            // id.
            if (channel1 == null || TextUtils.isEmpty(channel1.getId())) {

                CharSequence name = ManUApplication.getInstance().getString(R.string.mu_push_channel_name);
                String description = ManUApplication.getInstance().getString(R.string.mu_push_channel_description);
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel channel = new NotificationChannel("mupush", name, importance);
                channel.setDescription(description);
                channel.enableVibration(true);
                channel.enableLights(true);
                channel.setShowBadge(false);
                // Register the channel with the system. You can't change the importance
                // or other notification behaviours after this.

                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
        }
    }

    /**
     * Removes at most one channel: the first whose importance is not NONE and whose display name
     * equals 'mupush' in any letter case, then stops. Channels the user has blocked are skipped.
     */
    private void deleteNotificationChannel() {
        String channelId, channelName;
        NotificationManager notificationManager = null;
        notificationManager = getSystemService(NotificationManager.class);

        List<NotificationChannel> channels = notificationManager.getNotificationChannels();
        if (channels != null && channels.size() > 0)
            for (int i = 0; i < channels.size(); i++) {
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channels.get(i).getId());
                int importance = notificationChannel.getImportance();
                if (importance != NotificationManager.IMPORTANCE_NONE) {
                    channelId = notificationChannel.getId();
                    channelName = notificationChannel.getName().toString();
                    Log.d(TAG, "channnelnameee: " + channelName);
                    if (!TextUtils.isEmpty(channelName) && !TextUtils.isEmpty(channelId) && channelName.equalsIgnoreCase("mupush")) {
                        notificationManager.deleteNotificationChannel(channelId);
                        break;
                    }
                }
            }

    }

    private void loadSponsorLogo() {
        // show sponsor logo (if sponsored)

        if (mBinding.topView != null) {
            // The final flag is true for the top slot and false for the bottom slot; each call
            // fills its view and caption.
            ManuUtils.getModuleSponsorForSplash(this, Constant.SponsorLocationType.SPLASH_TOP.toString(), true,
                    mBinding.topView, mBinding.topSponsorText,true);
        }

        if (mBinding.bottomView != null) {
            ManuUtils.getModuleSponsorForSplash(this, Constant.SponsorLocationType.SPLASH_BOTTOM.toString(), true,
                    mBinding.bottomView,mBinding.bottomSponsorText,false);
        }
    }

    /**
     * Returns the first_time preference, which is true when never saved, and caches it in
     * firstTime. It does not change the preference itself.
     */
    private boolean isFirstTime() {
        firstTime = Preferences.getInstance(ManUApplication.sInstance).getFromPrefs("first_time", true);

        if (firstTime) {
            try {
                PackageManager manager = getPackageManager();
                PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
                long firstInstallTime = info.firstInstallTime;
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        }
        return firstTime;
    }

    /**
     * Posts the purchase query on a new Handler on the calling thread's looper, after
     * SPLASH_SCREEN_MIN_DELAY ms. The BillingManager is built on first use, and results arrive in
     * onSubscriptionPurchase.
     */
    public void queryInAppPurchases() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoggerUtils.d(mTag, "queryInAppPurchases");

                if (getBillingManager() != null) {
                    getBillingManager().queryPurchases();
                }
            }
        }, SPLASH_SCREEN_MIN_DELAY);
    }

    /**
     * Routes by the purchase check: a user flagged as unsubscribed is shown the paywall; anyone
     * else moves on unless a PaywallActivity is already the current activity.
     */
    private void moveToNextActivity() {
        if (isUnsubscribedUser) {
            PaywallParseFactory.getInstance().showPaywall(SplashScreenActivity.this);
        } else {
            if (!(CurrentContext.getInstance().getCurrentActivity() instanceof PaywallActivity)) {
                nextActivity();
            }

        }
    }

    /**
     * Forwards the launch to the next screen and finishes. firstWelcome is set to false first, so
     * later launches use the returning-user texts. A first-time user goes to AppEntryActivity with
     * the intent's data and action, and any deep-link intent is kept in Constant.deeplinkIntent.
     * Everyone else goes to HomeActivity with data, action and the saved extras, and
     * IS_DEEPLINK_INPROCESS is set.
     */
    private void nextActivity() {
        splashPref.saveToPrefs("firstWelcome", false);
        splashPref.saveToPrefs("firstUSER", "false");
        Intent intent = null;
        DeepLink deepLink = new DeepLink(getIntent());

        if (isFirstTime()) {
            if (deepLink.hasDeepLink())
                Constant.deeplinkIntent = getIntent();
            intent = new Intent(SplashScreenActivity.this, AppEntryActivity.class);
            // Passes the EPG key on as a boolean recording that the extra was present.
            if (getIntent().hasExtra(EPGFragment.Companion.getKEY_EPG_VIDEO_ITEM_ID())) {
                intent.putExtra(EPGFragment.Companion.getKEY_EPG_VIDEO_ITEM_ID(), getIntent().hasExtra(EPGFragment.Companion.getKEY_EPG_VIDEO_ITEM_ID()));
            }

            intent.setData(getIntent().getData());
            intent.setAction(getIntent().getAction());

        } else {
            intent = new Intent(SplashScreenActivity.this, HomeActivity.class);
            if (getIntent().hasExtra(EPGFragment.Companion.getKEY_EPG_VIDEO_ITEM_ID())) {
                intent.putExtra(EPGFragment.Companion.getKEY_EPG_VIDEO_ITEM_ID(), getIntent().hasExtra(EPGFragment.Companion.getKEY_EPG_VIDEO_ITEM_ID()));
            }
            intent.setData(getIntent().getData());
            intent.setAction(getIntent().getAction());
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            HomeActivity.IS_DEEPLINK_INPROCESS = true;
        }


        startActivity(intent);
        // Finishing removes the splash screen from the back stack.
        finish();
    }

    @Override
    public void onBackPressed() {
        // IncomingHandler reads this flag before starting the match request.
        isBackPressed = true;
        super.onBackPressed();
    }

    @Override
    public void onResponse(Object response, String mTag) {
        LoggerUtils.d(this.mTag, "onResponse");
        if (mTag.equalsIgnoreCase("ISO_COUNTRY_CODE")) {
            // Records the time of this call for the 24-hour check in saveISOCountryCode.
            String dateFormat= DateTimeUtility.getLastApiCallTime(getApplicationContext());
            Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.IPAPICallTime, dateFormat);

            if (response instanceof String) {
                response = new Gson().fromJson(response.toString(), IsoCodeResponse.class);
            }
            IsoCodeResponse isoCodeResponse = (IsoCodeResponse) response;
            isoCode = isoCodeResponse.getCountryCode();
            String country = isoCodeResponse.getCountry();

            LoggerUtils.e("isoCode =", isoCode);
            // An empty code falls back to device location through saveISOCountryCode(true); in
            // either case the purchase query then runs with no delay.
            if (isoCode != null && !isoCode.equals("")) {
                saveIsoCodeInPref(this, isoCode.toLowerCase());
                Preferences.getInstance(this).saveToPrefs(COUNTRY, country);
                LoggerUtils.e("bene iso ", isoCode);
                ManuApiRequesetHandler.changeApiBaseUrl();
                CommonUtils.startService(this, "SPONSOR_TAG");
                if (isFirstTime()) {
                    getBenefits();
                }
            } else {
                saveISOCountryCode(true, this);
            }
            SPLASH_SCREEN_MIN_DELAY = 0;
            queryInAppPurchases();
        }else if (mTag.equals(MATCHID)) {

            if (response instanceof String) {
                response = new Gson().fromJson(response.toString(), NewsListObject.class);
            }
            if(response!=null) {
                NewsListObject loadMoreNews = (NewsListObject) response;
            if (loadMoreNews != null && loadMoreNews.getOtherTeamMatchResponse() != null && loadMoreNews.getOtherTeamMatchResponse().getResponse() != null
                    && loadMoreNews.getFirstTeamMatchResponse().getResponse().getDocs() != null
                    && loadMoreNews.getFirstTeamMatchResponse().getResponse().getDocs().size() > 0) {

                    Log.e(" Dailystreak ", "AWS_SERVER_TIME " + loadMoreNews.getAwsServerTime() + " : "
                            + DateTimeUtility.getCurrentDateInDateFormat(loadMoreNews.getAwsServerTime(), "yyyy-MM-dd'T'HH:mm:ss"));

                    // Server time is stored as yyyy-MM-dd'T'HH:mm:ss, and matchid below holds the
                    // same time as yyyy-MM-dd.
                    if(loadMoreNews.getAwsServerTime()!=null) {
                        Preferences.getInstance(this).saveToPrefs("awsServerTime",
                                DateTimeUtility.getCurrentDateInDateFormat(loadMoreNews.getAwsServerTime(), "yyyy-MM-dd'T'HH:mm:ss"));
                    }

                // The first first-team doc supplies the men's match date, competition id, content
                // type and Opta match id.
                String title = loadMoreNews.getFirstTeamMatchResponse().getResponse().getDocs().get(0).getMatchDateTdt();
                String matchid = "";
                if (loadMoreNews.getAwsServerTime() != null) {
                    matchid = DateTimeUtility.getCurrentDateInDateFormat(loadMoreNews.getAwsServerTime(), "yyyy-MM-dd");
                }

                if (loadMoreNews.getFirstTeamMatchResponse().getResponse().getDocs().get(0).getOptaCid() != null) {
                    Preferences.getInstance(this).saveToPrefs("competition_id", loadMoreNews.getFirstTeamMatchResponse().getResponse().getDocs().get(0).getOptaCid());

                }

                String livematchid = "";
                String content_type = loadMoreNews.getFirstTeamMatchResponse().getResponse().getDocs().get(0).getContentTypeText();
                String resultmatchid = loadMoreNews.getFirstTeamMatchResponse().getResponse().getDocs().get(0).getOptaMid();

                // The other-team fields are overwritten only when that list has docs.
                if (!loadMoreNews.getOtherTeamMatchResponse().getResponse().getDocs().isEmpty()) {
                    matchdate_other = loadMoreNews.getOtherTeamMatchResponse().getResponse().getDocs().get(0).getMatchDateTdt();
                    content_type_other = loadMoreNews.getOtherTeamMatchResponse().getResponse().getDocs().get(0).getContentTypeText();
                    matchId_other = loadMoreNews.getOtherTeamMatchResponse().getResponse().getDocs().get(0).getOptaMid();
                }

                // Dates are kept only when the first-team card is a spotlight timer, live or
                // result card, or the other-team type is 'matchdata'. A timer or live card stores
                // its Opta id as livematchid; any other case clears livematchid and stores the
                // first-team id as resultmatchid. Each date whose own type does not qualify is
                // blanked before saving; for example, a live first-team card with other type
                // 'news' saves the men's date and an empty other date.
                if (splashPref != null) {
                    if ((content_type != null && (content_type.equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())
                            || content_type.equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) ||
                            content_type.equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())))
                            || content_type_other != null && content_type_other.equalsIgnoreCase("matchdata")) {

                        if (content_type != null && (content_type.equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())
                                || content_type.equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()))) {
                            livematchid = resultmatchid;
                            splashPref.saveToPrefs("livematchid", livematchid);
                        } else {
                            livematchid = "";
                            splashPref.saveToPrefs("livematchid", livematchid);
                            splashPref.saveToPrefs("resultmatchid", resultmatchid);
                        }
                        if (content_type == null || !(content_type.equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())
                                || content_type.equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) ||
                                content_type.equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()))) {
                            title = "";
                        }

                        if (content_type_other == null || !content_type_other.equalsIgnoreCase("matchdata")) {
                            matchdate_other = "";
                        }
                        splashPref.saveToPrefs("Match_date_Men", title);
                        splashPref.saveToPrefs("Match_date_other", matchdate_other);
                        splashPref.saveToPrefs("awsServerTimematchId", matchid);
                        displayMatchdayText(title, matchid, matchdate_other);

                    } else {
                        // Neither type qualifies, so all five match keys are cleared and the
                        // welcome text set by setWelcomeScreenLayout stays as it is.
                        splashPref.saveToPrefs("livematchid", "");
                        splashPref.saveToPrefs("resultmatchid", "");
                        splashPref.saveToPrefs("Match_date_Men", "");
                        splashPref.saveToPrefs("Match_date_other", "");
                        splashPref.saveToPrefs("awsServerTimematchId", "");
                    }
                    // awsServerTime is written again whenever a server date was derived.
                    if (matchid != null && !matchid.isEmpty())
                        splashPref.saveToPrefs("awsServerTime", DateTimeUtility.getCurrentDateInDateFormat(loadMoreNews.getAwsServerTime(), "yyyy-MM-dd'T'HH:mm:ss"));

                }


            }
        }

        } else if (mTag.equals("splashContentItems")) {
            // Content items are cached both in a static field and as JSON in preferences before
            // ManuUtils.isMuTVUser is called.
            if (response != null) {
                ContentItemResponse contentItemResponse = (ContentItemResponse) response;
                ManuUtils.mutvContentItemResponse = contentItemResponse;
                Preferences.getInstance(this).saveToPrefs("ContentItemResponse", new Gson().toJson(contentItemResponse));
                ManuUtils.isMuTVUser();
            }

        }

        // When several users are exported, the one whose email equals UserLastEmail (ignoring
        // case) is used; when there is only one, it is used directly. Applying a user restores
        // United Now and match alert settings, location, language and notification values, then
        // clears BrazeSyncRequired. If no email matches, the flag stays set and the sync runs
        // again on a later launch.
        if (mTag.equals("BRAZE_EXPORT")) {
            if (response instanceof String) {
                response = new Gson().fromJson(response.toString(), BrazePushResponse.class);
            }
            if(response!=null) {
                BrazePushResponse brazePushResponse = (BrazePushResponse) response;
                if (!CollectionUtils.isEmpty(brazePushResponse.getUsers())) {
                    if (brazePushResponse.getUsers().size() > 1) {
                        String email = Preferences.getInstance(getApplicationContext()).getFromPrefs("UserLastEmail", "");
                        for (int i = 0; i <= brazePushResponse.getUsers().size() - 1; i++) {
                            if (email.equalsIgnoreCase(brazePushResponse.getUsers().get(i).getEmail())) {
                                ManUApplication.getInstance().setBraze_united_now(brazePushResponse.getUsers().get(i).getCustomAttributes().getAppUnitedNowSettings());
                                ManUApplication.getInstance().setBraze_match_alert(brazePushResponse.getUsers().get(i).getCustomAttributes().getAppMatchAlertsSettings());
                                CommonUtils.setAgainLocationAndLanguage(brazePushResponse.getUsers().get(i));
                                CommonUtils.setAgainNotificationValues(brazePushResponse.getUsers().get(i));
                                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("BrazeSyncRequired", false);
                                break;
                            }

                        }
                    } else {
                        ManUApplication.getInstance().setBraze_united_now(brazePushResponse.getUsers().get(0).getCustomAttributes().getAppUnitedNowSettings());
                        ManUApplication.getInstance().setBraze_match_alert(brazePushResponse.getUsers().get(0).getCustomAttributes().getAppMatchAlertsSettings());
                        CommonUtils.setAgainLocationAndLanguage(brazePushResponse.getUsers().get(0));
                        CommonUtils.setAgainNotificationValues(brazePushResponse.getUsers().get(0));
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("BrazeSyncRequired", false);
                    }
                }
            }
        }
}

    /**
     * Picks the welcome text. It is a matchday when matchid is non-empty, a men's date or an
     * other-team date exists, and isMatchDay holds for either date. Both matches today select the
     * combined message, and one match selects the men's or women's message. A first-welcome launch
     * uses the first-launch matchday text instead; otherwise the non-matchday texts apply. Chinese
     * uses the same choice with keys ending in 'Key'. Any other language, or an empty or 'null'
     * text, falls back to the built-in welcome strings.
     */
    private void displayMatchdayText(String title, String matchid, String matchdate_other) {

        String matchText = "";

        if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
            if (((!title.isEmpty() || matchdate_other != null) && (!matchid.isEmpty())) &&
                    (DateTimeUtility.isMatchDay(title, matchid) || DateTimeUtility.isMatchDay(matchdate_other, matchid))) {

                if ((DateTimeUtility.isMatchDay(title, matchid)) && (DateTimeUtility.isMatchDay(matchdate_other, matchid))) {
                    if (isFirstWelcome()) {
                        matchText = splashPref.getFromPrefs("appFirstLaunchMatchdayWelcomeText", "");

                    } else {
                        matchText = splashPref.getFromPrefs("MatchDayMensandWomensMessage", "");

                    }

                } else if ((DateTimeUtility.isMatchDay(title, matchid))) {
                    if (isFirstWelcome()) {
                        matchText = splashPref.getFromPrefs("appFirstLaunchMatchdayWelcomeText", "");

                    } else {
                        matchText = splashPref.getFromPrefs("MatchDayMensMessage", "");
                    }

                } else if ((DateTimeUtility.isMatchDay(matchdate_other, matchid))) {
                    if (isFirstWelcome()) {
                        matchText = splashPref.getFromPrefs("appFirstLaunchMatchdayWelcomeText", "");

                    } else {
                        matchText = splashPref.getFromPrefs("MatchDayWomensMessage", "");
                    }

                }
            } else {
                if (isFirstWelcome())
                    matchText = splashPref.getFromPrefs("appFirstLaunchNonMatchdayWelcomeText", "");
                else
                    matchText = splashPref.getFromPrefs("appNonMatchdayWelcomeText", "");
            }
        } else if (LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
            if (((!title.isEmpty() || matchdate_other != null) && (!matchid.equals(""))) &&
                    (DateTimeUtility.isMatchDay(title, matchid) || DateTimeUtility.isMatchDay(matchdate_other, matchid))) {


                if ((DateTimeUtility.isMatchDay(title, matchid)) && (DateTimeUtility.isMatchDay(matchdate_other, matchid))) {
                    if (isFirstWelcome()) {
                        matchText = splashPref.getFromPrefs("appFirstLaunchMatchdayWelcomeTextKey", "");
                    } else {
                        matchText = splashPref.getFromPrefs("MatchDayMensandWomensMessageKey", "");
                    }

                } else if ((DateTimeUtility.isMatchDay(title, matchid))) {
                    if (isFirstWelcome()) {
                        matchText = splashPref.getFromPrefs("appFirstLaunchMatchdayWelcomeTextKey", "");
                    } else {
                        matchText = splashPref.getFromPrefs("MatchDayMensMessageKey", "");
                    }
                } else if ((DateTimeUtility.isMatchDay(matchdate_other, matchid))) {
                    if (isFirstWelcome()) {
                        matchText = splashPref.getFromPrefs("appFirstLaunchMatchdayWelcomeTextKey", "");

                    } else {
                        matchText = splashPref.getFromPrefs("MatchDayWomensMessageKey", "");

                    }

                }
            } else {
                if (isFirstWelcome())
                    matchText = splashPref.getFromPrefs("appFirstLaunchNonMatchdayWelcomeTextKey", "");
                else
                    matchText = splashPref.getFromPrefs("appNonMatchdayWelcomeTextKey", "");

            }
        }
        if (matchText != null && !matchText.equals("") && !matchText.equals("null")) {
            mBinding.welcomeText.setText(matchText);
        } else {
            if (isFirstWelcome())
                mBinding.welcomeText.setText(getResources().getString(R.string.welcome_to_app));
            else
                mBinding.welcomeText.setText(getResources().getString(R.string.welcome_back_to_app));
        }
    }

    /**
     * True until nextActivity saves false, so only the first splash uses the first-launch texts.
     */
    public boolean isFirstWelcome() {

        return splashPref.getFromPrefs("firstWelcome", true);

    }


    @Override
    public void onFailure(String failure, String mTag) {
        LoggerUtils.d(this.mTag, "onFailure");
        LoggerUtils.d("Android ", failure + " mTag " + mTag);
        if (mTag.equalsIgnoreCase("ISO_COUNTRY_CODE")) {
            String isoCode = Preferences.getInstance(getApplicationContext()).getFromPrefs("ISO_COUNTRY_CODE", "");
            Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.IPAPICallTime, "0");
            if (isoCode.isEmpty())
                saveIsoCodeInPref(this, "all");
        }
        if (mTag.equalsIgnoreCase("BRAZE_EXPORT")) {
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("BrazeSyncRequired", true);
        }
    }

    /**
     * Builds the welcome layout, refreshes firstTime and sets the launch delay: 0 for a deep link,
     * which also closes picture-in-picture, otherwise 800 ms. It then starts the sponsor, poll and
     * more-screen image services.
     */
    private void proceedApplication() {
        setWelcomeScreenLayout();
        isFirstTime();
        // No launch delay when opened through a deep link
        if (new DeepLink(getIntent()).hasDeepLink()) {
            LAUNCH_DELAY_IN_MILLISECONDS = 0;
            PIPUtils.Companion.closePIPmodeIfAvailable();
        } else {
            LAUNCH_DELAY_IN_MILLISECONDS = 800;
        }
        setupDefaults();
        CommonUtils.startService(this, "SPONSOR_TAG");
        CommonUtils.startService(this, "POLL_TAKEN_TAG");
        CommonUtils.startService(this, MORE_SCREEN_IMAGE);
    }

    private void setupDefaults() { //called from Splash
    }

    /**
     * With isOnFailure true, it starts GeoLocationManager, whose result returns through
     * updateLocationCallback or the permission and activity result callbacks. Otherwise it stores
     * 'all' when no code is saved, and requests the IP lookup only when the difference since the
     * last call is 0 or at least 24*60*60 = 86400; a value such as 3600 skips the request.
     */
    public void saveISOCountryCode(boolean isOnFailure, NetworkResponseListener networkResponseListener) {
        if (isOnFailure) {
            geoLocationManager = new GeoLocationManager();
            // mSavedInstanceState is the Bundle given to onCreate and may be null.
            geoLocationManager.onCreate(mSavedInstanceState, this);
            geoLocationManager.setCallbackEvent(this);
            geoLocationManager.onStart();

        } else {
            LoggerUtils.d("MyLocation", "..call2");
            if (Preferences.getInstance(getApplicationContext()).getFromPrefs("ISO_COUNTRY_CODE", "").isEmpty())
                saveIsoCodeInPref(this, "all");
            String savedTime = Preferences.getInstance(getApplicationContext()).getFromPrefs(UserInfoConstants.IPAPICallTime, "0");
            IPAPICallTime = DateTimeUtility.getTwoTimeDiffrent(CurrentContext.getInstance().getCurrentActivity(), savedTime);
            if (!(IPAPICallTime < 24 * 60 * 60) || IPAPICallTime == 0) {
                LoggerUtils.d("MyLocation", "..call3");
                ManuApiRequesetHandler.onFetchingCountryCode("ISO_COUNTRY_CODE", networkResponseListener);
            }
        }
    }

    /**
     * Stores the code and edits the push tag made of the GEO type's name followed by the
     * upper-cased code; for example, 'gb' gives that name plus 'GB'.
     */
    private void saveIsoCodeInPref(SplashScreenActivity splashScreenActivity, String isoCode) {
        LoggerUtils.e("iso ", isoCode);
        Preferences.getInstance(splashScreenActivity).saveToPrefs("ISO_COUNTRY_CODE", isoCode);
        MyUnitedScreenHelper.editTagByName(MyUnitedScreenHelper.PushTypes.GEO.toString() + isoCode.toUpperCase());
    }

    /**
     * Sends launch analytics after 2000 ms: a notification launch reports a pipe-joined message,
     * and a deep link reports its query and UTM values. It also resumes GeoLocationManager,
     * announces the splash text for accessibility after 1500 ms and registers this activity as
     * current again. Any exception is logged and ignored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (getIntent().getParcelableExtra("message") != null) {
                NotificationModal notificationModal = getIntent().getParcelableExtra("message");
                String fMsgTitle;
                String finalFormattedMessage;
                if (notificationModal.getExtTitle() != null && !notificationModal.getExtTitle().isEmpty()) {
                    fMsgTitle = notificationModal.getExtTitle();
                } else {
                    fMsgTitle = null;
                }
                if (fMsgTitle != null && !fMsgTitle.isEmpty()) {
                    // The format is eventType|alert|||title| when there is a title, and
                    // eventType|alert|||| otherwise.
                    finalFormattedMessage = notificationModal.getEventType() + "|" + notificationModal.getAlert() + "|||" + fMsgTitle + "|";
                } else {
                    finalFormattedMessage = notificationModal.getEventType() + "|" + notificationModal.getAlert() + "||||";
                }

                // The suffix records what the notification carried: ttlimg for a title and an
                // image, ttl for a title only, img for an image only, none otherwise. For example,
                // event E and alert A with an image but no title give E|A||||img.
                if ((fMsgTitle != null && !fMsgTitle.isEmpty()) && (notificationModal.getImageUrl() != null && !notificationModal.getImageUrl().isEmpty())) {
                    finalFormattedMessage = finalFormattedMessage + "ttlimg";

                } else if ((fMsgTitle != null && !fMsgTitle.isEmpty()) || (notificationModal.getImageUrl() != null && !notificationModal.getImageUrl().isEmpty())) {
                    if (fMsgTitle != null && !fMsgTitle.isEmpty()) {
                        if (notificationModal.getImageUrl() == null || notificationModal.getImageUrl().isEmpty()) {
                            finalFormattedMessage = finalFormattedMessage + "ttl";
                        }
                    } else {
                        finalFormattedMessage = finalFormattedMessage + "img";
                    }
                } else {
                    finalFormattedMessage = finalFormattedMessage + "none";
                }

                final String notificationMessage = finalFormattedMessage;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnalyticsTag.setNotificationAppLaunch(SplashScreenActivity.this, notificationMessage);
                    }
                }, 2000);
            }else {
                DeepLink link = new DeepLink(getIntent());
                if (link.hasDeepLink()) {
                    String fMsgTitle;
                    final String formattedMessage = link.fetchQueryParameter();
                    String value;
                    StringBuilder formattedMsgForAdobe = new StringBuilder();
                    // A trailing '&' lets the last pair split the same way as the others.
                    formattedMsgForAdobe.append(formattedMessage);
                    formattedMsgForAdobe.append("&");
                    String TripQuery = formattedMsgForAdobe.toString();
                    HashMap<String, String> fMsgHash = new HashMap<>();
                    if(formattedMessage!=null) {
                        try {
                            if (!formattedMessage.isEmpty()) {
                                if (formattedMessage.contains("=")) {
                                    // Each '=' marks one pair, so the loop below runs once per
                                    // pair.
                                    int count = 0;
                                    for (int i = 0; i < TripQuery.length(); i++) {
                                        if (TripQuery.charAt(i) == '=') {
                                            count = count + 1;
                                        }
                                    }
                                    // Each pass cuts off the first key and value; for example,
                                    // 'utm_source=x&id=5&' yields utm_source=x and then id=5, and
                                    // only the utm_source pair is kept. A value containing '='
                                    // makes the next pass throw, which the catch below logs,
                                    // keeping the pairs already collected.
                                    for (int i = 0; i < count; i++) {
                                        fMsgTitle = TripQuery.split("=", 2)[0];
                                        value = TripQuery.split("=", 2)[1].split("&", 2)[0];
                                        TripQuery = TripQuery.split("=", 2)[1].split("&", 2)[1];
                                        if(!fMsgTitle.isEmpty() && !value.isEmpty() && fMsgTitle!=null && value!=null){
                                            if (fMsgTitle.equals("utm_source") || fMsgTitle.equals("utm_medium") ||
                                                    fMsgTitle.equals("utm_campaign") || fMsgTitle.equals("utm_content") ||
                                                    fMsgTitle.equals("utm_term")) {
                                                fMsgHash.put(fMsgTitle, value);
                                            }
                                        }

                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The map holds only the utm_source, utm_medium, utm_campaign, utm_content and
                    // utm_term pairs found in the query.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnalyticsTag.setAppLaunch(SplashScreenActivity.this, DeviceUtility.getMncAndMcc(SplashScreenActivity.this, "mcc"),
                                    DeviceUtility.getMncAndMcc(SplashScreenActivity.this, "mnc"), "deeplink", formattedMessage, "AppQueryParameter",fMsgHash);
                        }
                    }, 2000);
                }
            }
            LoggerUtils.d(mTag, "onResume");
            if (geoLocationManager != null) {
                geoLocationManager.onResume();
            }
            // Announces the greeting and welcome text, followed by a loading note, through
            // accessibility after 1500 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    mBinding.layoutRelativeSplash.setContentDescription(mBinding.greetingText.getText().toString() + " " + mBinding.welcomeText.getText().toString() + " " + " " + "Loading Please wait");
                    mBinding.layoutRelativeSplash.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);

                }
            }, 1500);
            CurrentContext.getInstance().setCurrentActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // GeoLocationManager handles its own permission results first; any other result lets the
        // purchase query run at once.
        if (geoLocationManager != null && geoLocationManager.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }
        SPLASH_SCREEN_MIN_DELAY = 0;
        queryInAppPurchases();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A paywall result continues to the next screen; other results go to GeoLocationManager
        // first, then fall back to an immediate purchase query.
        if (requestCode == PAYWALL_REQUEST_CODE_VALUE) {
            // Coming back from Paywall screen
            nextActivity();
        }else {
            if (geoLocationManager != null && geoLocationManager.onActivityResult(requestCode, resultCode, data)) {
                return;
            }
            SPLASH_SCREEN_MIN_DELAY = 0;
            queryInAppPurchases();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (geoLocationManager != null) {
            geoLocationManager.onPause();
        }
        // Finishes on every pause, so the splash is never resumed after another screen or app
        // covers it.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (geoLocationManager != null) {
            geoLocationManager.onStop();
        }
    }

    /**
     * Built lazily by getBillingManager and released in onDestroy.
     */
    BillingManager mBillingManager;

    @Override
    public BillingManager getBillingManager() {
        // Created on first use with a new PaywallController's update listener.
        if (mBillingManager == null) {
            PaywallController paywallController = new PaywallController(this);
            mBillingManager = new BillingManager(paywallController.updateListener);
        }
        return mBillingManager;
    }

    @Override
    public void getAvailableSubscription(List<SkuRowData> list) {
    }

    /**
     * Set from the server check of purchases and read by moveToNextActivity.
     */
    boolean isUnsubscribedUser;

    @Override
    public void onSubscriptionPurchase(List<PurchasedProductDetails> list) {
        // Switches the API base URL before the purchase list is validated against the server.
        ManuApiRequesetHandler.changeApiBaseUrl();
        isUnsubscribedUser = PaywallDataValidator.getInstance().validateUserPurchasesFromServer(SplashScreenActivity.this, list);
        this.isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBillingManager != null)
            mBillingManager.destroy();
    }

    /**
     * Passed to Init.initialiseServices; each message it receives starts the current-match request
     * under MATCHID, whose result reaches onResponse. The WeakReference lets the activity be
     * collected while messages are still queued. Nothing happens once the activity is gone or back
     * has been pressed.
     */
    static class IncomingHandler extends Handler {
        private final WeakReference<SplashScreenActivity> mSplashScreenActivity;

        IncomingHandler(SplashScreenActivity sampleActivity) {
            mSplashScreenActivity = new WeakReference<>(sampleActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            LoggerUtils.d(TAG, "IncomingHandler handleMessage");

            SplashScreenActivity activity = mSplashScreenActivity.get();
            if (activity != null && !activity.isBackPressed) {
                ManuApiRequesetHandler.onGetCurrentMatchID(MATCHID, true, activity);
            }
        }
    }
}
