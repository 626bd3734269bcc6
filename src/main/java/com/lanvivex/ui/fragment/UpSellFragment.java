/*
 * Shows a time-limited upsell card inside a parent NowFragment, built from an UpsellDocObject
 * passed in the fragment arguments. setupDefaults starts a CountDownTimer that runs from the
 * server UTC time to the doc's end time. If the time-window check passes and the timer starts,
 * setUI fills the card; otherwise, or when the timer finishes, the parent is asked to remove this
 * fragment. A card click first checks subscription access. openLink then resolves a destination
 * URL, matches it against configured web-view rules to set UrlView and RuleId, sends click
 * analytics, and routes to an internal deeplink, an in-app web view or a browser. Shared static
 * flags in Constant, LiveVideoPIPActivity and LiveVideoFragment steer dismissal, PIP and card
 * visibility.
 */
package com.lanvivex.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.lanvivex.application.Init;
import com.lanvivex.constants.Constant;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.analytics.SubscriptionAnalytics;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.model.config.WebViewRulesItems;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.model.unitednow.UpsellDocObject;
import com.lanvivex.model.unitednow.cards.gallery.GalleryImage;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentUpsellBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Clicks are wired through lambdas in setupEvents, so the onClick required by the listener
 * interface has an empty body.
 */
public class UpSellFragment extends BaseFragment<FragmentUpsellBinding> implements View.OnClickListener {

    public static final String TAG = "UpSellFragment";
    /**
     * Argument key under which init reads the serialized UpsellDocObject.
     */
    protected static final String BUNDLE_KEY = "UpsellDoc";
    private UpsellDocObject upSellObject;
    /**
     * Holds the timer for the current doc. It is cancelled and replaced on each setTimerforUpsell
     * and cancelled in onDestroy; isUpsellAvailable treats a non-null value as part of
     * "available".
     */
    private CountDownTimer countDownTimer;
    ArrayList<WebViewRulesItems> webViewRulesItems;
    /**
     * UrlView and RuleId are set by navigationControl from the first matching web-view rule. They
     * stay null when no rule has matched, and keep an earlier match's values otherwise.
     */
    String UrlView;
    String RuleId;
    private String Screen;
    String adobe;

