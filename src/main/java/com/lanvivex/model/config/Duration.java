/*
 * Holds two ints read from the "pushNotificationSnoozeToast" and "configResync" keys.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Duration {
    @Expose
    @SerializedName("pushNotificationSnoozeToast")
    private int snoozeToastDuration;

    @Expose
    @SerializedName("configResync")
    private int configResync;

    /**
     * Unlike the Cachevalidity getters, these have no fallback: a missing key gives the caller 0.
     */
    public int getSnoozeToastDuration() {
        return snoozeToastDuration;
    }
    public void setSnoozeToastDuration(int minutes) {
        snoozeToastDuration = minutes;
    }
    public int getConfigResync() {
        return configResync;
    }
    public void setConfigResync(int minutes) {
        configResync = minutes;
    }
}
