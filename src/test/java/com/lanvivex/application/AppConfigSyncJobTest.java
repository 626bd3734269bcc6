package com.lanvivex.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrotro.emea.sdk.SdkStandIn;
import com.google.gson.JsonParser;

import com.lanvivex.galrotro.GalroTroSecureManager;
import com.lanvivex.model.config.AppLevelConfigResponse;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.MatchPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.services.AppConfigService;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.ui.webview.MUWebViewActivity;
import com.lanvivex.utilities.AppConfigUtility;
import com.lanvivex.utilities.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;

/**
 * The config sync, from the start: the launcher enqueues the config worker; it fetches appconfig/config from
 * the server, keeps it in the app_config table and its settings in the preferences (the season, the ticketing SDK's
 * connection, the web view rules), fetches the dictionary the config names and writes dictionary.txt. On the next
 * start the splash welcomes the user back with the served dictionary's label (the bundled dictionary has none).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppConfigSyncJobTest {
    static {
        SdkStandIn.INSTANCE.getServer(); // the ticketing SDK's server, as its tests serve it
    }

    @Test
    public void theLauncherSyncsTheConfigAndTheServedLabelsShow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Preferences.getInstance(app).saveToPrefs("first_time", false);
        File dictionary = new File(app.getFilesDir(), "dictionary.txt");
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        String welcome = "Welcome back to the club";
        LauncherPath.within(splash, () -> read(dictionary).contains(welcome));
        StartApp.settle(splash);

        // the served config is kept: in the table the app reads it back from, and its settings in the preferences
        LauncherPath.within(splash, () -> "sid:2026".equals(read(() -> onWorker(AppConfigUtility.INSTANCE::checkAppConfigDatabase)
                .getAppConfigResponse().getCurrentSeason())));
        AppLevelConfigResponse stored = onWorker(AppConfigUtility.INSTANCE::checkAppConfigDatabase);
        assertEquals("sid:2026", stored.getAppConfigResponse().getCurrentSeason());
        assertEquals("sid:2026", MatchPreferences.getInstance().getSeasonFilter());
        // the ticketing SDK's connection opens with the public key's salt and names the SDK's stand-in (https; the
        // bundled config names the default port 8443)
        String connection = new GalroTroSecureManager().decryptAESToString(
                AppConfigPreferences.getInstance().getStringFromPrefs("SGConnetion", ""), saltOfThePublicKey());
        assertTrue(connection, connection.matches(".*;apiUrl=https://127\\.0\\.0\\.1:\\d+/;.*") && !connection.contains(":8443/"));
        // the web view rules send the site's sign-in page to the app's web view
        CommonUtils.openWebView("", MUAppConfig.INSTANCE.getLoginURLForMURequest(), 1, null, splash);
        assertEquals(MUWebViewActivity.class.getName(), StartApp.nextStart().getComponent().getClassName());

        // the served dictionary is written, and the next start (no match today) welcomes the user back with its label
        assertTrue(new String(Files.readAllBytes(dictionary.toPath()), StandardCharsets.UTF_8).contains(welcome));
        Activity again = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StartApp.settle(again);
        LauncherPath.within(again, () -> shows(again.getWindow().getDecorView(), welcome));
        assertTrue(shows(again.getWindow().getDecorView(), welcome));
    }

    /** The config service's fallback (a failed config call) applies the bundled config to its end and returns. */
    @Test
    public void theConfigServicesFallbackAppliesTheBundledConfig() {
        new AppConfigService().onFailure("timeout", "SPONSOR_TAG");
        assertEquals("sid:2026", MatchPreferences.getInstance().getSeasonFilter());
    }

    private static boolean shows(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The salt the server's public key call gives (the app keeps it as "salt_key" when it opens the tickets). */
    private static String saltOfThePublicKey() throws Exception {
        try (InputStreamReader in = new InputStreamReader(
                new URL(System.getProperty("muappconfig.SERVER") + "getpublickey").openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("saltKey").getAsString();
        }
    }

    /** This file's text as it stands now; empty while it is not there. */
    private static String read(File file) {
        String text = read(() -> new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        return text == null ? "" : text;
    }

    /** What the app keeps, read as it stands now; null while it is not there. */
    private static <T> T read(java.util.concurrent.Callable<T> kept) {
        try {
            return kept.call();
        } catch (Exception e) {
            return null;
        }
    }

    private static <T> T onWorker(java.util.concurrent.Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }
}
