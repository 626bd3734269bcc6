/*
 * Loads the shared preference XML and fills it from the dictionary's notifications list, passing
 * true as the last argument of createNotificationOptions like the notification categories screen.
 * onResume repeats the call so the switches are rebuilt on each return, while the screen state is
 * tracked once in onCreate.
 */
package com.lanvivex.ui.fragment.settings;

import android.os.Bundle;

import com.lanvivex.R;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.utilities.CommonUtils;

/**
 * Fragment to show the United Now alert switches (the dictionary's "notifications" list).
 */
public class UnitedNowAlertPreferenceFragment extends MyPreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.my_preference);
        setHasOptionsMenu(true);
        createNotificationOptions(MyUnitedSettingsHelper.getSettingsDictionary().getNotifications(), getPreferenceScreen(), true);
        CommonUtils.adobeTrackState("unitedNowAlerts");
    }

    @Override
    public void onResume() {
        super.onResume();
        createNotificationOptions(MyUnitedSettingsHelper.getSettingsDictionary().getNotifications(), getPreferenceScreen(), true);
    }
}
