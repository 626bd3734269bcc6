/*
 * Holds the texts and image value for a cancel-subscription screen, plus a list of per-platform
 * entries, all filled by Gson. Each string getter returns "" in place of null, empty or any casing
 * of "null", so views can bind the values without null checks.
 */
package com.lanvivex.model.config;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubscriptionCancelData {

    @SerializedName("headline")
    private String mHeadline;

    @SerializedName("leavingUsImage")
    private String mLeavingUsImage;

    @SerializedName("cancelAccBtnTitle")
    private String mCancelAccBtnTitle;

    @SerializedName("subHeadline")
    private String mSubHeadline;

    @SerializedName("promotionBtnTitle")
    private String mPromotionBtnTitle;

    /**
     * This field is package-private, unlike the others, so classes in this package can change it
     * directly and skip the setter.
     */
    @SerializedName("subCancelPlatformName")
    ArrayList<SubscriptionCancelPlatformName> mSubCancelPlatformName;

    public ArrayList<SubscriptionCancelPlatformName> getmSubCancelPlatformName() {
        // Unlike the string getters, this returns the raw list, so it is null when the key is
        // missing from the JSON.
        return mSubCancelPlatformName;
    }

    public void setmSubCancelPlatformName(ArrayList<SubscriptionCancelPlatformName> mSubCancelPlatformName) {
        this.mSubCancelPlatformName = mSubCancelPlatformName;
    }

    public String getmPromotionBtnTitle() {
        // Trace: for a null value, TextUtils.isEmpty is true, so "" is returned. For "Null", the
        // equalsIgnoreCase check matches, so "" is returned. For "Stay", the value is returned.
        return !TextUtils.isEmpty(mPromotionBtnTitle) && !mPromotionBtnTitle.equalsIgnoreCase("null") ? mPromotionBtnTitle : "";
    }

    public void setmPromotionBtnTitle(String mPromotionBtnTitle) {
        this.mPromotionBtnTitle = mPromotionBtnTitle;
    }

    public String getmSubHeadline() {
        return !TextUtils.isEmpty(mSubHeadline) && !mSubHeadline.equalsIgnoreCase("null") ? mSubHeadline : "";
    }

    public void setmSubHeadline(String mSubHeadline) {
        this.mSubHeadline = mSubHeadline;
    }

    public String getmCancelAccBtnTitle() {
        return !TextUtils.isEmpty(mCancelAccBtnTitle) && !mCancelAccBtnTitle.equalsIgnoreCase("null") ? mCancelAccBtnTitle : "";
    }

    public void setmCancelAccBtnTitle(String mCancelAccBtnTitle) {
        this.mCancelAccBtnTitle = mCancelAccBtnTitle;
    }

    public String getmLeavingUsImage() {
        // The image value goes through the same cleanup, so a caller that loads it must treat ""
        // as "no image" rather than as a usable value.
        return !TextUtils.isEmpty(mLeavingUsImage) && !mLeavingUsImage.equalsIgnoreCase("null") ? mLeavingUsImage : "";
    }

    public void setmLeavingUsImage(String mLeavingUsImage) {
        this.mLeavingUsImage = mLeavingUsImage;
    }

    public String getmHeadline() {
        return !TextUtils.isEmpty(mHeadline) && !mHeadline.equalsIgnoreCase("null") ? mHeadline : "";
    }

    public void setmHeadline(String mHeadline) {
        this.mHeadline = mHeadline;
    }
}
