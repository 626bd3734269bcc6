package com.lanvivex.model.cookieConsent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Cookie consent: with no consent stored, the United Now tab asks AppCookieConsentWorker, which loads
 * list/getcookiepolicy (stubs/data/cookiepolicy.json) and asks for the consent sheet once. The user accepts on it; or,
 * on another first start, Manage opens the manage screen, where the user turns the analytics cookies on and saves.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class CookieConsentJobTest {
    @Test
    public void acceptStoresTheConsentFromTheOneSheet() throws Exception {
        Preferences prefs = Preferences.getInstance(RuntimeEnvironment.getApplication());
        HomeActivity home = LauncherPath.home();

        AppConsentCookieDialog sheet = LauncherPath.shown(home, AppConsentCookieDialog.class);
        assertNotNull("no consent sheet", sheet);
        // the sheet reads from the top: its title, its text, then its buttons, the first one first
        List<String> shown = LauncherPath.readsDown(sheet.getWindow().getDecorView());
        assertEquals(List.of("Cookies", "We use cookies to run the app and, with your consent, to measure it.",
                "Accept all", "Manage", "Reject all"), shown);
        StartApp.save(sheet, "cookie-consent");
        assertTrue(LauncherPath.tapText(sheet, "Accept all"));
        assertTrue("the sheet stayed", sheet.isFinishing());
        assertEquals("consent", prefs.getFromPrefs("cookie_consent", ""));
        assertEquals("on", prefs.getFromPrefs("user_cookie_consent", ""));
        assertTrue(prefs.getFromPrefs("non_essential_cookies", false));
        assertFalse(prefs.getFromPrefs("cookie_consent_timestamp", "").isEmpty());
        assertNull("the worker asked for a second sheet", StartApp.started(AppConsentCookieDialog.class));
    }

    @Test
    public void theSheetsManageScreenSavesTheSwitch() throws Exception {
        Preferences prefs = Preferences.getInstance(RuntimeEnvironment.getApplication());
        AppConsentCookieDialog sheet = LauncherPath.shown(LauncherPath.home(), AppConsentCookieDialog.class);
        assertNotNull("no consent sheet", sheet);
        assertTrue(LauncherPath.tapText(sheet, "Manage"));
        assertTrue(sheet.isFinishing());
        AppConsentManageCookieDialog manage = LauncherPath.shown(sheet, AppConsentManageCookieDialog.class);
        assertNotNull("Manage opened no manage screen", manage);
        List<String> shown = LauncherPath.readsDown(manage.getWindow().getDecorView());
        StartApp.save(manage, "cookie-consent-manage");
        // heading and text, each kind of cookie with its heading first, then the buttons; the screen's code sets no words
        // on the switch (its label is "On"/"Off" beside it) and never uses a second button: neither shows a sample word
        assertEquals(List.of("Manage cookies", "Choose which cookies the app may use.", "Essential cookies",
                "Needed for the app to work.", "Always on", "Analytics cookies", "Help us measure and improve the app.", "Off",
                "Accept all", "Save settings"), shown);
        assertFalse("a button that does nothing is shown", LauncherPath.seen(manage.findViewById(R.id.secondaryText_manageCookie)));
        manage.findViewById(R.id.switch_on).performClick();
        assertTrue(LauncherPath.texts(manage.getWindow().getDecorView()).contains("On"));
        assertTrue(LauncherPath.tapText(manage, "Save settings"));
        assertTrue("the manage screen stayed", manage.isFinishing());
        assertEquals("on", prefs.getFromPrefs("user_cookie_consent", ""));
        assertTrue(prefs.getFromPrefs("non_essential_cookies", false));
    }
}
