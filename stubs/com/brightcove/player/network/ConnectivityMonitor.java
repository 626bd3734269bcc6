// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.network;

import android.content.Context;

public class ConnectivityMonitor {
    private static ConnectivityMonitor instance;

    public static synchronized ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectivityMonitor();
        }
        return instance;
    }
}
