// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A view that holds the video list and plays its first video without decoding anything (no picture, video size 0):
 * a "play" event (start()) with a video reports "didPlay", then "progress" each half second with a playhead that
 * advances with the app's clock over a nominal length (there is no media to read one from), and "completed" at its
 * end; "pause" reports "didPause", "stop" and clear() end playback, "seekTo" moves the playhead.
 */
public class BaseVideoView extends FrameLayout {
    /** The nominal length of every video, in ms: the stand-in has no media to read a length from. */
    private static final int LENGTH = 30 * 60 * 1000;
    private static final int PROGRESS_INTERVAL = 500;
    private final EventEmitter eventEmitter = new EventEmitter();
    private final VideoDisplayComponent videoDisplay = new VideoDisplayComponent(this);
    private final List<Video> videos = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progress = this::progress;
    private RenderView renderView;
    private BrightcoveMediaController mediaController;
    private boolean playing;
    private int position;
    private long playedSince;

    public BaseVideoView(Context context) {
        super(context);
        listen();
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listen();
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        listen();
    }

    private void listen() {
        eventEmitter.on("play", event -> {
            if (playing || videos.isEmpty()) return;
            playing = true;
            playedSince = SystemClock.uptimeMillis();
            eventEmitter.emit("didPlay");
            handler.postDelayed(progress, PROGRESS_INTERVAL);
        });
        eventEmitter.on("pause", event -> {
            if (!playing) return;
            halt();
            eventEmitter.emit("didPause");
        });
        eventEmitter.on("stop", event -> {
            halt();
            position = 0;
        });
        eventEmitter.on("seekTo", event -> {
            position = Math.min(Math.max(event.getIntegerProperty(Event.SEEK_POSITION), 0), LENGTH);
            playedSince = SystemClock.uptimeMillis();
        });
    }

    private void halt() {
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(progress);
    }

    private void progress() {
        if (!playing) return;
        int at = getCurrentPosition();
        Map<String, Object> properties = new HashMap<>();
        properties.put(Event.PLAYHEAD_POSITION, at);
        properties.put(Event.VIDEO_DURATION, LENGTH);
        eventEmitter.emit("progress", properties);
        if (at >= LENGTH) {
            halt();
            position = 0;
            eventEmitter.emit("completed");
        } else {
            handler.postDelayed(progress, PROGRESS_INTERVAL);
        }
    }

    public void add(int index, Video video) {
        videos.add(index, video);
    }

    public void clear() {
        halt();
        position = 0;
        videos.clear();
    }

    public void start() {
        eventEmitter.emit("play");
    }

    public void pause() {
        eventEmitter.emit("pause");
    }

    public void stopPlayback() {
        eventEmitter.emit("stop");
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        return playing ? (int) Math.min(LENGTH, position + SystemClock.uptimeMillis() - playedSince) : position;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        if (mediaController == null) {
            mediaController = new BrightcoveMediaController(this);
        }
        return mediaController;
    }

    public VideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public RenderView getRenderView() {
        if (renderView == null) {
            renderView = new RenderView(getContext());
        }
        return renderView;
    }
}
