/*
 * Tests DeepLinkUtils in two ways: by calling it from a bare Activity, and through the launcher
 * into a running home screen. Most tests call one DeepLinkUtils method with the plain Activity as
 * source, then read the intent Robolectric recorded as started from it and check its component and
 * extras. One test builds SettingsActivity with a fragment outside the settings package and
 * expects it to be refused. The last test opens home through LauncherPath, then feeds further
 * links into that same HomeActivity with openInRunningHome, waiting for texts on its window before
 * checking what is seen and what is not.
 */
package com.lanvivex.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceActivity;
import android.view.View;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.StartApp;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SettingsActivity;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.ui.fragment.settings.MatchAlertPreferenceFragment;
import com.mu.muclubapp.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import com.lanvivex.networkinterface.apihandler.StandIn;

/**
 * DeepLinkUtils routes a link opened on a screen to the screen that shows it, and each route shows its own page:
 * a matches link opened after a news link shows the matches (with the tab bar), not the news listing the news link
 * opened, and a news link after that shows the news again.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class DeepLinkRoutingJobTest {

    /**
     * Runs once for the class, so StandIn.start() has been called before any test builds an
     * activity.
     */
    @BeforeClass
    public static void standInServer() throws java.io.IOException {
        StandIn.start();
    }

    /**
     * A fresh plain Activity for each test; links are opened from it, and its shadow records each
     * activity started from it, in order.
     */
    private Activity screen;

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        // mHomeActivity is static and outlives a test, so a home kept from an earlier test would
        // change where links are routed; the first test relies on no home being recorded.
        DeepLinkUtils.mHomeActivity = null;
    }

    @Test
    public void aLinkOpenedBeforeHomeExistsIsHandedToHomeWithItsCta() {
        String cta = System.getProperty("muappconfig.SERVER") + "en/news/detail/club-news";
        NotificationModal message = new NotificationModal();
        message.setCta(cta);
        // With no home recorded, the call returns true and starts HomeActivity, handing it the
        // link in the "deeplink_url" extra instead of routing in place.
        assertTrue(DeepLinkUtils.getInstance().openDeeplinkPages(cta, message, false, screen, false));

        // getNextStartedActivity takes the oldest start not yet read, so this must be the first
        // activity the call started.
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(cta, home.getStringExtra("deeplink_url"));
    }

    @Test
    public void aMatchAlertsLinkOpensTheMatchAlertSettings() {
        DeepLinkUtils.getInstance().openSettingsAlerts(screen, MatchAlertPreferenceFragment.class.getName());

        Intent settings = shadowOf(screen).getNextStartedActivity();
        // resolveActivity returns null unless the manifest declares SettingsActivity, so a
        // well-formed intent alone does not pass this check.
        assertNotNull("SettingsActivity is not declared",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(settings, 0));
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(MatchAlertPreferenceFragment.class.getName(), settings.getStringExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT));
        // EXTRA_NO_HEADERS makes the PreferenceActivity show only the named fragment, without its
        // header list.
        assertTrue(settings.getBooleanExtra(PreferenceActivity.EXTRA_NO_HEADERS, false));
    }

    @Test
    public void theSettingsScreenRefusesAFragmentThatIsNoSettingsScreen() {
        Intent foreign = new Intent(screen, SettingsActivity.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, "com.lanvivex.ui.fragment.BrowseFragment");
        try {
            // setup() runs onCreate, where PreferenceActivity throws IllegalArgumentException for
            // a fragment its isValidFragment rejects; fail() throws AssertionError, which the
            // catch below does not swallow.
            Robolectric.buildActivity(SettingsActivity.class, foreign).setup();
            fail("a foreign fragment was shown");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("Invalid fragment"));
        }
    }

    @Test
    public void aLinkOffTheSiteOpensInTheBrowser() {
        String page = "https://example.org/partner/offer";
        DeepLinkUtils.getInstance().onClickDeeplinkHandled(screen, page, null, false, false);

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real view intent in EXTRA_INTENT; the page must reach it
        // unchanged.
        assertEquals(page, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    @Test
    public void aMatchesLinkAfterANewsLinkShowsTheMatchesNotTheNews() throws Exception {
        String site = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME();
        HomeActivity home = LauncherPath.open(site + "en/news");
        View window = home.getWindow().getDecorView();
        // The news loads asynchronously, so waitFor polls until the headline shows; the assert
        // after it repeats the check so a failure prints every text on screen.
        LauncherPath.waitFor(home, () -> LauncherPath.seen(window, "Squad named for the opening home game"), "the news");
        assertTrue(LauncherPath.seenTexts(window).toString(), LauncherPath.seen(window, "Squad named for the opening home game"));

        openInRunningHome(home, site + "en/matches");
        LauncherPath.waitFor(home, () -> LauncherPath.seen(window, "Rovers"), "the matches");
        List<String> seen = LauncherPath.seenTexts(window);
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("Fixtures", "Rovers")));
        // The news headline must be gone: the matches replaced the news listing rather than being
        // added beside it.
        assertFalse(seen.toString(), seen.contains("Squad named for the opening home game"));
        // the news page's Explore stays on United Now's page, off screen: the tab bar is back under the matches
        assertTrue(seen.toString(), LauncherPath.seen(home.findViewById(R.id.bottom_navigation)));

        // and a news link after that shows the news again, not the matches
        openInRunningHome(home, site + "en/news");
        LauncherPath.waitFor(home, () -> LauncherPath.seen(window, "Squad named for the opening home game"), "the news again");
        seen = LauncherPath.seenTexts(window);
        assertTrue(seen.toString(), seen.contains("Squad named for the opening home game"));
        assertFalse(seen.toString(), seen.contains("Rovers"));
    }

    /**
     * The user opens a site link on the phone while the app runs: the launcher takes it, as {@link LauncherPath#open}
     * shows, and hands it to the home screen already running (singleTask), which gets it as a new intent.
     */
    private static void openInRunningHome(HomeActivity home, String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        view.setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(view, 0).get(0).activityInfo.name);
        LauncherPath.settle(Robolectric.buildActivity(SplashScreenActivity.class, view).setup().get());
        // started finds the HomeActivity intent the splash launched with the link.
        Intent next = StartApp.started(HomeActivity.class);
        assertNotNull("the launcher handed " + link + " to no home screen", next);
        // performNewIntent is not public API, so it is called by reflection on the existing home,
        // as a singleTask relaunch delivers a new intent rather than creating a second home.
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, home, "performNewIntent",
                ReflectionHelpers.ClassParameter.from(Intent.class, next));
        // Lets the route's work finish before the caller starts waiting for texts.
        LauncherPath.settle(home);
    }
}
