// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

public abstract class VideoListener {
    public abstract void onVideo(Video video);

    @Deprecated
    public void onError(String error) {
    }
}
