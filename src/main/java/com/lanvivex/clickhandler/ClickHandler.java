/*
 * Routes a tap on a content card to the screen or action that the card's view type calls for. One
 * shared instance holds the activity set through updateActivityContext, which onClick needs before
 * it can do anything. onClick casts the clicked object to Doc, sends an analytics event and
 * applies a subscription gate. It then either refreshes the screen in front or switches on the
 * view type to open web views, browsers, collection screens, video dialogs, podcast players or
 * deep links, deferring several of these with Handler.postDelayed. Every click that passes the
 * gate schedules resetSubscriptionDoc, which clears the shared Constant.subscriptionCardDoc two
 * seconds later.
 */
package com.lanvivex.clickhandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.lanvivex.adapters.HomePagerAdapter;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.managers.deeplink.DeepLink;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.podcast.PodcastDoc;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.activity.MatchCenterActivity;
import com.lanvivex.ui.activity.PaywallActivity;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.ui.fragment.HomeFragment;
import com.lanvivex.ui.fragment.LiveVideoFragment;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.ui.podcast.epgschedule.PodCastVideoTemplateActivity;
import com.lanvivex.ui.podcast.home.PodCastMainFragment;
import com.lanvivex.ui.podcast.video.PodCastVideoActivity;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.lanvivex.ui.unitednowhighlights.UnitedHighlightsModel;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.PIPUtils;
import com.lanvivex.utilities.ShareUtils;

import java.util.ArrayList;

/**
 * Only one instance is ever created, on the first getInstance call, so the activity and the
 * podcast fields below persist from one click to the next.
 */
public class ClickHandler {
    /**
     * These three fields are written by view types 33 and 34 and read only within the same call.
     * They keep the values from the last such click until another one overwrites them.
     */
    String episodeNo = null;
    String seriesType = null;
    String seasonId = null;
    /**
     * The activity used for every navigation call. While it is null, onClick returns without doing
     * anything, and it stays in place until updateActivityContext replaces it.
     */
    private Activity activityContext;
    private static ClickHandler clickHandler;

    /**
     * Creates the instance lazily on the first call; every later call returns that same object.
     */
    public static ClickHandler getInstance() {
        if (clickHandler == null) {
            clickHandler = new ClickHandler();
        }

        return clickHandler;
    }

    /**
     * Must be called before onClick whenever a different activity should receive navigation. The
     * new activity replaces the old one rather than being added to a stack.
     */
    public void updateActivityContext(Activity activityContext) {
        this.activityContext = activityContext;
    }

