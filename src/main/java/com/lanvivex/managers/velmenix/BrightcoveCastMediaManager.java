package com.lanvivex.managers.velmenix;

import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.media3.cast.CastPlayer;

import com.brightcove.cast.DefaultSessionManagerListener;
import com.brightcove.cast.model.CustomData;
import com.brightcove.cast.util.CastMediaUtil;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Default;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.mediacontroller.BrightcoveControlBar;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.mediacontroller.MediaControllerConfig;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.PlaybackLocation;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.brightcove.player.util.EventUtil;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.fragment.LiveVideoFragment;
import com.lanvivex.ui.fragment.dialogfragment.StopCastingDialogFragment;
import com.lanvivex.ui.quiz.QuizCollectionActivity;
import com.mu.muclubapp.R;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages the remote UI when a cast session is present.
 */
@Emits(events = {
        "setMediaInfo", "addMediaInfo", "setMediaControllerConfig",
        "removeVideoStill", "setVideoStill", "setSource", "pause", "stop",
        "play", "restoreDefaultMediaController"
})
@ListensFor(events = {
        "completed", "didSeekTo", "didSetVideo", "progress", "setSource",
        "play", "controlBarCreated", "castSessionStarted", "castSessionEnded", "activityStarted"
})
public class BrightcoveCastMediaManager extends AbstractComponent {

    private final int count = 0;

    private static final String TAG = "BrightcoveCastMediaManager";

    /**
     * Application context.
     */
    private final Context mAppContext;

    // Holds the media the receiver had loaded. It is captured when the session is ending and on
    // each tap of the remote button. It is compared with the current video to decide whether to
    // resume at the cast position.
    private MediaInfo lastMediaInfoPlaying;

    /**
     * Tracks the current video.
     */
    private Video currentVideo;

    /**
     * Tracks the current source.
     */
    private Source currentSource;

    /**
     * Tracks the current playhead position.
     */
    private int playheadPosition;

    /**
     * Tracks whether or not a session is available at this time.
     */
    private boolean sessionAvailable;

    /**
     * Whether or not custom data is included in the MediaInfo. Defaults to
     * false.
     */
    private boolean mIsCustomDataEnabled;

    /**
     * Whether or not media queuing features are enabled.
     */
    private boolean mIsQueuingSupported;

    /**
     * Tracks if the video is to automatically resume on a cast session if it
     * was playing while disconnected. The default value is <code>true</code>.
     */
    private boolean autoCastIfPlaying;

    /**
     * Defines the media controller while a remote session is in progress.
     */
    private final MediaControllerConfig mMediaControllerConfig;

    /**
     * Holds the custom data that will be included in the MediaInfo if
     * {@link #mIsCustomDataEnabled} is set to true.
     */
    private CustomData mCustomData;

    private BrightcoveMediaController mBrightcoveMediaController;

    /**
     * Defines the listener for a cast session.
     */
    private final DefaultSessionManagerListener defaultSessionManagerListener = new DefaultSessionManagerListener() {
        @Override
        public void onSessionEnding(Session session) {
            // This is captured before the session ends so that onConnectionUnavailable can compare
            // it with the current video.
            lastMediaInfoPlaying = getCurrentLoadedMediaInfo();
        }

    };


    // This is set true after castSessionStarted is handled and false after castSessionEnded is
    // handled. validateAutoCastIfPlaying can also force it true.
    public boolean isSessionAvailable() {
        return sessionAvailable;
    }


    /**
     * Constructs an instance and creates default configurations if necessary.
     *
     * @param context               an context instance used to create the Cast context
     * @param eventEmitter          the event emitter instance used to emit events and listen for
     *                              events
     * @param mediaControllerConfig the media controller configuration
     */
    public BrightcoveCastMediaManager(@NonNull Context context, @NonNull EventEmitter eventEmitter, @Nullable MediaControllerConfig mediaControllerConfig) {
        super(eventEmitter);
        // Only the application context is kept, so this manager holds no activity reference.
        mAppContext = context.getApplicationContext();
        if (mediaControllerConfig != null) {
            mMediaControllerConfig = mediaControllerConfig;
        } else {
            mMediaControllerConfig = createDefaultMediaControllerConfig();
        }
        // Listeners are registered at construction, so every instance reacts to the events in
        // @ListensFor from the start.
        setupEventListeners();
        autoCastIfPlaying = true;
    }

