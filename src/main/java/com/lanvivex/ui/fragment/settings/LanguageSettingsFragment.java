/*
 * Shows the language settings screen by filling the shared preference layout with the app-language
 * entries from the settings dictionary. It does this in onCreate and again in every onResume,
 * where it also resets the activity title.
 */
package com.lanvivex.ui.fragment.settings;

import android.os.Bundle;

import com.lanvivex.R;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.utilities.CommonUtils;

/**
 * Fragment to show the Language settings screen.
 */
public class LanguageSettingsFragment extends MyPreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.my_preference);
        setHasOptionsMenu(true);
        getActivity().setTitle(R.string.settings_language);
        createNotificationOptions(MyUnitedSettingsHelper.getSettingsDictionary().getAppLanguages(), getPreferenceScreen(),true);
        CommonUtils.adobeTrackState("language");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            getActivity().setTitle(R.string.settings_language);
        }
        // Fills the entries again on every resume with the same dictionary list and flag as in
        // onCreate.
        createNotificationOptions(MyUnitedSettingsHelper.getSettingsDictionary().getAppLanguages(), getPreferenceScreen(),true);
    }
}
