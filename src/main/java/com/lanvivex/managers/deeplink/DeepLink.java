/*
 * Turns an incoming Intent, or a content Doc already fetched for a link, into navigation inside
 * the app. hasDeepLink, fetchCta, fetchQueryParameter and fetchCtaBraze read the link and reduce
 * it to a destination path that the caller can resolve into a Doc. handleDeeplinkResponse takes
 * that Doc, normalises its access type and passes a subscription or shop-flag gate. It then
 * switches on the card type to open a web view, collection modal, video modal, player profile,
 * quiz or podcast screen, some of them through delayed Handler posts. The Context it receives is
 * kept in mContext for those later steps. Static Constant fields and the "shop_deep_link"
 * preference carry state between calls.
 */
package com.lanvivex.managers.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.lanvivex.application.Init;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.constants.Constant;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.model.podcast.PodcastDoc;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.lanvivex.ui.webview.MUWebViewActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.PIPUtils;
import com.lanvivex.utilities.ShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Each instance wraps one Intent; mContext stays null until handleDeeplinkResponse runs, and only
 * that method reaches showVideoDialog, which depends on it.
 */
@SuppressWarnings({"HardCodedStringLiteral", "NestedSwitchStatement"})
public final class DeepLink {

    // May be null: hasDeepLink and fetchCta guard against that, but fetchQueryParameter reads
    // intent.getData() directly, so it needs a non-null intent that carries data.
    private final Intent intent;
    // Set on every handleDeeplinkResponse call and read later by the posted runnables and
    // showVideoDialog, so it must be an Activity when the video path or the web view path runs.
    private Context mContext;
    private final String mTAG = "DeepLink";
    String pageUrl;

    // Value returned by handleDeeplinkResponse; only the LIVESTREAM card yields OpenUnitedNow,
    // which leaves opening that screen to the caller.
    public enum Action {
        None,
        OpenUnitedNow
    }

    public DeepLink(Intent intent) {
        this.intent = intent;
    }


    /**
     * Check if this instance has deep link.
     */
    public boolean hasDeepLink() {
        // && binds tighter than ||, so this reads as intent != null && ((data && VIEW action) ||
        // any of the three extras). For example, a push intent with a "message" extra and no data
        // still counts as a deep link.
        return intent != null
                && (intent.getData() != null
                && intent.getAction() != null
                && intent.getAction().equals(Intent.ACTION_VIEW)
                || intent.hasExtra("message")
                || intent.hasExtra("mp_message_id")
                || intent.hasExtra("adcard"));
    }

