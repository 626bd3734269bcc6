/*
 * Wraps one shared Velmenix video player behind the MultimediaPlayer interface: it creates or
 * reuses the player, attaches skin and ad managers, and turns player and skin notifications into
 * listener callbacks, analytics events and fullscreen view moves. The intended order is init, then
 * setActivity, then play; resume, pause and suspend act on the running player, and stop tears it
 * down and clears the activity, skin layout and listener. The static videoPlayHeadTime map
 * outlives stop, so a video played again resumes where it left off. A device orientation listener
 * and a frame change callback together drive screen rotation around fullscreen.
 */
package com.lanvivex.managers.velmenix;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.mu.muclubapp.R;
import com.velmenix.android.VelmenixNotification;
import com.velmenix.android.VelmenixPlayer;
import com.velmenix.android.PlayerDomain;
import com.velmenix.android.configuration.Options;
import com.velmenix.android.imasdk.VelmenixIMAConfiguration;
import com.velmenix.android.imasdk.VelmenixIMAManager;
import com.velmenix.android.skin.VelmenixSkinLayout;
import com.velmenix.android.skin.VelmenixSkinLayoutController;
import com.velmenix.android.skin.configuration.SkinOptions;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

public class VelmenixPlayerManager implements Observer, MultimediaPlayer {
    private static final String TAG = VelmenixPlayerManager.class.getSimpleName();
    /**
     * Static, so the last init call decides whether every later play uses the live skin and
     * disables seeking.
     */
    public static boolean useLiveModeSkin;
    public VelmenixPlayer mPlayer;
    /**
     * Last orientation bucket (0, 90, 180 or 270) seen by the orientation listener; a rotation is
     * posted only when the bucket changes.
     */
    public int mAlwaysChangingPhoneOrientation;
    protected VelmenixSkinLayout velmenixSkinLayout;
    /**
     * True between an ad or ad pod start and its end; while set, stateChanged and timeChanged
     * notifications are ignored so ad playback does not count as content progress.
     */
    boolean isadstarted = false;
    /**
     * Set by play and resume, cleared by pause, suspend, stop and a failed play; isPlaying reports
     * true while it is set, even before the player itself reports playing.
     */
    boolean mPlayingStarted;
    boolean mixpanelSetVideoPlayed;
    VelmenixIMAManager velmenixIMAManager;
    private MultiMediaPlayListener multiMediaPlayListener;
    private VideoPercentage mVideoPercentage;
    private FrameLayout container;
    private Activity activity;
    private VelmenixSkinLayoutController playerLayoutController;
    private VelmenixPlayerConfig velmenixPlayerConfig;
    private String changingTo;
    /**
     * Lazily created by getInstance and then reused, so player, skin and ad state carry over
     * between screens.
     */
    private static VelmenixPlayerManager velmenixPlayerManager;
    private String mAnalyticScreenName;
    private Doc videoDoc;
    private OrientationEventListener mOrientationListener = null;
    /**
     * Mirrors whether enableOrientationSensor last enabled the listener; onOrientationChanged
     * returns early while it is false.
     */
    private boolean mOrientationListenerEnabled;
    private Handler mHandler = new Handler();
    private FrameLayout fullscreenLayout;
    private RecyclerView recyclerView;
    private boolean showFullscreen = true;

    /**
     * Last quarter milestone reported by timeChanged, so each 25, 50 or 75 percent event is sent
     * once per pass rather than on every time tick at that value.
     */
    private enum VideoPercentage {
        ZERO,
        TWENTY_FIVE,
        FIFTY,
        SEVENTY_FIVE
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static VelmenixPlayerManager getInstance() {
        if (velmenixPlayerManager == null) {
            velmenixPlayerManager = new VelmenixPlayerManager();
        }
        return velmenixPlayerManager;
    }


    /**
     * Must run before play: play reads the config, skin layout and videoDoc stored here. The
     * object argument is cast to Doc, so any other type throws a ClassCastException here.
     */
    public void init(Activity activity, VelmenixPlayerConfig velmenixPlayerConfig, VelmenixSkinLayout velmenixSkinLayout, Object object, boolean liveMode) {
        this.activity = activity;
        this.velmenixPlayerConfig = velmenixPlayerConfig;
        this.velmenixSkinLayout = velmenixSkinLayout;
        this.videoDoc = (Doc) object;
        multiMediaPlayListener = velmenixPlayerConfig.getMultiMediaPlayListener();
        useLiveModeSkin = liveMode;
        VelmenixPlayer.enableSSL(true);
    }

