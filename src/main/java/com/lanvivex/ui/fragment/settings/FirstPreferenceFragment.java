/*
 * Builds the top settings screen from the settings dictionary. onCreate loads the shared
 * preference XML and passes the list chosen by getSettingsList to createNotificationOptions, with
 * false as the last argument. onResume makes the same call again, so on first display the entries
 * are built twice and on each return they are rebuilt from the dictionary as it is then.
 */
package com.lanvivex.ui.fragment.settings;

import android.os.Bundle;

import com.lanvivex.R;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.model.settings.SettingsDictionary;
import com.lanvivex.model.settings.SettingsValue;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LocaleUtility;

import java.util.ArrayList;

/**
 * First (top) screen of the settings: one entry per settings section. English users in MUTV
 * markets get the alternative list, as in SettingsFragment.
 */
public class FirstPreferenceFragment extends MyPreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.my_preference);
        setHasOptionsMenu(true);
        createNotificationOptions(getSettingsList(), getPreferenceScreen(), false);
        CommonUtils.adobeTrackState("settings");
    }

    @Override
    public void onResume() {
        super.onResume();
        createNotificationOptions(getSettingsList(), getPreferenceScreen(), false);
    }

    private ArrayList<SettingsValue> getSettingsList() {
        SettingsDictionary settingsDictionary = MyUnitedSettingsHelper.getSettingsDictionary();
        // The settingsNew list needs both the language test and the market test to hold; with any
        // other language or outside those markets the standard settings list is used.
        return (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) && CommonUtils.isMutvOnMarketPotForSettings()
                ? settingsDictionary.getSettingsNew() : settingsDictionary.getSettings();
    }
}