    @Override
    public FragmentUpsellBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentUpsellBinding.inflate(inflater, container, false);
    }

    public FragmentUpsellBinding getmBinding() {
        return mBinding;
    }

    @Override
    public void init() {
        // With no arguments upSellObject stays null, and setTimerforUpsell then asks the parent to
        // remove the card.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            upSellObject = (UpsellDocObject) bundle.getSerializable(BUNDLE_KEY);
        }
    }

    @Override
    public void setupDefaults(Bundle savedInstanceStates) {

        // The timer runs first because it decides whether setUI or removeUpsell runs. The margin
        // and top-bar changes below apply only while the parent, cast to NowFragment, reports a
        // live timer card.
        setTimerforUpsell();
        if (getParentFragment() != null) {
            if (((NowFragment) getParentFragment()).isTimerLiveCard()) {
                // The margin is dimen_14dp plus the status bar height, so the united-now layout
                // starts below the status bar.
                int topMargin = (int) (mActivity.getResources().getDimension(R.dimen.dimen_14dp) + DeviceUtility.getStatusBarHeight(mActivity));
                ((NowFragment) getParentFragment()).changeTopMarginToUnitedNowLayout(topMargin);
                //Change the background image with respect to live stream visibility
                ((NowFragment) getParentFragment()).changeTopBarMatchDayForLiveVideo();
            }
        }
        // The impression is sent whenever upSellObject is non-null, even if setTimerforUpsell just
        // removed the card.
        upsellImpressionTracking();
    }

    @Override
    public void setupEvents() {
        mBinding.relativeLayoutUpsell.setOnClickListener(view -> onCardClick());
        mBinding.closeUpsellStrip.setOnClickListener(view -> onCrossCLick());
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_upsell;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {
        super.onStart();

    }


    private void onCrossCLick() {
        // Sets the shared dismissal flag before asking the parent to drop this fragment.
        Constant.IS_UPSELL_STRIP_CLOSED = true;
        removeUpsell();
    }

    private void onCardClick() {
        //Disable pip on app navigating to deeplink
        LiveVideoPIPActivity.disableUserHint = true;
        LiveVideoPIPActivity.showLivePIP = true;
        // When checkSubscription returns false, nothing is opened and no click analytics are sent.
        if (!CommonUtils.checkSubscription(mActivity, upSellObject, 0, 191, "UNITED NOW"))
            return;
        openLink();
    }

    private void openLink() {
        // Clears the shared subscription-card record; after this, onSubscriptionCallBack sees a
        // null doc and skips its early return.
        Constant.subscriptionCardDoc.setDoc(null);
        Constant.subscriptionCardDoc.setPosition(-1);
        Constant.subscriptionCardDoc.setViewType(-1);

        DeepLinkUtils deepLinkUtils = DeepLinkUtils.getInstance();
        String url = deepLinkUtils.getDestinationUrl(upSellObject);

        if (url != null) {
            // Must run before the routing block below, which reads the UrlView and RuleId this
            // sets.
            navigationControl(url);
            Map<String, String> params = upSellObject.getAnalyticsData();
            params.put("page_name", "UNITED NOW");
            params.put("destination_URL", upSellObject.getmCtaurl());
            // content_status prefers the stored contentaccessT. Without it, the status is derived
            // through getContentAccessType when content type text exists; an empty result leaves
            // the key out.
            String contentAccessString = "";
            if (upSellObject.getContentaccessT() != null && !upSellObject.getContentaccessT().isEmpty()) {
                contentAccessString = upSellObject.getContentaccessT();
            } else if (upSellObject.getContentTypeText() != null) {
                contentAccessString = upSellObject.getContentAccessType(upSellObject);
            }
            if (!contentAccessString.isEmpty()) {
                params.put("content_status", contentAccessString);
            }

            // subscription_status takes one of three values: subscriber, registered but not
            // subscribed, or "Anonymous" when logged out.
            if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
                if (PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                    params.put("subscription_status", SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString());
                } else {
                    params.put("subscription_status", Constant.ContentAccessType.REGISTERED.toString());
                }
            } else {
                params.put("subscription_status", "Anonymous");
            }

            if (Init.analyticsAdobeManager != null)
                Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), params);


            // The host is normalised before the internal-deeplink check. The CAMP_LISTS_FORM_ID
            // preference is reset to empty before the early return, whether or not a camp list
            // link was opened.
            url = deepLinkUtils.checkUrlHostName(url);
            DeepLinkUtils.checkScreenNameWithUrl(url);
            if (DeepLinkUtils.hasInternalDeeplink(url)) {
                NotificationModal mNotificationModal = new NotificationModal();
                mNotificationModal.setCta(url);
                mNotificationModal.setDesc(AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString());
                boolean isCampListLink = deepLinkUtils.openDeeplinkPages(mNotificationModal.getCta(), mNotificationModal, true, mActivity, false);

                Preferences.getInstance(getContext()).saveToPrefs("CAMP_LISTS_FORM_ID", "");

                if (isCampListLink)
                    return;
            }
        }

        //open in app webview
        if (url != null) {
            // A WebView rule sends logged-in users to the in-app web view unless RuleId is 10 or
            // 11. Other users go to a deeplink or web view unless RuleId is 12, 13 or 14. A null
            // or other view value falls through to the external browser chooser.
            if ("WebView".equalsIgnoreCase(UrlView)) {

                if ((CommonUtils.isUserLoggedIn(getContext()) && CommonUtils.checkUserIsLoggedIn(getContext()))) {

                    if (!RuleId.equalsIgnoreCase("10") && !RuleId.equalsIgnoreCase("11"))
                        CommonUtils.openWebView("", url, 55, null, mActivity);
                } else if (!RuleId.equalsIgnoreCase("12") && !RuleId.equalsIgnoreCase("13") && !RuleId.equalsIgnoreCase("14")) {
                    LoggerUtils.d("DeepLinkUtils", "Upsell clicked :" + Constant.ISVALIDTAB);
                    LoggerUtils.d("DeepLinkUtils", "RuleId in Upsell checkScreenNameWithUrl :" + DeepLinkUtils.checkScreenNameWithUrl(url));
                    NotificationModal mNotificationModal = new NotificationModal();
                    mNotificationModal.setCta(url);
                    // The shared ISVALIDTAB flag picks the internal deeplink handler over the
                    // in-app web view.
                    if (Constant.ISVALIDTAB) {
                        DeepLinkUtils.getInstance().openDeeplinkPages(url, mNotificationModal, false, mActivity, false);
                    } else {
                        CommonUtils.openWebView("", url, 55, null, mActivity);
                    }
                }
            } else {
                CommonUtils.chooseBrowser(getContext(), url);
            }
        }
    }

    /**
     * The first matching rule wins. Each expression gets ".*" appended unless it already ends that
     * way, so it matches as a prefix: "abc" becomes "abc.*", which matches "abcdef" but not
     * "xabc", because matches() needs the whole string.
     */
    public void navigationControl(String loadedUrl) {
        webViewRulesItems = AppConfigPreferences.getInstance().getWebRuleItems();
        if (webViewRulesItems != null) {
            for (WebViewRulesItems item : webViewRulesItems) {
                String urlPattern = item.getExpression();
                if (!urlPattern.endsWith(".*")) {
                    urlPattern = urlPattern + ".*";
                }
                //lower case the link as regex in rule problem some link different parameters different cap case
                if (isValidURL(loadedUrl.toLowerCase(), urlPattern)) {
                    UrlView = item.getView();
                    RuleId = item.getRuleID();
                    Screen = item.getScreen();
                    return;
                }
            }
        }
    }

    private boolean isValidURL(String url, String pattern) {
        // The pattern is compiled on every call; a malformed rule expression throws
        // PatternSyntaxException.
        Pattern p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        if (url == null) {
            return false;
        }
        Matcher m = p.matcher(url);
        return m.matches();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-applies titles on every resume so the CTA reflects any login or subscription change
        // made while away.
        updateTitleText(upSellObject);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onFinish from calling removeUpsell after this fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    protected View getUpsellView() {
        return mBinding.cardView;
    }


    /**
     * Requires the time window to hold now and a timer to have been created for it.
     */
    protected boolean isUpsellAvailable() {
        return upsellNullCheck() && countDownTimer != null;
    }

    private void setUI() {
        if (upSellObject != null) {
            updateTitleText(upSellObject);
            //Change the background image with respect to live stream visibility
            setUpsellBackgroundBlack(getParentFragment() == null || !((NowFragment) getParentFragment()).isTimerLiveCard());
            List<GalleryImage> imagesList = upSellObject.getUpsellImageList();
            String galleryAccessibilityText = "";
            if (imagesList != null) {
                // Every image writes to the same imageviewUpsell, so the last image decides its
                // visibility and source. The accessibility text is replaced per image, not
                // appended.
                for (GalleryImage image : imagesList) {
                    if (image.getImageCropUrl() != null) {
                        LoggerUtils.d("BrazeHide1", "..hide");
                        // A 70dp square image with 5dp margins on the top, right and bottom.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dimen_70dp), (int) getResources().getDimension(R.dimen.dimen_70dp));
                        lp.setMargins(0, (int) getResources().getDimension(R.dimen.dimen_5dp), (int) getResources().getDimension(R.dimen.dimen_5dp), (int) getResources().getDimension(R.dimen.dimen_5dp));
                        mBinding.imageviewUpsell.setLayoutParams(lp);
                        mBinding.imageviewUpsell.setAdjustViewBounds(true);
                        mBinding.imageviewUpsell.invalidate();
                        GlideUtilities.getInstance().loadImageWithRoundCorner(mActivity, image.getImageCropUrl().getOriginal(), mBinding.imageviewUpsell, 2131100809);
                        mBinding.imageviewUpsell.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(image.getGalleryAccessibilityText()))
                            galleryAccessibilityText = image.getGalleryAccessibilityText() + " ";
                    } else
                        mBinding.imageviewUpsell.setVisibility(View.GONE);
                }
            } else
                mBinding.imageviewUpsell.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(upSellObject.getTitle_t())) {
                galleryAccessibilityText = galleryAccessibilityText + upSellObject.getTitle_t();
            }
            // The content description reads the CTA text, a comma, then any image text and the
            // title.
            mBinding.relativeLayoutUpsell.
                    setContentDescription(mBinding.textViewStatus.getText().toString().trim() + ", " + galleryAccessibilityText);
            // Checked in order: fullscreen video hides the card, no live stream shows it, a
            // collapsed stream hides it, and a live timer card whose stream is not playing hides
            // it; anything else shows it.
            if (LiveVideoFragment.isFullscreenMode()) {
                mBinding.cardView.setVisibility(View.GONE);
            } else if (!LiveVideoFragment.isLiveStreamAvailable) {
                mBinding.cardView.setVisibility(View.VISIBLE);
            } else if (LiveVideoFragment.isLiveStreamCollapsed) {
                mBinding.cardView.setVisibility(View.GONE);
            } else if (getParentFragment() != null && ((NowFragment) getParentFragment()).isTimerLiveCard() && !LiveVideoFragment.isLiveStreamPlaying) {
                mBinding.cardView.setVisibility(View.GONE);
            } else {
                mBinding.cardView.setVisibility(View.VISIBLE);
            }
        } else {
            // A null doc sets CMSUpsell to false in preferences before removal.
            Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).saveToPrefs("CMSUpsell", false);
            removeUpsell();
        }
    }


    /**
     * Swaps in the new doc and reruns the timer path; setUI runs only if the new doc's window is
     * valid.
     */
    protected void refreshUpSellView(UpsellDocObject upsellDocObject) {
        upSellObject = upsellDocObject;
        setTimerforUpsell();
    }


    protected void setUpsellBackgroundBlack(boolean upSellBlack) {
        if (upSellBlack) {
            mBinding.cardView.setBackgroundColor(mActivity.getResources().getColor(R.color.colorBackgroundBlackLight));
            mBinding.textViewStatus.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.live_bg_renew_subscription_theme));
        } else {
            mBinding.textViewStatus.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_renew_subscription));
            mBinding.cardView.setBackgroundColor(mActivity.getResources().getColor(R.color.colorWhite));
        }
    }


    /**
     * Needs both a doc and a parent. Without a parent, removeUpsell does nothing either, since it
     * also checks for one.
     */
    private void setTimerforUpsell() {
        if (upSellObject != null && getParentFragment() != null) {
            if (upsellNullCheck()) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                countDownTimer = startCountDownTimer(upSellObject.getAwsServerUtcTime(), upSellObject.getDocObjEndTime());
                if (countDownTimer != null) {
                    setUI();
                } else {
                    removeUpsell();
                }
            } else {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                removeUpsell();
            }
        } else {
            removeUpsell();
        }
    }

    /**
     * True only for start <= server time < end. For example, start 10:00, end 10:30 and server
     * 10:30 gives false, because the end is exclusive; null dates also give false.
     */
    private boolean upsellNullCheck() {
        return upSellObject != null && upSellObject.getUpsellStartTime() != null && upSellObject.getDocObjEndTime() != null && upSellObject.getAwsServerUtcTime() != null
                && upSellObject.getAwsServerUtcTime().compareTo(upSellObject.getUpsellStartTime()) >= 0 && upSellObject.getAwsServerUtcTime().compareTo(upSellObject.getDocObjEndTime()) < 0;
    }

    /**
     * millis = end - server time. End 10:30:00 and server 10:29:00 gives 60000 ms, ticking each
     * second and calling onFinish after a minute. Zero or negative, or either date null, returns
     * null so the caller removes the card.
     */
    private synchronized CountDownTimer startCountDownTimer(Date systemUTCTimeInDate, Date mVideoLiveEndTime) {

        long millis = 0;
        if (systemUTCTimeInDate != null && mVideoLiveEndTime != null) {
            try {
                millis = mVideoLiveEndTime.getTime() - systemUTCTimeInDate.getTime();
            } catch (Exception e) {
                LoggerUtils.d(e.getMessage());
                return null;
            }
        }
        if (millis > 0) {
            return new CountDownTimer(millis, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    removeUpsell();
                }

            }.start();
        } else {
            return null;
        }
    }

    /**
     * Assumes the parent is a NowFragment.
     */
    private void removeUpsell() {
        if (getParentFragment() != null) {
            ((NowFragment) getParentFragment()).removeUpsellFragment();
        }
    }

    void upsellImpressionTracking() {
        if (upSellObject != null) {
            // Adds impression_data and the page name to the doc's analytics map before sending the
            // impression event.
            Map<String, String> params = upSellObject.getAnalyticsData();
            params.put("impression_data", upSellObject.getImpressionData());
            params.put("page_name", "UNITED NOW");

            if (Init.analyticsAdobeManager != null)
                Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_CARD_IMPRESSION.toString(), params);
        }
    }

    /**
     * Normalises contentaccessT on the doc itself: it fills the value from getContentAccessType
     * when empty, then maps it through getContentAccessTypeMarket. It then picks the CTA and sizes
     * the text views.
     */
    private void updateTitleText(UpsellDocObject mDoc) {
        if (mDoc == null)
            return;
        if (mDoc != null && (mDoc.getContentaccessT() == null || mDoc.getContentaccessT().isEmpty())) {
            mDoc.setContentaccessT(mDoc.getContentAccessType(mDoc));
        }
        if (mDoc.getContentaccessT() != null) {
            mDoc.setContentaccessT(CommonUtils.getContentAccessTypeMarket(mDoc.getContentaccessT()));
        }
        //In chinese use allways subscribe or register
        if (LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE))
            mBinding.textViewStatus.setVisibility(View.VISIBLE);

        String mCta = null;
        // Subscription content for a non-subscriber gets the subscribe title; registered content
        // for a logged-out user gets the register title; every other case gets the match title.
        if (mDoc.getContentaccessT().equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) && !PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
            mCta = mDoc.getSubscribeCtaTitle();
        } else if (mDoc.getContentaccessT().equals(Constant.ContentAccessType.REGISTERED.toString()) && !CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
            mCta = mDoc.getRegisterCtaTitle();
        } else if (mDoc.getContentaccessT().equals(Constant.ContentAccessType.FREE_TO_VIEW.toString())) {
            mCta = mDoc.getMatchCtaTitle();
        } else {
            mCta = mDoc.getMatchCtaTitle();
        }

        if (!TextUtils.isEmpty(mCta)) {
            mBinding.textViewStatus.setVisibility(View.VISIBLE);
            mBinding.textViewStatus.setText(mCta);
        } else {
            mBinding.textViewStatus.setVisibility(View.GONE);
        }
        // Heading only: the heading gets 2 lines and the regular font. Description only: the
        // description gets 2 lines. Both: each gets 1 line.
        String headingText = mDoc.getTitle_t();
        if (!TextUtils.isEmpty(headingText)) {
            mBinding.textViewHeading.setText(headingText);
        } else {
            mBinding.textViewDescription.setMaxLines(2);
            mBinding.textViewHeading.setVisibility(View.GONE);
        }

        String descText = mDoc.getDescriptionT();
        if (!TextUtils.isEmpty(descText)) {
            mBinding.textViewDescription.setText(descText);
        } else {
            mBinding.textViewDescription.setVisibility(View.GONE);
            mBinding.textViewHeading.setMaxLines(2);
            mBinding.textViewHeading.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/SourceSansPro-Regular.ttf"));
        }

        if (!TextUtils.isEmpty(descText) && !TextUtils.isEmpty(headingText)) {
            mBinding.textViewHeading.setMaxLines(1);
            mBinding.textViewDescription.setMaxLines(1);
        }
    }

    /**
     * In English, returns early while the shared card doc is subscription content and no purchase
     * is found. Otherwise it refreshes the CTA and replays the card click.
     */
    public void onSubscriptionCallBack() {
        if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
            if (Constant.subscriptionCardDoc.getDoc() != null && Constant.subscriptionCardDoc.getDoc().getContentaccessT() != null
                    && Constant.subscriptionCardDoc.getDoc().getContentaccessT().equalsIgnoreCase(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())
                    && !PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                return;
            }
        }

        callFunction();
    }

    private void callFunction() {
        // Handler() binds to the calling thread's looper. The 300 ms delay runs the title refresh
        // and card click after the subscription flow returns.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateTitleText(upSellObject);
                onCardClick();
            }
        }, 300);
    }
}
