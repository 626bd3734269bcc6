/*
 * Shows a player profile built from the PlayerResponseModel held by the hosting
 * PlayerProfileActivity. It fills in profile facts (dates, biography, position, country, quote), a
 * paged carousel of related content with radio-button page indicators, top and bottom sponsor
 * blocks and, when the ad feature is enabled, two banner ad views. init reads the model and the
 * ProfileType argument, setupDefaults binds the views and fills them from those fields, and
 * setupEvents wires the pager, indicator and read-more listeners. Card taps pass through a
 * subscription gate and click analytics, then go by event code to web views, browsers, collection
 * screens or video dialogs. The ad views follow the fragment's resume, pause and destroy-view
 * callbacks.
 */
package com.lanvivex.ui.playerprofile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.lanvivex.adapters.PlayerLatestVideosPagerAdapter;
import com.lanvivex.adapters.PlayerProfileCarouselContentAdapter;
import com.lanvivex.adapters.viewholder.TemplateCustomAdCard;
import com.lanvivex.adapters.viewholder.TemplateFooterSponsor;
import com.lanvivex.application.Init;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.Constant.PlayerPosition;
import com.lanvivex.constants.Constant.PlayerType;
import com.lanvivex.constants.Constant.SponsorLocationType;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.analytics.SubscriptionAnalytics;
import com.lanvivex.managers.deeplink.DeepLink;
import com.lanvivex.managers.dfp.DfpAdHandler;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.model.HeaderData;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.playerprofile.PlayerProfileModel;
import com.lanvivex.model.playerprofile.PlayerResponseModel;
import com.lanvivex.model.podcast.PodcastDoc;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.PIPUtils;
import com.lanvivex.utilities.ShareUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentPlayerProfileBinding;
import com.mu.muclubapp.databinding.TemplateFooterSponsorBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the card click listener for the carousel pager adapter and as the carousel item
 * listener. Most callbacks from the listing interface are empty, and only card, like, share and
 * carousel taps do work. The host activity must be a PlayerProfileActivity, because init and
 * several card routes cast mActivity or getActivity() to it.
 */
public class PlayerProfileFragment extends BaseFragment<FragmentPlayerProfileBinding> implements OnCardClickListener, PlayerProfileCarouselContentAdapter.CarouselItemClickListener, VelmenixListingCallback {
    private static final String TAG = PlayerProfileFragment.class.getCanonicalName();

    /**
     * Taken from PlayerProfileActivity in init and used for both the profile section and the
     * carousel list. While it is null, setupDefaults leaves every content section unfilled.
     */
    private PlayerResponseModel playerResponseModel;
    /**
     * Set in setupDefaults from playerResponseModel. Sponsor, ad-header and analytics helpers read
     * it later, and getCommonSponsorAnalyticsData reads it with no null check, so it has to be set
     * before sponsor analytics are built.
     */
    private PlayerProfileModel mPlayerProfileModel;
    /**
     * Read from the "ProfileType" argument and null when that key is absent. LEGEND turns the
     * value texts and the position icon white and adds the left-club date row. ACADEMY, LEGEND and
     * COACH clear the block backgrounds.
     */
    private Constant.PlayerType playerType;

    /**
     * Widget references copied out of the nested bindings by initializeViews. They stay null until
     * that method runs.
     */
    ManuTextView txtPlayerFirstName, txtPlayerBio, txtPlayerLastName, txtPlayerPosition, txtPlayerDebutText, txtPlayerCountry, txtPlayerQuote, manuTextView_viewall, txtRelatedKeys;
    LinearLayout layoutDOBContainer, layoutJoinDateContainer, layoutDebutDateContainer,
            layoutLeftUnitedDateContainer, adViewContainer, adViewContainer1, mLinearLayoutSponsorParent, layoutPlayerCards, layoutBlock2, layoutBlock1, layoutPlayerBio;
    RadioGroup radioGroupPagerIndicators;
    ViewPager viewPagerPlayerVideos;
    /**
     * Flipped at the end of every setDfpLayout call, so the first ad view set up gets the small
     * size and the second the large one. On a phone the first call picks 320x50 and flips the flag
     * to true, and the second then picks 300x250. Tablet portrait uses 728x90 either way.
     */
    private boolean changeDFPAdSize = false;
    ImageView imgPlayerPosition, imgPlayerCountry, mTopSponsorImageView;

    TextView textViewPlayerBioReadMore;
    RelativeLayout layoutPlayerQuote, mRelativeLayoutTopSponsor;
    PieGraph playerProfilePieChart;
    /**
     * Slice colours for the quote pie chart, paired by index with the values in data.
     */
    private final int color[] = {Color.rgb(242, 242, 242), Color.rgb(255, 255, 255)};
    /**
     * Slice values handed to PieGraph.setData together with color. The two arrays must have the
     * same length.
     */
    private final float data[] = {10, 90};
    RecyclerView recyclerCarouselImages;
    /**
     * Carousel documents from the response. When the list is null or empty the carousel is not
     * loaded and the second ad container is hidden.
     */
    private List<Doc> playerContentDocList = null;
    View dividerDebut;
    AdView mPublisherAdViewFirst;
    private AdView mPublisherAdViewSecond;
    ManuTextView mtextViewSponsor;
    /**
     * Built as "PLAYERPROFILE|PLAYER TAG:" plus the player tag in setupDefaults, and stays null
     * when there is no profile model. It goes into every analytics map as page_name and into each
     * subscription check.
     */
    private String mAnalyticScreenName;

    /**
     * Inflates with attachToParent false, so the parent only supplies layout parameters and the
     * base class attaches the root itself.
     */
    @Override
    public FragmentPlayerProfileBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentPlayerProfileBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * The subscription gate runs first. A false result from checkSubscription sets the global
     * subscriptionRequired flag, records the click and returns without opening anything. A true
     * result records the click only if that flag is not already set, then clears the shared
     * pending subscription card. Any exception in the gate is logged and routing continues. The
     * switch then picks an action by event code, and unknown codes do nothing.
     */
    @Override
    public void onCardClick(int event, int position, Object object) {

        // The cast comes before the try block, so an object that is not a Doc throws
        // ClassCastException out of this method.
        Doc playerContentModel = (Doc) object;
        try {
            // Writes global static state before the check, so any code reading
            // subscriptionPageUrlTag during or after the gate sees "PLAYERS".
            Constant.subscriptionPageUrlTag = "PLAYERS";
            if (!CommonUtils.checkSubscription(mActivity, playerContentModel, position, event, mAnalyticScreenName)) {
                Constant.subscriptionRequired = true;
                setCardClickTrack(playerContentModel);
                return;
            } else {
                // Once an earlier gated tap has set subscriptionRequired, passing taps are not
                // tracked here, because nothing in this file resets the flag.
                if (!Constant.subscriptionRequired) {
                    setCardClickTrack(playerContentModel);
                }
                // Resets the shared pending card to its empty markers: no doc, position -1 and
                // view type -1.
                Constant.subscriptionCardDoc.setDoc(null);
                Constant.subscriptionCardDoc.setPosition(-1);
                Constant.subscriptionCardDoc.setViewType(-1);
            }

        } catch (Exception e) {
            CommonUtils.catchException("","" + e.getMessage());
        }

        switch (event) {
            case 1:
                // A relative destination is formatted into the configured destination URL
                // template, with "?request=muapp" appended before formatting. For example,
                // "/news/x" becomes the template filled with "/news/x?request=muapp". An absolute
                // http or https URL is kept as it is and gets the marker added by the next check.
                if (!TextUtils.isEmpty(playerContentModel.getDestinationUrl())) {
                    String deeplinkUrl = playerContentModel.getDestinationUrl();
                    if (!deeplinkUrl.startsWith("http")) {
                        String destinationUrl = playerContentModel.getDestinationUrl();
                        deeplinkUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), destinationUrl + "?request=muapp");
                    }
                    // Adds the marker only when it is absent, so relative URLs that already got it
                    // through formatting are not given it twice.
                    if (!deeplinkUrl.contains("?request=muapp")) {
                        deeplinkUrl = deeplinkUrl + "?request=muapp";
                    }
                    // The share bundle labels the content "PLAYERS PROFILE" and travels with the
                    // web view so it can offer sharing.
                    final Bundle shareBundle = ShareUtils.getShareBundle(playerContentModel, "PLAYERS PROFILE");
                    // Code 1 opens the web view with an empty title and type 1. Codes 17 and 49
                    // pass the card title instead.
                    CommonUtils.openWebView("", deeplinkUrl, 1, shareBundle, mActivity);
                }

