// Stand-in for the Brightcove Cast plugin (com.brightcove.cast), which no registry serves: only the members the app calls.
package com.brightcove.cast.model;

import com.brightcove.player.model.Video;

import org.json.JSONException;
import org.json.JSONObject;

public interface CustomData {
    JSONObject getCustomData(Video video) throws JSONException;
}
