/*
 * Describes one platform entry in a subscription-cancel list: a product id, a user-journey value,
 * a channel name and a discount-offer id. Each getter cleans up its value, turning null, "" or
 * "null" in any casing into "".
 */
package com.lanvivex.model.config;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class SubscriptionCancelPlatformName {

    @SerializedName("productId")
    private String mProductId;

    @SerializedName("userJourney")
    private String mUserJourney;

    @SerializedName("channelName")
    private String mChannelName;

    @SerializedName("discountOfferId")
    private String mDiscountOfferId;

    public String getmUserJourney() {
        return !TextUtils.isEmpty(mUserJourney) && !mUserJourney.equalsIgnoreCase("null") ? mUserJourney : "";
    }

    public void setmUserJourney(String mUserJourney) {
        this.mUserJourney = mUserJourney;
    }

    public String getmProductId() {
        // Callers comparing ids get "" rather than null for a missing id, so a missing id never
        // equals a real one and never throws on equals.
        return !TextUtils.isEmpty(mProductId) && !mProductId.equalsIgnoreCase("null") ? mProductId : "";
    }

    public void setmProductId(String mProductId) {
        this.mProductId = mProductId;
    }

    public String getmChannelName() {
        return !TextUtils.isEmpty(mChannelName) && !mChannelName.equalsIgnoreCase("null") ? mChannelName : "";
    }

    public void setmChannelName(String mChannelName) {
        this.mChannelName = mChannelName;
    }

    public String getmDiscountOfferId() {
        return !TextUtils.isEmpty(mDiscountOfferId) && !mDiscountOfferId.equalsIgnoreCase("null") ? mDiscountOfferId : "";
    }

    public void setmDiscountOfferId(String mDiscountOfferId) {
        this.mDiscountOfferId = mDiscountOfferId;
    }
}
