// Stand-in for the Brightcove Cast plugin (com.brightcove.cast), which no registry serves: only the members the app calls.
package com.brightcove.cast.util;

import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import org.json.JSONObject;

import java.util.List;

public final class CastMediaUtil {
    private CastMediaUtil() {
    }

    public static MediaInfo toMediaInfo(Video video, Source source) {
        return toMediaInfo(video, source, null, null);
    }

    public static MediaInfo toMediaInfo(Video video, Source source, List<MediaTrack> mediaTracks, JSONObject customData) {
        MediaInfo.Builder builder = new MediaInfo.Builder(source.getUrl())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setCustomData(customData);
        if (mediaTracks != null) {
            builder.setMediaTracks(mediaTracks);
        }
        return builder.build();
    }
}
