/*
 * A process-wide singleton that plays audio. init attaches a given player view to a container,
 * registers the player event handlers once per emitter, and asks the Brightcove catalog for the
 * audio id; the catalog listener may then start playback. The event handlers update the shared
 * state (the playing flag, saved playhead positions per id, and the static played-time string)
 * that play, pause and isPlaying read, and they forward events to the two listeners. stop resets
 * that state. callDeviceSyncAPi sends a device sync; an over-the-limit answer pauses playback and
 * opens a device dialog on the main thread.
 */
package com.lanvivex.managers.velmenix;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.lanvivex.application.MUAppPCode;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.video.DeviceSyncPostData;
import com.lanvivex.model.video.DeviceSyncResponse;
import com.lanvivex.model.video.SingleDeviceSync;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.ui.nextgen.predictions.PredictionUtils;
import com.lanvivex.utilities.LoggerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The podcast / live audio player: one hidden BrightcoveExoPlayerVideoView that plays audio-only
 * items, also while the mini player or the notification controls it. Same access pattern as
 * BrightcovePlayerManager.
 */
public class BrightcoveAudioPlayerManager implements NetworkResponseListener {
    public final String TAG = "BrightcoveAudioPlayerManager";
    private static final String DEVICE_SYNC_TAG = "BRIGHTCOVE_AUDIO_DEVICE_SYNC";
    /**
     * Mirrors the static accessors, so callers that go through Companion.getInstance() reach the
     * same single instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Created eagerly when the class loads, and both getInstance methods return this one object,
     * so every screen shares the state below.
     */
    public static final BrightcoveAudioPlayerManager instance = new BrightcoveAudioPlayerManager();
    /**
     * Static, and set on each PROGRESS event as seconds with a fraction: a playhead of 12500 ms
     * gives "12.5". It is null before the first progress event and after stop.
     */
    private static String playedTime;

    /** Set by the catalog listener: the item resumes at its saved position. */
    public boolean resumePlayPosition;
    /**
     * -1 until set; onResponse sets it to 0 when it shows the single-device dialog.
     */
    private int deviceItemCLickListener = -1;
    private Activity activity;
    private BrightcoveExoPlayerVideoView brightcoveVideoView;
    /**
     * Remembers the emitter that already has handlers, so a second init with the same view does
     * not add duplicate handlers.
     */
    private EventEmitter listenedEmitter;
    private Doc currentDoc;
    private MultiMediaPlayListener multiMediaPlayListener;
    private AudioMultiMediaPlayListener audioPlayerListener;
    private String attachedVideoOnPlayerId;
    private boolean liveMode;
    private String analyticScreenName;
    private boolean mPlayingStarted;
    private boolean isPauseCalled;
    private boolean playingInMiniPlayer;
    private int currentPosition;
    /**
     * Last playhead in ms for each audio id, used to resume. Live items are never stored, and an
     * item that completes is removed.
     */
    private final HashMap<String, Integer> playHeadTime = new HashMap<>();
    /**
     * The device dialogs are posted to the main looper, so they are shown on the UI thread
     * whichever thread delivers the response.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static final class Companion {
        public BrightcoveAudioPlayerManager getInstance() {
            return instance;
        }

        public String getPlayedTime() {
            return playedTime;
        }
    }

    public static BrightcoveAudioPlayerManager getInstance() {
        return instance;
    }

    public static String getPlayedTime() {
        return playedTime;
    }

    public void init(Activity activity, ViewGroup parent, BrightcoveExoPlayerVideoView videoView, Object item,
                     MultiMediaPlayListener listener, String audioId, boolean liveMode, boolean isAdvertisementEnabled,
                     String analyticScreenName, int currentDuration, boolean autoPlay) {
        // Same as the full init, with playingInMiniPlayer set to false.
        init(activity, parent, videoView, item, listener, audioId, liveMode, isAdvertisementEnabled, analyticScreenName,
                currentDuration, autoPlay, false);
    }

    /**
     * Attaches the audio view to parent, looks the item up in the catalog and, with autoPlay, plays
     * it from currentDuration (or from the start). Audio items carry no ads, so
     * isAdvertisementEnabled is not used.
     */
    public void init(Activity activity, ViewGroup parent, BrightcoveExoPlayerVideoView videoView, Object item,
                     MultiMediaPlayListener listener, String audioId, boolean liveMode, boolean isAdvertisementEnabled,
                     String analyticScreenName, int currentDuration, boolean autoPlay, boolean playingInMiniPlayer) {
        // setActivity ignores null, so a null activity keeps the previous one.
        setActivity(activity);
        // Any item that is not a Doc is stored as null.
        this.currentDoc = item instanceof Doc ? (Doc) item : null;
        this.multiMediaPlayListener = listener;
        this.attachedVideoOnPlayerId = audioId;
        this.liveMode = liveMode;
        this.analyticScreenName = analyticScreenName;
        this.playingInMiniPlayer = playingInMiniPlayer;
        // Reset for each new item, so the previous item's resume choice does not carry over.
        this.resumePlayPosition = false;
        this.currentPosition = currentDuration;
        // Only one view plays at a time: a different earlier view is stopped before it is
        // replaced.
        if (brightcoveVideoView != null && brightcoveVideoView != videoView) {
            brightcoveVideoView.stopPlayback();
        }
        this.brightcoveVideoView = videoView;
        // With no view the fields above are still updated but nothing loads, and isInitialised
        // stays false.
        if (videoView == null) {
            return;
        }
        // The view is moved rather than added twice. Android rejects adding a view that already
        // has a parent, so it is first removed from its old container.
        if (parent != null && videoView.getParent() != parent) {
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            parent.addView(videoView);
        }
        // Handlers are registered before the catalog lookup, so the new item's first events reach
        // them.
        registerEvents(videoView.getEventEmitter());
        videoView.clear();
        if (listener != null) {
            listener.didVideoAttached();
        }
        // The lookup completes later, and BrightcoveAudioPlayerVideoListener gets autoPlay and
        // currentDuration to decide whether playback starts and where.
        new Catalog(videoView.getEventEmitter(), MUAppPCode.ACCOUNT_ID, MUAppPCode.POLICY_KEY).findVideoByID(audioId,
                new BrightcoveAudioPlayerVideoListener(videoView, this, autoPlay, currentDuration, listener));
    }