    public void setMultiMediaPlayListener(MultiMediaPlayListener multiMediaPlayListener) {
        this.multiMediaPlayListener = multiMediaPlayListener;
    }

    /**
     * Looks up the list, container and fullscreen views that fullscreenChanged later hides, shows
     * and reparents into, then starts the orientation listener. A null activity leaves all of
     * these unchanged.
     */
    public void setActivity(Activity activity) {
        if (activity != null) {
            this.activity = activity;
            this.recyclerView = activity.findViewById(R.id.recycler_view_video);
            this.container = activity.findViewById(R.id.container);
            this.fullscreenLayout = activity.findViewById(R.id.fullscreenLayout);
            startOrientationSensor(activity);
        }

    }

    /**
     * Called by both the player and the skin controller, because play registers this object as an
     * observer on each. Any exception from handling a notification is logged and swallowed.
     */
    @Override
    public void update(Observable observable, Object notification) {
        try {
            notifyPlayer(notification);
        } catch (Exception e) {
            LoggerUtils.d("Analyt video error ==> ", e.toString());
        }

    }

    /**
     * Plays from the start with no analytics screen name.
     */
    @Override
    public void play(boolean isPlayAd) {
        play(0, isPlayAd, "");
    }

    /**
     * When no player exists, builds one with its skin controller and ad manager. When the stored
     * player has the requested embed code, it resumes and plays it. When a switch to that code is
     * already pending, it does nothing; otherwise it suspends and loads the new code. Any
     * exception is reported as "Unable to play" and clears mPlayingStarted.
     */
    @Override
    public void play(int playHeadTime, boolean isPlayAd, String screenName) {
        try {
            mPlayingStarted = true;
            this.mAnalyticScreenName = screenName;
            // The player only exists between the first play and stop, so this branch also runs
            // after every stop.
            if (mPlayer == null) {  //  Always create new instance of velmenix if null.
                PlayerDomain playerDomain = new PlayerDomain(velmenixPlayerConfig.getDomain());
                Options options = new Options.Builder().setShowPromoImage(false).setShowNativeLearnMoreButton(false).build();
                mPlayer = new VelmenixPlayer(velmenixPlayerConfig.getPcode(), playerDomain, options);
                String skinConfig = useLiveModeSkin ? "liveskin.json" : "skin.json";
                SkinOptions skinOptions = new SkinOptions.Builder().setSkinConfigAssetName(skinConfig).build();
                playerLayoutController = new VelmenixSkinLayoutController(activity.getApplication(), velmenixSkinLayout, mPlayer, skinOptions);
                playerLayoutController.addObserver(this);
                mPlayer.addObserver(this);
                mPlayer.setSeekable(true);
                if (useLiveModeSkin)
                    mPlayer.setSeekable(false);
                // Ads are requested only when the document's stored playhead is 0, so a video
                // resumed part way through skips the pre-roll.
                checkIfAdEnabled(isPlayAd, videoDoc.getItemId(), videoDoc.getPlayedHeadtime(), true);
                if (mPlayer.setEmbedCode(velmenixPlayerConfig.getEmbedCode())) {
                    // Resumes from the position saved by timeChanged for this embed code. An
                    // unknown code gives 0, and seekTo ignores 0.
                    seekTo(getPlayHeadTime(velmenixPlayerConfig.getEmbedCode()));
                    mPlayer.play();
                } else {
                    LoggerUtils.e(TAG, "Asset Failure");
                }
            } else {
                // The kept player gets a freshly built skin controller, so it binds to the current
                // velmenixSkinLayout and the current live or normal skin file.
                if (playerLayoutController != null) {
                    playerLayoutController.destroy();
                    playerLayoutController = null;
                }
                String skinConfig = useLiveModeSkin ? "liveskin.json" : "skin.json";
                SkinOptions skinOptions = new SkinOptions.Builder().setSkinConfigAssetName(skinConfig).build();
                playerLayoutController = new VelmenixSkinLayoutController(activity.getApplication(), velmenixSkinLayout, mPlayer, skinOptions);
                playerLayoutController.addObserver(this);
                mPlayer.setSeekable(true);
                if (useLiveModeSkin)
                    mPlayer.setSeekable(false);
                // Same embed code already loaded: no reload, only resume if suspended and start
                // playback.
                if (velmenixPlayerConfig.getEmbedCode().equals(mPlayer.getEmbedCode())) {
                    changingTo = null;
                    if (mPlayer.getState().equals(VelmenixPlayer.State.SUSPENDED)) {
                        resume();
                    }
                    // Muted only when hosted in HomeActivity; every other activity gets full
                    // volume here.
                    mutePlayer((activity instanceof HomeActivity));

                    if (!mPlayer.isPlaying()) {
                        mPlayer.play();
                    }
                } else if (velmenixPlayerConfig.getEmbedCode().equals(changingTo)) {
                    //  Already switching to this embed code.
                } else {
                    if (!mPlayer.getState().equals(VelmenixPlayer.State.SUSPENDED)) {
                        mPlayer.suspend();
                    }
                    // On a switch the caller's playHeadTime decides whether ads are requested, not
                    // the document's stored playhead.
                    checkIfAdEnabled(isPlayAd, videoDoc.getItemId(), playHeadTime, true);
                    mPlayer.setEmbedCode(velmenixPlayerConfig.getEmbedCode());
                    // Remembered so a repeated play for the same new code, made before the player
                    // reports it, falls into the empty branch above instead of reloading.
                    changingTo = velmenixPlayerConfig.getEmbedCode();
                    // Drops any pending work on this manager's handler before the new video
                    // starts.
                    mHandler.removeCallbacksAndMessages(null);
                    if (null != mPlayer) {
                        seekTo(getPlayHeadTime(velmenixPlayerConfig.getEmbedCode()));
                        mPlayer.play();
                    }
                }
            }
        } catch (Exception e) {
            if (null != multiMediaPlayListener) {
                multiMediaPlayListener.errorOccured("Unable to play");
            }
            mPlayingStarted = false;
            LoggerUtils.d(TAG, e.getMessage());
        }

    }

