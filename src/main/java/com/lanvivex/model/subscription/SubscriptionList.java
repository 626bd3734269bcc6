/*
 * Gson wrapper for the "SubscriptionPackInfo" array, whose getter returns an empty list when the
 * field is null.
 */
package com.lanvivex.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubscriptionList {

    @SerializedName("SubscriptionPackInfo")
    @Expose
    private ArrayList<SubscriptionPackInfo> subscriptionPackInfo = null;

    public ArrayList<SubscriptionPackInfo> getSubscriptionPackInfo() {
        // The empty list is created on each call and not stored, so adding to it leaves this
        // object unchanged.
        return subscriptionPackInfo == null ? new ArrayList<>() : subscriptionPackInfo;
    }

    public void setSubscriptionPackInfo(ArrayList<SubscriptionPackInfo> subscriptionPackInfo) {
        this.subscriptionPackInfo = subscriptionPackInfo;
    }

}
