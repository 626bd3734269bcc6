package com.lanvivex.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceActivity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.StartApp;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SettingsActivity;
import com.lanvivex.ui.playerprofile.PlayerProfileActivity;
import com.lanvivex.ui.fragment.settings.FirstPreferenceFragment;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;


/**
 * Deep links and shortcuts: a site link opened on the phone starts the launcher, which hands it to home,
 * and DeepLinkUtils opens what it names: an article its page, the matches their tab, a player his profile, the
 * settings page the settings screen, and a page the app does not know the browser; a shortcut the start published
 * opens its page.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class DeepLinkJobTest {

    @Test
    public void linksOpenTheirScreensAndAnUnknownPageOpensInTheBrowser() throws Exception {
        String site = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME();
        HomeActivity linked = LauncherPath.open(site + "en/news/detail/item-2");
        // the article's page, one "/" after the host (the stand-in's web-view rules name no article page: the browser)
        String article = StartApp.viewed();
        assertNotNull("the article link opened nothing", article);
        assertTrue(article, article.matches("http://127\\.0\\.0\\.1(:\\d+)?/news/detail/item-2"));
        // an article card of the feed opens its page the same way
        tapFirstArticleCard(linked);
        String card = StartApp.viewed();
        assertNotNull("the article card opened nothing", card);
        assertTrue(card, card.matches("http://127\\.0\\.0\\.1(:\\d+)?/news/detail/item-\\d+"));

        HomeActivity home = LauncherPath.open(site + "en/matches");
        assertEquals(0, home.getmBinding().viewpager.getCurrentItem()); // the matches page

        LauncherPath.open(site + "en/players-and-staff/detail/sam-okafor");
        Intent player = StartApp.started(PlayerProfileActivity.class);
        assertNotNull("the player link opened nothing", player);
        assertEquals("player:sam-okafor", player.getStringExtra("PlayerTag"));

        LauncherPath.open(site + "en/myunited/settings");
        Intent settings = StartApp.started(SettingsActivity.class);
        assertNotNull("the settings link opened nothing", settings);
        assertEquals(FirstPreferenceFragment.class.getName(), settings.getStringExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT));

        LauncherPath.open(site + "en/no-such-page");
        String page = StartApp.viewed();
        assertNotNull("the unknown page opened nothing", page);
        assertEquals(site + "en/no-such-page", page);
    }

    /** Taps the feed's first article card as a user does (LauncherPath.tapFeedCard follows only a screen of the app). */
    private static void tapFirstArticleCard(HomeActivity home) throws InterruptedException {
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        NowScreenAdapter cards = (NowScreenAdapter) feed.getAdapter();
        int i = LauncherPath.waitFor(home, () -> {
            for (int at = 0; at < cards.getItemCount(); at++) if ("article".equals(cards.getItem(at).getContentTypeText())) return at;
            return null;
        }, "the feed's article card");
        feed.scrollToPosition(i);
        LauncherPath.settle(home);
        View tap = LauncherPath.waitFor(home, () -> feed.findViewHolderForAdapterPosition(i), "the article card on screen").itemView;
        while (!tap.hasOnClickListeners() && tap instanceof ViewGroup) tap = ((ViewGroup) tap).getChildAt(0);
        assertTrue("the article card takes no tap", tap.performClick());
        LauncherPath.settle(home);
    }

    /** The launcher screen shows its welcome; with no sponsor served, no sponsor's line and no sample word. */
    @Test
    public void theLauncherScreenShowsItsWelcomeAndNoSampleWords() throws Exception {
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveToPrefs("first_time", false);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        LauncherPath.settle(splash);
        View screen = splash.getWindow().getDecorView();
        List<String> seen = LauncherPath.seenTexts(screen);
        assertTrue(seen.toString(), LauncherPath.seen(screen.findViewById(R.id.welcomeText)));
        for (String sample : List.of("Partner", "Greeting text", "Welcome text", "Bottom sponsor text")) {
            assertFalse(seen.toString(), seen.contains(sample));
        }
    }

    @Test
    public void aShortcutOpensItsPage() throws Exception {
        StartApp.startHome(); // the start publishes the shortcuts
        ShortcutInfoCompat mutv = null;
        for (ShortcutInfoCompat s : ShortcutManagerCompat.getDynamicShortcuts(RuntimeEnvironment.getApplication())) {
            if (s.getId().equals("mutv")) mutv = s;
        }
        assertNotNull(mutv);
        HomeActivity home = LauncherPath.open(mutv.getIntent().getDataString());
        assertEquals(R.id.mutvPodcastItem, ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }
}