    private void registerEvents(EventEmitter emitter) {
        // Handlers are added once per emitter. They read the fields when they fire, so after a
        // later init with the same view they follow the new item.
        if (emitter == listenedEmitter) {
            return;
        }
        listenedEmitter = emitter;
        // DID_PLAY clears isPauseCalled, so a later play() starts from 0 unless resumePlayPosition
        // is set.
        emitter.on(EventType.DID_PLAY, event -> {
            mPlayingStarted = true;
            isPauseCalled = false;
            if (multiMediaPlayListener != null) {
                multiMediaPlayListener.didPlay();
                multiMediaPlayListener.startedPlaying();
            }
        });
        emitter.on(EventType.DID_PAUSE, event -> {
            mPlayingStarted = false;
            if (multiMediaPlayListener != null) {
                multiMediaPlayListener.pausedPlaying();
            }
        });
        // Keeps currentPosition current, so play() after a pause can fall back to it when no saved
        // position exists.
        emitter.on(EventType.PROGRESS, event -> {
            currentPosition = event.getIntegerProperty(Event.PLAYHEAD_POSITION);
            int total = event.getIntegerProperty(Event.VIDEO_DURATION);
            playedTime = String.valueOf(currentPosition / 1000.0);
            // Live items are not saved, so resuming one falls back to currentPosition.
            if (attachedVideoOnPlayerId != null && !liveMode) {
                playHeadTime.put(attachedVideoOnPlayerId, currentPosition);
            }
            if (audioPlayerListener != null) {
                audioPlayerListener.progress(currentPosition, total);
            }
        });
        // Removing the entry means a later resume of this id does not find the end position in
        // playHeadTime.
        emitter.on(EventType.COMPLETED, event -> {
            mPlayingStarted = false;
            if (attachedVideoOnPlayerId != null) {
                playHeadTime.remove(attachedVideoOnPlayerId);
            }
            if (multiMediaPlayListener != null) {
                multiMediaPlayListener.completedPlaying();
            }
        });
        emitter.on(EventType.ERROR, event -> {
            mPlayingStarted = false;
            if (multiMediaPlayListener != null) {
                Object message = event.getProperties().get(Event.ERROR_MESSAGE);
                multiMediaPlayListener.errorOccured(message == null ? "Unable to play" : message.toString());
            }
        });
    }

    public void setAudioPlayerListener(AudioMultiMediaPlayListener audioPlayerListener) {
        this.audioPlayerListener = audioPlayerListener;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        // Null is ignored so callers without an activity keep the one already set, which
        // onResponse needs for its dialog.
        if (activity != null) {
            this.activity = activity;
        }
    }

    /** Null until init attached a view. */
    public BrightcoveExoPlayerVideoView getBrightcoveVideoView() {
        return brightcoveVideoView;
    }

    /** withParent false detaches the view from its container. */
    public BrightcoveExoPlayerVideoView getBrightcoveVideoView(boolean withParent) {
        // Detaching the view lets the caller add it to another container without the parent
        // conflict addView raises.
        if (brightcoveVideoView != null && !withParent && brightcoveVideoView.getParent() != null) {
            ((ViewGroup) brightcoveVideoView.getParent()).removeView(brightcoveVideoView);
        }
        return brightcoveVideoView;
    }

    public String getAttachedVideoOnPlayerId() {
        return attachedVideoOnPlayerId;
    }

    public boolean getMPlayingStarted() {
        return mPlayingStarted;
    }

    public void setMPlayingStarted(boolean playingStarted) {
        mPlayingStarted = playingStarted;
    }

    public boolean isPlayingInMiniPlayer() {
        return playingInMiniPlayer;
    }

    public boolean getPlayingInMiniPlayer() {
        return playingInMiniPlayer;
    }

    public void setPlayingInMiniPlayer(boolean playingInMiniPlayer) {
        this.playingInMiniPlayer = playingInMiniPlayer;
    }

