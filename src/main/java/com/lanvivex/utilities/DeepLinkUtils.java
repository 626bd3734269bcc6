/*
 * Routes deep links from launch intents, push and inbox messages, content cards, player pages and
 * upsell cards to the matching screen of the app, or out to an in-app web view or the external
 * browser. startDeeplinkCheck turns the HomeActivity intent into a NotificationModal and hands it
 * to openDeeplinkPages. That method filters external links and special link types, then asks
 * handleDeeplinkNicely to test the lowercased URL path against an ordered chain of substring
 * matches before its own fallbacks run. Routing state is shared through statics: the last
 * HomeActivity, the web view rule fields filled by navigationControl, and many Constant flags and
 * Preferences keys read by other screens. Lookups by path or item id return asynchronously to
 * onResponse or onFailure, which retry empty answers and clear HomeActivity's in-process flags.
 * Many screen changes are posted with fixed delays so that a tab switch made first has had time to
 * create its fragments.
 */
package com.lanvivex.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvivex.R;
import com.lanvivex.adapters.HomePagerAdapter;
import com.lanvivex.adapters.NowPagerAdapter;
import com.lanvivex.application.Init;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.braze.analytics.BrazeAnalytics;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.database.DatabaseOperations;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.analytics.SubscriptionAnalytics;
import com.lanvivex.managers.deeplink.DeepLink;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.helper.MyUnitedScreenHelper;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.model.config.WebViewRulesItems;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.model.settings.SettingsValue;
import com.lanvivex.model.settings.Value;
import com.lanvivex.model.shop.ShopDoc;
import com.lanvivex.model.subscription.SubscriptionHolder;
import com.lanvivex.model.subscription.SubscriptionOfferModal;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.UpsellDocObject;
import com.lanvivex.model.unitednow.cards.commondata.Upsell;
import com.lanvivex.model.unitednow.deeplink.DeeplinkResponse;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.services.AppAlertMsgWorker;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.activity.MatchCenterActivity;
import com.lanvivex.ui.activity.SeasonPredictionActivity;
import com.lanvivex.ui.activity.SettingsActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.appalert.AppAlertNotificationDialog;
import com.lanvivex.ui.fragment.BrowseFragment;
import com.lanvivex.ui.fragment.HomeFragment;
import com.lanvivex.ui.fragment.LiveVideoFragment;
import com.lanvivex.ui.fragment.MatchListingMainFragment;
import com.lanvivex.ui.fragment.NowWrapperFragment;
import com.lanvivex.ui.fragment.SettingsHelpFragment;
import com.lanvivex.ui.fragment.settings.FirstPreferenceFragment;
import com.lanvivex.ui.fragment.settings.GeneralPreferenceFragment;
import com.lanvivex.ui.fragment.settings.LanguageSettingsFragment;
import com.lanvivex.ui.fragment.settings.MatchAlertPreferenceFragment;
import com.lanvivex.ui.fragment.settings.MutvScreenPreferenceFragment;
import com.lanvivex.ui.fragment.settings.NotificationPreferenceFragment;
import com.lanvivex.ui.fragment.settings.UnitedNowAlertPreferenceFragment;
import com.lanvivex.ui.nextgen.HistogramFragment;
import com.lanvivex.ui.nextgen.NextGenMainFragment;
import com.lanvivex.ui.playerprofile.PlayerProfileActivity;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

/**
 * One shared instance, from getInstance, is handed to the API layer as the response listener and
 * to the login helper as the user-info callback. Its instance fields (retry counters, handler,
 * parsed DeepLink, shop tab names) therefore persist from one deep link to the next.
 */
public class DeepLinkUtils implements NetworkResponseListener, GetUserInfoObject {

    /**
     * Numeric member statuses compared by handlePromoFlow after parseMemberStatus. The value 0,
     * which stands for unset or unparsable input, matches neither, and neither does any other
     * number.
     */
    public static final int STATUS_EXPIRED = 1;
    public static final int STATUS_SUBSCRIBED = 2;
    /**
     * Last HomeActivity seen by startDeeplinkCheck or openDeeplinkPages. Most routing branches
     * dereference it without a check, so it must be set before routing gets past the first steps
     * of openDeeplinkPages.
     */
    public static HomeActivity mHomeActivity;
    private static DeepLinkUtils deepLinkUtils;
    /**
     * View type of the web view rule last matched by navigationControl. A URL that matches no rule
     * leaves this field, RuleId and the launch and preview views at their previous values; only
     * Screen is cleared.
     */
    static String UrlView;
    /**
     * Flow names returned by handlePromoFlow. With the default flow the callers open the paywall,
     * with POPUP they run the subscription check, and with MUTV they open nothing further.
     */
    public static String MUTV_DEEPLINK_FLOW_DEFAULT ="CBS";
    public static String MUTV_DEEPLINK_FLOW_MUTV ="MUTV";
    public static String MUTV_DEEPLINK_FLOW_POPUP ="POPUP";
    /**
     * Screen name of the last matched rule. It is reset to null at the start of every
     * navigationControl call, so an empty value means the latest URL matched no rule or the
     * matched rule had no screen.
     */
    private static String Screen;
    private static String View_Launch;
    private static String View_Preview;
    static String RuleId;

    /**
     * Name, type and web view URL of the shop tab at the saved shoptabposition, read by
     * checkScreenNameWithUrl from the shoptablist preference.
     */
    static String tabName;
    static String tabType;
    private static String tabUrl;
    /**
     * Lowercased path of the last my-tickets link, stored before CommonUtils.linkToGalroTro is
     * called with it.
     */
    public static String featureInAppUrl;
    /**
     * Index into the stored shop tab list, read from the shoptabposition preference; it must be a
     * valid index of that list when checkScreenNameWithUrl reads it.
     */
    static int tabposition =0;
    /**
     * Set to true by the my-tickets branch and by callInAppFeatureAlert; nothing in this class
     * sets it back to false.
     */
    public static boolean TICKETINGDEEPLINK =false;
    /**
     * Lowercased path of the last MUTV list, reminder, watch list or saved list link. It is
     * assigned right after openMutvMyLibrary has posted its delayed call, so that call already
     * sees the new value when it runs.
     */
    public  static String MYLIST_END_POINT ="";

    /**
     * Reloaded from AppConfigPreferences on every navigationControl call, so rule changes take
     * effect with the next URL.
     */
    static ArrayList<WebViewRulesItems> webViewRulesItems;
    /**
     * Last path segment of a shop link with slashes and hyphens removed; for example
     * "/en/shop/new-in" gives "newin".
     */
    String shopTabTitleName;
    private String TAG = "DeepLinkUtils";
    /**
     * Shared between retry scheduling and the delayed lineup and match posts. Calling
     * removeCallbacksAndMessages(null) on it, in stopTheScheduler or before a lineup post, also
     * drops any pending posts of the other use.
     */
    public Handler handler;
    /**
     * Delay before the next retry. It is 0 for the first retry after an empty response and 3000 ms
     * once a retry has run, and it returns to 0 after a success or once the retries run out.
     */
    private int notificationRetryDelay;
    /**
     * Number of retries run so far for the current request; scheduleDataLoadingForDeepLinkData
     * caps it at 4.
     */
    private int notificationRetryCounter;
    /**
     * Set to true by openMutvMyLibrary when it posts the library screen; this class never resets
     * it.
     */
    public static boolean FROM_LIST_DEEPLINK =false;
    private String mutvMemberStatus;
    private String getPlatformChannel;
    private String shopWebviewTabName;
    private String tabNameInShopDeepLinkWebview;
    private boolean isValidTab;
    /**
     * Parsed form of the HomeActivity launch intent, built in startDeeplinkCheck. It supplies the
     * query string for email validation and parent consent links, and it handles the first doc of
     * each API answer in onResponse. On a deeplink_call answer it is rebuilt from the current
     * activity's intent if it is still null.
     */
    private DeepLink deepLink;

    /**
     * Creates the shared instance on first use; later calls return the same object together with
     * its state.
     */
    public static DeepLinkUtils getInstance() {
        if (deepLinkUtils == null) {
            deepLinkUtils = new DeepLinkUtils();
        }
        return deepLinkUtils;
    }


    /**
     * Makes a relative CTA absolute by adding the configured protocol and site host while keeping
     * path and query; for example "/en/news?x=1" becomes "<protocol>://<site host>/en/news?x=1". A
     * URL that already has a host is returned as parsed. Callers must not pass null;
     * getDestinationUrl guards against empty input.
     */
    public String checkUrlHostName(String url) {
        Uri uri = Uri.parse(url);
        if (TextUtils.isEmpty(uri.getHost())) {
            String host = MUAppConfig.INSTANCE.getSITE_HOST();
            uri = uri.buildUpon()
                    .scheme(MUAppConfig.INSTANCE.getURL_PROTOCOL())
                    .authority(host).build();
        }
        return uri.toString();
    }


    /**
     * Besides answering, this runs checkScreenNameWithUrl, which reruns navigationControl and
     * rewrites the rule statics, Constant.ISVALIDTAB and the screenShopTabName preference. Every
     * call therefore changes state that handleDeeplinkNicely and onClickDeeplinkHandled read
     * later.
     */
    public static boolean hasInternalDeeplink(String url) {
        checkScreenNameWithUrl(url);
        LoggerUtils.e("Today","TAB_NAME_WEBVIEW_URL in hasInternalDeeplink  ::"+ Constant.TAB_NAME_WEBVIEW_URL);
        LoggerUtils.e("Today","TAB_NAME_WEBVIEW_URL in url.contains  ::"+ url.contains(MUAppConfig.INSTANCE.getSITE_HOST_SHOP()));
        LoggerUtils.e("Today","URL in hasInternalDeeplink  ::"+ url);
        LoggerUtils.e("Today","ISVALIDTAB  ::"+ Constant.ISVALIDTAB);
        LoggerUtils.e("Today","Screen  ::"+ Screen);
         // URLs containing the configured SCAYLE_API_URL text are checked against the shop host,
         // and all others against the site host. In both cases the link also counts as internal
         // when a shop web view tab was matched (ISVALIDTAB), or when the matched rule's screen
         // name contains the stored web view tab name. Because && binds tighter than ||, the last
         // three tests form one alternative.
         if (url.contains(MUAppConfig.INSTANCE.getSCAYLE_API_URL())) {
            return isUrlOnHost(url, MUAppConfig.INSTANCE.getSITE_HOST_SHOP()) || Constant.ISVALIDTAB || !TextUtils.isEmpty(Constant.TAB_NAME_WEBVIEW_TYPE) && !TextUtils.isEmpty(Screen) && Screen.toLowerCase().contains(Constant.TAB_NAME_WEBVIEW_TYPE.toLowerCase());
        } else {
            return isUrlOnHost(url, MUAppConfig.INSTANCE.getSITE_HOST()) || Constant.ISVALIDTAB || !TextUtils.isEmpty(Constant.TAB_NAME_WEBVIEW_TYPE) && !TextUtils.isEmpty(Screen) && Screen.toLowerCase().contains(Constant.TAB_NAME_WEBVIEW_TYPE.toLowerCase());
        }
    }

