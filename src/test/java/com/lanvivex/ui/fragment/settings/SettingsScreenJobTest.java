package com.lanvivex.ui.fragment.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;

import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.model.config.AppLevelConfigResponse;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.networkinterface.apihandler.StandIn;
import com.lanvivex.ui.activity.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Settings: the general settings screen lists the preferences of the settings dictionary the app config brings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenJobTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void theGeneralSettingsShowTheDictionarysPreferences() {
        // as AppConfigWorker takes the dictionary from the config answer
        AppLevelConfigResponse config = ManuApiRequesetHandler.getAppConfigs("SPONSOR_TAG").blockingFirst();
        MyUnitedSettingsHelper.setSettingsDictionary(config.getAppConfigResponse().getSettingsDictionary());

        Intent general = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, GeneralPreferenceFragment.class.getName())
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, general).setup().get();

        GeneralPreferenceFragment fragment = (GeneralPreferenceFragment) screen.getFragmentManager().getFragments().get(0);
        List<String> titles = new ArrayList<>();
        collect(fragment.getPreferenceScreen(), titles);
        assertEquals("General", titles.get(0));
        assertEquals(true, titles.contains("Autoplay videos"));
        assertEquals(true, titles.contains("Show scores"));
    }

    private static void collect(PreferenceGroup group, List<String> titles) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference p = group.getPreference(i);
            if (p.getTitle() != null) titles.add(p.getTitle().toString());
            if (p instanceof PreferenceGroup) collect((PreferenceGroup) p, titles);
        }
    }
}
