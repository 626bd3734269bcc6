/*
 * Runs one shared video player for the whole app, held in a static instance. init points it at a
 * view and container, listens to the view's player events and loads the video from the catalog by
 * id. Those events update the play flags, a static map of saved positions per video id and the
 * MultiMediaPlayListener callbacks. setFullscreen moves the view between its container and the
 * activity's fullscreenLayout, and rotating a playing video can trigger that move. A phone call,
 * unplugged headphones or a device-limit answer from the sync API pauses the video. stop and
 * destroy undo what init and initNoisyReceiver set up.
 */
package com.lanvivex.managers.velmenix;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.lanvivex.application.MUAppPCode;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.video.DeviceSyncPostData;
import com.lanvivex.model.video.DeviceSyncResponse;
import com.lanvivex.model.video.SingleDeviceSync;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.ui.nextgen.predictions.PredictionUtils;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The one video player of the app: a single BrightcoveExoPlayerVideoView that is moved between the
 * screens' containers, with the fullscreen, orientation, mute, phone-call and device-limit handling
 * around it. Java callers reach it through Companion.getInstance(), Kotlin callers through
 * getInstance() or instance.
 */
public class BrightcovePlayerManager implements MultimediaPlayer, NetworkResponseListener {
    public static final String TAG = "BrightcovePlayerManager";
    private static final String DEVICE_SYNC_TAG = "BRIGHTCOVE_DEVICE_SYNC";
    public static final Companion Companion = new Companion();
    public static final BrightcovePlayerManager instance = new BrightcovePlayerManager();
    /**
     * Shared by every caller; while true, play(int) returns without starting anything.
     */
    private static boolean phoneCalling;
    /**
     * Playhead in seconds as a decimal string, written on every PROGRESS event and reset to null
     * by stop; 90500 ms gives "90.5".
     */
    private static String playedTime;
    /** Last position per video id, so a video opened again resumes where it stopped. */
    private static final HashMap<String, Integer> videoPlayHeadTime = new HashMap<>();

    /**
     * Set only by a DID_PLAY event and cleared only by stop. play() does not set it, unlike
     * mPlayingStarted.
     */
    public boolean mPlayingStarted_from_event;
    /**
     * Starts at -1; onResponse sets it to 0 when the single-device dialog is shown.
     */
    private int deviceItemCLickListener = -1;
    private Activity activity;
    private ViewGroup videoViewParent;
    private BrightcoveExoPlayerVideoView brightcoveVideoView;
    /**
     * The emitter that already has this manager's listeners, so registerEvents adds nothing when
     * it gets the same emitter again; destroy resets it.
     */
    private EventEmitter listenedEmitter;
    private Doc currentVideoDoc;
    private MultiMediaPlayListener multiMediaPlayListener;
    private String attachedVideoOnPlayerId;
    private boolean useLiveModeSkin;
    private boolean isAdvertisementEnabled;
    private String mAnalyticScreenName;
    /**
     * Set by play() before DID_PLAY arrives, so isPlaying is already true while the video loads;
     * pause, DID_PAUSE, COMPLETED, ERROR and stop clear it.
     */
    private boolean mPlayingStarted;
    /**
     * Set only by pause or setIsPauseCalled, and cleared by play(int).
     */
    private boolean isPauseCalled;
    private boolean isMuted;
    private boolean isFullscreen;
    /**
     * Read through fullscreenButtonClicked. A rotation into fullscreen resets it to false after
     * setFullscreen has run.
     */
    private boolean fullscreenFromButton;
    /**
     * Playhead and total length in milliseconds, both taken from the last PROGRESS event and both
     * reset to 0 by init.
     */
    private int currentDuration;
    private int duration;
    /**
     * Last orientation bucket (0, 90, 180 or 270) seen by the orientation listener.
     */
    private int mOrientation;
    /**
     * While this is ORIENTATION_LANDSCAPE, rotating the device never changes fullscreen.
     */
    private int defaultActivityOrientation = Configuration.ORIENTATION_PORTRAIT;
    private OrientationEventListener mOrientationListener;
    private boolean mOrientationListenerEnabled;
    private FrameLayout fullscreenLayout;
    /**
     * The receiver and the context it was registered on, so stop unregisters on that same context.
     */
    private BroadcastReceiver noisyReceiver;
    private Context noisyReceiverContext;
    /**
     * Either a TelephonyCallback or a PhoneStateListener, depending on the API level. Nothing here
     * sets it back to null, so the call listener is registered at most once.
     */
    private Object callStateListener;
    /**
     * Main-thread handler; the sensor callback posts its fullscreen changes here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The same static state as the static methods, reached through an object. Its setPhoneCalling
     * only sets the flag and does not pause.
     */
    public static final class Companion {
        public BrightcovePlayerManager getInstance() {
            return instance;
        }

