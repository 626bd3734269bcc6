// Stand-in for the Airship SDK (com.urbanairship), which no registry serves: accepts the calls the app makes and keeps only the state it reads back.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.NamedUser;
import com.urbanairship.push.PushManager;

public class UAirship {
    private static UAirship sharedAirship;
    private static Application application;

    private final AirshipConfigOptions configOptions;
    private final PushManager pushManager = new PushManager();
    private final AirshipChannel channel = new AirshipChannel();
    private final NamedUser namedUser = new NamedUser();

    private UAirship(AirshipConfigOptions configOptions) {
        this.configOptions = configOptions;
    }

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    public static void takeOff(Application app, OnReadyCallback readyCallback) {
        takeOff(app, null, readyCallback);
    }

    /**
     * Takes off once a process (an application object): with the given options, or the defaults; the ready callback
     * runs once the start has run (the library calls it from its own thread, here it runs on the main thread).
     */
    public static synchronized void takeOff(Application app, AirshipConfigOptions options, OnReadyCallback readyCallback) {
        if (application == app && sharedAirship != null) {
            return;
        }
        application = app;
        UAirship airship = new UAirship(options != null ? options : new AirshipConfigOptions.Builder().build());
        sharedAirship = airship;
        if (readyCallback != null) {
            new Handler(Looper.getMainLooper()).post(() -> readyCallback.onAirshipReady(airship));
        }
    }

    public static synchronized UAirship shared() {
        if (sharedAirship == null) {
            sharedAirship = new UAirship(new AirshipConfigOptions.Builder().build());
        }
        return sharedAirship;
    }

    public static Context getApplicationContext() {
        return application;
    }

    public static PackageManager getPackageManager() {
        return application.getPackageManager();
    }

    public static String getPackageName() {
        return application.getPackageName();
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public NamedUser getNamedUser() {
        return namedUser;
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return configOptions;
    }
}
