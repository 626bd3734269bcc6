/*
 * Gson model for five string-valued custom attributes. Each Java field is mapped to its snake_case
 * JSON key by @SerializedName, with one plain getter and setter per field.
 */
package com.lanvivex.braze.api;

import com.google.gson.annotations.SerializedName;

public class CustomAttributes {
    /**
     * Gson matches on the annotation text, not the field name, so a field can be renamed freely
     * but changing an annotation value breaks reading and writing that attribute. Fields are
     * package-private, so code in this package can also bypass the setters.
     */
    @SerializedName("app_match_alerts_snooze_id")
    String appMatchAlertsSnoozeId;
    @SerializedName("app_match_alerts_settings")
    String appMatchAlertsSettings;
    @SerializedName("app_united_now_settings")
    String appUnitedNowSettings;
    @SerializedName("app_language")
    String appLanguage;
    @SerializedName("app_last_location")
    String appLastLocation;


    public void setAppMatchAlertsSnoozeId(String appMatchAlertsSnoozeId) {
        this.appMatchAlertsSnoozeId = appMatchAlertsSnoozeId;
    }

    public String getAppMatchAlertsSnoozeId() {
        return appMatchAlertsSnoozeId;
    }

    public void setAppMatchAlertsSettings(String appMatchAlertsSettings) {
        this.appMatchAlertsSettings = appMatchAlertsSettings;
    }

    public String getAppMatchAlertsSettings() {
        return appMatchAlertsSettings;
    }

    public void setAppUnitedNowSettings(String appUnitedNowSettings) {
        this.appUnitedNowSettings = appUnitedNowSettings;
    }

    public String getAppUnitedNowSettings() {
        return appUnitedNowSettings;
    }

    public void setAppLanguage(String appLanguage) {
        this.appLanguage = appLanguage;
    }

    public String getAppLanguage() {
        return appLanguage;
    }

    public void setAppLastLocation(String appLastLocation) {
        this.appLastLocation = appLastLocation;
    }

    public String getAppLastLocation() {
        return appLastLocation;
    }

}
