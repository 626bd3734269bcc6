/*
 * Drives the live-stream card on the parent NowFragment: it polls live video data through
 * LiveVideoFragViewModel, checks whether the server time falls inside the scheduled stream window,
 * and shows the card expanded with the player, collapsed into a strip, stopped with a thumbnail,
 * or in full screen. Data flows from loadLiveVideo into onHandleResponse, which pushes audio
 * details to the parent and calls startLiveStreamCounter; that builds a countdown to the stream
 * end and posts initializeVideoCard, which configures mDoc, sizes the player and either autoplays
 * or shows the stopped or collapsed UI. Player callbacks from MultiMediaPlayListener then update
 * the static flags (playing, collapsed, stopped by user, available) that the parent and other
 * screens read. State that must survive recreation is kept in those statics and in the view model,
 * and onPause writes the flags back into the first schedule doc so setupDefaults and
 * resumeLiveVideoOnFragmentVisible can restore them.
 */
package com.lanvivex.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brightcove.player.pictureinpicture.PictureInPictureManager;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.livestream.LiveStreamResponse;
import com.lanvivex.model.livestream.LiveVideoResponse;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;
import com.lanvivex.model.unitednow.mainlisting.VideoDetails;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.SettingsPreferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.dialogfragment.StopCastingDialogFragment;
import com.lanvivex.ui.podcast.audioplayer.AudioNotificationService;
import com.lanvivex.ui.podcast.audioplayer.PodCastPlayerFragment;
import com.lanvivex.ui.podcast.hero.PodCastLiveVideoFragment;
import com.lanvivex.ui.viewmodels.LiveVideoFragViewModel;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.PIPUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentLiveVideoBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

// CHECKSTYLE:OFF
public class LiveVideoFragment extends BaseFragment<FragmentLiveVideoBinding> implements MultiMediaPlayListener, BrightcoveMediaClickListener, View.OnClickListener {

    public static final String TAG = "LiveVideoFragment";
    private static final Interpolator  INTERPOLATOR = new DecelerateInterpolator();
    public static boolean isLiveStreamAvailable; // To track livestream data is available or not
    public static boolean isLiveStreamPlaying;  // To check current isLiveStreamPlaying value for playing or stopped state
    public static boolean isLiveStreamCollapsed; //To set card as collapsed or expanded. If value is true, card will be in collapsed state
    public static boolean isLiveStreamStoppedByUser; // to keep track whether user has explicitly stopped isLiveStreamPlaying or not.
    /**
     * Set true when the user expands the card, when the PIP window is closed on resume, or after
     * an ended full-screen stream reloads; updateVideocard only autoplays while it is true, and
     * showStoppedStateForNonTimerLiveCard shows the collapsed strip while it is false.
     */
    static boolean liveVideoScrollStateChecked;
    /**
     * Set by liveVideoEnded when the stream ends in full screen; while true, loadLiveVideo returns
     * at once, endLiveVideo does nothing and isFullscreenMode reports true. exitFullScreenLayouts,
     * handleBackPressFullScreen and a rotation to portrait clear it again.
     */
    public static boolean liveVideoEndedFullscreen;
    /**
     * Mirrors the full-screen state requested through setFullScreenMode, which only writes it
     * while Constant.isUnitedNow is set; onFullScreen clears it when the full-screen button leaves
     * landscape during playback.
     */
    private static boolean liveVideoFullScreen;
    private static Date mLiveStreamUserStopTime; // Live stream user stop time, used for analytics calculations
    private ManuUtils manuUtils;
    private static Date mLiveStreamUserStartTime; // Live stream user start time, used for analytics calculations
    /**
     * Set true by startedPlaying and bufferingStarted, and reset to false by setupDefaults when no
     * cached response can be restored.
     */
    public static boolean isLiveStreamPlayed;
    /**
     * While true, taps on the strip or card open StopCastingDialogFragment, showCollapsedView does
     * not stop the player, pausedPlaying skips its stopped UI and switchLiveVideoIcon shows the
     * cast icon.
     */
    public static boolean isLiveVideoCasting = false;
    /**
     * Analytics label "Portrait" or "Landscape", written only by getCurrentOrientationChanges
     * while playing; while empty, getPlayWindow derives the label from full-screen state and
     * current orientation instead.
     */
    private static String mPlayWindow = "";
    /**
     * Set true by expandLiveClickView after the subscription check passes and false by
     * collapseLiveVideoView.
     */
    public static Boolean isUserLiveVideoExpanded = false;
    /**
     * Instance-level twin of isLiveStreamPlaying set in startedPlaying; stopCurrentVideo only
     * pauses or stops the player when both are true, and bufferingCompleted only resumes playback
     * when both are true.
     */
    public boolean isLiveStreamPlayingNow;
    /**
     * Guards resumeLiveVideoOnFragmentVisible so its setup runs once per resume; onPause only
     * tears playback down when it is true, and onResume and continousVideoPlayAndUpdateUpsellUI
     * clear it to force the setup to run again.
     */
    public boolean isLiveFragResumedCalled;

    /**
     * Milliseconds that startLiveStreamCounter waits before posting initializeVideoCard; it starts
     * at 500 and drops to 0 once a video has been replaced, so later polling results apply at
     * once.
     */
    int delayDuration = 500;
    /**
     * Embed code of the video last placed on the card; checkToReplaceCurrentVideo compares against
     * it, and resetting it to an empty string makes the next initializeVideoCard rebuild the card.
     */
    private String previousEmbedCode = "";
    @Override
    public int getLayoutResource() {
        return R.layout.fragment_live_video;
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

    }

    LinearLayout mVelmenixVideoParentLayout;
    private LinearLayout linearLayoutBottom;
    private RelativeLayout mBottomLayoutParent;
    private boolean isBottomVisible = true;
    /**
     * Next schedule doc captured when a countdown is built (the second doc, or the only doc when
     * there is one); continousVideoPlayAndUpdateUpsellUI promotes it to slot 0 when the current
     * programme hands over and then clears it.
     */
    Doc continousLiveVideoDoc = null;
    CardView cardView;
    View blackLine;
    FrameLayout frameLayoutVelmenix;
    FrameLayout framelayout_video;
    private FrameLayout mFullscreenFramelayout;
    public ImageView mImageViewbackground;
    FrameLayout frameLayoutMainContent;
    public RelativeLayout relativeLayoutVideoCollapse;
    public ImageView imageViewPlay;
    private ImageView imageviewSponsor;
    FrameLayout framelayoutCloseImage;
    ManuTextView textViewHeading;
    AppCompatImageView live_video_img;
    ProgressBar progressBar;
    AppCompatImageView mImageViewPlus;
    ManuTextView mTextViewStatus;
    /**
     * The strip view last tapped; expandLiveClickView passes it to onClick so playback starts as
     * if that view were clicked.
     */
    View tempView;
    /**
     * Handler that posts initializeVideoCard from startLiveStreamCounter; a new one is created
     * only when videoNullCheck passes at that moment.
     */
    Handler handler90;
    View viewDotCollapsedState; // view used to show blink ui in collapsed state
    private View liveViewDotBottom; //View used to show blink ui in expanded mode

    /**
     * Blinking-dot animation loaded in init and started on both the collapsed-strip dot and the
     * bottom-layout dot.
     */
    private Animation blink;
    /**
     * Holds the polling subscription; loadLiveVideo replaces it, while onPause, onDestroy and a
     * stream that ends in full screen dispose it so polling stops.
     */
    private CompositeDisposable mSubscription;
    /**
     * Schedule part taken from mLiveVideoResponse: the plain live stream response for the "zh"
     * language, the EPG response otherwise; most checks read this field rather than the method
     * arguments.
     */
    public LiveStreamResponse mliveStreamResponse;
    private ManuTextView mTextViewTime;
    /**
     * Last response received; its presence switches loadLiveVideo to the polling request tag and
     * stops onFailure from hiding the card.
     */
    public LiveVideoResponse mLiveVideoResponse;
    private LiveVideoFragViewModel viewModel;
    private BrightcoveExoPlayerVideoView brightcoveExoPlayerVideoView;
    /**
     * The first schedule doc currently shown; onPause copies the static flags into it and stores
     * it back into slot 0 of the response.
     */
    private Doc mDoc; //To update Live Video
    private Snackbar mLiveVideoEndSnackBar;
    /**
     * Orientation recorded when the player enters full screen; onFullScreen compares it on exit to
     * decide whether the list or the activity must be rebuilt.
     */
    private int mFullScreenEnabledOrientation;
    /**
     * Set by rotationObserver on tablets when auto-rotate is turned off during full screen, so
     * that leaving full screen refreshes the list or recreates the activity even if the
     * orientation matches.
     */
    private boolean mRecreateUi;
    /**
     * Pixel offset below the home top bar and status bar, handed to the parent through
     * changeTopMarginToUnitedNowLayout whenever the card is shown or collapsed.
     */
    private int mTopScreenMargin;
    ManuTextView shortHeadline;

    /**
     * Countdown to the end of the current programme; startLiveStreamCounter replaces it and
     * onHandleResponse and onDestroy cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public FragmentLiveVideoBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentLiveVideoBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        // Created before any view exists so loadLiveVideo and onPause can always clear a non-null
        // container on first use.
        mSubscription = new CompositeDisposable();
        blink = AnimationUtils.loadAnimation(ManUApplication.getInstance(), R.anim
                .live_dot_animation);
    }


    /**
     * Copies view references from the binding into fields; every other method reads these fields,
     * so they stay null until setupDefaults calls this.
     */
    private void initializeViews() {
        cardView = mBinding.cardView;
        frameLayoutVelmenix = mBinding.framelayoutVelmenix;
        mVelmenixVideoParentLayout = mBinding.velmenixVideoParentLayout;
        frameLayoutMainContent = mBinding.framelayoutMainContent;
        progressBar = mBinding.progressbarLoading;
        mImageViewbackground = mBinding.imageViewBackground;
        imageViewPlay = mBinding.imageViewPlay;
        framelayoutCloseImage = mBinding.closeLiveVideo;
        textViewHeading = mBinding.textViewHeading;
        relativeLayoutVideoCollapse = mBinding.relativeLayoutCollapsedVideo;
        framelayout_video = mBinding.framelayoutVideo;
        live_video_img = mBinding.liveVideoImg;
        viewDotCollapsedState = mBinding.viewDotCollapsedState;
        mImageViewPlus = mBinding.imageViewPlus;
        mTextViewStatus = mBinding.textViewStatus;
        blackLine = mBinding.viewBlackline;
    }

    @Override
    public void setupDefaults(Bundle savedInstanceState) {
        initializeViews();
        // The full-screen container lives in the activity layout, not in this fragment, so it is
        // found by id; stopCurrentVideo and the exit methods hide and empty it.
        mFullscreenFramelayout = mActivity.findViewById(R.id.framelayout_youtube_video);
        // getDimension returns a float that is added to the status bar height before truncation;
        // for example 168.5 px of top bar plus 72 px of status bar gives a margin of 240 px.
        mTopScreenMargin = (int) (mActivity.getResources().getDimension(R.dimen.home_top_bar_height) + DeviceUtility.getStatusBarHeight(mActivity));

        // The view model is scoped to this fragment and outlives configuration changes, so it is
        // the source for restoring flags, times and bottom-layout visibility after rotation.
        viewModel = ViewModelProviders.of(this).get(LiveVideoFragViewModel.class);

        // When the cached response passes videoNullCheck, the flags are read back from the first
        // EPG doc, where onPause stored them; otherwise every static flag is reset so state from
        // an earlier instance does not leak into this one.
        if (videoNullCheck(viewModel.getLiveVideoResponse())) {
            isLiveStreamStoppedByUser = ((Doc) viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().get(0)).isLiveStreamStoppedByUser();
            isLiveStreamCollapsed = ((Doc) viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().get(0)).getIsLiveStreamCollapsed();
            isLiveStreamAvailable = ((Doc) viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().get(0)).isLiveStreamAvailable();
            isLiveStreamPlaying = ((Doc) viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().get(0)).isLiveStreamPlaying();
            isBottomVisible = viewModel.isBottomLayoutVisible();
            mLiveStreamUserStartTime = viewModel.getmLiveStreamUserStartDate();
            mLiveStreamUserStopTime = viewModel.getmLiveStreamStopDate();
        } else {
            isLiveStreamCollapsed = false;
            isLiveStreamAvailable = false;
            isLiveStreamStoppedByUser = false;
            isLiveStreamPlaying = false;
            isLiveStreamPlayed = false;
        }
        // The parent is cast to NowFragment; a timer live card starts with the bottom bar hidden
        // and any other card with it shown.
        boolean isTimerLiveCard = getParentFragment() != null && ((NowFragment) getParentFragment()).isTimerLiveCard();
        removeBottomBar(isTimerLiveCard);
    }

    @Override
    public void setupEvents() {

        if (imageViewPlay != null)
            imageViewPlay.setOnClickListener(this);

        if (mImageViewbackground != null) {
            mImageViewbackground.setOnClickListener(this);
        }
        if (relativeLayoutVideoCollapse != null) {
            // Without casting, a strip tap expands and plays through expandLiveClickView; while a
            // cast is active, the user is asked to stop casting first.
            relativeLayoutVideoCollapse.setOnClickListener(v -> {
                tempView = v;
                if (!isLiveVideoCasting && !VideoModalActivity.isVideoCastingInProgress) {
                    Constant.unitedNowLiveVideoClicked = true;
                    expandLiveClickView();

                } else {
                    StopCastingDialogFragment stopCastingDialogFragment = new StopCastingDialogFragment(LiveVideoFragment.this);
                    stopCastingDialogFragment.show(mActivity.getFragmentManager(), "StopCastingDialogFragment");
                }
            });
        }
        framelayoutCloseImage.setOnClickListener(view -> collapseLiveVideoView());
        // The "castpref" preference records an ongoing cast across screens; when it is set the
        // card starts collapsed and the explore flag is cleared.
        SharedPreferences castPref = mActivity.getSharedPreferences("castpref", Context.MODE_PRIVATE);
        boolean isCastingInProgressFromPref = castPref.getBoolean("isCastingInProgressFromPref", false);
        if (isCastingInProgressFromPref) {
            Constant.isExploreScreen = false;
            collapseLiveVideoView();
            return;
        }
    }

