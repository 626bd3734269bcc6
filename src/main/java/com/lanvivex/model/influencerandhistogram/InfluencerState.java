/*
 * Holds one rating category as a raw string and an integer scale, both read from JSON.
 */
package com.lanvivex.model.influencerandhistogram;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

import java.io.Serializable;

public class InfluencerState  extends MUBaseObject implements Serializable  {

    @SerializedName("raw")
    String mRawValue;

    @SerializedName("scale")
    public Integer mScale;


    /**
     * Returns "" when the raw value is null or empty, so this never returns null.
     */
    public String getmRawValue() {
        if (mRawValue != null && !TextUtils.isEmpty(mRawValue)) {
           return mRawValue;
        }
        return "";
    }

    public void setmRawValue(String mRawValue) {
        this.mRawValue = mRawValue;
    }

    /**
     * Unboxes mScale, so if the scale key was absent and mScale is null, this throws
     * NullPointerException.
     */
    public int getmScale() {
        return mScale;
    }

    public void setmScale(int mScale) {
        this.mScale = mScale;
    }
}
