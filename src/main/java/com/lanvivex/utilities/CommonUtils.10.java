package com.lanvivex.utilities;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.ColorInt;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.adobe.marketing.mobile.MobileCore;
import com.braze.Braze;
import com.google.gson.Gson;
import com.lanvivex.R;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.braze.analytics.BrazeAnalytics;
import com.lanvivex.braze.api.Users;
import com.lanvivex.constants.Constant;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.model.config.GalroTroErrorData;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.settings.SettingsDictionary;
import com.lanvivex.model.subscription.PurchasedProductDetails;
import com.lanvivex.model.subscription.SubscriptionPack;
import com.lanvivex.model.subscription.SubscriptionPackInfo;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.PaywallPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.fragment.settings.MyPreferenceFragment;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CommonUtils {
    private static final String TAG;
    private static String consentType;
    private static String nonConsentType;
    public static HashSet<String> attributeUnitedNowAlert;
    // Decides whether the upgrade button is shown for the purchased product
    public static void showUpgradeSubscriptionScreen(PurchasedProductDetails purchasedProduct){
        Preferences preference ;
        String purchaseChannal="";
        String loginStatus="";
        String subscriptionID = "";
        ArrayList<SubscriptionPackInfo> info = PaywallPreferences.getInstance().getSubscription("subscription_packs");
        preference = Preferences.getInstance(ManUApplication.getInstance());

        purchaseChannal = preference.getFromPrefs("PurchaseChannel","");
        loginStatus = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus","");
        if (Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("subscriptionIdentifier","")!=null && !Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("subscriptionIdentifier","").isEmpty()) {
            subscriptionID = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("subscriptionIdentifier", "");
        }
        // With no stored packs or no matching pack, nothing is written and ShowUpgradeButton keeps
        // whatever value it had before.
        if(info != null && info.size() > 0){
            for (SubscriptionPackInfo subscriptionPackInfo :
                    info) {
                for(SubscriptionPack subscriptionPack : subscriptionPackInfo.getSubscriptionPacks()){
                    // Product codes are compared ignoring case. Each matching pack overwrites
                    // ShowUpgradeButton, so when several packs match, the last one iterated
                    // decides.
                    if(subscriptionPack.getProductCode().equalsIgnoreCase(purchasedProduct.getProductId())){
                        // Show the button only when the pack's display text does not match the current subscription
                        // and the other conditions hold.

                        boolean isUpgraded=Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("UpgradeFlag",false);
                        LoggerUtils.d("MutvscreenPref","upgradeFlag :"+isUpgraded);
                        // With no stored subscriptionIdentifier, subscriptionID stays "" and every
                        // display text contains "", so the button is always hidden in that case.
                        // Otherwise it needs channel "android", English as app language,
                        // UpgradeFlag true and MemberStatus exactly "2".
                        if(!subscriptionPack.getDisplayText().toLowerCase().contains(subscriptionID.toLowerCase()) && purchaseChannal.equalsIgnoreCase("android")
                                && LocaleUtility.getAppLanguage().equalsIgnoreCase(LocaleUtility.ENGLISH_LANG_CODE)
                                && isUpgraded && loginStatus.equalsIgnoreCase("2")){
                            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("ShowUpgradeButton",true);
                        } else {
                            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("ShowUpgradeButton",false);
                        }
                    }
                }
            }
        }
    }
    public static int getWishlistCount(){

        int wishlistCount = 0;
        Preferences preferences = Preferences.getInstance(ManUApplication.getInstance());
        // Returns 0 when no count has been saved.
        wishlistCount = preferences.getFromPrefs("WISHLISTCOUNT", 0);
        LoggerUtils.d("TodayscalyeApi","wishlistCount >> "+wishlistCount);
        return wishlistCount;
    }

    public static int getBasketCount(){

        int basketCount = 0;
        Preferences preferences = Preferences.getInstance(ManUApplication.getInstance());
        basketCount = preferences.getFromPrefs("BASKETCOUNT", 0);
        LoggerUtils.d("TodayscalyeApi","basketCount >> "+basketCount);
        return basketCount;
    }
    private static String cookieConsentTime;
    private static String cookieNonConsentTime;

    /**
     * True only when the stored consent or non-consent value equals latest_cookie_consent and the
     * date difference for its timestamp is positive. Consent is checked first. As a side effect it
     * refreshes the shared static cookie fields.
     */
    public static boolean checkCookieState(Context mContext) {
        Date currentTime = Calendar.getInstance().getTime();
        currentTime.toString();

        consentType = Preferences.getInstance(mContext).getFromPrefs("cookie_consent", "");
        nonConsentType = Preferences.getInstance(mContext).getFromPrefs("cookie_nonconsent", "");
        cookieConsentTime = Preferences.getInstance(mContext).getFromPrefs("cookie_consent_timestamp", "");
        cookieNonConsentTime = Preferences.getInstance(mContext).getFromPrefs("cookie_nonconsent_timestamp", "");
        String latestConsent = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("latest_cookie_consent", "");

        if (!TextUtils.isEmpty(consentType) && !TextUtils.isEmpty(latestConsent) && consentType.equalsIgnoreCase(latestConsent)) {
            // Timestamps are stored as ISO strings with a literal Z, for example
            // "yyyy-MM-ddTHH:mm:ss.SSSZ".
            if (DateTimeUtility.diffDaysAndTime(DateTimeUtility.getDateInFormat(cookieConsentTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")) > 0) {
                LoggerUtils.d("CookieConsent", "cookieConsentTime>>> cookieState");
                return true;
            }
        }
        if(!TextUtils.isEmpty(nonConsentType) && !TextUtils.isEmpty(latestConsent) && nonConsentType.equalsIgnoreCase(latestConsent)){
            if (DateTimeUtility.diffDaysAndTime(DateTimeUtility.getDateInFormat(cookieNonConsentTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")) > 0) {
                LoggerUtils.d("CookieConsent", "cookieNonConsentTime>>> cookieState");
                return true;
            }
        }
        return false;
    }

    public static boolean checkTextForHTMLTag(String htmlText){
        // Any text with "<", at least one non-">" character, then ">" matches, newlines included.
        // "a<b>c" and "a < b > c" match; "<>" and "a < b" do not. htmlText must not be null.
        Pattern pattern = Pattern.compile(".*\\<[^>]+>.*",Pattern.DOTALL);
        Matcher matcher = pattern.matcher(htmlText);
        return matcher.matches();
    }
    public static void addCookieDataToWebview(WebView driverLeaderboard,String visitURL) {
        consentType = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("cookie_consent", "");
        nonConsentType = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("cookie_nonconsent", "");
        String latestConsent = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("latest_cookie_consent", "");
        String userConsentCokiePolicy = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("user_cookie_consent", "");
        String cookieDomain = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("cookie_domain", "");
        cookieConsentTime = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("cookie_consent_timestamp", "");
        cookieNonConsentTime = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("cookie_nonconsent_timestamp", "");
        LoggerUtils.d("CookieConsent", "userConsentCokiePolicy:" + userConsentCokiePolicy);
        LoggerUtils.d("CookieConsent", "latest consent in webview:" + latestConsent);

        CookieManager.getInstance().setAcceptCookie(true);
        if(visitURL.contains(MUAppConfig.INSTANCE.getSCAYLE_API_URL())){
            // Runs before any setCookie call below, so the cookies written afterwards are not
            // among those cleared.
            CookieManager.getInstance().removeSessionCookie();
        }
        // Non-consent is tested before consent here, while checkCookieState tests consent first.
        // If both match the latest consent, the non-consent cookies are written.
        if(!TextUtils.isEmpty(nonConsentType) && !TextUtils.isEmpty(latestConsent) && nonConsentType.equalsIgnoreCase(latestConsent)){
            CookieManager.getInstance().setCookie(visitURL, "infoAgree=yes");

            CookieManager.getInstance().setCookie(visitURL, "expiry=" + cookieNonConsentTime);
        } else if (!TextUtils.isEmpty(consentType) && !TextUtils.isEmpty(latestConsent) && consentType.equalsIgnoreCase(latestConsent)){
            CookieManager.getInstance().setCookie(visitURL, "userConsentCookiePolicy=" + userConsentCokiePolicy);

            CookieManager.getInstance().setCookie(visitURL, "expiry=" + cookieConsentTime);
        }
        // Domain and Path are written for every URL, whichever consent branch ran.
        CookieManager.getInstance().setCookie(visitURL, "Domain=" + cookieDomain);
        CookieManager.getInstance().setCookie(visitURL, "Path=/");
        CookieManager.getInstance().setAcceptThirdPartyCookies(driverLeaderboard, true);
        // Persists the cookies written above to storage.
        CookieManager.getInstance().flush();
    }
    /**
     * Returns null for null or empty input. Otherwise it adds cookie_frequency days (0 if unset)
     * to the parsed UTC time. For example, a frequency of 30 moves the time 30 days on, rolling
     * over months and years.
     */
    public static Date getAwsCookieTime(String awsTime){
        int frequency=Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("cookie_frequency",0);
        if(!TextUtils.isEmpty(awsTime)){
            Date utcDate=DateTimeUtility.getUTCDate(awsTime);
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(utcDate);
            calendar.add(Calendar.DATE,frequency);
            LoggerUtils.d("CookieConsent","awsTime>>>"+DateTimeUtility.getCurrentDateInDateFormat(calendar.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            return calendar.getTime();
        }
        return null;
    }

    public static void callCookieManagerAlert(Context mContext){
        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one. ManUApplication.isCookieServiceCalled becomes true only when the delayed task runs,
        // 800 ms later, not at call time.
        new Handler().postDelayed(() -> {
            startService(mContext, "COOKIES_CONSENT_TAG");
            ManUApplication.isCookieServiceCalled = true;
        }, 800);
    }


    public static void linkToGalroTro(String ctaUrlforTicket, Context context) {
        String errorDataString = AppConfigPreferences.getInstance().getStringFromPrefs("galroTroErrorData", "");
        Gson gson = new Gson();
        GalroTroErrorData mGalroTroErrorData = gson.fromJson(errorDataString, GalroTroErrorData.class);
        String contentAccess = getContentAccessTypeMarket(mGalroTroErrorData.myTickets);
        Doc doc = new Doc();
        doc.setContentaccessT(contentAccess);
        doc.setContentType(Constant.DeepLinkingPages.MY_TICKETS.name());
        doc.setmCtaurl(ctaUrlforTicket);
        Log.d(TAG, "checkurl linktoGalroTro: " + ctaUrlforTicket);
        String mGigyaData = Preferences.getInstance(context).getFromPrefs("gigyaData", "");
        GigyaResponseModel gigyaResponseModel;
        if (!mGigyaData.isEmpty()) {
            gigyaResponseModel = new Gson().fromJson(mGigyaData, GigyaResponseModel.class);
        }
        // When offline, the page opens directly with no subscription check. When online, it opens
        // only if checkSubscription returns true.
        if (NetworkUtility.isNetworkAvailable(context)) {
            if (checkSubscription(context, doc, -200, 1, "")) {
                if (context.getResources().getBoolean(R.bool.isTablet)) {
                    // On tablets with galrotroTabletWebview set, the page always opens. In every
                    // other online case it opens only when callInAppFeatureAlert returns false.
                    if (ManuUtils.getAppConfig().getAppConfigResponse().isGalrotroTabletWebview()) {
                        openSingleFragment(ctaUrlforTicket, context);
                    }
                    else if(!DeepLinkUtils.getInstance().callInAppFeatureAlert())
                    {
                        openSingleFragment(ctaUrlforTicket, context);
                    }

                } else if(!DeepLinkUtils.getInstance().callInAppFeatureAlert()) {
                    openSingleFragment(ctaUrlforTicket, context);
                }
            }

        } else {
            openSingleFragment(ctaUrlforTicket, context);
        }

    }


    /**
     * Same as openSingleFragment but with fragmentType 15 and a fade-in enter animation with no
     * exit animation.
     */
    public static void linkToRewards(String ctaUrlforTicket, Context context) {
        Intent intent = new Intent(context, SingleFragmentActivity.class);
        intent.putExtra("fragmentType", 15);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("filters", ctaUrlforTicket);
        context.startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(context ,R.anim.fade_in,0).toBundle());
    }


    public static void openSingleFragment(String ctaUrlforTicket, Context mContext) {
        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
        intent.putExtra("fragmentType", 14);
        // An existing SingleFragmentActivity in the task is moved to the front instead of a new
        // one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("filters", ctaUrlforTicket);
        mContext.startActivity(intent);
    }



    /**
     * Returns only "WebView" or "Native". A null store type, an empty store type or any type other
     * than "Preview" or "Launch" gives "Native". The context argument is not read.
     */
    public static String checkWebViewNative(Context mContext){
        boolean activeStatus=false;
        String optionSelected = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("webview", "");

        if (ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType() != null && ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType().equalsIgnoreCase("Preview")) {
            // Under "Preview", WebView needs the stored choice to be WebView, a non-empty user id
            // and the Braze flag store_preview enabled. A missing flag counts as disabled, and the
            // impression is logged only when the flag exists.
            if (optionSelected.equalsIgnoreCase("WebView") && ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType().equalsIgnoreCase("Preview")) {
                Braze instance = Braze.getInstance(ManUApplication.getInstance());
                if (instance.getFeatureFlag("store_preview") != null) {
                    activeStatus = Braze.getInstance(ManUApplication.getInstance()).getFeatureFlag("store_preview").getEnabled();
                    Braze.getInstance(ManUApplication.getInstance()).logFeatureFlagImpression("store_preview");
                }
                if (getUserId(ManUApplication.getInstance()) != null && !getUserId(ManUApplication.getInstance()).isEmpty() && activeStatus) {
                    optionSelected = "WebView";
                } else if (getUserId(ManUApplication.getInstance()) != null && !getUserId(ManUApplication.getInstance()).isEmpty() && !activeStatus) {
                    optionSelected = "Native";
                } else if (getUserId(ManUApplication.getInstance()) == null || getUserId(ManUApplication.getInstance()).isEmpty()) {
                    optionSelected = "Native";
                }
            } else if (optionSelected.equalsIgnoreCase("WebView") && ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType().equalsIgnoreCase("Launch")) {
                optionSelected = "WebView";
            } else if (ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType().equalsIgnoreCase("")) {
                optionSelected = "WebView";
            } else {
                optionSelected = "Native";
            }
        } else if (ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType() != null && ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType().equalsIgnoreCase("Launch")) {
            // Stays empty if the package lookup throws, and an empty version falls through to
            // "Native".
            String versionName = "";
            try {
                PackageInfo packageInfo = null;
                packageInfo = ManUApplication.sInstance.getPackageManager().getPackageInfo(ManUApplication.sInstance.getPackageName(), 0);
                versionName = packageInfo.versionName;
                // Drop any suffix after "-" so only the numeric version is compared
                if (versionName.contains("-")) {
                    // For example "1.2.3-rc1" becomes "1.2.3". Only the first "-" counts, so
                    // "1.2-a-b" becomes "1.2".
                    versionName = versionName.substring(0, versionName.indexOf("-"));
                }
            } catch (Exception e){

            }

            if (versionName != null && !versionName.equals("")) {
                boolean versionCompared=false;
                // A missing or empty minimum version leaves versionCompared false, so Launch then
                // always yields "Native".
                if (ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreAppMinVersionAndroid() != null && !ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreAppMinVersionAndroid().equals(""))
                    versionCompared= VersionUpdateCheckKt.checkVersionGreaterEquals(ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreAppMinVersionAndroid(), versionName);
                // Under "Launch", WebView is returned only when this check passes and the stored
                // choice is WebView.
                if (versionCompared) {
                    if (optionSelected.equalsIgnoreCase("WebView")) {
                        if (ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType().equalsIgnoreCase("Preview")) {
                            Braze instance = Braze.getInstance(ManUApplication.getInstance());
                            if (instance.getFeatureFlag("store_preview") != null) {
                                activeStatus = Braze.getInstance(ManUApplication.getInstance()).getFeatureFlag("store_preview").getEnabled();
                                Braze.getInstance(ManUApplication.getInstance()).logFeatureFlagImpression("store_preview");
                            }
                            if (getUserId(ManUApplication.getInstance()) != null && !getUserId(ManUApplication.getInstance()).isEmpty() && activeStatus) {
                                optionSelected = "WebView";
                            } else if (getUserId(ManUApplication.getInstance()) != null && !getUserId(ManUApplication.getInstance()).isEmpty() && !activeStatus) {
                                optionSelected = "Native";
                            } else if (getUserId(ManUApplication.getInstance()) == null || getUserId(ManUApplication.getInstance()).isEmpty()) {
                                optionSelected = "Native";
                            }
                        } else if (ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType().equalsIgnoreCase("Launch")) {
                            optionSelected = "WebView";
                        } else if (ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType().equalsIgnoreCase("")) {
                            optionSelected = "WebView";
                        } else {
                            optionSelected = "Native";
                        }

                    } else {
                        optionSelected = "Native";
                    }

                }
                else if (optionSelected.equalsIgnoreCase("Native")) {
                    optionSelected = "Native";
                } else if(optionSelected.equalsIgnoreCase("WebView")){
                    optionSelected="Native";
                } else{
                    optionSelected="Native";
                }
            }
            else if(optionSelected.equalsIgnoreCase("Native")){
                optionSelected="Native";
            }
            else optionSelected="Native";
        } else if (ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType() != null && ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType().equalsIgnoreCase("")) {
            optionSelected = "Native";
        } else {
            optionSelected = "Native";
        }
        return optionSelected;

    }


    public static void setAgainLocationAndLanguage(Users users){
        if (users.getCustomAttributes().getAppLastLocation()==null || users.getCustomAttributes().getAppLastLocation().equalsIgnoreCase("")) {
            // Falls back to "all", sent upper-cased as "ALL".
            String countryCode = Preferences.getInstance(ManUApplication.sInstance).getFromPrefs("ISO_COUNTRY_CODE", "all");
            BrazeAnalytics.INSTANCE.addCustomAttribute("app_last_location",countryCode.toUpperCase(), ManUApplication.getInstance());
        }
        if(users.getCustomAttributes().getAppLanguage()==null || users.getCustomAttributes().getAppLanguage().equalsIgnoreCase("")){
            BrazeAnalytics.INSTANCE.addCustomAttribute("app_language", MUAppConfig.INSTANCE.getAPP_LANGUAGE(), ManUApplication.getInstance());
        }
        LoggerUtils.d("isUpgraded..1234","..setAgainLocationAndLanguage");
        // A flush is requested even when neither attribute was missing.
        Braze.getInstance(ManUApplication.getInstance()).requestImmediateDataFlush();
    }

    public static HashSet<String> attributeMatchAlert;
    public static void setAgainNotificationValues(Users users){
        // Does nothing, not even a flush, when the system has notifications disabled for the app.
        if (NotificationManagerCompat.from(ManUApplication.getInstance()).areNotificationsEnabled()) {
        SettingsDictionary settingsDictionary= MyUnitedSettingsHelper.getSettingsDictionary();
        if(users.getCustomAttributes().getAppUnitedNowSettings()==null || users.getCustomAttributes().getAppUnitedNowSettings().equalsIgnoreCase("")){
            // The static alert sets are passed as they stand when this runs.
            MyPreferenceFragment.updateBrazeAttributeUnitedNow(settingsDictionary,attributeUnitedNowAlert);
            LoggerUtils.d("isUpgraded..1234","..setAgainNotificationValues1");
        }
        if(users.getCustomAttributes().getAppMatchAlertsSettings()==null || users.getCustomAttributes().getAppMatchAlertsSettings().equalsIgnoreCase("")){
            MyPreferenceFragment.updateBrazeAttributeMatchAlerts(settingsDictionary,attributeMatchAlert);
            LoggerUtils.d("isUpgraded..1234","..setAgainNotificationValues2");
        }
        Braze.getInstance(ManUApplication.getInstance()).requestImmediateDataFlush();
        }
    }
    public static void setStatusBarColor(Window window, @ColorInt int color) {
        if (Build.VERSION.SDK_INT > 34) {
            // Stops the system from drawing its own contrast scrim over the colour painted below.
            window.setStatusBarContrastEnforced(false);
        }
        // For API 35+ (Android 15)
        if (Build.VERSION.SDK_INT > 34) {
            // For edge-to-edge support, manually add a view for the status bar background
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            ViewGroup rootView = decorView.findViewById(android.R.id.content);

            ViewCompat.setOnApplyWindowInsetsListener(decorView, new OnApplyWindowInsetsListener() {
                private boolean scrimAdded = false;

                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    // Insets are dispatched many times, but the scrim is added once per listener.
                    // Its height is fixed at the first dispatch and is not updated if the inset
                    // changes later.
                    if (!scrimAdded) {
                        int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                        View statusBarScrim = new View(v.getContext());
                        statusBarScrim.setBackgroundColor(color);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight, Gravity.TOP);
                        // Added last to the content frame, so it draws above the existing content
                        // at the top edge. Calling this method again on the same window replaces
                        // the listener and adds another scrim.
                        rootView.addView(statusBarScrim, params);
                        scrimAdded = true;
                    }
                    // Insets are returned unconsumed so child views still receive them.
                    return insets;
                }
            });

            // Request to reapply the insets
            ViewCompat.requestApplyInsets(decorView);
        } else {
            // Fallback for older APIs
            window.setStatusBarColor(color);
        }
    }

    /**
     * True on the first launch (nothing stored) and after any change of the literal below. It
     * saves the version, so later calls return false. Both literals must be changed together.
     */
    public static boolean isNewAppVersion(Context mContext) {
        boolean isNewVersion;
        String currentBuildVersion = "11.0.64";
        String lastBuildVersion = Preferences.getInstance(mContext).getFromPrefs("LaunchedBuildVersion", null);

        // A stored version equal to the current one means this version has been launched before
        isNewVersion = !currentBuildVersion.equals(lastBuildVersion);

        // Stores the current build version in shared preferences
        if (isNewVersion)
            Preferences.getInstance(mContext).saveToPrefs("LaunchedBuildVersion", "11.0.64");
        return isNewVersion;
    }
    public static void adobeTrackState(String trackStateName) {
        // Tracks the state name with no context data.
        MobileCore.trackState(trackStateName, null);
    }

    public static void cleanSnoozeTag() {
    }

    public static void cleanUATags() {
    }
}