    /**
     * Constructs an instance and creates default configurations if necessary.
     *
     * @param context      the application context used to create the Cast context
     * @param eventEmitter the EventEmitter instance used to emit events and listen for events
     */
    public BrightcoveCastMediaManager(@NonNull Context context, @NonNull EventEmitter eventEmitter) {
        this(context, eventEmitter, null);
    }

    /**
     * Updates the {@link BrightcoveMediaController} with the relevant data
     * depending on whether it is local or remote.
     *
     * @param remoteSession if a cast session is in progress
     */
    public void updateBrightcoveMediaController(boolean remoteSession) {
        // In remote mode the still is shown and the remote controller is set up. In local mode the
        // still is removed and the default controller is restored.
        if (remoteSession) {
            setVideoStillIfAvailable();
            setupRemoteController();
        } else {
            eventEmitter.emit("removeVideoStill");
            resetToLocalController();
        }
    }

    /**
     * Returns whether the video should automatically start playing on the
     * remote cast session. The default is <code>true</code>.
     *
     * @return if the video should automatically start playing on the remote
     * cast session.
     */
    public boolean isAutoCastIfPlaying() {
        return autoCastIfPlaying;
    }

    /**
     * Sets if the video should automatically start playing on the remote cast
     * session. The default is <code>true</code>.
     *
     * @param autoCast when <code>true</code> the video will automatically
     *                 start playing on the remote cast session. Otherwise, the user must press
     *                 the play button before the video starts playing.
     */
    public void setAutoCastIfPlaying(boolean autoCast) {
        autoCastIfPlaying = autoCast;
    }

    /**
     * Sets the CustomData that will be included in the MediaInfo if custom
     * data is enabled.
     *
     * @param customData the data to include.
     */
    public void setCustomData(final CustomData customData) {
        mCustomData = customData;
    }

    /**
     * Returns the CustomData that will be included when media is loaded.
     *
     * @return the custom data to send with the loadMedia request.
     */
    public CustomData getCustomData() {
        return mCustomData;
    }

    /**
     * Enables custom data to be added to the MediaInfo being passed through
     * loadMedia.
     *
     * @param enabled true enables the custom data; false disables it.
     */
    public void enableCustomData(final boolean enabled) {
        mIsCustomDataEnabled = enabled;
    }

    /**
     * Sets whether the media manager should handle adding multiple videos to a
     * media queue.
     *
     * @param isQueueingSupported when <code>true</code> the media manager will
     *                            handle adding multiple videos to a media queue.
     */
    public void setQueueingSupported(boolean isQueueingSupported) {
        mIsQueuingSupported = isQueueingSupported;
    }

    /**
     * Returns the status of the boolean of whether custom data is enabled.
     * <p>
     * Default is false.
     *
     * @return true if custom data is enabled; otherwise false.
     */
    public boolean isCustomDataEnabled() {
        return mIsCustomDataEnabled;
    }

    /**
     * Creates a media info item for the current video, switches to the remote
     * controller and hands the item to {@link #loadMediaInfo(MediaInfo)}.
     */
    protected void loadMediaInfo() {
        if (isSessionAvailable()) {
            MediaInfo mediaInfo = createMediaInfo();

            if (mediaInfo != null) {
                // The controller switches to remote before the media is handed on.
                updateBrightcoveMediaController(true);

                // The starting position is the stored playhead position.
                loadMediaInfo(mediaInfo);
            } else {
                Log.e(TAG, "Media Queue Item is null");
            }
        }
    }

    /**
     * Passes the media info item on with the stored playhead position.
     *
     * @param mediaInfo the mediaInfo this will be starting
     */
    protected void loadMediaInfo(MediaInfo mediaInfo) {
        if (isSessionAvailable()) {
            // playheadPosition comes from the progress and seek events. It is reset to 0 on
            // completion and by validateAutoCastIfPlaying.
            loadMediaInfo(mediaInfo, this.playheadPosition);
        }
    }

    /**
     * Intended to load a media info item at the given start point; it only
     * checks the session and loads nothing.
     *
     * @param mediaInfo  media info containing the media content
     * @param startPoint start playback position (in milliseconds)
     */
    protected void loadMediaInfo(MediaInfo mediaInfo, long startPoint) {
        isSessionAvailable();
    }

