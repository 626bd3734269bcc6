package com.lanvivex.ui.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.res.Resources;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.StartApp;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.SettingsPreferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SettingsActivity;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.ui.fragment.dialogfragment.LanguageSettingDialogFragment;
import com.lanvivex.utilities.DialogOrder;
import com.lanvivex.utilities.LocaleUtility;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Settings: the settings link opens the settings screen with the sections of the app config's settings dictionary;
 * each opens its screen in place, an alert switch is stored, the language row switches the app's language, and help's
 * feedback form refuses an empty form with its notice.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SettingsScreenJobTest {
    @Test
    public void theSettingsLinkOpensEachSettingsScreen() throws Exception {
        String site = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME();
        Activity settings = LauncherPath.next(LauncherPath.open(site + "en/myunited/settings"));
        assertTrue(String.valueOf(settings), settings instanceof SettingsActivity);
        assertEquals(List.of("Settings", "My profile", "General", "Notifications", "Help"), titles(settings));

        assertTrue(tap(settings, "My profile") instanceof MyProfilePreferenceFragment);
        back(settings);
        assertTrue(tap(settings, "General") instanceof GeneralPreferenceFragment);
        assertTrue(titles(settings).toString(), titles(settings).containsAll(List.of("Autoplay videos", "Language", "Show scores")));
        back(settings);

        // an alert switch: notifications, then match alerts, where "Full time" is off until the user turns it on
        assertTrue(tap(settings, "Notifications") instanceof NotificationPreferenceFragment);
        assertEquals(List.of("Notifications", "Match alerts", "United Now alerts"), titles(settings));
        assertTrue(tap(settings, "Match alerts") instanceof MatchAlertPreferenceFragment);
        assertFalse(SettingsPreferences.getInstance().isActive("fullTime", false));
        tap(settings, "Full time");
        assertTrue(SettingsPreferences.getInstance().isActive("fullTime", false));
        back(settings);
        back(settings);

        // help, its feedback form: sent empty, it is refused with the app's notice and nothing is sent
        assertTrue(tap(settings, "Help") instanceof HelpPreferenceFragment);
        tap(settings, "Send feedback");
        Activity feedback = LauncherPath.next(settings);
        assertNotNull("send feedback opened nothing", feedback);
        // the form: each of its three fields under its label, and one Submit button
        List<String> form = LauncherPath.seenTexts(feedback.getWindow().getDecorView());
        assertTrue(form.toString(), form.containsAll(List.of("Email", "Subject", "Your feedback", "Submit")));
        assertEquals(1, Collections.frequency(LauncherPath.texts(feedback.getWindow().getDecorView()), "Submit"));
        assertEquals(3, fields(feedback.getWindow().getDecorView()));
        BottomDialog.snackbarView = null;
        assertTrue(StartApp.tapShown(feedback.getWindow().getDecorView(), R.id.btnSubmit));
        // the tap makes the app's notice bar (BottomDialog, which shows the connection state rather than the message) and
        // the form stays; the bar shows a few frames later, or after a notice already up has gone, unless a later notice
        // (a server call's answer from a screen before) takes its place, as it does on a device
        com.google.android.material.snackbar.Snackbar notice = BottomDialog.snackbarView;
        assertTrue("the empty feedback was not refused", notice != null && notice.isShownOrQueued());
        for (int i = 0; i < 120 && !notice.isShown() && BottomDialog.snackbarView == notice; i++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        assertTrue("the refusal's notice did not show: queued " + notice.isShownOrQueued(), notice.isShown() || BottomDialog.snackbarView != notice);
        assertFalse(feedback.isFinishing());
        back(settings);

        // the language: general, language, Chinese; the app asks first, then switches and restarts from the launcher
        tap(settings, "General");
        assertTrue(tap(settings, "Language") instanceof LanguageSettingsFragment);
        tap(settings, "中文");
        DialogFragment ask = (DialogFragment) settings.getFragmentManager().findFragmentByTag(LanguageSettingDialogFragment.TAG);
        assertNotNull("the language row asked nothing", ask);
        // the title, the message, then the buttons, as the user reads them top to bottom
        assertTrue(LauncherPath.seenTexts(ask.getView()).toString(), DialogOrder.inOrder(ask.getView(),
                "Change language", "Switch the app to Chinese (中文). The app will restart.", "No", "Yes"));
        assertTrue(ask.getView().findViewById(R.id.ok_btn).performClick());
        StartApp.settle(settings);
        assertEquals(LocaleUtility.CHINESE_LANG_CODE, Preferences.getInstance(settings).getFromPrefs("app_langauge", ""));
        assertTrue(SettingsPreferences.getInstance().isActive("zh", false));
        assertNotNull("the app did not restart from the launcher", StartApp.started(SplashScreenActivity.class));
    }

    @Test
    public void theSettingsIconOpensSettingsSignedIn() throws Exception {
        LauncherPath.splashData(); // a returning user: the config and season an earlier start kept
        LauncherPath.signedIn("U-51");
        HomeActivity home = LauncherPath.home();
        assertTrue(LauncherPath.tap(home, R.id.myUnitedItem));
        // My United opens on the rewards list; the user swipes on to the profile page, whose header holds the icon
        ViewParent pager = home.findViewById(R.id.img_setting_inflate).getParent();
        while (!(pager instanceof ViewPager)) pager = pager.getParent();
        ((ViewPager) pager).setCurrentItem(1);
        LauncherPath.settle(home);
        // the profile page shows no word made from a view's id
        assertFalse(LauncherPath.seenTexts((View) pager).isEmpty());
        ImageView profileSettings = home.findViewById(R.id.include_myunited_jersey_profile_view_6); // the profile's own settings button
        assertTrue("the profile's settings button is not seen", profileSettings.getDrawable() != null && LauncherPath.seen(profileSettings));
        assertTrue("no settings icon shown", LauncherPath.tap(home, R.id.img_setting_inflate));
        Activity settings = LauncherPath.shown(home, SettingsActivity.class);
        assertNotNull("the settings icon opened no settings", settings);
        assertEquals(List.of("Settings", "My profile", "General", "Notifications", "Help"), titles(settings));
    }

    /** The input fields shown under this view. */
    private static int fields(View view) {
        if (!view.isShown()) return 0;
        if (view instanceof EditText) return LauncherPath.seen(view) ? 1 : 0;
        int count = 0;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) count += fields(((ViewGroup) view).getChildAt(i));
        return count;
    }

    /** The settings screen shown now (the activity's preference pane). */
    private static PreferenceFragment shown(Activity settings) {
        int pane = Resources.getSystem().getIdentifier("prefs", "id", "android");
        return (PreferenceFragment) settings.getFragmentManager().findFragmentById(pane);
    }

    private static ListView list(Activity settings) {
        return shown(settings).getView().findViewById(android.R.id.list);
    }

    private static List<String> titles(Activity settings) {
        List<String> titles = new ArrayList<>();
        ListView list = list(settings);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            CharSequence title = ((Preference) list.getAdapter().getItem(i)).getTitle();
            if (title != null) titles.add(title.toString());
        }
        return titles;
    }

    /** Taps the row with this title as a user does and returns the settings screen shown then. */
    private static Fragment tap(Activity settings, String title) throws InterruptedException {
        ListView list = list(settings);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(((Preference) list.getAdapter().getItem(i)).getTitle()))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                StartApp.settle(settings);
                return shown(settings);
            }
        }
        throw new AssertionError("no " + title + " in " + titles(settings));
    }

    /** The back key on the settings screen: it takes the pane back to the screen before (the activity's fragment back stack). */
    private static void back(Activity settings) throws InterruptedException {
        assertTrue(settings.getFragmentManager().popBackStackImmediate());
        StartApp.settle(settings);
    }
}