    public void collapseLiveVideoView() {
        // Moves the card into the collapsed strip. Order matters: showStoppedState runs first and
        // showCollapsedView second, then upsell and Braze views are adjusted and the podcast mini
        // player, if any, is resumed. Any exception stops the sequence part way and is only
        // printed.
        try {
            switchLiveVideoIcon();
            isLiveStreamCollapsed = true;
            isUserLiveVideoExpanded = false;
            Log.d(TAG, "PIPMode collapseLiveVideoView  isLiveStreamCollapsed:: " + isLiveStreamCollapsed + "  isUserLiveVideoExpanded: " + isUserLiveVideoExpanded);
            // expandLiveClickView marks the audio player as pause-called when it expands;
            // collapsing clears that mark when the audio player is paused.
            if (BrightcoveAudioPlayerManager.Companion.getInstance().isPaused()) {
                BrightcoveAudioPlayerManager.Companion.getInstance().setIsPauseCalled(false);
            }
            if (mDoc != null)
                mDoc.setIsLiveStreamCollapsed(true);
            // A timer live card takes the focused (red strip) path; other cards get the plain
            // stopped state, both with animation.
            showStoppedState(getParentFragment() != null && ((NowFragment) getParentFragment()).isTimerLiveCard(), true);
            // Non-timer cards collapse to the blue strip (hasFocus false) and timer cards to the
            // red strip (hasFocus true), always animated.
            if (getParentFragment() != null && !((NowFragment) getParentFragment()).isTimerLiveCard()) {
                showCollapsedView(false, true);
            } else {
                showCollapsedView(true, true);
            }

            if (getParentFragment() != null && ((NowFragment) getParentFragment()).isUpsellAvailable()) {
                // Passing false shows the collapsed strip again and hides the upsell when the
                // stream is available.
                startUpsellLiveVideoTransitions(false);
            }
            // Tells the parent the card is collapsed; the expand paths call the same method with
            // true.
            if (getParentFragment() != null) {
                ((NowFragment) getParentFragment()).checkUnitedNowAutoPlayVideo(false);
            }
            if (getParentFragment() != null && ((NowFragment) getParentFragment()).isBrazeUpsellAvailable()) {
                closeBrazeUpsell(true);
            }
            // Cleared before the cast check below, so the check reads the stopped value.
            isLiveStreamPlaying = false;
            SharedPreferences castPref = mActivity.getSharedPreferences("castpref", Context.MODE_PRIVATE);
            boolean isCastingInProgressFromPref = castPref.getBoolean("isCastingInProgressFromPref", false);
            if (isCastingInProgressFromPref && isLiveStreamPlaying) {

                if (PodCastPlayerFragment.isInMiniPlayer) {
                    BrightcoveAudioPlayerManager.Companion.getInstance().getBrightcoveVideoView().getEventEmitter().emit("play");
                }

            } else if (!isCastingInProgressFromPref && PodCastPlayerFragment.isInMiniPlayer) {
                // With no cast recorded and the podcast mini player active, a "play" event is
                // emitted on the audio player so audio resumes once the video card collapses.
                BrightcoveAudioPlayerManager.Companion.getInstance().getBrightcoveVideoView().getEventEmitter().emit("play");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeBrazeUpsell(boolean faceUpsell) {
        // Returns quietly when there is no parent or no Braze view.
        if (getParentFragment() == null || ((NowFragment) getParentFragment()).getBrazeUpsellView() == null) {
            return;
        }
        View brazeView = ((NowFragment) getParentFragment()).getBrazeUpsellView();

        // true persists "hideBrazeUpsell" and sends a local "HideBrazeFromLive" broadcast so the
        // owner of the Braze view hides it; false persists the opposite and makes the view visible
        // here directly.
        if (faceUpsell) {
            Preferences.getInstance(getContext()).saveToPrefs("hideBrazeUpsell", true);
            Intent localIntent = new Intent("HideBrazeFromLive");
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(localIntent);
        } else {
            Preferences.getInstance(getContext()).saveToPrefs("hideBrazeUpsell", false);
            if (brazeView != null && brazeView.getVisibility() != View.VISIBLE)
                brazeView.setVisibility(View.VISIBLE);
        }
    }

    public void startUpsellLiveVideoTransitions(boolean faceUpsell) {
        // Swaps between the collapsed strip and the upsell view. true shows the upsell, expands
        // the live card when a stream is available and logs an upsell impression; false brings the
        // strip back, or re-shows the upsell when no strip can be shown. checkBothStrip runs last
        // so both are never left visible together.
        if (getParentFragment() == null || ((NowFragment) getParentFragment()).getUpsellView() == null) {
            return;
        }
        View upsellView = ((NowFragment) getParentFragment()).getUpsellView();
        if (faceUpsell) {
            // showing upsell
            if (relativeLayoutVideoCollapse != null && relativeLayoutVideoCollapse.getVisibility() == View.VISIBLE) {
                // The fade animation runs on the children while the strip itself is made GONE
                // straight away.
                fadeOut(relativeLayoutVideoCollapse);
                relativeLayoutVideoCollapse.setVisibility(View.GONE);
            }
            if (upsellView != null && upsellView.getVisibility() != View.VISIBLE) {
                upsellView.setVisibility(View.VISIBLE);
                fadeIn(upsellView);
            }
            // With a stream available, the upsell takes the place of the strip and the card
            // expands without starting playback.
            if (isLiveStreamAvailable)
                expandLiveVideoView(false);
            ((NowFragment) getParentFragment()).upsellImpressionTracking();
        } else {
            // Opposite action
            if (relativeLayoutVideoCollapse != null && isLiveStreamAvailable && relativeLayoutVideoCollapse.getVisibility() != View.VISIBLE) {
                relativeLayoutVideoCollapse.setVisibility(View.VISIBLE);
                // The strip fades in only when the live audio icon is absent or hidden.
                if (NowFragment.live_audio_icon == null ||(NowFragment.live_audio_icon != null && NowFragment.live_audio_icon.getVisibility()!= View.VISIBLE))
                fadeIn(relativeLayoutVideoCollapse);
                fadeOut(upsellView);
                if (upsellView != null)
                    upsellView.setVisibility(View.GONE);
            } else if (getParentFragment() != null && ((NowFragment) getParentFragment()).isUpsellAvailable()) {
                // Fallback when the strip cannot be shown (no stream, or it is already visible):
                // the upsell stays or becomes visible.
                fadeIn(upsellView);
                if (upsellView != null)
                    upsellView.setVisibility(View.VISIBLE);
            }
        }
        // When the strip and the upsell are both visible, the upsell is hidden.
        checkBothStrip();
    }

    public void stoppedUIExpandState(boolean expandWithAnim, boolean hasFocus) {
        // Expands the card in its stopped state. Without a network it shows the no-connection
        // dialog and returns after only the black line has been shown. Otherwise it writes the
        // expanded state into mDoc, stops the collapsed-dot blink, grows the video frame, hides
        // the strip when no upsell occupies it, and asks the parent to hide its live bottom bar.
        if (blackLine != null)
            blackLine.setVisibility(View.VISIBLE);
        if (!NetworkUtility.isNetworkAvailable(mActivity)) {
            BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.subscription_no_internet), BottomDialog.NO_CONNECTION);
            return;
        }
        // Existing comment aside, this is also the value configureDoc later copies into mDoc.
        isLiveStreamCollapsed = false; // to keep track whether its expanded in stopped state or not.
        if (mDoc != null) {
            mDoc.setIsLiveStreamCollapsed(false);
            mDoc.setLiveStreamStoppedByUser(isLiveStreamStoppedByUser);
        }
        if (viewDotCollapsedState != null && blink.hasStarted()) {
            viewDotCollapsedState.clearAnimation();
        }
        if (expandWithAnim) {
            // expandAnimation ends by initialising or playing the card when hasFocus is true and
            // the response is valid.
            expandAnimation(framelayout_video, hasFocus);
        } else {
            if (frameLayoutMainContent != null) {
                frameLayoutMainContent.setVisibility(View.VISIBLE);
            }
        }
        if (getParentFragment() != null && !((NowFragment) getParentFragment()).isUpsellAvailable() && relativeLayoutVideoCollapse != null) {
            relativeLayoutVideoCollapse.setVisibility(View.GONE);
        }
        if (framelayout_video != null && getParentFragment() != null)
            ((NowFragment) getParentFragment()).setLiveStreamBottomBarVisibility(false);
    }

    public void expandLiveVideoView(boolean withAnim) {
        // While the PIP activity is open and PIP is supported, the video lives in that window, so
        // expanding here is skipped.
        if ((LiveVideoPIPActivity.isPIPActivityOpened && PIPUtils.Companion.isPIPAvailable())) {
            return;
        }
        LoggerUtils.e("PIP ", "" + LiveVideoPIPActivity.isPIPActivityOpened);
        // Expansion itself always uses stoppedUIExpandState(true, true); withAnim only decides
        // whether playback is started through onClick.
        isLiveStreamStoppedByUser = false;
        stoppedUIExpandState(true, true);
        // A sponsor impression is logged only when the sponsor icon is visible and the doc has at
        // least one sponsor entry for the live-stream content type; the first entry is reported
        // with the common page data and the doc's impression data.
        if (mDoc != null && imageviewSponsor != null && imageviewSponsor.getVisibility() == View.VISIBLE) {
            ArrayList<SponsorDetailInfo> finalSponsorDetailInfoLists = mDoc.getSponsorDetailInfo(mActivity, Constant.SponsorLocationType.CONTENT_TYPE.toString(), Constant.CardType.LIVESTREAM.toString());
            if (finalSponsorDetailInfoLists != null && finalSponsorDetailInfoLists.size() > 0 && finalSponsorDetailInfoLists.get(0) != null) {
                HashMap<String, String> sponsorAnalyticsList = new HashMap<>();
                sponsorAnalyticsList.putAll(getCommonSponsorAnalyticsData());
                sponsorAnalyticsList.put("impression_data", mDoc.getImpressionData());
                AnalyticsTag.setsponsorImpressionTracking(sponsorAnalyticsList, finalSponsorDetailInfoLists.get(0));
            }
        }
        if (withAnim) {
            // Simulates a tap on the thumbnail, which runs the network, cast and subscription
            // checks in onClick before playing.
            onClick(mImageViewbackground);
            if (relativeLayoutVideoCollapse != null)
                relativeLayoutVideoCollapse.setVisibility(View.GONE);
        }
        checkBothStrip();
    }

    public void enablePlayifPIPExit() {
        // After leaving PIP, isLivePipExitinTimer makes the next non-animated showCollapsedView
        // play instead of showing the strip. If autoplay is off or the device is a tablet,
        // playback starts here at once and the PIP-exit flag is cleared.
        if (LiveVideoPIPActivity.isLiveVideoPIPExit) {
            isLivePipExitinTimer = true;
            if (!SettingsPreferences.getInstance().isActive("autoPlayVideo", true) || mActivity.getResources().getBoolean(R.bool.isTablet)) {
                onClick(mImageViewbackground); //to play video in collapsed state into pip exited case while timer is running
                LiveVideoPIPActivity.isLiveVideoPIPExit = false;
            }
        }
    }

    public void endLiveVideo() {
        // Ends the stream only when the countdown has reached zero or below, the stream is still
        // marked available and it has not already ended in full screen; onHandleResponse zeroes
        // the countdown before calling this when the response no longer describes a valid video.
        if (viewModel.getLiveVideoCountDownTime() <= 0 && isLiveStreamAvailable && !liveVideoEndedFullscreen) {
            liveVideoEnded();
        }
    }

    public void removeLiveCardResetRotation() {
        // Locks portrait before removing the card so a landscape player does not leave the screen
        // rotated, then hides the card itself.
        CommonUtils.lockOrientationInPortrait(mActivity);
        removeLiveCard();
        if (cardView != null)
            cardView.setVisibility(View.GONE);
    }

    private void removeLiveCard() {
        // Stops playback and resets all live state. The spotlight is restored only once, because
        // availability is checked before being cleared. With an upsell available it is shown when
        // the card was collapsed, or for a timer card whose upsell is hidden.
        stopCurrentVideo();
        if (isLiveStreamAvailable && getParentFragment() != null) {
            isLiveStreamAvailable = false;
            ((NowFragment) getParentFragment()).getSpotlightBack();
        }
        // Clearing the embed code makes the next initializeVideoCard treat the stream as new.
        previousEmbedCode = "";
        isLiveStreamAvailable = false;
        if (getParentFragment() != null && ((NowFragment) getParentFragment()).isUpsellAvailable()) {
            if (isLiveStreamCollapsed) {
                startUpsellLiveVideoTransitions(true);
            } else if (getParentFragment() != null && ((NowFragment) getParentFragment()).isTimerLiveCard()) {
                View upsellView = ((NowFragment) getParentFragment()).getUpsellView();
                if (upsellView != null && upsellView.getVisibility() == View.GONE) {
                    startUpsellLiveVideoTransitions(true);
                }

            }
        }
        liveVideoScrollStateChecked = false;
        isLiveStreamPlaying = false;
        isLiveStreamCollapsed = false;
        isLiveStreamStoppedByUser = false;
    }

    public void loadLiveVideo() {
        // Polls live video data. Nothing is loaded while an ended full-screen stream is still
        // displayed; exitFullScreenLayouts clears that flag before it calls this method.
        if (liveVideoEndedFullscreen) {
            return;
        }
        // The previous subscription is disposed so two pollers never deliver responses at the same
        // time.
        if (mSubscription != null) {
            mSubscription.clear();
            mSubscription.dispose();
            mSubscription = null;

        }
        mSubscription = new CompositeDisposable();

        if (CommonUtils.isAccessibilityEnabled(mActivity)) {
            // The request tag is "LIVE_VIDEO_POLLING" once a response exists and "LOAD_LIVE_VIDEO"
            // for the first load. With accessibility enabled a single fetch is made, so the card
            // is not refreshed under the screen reader.
            mSubscription.add(viewModel.getLiveVideo((mLiveVideoResponse != null) ? "LIVE_VIDEO_POLLING" : "LOAD_LIVE_VIDEO")
                    .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onHandleResponse, this::onFailure));
        } else {
            // Each completed fetch is repeated 15 s later and each error is retried 15 s later, so
            // for example a fetch that finishes at 0 s is repeated at 15 s and 30 s while the
            // subscription lives.
            int duration = 15;
            mSubscription.add(viewModel.getLiveVideo(((mLiveVideoResponse != null) ? "LIVE_VIDEO_POLLING" : "LOAD_LIVE_VIDEO"))
                    .subscribeOn(Schedulers.computation())
                    .repeatWhen(completed -> completed.delay(duration, TimeUnit.SECONDS))
                    .retryWhen(error -> error.delay(duration, TimeUnit.SECONDS))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onHandleResponse, this::onFailure));
        }
    }

    public void onFailure(Throwable error) {
        // Only acts when no response has ever arrived; a failure after data exists leaves the
        // current card as it is.
        if (mLiveVideoResponse == null) {
            exitFullScreenLayouts();
            isLiveStreamAvailable = false;
            liveVideoScrollStateChecked = false;
            isLiveStreamPlaying = false;
            isLiveStreamCollapsed = false;
            isLiveStreamStoppedByUser = false;
            if (cardView != null)
                cardView.setVisibility(View.GONE);
            CommonUtils.lockOrientationInPortrait(mActivity);
            setKeepScreenOnFlag(false);
        }
    }

    private boolean videoNullCheck(LiveVideoResponse liveVideoResponse) {
        // Decides whether the response describes a playable video window. Only the server time is
        // read from the argument; the schedule checks use the mliveStreamResponse field, so that
        // field must be set first, as onHandleResponse does.
        if (LocaleUtility.getAppLanguage().equals("zh")) {
            return liveVideoResponse != null && liveVideoResponse.getAwsServerUtcTime() != null && mliveStreamResponse != null && mliveStreamResponse.getmResponse() != null && mliveStreamResponse.getmResponse().getDocs() != null
                    && mliveStreamResponse.getmResponse().getDocs().size() > 0 && mliveStreamResponse.getmResponse().getDocs().get(0).getEnddate() != null
                    && mliveStreamResponse.getmResponse().getDocs().get(0).getStartdate() != null;
        } else {
            // Outside "zh" the first doc must also have its video-enable flag set, and the first
            // container doc in mLiveVideoResponse must enable video as well.
            return liveVideoResponse != null && liveVideoResponse.getAwsServerUtcTime() != null && mliveStreamResponse != null && mliveStreamResponse.getmResponse() != null && mliveStreamResponse.getmResponse().getDocs() != null
                    && mliveStreamResponse.getmResponse().getDocs().size() > 0 && mliveStreamResponse.getmResponse().getDocs().get(0).isEnableVideoUnitedNowB() && mliveStreamResponse.getmResponse().getDocs().get(0).getEnddate() != null
                    && mliveStreamResponse.getmResponse().getDocs().get(0).getStartdate() != null &&
                    mLiveVideoResponse.getMuTvContainerResponse() != null && mLiveVideoResponse.getMuTvContainerResponse().getmResponse().getDocs() != null && mLiveVideoResponse.getMuTvContainerResponse().getmResponse().getDocs().size() > 0 && mLiveVideoResponse.getMuTvContainerResponse().getmResponse().getDocs().get(0).isEnableVideoUnitedNow();
        }
    }

    public boolean audioNullcheck(LiveVideoResponse liveVideoResponse) {
        // Audio is offered only for English, when the audio response has a first doc with a stream
        // id, the first schedule doc enables audio and the first container doc enables audio too.
        if (LocaleUtility.getAppLanguage().equals("en") && (liveVideoResponse != null && liveVideoResponse.getAudioStreamResponse() != null && liveVideoResponse.getAudioStreamResponse().getmResponse() != null && liveVideoResponse.getAudioStreamResponse().getmResponse().getDocs() != null && liveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().size() > 0 && liveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().get(0).getAudioStreamId() != null && mliveStreamResponse != null && mliveStreamResponse.getmResponse() != null && mliveStreamResponse.getmResponse().getDocs() != null && mliveStreamResponse.getmResponse().getDocs().size() > 0 && mliveStreamResponse.getmResponse().getDocs().get(0).isEnableAudioUnitedNowB()) &&
                liveVideoResponse.getMuTvContainerResponse() != null && liveVideoResponse.getMuTvContainerResponse().getmResponse().getDocs() != null && liveVideoResponse.getMuTvContainerResponse().getmResponse().getDocs().size() > 0 && liveVideoResponse.getMuTvContainerResponse().getmResponse().getDocs().get(0).isEnableAudioUnitedNow()) {
            return true;
        }
        return false;
    }

    private void onHandleResponse(Object o) {
        // Accepts either raw JSON or an already parsed LiveVideoResponse, since
        // resumeLiveVideoOnFragmentVisible replays the cached object through the same path as
        // network results.
        if (o instanceof String) {
            o = new Gson().fromJson(o.toString(), LiveVideoResponse.class);
        }
        if (o instanceof LiveVideoResponse) {
            mLiveVideoResponse = (LiveVideoResponse) o;
          if (LocaleUtility.getAppLanguage().equals("zh")) {
                // "zh" uses the plain live stream response; other languages use the EPG response
                // whose first doc takes its teaser and headline from the schedule metadata, so
                // later UI reads one set of fields.
                mliveStreamResponse = mLiveVideoResponse.getLiveStreamResponse();
            } else {
                mliveStreamResponse = mLiveVideoResponse.getEpgLiveStreamResponse();
                if (mliveStreamResponse != null && mliveStreamResponse.getmResponse() != null && mliveStreamResponse.getmResponse().getDocs() != null && !mliveStreamResponse.getmResponse().getDocs().isEmpty() && mliveStreamResponse.getmResponse().getDocs().get(0) != null) {
                    if (mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData() != null) {
                        mliveStreamResponse.getmResponse().getDocs().get(0).setTeaser(mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData().getDescription());
                        mliveStreamResponse.getmResponse().getDocs().get(0).setHeadLine(mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData().getTitle());
                    }
                    // Stored back so the EPG response held by mLiveVideoResponse carries the
                    // edited first doc.
                    mLiveVideoResponse.setEpgLiveStreamResponse(mliveStreamResponse);
                }
            }
        }
        if (mLiveVideoResponse != null && getParentFragment() != null) {
            // Publishes audio details (first doc, stream id, title, episode, original image crop)
            // to the parent for the live audio notification; when audio is unavailable the
            // parent's stream id is cleared.
            if (audioNullcheck(mLiveVideoResponse)) {
                if (mliveStreamResponse.getmResponse().getDocs() != null && !mliveStreamResponse.getmResponse().getDocs().isEmpty()) {
                    ((NowFragment) getParentFragment()).podcastAudioDescResponse = mliveStreamResponse.getmResponse().getDocs().get(0);
                    if (mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().get(0).getAudioStreamId() != null) {
                        ((NowFragment) getParentFragment()).audioStreamId = mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().get(0).getAudioStreamId();
                    }
                    if (mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData() != null && mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData().getTitle() != null) {
                        ((NowFragment) getParentFragment()).liveAudioTitle = mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData().getTitle();
                    }
                    if (mliveStreamResponse.getmResponse().getDocs().get(0).getmEpisodeno() != null) {
                        ((NowFragment) getParentFragment()).liveAudioEpisode = mliveStreamResponse.getmResponse().getDocs().get(0).getmEpisodeno();
                    }
                    if (mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData() != null) {
                        if (mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData().getImage() != null) {
                            if (mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData().getImage().getImageCrop() != null) {
                                if (mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData().getImage().getImageCrop().getOriginal() != null) {
                                    ((NowFragment) getParentFragment()).liveAudioNotificationBg = mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData().getImage().getImageCrop().getOriginal();
                                }
                            }
                        }
                    }
                }
            } else {
                ((NowFragment) getParentFragment()).audioStreamId = null;
            }

            if (audioNullcheck(mLiveVideoResponse)) {
                // The parent's audio counter and this card's video counter both run to the first
                // doc's end date from the server time.
                Date endDate = parseLiveVideoTime(mliveStreamResponse.getmResponse().getDocs().get(0).getEnddate());
                ((NowFragment) getParentFragment()).startLiveStreamCounter(mLiveVideoResponse.getAwsServerUtcTime(), endDate);
            }
            if (videoNullCheck(mLiveVideoResponse)) {
                Date endDate = parseLiveVideoTime(mliveStreamResponse.getmResponse().getDocs().get(0).getEnddate());
                startLiveStreamCounter(mLiveVideoResponse.getAwsServerUtcTime(), endDate);
            } else {
                // Cancelling and zeroing the countdown lets endLiveVideo pass its "countdown at or
                // below zero" check.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                    viewModel.setLiveVideoCountDownTime(0);
                }
                endLiveVideo();
            }
        } else {
            // Without a response or parent the card is removed and portrait is locked.
            removeLiveCardResetRotation();
        }
        // The view model keeps the latest response, even null, for restoration on resume and after
        // recreation.
        viewModel.setLiveVideoResponse(mLiveVideoResponse);
    }

    synchronized CountDownTimer getCountDownTimer(Date mCurrentServerTime, Date liveStreamEndTime) {
        // Builds and starts the countdown to 30 s before the programme end. For example, a server
        // time of 12:00:00 and an end of 12:10:00 give 600000 − 30000 = 570000 ms, ticking every
        // second. A missing date, an exception or a duration at or below zero yields null with no
        // timer started.
        long duration = 0;
        if (mCurrentServerTime != null && liveStreamEndTime != null) {
            try {
                duration = liveStreamEndTime.getTime() - (mCurrentServerTime.getTime() + 30000);
                viewModel.setLiveVideoCountDownTime(duration);
                //Initialises the continous live video doc as per live video changes
                if (continousLiveVideoDoc == null) {
                    // Captured once per programme: the second doc is the programme that follows,
                    // and a single doc is used as is when no follower is listed.
                    if (viewModel != null && viewModel.getLiveVideoResponse() != null && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse() != null && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse() != null && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs() != null && !viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().isEmpty()) {
                        //get the second element form the array as that is the current next followed element
                        if (mliveStreamResponse.getmResponse().getDocs().size() > 1
                                && mliveStreamResponse.getmResponse().getDocs().get(1) != null) {
                            continousLiveVideoDoc = mliveStreamResponse.getmResponse().getDocs().get(1);
                        } else if (mliveStreamResponse.getmResponse().getDocs().size() == 1) {
                            //soon to be running element
                            continousLiveVideoDoc = mliveStreamResponse.getmResponse().getDocs().get(0);
                        }
                    }
                }
            } catch (Exception e) {
                LoggerUtils.d(e.getMessage());
                return null;
            }
        }
        if (duration <= 0) {
            return null;
        }
        return new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The view model keeps the remaining milliseconds so endLiveVideo and restoration
                // see the current countdown.
                viewModel.setLiveVideoCountDownTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                try {
                    // At the end of a programme the card either continues into the next one or
                    // ends. When the next doc starts exactly when the current one ends, playback
                    // continues at once; otherwise the check is repeated 60 s later against the
                    // latest polled data and the stream ends if the times still differ.
                    viewModel.setLiveVideoCountDownTime(0);

                    if (isLiveStreamPlaying && viewModel != null && viewModel.getLiveVideoResponse() != null && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse() != null && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse() != null && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs() != null && !viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().isEmpty()){

                        Log.d(TAG, "pipMode  LiveVideoFragment ");

                        if (viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().size() > 1
                                && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().get(1) != null) {
                            String startdate = mliveStreamResponse.getmResponse().getDocs().get(1).getStartdate();
                            String endDate = mliveStreamResponse.getmResponse().getDocs().get(0).getEnddate();
                            LoggerUtils.e("Live Video ", "Start Date = " + startdate);
                            LoggerUtils.e("Live Video ", "Start Date = " + startdate);
                            // Exact string match of start and end, ignoring case; a next programme
                            // starting at the current end time counts as continuous.
                            if (startdate.equalsIgnoreCase(endDate)) {
                                continousVideoPlayAndUpdateUpsellUI(startdate);
                            } else {
                                // Waits 60 s so a poll can replace mliveStreamResponse with a
                                // schedule in which the times line up.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mliveStreamResponse.getmResponse() != null && mliveStreamResponse.getmResponse().getDocs() != null && !mliveStreamResponse.getmResponse().getDocs().isEmpty() && mliveStreamResponse.getmResponse().getDocs().size() > 1 && mliveStreamResponse.getmResponse().getDocs().get(1) != null) {
                                            String startdate = mliveStreamResponse.getmResponse().getDocs().get(1).getStartdate();
                                            String endDate = mliveStreamResponse.getmResponse().getDocs().get(0).getEnddate();
                                            Log.d(TAG, "PIPMode1  startDdate.equalsEndDate11::  " + startdate.equalsIgnoreCase(endDate));
                                            if (startdate.equalsIgnoreCase(endDate)) {
                                                continousVideoPlayAndUpdateUpsellUI(startdate);
                                            } else {
                                                liveVideoEnded();
                                            }

                                        }
                                    }
                                }, 60000);

                            }
                        } else if (viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().size() == 1) {
                            // With a single doc, continuous playback restarts from that doc's own
                            // start time.
                            continousVideoPlayAndUpdateUpsellUI(mliveStreamResponse.getmResponse().getDocs().get(0).getStartdate());
                        }

                    } else {
                        // Same decision when the stream is not playing, with null checks on both
                        // dates before comparing.
                        if (viewModel.getLiveVideoResponse() != null && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse() != null && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse() != null && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().size() > 1 && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().get(1) != null) {
                            String startdate = mliveStreamResponse.getmResponse().getDocs().get(1).getStartdate();
                            String endDate = mliveStreamResponse.getmResponse().getDocs().get(0).getEnddate();
                            if (startdate != null && endDate != null && startdate.equalsIgnoreCase(endDate)) {
                                continousVideoPlayAndUpdateUpsellUI(startdate);
                            } else {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mliveStreamResponse != null && mliveStreamResponse.getmResponse() != null && mliveStreamResponse.getmResponse().getDocs() != null && !mliveStreamResponse.getmResponse().getDocs().isEmpty() && mliveStreamResponse.getmResponse().getDocs().size() > 1 && mliveStreamResponse.getmResponse().getDocs().get(1) != null) {
                                            String startdate = mliveStreamResponse.getmResponse().getDocs().get(1).getStartdate();
                                            String endDate = mliveStreamResponse.getmResponse().getDocs().get(0).getEnddate();
                                            Log.d(TAG, "PIPMode3  startDdate.equalsEndDate33::  " + startdate.equalsIgnoreCase(endDate));
                                            if (startdate != null && endDate != null && startdate.equalsIgnoreCase(endDate)) {
                                                continousVideoPlayAndUpdateUpsellUI(startdate);
                                            } else {
                                                liveVideoEnded();
                                            }
                                        }
                                    }
                                }, 60000);
                            }
                        } else if (viewModel.getLiveVideoResponse() != null && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse() != null && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse() != null && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().size() == 1) {
                            continousVideoPlayAndUpdateUpsellUI(mliveStreamResponse.getmResponse().getDocs().get(0).getStartdate());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private boolean checkToReplaceCurrentVideo() {
        // true means the card must be rebuilt: no doc yet, player manager not initialised, no
        // player view, or the first audio-response doc names a video stream id that differs from
        // the player's attached id or from previousEmbedCode (both compared only while
        // previousEmbedCode is not empty). false means the same stream is still shown and only its
        // times are refreshed.
        if (mDoc == null || !(BrightcovePlayerManager.Companion.getInstance().isInitialised()) || brightcoveExoPlayerVideoView == null || (BrightcovePlayerManager.Companion.getInstance().getAttachedVideoOnPlayerId() != null && !TextUtils.isEmpty(previousEmbedCode)
                && mLiveVideoResponse != null && mLiveVideoResponse.getAudioStreamResponse() != null && mLiveVideoResponse.getAudioStreamResponse().getmResponse() != null && mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().size() > 0
                && !mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().get(0).getVideoStreamId().equalsIgnoreCase(BrightcovePlayerManager.Companion.getInstance().getAttachedVideoOnPlayerId()))
                || (!TextUtils.isEmpty(previousEmbedCode) && mLiveVideoResponse != null && mLiveVideoResponse.getAudioStreamResponse() != null && mLiveVideoResponse.getAudioStreamResponse().getmResponse() != null && mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().size() > 0
                && !mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().get(0).getVideoStreamId().equalsIgnoreCase(previousEmbedCode))) {
            return true;
        }
        return false;
    }

    synchronized void initializeVideoCard() {
        // Shows the card only while the server time lies in [start, end) of the first doc; with a
        // start of 12:00 and an end of 13:00, a server time of 12:59:59 shows the card and
        // 13:00:00 removes it.
        if (mliveStreamResponse.getmResponse() != null && mliveStreamResponse.getmResponse().getDocs() != null && mliveStreamResponse.getmResponse().getDocs().size() > 0) {
            final Date startDate = parseLiveVideoTime(mliveStreamResponse.getmResponse().getDocs().get(0).getStartdate());
            final Date endDate = parseLiveVideoTime(mliveStreamResponse.getmResponse().getDocs().get(0).getEnddate());
            // Cleared so later buffering and resume logic does not treat this load as a PIP exit.
            VideoModalActivity.isExitFromPiP = false;

            if (startDate != null && endDate != null && mLiveVideoResponse.getAwsServerUtcTime().compareTo(startDate) >= 0 && mLiveVideoResponse.getAwsServerUtcTime().compareTo(endDate) < 0) {
                isLiveStreamAvailable = true;
                // Sizing also adds the bottom layout and scrolls the parent list to the top.
                setVideoPlayerSize(mliveStreamResponse.getmResponse().getDocs().get(0).getVideoDetails());
                if (checkToReplaceCurrentVideo()) {
                    // Later posts of initializeVideoCard run without the 500 ms delay.
                    delayDuration = 0;
                    mDoc = mliveStreamResponse.getmResponse().getDocs().get(0);
                    configureDoc();
                    if (getParentFragment() != null) {
                        ((NowFragment) getParentFragment()).updateSpotlightCardForLiveStream();
                        if (!liveVideoScrollStateChecked) {
                            ((NowFragment) getParentFragment()).checkUnitedNowscrollstate();
                        }
                        ((NowFragment) getParentFragment()).changeTopBarMatchDayForLiveVideo();
                    }
                    // Autoplay is withheld when the setting is off, the card is collapsed or the
                    // user stopped it; otherwise the card is shown expanded with the thumbnail.
                    if (!SettingsPreferences.getInstance().isVideoAutoPlay(mActivity) || isLiveStreamCollapsed || isLiveStreamStoppedByUser) {
                        mDoc.getState().startAutoPlaying = false;
                    } else {
                        mDoc.getState().startAutoPlaying = true;
                        if (cardView != null)
                            cardView.setVisibility(View.VISIBLE);
                        if (frameLayoutMainContent != null)
                            frameLayoutMainContent.setVisibility(View.VISIBLE);
                        if (framelayoutCloseImage != null)
                            framelayoutCloseImage.setVisibility(View.GONE);
                        mImageViewbackground.setContentDescription(mActivity.getResources().getString(R.string.accessibility_Videobtn).concat(", ").concat(mDoc.getTeaser()));
                        // The player frame stays out of accessibility until hideProgressBar makes
                        // it focusable during playback.
                        frameLayoutVelmenix.setFocusable(false);
                        frameLayoutVelmenix.setImportantForAccessibility(View
                                .IMPORTANT_FOR_ACCESSIBILITY_NO);
                    }

                    if (mDoc != null)
                        updateBackgroundImage(mDoc.getImageCropUrl(), mImageViewbackground);

                    // A timer live card is handled as focused in updateVideocard.
                    updateVideocard(getParentFragment() != null && ((NowFragment) getParentFragment()).isTimerLiveCard());
                } else {
                    // The same stream continues, so only its start and end times are refreshed on
                    // the existing doc.
                    mDoc.setLiveVideoStartTime(mliveStreamResponse.getmResponse().getDocs().get(0).getStartdate());
                    mDoc.setLiveVideoEndTime(mliveStreamResponse.getmResponse().getDocs().get(0).getEnddate());
                }
                // Recorded after either branch so the next poll compares against the stream now on
                // the card.
                previousEmbedCode = mDoc.getPlayerEmbedcode();
                textViewHeading.setText(mDoc.getHeadLine());
                // Built from the status label, the video label and the headline, for example
                // "Live, Video, Headline".
                relativeLayoutVideoCollapse.setContentDescription(mTextViewStatus.getText().toString().trim().concat(", ").concat(mActivity.getResources().getString(R.string.accessibility_Videobtn).concat(", ").concat(mDoc.getHeadLine())));
            } else {
                removeLiveCardResetRotation();
            }
            setStatusButtonOnTopBar();
        }
    }

    private void configureDoc() {
        // Normalises the doc whenever mDoc is replaced: an empty access type is derived from the
        // doc, mapped to the market's value, then the static flags are copied in and the remaining
        // fields are filled from the response by setLiveStreamResponeData.
        if (mDoc != null)
            if (mDoc.getContentaccessT().isEmpty())
                mDoc.setContentaccessT(mDoc.getContentAccessType(mDoc));
        if (mDoc != null && mDoc.getContentaccessT() != null) {
            mDoc.setContentaccessT(CommonUtils.getContentAccessTypeMarket(mDoc.getContentaccessT()));
        }
        mDoc.setLiveStreamStoppedByUser(isLiveStreamStoppedByUser);
        mDoc.setIsLiveStreamCollapsed(isLiveStreamCollapsed);
        mDoc.setLiveStreamPlaying(isLiveStreamPlaying);
        mDoc.setLiveStreamAvailable(isLiveStreamAvailable);
        setLiveStreamResponeData();
    }

    // to set data on bottom layout
    private void setupBottomLayoutView(View view) {
        // Runs posted after the bottom layout is added, so the views it looks up already exist;
        // nothing happens without a parent or doc.
        NowFragment nowFragment = (NowFragment) getParentFragment();
        if (nowFragment != null && mDoc != null) {
            if (view != null) {

                //* This is to show the bottom layout with modal and share button
                manuUtils = new ManuUtils(mRootView, nowFragment);
                // The sponsor icon is looked up before getSponsorNameUrl, which reads it.
                imageviewSponsor = view.findViewById(R.id.imageViewSponsor);
                getSponsorNameUrl();
                // Marks the doc to open in a modal and gives it the live video share URL before
                // ManuUtils wires the share and modal buttons.
                mDoc.setOpenedInModal(true);
                mDoc.setDestinationUrl(ManuUtils.getAppConfig().getAppConfigResponse().getUnitedNowLiveVideoShareDestUrl());
                manuUtils.setValues(mActivity, CommonUtils.getCardType(mDoc.getContentTypeText(), mDoc.getmVariantName()), mDoc, 0);

                shortHeadline = view.findViewById(R.id.textview_headline);
                if (shortHeadline != null)
                    shortHeadline.setText(mDoc.getHeadLine());

                TextView shortTeaser = view.findViewById(R.id.text_view_teaser);
                shortTeaser.setText(mDoc.getTeaser());

                //Below code for top time and live blink should enable
                mTextViewTime = view.findViewById(R.id.textview_time);
                // The time slot shows the "live" label and the dot blinks, since a live stream has
                // no duration to display.
                if (mTextViewTime != null) {
                    mTextViewTime.setVisibility(View.VISIBLE);
                    mTextViewTime.setText(R.string.live_caps);
                }
                liveViewDotBottom = view.findViewById(R.id.live_view_dot_bottom);
                if (liveViewDotBottom != null) {
                    liveViewDotBottom.setVisibility(View.VISIBLE);
                    if (blink != null)
                        liveViewDotBottom.startAnimation(blink);
                }
            }
        }
    }

    private void setVideoPlayerSize(VideoDetails videoDetails) {
        // Tablets in landscape get the player beside a side layout; other devices get a player
        // sized from the video details with the bottom layout below it, added only while the
        // fragment is attached because it uses getLayoutInflater.
        final NowFragment nowFragment = (NowFragment) getParentFragment();

        if(mActivity.getResources().getBoolean(R.bool.isTablet) && CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE) {
            CardRatio.getInstance(mActivity).setTabletLandscapePlayerDimension(frameLayoutVelmenix, framelayout_video);
            addLandscapeBottomLayout();
        } else {
            CardRatio.getInstance(mActivity).setVideoPlayerSize(framelayout_video, frameLayoutVelmenix, videoDetails, true);
            if (isAdded())
                addPortraitBottomLayout();
        }

        if (nowFragment != null) {
            // Every call also shows the parent's live bottom bar and scrolls its list to the top.
            nowFragment.setLiveStreamBottomBarVisibility(true);
            nowFragment.scrollToTop();
        }

    }

    // Check whether user is logged in and whether user is subscribed.... then update status on video card.
    public void updateVideocard(boolean hasFocus) {
        // Expanded path. Access is valid for FREE_TO_VIEW, for REGISTERED with a logged-in user,
        // and for ACCOUNT_SUBSCRIPTION with a purchased subscription; any other type is invalid.
        // Autoplay needs the doc to request it, not be completed, and the scroll state to be
        // checked.
        if (!mDoc.getIsLiveStreamCollapsed()) {
            if (NetworkUtility.isNetworkAvailable(getContext())) {
                String contentAccessType = mDoc.getContentaccessT();
                boolean isLoggedIn = CommonUtils.checkUserIsLoggedIn(getActivity());
                boolean isSubscribed = PaywallDataValidator.getInstance().checkPurchasedSubscription();
                boolean isValid;

                if (contentAccessType.equals(Constant.ContentAccessType.FREE_TO_VIEW.toString()) ||
                        (contentAccessType.equals(Constant.ContentAccessType.REGISTERED.toString()) && isLoggedIn) ||
                        (contentAccessType.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) && isSubscribed)) {
                    isValid = true;
                } else {
                    isValid = false;
                }
                // Valid access attaches a fresh player view; for English the login and
                // subscription rules are checked again before playback and the card collapses when
                // they fail.
                if (mDoc != null && mDoc.getState().startAutoPlaying && !mDoc.getState().videoCompleted && liveVideoScrollStateChecked) {

                    if (isValid) {
                        cardView.setVisibility(View.VISIBLE);
                        if (getParentFragment() != null) {
                            ((NowFragment) getParentFragment()).checkUnitedNowAutoPlayVideo(true);
                        }
                        addVelmenixPlayerSkinLayout();

                        if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                            if (mDoc != null && mDoc.getContentaccessT() != null && mDoc.getContentaccessT().equalsIgnoreCase(Constant.ContentAccessType.REGISTERED.toString())) {
                                if (!(CommonUtils.isUserLoggedIn(mActivity))) {
                                    collapseLiveVideoView();
                                    return;
                                }
                            } else if (mDoc != null && mDoc.getContentaccessT() != null && mDoc.getContentaccessT().equalsIgnoreCase(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())) {
                                // checkisExpiredSubscription returning 0 is treated like not being
                                // subscribed.
                                if (!CommonUtils.isUserLoggedIn(mActivity) || PaywallDataValidator.getInstance().checkisExpiredSubscription() == 0) {
                                    collapseLiveVideoView();
                                    return;
                                }
                            }
                        }
                        // Playback starts, then portrait is locked when device auto-rotate is off.
                        playLiveVideo();
                        if (!CommonUtils.isDeviceAutoRotateEnable(CurrentContext
                                .getInstance().getCurrentActivity()))
                            CommonUtils.lockOrientationInPortrait(mActivity);
                        if (imageViewPlay != null) {
                            imageViewPlay.setVisibility(View.GONE);
                        }
                        return;
                    } else {
                        collapseLiveVideoView();
                    }
                    return;
                }
                // It is to check if not startAutoPlaying then show thumbnail which is already being checked in else part.
                if (mDoc != null && !mDoc.getState().startAutoPlaying) {
                    // A doc that does not autoplay is collapsed first, and then the stopped state
                    // is applied with the caller's focus.
                    collapseLiveVideoView();
                }
                showStoppedState(hasFocus, false);

            } else {
                // Offline, the stopped state replaces the card only if nothing is playing.
                if (!isLiveStreamPlaying)
                    showStoppedState(hasFocus, true);
            }

        } else {
            // Collapsed path: the card stays visible as a strip and the doc is marked collapsed.
            cardView.setVisibility(View.VISIBLE);
            if (mDoc != null)
                mDoc.setIsLiveStreamCollapsed(true);
            showCollapsedView(hasFocus, false);
        }
    }

    private void playLiveVideo() {
        // Requires an embed code; hides the full-screen stop overlay and the timer card's bottom
        // layout, shows the video frame with a spinner, starts the player through onMediaPlay and
        // shows the close button.
        if (mDoc != null && mDoc.getPlayerEmbedcode() != null) {
            if (isFullscreenMode()) {
                RelativeLayout relativeLayout = mActivity.findViewById(R.id.relativeLayoutFullscreenStop);
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.GONE);
                }
            }
            if (getParentFragment() != null && ((NowFragment) getParentFragment()).isTimerLiveCard()) {
                hideBottomLayout();
            }
            if (viewDotCollapsedState != null && blink.hasStarted()) {
                viewDotCollapsedState.clearAnimation();
            }
            if (framelayout_video != null)
                framelayout_video.setVisibility(View.VISIBLE);
            relativeLayoutVideoCollapse.setVisibility(View.GONE);
            if (progressBar != null)
                progressBar.setVisibility(View.VISIBLE);
            onMediaPlay(frameLayoutVelmenix, brightcoveExoPlayerVideoView, mDoc, this, mDoc.getPlayerEmbedcode());
            if (framelayoutCloseImage != null)
                framelayoutCloseImage.setVisibility(View.VISIBLE);
        }
    }

    private BrightcoveExoPlayerVideoView getVelmenixPlayerSkinLayout(boolean isRefresh) {
        // isRefresh is not used; the shared player view is requested with false.
        return BrightcovePlayerManager.Companion.getInstance().getBrightcoveVideoView(false);
    }

    private void addVelmenixPlayerSkinLayout() {
        // Detaches any earlier player view before attaching the current shared one at index 0, so
        // the overlays in the frame stay above it. The view is cleared first to drop the previous
        // video's state.
        if (brightcoveExoPlayerVideoView != null) {
            if (frameLayoutVelmenix != null && frameLayoutVelmenix.getChildCount() > 0) {
                frameLayoutVelmenix.removeView(brightcoveExoPlayerVideoView);
                brightcoveExoPlayerVideoView = null;
            }
        }
        if (framelayoutCloseImage != null)
            framelayoutCloseImage.setVisibility(View.VISIBLE);
        brightcoveExoPlayerVideoView = getVelmenixPlayerSkinLayout(false);
        if (brightcoveExoPlayerVideoView != null && frameLayoutVelmenix != null) {
            brightcoveExoPlayerVideoView.clear();
            frameLayoutVelmenix.addView(brightcoveExoPlayerVideoView, 0);
            frameLayoutVelmenix.setTag(0);
        }
    }

    public void removeFullScreenStoppedState() {
        // Hides the full-screen container and both full-screen overlays without changing any
        // flags.
        if (mFullscreenFramelayout != null)
            mFullscreenFramelayout.setVisibility(View.GONE);
        RelativeLayout relativeLayout = mActivity.findViewById(R.id.relativeLayoutFullscreenStop);
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        RelativeLayout ended_video_fullScreenLayout = mActivity.findViewById(R.id.ended_video_fullScreenLayout);
        if (ended_video_fullScreenLayout != null) {
            ended_video_fullScreenLayout.setVisibility(View.GONE);
        }
    }

    public void exitFullScreenLayouts() {
        // Like removeFullScreenStoppedState, but an ended full-screen stream also clears its flag,
        // removes the card and restarts polling; the flag is cleared before loadLiveVideo because
        // that method returns early while it is set.
        if (mFullscreenFramelayout != null) {
            mFullscreenFramelayout.setVisibility(View.GONE);
        }
        RelativeLayout relativeLayout = mActivity.findViewById(R.id.relativeLayoutFullscreenStop);
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        if (liveVideoEndedFullscreen) {
            RelativeLayout ended_video_fullScreenLayout = mActivity.findViewById(R.id.ended_video_fullScreenLayout);
            if (ended_video_fullScreenLayout != null) {
                ended_video_fullScreenLayout.setVisibility(View.GONE);
            }
            liveVideoEndedFullscreen = false;
            removeLiveCardResetRotation();
            loadLiveVideo();
            liveVideoScrollStateChecked = true;
        }
    }

    private void setScreenOrientation() {
        if (mActivity == null) {
            return;
        }
        final WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);

        // Leaves full screen only when the display is in its natural rotation.
        if (windowManager == null || windowManager.getDefaultDisplay().getRotation() != Surface.ROTATION_0) {
            return; // don't take any action, not in default portrait mode
        }

        setFullScreenMode(false);
    }


    public void showStoppedState(boolean hasFocus, boolean animate) {
        // In full screen the stopped overlay is shown instead of touching the card.
        if (isFullscreenMode()) {
            showFullScreenStoppedState();
            setAccessbillityImportance();
            return;
        }
        exitFullScreenLayouts();
        // Timer cards and focused callers get the timer-style stopped state.
        if (getParentFragment() != null && (((NowFragment) getParentFragment()).isTimerLiveCard() || hasFocus)) {
            showStoppedStateForTimerLiveCard(animate);
            return;
        }
        // The caller's hasFocus is false at this point; it is replaced by the casting state, so a
        // casting card ends up collapsed.
        if (VideoModalActivity.isVideoCastingInProgress || isLiveVideoCasting) {
            hasFocus = true;
        } else {
            hasFocus = false;
        }
        showStoppedStateForNonTimerLiveCard(hasFocus, animate);
    }

    private void showFullScreenStoppedState() {

        RelativeLayout relativeLayout = mActivity.findViewById(R.id.relativeLayoutFullscreenStop);
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.VISIBLE);
            ImageView imageView = relativeLayout.findViewById(R.id.imageViewBackground);
            imageView.setContentDescription(mActivity.getResources().getString(R.string.accessibility_Videobtn).concat(", ").concat(mDoc.getTeaser()));
            ImageView imageViewPlay = relativeLayout.findViewById(R.id.imageViewPlay);
            if (mDoc != null)
                updateBackgroundImage(mDoc.getImageCropUrl(), imageView);

            View.OnClickListener mOnClickListener = view -> {
                if (!NetworkUtility.isNetworkAvailable(mActivity)) {
                    BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.subscription_no_internet), BottomDialog.NO_CONNECTION);
                    return;
                }
                isLiveStreamCollapsed = false;
                isLiveStreamStoppedByUser = false;
                if (mDoc != null) {
                    mDoc.setIsLiveStreamCollapsed(false);
                    mDoc.setLiveStreamStoppedByUser(isLiveStreamStoppedByUser);
                }
                this.onClick(view);
                if (getParentFragment() != null && ((NowFragment) getParentFragment()).isUpsellAvailable()) {
                    startUpsellLiveVideoTransitions(true);
                }
            };
            imageViewPlay.setOnClickListener(mOnClickListener);
            imageView.setOnClickListener(mOnClickListener);
            // The orientation sensor stays on so rotating back to portrait leaves full screen.
            BrightcovePlayerManager.Companion.getInstance().enableOrientationSensor(true);
        }
    }

    public void showStoppedStateForTimerLiveCard(boolean expandWithAnim) {
        // Card visibility follows stream availability; the card is then drawn as a focused strip.
        if (isLiveStreamAvailable)
            cardView.setVisibility(View.VISIBLE);
        else
            cardView.setVisibility(View.GONE);
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        showCollapsedView(true, expandWithAnim);
        if (getParentFragment() != null)
            ((NowFragment) getParentFragment()).updateSpotlightCardForLiveStream();
    }

    public void showStoppedStateForNonTimerLiveCard(boolean hasFocus, boolean expandWithAnim) {
        // While focused or before the scroll state is checked, the card is shown as a strip;
        // otherwise, when not casting, it is shown expanded with the thumbnail and play button and
        // the close button hidden.
        if (isLiveStreamAvailable)
            cardView.setVisibility(View.VISIBLE);
        else
            cardView.setVisibility(View.GONE);
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        if (hasFocus || !liveVideoScrollStateChecked) {
            showCollapsedView(false, expandWithAnim);
            return;
        }
        if (!VideoModalActivity.isVideoCastingInProgress) {
            relativeLayoutVideoCollapse.setVisibility(View.GONE);
            if (imageViewPlay != null)
                imageViewPlay.setVisibility(View.VISIBLE);
            if (framelayout_video != null)
                framelayout_video.setVisibility(View.VISIBLE);
            if (frameLayoutMainContent != null)
                frameLayoutMainContent.setVisibility(View.VISIBLE);
            if (mDoc != null)
                updateBackgroundImage(mDoc.getImageCropUrl(), mImageViewbackground);
            if (framelayoutCloseImage != null)
                framelayoutCloseImage.setVisibility(View.GONE);

            frameLayoutVelmenix.setFocusable(false);
            frameLayoutVelmenix.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    @Override
    public void didVideoAttached() {
        // Shows the spinner while the player attaches, then stops it again if the stream is gone,
        // the card is collapsed, or the user has left the Now tab or page index 1 of the home
        // pager while it attached.
        if (frameLayoutMainContent != null)
            frameLayoutMainContent.setVisibility(View.VISIBLE);
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
        if (mActivity != null && isFullscreenMode()) {
            mActivity.findViewById(R.id.livestream_fullscreen_progress_bar).setVisibility(View.VISIBLE);
        }
        if (!isLiveStreamAvailable || isLiveStreamCollapsed || (mActivity != null && ((HomeActivity) mActivity).getCurrentSelectedTab() != R.id.unitedNowItem) || (mActivity != null && ((HomeActivity) mActivity).getmBinding().viewpager.getCurrentItem() != 1)) {
            stopCurrentVideo();
        }
    }

    @Override
    public void startedPlaying() {
        // Starts muted; hideProgressBar unmutes once the first frame plays.
        BrightcovePlayerManager.Companion.getInstance().mutePlayer(true);
        isLiveStreamPlaying = true;
        isLiveStreamPlayingNow = true;
        mDoc.getState().isPaused = false;
        isLiveStreamStoppedByUser = false;
        isLiveStreamPlayed = true;
        if (!isLiveStreamAvailable && isLiveStreamCollapsed && (mActivity == null || ((HomeActivity) mActivity).getCurrentSelectedTab() != R.id.unitedNowItem) && mActivity != null) {
            ((HomeActivity) mActivity).getmBinding().viewpager.getCurrentItem();
        }
        // A collapsed card must not play out of sight, so playback is paused.
        if (isLiveStreamCollapsed) {
            BrightcovePlayerManager.Companion.getInstance().pause();
        }
    }

    @Override
    public void didPlay() {
        hideProgressBar();
    }

    private void hideProgressBar() {
        // Called when playback really begins: unmutes, hides the full-screen stop overlay and the
        // thumbnail, makes the player frame focusable with a spoken description, shows the close
        // button and hides both spinners.
        BrightcovePlayerManager.Companion.getInstance().mutePlayer(false);
        if (isFullscreenMode()) {
            RelativeLayout relativeLayout = mActivity.findViewById(R.id.relativeLayoutFullscreenStop);
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
            }
        }
        frameLayoutVelmenix.setFocusable(true);
        frameLayoutVelmenix.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        frameLayoutVelmenix.setContentDescription("Playing ".concat(mDoc.getTeaser()).concat(" Double Tap to Stop"));

        if (frameLayoutMainContent != null)
            frameLayoutMainContent.setVisibility(View.GONE);
        if (framelayoutCloseImage != null)
            framelayoutCloseImage.setVisibility(View.VISIBLE);
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        if (mActivity != null && isFullscreenMode()) {
            mActivity.findViewById(R.id.livestream_fullscreen_progress_bar).setVisibility(View.GONE);
        }
    }

    @Override
    public void pausedPlaying() {
        // Ignored while the PIP activity is open or while casting, since the player is then shown
        // elsewhere. Otherwise the doc is marked paused and stopped by the user, the player is
        // stopped, and an expanded card shows its stopped state.
        if (!LiveVideoPIPActivity.isPIPActivityOpened && !isLiveVideoCasting) {
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
            if (mActivity != null && isFullscreenMode()) {
                mActivity.findViewById(R.id.livestream_fullscreen_progress_bar).setVisibility(View.GONE);
            }
            mDoc.getState().startAutoPlaying = false;
            mDoc.getState().isPaused = true;
            isLiveStreamStoppedByUser = true;
            if (!isLiveVideoCasting) {
                stopCurrentVideo();
            }
            boolean isTimerLiveCard = getParentFragment() != null && (((NowFragment) getParentFragment()).isTimerLiveCard());
            boolean focus = isTimerLiveCard;
            if (!isLiveStreamCollapsed) {
                showStoppedState(focus, focus);
            }
            // A timer card with an upsell brings the strip back after the pause.
            if (isTimerLiveCard && ((NowFragment) getParentFragment()).isUpsellAvailable())
                startUpsellLiveVideoTransitions(false);
        }
        // The podcast mini player resumes its audio whether or not the branch above ran.
        if (PodCastPlayerFragment.isInMiniPlayer) {
            BrightcoveAudioPlayerManager.Companion.getInstance().getBrightcoveVideoView().getEventEmitter().emit("play");
        }
    }

    @Override
    public void adSkipped() {
    }

    @Override
    public void errorOccured(String error) {
        // A player error is handled the same way as a pause.
        pausedPlaying();
    }

    @Override
    public void stoppedPlaying() {
        // Shows the stopped state, disables autoplay and restores the activity's video
        // orientation.
        isLiveStreamPlaying = false;
        showStoppedState(getParentFragment() != null && ((NowFragment) getParentFragment()).isTimerLiveCard(), false);
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        if (mActivity != null && isFullscreenMode()) {
            mActivity.findViewById(R.id.velmenix_fullscreen_progress_bar).setVisibility(View.GONE);
        }
        mDoc.getState().startAutoPlaying = false;
        CommonUtils.handleVideoOrientation(mActivity);


        // Handling sensor movements, for landscape mode from portrait displaying issue
        if ((mActivity != null && !mActivity.getResources().getBoolean(R.bool.isTablet))) {
            // On phones the sensor is switched off and portrait is requested when the screen is
            // not already portrait.
            BrightcovePlayerManager.Companion.getInstance().enableOrientationSensor(false);
            if (CommonUtils.getScreenOrientation(mActivity) != Configuration.ORIENTATION_PORTRAIT) {
                mActivity.setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    public void seekStarted() {
    }

    @Override
    public void seekCompleted() {
    }

    @Override
    public void completedPlaying() {
        // The doc is marked completed, so onClick and updateVideocard will not start it again; the
        // keep-screen-on flag is cleared and any PIP window is closed.
        showStoppedState(getParentFragment() != null && ((NowFragment) getParentFragment()).isTimerLiveCard(), false);
        isLiveStreamPlaying = false;
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        if (mActivity != null && isFullscreenMode()) {
            mActivity.findViewById(R.id.livestream_fullscreen_progress_bar).setVisibility(View.GONE);
        }
        mDoc.getState().videoCompleted = true;
        setKeepScreenOnFlag(false);
        if (LiveVideoPIPActivity.isPIPActivityOpened) {
            PIPUtils.Companion.closePIPmodeIfAvailable();
        }
    }

    @Override
    public void adStarted() {
        // The thumbnail is hidden and sound enabled while an ad plays; adCompleted restores the
        // thumbnail and spinner until the stream itself plays.
        BrightcovePlayerManager.Companion.getInstance().mutePlayer(false);
        mImageViewbackground.setVisibility(View.GONE);
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void adCompleted() {
        mImageViewbackground.setVisibility(View.VISIBLE);
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void bufferingStarted() {
        LoggerUtils.e("buffering", "buffering22");
        // Buffering counts as the stream having been played.
        VideoModalActivity.isExitFromPiP = false;
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
        if (mActivity != null && isFullscreenMode()) {
            mActivity.findViewById(R.id.livestream_fullscreen_progress_bar).setVisibility(View.VISIBLE);
        }

        isLiveStreamPlayed = true;
    }

    @Override
    public void buffering() {
        LoggerUtils.e("buffering", "buffering");
    }

    @Override
    public void bufferingCompleted() {
        LoggerUtils.e("buffering", "buffering11");
        if (frameLayoutMainContent != null)
            frameLayoutMainContent.setVisibility(View.GONE);
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        if (mActivity != null && isFullscreenMode()) {
            mActivity.findViewById(R.id.livestream_fullscreen_progress_bar).setVisibility(View.GONE);
        }
        // When the flags say the stream should be playing but the player is not, playback restarts
        // and jumps to the live edge so a stall does not leave the viewer behind live time.
        if (isLiveStreamPlaying && isLiveStreamPlayingNow && !(mDoc.getState().isPaused) && !isLiveStreamStoppedByUser && !BrightcovePlayerManager.Companion.getInstance().isPlaying()) {

            BrightcovePlayerManager.Companion.getInstance().play();
            BrightcovePlayerManager.Companion.getInstance().seekToLive();
        }
    }

    @Override    public void onFullScreen(boolean isFullScreen) {
        // On entering full screen the orientation is recorded. On leaving, a different orientation
        // or a pending rebuild refreshes the parent list when playing, or recreates the activity
        // when not; for example entering in portrait and leaving in landscape takes this path.
        int orientation = getResources().getConfiguration().orientation;
        if (isFullScreen){
            mFullScreenEnabledOrientation = orientation;
            setAccessbillityImportance();
            return;
        } else if (!isFullScreen && (mRecreateUi || mFullScreenEnabledOrientation != orientation)) {
            if (isLiveStreamPlaying) { //Live Video (Expanded Mode) .
                final NowFragment nowFragment = (NowFragment) getParentFragment();
                if (nowFragment != null) {
                    nowFragment.mRecyclerView.post(() -> nowFragment.mNowScreenAdapter.notifyDataSetChanged());
                }
            } else {
                mActivity.recreate();
            }
            mRecreateUi = false;
        }
        // Leaving full screen with the button while still in landscape is treated as a pause.
        if (isLiveStreamPlaying && !(mActivity.isChangingConfigurations()) && CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE && BrightcovePlayerManager.Companion.getInstance().fullscreenButtonClicked()) {
            liveVideoFullScreen = false;
            pausedPlaying();
            final NowFragment nowFragment = (NowFragment) getParentFragment();
            if (nowFragment != null)
                nowFragment.mRecyclerView.post(() -> nowFragment.mNowScreenAdapter.notifyDataSetChanged());
        }
    }

    public static boolean isFullscreenMode() {
        // Full screen is true when the player reports it, when it was requested through
        // setFullScreenMode, or while an ended-stream overlay is shown.
        return (BrightcovePlayerManager.Companion.getInstance().isInFullScreen()) || (liveVideoFullScreen) || liveVideoEndedFullscreen;
    }

    public static void setFullScreenMode(boolean isFullScreen) {
        // Only applied while Constant.isUnitedNow is set.
        if (Constant.isUnitedNow) {
            BrightcovePlayerManager.Companion.getInstance().setFullscreen(isFullScreen);
            liveVideoFullScreen = isFullScreen;
        }
    }

    public static String liveStreamPlayedTime(Date videoStopDate) {
        // Returns the seconds watched between the stored start and stop times, formatted with two
        // decimals; for example 65250 ms gives "65.25" and 500 ms gives ".50". A null argument
        // keeps the stored stop time, and a missing start or stop yields "0".
        if (videoStopDate != null)
            mLiveStreamUserStopTime = videoStopDate;
        if (mLiveStreamUserStartTime == null || mLiveStreamUserStopTime == null) {
            return "0";
        }

        // Seconds between the user's start and stop times
        double duration = (double) (mLiveStreamUserStopTime.getTime() - mLiveStreamUserStartTime.getTime()) / 1000;
        return new DecimalFormat("##.00").format(duration);
    }

    /**
     * Set by enablePlayifPIPExit after PIP closes; the next non-animated showCollapsedView plays
     * instead of showing the strip, and a focused collapse clears it.
     */
    private Boolean isLivePipExitinTimer = false;

    @Override
    public void onPause() {
        super.onPause();
        try {
            // With PIP supported, pausing keeps playback alive for the PIP window.
            if (PIPUtils.Companion.isPIPAvailable()) {
                return;
            }

            if (CurrentContext.getInstance() != null && CurrentContext.getInstance().getCurrentActivity() != null && CurrentContext.getInstance().getCurrentActivity().getContentResolver() != null) {
                CurrentContext.getInstance().getCurrentActivity().getContentResolver().unregisterContentObserver(rotationObserver);
            }

            // Portrait is locked when the app goes to the background outside full screen.
            if (!isFullscreenMode()) {
                if (CurrentContext.getInstance() != null && CurrentContext.getInstance().getCurrentActivity() != null)
                    CommonUtils.lockOrientationInPortrait(CurrentContext.getInstance().getCurrentActivity());
            }

            // Teardown is skipped if resume setup never ran, the PIP icon was pressed, a cast is
            // active or the podcast live stream is playing.
            if (!(isLiveFragResumedCalled) || LiveVideoPIPActivity.isLivePIPIconClicked ||
                    VideoModalActivity.isVideoCastingInProgress || PodCastLiveVideoFragment.isPodcastLiveStreamPlaying) {
                return;
            }

            BrightcovePlayerManager.Companion.getInstance().pause();

            // The flags are written into the doc and the doc back into slot 0 of the response,
            // then cached in the view model, so the next resume or setupDefaults restores the same
            // state.
            isLiveStreamPlaying = false;
            if (mDoc != null) {
                if (mDoc.getState() != null) {
                    mDoc.getState().startAutoPlaying = false;
                    mDoc.setLiveStreamStoppedByUser(isLiveStreamStoppedByUser);
                    mDoc.setLiveStreamAvailable(isLiveStreamAvailable);
                    mDoc.setLiveStreamPlaying(isLiveStreamPlaying);
                    mDoc.setIsLiveStreamCollapsed(isLiveStreamCollapsed);
                    if (mLiveVideoResponse != null) {
                        if (mliveStreamResponse != null && mliveStreamResponse.getmResponse() != null && mliveStreamResponse.getmResponse().getDocs() != null && !mliveStreamResponse.getmResponse().getDocs().isEmpty()) {
                            mliveStreamResponse.getmResponse().getDocs().set(0, mDoc);
                        }
                    }
                }
            }
            // Polling stops while paused; resumeLiveVideoOnFragmentVisible restarts it.
            if (mSubscription != null) {
                mSubscription.clear();
                mSubscription.dispose();
                mSubscription = null;
            }
            isLiveFragResumedCalled = false;
            if (viewModel != null)
                viewModel.setLiveVideoResponse(mLiveVideoResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered in resumeLiveVideoOnFragmentVisible and removed in onPause and onDestroy. It reacts to the
     * system auto-rotate setting.
     */
    private final ContentObserver rotationObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            // Auto-rotate on enables the orientation sensor while playing or on tablets.
            // Auto-rotate off disables it and locks phones to portrait, while tablets keep their
            // current orientation and, in full screen, mark the UI for a rebuild on exit.
            if (CommonUtils.isDeviceAutoRotateEnable(CurrentContext.getInstance().getCurrentActivity())) {
                if (isLiveStreamPlaying || mActivity.getResources().getBoolean(R.bool.isTablet)) {
                    BrightcovePlayerManager.Companion.getInstance().enableOrientationSensor(true);
                }
            } else {
                BrightcovePlayerManager.Companion.getInstance().enableOrientationSensor(false);
                if (!mActivity.getResources().getBoolean(R.bool.isTablet)) {
                    CurrentContext.getInstance().getCurrentActivity().setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
                } else {

                    if (isFullscreenMode()) {
                        mRecreateUi = true;
                    }
                    int orientation = mActivity.getResources().getConfiguration().orientation;
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        CurrentContext.getInstance().getCurrentActivity().setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
                    } else {
                        CurrentContext.getInstance().getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }
            }
        }
    };


    private void showUpsellonScreenResume() {
        // Only on page 0 of the Now pager inside the Now tab: a timer card that is expanded and
        // playing keeps its upsell visible with leftover fade animations cleared. Strip child
        // animations are cleared as well, then checkBothStrip hides the upsell if the strip is
        // visible too.
        Fragment fragment = getParentFragment();
        if (fragment instanceof NowFragment && fragment.getParentFragment() instanceof NowWrapperFragment && ((NowWrapperFragment) fragment.getParentFragment()).viewPager.getCurrentItem() == 0 && HomeFragment.mCurrentSelectedTabId == R.id.unitedNowItem) {
            NowFragment nowFragment = (NowFragment) fragment;
            if (nowFragment.isUpsellAvailable() && nowFragment.isTimerLiveCard() && !isLiveStreamCollapsed && isLiveStreamPlaying) {
                View upsellView = nowFragment.getUpsellView();
                for (int i = 0; i < ((ViewGroup) upsellView).getChildCount(); i++) {
                    ((ViewGroup) upsellView).getChildAt(i).clearAnimation();
                }
                upsellView.setVisibility(View.VISIBLE);
            }
        }
        if (relativeLayoutVideoCollapse != null) {
            for (int i = 0; i < ((ViewGroup) relativeLayoutVideoCollapse).getChildCount(); i++) {
                ((ViewGroup) relativeLayoutVideoCollapse).getChildAt(i).clearAnimation();
            }
        }
        checkBothStrip();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoModalActivity.isExitFromPiP = false;
        try {
            // A recorded cast collapses the card. Otherwise, on HomeActivity outside explore with
            // no PIP window, the resume setup runs again.
            SharedPreferences castPref = mActivity.getSharedPreferences("castpref", Context.MODE_PRIVATE);
            boolean isCastingInProgressFromPref = castPref.getBoolean("isCastingInProgressFromPref", false);
            if (isCastingInProgressFromPref) {
                Constant.isExploreScreen = false;
                collapseLiveVideoView();
            } else {
                if (mActivity instanceof HomeActivity && !Constant.isExploreScreen && !LiveVideoPIPActivity.isPIPActivityOpened) {
                    isLiveFragResumedCalled = false;
                    resumeLiveVideoOnFragmentVisible();
                    // After the PIP close button, the scroll state is marked checked and the embed
                    // code cleared so the card is rebuilt and expanded without starting playback.
                    if (LiveVideoPIPActivity.isPIPActivityClosedOnResume) {
                        // Handle the case when user press PIP crossButton so now make it to default state, either playing or collaspse as previous.
                        LiveVideoPIPActivity.isPIPActivityClosedOnResume = false;
                        liveVideoScrollStateChecked = true;
                        previousEmbedCode = "";
                        expandLiveVideoView(false);
                    }
                }

                // A pending live video deep link is consumed once and starts playback through the
                // thumbnail's click path, with the subscription flag set first.
                if (Constant.IS_LIVE_VIDEO_DEEPLINK) {
                    Constant.subscriptionRequired = true;
                    Constant.IS_LIVE_VIDEO_DEEPLINK = false;
                    mImageViewbackground.performClick();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(mDoc != null){
            setStatusButtonOnTopBar();
        }
    }

 public void resumeLiveVideoOnFragmentVisible() {
        // The parent is given this instance, since the fragment may have been recreated by
        // rotation.
        if(getParentFragment()!= null){
            ((NowFragment) getParentFragment()).updateLiveFragmentInstanceOnOrientationChange(this);
        }
        Fragment fragment = (getParentFragment() != null) ? getParentFragment().getParentFragment() : null;
        // Runs once per resume, and only on page 0 of the Now pager inside the Now tab.
        if (!(isLiveFragResumedCalled) && fragment instanceof NowWrapperFragment
                && ((NowWrapperFragment) fragment).viewPager.getCurrentItem() == 0 && HomeFragment.mCurrentSelectedTabId == R.id.unitedNowItem) {
       BrightcovePlayerManager.Companion.getInstance().setActivity(CurrentContext.getInstance().getCurrentActivity());
            if (!isFullscreenMode()) {
                if (mActivity != null)
                    mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Outside full screen, leftover full-screen flags and overlays are removed and
                // portrait is locked.
                removeFullScreenStoppedState();

                CommonUtils.lockOrientationInPortrait(mActivity);
            }

            // Unregistering before registering keeps a single registration of the auto-rotate
            // observer.
            CurrentContext.getInstance().getCurrentActivity().getContentResolver().unregisterContentObserver(rotationObserver);
            CurrentContext.getInstance().getCurrentActivity().getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                    true, rotationObserver);


            if (viewModel != null) {
                if (viewModel.getLiveVideoResponse() != null) {
                    // The cached first doc is configured again from the current static flags; an
                    // expanded card is set to autoplay and no longer counts as stopped by the
                    // user.
                    if (viewModel.getLiveVideoResponse().getEpgLiveStreamResponse() != null && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse() != null && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs() != null && !viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().isEmpty()){
                        if (viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().get(0) != null) {
                            mDoc = viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().get(0);
                            configureDoc();
                        }
                    }
                    if (!isLiveStreamCollapsed) {
                        if (mDoc != null) {
                            mDoc.getState().startAutoPlaying = true;
                            mDoc.getState().isPaused = false;
                        }

                        isLiveStreamStoppedByUser = false;
                    }

                    // Replaying the cached response rebuilds the card at once, before the first
                    // poll answers.
                    onHandleResponse(viewModel.getLiveVideoResponse());

                    if (linearLayoutBottom != null) {
                        if (isBottomVisible)
                            linearLayoutBottom.setVisibility(View.VISIBLE);
                        else
                            linearLayoutBottom.setVisibility(View.GONE);
                    }
                }
            }
            // Polling restarts, and the flag prevents this block from running again until onPause.
            loadLiveVideo();
            isLiveFragResumedCalled = true;
        }
        showUpsellonScreenResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A stream that ended in full screen brings the spotlight back.
        if (liveVideoEndedFullscreen && !isLiveStreamAvailable && getParentFragment() != null) {
            ((NowFragment) getParentFragment()).getSpotlightBack();
        }

        // With a stream available, the player is resized for the new configuration and rotation
        // analytics run when auto-rotate is on. In portrait, a card stopped by the user shows its
        // stopped UI, full-screen overlays are removed, phones are locked to portrait and an
        // expanded card keeps its upsell visible.
        if (isLiveStreamAvailable) {
            LiveVideoResponse response = viewModel.getLiveVideoResponse();
            if (response != null && response.getEpgLiveStreamResponse() != null &&
                    response.getEpgLiveStreamResponse().getmResponse() != null &&
                    response.getEpgLiveStreamResponse().getmResponse().getDocs() != null && !response.getEpgLiveStreamResponse().getmResponse().getDocs().isEmpty() &&
                    response.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getVideoDetails() != null &&
                    mActivity != null) {
                setVideoPlayerSize(response.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getVideoDetails());

                if (CommonUtils.isDeviceAutoRotateEnable(mActivity))
                    getCurrentOrientationChanges(newConfig.orientation);
            }
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (mDoc != null && !mDoc.getState().startAutoPlaying && isLiveStreamStoppedByUser) {
                    mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    boolean timerlivecard = getParentFragment() != null && (((NowFragment) getParentFragment()).isTimerLiveCard() || ((NowFragment) getParentFragment()).isTimerLiveCard());
                    if (timerlivecard)
                        showStoppedStateForTimerLiveCard(false);
                    else showStoppedStateForNonTimerLiveCard(false, false);
                }
                removeFullScreenStoppedState();
                if (mActivity != null && !mActivity.getResources().getBoolean(R.bool.isTablet)) {
                    CurrentContext.getInstance().getCurrentActivity().setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
                }
                if (!isLiveStreamCollapsed && getParentFragment() != null && ((NowFragment) getParentFragment()).isUpsellAvailable() && ((NowFragment) getParentFragment()).getUpsellView() != null) {
                    ((NowFragment) getParentFragment()).getUpsellView().setVisibility(View.VISIBLE);
                }
            }
        } else if (mActivity != null) {
            // Without a stream, full-screen layouts are cleared and portrait is locked.
            exitFullScreenLayouts();
            CommonUtils.lockOrientationInPortrait(mActivity);
        }
        checkBothStrip();
    }

    private void getCurrentOrientationChanges(int orientation) {
        // Splits a playing session into two analytics sessions on rotation: a stop event is sent
        // under the previous window label, the start time is reset, then a play event is sent
        // under the new label. mPlayWindow is switched between the two events, so each reads a
        // different value from getPlayWindow.
        try {
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    if (isLiveStreamPlaying) {
                        mPlayWindow = "Landscape"; //Getting the previous play window
                        mLiveStreamUserStopTime = DateTimeUtility.getCurrentDateInDateFormat();
                        viewModel.setmLiveStreamStopDate(mLiveStreamUserStopTime);
                        sendAnalyticsEvent(AnalyticsEvent.EventType.EVENT_VIDEO_STOP.toString()); //Sending analytics for stop event, for orientation change from landscape to portrait
                        resetLiveStreamUserStartTime(); //Re-setting the start time as video will continue play
                        mPlayWindow = "Portrait";
                        sendAnalyticsEvent(AnalyticsEvent.EventType.EVENT_VIDEO_PLAY.toString()); //Sending analytics for start event, for orientation change from landscape to portrait
                    }
                    // Rotating to portrait from full screen hides the full-screen container and
                    // stop overlay, shows the stopped card if not playing and makes the main
                    // content accessible again.
                    if (isFullscreenMode()) {
                        if (mFullscreenFramelayout != null)
                            mFullscreenFramelayout.setVisibility(View.GONE);
                        // this is added to hide UI when use live video in fullscreen and rotate the device
                        if (isFullscreenMode()) {
                            RelativeLayout relativeLayout = mActivity.findViewById(R.id.relativeLayoutFullscreenStop);
                            if (relativeLayout != null) {
                                relativeLayout.setVisibility(View.GONE);
                            }
                        }
                        if (!isLiveStreamPlaying) {
                            showStoppedState((getParentFragment() != null && ((NowFragment) getParentFragment()).isTimerLiveCard()), false);
                        }
                        if (mActivity != null) {
                            FrameLayout frameLayout = mActivity.
                                    findViewById(R.id.framelayout_main_content);
                            if (frameLayout != null)
                                frameLayout.
                                        setImportantForAccessibility(View.
                                                IMPORTANT_FOR_ACCESSIBILITY_YES);
                        }


                        // Clears the ended fullscreen layout when a video that ended in landscape is rotated to portrait
                        if (liveVideoEndedFullscreen) {
                            RelativeLayout ended_video_fullScreenLayout = mActivity.findViewById(R.id.ended_video_fullScreenLayout);
                            if (ended_video_fullScreenLayout != null)
                                ended_video_fullScreenLayout.setVisibility(View.GONE);
                            liveVideoEndedFullscreen = false;
                            removeLiveCardResetRotation();
                            loadLiveVideo();

                        }
                    } else {
                        // Outside full screen the card is redrawn as stopped or, when collapsed,
                        // as a strip in the timer card's colour.
                        if (!isLiveStreamCollapsed) {
                            showStoppedState(false, false);
                        } else {
                            boolean isTimerLiveCard = getParentFragment() != null && ((NowFragment) getParentFragment()).isTimerLiveCard();
                            showCollapsedView(isTimerLiveCard, false);
                        }
                    }
                    break;
                case Configuration.ORIENTATION_LANDSCAPE: // Sending analytics for stop event in portrait and start event in landscape
                    if (isLiveStreamPlaying) {
                        mPlayWindow = "Portrait"; //Getting the previous play window
                        mLiveStreamUserStopTime = DateTimeUtility.getCurrentDateInDateFormat();
                        viewModel.setmLiveStreamStopDate(mLiveStreamUserStopTime);
                        sendAnalyticsEvent(AnalyticsEvent.EventType.EVENT_VIDEO_STOP.toString());
                        resetLiveStreamUserStartTime(); //Re-setting the start time as video will continue play
                        mPlayWindow = "Landscape";
                        sendAnalyticsEvent(AnalyticsEvent.EventType.EVENT_VIDEO_PLAY.toString());
                    }
            }
        } catch (Exception e) {
            LoggerUtils.e("VELMENIX issue ==>", e.toString());
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling and the countdown, and unregisters the observer through the application's
        // resolver, which works after the current activity is gone.
        if (mSubscription != null) {
            mSubscription.clear();
            mSubscription.dispose();
            mSubscription = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        ManUApplication.getInstance().getContentResolver().unregisterContentObserver(rotationObserver);
    }

    private void updateBackgroundImage(final ImageCrop imageCrop, ImageView imageViewBg) {
        // The image size is chosen for the player frame's layout width and height; a null URL or
        // any exception falls back to a placeholder colour. The content description is set in
        // every case and reads the doc's teaser.
        try {
            String imageUrl = CardRatio.getInstance(mActivity).getAbsoluteImageRatio(imageCrop, frameLayoutVelmenix.getLayoutParams().width, frameLayoutVelmenix.getLayoutParams().height);
            if (imageUrl != null) {
                GlideUtilities.getInstance().loadImage(mActivity, imageUrl, imageViewBg);
            } else {
                imageViewBg.setBackgroundResource(R.color.rectangular_placeholder_background);
            }
        } catch (Exception e) {
            imageViewBg.setBackgroundResource(R.color.rectangular_placeholder_background);
            CommonUtils.catchException("Load BackgroundImage", e.getMessage());
        }
        imageViewBg.setContentDescription(mActivity.getResources().getString(R.string.accessibility_Videobtn).concat(", ").concat(mDoc.getTeaser()));
    }

    @Override
    public void onMediaComplete(int Position) {
    }

    @Override
    public void onMediaPlayCLicked(int position) {
        // If the player holds a different video, that one is stopped first; a doc with a non-empty
        // embed code is then marked to autoplay.
        if (BrightcovePlayerManager.Companion.getInstance().isInitialised() && BrightcovePlayerManager.Companion.getInstance().getAttachedVideoOnPlayerId() != null && !mDoc.getPlayerEmbedcode().equals(BrightcovePlayerManager.Companion.getInstance().getAttachedVideoOnPlayerId())) {
            stopCurrentVideo();
        }
        if (mDoc != null && mDoc.getPlayerEmbedcode() != null && !mDoc.getPlayerEmbedcode().isEmpty()) {
            mDoc.getState().startAutoPlaying = true;
        }
    }

    @Override
    public void onMoreInfoClicked(int position, boolean isVideo) {
    }

    public void stopCurrentVideo() {
        // Stops the live stream and records the stop time. In full screen, the activity's
        // container is looked up again 100 ms later, hidden and emptied, and only if the field was
        // already set.
        if (mDoc != null && mDoc.getState() != null) {
            mDoc.getState().startAutoPlaying = false;
        }
        if (isFullscreenMode()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mFullscreenFramelayout != null) {
                        mFullscreenFramelayout = mActivity.findViewById(R.id.framelayout_youtube_video);
                        mFullscreenFramelayout.setVisibility(View.GONE);
                        mFullscreenFramelayout.removeAllViews();
                    }
                }
            }, 100);
        }

        mLiveStreamUserStopTime = DateTimeUtility.getCurrentDateInDateFormat();
        viewModel.setmLiveStreamStopDate(mLiveStreamUserStopTime);
        // Only a playing video has a player to pause or stop
        if (isLiveStreamPlaying && isLiveStreamPlayingNow) {
            // In portrait or while casting the player is paused so it can resume; in landscape it
            // is stopped.
            if (CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_PORTRAIT || VideoModalActivity.isVideoCastingInProgress) {
                BrightcovePlayerManager.Companion.getInstance().pause();
            } else {
                BrightcovePlayerManager.Companion.getInstance().stop();
            }
        }
        isLiveStreamPlaying = false;
        isLiveStreamPlayingNow = false;
        setKeepScreenOnFlag(false);
    }

    //Media Play and Pause
    @Override
    public void onMediaPlay(FrameLayout videoViewParentLayout, BrightcoveExoPlayerVideoView brightcoveExoPlayer, Object
            mediaItem, MultiMediaPlayListener multiMediaPlayListener, String embedCode) {

        // For English, REGISTERED content needs a logged-in user and ACCOUNT_SUBSCRIPTION needs
        // login and a non-zero expiry check; otherwise the method returns without playing.
        try {
            if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE) && (mDoc != null && mDoc.getContentaccessT() != null && mDoc.getContentaccessT().equalsIgnoreCase(Constant.ContentAccessType.REGISTERED.toString()))) {
                if (!(CommonUtils.isUserLoggedIn(mActivity))) {
                    return;
                }
            } else if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE) && (mDoc != null && mDoc.getContentaccessT() != null && mDoc.getContentaccessT().equalsIgnoreCase(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()))) {
                if (!CommonUtils.isUserLoggedIn(mActivity) || PaywallDataValidator.getInstance().checkisExpiredSubscription() == 0) {
                    return;
                }
            }
            Fragment fragment = (getParentFragment() != null) ? getParentFragment().getParentFragment() : null;

            // Plays only while the user is on page 0 of the Now pager inside the Now tab, the home
            // pager shows item 1 and the app is in the foreground.
            if (fragment != null && fragment instanceof NowWrapperFragment && ((NowWrapperFragment) fragment).viewPager.getCurrentItem() == 0 && HomeFragment.mCurrentSelectedTabId == R.id.unitedNowItem && mActivity != null && ((HomeActivity) mActivity).getmBinding().viewpager.getCurrentItem() == 1 && ManUApplication.getInstance().isAppInForeground()) {
                BrightcovePlayerManager.Companion.getInstance().setActivity(mActivity);
                // The default orientation is landscape on tablets and portrait on phones.
                BrightcovePlayerManager.Companion.getInstance().setDefaultActivityOrientation(getResources().getBoolean(R.bool.isTablet) ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT);
                BrightcovePlayerManager.Companion.getInstance().enableOrientationSensor(true);

                // A different attached video is replaced through init; when the same video or no
                // video is attached, init is followed by an explicit start. In both cases the
                // player is registered for PIP from HomeActivity.
                if (brightcoveExoPlayer != null && BrightcovePlayerManager.Companion.getInstance().isInitialised() && !embedCode.equals(BrightcovePlayerManager.Companion.getInstance().getAttachedVideoOnPlayerId())) {
                    BrightcovePlayerManager.Companion.getInstance().init(mActivity, videoViewParentLayout, brightcoveExoPlayer, mediaItem, multiMediaPlayListener, embedCode, true, false, "UNITED NOW");

                    if (brightcoveExoPlayer != null) {
                        if (mActivity instanceof HomeActivity) {
                            PictureInPictureManager.getInstance().registerActivity(mActivity, brightcoveExoPlayer);
                        }
                    }

                } else if (brightcoveExoPlayer != null) {
                    BrightcovePlayerManager.Companion.getInstance().init(mActivity, videoViewParentLayout, brightcoveExoPlayer, mediaItem, multiMediaPlayListener, embedCode, true, false, "UNITED NOW");
                    brightcoveExoPlayer.start();
                    if (brightcoveExoPlayer != null) {
                        if (mActivity instanceof HomeActivity) {
                            PictureInPictureManager.getInstance().registerActivity(mActivity, brightcoveExoPlayer);
                        }
                    }
                }

                if (BrightcovePlayerManager.Companion.getInstance().isInitialised())
                    BrightcovePlayerManager.Companion.getInstance().mutePlayer(false);


                // Starting in landscape enters full screen and removes tooltips; starting in
                // portrait leaves any full screen the player reports.
                if ((BrightcovePlayerManager.Companion.getInstance().isInitialised()) && CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE) {
                    setFullScreenMode(true);
                    ManuUtils.removeToolTip(mActivity);
                }else if(BrightcovePlayerManager.Companion.getInstance().isInFullScreen()) {
                    setFullScreenMode(false);
                }
                // Opens a new analytics session: the start time is recorded, the stop time cleared
                // and both saved in the view model, and the screen is kept on.
                mLiveStreamUserStartTime = DateTimeUtility.getCurrentDateInDateFormat();
                mLiveStreamUserStopTime = null;
                viewModel.setmLiveStreamUserStartDate(mLiveStreamUserStartTime);
                viewModel.setmLiveStreamStopDate(mLiveStreamUserStopTime);
                setKeepScreenOnFlag(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addPortraitBottomLayout() {
        // Removes the landscape layout, stacks the player vertically and inflates the portrait
        // bottom layout once, with visibility from isBottomVisible. Its contents are filled after
        // the next layout pass.
        mBottomLayoutParent = mVelmenixVideoParentLayout.findViewById(R.id.bottom_layout_landscape);

        if (mBottomLayoutParent != null) {
            mVelmenixVideoParentLayout.removeView(mBottomLayoutParent);
            mBottomLayoutParent = null;
        }

        mVelmenixVideoParentLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayoutBottom = mVelmenixVideoParentLayout.findViewById(R.id.linear_bottom_layout);
        if (linearLayoutBottom == null) {
            linearLayoutBottom = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_bottom_livestream_video, linearLayoutBottom, false);
            mVelmenixVideoParentLayout.addView(linearLayoutBottom);
        }
        if (isBottomVisible)
            linearLayoutBottom.setVisibility(View.VISIBLE);
        else
            linearLayoutBottom.setVisibility(View.GONE);

        mVelmenixVideoParentLayout.post(() -> setupBottomLayoutView(linearLayoutBottom));
    }

    private void addLandscapeBottomLayout() {
        // Inverse of addPortraitBottomLayout: the portrait layout is removed and the landscape
        // layout is placed beside the player.
        linearLayoutBottom = mVelmenixVideoParentLayout.findViewById(R.id.linear_bottom_layout);
        if (linearLayoutBottom != null) {
            mVelmenixVideoParentLayout.removeView(linearLayoutBottom);
            linearLayoutBottom = null;
        }

        mVelmenixVideoParentLayout.setOrientation(LinearLayout.HORIZONTAL);

        mBottomLayoutParent = mVelmenixVideoParentLayout.findViewById(R.id.bottom_layout_landscape);
        if (mBottomLayoutParent == null) {
            mBottomLayoutParent = (RelativeLayout) getLayoutInflater().inflate(R.layout.layout_landscape_bottom_livestream_video, mBottomLayoutParent, false);
            mVelmenixVideoParentLayout.addView(mBottomLayoutParent);
        }
        mVelmenixVideoParentLayout.post(() -> setupBottomLayoutView(mBottomLayoutParent));
    }

    public void hideBottomLayout() {
        // Shows the black line for an expanded card. Tablets in landscape are left untouched.
        // Otherwise the bottom layout shrinks from its measured height to zero over 400 ms and
        // then becomes GONE; for a 200 px layout, 0.25 of the way through it is 200 − 50 = 150 px.
        // The state is saved in the view model.
        if (!isLiveStreamCollapsed)
            blackLine.setVisibility(View.VISIBLE);
        if (mActivity.getResources().getBoolean(R.bool.isTablet) && CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE) {
        } else {
            if (isBottomVisible && linearLayoutBottom != null) {

                final int initialHeight = linearLayoutBottom.getMeasuredHeight();
                Animation bottomAnim = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation transformation) {

                        if (interpolatedTime == 1) {
                            if (linearLayoutBottom != null)
                                linearLayoutBottom.setVisibility(View.GONE);
                        } else {
                            if (linearLayoutBottom != null) {
                                linearLayoutBottom.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                                linearLayoutBottom.requestLayout();
                            }
                        }
                    }

                    @Override
                    public boolean willChangeBounds() {
                        return true;
                    }
                };
                bottomAnim.setDuration(400);
                linearLayoutBottom.startAnimation(bottomAnim);
                isBottomVisible = false;
            }
        }
        viewModel.setBottomLayoutVisible(isBottomVisible);
    }

    public void showBottomLayout() {
        // Tablets in landscape record the layout as hidden. Otherwise the layout is measured at
        // the parent's exact width, starts at 1 px and grows over 200 ms, ending at WRAP_CONTENT;
        // for a 120 px target, halfway is 60 px.
        if (mActivity.getResources().getBoolean(R.bool.isTablet) && (CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE)) {
            isBottomVisible = false;
        } else {
            blackLine.setVisibility(View.GONE);
            if (!isBottomVisible) {
                if (linearLayoutBottom != null) {
                    linearLayoutBottom.measure(View.MeasureSpec.makeMeasureSpec(mVelmenixVideoParentLayout.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    final int targetHeight = linearLayoutBottom.getMeasuredHeight();
                    linearLayoutBottom.getLayoutParams().height = 1;
                    linearLayoutBottom.setVisibility(View.VISIBLE);

                    Animation bottomAnim = new Animation() {
                        @Override
                        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                            if (linearLayoutBottom != null) {
                                linearLayoutBottom.getLayoutParams().height = interpolatedTime == 1 ? LinearLayout.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                                linearLayoutBottom.requestLayout();
                            }
                        }

                        @Override
                        public boolean willChangeBounds() {
                            return true;
                        }
                    };
                    bottomAnim.setDuration(200);
                    linearLayoutBottom.startAnimation(bottomAnim);
                    isBottomVisible = true;
                }
            }
        }
        viewModel.setBottomLayoutVisible(isBottomVisible);
    }

    @Override
    public void onClick(View view) {
        // Offline, the no-connection dialog is shown and the subscription flag set, so a later tap
        // repeats the subscription check.
        if (!NetworkUtility.isNetworkAvailable(mActivity)) {
            BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.subscription_no_internet), BottomDialog.NO_CONNECTION);
            Constant.subscriptionRequired = true;
            return;
        }
        SharedPreferences castPref = mActivity.getSharedPreferences("castpref", Context.MODE_PRIVATE);
        boolean isCastingInProgressFromPref = castPref.getBoolean("isCastingInProgressFromPref", false);
        // A cast recorded both in preferences and in the static flags asks the user to stop
        // casting first.
        if (isCastingInProgressFromPref && (VideoModalActivity.isVideoCastingInProgress || isLiveVideoCasting)) {
            StopCastingDialogFragment stopCastingDialogFragment = new StopCastingDialogFragment(this);
            stopCastingDialogFragment.show(mActivity.getFragmentManager(), "StopCastingDialogFragment");
            return;
        }
        if (mDoc == null)
            return;
        int cardType = CommonUtils.getCardType(mDoc.getContentTypeText(), mDoc.getmVariantName());
        // checkSubscription false stops here after logging a card click; when it passes, the click
        // is logged only if subscriptionRequired is false.
        boolean isSubscribed = CommonUtils.checkSubscription(mActivity, mDoc, 0, cardType,
                "UNITED NOW");
        if (!isSubscribed) {
            sendAnalyticsEvent(AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString());
            return;
        } else if (!Constant.subscriptionRequired) {
            sendAnalyticsEvent(AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString());
        }
        // Clears the pending subscription card so no earlier card is replayed after a purchase.
        Constant.subscriptionCardDoc.setDoc(null);
        Constant.subscriptionCardDoc.setPosition(-1);
        Constant.subscriptionCardDoc.setViewType(-1);
        // Plays only when the video has not completed and nothing is playing. The paused player is
        // resumed directly only if it holds this same video, audio is not paused and the screen is
        // not landscape; otherwise a fresh player view is attached and playback started.
        if (mDoc != null && !mDoc.getState().videoCompleted && !isLiveStreamPlaying) {
            cardView.setVisibility(View.VISIBLE);
            if (frameLayoutMainContent != null)
                frameLayoutMainContent.setVisibility(View.VISIBLE);
            if (mImageViewbackground != null && mImageViewbackground.getVisibility() == View.VISIBLE && progressBar != null)
                progressBar.setVisibility(View.VISIBLE);
            if (BrightcovePlayerManager.Companion.getInstance().isInitialised() && BrightcovePlayerManager.Companion.getInstance().getAttachedVideoOnPlayerId() != null && BrightcovePlayerManager.Companion.getInstance().getAttachedVideoOnPlayerId().equals(mDoc.getPlayerEmbedcode()) && BrightcovePlayerManager.Companion.getInstance().isPaused() && !BrightcoveAudioPlayerManager.Companion.getInstance().isPaused()&& CommonUtils.getScreenOrientation(mActivity) != Configuration.ORIENTATION_LANDSCAPE) {
                BrightcovePlayerManager.Companion.getInstance().play();
            } else {
                addVelmenixPlayerSkinLayout();
                onMediaPlayCLicked(0);
                onMediaPlay(frameLayoutVelmenix, brightcoveExoPlayerVideoView, mDoc, this, mDoc.getPlayerEmbedcode());
            }
            if (imageViewPlay != null)
                imageViewPlay.setVisibility(View.GONE);
        }else
            return;
            // A timer card refreshes the parent's spotlight card for the live stream.
            if (getParentFragment() != null && ((NowFragment) getParentFragment()).isTimerLiveCard()) {
                ((NowFragment) getParentFragment()).updateSpotlightCardForLiveStream();
            }
        setAccessbillityImportance();
    }

    private void getSponsorNameUrl() {

        AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.CONTENT_TYPE.toString());
        // The first sponsor entry for live-stream content is used; without one the sponsor icon is
        // hidden. A click handler is added only when the icon is set and the CTA URL is neither
        // empty nor the literal text "null".
        final ArrayList<SponsorDetailInfo> finalSponsorDetailInfosList = mDoc.getSponsorDetailInfo(mActivity, Constant.SponsorLocationType.CONTENT_TYPE.toString(), Constant.CardType.LIVESTREAM.toString());
        if (finalSponsorDetailInfosList != null && finalSponsorDetailInfosList.size() > 0 && finalSponsorDetailInfosList.get(0) != null) {
            if (CommonUtils.setSponsorIcon(mActivity, finalSponsorDetailInfosList.get(0), imageviewSponsor, false, true)) {
                final String CTAURL = finalSponsorDetailInfosList.get(0).getCTAURL();
                final String CTAName = finalSponsorDetailInfosList.get(0).getPartnerName();
                if (CTAURL != null && !CTAURL.equalsIgnoreCase("null") && !TextUtils.isEmpty(CTAURL)) {
                    imageviewSponsor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (finalSponsorDetailInfosList != null && finalSponsorDetailInfosList.size() > 0) {
                                AnalyticsTag.setsponsorClickTracking(finalSponsorDetailInfosList.get(0), getCommonSponsorAnalyticsData());
                            }
                            CommonUtils.extractURLFromHTML(mActivity, CTAURL, CTAName);
                        }
                    });
                }
            }
        } else {
            imageviewSponsor.setVisibility(View.GONE);
        }
    }


    private void startLiveStreamCounter(Date mCurrentServerTime, Date liveStreamEndTime) {
        // Seconds left until the end; with a timer already running and 0 < left < 50 the existing
        // timer is kept. For example an end 40 s after server time returns here.
        if (mCurrentServerTime != null && liveStreamEndTime != null) {
            long millis = (liveStreamEndTime.getTime() - mCurrentServerTime.getTime()) / 1000;
            LoggerUtils.e("Live count: ", "video remaining 222========= " + millis);
            if (this.countDownTimer != null && (millis < 50 && millis > 0)) {
                return;
            }

        }

        if (liveStreamEndTime != null) {
            // Any earlier timer is cancelled and replaced; getCountDownTimer returns a running
            // timer or null, and the dates are saved in the view model.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
                viewModel.setLiveVideoCountDownTime(0);
            }
            countDownTimer = getCountDownTimer(mCurrentServerTime, liveStreamEndTime);
            viewModel.setmLiveStreamEndDate(liveStreamEndTime);
            viewModel.setmCurrentServerTime(mCurrentServerTime);

        }
        // A running timer dismisses the end snackbar, schedules initializeVideoCard after
        // delayDuration and sets the parent's top margin.
        if (countDownTimer != null) {
            if (mLiveVideoEndSnackBar != null && mLiveVideoEndSnackBar.isShown()) {
                mLiveVideoEndSnackBar.dismiss();
            }
            if (videoNullCheck(mLiveVideoResponse)) {
                handler90 = new Handler();
            }

            handler90.postDelayed(new Runnable() {
                public void run() {
                    initializeVideoCard();
                }
            }, delayDuration);

            if (getParentFragment() != null) {
                ((NowFragment) getParentFragment()).changeTopMarginToUnitedNowLayout(mTopScreenMargin);
            }
        }else {
            // Without a timer the stream ends when there is one doc or when the next doc does not
            // start at the current doc's end; a continuous schedule keeps the card.
            if ((mliveStreamResponse.getmResponse().getDocs().size() > 1 && !mliveStreamResponse.getmResponse().getDocs().get(0).getEnddate().equals(mliveStreamResponse.getmResponse().getDocs().get(1).getStartdate())) || mliveStreamResponse.getmResponse().getDocs().size() == 1) {
                endLiveVideo();
            }
        }
    }

    private void continousVideoPlayAndUpdateUpsellUI(String startDate) {
        // Continues into the next programme. The server time is set to the new start, so
        // initializeVideoCard sees it inside the window, and the captured next doc is promoted to
        // slot 0 when its start matches the second doc's. The resume flag is cleared so
        // resumeLiveVideoOnFragmentVisible runs again.
        isLiveFragResumedCalled = false;
        mLiveVideoResponse.setAwsServerUtcTime(startDate);
        if (continousLiveVideoDoc != null && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().size() > 1 && continousLiveVideoDoc.getStartdate().equalsIgnoreCase(mliveStreamResponse.getmResponse().getDocs().get(1).getStartdate())) {
            mDoc = mliveStreamResponse.getmResponse().getDocs().get(1);
            mliveStreamResponse.getmResponse().getDocs().set(0, mDoc);
            continousLiveVideoDoc = null;
        }
        if (continousLiveVideoDoc != null && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().size() == 1) {
            mDoc = mliveStreamResponse.getmResponse().getDocs().get(0);
            continousLiveVideoDoc = null;
        }
        configureDoc();

        // Schedule docs are relabelled as livestream before the card type and subscription check.
        if (mDoc.getContentTypeText().equals("schedule")) {
            mDoc.setContentType("livestream");
        }
        int cardType = CommonUtils.getCardType(mDoc.getContentTypeText(), mDoc.getmVariantName());
        boolean isSubscribed = CommonUtils.checkSubscription(mActivity, mDoc, 0, cardType,
                "UNITED NOW");
        // Without a subscription the card click is logged, the live-video click flag set, the card
        // rebuilt and collapsed.
        if (!isSubscribed) {
            sendAnalyticsEvent(AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString());
            Constant.unitedNowLiveVideoClicked = true;
            resumeLiveVideoOnFragmentVisible();
            collapseLiveVideoView();
            return;
        } else {
            resumeLiveVideoOnFragmentVisible();
        }
    }

    private void liveVideoEnded() {
        // Acts only while HomeActivity is current, the Now section is active and header audio is
        // not playing; the end message comes from the app config preferences.
        if (CurrentContext.getInstance().getCurrentActivity() instanceof HomeActivity && Constant.isUnitedNow && !Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {

            String liveVideoEndMsg = AppConfigPreferences.getInstance().getStringFromPrefs("liveVideoEndMsg", "");

            // In full screen the ended overlay is shown with the message, padded for a display
            // cutout on Android P and later; its button leaves full screen on tablets or restores
            // orientation on phones. The card is removed and polling stopped so it does not return
            // behind the overlay.
            if (isFullscreenMode()) {
                if (mActivity != null) {
                    RelativeLayout ended_video_fullScreenLayout = mActivity.findViewById(R.id.ended_video_fullScreenLayout);
                    if (ended_video_fullScreenLayout != null) {
                        liveVideoEndedFullscreen = true; // Flag will be used in onConfigurationChnage  and need to close the fullscreenmodele
                        ended_video_fullScreenLayout.setVisibility(View.VISIBLE);
                        ImageView imageView = ended_video_fullScreenLayout.findViewById(R.id.imageViewBack);
                        ManuTextView text_view_live_end_tv = ended_video_fullScreenLayout.findViewById(R.id.text_view_live_end_tv);

                        if (!TextUtils.isEmpty(liveVideoEndMsg)) {

                            if ((mActivity != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) && (mActivity.getWindow() != null
                                    && mActivity.getWindow().getDecorView().getRootWindowInsets() != null)
                                    && (mActivity.getWindow().getDecorView().getRootWindowInsets() != null)) {
                                DisplayCutout displayCutout = mActivity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
                                if (displayCutout != null) {
                                    text_view_live_end_tv.setPadding(displayCutout.getSafeInsetLeft(), 0, displayCutout.getSafeInsetRight(), 0);
                                }
                            }
                            text_view_live_end_tv.setText(liveVideoEndMsg);
                        }
                        ManuButtonView manuButtonView = ended_video_fullScreenLayout.findViewById(R.id.watch_highlights_btn);
                        if (manuButtonView != null) {
                            manuButtonView.setOnClickListener(view -> {

                                if (getResources().getBoolean(R.bool.isTablet)) {
                                    handleBackPressFullScreen();
                                } else {
                                    CommonUtils.handleVideoOrientation(mActivity);
                                }
                            });
                        }

                        if (mDoc != null)
                            updateBackgroundImage(mDoc.getImageCropUrl(), imageView);
                        if (imageViewPlay != null)
                            imageViewPlay.setVisibility(View.GONE);
                        removeLiveCard();
                        cardView.setVisibility(View.GONE);

                        if (mSubscription != null) {
                            mSubscription.clear();
                            mSubscription.dispose();
                            mSubscription = null;
                        }
                        setAccessbillityImportance();
                    }
                }
            } else {
                // Outside full screen, portrait is locked, the card removed and the end message
                // shown only while the parent fragment is added and visible.
                CommonUtils.lockOrientationInPortrait(mActivity);
                removeLiveCard();
                cardView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(liveVideoEndMsg) && getParentFragment() instanceof NowFragment) {

                    NowFragment nowFragment = (NowFragment) getParentFragment();
                    if (nowFragment != null && nowFragment.isAdded() && nowFragment.isVisible()) {
                        mLiveVideoEndSnackBar = BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.TOAST, liveVideoEndMsg, BottomDialog.LIVE_STREAM);
                    }
                }
            }
            // Any PIP window, playing live audio and audio notification service are stopped, and
            // the parent hides its audio icon.
            if (LiveVideoPIPActivity.isPIPActivityOpened) {
                PIPUtils.Companion.closePIPmodeIfAvailable();
            }

            if (BrightcoveAudioPlayerManager.Companion.getInstance().isInitialised() && BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()) {
                BrightcoveAudioPlayerManager.Companion.getInstance().stop();
            }
            if (AudioNotificationService.Companion.isRunning()) {
                stopAudioNotificationService();
            }
            if (getParentFragment() != null) {
                ((NowFragment) getParentFragment()).hideAUdioIcon();
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pending deep link starts playback once the fragment becomes visible, like the check in
        // onResume.
        if (Constant.IS_LIVE_VIDEO_DEEPLINK && isVisibleToUser) {
            Constant.subscriptionRequired = true;
            Constant.IS_LIVE_VIDEO_DEEPLINK = false;
            mImageViewbackground.performClick();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the shared player manager together with this fragment's views.
        BrightcovePlayerManager.Companion.getInstance().destroy();
    }

    void fadeIn(View view) {
        // Each child of the view, which must be a ViewGroup, fades in over 1000 ms; visibility of
        // the view itself is not changed, and nothing happens without an activity.
        if (mActivity != null) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = ((ViewGroup) view).getChildAt(i);
                Animation fadeIn = AnimationUtils.loadAnimation(mActivity, R.anim.fade_in);
                fadeIn.setDuration(1000);
                v.startAnimation(fadeIn);
            }
        }
    }

    void fadeOut(View view) {
        // Same as fadeIn, fading each child out over 1000 ms.
        if (mActivity != null) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = ((ViewGroup) view).getChildAt(i);
                Animation fadeOut = AnimationUtils.loadAnimation(mActivity, R.anim.fade_out);
                fadeOut.setDuration(1000);
                v.startAnimation(fadeOut);
            }
        }
    }

    void showCollapsedView(boolean hasFocus, boolean anim) {
        // Draws the collapsed strip. An open PIP window forces the collapsed flag, and the player
        // is stopped unless casting. With focus the strip is red, otherwise blue.
        blackLine.setVisibility(View.GONE);
        if (LiveVideoPIPActivity.isPIPActivityOpened) {
            isLiveStreamCollapsed = true;
        }
        if (!isLiveVideoCasting) {
            stopCurrentVideo();
        }
        if (mDoc != null && mDoc.getHeadLine() != null)
            textViewHeading.setText(mDoc.getHeadLine());

        setStatusButtonOnTopBar();
        if (hasFocus) {
            relativeLayoutVideoCollapse.setBackgroundColor(mActivity.getResources().getColor(R.color.mu_red));
            mTextViewStatus.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.watching_textview_bg));
            viewDotCollapsedState.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.ic_red_dot_live));
            isLivePipExitinTimer = false;
        } else {
            relativeLayoutVideoCollapse.setBackgroundColor(mActivity.getResources().getColor(R.color.colorPrimaryDark));
            mTextViewStatus.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.watch_text_view_bg));
            viewDotCollapsedState.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_blue_dot_live));
        }
        // Animated: the video frame collapses and the strip appears when a stream is available and
        // no upsell takes its place.
        if (anim) {
            collapseAnimation(framelayout_video);
            if (getParentFragment() != null && isLiveStreamAvailable && !((NowFragment) getParentFragment()).isUpsellAvailable()) {
                relativeLayoutVideoCollapse.setVisibility(View.VISIBLE);
            }
        } else {
            // Not animated: an upsell is hidden once the scroll state is checked or else swapped
            // in; without an upsell the strip appears only if the video frame is hidden. After a
            // PIP exit the stream plays instead.
            if (!isLivePipExitinTimer) {
                if (getParentFragment() != null && ((NowFragment) getParentFragment()).isUpsellAvailable()) {
                    View upsellView = ((NowFragment) getParentFragment()).getUpsellView();
                    if (upsellView != null && liveVideoScrollStateChecked)
                        upsellView.setVisibility(View.GONE);
                    else
                        startUpsellLiveVideoTransitions(false);
                } else if (framelayout_video != null && framelayout_video.getVisibility() != View.VISIBLE) {
                    relativeLayoutVideoCollapse.setVisibility(View.VISIBLE);
                }
            } else {
                playLiveVideo();
                isLivePipExitinTimer = false;
            }
        }
        if (viewDotCollapsedState != null)
            viewDotCollapsedState.startAnimation(blink);
        if (getParentFragment() != null) {
            ((NowFragment) getParentFragment()).changeTopMarginToUnitedNowLayout(mTopScreenMargin);
        }

        // Portrait is locked unless an ended full-screen overlay is still shown.
        if (liveVideoEndedFullscreen) {
        } else
            CommonUtils.lockOrientationInPortrait(mActivity);
        checkBothStrip();
    }

    public void expandAnimation(final View v, final boolean hasFocus) {
        try {
            // While playing expanding video we need to stop casting if that is currently ongoing
            CastContext castContext = CastContext.getSharedInstance();
            if(castContext != null && castContext.getSessionManager() != null) {
                CastSession castSession = castContext.getSessionManager().getCurrentCastSession();
                if (castSession != null && castSession.isConnected()) {
                    castContext.getSessionManager().endCurrentSession(true);
                }
            }
        }catch (Exception cne) {
            cne.printStackTrace();
        }
        // Without animation the frame appears at once; with focus and a valid response a timer
        // card is resized and its spotlight reset, while other cards are initialised.
        if (getParentFragment() != null && ((NowFragment) getParentFragment()).noLiveVideoAnimation()) {
            v.setVisibility(View.VISIBLE);
            if (hasFocus) {
                if (videoNullCheck(mLiveVideoResponse)) {
                    if (getParentFragment() != null && ((NowFragment) getParentFragment()).isTimerLiveCard()) {
                        setVideoPlayerSize(mliveStreamResponse.getmResponse().getDocs().get(0).getVideoDetails());
                        ((NowFragment) getParentFragment()).resetSpotlightForLiveVideo();
                    } else
                        initializeVideoCard();
                }
            }

        } else {
            // The frame is measured at its parent's exact width and grows from 1 px over 400 ms,
            // ending at WRAP_CONTENT; for a 300 px target, halfway is 150 px.
            v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(),
                    View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            final int targetHeight = v.getMeasuredHeight();
            v.getLayoutParams().height = 1;
            v.setVisibility(View.VISIBLE);
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    v.getLayoutParams().height = interpolatedTime == 1
                            ? LinearLayout.LayoutParams.WRAP_CONTENT
                            : (int) (targetHeight * interpolatedTime);
                    v.requestLayout();
                    // At the end the same choice is made, except a timer card starts playback by
                    // passing the strip view to onClick.
                    if (interpolatedTime == 1) {
                        v.clearAnimation();
                        if (videoNullCheck(mLiveVideoResponse)) {
                            if (hasFocus) {

                                if (getParentFragment() != null && ((NowFragment) getParentFragment()).isTimerLiveCard()) {
                                    onClick(relativeLayoutVideoCollapse);
                                    ((NowFragment) getParentFragment()).resetSpotlightForLiveVideo();
                                } else initializeVideoCard();
                            }
                        }
                    }
                }
                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };
            a.setFillAfter(false);
            a.setDuration(400);
            v.startAnimation(a);
        }
        checkBothStrip();
    }

    private void collapseAnimation(final View v) {
        // Shrinks the frame from its measured height to zero over 400 ms, then hides it; the
        // parent can turn the animation off so the frame is hidden at once.
        if (getParentFragment() != null && ((NowFragment) getParentFragment()).noLiveVideoAnimation()) {
            v.setVisibility(View.GONE);
        } else {

            final int initialHeight = v.getMeasuredHeight();

            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    if (interpolatedTime == 1) {
                        v.setVisibility(View.GONE);
                        v.clearAnimation();
                    } else {
                        v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                        v.requestLayout();
                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };
            a.setFillAfter(false);
            a.setDuration(400);
            v.startAnimation(a);
        }
    }

    void sendAnalyticsEvent(String Eventname) {
        // The access type comes from the doc, or is derived when empty; the event is sent as a
        // livestream video for this page.
        if (mDoc != null) {
            String contentAccessType = "";
            if (mDoc.getContentaccessT() != null && !mDoc.getContentaccessT().isEmpty()) {
                contentAccessType = mDoc.getContentaccessT();
            } else if (mDoc.getContentTypeText() != null) {
                contentAccessType = mDoc.getContentAccessType(mDoc);
            }
            AnalyticsTag.setVideoTrackEvent(contentAccessType, mDoc.getHeadLine(), mDoc.getAnalyticsTagList(), "livestream",
                    mDoc.getItemId(), mDoc.getPlayerEmbedcode(), mDoc.getUpdatedDate(), Eventname, "video", "UNITED NOW");
        }
    }

    public Date parseLiveVideoTime(String dateToParse) {
        // Parses UTC times of the form year-month-day 'T' hours:minutes:seconds followed by a
        // literal 'Z'. Null or empty input and any parse failure return null.
        Date parsedDate = null;
        String pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        if (!TextUtils.isEmpty(dateToParse)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                parsedDate = sdf.parse(dateToParse);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return parsedDate;
    }

    public void removeBottomBar(boolean timerlivecard) {
        // Timer cards hide the bottom layout; other cards show it and hide the black line. Nothing
        // happens before the layout exists.
        if (linearLayoutBottom != null) {
            if (timerlivecard) {
                isBottomVisible = false;
                linearLayoutBottom.setVisibility(View.GONE);
            } else {
                isBottomVisible = true;
                linearLayoutBottom.setVisibility(View.VISIBLE);
                blackLine.setVisibility(View.GONE);
            }
        }
    }

    void setAccessbillityImportance() {

        if(mActivity != null) {
            FrameLayout frameLayout = mActivity.findViewById(R.id.framelayout_main_content);
            if (isFullscreenMode()) {
                if (frameLayout != null)
                    frameLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                if (!isLiveStreamPlaying) {
                    FrameLayout youtubeFrameLayout = mActivity.findViewById(R.id.framelayout_youtube_video);
                    if (youtubeFrameLayout != null)
                        youtubeFrameLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                    RelativeLayout relativeLayout = mActivity.findViewById(R.id.relativeLayoutFullscreenStop);
                    if (relativeLayout != null)
                        relativeLayout.setImportantForAccessibility(
                                View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    RelativeLayout fullScreenEndedLayout = mActivity.findViewById(R.id.ended_video_fullScreenLayout);
                    if (fullScreenEndedLayout != null)
                        fullScreenEndedLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                } else {
                    FrameLayout youtubeFrameLayout = mActivity.findViewById(R.id.framelayout_youtube_video);
                    if (youtubeFrameLayout != null)
                        youtubeFrameLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    RelativeLayout relativeLayout = mActivity.findViewById(R.id.relativeLayoutFullscreenStop);
                    if (relativeLayout != null)
                        relativeLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                    RelativeLayout fullScreenEndedLayout = mActivity.findViewById(R.id.ended_video_fullScreenLayout);
                    if (fullScreenEndedLayout != null)
                        fullScreenEndedLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                }
            } else {
                if (frameLayout != null)
                    frameLayout.setImportantForAccessibility(
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        }
    }

    private void setKeepScreenOnFlag(boolean isKeepScreenOn) {
        // The screen stays on only between onMediaPlay and a stop, completion or failure.
        if (mActivity != null && mActivity.getWindow() != null) {
            if (isKeepScreenOn)
                mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            else
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private Map<String, String> getCommonSponsorAnalyticsData() {
        // The doc's analytics data plus the page name under two keys.
        HashMap<String, String> sponsorAnalyticsList = new HashMap<>();
        sponsorAnalyticsList.putAll(mDoc.getAnalyticsData());
        sponsorAnalyticsList.put("&&pageName", "UNITED NOW");
        sponsorAnalyticsList.put("page_name", "UNITED NOW");
        return sponsorAnalyticsList;
    }

    void resetLiveStreamUserStartTime() {
        // Starts a new session while the video keeps playing, clearing the stop time and saving
        // both in the view model.
        Date mNewUserStartTime = DateTimeUtility.getCurrentDateInDateFormat();
        mLiveStreamUserStartTime = mNewUserStartTime;
        //stop time null
        mLiveStreamUserStopTime = null;

        viewModel.setmLiveStreamUserStartDate(mNewUserStartTime);
        viewModel.setmLiveStreamStopDate(mLiveStreamUserStopTime);
    }

    public static String getPlayWindow() {

        // Without a recorded label, full screen counts as landscape and otherwise the current
        // activity's orientation decides.
        if (mPlayWindow.isEmpty()) {
            if (isFullscreenMode()) {
                return "Landscape";

            } else {
                int orientation = CurrentContext.getInstance().getCurrentActivity().getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    return "Portrait";

                } else {
                    return "Landscape";
                }
            }
        } else
            return mPlayWindow;
    }

    public void handleBackPressFullScreen() {
        // With a stream, full-screen layouts are cleared, full screen is left unless PIP is open,
        // and the card is redrawn as stopped. Without a stream the card is hidden and the video
        // orientation restored.
        if (isLiveStreamAvailable) {
            exitFullScreenLayouts();
            if (!LiveVideoPIPActivity.isPIPActivityOpened) {
                setFullScreenMode(false);
            }
            liveVideoEndedFullscreen = false;
            if (getParentFragment() != null && ((NowFragment) getParentFragment()).isTimerLiveCard())
                showStoppedStateForTimerLiveCard(false);
            else
                showStoppedStateForNonTimerLiveCard(false, false);
        } else {
            cardView.setVisibility(View.GONE);
            liveVideoEndedFullscreen = false;
            removeFullScreenStoppedState();
            CommonUtils.handleVideoOrientation(mActivity);
        }
    }

    private void setStatusButtonOnTopBar() {
        // "zh" shows the plus icon instead of a status label.
        if (LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
            mTextViewStatus.setVisibility(View.GONE);
            mImageViewPlus.setVisibility(View.VISIBLE);
        } else {
            if(mDoc!= null){
                // The access type is normalised the same way as in configureDoc before choosing
                // the label.
                if (mDoc.getContentaccessT() == null || (mDoc.getContentaccessT() !=null && mDoc.getContentaccessT().isEmpty())) {
                    mDoc.setContentaccessT(mDoc.getContentAccessType(mDoc));

                }
            }
            if(mDoc!= null && mDoc.getContentaccessT() != null){
                mDoc.setContentaccessT(CommonUtils.getContentAccessTypeMarket(mDoc.getContentaccessT()));
            }

            mImageViewPlus.setVisibility(View.GONE);
            mTextViewStatus.setVisibility(View.VISIBLE);
            String textStatus;
            // Subscription and registration labels are only checked for English
            if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE) && mDoc != null && mDoc.getContentaccessT() != null && mDoc.getContentaccessT().equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) && !PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                textStatus = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscription_livevideo.toString());

            } else if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE) && mDoc != null && mDoc.getContentaccessT() != null && mDoc.getContentaccessT().equals(Constant.ContentAccessType.REGISTERED.toString()) && !CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
                textStatus = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.registration_livevideo.toString());

            } else if (mDoc != null && mDoc.getContentaccessT() != null && mDoc.getContentaccessT().equals(Constant.ContentAccessType.FREE_TO_VIEW.toString())) {
                textStatus = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.freetoview_livevideo.toString());

            } else {
                textStatus = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.freetoview_livevideo.toString());
            }
            if (!TextUtils.isEmpty(textStatus)) {
                mTextViewStatus.setText(textStatus);

            } else
                mTextViewStatus.setVisibility(View.GONE);
        }
    }

    public void expandLiveClickView() {
        // Runs the subscription check and stops after logging a click when it fails. Otherwise the
        // flags are set for an expanded card, other video is paused, audio marked as pause-called,
        // and playback started unless PIP keeps it. The upsell is swapped in when available, or
        // the card expands.
        if(mDoc != null && mDoc.getContentTypeText() != null) {
            int cardType = CommonUtils.getCardType(mDoc.getContentTypeText(), mDoc.getmVariantName());
            if (mDoc.getContentTypeText().equals("schedule")) {
                mDoc.setContentType("livestream");
            }

            boolean isSubscribed = CommonUtils.checkSubscription(mActivity, mDoc, 0, cardType,
                    "UNITED NOW");
            if (!isSubscribed) {
                sendAnalyticsEvent(AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString());
                return;
            }
            isUserLiveVideoExpanded = true;
            liveVideoScrollStateChecked = true;
            Constant.unitedNowLiveVideoClicked = false;
            previousEmbedCode = "";
            if (BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
                BrightcovePlayerManager.Companion.getInstance().pause();
            }
            if (BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()) {
                BrightcoveAudioPlayerManager.Companion.getInstance().setIsPauseCalled(true);
            }
            // The tap is replayed through onClick when PIP is unsupported, a normal video sits in
            // the PIP window, or the app has just exited PIP.
            if (!PIPUtils.Companion.isPIPAvailable() || (VideoModalActivity.isNormalVideoInPiP && LiveVideoPIPActivity.isPIPActivityOpened) || VideoModalActivity.isExitFromPiP) {
                onClick(tempView);
            }

            VideoModalActivity.isExitFromPiP = false;
            PIPUtils.Companion.closePIPmodeIfAvailable();
            if (getParentFragment() != null) {
                ((NowFragment) getParentFragment()).checkUnitedNowAutoPlayVideo(true);
            }

            if (getParentFragment() != null && ((NowFragment) getParentFragment()).isUpsellAvailable()) {
                // With an upsell, a missing network shows the dialog and returns before the
                // expansion and the click analytics.
                if (!NetworkUtility.isNetworkAvailable(mActivity)) {
                    BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.subscription_no_internet), BottomDialog.NO_CONNECTION);
                    return;
                }
                startUpsellLiveVideoTransitions(true);
            } else {
                expandLiveVideoView(false);
            }
            sendAnalyticsEvent(AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString());
        }
    }

    void setLiveStreamResponeData() {
        try {
            // Fills the doc from the first schedule doc: English with an audio doc takes the embed
            // code from its video stream id, otherwise from the schedule doc. Schedule metadata
            // supplies teaser, headline and image when present; otherwise the doc's own fields are
            // copied, with nulls skipped. Any exception is printed and leaves later fields
            // unchanged.
            if (mDoc != null && mLiveVideoResponse != null && mliveStreamResponse != null && mliveStreamResponse.getmResponse() != null && mliveStreamResponse.getmResponse().getDocs().size() > 0) {
                mDoc.setmVariantName("Parent");

                    if (mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().size() > 0 && LocaleUtility.getAppLanguage().equals("en")) {
                        mDoc.setPlayerEmbedcode( mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().get(0).getVideoStreamId());
                    } else {
                        mDoc.setPlayerEmbedcode(mliveStreamResponse.getmResponse().getDocs().get(0).getPlayerEmbedcode());
                    }


                mDoc.setLiveVideoStartTime(mliveStreamResponse.getmResponse().getDocs().get(0).getStartdate());
                mDoc.setLiveVideoEndTime(mliveStreamResponse.getmResponse().getDocs().get(0).getEnddate());
                if (mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData() != null) {

                    if (mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData().getDescription() != null) {
                        mDoc.setTeaser(mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData().getDescription());
                    }

                    if (mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData().getTitle() != null) {
                        mDoc.setHeadLine(mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData().getTitle());
                    }

                    if (mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData().getImage() != null) {
                        if (mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData().getImage().getImageCrop() != null) {
                            mDoc.setImageCropUrl(mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData().getImage().getImageCrop());
                        }
                    }
                } else {

                    if (mliveStreamResponse.getmResponse().getDocs().get(0).getTeaser() != null) {
                        mDoc.setTeaser(mliveStreamResponse.getmResponse().getDocs().get(0).getTeaser());
                    }

                    if (mliveStreamResponse.getmResponse().getDocs().get(0).getHeadLine() != null) {
                        mDoc.setHeadLine(mliveStreamResponse.getmResponse().getDocs().get(0).getHeadLine());
                    }

                    if (mliveStreamResponse.getmResponse().getDocs().get(0).getImageCropUrl() != null) {
                        mDoc.setImageCropUrl(mliveStreamResponse.getmResponse().getDocs().get(0).getImageCropUrl());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void switchLiveVideoIcon(){
        // The icon shows the cast image while casting and the live image otherwise.
        if(live_video_img != null){
            if(isLiveVideoCasting){
                live_video_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_cast_connected_new));
            }else {
                live_video_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_video_new));
            }
        }
    }
    private void checkBothStrip(){

        View upsellView = null;
        if(getParentFragment()!= null && ((NowFragment) getParentFragment()).getUpsellView()!= null){
            upsellView = ((NowFragment) getParentFragment()).getUpsellView();
        }
        if(relativeLayoutVideoCollapse != null && relativeLayoutVideoCollapse.getVisibility() == View.VISIBLE && upsellView != null && upsellView.getVisibility() == View.VISIBLE){
            fadeOut(upsellView);
            upsellView.setVisibility(View.GONE);
        }
        }

    public void stopAudioNotificationService() {
        // Stops the audio notification service only while it reports running.
        if (AudioNotificationService.Companion.isRunning()) {
            Intent serviceIntent = new Intent(getActivity(), AudioNotificationService.class);
            getActivity().stopService(serviceIntent);
        }
    }

}