    /**
     * Creates a {@link MediaInfo} item for the current video and hands it to
     * {@link #addMediaInfo(MediaInfo)}, or logs an error if none can be created.
     */
    protected void addMediaInfo() {
        if (isSessionAvailable()) {
            MediaInfo mediaInfo = createMediaInfo();

            if (mediaInfo == null) {
                Log.e(TAG, "Media Queue Item is null");
            } else {
                addMediaInfo(mediaInfo);
            }
        }
    }

    /**
     * Adds a {@link MediaInfo} item to the load queue.
     *
     * @param mediaInfo the item to add
     */
    protected void addMediaInfo(MediaInfo mediaInfo) {
        if (isSessionAvailable()) {
            Map<String, Object> properties = new HashMap<>();
            // Listeners of addMediaInfo must read the item under the castMediaInfo key.
            properties.put("castMediaInfo", mediaInfo);
            eventEmitter.emit("addMediaInfo", properties);
        }
    }

    /**
     * Registers the session manager listener, keeps the cast player from the
     * event and pauses and stops local playback.
     */
    protected void onConnectionAvailable(@NonNull Event event) {
        // Registering here lets onSessionEnding capture the loaded media before the session ends.
        setSessionManagerListener();
        // The castPlayer property is optional. A missing or differently typed value keeps the
        // previous player.
        Object castPlayer = event.getProperties().get("castPlayer");
        if (castPlayer instanceof CastPlayer) {
            this.castPlayer = (CastPlayer) castPlayer;
        }

        // Local playback is paused and then stopped, so it does not continue on the device while
        // casting.
        eventEmitter.emit("pause");
        eventEmitter.emit("stop");
    }

    private CastPlayer castPlayer;

    /**
     * Restores local playback at the cast position and play state once the
     * video is set again.
     */
    protected void onConnectionUnavailable(@NonNull Event event) {
        // Play state and position are read from the cast player before the listener is removed and
        // the source is re-set.
        final boolean autoplay = castPlayer != null && castPlayer.getPlayWhenReady();
        long castPlayerTime = 0L;
        // The cast position is reused only when the receiver was playing the same video. Otherwise
        // the restore position stays 0.
        if (isCurrentSourceEqualsLastMediaInfo()) {
            if (castPlayer != null) {
                castPlayerTime = castPlayer.getContentPosition();
            }
        }
        final long restorePlayheadPosition = castPlayerTime;
        // Seek and play wait for the first didSetVideo after the setSource emitted below, so they
        // apply to the re-set video. The once listener runs a single time.
        eventEmitter.once("didSetVideo", event1 -> {
            // A position of 0 means no seek. This happens for a different video or when there is
            // no cast player.
            if (restorePlayheadPosition > 0) {
                eventEmitter.emit("seekTo",
                        Collections.singletonMap("seekPosition",
                                restorePlayheadPosition));
            }

            if (autoplay) {
                eventEmitter.emit("play");
            }
        });

        unsetSessionManagerListener();

        // Without both a video and a source nothing is re-set, and the deferred seek and play wait
        // for a later didSetVideo.
        if (currentVideo != null && currentSource != null) {
            EventUtil.emit(eventEmitter, "setSource",
                    currentVideo, currentSource);
        }
    }

    private boolean isCurrentSourceEqualsLastMediaInfo() {
        if (lastMediaInfoPlaying != null && currentVideo != null) {
            Log.d("MEDIAINFO", "currentSource URL:" + currentSource.getUrl());
            Log.d("MEDIAINFO", "MediaInfo ContentId:" + lastMediaInfoPlaying.getContentId());

            // Compare the content id from the media info with the
            // video id and source URLs.
            return doesContentIdMatchVideoId(lastMediaInfoPlaying, currentVideo)
                    || doesContentIdMatchAnyCurrentVideoSource(lastMediaInfoPlaying, currentVideo);
        } else {
            return false;
        }
    }

    boolean doesContentIdMatchVideoId(MediaInfo mediaInfo, Video video) {
        String contentId = mediaInfo.getContentId();
        String videoId = video.getId();
        // Empty ids never match, so two missing ids do not count as the same video.
        return !TextUtils.isEmpty(videoId)
                && !TextUtils.isEmpty(contentId)
                && videoId.equals(contentId);
    }

