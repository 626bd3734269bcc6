/*
 * Same flow as the other settings screens, differing only in the list and the flag. The
 * dictionary's notification categories are passed with true as the last argument of
 * createNotificationOptions. onResume repeats the call, so the entries are rebuilt from the
 * current dictionary each time the screen comes back. The screen state is tracked only in
 * onCreate.
 */
package com.lanvivex.ui.fragment.settings;

import android.os.Bundle;

import com.lanvivex.R;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.utilities.CommonUtils;

/**
 * Fragment to show the notification settings screen: one entry per alert category ("notificationCategories"), each opening its own alert screen.
 */
public class NotificationPreferenceFragment extends MyPreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.my_preference);
        setHasOptionsMenu(true);
        createNotificationOptions(MyUnitedSettingsHelper.getSettingsDictionary().getNotificationCategories(), getPreferenceScreen(), true);
        CommonUtils.adobeTrackState("notificationSettings");
    }

    @Override
    public void onResume() {
        super.onResume();
        createNotificationOptions(MyUnitedSettingsHelper.getSettingsDictionary().getNotificationCategories(), getPreferenceScreen(), true);
    }
}
