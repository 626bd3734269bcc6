/*
 * HomeActivity is the main tabbed screen. It joins a bottom navigation bar (unitedNowItem,
 * mutvPodcastItem, myStoreItem, myUnitedItem) to a ManuViewPager backed by HomePagerAdapter, where
 * page 0 holds match listing and page 1 holds the HomeFragment that swaps tab content.
 * getLayoutResource must run first because every other method reads mBinding. init, setupDefaults
 * and setupEvents then wire messaging, the pager, deep links, location and the navigation
 * listener. Podcast player, show, view-all and browse overlays are added and removed with fragment
 * transactions and tracked in fields, and public static flags carry state to and from other
 * screens. onBackPressed, onActivityResult and the picture-in-picture callbacks route through
 * those fields and flags.
 */
package com.lanvivex.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.braze.Braze;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.pictureinpicture.PictureInPictureManager;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.lanvivex.adapters.HomePagerAdapter;
import com.lanvivex.adapters.NowPagerAdapter;
import com.lanvivex.application.Init;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.braze.BrazeConstants;
import com.lanvivex.braze.analytics.BrazeAnalytics;
import com.lanvivex.braze.inapp.BrazeInAppScreenNameEnum;
import com.lanvivex.braze.inapp.CustomHtmlInAppMessageActionListener;
import com.lanvivex.braze.inapp.CustomInAppMessageListener;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.database.DatabaseOperations;
import com.lanvivex.datafactory.PaywallParseFactory;
import com.lanvivex.interfaces.AppAlertDialogListener;
import com.lanvivex.interfaces.CustomDialogInterface;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.interfaces.LocationCallback;
import com.lanvivex.interfaces.LogoutDialogListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.deeplink.DeepLink;
import com.lanvivex.managers.geo.GeoLocationManager;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.helper.MyUnitedScreenHelper;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.managers.identity.GigyaIdentityManager;
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.managers.paywall.billing.BillingManager;
import com.lanvivex.managers.paywall.billing.BillingProvider;
import com.lanvivex.managers.paywall.billing.PaywallController;
import com.lanvivex.managers.paywall.skulist.row.SkuRowData;
import com.lanvivex.model.ContentItemResponse;
import com.lanvivex.model.LandingScreenItem;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.podcast.AlarmBroadcast;
import com.lanvivex.model.podcast.PodcastDoc;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.model.subscription.AvailablePurchasedSubscription;
import com.lanvivex.model.subscription.PurchasedProductDetails;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.IsoCodeResponse;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.PaywallPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.rewards.ui.fragment.RewardListFragment;
import com.lanvivex.ui.appalert.AppAlertNotificationDialog;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.ui.fragment.BrowseFragment;
import com.lanvivex.ui.fragment.HomeFragment;
import com.lanvivex.ui.fragment.LiveVideoFragment;
import com.lanvivex.ui.fragment.MatchListingMainFragment;
import com.lanvivex.ui.fragment.MatchListingPagerFragment;
import com.lanvivex.ui.fragment.MyUnitedFragment;
import com.lanvivex.ui.fragment.NewsVideoListingMainFragment;
import com.lanvivex.ui.fragment.NowFragment;
import com.lanvivex.ui.fragment.NowWrapperFragment;
import com.lanvivex.ui.fragment.TableListingMainFragment;
import com.lanvivex.ui.fragment.TableListingPagerFragment;
import com.lanvivex.ui.fragment.TeamGridMainFragment;
import com.lanvivex.ui.fragment.settings.FirstPreferenceFragment;
import com.lanvivex.ui.fragment.settings.MyPreferenceFragment;
import com.lanvivex.ui.nextgen.HistogramFragment;
import com.lanvivex.ui.nextgen.NextGenMainFragment;
import com.lanvivex.ui.playerprofile.PlayerProfileActivity;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.ui.podcast.ViewAllPodCastFragment;
import com.lanvivex.ui.podcast.audioplayer.AudioNotificationService;
import com.lanvivex.ui.podcast.audioplayer.PodCastPlayerFragment;
import com.lanvivex.ui.podcast.audioplayer.PodCastShowFragment;
import com.lanvivex.ui.podcast.epgschedule.EPGFragment;
import com.lanvivex.ui.podcast.epgschedule.EPGMainFragment;
import com.lanvivex.ui.podcast.hero.PodCastLiveVideoFragment;
import com.lanvivex.ui.podcast.home.PodCastHomeFragment;
import com.lanvivex.ui.podcast.home.PodCastMainFragment;
import com.lanvivex.ui.podcast.mylibrary.PodCastLibraryFragment;
import com.lanvivex.ui.podcast.mylibrary.PodCastMyListFragment;
import com.lanvivex.ui.podcast.mylibrary.PodCastMyReminderListFragment;
import com.lanvivex.ui.podcast.mylibrary.PodCastMyResumeListFragment;
import com.lanvivex.ui.podcast.video.PodCastVideoActivity;
import com.lanvivex.ui.podcast.viewholder.PodCastHeroViewHolder;
import com.lanvivex.ui.podcast.viewholder.PodCastOrderedCaroselViewHolder;
import com.lanvivex.ui.webview.UserInfoConstants;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.DialogUtilityFragment;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkChangeListener;
import com.lanvivex.utilities.PIPUtils;
import com.lanvivex.utilities.VersionUpdateCheckKt;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ActivityTabMainBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Besides being the activity, it receives several callbacks: logout dialog closes arrive in
 * handleDialogClose, network results in onResponse and onFailure, geocoded fixes in
 * updateLocationCallback, identity responses in onUserInfo, and app-alert button presses in the
 * three onXxxClickListener methods.
 */
public class HomeActivity extends BaseFragmentActivity implements LogoutDialogListener, NetworkResponseListener, LocationCallback, GetUserInfoObject, AppAlertDialogListener {
    public static final String TAG = HomeActivity.class.getName();
    /**
     * Request code passed by launchSettingsActivity. onActivityResult acts on the settings result
     * only when it comes back with RESULT_OK under this code.
     */
    public static final int LOGIN_REQUEST = 16;
    /**
     * Created lazily in init, and only when it is still null, so a repeated init keeps the same
     * Handler instance.
     */
    public Handler handler;
    public static int indexMatches = -1;
    public static int indexNews = -1;
    public static int indexPlayers = -1;
    public static int indexVideos = -1;
    public static boolean isMatchesNewfragment = false;
    public static boolean setNoTabMatches;
    public static boolean shouldStickerHide;
    public static boolean shouldInboxHide;
    public static boolean wasPodCastLivePlaying = false;
    /**
     * Set in checkDeepLink, only on the first pass per process: true when the launching intent
     * carries a deep link, false otherwise. It is public static so it outlives this instance.
     */
    public static Boolean IS_DEEPLINK_INPROCESS = false;
    public static Boolean DEEPLINK_API_CALL_INPROCESS = false;
    private NetworkChangeListener networkChangeListener;

    /**
     * Public static pair filled by setupDefaults and openEpgScheduleFragment when an EPG item must
     * be opened after a notification tap. Statics keep the values after this activity instance is
     * gone.
     */
    public static boolean OPEN_EPG_FROM_PUSH_NOTIFICATION = false;
    public MatchListingMainFragment mMatchListingFragment;
    public BrowseFragment browseFragment;
    /**
     * Non-null only while a PodCastShowFragment that this activity added is open.
     * closePodCastShowFragment resets it, and switchTabHostVisibility and onBackPressed test it.
     */
    PodCastShowFragment podCastShowFragment;
    /**
     * Non-null while the podcast audio player fragment is in podcast_audio_player_container. It is
     * replaced in pushPodCastAudioPlayer and cleared in closePodCastAudioPlayer, and many methods
     * read its bottomSheetBehavior state to decide whether the tab bar or mini player may show.
     */
    public PodCastPlayerFragment podcastPlayerFragment;
    public PodcastDoc podcastDoc = null;
    /**
     * Drives the sponsor-logo polling started in setupDefaults.
     */
    public Handler sponserHandler;
    String gigyaUid = null;
    private ImageView badgeView;

    private ManuTextView myunitedBadgeCount;
    private HomePagerAdapter mHomePagerAdapter;
    public static String OPEN_EPG_FROM_PUSH_NOTIFICATION_ITEM_ID = "";
    private final ToolTipPreferences tooltipPreferences = new ToolTipPreferences();
    /**
     * mFragment is the parent set through updateParentFragment. fragment holds the last pushed
     * podcast overlay or the result of a "PODCAST_VIDEO" tag lookup, and closePodCastFragment
     * resets it to null.
     */
    Fragment mFragment, fragment;
    /**
     * Time difference since the last IP country lookup, from DateTimeUtility.getTwoTimeDiffrent.
     * saveISOCountryCode compares it with 86400 and treats 0 as "call now".
     */
    int IPAPICallTime = 0;
    GeoLocationManager geoLocationManager;
    private String isoCode;
    private Bundle mSavedInstanceState;
    /**
     * Starts at Integer.MIN_VALUE so the first checkBottomNavItemReselected call stores the
     * selected id instead of reporting a reselection.
     */
    public int currentTab = Integer.MIN_VALUE;

    /**
     * Shared statics passed into MyPreferenceFragment.updateBrazeAttribute from init. Being
     * static, they are the same objects for every HomeActivity instance.
     */
    public static HashSet<String> attributeUnitedNowAlert = new HashSet<>();
    public static HashSet<String> attributeMatchAlert = new HashSet<>();
    public static StringJoiner pipejoinerUnitedNowAlert = new StringJoiner("|");
    public static StringJoiner pipejoinerMatchAlert = new StringJoiner("|");
    /**
     * Play times read back from the saved-instance bundle in setupDefaults and written again in
     * onSaveInstanceState under "p_playtime" and "l_playtime".
     */
    private int getPlayTimePortrait;
    private int getPlayTimeLandscape;
    private ActivityTabMainBinding mBinding;

    @Override
    protected void onPostResume() {
        super.onPostResume();
        CurrentContext.getInstance().setCurrentActivityName(HomeActivity.class.getSimpleName());
    }

    public ActivityTabMainBinding getmBinding() {
        return mBinding;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LoggerUtils.d("TodayIntent", "call in homeActivity");
        setIntent(intent);

        // When a forced app-alert dialog is showing, the dialog activity is brought back to the
        // front and the new intent's deep link is not processed here.
        if (AppAlertNotificationDialog.Companion.isDialogOpen() && AppAlertNotificationDialog.Companion.isForcedMsg()) {
            CommonUtils.reOrderInAppDialogActivity(HomeActivity.this);
        } else {
            LoggerUtils.d("TodayIntent", "checkDeepLink in homeActivity onNewIntent :" + Constant.FROM_SHOP);
            checkDeepLink();
        }
    }

