// Stand-in for the Airship SDK (com.urbanairship), which no registry serves: accepts the calls the app makes and keeps only the state it reads back.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/** The app's take-off settings and ready callback; the manifest names the app's subclass (com.urbanairship.autopilot). */
public class Autopilot implements UAirship.OnReadyCallback {
    private static final String AUTOPILOT_META_DATA = "com.urbanairship.autopilot";

    /**
     * As the library does at start: reads the class named by the manifest's autopilot meta-data, creates it, and
     * takes off with the options it creates; take-off then calls its onAirshipReady.
     */
    public static void automaticTakeOff(Application application) {
        Autopilot autopilot;
        try {
            ApplicationInfo info = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            String className = info.metaData == null ? null : info.metaData.getString(AUTOPILOT_META_DATA);
            if (className == null) {
                return;
            }
            autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Log.e("Airship", "Unable to create the autopilot", e);
            return;
        }
        UAirship.takeOff(application, autopilot.createAirshipConfigOptions(application), autopilot);
    }

    @Override
    public void onAirshipReady(UAirship airship) {
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }
}
