/*
 * Holds two values read from the app-level config in static fields: the settings dictionary and
 * the list of subscription models. Each getter loads its value from ManuUtils.getAppConfigobject()
 * the first time it is asked while the field is null, and a setter can replace the value directly.
 * Setting the dictionary also runs setMixPanelPeopleProfile. That method walks four notification
 * groups, works out each entry's active state from SettingsPreferences, and passes each entry's
 * display name on to the analytics manager.
 */
package com.lanvivex.managers.helper;

import com.lanvivex.constants.Constant;
import com.lanvivex.managers.analytics.BaseAnalyticsManager;
import com.lanvivex.model.config.AppLevelConfigResponse;
import com.lanvivex.model.config.ManageSubscriptionModel;
import com.lanvivex.model.settings.SettingsDictionary;
import com.lanvivex.model.settings.SettingsValue;
import com.lanvivex.model.settings.Value;
import com.lanvivex.preferences.SettingsPreferences;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;

import java.util.ArrayList;

public final class MyUnitedSettingsHelper {
    /**
     * Stays null until it is set or loaded. It is shared by the getter and by
     * setMixPanelPeopleProfile.
     */
    private static SettingsDictionary settingsDictionary;
    private static ArrayList<ManageSubscriptionModel> manageSubscriptionModelArrayList;

    public static SettingsDictionary getSettingsDictionary() {

        // If the config has no dictionary, the field stays null, so every later call tries the
        // load again and returns null.
        if (settingsDictionary == null) {
            loadSettingsData();
        }

        return settingsDictionary;
    }

    /**
     * The profile walk runs right after the assignment, so it uses the new dictionary. Passing
     * null makes that walk do nothing.
     */
    public static void setSettingsDictionary(SettingsDictionary settingsDictionary1) {
        settingsDictionary = settingsDictionary1;
        setMixPanelPeopleProfile();
        LoggerUtils.d("NewDialogSetting", "called MyUnitedSettingFragment from dictionary");
    }

    /**
     * The field is assigned only when every level of the config chain is non-null. Otherwise any
     * earlier value is kept.
     */
    private static void loadSettingsData() {
        AppLevelConfigResponse appConfigobject = ManuUtils.getAppConfigobject();
        if (appConfigobject != null) {
            if (appConfigobject.getAppConfigResponse() != null) {
                if (appConfigobject.getAppConfigResponse().getSettingsDictionary() != null) {
                    settingsDictionary = appConfigobject.getAppConfigResponse().getSettingsDictionary();
                }
            }

        }
        LoggerUtils.d("NewDialogSetting", "called MyUnitedSettingFragment");
    }

    public static ArrayList<ManageSubscriptionModel> getManageSubscriptionModelList() {

        // A null list from the config leaves the field null, so the load is tried again on the
        // next call.
        if (manageSubscriptionModelArrayList == null) {
            loadManageSubscriptionData();
        }

        return manageSubscriptionModelArrayList;
    }

    public static void setManageSubscriptionList(ArrayList<ManageSubscriptionModel> manageSubscriptions) {
        manageSubscriptionModelArrayList = manageSubscriptions;
    }

    /**
     * Unlike the dictionary load, this assigns whatever getManageSubscription returns, including
     * null.
     */
    private static void loadManageSubscriptionData() {
        AppLevelConfigResponse appConfigobject = ManuUtils.getAppConfigobject();
        if (appConfigobject != null) {
            if (appConfigobject.getAppConfigResponse() != null) {
                if (appConfigobject.getAppConfigResponse() != null) {
                    manageSubscriptionModelArrayList = appConfigobject.getAppConfigResponse().getManageSubscription();
                }
            }

        }
    }


    /**
     * Reads only the static field and never calls loadSettingsData. Before the dictionary has been
     * set or loaded, this method does nothing.
     */
    public static void setMixPanelPeopleProfile() {
        boolean isActive;
        if (settingsDictionary != null) {
            if (settingsDictionary.getNotifications() != null) {
                for (SettingsValue settingsValue : settingsDictionary.getNotifications()) {
                    // Only entries whose key maps to GENERALALERTS are reported. Entries with any
                    // other key hit no case and are skipped.
                    switch (Constant.SettingsKey.fromStringValue(settingsValue.getKey())) {
                        case GENERALALERTS:
                            for (Value values : settingsValue.getValueList()) {
                                // The stored preference for the value's key decides the state, and
                                // the config's isValue serves as the default.
                                isActive = SettingsPreferences.getInstance().isActive(values.getKey(), values.isValue());
                                updateuserProfileSalesforce(values.getDisp(), isActive);
                            }
                            break;
                    }
                }
            }

            // Every entry in myalerts is reported, with no key filter.
            if (settingsDictionary.getMyalerts() != null) {
                for (SettingsValue settingsValue : settingsDictionary.getMyalerts()) {
                    for (Value values : settingsValue.getValueList()) {
                        isActive = SettingsPreferences.getInstance().isActive(values.getKey(), values.isValue());
                        updateuserProfileSalesforce(values.getDisp(), isActive);
                    }
                }
            }

            if (settingsDictionary.getGeneral() != null) {
                for (SettingsValue settingsValue : settingsDictionary.getGeneral()) {
                    // Only entries whose key maps to GENERAL are reported in this group.
                    switch (Constant.SettingsKey.fromStringValue(settingsValue.getKey())) {
                        case GENERAL:
                            for (Value values : settingsValue.getValueList()) {
                                isActive = SettingsPreferences.getInstance().isActive(values.getKey(), values.isValue());
                                updateuserProfileSalesforce(values.getDisp(), isActive);
                            }
                            break;
                    }
                }
            }

            // Every MUTV alert entry is reported, with no key filter, just as for myalerts.
            if (settingsDictionary.getMutvAlerts() != null) {
                for (SettingsValue settingsValue : settingsDictionary.getMutvAlerts()) {
                    for (Value values : settingsValue.getValueList()) {
                        isActive = SettingsPreferences.getInstance().isActive(values.getKey(), values.isValue());
                        updateuserProfileSalesforce(values.getDisp(), isActive);
                    }
                }
            }
        }
    }

    /**
     * Builds the attribute key by putting "notification_Settings " in front of disp. For example,
     * disp "Goals" gives "notification_Settings Goals".
     */
    static void updateuserProfileSalesforce(String disp, boolean isActive) {
        BaseAnalyticsManager.userProfileAttributeKey(("notification_Settings " + disp));

    }
}
