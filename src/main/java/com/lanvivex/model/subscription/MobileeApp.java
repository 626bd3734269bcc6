/*
 * Gson model for the app-subscription section: flags for an active subscription, device linkage
 * and premium status, the original transaction id, the list of linked device ids, nested pack
 * info, and three public strings for expiry, member status and purchase channel. The getters for
 * the id, pack info and device list substitute "", a new empty AvailableSubscriptionPackInfo or a
 * new empty list when data is missing, so callers can chain calls without null checks.
 */
package com.lanvivex.model.subscription;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MobileeApp {
    /**
     * A boxed Boolean, unlike the two primitive flags below, so it stays null when the JSON omits
     * it and getActiveSubscriptionFlag may return null.
     */
    @SerializedName("activeSubscriptionFlag")
    @Expose
    private Boolean activeSubscriptionFlag;

    @SerializedName("deviceLinkedWithSubscription")
    @Expose
    private boolean deviceLinkedWithSubscription;

    @SerializedName("hasDevicePremiumActiveSubscription")
    @Expose
    private boolean hasDevicePremiumActiveSubscription;

    @SerializedName("originalTransactionId")
    @Expose
    private String originalTransactionId;

    @SerializedName("linkedDeviceList")
    @Expose
    private List<String> deviceList = null;


    @SerializedName("subscriptionInfo")
    @Expose
    private AvailableSubscriptionPackInfo subscriptionInfo;


    /**
     * These three fields are public, have no accessors and hold raw strings that may be null.
     */
    @SerializedName("ExpiredDate")
    @Expose
    public String ExpiredDate;

    @SerializedName("MemberStatus")
    @Expose
    public String MemberStatus;

    @SerializedName("PurchaseChannel")
    @Expose
    public String PurchaseChannel;

    /**
     * The primitive field is autoboxed on return, so this never returns null; the setter unboxes
     * its argument and throws NullPointerException if given null.
     */
    public Boolean getDeviceLinkedWithSubscription() {
        return deviceLinkedWithSubscription;
    }



    public void setDeviceLinkedWithSubscription(Boolean deviceLinkedWithSubscription) {
        this.deviceLinkedWithSubscription = deviceLinkedWithSubscription;
    }

    public Boolean getActiveSubscriptionFlag() {
        return activeSubscriptionFlag;
    }

    public void setActiveSubscriptionFlag(Boolean activeSubscriptionFlag) {
        this.activeSubscriptionFlag = activeSubscriptionFlag;
    }

    public Boolean getHasDevicePremiumActiveSubscription() {
        return hasDevicePremiumActiveSubscription;
    }

    /**
     * Unboxes like setDeviceLinkedWithSubscription, so passing null throws NullPointerException.
     */
    public void setHasDevicePremiumActiveSubscription(Boolean hasDevicePremiumActiveSubscription) {
        this.hasDevicePremiumActiveSubscription = hasDevicePremiumActiveSubscription;
    }

    public String getOriginalTransactionId() {

        if(!TextUtils.isEmpty(originalTransactionId) && !originalTransactionId.equalsIgnoreCase("null"))
            return originalTransactionId;

        return "";
    }

    public void setOriginalTransactionId(String originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public AvailableSubscriptionPackInfo getSubscriptionInfo() {
        // The fallback object is created on each call and not kept, so changes made to it are not
        // saved here.
        return subscriptionInfo == null ? new AvailableSubscriptionPackInfo() : subscriptionInfo;
    }

    public void setSubscriptionInfo(AvailableSubscriptionPackInfo subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
    }

    public List<String> getDeviceList() {
        // Returns the stored list itself when present, otherwise a new empty ArrayList that is not
        // kept.
        return deviceList == null ? new ArrayList<>() : deviceList;
    }

    public void setDeviceList(List<String> deviceList) {
        this.deviceList = deviceList;
    }
}
