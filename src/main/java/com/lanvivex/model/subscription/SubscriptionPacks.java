package com.lanvivex.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "subscriptionPacks" block of the device registration reply; its data holds the pack info per
 * profile type.
 */
public class SubscriptionPacks {

    @SerializedName("data")
    @Expose
    private SubscriptionList data;

    /**
     * Never null: an absent block reads as an empty SubscriptionList.
     */
    public SubscriptionList getData() {
        return data == null ? new SubscriptionList() : data;
    }

    public void setData(SubscriptionList data) {
        this.data = data;
    }
}
