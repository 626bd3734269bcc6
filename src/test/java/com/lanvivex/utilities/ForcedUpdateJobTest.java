package com.lanvivex.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.networkinterface.servicegenerator.ManuServiceGenerator;
import com.lanvivex.preferences.AppConfigPreferences;
import com.mu.muclubapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Forced update: the config sync stores the minimum supported version the server gives; when the rule counts it
 * newer than the app's version name (1.0), the home screen the launcher opens shows the blocking update dialog, whose
 * button opens the store page; an equal minimum shows nothing.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ForcedUpdateJobTest {

    @After
    public void servedDefault() {
        System.clearProperty("standin.run.minSupportedVersionDroid");
    }

    @Test
    public void aNewerMinimumBlocksTheAppUntilTheStoreIsOpened() throws Exception {
        FragmentActivity home = open("1.1");
        assertEquals("1.1", AppConfigPreferences.getInstance().getMinimumSupportedVersion());
        DialogFragment update = (DialogFragment) LauncherPath.waitFor(home, () -> home.getSupportFragmentManager().findFragmentByTag("UPDATE"), "the update dialog");
        assertNotNull("no update dialog", update);
        assertFalse(update.isCancelable());
        // on its own panel the user reads the title, the message, then the button
        View window = update.getDialog().getWindow().getDecorView();
        assertTrue(LauncherPath.seenTexts(window).toString(),
                DialogOrder.inOrder(window, "Update available", "A new version of the app is available.", "Update"));
        assertTrue(StartApp.tapShown(window, R.id.btnPositive));
        assertEquals("market://details?id=" + home.getPackageName(), StartApp.viewed());
    }

    @Test
    public void aNewerMajorMinimumBlocksTheApp() throws Exception {
        FragmentActivity home = open("2.0");
        LauncherPath.waitFor(home, () -> home.getSupportFragmentManager().findFragmentByTag("UPDATE"), "the update dialog");
    }

    @Test
    public void anEqualMinimumShowsNothing() throws Exception {
        FragmentActivity home = open("1.0");
        assertEquals("1.0", AppConfigPreferences.getInstance().getMinimumSupportedVersion());
        assertNull(home.getSupportFragmentManager().findFragmentByTag("UPDATE"));
    }

    /** The server gives this minimum; the user starts the app from the launcher, which syncs the config and opens home. */
    private static FragmentActivity open(String minimum) throws Exception {
        System.setProperty("standin.run.minSupportedVersionDroid", minimum);
        // a new install's first start: no answers the earlier test's client keeps in its cache (15 s)
        ManuServiceGenerator.getInstance().destroyInstance();
        return LauncherPath.home();
    }
}
