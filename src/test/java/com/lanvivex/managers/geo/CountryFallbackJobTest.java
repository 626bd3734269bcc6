package com.lanvivex.managers.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Country fallback: a phone without a SIM country on a network the country lookup can't place (a reserved
 * address: the lookup service answers "fail" and no country) starts from the launcher; the splash asks for the device
 * location instead, which this phone (no Play services, no location permission) can't give, so the app keeps the
 * default country ("all") and goes on to the home screen.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class CountryFallbackJobTest {
    private static final String LOOKUP = "muappconfig.IP_API_URL";
    private final String runLookup = System.getProperty(LOOKUP);

    @After
    public void lookupOfTheRun() {
        System.setProperty(LOOKUP, runLookup);
    }

    @Test
    public void aLookupWithNoCountryKeepsTheDefaultCountryAndTheAppGoesHome() throws Exception {
        // the lookup service asked about this phone's address (TEST-NET-1, a reserved range)
        System.setProperty(LOOKUP, runLookup + "/192.0.2.10");
        HomeActivity home = LauncherPath.home();
        // the splash asked for the device location: this phone has no Play services, whose error dialog it showed
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull("the splash did not turn to the device location", shown);
        List<String> said = LauncherPath.texts(shown.getWindow().getDecorView());
        assertTrue(said.toString(), said.contains("MU Club won't run without Google Play services, which are not supported by your device."));
        // the default country stays, and home shows the United Now feed
        assertEquals("all", Preferences.getInstance(RuntimeEnvironment.getApplication()).getFromPrefs("ISO_COUNTRY_CODE", ""));
        List<String> texts = LauncherPath.texts(home.getWindow().getDecorView());
        androidx.recyclerview.widget.RecyclerView feed = home.findViewById(com.mu.muclubapp.R.id.recyclerViewHome);
        int[] at = {0};
        LauncherPath.within(home, () -> { // the feed's cards come with its answer; the user scrolls past a leading card (the coming match's spotlight)
            texts.addAll(LauncherPath.texts(home.getWindow().getDecorView()));
            if (texts.contains("United Now") && texts.contains("The manager on the derby")) return true;
            if (feed.getAdapter().getItemCount() > 1) feed.scrollToPosition(at[0] = at[0] % Math.min(3, feed.getAdapter().getItemCount() - 1) + 1);
            return false;
        });
        assertTrue(texts.toString(), texts.contains("United Now") && texts.contains("The manager on the derby"));
    }
}
