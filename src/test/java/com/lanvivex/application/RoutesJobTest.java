package com.lanvivex.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvivex.networkinterface.apihandler.StandIn;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.fragment.BrowseFragment;
import com.lanvivex.ui.fragment.MyUnitedFragment;
import com.lanvivex.ui.fragment.NowWrapperFragment;
import com.lanvivex.ui.podcast.home.PodCastMainFragment;
import com.lanvivex.ui.shop.ShopMainFragment;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/**
 * Jobs J4 and J37: from the launcher, home's routes reach their screens: a tap on each bottom tab opens that tab's
 * screen over the others, and the feed header's explore icon opens Explore.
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
}
