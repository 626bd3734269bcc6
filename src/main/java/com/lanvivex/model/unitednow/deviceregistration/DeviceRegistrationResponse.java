/*
 * Gson target for the device registration reply, holding the server message, device and
 * subscription status flags, subscription data, purchase history and device info. Two getters, for
 * business model and subscription packs, never return null: when the field is null they build a
 * new empty object on each call. Every other object or list getter can return null. The primitive
 * boolean flags read false when their key is missing. Fields without Expose are skipped if the
 * Gson instance filters on that annotation, and the parent MUBaseObject's members are not shown
 * here.
 */
package com.lanvivex.model.unitednow.deviceregistration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;
import com.lanvivex.model.subscription.AvailablePurchasedSubscription;
import com.lanvivex.model.subscription.BusinessModel;
import com.lanvivex.model.subscription.SubscriptionPacks;

import java.util.ArrayList;

public class DeviceRegistrationResponse extends MUBaseObject {
	
	/**
	 * This field has no Expose marker, unlike its neighbours, so a Gson instance that excludes
	 * unmarked fields leaves it at its default false.
	 */
	@SerializedName("hasDeviceInfoPersisted")
	private boolean isDeviceInfoPersistedOnServer;

	@Expose
	@SerializedName("message")
	private String message;
	
	@Expose
	@SerializedName("subscriptionPacks")
	private SubscriptionPacks subscriptionPacks;

	@Expose
	@SerializedName("availablePurchasedSubscription")
	private AvailablePurchasedSubscription availablePurchasedSubscription;

	/**
	 * Primitive flags: a missing JSON key leaves each at false, so false cannot be told apart from
	 * "not sent".
	 */
	@Expose
	@SerializedName("hasDeviceLimitReached")
	private boolean isDeviceLimitReached;

	@Expose
	@SerializedName("isSubscriptionValid")
	private boolean isSubscriptionValid;

	@Expose
	@SerializedName("isDeviceAlreadyRegistered")
	private boolean isDeviceAlreadyRegistered;


	@Expose
	@SerializedName("businessModel")
	private BusinessModel businessModel;

	@Expose
	@SerializedName("gigyaDeviceInfo")
	private DeviceRegistrationGigyaResponse gigyaDeviceInfo;
	
	/**
	 * Returns null when the reply had no matching block; there is no fallback object.
	 */
	public DeviceRegistrationGigyaResponse getGigyaDeviceInfo() {
		return gigyaDeviceInfo;
	}

	public void setGigyaDeviceInfo(
			DeviceRegistrationGigyaResponse gigyaDeviceInfo) {
		this.gigyaDeviceInfo = gigyaDeviceInfo;
	}

	/**
	 * @return The businessModel
	 */
	public BusinessModel getBusinessModel() {
		// When the field is null a fresh BusinessModel is returned and not stored, so changes made
		// to it are lost and two calls give two different objects; call setBusinessModel to keep
		// one.
		if(businessModel == null)
			return new BusinessModel();
		else
			return this.businessModel;
	}

	/**
	 * @param businessModel The businessModel
	 */
	public void setBusinessModel(BusinessModel businessModel) {
		this.businessModel = businessModel;
	}

	/**
	 * 
	 * @return subscription packs
	 */
	public SubscriptionPacks getSubscriptionPacks() {
		// Same rule as getBusinessModel: a null field yields a new, unstored SubscriptionPacks on
		// every call.
		if(subscriptionPacks == null)
			return new SubscriptionPacks();
		else
			return this.subscriptionPacks;
	}

	public void setSubscriptionPacks(SubscriptionPacks subscriptionPacks) {
		this.subscriptionPacks = subscriptionPacks;
	}
	
	/**
	 * @return The message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message The message
	 */
	public void setMessage(String message) {
		this.message = message;
	}


	/**
	 * Unlike the packs and business model getters, this can return null.
	 */
	public AvailablePurchasedSubscription getAvailablePurchasedSubscription() {
		return availablePurchasedSubscription;
	}

	public void setAvailablePurchasedSubscription(AvailablePurchasedSubscription availablePurchasedSubscription) {
		this.availablePurchasedSubscription = availablePurchasedSubscription;
	}

	public boolean isDeviceLimitReached() {
		return isDeviceLimitReached;
	}

	public void setDeviceLimitReached(boolean deviceLimitReached) {
		isDeviceLimitReached = deviceLimitReached;
	}

	public boolean isSubscriptionValid() {
		return isSubscriptionValid;
	}

	public void setSubscriptionValid(boolean subscriptionValid) {
		isSubscriptionValid = subscriptionValid;
	}

	public boolean isDeviceAlreadyRegistered() {
		return isDeviceAlreadyRegistered;
	}

	public void setDeviceAlreadyRegistered(boolean deviceAlreadyRegistered) {
		isDeviceAlreadyRegistered = deviceAlreadyRegistered;
	}

	public boolean isDeviceInfoPersistedOnServer() {
		return isDeviceInfoPersistedOnServer;
	}

	public void setDeviceInfoPersistedOnServer(boolean deviceInfoPersistedOnServer) {
		isDeviceInfoPersistedOnServer = deviceInfoPersistedOnServer;
	}

    /**
     * Returns null when the reply had no matching key; the field is declared below its accessors.
     */
    public LastSubscriptionDetails getLastSubscriptionDetails() {
        return lastSubscriptionDetails;
    }

    public void setLastSubscriptionDetails(LastSubscriptionDetails lastSubscriptionDetails) {
        this.lastSubscriptionDetails = lastSubscriptionDetails;
    }

    /**
     * Key begins with a capital letter and matching is case sensitive, so only exactly
     * "LastSubscriptionDetails" fills it; it has no Expose marker.
     */
    @SerializedName("LastSubscriptionDetails")
    private LastSubscriptionDetails lastSubscriptionDetails;

	/**
	 * Also capitalised and unmarked; stays null when absent, and the getter passes that null on.
	 */
	@SerializedName("PurchaseHistoryDetail")
	private ArrayList<SingleSubscriptionItem> purchaseHistoryDetail;

	public ArrayList<SingleSubscriptionItem> getPurchaseHistoryDetail() {
		return purchaseHistoryDetail;
	}

	public void setPurchaseHistoryDetail(ArrayList<SingleSubscriptionItem> purchaseHistoryDetail) {
		this.purchaseHistoryDetail = purchaseHistoryDetail;
	}
}