        public String getPlayedTime() {
            return playedTime;
        }

        public boolean isPhoneCalling() {
            return phoneCalling;
        }

        public void setPhoneCalling(boolean calling) {
            phoneCalling = calling;
        }
    }

    public static BrightcovePlayerManager getInstance() {
        return instance;
    }

    public static String getPlayedTime() {
        return playedTime;
    }

    public static boolean isPhoneCalling() {
        return phoneCalling;
    }

    /** A call pauses the video; the user starts it again. */
    public static void setPhoneCalling(boolean calling) {
        phoneCalling = calling;
        // Only the start of a call pauses; setting the flag back to false does not resume.
        if (calling && instance.isPlaying()) {
            instance.pause();
        }
    }

    /**
     * Attaches videoView to videoViewParent (index 0, behind the card's overlays), registers the
     * player events once per view and looks the video up in the catalog. The found video starts at
     * its saved position.
     */
    public void init(Activity activity, ViewGroup videoViewParent, BrightcoveExoPlayerVideoView videoView, Object item,
                     MultiMediaPlayListener multiMediaPlayListener, String videoId, boolean liveMode,
                     boolean isAdvertisementEnabled, String analyticScreenName) {
        // Runs first, so the orientation sensor, the call listener and fullscreenLayout follow the
        // activity passed here.
        setActivity(activity);
        this.videoViewParent = videoViewParent;
        this.brightcoveVideoView = videoView;
        this.currentVideoDoc = item instanceof Doc ? (Doc) item : null;
        this.multiMediaPlayListener = multiMediaPlayListener;
        this.attachedVideoOnPlayerId = videoId;
        this.useLiveModeSkin = liveMode;
        this.isAdvertisementEnabled = isAdvertisementEnabled;
        this.mAnalyticScreenName = analyticScreenName;
        // Reset, so the duration getters do not report the previous video until PROGRESS arrives.
        this.currentDuration = 0;
        this.duration = 0;
        // With no view the fields above are still replaced, but nothing is attached or loaded.
        if (videoView == null) {
            return;
        }
        // A view can have only one parent, so it leaves its old container before addView; it is
        // not moved when it already sits in this one.
        if (videoViewParent != null && videoView.getParent() != videoViewParent) {
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            videoViewParent.addView(videoView, 0);
        }
        // Listeners go on once per emitter, so calling init again with the same view does not
        // double the callbacks.
        registerEvents(videoView.getEventEmitter());
        // Empties the view before the new video is added at index 0.
        videoView.clear();
        if (multiMediaPlayListener != null) {
            multiMediaPlayListener.didVideoAttached();
        }
        // Captured so a late catalog answer can be dropped. After init("A") and then init("B"),
        // the answer for "A" fails the equals check against "B" and is ignored; stop also nulls
        // the id.
        final String requestedId = videoId;
        new Catalog(videoView.getEventEmitter(), MUAppPCode.ACCOUNT_ID, MUAppPCode.POLICY_KEY).findVideoByID(videoId, new VideoListener() {
            @Override
            public void onVideo(Video video) {
                if (brightcoveVideoView == null || requestedId == null || !requestedId.equals(attachedVideoOnPlayerId)) {
                    return;
                }
                brightcoveVideoView.add(0, video);
                // Resumes at the saved position; an unseen video gets 0 and seekTo skips the seek.
                play(getPlayHeadTime(requestedId));
            }

            @Override
            public void onError(String error) {
                LoggerUtils.e(TAG, "catalog error: " + error);
                // Clears the flag so isPlaying no longer reports the load as playing.
                mPlayingStarted = false;
                if (BrightcovePlayerManager.this.multiMediaPlayListener != null) {
                    BrightcovePlayerManager.this.multiMediaPlayListener.errorOccured(error);
                }
            }
        });
    }