    /**
     * The object must be a Doc, because any other type fails the cast below. viewType selects the
     * branch, position feeds the subscription check and view types 33 and 181, and mDeeplinkSource
     * is passed on to analytics and share bundles.
     */
    public void onClick(final int viewType, final int position, final Object object, String mDeeplinkSource) {
        if (activityContext == null || object == null)
            return;
        final Doc doc = (Doc) object;

        // Any exception from tracking is caught and logged, so a failure there never stops the
        // navigation that follows.
        try {
            CommonUtils.setCardClickAnalyticsTrack(viewType, doc, mDeeplinkSource);
        } catch (Exception e) {
            CommonUtils.catchException("", "" + e.getMessage());
        }
        // The gate is skipped while PaywallActivity is in front. Elsewhere a false result from
        // checkSubscription ends the click early, and resetSubscriptionDoc is not scheduled on
        // that path.
        if (!(CurrentContext.getInstance().getCurrentActivity() instanceof PaywallActivity) && !CommonUtils.checkSubscription(activityContext, doc, position, viewType, mDeeplinkSource)) {
            return;
        }

        // This global flag is not cleared in this class. Once set, it blocks view type 4 from
        // opening its collection on every later click.
        if (doc.isUpsellClicked) {
            Constant.UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS = true;
        }

        // When the podcast video template screen is in front, viewType routing is skipped
        // entirely. The episode fragment reloads instead, and view type 201 also enables My List
        // on that screen.
        if (CurrentContext.getInstance().getCurrentActivity() instanceof PodCastVideoTemplateActivity) {
            if (((PodCastVideoTemplateActivity) CurrentContext.getInstance().getCurrentActivity()).getPodCastVideoEpisodeFragment() != null)
                ((PodCastVideoTemplateActivity) CurrentContext.getInstance().getCurrentActivity()).getPodCastVideoEpisodeFragment().deepLinkMltFragment();
            resetSubscriptionDoc();
            if (viewType == 201) {
                ((PodCastVideoTemplateActivity) CurrentContext.getInstance().getCurrentActivity()).enableMyList();
            }
        } else {
            // The collection and stories screens refresh themselves here, and routing then
            // continues below for the same click.
            if (CurrentContext.getInstance().getCurrentActivity() instanceof CollectionCardActivity) {
                ((CollectionCardActivity) CurrentContext.getInstance().getCurrentActivity()).refreshScreenFrom_CBR_CBS();
            } else if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity) {
                ((StoriesUnitedNowActivity) CurrentContext.getInstance().getCurrentActivity()).cbrcbs();
            }

            // For an upsell click, the screen refresh above is the whole action, so no destination
            // is opened.
            if (doc.isUpsellClicked) {
                resetSubscriptionDoc();
                return;
            }

            // Deep-linked docs are handed to a DeepLink built from the current activity's intent
            // and never reach the viewType switch.
            if (doc.getIsFromDeeplink()) {
                DeepLink deeplink = new DeepLink(activityContext.getIntent());
                deeplink.handleDeeplinkResponse(doc, activityContext);
                resetSubscriptionDoc();
                return;
            }
            String shareUrl;
            switch (viewType) {
                case 1:

                    if (TextUtils.isEmpty(doc.getDestinationUrl()))
                        break;
                    Bundle shareBundle = ShareUtils.getShareBundle(doc, mDeeplinkSource);
                    String newShareUrl = doc.getDestinationUrl();
                    if (!newShareUrl.startsWith("http")) {
                        newShareUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                    }
                    CommonUtils.openWebView("", newShareUrl.contains("?request=muapp") ? newShareUrl : newShareUrl + "?request=muapp", 1, shareBundle, activityContext);
                    break;

                // These view types open the collection screen with 1 as the third argument,
                // whereas types 5 and 16 pass 0.
                case 8:
                case 14:
                case 20:
                case 104:
                case 107:
                    if (activityContext instanceof BaseFragmentActivity) {
                        ((BaseFragmentActivity) activityContext).openCollectionActivity(doc, viewType, 1, mDeeplinkSource);
                    }
                    break;
                // Builds the URL the same way as view type 1, but passes 35 as the web view type.
                case 35:
                    if (TextUtils.isEmpty(doc.getDestinationUrl()))
                        break;
                    shareBundle = ShareUtils.getShareBundle(doc, mDeeplinkSource);
                    shareUrl = doc.getDestinationUrl();
                    if (!shareUrl.startsWith("http")) {
                        shareUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                    }
                    CommonUtils.openWebView("", shareUrl.contains("?request=muapp") ? shareUrl : shareUrl + "?request=muapp", 35, shareBundle, activityContext);
                    break;
                case 2:
                case 50:
                    // Opens the URL through a browser chooser. Relative paths get the marker and
                    // the template, while absolute URLs pass through unchanged.
                    if (TextUtils.isEmpty(doc.getDestinationUrl()))
                        break;
                    shareUrl = doc.getDestinationUrl();
                    if (!shareUrl.startsWith("http")) {
                        shareUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                    }
                    CommonUtils.chooseBrowser(activityContext, shareUrl);
                    break;
                case 5:
                case 16:
                    if (activityContext instanceof BaseFragmentActivity) {
                        ((BaseFragmentActivity) activityContext).openCollectionActivity(doc, viewType, 0, mDeeplinkSource);
                    }
                    break;

                case 4:
                    if (!Constant.UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS) {
                        CommonUtils.openCollectionActivity(activityContext, doc, viewType, 1, mDeeplinkSource);
                    }
                    break;

                case 12:
                    CommonUtils.openPlayerProfile(doc, activityContext);
                    break;

                case 60:
                    // Copies the stored server time string into the doc before the quiz opens. If
                    // the key is missing, the empty default is stored instead.
                    doc.setAwsServerUtcTime(Preferences.getInstance(activityContext).getFromPrefs("awsServerTime", ""));
                    CommonUtils.openQuizCollectionActivity(doc, activityContext);
                    break;

                case 131:
                    // View type 131 only refreshes the Home screen's adapter, and only when Home
                    // is the held activity.
                    if (activityContext instanceof HomeActivity) {
                        ((HomeActivity) activityContext).refreshNowFragmentAdapterAfterRegorSub();
                    }
                    break;

                case 17:
                case 49:
                    // Builds the URL like view type 1 but passes the card's own viewType (17 or
                    // 49) to the web view.
                    if (TextUtils.isEmpty(doc.getDestinationUrl()))
                        break;
                    String subscriptionPopUpUrl = doc.getDestinationUrl();
                    if (!subscriptionPopUpUrl.startsWith("http")) {
                        subscriptionPopUpUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                    }

                    CommonUtils.openWebView("", subscriptionPopUpUrl.contains("?request=muapp") ? subscriptionPopUpUrl : subscriptionPopUpUrl + "?request=muapp", viewType, ShareUtils.getShareBundle(doc, mDeeplinkSource), activityContext);
                    break;
                case 56:
                    if (TextUtils.isEmpty(doc.getDestinationUrl()))
                        break;
                    String destinationURL = doc.getDestinationUrl();
                    if (!destinationURL.startsWith("http") && !destinationURL.startsWith("https") && !destinationURL.startsWith("www.") && !destinationURL.startsWith("//")) {  // http or https or noprotocol
                        destinationURL = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl());
                    }
                    CommonUtils.chooseBrowser(activityContext, destinationURL);
                    break;

                case 198:
                    if (activityContext instanceof HomeActivity) {
                        ((HomeActivity) activityContext).openLargePollView(activityContext, doc);
                    }
                    break;

                case 200:
                    if (activityContext instanceof HomeActivity) {
                        ((HomeActivity) activityContext).openLargePollViewForNotification(activityContext, doc);
                    }
                    break;
                case 172:
                    if (activityContext instanceof HomeActivity) {

                        LiveVideoFragment mLiveVideoFragment = ((HomeActivity) activityContext).getLiveVideoFragment();
                        // Collapses live TV by simulating a tap on its collapse layout, but only
                        // when both the fragment and that view exist.
                        if (mLiveVideoFragment != null && mLiveVideoFragment.relativeLayoutVideoCollapse != null) {
                            // Collapse LiveTv
                            mLiveVideoFragment.relativeLayoutVideoCollapse.performClick();
                        }

                    }
                    break;
                case 23:
                    // Compared case-insensitively here. Image, infographic and blog cards open the
                    // collection screen, and every other content type gets the video dialog with
                    // type 109.
                    if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.IMAGE.toString()) || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.INFO_GRAPHIC.toString()) || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.BLOG_CARD.toString())) {
                        CommonUtils.openCollectionActivity(activityContext, doc, viewType, 1, mDeeplinkSource);
                    } else {
                        CommonUtils.showVideoDialog(activityContext, 109, doc, true, mDeeplinkSource);
                    }

                    break;

                case 7:
                    // Without an embed code, nothing happens. The collection-card flag is cleared
                    // before the dialog opens.
                    if (!TextUtils.isEmpty(doc.getPlayerEmbedcode())) {
                        if (activityContext instanceof BaseFragmentActivity) {
                            doc.setCollectionCard(false);
                            ((BaseFragmentActivity) activityContext).showVideoDialog(7, doc, false, mDeeplinkSource);
                        }
                    }
                    break;
                case 111:
                    if (activityContext instanceof BaseFragmentActivity) {
                        // Cards with neither video nor audio open the collection screen. Media
                        // cards open the video dialog with type 109 instead.
                        if (!doc.isVideoAssest() && !doc.isAudioAsset()) {
                            ((BaseFragmentActivity) activityContext).openCollectionActivity(doc, viewType, 1, mDeeplinkSource);
                        } else {
                            doc.setCollectionCard(false);
                            ((BaseFragmentActivity) activityContext).showVideoDialog(109, doc, false, mDeeplinkSource);
                        }
                    }
                    break;
                case 22:

                    // Content types are compared case-sensitively here, unlike view type 23. A
                    // blog card with no audio, video or image asset does nothing.
                    if (doc.getContentTypeText().equals(Constant.CardType.QUOTES.toString())) {
                        CommonUtils.openCollectionActivity(activityContext, doc, viewType, 1, mDeeplinkSource);
                    } else if (doc.getContentTypeText().equals(Constant.CardType.COLLECTION.toString())) {
                        CommonUtils.openCollectionActivity(activityContext, doc, viewType, 0, mDeeplinkSource);
                    } else if (doc.getContentTypeText().equals(Constant.CardType.BLOG_CARD.toString())) {
                        if (doc.isAudioAsset() || doc.isVideoAssest()) {
                            CommonUtils.showVideoDialog(activityContext, 109, doc, true, mDeeplinkSource);
                        } else if (doc.isImageAssest()) {
                            CommonUtils.openCollectionActivity(activityContext, doc, viewType, 1, mDeeplinkSource);
                        }
                    } else if (doc.getContentTypeText().equals(Constant.CardType.QUIZ_COLLECTION.toString())) {
                        CommonUtils.setCardClickTrack(doc, 0, mDeeplinkSource);
                        CommonUtils.openQuizCollectionActivity(doc, activityContext);
                    } else {
                        // Unknown content types fall back to the web view, built like view type 1,
                        // but an empty URL ends the branch before anything opens.
                        if (TextUtils.isEmpty(doc.getDestinationUrl()))
                            break;
                        String shareQuizURL;
                        shareQuizURL = doc.getDestinationUrl();
                        if (!shareQuizURL.startsWith("http")) {
                            shareQuizURL = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                        }
                        CommonUtils.openWebView("", shareQuizURL.contains("?request=muapp") ? shareQuizURL : shareQuizURL + "?request=muapp", 1, ShareUtils.getShareBundle(doc, mDeeplinkSource), activityContext);
                    }
                    break;
                case 63:
                    // The bundle is built even when the held activity isn't Home, in which case
                    // nothing uses it.
                    Bundle mBundle = Utils.INSTANCE.getPodCastBundle(Utils.INSTANCE.convertDocToPodcastDoc(doc), new ArrayList<>(), true);
                    if (activityContext instanceof HomeActivity) {
                        HomePagerAdapter homePagerAdapter = ((HomeActivity) activityContext).getHomePagerAdapter();
                        if (homePagerAdapter != null) {
                            // Assumes the fragment at index 1 of the home pager is a HomeFragment,
                            // and notifies its podcast fragment only when that fragment has an
                            // adapter. The mini player is then shown before the audio player
                            // opens.
                            PodCastMainFragment podCastMainFragment = ((HomeFragment) homePagerAdapter.getFragment(1)).mPodCastMainFragment;
                            if (podCastMainFragment != null && podCastMainFragment.getAdapter() != null) {
                                podCastMainFragment.notifyOrientationChange();
                            }
                        }
                        ((HomeActivity) activityContext).showPodCastMiniPlayer();
                        ((HomeActivity) activityContext).openOrClosePodcastAudioPlayer(true, mBundle, false);
                    }
                    break;
                case 64:
                    if (activityContext instanceof HomeActivity) {
                        Bundle bundle = Utils.INSTANCE.getPodCastBundle(Utils.INSTANCE.convertDocToPodcastDoc(doc), new ArrayList<>(), true);
                        // Marks the bundle as coming from explore and passes true as the final
                        // argument, whereas view type 63 passes false.
                        bundle.putBoolean("PODCAST_RESULT_FROM_EXPLORE", true);
                        ((HomeActivity) activityContext).openOrClosePodcastAudioPlayer(true, bundle, true);
                    }
                    break;
                case 110:
                case 112:
                    if (activityContext instanceof HomeActivity) {
                        // The work runs 1000 ms later, and the reminder flag is read at that
                        // moment, so a reminder tap in between cancels it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (Constant.isReminderClicked)
                                    return;
                                // For preview docs, the show URL is deep-linked; if there is no
                                // show URL, nothing happens. Only non-preview docs reach
                                // deeplinkPodcastHome, which receives true for 110 and false for
                                // 112.
                                if (!TextUtils.isEmpty(doc.getPreview_type()) && doc.getPreview_type().equals("Preview") && !TextUtils.isEmpty(doc.getShowdestinationurl_t())) {
                                    DeepLinkUtils.getInstance().onClickDeeplinkHandled(activityContext, doc.getShowdestinationurl_t(), null, true, false);
                                    return;
                                } else if (!TextUtils.isEmpty(doc.getPreview_type()) && doc.getPreview_type().equals("Preview") && TextUtils.isEmpty(doc.getShowdestinationurl_t()) ) {
                                    return;
                                }
                                ((HomeActivity) activityContext).deeplinkPodcastHome(viewType == 110);
                            }
                        }, 1000);
                    }
                    break;
                case 33:
                    // The podcast route needs English as the app language plus at least one
                    // analytics tag. Nonseasonal series take the season from "Series Number/", and
                    // all others from "Season/".
                    if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE && (doc.getAnalyticsTagList() != null && doc.getAnalyticsTagList().size() > 0)) {
                        episodeNo = ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "Episode/");
                        seriesType = ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "SeriesType/");
                        if (seriesType != null && seriesType.toLowerCase().equals("nonseasonal"))
                            seasonId = ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "Series Number/");
                        else
                            seasonId = ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "Season/");
                        // An episode and a season are both required; otherwise the card falls back
                        // to the video dialog with type 109, provided it has an embed code.
                        if (episodeNo != null && !episodeNo.isEmpty() && seasonId != null && !seasonId.isEmpty()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PodcastDoc podcastDoc = DeepLink.getPodCastDeeplinkBundle(doc);
                                    // Reads the top entry of the application's activity list 1000
                                    // ms after the tap, so it reflects whatever is in front at
                                    // that time.
                                    if (ManUApplication.getInstance().activities.size() > 0) {
                                        Activity activity = ManUApplication.getInstance().activities.get(ManUApplication.getInstance().activities.size() - 1);
                                        if (activity != null && activity instanceof PodCastVideoActivity) {
                                            ((PodCastVideoActivity) activity).updateParentFragment(podcastDoc, position);
                                            return;
                                        } else if (activity != null && activity instanceof PodCastVideoTemplateActivity) {
                                            // The doc, type and position stored here are cleared
                                            // again by resetSubscriptionDoc, which was scheduled
                                            // for 2000 ms after the tap, so about one second after
                                            // being set.
                                            Constant.subscriptionCardDoc.setDoc(doc);
                                            Constant.subscriptionCardDoc.setViewType(viewType);
                                            Constant.subscriptionCardDoc.setPosition(position);
                                            ((PodCastVideoTemplateActivity) activity).getPodCastVideoEpisodeFragment().deepLinkMltFragment();
                                            return;
                                        }
                                    }
                                    // Reached when the list is empty or the top activity is
                                    // neither podcast screen.
                                    Utils.INSTANCE.deeplinkPodCast(activityContext, podcastDoc, new ArrayList<>(), false);
                                }
                            }, 1000);
                        } else {
                            if (!TextUtils.isEmpty(doc.getPlayerEmbedcode())) {
                                if (activityContext instanceof BaseFragmentActivity) {
                                    doc.setCollectionCard(false);
                                    ((BaseFragmentActivity) activityContext).showVideoDialog(109, doc, false, mDeeplinkSource);
                                }
                            }
                        }
                    } else if (!TextUtils.isEmpty(doc.getPlayerEmbedcode())) {
                        if (activityContext instanceof BaseFragmentActivity) {
                            doc.setCollectionCard(false);
                            ((BaseFragmentActivity) activityContext).showVideoDialog(109, doc, false, mDeeplinkSource);
                        }
                    }
                    break;
                case 34:
                    // Follows the same tag rules as view type 33, but it always deep-links after
                    // 300 ms without updating a podcast screen in place, and its fallback dialog
                    // uses type 110.
                    if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE && (doc.getAnalyticsTagList() != null && doc.getAnalyticsTagList().size() > 0)) {
                        episodeNo = ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "Episode/");
                        seriesType = ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "SeriesType/");
                        if (seriesType != null && seriesType.toLowerCase().equals("nonseasonal"))
                            seasonId = ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "Series Number/");
                        else
                            seasonId = ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "Season/");
                        if (episodeNo != null && !episodeNo.isEmpty() && seasonId != null && !seasonId.isEmpty()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PodcastDoc podcastDoc = DeepLink.getPodCastDeeplinkBundle(doc);
                                    Utils.INSTANCE.deeplinkPodCast(activityContext, podcastDoc, new ArrayList<>(), false);
                                }
                            }, 300);
                        } else {
                            if (!TextUtils.isEmpty(doc.getPlayerEmbedcode())) {
                                if (activityContext instanceof BaseFragmentActivity) {
                                    doc.setCollectionCard(false);
                                    ((BaseFragmentActivity) activityContext).showVideoDialog(110, doc, false, mDeeplinkSource);
                                }
                            }
                        }
                    } else if (!TextUtils.isEmpty(doc.getPlayerEmbedcode())) {
                        if (activityContext instanceof BaseFragmentActivity) {
                            doc.setCollectionCard(false);
                            ((BaseFragmentActivity) activityContext).showVideoDialog(110, doc, false, mDeeplinkSource);
                        }
                    }
                    break;
                case 197:

                    // Resumes live audio on whichever of the two screens is held. Any other
                    // activity ignores the click.
                    if (activityContext instanceof HomeActivity) {
                        ((HomeActivity) activityContext).playMatchCenterLiveAudioAfterRegSub();
                    } else if (activityContext instanceof MatchCenterActivity) {
                        ((MatchCenterActivity) activityContext).playMatchCenterLiveAudioAfterRegSub();
                    }

                    break;
                case 195:
                    if (activityContext instanceof HomeActivity) {
                        ((HomeActivity) activityContext).playUnitednowLiveAudioAfterRegSub();
                    }
                    break;
                case 196:
                    if (activityContext instanceof HomeActivity) {
                        ((HomeActivity) activityContext).playMutvLiveAudioAfterRegSub();
                    }
                    break;

                case 160:
                    // Deep-links to the card's CTA URL, passing the content type along with it.
                    DeepLinkUtils.getInstance().onClickDeeplinkHandled(activityContext, doc.getmCtaurl(), doc.getContentTypeText(), true, false);
                    break;

                case 191:
                    if (activityContext instanceof HomeActivity) {
                        ((HomeActivity) activityContext).updateUpsellSubscription();
                    }
                    break;

                case 181:
                    if (activityContext instanceof HomeActivity) {
                        // Uses the globally held carousel list rather than anything carried by the
                        // doc.
                        onCarousalCardClick(viewType, doc, Constant.carouselList, position);
                    }
                    break;

                case 194:
                    // After 300 ms, a pending United Now live video tap is consumed by clearing
                    // its flag and collapsing the live video. Otherwise the EPG is shown.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (activityContext instanceof HomeActivity) {
                                if (Constant.isUnitedNow && Constant.unitedNowLiveVideoClicked) {
                                    Constant.unitedNowLiveVideoClicked = false;
                                    ((HomeActivity) activityContext).getLiveVideoFragment().relativeLayoutVideoCollapse.performClick();
                                } else {
                                    ((HomeActivity) activityContext).showEpgFrag();
                                }
                            }
                        }
                    }, 300);
                    break;

                case 189:
                    // Builds the podcast doc and deep-links to it 300 ms after the tap.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PodcastDoc podcastDoc = DeepLink.getPodCastDeeplinkBundle(doc);
                            Utils.INSTANCE.deeplinkPodCast(activityContext, podcastDoc, new ArrayList<>(), false);
                        }
                    }, 300);
                    break;
                case 201:
                    // Enable "My List" on the topmost activity, or on the one beneath it
                    if (ManUApplication.getInstance().activities.size() > 0) {
                        // The previous activity is checked only when the top one is not Home, is
                        // not null, and at least two activities exist. For example, with [Home,
                        // PodCastVideoTemplate, X], X is not Home, so the template screen's
                        // enableMyList runs.
                        Activity lastActivity = ManUApplication.getInstance().activities.get(ManUApplication.getInstance().activities.size() - 1);
                        if (lastActivity instanceof HomeActivity) {
                            ((HomeActivity) lastActivity).enableMyList();
                        } else if (lastActivity != null && ManUApplication.getInstance().activities.size() > 1) {
                            Activity previousActivity = ManUApplication.getInstance().activities.get(ManUApplication.getInstance().activities.size() - 2);
                            if (previousActivity instanceof HomeActivity) {
                                ((HomeActivity) previousActivity).enableMyList();
                            } else if (previousActivity instanceof PodCastVideoTemplateActivity) {
                                ((PodCastVideoTemplateActivity) previousActivity).enableMyList();
                            }
                        }
                    }
                    break;
            }
            // Runs after every switch branch, including branches that ended early with break.
            resetSubscriptionDoc();
        }
    }

    /**
     * After 2000 ms, clears the shared card doc and sets position and viewType to -1. Each call
     * posts its own runnable, so a value stored within two seconds of any earlier click is wiped
     * when that click's clear fires.
     */
    private void resetSubscriptionDoc() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Constant.subscriptionCardDoc.setDoc(null);
                Constant.subscriptionCardDoc.setPosition(-1);
                Constant.subscriptionCardDoc.setViewType(-1);
            }
        }, 2000);
    }

    /**
     * A reused buffer, cleared and refilled on each carousel tap, and the same list object is
     * passed to UnitedHighlightsModel.
     */
    ArrayList<Doc> unitedNowOnlyCarousalArraylist = new ArrayList<Doc>();

    private void onCarousalCardClick(int viewType, Doc mDoc, ArrayList<Doc> unitednowcarouselList, int position) {

        // A null or empty list does nothing. Otherwise, live PiP is allowed by default, but video
        // cards disallow it and close any PiP window that is open.
        if (unitednowcarouselList != null && unitednowcarouselList.size() > 0) {
            if (viewType != 107)
            {

                LiveVideoPIPActivity.showLivePIP = true;
                if (mDoc.getContentTypeText().equals(Constant.CardType.VIDEO.toString())) {
                    LiveVideoPIPActivity.showLivePIP = false;
                    if (LiveVideoPIPActivity.isPIPActivityOpened) {
                        PIPUtils.Companion.closePIPmodeIfAvailable();
                    }
                }
                // Stores true under the card's item id in preferences.
                Preferences.getInstance(activityContext).saveToPrefs(mDoc.getItemId(), true);
                if (unitedNowOnlyCarousalArraylist.size() > 0)
                    unitedNowOnlyCarousalArraylist.clear();

                unitedNowOnlyCarousalArraylist.addAll(unitednowcarouselList);

                Intent i = new Intent(activityContext, StoriesUnitedNowActivity.class);
                i.putExtra("tab_position", position);
                // When the first card is a spotlight fixture or result, it is dropped and the tab
                // position shifts down by one. For example, position 3 becomes 2, which is the
                // index of the same card in the shortened list.
                switch (Constant.CardType.fromStringValue(unitedNowOnlyCarousalArraylist.get(0).getContentTypeText())) {
                    case SPOTLIGHT_FIXTURE:
                    case SPOTLIGHT_RESULT:
                        unitedNowOnlyCarousalArraylist.remove(0);
                        i.putExtra("tab_position", position - 1);
                        break;
                    default:
                        break;
                }
                Bundle mBundle = new Bundle();
                i.putExtra("viewType", viewType);
                i.putExtra("container_type", "");
                // REORDER_TO_FRONT brings an existing StoriesUnitedNowActivity forward instead of
                // creating another instance.
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                UnitedHighlightsModel.Companion.getInstance().setmDoc(unitedNowOnlyCarousalArraylist);
                // Request code 301 identifies this result when it returns to the calling
                // activity's onActivityResult.
                activityContext.startActivityForResult(i, 301);
                // Enter and exit animation resources
                activityContext.overridePendingTransition(2130772045, 2130772051);
            }
        }

    }
}