    @Override
    public View getLayoutResource() {
        // Inflates the view binding and returns its root. mBinding is assigned only here, so this
        // call must come before init, setupDefaults or setupEvents touch views.
        mBinding = ActivityTabMainBinding.inflate(this.getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void init() {
        BrazeConstants.enablingCustomLoginFeature(HomeActivity.this);
        // Builds a diagnostic text from the launch count, the current time and whether each token
        // exists. The tokens themselves are replaced by a fixed marker.
        int appLaunchCount = Preferences.getInstance(HomeActivity.this).getFromPrefs("APP_LAUNCH_COUNT_GALROTRO", 0);
        String refreshToken = Preferences.getInstance(HomeActivity.this).getFromPrefs("refresh_token", "");
        String accToken = Preferences.getInstance(HomeActivity.this).getFromPrefs("access_token", "");

        StringBuilder galroTro = new StringBuilder();
        galroTro.append("Appcount---" + appLaunchCount);
        galroTro.append("\n");
        galroTro.append("Timestamp---" + new Date());
        galroTro.append("\n");

        // Token values are not written to the log, only whether they are present
        if (!TextUtils.isEmpty(refreshToken)) {
            galroTro.append("refresh_token---" + "[redacted]");
            galroTro.append("\n");
        }

        if (!TextUtils.isEmpty(accToken)) {
            galroTro.append("access_token---" + "[redacted]");
        }

        ManUApplication.getInstance().AppendLog(galroTro.toString(), "", "",
                "");

        String currentCountry = Preferences.getInstance(ManUApplication.sInstance).getFromPrefs("ISO_COUNTRY_CODE", "all");
        String lastLocation = Preferences.getInstance(ManUApplication.sInstance).getFromPrefs(UserInfoConstants.BrazeLastLocation, "");
        LoggerUtils.d("BrazeSetting.toUpperCase()", ".." + Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("LaunchedNewBuild", true) + "..." + lastLocation);

        // app_language is sent when isNeedToAdd returns false for the stored
        // ADDATTRIBUTEINLOCATION flag, and the flag is then saved as true.
        if (!GigyaIdentityManager.isNeedToAdd(Preferences.getInstance(getApplicationContext()).getFromPrefs(UserInfoConstants.ADDATTRIBUTEINLOCATION, false))) {
            BrazeAnalytics.INSTANCE.addCustomAttribute("app_language", MUAppConfig.INSTANCE.getAPP_LANGUAGE(), this);
            Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.ADDATTRIBUTEINLOCATION, true);
        }

        // The stored last location is compared with the upper-cased country code, which defaults
        // to "all". Example: stored "" and country "gb" sends "GB" and stores "GB"; the next
        // launch with "gb" finds them equal and sends nothing.
        if (!lastLocation.equals(currentCountry.toUpperCase())) {
            BrazeAnalytics.INSTANCE.addCustomAttribute("app_last_location", currentCountry.toUpperCase(), this);
            Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.BrazeLastLocation, currentCountry.toUpperCase());
        }

        // LaunchedNewBuild defaults to true, so the first run with no stored value sends language
        // and location without the checks above, marks both as sent, and then stores false so
        // later launches skip this block.
        if (Preferences.getInstance(ManUApplication.sInstance).getFromPrefs("LaunchedNewBuild", true)) {
            BrazeAnalytics.INSTANCE.addCustomAttribute("app_language", MUAppConfig.INSTANCE.getAPP_LANGUAGE(), this);
            Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.ADDATTRIBUTEINLOCATION, true);
            BrazeAnalytics.INSTANCE.addCustomAttribute("app_last_location", currentCountry.toUpperCase(), this);
            Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.BrazeLastLocation, currentCountry.toUpperCase());
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("LaunchedNewBuild", false);
        }

        // Notification-setting attributes are pushed only when the system allows notifications and
        // either cached setting on the application object is still null. The stored
        // ADDATTRIBUTESETTINGS flag then limits the push and the immediate flush.
        if (NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {

            LoggerUtils.d("BrazeSetting..1234", ".." + ManUApplication.getInstance().getBraze_united_now());
            if (ManUApplication.getInstance().getBraze_united_now() == null || ManUApplication.getInstance().getBraze_match_alert() == null) {
                LoggerUtils.d("BrazeSetting..12345656", ".." + ManUApplication.getInstance().getBraze_united_now());
                if (!GigyaIdentityManager.isNeedToAdd(Preferences.getInstance(getApplicationContext()).getFromPrefs(UserInfoConstants.ADDATTRIBUTESETTINGS, false))) {
                    MyPreferenceFragment.updateBrazeAttribute(MyUnitedSettingsHelper.getSettingsDictionary(), attributeUnitedNowAlert, attributeMatchAlert, pipejoinerUnitedNowAlert, pipejoinerMatchAlert);
                    Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.ADDATTRIBUTESETTINGS, true);
                    Braze.getInstance(ManUApplication.getInstance()).requestImmediateDataFlush();
                }
            }
        }

        // For a logged-in user with an identity manager, the HTML in-app action listener is
        // installed first. A user-info refresh is then considered.
        if (CommonUtils.isUserLoggedIn(HomeActivity.this)) {

            if (ManUApplication.identityManager != null) {
                Log.d(TAG, "getuserinfo HomeActivity MUAppAPI HomeTab IS_NOTIFICATION: " + Constant.IS_FROM_NOTIFICATION);
                BrazeInAppMessageManager.getInstance().setCustomHtmlInAppMessageActionListener(new CustomHtmlInAppMessageActionListener(this));
                // The seconds-style difference since LASTAPICALL is computed on the calling
                // thread. The background task requests user info only when that difference exceeds
                // the stored refresh interval or equals 0. Example: interval 3600 and difference
                // 4000 requests; difference 100 returns early; difference 0 requests.
                String lastApiCall = Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs(UserInfoConstants.LASTAPICALL, "0");
                int cmsRefreshTime = DateTimeUtility.getTwoTimeDiffrent(CurrentContext.getInstance().getCurrentActivity(), lastApiCall);
                int userinforefreshtime_tl = Preferences.getInstance(HomeActivity.this).getFromPrefs(UserInfoConstants.USERINFOREFERSHTIME, 0);
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (!(cmsRefreshTime > userinforefreshtime_tl || cmsRefreshTime == 0)) {
                            return;
                        }
                        ManUApplication.identityManager.requestUserInfo(CurrentContext.getInstance().getCurrentActivity(), HomeActivity.this, false);
                    }
                });
            }
        }


        // In-app messages are enabled from cookie choices. After onboarding, EnableCookies alone
        // decides. Before onboarding, AcceptCookies alone enables them; otherwise both
        // EnableCookies and EnableCookiesClick must be true.
        boolean cookieEnableChangedStatusApp = Preferences.getInstance(HomeActivity.this).getFromPrefs("EnableCookies", false);
        boolean app_onboarding_completed = Preferences.getInstance(HomeActivity.this).getFromPrefs("app_onboarding_completed", false);

        LoggerUtils.d("BrazeLogoutInApp", ".." + cookieEnableChangedStatusApp);
        if (app_onboarding_completed) {
            if (cookieEnableChangedStatusApp) {
                ManUApplication.getInstance().enableInApp();
            }
        } else {
            boolean cookieEnableChangedStatusClick = Preferences.getInstance(HomeActivity.this).getFromPrefs("EnableCookiesClick", false);
            boolean acceptcookieclick = Preferences.getInstance(HomeActivity.this).getFromPrefs("AcceptCookies", false);
            if (acceptcookieclick) {
                ManUApplication.getInstance().enableInApp();
            } else {
                if (cookieEnableChangedStatusApp && cookieEnableChangedStatusClick) {
                    ManUApplication.getInstance().enableInApp();
                }
            }
        }

        ManuUtils.isMuTVUser();

        // CurrentContext is pointed at this activity here and again in onResume.
        // getBillingManager, fetchProductsFromPlayStore and the user-info task obtain the activity
        // through it.
        CurrentContext.getInstance().setCurrentActivity(this);
        CurrentContext.getInstance().setParentActivity(this);
        if (handler == null) {
            handler = new Handler();
        }
        DeepLinkUtils.mHomeActivity = this;
        // Table creation runs on a plain background thread so database work does not block the UI
        // thread during init.
        new Thread(() -> {
            if (ManUApplication.getInstance() != null) {
                DatabaseOperations.Companion.getInstance().createPredictionTableIfNotExists(ManUApplication.getInstance());
            }
        }).start();

        // Registers the connectivity receiver whose reference onDestroy unregisters.
        registerNetworkCallback();
        ManuApiRequesetHandler.getContainerItems(this);
        CustomInAppMessageListener.Companion.setActivityContext(this);
        // The screen name for in-app messages is set only when the United Now item is the selected
        // one at init time.
        if (mBinding.bottomNavigation.getSelectedItemId() == R.id.unitedNowItem){
            CustomInAppMessageListener.Companion.manageScreenName(BrazeInAppScreenNameEnum.UNITED_NOW);
        }
    }

    public void setTab(int tabID) {
        // Unlike updateTab, the tab switches at once; setSelectedItemId also runs the navigation
        // listener installed in setupEvents.
        mBinding.bottomNavigation.setSelectedItemId(tabID);
        setContentDescription(tabID);
    }

    private void checkDeepLink() {
        try {
            LoggerUtils.d("TodayIntent", "checkDeepLink in homeActivity");
            // The version name is cut at the first "-": "5.2.1-beta" becomes "5.2.1". That value
            // is compared with the configured minimum supported version.
            String version = ManUApplication.sInstance.getPackageManager().getPackageInfo(ManUApplication.sInstance.getPackageName(), 0).versionName;
            String currentVersion = version.contains("-") ? version.substring(0, version.indexOf("-")) : version;

            // When an update is required, a dialog that cannot be dismissed is shown and the
            // method returns, so no deep-link handling happens in that case. Its only button opens
            // the app's store URL.
            if (VersionUpdateCheckKt.isVersionUpdateRequired(currentVersion, AppConfigPreferences.getInstance().getMinimumSupportedVersion())) {
                DialogUtilityFragment dialogFragment = new DialogUtilityFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getResources().getString(2131953613));
                bundle.putString("message", getResources().getString(2131953611));
                bundle.putString("buttonPositive", getResources().getString(2131953612));
                bundle.putBoolean("allowDissmiss", false);
                dialogFragment.registerDialogCallback(new CustomDialogInterface() {
                    @Override
                    public void positiveButtonClicked() {
                        CommonUtils.openAppURL(HomeActivity.this);
                    }

                    @Override
                    public void negativeButtonClicked() {

                    }
                });
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getSupportFragmentManager(), "UPDATE");
                return;
            }
        } catch (Exception e) {

        }
        Constant.shouldShowTooltip = false;
        //To given time when exit fullscreen of live video
        int screenDelayTime = LiveVideoFragment.isFullscreenMode() ? 500 : 200;

        CommonUtils.resetLiveVideo(this);

        // No-connection and waiting-for-broadcast overlays are hidden before routing so a
        // deep-linked page is not covered.
        RelativeLayout rlt_no_connection = (RelativeLayout) findViewById(R.id.rlt_no_connection);
        if (rlt_no_connection != null && rlt_no_connection.getVisibility() == View.VISIBLE)
            rlt_no_connection.setVisibility(View.GONE);

        RelativeLayout rlt_waiting_for_broadcast = (RelativeLayout) findViewById(R.id.rlt_waiting_for_broadcast);
        if (rlt_waiting_for_broadcast != null && rlt_waiting_for_broadcast.getVisibility() == View.VISIBLE)
            rlt_waiting_for_broadcast.setVisibility(View.GONE);

        LoggerUtils.d("CookieConsent", "isInAPPMessageServiceCalled" + !ManUApplication.isInAPPMessageServiceCalled);
        LoggerUtils.d("CookieConsent", "!isCookieServiceCalled" + !ManUApplication.isCookieServiceCalled);

        // Both application flags are set true at the end of this block, so it runs once per
        // process. It records from the current intent whether a deep link is pending and clears
        // the PiP notification-tap flag when none is.
        if (!ManUApplication.isInAPPMessageServiceCalled && !ManUApplication.isCookieServiceCalled) {

            if (getIntent() != null) {
                if (!new DeepLink(getIntent()).hasDeepLink()) {
                    IS_DEEPLINK_INPROCESS = false;
                    LiveVideoPIPActivity.isNotificationTappedInPIP = false;
                } else {
                    IS_DEEPLINK_INPROCESS = true;
                }
            } else {
                LiveVideoPIPActivity.isNotificationTappedInPIP = false;
                IS_DEEPLINK_INPROCESS = false;
            }

            ManUApplication.isInAPPMessageServiceCalled = true;
            ManUApplication.isCookieServiceCalled = true;
        }


        //Delay for deeplink condition to render pages
        new Handler().postDelayed(() -> {
            // Intents whose data contains the configured assurance tracking URL are only logged;
            // every other intent, including one with no data, goes to
            // DeepLinkUtils.startDeeplinkCheck.
            if (null != getIntent() && null != getIntent().getData() && getIntent().getData().toString().contains(MUAppConfig.INSTANCE.getADOBE_ASSURANCE_TRACKING_URL())) {
                LoggerUtils.d("AdobeUrl", "url>>>" + getIntent().getData());
            } else {
                DeepLinkUtils.getInstance().startDeeplinkCheck(HomeActivity.this, this, false);
            }
        }, screenDelayTime);
    }

    /**
     * Routes a notification or card destination either into the match centre screens of the
     * current match or back to United Now. A null notification object is replaced by an empty
     * NotificationModal so setCta can be called. Any exception, including a null destination,
     * lands in the catch and selects United Now with the tab bar shown.
     */
    public void openAlternateScreen(String destination, boolean isHistogram, NotificationModal notificationObj, boolean isAdCard) {

        String currentMatchId = getCurrentMatchId();

        if (null == notificationObj) {
            notificationObj = new NotificationModal();
        }

        try {
            // The current-match branch applies when the live match id from getCurrentMatchId
            // appears in the destination. The tab bar is hidden first because the match screens
            // take the full height.
            if (currentMatchId != null && destination.contains(currentMatchId)) {
                //matchcenter currently happening
                switchTabHostVisibility(false);
                if (destination != null && destination.contains("/")) {
                    // The path is cut from the first "en" and split on "/". Example:
                    // "…/en/match/123/stats" gives "en/match/123/stats", then
                    // ["en","match","123","stats"]. Index 2 must equal the match id and index 3
                    // exists because the length is greater than 3.
                    String newDestination = destination.substring(destination.indexOf("en"));
                    String[] droptinointeractionCheck = newDestination.split("/");

                    if (droptinointeractionCheck != null && droptinointeractionCheck.length > 3 && droptinointeractionCheck[2].equals(currentMatchId)) {
                        // With a histogram request and influencer data available, index 3 ("stats"
                        // in the example) is handed to the histogram screen. Otherwise prediction
                        // destinations open predictions, and everything else opens lineup or
                        // influencer.
                        if (isHistogram && NextGenMainFragment.isInfluencerAvailableFromSpotlight) {
                            HomeFragment mHomeFragment = (HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1);
                            mHomeFragment.openHistogramScreen(droptinointeractionCheck[3]);
                        } else {
                            if (!TextUtils.isEmpty(destination) && destination.contains("/" + Constant.DeepLinkingPages.PREDICTION.toString())) {
                                notificationObj.setCta(destination);
                                openMatchPredictions(destination);
                            } else {
                                openLinupOrInfluencer();
                            }
                        }
                    } else {
                        // For a destination that names the match without the deeper path,
                        // predictions still open. English builds use the match centre deep link;
                        // other languages fall back to United Now.
                        if (!TextUtils.isEmpty(destination) && destination.contains("/" + Constant.DeepLinkingPages.PREDICTION.toString())) {
                            notificationObj.setCta(destination);
                            openMatchPredictions(destination);
                        } else if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                            //deeplinkToMatchCenter
                            notificationObj.setCta(destination);
                            deeplinkMatchCenter(notificationObj);
                        } else {
                            updateTab(R.id.unitedNowItem);
                            switchTabHostVisibility(true);
                        }
                    }
                } else {
                    updateTab(R.id.unitedNowItem);
                    switchTabHostVisibility(true);
                }
            } else {
                //Non Matchcenter condition
                if (destination != null && destination.contains("/")) {
                    if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                        //deeplinkToMatchCenter
                        notificationObj.setCta(destination);
                        deeplinkMatchCenter(notificationObj);
                    } else {
                        updateTab(R.id.unitedNowItem);
                        switchTabHostVisibility(true);
                    }
                } else {
                    updateTab(R.id.unitedNowItem);
                    switchTabHostVisibility(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            updateTab(R.id.unitedNowItem);
            switchTabHostVisibility(true);
        }
    }

    public void deeplinkToStoriesModal(String ctaUrl) {
        // When HomeFragment has not created its NowWrapperFragment yet, the stories modal opens
        // after 500 ms instead of at once. The delay expression and the runnable both assume
        // adapter page 1 is a HomeFragment.
        new Handler().postDelayed(() -> {
            if (null != mBinding.viewpager && mBinding.viewpager.getAdapter() != null) {
                HomeFragment mHomeFragment = (HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1);
                mHomeFragment.openStoriesModal(ctaUrl);
            }
        }, (mBinding.viewpager != null && mBinding.viewpager.getAdapter() != null) && ((HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1)).mNowWrapperFragment == null ? 500 : 0);
    }

    /**
     * Opens next-gen screens from a match stat card. The tab bar is hidden first, and nothing else
     * happens unless the destination has "/" and "en" and its path index 2 equals the current
     * match id.
     */
    public void openNextGenFromMatchStatCard(String destination) {

        String currentMatchId = getCurrentMatchId();

        switchTabHostVisibility(false);
        if (destination != null && destination.contains("/") && destination.contains("en")) {
            // Same path parsing as openAlternateScreen. Example: "…/en/match/123/9" yields index 2
            // "123" and index 3 "9".
            String newDestination = destination.substring(destination.indexOf("en"));
            String[] droptinointeractionCheck = newDestination.split("/");

            if (droptinointeractionCheck != null && droptinointeractionCheck.length > 2 && droptinointeractionCheck[2].equals(currentMatchId)) {


                // Single-player stat links open the histogram when influencer data is available;
                // the full CTA is stored in HistogramFragment first. Other single-player links
                // open match stats. "multiplePlayer" links go to predictions or the
                // lineup/influencer screen.
                if (droptinointeractionCheck != null && droptinointeractionCheck.length > 3 && NextGenMainFragment.isInfluencerAvailableFromSpotlight && !destination.contains("multiplePlayer")) {
                    HistogramFragment.Companion.setSTATS_CTA_URL(destination);
                    HomeFragment mHomeFragment = (HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1);
                    mHomeFragment.openHistogramScreen(droptinointeractionCheck[3]);
                } else if (!destination.contains("multiplePlayer")) {
                    openMatchStats();
                } else {
                    if (!TextUtils.isEmpty(destination) && destination.contains("/" + Constant.DeepLinkingPages.PREDICTION.toString())) {
                        openMatchPredictions(destination);
                    } else {
                        openLinupOrInfluencer();
                    }
                }
            }
        }
    }

    public void openLinupOrInfluencer() {
        // Tab index 2 opens the influencer view, 0 the lineup view. When neither is available,
        // United Now is selected at once and scrolled to the top. The 250 ms delay applies only
        // while the now wrapper does not exist yet.
        new Handler().postDelayed(() -> {
            if (NextGenMainFragment.isInfluencerAvailableFromSpotlight && null != mBinding.viewpager.getAdapter()) {
                HomeFragment mHomeFragment = (HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1);
                mHomeFragment.openLineupInfluencerScreen(2);
            } else if (Constant.isLineupAvailable && null != mBinding.viewpager.getAdapter()) {
                HomeFragment mHomeFragment = (HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1);
                mHomeFragment.openLineupInfluencerScreen(0);
            } else {
                updateTab(R.id.unitedNowItem, 0);
                scrollToTop();
            }
        }, (mBinding.viewpager != null && mBinding.viewpager.getAdapter() != null) && ((HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1)).mNowWrapperFragment == null ? 250 : 0);
    }

    public void openMatchPredictions(String destination) {
        // The prediction screen opens after 0 or 250 ms depending on whether the now wrapper
        // exists. A second post hides the tab bar at 500 ms, so the bar is hidden after the screen
        // has been opened.
        new Handler().postDelayed(() -> {
            if (null != mBinding.viewpager && mBinding.viewpager.getAdapter() != null) {
                HomeFragment mHomeFragment = (HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1);
                mHomeFragment.openPredictionHomeScreen(destination);
            }
        }, (mBinding.viewpager != null && mBinding.viewpager.getAdapter() != null && ((HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1)).mNowWrapperFragment == null) ? 250 : 0);
        new Handler().postDelayed(() -> switchTabHostVisibility(false), 500);
    }

    public void openMatchStats() {
        // Index 1 of the lineup/influencer screen is the stats view; a missing adapter makes this
        // a no-op.
        if (null != mBinding.viewpager && mBinding.viewpager.getAdapter() != null) {
            HomeFragment mHomeFragment = (HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1);
            mHomeFragment.openLineupInfluencerScreen(1);
        }
    }

    public void openFavoritePlayerScreen(String favoritePlayerTab) {
        // The count check ensures page 1 exists before it is cast to HomeFragment.
        if (null != mBinding.viewpager && mBinding.viewpager.getAdapter() != null && mBinding.viewpager.getAdapter().getCount() > 1) {
            HomeFragment mHomeFragment = (HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1);
            mHomeFragment.openFavouritePlayerScreen(favoritePlayerTab);
        }
    }

    /**
     * Returns the match id known to the now wrapper inside HomeFragment. It returns null when the
     * adapter, the page-1 fragment or its now wrapper has not been created.
     */
    public String getCurrentMatchId() {
        HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
        String matchId = null;
        if (adapter != null) {
            HomeFragment mHomeFragment = (HomeFragment) adapter.getFragment(1);
            if (mHomeFragment != null) {
                if (mHomeFragment.mNowWrapperFragment != null){
                    matchId = mHomeFragment.mNowWrapperFragment.getMatchID();
                }
            }
        }
        return matchId;
    }

    public void deeplinkMatchCenter(NotificationModal notificationObj) {

        //In case of matchcenter not available
        notificationObj.setLinkType("matchcenter_event");
        notificationObj.setDesc("MATCH CENTER");

        DeepLinkUtils.getInstance().openDeeplinkPages(notificationObj.getCta(), notificationObj, false, this, false);
    }

    /**
     * Runs its body only when the pager has no adapter, so a second call does not add another
     * page-change listener. The pager starts on page 1, and the offscreen limit of 1 keeps the
     * neighbouring page alive.
     */
    private void initializePager(Bundle savedInstanceState) {
        if (mBinding.viewpager.getAdapter() == null) {
            mHomePagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
            mBinding.viewpager.setAdapter(mHomePagerAdapter);
            mBinding.viewpager.setCurrentItem(1);
            enableDisablePagerSwipe(ManuViewPager.SwipeDirection.LEFT);
            mBinding.viewpager.setOffscreenPageLimit(1);
            mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Scroll callbacks pause or resume the embedded video while the user drags
                    // between pages.
                    checkForAutoPlayVideoView(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    // The in-app screen name is cleared on every page change and set again below
                    // only for page 1.
                    CustomInAppMessageListener.Companion.manageScreenName(null);
                    // Page 0 is match listing. The tab bar returns and the alternate-screen flag
                    // clears. Match listing rechecks its scroll animation and HomeFragment clears
                    // next-gen state; a failure there is swallowed.
                    if (position == 0) {
                        switchTabHostVisibility(true);
                        NowWrapperFragment.isAlternateScreen = false;
                        try {
                            MatchListingMainFragment matchListingMainFragment = (MatchListingMainFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getFragment(0);
                            matchListingMainFragment.checkScrollAnimation();
                            HomeFragment mHomeFragment = (HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1);
                            mHomeFragment.clearNextGen();
                        } catch (Exception r) {

                        }
                        // A live stream that is playing and expanded moves into
                        // picture-in-picture. This happens only when no PiP activity, normal
                        // video, daily-streaks dialog or leave-hint PiP is already involved.
                        if (!LiveVideoPIPActivity.isPIPActivityOpened) {
                            if (LiveVideoFragment.isLiveStreamPlaying && !LiveVideoFragment.isLiveStreamCollapsed) {
                                if (!VideoModalActivity.isNormalVideoOpened
                                        && !LiveVideoPIPActivity.isDailyStreaksDialogCalled
                                        && !LiveVideoPIPActivity.isUserLeaveHintcalled) {
                                    PIPUtils.Companion.openLiveVideoPIPMode(HomeActivity.this);
                                    if (getLiveVideoFragment() != null) {
                                        getLiveVideoFragment().collapseLiveVideoView();
                                    }
                                }
                            }
                        }
                        // The user-stopped flag is reset before stopping, then podcast audio
                        // resumes if it was left paused in the mini player.
                        LiveVideoFragment.isLiveStreamStoppedByUser = false;
                        stopLiveStreamOnMatchListing();
                        resumeAudioplayer();
                    } else if (position == 1) {
                        // Page 1 shows United Now. A logged-in user with an identity manager gets
                        // a pending in-app message displayed, and HomeFragment is told to show the
                        // now fragment.
                        CustomInAppMessageListener.Companion.manageScreenName(BrazeInAppScreenNameEnum.UNITED_NOW);
                        if (CommonUtils.isUserLoggedIn(HomeActivity.this)) {
                            if (ManUApplication.identityManager != null) {
                                BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage();
                            }
                        }

                        Log.d(TAG, "visibletouser:::: " + "NowFragment");
                        if (null != mBinding.viewpager && mBinding.viewpager.getAdapter() != null) {
                            HomeFragment mHomeFragment = (HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1);
                            mHomeFragment.setNowFragment();
                        }
                        Constant.isUnitedNowScroll = true;
                    } else {
                        // Any other page marks the fixture tooltip as seen, removes tooltips and
                        // stops the live stream.
                        ManuUtils.removeToolTip(HomeActivity.this);
                        tooltipPreferences.saveToolTipState("isFixtureVisited", true);
                        Constant.isUnitedNowScroll = false;
                        LiveVideoFragment.isLiveStreamStoppedByUser = false;
                        stopLiveStreamOnMatchListing();
                    }

                    // Swipe direction is recalculated from the new page, and the pause flag is
                    // reset so checkForAutoPlayVideoView does not resume a video the user paused
                    // elsewhere.
                    setSwipeDirection(position);
                    isVideoPausedOnViewPagerSlide = false;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    private void setSwipeDirection(int position) {
        // Page 1 gets LEFT only while United Now is selected; page 0 gets ALL. Any other
        // combination keeps the current direction.
        if (mBinding.bottomNavigation.getSelectedItemId() == R.id.unitedNowItem && position == 1) {
            enableDisablePagerSwipe(ManuViewPager.SwipeDirection.LEFT);
        } else if (position == 0)
            enableDisablePagerSwipe(ManuViewPager.SwipeDirection.ALL);
    }

    /**
     * True from the moment a drag pauses the video until checkForAutoPlayVideoView resumes it or a
     * page is selected.
     */
    boolean isVideoPausedOnViewPagerSlide;

    private void checkForAutoPlayVideoView(int position, float positionOffset, int positionOffsetPixels) {
        // After a drag-triggered pause, the next scroll callback that reports position 1 resumes
        // playback and clears the flag, then returns without the pause check.
        if (isVideoPausedOnViewPagerSlide) {
            if (position == 1) {
                BrightcovePlayerManager.Companion.getInstance().play(false);
                isVideoPausedOnViewPagerSlide = !isVideoPausedOnViewPagerSlide;
                return;
            }
        }

        // A drag in progress (non-zero pixel offset) pauses the playing video. This happens only
        // when no live stream is available or the live view is collapsed, so an expanded live
        // stream keeps playing while swiping.
        if (positionOffsetPixels != 0 && BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
            if (!LiveVideoFragment.isLiveStreamAvailable || LiveVideoFragment.isLiveStreamCollapsed) {
                if (BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
                    BrightcovePlayerManager.Companion.getInstance().pause();
                    isVideoPausedOnViewPagerSlide = true;
                }
            }
        }
    }

    /**
     * Opens MyUnitedFragment after a Gigya logout when the My United tab is selected.
     */
    private void callMyUnitedScreen() {
        // Acts only when the intent has extras, My United is selected and "gigya_logout" is true.
        // The fragment goes on the back stack so back returns to the previous content.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (mBinding.bottomNavigation != null && mBinding.bottomNavigation.getSelectedItemId() == R.id.myUnitedItem) {
                Constant.isMyUnitedLoginFragment = true;
                boolean isGigyaLogout = extras.getBoolean("gigya_logout", false);
                if (isGigyaLogout) {
                    Bundle bundle = new Bundle();
                    MyUnitedFragment myUnitedFragment = new MyUnitedFragment();
                    bundle.putBoolean("gigya_logout", isGigyaLogout);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    myUnitedFragment.setArguments(bundle);
                    transaction.replace(R.id.framelayout_tabcontent, myUnitedFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        }
    }

    /**
     * Pops one level inside the current tab's root fragment, found in HomeFragment's fragment
     * manager under the tab label from getTag.
     */
    public void backToMainFragment() {
        try {
            Fragment navFragment = null;
            if (mBinding.viewpager != null && mBinding.viewpager.getAdapter() != null && ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1).getFragmentManager() != null) {
                navFragment = ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1).getFragmentManager().findFragmentByTag(getTag());
            }
            Fragment selectedFragment = navFragment;
            if (selectedFragment != null) {
                if (selectedFragment.isAdded()) {
                    if (selectedFragment.getChildFragmentManager() != null) {
                        // Fragment animations are switched off around the immediate pop so the
                        // return to the tab root is instant. They are switched back on afterwards
                        // even when nothing was popped.
                        BaseFragment.mDisableFragmentAnimations = true;
                        // Returning to the now wrapper after a fixtures visit clears that flag and
                        // asks the wrapper to refresh its now page.
                        if (Constant.isVisitedToFixtures && selectedFragment instanceof NowWrapperFragment) {
                            Constant.isVisitedToFixtures = false;
                            ((NowWrapperFragment) selectedFragment).setNowFragmentRefresh();
                        }
                        // popBackStackImmediate returns true only when something was popped. The
                        // revealed Browse or Now fragment then gets a visible hint so it can
                        // refresh.
                        if (selectedFragment.getChildFragmentManager().popBackStackImmediate()) {
                            if (selectedFragment instanceof BrowseFragment) {
                                selectedFragment.setUserVisibleHint(true);
                            } else if (selectedFragment instanceof NowFragment) {
                                selectedFragment.setUserVisibleHint(true);
                            }
                        }
                        BaseFragment.mDisableFragmentAnimations = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupDefaults(Bundle savedInstanceState) {
        // The receiver registered here is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiverLogin, new IntentFilter("GIGYA_LOGIN_BROADCAST"));
        //Initialize view pager with fragments
        initializePager(savedInstanceState);
        Constant.shouldCountPageVisit = true;
        setHomeBottomMenu();
        if (sponserHandler == null) {
            sponserHandler = new Handler();
        }
        // Keep checking if sponsor API response is available
        sponserHandler.postDelayed(new Runnable() {

            int count = 0;

            @Override
            public void run() {
                if (AppConfigPreferences.getInstance().getBooleanFromPrefs("isSponsorResponseSuccess", false)) {
                    setTabBarSponsorLogo();
                    return;
                }
                if (count < 5) {
                    sponserHandler.postDelayed(this, 500);
                    count++;
                }
            }
        }, 10);

        // A restored instance only reads back play times. A fresh start selects United Now after
        // the 200 ms updateTab delay and scrolls the now list to the top.
        if (savedInstanceState != null) {
            getPlayTimePortrait = savedInstanceState.getInt("p_playtime");
            getPlayTimeLandscape = savedInstanceState.getInt("l_playtime");
        } else {
            updateTab(R.id.unitedNowItem);
            if (null != mBinding.viewpager && mBinding.viewpager.getAdapter() != null) {
                HomeFragment mHomeFragment = (HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1);
                mHomeFragment.scrollNowToTop();
            }
        }

        setStickerView();
        callMyUnitedScreen();

        Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("PodcastContentType", "");
        String videoAlarmModelId = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("video_AlarmModel_id", "");
        LoggerUtils.d("EPGIntent", "onNotificationOpened2..." + Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("NotificationOpened", ""));
        Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("REMINDERFROMUTV", false);
        LoggerUtils.d("EPGIntent", "podcastContentType intent extra>>" + getIntent().getStringExtra("EXIT"));
        // Deep-link checking runs after the pager, menu and sticker flags are set up, because
        // routing reaches into the pager's fragments.
        checkDeepLink();
        //send quiz exit analytics
        ManUApplication.sInstance.sendQuizExitAnalytics(true);
        // One second later CMS in-app display is allowed and the "APPALERT_TAG" service is started
        // through CommonUtils.startService.
        new Handler().postDelayed(() -> {
            CustomInAppMessageListener.Companion.setCMS_DISPLAY(true);
            CommonUtils.startService(HomeActivity.this, "APPALERT_TAG");
            ManUApplication.isInAPPMessageServiceCalled = true;
        }, 1000);
        initiateLocationProcess();

        // Sends subscription lifecycle events for logged-in users with a stored mobile
        // subscription pack. The active event carries the start date when
        // checkPurchasedSubscription is true; the expired pair carries the end date when
        // checkisExpiredSubscription returns 0.
        if (CommonUtils.isUserLoggedIn(this)) {
            AvailablePurchasedSubscription subscription = PaywallPreferences.getInstance().getPurchasedSubscription("available_mobile_subscription_packs");
            if (subscription != null && subscription.getMobileeApp() != null) {
                if (subscription.getMobileeApp().getSubscriptionInfo() != null) {
                    if (PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                        if (subscription.getMobileeApp().getSubscriptionInfo().getSubscriptionStartDate() != null) {
                            AnalyticsTag.setAirshipCustomEvent(AnalyticsEvent.EventType.EVENT_REG_SUB_ACTIVE.toString(), AnalyticsEvent.EventType.EVENT_REG_SUB_ACTIVE.toString(), subscription.getMobileeApp().getSubscriptionInfo().getSubscriptionStartDate());
                        }

                    }
                    if (PaywallDataValidator.getInstance().checkisExpiredSubscription() == 0) {
                        if (subscription.getMobileeApp().getSubscriptionInfo().getSubscriptionEndDate() != null) {
                            AnalyticsTag.setAirshipCustomEvent(AnalyticsEvent.EventType.EVENT_REG_SUB_EXPIRED.toString(), null, null);
                            AnalyticsTag.setAirshipCustomEvent(AnalyticsEvent.EventType.EVENT_DATE_EXPIRED.toString(), AnalyticsEvent.EventType.EVENT_DATE_EXPIRED.toString(), subscription.getMobileeApp().getSubscriptionInfo().getSubscriptionEndDate());
                        }
                    }
                }
            }
        }
        //Added to open episode from push notification
        if (getIntent().hasExtra(EPGFragment.Companion.getKEY_EPG_VIDEO_ITEM_ID())) {
            // A push carrying an EPG item id switches to the mutvPodcastItem tab and stores the
            // id. The EPG schedule opens 1200 ms later so the podcast pages can be built first.
            updateTab(R.id.mutvPodcastItem);
            OPEN_EPG_FROM_PUSH_NOTIFICATION_ITEM_ID = getIntent().getStringExtra(EPGFragment.Companion.getKEY_EPG_VIDEO_ITEM_ID());
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                openEpgScheduleFragment(null);
            }, 1200);
        }
        //podcast reminder
        String Isrephrescontenttype = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("PodcastPreviewType", "");
        String video_id = Preferences.getInstance(HomeActivity.this).getFromPrefs("videostreamid_t", "");

        // A podcast reminder is handled when an alarm id is stored, the preview type is "preview"
        // and the intent has "EXIT". The stored document opens in the video activity, then the
        // reminder preferences are cleared so the reminder is not handled again.
        if (!videoAlarmModelId.equalsIgnoreCase("") && Isrephrescontenttype.equalsIgnoreCase("preview") && getIntent().hasExtra("EXIT")) {
            updateTab(R.id.mutvPodcastItem);
            LoggerUtils.d("EPGIntent", "inside condition>>" + videoAlarmModelId);
            if (AlarmBroadcast.Companion.getMutvpodcastDoc() != null) {

                Bundle bundle = Utils.INSTANCE.getPodCastBundle(AlarmBroadcast.Companion.getMutvpodcastDoc(), new ArrayList<>(), false);
                bundle.putBoolean("PODCAST_FROM_HOME", true);
                bundle.putString("video_id", video_id);

                startPodCastVideoActivity(bundle);
            }

            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("PodcastContentType", "");
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("REMINDERFROMUTV", false);
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("PodcastPreviewType", "");
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("video_AlarmModel_id", "");
            Preferences.getInstance(ManUApplication.getInstance()).remove("PODCASTREMINDERDOC");


        }

    }


    /**
     * Method used to modify bottom tab UI.
     */
    private void setHomeBottomMenu() {
        //Use for Bottom Menu ICON Size INCREASING
        int[] iconSizePadding = new int[]{24, 21, 24, 21};
        Typeface boldTypeFace = FontUtils.fromAsset(this, "SourceSansPro-Regular.ttf");
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) mBinding.bottomNavigation.getChildAt(0);
        // Each child's icon is resized and its label font changed. Child 3 also gets its
        // accessibility text, and child 1 gets an icon and title that depend on MuTV membership
        // and whether podcasts are shown.
        for (int i = 0; i < bottomNavigationMenuView.getChildCount(); i++) {
            // The served Material library names the tab's icon and label navigation_bar_item_*_view
            View v = bottomNavigationMenuView.getChildAt(i).findViewById(R.id.navigation_bar_item_icon_view);
            View text_view = bottomNavigationMenuView.getChildAt(i).findViewById(R.id.navigation_bar_item_large_label_view);
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconSizePadding[i], displayMetrics);
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconSizePadding[i], displayMetrics);
            v.setLayoutParams(layoutParams);
            if (text_view != null && text_view instanceof TextView) {
                ((TextView) text_view).setTypeface(boldTypeFace);
            }
            if(i ==3){
                updateProfileContentDescription(bottomNavigationMenuView);
            }
            if (i == 1) {
                // MuTV users and podcast users both get their title from getPodCastMuTVNavTitle
                // but with different icons. Users without podcasts get a fixed title string.
                if (ManuUtils.isMuTvUser) {
                    mBinding.bottomNavigation.getMenu().getItem(i).setIcon(getResources().getDrawable(2131231849));
                    mBinding.bottomNavigation.getMenu().getItem(i).setTitle(getPodCastMuTVNavTitle());
                } else if (!CommonUtils.isShowPodcast()) {
                    mBinding.bottomNavigation.getMenu().getItem(i).setIcon(getResources().getDrawable(2131231928));
                    mBinding.bottomNavigation.getMenu().getItem(i).setTitle(getResources().getString(2131952517));
                } else {
                    mBinding.bottomNavigation.getMenu().getItem(i).setIcon(getResources().getDrawable(2131231685));
                    mBinding.bottomNavigation.getMenu().getItem(i).setTitle(getPodCastMuTVNavTitle());
                }
            }
        }

    }

    /**
     * Sets the accessibility text of menu child 3. Only a logged-out user on the English locale
     * gets an extra string appended after a space; every other case uses the base text.
     */
    private void updateProfileContentDescription(BottomNavigationMenuView bottomNavigationMenuView) {
        if(CommonUtils.checkUserIsLoggedIn(this)){
            bottomNavigationMenuView.getChildAt(3).setContentDescription(getResources().getString(2131953014));
        } else if(LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)){
            bottomNavigationMenuView.getChildAt(3).setContentDescription(getResources().getString(2131953014) + " " +getResources().getString(2131953293));
        } else {
            bottomNavigationMenuView.getChildAt(3).setContentDescription(getResources().getString(2131953014));
        }
    }

    private void setStickerView() {
        // Both flags are true when the feature is not supported for the current locale.
        shouldStickerHide = !LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.STICKERS.toString());
        shouldInboxHide = !LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.INBOX.toString());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes play times and the current pager page. An exception is swallowed, and then
        // super.onSaveInstanceState is skipped as well.
        try {
            outState.putInt("p_playtime", getPlayTimePortrait);
            outState.putInt("l_playtime", getPlayTimeLandscape);
            outState.putInt("selected_page", mBinding.viewpager.getCurrentItem());
            super.onSaveInstanceState(outState);
        } catch (Exception e) {

        }
    }


    @Override
    public void setupEvents() {
        LoggerUtils.d("HelpFragment", "setupEvent called");
        // The badge is inflated only outside the Chinese locale, the same test
        // handleBadgeVisibility uses, so badgeView exists whenever that method reaches it. The
        // badge shows when the user is logged out.
        if (!LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
            initBadge();
            boolean isBadgeEnabled = !CommonUtils.checkUserIsLoggedIn(HomeActivity.this);
            handleBadgeVisibility(isBadgeEnabled);
        }
        // Material calls this listener before it marks the item selected, so getSelectedItemId
        // below still returns the previous tab. Comparisons with item.getItemId therefore tell a
        // tab change from a reselection. With no reselected listener set, reselections also arrive
        // here, and setSelectedItemId calls from updateTab do too.
        mBinding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            ManuUtils.removeToolTip(this);

            // Leaving United Now allows the live video to go to PiP later.
            if (item.getItemId() != R.id.unitedNowItem)
                LiveVideoPIPActivity.showLivePIP = true;

            Constant.isMyUnitedLoginFragment = false;
            if (item.getItemId() == R.id.unitedNowItem) {
                if (NowFragment.configChanged) {
                    NowFragment.configChanged = false;
                }
                Constant.isUnitedNow = true;
                Log.d(TAG, "selecteddddd " + "NowFragment");
                LoggerUtils.d("BrazeSelectTab", "Now");
                Preferences.getInstance(getApplicationContext()).saveToPrefs("BrazeSelectTab", "UnitedNow");
                CommonUtils.adobeTrackState("UNITED NOW");
            } else {
                Constant.isUnitedNow = false;
                Constant.isVisitedToFixtures = false;
            }
            Constant.isExplore = item.getItemId() == R.id.mutvPodcastItem;

            // On page 0 (match listing) a tab tap first restores swiping, pops one match-listing
            // back-stack level if present, and animates back to page 1. It then continues with the
            // tab handling below.
            if (mBinding.viewpager.getCurrentItem() == 0) {
                if (!mBinding.viewpager.isPageSwipingEnabled())
                    enableDisablePagerSwipe(ManuViewPager.SwipeDirection.ALL);

                if (matchesHasBackstack()) {
                    matchesPerformBack();
                }
                mBinding.viewpager.setCurrentItem(1, true);
            } else if (mBinding.bottomNavigation.getSelectedItemId() == item.getItemId() && item.getItemId() == R.id.unitedNowItem) {
                if (null != mBinding.viewpager && mBinding.viewpager.getAdapter() != null) {
                    HomeFragment mHomeFragment = (HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1);
                    mHomeFragment.scrollNowToTop();
                    return true;
                }
            }

            if (item.getItemId() != mBinding.bottomNavigation.getSelectedItemId() && item.getItemId() == R.id.myStoreItem) {
                AnalyticsEvent.trackAdjustEvent(MUAppConfig.INSTANCE.getADJUST_EVENT_SHOP_OPEN());
                CommonUtils.adobeTrackState("SHOP");
            }
            if (item.getItemId() != mBinding.bottomNavigation.getSelectedItemId() && item.getItemId() == R.id.mutvPodcastItem) {
                CommonUtils.adobeTrackState("MUTV");
            }
            if (item.getItemId() != mBinding.bottomNavigation.getSelectedItemId()) {
                // When podcasts are hidden and the user leaves the mutvPodcastItem tab with the
                // match table open, the table flag is reset and the "Explore" fragment closed
                // before the switch.
                if (!CommonUtils.isShowPodcast() && item.getItemId() != R.id.mutvPodcastItem && mBinding.bottomNavigation.getSelectedItemId() == R.id.mutvPodcastItem) {
                    HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
                    if (adapter != null) {
                        HomeFragment mHomeFragment = (HomeFragment) adapter.getFragment(1);
                        if (mHomeFragment != null && mHomeFragment.mBrowseFragment != null) {
                            if (mHomeFragment.mBrowseFragment.mMatchListingMainFragment != null && mHomeFragment.mBrowseFragment.mMatchListingMainFragment.isTableClicked) {
                                mHomeFragment.mBrowseFragment.mMatchListingMainFragment.isTableClicked = false;
                                onCloseFragment("Explore");
                            }
                        }
                    }
                }
                // A different tab hands the new id to HomeFragment.update. Reselecting the same
                // tab pops its inner back stack through backToMainFragment.
                if (null != mBinding.viewpager && mBinding.viewpager.getAdapter() != null) {
                    HomeFragment mHomeFragment = (HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1);
                    mHomeFragment.update(this, item.getItemId());
                }
            } else {
                backToMainFragment();
            }
            if (item.getItemId() == R.id.myUnitedItem) {
                CommonUtils.adobeTrackState("MY UNITED");
                LoggerUtils.d("BrazeSelectTab", "MyUnited");
                Preferences.getInstance(getApplicationContext()).saveToPrefs("BrazeSelectTab", "MyUnited");
                Constant.isMyUnitedLoginFragment = true;
                boolean isBadgeEnabled = CommonUtils.isUserLoggedIn(HomeActivity.this);
                // Tapping My United while logged in hides the count badge.
                if (myunitedBadgeCount != null && isBadgeEnabled)
                    myunitedBadgeCount.setVisibility(View.INVISIBLE);
            }
            // Pager swiping is limited to LEFT on United Now and disabled on every other tab.
            if (item.getItemId() != R.id.unitedNowItem)
                enableDisablePagerSwipe(ManuViewPager.SwipeDirection.NONE);
            else
                enableDisablePagerSwipe(ManuViewPager.SwipeDirection.LEFT);

            // Accessibility text is refreshed one second later, after the selection has been
            // applied.
            new Handler().postDelayed(() -> setContentDescription(item.getItemId()), 1000);
            // A real tab change cancels pending CMS and in-app displays queued for the previous
            // tab.
            if (item.getItemId() != mBinding.bottomNavigation.getSelectedItemId() && (CustomInAppMessageListener.Companion.getCMS_DISPLAY() || CustomInAppMessageListener.Companion.getAIRSHIP_DISPLAY())) {
                CustomInAppMessageListener.Companion.setCMS_DISPLAY(false);
                CustomInAppMessageListener.Companion.setAIRSHIP_DISPLAY(false);
            }

            Log.d(TAG, "beforeInAppMessageDisplayed  " + "HomeActivity..." + "CMS: " + CustomInAppMessageListener.Companion.getCMS_DISPLAY() + "  getAIRSHIP_DISPLAY: " + CustomInAppMessageListener.Companion.getAIRSHIP_DISPLAY() + "  item.getItemId():: " + item.getItemId() + "   bottom.getSelectedItemId: " + mBinding.bottomNavigation.getSelectedItemId() + "  isNotEqual: " + (item.getItemId() != mBinding.bottomNavigation.getSelectedItemId()) + "  stack.size:::: " + BrazeInAppMessageManager.getInstance().getInAppMessageStack().size());


            // For logged-in users, moving to a different tab sets the matching in-app screen name
            // and asks the message manager to display anything queued for it.
            if (CommonUtils.isUserLoggedIn(HomeActivity.this)) {
                if (ManUApplication.identityManager != null) {
                    if (item.getItemId() == R.id.unitedNowItem && item.getItemId() != mBinding.bottomNavigation.getSelectedItemId()) {
                        CustomInAppMessageListener.Companion.manageScreenName(BrazeInAppScreenNameEnum.UNITED_NOW);
                        BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage();
                    } else if (item.getItemId() == R.id.mutvPodcastItem && item.getItemId() != mBinding.bottomNavigation.getSelectedItemId()) {
                        CustomInAppMessageListener.Companion.manageScreenName(BrazeInAppScreenNameEnum.MUTV);
                        BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage();
                    } else if (item.getItemId() == R.id.myStoreItem && item.getItemId() != mBinding.bottomNavigation.getSelectedItemId()) {
                        CustomInAppMessageListener.Companion.manageScreenName(BrazeInAppScreenNameEnum.SHOP);
                        BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage();
                    } else if (item.getItemId() == R.id.myUnitedItem && item.getItemId() != mBinding.bottomNavigation.getSelectedItemId()) {
                        CustomInAppMessageListener.Companion.manageScreenName(BrazeInAppScreenNameEnum.MY_UNITED);
                        BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage();
                    }
                }
            }

            checkBottomNavItemReselected(item);
            return true;
        });
    }

    /**
     * Maps each tab to a fixed menu child: 0 United Now, 1 podcast/MuTV, 2 shop, 3 My United. It
     * formats a template string with the tab name. An id outside the four cases changes nothing.
     */
    private void setContentDescription(int itemId) {
        if (mBinding.bottomNavigation != null) {
            BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) mBinding.bottomNavigation.getChildAt(0);
            if (bottomNavigationMenuView != null) {
                switch (itemId) {
                    case R.id.mutvPodcastItem:
                        Constant.MUTV_PAGE_NOT_REFRESH = "0";
                        if (ManuUtils.isMuTvUser) {
                            bottomNavigationMenuView.getChildAt(1).setContentDescription(getResources().getString(2131952109, getResources().getString(2131952982)));
                        } else if (CommonUtils.isShowPodcast()) {
                            bottomNavigationMenuView.getChildAt(1).setContentDescription(getResources().getString(2131952109, getResources().getString(2131953216)));
                        } else {
                            bottomNavigationMenuView.getChildAt(1).setContentDescription(getResources().getString(2131952109, getResources().getString(2131952517)));
                        }
                        updateProfileContentDescription(bottomNavigationMenuView);
                        break;
                    case R.id.unitedNowItem:
                        Constant.MUTV_PAGE_NOT_REFRESH = "0";
                        bottomNavigationMenuView.getChildAt(0).setContentDescription(getResources().getString(2131952109, getResources().getString(2131953602)));
                        updateProfileContentDescription(bottomNavigationMenuView);
                        break;
                    case R.id.myUnitedItem:
                        Constant.MUTV_PAGE_NOT_REFRESH = "0";
                        // My United uses the same rule as updateProfileContentDescription: the
                        // extra string is appended only for logged-out users on the English
                        // locale.
                        if (CommonUtils.checkUserIsLoggedIn(this)) {
                            bottomNavigationMenuView.getChildAt(3).setContentDescription(getResources().getString(2131952109, getResources().getString(2131953014)));
                        } else if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                            bottomNavigationMenuView.getChildAt(3).setContentDescription(getResources().getString(2131952109, getResources().getString(2131953014) + " " +getResources().getString(2131953293)));
                        } else {
                            bottomNavigationMenuView.getChildAt(3).setContentDescription(getResources().getString(2131952109, getResources().getString(2131953014)));
                        }
                        break;
                    case R.id.myStoreItem:
                        Constant.MUTV_PAGE_NOT_REFRESH = "0";
                        bottomNavigationMenuView.getChildAt(2).setContentDescription(getResources().getString(2131952109, getResources().getString(2131953422)));
                        updateProfileContentDescription(bottomNavigationMenuView);
                        break;
                }
            }
        }
    }

    public void enableDisablePagerSwipe(ManuViewPager.SwipeDirection swipeDirection) {
        // Passes the direction to the pager. Enabling ALL while an alternate screen is flagged
        // also hides the tab bar.
        if (mBinding.viewpager != null) {
            mBinding.viewpager.setPageSwipingDirection(swipeDirection);
            if (swipeDirection == ManuViewPager.SwipeDirection.ALL && NowWrapperFragment.isAlternateScreen) {
                switchTabHostVisibility(false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoggerUtils.d("EPGDialog", "onActivityResult HomeActivity :" + requestCode);
        // The branches below are mostly independent ifs, so one result can trigger more than one.
        // Result code 375 with a MY_TICKETS content type forwards the "filters" CTA to
        // CommonUtils.linkToGalroTro.
        if (resultCode == 375) {
            String contentType = data.getStringExtra("contentType");
            String cta = data.getStringExtra("filters");
            if (contentType != null && contentType.equalsIgnoreCase(Constant.DeepLinkingPages.MY_TICKETS.name())) {
                LoggerUtils.d("EPGDialog", "onActivityResult HomeActivity :" + cta);
                CommonUtils.linkToGalroTro(cta, HomeActivity.this);
            }
        } else if (resultCode == 300) {
            tooltipPreferences.saveToolTipState("isFirstTimeSearchview", true);
            BrowseFragment.openSearchFragment = true;
            if (data != null) {
                BrowseFragment.mPlayerTag = data.getStringExtra("PlayerTag");
            }
            if (mBinding.bottomNavigation.getSelectedItemId() != R.id.mutvPodcastItem) {
                if (null != mBinding.viewpager && mBinding.viewpager.getAdapter() != null) {
                    HomeFragment mHomeFragment = ((HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getFragment(1));
                    if (mHomeFragment.mNowWrapperFragment != null) {
                        mHomeFragment.mNowWrapperFragment.mBinding.viewpager.setCurrentItem(0);
                    }
                    updateTab(R.id.mutvPodcastItem);
                }
            }
        }
        // Result 1000 carries a deep link. It is turned into a NotificationModal, optionally given
        // a destination, and routed through DeepLinkUtils with the ad-card flag.
        if (resultCode == 1000 && data != null) {
            String clicked_item_link = data.getStringExtra("deeplink_url");
            boolean is_Adcard = data.getBooleanExtra(" is_Adcard", false);
            NotificationModal notificationObj = DeepLinkUtils.getInstance().prepareNotificationItem(clicked_item_link, null);
            if (data.getStringExtra("destination") != null)
                notificationObj.setDest(data.getStringExtra("destination"));
            DeepLinkUtils.getInstance().openDeeplinkPages(notificationObj.getCta(), notificationObj, is_Adcard, HomeActivity.this, false);
        }
        if (resultCode == Activity.RESULT_OK && requestCode == LOGIN_REQUEST) {
            boolean isLogout = data.getBooleanExtra("isLogout", false);
            handleDialogClose(isLogout);
        }
        // Request 253 expands a collapsed live video and then, if PiP permission exists and no PiP
        // activity is open, moves it into PiP and collapses the inline view.
        if (requestCode == 253) {
            if (getLiveVideoFragment() != null) {
                if (LiveVideoFragment.isLiveStreamCollapsed) {
                    getLiveVideoFragment().expandLiveVideoView(false);
                }
            }
            //PIP Handler
            if (!LiveVideoPIPActivity.isPIPActivityOpened && PIPUtils.hasPIPPermission(HomeActivity.this)) {
                PIPUtils.Companion.openLiveVideoPIPMode(HomeActivity.this);
                if (getLiveVideoFragment() != null)
                    getLiveVideoFragment().collapseLiveVideoView();
            }
        }

        if (requestCode == Activity.RESULT_OK) {
            LoggerUtils.e("requestCode", "onActivityResult_session:  " + requestCode);
        }

        // On request 180 with notifications enabled, snooze tags and notification preferences are
        // reset on a background thread.
        if (requestCode == 180 && CommonUtils.isNotificationEnabled(HomeActivity.this)) {
            new Thread() {
                @Override
                public void run() {
                    CommonUtils.cleanSnoozeTag();
                    CommonUtils.resetNotificationPreferences();
                }
            }.start();
        }

        // Requests 346 and 345 with notifications enabled rebroadcast locally as "EPGALERT" and
        // "CUCALERT".
        if (requestCode == 346 && CommonUtils.isNotificationEnabled(HomeActivity.this)) {
            Intent intent = new Intent("EPGALERT");
            //send broadcast
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }
        if (requestCode == 345 && CommonUtils.isNotificationEnabled(HomeActivity.this)) {

            Intent intent = new Intent("CUCALERT");
            //send broadcast
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }
        // Request 301 is forwarded to the now fragment and request 2 to the geolocation manager,
        // when each exists.
        if (requestCode == 301 && data != null) {
            NowFragment nowFragment = (NowFragment) getNowFragment();
            if (nowFragment != null) {
                nowFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (requestCode == 2 && geoLocationManager != null) {
            geoLocationManager.onActivityResult(requestCode, resultCode, data);
        }
        // Result 188 makes the podcast player visible again. The else branch means request 192
        // refreshes the podcast continue list only when the result code is not 188.
        if (resultCode == 188) {
            if (podcastPlayerFragment != null) {
                podcastPlayerFragment.setUserVisibleHint(true);
            }

        } else if (requestCode == 192) {
            updateMyListPodcast(false);
        }
    }


    /**
     * Stores the fragment used to resolve the current child fragment.
     *
     * @param mFragment the parent fragment
     */
    public void updateParentFragment(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * A news/video listing parent resolves to its current pager child; any other parent is
     * returned as is, and null when none was set.
     */
    public Fragment getCurrentFragment() {
        if (mFragment != null) {
            if (mFragment instanceof NewsVideoListingMainFragment) {
                return ((NewsVideoListingMainFragment) mFragment).getCurrentPagerFragment();
            } else {
                return mFragment;
            }
        }
        return null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the in-app screen name. Outside PiP, an expanded live stream is stopped while
        // other playback is only paused, so it can resume later.
        CustomInAppMessageListener.Companion.manageScreenName(null);
        Log.d(TAG, "beforeInA onPause..." + "HomeActivity : " + CustomInAppMessageListener.Companion.getCurrentScreenName());
        if (!LiveVideoPIPActivity.isPIPActivityOpened) {
            if (LiveVideoFragment.isLiveStreamAvailable && !LiveVideoFragment.isLiveStreamCollapsed) {
                BrightcovePlayerManager.Companion.getInstance().stop();
            } else
                BrightcovePlayerManager.Companion.getInstance().pause();
        }
    }

    private final BroadcastReceiver mMessageReceiverLogin = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The badge shows when the "GIGYA_LOGIN_BROADCAST" extra is false or missing and hides
            // when it is true.
            boolean isGigyaLogout = intent.getBooleanExtra("GIGYA_LOGIN_BROADCAST", false);
            handleBadgeVisibility(!isGigyaLogout);
        }
    };

    public void handleBadgeVisibility(boolean visibility) {
        // Skipped for the Chinese locale, where initBadge never ran and badgeView is null. The
        // view updates run on the UI thread because the receiver and other callers may not be on
        // it.
        if (LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visibility) {
                    badgeView.setVisibility(View.VISIBLE);
                    myunitedBadgeCount.setVisibility(View.GONE);
                } else {
                    badgeView.setVisibility(View.GONE);
                }
                setContentDescription(R.id.myUnitedItem);
            }
        });
    }

    private void initBadge() {
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView)mBinding.bottomNavigation.getChildAt(0);
        BottomNavigationItemView itemView =  (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(3);
        // Inflating with attachToRoot true adds the badge layout to menu child 3 and returns that
        // item view, so both badge views are looked up inside it.
        View view = LayoutInflater.from(this).inflate(2131558968,
                itemView, true);
        badgeView = view.findViewById(R.id.badge_iv);
        myunitedBadgeCount = view.findViewById(R.id.my_united_badge_count);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Store products are fetched until the application records that billing was queried. The
        // reminder id set is loaded from preferences, and onDestroy writes it back.
        if (!ManUApplication.getInstance().isBillingCall())
            fetchProductsFromPlayStore();

        HashSet<String> set = new HashSet<>();
        Constant.itemIDCLicked = Preferences.getInstance(this).getStringSet("ITEM_ID_SET_REMINDER", set);

        if (CommonUtils.isUserLoggedIn(HomeActivity.this)) {

            if (ManUApplication.identityManager != null) {


                // Right after a login, isFromAppLaunch is "Login". The in-app screen name is set
                // for the selected tab, and a posted task clears the marker and asks for in-app
                // display. Any other value is simply cleared.
                if (!ManUApplication.isFromAppLaunch.equalsIgnoreCase("Login")) {
                    ManUApplication.isFromAppLaunch = "";
                } else {

                    if(mBinding.bottomNavigation != null && mBinding.bottomNavigation.getSelectedItemId() == R.id.unitedNowItem){
                        CustomInAppMessageListener.Companion.manageScreenName(BrazeInAppScreenNameEnum.UNITED_NOW);
                    } else if(mBinding.bottomNavigation != null && mBinding.bottomNavigation.getSelectedItemId() == R.id.mutvPodcastItem){
                        CustomInAppMessageListener.Companion.manageScreenName(BrazeInAppScreenNameEnum.MUTV);
                    } else if(mBinding.bottomNavigation != null && mBinding.bottomNavigation.getSelectedItemId() == R.id.myStoreItem){
                        CustomInAppMessageListener.Companion.manageScreenName(BrazeInAppScreenNameEnum.SHOP);
                    } else if(mBinding.bottomNavigation != null && mBinding.bottomNavigation.getSelectedItemId() == R.id.myUnitedItem){
                        CustomInAppMessageListener.Companion.manageScreenName(BrazeInAppScreenNameEnum.MY_UNITED);
                    }

                    new Handler().post(() -> {
                        ManUApplication.isFromAppLaunch = "";
                        BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage();
                    });
                }
            }
        }

        try {
            // Outside PiP, this activity becomes the current and parent context again, and a
            // pending switchTabToUnitedNow request is applied at once.
            if (!PIPUtils.Companion.isPIPAvailable()) {
                DeepLinkUtils.mHomeActivity = HomeActivity.this;
                CurrentContext.getInstance().setParentActivity(HomeActivity.this);
                CurrentContext.getInstance().setCurrentActivity(HomeActivity.this);
                if (Constant.switchTabToUnitedNow) {
                    Constant.switchTabToUnitedNow = false;
                    updateTab(R.id.unitedNowItem, 0);
                    switchTabHostVisibility(true);
                }

                if (!CommonUtils.isNotificationEnabled(HomeActivity.this)) {
                    new Thread() {
                        public void run() {
                            CommonUtils.resetNotificationPreferences();
                        }
                    }.start();
                }
                // While the audio notification service runs, audio that was not paused by the user
                // but is not playing is restarted. The restart goes through the player's event
                // emitter and the media session transport controls.
                if (AudioNotificationService.Companion.isRunning()) {
                    if(!(BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()) && !(AudioNotificationService.Companion.isClickedMediaPause())) {
                        EventEmitter eventEmitter = BrightcoveAudioPlayerManager.Companion.getInstance().getBrightcoveVideoView().getEventEmitter();
                        Log.d(TAG, "PIPMode eventemittter: " + (eventEmitter == null));
                        if (eventEmitter != null) {
                            BrightcoveAudioPlayerManager.Companion.getInstance().getBrightcoveVideoView().getEventEmitter().emit(EventType.PLAY);
                            Log.d(TAG, "PIPModeAudioIcon PLAYFrom Home");
                            AudioNotificationService.Companion.getMMediaSessionCompat().getController().getTransportControls().play();
                        }
                    }
                }
            }

            // Either the whole podcast home is refreshed when flagged, or only its continue list.
            if (PodCastHomeFragment.Companion.getRefreshPodcastHome()) {
                refreshPodCastHomeScreen();
            } else {
                updateMyListPodcast(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // After the splash delay, purchases are queried once per process. The billing flag is set
        // true so the fetch at the top of onResume and this block stop running.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ManUApplication.getInstance().isBillingCall()) {
                    if (getBillingManager() != null) {
                        getBillingManager().queryPurchases();
                    }
                    ManUApplication.getInstance().setBillingCall(true);
                }
            }
        }, SplashScreenActivity.SPLASH_SCREEN_MIN_DELAY);
    }

    BillingManager mBillingManager;
    PaywallController paywallFlowController = null;

    /**
     * Created lazily from paywallFlowController.updateListener, which fetchProductsFromPlayStore
     * assigns, so that method must have run first.
     */
    public BillingManager getBillingManager() {
        if (mBillingManager == null) {
            mBillingManager = new BillingManager((Activity) CurrentContext.getInstance().getCurrentActivity(), paywallFlowController.updateListener);
        }
        return mBillingManager;
    }

    /**
     * Builds a new PaywallController and BillingManager on each call and queries subscription
     * ("subs") details for the mobile-app SKU list. Results come back through the BillingProvider
     * callbacks below.
     */
    void fetchProductsFromPlayStore() {
        PurchasedProductDetails getActualPurchasedSubscription = PaywallPreferences.getInstance().getLastSubscriptionPacks("last_purchased_subscription_packs");
        paywallFlowController = new PaywallController(new BillingProvider() {
            @Override
            public BillingManager getBillingManager() {
                return mBillingManager;
            }

            @Override
            public void getAvailableSubscription(List<SkuRowData> mySkuRowDataList) {
                // Refreshes launch purchases, then copies price and period from the SKU whose id
                // matches the last purchased product into the stored pack and saves it. Nothing is
                // saved when no pack is stored.
                mBillingManager.queryPurchasesAppLaunch();
                if (getActualPurchasedSubscription != null) {
                    for (SkuRowData skuRowData : mySkuRowDataList) {
                        if (getActualPurchasedSubscription.getProductId().equals(skuRowData.getSku())) {
                            getActualPurchasedSubscription.setSubPrice(skuRowData.getPrice());
                            getActualPurchasedSubscription.setSubTimePeriod(skuRowData.getSubscriptionPeriodTimeCode());
                        }
                    }
                    PaywallPreferences.getInstance().saveLastSubscriptionPacks("last_purchased_subscription_packs", getActualPurchasedSubscription);
                }
            }

            @Override
            public void onSubscriptionPurchase(List<PurchasedProductDetails> purchasedProductDetailsArrayList) {

                // Unless the paywall screen already handled a purchase, the first purchase in the
                // list, or null when the list is empty, is stored and device registration is
                // started with the validator's purchase bundle.
                if (!PaywallActivity.Companion.isPurchasedSubscription()) {
                    PurchasedProductDetails purchasedProductDetails = null;

                    if (purchasedProductDetailsArrayList.size() > 0) {
                        purchasedProductDetails = purchasedProductDetailsArrayList.get(0);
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
        });
        mBillingManager = new BillingManager((Activity) CurrentContext.getInstance().getCurrentActivity(), paywallFlowController.updateListener);
        List<String> skus = paywallFlowController.getAvailableSkuList(Constant.ProfileType.MOBILE_APP.toString());
        mBillingManager.querySkuDetailsAsync("subs", skus, paywallFlowController.updateListener);

    }

    public int getCurrentSelectedTab() {
        // Returns -1 when the navigation view is absent.
        if (mBinding.bottomNavigation != null) return mBinding.bottomNavigation.getSelectedItemId();
        return -1;
    }

    @Override
    public void onBackPressed() {

        // Every back press sets "NewsSection" and broadcasts "filter_now" before any other
        // handling.
        Preferences.getInstance(getApplicationContext()).saveToPrefs("NewsSection", "true");
        Intent intent = new Intent("filter_now");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        fragment = getSupportFragmentManager().findFragmentByTag("PODCAST_VIDEO");
        if (fragment != null && fragment instanceof ViewAllPodCastFragment) {
            ((ViewAllPodCastFragment) fragment).onBackPressed();
            enableDisablePodcastPagerSwipe(ManuViewPager.SwipeDirection.LEFT);
        } else if (CurrentContext.getInstance().getCurrentFragment() instanceof PodCastShowFragment && podCastShowFragment != null) {
            closePodCastShowFragment(true, 2130772032);
        } else if (fragment != null && fragment instanceof PodCastPlayerFragment) {
            closePodCastFragment(false, fragment);
        } else if (podcastPlayerFragment != null && podcastPlayerFragment.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED && !podcastPlayerFragment.onBackPressed()) {

        } else {
            // Landscape full-screen live video on United Now, outside PiP and with the boolean
            // resource set, is handled first. A stopped stream unlocks orientation and exits full
            // screen after 500 ms if still landscape. With auto-rotate on, orientation is unlocked
            // and the live video reset after 500 ms.
            if (LiveVideoFragment.isFullscreenMode() && getResources().getBoolean(2131034125) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    && !LiveVideoPIPActivity.isPIPActivityOpened && getCurrentSelectedTab() == R.id.unitedNowItem) {
                //To Handle fullscreen video if live stoped
                if (!LiveVideoFragment.isLiveStreamPlaying) {
                    CommonUtils.unlockOrientation(CurrentContext.getInstance().getCurrentActivity());
                    // SHow portrait video if device orientation off after unlock the video
                    new Handler().postDelayed(() -> {
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            if (getLiveVideoFragment() != null) {
                                getLiveVideoFragment().handleBackPressFullScreen();
                            }
                        }
                    }, 500);
                    return;
                } else if (CommonUtils.isDeviceAutoRotateEnable(CurrentContext.getInstance().getCurrentActivity())) {
                    CommonUtils.unlockOrientation(CurrentContext.getInstance().getCurrentActivity());
                    // SHow portrait video if device orientation off after unlock the video
                    new Handler().postDelayed(() -> {
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            CommonUtils.resetLiveVideo(this);
                        }
                    }, 500);
                    return;
                }
            }
            // Any other full-screen live playback only has its orientation handled; the tab is
            // left unchanged.
            if (LiveVideoFragment.isLiveStreamPlaying && LiveVideoFragment.isFullscreenMode()) {
                CommonUtils.handleVideoOrientation(this);
                return;
            }

            ManuUtils.removeToolTip(HomeActivity.this);
            // Swiping is restored to LEFT on United Now outside explore, and disabled elsewhere.
            if (mBinding.bottomNavigation.getSelectedItemId() == R.id.unitedNowItem && !Constant.isExploreScreen) {
                enableDisablePagerSwipe(ManuViewPager.SwipeDirection.LEFT);
            } else {
                enableDisablePagerSwipe(ManuViewPager.SwipeDirection.NONE);
            }
            if (mMatchListingFragment != null) {
                mMatchListingFragment.enableDisableAccessibility(1);
            }
            // On page 0, a now wrapper opened from match listing steps back first. Otherwise one
            // match-listing level is popped, or, with nothing to pop, United Now is selected and
            // scrolled to the top.
            if (mBinding.viewpager.getCurrentItem() == 0) {
                if (!shouldNowPagerScroll()) {
                    if (matchesHasBackstack()) {
                        matchesPerformBack();
                        MatchListingMainFragment.isMatchListing = true;
                    } else {
                        updateTab(R.id.unitedNowItem);
                        ((HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1)).scrollNowToTop();
                    }
                }
            } else {
                NowWrapperFragment mNowWrapperFragment = null;
                HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();

                // With podcasts shown and United Now or the podcast tab current, the browse and
                // show overlays close before anything else. Failing those, podcast pages 0 or 2
                // jump back to page 1, and a full-screen podcast live video on page 1 is closed.
                if (CommonUtils.isShowPodcast() && (HomeFragment.mCurrentSelectedTabId == R.id.unitedNowItem || HomeFragment.mCurrentSelectedTabId == R.id.mutvPodcastItem)) {

                    if (CurrentContext.getInstance().getCurrentFragment() instanceof BrowseFragment && browseFragment != null) {
                        closeBrowseFragment();
                        if (HomeFragment.mCurrentSelectedTabId == R.id.unitedNowItem) {
                            getNowFragment().setUserVisibleHint(true);
                        }
                        return;
                    } else if (browseFragment != null) {
                        browseFragment.closeCurrentFragOnBrowseinUnitedNow();
                        return;
                    } else if (CurrentContext.getInstance().getCurrentFragment() instanceof PodCastShowFragment && podCastShowFragment != null) {
                        closePodCastShowFragment(true, 2130772032);
                        return;
                    } else if (podCastShowFragment != null) {
                        podCastShowFragment.onBackPressed();
                        return;
                    } else {
                        if (adapter != null) {
                            HomeFragment mHomeFragment = ((HomeFragment) adapter.getFragment(1));

                            if (mHomeFragment.mPodCastMainFragment != null && (mHomeFragment.mPodCastMainFragment.getPodCastMainCurrentPage() == 0 || mHomeFragment.mPodCastMainFragment.getPodCastMainCurrentPage() == 2)) {
                                mHomeFragment.mPodCastMainFragment.setPodcastHomeTab();
                                return;
                            }
                            if (mHomeFragment.mPodCastMainFragment != null && mHomeFragment.mPodCastMainFragment.getPodCastMainCurrentPage() == 1) {

                                PodCastHomeFragment fragment = ((PodCastHomeFragment) mHomeFragment.mPodCastMainFragment.getAdapter().getItem(1));
                                if (fragment.getPodcastLiveVideoFragment() != null) {
                                    PodCastLiveVideoFragment podcastLiveVideoFragment = fragment.getPodcastLiveVideoFragment();
                                    if (podcastLiveVideoFragment != null && podcastLiveVideoFragment.isVisible() && PodCastLiveVideoFragment.isFullscreenMode()) {
                                        fragment.getPodcastLiveVideoFragment().closeLiveVideoFragment();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Without the podcast UI, next-gen screens inside the fixtures explore view
                    // get the press first on the podcast tab. On My United, a rewards list on page
                    // 0 handles it.
                    if (adapter != null) {//Next_gen back handling for full screen SWITCH_STREAMS
                        HomeFragment mHomeFragment = ((HomeFragment) adapter.getFragment(1));
                        //pass the hardware back press to nextGenFragment if available
                        if (mHomeFragment != null && mHomeFragment.mBrowseFragment != null && HomeFragment.mCurrentSelectedTabId == R.id.mutvPodcastItem) {
                            if (mHomeFragment.mBrowseFragment.mExploreKey == Constant.ExploreKey.FIXTURES_TABLES) {
                                NextGenMainFragment fragobj;
                                if (mHomeFragment.mBrowseFragment.mMatchListingMainFragment != null && mHomeFragment.mBrowseFragment.mMatchListingMainFragment.mNowWrapperFragment != null) {
                                    mNowWrapperFragment = mHomeFragment.mBrowseFragment.mMatchListingMainFragment.mNowWrapperFragment;
                                    if ((mNowWrapperFragment.adapter.getFragment(mNowWrapperFragment.mBinding.viewpager.getCurrentItem()) instanceof NextGenMainFragment)) {
                                        fragobj = (NextGenMainFragment) mNowWrapperFragment.adapter.getFragment(mNowWrapperFragment.mBinding.viewpager.getCurrentItem());
                                        if (fragobj.onBackClick()) {
                                            return;
                                        }
                                    }
                                }
                            }
                        } else if (mHomeFragment != null && mHomeFragment.myUnitedFragment != null && HomeFragment.mCurrentSelectedTabId == R.id.myUnitedItem) {
                            if (mHomeFragment.myUnitedFragment.getViewPager() != null && mHomeFragment.myUnitedFragment.getAdapter() != null && mHomeFragment.myUnitedFragment.getViewPager().getCurrentItem() == 0) {
                                if (mHomeFragment.myUnitedFragment.getAdapter().getItem(0) instanceof RewardListFragment) {
                                    mHomeFragment.myUnitedFragment.getAdapter().getRewardListFragment().backPressed();
                                    return;
                                }
                            }

                        }
                    }
                }

                try {
                    if (null != mBinding.viewpager.getAdapter()) {
                        mNowWrapperFragment = ((HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getFragment(1)).mNowWrapperFragment;
                    }
                } catch (Exception r) {

                }
                // A now wrapper past its first page hands the press to a next-gen page or moves
                // one page left. Note fragobj.onBackClick's result is not checked here.
                if (mNowWrapperFragment != null && mNowWrapperFragment.mBinding.viewpager != null && mNowWrapperFragment.mBinding.viewpager.getCurrentItem() > 0) {
                    NextGenMainFragment fragobj;
                    if (mNowWrapperFragment.mBinding.viewpager.getAdapter() != null && ((NowPagerAdapter) mNowWrapperFragment.mBinding.viewpager.getAdapter()).getFragment(mNowWrapperFragment.mBinding.viewpager.getCurrentItem()) != null && ((NowPagerAdapter) mNowWrapperFragment.mBinding.viewpager.getAdapter()).getFragment(mNowWrapperFragment.mBinding.viewpager.getCurrentItem()) instanceof NextGenMainFragment) {
                        fragobj = (NextGenMainFragment) ((NowPagerAdapter) mNowWrapperFragment.mBinding.viewpager.getAdapter()).getFragment(mNowWrapperFragment.mBinding.viewpager.getCurrentItem());
                        fragobj.onBackClick();
                    } else
                        mNowWrapperFragment.mBinding.viewpager.setCurrentItem(mNowWrapperFragment.mBinding.viewpager.getCurrentItem() - 1, true);
                } else {
                    // At a tab root on United Now, an open podcast player is closed, otherwise
                    // onCloseFragment runs. On other tabs, when onCloseFragment returns false, the
                    // tab bar is hidden and the tab chosen by where the browse fragment came from
                    // is selected, or United Now when there is none.
                    if (getTag().equals("United Now")) {
                        if (podcastPlayerFragment != null) {
                            podcastPlayerFragment.closeAudioPlayerScreen();
                        } else {
                            this.onCloseFragment(this.getTag());
                        }
                    } else {
                        if (!this.onCloseFragment(this.getTag())) {
                            if (this.browseFragment != null) {
                                HomeActivity main = (HomeActivity) CurrentContext.getInstance().getCurrentActivity();
                                main.switchTabHostVisibility(false);
                                if (!this.browseFragment.isFromUnitedNow) {
                                    updateTab(R.id.mutvPodcastItem);
                                } else {
                                    updateTab(R.id.unitedNowItem);
                                }
                            } else {
                                updateTab(R.id.unitedNowItem);
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Returns true when a now wrapper opened from match listing was on a page other than 0 and has
     * consumed the press. A next-gen page may consume it itself; otherwise the wrapper moves one
     * page left with isBackButtonClicked set. Exceptions return false.
     */
    private boolean shouldNowPagerScroll() {
        NowWrapperFragment mNowWrapperFragment;

        if (null != mBinding.viewpager.getAdapter()) {
            try {
                if (null != mBinding.viewpager && mBinding.viewpager.getAdapter() != null && ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(0).isAdded()) {
                    Fragment selectedFragment = ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(0).getChildFragmentManager().findFragmentByTag(MatchListingPagerFragment.TAG);

                    if (selectedFragment instanceof NowWrapperFragment) {
                        mNowWrapperFragment = (NowWrapperFragment) selectedFragment;
                        NextGenMainFragment fragobj;
                        if (null != mBinding.viewpager && mBinding.viewpager.getAdapter() != null && ((NowWrapperFragment) selectedFragment).mBinding.viewpager.getCurrentItem() != 0) {
                            if ((((NowPagerAdapter) mNowWrapperFragment.mBinding.viewpager.getAdapter()).getFragment(mNowWrapperFragment.mBinding.viewpager.getCurrentItem()) instanceof NextGenMainFragment)) {
                                fragobj = (NextGenMainFragment) ((NowPagerAdapter) mNowWrapperFragment.mBinding.viewpager.getAdapter()).getFragment(mNowWrapperFragment.mBinding.viewpager.getCurrentItem());
                                boolean shouldPagerNotScroll = fragobj.onBackClick();
                                if (shouldPagerNotScroll) {
                                    return true;
                                } else {
                                    NowWrapperFragment.isBackButtonClicked = true;
                                    mNowWrapperFragment.mBinding.viewpager.setCurrentItem(((NowWrapperFragment) selectedFragment).mBinding.viewpager.getCurrentItem() - 1, true);
                                }
                            } else {
                                NowWrapperFragment.isBackButtonClicked = true;
                                mNowWrapperFragment.mBinding.viewpager.setCurrentItem(((NowWrapperFragment) selectedFragment).mBinding.viewpager.getCurrentItem() - 1, true);
                            }
                            return true;
                        }
                    }
                }
            } catch (Exception r) {

            }

        }
        return false;
    }

    /**
     * Pops one level of page 0's child back stack, but only once that fragment is attached.
     */
    private void matchesPerformBack() {
        if (null != mBinding.viewpager && mBinding.viewpager.getAdapter() != null && ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(0).isAdded()) {
            ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(0).getChildFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * True when page 0 is attached and has child back-stack entries. Exceptions and a missing
     * adapter give false.
     */
    private boolean matchesHasBackstack() {
        try {
            if (null != mBinding.viewpager && mBinding.viewpager.getAdapter() != null && ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(0) != null && ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(0).isAdded()) {

                return ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(0).getChildFragmentManager().getBackStackEntryCount() > 0;
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // The reminder id set is saved and the shared video player stopped and destroyed before
        // super.onDestroy.
        Preferences.getInstance(this).setStringSetPref("ITEM_ID_SET_REMINDER", Constant.itemIDCLicked);
        BrightcovePlayerManager.Companion.getInstance().stop();
        BrightcovePlayerManager.Companion.getInstance().destroy();
        super.onDestroy();
        // The login receiver is unregistered in its own try, so a missing registration there does
        // not stop the network receiver and PiP cleanup below.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiverLogin);

        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        try {
            unregisterReceiver(networkChangeListener);
            PictureInPictureManager.getInstance().unregisterActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Labels the selected tab. HomeFragment's fragment manager looks tab roots up by this label,
     * and onBackPressed compares it with "United Now". An unknown id yields "".
     */
    public String getTag() {
        String selectedTag = "";
        switch (mBinding.bottomNavigation.getSelectedItemId()) {
            case R.id.unitedNowItem:
                selectedTag = "United Now";
                break;
            case R.id.mutvPodcastItem:
                selectedTag = "Explore";
                break;
            case R.id.myStoreItem:
                selectedTag = "Shop";
                break;
            case R.id.myUnitedItem:
                selectedTag = "Profile";
                break;
        }
        return selectedTag;
    }

    public void closeBrowseFragmentForPodcast() {
        if (browseFragment != null) {
            closeBrowseFragment();
        }
    }

    public void switchTabHostVisibility(boolean visibility) {
        if (mBinding.framelayoutTabwidgetParent != null) {
            if (visibility) {
                // When showing: if a browse fragment opened outside United Now is open while
                // United Now is current, it is closed and the bar and mini player shown. Otherwise
                // they show only when the player is not expanded and neither browse nor show
                // fragment is open.
                if (!(browseFragment == null || browseFragment.isFromUnitedNow || !Constant.isUnitedNow)) {
                    closeBrowseFragment();
                    if (mBinding.framelayoutTabwidgetParent.getVisibility() == View.GONE) {
                        mBinding.framelayoutTabwidgetParent.setVisibility(View.VISIBLE);
                    }
                    mBinding.podcastAudioPlayerContainer.setVisibility(View.VISIBLE);
                    showPodCastMiniPlayer();
                } else if (!(podcastPlayerFragment != null && podcastPlayerFragment.bottomSheetBehavior != null && podcastPlayerFragment.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) && browseFragment == null && podCastShowFragment == null) {
                    if (mBinding.framelayoutTabwidgetParent.getVisibility() == View.GONE) {
                        mBinding.framelayoutTabwidgetParent.setVisibility(View.VISIBLE);
                    }
                    mBinding.podcastAudioPlayerContainer.setVisibility(View.VISIBLE);
                    showPodCastMiniPlayer();
                }
            } else {
                // Hiding slides the bar down only when visible and hides the mini player when it
                // is collapsed.
                if (mBinding.framelayoutTabwidgetParent.getVisibility() == View.VISIBLE) {
                    slideDown(mBinding.framelayoutTabwidgetParent);
                }
                hidePodCastMiniPlayer(false);
            }
        }
    }


    public void switchTabHostVisibilityForPodCast(boolean visibility) {
        try {
            if (mBinding.framelayoutTabwidgetParent != null) {
                // Logged-in users always clear IS_MY_LIST, so for them the bar can slide up; for
                // others an active my-list screen keeps it down.
                if (CommonUtils.isUserLoggedIn(ManUApplication.getInstance())) {
                    Constant.IS_MY_LIST = false;
                }
                if (visibility && !Constant.IS_MY_LIST) {
                    slideUp(mBinding.framelayoutTabwidgetParent);
                } else {
                    if (mBinding.framelayoutTabwidgetParent.getVisibility() == View.VISIBLE) {
                        slideDown(mBinding.framelayoutTabwidgetParent);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void slideUp(View view) {
        // Starts the tab bar container one bar-height below its place and moves it up over 200 ms
        // while making it visible.
        TranslateAnimation animation = new TranslateAnimation(0, 0, mBinding.framelayoutTabwidgetParent.getHeight(), 0);
        animation.setDuration(200);
        mBinding.framelayoutTabwidgetParent.startAnimation(animation);
        mBinding.framelayoutTabwidgetParent.setVisibility(View.VISIBLE);
    }

    public void slideDown(View view) {
        // Moves the tab bar container down by its height over 200 ms and sets it GONE at the same
        // time.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, mBinding.framelayoutTabwidgetParent.getHeight());
        animation.setDuration(200);
        mBinding.framelayoutTabwidgetParent.startAnimation(animation);
        mBinding.framelayoutTabwidgetParent.setVisibility(View.GONE);
    }

    @Override
    public void handleDialogClose(boolean isLogouted) {
        // Only a logout clears the stored favourite-player details.
        if (isLogouted) {
            removeFavPlayerInfo();
        }
    }

    /**
     * Removes the stored favourite player details from local storage.
     */
    private void removeFavPlayerInfo() {
        Preferences mPreference = Preferences.getInstance(HomeActivity.this);
        mPreference.remove("fav_player_first_name");
        mPreference.remove("fav_player_last_name");
        mPreference.remove("fav_favorite_player_img");
        mPreference.remove("fav_player_country_name");
        mPreference.remove("fav_player_tag");
    }

    @Override
    public void onResponse(Object response, String calltag) {
        // For the IP country lookup, the call time is stored first. A String response is parsed
        // with Gson, and any other response is cast to IsoCodeResponse.
        if (calltag.equalsIgnoreCase("ISO_COUNTRY_CODE")) {
            String newDate = DateTimeUtility.getLastApiCallTime(getApplicationContext());
            Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.IPAPICallTime, newDate);
            IsoCodeResponse data = null;
            if (response instanceof String) {
                data = new Gson().fromJson(response.toString(), IsoCodeResponse.class);
            } else {
                data = (IsoCodeResponse) response;
            }
            isoCode = data.getCountryCode();
            String country = data.getCountry();

            LoggerUtils.e("Android : isoCode", isoCode);

            //if the response has no country code, fall back to the device location
            if (isoCode == null || isoCode.equals("")) {
                saveISOCountryCode(true, HomeActivity.this);
            } else {
                saveIsoCodeInPref(HomeActivity.this, isoCode.toLowerCase());
                Preferences.getInstance(HomeActivity.this).saveToPrefs("COUNTRY", country);
            }

        } else if (calltag.equals("splashContentItems")) {
            // Content items are cached on ManuUtils and as JSON in preferences, then MuTV
            // membership is recomputed from them.
            if (null != response) {
                ContentItemResponse folder = (ContentItemResponse) response;
                ContentItemResponse contentItemResponse = ManuUtils.mutvContentItemResponse = folder;
                Preferences.getInstance(this).saveToPrefs("ContentItemResponse", new Gson().toJson(contentItemResponse));
                ManuUtils.isMuTVUser();
            }
        }
    }

    @Override
    public void onFailure(String errCode, String calltag) {
        // A failed call marks the deep link as handled and hides the loader. For the country
        // lookup, the call time is reset to "0", the same default saveISOCountryCode reads when
        // nothing is stored, and "all" is stored if no code exists yet.
        isDeeplinkHandled = true;
        showOrHideLoaderGifView(false);
        LoggerUtils.d(TAG, calltag + " - " + errCode);
        if (calltag.equalsIgnoreCase("ISO_COUNTRY_CODE")) {
            String iso = Preferences.getInstance(getApplicationContext()).getFromPrefs("ISO_COUNTRY_CODE", "");
            Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.IPAPICallTime, "0");
            if (iso.isEmpty()) {
                saveIsoCodeInPref(HomeActivity.this, "all");
            }
        }
    }


    /**
     * Get sponsor logo and set CTA to open deeplinking URL.
     */
    void setTabBarSponsorLogo() {

        // Uses only the first tab-bar sponsor document. When CommonUtils.setSponsorIcon reports
        // failure, or the list is empty, the logo and separator are hidden instead.
        ArrayList list = (ArrayList) AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.TAB_BAR.toString());
        if (list != null && list.size() > 0) {
            if (CommonUtils.setSponsorIcon(HomeActivity.this, (SponsorDocResponse) list.get(0), mBinding.imageviewSponsorTabbar, false, false)) {
                if (((SponsorDocResponse) list.get(0)).getSponsorDetailInfo() != null && ((SponsorDocResponse) list.get(0)).getSponsorDetailInfo().size() > 0 && ((SponsorDocResponse) list.get(0)).getSponsorDetailInfo().get(0) != null) {
                    String partnerDescription = "";
                    String partnerName = "";
                    partnerName = ((SponsorDocResponse) list.get(0)).getSponsorDetailInfo().get(0).getPartnerName();
                    partnerDescription = ((SponsorDocResponse) list.get(0)).getSponsorDetailInfo().get(0).getPartnerText();
                    // The literal text "null" counts as missing, like null and empty, for partner
                    // text, partner name and CTA URL.
                    if (partnerDescription != null && !partnerDescription.equalsIgnoreCase("null") && !TextUtils.isEmpty(partnerDescription)) {
                        mBinding.textviewSponsor.setText(partnerDescription);
                    } else {
                        mBinding.textviewSponsor.setText(partnerDescription = "");
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.putAll(getCommonSponsorAnalyticsData());
                    map.put("impression_data", "tabbar|UNITED NOW");
                    AnalyticsTag.setsponsorImpressionTracking(map, ((SponsorDocResponse) list.get(0)).getSponsorDetailInfo().get(0));
                    // The accessibility label is the partner text, then the name followed by a
                    // space, then a suffix string when there is a CTA. Example: empty text, name
                    // "P", CTA present gives "P " plus the suffix.
                    if (partnerName != null && !partnerName.equalsIgnoreCase("null") && !TextUtils.isEmpty(partnerName)) {
                        partnerDescription += partnerName + " ";
                    }
                    String CTAURL = ((SponsorDocResponse) list.get(0)).getSponsorDetailInfo().get(0).getCTAURL();
                    String CTAName = ((SponsorDocResponse) list.get(0)).getSponsorDetailInfo().get(0).getPartnerName();
                    if (CTAURL != null && !CTAURL.equalsIgnoreCase("null") && !TextUtils.isEmpty(CTAURL)) {
                        mBinding.hclLogo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The click handler re-checks the captured list before tracking
                                // the click, then opens the CTA through
                                // CommonUtils.extractURLFromHTML.
                                if(list != null && ((SponsorDocResponse) list.get(0)).getSponsorDetailInfo() != null && ((SponsorDocResponse) list.get(0)).getSponsorDetailInfo().size() > 0 && ((SponsorDocResponse) list.get(0)).getSponsorDetailInfo().get(0) != null) {
                                    AnalyticsTag.setsponsorClickTracking(((SponsorDocResponse) list.get(0)).getSponsorDetailInfo().get(0), getCommonSponsorAnalyticsData());
                                }
                                CommonUtils.extractURLFromHTML(HomeActivity.this, CTAURL, CTAName);
                            }
                        });
                        partnerDescription += getString(2131952053);
                    }
                    mBinding.hclLogo.setContentDescription(partnerDescription);
                }
            } else {
                setLayoutVisibility();
            }
        } else {
            setLayoutVisibility();
        }
    }

    private void setLayoutVisibility() {
        mBinding.logoSeparator.setVisibility(View.GONE);
        mBinding.hclLogo.setVisibility(View.GONE);
    }

    public void launchSettingsActivity(String gigyaUserEmail) {
        LoggerUtils.d("NewDialogSetting", "settings icon home");
        // The settings result returns to onActivityResult under LOGIN_REQUEST, where a logout
        // clears favourite-player data.
        Intent intent = new Intent(HomeActivity.this, SettingsActivity.class);
        intent.putExtra("gigya_user_email", gigyaUserEmail);
        intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, FirstPreferenceFragment.class.getName());
        intent.putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        startActivityForResult(intent, LOGIN_REQUEST);
    }

    /**
     * Set the current tab to be shown after a short delay.
     *
     * @param tabID menu item id of the tab
     */
    public void updateTab(final int tabID) {
        // After 200 ms the tab is applied, unless by then the current activity is
        // PlayerProfileActivity. Selecting goes through the navigation listener in setupEvents.
        new Handler().postDelayed(() -> {
            if (mBinding.bottomNavigation != null && !(CurrentContext.getInstance().getCurrentActivity() instanceof PlayerProfileActivity)) {
                mBinding.bottomNavigation.setSelectedItemId(tabID);
                setContentDescription(tabID);
            }
        }, 200);
    }

    /**
     * Applies the selection at once and also shows the tab bar.
     */
    public void updateTab(final int tabID, int delayTime) {
        if (mBinding.bottomNavigation != null)
            mBinding.bottomNavigation.setSelectedItemId(tabID);
        setContentDescription(tabID);
        switchTabHostVisibility(true);
    }

    public void scrollToTop() {
        if (null != mBinding.viewpager && mBinding.viewpager.getAdapter() != null) {
            HomeFragment mHomeFragment = (HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1);
            mHomeFragment.scrollNowToTop();
        }
    }

    /**
     * Resolved through getNowFragment; returns null unless that is a NowFragment.
     */
    public LiveVideoFragment getLiveVideoFragment() {
        LiveVideoFragment liveVideoFragment;
        Fragment fragment = getNowFragment();

        if (fragment != null && fragment instanceof NowFragment) {
            liveVideoFragment = ((NowFragment) fragment).liveVideoFragment;
        } else
            return null;
        return liveVideoFragment;
    }

    /**
     * Non-null only when the podcast main fragment exists and shows page 1.
     */
    public PodCastHomeFragment getPodCastHomeFragment() {
        HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
        PodCastHomeFragment mPodCastHomeFragment = null;
        if (adapter != null) {
            HomeFragment mHomeFragment = ((HomeFragment) adapter.getFragment(1));
            if (mHomeFragment.mPodCastMainFragment != null && mHomeFragment.mPodCastMainFragment.getPodCastMainCurrentPage() == 1) {
                PodCastHomeFragment podCastHomeFragment = (PodCastHomeFragment) mHomeFragment.mPodCastMainFragment.getAdapter().getItem(1);
                mPodCastHomeFragment = podCastHomeFragment;
            }
        }
        return mPodCastHomeFragment;
    }

    public void showUnitedNowToolTip() {
        NowFragment nowFragment;
        Fragment fragment = getNowFragment();
        // These three helpers act only when the now fragment exists and the pager is on page 1, so
        // nothing happens while match listing is on screen.
        if (null != fragment && fragment instanceof NowFragment && null != mBinding.viewpager && mBinding.viewpager.getCurrentItem() == 1) {
            nowFragment = (NowFragment) fragment;
            nowFragment.showToolTip();
        }
    }

    public void refreshNowFragmentAdapterAfterRegorSub() {
        NowFragment nowFragment;
        Fragment fragment = getNowFragment();
        if (null != fragment && fragment instanceof NowFragment && null != mBinding.viewpager && mBinding.viewpager.getCurrentItem() == 1) {
            nowFragment = (NowFragment) fragment;
            nowFragment.refreshList();
        }
    }

    public void showUnitedNowTimerResultToolTip(View v, String info) {
        NowFragment nowFragment;
        Fragment fragment = getNowFragment();
        if (null != fragment && fragment instanceof NowFragment && null != mBinding.viewpager && mBinding.viewpager.getCurrentItem() == 1) {
            nowFragment = (NowFragment) fragment;
            nowFragment.showTimerResultCardTooltip(v, info);
        }
    }

    /**
     * Returns page 0 of the now wrapper, which is the fragment registered in HomeFragment's
     * manager under the current tab's label. For any other fragment type, or no adapter, it
     * returns null.
     */
    public Fragment getNowFragment() {
        if (null != mBinding.viewpager.getAdapter() && ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1).getFragmentManager() != null) {
            Fragment selectedFragment = ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1).getFragmentManager().findFragmentByTag(getTag());
            if (selectedFragment instanceof NowWrapperFragment) {
                NowWrapperFragment mNowWrapperFragment = (NowWrapperFragment) selectedFragment;
                if (mNowWrapperFragment.adapter != null) {
                    return mNowWrapperFragment.adapter.getFragment(0);
                }
            }
        }
        return null;
    }

    public Fragment getNowWrapperFragment() {
        if (null != mBinding.viewpager.getAdapter() && ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1).getFragmentManager() != null) {
            Fragment selectedFragment = ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1).getFragmentManager().findFragmentByTag(getTag());
            if (selectedFragment instanceof NowWrapperFragment) {
                NowWrapperFragment mNowWrapperFragment = (NowWrapperFragment) selectedFragment;
                return mNowWrapperFragment;
            }
        }
        return null;
    }

    /**
     * To stop the live stream when swiped from Now Tab to Matches listing
     */
    void stopLiveStreamOnMatchListing() {
        LiveVideoFragment liveVideoFragment = getLiveVideoFragment();
        if (liveVideoFragment != null) {
            // Only a live fragment whose resume ran is touched. A playing live stream is stopped
            // and shown as stopped, then the fragment's onPause is called directly.
            if (liveVideoFragment.isLiveFragResumedCalled) {
                if (LiveVideoFragment.isLiveStreamAvailable && LiveVideoFragment.isLiveStreamPlaying) {
                    liveVideoFragment.stopCurrentVideo();
                    liveVideoFragment.showStoppedState(false, false);
                }
                liveVideoFragment.onPause();
            }
        }
    }

    /**
     * To start the live stream when swiped from matches listing to Now tab
     */
    public void startLiveVideoFragment() {
        LiveVideoFragment liveVideoFragment = getLiveVideoFragment();
        if (null != liveVideoFragment) {
            // Calls the fragment's onResume directly, without a lifecycle change.
            liveVideoFragment.onResume();
        }
    }

    public void startLiveAudioInstance() {
        Fragment fragment = getNowFragment();
        if (null != fragment && fragment instanceof NowFragment) {
            // After one second, any video in the now fragment is stopped and closed, and the
            // live-audio control is clicked. The click happens only when neither the audio player
            // nor the header-bar audio is already playing.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                NowFragment nowFragment = (NowFragment) fragment;
                if (null != nowFragment.live_audio_icon_parent && (null != nowFragment.audioStreamId)) {
                    nowFragment.stopCurrentVideo();
                    nowFragment.closeVideo();

                    if (!BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying() && !Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
                        Constant.IS_LIVE_UNITED_AUDIO_DEEPLINK = false;
                        nowFragment.live_audio_icon_parent.performClick();
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Tooltips are removed and the lineup deep-link flag cleared on every configuration
        // change. A playing podcast live stream only has its full screen toggled and returns.
        super.onConfigurationChanged(newConfig);
        ManuUtils.removeToolTip(this);

        Constant.isLineupDeeplink = false;
        if (PodCastLiveVideoFragment.isPodcastLiveStreamPlaying) {
            enableFullScreenOnPodcastLiveVideo(newConfig);
            return;
        }

        // A playing live stream follows the orientation into or out of full screen.
        if (LiveVideoFragment.isLiveStreamPlaying) {
            getCurrentOrientationChanges(newConfig.orientation);
        } else {
            //Set fullscreen mode only for phone
            if (!getResources().getBoolean(2131034125)) {
                if (!PIPUtils.Companion.isPIPAvailable()) {
                    if (LiveVideoFragment.isFullscreenMode()) {
                        LiveVideoFragment.setFullScreenMode(false);
                        mHomePagerAdapter.notifyOrientationChange(mBinding.viewpager.getCurrentItem());
                    }
                }
                if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && !LiveVideoFragment.isLiveStreamPlaying) {
                    BrightcovePlayerManager.Companion.getInstance().enableOrientationSensor(false);
                } else {
                    CommonUtils.lockOrientationInPortrait(this);
                }
            } else {

                // When it is true, full screen is left unless a table, view-all, podcast player or
                // show fragment is current, or PiP is available.
                if (!(CurrentContext.getInstance().getCurrentFragment() instanceof TableListingMainFragment
                        || CurrentContext.getInstance().getCurrentFragment() instanceof TableListingPagerFragment
                        || CurrentContext.getInstance().getCurrentFragment() instanceof ViewAllPodCastFragment
                        || CurrentContext.getInstance().getCurrentFragment() instanceof PodCastPlayerFragment
                        || CurrentContext.getInstance().getCurrentFragment() instanceof PodCastShowFragment)
                        && !PIPUtils.Companion.isPIPAvailable()) {
                    LiveVideoFragment.setFullScreenMode(false);
                    mHomePagerAdapter.notifyOrientationChange(mBinding.viewpager.getCurrentItem());
                }
            }
        }
    }

    private void getCurrentOrientationChanges(int mOrientation) {
        try {
            if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                LiveVideoFragment.setFullScreenMode(false);
            } else if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                LiveVideoFragment.setFullScreenMode(true);
                ManuUtils.removeToolTip(this);
            }
        } catch (Exception ex) {
            LoggerUtils.e("VELMENIX issue ==>", ex.toString());
        }
    }

    /**
     * To send quiz analytics of quiz exit button click if any
     */
    public void sendQuizExitAnalytics() {
        // Sends the quiz-exit event stored as a JSON map at most once: the value is removed after
        // sending. Nothing happens when none is stored.
        String quizPageExitAnalytics = Preferences.getInstance(this).getFromPrefs("quiz_exit_analytics", null);

        if (quizPageExitAnalytics != null) {
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            HashMap<String, String> valueMap = new Gson().fromJson(quizPageExitAnalytics, type);

            if (Init.analyticsAdobeManager != null)
                Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_QUIZ_EXIT.toString(), valueMap);

            Preferences.getInstance(this).remove("quiz_exit_analytics");
        }
    }

    public void deeplinkToLineup() {
        // Opens the lineup when available, after 300 ms when the now wrapper does not exist yet.
        // Otherwise it returns to United Now and scrolls the now list to the top.
        new Handler().postDelayed(() -> {
            if (Constant.isLineupAvailable && null != mBinding.viewpager && mBinding.viewpager.getAdapter() != null) {
                HomeFragment mHomeFragment = ((HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1));
                mHomeFragment.openLineupInfluencerScreen(0);
            } else {
                updateTab(R.id.unitedNowItem, 0);
                scrollToTop();
            }
        }, (mBinding.viewpager != null && mBinding.viewpager.getAdapter() != null) && ((HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getItem(1)).mNowWrapperFragment == null ? 300 : 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // If this activity hosted PiP, stopping it stops and destroys the shared player and clears
        // the PiP host.
        if (PIPUtils.Companion.getCurrentPIPActivity() instanceof HomeActivity) {
            BrightcovePlayerManager.Companion.getInstance().stopVideo();
            BrightcovePlayerManager.Companion.getInstance().destroy();
            PIPUtils.Companion.setCurrentPIPActivity(null);
        }
    }

    public HomePagerAdapter getHomePagerAdapter() {
        return mHomePagerAdapter;
    }

    private void initiateLocationProcess() {
        // resolve the country code from preferences, the device or the network
        LoggerUtils.d(TAG, "initiateLocationProcess");
        // A stored code other than "all" or "null" is kept. Otherwise the device's code is tried,
        // and when that is empty the IP lookup path runs. Example: stored "all" and device "GB"
        // stores "gb".
        isoCode = Preferences.getInstance(HomeActivity.this).getFromPrefs("ISO_COUNTRY_CODE", "all");
        if (isoCode == null || isoCode.equals("all") || isoCode.equals("null")) {
            isoCode = DeviceUtility.getISOCountryCode(HomeActivity.this);
            if (isoCode == null || isoCode.equals("")) {
                saveISOCountryCode(false, HomeActivity.this);
            } else {
                saveIsoCodeInPref(HomeActivity.this, isoCode.toLowerCase());
            }
        }
    }

    /**
     * Saves the country code in preferences and updates the geo tag.
     *
     * @param mContext context for preferences
     * @param iso      country code to save
     */
    private void saveIsoCodeInPref(Context mContext, String iso) {
        LoggerUtils.e("iso 2", iso);
        Preferences.getInstance(mContext).saveToPrefs("ISO_COUNTRY_CODE", iso);
        // The push tag is the GEO push type's string followed by the upper-cased code.
        MyUnitedScreenHelper.editTagByName(MyUnitedScreenHelper.PushTypes.GEO.toString() + iso.toUpperCase());
    }


    /**
     * true starts GeoLocationManager with this activity as the callback. false stores "all" if
     * nothing is saved, then calls the IP lookup when the time difference is at least 86400 or is
     * 0. The response arrives in mListener's onResponse or onFailure.
     */
    public void saveISOCountryCode(boolean shouldCallServer, NetworkResponseListener mListener) {
        if (shouldCallServer) {
            geoLocationManager = new GeoLocationManager();
            geoLocationManager.onCreate(mSavedInstanceState, HomeActivity.this);
            geoLocationManager.setCallbackEvent(this);
            geoLocationManager.onStart();
        } else {
            String iso = Preferences.getInstance(getApplicationContext()).getFromPrefs("ISO_COUNTRY_CODE", "");
            if (iso.isEmpty()) {
                saveIsoCodeInPref(HomeActivity.this, "all");
            }

            String lastApiCall = Preferences.getInstance(getApplicationContext()).getFromPrefs(UserInfoConstants.IPAPICallTime, "0");
            IPAPICallTime = DateTimeUtility.getTwoTimeDiffrent(CurrentContext.getInstance().getCurrentActivity(), lastApiCall);

            if (IPAPICallTime >= 86400 || IPAPICallTime == 0) {
                ManuApiRequesetHandler.onFetchingCountryCode("ISO_COUNTRY_CODE", mListener);
            }
        }
    }

    @Override
    public void updateLocationCallback(Location location) {
        // Null locations are ignored. A geocoded code replaces only a stored "all", and a null
        // result is not saved.
        if (location != null) {
            isoCode = Preferences.getInstance(HomeActivity.this).getFromPrefs("ISO_COUNTRY_CODE", "all");
            if (isoCode.equalsIgnoreCase("all")) {
                isoCode = GeoLocationManager.getCountryCode(location, HomeActivity.this);
            }
            if (isoCode != null) {
                saveIsoCodeInPref(HomeActivity.this, isoCode.toLowerCase());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results reach the geolocation manager only after saveISOCountryCode(true, …)
        // created it.
        if (geoLocationManager != null) {
            geoLocationManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private Map<String, String> getCommonSponsorAnalyticsData() {
        HashMap<String, String> commonDataMap = new HashMap<>();
        commonDataMap.put("content_type", "tabbar");
        commonDataMap.put("&&pageName", "UNITED NOW");
        commonDataMap.put("page_name", "UNITED NOW");
        return commonDataMap;
    }

    /**
     * Register callback for detecting network is on/off
     */
    public void registerNetworkCallback() {
        // Listens for connectivity changes and airplane-mode toggles; onDestroy unregisters the
        // receiver.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction("android.intent.action.AIRPLANE_MODE");
        networkChangeListener = new NetworkChangeListener();
        registerReceiver(networkChangeListener, intentFilter);
    }

    // Open podcast audio player
    private Handler podcastHandler = new Handler(Looper.getMainLooper());

    public void openOrClosePodcastAudioPlayer(boolean openPlayer, Bundle bundle, boolean isFromMutvShowPage) {
        HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
        if (adapter != null) {
            if (openPlayer) {
                // When opening, the tab bar slides down unless the request comes from a show page
                // or a my-list fragment is on top of or just below the top of the back stack. The
                // show fragment is closed before the player is pushed.
                if (!isFromMutvShowPage && !Utils.INSTANCE.isTopIsMyListFragment(getSupportFragmentManager()) && !Utils.INSTANCE.isBelowTopIsMyListFragment(getSupportFragmentManager())) {
                    switchTabHostVisibilityForPodCast(false);
                }
                Bundle finalBundle = Utils.INSTANCE.getPodcastSleepTimerArgument(getSupportFragmentManager(), bundle);
                closePodCastShowFragment(false, 2130772042);
                pushPodCastAudioPlayer(finalBundle);

            } else {
                // When closing, an expanded player brings the tab bar back. An open view-all
                // fragment is found again by tag and removed. In every other case the player is
                // removed with a different exit animation.
                if (podcastPlayerFragment != null && podcastPlayerFragment.bottomSheetBehavior != null && podcastPlayerFragment.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    switchTabHostVisibilityForPodCast(true);
                    closePodCastAudioPlayer(2130772042);
                } else {
                    if (fragment != null && fragment instanceof ViewAllPodCastFragment) {
                        fragment = getSupportFragmentManager().findFragmentByTag("PODCAST_VIDEO");
                        closePodCastFragment(true, fragment);
                    } else {
                        closePodCastAudioPlayer(2130771987);
                    }

                }
            }
        }
    }

    public void pushPodCastAudioPlayer(Bundle bundle) {
        int posteDelayTime = 0;

        // A player already on screen hides its mini player first, and the new one is added after
        // 300 ms.
        if (podcastPlayerFragment != null) {
            podcastPlayerFragment.hideMiniPlayer();
            posteDelayTime = 300;
        }
        // Removing queued callbacks means rapid repeated opens produce only one new player
        // fragment.
        podcastHandler.removeCallbacksAndMessages(null);

        // Above UPSIDE_DOWN_CAKE the container takes the system-bar bottom inset as padding and
        // consumes the insets.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            View playerView = findViewById(R.id.podcast_audio_player_container);
            ViewCompat.setOnApplyWindowInsetsListener(playerView, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    playerView.setPadding(playerView.getPaddingLeft(), 0, playerView.getPaddingRight(), systemBars.bottom);
                    return WindowInsetsCompat.CONSUMED;
                }
            });
        }

        podcastHandler.postDelayed(() -> {
            //pause the audio player if it is playing
            if (BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()) {
                BrightcoveAudioPlayerManager.Companion.getInstance().pause();
            }

            // Playing audio is paused before the new player replaces the old one under
            // PodCastPlayerFragment.TAG. The commit allows state loss because it runs from a
            // delayed post that may fire after state was saved.
            podcastPlayerFragment = new PodCastPlayerFragment();
            podcastPlayerFragment.setArguments(bundle);
            Preferences.getInstance(getApplicationContext()).saveToPrefs("PODCAST_DOC_OBJ", bundle.toString());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(2130772049, 2130772051);
            transaction.replace(R.id.podcast_audio_player_container, podcastPlayerFragment, PodCastPlayerFragment.TAG);
            transaction.commitAllowingStateLoss();
        }, posteDelayTime);

    }

    /**
     * Removes the podcast audio player and stops the audio notification service
     * unless the header bar audio is playing.
     */
    public void closePodCastAudioPlayer(int slideDownAnimation) {
        // The reference and the pager padding are cleared first, so visibility checks stop
        // treating the player as present. The audio notification service is stopped one second
        // later unless header-bar audio is playing.
        podcastPlayerFragment = null;
        mBinding.viewpager.setPadding(0, 0, 0, 0);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(PodCastPlayerFragment.TAG);
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(2130772051, slideDownAnimation);
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }

        if (!Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopAudioNotificationService();
                }
            }, 1000);
        }

    }

    public void showPodCastMiniPlayer() {
        mBinding.podcastAudioPlayerContainer.setVisibility(View.VISIBLE);
        // After 300 ms, a collapsed player gives the pager bottom padding so the mini player does
        // not cover content.
        new Handler().postDelayed(() -> {
            if (podcastPlayerFragment != null && podcastPlayerFragment.bottomSheetBehavior != null && podcastPlayerFragment.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                mBinding.viewpager.setPadding(0, 0, 0, (int) getResources().getDimension(2131166989));
            }
        }, 300);

    }

    public void stopAudioNotificationService() {
        Log.d(TAG, "PIPModeAudioIcon Home stopISRunning::" + AudioNotificationService.Companion.isRunning());
        if (AudioNotificationService.Companion.isRunning()) {
            stopService(new Intent(this, AudioNotificationService.class));
        }
    }

    /**
     * @param hideNavBottomTabs whether the bottom navigation tabs are hidden as well
     */
    public void hidePodCastMiniPlayer(boolean hideNavBottomTabs) {
        // Only a collapsed player's container is hidden, with the padding removed. An expanded
        // player stays.
        if (podcastPlayerFragment != null && podcastPlayerFragment.bottomSheetBehavior != null && podcastPlayerFragment.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            mBinding.podcastAudioPlayerContainer.setVisibility(View.GONE);
            mBinding.viewpager.setPadding(0, 0, 0, 0);
        }
        if (hideNavBottomTabs) {
            switchTabHostVisibilityForPodCast(false);
        }
    }

    public void minimizePodcastPlayer(boolean hideNavTabs) {
        // Collapses an open player sheet. The tab bar shows when hideNavTabs is false and slides
        // down when it is true.
        if (podcastPlayerFragment != null && podcastPlayerFragment.bottomSheetBehavior != null && podcastPlayerFragment.bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            podcastPlayerFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        switchTabHostVisibilityForPodCast(!hideNavTabs);
    }

    public void minimizePodcastPlayerOnly() {
        if (podcastPlayerFragment != null && podcastPlayerFragment.bottomSheetBehavior != null && podcastPlayerFragment.bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            podcastPlayerFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    // Open Pocast show fragment
    public void openPodCastShowFragment(Bundle bundle) {

        podCastShowFragment = new PodCastShowFragment();
        podCastShowFragment.setArguments(bundle);
        // Added on top of fragment_podcast_show rather than replacing, and committed with commit,
        // which throws if state was already saved.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(2130772031, 2130772032).add(R.id.fragment_podcast_show, podCastShowFragment, PodCastShowFragment.TAG).commit();
    }

    /**
     * @param doc the MUTV show to open after the podcast home has loaded
     */
    public void openMutvShowFragment(PodcastDoc doc) {
        // The document is stored for the podcast home to read. Three seconds later the podcast
        // home is asked to redirect to its view-all screen, if that fragment exists by then.
        podcastDoc = doc;
        Constant.IS_MUTV_SHOW_DEEPLIINK = true;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
                if (adapter != null) {
                    PodCastMainFragment mPodCastMainFragment = ((HomeFragment) adapter.getFragment(1)).mPodCastMainFragment;
                    if (mPodCastMainFragment != null) {
                        PodCastHomeFragment podCastHomeFragment = ((PodCastHomeFragment) mPodCastMainFragment.getAdapter().getItem(1));
                        if (podCastHomeFragment != null) {
                            podCastHomeFragment.checkNMoveToViewAllScreenRedirection();
                        }
                    }
                }
            }
        }, 3000);

    }

    public void closePodCastShowFragment(boolean showTabBar, int slideDownAnimation) {
        // The reference is cleared and podcast home accessibility restored before the fragment is
        // removed by tag.
        podCastShowFragment = null;
        enableOrDisableAccessibilityInPodCastHome(true);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(PodCastShowFragment.TAG);
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(2130772051, slideDownAnimation);
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    public void showEpgFrag() {
        HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
        HomeFragment mHomeFragment = ((HomeFragment) adapter.getFragment(1));
        // Refreshes the EPG only while podcast page 2 is showing.
        if (mHomeFragment.mPodCastMainFragment != null && mHomeFragment.mPodCastMainFragment.getPodCastMainCurrentPage() == 2) {
            EPGMainFragment mEPGFragment = (EPGMainFragment) mHomeFragment.mPodCastMainFragment.getAdapter().getItem(2);
            if (mEPGFragment != null) {
                mEPGFragment.refreshEPGFragment();
            }
        }
    }

    /**
     * To call on When browse fragment is from normal explore or Theme for Matchcenter
     *
     * @param bundle              arguments for the browse fragment
     * @param framelayout_explore container id
     * @param isFromDeeplink      whether the deeplink target is opened afterwards
     */
    public void callBrowseFragment(Bundle bundle, int framelayout_explore, boolean isFromDeeplink) {

        // Any open browse fragment is removed first, so one browse fragment exists at a time.
        // Swiping is disabled while it is shown.
        if (browseFragment != null) {
            closeOnlyBrowseFragment();
        }
        disableViewPagerSwipe();
        browseFragment = new BrowseFragment();
        browseFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().setCustomAnimations(2130772031, 2130772032).replace(framelayout_explore,
                browseFragment, BrowseFragment.TAG).commit();
        // Deep-link opens also route inside the new browse fragment via update, which waits 800
        // ms.
        if (isFromDeeplink) {
            if (bundle != null) {
                update(bundle.getBoolean("isVideo", false), bundle.getString("title"), bundle.getBoolean("isMatches", false),
                        bundle.getBoolean("isTeamGrid", false), bundle.getString("Matchid"), bundle.getString("cta"));
            }
        }
    }

    public void closeBrowseFragment() {
        // Removes the browse fragment and then restores the mini player, the tab bar and the
        // explore flag.
        closeOnlyBrowseFragment();
        showPodCastMiniPlayer();
        switchTabHostVisibilityForPodCast(true);
        Constant.isExploreScreen = false;

    }

    public void closeOnlyBrowseFragment() {
        // The reference is cleared before removal. On United Now both the home pager and the now
        // wrapper pager regain full swiping.
        browseFragment = null;
        /* check for fragment exist or not*/
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BrowseFragment.TAG);
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(2130772032, 2130772032);
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
        if (getCurrentSelectedTab() == R.id.unitedNowItem) {
            enableDisablePagerSwipe(ManuViewPager.SwipeDirection.ALL);
            if (null != mBinding.viewpager && mBinding.viewpager.getAdapter() != null) {
                NowWrapperFragment mNowWrapperFragment = ((HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getFragment(1)).mNowWrapperFragment;
                if (mNowWrapperFragment != null) {
                    mNowWrapperFragment.mBinding.viewpager.setPageSwipingDirection(ManuViewPager.SwipeDirection.ALL);
                }
            }
        }
    }

    private void disableViewPagerSwipe() {
        // Both the home pager and the now wrapper pager stop swiping, and tooltips are removed.
        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(this);
        }
        mBinding.viewpager.setPageSwipingDirection(ManuViewPager.SwipeDirection.NONE);
        NowWrapperFragment mNowWrapperFragment = ((HomeFragment) ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getFragment(1)).mNowWrapperFragment;
        if (mNowWrapperFragment != null) {
            mNowWrapperFragment.mBinding.viewpager.setPageSwipingDirection(ManuViewPager.SwipeDirection.NONE);
        }

    }

    /**
     * Only a view-all fragment is shown, under "PODCAST_VIDEO", and it hides the mini player and
     * tab bar. Any fragment passed is stored and disables swiping.
     */
    public void pushPodCastFragment(Fragment fragment) {
        this.fragment = fragment;
        disableViewPagerSwipe();
        if (fragment instanceof ViewAllPodCastFragment) {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(2130772031, 2130772032).replace(R.id.framelayout_viewall_podcast, fragment,
                    "PODCAST_VIDEO").commit();
            hidePodCastMiniPlayer(true);
            enableDisablePodcastPagerSwipe(ManuViewPager.SwipeDirection.NONE);
        }
    }

    public void closePodCastFragment(boolean showBottomTab, Fragment fragment) {
        // The given fragment is removed when it is a player or view-all fragment. The mini player
        // and tab bar return only when the tracked fragment was a view-all fragment, and the
        // tracked fragment is cleared in every case.
        if (fragment != null && (fragment instanceof PodCastPlayerFragment || fragment instanceof ViewAllPodCastFragment)) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(2130772032, 2130772032);
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }

        if (this.fragment != null && this.fragment instanceof ViewAllPodCastFragment) {
            showPodCastMiniPlayer();
            switchTabHostVisibilityForPodCast(true);
            enableDisablePodcastPagerSwipe(ManuViewPager.SwipeDirection.LEFT);
        }
        this.fragment = null;
    }

    private void update(final boolean isImageOrDrive, final String tabTitle, final boolean isMatches, final boolean isTeamsGrid, final String id, final String cta) {
        // Runs 800 ms later, by which time the browse fragment's child manager can be used.
        // Matches open the match listing or, for any other title, the table listing with the CTA
        // as filter.
        new Handler().postDelayed(() -> {
            if (browseFragment != null) {
                if (isMatches) {
                    Bundle bundle = new Bundle();
                    if (tabTitle.equalsIgnoreCase(Constant.DeepLinkingPages.MATCHES.toString())) {
                        browseFragment.openMatchListing(bundle, false, id);
                    } else {
                        bundle.putString("filters", cta);
                        browseFragment.openTableListing(bundle);
                    }
                } else if (isTeamsGrid) {
                    // An already visible team grid only changes its filter. Otherwise the current
                    // browse child is closed and a team grid opened.
                    if (browseFragment.isAdded()) {
                        Fragment mTeamGridFragment = browseFragment.getChildFragmentManager().findFragmentByTag(TeamGridMainFragment.TAG);
                        if (mTeamGridFragment == null) {
                            browseFragment.closeCurrentFragOnBrowse();
                        }
                        Bundle bundle = new Bundle();
                        String filterSelected = null;
                        if (!TextUtils.isEmpty(cta)) {
                            // The filter is the CTA path without its leading slash. Example: path
                            // "/videos/highlights" becomes "videos/highlights".
                            filterSelected = Uri.parse(cta).getPath();
                            if (filterSelected != null && !TextUtils.isEmpty(filterSelected) && filterSelected.startsWith("/")) {
                                filterSelected = filterSelected.replaceFirst("/", "");
                            }
                            bundle.putString("filters", filterSelected);
                        }
                        if (mTeamGridFragment != null && mTeamGridFragment.isVisible()) {
                            ((TeamGridMainFragment) mTeamGridFragment).changeFilterTab(filterSelected);
                        } else {
                            browseFragment.openTeamGrid(bundle);
                        }
                    }
                } else if (browseFragment != null && browseFragment.isAdded()) {
                    Fragment mVideoListingFragment = browseFragment.getChildFragmentManager().findFragmentByTag(NewsVideoListingMainFragment.TAG);
                    if (mVideoListingFragment == null) {
                        browseFragment.closeCurrentFragOnBrowse();
                    }
                    Bundle bundle = new Bundle();
                    String filterSelected = null;
                    if (!TextUtils.isEmpty(cta)) {
                        filterSelected = Uri.parse(cta).getPath();
                        if (filterSelected != null && !TextUtils.isEmpty(filterSelected) && filterSelected.startsWith("/")) {
                            filterSelected = filterSelected.replaceFirst("/", "");
                        }
                        bundle.putString("filters", filterSelected);
                    }
                    // An existing listing of the same news-or-video kind only changes filter, when
                    // visible. Otherwise a listing page is opened.
                    if (mVideoListingFragment != null && mVideoListingFragment instanceof NewsVideoListingMainFragment
                            && ((NewsVideoListingMainFragment) mVideoListingFragment).isNewsOrVideoList == isImageOrDrive) {
                        if (mVideoListingFragment.isVisible()) {
                            ((NewsVideoListingMainFragment) mVideoListingFragment).changeFilterTab(filterSelected);
                        }
                    } else {
                        browseFragment.openNewsVideoPage(bundle, true);
                    }
                }
                if (Constant.isTooltipVisible) {
                    ManuUtils.removeToolTip(this);
                }
            }
        }, 800);
    }

    /**
     * Affects only podcast main page 1, and only when it is a PodCastHomeFragment.
     */
    public void enableOrDisableAccessibilityInPodCastHome(boolean enableAccesibility) {
        HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
        if (adapter != null) {
            PodCastMainFragment mPodCastMainFragment = ((HomeFragment) adapter.getFragment(1)).mPodCastMainFragment;
            if (mPodCastMainFragment != null && mPodCastMainFragment.getAdapter() != null) {
                Fragment mFragmentToClose = mPodCastMainFragment.getAdapter().getItem(1);
                if (mFragmentToClose instanceof PodCastHomeFragment) {
                    if (enableAccesibility) {
                        ((PodCastHomeFragment) mFragmentToClose).enableAccesibility();
                    } else {
                        ((PodCastHomeFragment) mFragmentToClose).blockViewFromAccessibility();
                    }
                }
            }
        }
    }


    public void deeplinkPodcastAudioPlayer(String audioId) {
        Bundle mBundle = new Bundle();
        mBundle.putString("audio_id", audioId);
        // Opens the podcast player for one audio id, with the tab-bar rules of a non-show-page
        // open.
        openOrClosePodcastAudioPlayer(true, mBundle, false);
    }

    @Override
    public void onPrimaryButtonClickListener(int alertRequestCode) {

    }

    /**
     * The tertiary alert button opens the podcast video activity.
     */
    @Override
    public void onTertiaryButtonClickListener(int alertRequestCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("PODCAST_FROM_HOME", true);
        startPodCastVideoActivity(bundle);
    }

    @Override
    public void onSecondaryClickListener(int alertRequestCode) {

    }

    @Override
    public void onUserInfo(String gigyaResponse) {
        // Stores the uid, uid signature and signature timestamp in "gigyaShare". A non-empty
        // member status is saved and the podcast home refreshed. Parse errors are printed and
        // ignored.
        if (gigyaResponse != null) {
            SharedPreferences shrdPref = getSharedPreferences("gigyaShare", MODE_PRIVATE);
            SharedPreferences.Editor editor = shrdPref.edit();
            try {
                GigyaResponseModel mGigyaResponseModel = new Gson().fromJson(gigyaResponse, GigyaResponseModel.class);
                if (mGigyaResponseModel != null) {
                    editor.putString("gigya_uid", mGigyaResponseModel.getGigyaUid()).putString("gigya_uid_signature", mGigyaResponseModel.getGigyaUidSignature()).putString("gigya_signature_timestamp", mGigyaResponseModel.getSignatureTimestamp()).apply();
                }

                if (null != mGigyaResponseModel && mGigyaResponseModel.getGigyaPlayerResponse() != null && mGigyaResponseModel.getGigyaPlayerResponse().getMemberStatus() != null && !mGigyaResponseModel.getGigyaPlayerResponse().getMemberStatus().isEmpty()) {
                    LoggerUtils.e("MemberStatus 2: ", mGigyaResponseModel.getGigyaPlayerResponse().getMemberStatus());
                    Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("MemberStatus", mGigyaResponseModel.getGigyaPlayerResponse().getMemberStatus());
                    refreshPodCastHomeScreen();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void startPodCastVideoActivity(Bundle bundle) {
        try {
            // PiP is closed and playing audio stopped before the video activity starts with
            // request code 187; the audio notification service is then stopped.
            if (PIPUtils.Companion.isPIPAvailable()) {
                PIPUtils.Companion.closePIPmodeIfAvailable();
            }
            if (BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()) {
                BrightcoveAudioPlayerManager.Companion.getInstance().stop();
            }
            Intent intent = new Intent(HomeActivity.this, PodCastVideoActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 187);
            overridePendingTransition(2130772045, 2130772051);
            stopAudioNotificationService();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void refreshPodCastHomeScreen() {
        try {
            // The bottom menu is rebuilt first so the podcast/MuTV tab matches the latest
            // membership. Podcast home is refreshed, my-list UI cleared and the now fragment's
            // system bars made transparent.
            setHomeBottomMenu();
            HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
            if (adapter != null) {
                PodCastMainFragment mPodCastMainFragment = ((HomeFragment) adapter.getFragment(1)).mPodCastMainFragment;
                if (mPodCastMainFragment != null && mPodCastMainFragment.getAdapter() != null) {
                    Fragment fragment = mPodCastMainFragment.getAdapter().getItem(1);
                    if (fragment instanceof PodCastHomeFragment) {
                        ((PodCastHomeFragment) fragment).refreshPodCastHomeScreen();
                    }
                }
            }
            removePodCastMyListUI();
            Fragment fragment = getNowFragment();
            if (null != fragment && fragment instanceof NowFragment) {
                ((NowFragment) fragment).makeSystemBarTransparent();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deeplinkPodcastHome(boolean mIs_HeroCard_onClick) {
        try {
            setHomeBottomMenu();
            HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
            if (adapter != null) {
                PodCastMainFragment mPodCastMainFragment = ((HomeFragment) adapter.getFragment(1)).mPodCastMainFragment;
                if (mPodCastMainFragment != null && mPodCastMainFragment.getAdapter() != null) {
                    Fragment fragment = mPodCastMainFragment.getAdapter().getItem(1);
                    if (fragment instanceof PodCastHomeFragment) {
                        // A hero-card deep link opens the hero card; any other deep link refreshes
                        // the live section.
                        if (mIs_HeroCard_onClick)
                            ((PodCastHomeFragment) fragment).deepLinkHeroCard();
                        else {
                            ((PodCastHomeFragment) fragment).refreshLiveFragment();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateMyListPodcast(boolean isFromMyList) {
        try {
            if (null != mBinding.viewpager && mBinding.viewpager.getAdapter() != null) {
                HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
                if (adapter != null) {
                    HomeFragment mHomeFragment = ((HomeFragment) adapter.getFragment(1));
                    if (mHomeFragment != null && mHomeFragment.mPodCastMainFragment != null) {
                        PodCastMainFragment mPodCastMainFragment = mHomeFragment.mPodCastMainFragment;
                        if (mPodCastMainFragment != null && mPodCastMainFragment.getAdapter() != null) {
                            // From my list, the first library page gets a visible hint so it
                            // reloads. Otherwise the podcast home continue list is updated.
                            if (isFromMyList) {
                                Fragment mLibraryFragment = mPodCastMainFragment.getAdapter().getItem(0);
                                if (mLibraryFragment != null && mLibraryFragment instanceof PodCastLibraryFragment) {
                                    Fragment mMyListFragment = ((PodCastLibraryFragment) mLibraryFragment).getAdapter().getItem(0);

                                    if (mMyListFragment instanceof PodCastMyListFragment) {
                                        ((PodCastMyListFragment) mMyListFragment).setUserVisibleHint(true);
                                    }
                                    if (mMyListFragment instanceof PodCastMyReminderListFragment) {
                                        ((PodCastMyReminderListFragment) mMyListFragment).setUserVisibleHint(true);
                                    }
                                    if (mMyListFragment instanceof PodCastMyResumeListFragment) {
                                        ((PodCastMyResumeListFragment) mMyListFragment).setUserVisibleHint(true);
                                    }
                                }
                            } else {
                                Fragment mPodCastHomeFragment = mPodCastMainFragment.getAdapter().getItem(1);
                                if (mPodCastHomeFragment != null && mPodCastHomeFragment instanceof PodCastHomeFragment) {
                                    ((PodCastHomeFragment) mPodCastHomeFragment).updateContinueList();
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public boolean isPodCastTabSelected() {
        if (mBinding.bottomNavigation != null && mBinding.bottomNavigation.getSelectedItemId() == R.id.mutvPodcastItem) {
            return true;
        }
        return false;
    }


    public int getPodCastHomeCurrentPage() {

        // Defaults to 1, the podcast home page, when no podcast main fragment exists.
        int podCastHomeCurrentPage = 1;

        HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
        if (adapter != null) {
            PodCastMainFragment mPodCastMainFragment = ((HomeFragment) adapter.getFragment(1)).mPodCastMainFragment;
            if (mPodCastMainFragment != null) {
                podCastHomeCurrentPage = mPodCastMainFragment.getPodCastMainCurrentPage();
            }
        }

        return podCastHomeCurrentPage;
    }

    private void enableDisablePodcastPagerSwipe(ManuViewPager.SwipeDirection swipeDirection) {
        HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
        if (adapter != null) {
            PodCastMainFragment mPodCastMainFragment = ((HomeFragment) adapter.getFragment(1)).mPodCastMainFragment;
        }
    }

    public void resumeAudioplayer() {
        // Resumes only a mini-player podcast with its notification service running that is not
        // playing and was not paused by the user.
        if (PodCastPlayerFragment.isInMiniPlayer && AudioNotificationService.Companion.isRunning()) {

            if (!(BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()) && !(AudioNotificationService.Companion.isClickedMediaPause())) {
                Log.d(TAG, "PIPModeAudioIcon resumeAudioplayer HOmeACtvity");
                BrightcoveAudioPlayerManager.Companion.getInstance().getBrightcoveVideoView().getEventEmitter().emit(EventType.PLAY);
                AudioNotificationService.Companion.getMMediaSessionCompat().getController().getTransportControls().play();
            }
        }
    }

    public void removePodCastMyListUI() {
        // The open player, if any, is told its item left the play list.
        if (podcastPlayerFragment != null) {
            podcastPlayerFragment.onPodcastRemovedPlayList();
        }
    }

    public void removePodCastViewAllFragment() {
        // Removes a view-all fragment found by "PODCAST_VIDEO"; the tracked fragment field is
        // updated by the lookup.
        fragment = getSupportFragmentManager().findFragmentByTag("PODCAST_VIDEO");
        if (fragment != null && fragment instanceof ViewAllPodCastFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(2130772032, 2130772032);
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
            enableDisablePodcastPagerSwipe(ManuViewPager.SwipeDirection.LEFT);
        }
    }

    public void updateUpsellSubscription() {
        HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
        if (adapter != null) {
            // Forwards to the now wrapper's subscription callback when it exists.
            NowWrapperFragment mNowWrapperFragment = ((HomeFragment) adapter.getFragment(1)).mNowWrapperFragment;
            if (mNowWrapperFragment != null) {
                mNowWrapperFragment.getSubscriptionCallback();
            }
        }
    }

    public void getPodCastHomeViewAllClick(int position) {
        HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
        if (adapter != null) {
            PodCastMainFragment mPodCastMainFragment = ((HomeFragment) adapter.getFragment(1)).mPodCastMainFragment;
            if (mPodCastMainFragment != null) {
                PodCastHomeFragment podCastHomeFragment = ((PodCastHomeFragment) mPodCastMainFragment.getAdapter().getItem(1));
                if (podCastHomeFragment != null) {
                    // Scrolls the podcast home list to the position. 800 ms later, when the row is
                    // laid out, an ordered carousel there is refreshed with current data and the
                    // card at that position is clicked.
                    podCastHomeFragment.getDynamicLayout().scrollToPosition(position);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RecyclerView.ViewHolder holder = podCastHomeFragment.getDynamicLayout().findViewHolderForAdapterPosition(position);
                            if (holder != null) {
                                if (holder instanceof PodCastOrderedCaroselViewHolder) {
                                    ((PodCastOrderedCaroselViewHolder) holder).updateData(podCastHomeFragment.getContext(), ((PodCastOrderedCaroselViewHolder) holder).getMpodCastHomeListItemAdapter(), podCastHomeFragment.podcastViewModel.getPodcastHomeDocs(), podCastHomeFragment.getHashMap(), podCastHomeFragment);
                                    ((PodCastOrderedCaroselViewHolder) holder).clickedCardItem(position);
                                }
                            }
                        }
                    }, 800);
                }
            }
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        //To enable live streaming in pip mode when user presses recent app button
        if (!LiveVideoPIPActivity.disableUserHint && getCurrentSelectedTab() == R.id.unitedNowItem) {
            if (getLiveVideoFragment() != null) {
                if (getLiveVideoFragment().isLiveStreamPlayingNow && !LiveVideoPIPActivity.isDailyStreaksDialogCalled && !LiveVideoPIPActivity.isNotificationTappedInPIP) {
                    if (PIPUtils.Companion.hasPIPPermission(HomeActivity.this)) {
                        try {
                            LiveVideoPIPActivity.isPIPActivityOpened = true;
                            Log.d(TAG, "PIPMode Homeset isPIPActivityOpened : " + LiveVideoPIPActivity.isPIPActivityOpened);
                            PIPUtils.Companion.enterPictureInPictureMode(this);
                            LiveVideoPIPActivity.isUserLeaveHintcalled = true;
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // Without PiP, full screen is left. With PiP, the noisy-audio receiver is registered and
        // pushes are allowed to arrive in PiP.
        if (!LiveVideoPIPActivity.isPIPActivityOpened) {
            LiveVideoFragment.setFullScreenMode(false);
        }
        //To handle the normal video in PIP mode
        if (VideoModalActivity.isNormalVideoInPiP) {
            VideoModalActivity.isVideoModalinForeground = false;
        }

        if (LiveVideoPIPActivity.isPIPActivityOpened) {
            // Register broadcast noisy receiver when entering pip mode
            CommonUtils.initNoisyReceiver();
            LiveVideoPIPActivity.receivepushifPIPavilable = true;
            Log.d(TAG, "PIPMode initNoisyReceiver isPIPActivityOpened  :***** " + LiveVideoPIPActivity.isPIPActivityOpened);
        }
    }

    public void enableFullScreenOnPodcastLiveVideo(Configuration configuration) {
        // The podcast player follows the orientation: landscape enters full screen and removes
        // tooltips, portrait leaves full screen.
        if (PodCastLiveVideoFragment.isPodcastLiveStreamPlaying) {
            try {
                if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    BrightcovePlayerManager.Companion.getInstance().setFullscreen(false);
                } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    BrightcovePlayerManager.Companion.getInstance().setFullscreen(true);
                    ManuUtils.removeToolTip(this);
                }
            } catch (Exception ex) {
                LoggerUtils.e("VELMENIX issue ==>", ex.toString());
            }
        }
    }


    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        PictureInPictureManager.getInstance().onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        Log.d(TAG, "PIPModeAudioIcon isInPictureInPictureMode: " + isInPictureInPictureMode);
        // Leaving PiP resets state through finishAndClearValues.
        if (!isInPictureInPictureMode) {
            this.finishAndClearValues();
        }
    }

    public void finishAndClearValues() {
        // When cached data exists, full screen is left, the player is moved back to the parent
        // activity and onResume is called directly to restore tab and audio state.
        LiveVideoPIPActivity.isPIPActivityOpened = false;

        if (null != ManUApplication.getInstance().cacheData) {
            if (BrightcovePlayerManager.Companion.getInstance().isInFullScreen()) {
                BrightcovePlayerManager.Companion.getInstance().setFullscreen(false);
            }
            BrightcovePlayerManager.Companion.getInstance().setActivity(CurrentContext.getInstance().getParentActivity());
            onResume();
            LiveVideoFragment.setFullScreenMode(false);

        }
    }

    /**
     * To open EPG fragment from push notification
     */
    public void openEpgScheduleFragment(String lIveID) {
        closeBrowseFragmentForPodcast();
        HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
        HomeFragment mHomeFragment = ((HomeFragment) adapter.getFragment(1));
        // Only when podcast page 1 is showing. The optional live id replaces the stored item id,
        // and the flag is set before asking the podcast home to switch tab.
        if (mHomeFragment.mPodCastMainFragment != null && mHomeFragment.mPodCastMainFragment.getPodCastMainCurrentPage() == 1) {
            PodCastHomeFragment podCastMyResumeListFragment = ((PodCastHomeFragment) mHomeFragment.mPodCastMainFragment.getAdapter().getItem(1));
            if (podCastMyResumeListFragment != null) {
                if (lIveID != null) {
                    OPEN_EPG_FROM_PUSH_NOTIFICATION_ITEM_ID = lIveID;
                }
                OPEN_EPG_FROM_PUSH_NOTIFICATION = true;
                podCastMyResumeListFragment.switchTab(mHomeFragment.mPodCastMainFragment);
            }
        }
    }

    public void openMyListFragment() {
        HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
        HomeFragment mHomeFragment = ((HomeFragment) adapter.getFragment(1));
        if (mHomeFragment.mPodCastMainFragment != null) {
            // Asks the podcast main fragment, when present, to switch to the library.
            mHomeFragment.mPodCastMainFragment.switchTabToMyLibrary();
        }
    }

    /**
     * Returns the native title of the first landing item titled "MUTV" for MuTV users or "Podcast"
     * for others, case-insensitively. Without a match the fixed string is used.
     */
    public String getPodCastMuTVNavTitle() {
        ContentItemResponse contentItemResponse = ManuUtils.getMuTvContentItemResponse();
        if (contentItemResponse != null) {
            if (contentItemResponse.getLandingScreenItemsResponse() != null && contentItemResponse.getLandingScreenItemsResponse().getResponse() != null && contentItemResponse.getLandingScreenItemsResponse().getResponse().getLandingScreenList() != null && !contentItemResponse.getLandingScreenItemsResponse().getResponse().getLandingScreenList().isEmpty()) {
                List<LandingScreenItem> mLandingScreenList = contentItemResponse.getLandingScreenItemsResponse().getResponse().getLandingScreenList();
                for (LandingScreenItem screenItem : mLandingScreenList
                ) {
                    if (ManuUtils.isMuTvUser && screenItem.getNativeTitle() != null && screenItem.getNativeTitle().equalsIgnoreCase("MUTV")) {
                        return screenItem.getNativeTitle();
                    } else if (!ManuUtils.isMuTvUser && screenItem.getNativeTitle() != null && screenItem.getNativeTitle().equalsIgnoreCase("Podcast")) {
                        return screenItem.getNativeTitle();
                    }
                }
            }
        }

        return getResources().getString(2131953216);
    }

    public void playMutvLiveAudioAfterRegSub() {
        HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
        HomeFragment mHomeFragment = ((HomeFragment) adapter.getFragment(1));
        // After registration or subscription, the first live control found on screen is clicked.
        // These helpers reach the podcast home page 1, the now fragment or next-gen page 1 of the
        // now wrapper.
        if (mHomeFragment.mPodCastMainFragment != null && mHomeFragment.mPodCastMainFragment.getPodCastMainCurrentPage() == 1) {
            PodCastHomeFragment podCastHomeFragment = ((PodCastHomeFragment) mHomeFragment.mPodCastMainFragment.getAdapter().getItem(1));
            if (podCastHomeFragment != null && podCastHomeFragment.getLiveAudioParentLayout() != null) {
                podCastHomeFragment.getLiveAudioParentLayout().performClick();
            }
        }
    }


    public void playUnitednowLiveAudioAfterRegSub() {
        HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
        HomeFragment mHomeFragment = ((HomeFragment) adapter.getFragment(1));
        if (mHomeFragment.mNowWrapperFragment != null) {
            if (mHomeFragment.mNowWrapperFragment.getNowfragment() != null) {
                NowFragment nowFragment = mHomeFragment.mNowWrapperFragment.getNowfragment();
                if (null != nowFragment && null != nowFragment.live_audio_icon_parent) {
                    nowFragment.live_audio_icon_parent.performClick();
                }
            }
        }
    }

    public void playMatchCenterLiveAudioAfterRegSub() {
        HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
        HomeFragment mHomeFragment = ((HomeFragment) adapter.getFragment(1));
        if (mHomeFragment != null) {
            if (null != mHomeFragment.mNowWrapperFragment) {
                if (mHomeFragment.mNowWrapperFragment.adapter.getCount() > 0 && mHomeFragment.mNowWrapperFragment.adapter.getFragment(1) instanceof NextGenMainFragment) {
                    NextGenMainFragment nextGenMainFragment = (NextGenMainFragment) mHomeFragment.mNowWrapperFragment.adapter.getFragment(1);
                    if (null != nextGenMainFragment && null != nextGenMainFragment.getLayoutAudioIcon()) {
                        nextGenMainFragment.getLayoutAudioIcon().performClick();
                    }
                }
            }
        }

    }

    public void playVideoMutvLiveAfterRegSub() {
        HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
        HomeFragment mHomeFragment = ((HomeFragment) adapter.getFragment(1));
        if (mHomeFragment.mPodCastMainFragment != null && mHomeFragment.mPodCastMainFragment.getPodCastMainCurrentPage() == 1) {
            PodCastHomeFragment podCastHomeFragment = ((PodCastHomeFragment) mHomeFragment.mPodCastMainFragment.getAdapter().getItem(1));
            if (podCastHomeFragment != null) {
                // After 400 ms the first row of the podcast home list is checked. A hero card
                // clears the MuTV video deep-link flag and reruns its deep-link check.
                podCastHomeFragment.getDynamicLayout().postDelayed(() -> {
                    RecyclerView.ViewHolder holder = podCastHomeFragment.getDynamicLayout().findViewHolderForAdapterPosition(0);
                    if (holder instanceof PodCastHeroViewHolder) {
                        Constant.OPEN_MUTV_VIDEO_DEEPLINK = false;
                        PodCastHeroViewHolder mPodCastHeroViewHolder = ((PodCastHeroViewHolder) holder);
                        mPodCastHeroViewHolder.checkCbrCbsDeeplink(mPodCastHeroViewHolder.getPodcastDocobj());
                    }
                }, 400);
            }
        }

    }

    public void refreshMyUnited() {
        // Refreshes My United only when its fragment and adapter exist.
        if (null != mBinding.viewpager && mBinding.viewpager.getAdapter() != null) {
            HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
            if (adapter != null) {
                HomeFragment mHomeFragment = ((HomeFragment) adapter.getFragment(1));
                if (mHomeFragment != null && mHomeFragment.myUnitedFragment != null) {
                    if (mHomeFragment.myUnitedFragment.getAdapter() != null) {
                        LoggerUtils.e("refreshMyUnited", "refreshMyUnited called");
                        mHomeFragment.myUnitedFragment.refreshMyUnited();
                    }
                }
            }
        }
    }

    public void refreshNowFragment() {
        HomePagerAdapter adapter = (HomePagerAdapter) mBinding.viewpager.getAdapter();
        HomeFragment mHomeFragment = ((HomeFragment) adapter.getFragment(1));
        // Calls the now fragment's onResume directly to reload it.
        if (mHomeFragment.mNowWrapperFragment != null && mHomeFragment.mNowWrapperFragment.getNowfragment() != null) {
            NowFragment nowFragment = mHomeFragment.mNowWrapperFragment.getNowfragment();
            if (null != nowFragment) {
                nowFragment.onResume();
            }
        }
    }

    /**
     * Handles the deeplink of a large poll card.
     *
     * @param mContext context of the caller
     * @param mDoc     poll card data
     */
    public void openLargePollView(Context mContext, Doc mDoc) {
        // The deep-link helper is built from the current intent and handles the poll card's
        // response.
        DeepLink mDeeplink = new DeepLink(getIntent());
        mDeeplink.handleDeeplinkResponse(mDoc, this);
    }

    public void openLargePollViewForNotification(Context mContext, Doc mDoc) {
        // Notification taps route the card's destination URL as a poll card through DeepLinkUtils.
        String mCTAURL = mDoc.getDestinationUrl();
        DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mCTAURL, Constant.CardType.POLL.toString(), false, false);
    }


    public void enableMyList() {
        // Clicks the my-list control of whichever show or player fragment CurrentContext reports
        // as current.
        if (CurrentContext.getInstance().getCurrentFragment() instanceof PodCastShowFragment) {
            PodCastShowFragment fragment = (PodCastShowFragment) CurrentContext.getInstance().getCurrentFragment();
            if (fragment != null) {
                fragment.getPodcast_my_list().performClick();
            }
        } else if (CurrentContext.getInstance().getCurrentFragment() instanceof PodCastPlayerFragment) {
            PodCastPlayerFragment fragment = (PodCastPlayerFragment) CurrentContext.getInstance().getCurrentFragment();
            if (fragment != null) {
                fragment.getPodcast_my_list().performClick();
            }
        }
    }

    private void checkBottomNavItemReselected(MenuItem item) {
        Log.e("Instance Name", "" + currentTab);
        // A repeat of the stored tab tells the HomeFragment on the current page that the tab was
        // reselected; a different tab is stored. Tab changes reach this method, and reselections
        // other than the United Now scroll-to-top case do too.
        if (currentTab == item.getItemId()) {
            Fragment selectedFragment = ((HomePagerAdapter) mBinding.viewpager.getAdapter()).getFragment(mBinding.viewpager.getCurrentItem());
            if (selectedFragment instanceof HomeFragment) {
                ((HomeFragment) selectedFragment).onBottomNavItemReselected(currentTab);
            }
        } else {
            currentTab = item.getItemId();
        }
    }
}
