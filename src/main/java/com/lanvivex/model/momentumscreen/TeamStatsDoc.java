/*
 * Holds one statistic entry, with its key, value, display label and percentage marker all kept as
 * strings exactly as Gson reads them.
 */
package com.lanvivex.model.momentumscreen;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

public class TeamStatsDoc extends MUBaseObject {
    @SerializedName("statsKey")
    String mStatsKey;

    @SerializedName("statsValue")
    String mStatsValue;

    @SerializedName("statsLabel")
    String mStatsLabel;

    /**
     * This marker is a String rather than a boolean, so callers must compare its text. It is null
     * when the key is absent.
     */
    @SerializedName("isPercentage")
    String isPercentage;


    public String getmStatsKey() {
        return mStatsKey;
    }

    public void setmStatsKey(String mStatsKey) {
        this.mStatsKey = mStatsKey;
    }

    /**
     * The value is text, not a number, so any arithmetic or formatting needs parsing by the
     * caller.
     */
    public String getmStatsValue() {
        return mStatsValue;
    }

    public void setmStatsValue(String mStatsValue) {
        this.mStatsValue = mStatsValue;
    }

    public String getmStatsLabel() {
        return mStatsLabel;
    }

    public void setmStatsLabel(String mStatsLabel) {
        this.mStatsLabel = mStatsLabel;
    }

    public String getIsPercentage() {
        return isPercentage;
    }

    public void setIsPercentage(String isPercentage) {
        this.isPercentage = isPercentage;
    }
}
