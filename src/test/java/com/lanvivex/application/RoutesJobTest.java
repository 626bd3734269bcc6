package com.lanvivex.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lanvivex.adapters.HomePagerAdapter;
import com.lanvivex.adapters.PlayerFragmentAdapter;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.ui.fragment.BrowseFragment;
import com.lanvivex.ui.fragment.MatchListingMainFragment;
import com.lanvivex.ui.fragment.MyUnitedFragment;
import com.lanvivex.ui.fragment.NowWrapperFragment;
import com.lanvivex.ui.fragment.SearchHandlerFragment;
import com.lanvivex.ui.fragment.TableListingMainFragment;
import com.lanvivex.ui.fragment.TeamGridMainFragment;
import com.lanvivex.ui.playerprofile.PlayerProfileActivity;
import com.lanvivex.ui.playerprofile.PlayerProfileFragment;
import com.lanvivex.ui.playerprofile.PlayerStatsFragment;
import com.lanvivex.ui.podcast.home.PodCastMainFragment;
import com.lanvivex.ui.shop.ShopMainFragment;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/**
 * From the launcher, home's routes reach their screens: a tap on each bottom tab
 * opens that tab's screen over the others, the feed header's explore icon opens Explore, whose players tile opens the
 * squad and a player there their profile, the fixtures' menu opens the tables, and a site search link opened with the
 * app goes through the launcher and home to the search screen with its words.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class RoutesJobTest {
    @Test
    public void eachBottomTabTapOpensItsScreen() throws Exception {
        HomeActivity home = LauncherPath.home();
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        int[] tabIds = {R.id.mutvPodcastItem, R.id.myStoreItem, R.id.myUnitedItem, R.id.unitedNowItem};
        String[] tags = {"Explore", "Shop", "Profile", "United Now"};
        // in English the video channel's tab is the podcast home and the shop is the native shop
        Class<?>[] screens = {PodCastMainFragment.class, ShopMainFragment.class, MyUnitedFragment.class, NowWrapperFragment.class};
        for (int i = 0; i < tabIds.length; i++) {
            assertTrue(StartApp.tapShown(tabs, tabIds[i]));
            StartApp.settle(home);
            assertEquals(tabIds[i], tabs.getSelectedItemId());
            Fragment tab = home.getSupportFragmentManager().findFragmentByTag(tags[i]);
            assertTrue(tags[i] + " was not opened", screens[i].isInstance(tab));
            assertTrue(tags[i] + " is not shown", tab.isVisible());
            for (String other : tags) {
                Fragment hidden = home.getSupportFragmentManager().findFragmentByTag(other);
                assertTrue(other + " stays over " + tags[i], other.equals(tags[i]) || hidden == null || !hidden.isVisible());
            }
        }
    }

    @Test
    public void theFeedHeadersExploreOpensExploreWhoseTilesOpenTheirScreens() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(home.findViewById(R.id.imageExplore).performClick());
        StartApp.settle(home);

        Fragment explore = home.getSupportFragmentManager().findFragmentById(R.id.navigation_exploremanutd_dest);
        assertTrue(explore instanceof BrowseFragment);
        assertTrue(explore.isVisible());
        // the tiles the stand-in's config names (exploreV2), in its order
        List<String> tiles = Arrays.asList("News", "Videos", "Fixtures & Tables", "Players", "My Tickets");
        LauncherPath.within(home, () -> tiles.equals(LauncherPath.texts(explore.getView().findViewById(R.id.browseRecyclerView))));
        assertEquals(Arrays.asList("News", "Videos", "Fixtures & Tables", "Players", "My Tickets"),
                LauncherPath.texts(explore.getView().findViewById(R.id.browseRecyclerView)));

        // the players tile opens the squad over Explore, with the stand-in's players
        assertTrue(LauncherPath.tapText(home, home.findViewById(R.id.browseRecyclerView), "Players"));
        Fragment squad = explore.getChildFragmentManager().findFragmentByTag(TeamGridMainFragment.TAG);
        assertTrue(squad instanceof TeamGridMainFragment);
        assertTrue(squad.isVisible());
        assertTrue(LauncherPath.seen(squad.getView(), "Squad"));
        // the user scrolls the squad: each position's heading and players are on screen (stubs/data/playergrid.json)
        RecyclerView list = squad.getView().findViewById(R.id.fragment_team_grid_pager_view_2);
        LauncherPath.waitForSeen(home, list, seen -> seen.contains("Goalkeepers"), "the squad's players");
        String[][] positions = {{"Goalkeepers", "Sam\nOkafor", "1"}, {"Defenders", "Tom\nReyes", "4"},
                {"Midfielders", "Ben\nCarter", "8"}, {"Forwards", "Leo\nMartin", "9"}};
        for (int i = 0; i < positions.length; i++) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            StartApp.settle(home);
            for (String text : positions[i]) assertTrue(text + " is not on screen", LauncherPath.seen(list, text));
        }
    }

    @Test
    public void aPlayerInTheSquadOpensTheirProfileAndStats() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(home.findViewById(R.id.imageExplore).performClick());
        StartApp.settle(home);
        LauncherPath.waitFor(home, () -> LauncherPath.seen(home.findViewById(R.id.browseRecyclerView), "Players"), "Explore's players tile");
        assertTrue(LauncherPath.tapText(home, home.findViewById(R.id.browseRecyclerView), "Players"));
        // the user scrolls the squad to the midfielders and taps Ben Carter's card
        Fragment squad = home.getSupportFragmentManager().findFragmentById(R.id.navigation_exploremanutd_dest)
                .getChildFragmentManager().findFragmentByTag(TeamGridMainFragment.TAG);
        RecyclerView list = squad.getView().findViewById(R.id.fragment_team_grid_pager_view_2);
        LauncherPath.waitForSeen(home, list, seen -> seen.contains("Goalkeepers"), "the squad's players");
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(2, 0);
        StartApp.settle(home);
        assertTrue(LauncherPath.seen(list, "Ben\nCarter"));
        assertTrue(LauncherPath.tapText(home, "Ben\nCarter"));

        Activity profile = LauncherPath.next(home);
        assertTrue(profile instanceof PlayerProfileActivity);
        // the header fills the screen, with the "See stats" chevron at its foot
        List<String> header = LauncherPath.waitForSeen(profile, profile.findViewById(R.id.homeAppBarLayout), seen -> seen.containsAll(
                Arrays.asList("8", "Ben\nCarter", "26", "Appearances", "International caps", "Wins", "See stats")), "the player's header");
        assertTrue(header.toString(), header.containsAll(Arrays.asList("8", "Ben\nCarter", "26", "Appearances", "International caps", "Wins", "See stats")));
        // the user flicks the header up: the profile and stats tabs, and the profile page with the stand-in's player
        dragUp(profile, 250);
        TabLayout tabs = profile.findViewById(R.id.tab_layout_3);
        LauncherPath.waitFor(profile, () -> LauncherPath.seen(tabs, "Profile") && LauncherPath.seen(tabs, "Stats"), "the profile and stats tabs");
        assertEquals(2, tabs.getTabCount());
        assertEquals("Profile", tabs.getTabAt(0).getText().toString());
        assertEquals("Stats", tabs.getTabAt(1).getText().toString());
        ViewPager pages = profile.findViewById(R.id.profilePager);
        Fragment bio = ((PlayerFragmentAdapter) pages.getAdapter()).getItem(0);
        assertTrue(bio instanceof PlayerProfileFragment);
        assertTrue(bio.isVisible());
        LauncherPath.waitFor(profile, () -> LauncherPath.seen(bio.getView(), "Ben Carter joined the club from England."), "the player's profile");
        List<String> about = LauncherPath.texts(bio.getView());
        assertTrue(about.toString(), about.containsAll(Arrays.asList("Ben Carter joined the club from England.", "20 Jan 2000")));

        // the stats tab (shown since the stand-in has the player's season stats) opens the stats page
        assertTrue(tabs.getTabAt(1).view.performClick());
        StartApp.settle(profile);
        assertEquals(1, pages.getCurrentItem());
        Fragment stats = ((PlayerFragmentAdapter) pages.getAdapter()).getItem(1);
        assertTrue(stats instanceof PlayerStatsFragment);
        assertTrue(stats.isVisible());
        LauncherPath.waitFor(profile, () -> LauncherPath.seen(stats.getView(), "Season stats"), "the stats page");
        // the user flicks the stats page up once its items came: the stand-in's season stats for the player, on screen
        List<String> general = Arrays.asList("General", "Appearances", "40", "Goals", "3");
        LauncherPath.within(profile, () -> LauncherPath.texts(stats.getView().findViewById(R.id.layout_nested_scroll_view)).containsAll(general));
        dragUp(profile, 500);
        List<String> items = LauncherPath.seenTexts(stats.getView().findViewById(R.id.layout_nested_scroll_view));
        assertTrue(items.toString(), items.containsAll(Arrays.asList("General", "Appearances", "40", "Goals", "3")));
    }

    /**
     * The user flicks the page up by this many pixels, a touch drag in ten moves through the window, and lets it settle:
     * the header moves up and collapses, then the page under it scrolls.
     */
    public static void dragUp(Activity activity, int by) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        float x = screen.getWidth() / 2f, from = screen.getHeight() * 0.85f;
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 16 * i, MotionEvent.ACTION_MOVE, x, from - by * i / 10f, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, from - by, 0));
        StartApp.settle(activity);
    }

    @Test
    public void theFixturesMenuOpensTheTables() throws Exception {
        HomeActivity home = LauncherPath.home();
        home.getmBinding().viewpager.setCurrentItem(0); // a swipe right from United Now shows the fixtures
        StartApp.settle(home);
        Fragment fixtures = ((HomePagerAdapter) home.getmBinding().viewpager.getAdapter()).getItem(0);
        assertTrue(fixtures instanceof MatchListingMainFragment);

        assertTrue(shadowOf(home).clickMenuItem(R.id.match_menu_table));
        StartApp.settle(home);
        Fragment tables = fixtures.getChildFragmentManager().findFragmentById(R.id.framelayout);
        assertTrue(tables instanceof TableListingMainFragment);
        assertTrue(tables.isVisible());
        // its tab shows the stand-in's league table, each team with its points (stubs/data/table.json), on screen
        List<String> shown = LauncherPath.waitForSeen(home, tables.getView().findViewById(R.id.recyclerViewMatchList),
                seen -> seen.containsAll(Arrays.asList("United", "Town", "City", "Rovers", "3", "0")), "the league table");
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("United", "Town", "City", "Rovers", "3", "0")));
        // the header names each column, the goal difference's over the rows' goal differences
        assertTrue(shown.toString(), java.util.Collections.indexOfSubList(shown, Arrays.asList("Pos", "Team", "P", "W", "GD", "Pts")) >= 0);
        int[] head = new int[2], cell = new int[2];
        tables.getView().findViewById(R.id.UpsellData).getLocationOnScreen(head);
        tables.getView().findViewById(R.id.tvHomeLiveTableGd).getLocationOnScreen(cell);
        assertTrue(head[0] + " over " + cell[0], Math.abs(head[0] - cell[0]) <= 2);
    }

    @Test
    public void aSearchLinkOpensTheSearchScreenWithItsWords() throws Exception {
        // the site's search page, at the site address the app's settings name, in the form the search screen itself opens
        String link = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + "en/search?q=rashford";
        HomeActivity home = launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));

        Intent next = LauncherPath.within(home, StartApp::nextStart);
        assertNotNull("home opened nothing for " + link, next);
        assertEquals(SingleFragmentActivity.class.getName(), next.getComponent().getClassName());
        Activity single = Robolectric.buildActivity(SingleFragmentActivity.class, next).setup().get();
        StartApp.settle(single);

        Fragment shown = ((FragmentActivity) single).getSupportFragmentManager().findFragmentById(R.id.homePageContainerId);
        assertTrue(shown instanceof SearchHandlerFragment);
        assertTrue(shown.isVisible());
        // the link's words are searched: they stand in the search field and the results page asks the server for them
        assertEquals(Arrays.asList("rashford"), LauncherPath.texts(single.getWindow().getDecorView()));
        WebView results = shown.getView().findViewById(R.id.webView);
        String page = shadowOf(results).getLastLoadedUrl();
        assertTrue(page, page.startsWith(MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + "en/search?q=rashford&"));

        // words typed on the search screen bring the stand-in's suggestions; a tap on one searches for it
        SearchView field = ((AppCompatActivity) single).findViewById(R.id.action_search);
        field.setQuery("mat", false);
        StartApp.settle(single);
        List<String> suggested = Arrays.asList("mat", "Search news, videos and players", "Match highlights");
        LauncherPath.within(single, () -> suggested.equals(LauncherPath.texts(single.getWindow().getDecorView())));
        assertEquals(suggested, LauncherPath.texts(single.getWindow().getDecorView()));
        ListView suggestions = shown.getView().findViewById(R.id.listView_search_suggestion);
        assertTrue(suggestions.performItemClick(suggestions.getChildAt(0), 0, 0));
        StartApp.settle(single);
        page = shadowOf(results).getLastLoadedUrl();
        assertTrue(page, page.startsWith(MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + "en/search?q=Match+highlights&"));
    }

    /** The launcher activity the manifest declares, started with this intent, and the home screen it goes on to. */
    private static HomeActivity launch(Intent intent) throws Exception {
        // onboarding was finished on an earlier run
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveToPrefs("first_time", false);
        Intent start = intent.setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication()
                .getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setPackage(RuntimeEnvironment.getApplication().getPackageName()), 0).get(0).activityInfo.name);
        assertEquals(SplashScreenActivity.class.getName(), start.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, start).setup().get();
        StartApp.settle(splash);
        Intent next = LauncherPath.waitFor(splash, StartApp::nextStart, "the launcher screen to open home");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        StartApp.settle(home);
        return home;
    }
}
