/*
 * Shows a full-screen vertical list of videos: the opened video plays first and recommended videos
 * are added below it. onCreate builds the list from the intent, starts the first item and requests
 * recommendations. Scrolling, completion callbacks and clicks then go through onMediaPlayCLicked
 * and onMediaPlay, which drive the shared BrightcovePlayerManager singleton. Public static flags,
 * shared with LiveVideoPIPActivity and PIPUtils, track picture-in-picture, foreground and exit
 * state across lifecycle callbacks, so the order in which they are set and reset matters.
 * Orientation, player fullscreen and the accessibility importance of the player, list and close
 * button are changed together.
 */
package com.lanvivex.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.player.appcompat.BrightcovePlayerActivity;
import com.brightcove.player.pictureinpicture.PictureInPictureManager;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.brightcove.player.view.BrightcoveVideoView;
import com.google.gson.Gson;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.adapters.viewholder.TemplateVideoModal;
import com.lanvivex.application.Init;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.braze.analytics.BrazeAnalytics;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.PullBackLayout;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.model.VideoRecommendation;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.Response;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.RateAppPreferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.ui.fragment.LiveVideoFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.PIPUtils;
import com.lanvivex.utilities.ShareUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ActivityVelmenixPlayerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The activity is the media click, card click, network and user-info listener for its own adapter
 * and requests, so those components call back into the methods here.
 */
