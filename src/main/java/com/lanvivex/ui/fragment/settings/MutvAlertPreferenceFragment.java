/*
 * Shows the MUTV alert settings screen by filling the shared preference layout with the MUTV alert
 * entries from the settings dictionary. It does this in onCreate and again in every onResume,
 * where it also resets the activity title.
 */
package com.lanvivex.ui.fragment.settings;

import android.os.Bundle;

import com.lanvivex.R;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.utilities.CommonUtils;

/**
 * Fragment to show the MutvAlerts settings screen.
 */
public class MutvAlertPreferenceFragment extends MyPreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.my_preference);
        setHasOptionsMenu(true);

        getActivity().setTitle(R.string.settings_mutvalerts);
        createNotificationOptions(MyUnitedSettingsHelper.getSettingsDictionary().getMutvAlerts(), getPreferenceScreen(), true);
        CommonUtils.adobeTrackState("mutvalerts");
    }
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {

            getActivity().setTitle(R.string.settings_mutvalerts);
        }
        // Fills the entries again on every resume with the same dictionary list and flag as in
        // onCreate.
        createNotificationOptions(MyUnitedSettingsHelper.getSettingsDictionary().getMutvAlerts(),getPreferenceScreen(),true);
    }

}