    boolean doesContentIdMatchAnyCurrentVideoSource(MediaInfo mediaInfo,
                                                    Video video) {
        String contentId = mediaInfo.getContentId();
        boolean matchingValuesFound = false;
        // An empty content id returns false without looking at any source. Null collections are
        // skipped.
        if (!TextUtils.isEmpty(contentId)) {
            Map<DeliveryType, SourceCollection> sourceCollectionMap = video
                    .getSourceCollections();
            for (DeliveryType type : sourceCollectionMap.keySet()) {
                SourceCollection collection = sourceCollectionMap.get(type);
                if (collection != null) {
                    for (Source source : collection.getSources()) {
                        if (areUrlsEqual(contentId, source.getUrl())) {
                            matchingValuesFound = true;
                            break;
                        }
                    }
                }
            }
        }
        return matchingValuesFound;
    }

    /**
     * Compares the refererUrl to the current source URL by parsing the domain
     * and path and ignoring query parameters such as expiration date. This
     * allows comparing the URLs for tokenized content as well.
     *
     * @param refererUrl a URL string
     * @param sourceUrl  a URL string
     * @return true if this source was set from the refererUrl.
     */
    boolean areUrlsEqual(String refererUrl, String sourceUrl) {
        if (TextUtils.isEmpty(refererUrl) || TextUtils.isEmpty(sourceUrl)) {
            return false;
        }

        // Any exception while parsing is logged and treated as no match.
        try {
            Uri refererUri = Uri.parse(refererUrl);
            String refererDomain = refererUri.getHost();
            String refererPath = refererUri.getPath();

            Uri sourceUri = Uri.parse(sourceUrl);
            String sourceDomain = sourceUri.getHost();
            String sourcePath = sourceUri.getPath();

            // A URL without a host or path never matches. Two URLs that differ only in the query
            // string, such as an expiry token, compare equal. A different host or path does not.
            if (refererDomain != null && refererPath != null) {
                return ((refererDomain.equals(sourceDomain)) && (refererPath.equals(sourcePath)));

            }
        } catch (Exception e) {
            Log.w(TAG, "An error occurred when comparing urls", e);
        }
        return false;
    }

    /**
     * Sets up the remote UI view.
     */
    protected void setupRemoteController() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("mediaControllerConfig", mMediaControllerConfig);
        // The config is emitted first so the remote layout is requested. The once listener below
        // handles only the next controlBarCreated.
        eventEmitter.emit("setMediaControllerConfig", properties);