    private void registerEvents(EventEmitter emitter) {
        if (emitter == listenedEmitter) {
            return;
        }
        listenedEmitter = emitter;
        emitter.on(EventType.DID_PLAY, event -> {
            mPlayingStarted = true;
            mPlayingStarted_from_event = true;
            // Reapplies the stored mute state to each video that starts.
            mutePlayer(isMuted);
            if (multiMediaPlayListener != null) {
                multiMediaPlayListener.didPlay();
                multiMediaPlayListener.startedPlaying();
            }
            analyticsTrack(AnalyticsEvent.EventType.EVENT_VIDEO_PLAY.toString());
        });
        emitter.on(EventType.DID_PAUSE, event -> {
            mPlayingStarted = false;
            if (multiMediaPlayListener != null) {
                multiMediaPlayListener.pausedPlaying();
            }
            // Pause analytics are sent only for videos not in live mode.
            if (!useLiveModeSkin) {
                analyticsTrack(AnalyticsEvent.EventType.EVENT_VIDEO_PAUSE.toString());
            }
        });
        emitter.on(EventType.PROGRESS, event -> {
            // Position and length come in milliseconds, as the /1000.0 below assumes.
            currentDuration = event.getIntegerProperty(Event.PLAYHEAD_POSITION);
            duration = event.getIntegerProperty(Event.VIDEO_DURATION);
            playedTime = String.valueOf(currentDuration / 1000.0);
            // Live positions are not saved, so a live video opened again starts at 0 with no seek.
            if (attachedVideoOnPlayerId != null && !useLiveModeSkin) {
                videoPlayHeadTime.put(attachedVideoOnPlayerId, currentDuration);
            }
            if (currentVideoDoc != null) {
                currentVideoDoc.setPlayedHeadtime(currentDuration);
            }
        });
        emitter.on(EventType.COMPLETED, event -> {
            mPlayingStarted = false;
            if (attachedVideoOnPlayerId != null) {
                // A finished video loses its saved position, so playing it again starts at 0.
                videoPlayHeadTime.remove(attachedVideoOnPlayerId);
            }
            if (currentVideoDoc != null) {
                currentVideoDoc.setPlayedHeadtime(0);
            }
            if (multiMediaPlayListener != null) {
                multiMediaPlayListener.completedPlaying();
            }
            analyticsTrack(AnalyticsEvent.EventType.EVENT_VIDEO_COMPLETE.toString());
        });
        emitter.on(EventType.BUFFERING_STARTED, event -> {
            if (multiMediaPlayListener != null) {
                multiMediaPlayListener.bufferingStarted();
            }
        });
        emitter.on(EventType.BUFFERING_COMPLETED, event -> {
            if (multiMediaPlayListener != null) {
                multiMediaPlayListener.bufferingCompleted();
            }
        });
        emitter.on(EventType.ERROR, event -> {
            mPlayingStarted = false;
            if (multiMediaPlayListener != null) {
                Object message = event.getProperties().get(Event.ERROR_MESSAGE);
                // Uses the event's message when there is one, otherwise the fixed text.
                multiMediaPlayListener.errorOccured(message == null ? "Unable to play" : message.toString());
            }
        });
    }

    public void setMultiMediaPlayListener(MultiMediaPlayListener multiMediaPlayListener) {
        this.multiMediaPlayListener = multiMediaPlayListener;
    }

    public Activity getActivity() {
        return activity;
    }

