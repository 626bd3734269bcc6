/*
 * Shows a full-screen, swipeable modal of content cards in a ViewPager: a multi-card collection, a
 * gallery of images, or one single card. `getLayoutResource` must run first, because it creates
 * `mBinding`, which every later step uses. `init` reads the intent's start doc and type extras,
 * and `setupDefaults` fills `mDocs` from saved state, from the cached collection object (the
 * influencer path) or from a network request. On the network path, `onResponse` or `onFailure`
 * calls `addDocs`, which appends the docs and a closing card and then rebinds the pager. The
 * page-change listener built in `setupEvents` drives the counter, the progress graph, video
 * stopping and autoplay, accessibility, impressions and content-access checks. Picture-in-picture
 * and player hand-off rely on static flags shared with `VideoModalActivity`,
 * `LiveVideoPIPActivity`, `PIPUtils` and `Constant`, and on the `BrightcovePlayerManager`
 * singleton.
 */
package com.lanvivex.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brightcove.player.pictureinpicture.PictureInPictureManager;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.gson.Gson;
import com.lanvivex.adapters.CircularViewPagerWrapper;
import com.lanvivex.adapters.CollectionCardAdapter;
import com.lanvivex.adapters.viewholder.TemplateArticleModal;
import com.lanvivex.adapters.viewholder.TemplateCollectionCoverCard;
import com.lanvivex.adapters.viewholder.TemplateCustomAdCard;
import com.lanvivex.adapters.viewholder.TemplateImageModal;
import com.lanvivex.adapters.viewholder.TemplateQuoteTriviaModal;
import com.lanvivex.adapters.viewholder.TemplateVideoModal;
import com.lanvivex.application.Init;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.customviews.PieGraph;
import com.lanvivex.customviews.PullBackLayout;
import com.lanvivex.customviews.animation.AnimationUtils;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.AppAlertDialogListener;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnPIPDismissCallback;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.analytics.SubscriptionAnalytics;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.helper.NowHelper;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.cards.gallery.GalleryImage;
import com.lanvivex.model.unitednow.cards.galleryncollection.GalleryNCollectionObject;
import com.lanvivex.model.unitednow.cards.galleryncollection.GalleryNCollectionResponse;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.RateAppPreferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.ui.base.BaseActivity;
import com.lanvivex.ui.fragment.LiveVideoFragment;
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.PIPUtils;
import com.lanvivex.utilities.ShareUtils;
import com.mu.muclubapp.databinding.ActivityCollectionCardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the card, network, media, PiP-dismiss, dialog and user-info callbacks, so the
 * adapter's view holders, the request handler, the player and the access dialogs all report back
 * into this one activity and its shared position fields.
 */
