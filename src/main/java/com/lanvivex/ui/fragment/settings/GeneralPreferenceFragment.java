/*
 * Loads the shared preference XML and fills it with the dictionary's general list, passing false
 * as the last argument of createNotificationOptions, the same flag as the top screen. The call is
 * repeated in onResume, so the list is built again from the current dictionary each time the
 * screen resumes; the screen state is tracked only once, in onCreate.
 */
package com.lanvivex.ui.fragment.settings;

import android.os.Bundle;

import com.lanvivex.R;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.utilities.CommonUtils;

/**
 * Fragment to show the general settings screen (the dictionary's "general" list).
 */
public class GeneralPreferenceFragment extends MyPreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.my_preference);
        setHasOptionsMenu(true);
        createNotificationOptions(MyUnitedSettingsHelper.getSettingsDictionary().getGeneral(), getPreferenceScreen(), false);
        CommonUtils.adobeTrackState("generalSettings");
    }

    @Override
    public void onResume() {
        super.onResume();
        createNotificationOptions(MyUnitedSettingsHelper.getSettingsDictionary().getGeneral(), getPreferenceScreen(), false);
    }
}