    public void setIsPlayingInMiniPlayer(boolean playingInMiniPlayer) {
        this.playingInMiniPlayer = playingInMiniPlayer;
    }

    public boolean isPaused() {
        return isPauseCalled;
    }

    public void setIsPauseCalled(boolean isPauseCalled) {
        this.isPauseCalled = isPauseCalled;
    }

    public int getDeviceItemCLickListener() {
        return deviceItemCLickListener;
    }

    public void setDeviceItemCLickListener(int deviceItemCLickListener) {
        this.deviceItemCLickListener = deviceItemCLickListener;
    }

    public boolean isInitialised() {
        // Both a view and an item id are needed. stop clears the id, so after stop this is false
        // even while a view is held.
        return brightcoveVideoView != null && attachedVideoOnPlayerId != null;
    }

    public boolean isPlaying() {
        // True from the moment play() runs, before the player reports DID_PLAY, and also whenever
        // the view itself reports playing.
        return brightcoveVideoView != null && (mPlayingStarted || brightcoveVideoView.isPlaying());
    }

    /** With resumePlayPosition the saved position of the item is used, else the start. */
    public void play() {
        int position = 0;
        // Example: paused at 30000 ms on item A, playHeadTime holds A=30000, so play() seeks
        // there. With no entry, as for a live item, the currentPosition from the last PROGRESS is
        // used.
        if (resumePlayPosition || isPauseCalled) {
            Integer saved = attachedVideoOnPlayerId == null ? null : playHeadTime.get(attachedVideoOnPlayerId);
            position = saved == null ? currentPosition : saved;
        }
        play(position);
    }

    public void play(int position) {
        // When BrightcovePlayerManager.isPhoneCalling() is true, nothing starts and the flags stay
        // as they were.
        if (brightcoveVideoView == null || BrightcovePlayerManager.isPhoneCalling()) {
            return;
        }
        isPauseCalled = false;
        mPlayingStarted = true;
        // Position 0 starts without a seek; a positive position is emitted as SEEK_TO before
        // start.
        if (position > 0) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put(Event.SEEK_POSITION, position);
            brightcoveVideoView.getEventEmitter().emit(EventType.SEEK_TO, properties);
        }
        brightcoveVideoView.start();
    }

    public void pause() {
        if (brightcoveVideoView != null) {
            brightcoveVideoView.pause();
        }
        // Set even without a view, so the next play() resumes instead of restarting.
        isPauseCalled = true;
        mPlayingStarted = false;
    }

    public void stop() {
        if (brightcoveVideoView != null) {
            brightcoveVideoView.stopPlayback();
            brightcoveVideoView.clear();
            if (multiMediaPlayListener != null) {
                multiMediaPlayListener.stoppedPlaying();
            }
        }
        // Clearing the id makes isInitialised false and stops later events from writing under the
        // old id in playHeadTime. Saved positions of other items stay.
        attachedVideoOnPlayerId = null;
        mPlayingStarted = false;
        isPauseCalled = false;
        playingInMiniPlayer = false;
        playedTime = null;
    }

    /** A null listener lets this manager handle the answer. */
    public void callDeviceSyncAPi(NetworkResponseListener listener, DeviceSyncPostData data) {
        // The answer goes to onResponse or onFailure of whichever listener is used, tagged with
        // DEVICE_SYNC_TAG.
        ManuApiRequesetHandler.onDeviceSync(DEVICE_SYNC_TAG, listener != null ? listener : this, data);
    }

    @Override
    public void onResponse(Object response, String constant) {
        // Only a DeviceSyncResponse that reports the device limit crossed is acted on; any other
        // answer is ignored.
        if (!(response instanceof DeviceSyncResponse) || !((DeviceSyncResponse) response).isDeviceLimitCrossed()) {
            return;
        }
        DeviceSyncResponse syncResponse = (DeviceSyncResponse) response;
        // Playback pauses even when no dialog can be shown below.
        pause();
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        List<SingleDeviceSync> devices = syncResponse.getDeviceInfoResponse().getDeviceInfo();
        // A null device list leaves names empty, and that case takes the list dialog branch.
        if (devices != null) {
            for (SingleDeviceSync device : devices) {
                names.add(device.getDeviceName());
            }
        }
        BrightcoveAudioPlayerDeviceSyncListener listener = new BrightcoveAudioPlayerDeviceSyncListener(syncResponse, this);
        handler.post(() -> {
            // With exactly one name, the single-device dialog is shown and deviceItemCLickListener
            // is set to 0; any other count gets the list dialog with all the names.
            if (names.size() == 1) {
                deviceItemCLickListener = 0;
                PredictionUtils.Companion.showDeviceManagementDialog(activity, ((FragmentActivity) activity).getSupportFragmentManager(), listener, names.get(0));
            } else {
                PredictionUtils.Companion.showDeviceManagementListDialog(activity, ((FragmentActivity) activity).getSupportFragmentManager(), names, listener);
            }
        });
    }

    @Override
    public void onFailure(String errorMessage, String constant) {
        // A failed sync is only logged, and playback is left as it is.
        LoggerUtils.d(TAG, "device sync failed: " + errorMessage);
    }
}
