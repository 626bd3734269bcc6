package com.lanvivex.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvivex.adapters.HomePagerAdapter;
import com.lanvivex.networkinterface.apihandler.StandIn;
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
import com.lanvivex.ui.podcast.home.PodCastMainFragment;
import com.lanvivex.ui.shop.ShopMainFragment;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/**
 * Jobs J4, J37, J28 and J14/J45: from the launcher, home's routes reach their screens: a tap on each bottom tab opens
 * that tab's screen over the others, the feed header's explore icon opens Explore, the fixtures' menu opens the
 * tables, and a site link opened with the app goes through the launcher and home to the screen it names.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class RoutesJobTest {
    static {
        try {
            StandIn.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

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
    public void theFeedHeadersExploreOpensExplore() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(home.findViewById(R.id.imageExplore).performClick());
        StartApp.settle(home);

        Fragment explore = home.getSupportFragmentManager().findFragmentById(R.id.navigation_exploremanutd_dest);
        assertTrue(explore instanceof BrowseFragment);
        assertTrue(explore.isVisible());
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
    }

    @Test
    public void aSearchLinkOpensTheSearchScreen() throws Exception {
        // the site's search page, at the site address the app's settings name
        String link = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + "search?q=rashford";
        HomeActivity home = launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));

        Intent next = StartApp.nextStart();
        assertNotNull("home opened nothing for " + link, next);
        assertEquals(SingleFragmentActivity.class.getName(), next.getComponent().getClassName());
        Activity single = Robolectric.buildActivity(SingleFragmentActivity.class, next).setup().get();
        StartApp.settle(single);

        Fragment shown = ((FragmentActivity) single).getSupportFragmentManager().findFragmentById(R.id.homePageContainerId);
        assertTrue(shown instanceof SearchHandlerFragment);
        assertTrue(shown.isVisible());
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
        Intent next = StartApp.nextStart();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        StartApp.settle(home);
        return home;
    }
}
