package com.lanvivex.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceActivity;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.StartApp;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.SettingsActivity;
import com.lanvivex.ui.fragment.settings.FirstPreferenceFragment;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


/**
 * Deep links and shortcuts (J14, J15): a site link opened on the phone starts the launcher, which hands it to home,
 * and DeepLinkUtils opens what it names: the settings page opens the settings screen, a page the app does not know
 * opens in the browser; a shortcut the start published opens its page.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class DeepLinkJobTest {

    @Test
    public void linksOpenTheirScreensAndAnUnknownPageOpensInTheBrowser() throws Exception {
        String site = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME();
        open(site + "en/myunited/settings");
        Intent settings = StartApp.started(SettingsActivity.class);
        assertNotNull("the settings link opened nothing", settings);
        assertEquals(FirstPreferenceFragment.class.getName(), settings.getStringExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT));

        open(site + "en/no-such-page");
        String page = StartApp.viewed();
        assertNotNull("the unknown page opened nothing", page);
        assertTrue(page, page.startsWith("http://127.0.0.1") && page.endsWith("/en/no-such-page"));
    }

    @Test
    public void aShortcutOpensItsPage() throws Exception {
        StartApp.startHome(); // the start publishes the shortcuts
        ShortcutInfoCompat mutv = null;
        for (ShortcutInfoCompat s : ShortcutManagerCompat.getDynamicShortcuts(RuntimeEnvironment.getApplication())) {
            if (s.getId().equals("mutv")) mutv = s;
        }
        assertNotNull(mutv);
        Activity home = open(mutv.getIntent().getDataString());
        assertEquals(R.id.mutvPodcastItem, ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    /** Opens the link as the phone does (a view intent the launcher takes) and follows the launcher to home. */
    private static Activity open(String link) throws Exception {
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveToPrefs("first_time", false);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0).size() > 0);
        view.setClassName(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0).get(0).activityInfo.name);
        Activity splash = StartApp.launchActivity(view);
        StartApp.settle(splash);
        Activity home = StartApp.launchActivity(StartApp.nextStart());
        StartApp.settle(home);
        return home;
    }
}