public class CollectionCardActivity extends BaseActivity implements OnCardClickListener,
        NetworkResponseListener,
        BrightcoveMediaClickListener,
        OnPIPDismissCallback,
        AppAlertDialogListener,
        GetUserInfoObject {
    public static final String TAG = "CollectionCardActivity";

    /**
     * In milliseconds; both close paths pass it doubled, so the reverse reveal runs for 600 ms.
     */
    public static final int VIEW_ANIMATION_DURATION = 300;
    /**
     * Assigned in `init` only after the intent null check, so it stays null when `init` returns
     * early; some callers check for null before posting, and `finishAndClearValues` and the
     * request-253 branch post without checking.
     */
    public Handler handler;
    /**
     * True only when the page-name extra equals "INFLUENCERS"; `setupDefaults` then builds the
     * list from the cached "COLLECTION" object instead of requesting it.
     */
    boolean isFromInfluencer;
    /**
     * The page index reduced modulo the real card count in `setUpHeaderValues`, so it always
     * indexes `mDocs`, unlike `mCurrentPosition`, which keeps the raw pager position that the
     * circular wrapper can push past the list size. It is saved across recreation and used for
     * analytics and holder lookups.
     */
    public int mViewPagerCurrentPosition;
    /**
     * Copied onto every doc that `addDocs` appends; it comes from the start doc's updated date for
     * search results and from its `UnitednowTdt` value otherwise.
     */
    String mUnitedNowTime;
    /**
     * The two colors handed to the bottom progress graph, one for each of the two values that
     * `setProgressBar` builds.
     */
    int[] color = new int[]{Color.rgb(56, 56, 56), Color.rgb(199, 1, 1)};
    private final ToolTipPreferences tooltipPreferences = new ToolTipPreferences();
    public ArrayList<Doc> mDocs = new ArrayList<>();
    /**
     * Holds the fetched collection docs before `addDocs` appends them to `mDocs`; in gallery mode
     * it is replaced by the per-image docs, and both lists are saved in the instance state.
     */
    ArrayList<Doc> mCollectionDoc = new ArrayList<>();
    /**
     * Replaced in `init` by the intent's doc; it supplies the start card, the image, sponsor and
     * metadata copied onto the closing card, and the item id for the request.
     */
    Doc mStartDoc = new Doc();
    /**
     * Bundle keys for the three values that `onSaveInstanceState` writes and `setupDefaults` reads
     * back.
     */
    String mViewPagerPositionKey = "position_key";
    String mCollectionDocKey = "collectiondoc_key";
    String mDocKey = "doc_key";
    public CollectionCardAdapter adapter;
    /**
     * `mCurrentPosition` is the raw pager position from `onPageSelected`. `viewType` 5 marks a
     * gallery. `mModalType` 1 is logged as a single modal and 0 as a collection, and the intent
     * default of -1 matches neither branch.
     */
    private int mCurrentPosition, viewType, mModalType;
    /**
     * Created only when a multi-card, non-gallery list is bound while accessibility is off; it
     * stays null otherwise, which `onPageSelected` checks before using its real count.
     */
    private CircularViewPagerWrapper circularViewPagerWrapper;
    private ActivityCollectionCardBinding mBinding;
    /**
     * Updated only while accessibility is enabled, so `isScrollStateSettling` reports false
     * whenever accessibility is off.
     */
    private int mScrollState;

    private String mAnalyticScreenName;

    @Override
    public View getLayoutResource() {
        // Builds the view binding; all later methods dereference `mBinding`, so this must run
        // before `init` and `setupDefaults`.
        mBinding = ActivityCollectionCardBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void init() {
        // Registers this activity so that helpers looked up through `CurrentContext`, such as the
        // rotation observer, act on it.
        CurrentContext.getInstance().setCurrentActivity(this);
        CommonUtils.handleVideoOrientation(this);
        Constant.POLL_ID = "";
        Intent intent = getIntent();
        // With no intent, everything below is skipped: the start doc stays empty, both types stay
        // 0 and `handler` stays null.
        if (intent == null)
            return;
        mStartDoc = intent.getParcelableExtra("docModal");
        // `getParcelableExtra` yields null when the extra is absent, so an empty `Doc` keeps later
        // getter calls working.
        if (mStartDoc == null)
            mStartDoc = new Doc();
        // Missing extras default to -1, which neither branch of `changeComponentsVisibility`
        // handles; `obtainData` then treats the modal as a single card and adds only the start
        // doc.
        mModalType = intent.getIntExtra("modalType", -1);
        viewType = intent.getIntExtra("viewType", -1);
        mAnalyticScreenName = intent.getStringExtra("pagename");

        if (mAnalyticScreenName != null) {
            isFromInfluencer = mAnalyticScreenName.equals("INFLUENCERS");
        }

        if (mStartDoc != null) {
            LoggerUtils.d("CollectionActivity", "Doc object" + mStartDoc.toString());
            // Search results carry their timestamp in the updated date rather than in
            // `UnitednowTdt`.
            if (mStartDoc.isSearch()) {
                mUnitedNowTime = mStartDoc.getUpdatedDate();
            } else {
                mUnitedNowTime = mStartDoc.getUnitednowTdt();
            }
        }
        LoggerUtils.d("SAP" + mModalType + "......" + viewType);
        handler = new Handler();
        if (!NetworkUtility.isNetworkAvailable(this)) {
            // Only warns; setup continues, and a failed request still ends in `onFailure`, which
            // completes the pager.
            BottomDialog.showDialog(this, BottomDialog.ErrorType.ERRORMESSAGE, getString(2131953048), BottomDialog.NO_CONNECTION);
        }
        // Clears the static ad-card visibility flag shared with the ad view holder for this new
        // modal.
        TemplateCustomAdCard.isAdCardVisible = false;

        // Added OnLayoutChangeListener on the anchor view, once layout is complete it will start the circular reveal animation
        findViewById(android.R.id.content).getRootView().addOnLayoutChangeListener(
                new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                               int leftWas, int topWas, int rightWas, int bottomWas) {
                        // The listener removes itself before animating, so the circular reveal
                        // runs once, on the first layout pass, and not on later relayouts such as
                        // rotation.
                        view.removeOnLayoutChangeListener(this);
                        AnimationUtils.startCircularRevealAnimation(mBinding.pullLayout, true, 800L);
                    }
                });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // `mDocs` already contains the synthetic start and end cards, so restoring it rebuilds the
        // pager without a new request.
        outState.putInt(mViewPagerPositionKey, mViewPagerCurrentPosition);
        outState.putParcelableArrayList(mCollectionDocKey, mCollectionDoc);
        outState.putParcelableArrayList(mDocKey, mDocs);
    }

    @Override
    public void setupDefaults(Bundle savedInstanceStates) {
        // Sets the static flag that lets tooltips be shown while this modal is open.
        Constant.shouldShowTooltip = true;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LOW_PROFILE);

        // Watches the system auto-rotate setting, so toggling it while the modal is open
        // re-applies orientation rules; it is unregistered in `onDestroy`.
        getContentResolver().registerContentObserver(Settings.System.getUriFor(
                Settings.System.ACCELEROMETER_ROTATION), true, rotationObserver);

        if (savedInstanceStates != null) {
            // Restoring non-empty lists makes the size check below skip both fetching and the
            // influencer path.
            mViewPagerCurrentPosition = savedInstanceStates.getInt(mViewPagerPositionKey);
            mCollectionDoc = savedInstanceStates.getParcelableArrayList(mCollectionDocKey);
            mDocs = savedInstanceStates.getParcelableArrayList(mDocKey);
        } else {
            //Incrementing the Collection modal opening count.
            RateAppPreferences.getInstance().incrementModalCount();
        }
        changeComponentsVisibility(viewType, mModalType);
        // Data is built only when nothing was restored; otherwise the restored lists are bound as
        // they are.
        if (mDocs.size() == 0 && mCollectionDoc.size() == 0) {
            if (!isFromInfluencer) {
                obtainData();
            } else {
                // On the influencer path the start card goes in first; if no cached object exists,
                // `addDocs` is never called and the pager shows just the start card, with no
                // closing card.
                mStartDoc.setContentTypeText(Constant.CardType.COLLECTION_START.toString());
                mDocs.add(mStartDoc);
                GalleryNCollectionResponse response = AppConfigPreferences.getInstance().getCollectionObject("COLLECTION");
                if (response != null) {
                    new NowHelper().updateModalCollection(mCollectionDoc, response);
                    addDocs(mCollectionDoc);
                }
            }
        }
        // Binds whatever is in `mDocs` right away (possibly only the start card while the request
        // runs) and fades the pager in; `addDocs` rebinds later without the fade.
        setViewPager(mDocs, true, isGalleryCard());
        //Handle screen pull event
        mBinding.pullLayout.setCallback(new PullBackLayout.Callback() {
            @Override
            public void onPullStart() {
            }

            @Override
            public void onPull(float progress) {
            }

            @Override
            public void onPullCancel() {
            }

            @Override
            public void onPullComplete() {
                onBackPressed();
            }

            @Override
            public boolean isEnabled() {
                // Pull-to-dismiss is refused while the current card's web view is scrolled; before
                // an adapter exists it is always allowed.
                return adapter == null || !adapter.isWebViewScrolledIfAny(mCurrentPosition);
            }
        });
    }

    /**
     * Single modals (type 1) hide the counter and the progress graph, block swiping and drop the
     * pager padding. Collections (type 0) allow swiping in all directions. Any other type keeps
     * the layout's defaults.
     */
    private void changeComponentsVisibility(int viewType, int modalType) {
        if (modalType == 1) {
            LoggerUtils.d(TAG, "MODEL_SINGLE :" + modalType);
            mBinding.modelBottomProgress.setVisibility(View.GONE);
            mBinding.textViewDisplayitem.setVisibility(View.GONE);
            mBinding.pager.setPageSwipingDirection(ManuViewPager.SwipeDirection.NONE);
            mBinding.pager.setPadding(0, 0, 0, 0);
            return;
        } else if (modalType == 0) {
            LoggerUtils.d(TAG, "MODEL_COLLECTION :" + modalType);
            mBinding.pager.setPageSwipingDirection(ManuViewPager.SwipeDirection.ALL);
        }
    }

    //Obtaining the collection data.
    private void obtainData() {
        // Collections request their content: galleries pass false and add no start card, and other
        // collections pass true after queuing the start card. Any other modal type shows only the
        // start doc and makes no request.
        if (mModalType == 0) {
            // The loader is hidden again in `onResponse` or `onFailure`, whichever the request
            // ends with.
            showOrHideLoader(true);
            if (isGalleryCard()) {
                ManuApiRequesetHandler.onDownloadingCollectionModal("COLLECTION_MODAL", false, this, mStartDoc.getItemId());
            } else {
                //To prevent from adding this CollectionStart Doc, when Unitedhighlights is opened from the UnitedStory Banner on Home card.
                if (!Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED) {
                    //Adding CollectionStart Doc as the first item of the Doc-List.
                    mStartDoc.setContentTypeText(Constant.CardType.COLLECTION_START.toString());
                    mDocs.add(mStartDoc);
                }
                ManuApiRequesetHandler.onDownloadingCollectionModal("COLLECTION_MODAL", true, this, mStartDoc.getItemId());
            }
        } else {
            mDocs.add(mStartDoc);
        }
    }

    /**
     * The two values become the two parts of the linear graph. For a non-gallery list of 7 docs
     * (start, 5 items, end) at page 3, `setUpHeaderValues` passes 3 and 6; for a 4-image gallery
     * at page 0 it passes 1 and 4.
     */
    private void setProgressBar(int value, int secondvalue) {
        float[] values = new float[]{50, 50};
        try {
            values[0] = value;
            values[1] = secondvalue;
        } catch (Exception e) {
            CommonUtils.catchException(" ", "setGraph value both Exception" + e.getMessage());
        }
        // The graph is re-initialised only after a backward swipe (`isSwipeRight` false); forward
        // swipes pass new data to the existing graph.
        if (!isSwipeRight)
            mBinding.modelBottomProgress.init();
        mBinding.modelBottomProgress.setData(PieGraph.TYPE_MODAL_BOTTOM_LINEAR, values, color);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Configuration changes caused by a video in picture-in-picture are ignored here, so
        // shrinking into the PiP window does not toggle fullscreen.
        if (!VideoModalActivity.isNormalVideoInPiP) {
            int currentOrientation = newConfig.orientation;
            LoggerUtils.d("Current Orientation ==>", currentOrientation + "");
            // Only video cards with device auto-rotate enabled follow the rotation into or out of
            // fullscreen; other cards rely on the portrait lock from
            // `setCollectionCardOrientation`.
            if (CommonUtils.isDeviceAutoRotateEnable(CurrentContext.getInstance().getCurrentActivity()) &&
                    isVideoCard()) {
                getCurrentOrientationChanges(currentOrientation);
            }
            hideToolTip();
            // Video cards replace the layout flags set in `setupDefaults` with
            // `SYSTEM_UI_FLAG_FULLSCREEN`, which hides the status bar.
            if (isVideoCard()) {
                View decorView = getWindow().getDecorView();
                if (decorView != null)
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void getCurrentOrientationChanges(int orientation) {
        try {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                BrightcovePlayerManager.Companion.getInstance().setFullscreen(false);
                mBinding.pager.setPageSwipingDirection(ManuViewPager.SwipeDirection.ALL);
                mBinding.modelBottomProgress.init();
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                BrightcovePlayerManager.Companion.getInstance().setFullscreen(true);
                mBinding.pager.setPageSwipingDirection(ManuViewPager.SwipeDirection.NONE);
            }
        } catch (Exception ex) {
            LoggerUtils.e("VELMENIX issue ==>", ex.toString());
        }

    }

    @Override
    public void setupEvents() {
        // The close button stops the shared player unless the live PiP activity owns it, reports a
        // "Close" click for the current card, plays the reverse reveal and finishes.
        mBinding.imageViewClose.setOnClickListener(view -> {
            if (!LiveVideoPIPActivity.isPIPActivityOpened) {
                if (BrightcovePlayerManager.Companion.getInstance().isInFullScreen())
                    BrightcovePlayerManager.Companion.getInstance().setFullscreen(false);

                BrightcovePlayerManager.Companion.getInstance().pause();
                BrightcovePlayerManager.Companion.getInstance().stop();
            }

            // `mViewPagerCurrentPosition` can exceed the list size, for example when closing
            // before any data arrives, so analytics are sent only for a real card.
            if (mViewPagerCurrentPosition < mDocs.size()) {
                Map<String, String> hash = mDocs.get(mViewPagerCurrentPosition).getAnalyticsData();
                hash.put("button_name", "Close");
                hash = addScreenAnalyticsData(hash);
                if (Init.analyticsAdobeManager != null)
                    Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), hash);
            }

            AnimationUtils.startCircularRevealAnimation(mBinding.pullLayout, false, VIEW_ANIMATION_DURATION * 2);

            if (PIPUtils.Companion.isPIPAvailable()) {
                PIPUtils.Companion.setIscollectionclose(true);
            }
            finish();
            // When this activity is registered as the current PiP activity, `PIPUtils.moveToFront`
            // is called after `finish()`.
            if (PIPUtils.getCurrentPIPActivity() instanceof CollectionCardActivity) {
                PIPUtils.moveToFront(this);
            }
        });

        //Fades the pages by their offset so that a page is never left fully hidden
        mBinding.pager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Alpha is ||position| - 1|: the centred page (0) gets 1, a half-swiped page
                // (±0.5) gets 0.5, an adjacent page at ±1 gets 0, and a page at ±2 gets 1 again.
                page.setAlpha((float) Math.abs(Math.abs(position) - 1));
            }
        });

        mBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Counter and gallery bar updates run only for lists with more than one doc, so a
                // single card never shows them.
                if (mDocs.size() > 1) {
                    if (!CommonUtils.isAccessibilityEnabled(CollectionCardActivity.this)) {
                        // With the circular wrapper, raw positions can exceed the real count; with
                        // a count of 7, position 8 maps to card 1. The header always receives the
                        // reduced value, and when accessibility is on the raw position is kept for
                        // the gallery holder lookup.
                        position = position % adapter.getCount();
                    }
                    setUpHeaderValues(position % adapter.getCount());


                    //Animates the gallery bottom bar.
                    if (isGalleryCard() && !Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED) {
                        // Gallery docs are all built as IMAGE cards by checkIfGalleryCard, which
                        // is what this cast depends on. A swipe's page selection refreshes the
                        // adapter, which drops every page, so the page may have no holder yet.
                        TemplateImageModal imageModal = (TemplateImageModal) adapter.getItemViewAt(position);
                        if (imageModal != null) imageModal.updateBottomBar();

                    }
                }

            }

            @Override
            public void onPageSelected(int position) {

                // Restores the progress graph and the header before the new page's rules run, so a
                // tap-hidden header from the previous card does not carry over.
                resetData();


                // A swipe counts as forward when the new position is not lower than the last one;
                // `setProgressBar` reads this.
                isSwipeRight = mCurrentPosition <= position;
                mCurrentPosition = position;

                // The returned boolean is ignored; the call matters for its side effect of showing
                // the registration or subscription dialog for gated cards.
                checkCBR();

                // The background color depends on whether the current card's view type is one of
                // the video types checked in `isVideoCard`.
                if (mCurrentPosition <= adapter.getCount() - 1 && isVideoCard()) {

                    mBinding.framelayoutParent.setBackgroundColor(getResources().getColor(2131100809));

                } else {
                    mBinding.framelayoutParent.setBackgroundColor(getResources().getColor(2131100804));
                }

                // Tracks the furthest raw position reached, which the exit analytics report as
                // `content_items_viewed`.
                if (mMaxselectedPosition < position) {
                    mMaxselectedPosition = position;
                }

                if (isGalleryCard()) {
                    refreshCollectionActivity();
                }

                if (isVideoCard()) {
                    BrightcovePlayerManager.Companion.getInstance().setActivity(CollectionCardActivity.this);
                }
                // An ad-card impression is tracked each time an ad card is selected, including
                // reselection after swiping back.
                if (CommonUtils.isAdCard(position, mDocs)) {
                    Doc doc = mDocs.get(position);
                    AnalyticsTag.setAdcardImpressionTracking(CurrentContext.getInstance().getCurrentActivity(), doc, "COLLECTION", Constant.CardType.COLLECTION.toString(), true);
                }
                if (mDocs != null && position < mDocs.size()) {
                    setSponsorImpression(position);
                }
                // Stores the exit analytics for the page now shown; `sendExitCollectionAnalytics`
                // removes this key after sending.
                saveExitAnalyticsInPref();
                if (!Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED) {
                    // With a real count of 7, raw position 7 gives 7 % 7 == 0, so the pager jumps
                    // to 0 and the progress graph fades out for the start card.
                    if (!isGalleryCard() && circularViewPagerWrapper != null && position % circularViewPagerWrapper.getRealCount() == 0) {  // Resetting Viewpager's current position to 0, for the following condition -> When Collection Ends, and List is reversed, then the current position shall reset to 0.
                        mBinding.pager.setCurrentItem(0);
                        CommonUtils.animateViewAlphaValue(mBinding.modelBottomProgress, 0);
                        CommonUtils.animateViewTranslateY(mBinding.framelayoutCountTopHeader, 0);
                        mBinding.modelBottomProgress.init();
                    }
                }
                LoggerUtils.d("POSITION", position + "");
                if (adapter != null) {
                    // Unless the boolean resource is set, a non-video page gets full swiping back
                    // whenever the player's orientation listener is enabled, undoing a landscape
                    // swipe lock.
                    if (!getResources().getBoolean(2131034125) && !(adapter.getItemViewAt(position) instanceof TemplateVideoModal)) {
                        if (BrightcovePlayerManager.Companion.getInstance().isOrientationListenerEnabled()) {
                            mBinding.pager.setPageSwipingDirection(ManuViewPager.SwipeDirection.ALL);
                        }
                    }
                    // Only article holders react: the selected page becomes important for
                    // accessibility and its neighbours hide their descendants, so talkback reads
                    // just the visible card.
                    disableAccessibility(position, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    if (position - 1 > -1) {
                        // A video on the previous page is always stopped; a video on the next page
                        // is stopped only when PiP is unavailable.
                        if (adapter.getItemViewAt(position - 1) instanceof TemplateVideoModal) {
                            stopVideoFromPlaying(position - 1);
                        }
                        disableAccessibility(position - 1, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                    }
                    if (position + 1 <= adapter.getCount() - 1) {
                        if (adapter.getItemViewAt(position + 1) instanceof TemplateVideoModal) {
                            if (!PIPUtils.Companion.isPIPAvailable())
                                stopVideoFromPlaying(position + 1);
                        }
                    }
                    // Re-binds the current page's video holder with autoplay enabled, if it is a
                    // video card.
                    enableDisableAutoPlay(true, position);
                    if (position + 1 < adapter.getCount())
                        disableAccessibility(position + 1, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                    setCollectionCardOrientation();
                    if (!isGalleryCard()) {
                        // A video card's delegate area receives touches instead of the pager; any
                        // other card clears that area by passing null.
                        RecyclerView.ViewHolder holder = adapter.getItemViewAt(position);
                        if (holder instanceof TemplateVideoModal) {
                            mBinding.pager.handleTouchEventsOnGivenArea(((TemplateVideoModal) holder).getDelegateArea());
                        } else {
                            mBinding.pager.handleTouchEventsOnGivenArea(null);
                        }
                    }
                }
                /*
                 * Hide the bottom progress on the last card of United highlights.
                 * */
                if (Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED) {
                    // On the last card of the highlights story the progress graph is removed, not
                    // just faded.
                    if (mCurrentPosition == adapter.getCount() - 1) {
                        mBinding.modelBottomProgress.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //Wraps the pager around when accessibility is enabled
                if (CommonUtils.isAccessibilityEnabled(CollectionCardActivity.this)) {
                    // Without accessibility the circular wrapper handles wrap-around; with it,
                    // wrap-around is done by jumping ends when the pager becomes idle.
                    handleScrollState(state);
                    mScrollState = state;
                }
            }
        });
        if (mViewPagerCurrentPosition > 0) {
            mBinding.pager.setCurrentItem(mViewPagerCurrentPosition);
        }
    }

    private boolean isSwipeRight = true;

    /**
     * Returns false without checking access when there is no adapter, the list is empty, or the
     * raw position lies beyond the real count.
     */
    private boolean checkCBR() {
        if (adapter != null && adapter.getCount() > 0 && adapter.getCount() - 1 >= mCurrentPosition) {
            return cbrValidation(mDocs.get(mCurrentPosition));
        }
        return false;

    }

    /**
     * Tracks one sponsor impression using the first content-type sponsor entry of the doc at
     * `position`; docs without a sponsor list are skipped.
     */
    private void setSponsorImpression(int position) {

        String locationType = Constant.SponsorLocationType.CONTENT_TYPE.toString();

        Doc doc = mDocs.get(position);
        ArrayList<SponsorDetailInfo> sponsorLogoList = doc.getSponsorDetailInfo(CurrentContext.getInstance().getCurrentActivity(), locationType, Constant.CardType.COLLECTION.toString());

        if (sponsorLogoList != null && sponsorLogoList.size() > 0 && sponsorLogoList.get(0) != null) {
            if (doc != null) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("impression_data", doc.getImpressionData());
                hashMap.putAll(CommonUtils.getCommonSponsorAnalyticsData(doc, "COLLECTION", "collection"));
                AnalyticsTag.setsponsorImpressionTracking(hashMap, sponsorLogoList.get(0));
            }
        }

    }

    /**
     * The holder reads the autoplay flag from the doc's state, so the flag is set first and the
     * holder is re-bound with the same doc and its derived card type.
     */
    void enableDisableAutoPlay(boolean enable, int position) {
        if (adapter.getItemViewAt(position) instanceof TemplateVideoModal) {
            mDocs.get(position).getState().startAutoPlaying = enable;

            ((TemplateVideoModal) adapter.getItemViewAt(position)).updateData(this, position, mDocs.get(position), CommonUtils.getCardType(mDocs.get(position).getContentTypeText(), mDocs.get(position).getmVariantName()), this);
        }
    }

    /**
     * Callers must check that the holder at `position` is a video holder; the doc's autoplay flag
     * is cleared before the shared player is stopped.
     */
    private void stopVideoFromPlaying(int position) {
        mDocs.get(position).getState().startAutoPlaying = false;
        ((TemplateVideoModal) adapter.getItemViewAt(position)).stoppedPlaying();
        BrightcovePlayerManager.Companion.getInstance().stop();
    }

    /**
     * Despite the name, `val` decides whether the article becomes visible or hidden to
     * accessibility; other holder types are left unchanged.
     */
    private void disableAccessibility(int position, int val) {
        if (adapter.getItemViewAt(position) instanceof TemplateArticleModal) {
            ((TemplateArticleModal) adapter.getItemViewAt(position)).enableAccessibility(val);
        }
    }

    /**
     * Only the idle state acts; dragging and settling are ignored.
     */
    private void handleScrollState(final int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                CheckForNewItem();
                break;
        }

    }


    /**
     * Does nothing while a fling is still settling, so the jump happens only once the pager has
     * come to rest.
     */
    private void CheckForNewItem() {

        if (!isScrollStateSettling()) {
            handleSetNextItem();
        }
    }

    private boolean isScrollStateSettling() {
        return mScrollState == ViewPager.SCROLL_STATE_SETTLING;
    }

    /**
     * With 7 pages, coming to rest on 0 jumps to 6 and resting on 6 jumps to 0, without animation,
     * which gives wrap-around when no circular wrapper is used.
     */
    private void handleSetNextItem() {
        final int lastPosition = mBinding.pager.getAdapter().getCount() - 1;
        if (mCurrentPosition == 0) {
            mBinding.pager.setCurrentItem(lastPosition, false);
        } else if (mCurrentPosition == lastPosition) {
            mBinding.pager.setCurrentItem(0, false);
        }
    }

    private void resetData() {
        //Restores the bottom progress and the top header
        CommonUtils.animateViewAlphaValue(mBinding.modelBottomProgress, 1);
        CommonUtils.animateViewTranslateY(mBinding.framelayoutCountTopHeader, 0);
    }

    /*
     * Shows or hides the top header and bottom progress on a single tap on an image card.
     * */
    public void handleSingleTap(boolean showView) {
        // The pager's current item indexes `mDocs` directly, which assumes no circular offset;
        // only image cards toggle the header and the graph.
        Doc mDoc = mDocs.get(mBinding.pager.getCurrentItem());
        RecyclerView.ViewHolder holder = adapter.getItemViewAt(mBinding.pager.getCurrentItem());
        if (holder != null && holder instanceof TemplateImageModal)
            animateTopNBottomView(mDoc, showView);
    }

    /*
     * Animates the top header and bottom progress in or out.
     * */
    private void animateTopNBottomView(Doc mDoc, boolean value) {
        if (value) {
            CommonUtils.animateViewAlphaValue(mBinding.modelBottomProgress, 1);
            // The header is not brought back for a doc whose image state is 3, the state in which
            // `onCardClick` also hides it.
            if (mDoc != null && mDoc.getImageState() != 3) {
                mBinding.framelayoutCountTopHeader.setVisibility(View.VISIBLE);
                CommonUtils.animateViewTranslateY(mBinding.framelayoutCountTopHeader, 0);
            }
        } else {
            CommonUtils.animateViewAlphaValue(mBinding.modelBottomProgress, 0);
            // A translation of -1000 px moves the header out of view above the top edge.
            CommonUtils.animateViewTranslateY(mBinding.framelayoutCountTopHeader, -1000);
        }

    }

    /**
     * Starts at 0 and only ever grows during this activity's life.
     */
    private int mMaxselectedPosition = 0;

    /**
     * `position` must already be reduced to the real list range; it is stored as
     * `mViewPagerCurrentPosition` before anything else reads it.
     */
    private void setUpHeaderValues(int position) {
        mViewPagerCurrentPosition = position;

        mBinding.textViewDisplayitem.setVisibility(View.VISIBLE);

        // Posted so it runs after the current page-change work; once the first tooltip has been
        // recorded, any page other than 0 removes a visible tooltip.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mViewPagerCurrentPosition != 0) {
                    if (tooltipPreferences.getToolTipState("isFirstProgressview")) {
                        hideToolTip();
                    }
                }
            }
        });

        // On the last card, after 1 s, talkback focus moves to the close button.
        if (position == mDocs.size() - 1) {
            //To play the talkback when collectionEnd card is visible.
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mBinding.imageViewClose != null)
                            mBinding.imageViewClose.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                }, 1000);
            }
        }
        // Non-gallery collections treat index 0 as the start card and the last index as the end
        // card. With 7 docs, page 0 hides the counter and graph, page 6 hides the counter, and
        // page 3 shows counter values 3 and 6.
        if (!isGalleryCard() && !Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED) {
            mBinding.modelBottomProgress.setVisibility(View.VISIBLE);
            mBinding.framelayoutCountTopHeader.setVisibility(View.VISIBLE);

            if (position == 0) {
                mBinding.textViewDisplayitem.setVisibility(View.GONE);
                mBinding.modelBottomProgress.setVisibility(View.GONE);
                return;
            } else if (position == mDocs.size() - 1) {
                mBinding.textViewDisplayitem.setVisibility(View.GONE);
            } else {
                mBinding.textViewDisplayitem.setText(getResources().getString(2131952335, position, mDocs.size() - 1));

                // The first-progress tooltip is shown once; its saved state then blocks it for
                // later pages and later modals.
                if (!tooltipPreferences.getToolTipState("isFirstProgressview")) {
                    tooltipPreferences.saveToolTipState("isFirstProgressview", true);

                    ManuUtils.showToolTip(this, mBinding.textViewDisplayitem, getResources().getString(2131952863), Tooltip.Gravity.BOTTOM);
                }
            }
            setProgressBar(position, mDocs.size() - 1);
            mBinding.textViewDisplayitem.setContentDescription(getResources().getString(2131952645, position, mDocs.size() - 1));

        } else {
            // In the highlights story the last card restricts swiping to the LEFT direction value,
            // and every other card allows all directions.
            if (Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED) {
                if (position == mDocs.size() - 1) {
                    mBinding.textViewDisplayitem.setVisibility(View.GONE);
                    mBinding.pager.setPageSwipingDirection(ManuViewPager.SwipeDirection.LEFT);
                } else {
                    mBinding.pager.setPageSwipingDirection(ManuViewPager.SwipeDirection.ALL);
                }
            }
            // Galleries and the highlights story count from 1 over the full size: with 4 docs,
            // page 0 shows values 1 and 4.
            mBinding.textViewDisplayitem.setText(getResources().getString(2131952335, (position + 1), mDocs.size()));
            mBinding.textViewDisplayitem.setContentDescription(getResources().getString(2131952645, (position + 1), mDocs.size()));
            setProgressBar(position + 1, mDocs.size());

            if (!tooltipPreferences.getToolTipState("isFirstProgressview")) {
                tooltipPreferences.saveToolTipState("isFirstProgressview", true);

                ManuUtils.showToolTip(this, mBinding.textViewDisplayitem, getResources().getString(2131952863), Tooltip.Gravity.BOTTOM);
            }
        }
    }


    //Hiding the tool tip when tool tip is visible and page is scrolled
    private void hideToolTip() {
        // Reads the static visibility flag, so calling this with no tooltip shown does nothing.
        if (Constant.isTooltipVisible)
            ManuUtils.removeToolTip(this);
    }

    /**
     * View type 5 is the only value treated as a gallery.
     */
    public boolean isGalleryCard() {
        return viewType == 5;
    }

    /**
     * Appends `list` to `mDocs` and adds a closing card unless this is a plain gallery. For
     * example, a start card plus 5 fetched docs becomes 7 docs. An empty list, as from
     * `onFailure`, adds only the closing card; the pager is then rebound without the fade.
     */
    private void addDocs(List<Doc> list) {
        for (Doc doc : list) {
            doc.setUnitednowTdt(mUnitedNowTime);
            if (isGalleryCard()) {
                //Checking if sponsor detail info in startdoc is empty , then populate the data again
                if (doc.getSponsorDetailInfo() == null && mStartDoc.getSponsorDetailInfo() == null) {
                    String locationType = Constant.SponsorLocationType.CONTENT_TYPE.toString();
                    mStartDoc.setSponsorDetailInfo(mStartDoc.getSponsorDetailInfo(this, locationType, mStartDoc.getContentTypeText()));
                }
                //Checking if sponsor detail info in start doc is not empty then copy that value in each gallery doc
                if (doc.getSponsorDetailInfo() == null) {
                    if (mStartDoc != null && mStartDoc.getSponsorDetailInfo() != null)
                        doc.setSponsorDetailInfo(mStartDoc.getSponsorDetailInfo());
                }
            }
            mDocs.add(doc);
        }
        if (!isGalleryCard() || Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED) {
            // The closing card is a new doc that borrows the start doc's image, sponsor info and
            // metadata, then is marked as `COLLECTION_END`.
            Doc collectionEnd = new Doc();
            collectionEnd.setImageCropUrl(mStartDoc.getImageCropUrl());
            //To store the sponsor details object to the End Doc of the Collection Modal as well.
            collectionEnd.setSponsorDetailInfo(mStartDoc.getSponsorDetailInfo());
            updateDoc(mStartDoc, collectionEnd);
            collectionEnd.setContentTypeText(Constant.CardType.COLLECTION_END.toString());
            mDocs.add(collectionEnd);
        }
        setViewPager(mDocs, false, isGalleryCard());
    }

    /**
     * Copies headline, author, tags, id, dates, URL, emoji, upsell and content-access fields; it
     * does nothing if either doc is null. The closing card and every gallery image doc use it.
     */
    private void updateDoc(Doc source, Doc destination) {
        if (source != null && destination != null) {
            destination.setHeadLine(source.getHeadLine());
            destination.setAuthorName(source.getAuthorName());
            destination.setDisplayTagModel(source.getDisplayTagModel());
            destination.setmCategoryTag(source.getmCategoryTag());
            destination.setItemId(source.getItemId());
            destination.setUpdatedDate(source.getUpdatedDate());
            destination.setDestinationUrl(source.getDestinationUrl());
            destination.setUnitednowTdt(source.getUnitednowTdt());
            destination.setEmojiS(source.getEmojiS());
            destination.setSelectedemojiT(source.getSelectedemojiT());
            destination.setUpsellData(source.getUpsellData());
            destination.setUpsellListData(source.getUpsellListData());
            destination.setContentaccessT(source.getContentaccessT());
        }
    }

    /**
     * For galleries, only the first doc is used: each entry of its gallery image list becomes an
     * `IMAGE` doc with that image's title, crop URL and upsell data plus the parent's metadata, so
     * 4 images give 4 docs. An empty input gives an empty list.
     */
    private ArrayList<Doc> checkIfGalleryCard(ArrayList<Doc> docs) {
        //Converting to gallery card data, since gallery card items need different doc properties
        if (!isGalleryCard())
            return docs;

        ArrayList<Doc> nDocs = new ArrayList<>();
        if (!docs.isEmpty()) {
            Doc theDoc = docs.get(0);
            for (GalleryImage galIm : theDoc.getGalleryImageList()) {
                Doc nDoc = new Doc();
                nDoc.setTeaser(galIm.getTitle());
                updateDoc(theDoc, nDoc);
                nDoc.setContentTypeText(Constant.CardType.IMAGE.toString());
                nDoc.setImageCropUrl(galIm.getImageCropUrl());
                nDoc.setUpsellData(galIm.getUpsellData());
                nDoc.setGalleryImageList(theDoc.getGalleryImageList());
                nDocs.add(nDoc);
            }
        }

        return nDocs;
    }

    /**
     * The adapter is created once with the list passed first, and every caller passes `mDocs`, so
     * later appends show up on `notifyDataSetChanged`. A single doc or a gallery binds the plain
     * adapter. Longer lists are wrapped circularly when accessibility is off; when it is on, the
     * pager keeps whatever adapter it already has.
     */
    private void setViewPager(List<Doc> docs, boolean animation, boolean isFromGallery) {
        if (adapter == null) {
            adapter = new CollectionCardAdapter(this, mBinding.pager, docs);
            adapter.setbMediaClickListener(this);
        }

        if (docs.size() == 1 || isFromGallery) {
            mBinding.pager.setAdapter(adapter);
        } else {
            LoggerUtils.d(TAG, "else of setviewPager called");
            adapter.notifyDataSetChanged();
            if (!CommonUtils.isAccessibilityEnabled(this)) {
                circularViewPagerWrapper = new CircularViewPagerWrapper(adapter);
                mBinding.pager.setAdapter(circularViewPagerWrapper);
            }
        }

        // Keeps one page on each side built; `onPageSelected` looks up the holders at position - 1
        // and + 1.
        mBinding.pager.setOffscreenPageLimit(1);
        mBinding.pager.setClipChildren(false);

        // Only the first bind from `setupDefaults` fades in, starting after 500 ms and lasting 400
        // ms.
        if (animation) {
            mBinding.pager.setAlpha(0);
            mBinding.pager.animate()
                    .alpha(1)
                    .setDuration(400)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setStartDelay(500)
                    .start();
        }

        setCollectionCardOrientation();
        // `ViewPager` does not report the initially shown page as selected, so the first card's
        // sponsor impression is sent here.
        if (mDocs != null && mCurrentPosition == 0 && mCurrentPosition < mDocs.size()) {
            setSponsorImpression(mCurrentPosition);
        }
    }

    @Override
    public void onCardClick(int cardPosition, int parentPosition, Object object) {
        Doc mDoc = (Doc) object;
        switch (mDoc.getImageState()) {
            case 2:
                mBinding.pager.setPageSwipingDirection(ManuViewPager.SwipeDirection.ALL);
                mBinding.framelayoutCountTopHeader.setVisibility(View.VISIBLE);
                mBinding.framelayoutCountTopHeader.setTranslationY(-1000);
                CommonUtils.animateViewTranslateY(mBinding.framelayoutCountTopHeader, 0);
                break;

            case 3:
                mBinding.pager.setPageSwipingDirection(ManuViewPager.SwipeDirection.NONE);
                CommonUtils.animateViewTranslateY(mBinding.framelayoutCountTopHeader, -1000);
                mBinding.framelayoutCountTopHeader.setVisibility(View.GONE);
                break;

            case 1:
                mBinding.pager.setPageSwipingDirection(ManuViewPager.SwipeDirection.ALL);
                if (mDoc.isShowOrHide()) {
                    mBinding.framelayoutCountTopHeader.setVisibility(View.VISIBLE);
                    mBinding.framelayoutCountTopHeader.setTranslationY(-1000);
                    CommonUtils.animateViewTranslateY(mBinding.framelayoutCountTopHeader, 0);
                }
                break;
        }
    }

    @Override
    public void onShareClick(int cardPosition, Object object) {
        if (object != null) {
            try {
                Doc mDocShare = (Doc) object;
                Bundle bundle = ShareUtils.getShareBundle(mDocShare, mAnalyticScreenName);
                ShareUtils.shareContent(CollectionCardActivity.this, bundle, "");

                Map<String, String> hash = mDocShare.getAnalyticsData();
                hash.put("button_name", "Share");
                hash = addScreenAnalyticsData(hash);
                if (Init.analyticsAdobeManager != null)
                    Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), hash);
            } catch (Exception ex) {
                CommonUtils.catchException(TAG, ex.getMessage());
            }
        }
    }

    @Override
    public void onLikeClick(int cardPosition, Object object) {
        try {
            Doc mDocShare = (Doc) object;
            Map<String, String> hash = mDocShare.getAnalyticsData();
            hash = addScreenAnalyticsData(hash);
            if (Init.analyticsAdobeManager != null)
                Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_EMOJI_CLICK.toString(), hash);

        } catch (Exception ex) {
            CommonUtils.catchException(TAG, ex.getMessage());
        }
    }


    /**
     * Mutates the map it is given and returns that same map with the screen name added.
     */
    private Map<String, String> addScreenAnalyticsData(Map<String, String> hash) {
        hash.put("page_name", mAnalyticScreenName);
        return hash;
    }

    @Override
    public void onLineupTeamCLicked(int type, int position, MatchDataList match, String teamType) {
        match.setCardClicked(true);
        if (teamType.equals("Home")) {
            try {
                if (!match.isHomeTeamSelected()) {
                    match.setHomeTeamSelected(true);
                    adapter.refreshPagerItem(mBinding.pager.getCurrentItem());
                }
            } catch (Exception ex) {
                LoggerUtils.d("onLineupTeamCLicked: " + ex.getMessage());
            }

        } else {
            try {
                if (match.isHomeTeamSelected()) {
                    match.setHomeTeamSelected(false);
                    adapter.refreshPagerItem(mBinding.pager.getCurrentItem());
                }
            } catch (Exception ex) {
                LoggerUtils.d("onLineupTeamCLicked: " + ex.getMessage());
            }

        }
    }

    @Override
    public void onSwitchItemChanged(boolean switchState, String id, Object nowObject) {
    }

    @Override
    public void onFinishCountDownTimer() {

    }

    @Override
    public void onHashTagClick(int contentType, int position, Object object) {
    }

    @Override
    public void onMoreInfoClicked(int position, boolean isLogoClicked) {

    }

    /**
     * Accepts either a JSON string, parsed with Gson, or an already parsed object. A null response
     * or a missing inner response adds nothing, not even the closing card. Galleries are converted
     * to per-image docs before `addDocs`.
     */
    @Override
    public void onResponse(Object nowObject, String key) {
        showOrHideLoader(false);
        GalleryNCollectionObject response = null;
        if (nowObject instanceof String) {
            Gson gson = new Gson();
            response = gson.fromJson(nowObject.toString(), GalleryNCollectionObject.class);
        } else {
            response = (GalleryNCollectionObject) nowObject;
        }
        if (response != null) {
            GalleryNCollectionResponse galColResponse = response.getmGalNColResponse();
            if (galColResponse != null) {
                NowHelper nowHelper = new NowHelper();
                nowHelper.updateModalCollection(mCollectionDoc, galColResponse);
                mCollectionDoc = checkIfGalleryCard(mCollectionDoc);
                addDocs(mCollectionDoc);
            }
        }
    }

    @Override
    public void onSnoozeButtonClick(int position) {
    }

    /**
     * The retry dialog appears only when offline and the activity is not finishing.
     */
    @Override public void onFailure(String error, String key) {
        showOrHideLoader(false);

        if (!NetworkUtility.isNetworkAvailable(this) && !isFinishing()) {
            BottomDialog.showDialog(this, BottomDialog.ErrorType.RETRY, getString(2131953048), key);
        }

        //Still completes the pager with the collection end card
        addDocs(new ArrayList<Doc>());
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressed() {
        try {
            if (!PIPUtils.Companion.isPIPAvailable()) {
                if (!getResources().getBoolean(2131034125) && CommonUtils.getScreenOrientation(this) == 2) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    if (!CommonUtils.isDeviceAutoRotateEnable(CurrentContext.getInstance().getCurrentActivity()) &&
                            BrightcovePlayerManager.Companion.getInstance().isInitialised() &&
                            BrightcovePlayerManager.Companion.getInstance().isInFullScreen()) {
                        BrightcovePlayerManager.Companion.getInstance().setFullscreen(false);
                    }
                    return;
                }
                if (CommonUtils.getScreenOrientation(this) == 2 &&
                        BrightcovePlayerManager.Companion.getInstance().isInitialised() &&
                        BrightcovePlayerManager.Companion.getInstance().isInFullScreen()) {
                    BrightcovePlayerManager.Companion.getInstance().setFullscreen(false);
                    return;
                }
            }
            // After a back press that followed leaving PiP, the app's launch activity is started
            // again unless the video modal is in the foreground, and the flag is consumed.
            if (PIPUtils.getCurrentPIPActivity() instanceof CollectionCardActivity && VideoModalActivity.isPipOnBackPress) {
                if (!VideoModalActivity.isVideoModalinForeground) {
                    startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
                }
                VideoModalActivity.isPipOnBackPress = false;
            }
            if (!LiveVideoPIPActivity.isPIPActivityOpened && !PIPUtils.Companion.isPIPAvailable()) {
                BrightcovePlayerManager.Companion.getInstance().stop();
                LiveVideoFragment.isLiveStreamStoppedByUser = false;
            }
            hideToolTip();
            sendExitCollectionAnalytics();
            AnimationUtils.startCircularRevealAnimation(mBinding.pullLayout, false, VIEW_ANIMATION_DURATION * 2);
            finish();
            // Pops the application's last tracked activity when it is a `CollectionCardActivity`,
            // so that list matches the `finish()` above.
            Activity activity = ManUApplication.getInstance().activities.get(ManUApplication.getInstance().activities.size() - 1);
            if (activity != null && activity instanceof CollectionCardActivity) {
                ManUApplication.getInstance().activities.remove(ManUApplication.getInstance().activities.size() - 1);
            }
            if (PIPUtils.getCurrentPIPActivity() instanceof CollectionCardActivity) {
                PIPUtils.moveToFront(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the adapter's view type at the raw current position; only 109, 110 and 113 count as
     * video, and with no data the answer is false.
     */
    public boolean isVideoCard() {
        if (adapter != null && mDocs != null && mDocs.size() > 0) {
            int contentType = adapter.getItemViewType(mCurrentPosition);
            return contentType == 109 || contentType == 110 || contentType == 113;
        }
        return false;
    }

    /**
     * After registration or subscription finishes, replays the pending action on the current card:
     * an ad card's button, a video's events, or an article re-bound with its doc.
     */
    public void openCardAfterRegOrSub() {

        if (adapter != null && mViewPagerCurrentPosition > -1 && (adapter.getItemViewAt(mViewPagerCurrentPosition) instanceof TemplateCustomAdCard)) {
            mBinding.pager.getAdapter().notifyDataSetChanged();
            ((TemplateCustomAdCard) adapter.getItemViewAt(mCurrentPosition)).onButtonClick();
        } else if (adapter != null && mViewPagerCurrentPosition > -1 && (adapter.getItemViewAt(mViewPagerCurrentPosition) instanceof TemplateVideoModal)) {
            ((TemplateVideoModal) adapter.getItemViewAt(mCurrentPosition)).updateVideoEvents();
        } else if (adapter != null && mViewPagerCurrentPosition > -1 && (adapter.getItemViewAt(mViewPagerCurrentPosition) instanceof TemplateArticleModal)) {
            ((TemplateArticleModal) adapter.getItemViewAt(mCurrentPosition)).updateData(this, mDocs.get(mViewPagerCurrentPosition), mViewPagerCurrentPosition, CommonUtils.getCardType(mDocs.get(mViewPagerCurrentPosition).getContentTypeText(), mDocs.get(mViewPagerCurrentPosition).getmVariantName()));
        }

    }

    /**
     * Video cards outside galleries let the player follow the orientation sensor. Every other card
     * sets the sensor from the boolean resource and locks the activity in portrait.
     */
    private void setCollectionCardOrientation() {
        if (adapter != null && mDocs != null && mDocs.size() > 0 && mBinding.pager != null) {
            if (isVideoCard() && !isGalleryCard()) {
                BrightcovePlayerManager.Companion.getInstance().enableOrientationSensor(true);
            } else {
                BrightcovePlayerManager.Companion.getInstance().enableOrientationSensor(getResources().getBoolean(2131034125));
                CommonUtils.lockOrientationInPortrait(this);
            }
        }
    }

    @Override
    public void onPrimaryButtonClickListener(int requestType) {
        if (requestType == PredictionAlertDialog.Companion.getALERT_TYPE_UN_CAROUSEL_LOGIN()) {
            if (ManUApplication.identityManager != null) {
                ManUApplication.identityManager
                        .displayLongFormScreen(this, getString(2131953437), this);
            }
        } else if (requestType == PredictionAlertDialog.Companion.getALERT_TYPE_UN_CAROUSEL_SUBSCRIBE()) {
            CommonUtils.callPaywallScreen(this, mDocs.get(mCurrentPosition), mAnalyticScreenName, mCurrentPosition, viewType, false);
        }
    }

    @Override
    public void onSecondaryClickListener(int requestCode) {
        moveToNextItem();
    }

    @Override
    public void onTertiaryButtonClickListener(int requestCode) {
        finish();
    }

    /**
     * Skipped only while a fling is settling, and that state is tracked only with accessibility
     * on; the raw position + 1 goes through the wrapper unchanged.
     */
    private void moveToNextItem() {
        if (!isScrollStateSettling() && mBinding.pager != null) {
            mBinding.pager.setCurrentItem(mCurrentPosition + 1, true);
        }
    }

    /**
     * Returns true when the doc may be shown. An upsell tap without a confirmed success clears the
     * access type first. The `CHINESE_LANG_CODE` app language skips the checks. Subscription
     * content needs subscriber status and registered content needs a login; otherwise the matching
     * dialog is stored in `Constant.alertDialog` and false is returned.
     */
    private boolean cbrValidation(Doc mDoc) {
        if (mDoc.isUpsellClicked && !Constant.UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS) {
            mDoc.setContentaccessT("");
        }
        if (LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE))
            return true;

        boolean isUserLoggedIn = CommonUtils.checkUserIsLoggedIn(this);
        String subscriptionStatus = CommonUtils.checkIfUserIsSubscriber();
        if (mDoc.getContentaccessT().equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())) {
            if (!subscriptionStatus.equals(SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString())) {
                Constant.alertDialog = CommonUtils.showUNCarouselAndCollectionRegistrationOrSubscriptionDialog(this, getSupportFragmentManager(), this, false, false, false);
                return false;
            }
        } else if (mDoc.getContentaccessT().equals(Constant.ContentAccessType.REGISTERED.toString())) {
            if (!isUserLoggedIn) {
                Constant.alertDialog = CommonUtils.showUNCarouselAndCollectionRegistrationOrSubscriptionDialog(this, getSupportFragmentManager(), this, false, true, false);
                return false;
            }
        }
        return true;
    }

    /**
     * Dismisses the stored access dialog if it is showing, then replays any pending upsell action.
     */
    public void refreshScreenFrom_CBR_CBS() {
        if (Constant.alertDialog != null) {
            if (Constant.alertDialog.getdialog().getShowsDialog()) {
                Constant.alertDialog.getdialog().dismiss();
            }
        }
        upsellDataRefreshAndHandle();
    }

    @Override
    public void onUserInfo(String params) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshScreenFrom_CBR_CBS();
                if (!Constant.UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS) {
                    Constant.UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS = true;
                    upsellDataRefreshAndHandle();
                }
            }
        }, 1200L);
    }

    /**
     * Consumes the success flag first, so a repeat call does nothing. The current holder's type
     * picks the replay: video, image and quote holders reset their upsell button and retry, and
     * the cover card re-binds and repeats its click. Only a doc marked as upsell-clicked is
     * replayed, and the adapter is then refreshed.
     */
    private void upsellDataRefreshAndHandle() {
        if (Constant.UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS) {
            Constant.UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS = false;
            if (adapter != null && mViewPagerCurrentPosition > -1 && (adapter.getItemViewAt(mViewPagerCurrentPosition) instanceof TemplateVideoModal) && (((TemplateVideoModal) adapter.getItemViewAt(mViewPagerCurrentPosition)).mDoc).isUpsellClicked) {
                ((TemplateVideoModal) adapter.getItemViewAt(mCurrentPosition)).setUpsellButton(this);
                ((TemplateVideoModal) adapter.getItemViewAt(mViewPagerCurrentPosition)).onClickToUpSell();
            } else if (adapter != null && mViewPagerCurrentPosition > -1 && (adapter.getItemViewAt(mViewPagerCurrentPosition) instanceof TemplateCollectionCoverCard) && (((TemplateCollectionCoverCard) adapter.getItemViewAt(mViewPagerCurrentPosition)).mDoc).isUpsellClicked) {
                ((TemplateCollectionCoverCard) adapter.getItemViewAt(mViewPagerCurrentPosition)).updateData(this, mViewPagerCurrentPosition, mDocs.get(mViewPagerCurrentPosition));
                ((TemplateCollectionCoverCard) adapter.getItemViewAt(mViewPagerCurrentPosition)).onCardClick();
            } else if (adapter != null && mViewPagerCurrentPosition > -1 && (adapter.getItemViewAt(mViewPagerCurrentPosition) instanceof TemplateImageModal) && (((TemplateImageModal) adapter.getItemViewAt(mViewPagerCurrentPosition)).mDoc).isUpsellClicked) {
                ((TemplateImageModal) adapter.getItemViewAt(mCurrentPosition)).setUpsellButton(this);
                ((TemplateImageModal) adapter.getItemViewAt(mViewPagerCurrentPosition)).onClickToUpSell();
            } else if (adapter != null && mViewPagerCurrentPosition > -1 && (adapter.getItemViewAt(mViewPagerCurrentPosition) instanceof TemplateQuoteTriviaModal) && (((TemplateQuoteTriviaModal) adapter.getItemViewAt(mViewPagerCurrentPosition)).mDoc).isUpsellClicked) {
                ((TemplateQuoteTriviaModal) adapter.getItemViewAt(mCurrentPosition)).setUpsellButton(this);
                ((TemplateQuoteTriviaModal) adapter.getItemViewAt(mViewPagerCurrentPosition)).onClickToUpSell();
            }
            refreshCollectionActivity();
        }
    }

    @Override
    public void onMediaPlay(FrameLayout frameLayout, BrightcoveExoPlayerVideoView videoView, Object videoInterface, MultiMediaPlayListener multiMediaPlayListener, String embedCode) {
        if (videoView == null) {
            videoView = BrightcovePlayerManager.Companion.getInstance().getBrightcoveVideoView(false);

        }
        BrightcovePlayerManager.Companion.getInstance().init(this, frameLayout, videoView, videoInterface, multiMediaPlayListener, embedCode, false, false, mAnalyticScreenName);
        PictureInPictureManager.getInstance().registerActivity(this, videoView);
    }

    @Override
    public void onMediaComplete(int Position) {

    }

    @Override
    public void onMediaPlayCLicked(int position) {

    }

    /**
     * Delegates to the base activity's loader view.
     */
    private void showOrHideLoader(boolean showLoading) {
        showOrHideLoaderGifView(showLoading);
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoModalActivity.isExitFromPiP = false;
        CurrentContext.getInstance().setCurrentActivity(this);

        if (!LiveVideoPIPActivity.isPIPActivityOpened) {
            LiveVideoPIPActivity.isPIPActivityInvoked = false;
        }

        if (isVideoCard()) {
            if (!BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
                BrightcovePlayerManager.Companion.getInstance().play();
            }
        }

        //Moves the talkback focus to the close button.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.imageViewClose.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                mBinding.imageViewClose.setContentDescription(getString(2131951952));

            }
        }, 800);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        VideoModalActivity.isNormalVideoInPiP = isInPictureInPictureMode;
        if (!isInPictureInPictureMode) {
            VideoModalActivity.isPipOnBackPress = true;
            Constant.movetoFront = true;
            BrightcovePlayerManager.Companion.getInstance().setFullscreen(false);
            mBinding.imageViewClose.setVisibility(View.VISIBLE);
            if (VideoModalActivity.isExitFromPiP) {
                finishAndClearValues();
            }
        } else {
            VideoModalActivity.isPipOnBackPress = false;
            if (!VideoModalActivity.isUserhintcalled && !LiveVideoPIPActivity.isUserLeaveHintcalled) {
                VideoModalActivity.isVideoModalinForeground = true;
            }
        }
        PictureInPictureManager.getInstance().onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }

    /**
     * The flags are set before the request, so callbacks that fire during the transition already
     * see this activity as in PiP; failures are printed and ignored.
     */
    public void OpenCollectionCardinPIP() {
        try {
            LiveVideoPIPActivity.isPIPActivityInvoked = true;
            LiveVideoPIPActivity.isPIPActivityOpened = true;
            VideoModalActivity.isNormalVideoInPiP = true;
            PIPUtils.enterPictureInPictureMode(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the player to the parent activity, refreshes it when it is `HomeActivity`, then after
     * 300 ms stops the player and removes the whole task.
     */
    public void finishAndClearValues() {
        resetValues();
        BrightcovePlayerManager.Companion.getInstance().setActivity(CurrentContext.getInstance().getParentActivity());

        if (CurrentContext.getInstance().getParentActivity() instanceof HomeActivity)
            ((HomeActivity) CurrentContext.getInstance().getParentActivity()).onResume();

        handler.postDelayed(() -> {
            BrightcovePlayerManager.Companion.getInstance().setFullscreen(false);
            BrightcovePlayerManager.Companion.getInstance().stop();
            finishAndRemoveTask();
        }, 300);
    }

    @Override
    protected void onStop() {
        super.onStop();
        resetValues();
        if (PIPUtils.Companion.getCurrentPIPActivity() instanceof com.lanvivex.ui.activity.CollectionCardActivity) {
            BrightcovePlayerManager.Companion.getInstance().stopVideo();
            BrightcovePlayerManager.Companion.getInstance().destroy();
            PIPUtils.Companion.setCurrentPIPActivity(null);
        }
    }

    /**
     * Acts only when this class is the registered PiP activity: it resumes any normal video when
     * needed and clears the shared PiP flags. It sets `isExitFromPiP` unless the last PiP exit
     * came from a back press, and `onPictureInPictureModeChanged` then finishes the task.
     */
    private void resetValues() {
        try {
            if (PIPUtils.Companion.getCurrentPIPActivity() instanceof com.lanvivex.ui.activity.CollectionCardActivity) {
                if (LiveVideoPIPActivity.isPIPActivityOpened || VideoModalActivity.isNormalVideoOpened) {
                    PIPUtils.Companion.resumeNormalVideo();
                }
                PictureInPictureManager.getInstance().unregisterActivity(this);
                LiveVideoPIPActivity.isPIPActivityInvoked = false;
                VideoModalActivity.isNormalVideoInPiP = false;
                VideoModalActivity.isNormalVideoOpened = false;
                LiveVideoPIPActivity.isPIPActivityOpened = false;
                VideoModalActivity.isVideoModalinForeground = false;
                if (!VideoModalActivity.isPipOnBackPress) {
                    VideoModalActivity.isExitFromPiP = true;
                }
                VideoModalActivity.isVideoModalinForeground = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        if (PIPUtils.Companion.getCurrentPIPActivity() instanceof com.lanvivex.ui.activity.CollectionCardActivity) {
            VideoModalActivity.isNormalVideoOpened = false;
        }
        Constant.isPredictionActivityOpened = false;
        PictureInPictureManager.getInstance().unregisterActivity(this);

        if (rotationObserver != null)
            getContentResolver().unregisterContentObserver(rotationObserver);

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (adapter != null &&
                mCurrentPosition > -1 &&
                adapter.getItemViewAt(mCurrentPosition) instanceof TemplateVideoModal) {
            if (BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
                TemplateVideoModal videoModal = ((TemplateVideoModal) adapter.getItemViewAt(mCurrentPosition));
                videoModal.pausedPlaying();
                BrightcovePlayerManager.Companion.getInstance().pause();
            }
        }
    }

    /**
     * Notifies whichever adapter the pager holds, the circular wrapper or the plain adapter, so
     * every visible page is rebuilt.
     */
    public void refreshCollectionActivity() {
        if (adapter != null && mBinding.pager != null && mBinding.pager.getAdapter() != null) {
            mBinding.pager.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Its `Handler` is created when the activity object is built. Nothing happens while the live
     * PiP activity is open. With auto-rotate on, the card orientation rules apply and then
     * portrait is locked. With it off, the sensor is disabled and, depending on the boolean
     * resource, fullscreen is left or the current orientation is pinned.
     */
    private final ContentObserver rotationObserver = new ContentObserver(new Handler()) {
        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onChange(boolean selfChange) {
            if (!LiveVideoPIPActivity.isPIPActivityOpened) {
                if (CommonUtils.isDeviceAutoRotateEnable(CurrentContext.getInstance().getCurrentActivity())) {
                    setCollectionCardOrientation();
                    CommonUtils.lockOrientationInPortrait(CurrentContext.getInstance().getCurrentActivity());
                } else {
                    BrightcovePlayerManager.Companion.getInstance().enableOrientationSensor(false);
                    if (!getResources().getBoolean(2131034125)) {
                        BrightcovePlayerManager.Companion.getInstance().setFullscreen(false);
                    } else {
                        if (BrightcovePlayerManager.Companion.getInstance().isInitialised() &&
                                BrightcovePlayerManager.Companion.getInstance().isInFullScreen()) {
                            BrightcovePlayerManager.Companion.getInstance().setFullscreen(false);
                        }
                        if (getResources().getConfiguration().orientation ==
                                Configuration.ORIENTATION_PORTRAIT) {
                            CurrentContext.getInstance().getCurrentActivity().setRequestedOrientation(
                                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        } else {
                            CurrentContext.getInstance().getCurrentActivity().setRequestedOrientation(
                                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                    }
                }
            }
        }
    };

    /**
     * Sends the exit event for the current card, then drops the copy that `onPageSelected` keeps
     * in preferences.
     */
    private void sendExitCollectionAnalytics() {
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_COLLECTION_EXIT.toString(), getExitAnalytics());
        }

        Preferences.getInstance(this).remove("collection_exit_analytics");
    }

    /**
     * Returns an empty map when the saved position lies outside `mDocs`. For 7 docs, a furthest
     * raw position of 4 and an exit at card 2, it reports "4" viewed, "7" items and exit "2".
     */
    private Map<String, String> getExitAnalytics() {
        Map<String, String> hash = new HashMap<>();
        if (mDocs.size() > mViewPagerCurrentPosition && mDocs.get(mViewPagerCurrentPosition) != null) {
            hash = mDocs.get(mViewPagerCurrentPosition).getAnalyticsData();
            hash.put("content_items_viewed", "" + mMaxselectedPosition);
            hash.put("content_items", "" + mDocs.size());
            hash.put("content_exit", "" + mViewPagerCurrentPosition);
            hash.put("page_name", "COLLECTION");
            hash.put("content_type", "" + Constant.CardType.COLLECTION);
            hash.put("emoji_type", "NA");
        }
        return hash;
    }

    /**
     * Overwrites the stored JSON on every page selection, so it always describes the last card
     * shown.
     */
    private void saveExitAnalyticsInPref() {
        Preferences.getInstance(this).saveToPrefs("collection_exit_analytics", (new Gson()).toJson(getExitAnalytics()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 253) {
            if (!BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
                BrightcovePlayerManager.Companion.getInstance().play();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!LiveVideoPIPActivity.isPIPActivityOpened) {
                        if (PIPUtils.hasPIPPermission(CollectionCardActivity.this)) {
                            OpenCollectionCardinPIP();
                        }
                    }
                }
            }, 300);
            return;
        } else if (requestCode == 375) {
            if (resultCode == 375) {
                if (Constant.UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS) {
                    if (handler != null) {
                        handler.postDelayed(() -> upsellDataRefreshAndHandle(), 1000);
                    }
                }
            }
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        Constant.movetoFront = true;
        if (VideoModalActivity.isNormalVideoInPiP) {
            VideoModalActivity.isUserhintcalled = true;
            VideoModalActivity.isVideoModalinForeground = false;
        } else if (PIPUtils.hasPIPPermission(this)) {
            OpenCollectionCardinPIP();
        }
        if (LiveVideoPIPActivity.isPIPActivityOpened) {
            CommonUtils.initNoisyReceiver();
            LiveVideoPIPActivity.receivepushifPIPavilable = true;
        }
    }

    @Override
    public void onPIPDismiss() {
        if (adapter != null &&
                mCurrentPosition > -1 && (adapter.getItemViewAt(mCurrentPosition) instanceof TemplateVideoModal)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RecyclerView.ViewHolder holder = adapter.getItemViewAt(mCurrentPosition);
                    if (holder instanceof TemplateVideoModal) {
                        ((TemplateVideoModal) holder).clickedCard();
                    }
                }
            }, 500);
        }
    }
}
