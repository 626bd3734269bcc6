package com.lanvivex.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.StartApp;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Forced update (J56): when the minimum supported version the config sync stored is one the rule counts as newer than
 * the app's version name (1.0), opening the app shows the blocking update dialog, whose button opens the store page;
 * an equal minimum shows nothing.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ForcedUpdateJobTest {

    @Test
    public void aNewerMinimumBlocksTheAppUntilTheStoreIsOpened() throws Exception {
        FragmentActivity home = open("1.1");
        DialogFragment update = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("UPDATE");
        assertNotNull("no update dialog", update);
        assertFalse(update.isCancelable());
        assertTrue(StartApp.tapShown(update.getDialog().getWindow().getDecorView(), R.id.btnPositive));
        assertEquals("market://details?id=" + home.getPackageName(), StartApp.viewed());
    }

    @Test
    public void anEqualMinimumShowsNothing() throws Exception {
        assertNull(open("1.0").getSupportFragmentManager().findFragmentByTag("UPDATE"));
    }

    /** The app opened on home (as a notification's tap opens it) after a config sync stored this minimum. */
    private static FragmentActivity open(String minimum) throws Exception {
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveToPrefs("first_time", false);
        AppConfigPreferences.getInstance().saveMinimumSupportedVersion(minimum);
        Activity home = StartApp.launchActivity(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        StartApp.settle(home);
        return (FragmentActivity) home;
    }
}
