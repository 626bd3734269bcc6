package com.lanvivex.model.config;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of "manageSubscription" in the app config: where a subscription bought on a given
 * channel (platform) is managed, with the text shown for it.
 */
public class ManageSubscriptionModel {

    @SerializedName("channelName")
    private String channelName;

    @SerializedName("description")
    private String description;

    @SerializedName("destinationURL")
    private String destinationURL;

    public String getChannelName() {
        return !TextUtils.isEmpty(channelName) && !channelName.equalsIgnoreCase("null") ? channelName : "";
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDestinationURL() {
        return destinationURL;
    }

    public void setDestinationURL(String destinationURL) {
        this.destinationURL = destinationURL;
    }
}
