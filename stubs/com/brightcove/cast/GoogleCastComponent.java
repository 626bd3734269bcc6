// Stand-in for the Brightcove Cast plugin (com.brightcove.cast), which no registry serves: only the members the app calls.
package com.brightcove.cast;

import android.content.Context;

import com.brightcove.cast.model.CustomData;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.EventEmitter;

/** No cast session is ever started by the stand-in, so settings are accepted and none is available. */
public class GoogleCastComponent extends AbstractComponent {
    public GoogleCastComponent(EventEmitter eventEmitter, Context context) {
        super(eventEmitter);
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setIsQueuingSupported(boolean queuingSupported) {
    }

    public void enableCustomData(boolean enabled) {
    }

    public void setCustomData(CustomData customData) {
    }

    public boolean isSessionAvailable() {
        return false;
    }
}
