// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.logging;

public final class Log {
    private Log() {
    }

    public static int e(String tag, String message) {
        return android.util.Log.e(tag, message);
    }
}