    /**
     * Case-insensitive host test that also accepts sub-domains. With site host H, the hosts H and
     * m.H pass, while xH fails because the suffix must start with a dot. An empty URL, an empty
     * expected host or a URL with no readable host gives false.
     */
    private static boolean isUrlOnHost(String url, String siteHost) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(siteHost)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        // A schemeless value such as "H/path" parses with no host, so "//" is prefixed to turn its
        // first segment into the authority. Values that already contain "://" are not parsed a
        // second time.
        if (TextUtils.isEmpty(host) && !url.contains("://")) {
            host = Uri.parse("//" + url).getHost();
        }
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase();
        String expected = siteHost.toLowerCase();
        return host.equals(expected) || host.endsWith("." + expected);
    }


    /**
     * Null or empty input gives null, which onClickDeeplinkHandled and
     * onClickDeeplinkHandledFromPlayer treat as nothing to open. Any other input goes through
     * checkUrlHostName.
     */
    public String getDestinationUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return checkUrlHostName(url);
    }


    /**
     * Builds a message whose CTA is the relative EPG schedule path of the saved alarm item, so
     * that startDeeplinkCheck can route it like a pushed message.
     */
    private NotificationModal prepareAlarm(String itemdId){

            NotificationModal notificationModal= new NotificationModal();
            notificationModal.setCta("en/epg/schedule/"+ itemdId);
            return  notificationModal;
        }


    /**
     * Entry point for the HomeActivity intent. It may first inject a saved EPG alarm as the
     * "message" extra. It then builds the DeepLink, remembers the activity, turns the intent into
     * a CTA and a NotificationModal, and routes both through openDeeplinkPages. It returns without
     * routing when the activity is null, or when a "message" extra is present but unreadable.
     */
    public void startDeeplinkCheck(Context context, HomeActivity to, boolean isUpsell) {

        LoggerUtils.d("Today", "startDeeplinkCheck called");
        if (to == null) {
            return;
        }
        Intent intent = to.getIntent();
        // Saved EPG alarm item id; an empty value means no alarm is pending.
        String id = Preferences.getInstance(context).getFromPrefs("video_AlarmModel_id", "");
        boolean frommutv = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("REMINDERFROMUTV", false);
        LoggerUtils.d("EPGIntent", "EXIT in startDeeplink>>" + intent.hasExtra("EXIT"));


        String previewType = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("PodcastPreviewType", "");


        // The alarm is injected only when an id is saved, the podcast preview type is not
        // "preview" and the intent carries EXIT. The id is then cleared so the same alarm is not
        // routed twice. This happens before the DeepLink is built and before the extras are read,
        // so both see the injected message.
        if (!id.equalsIgnoreCase("") && !previewType.equalsIgnoreCase("preview")) {
            if (intent.hasExtra("EXIT")) {
                intent.putExtra("message", prepareAlarm(id));
                Preferences.getInstance(context).saveToPrefs("video_AlarmModel_id", "");
            }
        }

        LoggerUtils.d("Today", "startDeeplinkCheck intent::" + intent.getData());
        // Built from the intent after any alarm injection; openDeeplinkPages and onResponse read
        // this field later.
        deepLink = new DeepLink(intent);
        mHomeActivity = to;
        to.switchTabHostVisibility(true);
        LoggerUtils.d("Today", "startDeeplinkCheck hasDeepLink::" + deepLink.hasDeepLink());

        if (deepLink.hasDeepLink()) {
            Bundle extras = intent.getExtras();
            if (extras == null)
                extras = new Bundle();
            // An empty Bundle replaces a null one so the key checks below can run;
            // containsKey("message") is then false.
            NotificationModal item = extras.getParcelable("message");
            String cta;
            // A parceled message that reads as null ends the method without routing and without
            // setting shouldShowTooltip.
            if (extras.containsKey("message")) {
                if (item == null) {
                    return;
                }
                cta = item.getCta();

                // When notificationBraze is "braze" and a ctaUrl extra exists, the CTA is taken
                // from that URL through fetchCtaBraze. The message is then rebuilt by
                // prepareNotificationItem, which keeps only the CTA and any LIVESTAT event type,
                // not the other fields of the parceled message.
                if (extras.getString("notificationBraze") != null && extras.getString("notificationBraze").equals("braze") && extras.getString("ctaUrl") != null) {
                    String url = extras.getString("ctaUrl");
                    cta = deepLink.fetchCtaBraze(url);
                    item = prepareNotificationItem(cta, null);
                }
            } else {

                // Links to the hard-coded store host, or links containing SCAYLE_API_URL, keep the
                // full data URI as CTA so that host and query reach the shop handling; other links
                // take deepLink.fetchCta. This branch reads getData() directly, so it relies on a
                // data URI being present whenever no message extra is.
                if (intent.getData().toString().contains("store.lanvivex.com") || intent.getData().toString().contains(MUAppConfig.INSTANCE.getSCAYLE_API_URL())) {
                    cta = intent.getData().toString();
                } else {

                    cta = deepLink.fetchCta();
                }

                // A subscribe link that carries both android_productid and android_promo_offer_id
                // is kept in SubscriptionHolder together with its full URL. The subscribe branch
                // of handleDeeplinkNicely falls back to this held URL when the routed CTA lacks
                // those parameters.
                if (intent.getData().toString().contains("/mutv/subscribe") && intent.getData().toString().contains("android_productid") && intent.getData().toString().contains("android_promo_offer_id")) {
                    Uri uri = Uri.parse(intent.getData().toString());
                    if (uri != null) {
                        String productId = uri.getQueryParameter("android_productid");
                        String promoId = uri.getQueryParameter("android_promo_offer_id");
                        SubscriptionHolder.set(new SubscriptionOfferModal(productId, promoId, intent.getData().toString()));
                    }
                }


                // Messages built from the data URI also carry the match id that parseMatchId finds
                // in the full launch URI, or null when it finds none.
                item = prepareNotificationItem(cta, null);
                if (deepLink.fetchUri() != null)
                    item.setMatchId(parseMatchId(deepLink.fetchUri().toString()));
            }
            // Cleared first so that only branches which finish the job set it again.
            // IS_DEEPLINK_INPROCESS is cleared here only when the link was handled and no API call
            // is pending; otherwise onResponse, onFailure or callMatchCenterActivity clear it.
            to.isDeeplinkHandled = false;
            openDeeplinkPages(cta, item, false, to,isUpsell);
            if (mHomeActivity.isDeeplinkHandled && !HomeActivity.DEEPLINK_API_CALL_INPROCESS) {
                HomeActivity.IS_DEEPLINK_INPROCESS = false;
            }
            ManuUtils.removeToolTip(to);
        }
        // Runs whether or not a deep link existed, but not after the early return for an
        // unreadable message.
        Constant.shouldShowTooltip = true;
        return;
    }

    /**
     * Posted on the main looper 1000 ms later so that the podcast tab switch made just before has
     * taken effect. epgItemID is the last path segment for a schedule item link and null for the
     * schedule page. mHomeActivity is read when the post runs, not when it is posted.
     */
    public static void  openEPGScheduleScreen(String epgItemID){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> mHomeActivity.openEpgScheduleFragment(epgItemID), 1000);
    }

    /**
     * The library screen opens 1000 ms later on the main looper, after the caller's tab switch.
     * FROM_LIST_DEEPLINK is set at once, and MYLIST_END_POINT, which the caller assigns right
     * after this returns, is already set by the time the post runs.
     */
    public static void  openMutvMyLibrary(){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> mHomeActivity.openMyListFragment(), 1000);
        FROM_LIST_DEEPLINK=true;
    }

    /**
     * Returns the url when it is absolute, otherwise null.
     */

    public String getSpotlightUrl(String url) {
        if (url.startsWith("http")
                || url.startsWith(MUAppConfig.INSTANCE.getURL_PROTOCOL())
                || url.startsWith("www.")) {
            return url;
        }
        return null;
    }


    /**
     * Returns the fully qualified CTA url of the upsell object.
     */
    public String getDestinationUrl(UpsellDocObject upSellObject) {
        // Same host completion as checkUrlHostName, applied to the object's CTA URL; an empty or
        // null CTA gives null instead of a URL.
        String url = upSellObject.getmCtaurl();
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (TextUtils.isEmpty(uri.getHost())) {
                String host = MUAppConfig.INSTANCE.getSITE_HOST();
                uri = uri.buildUpon()
                        .scheme(MUAppConfig.INSTANCE.getURL_PROTOCOL())
                        .authority(host).build();
            }
            return uri.toString();
        }
        return null;
    }

    /**
     * Works like the UpsellDocObject overload but reads the public CTAUrl field of the Upsell
     * card.
     */
    public String getDestinationUrl(Upsell upSellObject) {
        String url = upSellObject.CTAUrl;
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (TextUtils.isEmpty(uri.getHost())) {
                String host = MUAppConfig.INSTANCE.getSITE_HOST();
                uri = uri.buildUpon()
                        .scheme(MUAppConfig.INSTANCE.getURL_PROTOCOL())
                        .authority(host).build();
            }
            return uri.toString();
        }
        return null;
    }

    public NotificationModal prepareNotificationItem(String cta, String cardType) {
        MyUnitedScreenHelper.PushTypes eventType = null;
        if (!TextUtils.isEmpty(cta)) {
            if (cta.contains("/influencer") || cta.contains("/histogram")) {

                eventType = MyUnitedScreenHelper.PushTypes.LIVESTAT;
                // English is tested first, so a CTA containing both language segments is cut at
                // the English one. A CTA containing neither keeps its host.
                if (cta.contains("/" + LocaleUtility.ENGLISH_LANG_CODE + "/")) {
                    cta = cta.substring(cta.indexOf("/" + LocaleUtility.ENGLISH_LANG_CODE));
                } else if (cta.contains("/" + LocaleUtility.CHINESE_LANG_CODE + "/")) {
                    cta = cta.substring(cta.indexOf("/" + LocaleUtility.CHINESE_LANG_CODE));
                }
            }
        }

        NotificationModal notificationModal = new NotificationModal();
        notificationModal.setEventType(eventType != null ? eventType.toString() : null);
        notificationModal.setCta(cta);
        if (cardType != null) {
            notificationModal.setCardType(cardType);
        }
        return notificationModal;
    }

    /**
     * Extracts the match id from a match centre or prediction CTA.
     */
    public String parseMatchId(String cta) {
        // Only match CTAs are parsed: the CTA must contain both the MATCHES and MATCH_CENTER
        // texts, or the PREDICTION text, otherwise the result is null. A "matchid" query value
        // wins. Failing that, non-prediction CTAs with a hyphen take the text after the last
        // hyphen ("…/x-y-123" gives "123"), and the rest take the last path segment. Because the
        // query is read from the lowercased CTA, an id found there comes back lowercased.
        if (TextUtils.isEmpty(cta)) {
            return null;
        }

        String keyMatchId = null;
        if (cta != null && caseInsensitiveCompare(cta.toLowerCase(), Constant.DeepLinkingPages.MATCHES.toString()) && caseInsensitiveCompare(cta.toLowerCase(), Constant.DeepLinkingPages.MATCH_CENTER.toString()) || cta != null && caseInsensitiveCompare(cta.toLowerCase(), Constant.DeepLinkingPages.PREDICTION.toString())) {
            if (cta.toLowerCase().contains("?")) {
                Uri uri = Uri.parse(cta.toLowerCase());
                if (uri != null && !TextUtils.isEmpty(uri.getQueryParameter("matchid"))) {
                    keyMatchId = uri.getQueryParameter("matchid").trim();
                }
            }

            if (TextUtils.isEmpty(keyMatchId)) {
                // Prediction CTAs and CTAs without a hyphen fall back to the text after the last
                // slash, so a trailing slash yields an empty id.
                if (!cta.toLowerCase().contains(Constant.DeepLinkingPages.PREDICTION.toString()) && cta != null && cta.toLowerCase().contains("-")) {
                    keyMatchId = cta.substring(cta.lastIndexOf('-') + 1).trim();
                } else {
                    keyMatchId = cta.substring(cta.lastIndexOf('/') + 1).trim();
                }
            }
        }
        return keyMatchId;
    }


    /**
     * Main router. In order, it records HomeActivity, handles story links (dest "1"), and sends
     * external links to the browser. It then handles the match-centre, daily-streak and appearance
     * link types, and sends unsupported Chinese links to United Now. Next it tries
     * handleDeeplinkNicely, checkLineupDeeplink, item-id lookups and its own path chain, or opens
     * United Now for spotlight messages. It returns false only for a null context or a URL
     * encoding failure; every other outcome returns true, including one that opens nothing.
     * message must not be null.
     */
    public boolean openDeeplinkPages(String cta, NotificationModal message, boolean isAdcard, Context to,boolean isUpsell) {

        LoggerUtils.d("openDeeplinkPages","..call");
        if (to == null) {
            return false;
        }

        // The PIP flags are reset before routing; openSelectedTab and the live video screens read
        // them.
        LiveVideoPIPActivity.disableUserHint = true;
        LiveVideoPIPActivity.isNotificationTappedInPIP = false;


        if (to instanceof HomeActivity) {
            mHomeActivity = (HomeActivity) to;
        }

        // Resets the NewsSection preference for every routed link.
        Preferences.getInstance(to).saveToPrefs("NewsSection","false");
        // Without any known HomeActivity, the link is handed to a new HomeActivity through its
        // intent extras, with destroyActivities false, and routing stops here.
        if (mHomeActivity == null) {
            goBackToHomeActivity(to, isAdcard, cta, message.getDest(), false);
            return true;
        }

        if (mHomeActivity == null) {
            if (CurrentContext.getInstance().getParentActivity() instanceof HomeActivity) {
                mHomeActivity = (HomeActivity) CurrentContext.getInstance().getParentActivity();
            }
        }

        // dest "1" marks a story link. The type and CTA are stored in Constant for other screens.
        // An open stories screen jumps to the CTA; otherwise HomeActivity is brought up (unless
        // isUpsell), the United Now tab is selected and the stories modal opens.
        if (message.getDest() != null && message.getDest().equals("1")) {
            Constant.DEST_TYPE = Integer.parseInt(message.getDest());
            Constant.DEST_TYPE_CTAURL = cta;

            if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity) {
                StoriesUnitedNowActivity storiesUnitedNowActivity = (StoriesUnitedNowActivity) CurrentContext.getInstance().getCurrentActivity();
                storiesUnitedNowActivity.deeplinkToPosition(cta);
                return true;
            } else {
                getBackHomeActivityForStories(to,isUpsell);
                mHomeActivity.updateTab(R.id.unitedNowItem, 0);
                mHomeActivity.isDeeplinkHandled = true;
                mHomeActivity.deeplinkToStoriesModal(cta);
                return true;
            }
        }


        // A CTA that looks like a link is made absolute through checkUrlHostName and written back
        // to the message, so later steps see the full URL. If hasInternalDeeplink rejects it, it
        // goes to the browser chooser and routing stops.
        if (!TextUtils.isEmpty(cta) && (cta.contains("/") || cta.contains("http") || cta.contains("www"))) {

            LoggerUtils.e("Today","INSET CTA above :"+cta);
            if (!cta.contains("store") || !cta.contains(MUAppConfig.INSTANCE.getSCAYLE_API_URL())) {
                cta = checkUrlHostName(cta);
            }
            if (message != null) {
                LoggerUtils.e("INBOX2","INSET CTA");
                LoggerUtils.e("Today","INSET CTA :"+cta);
                message.setCta(cta);
                LoggerUtils.e("Today","hasInternalDeeplink :"+hasInternalDeeplink(cta));

                LoggerUtils.e("Today","messageCTA ::"+message.getCta());
                LoggerUtils.e("Today","IS VALID TAB"+Constant.ISVALIDTAB);
            }

            // This decision depends on the rule statics and ISVALIDTAB that the same
            // hasInternalDeeplink call writes.
            if (!hasInternalDeeplink(cta)) {
                LoggerUtils.e("INBOX", "INSET iN Deeplink");
                CommonUtils.chooseBrowser(to, cta);
                return true;
            }
        }

        // The app language decides several branches below; only the English and Chinese codes are
        // tested.
        String currentLanguage = LocaleUtility.getAppLanguage();

        Log.d(TAG, "GalroTroDeepLink message.getLinkType() :" + message.getLinkType());
        // A matchcenter_event link may first switch HomeActivity to United Now, when the switch
        // flag is set and no live stream is available. If MatchCenterActivity is in front, its now
        // pager moves to page 1 and the card type picks the NextGen screen. When that page is not
        // a NextGenMainFragment, or the pager or adapter is missing, a new match centre is started
        // instead.
        if (message != null && message.getLinkType() != null && message.getLinkType().equals("matchcenter_event")) {

            if (Constant.switchTabToUnitedNow && !LiveVideoFragment.isLiveStreamAvailable) {
                goBackToHomeActivity(to, isAdcard, cta, message.getDest(), true);
                if (mHomeActivity.getCurrentSelectedTab() != R.id.unitedNowItem) {
                    Constant.switchTabToUnitedNow = false;
                    mHomeActivity.isDeeplinkHandled = true;
                    mHomeActivity.updateTab(R.id.unitedNowItem, 0);
                    mHomeActivity.scrollToTop();
                }
            }

            if (CurrentContext.getInstance().getCurrentActivity() instanceof MatchCenterActivity) {
                MatchCenterActivity matchCenterActivity = (MatchCenterActivity) CurrentContext.getInstance().getCurrentActivity();
                NowWrapperFragment mNowWrapperFragment = matchCenterActivity.getMNowWrapperFragment();
                if (mNowWrapperFragment != null && mNowWrapperFragment.viewPager != null) {
                    mNowWrapperFragment.viewPager.setCurrentItem(1, true);
                    if (mNowWrapperFragment.viewPager.getAdapter() != null) {
                        NowPagerAdapter pagerAdapter = (NowPagerAdapter) mNowWrapperFragment.viewPager.getAdapter();
                        Fragment currentFragment = pagerAdapter.getFragment(mNowWrapperFragment.viewPager.getCurrentItem());
                        if (currentFragment instanceof NextGenMainFragment) {

                            if (message.getCardType() != null && message.getCardType().equalsIgnoreCase(Constant.CardType.MATCH_HIGHLIGHTS.toString())) {
                                ((NextGenMainFragment) currentFragment).openMatchStats(1);
                            } else if (message.getCardType() != null && message.getCardType().equalsIgnoreCase(Constant.CardType.MATCH_STATS.toString())) {
                                // The player id is the fourth path part, counted from the first
                                // "en" in the CTA. For example, "…/en/match/stats/p7" splits into
                                // en, match, stats and p7, and opens the histogram for "p7".
                                // multiplePlayer CTAs select the tab instead, and shorter paths
                                // open match stats.
                                String url = message.getCta().substring(message.getCta().indexOf("en"));
                                String[] params = url.split("/");
                                if (params.length > 3 && !cta.contains("multiplePlayer")) {
                                    HistogramFragment.Companion.setSTATS_CTA_URL(cta);
                                    ((NextGenMainFragment) currentFragment).pushHistogramFromNotification(params[3]);
                                } else if (cta.contains("multiplePlayer")) {
                                    ((NextGenMainFragment) currentFragment).setTabIndexFromNowFragment();
                                }else{
                                    ((NextGenMainFragment) currentFragment).openMatchStats(1);
                                }
                            } else if (!TextUtils.isEmpty(message.getCta()) && caseInsensitiveCompare(message.getCta(), "/" + Constant.DeepLinkingPages.PREDICTION.toString())) {
                                ((NextGenMainFragment) currentFragment).openPredictionHomeTab(message.getCta());
                                } else {
                callMatchCenterActivity(mHomeActivity, message,isUpsell);
                            }
                        } else {
            callMatchCenterActivity(mHomeActivity, message,isUpsell);
                        }
                    }
                } else {
                    callMatchCenterActivity(mHomeActivity, message,isUpsell);
                }
            } else {
                // Outside MatchCenterActivity, contexts other than HomeActivity and
                // SeasonPredictionActivity are first sent back to HomeActivity, and then a match
                // centre is started from it.
                if (!(to instanceof HomeActivity) && !(to instanceof SeasonPredictionActivity)) {
                    goBackToHomeActivity(to, isAdcard, cta, message.getDest(), true);
                }

                callMatchCenterActivity(mHomeActivity, message,isUpsell);
            }

            return true;
        } else if (message != null && message.getLinkType() != null && message.getLinkType().equals("daily_streaks_event")) {
            LoggerUtils.e("INBOX3","INSET CTA");
            if (currentLanguage.equalsIgnoreCase(LocaleUtility.CHINESE_LANG_CODE)) {
                goBackToHomeActivity(to, isAdcard, cta, message.getDest(), true);
                mHomeActivity.updateTab(R.id.unitedNowItem, 0);
                return true;
            }
            if (!(to instanceof HomeActivity)) {
                goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
            }
            mHomeActivity.updateTab(R.id.myUnitedItem);
            if (CommonUtils.isUserLoggedIn(to)) {
                CommonUtils.openDailyStreakScreen(to);
            }
            return true;
        } else if (message != null && message.getLinkType() != null && message.getLinkType().equals("appearance_event")) {
            LoggerUtils.e("INBOX4","INSET CTA");
            if (currentLanguage.equalsIgnoreCase(LocaleUtility.CHINESE_LANG_CODE)) {
                goBackToHomeActivity(to, isAdcard, cta, message.getDest(), true);
                mHomeActivity.updateTab(R.id.unitedNowItem, 0);
                return true;
            }
            if (!(to instanceof HomeActivity)) {
                goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
            }
            mHomeActivity.updateTab(R.id.myUnitedItem);
            if (CommonUtils.isUserLoggedIn(to)) {
                CommonUtils.openMatchAppearanceScreen(to, 0);
            }
            return true;
        }

        // A Chinese user following a non-detail link that LocaleUtility does not support is sent
        // to the United Now tab instead, and the link counts as handled.
        if (!TextUtils.isEmpty(cta) && !cta.toLowerCase().contains("/detail/") && currentLanguage.equalsIgnoreCase(LocaleUtility.CHINESE_LANG_CODE) && !LocaleUtility.isDeeplinkSupported(to, cta)) {
            goBackToHomeActivity(to, isAdcard, cta, message.getDest(), true);
            mHomeActivity.updateTab(R.id.unitedNowItem, 0);
            mHomeActivity.isDeeplinkHandled = true;
            return true;
        }
        LoggerUtils.e("Today","IS VALID TAB"+Constant.ISVALIDTAB);
        // CTAs that matched a shop web view tab keep their exact URL; all others are rewritten by
        // generateLanguageSpecificCTA for the app language.
        if (!Constant.ISVALIDTAB) {
            cta = LocaleUtility.generateLanguageSpecificCTA(cta);
            LoggerUtils.d("openDeeplinkPages","..call"+cta);
        }
        // Match alert push types and LIVESTREAM pushes count as spotlight messages: they skip the
        // path chain below and end on the United Now tab.
        boolean isSpotlightType = false;
        if (message != null) {
            message.setCta(cta);
            isSpotlightType = isMatchAlerts(MyUnitedScreenHelper.PushTypes.fromStringValue(message.getEventType()))
                    || (pushDeeplinkAction(MyUnitedScreenHelper.PushTypes.fromStringValue(message.getEventType())) == DeepLink.Action.OpenUnitedNow);
        }
        LoggerUtils.d("Today", "message in:" + message.getCta());
        // A true answer means handleDeeplinkNicely consumed the link, so HomeActivity is marked
        // handled and nothing else runs. A false answer lets the steps below try.
        boolean didHandleDeeplinkSeparately = handleDeeplinkNicely(message, isAdcard, to,isUpsell);
        LoggerUtils.d("Today", "GalroTroDeepLink didHandleDeeplinkSeparately>>>: " + didHandleDeeplinkSeparately);
        if (didHandleDeeplinkSeparately) {

            LoggerUtils.d("Today ", "didHandleDeeplinkSeparately :"+didHandleDeeplinkSeparately);
            LoggerUtils.d("Today ", "mHomeActivity :"+to);
            if (mHomeActivity != null) {
                mHomeActivity.isDeeplinkHandled = true;
            }
            return true;
        }

        // The steps below use mHomeActivity, so other contexts are first sent back to it. With
        // destroyActivities false, goBackToHomeActivity leaves the video modal, stories,
        // collection and player profile screens where they are.
        if (!(to instanceof HomeActivity)) {
            goBackToHomeActivity(to, isAdcard, cta, message.getDest(), false);
        }

        // Lineup and prediction links for a live or current match are finished here.
        boolean isLineUpDeeplink = checkLineupDeeplink(message, mHomeActivity,isUpsell);
        if (isLineUpDeeplink) {
            return true;
        }

        if (!TextUtils.isEmpty(cta) && !isSpotlightType) {

            // With link type "id", the CTA is an item id: the loader is shown and the item is
            // fetched with the tag PUSH_CALL. onResponse then routes the first returned doc or
            // schedules a retry.
            if (message != null && message.getLinkType() != null && message.getLinkType().equals("id")) {
                mHomeActivity.showOrHideLoaderGifView(true);
                HomeActivity.DEEPLINK_API_CALL_INPROCESS = true;
                ManuApiRequesetHandler.getItem("PUSH_CALL", cta, this);
                return true;
            }

            try {

                // caseInsensitiveCompare is a substring test, so the first entry whose text the
                // CTA contains wins; keep narrower entries ahead of broader ones when editing this
                // chain. History and fans links open an in-app web view of the absolute URL with
                // "?request=muapp" appended.
                if (caseInsensitiveCompare(cta.toLowerCase(), currentLanguage + "/" + Constant.DeepLinkingPages.HISTORY.toString())) {

                    mHomeActivity.isDeeplinkHandled = true;
                    CommonUtils.openWebView(Constant.DeepLinkingPages.HISTORY.toString(), checkUrlHostName(cta) + "?request=muapp", 58, null, mHomeActivity);
                } else if (caseInsensitiveCompare(cta.toLowerCase(), currentLanguage + "/" + Constant.DeepLinkingPages.FANS.toString())) {
                    mHomeActivity.isDeeplinkHandled = true;
                    CommonUtils.openWebView(Constant.DeepLinkingPages.FANS.toString(), checkUrlHostName(cta) + "?request=muapp", 58, null, mHomeActivity);
                } else if (cta.startsWith("%7B")) {
                    HomeActivity.DEEPLINK_API_CALL_INPROCESS = true;
                    ManuApiRequesetHandler.getItem("PUSH_CALL", cta, this);
                    return true;
                } else if (cta.toLowerCase().contains("/detail/")) {
                    handleDetailDeeplink(cta);
                } else if (caseInsensitiveCompare(cta.toLowerCase(), "/" + Constant.DeepLinkingPages.HISTOGRAM.toString())) {

                    if (mHomeActivity.getCurrentSelectedTab() != R.id.unitedNowItem) {
                        mHomeActivity.updateTab(R.id.unitedNowItem, 0);
                    } else {
                        if (mHomeActivity.getmBinding().viewpager != null && mHomeActivity.getmBinding().viewpager.getCurrentItem() == 0) {
                            mHomeActivity.updateTab(R.id.unitedNowItem, 0);
                        }
                    }
                    mHomeActivity.isDeeplinkHandled = true;
                    mHomeActivity.openAlternateScreen(cta, true, message, isAdcard);
                } else if (caseInsensitiveCompare(cta.toLowerCase(), "/" + Constant.DeepLinkingPages.INFLUENCER.toString())) {

                    if (mHomeActivity.getCurrentSelectedTab() != R.id.unitedNowItem) {
                        mHomeActivity.updateTab(R.id.unitedNowItem, 0);
                    } else {
                        if (mHomeActivity.getmBinding().viewpager != null && mHomeActivity.getmBinding().viewpager.getCurrentItem() == 0) {
                            mHomeActivity.updateTab(R.id.unitedNowItem, 0);
                        }
                    }
                    mHomeActivity.isDeeplinkHandled = true;
                    mHomeActivity.openAlternateScreen(cta, false, message, isAdcard);
                } else if (caseInsensitiveCompare(cta.toLowerCase(), "/" + Constant.DeepLinkingPages.STICKERS.toString())) {
                    mHomeActivity.isDeeplinkHandled = true;
                    mHomeActivity.updateTab(R.id.myUnitedItem);
                    if (cta.toLowerCase().endsWith(Constant.DeepLinkingPages.STICKERS.toString())) {
                        openStickersTab(true);
                    }
                } else if (caseInsensitiveCompare(cta.toLowerCase(), currentLanguage + "/" + Constant.DeepLinkingPages.UNITED_NOW.toString())
                        || caseInsensitiveCompare(cta.toLowerCase(), currentLanguage + "/" + Constant.DeepLinkingPages.LIVE_EVENT.toString())
                        || caseInsensitiveCompare(cta.toLowerCase(), currentLanguage + "/" + ManUApplication.getInstance().getResources().getString(R.string.docs_type_matchcenter) + "/" + Constant.DeepLinkingPages.LIVE_EVENT.toString())
                        || caseInsensitiveCompare(cta.toLowerCase(), currentLanguage + "/" + Constant.DeepLinkingPages.LIVE_STREAM.toString())
                        || caseInsensitiveCompare(cta.toLowerCase(), currentLanguage + "/" + Constant.DeepLinkingPages.LIVE_STREAM_AUDIO.toString())
                        || caseInsensitiveCompare(cta.toLowerCase(), currentLanguage + "/" + Constant.DeepLinkingPages.LIVE_STREAM_AUDIO_MATCHCENTER.toString())
                ) {
                    // These live and United Now links finish without an API call, so the
                    // in-process flag is cleared at once. Audio links work only with an English
                    // path segment and otherwise return with nothing opened; the match-centre
                    // audio link only sets a flag for the screen to read.
                    mHomeActivity.isDeeplinkHandled = true;
                    HomeActivity.IS_DEEPLINK_INPROCESS = false;
                    if (caseInsensitiveCompare(cta.toLowerCase(), currentLanguage + "/" + Constant.DeepLinkingPages.LIVE_STREAM_AUDIO.toString())) {
                        if (!cta.contains("/" + LocaleUtility.ENGLISH_LANG_CODE + "/")) {
                            return true;
                        }
                        Constant.IS_LIVE_UNITED_AUDIO_DEEPLINK = true;
                        mHomeActivity.startLiveAudioInstance();
                    } else if (caseInsensitiveCompare(cta.toLowerCase(), currentLanguage + "/" + Constant.DeepLinkingPages.LIVE_STREAM_AUDIO_MATCHCENTER.toString())) {

                        if (!cta.contains("/" + LocaleUtility.ENGLISH_LANG_CODE + "/")) {
                            return true;
                        }
                        mHomeActivity.isDeeplinkHandled = true;
                        Constant.IS_LIVE_AUDIO_MATCH_CENTER_DEEPLINK_PAGE = true;
                    } else if (caseInsensitiveCompare(cta.toLowerCase(), currentLanguage + "/" + Constant.DeepLinkingPages.LIVE_STREAM.toString())) {
                        Constant.IS_LIVE_VIDEO_DEEPLINK = true;
                        mHomeActivity.startLiveVideoFragment();
                    }
                    // Page 1 of the home pager holds HomeFragment, as this cast and the similar
                    // ones in this class assume; its now list is scrolled to the top.
                    mHomeActivity.updateTab(R.id.unitedNowItem);
                    if (mHomeActivity.getmBinding().viewpager.getAdapter() != null) {
                        HomePagerAdapter adapter = (HomePagerAdapter) mHomeActivity.getmBinding().viewpager.getAdapter();
                        HomeFragment homeFragment = (HomeFragment) adapter.getItem(1);
                        homeFragment.scrollNowToTop();
                    }


                } else if (caseInsensitiveCompare(cta.toLowerCase(), currentLanguage + "/" + Constant.DeepLinkingPages.EMAIL_VALIDATION.toString())) {
                    // Email validation and parent consent links load the verification bridge page
                    // into HomeFragment's login page, with the launch deep link's query string
                    // appended from deepLink.fetchQueryParameter. deepLink must therefore be built
                    // before such a link is routed.
                    mHomeActivity.isDeeplinkHandled = true;
                    mHomeActivity.updateTab(R.id.myUnitedItem);
                    String url = MUAppConfig.INSTANCE.getGIGYA_WEB_BRIDGE_URL() + "GigyaAccountVerification?platform=Android&request=muapp&" + deepLink.fetchQueryParameter();
                    if (mHomeActivity.getmBinding().viewpager.getAdapter() != null) {
                        HomePagerAdapter adapter = (HomePagerAdapter) mHomeActivity.getmBinding().viewpager.getAdapter();
                        HomeFragment homeFragment = (HomeFragment) adapter.getItem(1);
                        homeFragment.updateLoginPage(url, mHomeActivity.getString(R.string.title_email_verification));
                    }
                } else if (caseInsensitiveCompare(cta.toLowerCase(), currentLanguage + "/" + Constant.DeepLinkingPages.PARENT_CONSENT.toString())) {
                    mHomeActivity.isDeeplinkHandled = true;
                    mHomeActivity.updateTab(R.id.myUnitedItem);
                    String url = MUAppConfig.INSTANCE.getGIGYA_WEB_BRIDGE_URL() + "GigyaAccountVerification?platform=Android&request=muapp&" + deepLink.fetchQueryParameter();
                    if (mHomeActivity.getmBinding().viewpager.getAdapter() != null) {
                        HomePagerAdapter adapter = (HomePagerAdapter) mHomeActivity.getmBinding().viewpager.getAdapter();
                        HomeFragment homeFragment = (HomeFragment) adapter.getItem(1);
                        homeFragment.updateLoginPage(url, mHomeActivity.getString(R.string.title_Parent_Consent));
                    }
                } else {

                    // Any other link opens as an in-app web view of its absolute URL.
                    CommonUtils.openWebView("", checkUrlHostName(cta) + "?request=muapp", 58, null, mHomeActivity);
                }
            } catch (UnsupportedEncodingException e) {
                // Only this failure and a null context make openDeeplinkPages return false.
                return false;
            }
        } else if (TextUtils.isEmpty(cta) || message == null || message.getEventType() == null || isSpotlightType) {
            // For influencer and histogram
            if (!TextUtils.isEmpty(cta) && caseInsensitiveCompare(cta.toLowerCase(), "/" + Constant.DeepLinkingPages.HISTOGRAM.toString())) {

                // Reached for an empty CTA or a spotlight message. Histogram and influencer CTAs
                // still open their alternate screen first.
                mHomeActivity.isDeeplinkHandled = true;
                mHomeActivity.openAlternateScreen(cta, true, message, isAdcard);
            } else if (!TextUtils.isEmpty(cta) && caseInsensitiveCompare(cta.toLowerCase(), "/" + Constant.DeepLinkingPages.INFLUENCER.toString())) {

                mHomeActivity.isDeeplinkHandled = true;
                mHomeActivity.openAlternateScreen(cta, false, message, isAdcard);
            }

            // United Now is then selected and scrolled to the top for empty CTAs and spotlight
            // messages, or when another tab is active, or when the home pager is on page 0.
            if (TextUtils.isEmpty(cta) || isSpotlightType || (mHomeActivity.getCurrentSelectedTab() != R.id.unitedNowItem) || (mHomeActivity.getmBinding().viewpager != null && mHomeActivity.getmBinding().viewpager.getCurrentItem() == 0)) {
                mHomeActivity.isDeeplinkHandled = true;
                mHomeActivity.updateTab(R.id.unitedNowItem);
                if (mHomeActivity.getmBinding().viewpager.getAdapter() != null) {
                    HomePagerAdapter adapter = (HomePagerAdapter) mHomeActivity.getmBinding().viewpager.getAdapter();
                    HomeFragment homeFragment = (HomeFragment) adapter.getItem(1);
                    homeFragment.scrollNowToTop();
                }
            }
        }
        return true;
    }

    void handleDetailDeeplink(String cta) throws UnsupportedEncodingException {
        LoggerUtils.d("Today","handleDetailDeeplink called");
        if (cta.contains("/detail/")) {
            if (cta.contains("/" + LocaleUtility.ENGLISH_LANG_CODE + "/")) {
                cta = cta.substring(cta.indexOf(LocaleUtility.ENGLISH_LANG_CODE));
            } else if (cta.contains("/" + LocaleUtility.CHINESE_LANG_CODE + "/")) {
                cta = cta.substring(cta.indexOf(LocaleUtility.CHINESE_LANG_CODE));
            }
        }

        if (cta.startsWith("/")) {
            cta = cta.substring(1);
        }
        LoggerUtils.d("Today","handleDetailDeeplink cta :"+cta);
        HomeActivity.DEEPLINK_API_CALL_INPROCESS = true;
        ManuApiRequesetHandler.onDeeplinkCall("deeplink_call", URLEncoder.encode(cta, "utf-8"), this);
    }

    /**
     * Tests the lowercased path of the message's CTA against an ordered chain of substring matches
     * and runs the first matching branch. True means the link was consumed. False lets
     * openDeeplinkPages keep trying; this happens for an empty CTA or path, no match, and matches
     * links outside HomeActivity or for non-English match links. It also happens for shop and
     * daily-streak-dialog branches that fall through, and for a HomeActivity with no current match
     * and no spotlight.
     */
    public boolean handleDeeplinkNicely(NotificationModal message, boolean isAdcard, Context to,boolean isUpsell) {

        Preferences preferences = Preferences.getInstance(to);
        // Screen name saved by checkScreenNameWithUrl during earlier hasInternalDeeplink calls; it
        // is empty when the last URL matched no rule screen.
        String shopScreenNameFromDeeplink = preferences.getFromPrefs("screenShopTabName", "");
        LoggerUtils.d("Today", "shopScreenNameFromDeeplink:::::" + shopScreenNameFromDeeplink);

        boolean reminderfromutv = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("REMINDERFROMUTV", false);
        String currentLanguage = LocaleUtility.getAppLanguage();
        LoggerUtils.d("TodayShopWebview", "message in handleDeeplinkNicely:::::" + message.getCta());
        if (message != null && !TextUtils.isEmpty(message.getCta())) {

            LoggerUtils.d("TodayShopWebview", "Notification modal CTA:::::" + message.getCta());

            // Every routed CTA is saved under SHOPDEEPLINKFROMDIFFERENTSCREEN before matching,
            // whichever branch later handles it.
            preferences.saveToPrefs("SHOPDEEPLINKFROMDIFFERENTSCREEN", message.getCta());
            Uri originalUri = Uri.parse(message.getCta());

            LoggerUtils.d("TodayShopWebview", "urlPath above2:::::" + originalUri.getPath());
            LoggerUtils.d("TodayShopWebview", "urlPath above2:::::" + message.getCta());

            // The URI path is used when it is not empty, otherwise the whole CTA. The value is
            // then lowercased, so every test below and every path passed to the server is
            // lowercase.
            String urlPath = !TextUtils.isEmpty(originalUri.getPath()) ? originalUri.getPath() : message.getCta();
            LoggerUtils.d("TodayShopWebview", "urlPath above:::::" + urlPath);
            if (TextUtils.isEmpty(urlPath)) {
                return false;
            }

            urlPath = urlPath.toLowerCase();


            LoggerUtils.d("TodayShopWebview", "urlPath:::::" + urlPath);
            LoggerUtils.d("TodayShopWebview", "originalUri:::::" + originalUri);
            // Web view tab name chosen by checkScreenNameWithUrl; the shop branch compares the
            // saved screen name with it.
            shopWebviewTabName = Constant.TAB_NAME_WEBVIEW_TYPE;

            LoggerUtils.d("TodayShopWebview", "shopWebviewTabName:::::" + shopWebviewTabName);
            // The tab name is the text after the last hyphen of the saved screen name; for example
            // "shop-kits" gives "kits". An empty name gives an empty string, because splitting ""
            // yields one empty element.
            String[] tabNameInShopDeepLinkWebview1 = shopScreenNameFromDeeplink.split("-");
            tabNameInShopDeepLinkWebview = tabNameInShopDeepLinkWebview1[tabNameInShopDeepLinkWebview1.length - 1];

            LoggerUtils.d(TAG, "tabNameInShopDeepLinkWebview :" + tabNameInShopDeepLinkWebview);

            Log.e(TAG, "checkurl GalroTroDeepLink handleDeeplinkNicely  urlPath::: " + urlPath);
            LoggerUtils.d("Today", "actionNotification outside::: " + urlPath);

            // Matches links. League tables open in their own SingleFragmentActivity, with the
            // whole CTA passed as filters. Contexts other than HomeActivity and
            // MatchCenterActivity are sent home, and the method then falls through to false. With
            // no match id and no MATCH_CENTER text, the matches listing opens. English users with
            // a match get MatchCenterActivity; other languages fall through.
            if (caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.MATCHES.toString())) {
                // League table links open as a standalone screen, TYPE_LEAUGE_TABLES, with the full
                // CTA passed as the filters.
                if (caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.LEAGUE_TABLE.toString())) {
                    Intent intent = new Intent(to, SingleFragmentActivity.class);
                    intent.putExtra("fragmentType", SingleFragmentActivity.TYPE_LEAUGE_TABLES);
                    intent.putExtra("filters", message.getCta());
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    to.startActivity(intent);
                    return true;
                }
                if (!(to instanceof HomeActivity) && !(to instanceof MatchCenterActivity)) {
                    goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                } else if (message.getCta() != null) {
                    String keyMatchId = message.getMatchId();
                    if (!caseInsensitiveCompare(message.getCta(), Constant.DeepLinkingPages.MATCH_CENTER.toString()) && TextUtils.isEmpty(keyMatchId)) {
                        openSelectedTab(false, Constant.DeepLinkingPages.MATCHES.toString(), true, false, message.getCta(), R.id.unitedNowItem);
                        return true;
                    }
                    if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                        callMatchCenterActivity(mHomeActivity, message, isUpsell);
                        return true;
                    }
                }
            } else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.NEWS_DETAIL.toString())
                    || caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.PRINTPRODUCT_DETAIL.toString())) {
                // News and print product detail pages keep the podcast tab if it is selected and
                // otherwise select United Now. They then send the path, from its language code
                // onward, to the server.
                if (!mHomeActivity.isPodCastTabSelected()) {
                    mHomeActivity.updateTab(R.id.unitedNowItem);
                }
                if (urlPath.contains(LocaleUtility.ENGLISH_LANG_CODE + "/")) {
                    urlPath = urlPath.substring(urlPath.indexOf(LocaleUtility.ENGLISH_LANG_CODE));
                } else if (urlPath.contains(LocaleUtility.CHINESE_LANG_CODE + "/")) {
                    urlPath = urlPath.substring(urlPath.indexOf(LocaleUtility.CHINESE_LANG_CODE));
                }

                mHomeActivity.isDeeplinkHandled = true;
                try {
                    HomeActivity.DEEPLINK_API_CALL_INPROCESS = true;
                    LoggerUtils.d(TAG, "Constant.DeepLinkingPages.NEWS_DETAIL.toString()");
                    ManuApiRequesetHandler.onDeeplinkCall("deeplink_call", URLEncoder.encode(urlPath, "utf-8"), this);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return true;
            } else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.COMPETITION_DETAIL.toString())) {
                LoggerUtils.d("Today","UNC deeplink called");
                if (urlPath.contains(LocaleUtility.ENGLISH_LANG_CODE + "/")) {
                    urlPath = urlPath.substring(urlPath.indexOf(LocaleUtility.ENGLISH_LANG_CODE));
                } else if (urlPath.contains(LocaleUtility.CHINESE_LANG_CODE + "/")) {
                    urlPath = urlPath.substring(urlPath.indexOf(LocaleUtility.CHINESE_LANG_CODE));
                }

                mHomeActivity.isDeeplinkHandled = true;
                try {
                    HomeActivity.DEEPLINK_API_CALL_INPROCESS = true;
                    LoggerUtils.d("Today","urlPath :"+urlPath);
                    ManuApiRequesetHandler.onDeeplinkCall("deeplink_call", URLEncoder.encode(urlPath, "utf-8"), this);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return true;
            } else if (caseInsensitiveCompare(urlPath, "action/request-notification-permissions")) {
                LoggerUtils.d("Today", "actionNotification inside" + urlPath);

                boolean isSystemNotification = CommonUtils.isNotificationEnabled(ManUApplication.getInstance());
                if (!isSystemNotification) {
                    BrazeAnalytics.INSTANCE.addCampaignCustomEvent(ManUApplication.getInstance(), "app_ask_push_permission");
                    BrazeAnalytics.INSTANCE.addCustomAttribute("app_asked_push_permission", "true", ManUApplication.getInstance());

                    // new Handler() binds to the calling thread's looper, so this branch must run
                    // on a looper thread such as the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Utils.INSTANCE.alertDialog(mHomeActivity);
                        }
                    }, 1000);

                }
                return true;
            } else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.MY_UNITED + "/" + Constant.CardType.DAILY_STREAKS_SCREEN)) {

                // Daily streak screen links select My United and open the screen only for
                // logged-in English users.
                if (!(to instanceof HomeActivity)) {
                    goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                }

                mHomeActivity.updateTab(R.id.myUnitedItem);
                if (CommonUtils.isUserLoggedIn(to) && LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                    CommonUtils.openDailyStreakScreen(to);
                }
                return true;
            } else if (caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.MY_UNITED.toString())) {
                // My United links. The language settings check runs on its own, before the chain
                // below. The other entries open settings screens (which need an Activity context),
                // login and sign-up, rewards, stickers, predictions, season score, appearances or
                // a favourite player. An unmatched My United link opens the My United default
                // view.
                mHomeActivity.isDeeplinkHandled = true;
                if (urlPath.contains(Constant.DeepLinkingPages.LANGUAGE.toString())) {
                    openSettingsAlerts((Activity) to, LanguageSettingsFragment.class.getName());
                }
                // The MUTV subscription entry goes through openMutvSettingScreen, which chooses
                // between the general and MUTV settings screens.
                if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.MUTV_SUBSCRIPTION.toString())) {
                    openMutvSettingScreen(to);
                } else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.MATCH_ALERTS.toString())) {
                    openSettingsAlerts((Activity) to, MatchAlertPreferenceFragment.class.getName());

                } else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.UNITEDNOW_ALERTS.toString())) {
                    openSettingsAlerts((Activity) to, UnitedNowAlertPreferenceFragment.class.getName());

                } else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.NOTIFICATIONS.toString())) {
                    openSettingsAlerts((Activity) to, NotificationPreferenceFragment.class.getName());

                } else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.GENERAL_SETTINGS.toString())) {
                    openSettingsAlerts((Activity) to, GeneralPreferenceFragment.class.getName());

                } else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.SETTINGS.toString())) {

                    openSettingsAlerts((Activity) to, FirstPreferenceFragment.class.getName());

                } else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.LOGIN.toString())) {
                    // Login and sign-up need HomeActivity to be up first, because openLogin and
                    // openSignUp post to its HomeFragment 1000 ms later.
                    if (!(to instanceof HomeActivity)) {
                        goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                    }
                    mHomeActivity.updateTab(R.id.myUnitedItem);
                    openLogin();
                } else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.SIGN_UP.toString())) {
                    if (!(to instanceof HomeActivity)) {
                        goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                    }
                    mHomeActivity.updateTab(R.id.myUnitedItem);
                    openSignUp();
                }
                else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.MY_REWARDS.toString())) {
                    if (!(to instanceof HomeActivity)) {
                        goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                    }
                    // Rewards open only when the rewards feature flag is on, the user is logged in
                    // and the app language is English; otherwise the link is consumed and nothing
                    // opens.
                    if (BrazeAnalytics.INSTANCE.rewardsFeatureFlag(to) && CommonUtils.isUserLoggedIn(to) && currentLanguage.equalsIgnoreCase(LocaleUtility.ENGLISH_LANG_CODE)) {
                        CommonUtils.linkToRewards(urlPath, to);
                    }
                }else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.STICKERS.toString())) {
                    if (!(to instanceof HomeActivity)) {
                        goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                    }
                    mHomeActivity.updateTab(R.id.myUnitedItem);
                    openStickersTab(true);
                } else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.PREDICTION_SEASON.toString())) {
                    if (!(to instanceof HomeActivity)) {
                        goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                    }
                    mHomeActivity.updateTab(R.id.myUnitedItem);
                    mHomeActivity.switchTabHostVisibilityForPodCast(true);
                    if (CommonUtils.isUserLoggedIn(to) && LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                        // The last-season prediction text opens tab 1 and any other prediction
                        // link opens tab 0. Logged-out or non-English users only get the My United
                        // tab.
                        if (message.getCta() != null && caseInsensitiveCompare(message.getCta(), Constant.DeepLinkingPages.PREDICTION_SEASON_LASTSEASON.toString())) {
                            openSeasonPrediction(1);
                        } else {
                            openSeasonPrediction(0);
                        }
                    }
                } else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.MYUNITED_SCORE.toString())) {
                    if (!(to instanceof HomeActivity)) {
                        goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                    }
                    mHomeActivity.updateTab(R.id.myUnitedItem);
                    if (CommonUtils.isUserLoggedIn(to) && LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                        // Only the total score link opens the season screen, passing the profile
                        // image URL saved in the profile session preferences (empty when unset).
                        if (message.getCta() != null && caseInsensitiveCompare(message.getCta(), Constant.DeepLinkingPages.MYUNITED_SCORE_TOTAL.toString())) {
                            SharedPreferences prefs = mHomeActivity.getSharedPreferences("myUnitedPlayerProfileSession",
                                    Context.MODE_PRIVATE);
                            String gigyaImg = prefs.getString("user_gigya_img", "");
                            CommonUtils.openMyUnitedSeason(mHomeActivity, gigyaImg);
                        }
                    }
                } else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.MYUNITED_APPEARANCE.toString())) {
                    if (!(to instanceof HomeActivity)) {
                        goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                    }
                    mHomeActivity.updateTab(R.id.myUnitedItem);
                    if (CommonUtils.isUserLoggedIn(to) && LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                        if (message.getCta() != null && caseInsensitiveCompare(message.getCta(), Constant.DeepLinkingPages.MYUNITED_APPEARANCE_ALL.toString())) {
                            CommonUtils.openMatchAppearanceScreen(to, 1);
                        } else {
                            CommonUtils.openMatchAppearanceScreen(to, 0);
                        }
                    }
                } else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.MYUNITED_FAVOURITE_PLAYER.toString())) {
                    if (!(to instanceof HomeActivity)) {
                        goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                    }
                    mHomeActivity.updateTab(R.id.myUnitedItem);
                    if (CommonUtils.isUserLoggedIn(to) && LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                        // Posted 1300 ms later on the main looper so the My United tab switch can
                        // settle. The slug is derived after lowercasing and decoding:
                        // "<destination host>/en/<fav page>/jane-doe" loses the host, then the
                        // first "en/", then "/<fav page>". That leaves "/jane-doe", whose slashes
                        // are removed to give "jane-doe".
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("Favourite Player Url", message.getCta());
                                String favouritePlayerUrl = message.getCta().toLowerCase().trim();

                                try {
                                    favouritePlayerUrl = URLDecoder.decode(favouritePlayerUrl, "UTF-8");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                String deepFromLink = favouritePlayerUrl.replace(MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME(), "")
                                        .replaceFirst(LocaleUtility.getAppLanguage() + "/", "");
                                String deepFromLinkUrl = deepFromLink.replace((deepFromLink.startsWith("/") ? "/" : "") + Constant.DeepLinkingPages.MYUNITED_FAVOURITE_PLAYER.toString(), "");
                                String FavPlayerSlugUrl;
                                if (deepFromLinkUrl.startsWith("/")) {
                                    FavPlayerSlugUrl = deepFromLinkUrl.replace("/", "");
                                    if (!FavPlayerSlugUrl.trim().isEmpty() && FavPlayerSlugUrl.contains("/")) {
                                        FavPlayerSlugUrl = FavPlayerSlugUrl.trim().substring(0, FavPlayerSlugUrl.indexOf("/"));
                                    }
                                } else {
                                    FavPlayerSlugUrl = deepFromLinkUrl.replace("/", "");
                                }
                                Log.e("MYUNITED_FAVOURITE_PLAYER", FavPlayerSlugUrl);
                                mHomeActivity.openFavoritePlayerScreen(FavPlayerSlugUrl.trim());
                            }
                        }, 1300);
                    }
                } else {
                    // Unmatched My United links reset the now pager from page 1 to page 0,
                    // minimise the podcast player, select My United and open its alternate screen
                    // with isStickers false.
                    if (!(to instanceof HomeActivity)) {
                        goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                    }

                    if (mHomeActivity != null && mHomeActivity.getmBinding().viewpager != null && mHomeActivity.getmBinding().viewpager.getAdapter() != null && mHomeActivity.getmBinding().viewpager.getAdapter().getCount() > 0) {
                        HomePagerAdapter adapter = (HomePagerAdapter) mHomeActivity.getmBinding().viewpager.getAdapter();
                        HomeFragment homeFragment = (HomeFragment) adapter.getItem(1);
                        if (homeFragment.mNowWrapperFragment != null && homeFragment.mNowWrapperFragment.viewPager.getCurrentItem() == 1) {
                            homeFragment.mNowWrapperFragment.viewPager.setCurrentItem(0);
                        }
                    }
                    if (mHomeActivity != null) {
                        mHomeActivity.minimizePodcastPlayer(false);
                        mHomeActivity.updateTab(R.id.myUnitedItem);
                    }
                    openStickersTab(false);
                }
                return true;
            }
            else if (caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.SHOP.toString())
                    || !TextUtils.isEmpty(shopScreenNameFromDeeplink) && !TextUtils.isEmpty(shopWebviewTabName) && shopScreenNameFromDeeplink.toLowerCase().contains(shopWebviewTabName.toLowerCase())) {
                // Shop links are those whose path contains "/shop", or whose saved screen name
                // contains the current web view tab name. HomeActivity is started again with the
                // link, or brought back from another activity, and the tab to show is saved in
                // shopTabDeepLink. Links not under SCAYLE_API_URL just reload the store tab; the
                // rest choose between the store tab and the browser from the rule views.
                // Combinations not listed below fall through to false.
                Log.d("Today", "GalroTroDeepLink shopPath: /" + Constant.DeepLinkingPages.SHOP.toString());
                LoggerUtils.d("Today", "Url Path: " + urlPath);
                LoggerUtils.d("Today", "shopWebviewTabName " + shopWebviewTabName);
                LoggerUtils.d("Today", "shopScreenNameFromDeeplink: " + shopScreenNameFromDeeplink);


                if (!(to instanceof HomeActivity)) {
                    goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                } else {
                    LoggerUtils.d(TAG, "else of deeplinkUtils");
                    goBackShopToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                }

                mHomeActivity.isDeeplinkHandled = true;
                //Filtering the shop tabTitle
                LoggerUtils.d("Today", "shopTabTitle::::::" + shopTabTitleName + "::" + urlPath);
                String urlPathTemp = urlPath.toLowerCase();
                // For example "/en/shop/new-in" gives "newin". When the screen-name test matched,
                // the tab name taken from the screen name is saved instead.
                shopTabTitleName = urlPathTemp.substring(urlPathTemp.lastIndexOf("/") + 1).replace("/", "").replace("-", "");

                if (!TextUtils.isEmpty(shopScreenNameFromDeeplink) && !TextUtils.isEmpty(shopWebviewTabName) && shopScreenNameFromDeeplink.toLowerCase().contains(shopWebviewTabName.toLowerCase())) {
                    Preferences.getInstance(to).saveToPrefs("shopTabDeepLink", tabNameInShopDeepLinkWebview);
                } else
                    Preferences.getInstance(to).saveToPrefs("shopTabDeepLink", shopTabTitleName);

                Preferences.getInstance(to).saveToPrefs("shopTabDeepLinkFlag", true);
                //SHOP TABS deeplink

                if (!urlPathTemp.contains(MUAppConfig.INSTANCE.getSCAYLE_API_URL())) {
                    Constant.RELOAD_SHOP_WEBVIEW = true;
                    mHomeActivity.updateTab(R.id.myStoreItem);
                    return true;
                }

                // Re-evaluates the rules for the shop path, so UrlView, View_Launch and
                // View_Preview describe this link before the choices below.
                navigationControl(urlPathTemp);


                // The store type comes from the app config; this step needs
                // ManuUtils.getAppConfig() and its getScayleMetaData() result to be present.
                String storetype = ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType();
                // In web view mode, a Launch or Preview store follows View_Launch or View_Preview,
                // and a store with no type follows UrlView. A value of "WebView", or an empty
                // UrlView, shows the store tab with the reload flags set. "External" clears those
                // flags and opens the browser chooser.
                if (CommonUtils.checkWebViewNative(to).equalsIgnoreCase("WebView")) {
                    Constant.FROM_SHOP_DEEPLINK = true;
                    Constant.RELOAD_SHOP_WEBVIEW = true;
                    if (storetype != null && storetype.equalsIgnoreCase("Launch")) {
                        if (View_Launch.equalsIgnoreCase("WebView")) {

                            mHomeActivity.updateTab(R.id.myStoreItem);
                            return true;

                        }
                    } else if (storetype != null && storetype.equalsIgnoreCase("Preview")) {
                        if (View_Preview.equalsIgnoreCase("WebView")) {
                            mHomeActivity.updateTab(R.id.myStoreItem);
                            return true;

                        }
                    } else if (storetype == null && UrlView.equalsIgnoreCase("WebView")) {
                        mHomeActivity.updateTab(R.id.myStoreItem);
                        return true;
                    } else if (storetype == null && UrlView.equalsIgnoreCase("")) {

                        mHomeActivity.updateTab(R.id.myStoreItem);
                        return true;
                    } else if (UrlView.equalsIgnoreCase("External")) {

                        Constant.RELOAD_SHOP_WEBVIEW = false;
                        Constant.FROM_SHOP_DEEPLINK = false;
                        CommonUtils.chooseBrowser(to, urlPathTemp);
                        return true;
                    }
                } else if (CommonUtils.checkWebViewNative(to).equalsIgnoreCase("Native")) {
                    Constant.FROM_SHOP_DEEPLINK = true;
                    Constant.RELOAD_SHOP_WEBVIEW = true;

                    if (UrlView.equalsIgnoreCase("WebView")) {
                        mHomeActivity.updateTab(R.id.myStoreItem);
                        return true;

                    } else if (UrlView.equalsIgnoreCase("")) {
                        mHomeActivity.updateTab(R.id.myStoreItem);
                        return true;

                    } else if (UrlView.equalsIgnoreCase("External")) {
                        Constant.RELOAD_SHOP_WEBVIEW = false;
                        Constant.FROM_SHOP_DEEPLINK = false;
                        CommonUtils.chooseBrowser(to, urlPathTemp);
                        return true;
                    }
                }
            }
            else if (caseInsensitiveCompare(urlPath, "my-tickets")) {
                // Ticket links bring HomeActivity up first when needed, record the path and
                // TICKETINGDEEPLINK for the feature alert, and pass the path to
                // CommonUtils.linkToGalroTro.
                LoggerUtils.d(TAG, "checkurl GalroTroDeepLink urlPath::::>: " + urlPath+ "   (context instanceof HomeActivity):::: " + (to instanceof HomeActivity));
                if (!(to instanceof HomeActivity)) {
                    goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);

                }
                featureInAppUrl = urlPath;
                TICKETINGDEEPLINK = true;
                mHomeActivity.isDeeplinkHandled = true;
                LoggerUtils.d("FeatureAlert", "urlpath" + urlPath);
                LoggerUtils.d("FeatureAlert", "isDialogOpen" + AppAlertNotificationDialog.Companion.isDialogOpen());
                CommonUtils.linkToGalroTro(urlPath, to);
                return true;
            } else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.SIGNIN.toString())) {
                // Sign-in and sign-up links outside My United paths select My United and post the
                // login or sign-up screen 1000 ms later.
                if (!(to instanceof HomeActivity)) {
                    goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                }

                mHomeActivity.updateTab(R.id.myUnitedItem);
                openLogin();
                return true;
            } else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.SIGN_UP.toString())) {
                if (!(to instanceof HomeActivity)) {
                    goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                }

                mHomeActivity.updateTab(R.id.myUnitedItem);
                openSignUp();
                return true;
            } else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.SQUIZ_NEW_SEARCH.toString())) {
                // Squiz new search

                Log.e("New Search Url path", message.getCta());

                // Search links. The URL is lowercased and decoded first. A path under the search
                // page followed by "/mutv" searches MUTV; any other path searches United Now. The
                // result opens in SingleFragmentActivity as TYPE_SEARCH, brought to the front if
                // it already exists.
                String searchDeeplinkUrl = message.getCta().toLowerCase().trim();
                try {
                    searchDeeplinkUrl = URLDecoder.decode(searchDeeplinkUrl, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                boolean isFromUnitedNow = true;
                if (searchDeeplinkUrl.contains(Constant.DeepLinkingPages.SQUIZ_NEW_SEARCH.toString() + "/" + Constant.DeepLinkingPages.MUTV.toString())) {
                    isFromUnitedNow = false;
                }
                // The search term is everything after "?q=" or "&q=", once "request=muapp" and the
                // destination host are removed. Example: "<search page>?q=abc" and
                // "en/<search page>?q=abc" give "abc", and a link without "q=" searches with "".
                // The url is lowercased and decoded first, so the term is lowercased too.
                String SEARCH_PARAMETER = "";
                if (searchDeeplinkUrl.contains("q=")) {

                    String Key = searchDeeplinkUrl.replace("?request=muapp", "").replace("&request=muapp", "")
                            .replace(MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME(), "");

                    String x = Key.substring(0, Key.indexOf(Constant.DeepLinkingPages.SQUIZ_NEW_SEARCH.toString())) + Constant.DeepLinkingPages.SQUIZ_NEW_SEARCH.toString() + (isFromUnitedNow ? "" : ("/" + Constant.DeepLinkingPages.MUTV.toString()));
                    SEARCH_PARAMETER = Key.replace(x + "?q=", "").replace(x + "&q=", "");
                }

                mHomeActivity.isDeeplinkHandled = true;

                if (to != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("fragmentType", SingleFragmentActivity.TYPE_SEARCH);
                    bundle.putString("SEARCH_PARAMETER", SEARCH_PARAMETER);
                    bundle.putBoolean(BrowseFragment.isFromUnitedNow_key, isFromUnitedNow);
                    CommonUtils.openActivity(to, bundle, SingleFragmentActivity.class, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
                return true;
            } else if (urlPath.contains("subscriptionupgrade")) {

                Log.e(TAG, "susbcriptionUpgrade>>>>" + urlPath);

                String mutvMemberStatus = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus", "");
                boolean IsvalidSubscription = PaywallDataValidator.getInstance().checkPurchasedSubscription();
                //Setting the PromoToBeUsed as dictionary for settings page key for right upgrade flow to use.
                if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidUserJourney.toString()) != null) {
                    Constant.PromoTobeUsed = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidUserJourney.toString());
                    CommonUtils.checkValidUpgradeSubscriptionScreen(Constant.PromoTobeUsed);
                    Preferences.getInstance(to).saveToPrefs("UpgradeButtonViewVisible", true);
                }

                boolean showUpgradeButton = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("ShowUpgradeButton", false);
                if (IsvalidSubscription && !showUpgradeButton) {
                    openMutvSettingScreen(to);
                } else {
                    CommonUtils.callPaywallScreen(to, new Doc(), "SettingsActivity", -1, -1, false);
                }
                return true;

            } else if (caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.MUTV_AUDIO_TEMPLATE.toString())) {
                // Audio template links close the podcast browse fragment and return home from
                // other activities. Only English paths then select the podcast tab and raise
                // OPEN_MUTV_AUDIO_DEEPLINK; other paths end handled with nothing opened.
                if (!(to instanceof HomeActivity)) {
                    mHomeActivity.closeBrowseFragmentForPodcast();
                    goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                }
                mHomeActivity.isDeeplinkHandled = true;
                if (urlPath.contains("/" + LocaleUtility.ENGLISH_LANG_CODE + "/")) {
                    mHomeActivity.updateTab(R.id.mutvPodcastItem);
                    Constant.OPEN_MUTV_AUDIO_DEEPLINK = true;
                }
                return true;
            } else if (caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.MUTV_LIVE_VIDEO_TEMPLATE.toString()) && reminderfromutv) {
                // Live video template links are taken here only when the REMINDERFROMUTV
                // preference is true; otherwise they continue down the chain. English paths select
                // the podcast tab and raise OPEN_MUTV_VIDEO_DEEPLINK.
                LoggerUtils.d("EPGIntent", "MUTV_LIVE_VIDEO_TEMPLATE");
                if (!(to instanceof HomeActivity)) {
                    mHomeActivity.closeBrowseFragmentForPodcast();
                    goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                }
                mHomeActivity.isDeeplinkHandled = true;

                if (urlPath.contains("/" + LocaleUtility.ENGLISH_LANG_CODE + "/")) {
                    mHomeActivity.updateTab(R.id.mutvPodcastItem);
                    Constant.OPEN_MUTV_VIDEO_DEEPLINK = true;
                }
                return true;

            } else if (caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.MUTV_MYLIST.toString())
                    || caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.MUTV_MYREMINDER.toString())
                    || caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.MUTV_MYWATCHLIST.toString())
                    || caseInsensitiveCompare(urlPath, Constant.DeepLinkingPages.MUTV_MYSAVEDLIST.toString())) {
                // List, reminder, watch list and saved list links always close the browse
                // fragment. English paths select the podcast tab, post the library screen and keep
                // the path in MYLIST_END_POINT. Failures there are printed, and the link still
                // counts as handled.
                if (!(to instanceof HomeActivity)) {
                    mHomeActivity.closeBrowseFragmentForPodcast();
                    goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);

                }else {
                    if (mHomeActivity != null){
                        mHomeActivity.closeBrowseFragmentForPodcast();
                    }
                }
                mHomeActivity.isDeeplinkHandled = true;

                if (urlPath.contains("/" + LocaleUtility.ENGLISH_LANG_CODE + "/")) {
                    try{
                    mHomeActivity.updateTab(R.id.mutvPodcastItem);
                    openMutvMyLibrary();
                    MYLIST_END_POINT = urlPath;}catch (Exception e){
                        e.printStackTrace();
                    }
                }
                return true;
            } else if (caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.PODCASTS.toString())
                    || caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.PODCAST.toString())
                    || caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.MUTV.toString())
                    || caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.SUBSCRIBE.toString())) {
                // Podcast, MUTV and subscribe paths. Detail paths are cut to their language code
                // and the podcast tab is selected. Subscribe paths start the subscription flow,
                // while all other paths go to the server for resolution.
                if (!(to instanceof HomeActivity)) {
                    mHomeActivity.closeBrowseFragmentForPodcast();
                    goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                }
                if (urlPath.contains("/detail/")) {
                    if (urlPath.contains("/" + LocaleUtility.ENGLISH_LANG_CODE + "/")) {
                        urlPath = urlPath.substring(urlPath.indexOf(LocaleUtility.ENGLISH_LANG_CODE));
                    } else if (urlPath.contains("/" + LocaleUtility.CHINESE_LANG_CODE + "/")) {
                        urlPath = urlPath.substring(urlPath.indexOf(LocaleUtility.CHINESE_LANG_CODE));
                    }
                }
                mHomeActivity.isDeeplinkHandled = true;
                if (mHomeActivity.browseFragment != null && mHomeActivity.browseFragment.isFromUnitedNow) {
                    mHomeActivity.switchTabHostVisibilityForPodCast(true);
                }
                mHomeActivity.updateTab(R.id.mutvPodcastItem);

                // Offer ids come from the CTA first, then from the full URL held by
                // startDeeplinkCheck. Logged-out users go to login, and onUserInfo resumes
                // afterwards. Logged-in users follow checkValidMemberandOffer: the default flow
                // opens the paywall, POPUP runs the subscription check, and MUTV opens nothing
                // more. Without usable ids, the subscription check opens directly.
                if (urlPath != null && urlPath.contains("/mutv/subscribe")) {

                    SubscriptionOfferModal model = SubscriptionHolder.get();
                    String fullUrl = model != null ? model.getFullUrl() : "";

                    if (message.getCta() != null && message.getCta().contains("/mutv/subscribe") && message.getCta().contains("android_productid") && message.getCta().contains("android_promo_offer_id")) {
                        Uri cta = Uri.parse(message.getCta().toString());
                        if (cta != null) {
                            Constant.FROM_DEEPLINK_SUBS = true;
                            Constant.PromoTobeUsed = "deeplinkflow";
                            String productId = cta.getQueryParameter("android_productid");
                            String promoId = cta.getQueryParameter("android_promo_offer_id");
                            // The held offer is replaced with one whose full URL is empty, so the
                            // held-URL fallback does not fire again on a later subscribe link.
                            SubscriptionHolder.set(new SubscriptionOfferModal(productId, promoId, ""));
                            // Logged out users log in first; onUserInfo continues the flow
                            if (!CommonUtils.isUserLoggedIn(to)) {
                                handleloginClick();
                            } else {
                                //Check for Valid Memeber and Offer
                                if (checkValidMemberandOffer(to, productId, promoId).equalsIgnoreCase(MUTV_DEEPLINK_FLOW_DEFAULT)) {
                                    new Doc().setContentaccessT(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString());
                                    CommonUtils.callPaywallScreen(to, new Doc(), "MUTV", Constant.subscriptionCardDoc.getPosition(), Constant.subscriptionCardDoc.getViewType(), false);
                                } else if (checkValidMemberandOffer(to, productId, promoId).equalsIgnoreCase(MUTV_DEEPLINK_FLOW_POPUP)) {
                                    Doc doc = new Doc();
                                    doc.setContentaccessT(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString());
                                    CommonUtils.checkSubscription(to, doc, -1, 6, "MUTV");
                                }
                            }
                            return true;
                        }
                   }
                    else if (fullUrl != null && fullUrl.contains("/mutv/subscribe") && fullUrl.contains("android_productid") && fullUrl.contains("android_promo_offer_id")){
                        Uri cta = Uri.parse(fullUrl);
                        if (cta != null) {
                            Constant.FROM_DEEPLINK_SUBS = true;
                            Constant.PromoTobeUsed = "deeplinkflow";
                            String productId = cta.getQueryParameter("android_productid");
                            String promoId = cta.getQueryParameter("android_promo_offer_id");
                            SubscriptionHolder.set(new SubscriptionOfferModal(productId, promoId, ""));
                            // Logged out users log in first; onUserInfo continues the flow
                            if (!CommonUtils.isUserLoggedIn(to)) {
                                handleloginClick();
                            } else {
                                //Check for Valid Memeber and Offer
                                if (checkValidMemberandOffer(to, productId, promoId).equalsIgnoreCase(MUTV_DEEPLINK_FLOW_DEFAULT)) {
                                    new Doc().setContentaccessT(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString());
                                    CommonUtils.callPaywallScreen(to, new Doc(), "MUTV", Constant.subscriptionCardDoc.getPosition(), Constant.subscriptionCardDoc.getViewType(), false);
                                } else if (checkValidMemberandOffer(to, productId, promoId).equalsIgnoreCase(MUTV_DEEPLINK_FLOW_POPUP)) {
                                    Doc doc = new Doc();
                                    doc.setContentaccessT(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString());
                                    CommonUtils.checkSubscription(to, doc, -1, 6, "MUTV");
                                }
                            }
                            return true;
                        }
                    }
                    Doc doc = new Doc();
                    doc.setContentaccessT(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString());
                    CommonUtils.checkSubscription(to, doc, -1, 6, "MUTV");
                } else {
                    try {
                        if (urlPath != null && !urlPath.isEmpty()) {
                            HomeActivity.DEEPLINK_API_CALL_INPROCESS = true;
                            // Non-subscribe paths are resolved by the server with the tag
                            // deeplink_call; an empty path skips the call.
                            ManuApiRequesetHandler.onDeeplinkCall("deeplink_call", URLEncoder.encode(urlPath, "utf-8"), this);
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            } else if (caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.EPG_SCHEDULE_ITEM_TEMPLATE.toString())
            ) {
                if (!(to instanceof HomeActivity)) {
                    mHomeActivity.closeBrowseFragmentForPodcast();
                    goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);

                }
                mHomeActivity.isDeeplinkHandled = true;

                // Only English paths open the schedule item. Its id is the last path segment; for
                // example "/en/<epg item page>/987" gives "987".
                if (urlPath.contains("/" + LocaleUtility.ENGLISH_LANG_CODE + "/")) {
                    try{
                        mHomeActivity.updateTab(R.id.mutvPodcastItem);
                        openEPGScheduleScreen(
                                urlPath.substring(urlPath.lastIndexOf("/") + 1)
                        );}catch (Exception e){
                        e.printStackTrace();
                    }
                }
                return true;


            } else if (caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.EPG_SCHEDULE_TEMPLATE.toString())
            ) {
                if (!(to instanceof HomeActivity)) {
                    mHomeActivity.closeBrowseFragmentForPodcast();
                    goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);

                }
                mHomeActivity.isDeeplinkHandled = true;

                // The schedule page link opens the schedule with a null item id, again only for
                // English paths.
                if (urlPath.contains("/" + LocaleUtility.ENGLISH_LANG_CODE + "/")) {
                    try{
                        mHomeActivity.updateTab(R.id.mutvPodcastItem);
                        openEPGScheduleScreen(
                                null
                        );}catch (Exception e){
                        e.printStackTrace();
                    }
                }
                return true;


            } else if (caseInsensitiveCompare(urlPath, "/" + Constant.CardType.DAILY_STREAKS_DIALOG)) {
                // The milestone dialog is shown, but no true is returned, so the method ends with
                // false and openDeeplinkPages keeps routing the link.
                DatabaseOperations.Companion.getInstance().showDSMilestone();
            } else if (caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.HELP_PRIVACY_POLICY.toString())) {
                mHomeActivity.isDeeplinkHandled = true;
                // Help links take their screen title, in display case, from the first help
                // settings entry whose key is PRIVACY_PROFILE (or CONTACT_US in the next branch).
                // The labelled break leaves both loops at the first hit, and the title stays empty
                // when no entry matches. The original, not lowercased, CTA is opened with
                // "?request=muapp" appended.
                String url = "";
                settingsBlock:
                {
                    for (SettingsValue settingsValue : MyUnitedSettingsHelper.getSettingsDictionary().getHelp()) {
                        boolean foundInnerLoop = false;
                        for (Value value : settingsValue.getValueList()) {
                            if (Constant.SettingsKey.fromStringValue(value.getKey()) == Constant.SettingsKey.PRIVACY_PROFILE) {
                                url = SettingsHelpFragment.toDisplayCase(value.getDisp().toLowerCase());
                                foundInnerLoop = true;
                                break;
                            }
                        }
                        if (foundInnerLoop) {
                            break settingsBlock;
                        }
                    }
                }

                CommonUtils.openWebView(url, originalUri + "?request=muapp", 59, null, mHomeActivity);
                return true;
            } else if (caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.HELP_CONTACT_US.toString())) {
                // Same search and web view as the privacy entry, keyed on CONTACT_US.
                mHomeActivity.isDeeplinkHandled = true;
                String url = "";
                settingsBlock:
                {
                    for (SettingsValue settingsValue : MyUnitedSettingsHelper.getSettingsDictionary().getHelp()) {
                        boolean foundInnerLoop = false;
                        for (Value value : settingsValue.getValueList()) {
                            if (Constant.SettingsKey.fromStringValue(value.getKey()) == Constant.SettingsKey.CONTACT_US) {
                                url = SettingsHelpFragment.toDisplayCase(value.getDisp().toLowerCase());
                                foundInnerLoop = true;
                                break;
                            }
                        }
                        if (foundInnerLoop) {
                            break settingsBlock;
                        }
                    }
                }
                CommonUtils.openWebView(url, originalUri + "?request=muapp", 59, null, mHomeActivity);
                return true;
            } else if (caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.HISTORY.toString())) {

                // History and fans paths open the original CTA in an in-app web view, as the
                // matching entries of openDeeplinkPages do for CTAs that reach its own chain.
                mHomeActivity.isDeeplinkHandled = true;
                CommonUtils.openWebView(Constant.DeepLinkingPages.HISTORY.toString(), originalUri + "?request=muapp", 58, null, mHomeActivity);
                return true;
            } else if (caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.FANS.toString())) {
                mHomeActivity.isDeeplinkHandled = true;
                CommonUtils.openWebView(Constant.DeepLinkingPages.FANS.toString(), originalUri + "?request=muapp", 58, null, mHomeActivity);
                return true;
            } else if (caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.QUIZ.toString())) {
                mHomeActivity.isDeeplinkHandled = true;
                // Quiz links cut detail paths to their language code, show the loader and let the
                // server resolve the path.
                if (urlPath.contains("/detail/")) {
                    if (urlPath.contains("/" + LocaleUtility.ENGLISH_LANG_CODE + "/")) {
                        urlPath = urlPath.substring(urlPath.indexOf(LocaleUtility.ENGLISH_LANG_CODE));
                    } else if (urlPath.contains("/" + LocaleUtility.CHINESE_LANG_CODE + "/")) {
                        urlPath = urlPath.substring(urlPath.indexOf(LocaleUtility.CHINESE_LANG_CODE));
                    }
                }

                mHomeActivity.showOrHideLoaderGifView(true);
                try {
                    HomeActivity.DEEPLINK_API_CALL_INPROCESS = true;
                    ManuApiRequesetHandler.onDeeplinkCall("deeplink_call", URLEncoder.encode(urlPath, "utf-8"), this);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return true;
            } else if (!urlPath.toLowerCase().contains("/detail/") && caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.NEWS.toString())) {
                // Non-detail news and video listings return to HomeActivity and open the
                // local-content browse list aimed at the podcast tab. isVideo is passed as true
                // for the news entry and false for the videos entry.
                goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                mHomeActivity.isDeeplinkHandled = true;
                LoggerUtils.d(TAG, "no details and news key");
                openSelectedTab(true, ManUApplication.sInstance.getResources().getString(R.string.str_local_content), false, false, message.getCta(), R.id.mutvPodcastItem);
                return true;
            } else if (!urlPath.toLowerCase().contains("/detail/") && caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.VIDEOS.toString())) {
                goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                mHomeActivity.isDeeplinkHandled = true;
                openSelectedTab(false, ManUApplication.sInstance.getResources().getString(R.string.str_local_content), false, false, message.getCta(), R.id.mutvPodcastItem);
                return true;
            } else if (caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.PLAYERS_AND_STAFF_DETAIL.toString())) {
                // Player and staff detail paths are cut to their language code without a leading
                // slash and resolved by the server. An encoding failure leaves the link marked
                // unhandled, but the branch still returns true.
                if (urlPath.contains("/detail/")) {
                    if (urlPath.contains("/" + LocaleUtility.ENGLISH_LANG_CODE + "/")) {
                        urlPath = urlPath.substring(urlPath.indexOf(LocaleUtility.ENGLISH_LANG_CODE));
                    } else if (urlPath.contains("/" + LocaleUtility.CHINESE_LANG_CODE + "/")) {
                        urlPath = urlPath.substring(urlPath.indexOf(LocaleUtility.CHINESE_LANG_CODE));
                    }
                }
                if (urlPath.startsWith("/")) {
                    urlPath = urlPath.substring(1);
                }

                HomeActivity.DEEPLINK_API_CALL_INPROCESS = true;
                try {
                    ManuApiRequesetHandler.onDeeplinkCall("deeplink_call", URLEncoder.encode(urlPath, "utf-8"), this);
                    if (mHomeActivity != null) {
                        mHomeActivity.isDeeplinkHandled = true;
                    }
                } catch (UnsupportedEncodingException e) {
                    if (mHomeActivity != null) {
                        mHomeActivity.isDeeplinkHandled = false;
                    }

                }
                return true;
            } else if (caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.PLAYERS_AND_STAFF.toString())) {
                // The players and staff listing opens as a team grid, with the CTA rewritten by
                // replaceLanguageCTA.
                goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), true);
                String TabUrl = LocaleUtility.replaceLanguageCTA(message.getCta());
                mHomeActivity.isDeeplinkHandled = true;
                openSelectedTab(false, Constant.DeepLinkingPages.PLAYERS_AND_STAFF.toString(), false, true, TabUrl, R.id.mutvPodcastItem);
                return true;
            } else {
                // Collection and image gallery detail paths for the app language are resolved by
                // the server, and routing ends here.
                if (urlPath.toLowerCase().contains("/detail/")) {
                    if (urlPath.toLowerCase().contains(currentLanguage + "/collection/") || urlPath.toLowerCase().contains(currentLanguage + "/imagegallery/")) {
                        try {
                            handleDetailDeeplink(urlPath);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                }
                if (!(to instanceof HomeActivity)) {
                    goBackToHomeActivity(to, isAdcard, message.getCta(), message.getDest(), false);

                }
                // Current match id of HomeActivity; null means no match is active. From
                // HomeActivity with no match, the message is saved for later when United Now has a
                // spotlight; otherwise false lets openDeeplinkPages continue.
                String keyMatchId = mHomeActivity.getCurrentMatchId();
                if ((to instanceof HomeActivity) && keyMatchId == null) {
                    mHomeActivity.isDeeplinkHandled = true;
                    if (CommonUtils.isSpotlightAvailableInUnitedNow()) {
                        Constant.isLineupDeeplink = true;
                        HomeActivity.DEEPLINK_API_CALL_INPROCESS = true;
                        // saveNotificationData keeps only the latest message, under
                        // notification_data.
                        saveNotificationData(mHomeActivity, message);
                        return true;
                    }
                    return false;
                }
                //for line up deeplink
                Constant.isLineupDeeplink = !TextUtils.isEmpty(message.getEventType()) && message.getEventType().equalsIgnoreCase(MyUnitedScreenHelper.PushTypes.LINE_UP.toString());

                // Match-related links: lineup pushes, paths naming the lineup, histogram,
                // influencer, match stats, momentum or prediction texts, and paths equal to the
                // current match id.
                if (Constant.isLineupDeeplink
                        || caseInsensitiveCompare(urlPath, currentLanguage + "/" + Constant.DeepLinkingPages.LINEUP.toString())
                        || caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.HISTOGRAM.toString())
                        || caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.INFLUENCER.toString())
                        || caseInsensitiveCompare(urlPath, "/" + Constant.CardType.MATCH_STATS.toString())
                        || caseInsensitiveCompare(urlPath, "/" + Constant.CardType.MOMENTUM.toString())
                        || urlPath.equals(keyMatchId)
                        || caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.PREDICTION.toString())

                ) {
                    // When the CTA names the current match, influencer availability is true only
                    // with no timer, no lineup push and no lineup path. If lineup and stats are
                    // unavailable and prediction is hidden, the message is saved for later. A
                    // match that is neither live nor timed opens MatchCenterActivity, and a live
                    // or timed one is handled in place on United Now.
                    if (keyMatchId != null && message.getCta() != null && message.getCta().contains(keyMatchId)) {
                        NextGenMainFragment.isInfluencerAvailableFromSpotlight =
                                !CommonUtils.isTimer() && !Constant.isLineupDeeplink && !(message.getCta().toLowerCase().contains(currentLanguage + "/" + Constant.DeepLinkingPages.LINEUP.toString()));
                        if (!Constant.isLineupAvailable && !Constant.isMatchStatsAvailable && Constant.isHidePredictionTab) {
                            Constant.isLineupDeeplink = true;
                            saveNotificationData(mHomeActivity, message);
                            return true;
                        } else {
                            if (!(CommonUtils.isMatchLive() || CommonUtils.isTimer())) {
                                callMatchCenterActivity(mHomeActivity, message,isUpsell);
                            } else {
                                mHomeActivity.isDeeplinkHandled = true;
                                // The in-place handling is skipped in favour of
                                // MatchCenterActivity when the home pager is off page 1 and the
                                // card is a custom ad, match stats or blog carousel card.
                                if (!(mHomeActivity.getmBinding().viewpager != null && mHomeActivity.getmBinding().viewpager.getCurrentItem() != 1 && message.getCardType() != null &&
                                        (message.getCardType().equalsIgnoreCase(Constant.CardType.CUSTOM_AD.toString())
                                                || message.getCardType().equalsIgnoreCase(Constant.CardType.MATCH_STATS.toString())
                                                || message.getCardType().equalsIgnoreCase(Constant.CardType.BlOG_CAROUSEL.toString())))) {

                                    if ((mHomeActivity.getCurrentSelectedTab() != R.id.unitedNowItem) || (mHomeActivity.getmBinding().viewpager != null && mHomeActivity.getmBinding().viewpager.getCurrentItem() == 0)) {
                                        mHomeActivity.updateTab(R.id.unitedNowItem, 0);
                                        mHomeActivity.scrollToTop();
                                    }
                                    ManuUtils.removeToolTip(mHomeActivity);
                                    long delay = 0;
                                    HomePagerAdapter adapter = (HomePagerAdapter) mHomeActivity.getmBinding().viewpager.getAdapter();
                                    HomeFragment homeFragment = (HomeFragment) adapter.getItem(1);
                                    // If the now wrapper fragment does not exist yet, the post
                                    // waits 250 ms so the tab switch above has time to create it;
                                    // otherwise it runs on the next loop.
                                    if (homeFragment.mNowWrapperFragment == null) {
                                        delay = 250;
                                    }

                                    if (handler == null) {
                                        handler = new Handler();
                                    }
                                    // Clears every pending post on the shared handler, including
                                    // pending retries from scheduleDataLoadingForDeepLinkData, so
                                    // that only the latest match action runs.
                                    handler.removeCallbacksAndMessages(null);
                                    // Match stats and momentum paths open NextGen from the stats
                                    // card, histogram paths open the alternate screen, and
                                    // everything else waits for the spotlight data checked below.
                                    if (!TextUtils.isEmpty(message.getCta()) && (urlPath.contains("/" + Constant.CardType.MATCH_STATS.toString()) || urlPath.contains("/" + Constant.CardType.MOMENTUM.toString()))) {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                mHomeActivity.openNextGenFromMatchStatCard(message.getCta());
                                            }
                                        }, delay);
                                    }
                                    else if (!TextUtils.isEmpty(message.getCta()) && caseInsensitiveCompare(urlPath, "/" + Constant.DeepLinkingPages.HISTOGRAM.toString())) {

                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                mHomeActivity.openAlternateScreen(message.getCta(), true, message, false);
                                            }
                                        }, delay);
                                    } else {

                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // With spotlight data, the lineup, the prediction
                                                // screen or the lineup-or-influencer view opens.
                                                // Without it, the message is saved for later with
                                                // the lineup flag raised.
                                                if (Constant.isSpotlightResponseReceived) {
                                                    if (Constant.isLineupDeeplink || caseInsensitiveCompare(message.getCta(), currentLanguage + "/" + Constant.DeepLinkingPages.LINEUP.toString())) {
                                                        mHomeActivity.deeplinkToLineup();

                                                    } else if (caseInsensitiveCompare(message.getCta(), "/" + Constant.DeepLinkingPages.PREDICTION.toString())) {
                                                        mHomeActivity.openAlternateScreen(message.getCta(), false, message, false);

                                                    } else {
                                                        mHomeActivity.openLinupOrInfluencer();
                                                    }

                                                } else {
                                                    Constant.isLineupDeeplink = true;
                                                    saveNotificationData(mHomeActivity, message);
                                                }
                                            }
                                        }, delay);
                                    }
                                } else {
                                    callMatchCenterActivity(mHomeActivity, message,isUpsell);
                                }
                            }
                        }
                    } else {
                        // The CTA does not name the current match, so United Now is selected and a
                        // match centre is started for the CTA's own match.
                        mHomeActivity.isDeeplinkHandled = true;
                        if ((mHomeActivity.getCurrentSelectedTab() != R.id.unitedNowItem)) {
                            mHomeActivity.updateTab(R.id.unitedNowItem, 0);
                            mHomeActivity.scrollToTop();
                        }
                        callMatchCenterActivity(mHomeActivity, message,isUpsell);
                    }
                    return true;
                }
            }
        }
        // No branch consumed the link.
        return false;
    }

    /**
     * Chooses the settings screen for MUTV links. Chinese users get the general first settings
     * screen. So do non-Chinese users with member status "2" and no purchase channel, with a
     * hidden MUTV setting, or with one that needs login while they are logged out. Only a visible
     * MUTV setting that the user may open shows the MUTV screen. to must be an Activity.
     */
    private void openMutvSettingScreen(Context to) {

        mutvMemberStatus = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus", "");
        getPlatformChannel = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("PurchaseChannel", "");
        if (!LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
            if (mutvMemberStatus != null && !mutvMemberStatus.isEmpty() && mutvMemberStatus.equals("2") && (getPlatformChannel == null || getPlatformChannel.isEmpty())) {
                LoggerUtils.d("Manage","1st subscription if ");
                openSettingsAlerts((Activity) to, FirstPreferenceFragment.class.getName());
            } else if ((Constant.MUTVSETTINGVISIBLE && Constant.MUTVSETTINGREQUIRELOGIN) && (!CommonUtils.isUserLoggedIn(ManUApplication.getInstance()))) {
                LoggerUtils.d("Manage","1st subscription if else");
                openSettingsAlerts((Activity) to, FirstPreferenceFragment.class.getName());
            } else {
                LoggerUtils.d("Manage","1st subscription else ");
                if (!Constant.MUTVSETTINGVISIBLE) {
                    LoggerUtils.d("Manage","1st subscription else if ");
                    openSettingsAlerts((Activity) to, FirstPreferenceFragment.class.getName());

                } else {        openSettingsAlerts((Activity) to, MutvScreenPreferenceFragment.class.getName());
                }
            }
        } else {
            LoggerUtils.d("Manage","1st subscription if ");
            openSettingsAlerts((Activity) to, FirstPreferenceFragment.class.getName());

        }
    }

    /**
     * Marks a ticketing deep link and shows the stored feature alert dialog when one exists; the
     * result says whether a dialog was shown.
     */
    public boolean callInAppFeatureAlert() {
        TICKETINGDEEPLINK = true;
        if (AppAlertMsgWorker.Companion.getFeatureAlertDoc() != null) {
            AppAlertMsgWorker.Companion.showDialog(ManUApplication.getInstance(), AppAlertMsgWorker.Companion.getFeatureAlertDoc());
            return true;
        } else {
            return false;
        }
    }


    /**
     * Stores the message as JSON under notification_data, replacing any earlier one.
     */
    private void saveNotificationData(Context context, NotificationModal message) {
        Preferences.getInstance(context).saveToPrefs("notification_data", new Gson().toJson(message));
    }

    /**
     * Match event push types that count as spotlight alerts; null and all other types give false.
     */
    private boolean isMatchAlerts(MyUnitedScreenHelper.PushTypes eventType) {
        try {
            if (eventType != null) {
                switch (eventType) {
                    case GOALS:
                    case HALF_TIME:
                    case FULL_TIME:
                    case RED_CARD:
                    case SUBSTITUTES:
                    case PENALTY_GIVEN:
                    case PENALTY_MISSED:
                    case PENALTY_SHOOTOUT_STARTED:
                    case PENALTY_SHOOTOUT_ENDED:
                    case KICK_OFF:
                    case LINE_UP:
                    case UPDATE:
                    case LIVESTAT:
                        return true;
                    default:
                        return false;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Only LIVESTREAM pushes map to OpenUnitedNow; null and all other types give None.
     */
    private DeepLink.Action pushDeeplinkAction(MyUnitedScreenHelper.PushTypes eventType) {
        try {
            if (eventType != null) {
                switch (eventType) {
                    case LIVESTREAM:
                        return DeepLink.Action.OpenUnitedNow;
                    default:
                        return DeepLink.Action.None;
                }
            }
        } catch (Exception e) {
            return DeepLink.Action.None;
        }
        return DeepLink.Action.None;
    }


    /**
     * Handles deeplink_call and PUSH_CALL answers, accepting either a JSON string or an already
     * parsed model. HomeActivity is marked handled and the loader hidden first; without a
     * HomeActivity the answer is dropped. The first doc is passed to
     * DeepLink.handleDeeplinkResponse and retries stop, while an answer with no docs schedules a
     * retry.
     */
    @Override
    public void onResponse(Object resultObj, String apiType) {

        LoggerUtils.d("TodayTag", apiType);
        LoggerUtils.d("TodayTag", "object :" + resultObj);
        LoggerUtils.d("TodayTag", "mHomeActivity :" + mHomeActivity);


        DeepLink.Action action = DeepLink.Action.None;
        if (mHomeActivity == null) {
            return;
        }
        mHomeActivity.isDeeplinkHandled = true;
        mHomeActivity.showOrHideLoaderGifView(false);
        if (apiType != null && apiType.equals("deeplink_call")) {

            DeeplinkResponse deeplinkResponse = null;
            if (resultObj instanceof String) {
                deeplinkResponse = new Gson().fromJson(resultObj.toString(), DeeplinkResponse.class);
            } else {
                deeplinkResponse = (DeeplinkResponse) resultObj;
            }

            if (deeplinkResponse != null && deeplinkResponse.getListingResponseModel() != null && deeplinkResponse.getListingResponseModel().getmResponse() != null && deeplinkResponse.getListingResponseModel().getmResponse().getDocs() != null && deeplinkResponse.getListingResponseModel().getmResponse().getDocs().size() > 0) {

                LoggerUtils.d("Today","context in onResponse :" +CurrentContext.getInstance().getCurrentActivity() );
                LoggerUtils.d("Today","contentType in onResponse :" +deeplinkResponse.getListingResponseModel().getmResponse().getDocs().get(0).getContentTypeText());
                LoggerUtils.d("Today","docs in onResponse :" +deeplinkResponse.getListingResponseModel().getmResponse().getDocs().get(0));
                LoggerUtils.d("Today","deeplink value :" +deepLink);
                if (deepLink == null) {
                    // Rebuilt from the current activity's intent when the link did not come
                    // through startDeeplinkCheck; the current activity must exist at this point.
                    deepLink = new DeepLink(CurrentContext.getInstance().getCurrentActivity().getIntent());
                }

                // handleDeeplinkResponse is called inside this log message, so removing the log
                // line would also stop the doc from being opened.
                LoggerUtils.d("Today","action in onResponse :" +deepLink.handleDeeplinkResponse(deeplinkResponse.getListingResponseModel().getmResponse().getDocs().get(0), CurrentContext.getInstance().getCurrentActivity()));
                 notificationRetryDelay =0;
                 notificationRetryCounter = 0;
                stopTheScheduler();

            } else {
                LoggerUtils.d("Today","scheduleDataLoadingForDeepLinkData ");
                scheduleDataLoadingForDeepLinkData("deeplink_call", notificationRetryDelay);
            }

        } else if (apiType != null && apiType.equals("PUSH_CALL")) {
            NewsListObject response = null;
            if (resultObj instanceof String) {
                response = new Gson().fromJson(resultObj.toString(), NewsListObject.class);
            } else {
                response = (NewsListObject) resultObj;
            }
            if (response != null && response.getmGetItemResponse() != null && response.getmGetItemResponse().getmResponse() != null && response.getmGetItemResponse().getmResponse().getDocs() != null && response.getmGetItemResponse().getmResponse().getDocs().size() > 0) {
                // PUSH_CALL answers use the DeepLink built earlier, with HomeActivity as the
                // context. An OpenUnitedNow result switches to United Now and scrolls its list to
                // the top.
                action = deepLink.handleDeeplinkResponse(response.getmGetItemResponse().getmResponse().getDocs().get(0), mHomeActivity);
                notificationRetryDelay =0;
                 notificationRetryCounter = 0;
                stopTheScheduler();
            } else {
                scheduleDataLoadingForDeepLinkData("PUSH_CALL", notificationRetryDelay);
            }
            if (action == DeepLink.Action.OpenUnitedNow) {
                mHomeActivity.updateTab(R.id.unitedNowItem);
                HomePagerAdapter adapter = (HomePagerAdapter) mHomeActivity.getmBinding().viewpager.getAdapter();
                HomeFragment homeFragment = (HomeFragment) adapter.getItem(1);
                homeFragment.scrollNowToTop();
            }
        }
        // isDeeplinkHandled was set to true above, so unless handleDeeplinkResponse changed it,
        // both in-process flags are cleared here, even while a retry is still pending.
        if (mHomeActivity.isDeeplinkHandled) {
            HomeActivity.IS_DEEPLINK_INPROCESS = false;
            HomeActivity.DEEPLINK_API_CALL_INPROCESS = false;
        }
    }


    /**
     * A failed call is final: the flags are cleared and the loader hidden, with no retry.
     */
    @Override
    public void onFailure(String error, String requestTag) {
        LoggerUtils.d("Today", "onFailure deeplinkResponse ");
        if (mHomeActivity == null) {
            return;
        }
        mHomeActivity.isDeeplinkHandled = true;
        HomeActivity.IS_DEEPLINK_INPROCESS = false;
        HomeActivity.DEEPLINK_API_CALL_INPROCESS = false;
        mHomeActivity.showOrHideLoaderGifView(false);
        LoggerUtils.d(HomeActivity.TAG, requestTag + " - " + error);
    }

    /**
     * Posts the retry after the given delay. On the first empty answer, the post runs after 0 ms,
     * retries, and sets the delay to 3000 and the counter to 1. Later empty answers post 3000 ms
     * apart until the counter reaches 4. The next empty answer then resets delay and counter
     * without retrying, so a request is sent at most five times. The handler binds to the calling
     * thread's looper on first use.
     */
    private void scheduleDataLoadingForDeepLinkData(final String requestTag, long delay) {

        if(handler == null) {
            handler = new Handler(Looper.myLooper());
        }

        handler.postDelayed(() -> {

            if (notificationRetryCounter < 4) {
                 notificationRetryDelay = 3000;
                ManuApiRequesetHandler.retryRequest(requestTag);
                notificationRetryCounter++;
            }
            else {
                 notificationRetryDelay =0;
                 notificationRetryCounter = 0;
            }
        }, delay);
    }
    private boolean isLineup(MyUnitedScreenHelper.PushTypes eventType) {
        try {
            if (eventType != null) {
                if (eventType == MyUnitedScreenHelper.PushTypes.LINE_UP) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Removes all posts from the shared handler, both retries and pending match actions.
     */
    private void stopTheScheduler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Opens a listing for a deep link. When podcasts are shown and the podcast tab is the target,
     * a browse fragment opens with the CTA, the flags and the parsed match id (empty when none).
     * It goes in the podcast tab's own container if that tab is selected, otherwise in the stub on
     * United Now's page after the home pager moves to page 1. A playing, expanded live stream is
     * first moved to picture-in-picture. Otherwise the target tab is selected and the matches
     * listing or HomeFragment.update runs. Exceptions are printed and swallowed.
     */
    private void openSelectedTab(boolean isVideo, String title, boolean isMatches, boolean isTeamGrid, String cta, int position) {
        try {
            mHomeActivity.isDeeplinkHandled = true;
            if (CommonUtils.isShowPodcast() && position == R.id.mutvPodcastItem) {
                String keyMatchId = parseMatchId(cta);
                if (keyMatchId == null)
                    keyMatchId = "";

                if((!LiveVideoPIPActivity.isPIPActivityOpened)&&(LiveVideoFragment.isLiveStreamPlaying &&  !LiveVideoFragment.isLiveStreamCollapsed && !VideoModalActivity.isNormalVideoOpened
                        && !LiveVideoPIPActivity.isDailyStreaksDialogCalled && !LiveVideoPIPActivity.isUserLeaveHintcalled)){
                    PIPUtils.Companion.openLiveVideoPIPMode(mHomeActivity);
                }

                Bundle bundle = new Bundle();
                bundle.putBoolean(BrowseFragment.isFromUnitedNow_key, true);
                bundle.putBoolean("isMatches", isMatches);
                bundle.putBoolean("isTeamGrid", isTeamGrid);
                bundle.putBoolean("isVideo", isVideo);
                bundle.putString("title", title);
                bundle.putString("cta", cta);
                bundle.putString("Matchid", keyMatchId);


                if (mHomeActivity != null && mHomeActivity.getCurrentSelectedTab() == R.id.mutvPodcastItem) {
                    bundle.putBoolean(BrowseFragment.isFromUnitedNow_key, false);
                    position = R.id.main_browse_fragment;
                } else {
                    position = R.id.browsefrgamentviewstub;
                    mHomeActivity.getmBinding().viewpager.setCurrentItem(1, false); // the stub is on United Now's page (fragment_home)
                }
                mHomeActivity.callBrowseFragment(bundle, position, true);
                mHomeActivity.hidePodCastMiniPlayer(true);
            } else {

                mHomeActivity.updateTab(position);
                final String TARGET_MATCHES_ALL_STRING = "matches/all";
                String keyMatchId = parseMatchId(cta);
                // Matches listings switch after 200 ms. The home pager goes to page 0, and the
                // inner listing goes to page 1 for paths containing "matches/all", else to page 0.
                // A league-table title also opens the tables screen.
                if (isMatches) {
                    new Handler().postDelayed(() -> {
                            if (mHomeActivity == null || mHomeActivity.getmBinding().viewpager == null) {
                                return;
                            }
                            Uri deepLinkUri = Uri.parse(cta);
                            String path = deepLinkUri.getPath();
                            boolean isMatchesAllDeepLink = (!TextUtils.isEmpty(path) && path.contains(TARGET_MATCHES_ALL_STRING));

                            mHomeActivity.getmBinding().viewpager.setCurrentItem(0, true);
                            mHomeActivity.switchTabHostVisibility(true);
                            // a deep link's Explore stays on United Now's page (fragment_home), off screen here, so it hides no tab bar
                            if (mHomeActivity.browseFragment != null) mHomeActivity.switchTabHostVisibilityForPodCast(true);
                            if (mHomeActivity.getmBinding().viewpager.getAdapter() != null) {
                                HomePagerAdapter adapter = (HomePagerAdapter) mHomeActivity.getmBinding().viewpager.getAdapter();
                                MatchListingMainFragment matchListingFragment = (MatchListingMainFragment) adapter.getFragment(0);
                                matchListingFragment.setViewPagerFragment(isMatchesAllDeepLink ? 1 : 0);
                            }

                            if (Constant.isTooltipVisible) {
                                ManuUtils.removeToolTip(mHomeActivity);
                            }

                            if (title.equalsIgnoreCase(Constant.DeepLinkingPages.LEAGUE_TABLE.toString())) {
                                // to redirect  league table deeplink
                                if (mHomeActivity.getmBinding().viewpager != null && mHomeActivity.getmBinding().viewpager.getAdapter() != null) {

                                    HomePagerAdapter adapter = (HomePagerAdapter) mHomeActivity.getmBinding().viewpager.getAdapter();

                                    MatchListingMainFragment fragment = (MatchListingMainFragment) adapter.getItem(0);
                                    if (fragment != null) {
                                        fragment.openTablesScreen();
                                    }
                                }
                            }


                    }, 200);
                } else {

                    if (mHomeActivity.getmBinding().viewpager.getAdapter() != null) {
                        HomePagerAdapter adapter = (HomePagerAdapter) mHomeActivity.getmBinding().viewpager.getAdapter();
                        HomeFragment homeFragment = (HomeFragment) adapter.getItem(1);
                        homeFragment.update(isVideo, title, isMatches, isTeamGrid, keyMatchId, cta);

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts MatchCenterActivity for English users. Lineup pushes use the CTA itself as match id,
     * and other CTAs use parseMatchId. Links with no id and no match-related text go to
     * onClickDeeplinkHandled as a spotlight card. Chinese users get the browser for absolute match
     * centre URLs, onClickDeeplinkHandled for links other than influencer and histogram, and
     * nothing otherwise. IS_DEEPLINK_INPROCESS is cleared at the end for every language.
     */
    public void callMatchCenterActivity(Activity mContext, NotificationModal message,boolean isUpsell) {
        String cta = message.getCta();
        Intent intent;
        // Reset at the start. When this is reached through handleDeeplinkNicely, openDeeplinkPages
        // sets the flag again after the true answer.
        mHomeActivity.isDeeplinkHandled = false;
        String currentLanguage = LocaleUtility.getAppLanguage();
        if (currentLanguage.equals(LocaleUtility.ENGLISH_LANG_CODE)) {
            Constant.isLineupDeeplink = (message != null && !TextUtils.isEmpty(message.getEventType()) && message.getEventType().equalsIgnoreCase(MyUnitedScreenHelper.PushTypes.LINE_UP.toString()));
            String keyMatchId = null;
            if (Constant.isLineupDeeplink) {
                keyMatchId = cta;
            } else {
                keyMatchId = parseMatchId(cta);
            }
            if ((keyMatchId != null && keyMatchId.length() > 0) || Constant.isLineupDeeplink || caseInsensitiveCompare(cta, "/" + Constant.DeepLinkingPages.LINEUP.toString()) || caseInsensitiveCompare(cta, "/" + Constant.DeepLinkingPages.INFLUENCER.toString()) || caseInsensitiveCompare(cta, "/" + Constant.DeepLinkingPages.HISTOGRAM.toString()) || caseInsensitiveCompare(cta, "/" + Constant.CardType.MOMENTUM.toString()) || caseInsensitiveCompare(cta, "/" + Constant.CardType.MATCH_STATS.toString()) || caseInsensitiveCompare(cta, "/" + Constant.DeepLinkingPages.PREDICTION.toString())) {
                intent = new Intent(mContext, MatchCenterActivity.class);
                String[] params = null;
                String playerId = "";
                // Without a parsed id, the id is taken from the path counted from the first "en".
                // For example "…/en/matches/123/p9" splits into en, matches, 123 and p9, giving
                // match "123" and, for histogram links, player "p9".
                if (keyMatchId == null) {
                    String url = cta.substring(cta.indexOf("en"));
                    params = url.split("/");
                    keyMatchId = params[2];
                }
                if (Constant.isLineupDeeplink || caseInsensitiveCompare(cta, "/" + Constant.DeepLinkingPages.LINEUP.toString())) {
                    intent.putExtra("islineupavailable", true);
                } else if (caseInsensitiveCompare(cta, "/" + Constant.DeepLinkingPages.HISTOGRAM.toString())) {
                    intent.putExtra("ishistogramavailable", true);
                    if (params != null && params.length > 3) {
                        playerId = params[3];
                        intent.putExtra("playerid", playerId);
                    }
                } else if (cta.toLowerCase().endsWith("/" + Constant.DeepLinkingPages.INFLUENCER.toString())) {
                    intent.putExtra("isinfluenceravailable", true);
                } else if (caseInsensitiveCompare(cta, "/" + Constant.CardType.MATCH_STATS.toString()) || caseInsensitiveCompare(cta, "/" + Constant.CardType.MOMENTUM.toString())) {
                    intent.putExtra("statstonextgen", true);
                    intent.putExtra("urlKey", cta);
                } else if (caseInsensitiveCompare(cta, "/" + Constant.DeepLinkingPages.PREDICTION.toString())) {
                    intent.putExtra("prediction_nextgen", true);
                    intent.putExtra("urlKey", cta);
                }
                if (keyMatchId != null) {
                    // The analytics screen name is the message description, or "MATCH CENTER" when
                    // none is set; the live flag comes from the unitednowlive preference.
                    String screeName = message.getDesc() != null ? message.getDesc() : "MATCH CENTER";
                    ManuUtils.removeToolTip(mHomeActivity);
                    intent.putExtra("keyMatchId", keyMatchId);
                    intent.putExtra("islive", Preferences.getInstance(mContext).getFromPrefs("unitednowlive", false));
                    intent.putExtra("analytics_screen_name", screeName);

                    if (message != null && message.getEventType() != null) {
                        intent.putExtra("SpotlightType", message.getEventType());
                    }
                    mContext.startActivity(intent);
                }
            } else {
                onClickDeeplinkHandled(mContext, cta, "spotlight", false,isUpsell);
            }
        } else if (currentLanguage.equals(LocaleUtility.CHINESE_LANG_CODE)) {
            if (caseInsensitiveCompare(cta, "/" + Constant.DeepLinkingPages.MATCHES.toString()) && caseInsensitiveCompare(cta, "matchcenter")) {
                String url = getSpotlightUrl(cta);
                if (url != null) {
                    CommonUtils.chooseBrowser(mContext, url);
                }
            } else if (!cta.toLowerCase().contains(Constant.DeepLinkingPages.INFLUENCER.toString()) && !(cta.toLowerCase().contains(Constant.DeepLinkingPages.HISTOGRAM.toString()))) {
                onClickDeeplinkHandled(mContext, cta, "spotlight", false,isUpsell);
            }
        }
        HomeActivity.IS_DEEPLINK_INPROCESS = false;
    }


    /**
     * Opens SettingsActivity directly at the named preference fragment with headers hidden, using
     * the PreferenceActivity show-fragment and no-headers extras. It also passes the signed-in
     * email from the profile session preferences (null when absent) and uses request code 16.
     */
    public void openSettingsAlerts(Activity context, String name) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("myUnitedPlayerProfileSession",
                Context.MODE_PRIVATE);
        String gigyaEmail = null;

        if (prefs != null) {
            gigyaEmail = prefs.getString("user_gigya_email", null);
        }
        Intent intent = new Intent();
        intent.setClass(context, SettingsActivity.class);
        intent.putExtra("gigya_user_email", gigyaEmail);
        intent.putExtra(":android:show_fragment", name);
        intent.putExtra(":android:no_headers", true);
        context.startActivityForResult(intent, 16);
    }

    /**
     * Returns to HomeActivity, carrying the CTA, the ad card flag and the destination. With
     * destroyActivities false, the video modal, stories, collection and player profile screens are
     * left alone. HomeActivity and MatchCenterActivity contexts start nothing. Other contexts set
     * result 1000 and start HomeActivity: reordered to the front for result 250 when PIP is
     * available, otherwise with NEW_TASK and CLEAR_TOP. to must be an Activity.
     */
    private void goBackToHomeActivity(Context to, boolean isAdcard, String cta, String dest, boolean destroyActivities) {
        if (destroyActivities || !(to instanceof VideoModalActivity || to instanceof StoriesUnitedNowActivity || to instanceof CollectionCardActivity || to instanceof PlayerProfileActivity)) {
            if (!(to instanceof MatchCenterActivity) && !(to instanceof HomeActivity)) {
                Intent notificationIntent = new Intent(to, HomeActivity.class);
                notificationIntent.putExtra("deeplink_url", cta);
                notificationIntent.putExtra(" is_Adcard", isAdcard);
                if (dest != null && !dest.isEmpty())
                    notificationIntent.putExtra("destination", dest);

                ((Activity) to).setResult(1000, notificationIntent);
                if(PIPUtils.Companion.isPIPAvailable()){
                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    ((Activity) to).startActivityForResult(notificationIntent,250);
                }else{
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   to.startActivity(notificationIntent);
                }
            }
            if (mHomeActivity != null) {
                mHomeActivity.switchTabHostVisibility(true);
            }
        }
    }

    /**
     * Relaunches HomeActivity from itself with the shop link in the extras, the same way
     * goBackToHomeActivity does for other activities. From any other context, only
     * switchTabHostVisibility(true) runs.
     */
    private void goBackShopToHomeActivity(Context to, boolean isAdcard, String cta, String dest, boolean destroyActivities) {
        if ((to instanceof HomeActivity)) {

            Intent notificationIntent = new Intent(to, HomeActivity.class);
            notificationIntent.putExtra("deeplink_url", cta);
            notificationIntent.putExtra(" is_Adcard", isAdcard);
            if (dest != null && !dest.isEmpty())
                notificationIntent.putExtra("destination", dest);

            ((Activity) to).setResult(1000, notificationIntent);
            if(PIPUtils.Companion.isPIPAvailable()){
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                ((Activity) to).startActivityForResult(notificationIntent,250);
            }else{
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                to.startActivity(notificationIntent);
            }
        }
        if (mHomeActivity != null) {
            mHomeActivity.switchTabHostVisibility(true);
        }
    }

    /**
     * Brings HomeActivity up for story links, unless the context is already HomeActivity or an
     * upsell is being routed.
     */
    private void getBackHomeActivityForStories(Context to,boolean isUpsell) {
        if (!(to instanceof  HomeActivity ) && !isUpsell) {
            Intent homeScreenIntent = new Intent(to, HomeActivity.class);
            if(PIPUtils.Companion.isPIPAvailable()){
                homeScreenIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                ((Activity) to).startActivityForResult(homeScreenIntent,250);
            }else {
        homeScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                to.startActivity(homeScreenIntent);
            }
        }
        if (mHomeActivity != null) {
            mHomeActivity.switchTabHostVisibility(true);
        }
    }

    /**
     * The stickers, season prediction, login and sign-up helpers all post to HomeFragment 1000 ms
     * later, after the tab switch their callers make. Each reads mHomeActivity when the post runs.
     */
    private void openStickersTab(boolean isStickers) {
        new Handler().postDelayed(() -> {
            if (mHomeActivity.getmBinding().viewpager.getAdapter() != null) {
                HomePagerAdapter adapter = (HomePagerAdapter) mHomeActivity.getmBinding().viewpager.getAdapter();
                HomeFragment homeFragment = (HomeFragment) adapter.getItem(1);
                homeFragment.openMyUnitedALternateScreen(isStickers);
            }
        }, 1000);
    }

    private void openSeasonPrediction(int position) {
        new Handler().postDelayed(() -> {
            if (mHomeActivity.getmBinding().viewpager.getAdapter() != null) {
                HomePagerAdapter adapter = (HomePagerAdapter) mHomeActivity.getmBinding().viewpager.getAdapter();
                HomeFragment homeFragment = (HomeFragment) adapter.getItem(1);
                homeFragment.openSeasonPrediction(position);
            }
        }, 1000);
    }

    private void openLogin() {
        new Handler().postDelayed(() -> {
            if (mHomeActivity.getmBinding().viewpager.getAdapter() != null) {
                HomePagerAdapter adapter = (HomePagerAdapter) mHomeActivity.getmBinding().viewpager.getAdapter();
                HomeFragment homeFragment = (HomeFragment) adapter.getItem(1);
                homeFragment.openMyUnitedLogin();
            }
        }, 1000);
    }

    private void openSignUp() {
        new Handler().postDelayed(() -> {
            if (mHomeActivity.getmBinding().viewpager.getAdapter() != null) {
                HomePagerAdapter adapter = (HomePagerAdapter) mHomeActivity.getmBinding().viewpager.getAdapter();
                HomeFragment homeFragment = (HomeFragment) adapter.getItem(1);
                homeFragment.openMyUnitedSignup();
            }
        }, 1000);
    }


    /**
     * Stricter check used by onClickDeeplinkHandled: the URL must be non-empty and valid per
     * URLUtil. For most URLs the host must equal the site host exactly, ignoring case, with no
     * sub-domains. SCAYLE_API_URL links instead use isUrlOnHost against the site host. Shop tab
     * matches pass in both cases.
     */
    private boolean isValidHost(String cta) {

        if (!cta.isEmpty() && URLUtil.isValidUrl(cta)) {
            if (cta.contains(MUAppConfig.INSTANCE.getSCAYLE_API_URL())) {
                return isUrlOnHost(cta, MUAppConfig.INSTANCE.getSITE_HOST()) || Constant.ISVALIDTAB || (!TextUtils.isEmpty(Screen) && !TextUtils.isEmpty(Constant.TAB_NAME_WEBVIEW_TYPE) && Screen.toLowerCase().contains(Constant.TAB_NAME_WEBVIEW_TYPE.toLowerCase()));
            } else {
                Uri deepLinkUri = Uri.parse(cta);
                String host = deepLinkUri.getHost();
                return host.equalsIgnoreCase(MUAppConfig.INSTANCE.getSITE_HOST()) || Constant.ISVALIDTAB || (!TextUtils.isEmpty(Screen) && !TextUtils.isEmpty(Constant.TAB_NAME_WEBVIEW_TYPE) && Screen.toLowerCase().contains(Constant.TAB_NAME_WEBVIEW_TYPE.toLowerCase()));
            }
        }
        return false;
    }


    /**
     * Handles a tap on a card or spotlight CTA. The absolute URL, without "?request=muapp", is
     * routed in-app when it is internal, on a valid host, and accepted by openDeeplinkPages.
     * Otherwise UrlView from the last matched rule decides. WebView opens an in-app web view
     * unless the rule id excludes the current login state; any other value goes to the browser
     * chooser.
     */
    public void onClickDeeplinkHandled(Context to, String cta, String cardType, boolean isAdcard,boolean isUpsell) {
        String url = getDestinationUrl(cta);
        if (url != null) {
            Log.e(TAG, "checkurl GalroTroDeepLink url::: " + url);
            Log.e("didHandleDeeplink4", String.valueOf(url));
            url = url.replace("?request=muapp", "");

            boolean didHandleDeeplink = false;
            // Rules are first evaluated on the original CTA. hasInternalDeeplink below evaluates
            // them again on the cleaned URL, and those later values are the ones used for the web
            // view choice.
            navigationControl(cta);
            checkScreenNameWithUrl(cta);

            LoggerUtils.d(TAG, "checkurl hasInternalDeeplink: " + hasInternalDeeplink(url) + "   isValidHost: " + isValidHost(url) + "  url:: " + url);

            if (hasInternalDeeplink(url) && isValidHost(url)) {
                NotificationModal message = prepareNotificationItem(url, cardType);
                didHandleDeeplink = openDeeplinkPages(message.getCta(), message, isAdcard, to,isUpsell);
                Log.e("didHandleDeeplink", "checkurl GalroTroDeepLink  didHandleDeeplink:::::   " + String.valueOf(didHandleDeeplink));
                if (didHandleDeeplink) {
                    Log.e("didHandleDeeplink1", "insert");
                    return;
                }
            }
            LoggerUtils.d("TodayShopWebview", "shopTabType :checkWebViewNative12367" + UrlView + ".." + RuleId);
            LoggerUtils.d(TAG, "checkurl Today UrlView :>>>>>>> " + UrlView+" :::" + RuleId);
            if ("WebView".equalsIgnoreCase(UrlView)) {
                // The user counts as logged in only when both login checks agree.
                if (CommonUtils.isUserLoggedIn(to) && CommonUtils.checkUserIsLoggedIn(to)) {
                    // Rules 10 and 11 open nothing for a logged-in user
                    if (!RuleId.equalsIgnoreCase("10") && !RuleId.equalsIgnoreCase("11")) {
                        CommonUtils.openWebView("", url, 55, null, to);
                    }

                } else {
                    // Rules 12, 13 and 14 open nothing for a logged-out user
                    if (!RuleId.equalsIgnoreCase("12") && !RuleId.equalsIgnoreCase("13") && !RuleId.equalsIgnoreCase("14")) {
                        CommonUtils.openWebView("", url, 55, null, to);
                    }
                }
            } else {
                CommonUtils.chooseBrowser(to, url);
            }
        }
    }

    /**
     * Records whether a URL belongs to a shop web view tab. If the matched rule has a screen name,
     * screenShopTabName is saved and SHOP_SCREEN set, and the stored tab list is read at the saved
     * position. When the screen contains that tab's name and both tab and rule are web views, the
     * tab's URL and name go into Constant and ISVALIDTAB becomes true. With no rule screen, the
     * name and ISVALIDTAB are cleared. Otherwise ISVALIDTAB keeps its previous value.
     */
    public static boolean checkScreenNameWithUrl(String url) {

        navigationControl(url);
        LoggerUtils.d("Today2", "inside deeplinkutils :::" + Screen);
        LoggerUtils.d("Today2", "inside deeplinkutils url :::" + url);
        if (!TextUtils.isEmpty(Screen)) {
            Constant.SHOP_SCREEN = true;
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("screenShopTabName", Screen);
            LoggerUtils.d("Today2", "inside rule 17 :::" + Screen);

            List<ShopDoc> shopTablist = new ArrayList<>();
            String shopTabListJson = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("shoptablist", "");
            // An empty preference makes Gson return null, which the size check below skips.
            shopTablist = new Gson().fromJson(shopTabListJson,
                    new TypeToken<List<ShopDoc>>() {
                    }.getType());

            if (shopTablist != null && shopTablist.size() > 0) {
                LoggerUtils.d("Today", "shopTablist :" + shopTablist.size());
                tabposition = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("shoptabposition", 0);
                tabName = shopTablist.get(tabposition).getName();
                tabType = shopTablist.get(tabposition).getTabType();
                tabUrl = shopTablist.get(tabposition).getWebviewUrl();


                LoggerUtils.d("Today", "Screen.contains(tabName)::::::" + Screen.toLowerCase().contains(tabName.toLowerCase()));
                LoggerUtils.d("Today", "UrlView::::::" + UrlView.equalsIgnoreCase("webview"));
                LoggerUtils.d("Today", "tabType::::::" + tabType.equalsIgnoreCase("webview"));
                if (Screen.toLowerCase().contains(tabName.toLowerCase()) && tabType.equalsIgnoreCase("webview") && UrlView.equalsIgnoreCase("webview")) {
                    LoggerUtils.d("Today", "UrlView23::::::" + UrlView);
                    Constant.TAB_NAME_WEBVIEW_URL = tabUrl;
                    Constant.TAB_NAME_WEBVIEW_TYPE = tabName;
                    Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("position", tabposition);
                    Constant.ISVALIDTAB = true;
                    Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("TABISPRESENT", true);
                    return Constant.ISVALIDTAB;
                }
            }

            LoggerUtils.d("Today", "shopTabName::::::" + tabName);
            LoggerUtils.d("Today", "shopTabURL::::::" + tabUrl);
            LoggerUtils.d("Today", "SHOP_TAB_WEBVIEW_POSITION::::::" + Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("position", 0));
            LoggerUtils.d("Today", "TAB_NAME_WEBVIEW_URL::::::" + Constant.TAB_NAME_WEBVIEW_URL);


            return Constant.ISVALIDTAB;

        } else {
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("screenShopTabName", "");
            Constant.ISVALIDTAB = false;
            return Constant.ISVALIDTAB;
        }

    }


    /**
     * Player page variant of onClickDeeplinkHandled, without the rule and host checks. to must be
     * a PlayerProfileActivity. Its loader is hidden in both outcomes, and the link is recorded in
     * analytics as internal or external.
     */
    public void onClickDeeplinkHandledFromPlayer(Context to, String cta, String cardType, String playerPageUrl) {
        String destinationUrl = getDestinationUrl(cta);
        if (destinationUrl != null) {

            boolean didHandleDeeplink = false;
            if (hasInternalDeeplink(destinationUrl)) {
                NotificationModal message = prepareNotificationItem(destinationUrl, cardType);
                didHandleDeeplink = openDeeplinkPages(message.getCta(), message, false, to,false);
                if (didHandleDeeplink) {
                    ((PlayerProfileActivity) to).showOrHideLoaderGifView(false);
                    AnalyticsTag.setInternalOrExternalLinkEvent("Player Hub", "PLAYERS PROFILE", cta, playerPageUrl, true);
                    return;
                }
            }
            ((PlayerProfileActivity) to).showOrHideLoaderGifView(false);
            AnalyticsTag.setInternalOrExternalLinkEvent("Player Hub", "PLAYERS PROFILE", cta, playerPageUrl, false);
            CommonUtils.chooseBrowser(to, destinationUrl);
        }
    }

    /**
     * Despite its name, a case-insensitive contains test: every window of compareTo's length is
     * compared. For example "/EN/Matches/9" contains "matches" at index 4, so the result is true.
     * A compareTo longer than input gives an empty range and false. input must not be null.
     */
    private boolean caseInsensitiveCompare(String input, String compareTo) {
        return IntStream.range(0, input.length() - compareTo.length() + 1)
                .mapToObj(i -> input.substring(i, (compareTo.length() + i)))
                .anyMatch(otherString -> otherString.equalsIgnoreCase(compareTo));
    }

    /**
     * Handles lineup pushes and CTAs ending in the language plus the LINEUP or PREDICTION text;
     * other messages return false. A live or timed match with no current match id or no spotlight
     * data saves the message for later. A CTA naming the current match opens the lineup in place
     * when lineups are available and the match is live or timed, after 250 ms if the now wrapper
     * is not built yet. Other matches start MatchCenterActivity. Each handled case returns true,
     * even when nothing opens.
     */
    private boolean checkLineupDeeplink(NotificationModal message, HomeActivity mHomeActivity,boolean isUpsell) {
        //for line up deeplink

        String currentLanguage = LocaleUtility.getAppLanguage();
        String keyMatchId = mHomeActivity.getCurrentMatchId();
        Constant.isLineupDeeplink = !TextUtils.isEmpty(message.getEventType()) && message.getEventType().equalsIgnoreCase(MyUnitedScreenHelper.PushTypes.LINE_UP.toString());

        boolean isLineupCta = (!Constant.isLineupDeeplink && (message.getCta() != null && message.getCta().endsWith(currentLanguage + "/" + Constant.DeepLinkingPages.LINEUP.toString())));
        boolean isPrediction = (message.getCta() != null && message.getCta().endsWith(currentLanguage + "/" + Constant.DeepLinkingPages.PREDICTION.toString()));

        if (!Constant.isLineupDeeplink
                && !isLineupCta
                && !isPrediction) {
            return false;
        }

        if ((CommonUtils.isMatchLive() || CommonUtils.isTimer()) && (keyMatchId == null || !Constant.isSpotlightResponseReceived)) {
            Constant.isLineupDeeplink = true;
            saveNotificationData(mHomeActivity, message);
            return true;
        }
        if (keyMatchId != null && message.getCta() != null && message.getCta().contains(keyMatchId)) {
            NextGenMainFragment.isInfluencerAvailableFromSpotlight =
                    !CommonUtils.isTimer() && !Constant.isLineupDeeplink && !(message.getCta().toLowerCase().contains(currentLanguage + "/" + Constant.DeepLinkingPages.LINEUP.toString()));
            if (Constant.isLineupAvailable && (CommonUtils.isMatchLive() || CommonUtils.isTimer())) {
                mHomeActivity.isDeeplinkHandled = true;
                ManuUtils.removeToolTip(mHomeActivity);
                long delay = 0;
                HomePagerAdapter adapter = (HomePagerAdapter) mHomeActivity.getmBinding().viewpager.getAdapter();
                HomeFragment homeFragment = (HomeFragment) adapter.getItem(1);
                if (homeFragment.mNowWrapperFragment == null) {
                    delay = 250;
                }

                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHomeActivity.deeplinkToLineup();
                    }
                }, delay);
            }
        } else {
            callMatchCenterActivity(mHomeActivity, message,isUpsell);
        }
        return true;
    }

    /**
     * Opens the destination of an upsell card. It clears the subscription card slot and records a
     * card click with page, destination, content status and subscription status (subscriber,
     * registered or "Anonymous"). Internal URLs are routed through openDeeplinkPages with isUpsell
     * true, which stops story handling from relaunching HomeActivity. Anything else, including an
     * internal URL that was not handled, goes to the browser chooser.
     */
    public void upsellDeeplinkOpen(Doc upSellObject, Context mActivity) {
        Constant.subscriptionCardDoc.setDoc(null);
        Constant.subscriptionCardDoc.setPosition(-1);
        Constant.subscriptionCardDoc.setViewType(-1);
        DeepLinkUtils deeplinkUtil = DeepLinkUtils.getInstance();
        String cta = deeplinkUtil.getDestinationUrl(upSellObject.getDestinationUrl());
        if (cta != null) {
            // The entries are put into the map that getAnalyticsData returns.
            Map<String, String> analyticsData = upSellObject.getAnalyticsData();
            analyticsData.put("page_name", "UNITED NOW");
            analyticsData.put("destination_URL", upSellObject.getmCtaurl());
            String contentAccess = "";
            if (upSellObject.getContentaccessT() != null && !upSellObject.getContentaccessT().isEmpty()) {
                contentAccess = upSellObject.getContentaccessT();
            } else if (upSellObject.getContentTypeText() != null) {
                contentAccess = upSellObject.getContentAccessType(upSellObject);
            }
            if (!contentAccess.isEmpty()) {
                analyticsData.put("content_status", contentAccess);
            }
            if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
                if (PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                    analyticsData.put("subscription_status", SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString());
                } else {
                    analyticsData.put("subscription_status", Constant.ContentAccessType.REGISTERED.toString());
                }
            } else {
                analyticsData.put("subscription_status", "Anonymous");
            }
            if (Init.analyticsAdobeManager != null) {
                Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), analyticsData);
            }
            cta = deeplinkUtil.checkUrlHostName(cta);
            if (hasInternalDeeplink(cta)) {
                NotificationModal message = new NotificationModal();
                message.setCta(cta);
                message.setDesc(AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString());
                boolean didHandleDeeplink = deeplinkUtil.openDeeplinkPages(message.getCta(), message, false, mActivity,true);
                if (didHandleDeeplink) {
                    return;
                }
            }
        }
        if (cta != null) {
            CommonUtils.chooseBrowser(mActivity, cta);
        }
    }

    /**
     * Walks the configured web view rules in order. The first matching rule's view, rule id,
     * screen and launch and preview views are copied into the static fields, and the break stops
     * the search there. When no rule matches, or the list is null, Screen is cleared and the other
     * statics keep the values from the previous match.
     */
    public static void navigationControl(String url) {
        webViewRulesItems = AppConfigPreferences.getInstance().getWebRuleItems();
        Screen = null;
        if (webViewRulesItems != null) {
            for (WebViewRulesItems rule : webViewRulesItems) {
                String exp = rule.getExpression();
                if (!exp.endsWith(".*")) {
                    exp = exp + ".*";
                }
                if (isValidURL(url.toLowerCase(), exp)) {
                    LoggerUtils.d("items:::::::" + rule.getExpression() + ":::" + rule.getRuleID());
                    UrlView = rule.getView();
                    RuleId = rule.getRuleID();
                    Screen = rule.getScreen();
                    View_Launch = rule.getView_Launch();
                    View_Preview = rule.getView_Preview();
                    // For SCAYLE_API_URL links in web view mode, a Launch or Preview store uses
                    // that store's view when it is set, else "WebView"; other store types keep the
                    // rule's view as it is. In native mode, and for all other links, an empty view
                    // becomes "WebView".
                    if (url.contains(MUAppConfig.INSTANCE.getSCAYLE_API_URL())) {
                        String storetype = ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType();
                        if (CommonUtils.checkWebViewNative(ManUApplication.getInstance()).equalsIgnoreCase("WebView")) {
                            if (storetype != null && storetype.equalsIgnoreCase("Launch")) {
                                if (!View_Launch.equalsIgnoreCase("") && !View_Launch.isEmpty()) {
                                    UrlView = View_Launch;
                                } else {
                                    UrlView = "WebView";
                                }
                            } else if (storetype != null && storetype.equalsIgnoreCase("Preview")) {
                                if (!View_Preview.equalsIgnoreCase("") && !View_Preview.isEmpty()) {
                                    UrlView = View_Preview;
                                } else {
                                    UrlView = "WebView";
                                }
                            }
                        } else {
                            LoggerUtils.d("TodayMenu4","..call");
                            if (UrlView == null || UrlView.equals("")) {
                                UrlView = "WebView";
                            }
                        }
                    } else {
                        if (UrlView == null || UrlView.equals("")) {
                            UrlView = "WebView";
                        }
                    }
                    // The first matching rule wins, so rule order in the config decides between
                    // overlapping expressions.
                    break;
                }
            }
        }
    }

    /**
     * Compiles the expression on each call; an invalid expression throws PatternSyntaxException to
     * the caller.
     */
    private static boolean isValidURL(String url, String expression) {

        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        if (url == null) {
            return false;
        }
        return pattern.matcher(url).matches();
    }

    //Handling loginbtn click
    private void handleloginClick() {
        // Passes this object as the user-info callback, so onUserInfo resumes the subscription
        // flow after login.
        CommonUtils.handleLoginButton(this, mHomeActivity);
    }

    /**
     * Resumes a subscribe link after login, using the ids held in SubscriptionHolder, which the
     * subscribe branch stored before calling handleloginClick. The MUTV flow opens nothing.
     */
    @Override
    public void onUserInfo(String userInfo) {
        String productId = SubscriptionHolder.get().getProductId();
        String promoId= SubscriptionHolder.get().getOfferId();

        if (checkValidMemberandOffer(mHomeActivity, productId, promoId).equalsIgnoreCase(MUTV_DEEPLINK_FLOW_DEFAULT)) {
            CommonUtils.callPaywallScreen(mHomeActivity, new Doc(), "MUTV", Constant.subscriptionCardDoc.getPosition(), Constant.subscriptionCardDoc.getViewType(), false);
        } else if (checkValidMemberandOffer(mHomeActivity, productId, promoId).equalsIgnoreCase(MUTV_DEEPLINK_FLOW_POPUP)) {
            CommonUtils.checkSubscription(mHomeActivity, new Doc(), -1, 6, "MUTV");
        }
    }

    /**
     * Reads the member status from the "gigyaData" JSON preference and passes it to
     * handlePromoFlow together with the link ids. An unset (empty) preference gives the default
     * flow.
     */
    public String checkValidMemberandOffer(Context mActivity, String productId, String promoId) {
        // Only the member status from the stored player response is used; the link ids pass
        // through unchanged.
        String gigyaData = Preferences.getInstance(mActivity).getFromPrefs("gigyaData", "");
        if (!TextUtils.isEmpty(gigyaData)) {
            GigyaResponseModel gigyaResponse = new Gson().fromJson(gigyaData, GigyaResponseModel.class);
            String memberStatus = gigyaResponse.getGigyaPlayerResponse().getMemberStatus();
            return handlePromoFlow(mActivity,memberStatus, productId, promoId);
        }
        return MUTV_DEEPLINK_FLOW_DEFAULT;
    }

    /**
     * When an id is missing from the link, the member status picks the flow: subscribed ("2")
     * gives MUTV and expired ("1") gives POPUP. When both a product id and a promo id are present,
     * or for any other status, the result is the default. For example, status "2" with an empty
     * promo id gives MUTV, and status "2" with both ids gives the default.
     */
    public String  handlePromoFlow(Context context, String currentMemberStatus, String deeplinkProductId, String deeplinkPromoOfferId) {

        int memberStatus = parseMemberStatus(currentMemberStatus);

        boolean isDeeplinkMissing =
                (deeplinkProductId == null || deeplinkProductId.trim().isEmpty()) ||
                        (deeplinkPromoOfferId == null || deeplinkPromoOfferId.trim().isEmpty());

        if (memberStatus == STATUS_SUBSCRIBED && isDeeplinkMissing) {
            return MUTV_DEEPLINK_FLOW_MUTV;

        } else if (memberStatus == STATUS_EXPIRED && isDeeplinkMissing) {
            return MUTV_DEEPLINK_FLOW_POPUP;

        } else {
            return MUTV_DEEPLINK_FLOW_DEFAULT;

        }
    }

    /**
     * Null, blank and "0" give 0 at once. Only those tests trim; parseInt gets the raw text, so "
     * 2" fails to parse and also gives 0, as does any non-numeric status.
     */
    private int parseMemberStatus(String memberStatusStr) {
        if (memberStatusStr == null || memberStatusStr.trim().isEmpty() || memberStatusStr.trim().equals("0")) {
            return 0;
        }
        try {
            return Integer.parseInt(memberStatusStr);
        } catch (NumberFormatException e) {
            return 0;
        }
    }


}
