package com.lanvivex.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceActivity;

import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SettingsActivity;
import com.lanvivex.ui.fragment.settings.MatchAlertPreferenceFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lanvivex.networkinterface.apihandler.StandIn;

/** J14: DeepLinkUtils routes a link opened on a screen to the screen that shows it. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRoutingJobTest {

    @BeforeClass
    public static void standInServer() throws java.io.IOException {
        StandIn.start();
    }

    private Activity screen;

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        DeepLinkUtils.mHomeActivity = null;
    }

    @Test
    public void aLinkOpenedBeforeHomeExistsIsHandedToHomeWithItsCta() {
        String cta = System.getProperty("muappconfig.SERVER") + "en/news/detail/club-news";
        NotificationModal message = new NotificationModal();
        message.setCta(cta);
        assertTrue(DeepLinkUtils.getInstance().openDeeplinkPages(cta, message, false, screen, false));

        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(cta, home.getStringExtra("deeplink_url"));
    }

    @Test
    public void aMatchAlertsLinkOpensTheMatchAlertSettings() {
        DeepLinkUtils.getInstance().openSettingsAlerts(screen, MatchAlertPreferenceFragment.class.getName());

        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertNotNull("SettingsActivity is not declared",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(settings, 0));
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(MatchAlertPreferenceFragment.class.getName(), settings.getStringExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT));
        assertTrue(settings.getBooleanExtra(PreferenceActivity.EXTRA_NO_HEADERS, false));
    }

    @Test
    public void theSettingsScreenRefusesAFragmentThatIsNoSettingsScreen() {
        Intent foreign = new Intent(screen, SettingsActivity.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, "com.lanvivex.ui.fragment.BrowseFragment");
        try {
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
        assertEquals(page, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }
}