    /**
     * Shared by all instances and kept across stop; timeChanged fills it, playCompleted removes
     * the entry, and play and the frame callback read it to resume.
     */
    private static HashMap<String, Integer> videoPlayHeadTime = new HashMap<>();

    /**
     * Returns the saved playhead for the embed code, or 0 when none is stored.
     */
    private int getPlayHeadTime(String embedCode) {

        int playHeadTime = 0;
        Integer playHeadTimeLong = videoPlayHeadTime.get(embedCode);
        if (playHeadTimeLong != null) {
            playHeadTime = playHeadTimeLong;
        }
        return playHeadTime;
    }


    /**
     * Attaches an IMA ad manager and ad tag parameters when ads are wanted and playback starts at
     * 0; otherwise destroys any existing ad manager. It returns true on both paths.
     */
    public boolean checkIfAdEnabled(boolean isAdPlay, String contentId, int playHeadTime, boolean isAdForceNew) {
        // A non-zero playHeadTime counts as a resume, so it takes the else branch and drops ads
        // even when isAdPlay is true.
        if (isAdPlay && playHeadTime == 0) {
            // isAdForceNew replaces an existing manager; play always passes true, so each eligible
            // play gets a fresh ad manager bound to the current player and skin layout.
            if (velmenixIMAManager == null || isAdForceNew) {
                if (velmenixIMAManager != null) {
                    velmenixIMAManager.destroy();
                }
                // Create an VelmenixIMAManager to make the player aware of IMA
                VelmenixIMAConfiguration velmenixIMAConfiguration = new VelmenixIMAConfiguration.Builder().build();
                velmenixIMAManager = new VelmenixIMAManager(mPlayer, velmenixSkinLayout, velmenixIMAConfiguration);
            }

            // Set the ad tag parameters
            HashMap<String, String> adTagParameters = new HashMap<>();
            try {
                // Only the content id is URL-encoded; the rest is already encoded text. For
                // example, an id of "abc 1" is appended as "abc+1".
                adTagParameters.put("cust_params", "platform%3Dandroid%26content-id%3D" + URLEncoder.encode(contentId, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            velmenixIMAManager.setAdTagParameters(adTagParameters);


            return true;
        } else {
            // Tearing down the ad manager when ads are not wanted keeps the previous video's ads
            // from attaching to this one.
            if (velmenixIMAManager != null) {
                velmenixIMAManager.destroy();
                velmenixIMAManager = null;
            }

        }

        return true;
    }

    @Override
    public void resume() {
        mPlayingStarted = true;
        if (playerLayoutController != null)
            playerLayoutController.onResume(activity, (DefaultHardwareBackBtnHandler) activity);
        if (mPlayer != null) {
            mPlayer.resume();

        }
    }

    @Override
    public void pause() {
        // isPlaying is also true while mPlayingStarted is set, so a player that was asked to play
        // but has not started yet is paused too.
        if (isPlaying()) {
            mPlayer.pause();
        }
        mPlayingStarted = false;
    }

    @Override
    public boolean isPlaying() {
        return (mPlayer != null && (mPlayingStarted || mPlayer.isPlaying()));
    }

    @Override
    public boolean isInFullScreen() {
        return (mPlayer != null && mPlayer.isFullscreen());
    }

    @Override
    public void setFullScreen(boolean fullScreen) {
        if (mPlayer != null)
            mPlayer.setFullscreen(fullScreen);

    }

    @Override
    public boolean isInitialised() {
        return (mPlayer != null);
    }


    @Override
    public void suspend() {
        if (mPlayer != null) {
            mPlayer.suspend();
        }
        mPlayingStarted = false;
    }

    /**
     * Tears down the controller, player, skin layout reference, activity and listener.
     * videoPlayHeadTime is kept, so a later play resumes saved positions.
     */
    @Override
    public void stop() {
        if (playerLayoutController != null) {
            playerLayoutController.onPause();
            playerLayoutController.destroy();
        }
        // Must come before activity is set to null below, because enableOrientationSensor does
        // nothing without an activity and the listener would stay enabled.
        enableOrientationSensor(false);

        if (this.mPlayer != null) {
            // Only live mode sends a stop analytics event, tagged with a fixed screen name.
            if (useLiveModeSkin) {
                if (videoDoc != null)
                    AnalyticsTag.setVideoTrackEvent(videoDoc.getHeadLine(),
                            ManuUtils.getContentTag(videoDoc),
                            videoDoc.getContentTypeText(),
                            videoDoc.getItemId(),
                            videoDoc.getPlayerEmbedcode(),
                            videoDoc.getUpdatedDate(),
                            AnalyticsTag.AnalyticsEvent.EVENT_VIDEO_STOP.toString(), "UNITED NOW");
            }
            this.mPlayer.destroy();
            this.mPlayer = null;

            // Detaching the skin layout lets a later getModelVelmenixSkinLayout or init add a skin
            // layout to a new parent.
            if (velmenixSkinLayout.getParent() != null)
                ((ViewGroup) velmenixSkinLayout.getParent()).removeView(velmenixSkinLayout);

            this.playerLayoutController = null;
            velmenixSkinLayout = null;
            activity = null;
            multiMediaPlayListener = null;
        }
        changingTo = null;
        mPlayingStarted = false;
    }

    @Override
    public void seekTo(int position) {
        if (mPlayer != null) {
            if (position > 0)
                mPlayer.seek(position);
        }
    }

    @Override
    public void mutePlayer(boolean mute) {
        if (mPlayer != null) {
            if (mute)
                mPlayer.setVolume(0);
            else
                mPlayer.setVolume(1);
        }

    }

    @Override
    public boolean isPlayerMuted() {
        // Muted means the volume is exactly 0, which is what mutePlayer(true) sets.
        return mPlayer != null && mPlayer.getVolume() == 0f;
    }

    private void notifyPlayer(Object notification) {


        // Notifications whose names match no case fall through the switch and are ignored.
        switch (VelmenixNotification.getNameOrUnknown(notification)) {

            case "adStarted":
                isadstarted = true;
                if (multiMediaPlayListener != null) {
                    multiMediaPlayListener.adStarted();
                }
                // Ad start, completion and skip analytics read videoDoc without a null check, so
                // they need init to have supplied a document.
                AnalyticsTag.setVideoAdTrackEvent(videoDoc.getHeadLine(),
                        videoDoc.getItemId(),
                        videoDoc.getPlayerEmbedcode(),
                        AnalyticsTag.AnalyticsEvent.EVENT_VIDEO_AD_START.toString());
                break;

            case "adCompleted":
                isadstarted = false;
                if (multiMediaPlayListener != null) {
                    multiMediaPlayListener.adCompleted();
                }
                AnalyticsTag.setVideoAdTrackEvent(videoDoc.getHeadLine(),
                        videoDoc.getItemId(),
                        videoDoc.getPlayerEmbedcode(),
                        AnalyticsTag.AnalyticsEvent.EVENT_VIDEO_AD_END.toString());
                break;

            case "adSkipped":
                if (multiMediaPlayListener != null) {
                    multiMediaPlayListener.adSkipped();
                }

                AnalyticsTag.setVideoAdTrackEvent(videoDoc.getHeadLine(),
                        videoDoc.getItemId(),
                        videoDoc.getPlayerEmbedcode(),
                        AnalyticsTag.AnalyticsEvent.EVENT_VIDEO_AD_SKIP.toString());
                break;

            case "adPodStarted":
                isadstarted = true;
                break;

            case "playStarted":
                analyticsTrack(AnalyticsTag.AnalyticsEvent.EVENT_VIDEO_PLAY.toString());
                if (multiMediaPlayListener != null && activity != null && !activity.isFinishing()) {
                    multiMediaPlayListener.startedPlaying();

                }
                break;


            // Clearing the saved playhead, in the map and on the document, means the next play of
            // this video starts at 0 and can request ads again.
            case "playCompleted":
                mPlayer.isFullscreen();
                videoPlayHeadTime.remove(mPlayer.getEmbedCode());
                if (null != videoDoc) {
                    videoDoc.setPlayedHeadtime(0);
                }
                if (null != multiMediaPlayListener) {
                    multiMediaPlayListener.completedPlaying();
                }
                analyticsTrack(AnalyticsTag.AnalyticsEvent.EVENT_VIDEO_COMPLETE.toString());
                break;


            // Ignored during ads. A paused player notifies the listener and, outside live mode,
            // sends a pause event. A player that is playing and meant to play is paused only when
            // the activity is null or finishing.
            case "stateChanged":
                if (!isadstarted) {
                    if (mPlayer != null) {
                        if (mPlayer.getState().equals(VelmenixPlayer.State.PAUSED)) {
                            if (multiMediaPlayListener != null) {
                                multiMediaPlayListener.pausedPlaying();
                            }
                            if (!useLiveModeSkin) {
                                analyticsTrack(AnalyticsTag.AnalyticsEvent.EVENT_VIDEO_PAUSE.toString());
                            }
                        } else if (mPlayer.getState().equals(VelmenixPlayer.State.READY)
                                && mPlayer.getDesiredState().equals(VelmenixPlayer.DesiredState.DESIRED_PLAY)) {

                        } else if (mPlayer.getState().equals(VelmenixPlayer.State.PLAYING)
                                && mPlayer.getDesiredState().equals(VelmenixPlayer.DesiredState.DESIRED_PLAY)) {
                            // Pause only when the activity is gone or finishing
                            if (activity != null && !activity.isFinishing()) {

                            } else {
                                pause();
                            }

                        }
                    }
                }
                break;


            // When fullscreen is disallowed, the player is switched back out of fullscreen and
            // nothing else runs, so no analytics or view changes occur.
            case "fullscreenChanged":
                if (!showFullscreen) {
                    mPlayer.setFullscreen(false);
                    return;
                }

                if (!useLiveModeSkin) {
                    AnalyticsTag.setVideoFullScreenTrackEvent(videoDoc.getHeadLine(),
                            videoDoc.getItemId(),
                            videoDoc.getPlayerEmbedcode(),
                            ManuUtils.getContentTag(videoDoc));
                }

                if (HomeActivity.isTooltipVisible) {
                    HomeActivity.removeToolTip(activity);
                }

                // The notification data is cast to Boolean, where true means entering fullscreen
                // and false means leaving it.
                Object data = ((VelmenixNotification) notification).getData();
                if ((Boolean) data) {
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.INVISIBLE);
                    } else {
                        if (container != null)
                            container.setVisibility(View.INVISIBLE);
                    }
                    fullscreenLayout.setVisibility(View.VISIBLE);
                    // The old parent is stored in fullscreenLayout's tag so leaving fullscreen can
                    // put the skin back; the parent check keeps a repeated enter from detaching
                    // and re-adding the layout.
                    ViewParent parent = velmenixSkinLayout.getParent();
                    if (parent != fullscreenLayout) {
                        fullscreenLayout.setTag(parent);
                        ((ViewGroup) parent).removeView(velmenixSkinLayout);
                        velmenixSkinLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        fullscreenLayout.addView(velmenixSkinLayout);
                    }
                    // Entering and leaving fullscreen call multiMediaPlayListener without a null
                    // check, so a listener must be set while fullscreen is used.
                    multiMediaPlayListener.onFullScreen(true);

                } else {
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        if (container != null)
                            container.setVisibility(View.VISIBLE);
                    }
                    fullscreenLayout.setVisibility(View.GONE);
                    fullscreenLayout.removeAllViews();
                    // Without a recycler view the layout returns to the remembered parent. With
                    // one, it goes to the FrameLayout held in velmenixSkinLayout's own tag, if that
                    // is set. Both inserts use index 1, so the target must already hold at least
                    // one child.
                    if (fullscreenLayout.getTag() != null && recyclerView == null) {
                        ((FrameLayout) fullscreenLayout.getTag()).addView(velmenixSkinLayout, 1);
                    } else {
                        FrameLayout frameLayout = (FrameLayout) velmenixSkinLayout.getTag();
                        if (null != frameLayout) {
                            frameLayout.addView(velmenixSkinLayout, 1);
                        }
                    }
                    // The tag is cleared so the next enter records a fresh parent.
                    fullscreenLayout.setTag(null);
                    multiMediaPlayListener.onFullScreen(false);
                }
                // Each change installs a new callback carrying the direction, so the next frame
                // change rotates and resizes for that direction.
                velmenixSkinLayout.setFrameChangeCallback(new FrameModifiedCallback((Boolean) data));
                break;

            // Skipped during ads. Each tick saves the playhead on the document and in the shared
            // map, then reports quarter milestones and tells the listener that playback is in
            // progress.
            case "timeChanged":
                if (!isadstarted) {
                    if (videoDoc != null)
                        videoDoc.setPlayedHeadtime(mPlayer.getPlayheadTime());
                    // A playhead of 0 resets the milestone state, so milestones are reported again
                    // when a video restarts.
                    if (mPlayer.getPlayheadTime() == 0) {
                        mVideoPercentage = VideoPercentage.ZERO;
                    }

                    videoPlayHeadTime.put(mPlayer.getEmbedCode(), mPlayer.getPlayheadTime());
                    // Percentage of playhead over duration, formatted to one decimal, or 0 when
                    // the duration is not positive. For example, a playhead of 15000 with a
                    // duration of 60000 gives "25.0", which sends the 25 percent event once.
                    String text = String.format(Locale.US, "%.1f", (float) (mPlayer.getDuration() > 0 ? (mPlayer.getPlayheadTime() * 100) / mPlayer.getDuration() : 0));
                    if (100 == Double.parseDouble(text)) {
                        if (!mixpanelSetVideoPlayed) {

                            mixpanelSetVideoPlayed = true;
                        }
                    } else {
                        mixpanelSetVideoPlayed = false;
                    }
                    // Milestones match only exact values, and each check skips when that same
                    // milestone was the last one reported.
                    if (25.0 == Double.parseDouble(text) && mVideoPercentage != VideoPercentage.TWENTY_FIVE) {
                        analyticsTrack(AnalyticsTag.AnalyticsEvent.EVENT_VIDEO_PLAY_25.toString());
                        mVideoPercentage = VideoPercentage.TWENTY_FIVE;
                    } else if (50.0 == Double.parseDouble(text) && mVideoPercentage != VideoPercentage.FIFTY) {
                        analyticsTrack(AnalyticsTag.AnalyticsEvent.EVENT_VIDEO_PLAY_50.toString());
                        mVideoPercentage = VideoPercentage.FIFTY;
                    } else if (75.0 == Double.parseDouble(text) && mVideoPercentage != VideoPercentage.SEVENTY_FIVE) {
                        analyticsTrack(AnalyticsTag.AnalyticsEvent.EVENT_VIDEO_PLAY_75.toString());
                        mVideoPercentage = VideoPercentage.SEVENTY_FIVE;
                    }

                    if (null != multiMediaPlayListener) {
                        multiMediaPlayListener.startedPlaying();
                    }
                }
                break;

            case "error":
                // The listener receives the player's error message when one exists, and "Unable to
                // play" otherwise.
                if (null != mPlayer && null != mPlayer.getError()) {
                    LoggerUtils.e(TAG, "Error Event Received" + mPlayer.getError());
                } else {
                    LoggerUtils.e(TAG, "Error Event Received");
                }
                if (null != multiMediaPlayListener) {
                    multiMediaPlayListener.errorOccured(null != mPlayer && null != mPlayer.getError() ? mPlayer.getError().getMessage() : "Unable to play");
                }
                break;

            case "seekStarted":
                if (null != multiMediaPlayListener) {
                    multiMediaPlayListener.seekStarted();
                }
                break;

            case "seekCompleted":
                if (null != multiMediaPlayListener) {
                    multiMediaPlayListener.seekCompleted();
                }
                break;


            case "adPodCompleted":
                isadstarted = false;
                break;


            case "bufferingStarted":

                break;

        }
    }