        eventEmitter.once("controlBarCreated", (event) -> {
            Object brightcoveControlBarObject = event.getProperties().get("brightcoveControlBar");
            if (brightcoveControlBarObject instanceof BrightcoveControlBar) {
                // The session may have ended before the bar was created. In that case the remote
                // button is not wired.
                if (isSessionAvailable()) {
                    setupBrightcoveControlBar((BrightcoveControlBar) brightcoveControlBarObject);
                }
            }

            Object brightcoveMediaControllerObject = event.getProperties().get("brightcoveMediaController");
            if (brightcoveMediaControllerObject instanceof BrightcoveMediaController) {
                mBrightcoveMediaController = (BrightcoveMediaController) brightcoveMediaControllerObject;
                // This keeps the remote controller visible while casting. resetToLocalController
                // turns hiding back on.
                mBrightcoveMediaController.setHideControllerEnable(false);
            }
        });

    }

    protected void resetToLocalController() {
        // Hiding is restored and the reference is dropped before the default controller is
        // requested, so the next remote setup starts without a stale controller.
        if (mBrightcoveMediaController != null) {
            mBrightcoveMediaController.setHideControllerEnable(true);
            mBrightcoveMediaController = null;
        }
        eventEmitter.emit("restoreDefaultMediaController");
    }

    private void setVideoStillIfAvailable() {
        if (currentVideo != null) {
            Object videoStillUriObject = currentVideo.getProperties().get("stillImageUri");
            Map<String, Object> properties = new HashMap<>();

            // The still URI is optional. Without it, the event is still emitted with the REMOTE
            // playback location.
            if (videoStillUriObject instanceof URI) {
                properties.put("video_still", (URI) videoStillUriObject);
            }

            properties.put("playbackLocation", PlaybackLocation.REMOTE);
            eventEmitter.emit("setVideoStill", properties);
        }
    }

    /**
     * Sets the session manager listener so it can capture the various cast
     * events.
     */
    private void setSessionManagerListener() {
        // Add and remove must use the same listener instance, which is why it is a final field.
        CastContext.getSharedInstance(mAppContext).getSessionManager()
                .addSessionManagerListener(defaultSessionManagerListener);
    }

    /**
     * Removes the session manager listener.
     */
    private void unsetSessionManagerListener() {
        CastContext.getSharedInstance(mAppContext).getSessionManager()
                .removeSessionManagerListener(defaultSessionManagerListener);
    }

    /**
     * Retrieves the current loaded MediaInfo from the cast session and returns
     * it.
     *
     * @return currently loaded MediaInfo if it exists; otherwise null.
     */
    private MediaInfo getCurrentLoadedMediaInfo() {
        // Returns null when no session is available, there is no current cast session, or there is
        // no remote media client.
        MediaInfo mediaInfo = null;
        if (isSessionAvailable()) {
            CastSession castSession = CastContext.getSharedInstance(mAppContext).getSessionManager()
                    .getCurrentCastSession();
            RemoteMediaClient remoteMediaClient = castSession == null ? null : castSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                mediaInfo = remoteMediaClient.getMediaInfo();
                Log.w("MEDIAINFO", "Media Info:" + mediaInfo);
                if (mediaInfo != null) {
                    Log.w("MEDIAINFO", "Media Info ID:" + mediaInfo.getContentId());
                    Log.w("MEDIAINFO", "Media Info Custom Data:" + mediaInfo.getCustomData());
                }
            }

        }
        return mediaInfo;
    }


    // Returns true only when a session is available, the receiver reports a media status, and its
    // queue holds at least one item.
    public Boolean getCastQueingItems() {
        if (isSessionAvailable()) {
            CastSession castSession = CastContext.getSharedInstance(mAppContext).getSessionManager()
                    .getCurrentCastSession();
            RemoteMediaClient remoteMediaClient = castSession == null ? null : castSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
                if (mediaStatus == null) {
                    return false;
                }
                mediaStatus.getQueueItems();
                if (mediaStatus.getQueueItems().size() > 0) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Sets up the event listeners.
     */
    private void setupEventListeners() {
        addListener("setSource", new OnSetSourceListener());
        addListener("completed", new OnCompletedListener());
        addListener("didSeekTo", new OnDidSeekToListener());
        addListener("progress", new OnProgressEvent());
        addListener("play", new OnPlayEvent());
        addListener("activityStarted", new ActivityLifecycleListener());
        // Both cast session events share one tracker, so sessionAvailable is updated in one place.
        CastSessionTracker castSessionTracker = new CastSessionTracker();
        addListener("castSessionStarted", castSessionTracker);
        addListener("castSessionEnded", castSessionTracker);
    }

    /**
     * Override this method to set up your brightcoveControlBar and its actions.
     *
     * @param brightcoveControlBar the brightcoveControlBar to configure
     */
    public void setupBrightcoveControlBar(@NonNull BrightcoveControlBar brightcoveControlBar) {
        final Typeface fontAwesome = Typeface.createFromAsset(mAppContext.getAssets(), "fontawesome-webfont.ttf");

        // A control bar layout without this button is left unchanged.
        Button pikachuRemote = (Button) brightcoveControlBar.findViewById(R.id.pikachuRemote);
        if (pikachuRemote != null) {
            final Context context = pikachuRemote.getContext();
            pikachuRemote.setTypeface(fontAwesome);
            pikachuRemote.setOnClickListener((View view) -> {
                // This is refreshed on each tap, so the comparison uses what the receiver has
                // loaded now.
                lastMediaInfoPlaying = getCurrentLoadedMediaInfo();
                // The load/add menu appears only when the receiver is playing something other than
                // the current video and the top activity is not the quiz screen. Otherwise the
                // stop-casting dialog is shown.
                if (!isCurrentSourceEqualsLastMediaInfo() && lastMediaInfoPlaying != null && !(ManUApplication.getInstance().getTopActivity() instanceof QuizCollectionActivity)) {
                    // While a modal or live video is being cast, the stop-casting dialog replaces
                    // the menu.
                    if (VideoModalActivity.isVideoCastingInProgress || LiveVideoFragment.isLiveVideoCasting) {
                        FragmentManager fragmentManager = ManUApplication.getInstance().getTopActivity().getFragmentManager();
                        StopCastingDialogFragment stopCastingDialogFragment = new StopCastingDialogFragment(new Fragment());
                        stopCastingDialogFragment.show(fragmentManager, "StopCastingDialogFragment");
                    } else {
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        if (inflater != null) {
                            View convertView = inflater.inflate(R.layout.custom_popup_menu, null);
                            if (convertView != null) {
                                AlertDialog builder = new AlertDialog.Builder(context, R.style.AlertDialog).setView(convertView).create();
                                View btnLoadQ = convertView.findViewById(R.id.button_load_queue);
                                View btnAddQ = convertView.findViewById(R.id.button_add_queue);
                                // The add button is forced visible whatever the layout declares.
                                btnAddQ.setVisibility(View.VISIBLE);
                                // Either button dismisses the dialog after acting. Any other id
                                // only dismisses it.
                                View.OnClickListener onClickListener = v -> {
                                    final int resId = v.getId();
                                    if (resId == R.id.button_load_queue) {
                                        loadMediaInfo();
                                    } else if (resId == R.id.button_add_queue) {
                                        addMediaInfo();
                                    }
                                    builder.dismiss();
                                };
                                if (btnLoadQ != null) {
                                    btnLoadQ.setOnClickListener(onClickListener);
                                }
                                if (btnAddQ != null) {
                                    btnAddQ.setOnClickListener(onClickListener);
                                }
                                builder.show();
                            }
                        }
                    }
                } else {
                    FragmentManager fragmentManager = ManUApplication.getInstance().getTopActivity().getFragmentManager();
                    StopCastingDialogFragment stopCastingDialogFragment = new StopCastingDialogFragment(new Fragment());
                    stopCastingDialogFragment.show(fragmentManager, "StopCastingDialogFragment");
                }
            });
        }
    }

    /**
     * Creates a MediaInfo instance from the provided Video and Source models.
     * When custom data is included, the custom data returned from
     * {@link #getCustomData()} is added to the MediaInfo.
     *
     * @return an instance of a MediaInfo object
     * @see #setCustomData(CustomData)
     * @see #getCustomData()
     */
    private MediaInfo createMediaInfo() {
        MediaInfo mediaInfo = null;

        // Returns null without both a video and a source. Callers log this and load nothing.
        if (currentVideo == null || currentSource == null) {
            return mediaInfo;
        }

        // This is built even when custom data is disabled but is passed on only when enabled. It
        // is null if no CustomData was set or it failed to build.
        JSONObject jsonObject = createCastCustomData(mCustomData, currentVideo);

        if (mIsCustomDataEnabled) {
            mediaInfo = CastMediaUtil.toMediaInfo(currentVideo, currentSource,
                    null, jsonObject);
        } else {
            mediaInfo = CastMediaUtil.toMediaInfo(currentVideo, currentSource);
        }
        return mediaInfo;
    }

    /**
     * Creates a MediaQueueItem instance from the provided Video and Source
     * models.
     *
     * @return an instance of a MediaQueueItem
     * @see MediaQueueItem
     */
    private MediaQueueItem createMediaItem() {
        MediaQueueItem mediaItem = null;

        if (currentVideo == null || currentSource == null) {
            return null;
        }

        // Always uses the plain media info, without custom data.
        MediaInfo mediaInfo = CastMediaUtil.toMediaInfo(currentVideo,
                currentSource);

        mediaItem = new MediaQueueItem.Builder(mediaInfo).build();
        return mediaItem;
    }

    /**
     * Override this method to modify or replace the configuration.
     *
     * @return an instance of the media controller configuration
     */
    private MediaControllerConfig createDefaultMediaControllerConfig() {
        return new MediaControllerConfig.Builder()
                .setLayoutId(R.layout.brightcove_remote).setOnTouchListener((view, motionEvent) -> true)
                .build();
    }

    /**
     * Determines if the video should automatically start playing. This function
     * validates the following conditions to see if the video should
     * automatically start playing:
     * <ul>
     * <li>the <code>autoCastIfPlaying</code> field is true</li>
     * <li>the content position is 0</li>
     * <li>a playhead position has been recorded</li>
     * </ul>
     */
    private void validateAutoCastIfPlaying() {
        if (autoCastIfPlaying) {
            long castPlayerTime = (castPlayer == null ? 0L : castPlayer.getContentPosition());
            // The media is reloaded from the local position only when the receiver is at 0 and
            // local playback had progressed. For example, local at 42000 and receiver at 0 loads
            // from 42000.
            if (castPlayerTime == 0 && this.playheadPosition > 0) {
                this.loadMediaInfo();
            } else if (VideoModalActivity.isVideoCastingInProgress || LiveVideoFragment.isLiveVideoCasting) {
                this.sessionAvailable = true;
                setupRemoteController();
            }
        }
        // This is reset on every call, so a later session does not start from a stale position.
        playheadPosition = 0;
    }

    /**
     * Creates custom data as a {@link JSONObject} instance.
     *
     * @param customData the custom data object
     * @param video      the current {@link Video} instance
     * @return an instance of a {@link JSONObject}
     */
    protected JSONObject createCastCustomData(CustomData customData, Video video) {
        // A null custom data object or video yields null.
        if (customData == null || video == null) {
            return null;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = customData.getCustomData(video);
        } catch (JSONException jsonException) {
            // A JSON error is logged and yields null, so the media info is built without custom
            // data.
            Log.e(TAG, "Exception thrown creating customData object: " + jsonException.getMessage());
        }
        return jsonObject;
    }

    public BrightcoveCastMediaManager getBrightCoveCastMediaManager() {
        return this;
    }


    /**
     * Listens to the set source event.
     */
    private class OnSetSourceListener implements EventListener {
        @Override
        public void processEvent(@NonNull Event event) {
            Log.d(TAG, "pip processEvent66");
            // Video and source are stored on every setSource, even during a session, so they can
            // be loaded remotely or restored locally.
            currentVideo = (Video) event.properties.get("video");
            currentSource = (Source) event.properties.get("source");
            if (isSessionAvailable()) {
                // Prevent the VideoView from setting the source.
                event.preventDefault();
            }
        }
    }

    /**
     * Listens to the completed event.
     */
    private class OnCompletedListener implements EventListener {
        @Override
        public void processEvent(@NonNull Event event) {
            Log.d(TAG, "pip processEvent44");
            Log.v(TAG, "OnCompletedListener:");
            // A finished video is loaded from the beginning rather than from its end.
            playheadPosition = 0;
        }
    }

    /**
     * Listens to the did seek to event.
     */
    private class OnDidSeekToListener implements EventListener {
        @Override
        public void processEvent(@NonNull Event event) {
            Log.d(TAG, "pip processEvent55");
            Log.v(TAG, "OnDidSeekToListener:");
            // Seek positions and progress positions both set the start point used when loading
            // onto the receiver.
            playheadPosition = event.getIntegerProperty("playheadPosition");
        }
    }

    /**
     * Listens to the progress event then updates the playhead position.
     */
    private class OnProgressEvent implements EventListener {
        @Override
        public void processEvent(@NonNull Event event) {
            Log.d(TAG, "pip processEvent33");
            playheadPosition = event.getIntegerProperty("playheadPosition");
        }
    }

    /**
     * Listens to the play event and prevents the event if a session is
     * available.
     */
    private class OnPlayEvent implements EventListener {
        @Override
        public void processEvent(@NonNull Event event) {
            Log.d(TAG, "pip processEvent22");
            if (isSessionAvailable()) {
                // Prevent the VideoView from playing the video.
                event.preventDefault();
            }
        }
    }

    private class ActivityLifecycleListener implements EventListener {
        @Override
        public void processEvent(@NonNull Event event) {
            Log.d(TAG, "pip processEvent11");

            String eventType = event.getType();
            switch (eventType) {
                case "activityStarted":
                    // On activity start during a session, the still is sent again for the remote
                    // view.
                    if (isSessionAvailable()) {
                        setVideoStillIfAvailable();
                    }
                    break;
            }
        }
    }


    /**
     * Listens for the Cast session started and ended events.
     */
    private class CastSessionTracker implements EventListener {
        @Default
        @Override
        public void processEvent(@NonNull Event event) {
            Log.d(TAG, "PIPMode processEvent00");

            String eventType = event.getType();

            switch (eventType) {
                case "castSessionStarted":
                    // onConnectionAvailable runs while sessionAvailable is still false. It is set
                    // true before validateAutoCastIfPlaying, which needs it in order to load
                    // media.
                    onConnectionAvailable(event);
                    sessionAvailable = true;
                    validateAutoCastIfPlaying();
                    break;
                case "castSessionEnded":
                    // onConnectionUnavailable runs while sessionAvailable is still true. It
                    // becomes false only afterwards.
                    onConnectionUnavailable(event);
                    sessionAvailable = false;
                    break;
            }
        }
    }
}
