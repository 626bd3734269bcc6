// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that holds the video list and emits player events but decodes nothing: it never reports
 * playback (not playing, position 0, no video size).
 */
public class BaseVideoView extends FrameLayout {
    private final EventEmitter eventEmitter = new EventEmitter();
    private final VideoDisplayComponent videoDisplay = new VideoDisplayComponent();
    private final List<Video> videos = new ArrayList<>();
    private RenderView renderView;
    private BrightcoveMediaController mediaController;

    public BaseVideoView(Context context) {
        super(context);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void add(int index, Video video) {
        videos.add(index, video);
    }

    public void clear() {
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
        return false;
    }

    public int getCurrentPosition() {
        return 0;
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
