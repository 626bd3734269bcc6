/*
 * Holds five groups of SettingOptions that Gson fills from JSON keys such as GeneralSettings and
 * MatchAlerts. Every getter returns an empty list when its group is absent, so callers can loop
 * without null checks.
 */
package com.lanvivex.model.settings;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SettingsModel {

    @SerializedName("GeneralSettings")
    private ArrayList<SettingOptions> generalSettings;

    @SerializedName("SocialNetworkOptions")
    private
    ArrayList<SettingOptions> socialNetworkOptions;

    @SerializedName("RivalAlertsMatch")
    private
    ArrayList<SettingOptions> rivalAlertsMatch;

    @SerializedName("MatchAlerts")
    private
    ArrayList<SettingOptions> matchAlerts;

    @SerializedName("NotificationSettings")
    private ArrayList<SettingOptions> notificationSettings;

    /**
     * The empty list is new on each call and is not stored, so items added to it are lost; to keep
     * changes when the group is null, build a list and pass it to the setter.
     */
    public ArrayList<SettingOptions> getNotificationSettings() {
        return null == notificationSettings ? new ArrayList<>() : notificationSettings;
    }

    /**
     * Passing null here makes the getter fall back to a fresh empty list again.
     */
    public void setNotificationSettings(ArrayList<SettingOptions> notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    public ArrayList<SettingOptions> getMatchAlerts() {
        return null == matchAlerts ? new ArrayList<>() : matchAlerts;
    }

    public void setMatchAlerts(ArrayList<SettingOptions> matchAlerts) {
        this.matchAlerts = matchAlerts;
    }

    public ArrayList<SettingOptions> getSocialNetworkOptions() {
        return null == socialNetworkOptions ? new ArrayList<>() : socialNetworkOptions;
    }

    public void setSocialNetworkOptions(ArrayList<SettingOptions> socialNetworkOptions) {
        this.socialNetworkOptions = socialNetworkOptions;
    }

    public ArrayList<SettingOptions> getRivalAlertsMatch() {
        return null == rivalAlertsMatch ? new ArrayList<>() : rivalAlertsMatch;
    }

    public void setRivalAlertsMatch(ArrayList<SettingOptions> rivalAlertsMatch) {
        this.rivalAlertsMatch = rivalAlertsMatch;
    }

    public ArrayList<SettingOptions> getGeneralSettings() {
        return null == generalSettings ? new ArrayList<>() : generalSettings;
    }

    public void setGeneralSettings(ArrayList<SettingOptions> generalSettings) {
        this.generalSettings = generalSettings;
    }
}