    /** A null activity is ignored. The orientation sensor follows the activity; the call listener is registered once. */
    public void setActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // A different activity drops the orientation listener built on the old one, so
        // startOrientationSensor builds one for the new activity.
        boolean newActivity = this.activity != activity;
        if (newActivity && mOrientationListener != null) {
            mOrientationListener.disable();
            mOrientationListener = null;
        }
        this.activity = activity;
        // Looked up again for each activity; it is null when the activity's layout has no such
        // view.
        this.fullscreenLayout = activity.findViewById(R.id.fullscreenLayout);
        startOrientationSensor(activity);
        if (newActivity) {
            listenToPhoneCalls(activity);
        }
    }

    private void listenToPhoneCalls(Activity activity) {
        // Registered once; later activities keep the first listener, which is attached through the
        // application context.
        if (callStateListener != null) {
            return;
        }
        // Without READ_PHONE_STATE no listener is added, and phoneCalling changes only through
        // setPhoneCalling.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        TelephonyManager telephonyManager = (TelephonyManager) activity.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return;
        }
        // API 31 and later use registerTelephonyCallback; older versions use the
        // PhoneStateListener API.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BrightcovePlayerCallStateCallback callback = new BrightcovePlayerCallStateCallback();
            telephonyManager.registerTelephonyCallback(ContextCompat.getMainExecutor(activity), callback);
            callStateListener = callback;
        } else {
            BrightcovePlayerPhoneStateListener listener = new BrightcovePlayerPhoneStateListener();
            telephonyManager.listen(listener, android.telephony.PhoneStateListener.LISTEN_CALL_STATE);
            callStateListener = listener;
        }
    }

    /** Lazily builds the view on the current activity. */
    public BrightcoveExoPlayerVideoView getBrightcoveVideoView() {
        // Returns null when neither a view nor an activity has been set yet.
        if (brightcoveVideoView == null && activity != null) {
            brightcoveVideoView = new BrightcoveExoPlayerVideoView(activity);
            brightcoveVideoView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        return brightcoveVideoView;
    }

    /** withParent false detaches the view from its container, so the caller can add it to its own. */
    public BrightcoveExoPlayerVideoView getBrightcoveVideoView(boolean withParent) {
        BrightcoveExoPlayerVideoView view = getBrightcoveVideoView();
        if (view != null && !withParent && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    public String getAttachedVideoOnPlayerId() {
        return attachedVideoOnPlayerId;
    }

    public Doc getCurrentVideoDoc() {
        return currentVideoDoc;
    }

    public boolean getUseLiveModeSkin() {
        return useLiveModeSkin;
    }

    public int getCurrentDuration() {
        return currentDuration;
    }

    public int getDuration() {
        return duration;
    }

    public int getMOrientation() {
        return mOrientation;
    }

    public int getDeviceItemCLickListener() {
        return deviceItemCLickListener;
    }

    public void setDeviceItemCLickListener(int deviceItemCLickListener) {
        this.deviceItemCLickListener = deviceItemCLickListener;
    }

    public void setIsPauseCalled(boolean isPauseCalled) {
        this.isPauseCalled = isPauseCalled;
    }

    public boolean isPaused() {
        return isPauseCalled;
    }

    /** Returns 0 when the video has no saved position, so it starts from the beginning. */
    public int getPlayHeadTime(String embedCode) {
        // A null id and an unknown id both give 0.
        Integer position = embedCode == null ? null : videoPlayHeadTime.get(embedCode);
        return position == null ? 0 : position;
    }

    /** Forgets the saved position of the attached video, so it plays from the start next time. */
    public void setDefaultHeadTime() {
        if (attachedVideoOnPlayerId != null) {
            videoPlayHeadTime.remove(attachedVideoOnPlayerId);
        }
        currentDuration = 0;
    }

    public void play() {
        // Resumes the attached video at its saved position, or at 0 when there is none.
        play(getPlayHeadTime(attachedVideoOnPlayerId));
    }

    @Override
    public void play(boolean isPlayAd) {
        isAdvertisementEnabled = isPlayAd;
        play();
    }

    @Override
    public void play(int position, boolean isPlayAd, String screenName) {
        isAdvertisementEnabled = isPlayAd;
        mAnalyticScreenName = screenName;
        play(position);
    }

    /** No playback starts while a phone call is going on. */
    public void play(int position) {
        // Returns silently, leaving every flag as it was.
        if (brightcoveVideoView == null || phoneCalling) {
            return;
        }
        isPauseCalled = false;
        mPlayingStarted = true;
        // The seek is emitted before start; seekTo ignores 0, so a fresh video plays from its
        // beginning.
        seekTo(position);
        brightcoveVideoView.start();
    }

    @Override
    public void pause() {
        if (brightcoveVideoView != null) {
            brightcoveVideoView.pause();
        }
        isPauseCalled = true;
        mPlayingStarted = false;
    }

    @Override
    public boolean isPlaying() {
        // Either flag counts: the optimistic one set by play() or the view's own state.
        return brightcoveVideoView != null && (mPlayingStarted || brightcoveVideoView.isPlaying());
    }

    @Override
    public boolean isInitialised() {
        // True once init has stored a view and an id; stop clears the id.
        return brightcoveVideoView != null && attachedVideoOnPlayerId != null;
    }

    /** Stops the video, leaves fullscreen and detaches the view; the view itself is kept for reuse. */
    @Override
    public void stop() {
        // Leaving fullscreen first hides fullscreenLayout and restores the activity's orientation.
        // The view may go back to its container for a moment before it is detached below.
        if (isFullscreen) {
            setFullscreen(false);
        }
        // The sensor stays off until a later setActivity or startOrientationSensor turns it on
        // again.
        enableOrientationSensor(false);
        if (brightcoveVideoView != null) {
            if (useLiveModeSkin && currentVideoDoc != null) {
                analyticsTrack(AnalyticsEvent.EventType.EVENT_VIDEO_STOP.toString());
            }
            brightcoveVideoView.stopPlayback();
            brightcoveVideoView.clear();
            if (brightcoveVideoView.getParent() != null) {
                ((ViewGroup) brightcoveVideoView.getParent()).removeView(brightcoveVideoView);
            }
        }
        if (noisyReceiver != null && activity != null) {
            try {
                noisyReceiverContext.unregisterReceiver(noisyReceiver);
            } catch (IllegalArgumentException e) {
                LoggerUtils.d(TAG, e.getMessage());
            }
            noisyReceiver = null;
            noisyReceiverContext = null;
        }
        // Clearing the id makes isInitialised false and makes a catalog answer still in flight get
        // ignored.
        attachedVideoOnPlayerId = null;
        multiMediaPlayListener = null;
        mPlayingStarted = false;
        mPlayingStarted_from_event = false;
        playedTime = null;
    }

    /** Stops the current video but keeps the player attached to its screen. */
    public void stopVideo() {
        if (brightcoveVideoView != null) {
            brightcoveVideoView.stopPlayback();
        }
        mPlayingStarted = false;
        // Unlike stop, this keeps the view, the id and the listener, and tells the listener it
        // stopped.
        if (multiMediaPlayListener != null) {
            multiMediaPlayListener.stoppedPlaying();
        }
    }

    /** stop() and drop the view, so the next screen builds a new one. */
    public void destroy() {
        stop();
        if (brightcoveVideoView != null) {
            // off() removes the listeners from the old emitter; with listenedEmitter reset, the
            // next init registers them afresh on whatever view it gets.
            brightcoveVideoView.getEventEmitter().off();
        }
        listenedEmitter = null;
        brightcoveVideoView = null;
        videoViewParent = null;
        currentVideoDoc = null;
    }

    @Override
    public void seekTo(int position) {
        // Only positive positions seek, so 0 and negative values leave the playhead where it is.
        if (brightcoveVideoView != null && position > 0) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put(Event.SEEK_POSITION, position);
            brightcoveVideoView.getEventEmitter().emit(EventType.SEEK_TO, properties);
        }
    }

    /** A live stream jumps to its live edge, the end of the stream. */
    public void seekToLive() {
        // Needs a PROGRESS event first: until then duration is 0 and nothing happens.
        if (useLiveModeSkin && duration > 0) {
            seekTo(duration);
        }
    }

    /** The stand-in has no ad component; this only drops the ad request of the current video. */
    public void cleanIMAComponent() {
        isAdvertisementEnabled = false;
    }

    /** Pauses when headphones are unplugged. */
    public void initNoisyReceiver() {
        // Only one receiver at a time, and only once an activity is set.
        if (activity == null || noisyReceiver != null) {
            return;
        }
        noisyReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction()) && isPlaying()) {
                    pause();
                }
            }
        };
        noisyReceiverContext = activity;
        ContextCompat.registerReceiver(activity, noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** Sets the player's volume to 0 or back to full; the state is kept for the next video. */
    @Override
    public void mutePlayer(boolean mute) {
        // Stored even without a view; DID_PLAY applies it to the next video that starts.
        isMuted = mute;
        if (brightcoveVideoView != null) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put(Event.VOLUME, mute ? 0f : 1f);
            brightcoveVideoView.getEventEmitter().emit(EventType.SET_VOLUME, properties);
        }
    }

    @Override
    public boolean isPlayerMuted() {
        return isMuted;
    }

    @Override
    public boolean isInFullScreen() {
        return isFullscreen;
    }

    public boolean isFullscreen() {
        return isFullscreen;
    }

    /** True when the current fullscreen was entered from the player's button rather than by rotation. */
    public boolean fullscreenButtonClicked() {
        return isFullscreen && fullscreenFromButton;
    }

    /**
     * Moves the view into the activity's fullscreenLayout (remembering its container in the
     * layout's tag) or back into that container.
     */
    @Override
    public void setFullscreen(boolean fullscreen) {
        // Without a view or an activity, fullscreen is forced off and no callback fires.
        if (brightcoveVideoView == null || activity == null) {
            isFullscreen = false;
            return;
        }
        if (fullscreenLayout == null) {
            fullscreenLayout = activity.findViewById(R.id.fullscreenLayout);
        }
        // A request for the current state does nothing, so the listener is not called twice.
        if (fullscreen == isFullscreen) {
            return;
        }
        // True only when fullscreen is entered while the screen is not landscape; leaving
        // fullscreen sets it to false.
        fullscreenFromButton = fullscreen && CommonUtils.getScreenOrientation(activity) != Configuration.ORIENTATION_LANDSCAPE;
        isFullscreen = fullscreen;
        if (fullscreen) {
            setFullScreenLayout();
            // Either landscape direction is allowed, following the sensor.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            brightcoveVideoView.getEventEmitter().emit(EventType.ENTER_FULL_SCREEN);
        } else {
            if (fullscreenLayout != null) {
                // The tag holds the container saved by setFullScreenLayout or setFullscreenTag; it
                // is cleared here so an old container is not reused.
                Object parent = fullscreenLayout.getTag();
                fullscreenLayout.removeView(brightcoveVideoView);
                fullscreenLayout.setVisibility(View.GONE);
                fullscreenLayout.setTag(null);
                // The view goes back at index 0 only when the tag holds a ViewGroup and the view
                // has no parent.
                if (parent instanceof ViewGroup && brightcoveVideoView.getParent() == null) {
                    ((ViewGroup) parent).addView(brightcoveVideoView, 0);
                }
            }
            // Hands the requested orientation back to CommonUtils once fullscreen has ended.
            CommonUtils.handleVideoOrientation(activity);
            brightcoveVideoView.getEventEmitter().emit(EventType.EXIT_FULL_SCREEN);
        }
        if (multiMediaPlayListener != null) {
            multiMediaPlayListener.onFullScreen(fullscreen);
        }
    }

    /** (Re)places the view in the fullscreen layout, e.g. after the activity was rebuilt. */
    public void setFullScreenLayout() {
        if (brightcoveVideoView == null || fullscreenLayout == null) {
            return;
        }
        // The old container is saved in the tag before the view is removed, so
        // setFullscreen(false) can put it back. A view that is already in fullscreenLayout is left
        // where it is.
        ViewGroup parent = (ViewGroup) brightcoveVideoView.getParent();
        if (parent != fullscreenLayout) {
            if (parent != null) {
                fullscreenLayout.setTag(parent);
                parent.removeView(brightcoveVideoView);
            }
            brightcoveVideoView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            fullscreenLayout.addView(brightcoveVideoView);
        }
        // Shown in every case, including when the view was already in place.
        fullscreenLayout.setVisibility(View.VISIBLE);
    }

    /** The container the view goes back to when fullscreen ends. */
    public void setFullscreenTag(FrameLayout parent) {
        if (fullscreenLayout != null) {
            fullscreenLayout.setTag(parent);
        }
    }

    public void showFullscreenProgressLoading() {
        setProgressVisibility(View.VISIBLE);
    }

    public void hideFullscreenProgressLoading() {
        setProgressVisibility(View.GONE);
    }

    private void setProgressVisibility(int visibility) {
        // The progress bar is shown only in fullscreen, but hiding it works in either state.
        if (activity != null && isFullscreen) {
            View progress = activity.findViewById(R.id.velmenix_fullscreen_progress_bar);
            if (progress != null) {
                progress.setVisibility(visibility);
            }
        } else if (activity != null && visibility == View.GONE) {
            View progress = activity.findViewById(R.id.velmenix_fullscreen_progress_bar);
            if (progress != null) {
                progress.setVisibility(View.GONE);
            }
        }
    }

    public void hidePlayerControlBar() {
        if (brightcoveVideoView != null) {
            brightcoveVideoView.getBrightcoveMediaController().hide();
        }
    }

    public void showPlayerControlBar() {
        if (brightcoveVideoView != null) {
            brightcoveVideoView.getBrightcoveMediaController().setShowControllerEnable(true);
            // Emits the "showMediaControls" event after re-enabling the controller.
            brightcoveVideoView.getEventEmitter().emit("showMediaControls");
        }
    }

    /** GONE hides the controls and keeps them hidden; VISIBLE lets them show again. */
    public void setUIControlVisibility(int visibility) {
        if (brightcoveVideoView == null) {
            return;
        }
        // Any value other than VISIBLE disables the controller and then hides it.
        brightcoveVideoView.getBrightcoveMediaController().setShowControllerEnable(visibility == View.VISIBLE);
        if (visibility != View.VISIBLE) {
            hidePlayerControlBar();
        }
    }

    public void setDefaultActivityOrientation(int orientation) {
        defaultActivityOrientation = orientation;
    }

    public void startOrientationSensor(Activity activity) {
        // Reuses the listener built for the current activity; setActivity nulls it when the
        // activity changes.
        if (mOrientationListener == null) {
            mOrientationListener = new LocalOrientationEventListener(activity);
        }
        enableOrientationSensor(mOrientationListener.canDetectOrientation());
    }

    /** Turns on only when the device's auto-rotate setting is on. */
    public void enableOrientationSensor(boolean enable) {
        if (mOrientationListener != null && activity != null) {
            // Enabling also needs the device's auto-rotate setting; otherwise the listener is
            // disabled and the flag cleared.
            if (enable && CommonUtils.isDeviceAutoRotateEnable(activity)) {
                mOrientationListener.enable();
                mOrientationListenerEnabled = true;
            } else {
                mOrientationListener.disable();
                mOrientationListenerEnabled = false;
            }
        }
    }

    public boolean isOrientationListenerEnabled() {
        return mOrientationListener != null && mOrientationListenerEnabled;
    }

    /**
     * Rotating a playing video to landscape opens fullscreen, rotating back to the activity's
     * default orientation closes it. Readings are bucketed to 0, 90, 180 and 270.
     */
    private class LocalOrientationEventListener extends OrientationEventListener {
        LocalOrientationEventListener(Activity activity) {
            super(activity, SensorManager.SENSOR_DELAY_NORMAL);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // Readings are ORIENTATION_UNKNOWN while the device lies flat, and are ignored.
            if (orientation == ORIENTATION_UNKNOWN || !mOrientationListenerEnabled) {
                return;
            }
            orientation = orientation % 360;
            // Readings in [315, 360) and [0, 45) stay 0. For example, 100 becomes 90, 200 becomes
            // 180 and 320 becomes 0.
            int newOrientation = 0;
            if (orientation >= 45 && orientation < 135) {
                newOrientation = 90;
            } else if (orientation >= 135 && orientation < 225) {
                newOrientation = 180;
            } else if (orientation >= 225 && orientation < 315) {
                newOrientation = 270;
            }
            // Only a change of bucket is acted on, so small movements inside a bucket do nothing.
            if (newOrientation == mOrientation) {
                return;
            }
            mOrientation = newOrientation;
            // The bucket is stored even when nothing is playing, so the next comparison uses the
            // real position.
            if (!isPlaying() || defaultActivityOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                return;
            }
            boolean landscape = newOrientation == 90 || newOrientation == 270;
            // 90 and 270 mean landscape; fullscreen is changed only when it disagrees with the new
            // bucket.
            if (landscape != isFullscreen) {
                handler.post(() -> {
                    setFullscreen(landscape);
                    // Runs after setFullscreen, which may have set the flag, so a rotation is
                    // never reported as a button press.
                    fullscreenFromButton = false;
                });
            }
            // Posted one second after every bucket change while a video plays, whether or not
            // fullscreen changed.
            handler.postDelayed(new BrightcovePlayerOrientationRunnable(), 1000);
        }
    }

    /** Reports this device as playing the current video; the answer says whether the device limit is reached. */
    public void callSyncApi() {
        // Returns without a request when there is no activity or the user id is null or empty.
        if (activity == null || CommonUtils.getUserId(activity) == null || CommonUtils.getUserId(activity).isEmpty()) {
            return;
        }
        SingleDeviceSync device = new SingleDeviceSync();
        device.setDeviceId(DeviceUtility.getDeviceID(activity));
        device.setDeviceName(DeviceUtility.getModelName());
        // Sends this device alone, with the status "play".
        device.setStatusFlag("play");
        List<SingleDeviceSync> devices = new ArrayList<>();
        devices.add(device);
        DeviceSyncPostData data = new DeviceSyncPostData();
        data.setUidGigya(CommonUtils.getUserId(activity));
        data.setDeviceInfo(devices);
        callDeviceSyncAPi(null, data);
    }

    /** A null listener lets this manager handle the answer. */
    public void callDeviceSyncAPi(NetworkResponseListener listener, DeviceSyncPostData data) {
        // Answers come back to onResponse or onFailure of the given listener, or of this manager
        // when none is given.
        ManuApiRequesetHandler.onDeviceSync(DEVICE_SYNC_TAG, listener != null ? listener : this, data);
    }

    @Override
    public void onResponse(Object response, String constant) {
        // Any answer other than a DeviceSyncResponse whose limit is crossed is ignored.
        if (!(response instanceof DeviceSyncResponse) || !((DeviceSyncResponse) response).isDeviceLimitCrossed()) {
            return;
        }
        DeviceSyncResponse syncResponse = (DeviceSyncResponse) response;
        // Pauses even when no dialog can be shown below.
        pause();
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        List<SingleDeviceSync> devices = syncResponse.getDeviceInfoResponse().getDeviceInfo();
        if (devices != null) {
            for (SingleDeviceSync device : devices) {
                names.add(device.getDeviceName());
            }
        }
        BrightcovePlayerDeviceSyncListener listener = new BrightcovePlayerDeviceSyncListener(syncResponse, this);
        // One device opens the single-device dialog for that name with the index set to 0. No
        // devices or several devices open the list dialog.
        if (names.size() == 1) {
            deviceItemCLickListener = 0;
            PredictionUtils.Companion.showDeviceManagementDialog(activity, ((FragmentActivity) activity).getSupportFragmentManager(), listener, names.get(0));
        } else {
            PredictionUtils.Companion.showDeviceManagementListDialog(activity, ((FragmentActivity) activity).getSupportFragmentManager(), names, listener);
        }
    }

    @Override
    public void onFailure(String errorMessage, String constant) {
        LoggerUtils.d(TAG, "device sync failed: " + errorMessage);
    }

    private void analyticsTrack(String event) {
        // Nothing is tracked without a Doc, for example when init received a non-Doc item.
        if (currentVideoDoc == null) {
            return;
        }
        // Uses getContentaccessT when it is non-empty, otherwise getContentAccessType.
        String contentAccessType = currentVideoDoc.getContentaccessT() != null && !currentVideoDoc.getContentaccessT().isEmpty()
                ? currentVideoDoc.getContentaccessT() : currentVideoDoc.getContentAccessType(currentVideoDoc);
        AnalyticsTag.setVideoTrackEvent(contentAccessType, currentVideoDoc.getHeadLine(), currentVideoDoc.getAnalyticsTagList(),
                currentVideoDoc.getContentTypeText(), currentVideoDoc.getItemId(), currentVideoDoc.getPlayerEmbedcode(),
                currentVideoDoc.getUpdatedDate(), event, "video", mAnalyticScreenName);
    }
}