    /**
     * start the OrientationListener
     */
    public void startOrientationSensor(Activity activity) {
        // The listener is built once, on the application context, and reused by later
        // calls.
        if (mOrientationListener == null) {
            mOrientationListener = new LocalOrientationEventListener(activity);
        }

        // Enabled only when the device can report orientation; otherwise it is explicitly
        // disabled.
        if (mOrientationListener.canDetectOrientation()) {
            enableOrientationSensor(true);
        } else {
            enableOrientationSensor(false);
        }
    }


    /**
     * enable the orientation listener
     *
     * @param enable Boolean Flag
     */
    public void enableOrientationSensor(boolean enable) {
        // With no listener or no activity, nothing changes and mOrientationListenerEnabled keeps
        // its previous value.
        if (mOrientationListener != null && activity != null) {
            // Enables the listener only when CommonUtils.isDeviceAutoRotateEnable reports true for
            // the activity; otherwise an enable request disables it.
            if (enable && activity != null && CommonUtils.isDeviceAutoRotateEnable(activity)) {
                mOrientationListener.enable();
                mOrientationListenerEnabled = true;
            } else {
                mOrientationListener.disable();
                mOrientationListenerEnabled = false;
            }
        }

    }

    /**
     * False until startOrientationSensor has built the listener.
     */
    public boolean isOrientationListenerEnabled() {
        return mOrientationListener != null && mOrientationListenerEnabled;
    }

