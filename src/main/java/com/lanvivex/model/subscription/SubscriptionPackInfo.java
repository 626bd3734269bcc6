/*
 * Gson model for one profile's offer: a "ProfileType" string and its list of SubscriptionPack
 * entries. getProfileType returns "" for null, empty or "null", while the pack list is returned as
 * stored and may be null.
 */
package com.lanvivex.model.subscription;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionPackInfo {


    /**
     * Static strings naming two profile types, which getProfileType results can be compared
     * against, for example with equalsIgnoreCase.
     */
    public static String MOBILE_APP = "MobileApp";
    public static String MUTV = "MUTV";

    @SerializedName("ProfileType")
    @Expose
    private String profileType;
    @SerializedName("SubscriptionPacks")
    @Expose
    private List<SubscriptionPack> subscriptionPacks = null;

    public String getProfileType() {

        if(!TextUtils.isEmpty(profileType) && !profileType.equalsIgnoreCase("null"))
            return profileType;

        return "";
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    /**
     * Returns the stored list itself, or null when the JSON had no "SubscriptionPacks" key.
     */
    public List<SubscriptionPack> getSubscriptionPacks() {
        return subscriptionPacks;
    }

    public void setSubscriptionPacks(List<SubscriptionPack> subscriptionPacks) {
        this.subscriptionPacks = subscriptionPacks;
    }


}
