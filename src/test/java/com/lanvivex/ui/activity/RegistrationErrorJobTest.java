package com.lanvivex.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * The registration page's error path (RegistrationActivity.showOopsScreen): a signed-out user opens the site's
 * my-tickets link, the app sends them to the registration page, and with no connection the page can't fetch its
 * benefits: it shows the error message and Retry; back online, Retry brings the page's words.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class RegistrationErrorJobTest {
    @Test
    public void offlineTheRegistrationPageShowsTheErrorAndRetryBringsThePage() throws Exception {
        HomeActivity home = LauncherPath.open(System.getProperty("muappconfig.SERVER") + "en/my-tickets");
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null); // the phone loses its connection
        Activity page = LauncherPath.next(home);
        View screen = page.getWindow().getDecorView();
        List<String> seen = LauncherPath.seenTexts(screen);
        assertTrue(page + " " + seen, seen.containsAll(List.of("No internet", "Retry")));

        Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);
        assertTrue(LauncherPath.tapText(page, "Retry"));
        LauncherPath.waitFor(page, () -> LauncherPath.seen(screen, "Join My United"), "the registration page's words after Retry");
        seen = LauncherPath.seenTexts(screen);
        assertTrue(seen.toString(), seen.contains("Join My United") && !seen.contains("Retry"));
    }
}
