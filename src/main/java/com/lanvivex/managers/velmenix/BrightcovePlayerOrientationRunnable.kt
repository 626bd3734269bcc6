/*
 * Posted to switch the video player manager's activity to SCREEN_ORIENTATION_SENSOR, skipping the
 * change when no activity is held or it already has that orientation.
 */
package com.lanvivex.managers.velmenix

import android.content.pm.ActivityInfo

class BrightcovePlayerOrientationRunnable: Runnable {
    override fun run() {
        if((BrightcovePlayerManager.getInstance().activity != null) && BrightcovePlayerManager.getInstance().activity!!.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
            BrightcovePlayerManager.getInstance().activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

}