                break;
            case 2:
                // Code 2 hands the URL to an external browser. An absolute URL goes without the
                // marker, while a relative one already carries it from formatting.
                if (!TextUtils.isEmpty(playerContentModel.getDestinationUrl())) {
                    String deeplinkUrl = playerContentModel.getDestinationUrl();
                    if (!deeplinkUrl.startsWith("http")) {
                        String destinationUrl = playerContentModel.getDestinationUrl();
                        deeplinkUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), destinationUrl + "?request=muapp");
                    }
                    CommonUtils.chooseBrowser(mActivity, deeplinkUrl);
                }
                // no break: this card also opens in the web view below
            case 49:
                // Code 49, which code 2 also reaches, opens the in-app web view titled with the
                // card title and typed 49.
                if (!TextUtils.isEmpty(playerContentModel.getDestinationUrl())) {
                    String deeplinkUrl = playerContentModel.getDestinationUrl();
                    if (!deeplinkUrl.startsWith("http")) {
                        String destinationUrl = playerContentModel.getDestinationUrl();

                        deeplinkUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), destinationUrl + "?request=muapp");

                    }

                    if (!deeplinkUrl.contains("?request=muapp")) {
                        deeplinkUrl = deeplinkUrl + "?request=muapp";
                    }
                    final Bundle shareBundle = ShareUtils.getShareBundle(playerContentModel, "PLAYERS PROFILE");
                    CommonUtils.openWebView(playerContentModel.getTitle(), deeplinkUrl, 49, shareBundle, mActivity);
                }
                break;
            case 17:
                // Same URL handling as code 49, but the web view is opened with type 17.
                if (!TextUtils.isEmpty(playerContentModel.getDestinationUrl())) {

                    String deeplinkUrl = playerContentModel.getDestinationUrl();
                    if (!deeplinkUrl.startsWith("http")) {
                        String destinationUrl = playerContentModel.getDestinationUrl();
                        deeplinkUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), destinationUrl + "?request=muapp");
                    }
                    if (!deeplinkUrl.contains("?request=muapp")) {
                        deeplinkUrl = deeplinkUrl + "?request=muapp";
                    }
                    final Bundle shareBundle = ShareUtils.getShareBundle(playerContentModel, "PLAYERS PROFILE");
                    CommonUtils.openWebView(playerContentModel.getTitle(), deeplinkUrl, 17, shareBundle, mActivity);

                }
                break;
            case 35:
                // Same as code 1 apart from the web view type 35, with an empty title.
                if (!TextUtils.isEmpty(playerContentModel.getDestinationUrl())) {
                    String deeplinkUrl = playerContentModel.getDestinationUrl();
                    if (!deeplinkUrl.startsWith("http")) {
                        String destinationUrl = playerContentModel.getDestinationUrl();
                        deeplinkUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), destinationUrl + "?request=muapp");
                    }
                    if (!deeplinkUrl.contains("?request=muapp")) {
                        deeplinkUrl = deeplinkUrl + "?request=muapp";
                    }
                    final Bundle shareBundle = ShareUtils.getShareBundle(playerContentModel, "PLAYERS PROFILE");
                    CommonUtils.openWebView("", deeplinkUrl, 35, shareBundle, mActivity);
                }
                break;
            case 50:
                // Code 50 only opens an external browser, with no in-app web view and no marker on
                // absolute URLs.
                if (!TextUtils.isEmpty(playerContentModel.getDestinationUrl())) {
                    String deeplinkUrl = playerContentModel.getDestinationUrl();
                    if (!deeplinkUrl.startsWith("http")) {
                        String destinationUrl = playerContentModel.getDestinationUrl();
                        deeplinkUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), destinationUrl + "?request=muapp");
                    }
                    CommonUtils.chooseBrowser(mActivity, deeplinkUrl);
                }
                break;
            // These collection-style codes open the collection screen with 1 as the third
            // argument, while codes 5 and 16 below pass 0.
            case 4:
            case 8:
            case 14:
            case 20:
            case 104:
            case 107:
                ((PlayerProfileActivity) mActivity).openCollectionActivity(playerContentModel, event, 1, mAnalyticScreenName);
                break;
            case 5:
            case 16:
                ((PlayerProfileActivity) mActivity).openCollectionActivity(playerContentModel, event, 0, mAnalyticScreenName);
                break;

            case 12:
                // Opens the profile of whichever player the tapped card refers to.
                CommonUtils.openPlayerProfile(playerContentModel, mActivity);
                break;

            case 111:
                // A video or audio asset opens the video dialog as type 109. Any other content
                // opens the collection screen with 1.
                if (playerContentModel.isVideoAssest() || playerContentModel.isAudioAsset()) {
                    // The collection-card flag is cleared on the doc before every video dialog
                    // opened from this switch.
                    playerContentModel.setCollectionCard(false);
                    ((PlayerProfileActivity) mActivity).showVideoDialog(109, playerContentModel, false, mAnalyticScreenName);
                } else {
                    ((PlayerProfileActivity) mActivity).openCollectionActivity(playerContentModel, event, 1, mAnalyticScreenName);
                }
                break;

            case 7:
                // Video codes open a dialog only when the doc has an embed code, and do nothing
                // otherwise. Code 7 keeps type 7, 33 maps to 109 and 34 maps to 110.
                if (!TextUtils.isEmpty(playerContentModel.getPlayerEmbedcode())) {
                    playerContentModel.setCollectionCard(false);
                    ((PlayerProfileActivity) mActivity).showVideoDialog(7, playerContentModel, false, mAnalyticScreenName);
                }
                break;
            case 33:
                if (!TextUtils.isEmpty(playerContentModel.getPlayerEmbedcode())) {
                    playerContentModel.setCollectionCard(false);
                    ((PlayerProfileActivity) mActivity).showVideoDialog(109, playerContentModel, false, mAnalyticScreenName);
                }
                break;
            case 34:
                if (!TextUtils.isEmpty(playerContentModel.getPlayerEmbedcode())) {
                    playerContentModel.setCollectionCard(false);
                    ((PlayerProfileActivity) mActivity).showVideoDialog(110, playerContentModel, false, mAnalyticScreenName);
                }
                break;

        }

    }

    /**
     * Only records analytics for the tap: the doc's own analytics map plus page_name, sent as an
     * emoji click. A cast failure, a null map or a tracking failure is caught and logged.
     */
    @Override
    public void onLikeClick(int position, Object obj) {
        try {
            Map<String, String> analyticsData = ((Doc) obj).getAnalyticsData();
            analyticsData = addScreenAnalyticsData(analyticsData);
            if (Init.analyticsAdobeManager != null) {
                Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_EMOJI_CLICK.toString(), analyticsData);
            }
        } catch (Exception e) {
            LoggerUtils.e(TAG, "Error: onLikeClick: " + e.getMessage());
        }

    }


    /**
     * The share sheet opens before any analytics work, so a failure while tracking cannot stop the
     * share. The tracking adds button_name "Share" and page_name to the doc's analytics map.
     */
    @Override
    public void onShareClick(int position, Object obj) {
        Doc doc = (Doc) obj;
        final Bundle shareBundle = ShareUtils.getShareBundle(doc, "PLAYERS PROFILE");
        ShareUtils.shareContent(getActivity(), shareBundle, "");

        try {
            Map<String, String> analyticsData = doc.getAnalyticsData();
            analyticsData.put("button_name", "Share");
            analyticsData = addScreenAnalyticsData(analyticsData);
            if (Init.analyticsAdobeManager != null) {
                Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), analyticsData);
            }
        } catch (Exception e) {
            CommonUtils.catchException("", e.getMessage());
        }
    }

    /**
     * Puts page_name into the map it is given and returns that same map, not a copy. The value is
     * null while mAnalyticScreenName has not been set.
     */
    private Map<String, String> addScreenAnalyticsData(Map<String, String> analyticsData) {
        analyticsData.put("page_name", mAnalyticScreenName);
        return analyticsData;
    }


    /**
     * Restores nothing from saved state, because the content is rebuilt from the activity's model
     * each time.
     */
    @Override
    public void onRestore(Bundle data) {
    }

    /**
     * Reads the model and profile type only when arguments exist. The model read is skipped while
     * no activity is attached, leaving playerResponseModel null. It also resets the static ad-card
     * visibility flag every time this fragment initialises.
     */
    @Override
    public void init() {
        if (getArguments() != null) {
            final Bundle args = getArguments();

            if (getActivity() != null)
                playerResponseModel = ((PlayerProfileActivity) getActivity()).getPlayerResponseModel();

            // getSerializable returns null for a missing key, and a null playerType matches none
            // of the LEGEND, ACADEMY or COACH branches.
            playerType = (PlayerType) args.getSerializable("ProfileType");
        }
        TemplateCustomAdCard.isAdCardVisible=false;
    }

    /**
     * Adds both ad views only when the DFP_ADS feature is supported for the current locale. It
     * relies on adViewContainer and adViewContainer1 already being bound by initializeViews,
     * because addView on a null field would throw NullPointerException.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.DFP_ADS.toString())) {
            // The first ad must be set up before the second, because setDfpLayout flips
            // changeDFPAdSize on each call. Swapping the order would swap the small and large
            // sizes. Both calls also send the player tag as the "Player-Name" header, which is
            // empty when there is no profile model.
            mPublisherAdViewFirst = initiatePublisherView();
            mPublisherAdViewFirst.setAdUnitId("/11820346/Hercules_App_970x90//728x90//320x50");
            adViewContainer.addView(mPublisherAdViewFirst);
            setDfpLayout(mPublisherAdViewFirst);

            mPublisherAdViewSecond = initiatePublisherView();
            mPublisherAdViewSecond.setAdUnitId("/11820346/Hercules_App_970x250//728x90//300x250");
            adViewContainer1.addView(mPublisherAdViewSecond);
            setDfpLayout(mPublisherAdViewSecond);

        }
    }

    /**
     * Creates an ad view that cannot take focus and is hidden, together with everything inside it,
     * from accessibility services. Focus navigation and screen readers therefore skip the ad
     * contents.
     */
    private AdView initiatePublisherView() {
        AdView adView = new AdView(mActivity);
        adView.setFocusable(false);
        adView.setFocusableInTouchMode(false);
        adView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return adView;
    }


    /**
     * Copies widget references from the nested bindings into fields. This must run before any code
     * that uses those fields, which is why setupDefaults calls it first.
     */
    private void initializeViews() {
        playerProfilePieChart = mBinding.layoutPlayerQuote.playerProfilePieChart;
        viewPagerPlayerVideos = mBinding.layoutBlock2.layoutPlayerCards.viewpagerPlayerVideos;
        recyclerCarouselImages = mBinding.layoutBlock2.recyclerCarouselImages;
        radioGroupPagerIndicators = mBinding.layoutBlock2.layoutPlayerCards.incViewPagerIndicator.radioGroupPagerIndicators;
        txtPlayerBio = mBinding.layoutBlock1.txtPlayerBio;
        textViewPlayerBioReadMore = mBinding.layoutBlock1.textViewPlayerBioReadMore;
        txtPlayerFirstName = mBinding.layoutBlock1.txtPlayerFirstName;
        txtPlayerLastName = mBinding.layoutBlock1.txtPlayerLastName;
        imgPlayerPosition = mBinding.layoutBlock1.layoutPosition.imgPlayerPosition;
        txtPlayerPosition = mBinding.layoutBlock1.layoutPosition.txtPlayerPosition;
        imgPlayerCountry = mBinding.layoutBlock1.layoutPosition.imgPlayerCountry;
        txtPlayerCountry = mBinding.layoutBlock1.layoutPosition.txtPlayerCountry;
        layoutDOBContainer = mBinding.layoutBlock1.layoutDOBContainer;
        layoutJoinDateContainer = mBinding.layoutBlock1.layoutJoinDateContainer;
        layoutDebutDateContainer = mBinding.layoutBlock1.layoutDebutDateContainer;
        layoutLeftUnitedDateContainer = mBinding.layoutBlock1.layoutLeftUnitedDateContainer;
        layoutPlayerCards = mBinding.layoutBlock2.layoutPlayerCards.playerProfileVideoViewPagerRootView;
        layoutPlayerBio = mBinding.layoutBlock1.layoutPlayerBio;
        layoutPlayerQuote = mBinding.layoutPlayerQuote.playerProfileRootView;
        txtPlayerDebutText = mBinding.layoutBlock1.txtPlayerDebutText;
        txtPlayerQuote = mBinding.layoutPlayerQuote.txtPlayerQuote;
        adViewContainer = mBinding.layoutBlock2.adViewContainer;
        adViewContainer1 = mBinding.layoutBlock2.adViewContainer1;
        layoutBlock1 = mBinding.layoutBlock1.playerProfileLayout1;
        layoutBlock2 = mBinding.layoutBlock2.playerProfileLayoutRootView;
        txtRelatedKeys = mBinding.layoutBlock2.txtRelatedKeys;
        dividerDebut = mBinding.layoutBlock1.playerProfileDividerDebut;
        mLinearLayoutSponsorParent = mBinding.layoutBlock2.linearlayoutBottomSponsorParent;
        mTopSponsorImageView = mBinding.layoutBlock1.imageviewSponsorTop;
        mRelativeLayoutTopSponsor = mBinding.layoutBlock1.relativelayoutTopSponsor;
        mtextViewSponsor = mBinding.layoutBlock1.textviewPlayerInAssociation;
        manuTextView_viewall = mBinding.layoutBlock2.layoutPlayerCards.manutextviewViewall;

    }


    @Override
    public void setupDefaults(Bundle savedInstanceStates) {

        initializeViews();
        // Draws the quote pie chart as a linear row from the paired data and color arrays.
        playerProfilePieChart.setData(PieGraph.TYPE_LINEAR_ROW, data, color);

        // Hides the view-all link at first. It is shown again later only when a profile model
        // exists and the view-more feature is supported.
        if (manuTextView_viewall != null)
            manuTextView_viewall.setVisibility(View.GONE);

        Point size = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(size);
        // Phones get a fixed pager height from a dimension resource, while tablets keep the height
        // set in the layout.
        if (!DeviceUtility.isTabletByInches(getContext())) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    (int) mActivity.getResources().getDimension(R.dimen.player_profile_videos_height));

            viewPagerPlayerVideos.setLayoutParams(params);
        }

        // With no response model, the profile fields, carousel and screen name all stay unset, and
        // the second ad container keeps its layout visibility.
        if (playerResponseModel != null) {
            mPlayerProfileModel = playerResponseModel.getPlayerProfileModels();
            if (mPlayerProfileModel != null) {
                loadProfileInfoUiContent(mPlayerProfileModel);
                // getPlayerTag turns a missing or empty tag into "NO PLAYERTAG", so the screen
                // name is never left without a tag part once a model exists.
                mAnalyticScreenName = "PLAYERPROFILE|PLAYER TAG:" + getPlayerTag(mPlayerProfileModel);
                AnalyticsTag.setAnalyticTag(mAnalyticScreenName);
            }

            playerContentDocList = playerResponseModel.getPlayerCarousel();
            // Shows the carousel only when there is at least one document. Otherwise the second ad
            // container is hidden.
            if (layoutPlayerCards != null && playerContentDocList != null && playerContentDocList.size() > 0) {
                layoutPlayerCards.setVisibility(View.VISIBLE);
                LoggerUtils.d("ViewPagerList" + ":" + "second");
                loadLatestContentUiContent(playerContentDocList);
            } else {
                if (adViewContainer1 != null)
                    adViewContainer1.setVisibility(View.GONE);
            }
        }

        // When the pager gains accessibility focus, its parent is asked to move focus to the
        // view-all link. This dereferences manuTextView_viewall with no null check.
        viewPagerPlayerVideos.setAccessibilityDelegate(new View.AccessibilityDelegate() {

            @Override
            public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {

                super.onPopulateAccessibilityEvent(host, event);

                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    manuTextView_viewall.getParent().requestChildFocus(manuTextView_viewall, manuTextView_viewall);
                }
            }
        });
        // ViewPager treats any limit below 1 as its default of 1, so one page on each side of the
        // current page stays loaded.
        viewPagerPlayerVideos.setOffscreenPageLimit(0);

        // Runs after mPlayerProfileModel is assigned, because the top sponsor lookup and its
        // analytics read that field.
        setTopSponsorLogo();
        setBottomSponsorLogo();


        // getPlayerTag never returns null and gives "NO PLAYERTAG" for a missing tag, so this test
        // passes whenever a profile model exists. A model without a tag therefore searches for "NO
        // PLAYERTAG".
        if ((mPlayerProfileModel !=null && getPlayerTag(mPlayerProfileModel) != null && !getPlayerTag(mPlayerProfileModel).isEmpty())) {
            setViewMoreOption();
            // The link opens SingleFragmentActivity in search mode, using the player tag as the
            // search parameter.
            manuTextView_viewall.setOnClickListener(view -> {
                Intent intent = new Intent(mActivity, SingleFragmentActivity.class);
                intent.putExtra("fragmentType", SingleFragmentActivity.TYPE_SEARCH);
                intent.putExtra("SEARCH_PARAMETER", getPlayerTag(mPlayerProfileModel));
                mActivity.startActivity(intent);
            });
        } else {

            if (manuTextView_viewall != null)
                manuTextView_viewall.setVisibility(View.GONE);
        }


    }

    /**
     * Shows the view-all link only when the PLAYER_PROFILE_VIEW_MORE feature is supported, and
     * otherwise hides it. Nothing happens if the view is null.
     */
    private void setViewMoreOption() {
        if (manuTextView_viewall != null) {
            if (isShowViewMore()) {
                manuTextView_viewall.setVisibility(View.VISIBLE);
            } else {
                manuTextView_viewall.setVisibility(View.GONE);
            }
        }
    }

    private boolean isShowViewMore() {
        return LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.PLAYER_PROFILE_VIEW_MORE.toString());
    }

    /**
     * Returns "" for a null model, "NO PLAYERTAG" for a null or empty tag, and the tag itself
     * otherwise.
     */
    private String getPlayerTag(PlayerProfileModel playerProfileModel) {
        String mPlayerTag = "";
        if (playerProfileModel != null) {
            mPlayerTag = playerProfileModel.getmPlayerTag();
            if (mPlayerTag != null && !mPlayerTag.equals("")) {
                return mPlayerTag;
            } else {
                return "NO PLAYERTAG";
            }
        }
        return mPlayerTag;
    }


    @Override
    public void onSnoozeButtonClick(int position) {

    }

    @Override
    public void onSwitchItemChanged(boolean isChecked, String title, Object object) {

    }

    /**
     * Builds an ad handler for page "PLAYERPROFILE" with a single custom header, Player-Name. The
     * size is chosen by device and orientation, with changeDFPAdSize picking the small or large
     * variant. Tablet landscape alternates 970x90 and 970x250, tablet portrait always uses 728x90,
     * and phones alternate 320x50 and 300x250.
     */
    private void setDfpLayout(AdView publisherAdView) {
        DfpAdHandler dfpAdHandler = new DfpAdHandler(getActivity(), publisherAdView, "PLAYERPROFILE");
        ArrayList<HeaderData> customHeaderData = new ArrayList<>();
        HeaderData headerData = new HeaderData();
        headerData.key = "Player-Name";
        headerData.value = getPlayerTag(mPlayerProfileModel);
        customHeaderData.add(headerData);

        // Tablet detection here uses the isTablet boolean resource, not the inch-based check used
        // for the pager height in setupDefaults.
        if (mActivity != null && mActivity.getResources().getBoolean(R.bool.isTablet)) {
            if (CommonUtils.getScreenOrientation(getActivity()) == Configuration.ORIENTATION_LANDSCAPE) {
                if (changeDFPAdSize) {
                    dfpAdHandler.setAdSize("970x250", customHeaderData);

                } else {
                    dfpAdHandler.setAdSize("970x90", customHeaderData);
                }
            } else {
                dfpAdHandler.setAdSize("728x90", customHeaderData);
            }
        } else {
            if (changeDFPAdSize) {
                dfpAdHandler.setAdSize("300x250", customHeaderData);
            } else
                dfpAdHandler.setAdSize("320x50", customHeaderData);
        }

        // Flips after every call, including tablet portrait where the flag did not affect the
        // size.
        changeDFPAdSize = !(changeDFPAdSize);
    }


    /**
     * Installs the pager adapter with this fragment as its click listener and adds one radio
     * indicator per document. The first page's ad-card impression is sent here because ViewPager
     * does not call onPageSelected for the first page it shows. The carousel list has to be an
     * ArrayList for the casts to work.
     */
    private void loadLatestContentUiContent(List<Doc> playerContentModels) {
        LoggerUtils.d("ViewPagerList" + ":" + "One");
        PlayerLatestVideosPagerAdapter playerLatestVideoAdapter = new PlayerLatestVideosPagerAdapter(getActivity(), playerContentModels, this);
        viewPagerPlayerVideos.setAdapter(playerLatestVideoAdapter);
        if (CommonUtils.isAdCard(0, (ArrayList<Doc>) playerResponseModel.getPlayerCarousel())) {
            Doc model = playerResponseModel.getPlayerCarousel().get(0);
            AnalyticsTag.setAdcardImpressionTracking(mActivity, model, mAnalyticScreenName, Constant.CardType.CUSTOM_AD.toString(), true);
        }


        // One layout-params object, built from dimension resources, is shared by every indicator
        // added below.
        RadioGroup.LayoutParams imaSponsorgeParams = new RadioGroup.LayoutParams(
                getResources().getDimensionPixelOffset(R.dimen.home_unit_selector_width),
                getResources().getDimensionPixelOffset(2131167403));
        imaSponsorgeParams.setMargins(getResources()
                        .getDimensionPixelOffset(R.dimen.footer_sponsor_view_width),
                getResources().getDimensionPixelOffset(R.dimen.home_unit_selector_margin),
                getResources().getDimensionPixelOffset(R.dimen.home_unit_selector_margin),
                getResources().getDimensionPixelOffset(R.dimen.home_unit_selector_margin));

        // Each indicator's RadioButton gets its list index as its id, so the checked-change
        // listener in setupEvents can pass the id straight to setCurrentItem. The later cast of
        // each child to RadioButton requires radio1 to be the root of the inflated indicator
        // layout.
        for (int i = 0; i < playerContentModels.size(); i++) {
            @SuppressLint("InflateParams")
            View view = View.inflate(getActivity(), R.layout.home_tab_layout_indicator, null);
            RadioButton radioButton = view.findViewById(R.id.radio1);
            radioButton.setId(i);
            radioGroupPagerIndicators.addView(view, imaSponsorgeParams);
        }

        // Checks the first indicator and announces "page 1 out of N", where N is the adapter's
        // page count.
        if (radioGroupPagerIndicators.getChildCount() > 0) {
            RadioButton rb = (RadioButton) radioGroupPagerIndicators.getChildAt(0);
            rb.setChecked(true);
            setContentDescription(rb, 1, viewPagerPlayerVideos.getAdapter().getCount());
        }

    }


    /**
     * Adds label and value rows, each inflated from the same item layout. The date-of-birth and
     * joining rows are always added, even with an empty value. The debut row and the left-club row
     * are added only for a real date. Then the method fills in the biography, position, country
     * flag, quote and debut text. LEGEND turns values white, and some profile types clear the
     * block backgrounds.
     */
    private void loadProfileInfoUiContent(PlayerProfileModel playerProfileModel) {

        @SuppressLint("InflateParams")

        View dobcontainer = View.inflate(getActivity(), R.layout.container_player_card_item, null);
        ManuTextView mtextView_title = dobcontainer.findViewById(R.id.manutextview_title);
        ManuTextView mtextView_Value = dobcontainer.findViewById(R.id.manutextview_value);
        mtextView_title.setText(getString(R.string.date_of_birth));
        if (!TextUtils.isEmpty(playerProfileModel.getPlayerBirthDate())) {
            mtextView_Value.setText(DateTimeUtility.getPlayerProfileBirthDateFormats(playerProfileModel.getPlayerBirthDate()));
            mtextView_Value.setContentDescription(DateTimeUtility.getReadableDateFormat(mtextView_Value.getText().toString()));

            if (playerType == PlayerType.LEGEND)
                mtextView_Value.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        }
        layoutDOBContainer.addView(dobcontainer);

        View joiningContainer = View.inflate(getActivity(), R.layout.container_player_card_item, null);
        mtextView_title = joiningContainer.findViewById(R.id.manutextview_title);
        mtextView_Value = joiningContainer.findViewById(R.id.manutextview_value);
        mtextView_title.setText(getString(R.string.joining_date));
        if (!TextUtils.isEmpty(playerProfileModel.getPlayerJoinDate())) {
            mtextView_Value.setText(DateTimeUtility.getProfileDateFormats(playerProfileModel.getPlayerJoinDate()));
            mtextView_Value.setContentDescription(DateTimeUtility.getReadableDateFormat(mtextView_Value.getText().toString()));

            if (playerType == PlayerType.LEGEND)
                mtextView_Value.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        }
        layoutJoinDateContainer.addView(joiningContainer);

        View debutContainter = View.inflate(getActivity(), R.layout.container_player_card_item, null);
        mtextView_title = debutContainter.findViewById(R.id.manutextview_title);
        mtextView_Value = debutContainter.findViewById(R.id.manutextview_value);
        // getContentTypeText must not be null here. Manager profiles label this row as the
        // appointment date and everyone else as the debut date.
        if (playerProfileModel.getContentTypeText().equalsIgnoreCase("managerprofile"))
            mtextView_title.setText(getString(R.string.appointment_date));
        else
            mtextView_title.setText(getString(R.string.debut_date));


        String playerDebutDate = playerProfileModel.getPlayerDebutDate();
        // Skips the row when the date is empty or equals the zero-date placeholder. Unlike the
        // rows above, the container is only added in this valid case.
        if (!TextUtils.isEmpty(playerDebutDate) && !playerDebutDate.equalsIgnoreCase("0001-01-01T00:00:00Z")) {
            mtextView_Value.setText(DateTimeUtility.getProfileDateFormats(playerProfileModel.getPlayerDebutDate()));
            mtextView_Value.setContentDescription(DateTimeUtility.getReadableDateFormat(mtextView_Value.getText().toString()));
            layoutDebutDateContainer.addView(debutContainter);

            if (playerType == PlayerType.LEGEND)
                mtextView_Value.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        }


//Left United Date
        if (playerType == PlayerType.LEGEND) {
            View leftUnitedDate = View.inflate(getActivity(), R.layout.container_player_card_item, null);
            mtextView_title = leftUnitedDate.findViewById(R.id.manutextview_title);
            mtextView_Value = leftUnitedDate.findViewById(R.id.manutextview_value);
            mtextView_title.setText(getString(R.string.lbl_left_united_date));
            if (layoutLeftUnitedDateContainer != null)
                layoutLeftUnitedDateContainer.setVisibility(View.VISIBLE);
            String playerLeftUnitedDate = playerProfileModel.getPlayerLeftUnitedDate();
            if (!TextUtils.isEmpty(playerLeftUnitedDate) && !playerLeftUnitedDate.equalsIgnoreCase("0001-01-01T00:00:00Z")) {

                if (dividerDebut != null && getActivity().getResources().getBoolean(R.bool.isTablet)) {
                    dividerDebut.setVisibility(View.VISIBLE);
                }
                mtextView_Value.setText(DateTimeUtility.getProfileDateFormats(playerProfileModel.getPlayerLeftUnitedDate()));
                mtextView_Value.setContentDescription(DateTimeUtility.getReadableDateFormat(mtextView_Value.getText().toString()));
                layoutLeftUnitedDateContainer.addView(leftUnitedDate);

                mtextView_Value.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            }
        }


        // Joins the biography and the extra text with a blank line. If only the extra text exists,
        // the result starts with "\n\n", and the trim in the emptiness test below still lets it
        // count as content.
        StringBuilder mBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(playerProfileModel.getPlayerBiography())) {
            mBuilder.append(playerProfileModel.getPlayerBiography());
        }
        if (!TextUtils.isEmpty(playerProfileModel.getPlayerBioMoreText())) {
            mBuilder.append("\n\n");
            mBuilder.append(playerProfileModel.getPlayerBioMoreText());
        }

        // A bio that is blank after trimming, or that is the literal text "null" in any case,
        // hides the whole bio section.
        if (!TextUtils.isEmpty(mBuilder.toString().trim()) && !mBuilder.toString().equalsIgnoreCase("null")) {
            if (layoutPlayerBio != null)
                layoutPlayerBio.setVisibility(View.VISIBLE);
            txtPlayerBio.setText(mBuilder.toString());
            // Removing the ellipsis means the collapsed line limit cuts the text with no trailing
            // marker.
            txtPlayerBio.setEllipsize(null);
            String bioText = txtPlayerBio.getText().toString();
            // Screen readers get only the first 150 characters until the bio is expanded, and
            // handleMoreAndLessText then sets the full text. A 400-character bio, for example, is
            // read as its first 150.
            if (bioText.length() > 150) {
                txtPlayerBio.setContentDescription(bioText.substring(0, 150));
            } else {
                txtPlayerBio.setContentDescription(bioText);
            }

        } else {
            if (layoutPlayerBio != null)
                layoutPlayerBio.setVisibility(View.GONE);
        }


        // First and last name views are always hidden, whatever the model holds.
        if (txtPlayerFirstName != null) {
            txtPlayerFirstName.setVisibility(View.GONE);
        }

        if (txtPlayerLastName != null) {
            txtPlayerLastName.setVisibility(View.GONE);
        }
        // The displayed label comes from getPlayerPositionLable, while the icon comes from the raw
        // position value.
        if (!TextUtils.isEmpty(playerProfileModel.getPlayerPosition())) {
            txtPlayerPosition.setText(playerProfileModel.getPlayerPositionLable());
            setPlayerPositionIcon(playerProfileModel.getPlayerPosition());

            if (playerType == PlayerType.LEGEND)
                imgPlayerPosition.setColorFilter(ContextCompat.getColor(mActivity, R.color.white));
        }
        // Nationality is set without an emptiness check, unlike country, which controls only the
        // flag.
        txtPlayerCountry.setText(playerProfileModel.getPlayerNationality());

        if (!TextUtils.isEmpty(playerProfileModel.getPlayerCountry())) {
            // Derives a drawable name from the country: trim, lowercase, drop every character
            // except ASCII letters, digits and spaces, then turn spaces into underscores.
            // "Northern Ireland" becomes "northern_ireland". The catch hides the flag if the
            // lookup or setting the image throws.
            String formattedFlagName = playerProfileModel.getPlayerCountry().trim().toLowerCase().replaceAll("[^A-Za-z0-9 ]", "").replaceAll(" ", "_");
            try {
                imgPlayerCountry.setImageResource(getResources().getIdentifier("drawable/" + formattedFlagName, null, getActivity().getPackageName()));
            } catch (Exception e) {
                if (imgPlayerCountry != null) {
                    imgPlayerCountry.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (imgPlayerCountry != null) {
                imgPlayerCountry.setVisibility(View.INVISIBLE);
            }
        }


        // The quote's accessibility text joins first and last name with no space between them,
        // followed by " Quote " and the quote text.
        if (!TextUtils.isEmpty(playerProfileModel.getPlayerQuote())) {
            if (layoutPlayerQuote != null)
                layoutPlayerQuote.setVisibility(View.VISIBLE);

            txtPlayerQuote.setText(playerProfileModel.getPlayerQuote());
            txtPlayerQuote.setContentDescription(playerProfileModel.getPlayerFirstName() + playerProfileModel.getPlayerLastName() + " Quote " + txtPlayerQuote.getText());

        } else {
            if (layoutPlayerQuote != null)
                layoutPlayerQuote.setVisibility(View.GONE);
            // Without a quote both blocks get the neutral profile background. The type check below
            // can still clear it.
            layoutBlock1.setBackgroundResource(R.color.selector_color_neutral_lowest_10_player_profile_bg);
            layoutBlock2.setBackgroundResource(R.color.selector_color_neutral_lowest_10_player_profile_bg);
        }


        txtPlayerDebutText.setText(playerProfileModel.getPlayerDebutText());
        // Any text containing the letter v qualifies, but the regex removes only a standalone word
        // "v". For example, "A v B" becomes "A  B" and is read after the debut prefix string.
        if (txtPlayerDebutText.getText().toString().contains("v")) {
            String debutText = txtPlayerDebutText.getText().toString().replaceAll("\\bv\\b", "");
            txtPlayerDebutText.setContentDescription(getResources().getString(R.string.d_e_b_u_t_x) + " " + debutText);
        }

        // Clears both block backgrounds for these types, overriding the neutral background set
        // when no quote exists.
        if ((playerType == PlayerType.ACADEMY) || (playerType == PlayerType.LEGEND) || (playerType == PlayerType.COACH)) {
            layoutBlock1.setBackground(null);
            layoutBlock2.setBackground(null);
        }
    }


    /**
     * Maps the raw position text to an enum. A value that is not recognised returns null and
     * leaves the icon as the layout defines it. LEGENDS reuses the midfield icon, and an enum
     * value with no case hides the icon.
     */
    private void setPlayerPositionIcon(String playerTag) {
        PlayerPosition playerPos = Constant.PlayerPosition.fromStringValue(playerTag);
        if (playerPos != null) {
            switch (playerPos) {
                case GOALKEEPER:
                    imgPlayerPosition.setImageResource(R.drawable.ic_position_keeper);
                    break;
                case MIDFIELDER:
                    imgPlayerPosition.setImageResource(R.drawable.ic_position_midfield);
                    break;
                case FORWARD:
                    imgPlayerPosition.setImageResource(R.drawable.ic_position_strikers);
                    break;
                case DEFENDER:
                    imgPlayerPosition.setImageResource(R.drawable.ic_position_defenders);
                    break;
                case MANAGER:
                    imgPlayerPosition.setImageResource(R.drawable.ic_position_manager);
                    break;
                case PHYSIO:
                    imgPlayerPosition.setImageResource(R.drawable.ic_position_physio);
                    break;
                case COACH:
                case ACADEMY_COACH:
                case FIRST_TEAM_COACH:
                    imgPlayerPosition.setImageResource(R.drawable.ic_position_coach);
                    break;
                case LEGENDS:
                    imgPlayerPosition.setImageResource(R.drawable.ic_position_midfield);
                    break;
                default:
                    if (imgPlayerPosition != null) {
                        imgPlayerPosition.setVisibility(View.GONE);
                    }

            }
        }

    }

    /**
     * Connects the pager and the indicators in both directions and wires the read-more link.
     * Checking an indicator from onPageSelected makes the group listener ask for the same page
     * again, which ViewPager ignores as no change.
     */
    @Override
    public void setupEvents() {

        viewPagerPlayerVideos.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            // Checks the indicator at the selected index and announces its position. The indicator
            // count is assumed to equal the page count, and any failure is logged. It then sends
            // an ad-card impression and a sponsor impression for the document on that page.
            public void onPageSelected(int position) {

                try {

                    if (radioGroupPagerIndicators.getChildCount() > 0) {
                        RadioButton rb = (RadioButton) radioGroupPagerIndicators.getChildAt(position);
                        rb.setChecked(true);
                        setContentDescription(rb, position + 1, viewPagerPlayerVideos.getAdapter().getCount());
                    }

                } catch (Exception e) {
                    LoggerUtils.e(TAG, "Error in View Pager: " + e.getMessage());
                }
                // Unlike loadLatestContentUiContent, this uses the document's own content type as
                // the ad-card type for the impression. Only the sponsor call below checks the list
                // for null and bounds.
                final ArrayList<Doc> list = (ArrayList<Doc>) playerResponseModel.getPlayerCarousel();
                if (CommonUtils.isAdCard(position, list)) {
                    Doc model = list.get(position);
                    AnalyticsTag.setAdcardImpressionTracking(mActivity, model, mAnalyticScreenName, model.getContentTypeText(), true);
                }
                if (list != null && position < list.size()) {

                    setSponsorImpressiontracking(list.get(position));
                }


            }

            public void onPageScrollStateChanged(int state) {

            }
        });
        textViewPlayerBioReadMore.setOnClickListener(v->{
            handleMoreAndLessText();
        });

        radioGroupPagerIndicators.setOnCheckedChangeListener((radioGroup, i)->{
            viewPagerPlayerVideos.setCurrentItem(i);
        });
    }

    /**
     * Uses only the first sponsor entry found for the document's content type. The common sponsor
     * fields are merged first and the document's analytics second, so equal keys take the
     * document's values, and container_type is added last. The map is stored on the document. A
     * copy adding impression_data as "type|headline" is sent, so the stored map never holds
     * impression_data.
     */
    private void setSponsorImpressiontracking(Doc mDoc) {

        ArrayList<SponsorDetailInfo> list = mDoc.getSponsorDetailInfo(mActivity, SponsorLocationType.CONTENT_TYPE.toString(), mDoc.getContentTypeText());
        if (list != null && list.size() > 0 && list.get(0) != null) {
            HashMap<String, String> analyticsData = new HashMap<>();
            analyticsData.putAll(getCommonSponsorAnalyticsData());
            analyticsData.putAll(mDoc.getAnalyticsData());
            analyticsData.put("container_type", "recommended-section");
            mDoc.setSponsorAnalyticsData(analyticsData);

            HashMap<String, String> analyticsSponsorData = new HashMap<>();
            analyticsSponsorData.putAll(analyticsData);
            analyticsSponsorData.put("impression_data", mDoc.getContentTypeText() + "|" + mDoc.getHeadLine());
            AnalyticsTag.setsponsorImpressionTracking(analyticsSponsorData, list.get(0));
        }
    }


    /**
     * Sets text such as "page 2 out of 5" and sends an announcement event so screen readers speak
     * it.
     */
    private void setContentDescription(RadioButton rb, int position, int size) {
        rb.setContentDescription("page " + position + " out of " + size);
        rb.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
    }

    /**
     * Expands the bio only when its line limit still equals the collapsed count resource, so any
     * later tap does nothing and the bio never collapses again. It sends the focus event after a
     * 900 ms delay, moves accessibility focus to the position text when accessibility is on, gives
     * screen readers the full bio and hides the read-more link.
     */
    private void handleMoreAndLessText() {
        try {
            if (txtPlayerBio.getMaxLines() == getResources().getInteger(R.integer.player_profile_bio_more_less_social_half_card_body_more_lines_count)) {
                txtPlayerBio.setMaxLines(Integer.MAX_VALUE);
                new Handler().postDelayed(() -> {
                    txtPlayerBio.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }, 900);
                if (CommonUtils.isAccessibilityEnabled(getActivity())) {
                    txtPlayerPosition.getParent().requestChildFocus(txtPlayerPosition, txtPlayerPosition);
                }
                txtPlayerBio.setContentDescription(txtPlayerBio.getText());
                textViewPlayerBioReadMore.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LoggerUtils.e(TAG, "Error: getting more or less text " + e.getMessage());
        }
    }


    /**
     * Resumes both ad views, then refreshes the pager adapter's bottom bar for the current page
     * and redraws the pages. When no carousel was loaded the adapter is null, and the resulting
     * exception is caught and logged.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPublisherAdViewFirst != null) mPublisherAdViewFirst.resume();
        if (mPublisherAdViewSecond != null) mPublisherAdViewSecond.resume();
        try {

            PlayerLatestVideosPagerAdapter playerLatestVideosPagerAdapter = (PlayerLatestVideosPagerAdapter) viewPagerPlayerVideos.getAdapter();
            playerLatestVideosPagerAdapter.updateBottomBar(viewPagerPlayerVideos.getCurrentItem());
            viewPagerPlayerVideos.getAdapter().notifyDataSetChanged();
        } catch (Exception ex) {
            LoggerUtils.e(TAG, "Error: onResume" + ex.getMessage());
        }


    }

    @Override
    public void onPause() {
        // Pauses the ad views before the base class pauses.
        if (mPublisherAdViewFirst != null) mPublisherAdViewFirst.pause();
        if (mPublisherAdViewSecond != null) mPublisherAdViewSecond.pause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Destroys the ad views before the base class tears down the view hierarchy that holds
        // them.
        if (mPublisherAdViewFirst != null) mPublisherAdViewFirst.destroy();
        if (mPublisherAdViewSecond != null) mPublisherAdViewSecond.destroy();
        super.onDestroyView();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_player_profile;
    }



    /**
     * Looks up sponsors for the lowercased content type and uses only the first. setSponsorIcon
     * decides whether the block is shown, and when it returns false the block keeps its layout
     * visibility. The whole block is hidden only when no sponsor exists. A shown block reports an
     * impression tagged "type|pageTitle".
     */
    void setTopSponsorLogo() {
        ArrayList<SponsorDetailInfo> list = null;
        if (mPlayerProfileModel != null && mPlayerProfileModel.getContentTypeText() != null) {
            list = mPlayerProfileModel.getSponsorDetailInfo(mActivity, SponsorLocationType.CONTENT_TYPE.toString(), mPlayerProfileModel.getContentTypeText().toLowerCase());
        }

        if (list != null && list.size() > 0 && list.get(0) != null) {
            mtextViewSponsor.setText(list.get(0).getPartnerText());
            boolean isShow = CommonUtils.setSponsorIcon(mActivity, list.get(0), mTopSponsorImageView, true, false);
            if (isShow) {
                mRelativeLayoutTopSponsor.setVisibility(View.VISIBLE);
                String partnername = list.get(0).getPartnerName();
                String partnerText = list.get(0).getPartnerText();
                String mCtaURL;

                // A partner name that is null, empty or the text "null" is left out. Text "T" with
                // name "N" becomes "T N " before the button suffix is added.
                if ((partnername != null) && (!partnername.equalsIgnoreCase("null")) && (!TextUtils.isEmpty(partnername))) {
                    partnerText += " " + partnername + " ";
                }

                // The logo is made clickable only for a real CTA URL. The click records sponsor
                // click analytics, then opens the URL titled with the partner name. Only then does
                // the accessibility text get the button suffix.
                mCtaURL = list.get(0).getCTAURL();
                if ((mTopSponsorImageView != null) && (mCtaURL != null) && (!mCtaURL.equalsIgnoreCase("null")) && (!TextUtils.isEmpty(mCtaURL))) {
                    final String ctaURL = mCtaURL;
                    final String title = partnername;
                    final ArrayList<SponsorDetailInfo> sponsorList = list;
                    mTopSponsorImageView.setOnClickListener(view -> {
                        if (sponsorList != null && sponsorList.size() > 0) {
                            AnalyticsTag.setsponsorClickTracking(sponsorList.get(0), getCommonSponsorAnalyticsData());
                        }
                        CommonUtils.extractURLFromHTML(mActivity, ctaURL, title);
                    });
                    partnerText += getString(R.string.button_prefix);
                }
                mRelativeLayoutTopSponsor.setContentDescription(partnerText);

                Map<String, String> analyticsData = getCommonSponsorAnalyticsData();
                HashMap<String, String> analyticsSponsorData = new HashMap<>();
                analyticsSponsorData.putAll(analyticsData);
                analyticsSponsorData.put("impression_data", mPlayerProfileModel.getContentTypeText() + "|" + mPlayerProfileModel.getPageTitle());
                AnalyticsTag.setsponsorImpressionTracking(analyticsSponsorData, list.get(0));
            }
        } else {
            mRelativeLayoutTopSponsor.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new map on every call, holding card_name, content_type and the screen name under
     * both "&&pageName" and "page_name". It dereferences mPlayerProfileModel directly.
     */
    private Map<String, String> getCommonSponsorAnalyticsData() {
        Map<String, String> analyticsData = new HashMap<>();
        analyticsData.put("card_name", mPlayerProfileModel.getPageTitle());
        analyticsData.put("content_type", mPlayerProfileModel.getContentTypeText());
        analyticsData.put("&&pageName", mAnalyticScreenName);
        analyticsData.put("page_name", mAnalyticScreenName);
        return analyticsData;
    }

    /**
     * Inflates the footer sponsor template straight into its parent container and lets
     * TemplateFooterSponsor fill it. Each call adds one more footer.
     */
    void setBottomSponsorLogo() {
        TemplateFooterSponsorBinding footerSponsorBinding = TemplateFooterSponsorBinding.inflate(LayoutInflater.from(mLinearLayoutSponsorParent.getContext()), mLinearLayoutSponsorParent, true
        );
        new TemplateFooterSponsor(footerSponsorBinding, true, true).updateData(mActivity);
    }


    /**
     * Closes any picture-in-picture playback, then runs the same subscription gate as onCardClick
     * with event 34. In English, a document whose EpisodeType tag marks a full episode opens as a
     * podcast. Everything else opens VideoModalActivity as view type 34, with ads enabled, the
     * screen name and the document's video details.
     */
    @Override
    public void onCarouselCardClick(int position, Doc model) {
        PIPUtils.Companion.closePIPmodeIfAvailable();
        try {
            if (!CommonUtils.checkSubscription(mActivity, model, position, 34, mAnalyticScreenName)) {
                Constant.subscriptionRequired = true;
                setCardClickTrack(model);
                return;
            } else {
                if (!Constant.subscriptionRequired) {
                    setCardClickTrack(model);
                }
                Constant.subscriptionCardDoc.setDoc(null);
                Constant.subscriptionCardDoc.setPosition(-1);
                Constant.subscriptionCardDoc.setViewType(-1);
            }
        } catch (Exception e) {
            CommonUtils.catchException("","" + e.getMessage());
        }
        if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE && model != null && model.getAnalyticsTagList() != null && model.getAnalyticsTagList().size() > 0 && ManuUtils.getContentPodcastTag(model.getAnalyticsTagList(), "EpisodeType/").equals(Constant.CardType.FULL_EPIOSDE.toString())) {

            PodcastDoc podcastDoc = DeepLink.getPodCastDeeplinkBundle(model);
            Utils.INSTANCE.deeplinkPodCast(mActivity, podcastDoc, new ArrayList<>(), false);

        } else {
            Intent intent = new Intent(mActivity, VideoModalActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("view_type", 34);
            bundle.putBoolean("ad_enable", true);
            bundle.putString("pagename", mAnalyticScreenName);
            bundle.putBundle("details", CommonUtils.getVidoeBundleObeject(model));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }


    @Override
    public void onLineupTeamCLicked(int event, int position, MatchDataList mDataList, String mTeamId) {

    }

    @Override
    public void onFinishCountDownTimer() {

    }

    @Override
    public void onHashTagClick(int event, int position, Object object) {

    }

    @Override
    public void onOoyalListingDialogDismiss(Doc paramDoc, int paramInt) {

    }

    /**
     * Builds click analytics from the document's analytics map plus page_name. content_status
     * comes from the raw access value if one is set, and otherwise from getContentAccessType when
     * the content type text is present. It is left out when empty. subscription_status is
     * SUBSCRIBER for a logged-in purchaser, REGISTERED for a logged-in non-purchaser and
     * "Anonymous" otherwise. The event is sent only if the analytics manager exists.
     */
    public void setCardClickTrack(Doc doc) {
        Map<String, String> analyticsData = doc.getAnalyticsData();

        analyticsData = addScreenAnalyticsData(analyticsData);

        String mContentStatus;
        if (doc.getContentaccessT() != null && !doc.getContentaccessT().isEmpty())
            mContentStatus = doc.getContentaccessT();
        else {
            if (doc.getContentTypeText() != null)
                mContentStatus= doc.getContentAccessType(doc);
            else
                mContentStatus="";
        }
        if (!mContentStatus.isEmpty())
            analyticsData.put("content_status", mContentStatus);
        String subscriptionStatus="";

        if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity()) ) {
            if (PaywallDataValidator.getInstance().checkPurchasedSubscription())
                subscriptionStatus = SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString();
            else
                subscriptionStatus = Constant.ContentAccessType.REGISTERED.toString();
        }    else
             subscriptionStatus = "Anonymous";

        analyticsData.put("subscription_status", subscriptionStatus);

        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), analyticsData);
        }
    }

}