    /**
     * Sends a video analytics event for videoDoc under the screen name passed to the last play
     * call.
     */
    private void analyticsTrack(String event) {
        AnalyticsTag.setVideoTrackEvent(videoDoc.getHeadLine(),
                ManuUtils.getContentTag(videoDoc),
                videoDoc.getContentTypeText(),
                videoDoc.getItemId(),
                videoDoc.getPlayerEmbedcode(),
                videoDoc.getUpdatedDate(),
                event, mAnalyticScreenName);
    }

    /**
     * Buckets device angles into four quarter turns and, when the bucket changes, asks the host
     * activity to return to sensor-driven orientation after a delay.
     */
    private class LocalOrientationEventListener extends OrientationEventListener {
        public LocalOrientationEventListener(Activity activity) {
            super(activity.getApplicationContext(), SensorManager.SENSOR_DELAY_NORMAL);
        }

        @Override
        public void onOrientationChanged(int orientation) {

            if (orientation == ORIENTATION_UNKNOWN || !mOrientationListenerEnabled) {
                return;
            }

            // Buckets are 315 to 44 degrees for 0, 45 to 134 for 90, 135 to 224 for 180 and 225 to
            // 314 for 270. For example, 100 degrees maps to 90 and 330 maps to 0.
            orientation = orientation % 360;
            int newOrientation = 0;
            if (orientation >= 45) {
                if (orientation < 135) {
                    newOrientation = 90;
                } else if (orientation < 225) {
                    newOrientation = 180;
                } else if (orientation < 315) {
                    newOrientation = 270;
                }
            }
            if (mAlwaysChangingPhoneOrientation == newOrientation) {
                return;
            } else if (activity != null) {

                // Only these three activity types expose a handler. For any other activity the
                // method returns before the new bucket is recorded.
                Handler handler = null;

                if (activity instanceof VideoModalActivity) {
                    handler = ((VideoModalActivity) activity).handler;
                } else if (activity instanceof CollectionCardActivity) {
                    handler = ((CollectionCardActivity) activity).handler;
                } else if (activity instanceof HomeActivity) {
                    handler = ((HomeActivity) activity).handler;
                }

                if (null == handler) {
                    return;
                }

                // The one second delay gives orientation locks set by fullscreen handling time to
                // apply before the activity goes back to sensor orientation. Reading activity when
                // the delay ends skips the change if stop has run meanwhile.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (activity != null) {
                            if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                            }
                        }
                    }
                }, 1000);
            }
            mAlwaysChangingPhoneOrientation = newOrientation;
        }
    }


    /**
     * Inflates the skin layout on the first call when a context is given, and otherwise returns
     * the existing one. It returns null when none exists and the context is null.
     */
    public VelmenixSkinLayout getModelVelmenixSkinLayout(Context mContext, boolean hide) {
        if (velmenixSkinLayout == null) {
            if (mContext != null) {
                velmenixSkinLayout = (VelmenixSkinLayout) View.inflate(mContext, R.layout.velmenix_player_skin, null);
            }
        } else {
            // Unless hide is true, the existing layout is detached from its current parent so the
            // caller can add it elsewhere.
            if (velmenixSkinLayout.getParent() != null && !hide)
                ((ViewGroup) velmenixSkinLayout.getParent()).removeView(velmenixSkinLayout);

        }
        return velmenixSkinLayout;
    }

    /**
     * When false, later fullscreen requests are reverted as soon as the player reports them.
     */
    public void showFullscreenButton(boolean showFullscreen) {
        this.showFullscreen = showFullscreen;
    }

    /**
     * Receives frame changes after a fullscreen toggle and fixes screen orientation, player
     * fullscreen state and playback to match the direction it was created with.
     */
    private class FrameModifiedCallback implements VelmenixSkinLayout.FrameChangeCallback {
        boolean isFullScreen;

        public FrameModifiedCallback(boolean full) {
            isFullScreen = full;
        }

        @Override
        public void onFrameChangeCallback(int x, int y, int w, int h) {
            if (isFullScreen) {
                // Landscape is locked only once the fullscreen frame is wider than tall; a taller
                // frame is passed on to the controller without locking.
                if (w > h) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    LoggerUtils.d(TAG, "LANDSCAPE");
                    mPlayer.setFullscreen(true);

                }
                playerLayoutController.onFrameChangeCallback(x, y, w, h);

            } else {
                // On leaving fullscreen, the player's fullscreen flag is cleared and
                // CommonUtils.handleVideoOrientation sets the activity's orientation.
                mPlayer.setFullscreen(false);
                CommonUtils.handleVideoOrientation(activity);
                LoggerUtils.d(TAG, "PORTRAIT");
                playerLayoutController.onFrameChangeCallback(x, y, w, h);
            }
            // Restarts playback from the saved position when the move between layouts left the
            // player neither playing, paused nor in error.
            if (!mPlayer.isPlaying() && !mPlayer.getState().equals(VelmenixPlayer.State.PAUSED) && !mPlayer.getState().equals(VelmenixPlayer.State.ERROR))
                mPlayer.play(getPlayHeadTime(mPlayer.getEmbedCode()));
        }

        @Override
        public void onFullscreenToggleCallback() {

        }
    }
}