    // Requires a non-null deeplinkResponse, because its content type is read first. An
    // unrecognised type makes fromStringValue return null, and then nothing opens and None is
    // returned. Most branches start a screen themselves and still return None.
    public Action handleDeeplinkResponse(Doc deeplinkResponse, Context context) {
        Action result = Action.None;
        mContext = context;
        LoggerUtils.d("Today", "handleDeeplinkResponse context :" + mContext);
        Constant.CardType deeplinkType = Constant.CardType.fromStringValue(deeplinkResponse.getContentTypeText());
        LoggerUtils.d("Today", "handleDeeplinkResponse cardtype :" + deeplinkType);

        if (deeplinkType != null) {
            if (deeplinkResponse.getContentaccessT() == null || deeplinkResponse.getContentaccessT().isEmpty()) {
                deeplinkResponse.setContentaccessT(deeplinkResponse.getContentAccessType(deeplinkResponse));
            }

            if (deeplinkResponse.getContentaccessT() != null) {
                deeplinkResponse.setContentaccessT(CommonUtils.getContentAccessTypeMarket(deeplinkResponse.getContentaccessT()));
            }

            // Marks the Doc as coming from a deep link and sets the global subscription page tag
            // to "PUSH" before checkSubscription receives the Doc.
            deeplinkResponse.setIsFromDeeplink(true);
            Constant.subscriptionPageUrlTag = "PUSH";
            // Gate: content opens when the shop flag is "1" or checkSubscription returns true.
            // Otherwise no branch runs and None is returned.
            if (Preferences.getInstance(mContext).getFromPrefs("shop_deep_link", "").equals("1")
                    || CommonUtils.checkSubscription(context, deeplinkResponse, -1,
                    -1, "")) {

                LoggerUtils.d("Today", "deeplinkResponse :" + deeplinkResponse.getContentaccessT());

                // A DEST_TYPE of 1 is consumed once by resetting it to 0. If the current screen is
                // the stories or home activity, the stored CTA URL is forwarded and cleared, and
                // the normal card routing is skipped. On any other screen, routing continues below
                // with the flag already cleared.
                if (Constant.DEST_TYPE == 1) {
                    Constant.DEST_TYPE = 0;
                    if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity) {
                        if (Constant.DEST_TYPE_CTAURL != null) {
                            ((StoriesUnitedNowActivity) CurrentContext.getInstance().getCurrentActivity()).deeplinkToPosition(Constant.DEST_TYPE_CTAURL);
                        }
                        Constant.DEST_TYPE_CTAURL = null;
                        return Action.None;
                    } else if (CurrentContext.getInstance().getCurrentActivity() instanceof HomeActivity) {
                        if (Constant.DEST_TYPE_CTAURL != null) {
                            ((HomeActivity) CurrentContext.getInstance().getCurrentActivity()).deeplinkToStoriesModal(Constant.DEST_TYPE_CTAURL);
                        }
                        Constant.DEST_TYPE_CTAURL = null;
                        return Action.None;
                    }
                }

                // The Doc travels to the collection modal under "docModal"; the web, video and
                // podcast branches build their own data instead.
                Bundle bundle = new Bundle();
                bundle.putParcelable("docModal", deeplinkResponse);
                LoggerUtils.d("Today", "cardtype in deeplink :" + deeplinkType);
                switch (deeplinkType) {
                    case ARTICLE:
                    case EXTERNAL_ARTICLE:
                    case PRINT_PRODUCT:
                    case UNITED_COMPETITION: {
                        // Article-like cards navigate only when the destination URL is non-empty.
                        // An empty URL reaches the break and nothing opens.
                        String destinationUrl = deeplinkResponse.getDestinationUrl();
                        if (!TextUtils.isEmpty(destinationUrl)) {
                            final Bundle finalBundle = ShareUtils.getShareBundle(deeplinkResponse, "UNITED NOW");
                            final Doc doc = deeplinkResponse;
                            // Detail pages for news, competitions and print products are delayed
                            // 300 ms. Other URLs use 0 ms, which still defers the work until the
                            // current message has finished.
                            int handler_time = 0;
                            if (destinationUrl.contains(Constant.DeepLinkingPages.NEWS_DETAIL.toString())
                                    || destinationUrl.contains(Constant.DeepLinkingPages.COMPETITION_DETAIL.toString())
                                    || destinationUrl.contains(Constant.DeepLinkingPages.PRINTPRODUCT_DETAIL.toString())) {
                                handler_time = 300;
                            }
                            // The no-argument Handler binds to the calling thread's Looper, so
                            // this method must run on a thread that has one, normally the main
                            // thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    String destinationUrl = doc.getDestinationUrl();

                                    if (!destinationUrl.startsWith("http")) {
                                        destinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(),
                                                doc.getDestinationUrl() + "?request=muapp");
                                    }
                                    if (!destinationUrl.contains("?request=muapp")) {
                                        destinationUrl = destinationUrl + "?request=muapp";
                                    }


                                    LoggerUtils.d("Today", "inside handleDeeplinkResponse :" + destinationUrl + ":::" + Preferences.getInstance(mContext).getFromPrefs("shop_deep_link", ""));

                                    // Shop flag cycle: "1" is moved to "2" and the page opens with
                                    // type 401. Any value other than "2" opens with type 1. A "2"
                                    // is reset to "" without opening anything, so one delivery
                                    // after a shop link is swallowed.
                                    if (Preferences.getInstance(mContext).getFromPrefs("shop_deep_link", "").equals("1")) {
                                        Preferences.getInstance(mContext).saveToPrefs("shop_deep_link", "2");
                                        CommonUtils.openWebView(doc.getTitle(), destinationUrl,
                                                401, finalBundle, mContext);
                                    } else if (!Preferences.getInstance(mContext).getFromPrefs("shop_deep_link", "").equals("2")) {
                                        CommonUtils.openWebView(doc.getTitle(), destinationUrl,
                                                1, finalBundle, mContext);

                                    } else {
                                        Preferences.getInstance(mContext).saveToPrefs("shop_deep_link", "");
                                    }

                                    // Competition detail and form pages also log a page view,
                                    // using the final URL with the muapp suffix.
                                    if (destinationUrl.contains(Constant.DeepLinkingPages.COMPETITION_DETAIL.toString()) || destinationUrl.contains(Constant.DeepLinkingPages.COMPETITION_FORM.toString())) {
                                        LoggerUtils.d("Analytics", "Checking for analytics");
                                        trackAnalyticsCompetitionPageView(doc, destinationUrl);
                                    }
                                }
                            }, handler_time);
                            // Returns at once; the navigation itself happens when the posted
                            // runnable fires.
                            return Action.None;
                        }
                        break;
                    }
                    case LIVESTREAM:
                        result = Action.OpenUnitedNow;
                        break;
                    case POLL:
                        // modalType 1 marks single-card modals, while image galleries and
                        // collections below use 0.
                        bundle.putInt("modalType", 1);
                        startModal(bundle, deeplinkType.toString(), deeplinkResponse.getmVariantName(), context, CollectionCardActivity.class);
                        break;
                    case IMAGE:
                    case INFO_GRAPHIC:
                    case QUOTES:
                    case TRIVIA:
                    case SOCIAL:
                    case CUSTOM_AD:
                        bundle.putInt("modalType", 1);
                        startModal(bundle, deeplinkType.toString(), deeplinkResponse.getmVariantName(), context, CollectionCardActivity.class);
                        break;
                    case BLOG_CARD:
                        // A blog card opens only when it is an image asset; otherwise nothing
                        // opens.
                        if (deeplinkResponse.isImageAssest()) {
                            bundle.putInt("modalType", 1);
                            startModal(bundle, deeplinkType.toString(), deeplinkResponse.getmVariantName(), context, CollectionCardActivity.class);
                        }
                        break;
                    case IMAGE_GALLERY:
                    case COLLECTION:
                        bundle.putInt("modalType", 0);
                        startModal(bundle, deeplinkType.toString(), deeplinkResponse.getmVariantName(), context, CollectionCardActivity.class);
                        break;
                    case VIDEO:
                    case AUDIO: {
                        if (deeplinkResponse != null && deeplinkResponse.getAnalyticsTagList() != null
                                && deeplinkResponse.getAnalyticsTagList().size() > 0) {
                            String pageName = ManuUtils.getContentPodcastTag(deeplinkResponse.getAnalyticsTagList(), "Episode/");
                            String seriesType = ManuUtils.getContentPodcastTag(deeplinkResponse.getAnalyticsTagList(), "SeriesType/");
                            String seriesNumber = "";
                            String screenType = ManuUtils.getContentPodcastTag(deeplinkResponse.getAnalyticsTagList(), "Screens/MUTV");
                            // Non-seasonal series take their number from the "Series Number/" tag;
                            // every other series type, including a missing one, uses "Season/".
                            if (seriesType != null && seriesType.toLowerCase().equals("nonseasonal")) {
                                seriesNumber = ManuUtils.getContentPodcastTag(deeplinkResponse.getAnalyticsTagList(), "Series Number/");
                            } else {
                                seriesNumber = ManuUtils.getContentPodcastTag(deeplinkResponse.getAnalyticsTagList(), "Season/");
                            }
                            // The podcast player is chosen when the app language is English and
                            // both the episode name and the series number are present, or when the
                            // EpisodeType tag marks a full episode. Otherwise the video modal is
                            // used.
                            if ((LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE && pageName != null && !pageName.isEmpty() && seriesNumber != null && !seriesNumber.isEmpty())
                                    || ManuUtils.getContentPodcastTag(deeplinkResponse.getAnalyticsTagList(), "EpisodeType/").equals(Constant.CardType.FULL_EPIOSDE.toString())) {
                                final String finalScreenType = screenType;
                                final Context finalcontext = context;
                                final Doc finalDeeplinkResponse = deeplinkResponse;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (finalScreenType != null && finalScreenType.toLowerCase().contains(Constant.DeepLinkingPages.MUTV.toString())) {
                                            if (ManuUtils.isMuTvUser) {
                                                PodcastDoc mPodcastDoc = getPodCastDeeplinkBundle(finalDeeplinkResponse);
                                                Utils.INSTANCE.deeplinkPodCast(finalcontext, mPodcastDoc, new ArrayList<>(), false);
                                            }
                                        } else {
                                            PodcastDoc mPodcastDoc = getPodCastDeeplinkBundle(finalDeeplinkResponse);
                                            Utils.INSTANCE.deeplinkPodCast(finalcontext, mPodcastDoc, new ArrayList<>(), false);
                                        }
                                    }
                                }, 300);
                                // Leaves the switch so showVideoDialog is not called when the
                                // podcast route was taken.
                                break;
                            }
                        }
                        // Fallback for video and audio: opens the modal with dialog type 109 and
                        // ads enabled.
                        showVideoDialog(109, deeplinkResponse, true);
                    }
                    break;
                    case COACH_PLAYER_PROFILE:
                    case MANAGER_PLAYER_PROFILE:
                    case PLAYER_PROFILE:
                        CommonUtils.openPlayerProfile(deeplinkResponse, context);
                        break;
                    case QUIZ_COLLECTION:
                        // The cast requires the context to be an Activity, otherwise it throws
                        // ClassCastException.
                        Activity activity = (Activity) context;
                        CommonUtils.openQuizCollectionActivity(deeplinkResponse, activity);
                        CommonUtils.reOrderInAppDialogActivity(activity);
                        break;
                    case PODCAST:
                    case PODCAST_SHOW_CAROUSEL: {
                        // For podcast cards tagged for the MUTV screen, non-MUTV users break out
                        // without opening anything. Everyone else gets deeplinkPodCast after 300
                        // ms, with true as the last argument where the video path passes false.
                        if (deeplinkResponse != null && deeplinkResponse.getAnalyticsTagList() != null
                                && deeplinkResponse.getAnalyticsTagList().size() > 0) {
                            String screenType = ManuUtils.getContentPodcastTag(deeplinkResponse.getAnalyticsTagList(), "Screens/MUTV");
                            if (screenType != null && screenType.toLowerCase().contains(Constant.DeepLinkingPages.MUTV.toString())) {
                                if (!ManuUtils.isMuTvUser) {
                                    break;
                                }
                            }
                        }
                        final Context finalcontext2 = context;
                        final Doc finalDeeplinkResponse1 = deeplinkResponse;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                PodcastDoc mPodcastDoc = getPodCastDeeplinkBundle(finalDeeplinkResponse1);
                                Utils.INSTANCE.deeplinkPodCast(finalcontext2, mPodcastDoc, new ArrayList<>(), true);
                            }
                        }, 300);
                    }
                    break;
                    // Opens synchronously, without a delay. With no break, execution falls into
                    // default, which only breaks.
                    case PODCAST_EPISODE_CAROUSEL: {
                        if (deeplinkResponse != null && deeplinkResponse.getAnalyticsTagList() != null
                                && deeplinkResponse.getAnalyticsTagList().size() > 0) {
                            String screenType = ManuUtils.getContentPodcastTag(deeplinkResponse.getAnalyticsTagList(), "Screens/MUTV");
                            if (screenType != null && screenType.toLowerCase().contains(Constant.DeepLinkingPages.MUTV.toString())) {
                                if (!ManuUtils.isMuTvUser) {
                                    break;
                                }
                            }
                        }

                        PodcastDoc mPodcastDoc = getPodCastDeeplinkBundle(deeplinkResponse);
                        Utils.INSTANCE.deeplinkMUTVEpgShows(context, mPodcastDoc, new ArrayList<>(), true);
                    }
                    default:
                        break;
                }

            }
        }

        return result;
    }

    /**
     * Fetch query param from an DeepLink URI as a data field.
     */
    public String fetchQueryParameter() {
        String strURI = intent.getData().toString();
        if (strURI.contains("?")) {
            return strURI.substring(strURI.indexOf("?") + 1);
        } else {
            return "NA";
        }
    }

    /**
     * Fetch Uri from an DeepLink URI as a data field.
     */
    public Uri fetchUri() {
        return intent.getData();
    }

    // Returns null for a missing intent, missing data or empty path. Search-page links are
    // returned whole, so their query parameters survive.
    public String fetchCta() {
        if (intent == null) {
            return null;
        }
        Uri data = intent.getData();
        if (data == null) {
            return null;
        }
        if (fetchCtaWithParameter(data.toString())) {
            return data.toString();
        }

        // Only the URI path is trimmed below, while the match id is parsed from the full URI
        // string.
        String destinationUrl = data.getPath();
        LoggerUtils.d("Today", "destinationUrl fetchCta::" + destinationUrl);

        if (TextUtils.isEmpty(destinationUrl)) {
            return null;
        }

        if (destinationUrl.contains("itemid=")) {
            destinationUrl = destinationUrl.substring(destinationUrl.indexOf("itemid=") + 7);
        }
        String matchId = DeepLinkUtils.getInstance().parseMatchId(data.toString());

        if (destinationUrl.contains("&")) {
            destinationUrl = destinationUrl.substring(0, destinationUrl.indexOf("&"));
        }

        if (destinationUrl.contains("?")) {
            destinationUrl = destinationUrl.substring(0, destinationUrl.indexOf("?"));
        }
        // Prediction pages and links without a match id return the trimmed path. Otherwise the id
        // is appended, e.g. "/en/matches/live" with id "123" gives "/en/matches/live/123".
        if (destinationUrl.contains(Constant.DeepLinkingPages.PREDICTION.toString()) || TextUtils.isEmpty(matchId)) {
            return destinationUrl;
        }

        return destinationUrl + "/" + matchId;
    }


    // True when the lowercased, trimmed link contains the search page marker; such links skip all
    // trimming.
    private boolean fetchCtaWithParameter(String campaignLink) {
        if (campaignLink.toLowerCase().trim().contains(Constant.DeepLinkingPages.SQUIZ_NEW_SEARCH.toString())) {
            return true;
        }
        return false;
    }

    // Applies the same trimming to a raw URL string rather than the intent. Null input returns
    // null. For example, "…?itemid=42&x=1" becomes "42&x=1" and then "42".
    public String fetchCtaBraze(String destinationUrl) {
        String mPageUrl;

        if (destinationUrl == null) {
            mPageUrl = null;
        } else if (fetchCtaWithParameter(destinationUrl)) {
            mPageUrl = destinationUrl;
        } else {

            if (destinationUrl.contains(MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME())) {
                // replaceAll treats the host name as a regular expression and swaps every match
                // for "/".
                destinationUrl = destinationUrl.replaceAll(MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME(), "/");
                LoggerUtils.e("TAG", "fetchCtaBraze destinationUrl:: " + destinationUrl);
            }

            // Only an empty input string gets here, because a replaced host always leaves at least
            // "/".
            if (TextUtils.isEmpty(destinationUrl)) {
                LoggerUtils.e("TAG", "fetchCtaBraze destinationUrl is null");
                mPageUrl = null;

            } else {

                if (destinationUrl.contains("itemid=")) {
                    destinationUrl = destinationUrl.substring(destinationUrl.indexOf("itemid=") + 7);
                }
                String matchId = "";

                if (destinationUrl.contains("&")) {
                    destinationUrl = destinationUrl.substring(0, destinationUrl.indexOf("&"));
                }

                if (destinationUrl.contains("?")) {
                    destinationUrl = destinationUrl.substring(0, destinationUrl.indexOf("?"));
                }
                if (destinationUrl.contains(Constant.DeepLinkingPages.PREDICTION.toString()) || TextUtils.isEmpty(matchId)) {
                    mPageUrl = destinationUrl;
                } else {
                    mPageUrl = destinationUrl + "/";
                }
            }
        }
        return mPageUrl;
    }

    private void showVideoDialog(int dialogType, Doc bundle, boolean mAddEnabled) {

        PIPUtils.Companion.closePIPmodeIfAvailable();
        Intent intentVideo = new Intent(mContext, VideoModalActivity.class);
        Bundle dialogBundle = new Bundle();
        dialogBundle.putInt("view_type", dialogType);
        dialogBundle.putBoolean("ad_enable", mAddEnabled);
        dialogBundle.putBundle("details", CommonUtils.getVidoeBundleObeject(bundle));
        intentVideo.putExtras(dialogBundle);
        mContext.startActivity(intentVideo);
        CommonUtils.reOrderInAppDialogActivity((Activity) mContext);
    }


    // When the article poll flag is set, nothing new starts. If the current screen is the web
    // view, the flag is cleared and the article reloads; on any other screen the flag stays set.
    // Otherwise the given activity opens for a result with request code 250.
    private void startModal(Bundle bundle, String cardType, String mVariantName, Context context, Class activity) {
        // Close a collection card still shown in PIP mode before opening a new one
        if (PIPUtils.Companion.getCurrentPIPActivity() instanceof CollectionCardActivity) {
            // The PIP card is finished, and its video stopped, only when it is also the current
            // activity.
            if (CurrentContext.getInstance().getCurrentActivity() instanceof CollectionCardActivity) {
                ((CollectionCardActivity) CurrentContext.getInstance().getCurrentActivity()).finishAndClearValues();
                BrightcovePlayerManager.Companion.getInstance().stopVideo();
            }
        }
        if (Constant.isArticlePollCard) {
            if (CurrentContext.getInstance().getCurrentActivity() instanceof MUWebViewActivity) {
                Constant.isArticlePollCard = false;
                ((MUWebViewActivity) CurrentContext.getInstance().getCurrentActivity()).loadFromArticle();
            }
        } else {
            // The view type comes from the card type name together with the variant name.
            bundle.putInt("viewType", CommonUtils.getCardType(cardType, mVariantName));
            Intent intent = new Intent(context, activity);
            intent.putExtras(bundle);
            ((Activity) context).startActivityForResult(intent, 250);
            CommonUtils.reOrderInAppDialogActivity((Activity) context);
        }
    }

    // Podcast cards take their headline from getmHeadLinet, and every other type from getHeadLine.
    // The Doc is then mapped into the positional PodcastDoc constructor, with unused fields blank
    // or null. The cast requires the tag list to be an ArrayList at runtime.
    public static PodcastDoc getPodCastDeeplinkBundle(Doc deeplinkResponse) {
        String headLine = "";
        if (deeplinkResponse.getContentTypeText().equals(Constant.CardType.PODCAST.toString())) {
            headLine = deeplinkResponse.getmHeadLinet();
        } else {
            headLine = deeplinkResponse.getHeadLine();
        }
        PodcastDoc mPodcastDoc = new PodcastDoc(deeplinkResponse.getContentTypeText(), deeplinkResponse.getTeaser(), headLine, deeplinkResponse.getPlayerEmbedcode(),
                (ArrayList<String>) deeplinkResponse.getAnalyticsTagList(), null, null, null, null, deeplinkResponse.getItemId(), false, null,
                null, null, "", deeplinkResponse.getEpisodeDesc(), deeplinkResponse.getHeadLine(), deeplinkResponse.getCarouselName(), headLine,
                null, null, null, "", deeplinkResponse.getSponsorDetailInfo(), 0, 0, null, 0, 0, false,
                deeplinkResponse.getItemId(), deeplinkResponse.getDestinationUrl(), deeplinkResponse.getEmojiS(), deeplinkResponse.getUpdatedDate(), "", null,
                null, null, Boolean.valueOf(false), null, deeplinkResponse.getExpiryTime(), deeplinkResponse.getContentLabel(), false, deeplinkResponse.getCast(), false,
                deeplinkResponse.getmSeries(), Integer.valueOf(deeplinkResponse.getSeriesnumberint()), "", Boolean.valueOf(false), null, null, "", "", ",",
                null, "", "", "", deeplinkResponse.getScheduleType(), "", "", "", Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(false),
                Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(false),
                "", deeplinkResponse.getVideofiletranscript(), "", false, null, "", "", false);

        return mPodcastDoc;
    }


    // Builds a page-view map from fixed screen values, competition fields and subscription status,
    // then merges in the expanded tags. The event is sent only when the analytics manager is
    // initialised.
    public static void trackAnalyticsCompetitionPageView(Doc mDoc, String mPageUrl) {

        List<String> contentTypetag = mDoc.getAnalyticsTagList();
        LoggerUtils.d("Analytics", "Tags :" + mDoc.getAnalyticsTagList());
        LoggerUtils.d("Analytics", "DestinationUrl :" + mDoc.getDestinationUrl());
        LoggerUtils.d("Analytics", "itemId :" + mDoc.getItemId());
        LoggerUtils.d("Analytics", "itemName :" + mDoc.getCmsItemName());
        LoggerUtils.d("Analytics", "createdDateTime :" + mDoc.getUpdatedDate());
        LoggerUtils.d("Analytics", "contentTypetag :" + contentTypetag);
        LoggerUtils.d("Analytics", "pageUrl :" + mPageUrl);

        HashMap<String, String> mAnalyticsData = new HashMap<>();
        mAnalyticsData = addScreenAnalyticsData(mAnalyticsData);
        mAnalyticsData.put("competition_name", mDoc.getmHeadLinet());
        mAnalyticsData.put("destination_url", mDoc.getDestinationUrl());
        mAnalyticsData.put("created_datetime", mDoc.getUpdatedDate());
        mAnalyticsData.put("item_name", mDoc.getCmsItemName());
        mAnalyticsData.put("item_id", mDoc.getItemId());
        mAnalyticsData.put("page_url", mPageUrl);
        mAnalyticsData.put("subscription_status", CommonUtils.checkIfUserIsSubscriber());
        if (!(contentTypetag == null || contentTypetag.equals("") || contentTypetag.size() <= 0)) {
            // putAll overwrites any earlier key that the expanded tag map also returns.
            mAnalyticsData.putAll(Utils.INSTANCE.getCompleteTagList((ArrayList<String>) contentTypetag, mAnalyticsData));
        }
        if (Init.analyticsAdobeManager != null)
            Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_PAGE_VIEW.toString(), mAnalyticsData);
    }

    // Mutates the map it receives and returns it, adding the fixed page name and the device's
    // default language code.
    private static HashMap<String, String> addScreenAnalyticsData(HashMap<String, String> mAnalyticsData) {
        mAnalyticsData.put("page_name", "united-now");
        mAnalyticsData.put("language", Locale.getDefault().getLanguage());
        return mAnalyticsData;
    }

}
