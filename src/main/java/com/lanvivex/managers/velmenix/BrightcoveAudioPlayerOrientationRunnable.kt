/*
 * Posted as a Runnable to return the audio player manager's activity to sensor-driven orientation,
 * doing nothing when no activity is held or it is already SCREEN_ORIENTATION_SENSOR.
 */
package com.lanvivex.managers.velmenix

import android.content.pm.ActivityInfo

class BrightcoveAudioPlayerOrientationRunnable: Runnable {
    override fun run() {
        if((BrightcoveAudioPlayerManager.getInstance().activity != null) && BrightcoveAudioPlayerManager.getInstance().activity!!.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
            BrightcoveAudioPlayerManager.getInstance().activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

}
