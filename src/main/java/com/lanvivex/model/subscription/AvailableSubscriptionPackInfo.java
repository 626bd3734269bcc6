/*
 * Gson model for one subscription pack record: product, start and end dates, transaction ids,
 * profile type, business model, update time and a list of purchase history items. Values are kept
 * as raw strings as they arrive. Only the two transaction id getters clean their value, turning
 * null, empty or the literal text "null" in any case into an empty string, so callers can test
 * them with isEmpty() instead of checking for null. Every other getter returns the stored value
 * unchanged, including null.
 */
package com.lanvivex.model.subscription;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AvailableSubscriptionPackInfo {

    @SerializedName("productId")
    @Expose
    private String productId;

    /**
     * Dates and times are held as unparsed strings; no format is checked or enforced here.
     */
    @SerializedName("subscriptionStartDate")
    @Expose
    private String subscriptionStartDate;

    @SerializedName("subscriptionEndDate")
    @Expose
    private String subscriptionEndDate;

    @SerializedName("latestTransactionId")
    @Expose
    private String latestTransactionId;

    @SerializedName("originalTransactionId")
    @Expose
    private String originalTransactionId;

    @SerializedName("profileType")
    @Expose
    private String profileType;

    @SerializedName("businessModel")
    @Expose
    private String businessModel;

    @SerializedName("subsUpdatedTime")
    @Expose
    private String subsUpdatedTime;

    @SerializedName("purchaseHistoryDetails")
    @Expose
    private ArrayList<PurchaseHistoryItem> purchaseHistoryDetails;

    public String getLatestTransactionId() {

        // TextUtils.isEmpty covers both null and ""; the second test catches the word "null" sent
        // as text, so "null", "NULL" and "Null" all yield "".
        if(!TextUtils.isEmpty(latestTransactionId) && !latestTransactionId.equalsIgnoreCase("null"))
            return latestTransactionId;

        return "";
    }

    public void setLatestTransactionId(String latestTransactionId) {
        this.latestTransactionId = latestTransactionId;
    }

    public String getOriginalTransactionId() {

        // Same cleaning as the latest transaction id: null, "" or any case of "null" become "".
        if(!TextUtils.isEmpty(originalTransactionId) && !originalTransactionId.equalsIgnoreCase("null"))
            return originalTransactionId;

        return "";
    }

    public void setOriginalTransactionId(String originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public String getSubsUpdatedTime() {
        return subsUpdatedTime;
    }

    public void setSubsUpdatedTime(String subsUpdatedTime) {
        this.subsUpdatedTime = subsUpdatedTime;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProfileType() {
        return profileType;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public String getSubscriptionEndDate() {
        return subscriptionEndDate;
    }

    public void setSubscriptionEndDate(String subscriptionEndDate) {
        this.subscriptionEndDate = subscriptionEndDate;
    }

    public String getBusinessModel() {
        return businessModel;
    }

    public void setBusinessModel(String businessModel) {
        this.businessModel = businessModel;
    }

    public String getSubscriptionStartDate() {
        return subscriptionStartDate;
    }

    public void setSubscriptionStartDate(String subscriptionStartDate) {
        this.subscriptionStartDate = subscriptionStartDate;
    }

    /**
     * Reads the purchaseHistoryDetails field under a different getter name; it returns the stored
     * list itself, or null when the JSON had no such key.
     */
    public ArrayList<PurchaseHistoryItem> getPurchaseHistoryItems() {
        return this.purchaseHistoryDetails;
    }

    public void setPurchaseHistoryDetails(ArrayList<PurchaseHistoryItem> historyItem) {
        this.purchaseHistoryDetails = historyItem;
    }
}
