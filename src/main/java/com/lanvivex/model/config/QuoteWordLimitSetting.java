package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;

/**
 * "QuoteWordLimitSettings" of the app config: the largest quote length shown in the large, medium
 * and small quote styles.
 */
public class QuoteWordLimitSetting {

    @SerializedName("small")
    private int small;

    @SerializedName("medium")
    private int medium;

    @SerializedName("large")
    private int large;

    public int getSmall() {
        return small;
    }

    public void setSmall(int small) {
        this.small = small;
    }

    public int getMedium() {
        return medium;
    }

    public void setMedium(int medium) {
        this.medium = medium;
    }

    public int getLarge() {
        return large;
    }

    public void setLarge(int large) {
        this.large = large;
    }
}