public class VideoModalActivity extends BrightcovePlayerActivity implements BrightcoveMediaClickListener, OnCardClickListener, NetworkResponseListener, GetUserInfoObject {
    public static Boolean isVideoCastingInProgress = false;
    public static final String KEY_DETAILS = "details";
    public static final String AD_ENABLE = "ad_enable";
    public static final String VIEW_TYPE = "view_type";
    public static final int MAX_NUMBER_OF_ROWS_IN_VIDEO_RCC = 5;
    /**
     * These flags are static, so each new instance starts with whatever the previous one left;
     * onCreate, onResume, resetValues and onDestroy reset several of them explicitly for that
     * reason.
     */
    public static Boolean isNormalVideoInPiP = false;
    public static Boolean isNormalVideoOpened = false;
    public static Boolean isPipOnBackPress = false;
    public static Boolean isUserhintcalled = false;
    public static Boolean isExitFromPiP = false;
    public static Boolean isVideoModalinForeground = false;
    private boolean isAdEnabled;
    public Handler handler;
    LinearLayoutManager mLayoutManager;
    BrightcoveVideoView brightcoveVideoView;
    NowScreenAdapter mNowScreenAdapter;
    /**
     * Used as the log tag; Class.toString adds a "class " prefix to the class name.
     */
    final String mTAG = this.getClass().toString();
    /**
     * Total hit count from the latest recommendation block; onScrollDataLoadingFromServer uses it
     * to decide whether another page is requested.
     */
    int numFound;
    /**
     * Adapter position of the item selected to play, or -1 before the first selection;
     * onMediaPlayCLicked uses it to pause and restyle the previous item.
     */
    public int mLastVideoPositionClicked = -1;
    /**
     * Set by onMediaComplete while it advances, so onMediaPlayCLicked skips pausing a finished
     * player and the idle-scroll handler ignores events; cleared at the end of onMediaPlayCLicked.
     */
    private boolean isVideoComplete = false;
    /**
     * Prevents overlapping page requests; set when a request is sent and cleared in onResponse for
     * the recommended-videos type and in onFailure.
     */
    private boolean isDataAlreadyLoading = false;
    /**
     * List given to the adapter: index 0 is the video from the intent and later entries come from
     * responses, so list indices and adapter positions match.
     */
    private final ArrayList<Doc> docList = new ArrayList<>();
    boolean isOrientationChanged;
    /**
     * Ensures the MLT block is appended only once, while recommendation blocks are appended on
     * every page.
     */
    boolean isMLTResponseAdded = false;
    private String mAnalyticScreenname;
    private final ToolTipPreferences tooltipPreferences = new ToolTipPreferences();
    /**
     * Position chosen by handleViewOnScroll; it is also used for sponsor impressions and to scroll
     * back after leaving picture-in-picture.
     */
    private int playPosition;
    boolean isViewIsInLandscape;
    String itemId;
    /**
     * Records that onPause or a focus loss paused playback, so resume only restarts what this
     * class paused.
     */
    public Boolean wasPlaying = false;
    private ActivityVelmenixPlayerBinding mBinding;

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Records the active screen name in CurrentContext after every resume.
        CurrentContext.getInstance().setCurrentActivityName("VideoModalActivity");
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale from LocaleUtility so resources load in that
        // language before anything is inflated.
        super.attachBaseContext(LocaleUtility.setLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes an existing picture-in-picture window unless either casting flag is set.
        if (!LiveVideoFragment.isLiveVideoCasting && !isVideoCastingInProgress)
            PIPUtils.Companion.closePIPmodeIfAvailable();

        mBinding= ActivityVelmenixPlayerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Stores the "setupGoogleIMA" preference as true before the player manager is wired to
        // this activity.
        Preferences.getInstance(this).saveToPrefs("setupGoogleIMA", true);
        // Lays content out behind the system bars with dimmed system UI; onConfigurationChanged
        // and leaving picture-in-picture later replace these flags with a plain full-screen flag.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        handler = new Handler();
        // A new modal starts outside picture-in-picture, marks a normal video as open and clears
        // the live picture-in-picture flag, so resetValues and rotationObserver treat this screen
        // as the active player.
        isNormalVideoInPiP = false;
        isNormalVideoOpened = true;
        LiveVideoPIPActivity.isPIPActivityOpened = false;

        // The count is raised only on first creation, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            RateAppPreferences.getInstance().incrementModalCount();
        }
        // Reads the ad flag and the detail bundle under the same keys as AD_ENABLE and
        // KEY_DETAILS, plus the page name (empty by default). The opened doc is flagged to
        // autoplay and becomes item 0. A parse error is only logged, and then the doc is not
        // added.
        if (getIntent() != null && getIntent().getExtras() != null) {
            try {
                isAdEnabled = getIntent().getExtras().getBoolean("ad_enable");
                Bundle mBundle = getIntent().getExtras().getBundle("details");
                mAnalyticScreenname = getIntent().getExtras().getString("pagename", "");
                Doc mDoc = CommonUtils.getVidoeDocObeject(mBundle);
                itemId = mDoc.getItemId();
                mDoc.getState().startAutoPlaying = true;
                docList.add(mDoc);
            } catch (Exception e) {
                LoggerUtils.d(mTAG, "exception: " + e.getMessage());
            }
        }
        // The player manager is pointed at this activity and its orientation sensor enabled before
        // the rotation observer is registered.
        Constant.shouldShowTooltip = true;
        BrightcovePlayerManager.Companion.getInstance().setActivity(this);
        BrightcovePlayerManager.Companion.getInstance().enableOrientationSensor(true);
        CommonUtils.handleVideoOrientation(this);
        // Watches the system auto-rotate setting, including descendant URIs; onDestroy unregisters
        // the observer.
        getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, rotationObserver);

        // A zero change duration turns off item change animations, so card updates redraw without
        // a cross-fade.
        mBinding.recyclerViewVideo.getItemAnimator().setChangeDuration(0L);
        // Stores "NewsSection" as "false" while the modal is open; both close paths write "true"
        // back before leaving.
        Preferences.getInstance(getApplicationContext()).saveToPrefs("NewsSection", "false");
        // The adapter receives this activity for card and media callbacks; onResponse passes
        // docList to it again after appending.
        mNowScreenAdapter = new NowScreenAdapter(this, false,false, true,null);
        mLayoutManager = new LinearLayoutManager(this);
        mBinding.recyclerViewVideo.setLayoutManager(mLayoutManager);
        mBinding.recyclerViewVideo.setHasFixedSize(true);
        mBinding.recyclerViewVideo.setDrawingCacheEnabled(true);
        mBinding.recyclerViewVideo.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        mNowScreenAdapter.setOnCardClickListener(this);
        mNowScreenAdapter.setbMediaClickListener(this);
        mNowScreenAdapter.setNowModel(docList);
        mBinding.recyclerViewVideo.setAdapter(mNowScreenAdapter);
        mBinding.recyclerViewVideo.computeVerticalScrollOffset();
        mBinding.recyclerViewVideo.computeVerticalScrollExtent();
        mNowScreenAdapter.notifyDataSetChanged();
        // Selects position 0 to play; mLastVideoPositionClicked is still -1, so nothing is paused
        // first.
        onMediaPlayCLicked(0);
        // Sets the close button listener and sends the first recommendation request.
        setUpListeners();

        // Scroll-driven autoplay and paging are attached only when accessibility services are off;
        // with them on, scrolling does not change the playing item.
        if (!CommonUtils.isAccessibilityEnabled(this)) {
            mBinding.recyclerViewVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Acts only when scrolling settles, outside fullscreen and not during a
                    // completion-driven advance.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !isVideoComplete) {
                        if (!BrightcovePlayerManager.Companion.getInstance().isInFullScreen()) {
                            handleViewOnScroll();
                            // Requests the next page when the last item is at least partly visible
                            // and no request is pending; for example, with 6 items and last
                            // visible index 5, the check is 5 <= 5.
                            if ((mLayoutManager.getItemCount() - 1) <= mLayoutManager.findLastVisibleItemPosition() && !isDataAlreadyLoading) {
                                onScrollDataLoadingFromServer(numFound);
                            }
                            // Sends a sponsor impression for the item just chosen to play.
                            if (mLayoutManager != null && playPosition >= 0 && docList != null && docList.size() > 0) {
                                setSponsorImpressiontracking(docList.get(playPosition));
                            }
                        }
                    }
                }
            });
        }
        // Pulling the layout down dismisses the modal; only the completion callback acts, the
        // others do nothing, and pulling is always enabled.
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
                // Ignored in picture-in-picture. Otherwise it leaves fullscreen, stops playback
                // and finishes with a push-down exit animation; the live-stream branch also clears
                // LiveVideoFragment.isLiveStreamStoppedByUser.
                if (!isNormalVideoInPiP) {
                    if (BrightcovePlayerManager.Companion.getInstance().isInFullScreen()) {
                        BrightcovePlayerManager.Companion.getInstance().setFullscreen(false);
                        enableAccessibility();
                    }
                    if (LiveVideoFragment.isLiveStreamAvailable && !LiveVideoFragment.isLiveStreamCollapsed) {
                        BrightcovePlayerManager.Companion.getInstance().stop();
                        LiveVideoFragment.isLiveStreamStoppedByUser = false;
                    }
                    else BrightcovePlayerManager.Companion.getInstance().stop();
                    isExitFromPiP = false;
                    finish();
                    overridePendingTransition(R.anim.nothing, R.anim.push_down_exit);
                }
            }

            @Override
            public boolean isEnabled() {
                return true;
            }
        });
    }

    /**
     * Looks up the sponsor list for the doc's content type. When the first entry exists, it sends
     * an impression with the common sponsor fields for "VIDEOS"/"video-listing" plus the doc's
     * impression data.
     */
    private void setSponsorImpressiontracking(Doc doc) {
        ArrayList<SponsorDetailInfo> sponsorDetailInfo = doc.getSponsorDetailInfo(this, Constant.SponsorLocationType.CONTENT_TYPE.toString(), doc.getContentTypeText());
        if (sponsorDetailInfo != null && sponsorDetailInfo.size() > 0 && sponsorDetailInfo.get(0) != null && doc != null) {
            HashMap<String, String> analyticsData = new HashMap<>();
            analyticsData.putAll(CommonUtils.getCommonSponsorAnalyticsData(doc, "VIDEOS", "video-listing"));
            analyticsData.put("impression_data", doc.getImpressionData());
            AnalyticsTag.setsponsorImpressionTracking(analyticsData, sponsorDetailInfo.get(0));
        }
    }

    /**
     * Chooses the item to play in this order: first fully visible, last fully visible, first
     * partly visible, then last partly visible. For example, with item 2 fully shown and items 1
     * and 3 cut off, position 2 is chosen. Playback switches only when the choice differs from the
     * current item.
     */
    public void handleViewOnScroll() {
        int firstCompletePosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastCompletePosition = mLayoutManager.findLastCompletelyVisibleItemPosition();
        int firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePositon = mLayoutManager.findLastVisibleItemPosition();
        if (firstCompletePosition != RecyclerView.NO_POSITION) {
            playPosition = firstCompletePosition;
        } else if (lastCompletePosition != RecyclerView.NO_POSITION) {
            playPosition = lastCompletePosition;
        } else if (firstVisiblePosition != RecyclerView.NO_POSITION) {
            playPosition = firstVisiblePosition;
        } else {
            playPosition = lastVisiblePositon;
        }
        LoggerUtils.d("Android ", "Android playPosition " + playPosition);
        if (mLastVideoPositionClicked != playPosition)
            onMediaPlayCLicked(playPosition);
    }

    /**
     * Requests a page only when the total exceeds one page of 5. For example, numFound 20 with 6
     * docs loaded asks for 5 docs from offset 6, while numFound 5 returns without a request. The
     * offset is the current list size, so paging follows what is already loaded.
     */
    private void onScrollDataLoadingFromServer(int numFound) {
        LoggerUtils.d("Android ", " Android numFound " + numFound);
        if (numFound == 0 || numFound <= MAX_NUMBER_OF_ROWS_IN_VIDEO_RCC) {
            return;
        }
        int startFrom = 0;
        if (docList != null) {
            startFrom = docList.size();
        }       //we have to start requesting for more data from next page
        ManuApiRequesetHandler.getTrendingVideos("RECOMMENDED_VIDEOS", itemId, startFrom, MAX_NUMBER_OF_ROWS_IN_VIDEO_RCC, this);
        // Marks a request as pending so the scroll listener sends no other until onResponse or
        // onFailure.
        isDataAlreadyLoading = true;
    }

    /**
     * The close button releases the ad component, restores "NewsSection", broadcasts "filter_now"
     * locally, stops playback and finishes. If this class holds the picture-in-picture slot,
     * PIPUtils brings it to the front.
     */
    private void setUpListeners() {
        mBinding.imageViewImageCardFullscreenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrightcovePlayerManager.Companion.getInstance().cleanIMAComponent();
                Preferences.getInstance(getApplicationContext()).saveToPrefs("NewsSection", "true");
                Intent mIntent = new Intent("filter_now");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(mIntent);
                if (LiveVideoFragment.isLiveStreamAvailable && !LiveVideoFragment.isLiveStreamCollapsed) {
                    BrightcovePlayerManager.Companion.getInstance().stop();
                    LiveVideoFragment.isLiveStreamStoppedByUser = false;
                }
                else BrightcovePlayerManager.Companion.getInstance().stop();
                isExitFromPiP = false;
                finish();
                if (PIPUtils.getCurrentPIPActivity() instanceof VideoModalActivity) {
                    PIPUtils.moveToFront(VideoModalActivity.this);
                }
            }
        });

        // The first page is requested only after the list and adapter exist, so the response has a
        // list to append to.
        loadRecVideoFromServer();
    }

    /**
     * Back always releases the ad component, restores "NewsSection" and broadcasts "filter_now",
     * whichever later branch runs.
     */
    @Override
    public void onBackPressed() {
        BrightcovePlayerManager.Companion.getInstance().cleanIMAComponent();
        Preferences.getInstance(getApplicationContext()).saveToPrefs("NewsSection", "true");
        Intent mIntent = new Intent("filter_now");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(mIntent);
        // Without picture-in-picture support, back first steps out of landscape or fullscreen, and
        // playback is stopped only when the modal is really closing.
        if (!PIPUtils.Companion.isPIPAvailable()) {
            // When the is10Inch resource is false and the screen is landscape, back forces
            // portrait and returns without finishing. Fullscreen is left here only when
            // auto-rotate is off and the player is initialised and in fullscreen.
            if (!getResources().getBoolean(R.bool.is10Inch) && CommonUtils.getScreenOrientation(this) == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (!CommonUtils.isDeviceAutoRotateEnable(CurrentContext.getInstance().getCurrentActivity()) && BrightcovePlayerManager.Companion.getInstance().isInitialised() && BrightcovePlayerManager.Companion.getInstance().isInFullScreen()) {
                    BrightcovePlayerManager.Companion.getInstance().setFullscreen(false);
                    enableAccessibility();
                }
                return;
            } else if (CommonUtils.getScreenOrientation(this) == Configuration.ORIENTATION_LANDSCAPE &&  BrightcovePlayerManager.Companion.getInstance().isInitialised() && BrightcovePlayerManager.Companion.getInstance().isInFullScreen()) {
                BrightcovePlayerManager.Companion.getInstance().setFullscreen(false);
                enableAccessibility();
                return;
            }
            if (LiveVideoFragment.isLiveStreamAvailable && !LiveVideoFragment.isLiveStreamCollapsed) {
                BrightcovePlayerManager.Companion.getInstance().stop();
                LiveVideoFragment.isLiveStreamStoppedByUser = false;
            }
            else BrightcovePlayerManager.Companion.getInstance().stop();
        }

        // If this class holds the picture-in-picture slot and the modal was not in the foreground,
        // the app's launch intent is started. The flag is then cleared, so this happens once per
        // picture-in-picture exit.
        if (isPipOnBackPress && PIPUtils.getCurrentPIPActivity() instanceof VideoModalActivity) {
                if (!isVideoModalinForeground) {
                    Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    startActivity(i);
                }
                isPipOnBackPress = false;
        }

        // movetoFront is set in this class when leaving picture-in-picture and by onUserLeaveHint
        // while in it. When set, the activity finishes, removes itself from the tail of the
        // application's activity list, and PIPUtils brings the picture-in-picture holder forward;
        // otherwise normal back handling runs.
        if (Constant.movetoFront) {
            isExitFromPiP = false;
            finish();
            Activity activity = ManUApplication.getInstance().activities.get(ManUApplication.getInstance().activities.size()-1);
            if(activity!=null && activity instanceof VideoModalActivity){
                ManUApplication.getInstance().activities.remove(ManUApplication.getInstance().activities.size()-1);
            }
            if(PIPUtils.getCurrentPIPActivity() instanceof VideoModalActivity){
                PIPUtils.moveToFront(this);
            }
        } else
            super.onBackPressed();

        // Every back path that reaches this point clears the live-stream stopped-by-user flag.
        LiveVideoFragment.isLiveStreamStoppedByUser = false;
    }

    /**
     * Landscape hides the player, close button and list from accessibility services, and portrait
     * restores them. The fullscreen sync and system UI change apply only outside
     * picture-in-picture.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(newConfig.orientation==Configuration.ORIENTATION_LANDSCAPE){
            disableAccessibility();
        }else {
            enableAccessibility();
        }
        if (!isNormalVideoInPiP) {
            int orientation = newConfig.orientation;
            LoggerUtils.d("Current Orientation ==>", orientation + "");
            // Fullscreen follows the new orientation only when auto-rotate is on; with it off,
            // rotationObserver pins the orientation instead.
            if (CommonUtils.isDeviceAutoRotateEnable(CurrentContext.getInstance().getCurrentActivity()))
                    getCurrentOrientationChanges(orientation);

            // Replaces the system UI flags set in onCreate with a plain full-screen flag after
            // each change.
            View decorView = getWindow().getDecorView();
            if (decorView != null)
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
    /**
     * Portrait exits and landscape enters player fullscreen, with accessibility importance toggled
     * to match. Other orientation values are ignored, and player exceptions are logged rather than
     * thrown.
     */
    private void getCurrentOrientationChanges(int orientation) {
        try {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                BrightcovePlayerManager.Companion.getInstance().setFullscreen(false);
                enableAccessibility();
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                BrightcovePlayerManager.Companion.getInstance().setFullscreen(true);
                disableAccessibility();

            }
        } catch (Exception e) {
            LoggerUtils.e("VELMENIX issue ==>", e.toString());
        }
    }

    /**
     * Runs on the main thread, because its Handler is created while the activity is constructed.
     * It does nothing while the live picture-in-picture activity is open.
     */
    private final ContentObserver rotationObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            if (!LiveVideoPIPActivity.isPIPActivityOpened) {
                // Auto-rotate on: re-enables the sensor and unlocks orientation on the activity
                // CurrentContext reports as current.
                if (CommonUtils.isDeviceAutoRotateEnable(CurrentContext.getInstance().getCurrentActivity())) {
                    BrightcovePlayerManager.Companion.getInstance().enableOrientationSensor(true);
                    CommonUtils.unlockOrientation(CurrentContext.getInstance().getCurrentActivity());
                } else {
                    // Auto-rotate off: disables the sensor. When is10Inch is false, fullscreen is
                    // always left; otherwise fullscreen is left only if active, and the current
                    // orientation is pinned so the screen stays as it is.
                    BrightcovePlayerManager.Companion.getInstance().enableOrientationSensor(false);
                    if (!getResources().getBoolean(R.bool.is10Inch)) {
                        BrightcovePlayerManager.Companion.getInstance().setFullscreen(false);
                        enableAccessibility();
                    } else {
                        if (BrightcovePlayerManager.Companion.getInstance().isInitialised() && BrightcovePlayerManager.Companion.getInstance().isInFullScreen()) {
                            BrightcovePlayerManager.Companion.getInstance().setFullscreen(false);
                            enableAccessibility();
                        }
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                            CurrentContext.getInstance().getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        else
                            CurrentContext.getInstance().getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }
            }
        }
    };

    /**
     * Every resume clears isExitFromPiP. A resume while the live picture-in-picture flag is set
     * clears both picture-in-picture flags and shows the close button; otherwise only the invoked
     * flag is cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        isExitFromPiP = false;
        if (LiveVideoPIPActivity.isPIPActivityOpened) {
            LiveVideoPIPActivity.isPIPActivityOpened = false;
            isNormalVideoInPiP = false;
            mBinding.imageViewImageCardFullscreenClose.setVisibility(View.VISIBLE);
        }else {
            LiveVideoPIPActivity.isPIPActivityInvoked = false;
        }

        // With no cached application data the app is restarted and the rest of resume is skipped,
        // including playback restart.
        if (ManUApplication.getInstance().cacheData == null) { //RestartApp
            CommonUtils.restartApp(this);
            return;
        }

        // Restarts playback only if onPause or a focus loss paused it and the player is not
        // already playing.
        if (wasPlaying && !BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
            BrightcovePlayerManager.Companion.getInstance().play();
            wasPlaying = false;
        }

        // The close button is hidden while accessibility services are on.
        if (CommonUtils.isAccessibilityEnabled(this)) {
            mBinding.imageViewImageCardFullscreenClose.setVisibility(View.GONE);
        }
        // After 900 ms a focused event is sent from the close button.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.imageViewImageCardFullscreenClose.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }, 900);
        // Registers this as the current activity, which rotationObserver and the back handling
        // later read.
        CurrentContext.getInstance().setCurrentActivity(this);
        isNormalVideoOpened = true;
    }

    /**
     * isNormalVideoInPiP mirrors the mode. onPause, onWindowFocusChanged, onConfigurationChanged
     * and the pull callback check it, so playback and layout are left alone while in
     * picture-in-picture.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        isNormalVideoInPiP = isInPictureInPictureMode;

        // On leaving picture-in-picture, isPipOnBackPress and movetoFront are set so the next back
        // press takes the move-to-front path; the player leaves fullscreen and the close button
        // returns.
        if (!isInPictureInPictureMode) {

            isPipOnBackPress = true;
            Constant.movetoFront = true;

            BrightcovePlayerManager.Companion.getInstance().setFullscreen(false);
            enableAccessibility();
            mBinding.imageViewImageCardFullscreenClose.setVisibility(View.VISIBLE);
            // Tears everything down through finishAndClearValues only if resetValues marked an
            // exit and fragment state has not yet been saved.
            if (isExitFromPiP && !getSupportFragmentManager().isStateSaved()) {
                finishAndClearValues();
            }
            // Scrolls the list back to the item that was playing.
            mBinding.recyclerViewVideo.scrollToPosition(playPosition);
            //need to make it in full screen mode - handling issues
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        else {

            isPipOnBackPress = false;

            // The modal counts as in the foreground only if neither this class nor the live
            // picture-in-picture activity recorded a user-leave hint.
            if (!(isUserhintcalled || LiveVideoPIPActivity.isUserLeaveHintcalled))
                isVideoModalinForeground = true;

        }

        // The Brightcove picture-in-picture manager is told of every change, after the local flags
        // are updated.
        PictureInPictureManager.getInstance().onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }

    /**
     * Sets both live picture-in-picture flags and isNormalVideoInPiP, closes the transcript flag
     * and hides the close button before the window is shrunk.
     */
    public void OpenVideoModalinPIP() {

        LiveVideoPIPActivity.isPIPActivityInvoked = true;
        LiveVideoPIPActivity.isPIPActivityOpened = true;
        TemplateVideoModal.isTranscriptOpened = false;
        mBinding.imageViewImageCardFullscreenClose.setVisibility(View.GONE);
        isNormalVideoInPiP = true;
        PIPUtils.enterPictureInPictureMode(this);

    }

    /**
     * Unregisters from picture-in-picture, clears the flags, hands the player manager back to the
     * parent activity, and calls HomeActivity.onResume directly when that is the parent.
     * finishAndRemoveTask then finishes the whole task.
     */
    public void finishAndClearValues() {
        PictureInPictureManager.getInstance().unregisterActivity(this);
        isNormalVideoInPiP = false;
        LiveVideoPIPActivity.isPIPActivityOpened = false;
        resetValues();

        BrightcovePlayerManager.Companion.getInstance().setActivity(CurrentContext.getInstance().getParentActivity());
        if (CurrentContext.getInstance().getParentActivity() instanceof HomeActivity) {//only to handle,since the back navigation stays in home
            ((HomeActivity) CurrentContext.getInstance().getParentActivity()).onResume();
        }
        finishAndRemoveTask();
    }

    /**
     * Pauses only outside picture-in-picture, so the video keeps running in the small window; the
     * pause is remembered in wasPlaying.
     */
    @Override
    protected void onPause() {
        if (BrightcovePlayerManager.Companion.getInstance().isPlaying() && !isNormalVideoInPiP) {
            BrightcovePlayerManager.Companion.getInstance().pause();
            wasPlaying = true;
        }
        super.onPause();
    }

    /**
     * When this class holds the picture-in-picture slot, stopping also stops and destroys the
     * player and clears the slot.
     */
    @Override
    protected void onStop() {
        super.onStop();
        resetValues();
        if( PIPUtils.Companion.getCurrentPIPActivity() instanceof VideoModalActivity){
            BrightcovePlayerManager.Companion.getInstance().stopVideo();
            BrightcovePlayerManager.Companion.getInstance().destroy();
            PIPUtils.Companion.setCurrentPIPActivity(null);
        }
    }

    /**
     * Resumes any normal video PIPUtils holds when either open flag is set. isExitFromPiP is
     * cleared when this class holds picture-in-picture, but is then set true whenever
     * isPipOnBackPress is false, so the later assignment wins. The modal is always marked as not
     * in the foreground.
     */
    private void resetValues() {
        if (LiveVideoPIPActivity.isPIPActivityOpened || isNormalVideoOpened){
            PIPUtils.Companion.resumeNormalVideo();
        }
        isNormalVideoOpened = false;
        if (PIPUtils.Companion.getCurrentPIPActivity() instanceof VideoModalActivity) {
            isExitFromPiP = false;
            LiveVideoPIPActivity.isPIPActivityInvoked = false;
        }
        if (!isPipOnBackPress) {
            isExitFromPiP = true;
        }
        isVideoModalinForeground = false;
    }

    /**
     * Removes the rotation observer added in onCreate and the picture-in-picture registration made
     * in onMediaPlay.
     */
    @Override
    protected void onDestroy() {
        isExitFromPiP = false;
        isNormalVideoOpened = false;
        getContentResolver().unregisterContentObserver(rotationObserver);
        PictureInPictureManager.getInstance().unregisterActivity(this);
        super.onDestroy();
    }

    /**
     * Outside picture-in-picture, losing focus pauses playback and regaining focus resumes what
     * was paused.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!isNormalVideoInPiP) {
            if (!hasFocus) {
                if (BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
                    BrightcovePlayerManager.Companion.getInstance().pause();
                    wasPlaying = true;
                }
            } else {
                if (wasPlaying && !BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
                    // Playback is not resumed while the current card's doc has isUpsellClicked
                    // set; wasPlaying then stays true for a later resume.
                    if (mNowScreenAdapter != null && mLastVideoPositionClicked > -1 && mBinding.recyclerViewVideo.findViewHolderForAdapterPosition(mLastVideoPositionClicked) instanceof TemplateVideoModal && ((TemplateVideoModal) mBinding.recyclerViewVideo.findViewHolderForAdapterPosition(mLastVideoPositionClicked)).mDoc.isUpsellClicked) {
                    } else {
                        BrightcovePlayerManager.Companion.getInstance().play();
                        wasPlaying = false;
                    }
                }
            }
        }
    }

    @Override
    public void onFinishCountDownTimer() {
    }

    @Override
    public void onCardClick(int cardType, int position, final Object object) {
    }

    /**
     * Switches the playing item: the previous doc stops autoplaying, gets its shadow back and is
     * rebound if its holder is on screen. The new doc is marked to autoplay unless it is premium.
     */
    @Override
    public void onMediaPlayCLicked(final int position) {
        if (mLastVideoPositionClicked != -1) {
            if (!isVideoComplete) {
                BrightcovePlayerManager.Companion.getInstance().pause();
            }
            docList.get(mLastVideoPositionClicked).getState().startAutoPlaying = false;
            docList.get(mLastVideoPositionClicked).setIsShadowEnabled(true);
            if (mBinding.recyclerViewVideo.findViewHolderForAdapterPosition(mLastVideoPositionClicked) instanceof TemplateVideoModal) {
                ((TemplateVideoModal) mBinding.recyclerViewVideo.findViewHolderForAdapterPosition(mLastVideoPositionClicked)).UpdateUi(docList.get(mLastVideoPositionClicked));
            }
        }
        // Operator precedence makes this (is10Inch false and no accessibility) or position 0. So
        // with is10Inch true or accessibility on, only position 0 is marked to autoplay, and other
        // positions just become current.
        if(!getResources().getBoolean(R.bool.is10Inch) && !CommonUtils.isAccessibilityEnabled(this) || position==0){
            // NO_POSITION is checked before indexing, so a scroll with nothing visible only
            // records -1.
            if (position != RecyclerView.NO_POSITION && !(docList.get(position).isPremiumContent())) {

                docList.get(position).getState().startAutoPlaying = true;
                docList.get(position).setIsShadowEnabled(false);
                if (mBinding.recyclerViewVideo.findViewHolderForAdapterPosition(position) instanceof TemplateVideoModal) {
                    ((TemplateVideoModal) mBinding.recyclerViewVideo.findViewHolderForAdapterPosition(position)).UpdateUi(docList.get(position));
                }
            }
        }
        // The position is stored even when nothing was marked to play, and the completion flag is
        // cleared for the next item.
        mLastVideoPositionClicked = position;
        isVideoComplete = false;
    }

    /**
     * Returns at once without a video ID, and a null view is replaced with the manager's own view.
     */
    @Override
    public void onMediaPlay(FrameLayout videoViewParent, BrightcoveExoPlayerVideoView videoView, Object object, MultiMediaPlayListener multiMediaPlayListener, String videoId) {
        if (videoId == null) return;
        // Ads for this playback follow the video feature flag read here, not the intent's
        // ad_enable value.
        boolean isAdvertisementEnabled = BrazeAnalytics.INSTANCE.videoFeatureFlag(getApplicationContext());
        if (videoView == null) {
            videoView = BrightcovePlayerManager.Companion.getInstance().getBrightcoveVideoView(false);
        }
        // Every branch initialises the manager with the same arguments and registers this activity
        // for picture-in-picture; re-selecting the attached video only sets the listener first.
        if (BrightcovePlayerManager.Companion.getInstance().isInitialised()) {
            if (videoId.equals(BrightcovePlayerManager.Companion.getInstance().getAttachedVideoOnPlayerId())) {
                //Same Video Clicked
                BrightcovePlayerManager.Companion.getInstance().setMultiMediaPlayListener(multiMediaPlayListener);
                BrightcovePlayerManager.Companion.getInstance().init(this, videoViewParent, videoView, object, multiMediaPlayListener, videoId, false, isAdvertisementEnabled, mAnalyticScreenname);
                PictureInPictureManager.getInstance().registerActivity(this, videoView);

            } else {
                //Different Video Clicked
                BrightcovePlayerManager.Companion.getInstance().init(this, videoViewParent, videoView, object, multiMediaPlayListener, videoId, false, isAdvertisementEnabled, mAnalyticScreenname);
                PictureInPictureManager.getInstance().registerActivity(this, videoView);
            }
        } else {
            BrightcovePlayerManager.Companion.getInstance().init(this, videoViewParent, videoView, object, multiMediaPlayListener, videoId, false, isAdvertisementEnabled, mAnalyticScreenname);
            PictureInPictureManager.getInstance().registerActivity(this, videoView);
        }
        // The orientation sensor is re-enabled after init, and a landscape screen starts the video
        // in fullscreen.
        BrightcovePlayerManager.Companion.getInstance().enableOrientationSensor(true);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            BrightcovePlayerManager.Companion.getInstance().setFullscreen(true);
            disableAccessibility();
        }
    }

    /**
     * Switches to full-sensor orientation once per instance, guarded by isOrientationChanged.
     */
    private void changeScreenOrienationToFullSensor() {
        if (!isOrientationChanged) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            isOrientationChanged = true;
        }
    }

    /**
     * With 4 docs, a given position of 2 is below the last index 3, so the list scrolls there and
     * onMediaPlayCLicked(2) selects it. A position of 3 or more only finishes the modal, and only
     * when it is in picture-in-picture.
     */
    @Override
    public void onMediaComplete(int playPosition) {
        if (playPosition < docList.size() - 1) {
            isVideoComplete = true;
            // In picture-in-picture the modal finishes instead of advancing. Otherwise the list
            // scrolls with a 10-pixel offset, unless isViewIsInLandscape is set, which makes it a
            // plain jump.
            if (isViewIsInLandscape) {
                mLayoutManager.scrollToPosition(playPosition);
            } else {
                if (isNormalVideoInPiP && isVideoComplete)  {
                    isExitFromPiP = false;
                    finish();
                    return;
                } else {
                    mLayoutManager.setSmoothScrollbarEnabled(true);
                    mLayoutManager.scrollToPositionWithOffset(playPosition, 10);
                }
            }
            onMediaPlayCLicked(playPosition);
        } else if (playPosition >= docList.size() - 1) {
            if (isNormalVideoInPiP ) {
                isExitFromPiP = false;
                finish();
            }
        }
    }


    /**
     * Stores the more-info toggle on the doc so the state survives rebinding.
     */
    @Override
    public void onMoreInfoClicked(int position, boolean isclicked) {
        docList.get(position).setMoreInfoClicked(isclicked);
    }

    /**
     * Shares only docs with a destination URL, then tracks a button-click event with button name
     * "Share" and the page name. The cast and any failure are caught and reported through
     * CommonUtils.
     */
    @Override
    public void onShareClick(int position, Object object) {
        try {
            Doc mDoc = ((Doc) object);
            if (mDoc.getDestinationUrl() != null) {
                Bundle shareBundle = ShareUtils.getShareBundle(mDoc, "VIDEOS");
                ShareUtils.shareContent(this, shareBundle, "");
                // The map returned by getAnalyticsData gets the extra keys directly.
                Map<String, String> map = mDoc.getAnalyticsData();
                map.put("button_name", "Share");
                map = addScreenAnalyticsData(map);
                if (Init.analyticsAdobeManager != null)
                    Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), map);
            }
        } catch (Exception e) {
            CommonUtils.catchException("", e.getMessage());
        }
    }

    /**
     * Tracks an emoji-click event with the page name; a failing cast or tracking call is caught
     * and ignored.
     */
    @Override
    public void onLikeClick(int position, Object obj) {
        try {
            Doc mDoc = ((Doc) obj);
            Map<String, String> map = mDoc.getAnalyticsData();
            map = addScreenAnalyticsData(map);
            if (Init.analyticsAdobeManager != null)
                Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_EMOJI_CLICK.toString(), map);

        } catch (Exception e) {

        }
    }

    /**
     * Adds the page name from the intent to the given map and returns that same map.
     */
    private Map<String, String> addScreenAnalyticsData(Map<String, String> map) {
        map.put("page_name", mAnalyticScreenname);
        return map;
    }

    /**
     * Only recommended-videos responses are handled. A String result is parsed with Gson; anything
     * else is cast directly.
     */
    @Override
    public void onResponse(Object returnObject, String requestType) {
        if (returnObject != null) {
            if (requestType.equalsIgnoreCase("RECOMMENDED_VIDEOS")) {
                isDataAlreadyLoading = false;
                VideoRecommendation videoRecommendationObject = null;
                if (returnObject instanceof String) {
                    videoRecommendationObject =
                            new Gson().fromJson(returnObject.toString(), VideoRecommendation.class);
                } else {
                    videoRecommendationObject = (VideoRecommendation) returnObject;
                }
                // Docs are counted before appending so that one range notification covers both
                // blocks; for example, 1 doc plus 3 MLT docs and 5 recommended docs gives
                // notifyItemRangeInserted(1, 8).
                int fromStartCount = docList.size();
                // The MLT block is appended only from the first response that contains it.
                if (videoRecommendationObject.getVideoMltResponse() != null && !isMLTResponseAdded) {
                    Response mltResponse = videoRecommendationObject.getVideoMltResponse().getmResponse();
                    isMLTResponseAdded = true;
                    inflateVideoListUI(mltResponse, mltResponse.getNumFound());
                }
                if (videoRecommendationObject.getVideoRecResponse() != null) {
                    Response response = videoRecommendationObject.getVideoRecResponse().getmResponse();
                    inflateVideoListUI(response, response.getNumFound());
                    // numFound comes only from the recommendation block, so that block alone
                    // controls later paging.
                    numFound = response.getNumFound();
                }
                // The adapter is notified only when something was appended.
                if (fromStartCount != docList.size()) {
                    mNowScreenAdapter.setNowModel(docList);
                    mNowScreenAdapter.notifyItemRangeInserted(fromStartCount, docList.size() - fromStartCount);
                }
            }
        }
    }

    /**
     * Appends the docs only when the reported count is positive, so a zero count adds nothing.
     */
    private void inflateVideoListUI(Response mltResponse, int numDocs) {
        if (mltResponse != null && (numDocs > 0)) {
            docList.addAll(mltResponse.getDocs());
        }
    }

    /**
     * Clears the pending flag so a later scroll can retry the page.
     */
    @Override
    public void onFailure(String message, String requestType) {
        isDataAlreadyLoading = false;
    }

    @Override
    public void onSwitchItemChanged(boolean toggleOn, String matchNo, Object switchFor) {
    }

    @Override
    public void onHashTagClick(int cardType, int position, Object object) {

    }

    @Override
    public void onLineupTeamCLicked(int cardType, int matchEventId, MatchDataList matchDataList, String sharedElement) {

    }

    @Override
    public void onSnoozeButtonClick(int matchEventId) {

    }


    /**
     * Requests the first page of 5 at offset 0 for the opened item. Without a network a
     * no-connection dialog is shown and nothing is marked pending.
     */
    public void loadRecVideoFromServer() {
        if(NetworkUtility.isNetworkAvailable(this)) {
            ManuApiRequesetHandler.getTrendingVideos("RECOMMENDED_VIDEOS", itemId, 0, MAX_NUMBER_OF_ROWS_IN_VIDEO_RCC, this);
            isDataAlreadyLoading = true;
        }else {
            BottomDialog.showDialog(this, BottomDialog.ErrorType.ERRORMESSAGE,getString(R.string.no_internet_message),BottomDialog.NO_CONNECTION);
        }
    }

    /**
     * When the user leaves while in picture-in-picture, the hint is recorded and movetoFront set.
     * Otherwise the modal enters picture-in-picture when permission exists and no transcript is
     * open.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (isNormalVideoInPiP) {
            isUserhintcalled = true;
            isVideoModalinForeground = false;
            Constant.movetoFront = true;
        } else if (PIPUtils.hasPIPPermission(this)   && !TemplateVideoModal.isTranscriptOpened){
                OpenVideoModalinPIP();
        }
        // OpenVideoModalinPIP sets isPIPActivityOpened, so this block also runs right after
        // entering picture-in-picture above: it sets receivepushifPIPavilable and starts the noisy
        // receiver.
        if (LiveVideoPIPActivity.isPIPActivityOpened) {
            LiveVideoPIPActivity.receivepushifPIPavilable = true;
            CommonUtils.initNoisyReceiver();
        }
    }

    /**
     * Request code 253 restarts playback and, after 300 ms, enters picture-in-picture if it is not
     * already open and permission is granted. Request code 375 refreshes the upsell after 1 s when
     * the success flag is set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 253) {
            if(!BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
                BrightcovePlayerManager.Companion.getInstance().play();
            }
            handler.postDelayed(() -> {
                if (!LiveVideoPIPActivity.isPIPActivityOpened) {
                    //open PIP
                    if (PIPUtils.hasPIPPermission(VideoModalActivity.this)) {
                        OpenVideoModalinPIP();
                    }
                }
            },300);
        }
        else if (requestCode == 375) {
            if (Constant.UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS) {
                handler.postDelayed(() -> {
                    upsellDataRefreshAndHandle();
                }, 1000L);
            }
        }
    }
    /**
     * Unlike onMediaPlayCLicked, keeps the same item: it pauses the player unless the video
     * completed, re-marks the item to autoplay, and rebinds its holder if visible.
     */
    public void playVideoAfterRegOrSub(){
        if (mLastVideoPositionClicked != -1) {
            if (!isVideoComplete) {
                BrightcovePlayerManager.Companion.getInstance().pause();
            }
            docList.get(mLastVideoPositionClicked).getState().startAutoPlaying = true;
            docList.get(mLastVideoPositionClicked).setIsShadowEnabled(true);
            if (mBinding.recyclerViewVideo.findViewHolderForAdapterPosition(mLastVideoPositionClicked) instanceof TemplateVideoModal) {
                ((TemplateVideoModal) mBinding.recyclerViewVideo.findViewHolderForAdapterPosition(mLastVideoPositionClicked)).UpdateUi(docList.get(mLastVideoPositionClicked));
            }
        }
    }

    /**
     * Makes the player, close button and list important for accessibility again and sends a
     * focused event from each; nothing happens if any binding view is null.
     */
    private void enableAccessibility(){
        if(mBinding.brightcoveVideoView!=null && mBinding.imageViewImageCardFullscreenClose!=null && mBinding.recyclerViewVideo!=null) {
            mBinding.brightcoveVideoView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            mBinding.imageViewImageCardFullscreenClose.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            mBinding.recyclerViewVideo.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            mBinding.brightcoveVideoView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            mBinding.imageViewImageCardFullscreenClose.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            mBinding.recyclerViewVideo.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * The final importance is NO_HIDE_DESCENDANTS, so the children of these views are hidden too;
     * the earlier NO assignments are overwritten.
     */
    private void disableAccessibility() {
        if (mBinding.brightcoveVideoView != null && mBinding.imageViewImageCardFullscreenClose != null && mBinding.recyclerViewVideo != null) {
            mBinding.brightcoveVideoView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            mBinding.imageViewImageCardFullscreenClose.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            mBinding.recyclerViewVideo.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            //NOT_IMPORTANT_FOR_ACCESSIBILITY
            mBinding.brightcoveVideoView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            mBinding.imageViewImageCardFullscreenClose.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            mBinding.recyclerViewVideo.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    /**
     * Rebinds every list item through the adapter attached to the list.
     */
    public  void refreshVideoModalActivity() {
        if (mNowScreenAdapter != null && mBinding.recyclerViewVideo != null && mBinding.recyclerViewVideo.getAdapter() != null ) {
            mBinding.recyclerViewVideo.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The response text is not read. After 1200 ms on the main thread, the upsell success flag is
     * set and the upsell refresh runs.
     */
    @Override
    public void onUserInfo(String caccJsonResponse) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Constant.UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS = true;
            upsellDataRefreshAndHandle();
        }, 1200);
    }

   /**
    * The flag is cleared before acting, so each success is handled once. The card updates only
    * when the current item's holder is on screen and its doc has isUpsellClicked; then the whole
    * list is rebound.
    */
   private void upsellDataRefreshAndHandle() {
       if (Constant.UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS) {
           Constant.UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS = false;
           if (mNowScreenAdapter != null && mLastVideoPositionClicked > -1 && mBinding.recyclerViewVideo.findViewHolderForAdapterPosition(mLastVideoPositionClicked) instanceof TemplateVideoModal && ((TemplateVideoModal) mBinding.recyclerViewVideo.findViewHolderForAdapterPosition(mLastVideoPositionClicked)).mDoc.isUpsellClicked) {
               ((TemplateVideoModal) mBinding.recyclerViewVideo.findViewHolderForAdapterPosition(mLastVideoPositionClicked)).setUpsellButton(VideoModalActivity.this);
               ((TemplateVideoModal) mBinding.recyclerViewVideo.findViewHolderForAdapterPosition(mLastVideoPositionClicked)).onClickToUpSell();
               refreshVideoModalActivity();
           }
       }
   }
}
