/*
 * Describes a registered device (OS, ids, hardware, versions, active flag, carrier codes, country
 * and preferences) as read from or written to JSON by Gson. Every String getter returns "" for
 * null, empty or the text "null". The Boolean and Integer getters pass null through unchanged.
 * getPreferences substitutes a new default object that is not kept. getoS/setoS and getOS/setOS
 * are two pairs over the same oS field.
 */
package com.lanvivex.model.unitednow.deviceregistration;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceRegistrationGigyaResponse {
    @SerializedName("oS")
    @Expose
    private String oS;

    @SerializedName("oid")
    @Expose
    private String oid;

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    @SerializedName("notificationId")
    @Expose
    private String notificationId;

    @SerializedName("brand")
    @Expose
    private String brand;

    @SerializedName("model")
    @Expose
    private String model;

    @SerializedName("osVersion")
    @Expose
    private String osVersion;

    @SerializedName("appVersion")
    @Expose
    private String appVersion;

    /**
     * Boxed Boolean, so it stays null when the key is absent and unboxing it in a caller would
     * throw.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;

    @SerializedName("country")
    @Expose
    private String country;

    /**
     * The response keys are "mCC"/"mNC", while DeviceRegistrationJson sends "mcc"/"mnc".
     */
    @SerializedName("mCC")
    @Expose
    private Integer mCC;

    @SerializedName("mNC")
    @Expose
    private Integer mNC;

    @SerializedName("cCode")
    @Expose
    private String cCode;

    @SerializedName("preferences")
    @Expose
    private DeviceRegistrationPreferences preferences;

    /**
     * Reads the same field as getOS, so either name gives the same result.
     */
    public String getoS() {
        return (TextUtils.isEmpty(oS) || oS.equalsIgnoreCase("null")) ? "" : oS;
    }

    public void setoS(String oS) {
        this.oS = oS;
    }

    public String getOid() {
        return (TextUtils.isEmpty(oid) || oid.equalsIgnoreCase("null")) ? "" : oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getDeviceId() {
        return (TextUtils.isEmpty(deviceId) || deviceId.equalsIgnoreCase("null")) ? "" : deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getNotificationId() {
        return (TextUtils.isEmpty(notificationId) || notificationId.equalsIgnoreCase("null")) ? "" : notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * Identical to getoS, including the masking.
     */
    public String getOS() {
        return (TextUtils.isEmpty(oS) || oS.equalsIgnoreCase("null")) ? "" : oS;
    }

    public void setOS(String oS) {
        this.oS = oS;
    }

    public String getBrand() {
        return (TextUtils.isEmpty(brand) || brand.equalsIgnoreCase("null")) ? "" : brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return (TextUtils.isEmpty(model) || model.equalsIgnoreCase("null")) ? "" : model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOsVersion() {
        return (TextUtils.isEmpty(osVersion) || osVersion.equalsIgnoreCase("null")) ? "" : osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getAppVersion() {
        return (TextUtils.isEmpty(appVersion) || appVersion.equalsIgnoreCase("null")) ? "" : appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public String getCountry() {
        return (TextUtils.isEmpty(country) || country.equalsIgnoreCase("null")) ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * May return null, unlike the String getters.
     */
    public Integer getMCC() {
        return mCC;
    }

    public void setMCC(Integer mCC) {
        this.mCC = mCC;
    }

    public Integer getMNC() {
        return mNC;
    }

    public void setMNC(Integer mNC) {
        this.mNC = mNC;
    }

    public String getCCode() {
        return (TextUtils.isEmpty(cCode) || cCode.equalsIgnoreCase("null")) ? "" : cCode;
    }

    public void setCCode(String cCode) {
        this.cCode = cCode;
    }

    public DeviceRegistrationPreferences getPreferences() {
        // The fallback is created on each call and not stored, so calling setters on it changes
        // nothing in this response.
        return preferences == null ? new DeviceRegistrationPreferences() : preferences;
    }

    public void setPreferences(DeviceRegistrationPreferences preferences) {
        this.preferences = preferences;
    }
}
