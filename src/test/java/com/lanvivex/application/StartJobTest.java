package com.lanvivex.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.ui.fragment.NowWrapperFragment;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/**
 * The start. The launcher screen takes a returning user home, on the United Now tab, whose feed is asked of the
 * server, and shows its cards; the page before it lists the fixtures and results.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartJobTest {
    private static final StandInServer SERVER = new StandInServer();

    static {
        try {
            SERVER.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("muappconfig.SERVER", SERVER.baseUrl());
    }

    @Test
    public void launchReachesHomeWithTheFeedFromTheServer() throws Exception {
        Activity home = launchToHome();

        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.unitedNowItem, tabs.getSelectedItemId());
        assertTrue(LauncherPath.seen(home.getWindow().getDecorView(), "United Now"));
        // the feed shows the server's cards, newest first: at its top the highlights (the spotlight match and the
        // stand-in's cards), then the manager's quote (stubs/data/content.json) as the user scrolls
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        List<String> seen = LauncherPath.waitForSeen(home, feed, shown -> shown.containsAll(Arrays.asList("Premier League", "City", "United",
                "The manager on the derby")), "the feed's highlights");
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("Premier League", "City", "United", "The manager on the derby")));
        LauncherPath.within(home, () -> { // the user scrolls on until it is there (a later page of the feed may bring it)
            if (LauncherPath.seen(feed, "We go there to win.")) return true;
            feed.scrollBy(0, feed.getHeight() / 2);
            return false;
        });
        assertTrue(LauncherPath.seenTexts(feed).toString(), LauncherPath.seen(feed, "We go there to win."));
    }

    /**
     * From United Now the user swipes (right, across the feed) to the page before it, the fixtures and results: the
     * toolbar holds the competition filter, the tabs are there, and the list shows the server's last result by its teams
     * and score and its coming fixtures by both their teams (stubs/data/matches.json); the result's call to action opens
     * its match centre.
     */
    @Test
    public void swipingBackFromUnitedNowListsFixturesAndResults() throws Exception {
        Activity home = launchToHome();
        View screen = home.getWindow().getDecorView();
        Rect feed = new Rect();
        home.findViewById(R.id.recyclerViewHome).getGlobalVisibleRect(feed);
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, feed.left + 40, feed.centerY(), 0));
        for (int i = 1; i <= 20; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, feed.left + 40 + (feed.width() - 60) * i / 20f, feed.centerY(), 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 210, MotionEvent.ACTION_UP, feed.right - 20, feed.centerY(), 0));
        StartApp.settle(home);

        List<String> seen = LauncherPath.waitForSeen(home, screen, shown -> shown.containsAll(Arrays.asList("Fixtures", "Results", "United",
                "2 - 1", "Rovers", "City", "Town")), "the fixtures and results");
        assertTrue(LauncherPath.seen(home.findViewById(R.id.rl_filter_parent)));
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("Fixtures", "Results", "United", "2 - 1", "Rovers", "City", "Town")));

        // the result's call to action opens that match's centre
        assertTrue(LauncherPath.tapText(home, "Match Centre"));
        NowWrapperFragment centre = matchCentre(((FragmentActivity) home).getSupportFragmentManager());
        assertTrue(centre != null && "101".equals(centre.getArguments().getString("keyMatchId")));
        // its cards are the match's items from the stand-in
        LauncherPath.within(home, () -> LauncherPath.texts(centre.getView()).containsAll(Arrays.asList("Poll: who was man of the match?",
                "Watch the goals from the weekend win.")));
        List<String> cards = LauncherPath.texts(centre.getView());
        assertTrue(cards.toString(), cards.contains("Poll: who was man of the match?") && cards.contains("Watch the goals from the weekend win."));
    }

    private static NowWrapperFragment matchCentre(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof NowWrapperFragment && fragment.isVisible()) return (NowWrapperFragment) fragment;
            NowWrapperFragment inner = fragment.isAdded() ? matchCentre(fragment.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** A returning user (onboarding finished on an earlier run) launches the app and is taken home. */
    private static Activity launchToHome() throws Exception {
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveToPrefs("first_time", false);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StartApp.settle(splash);

        Intent next = LauncherPath.within(splash, () -> StartApp.started(HomeActivity.class));
        assertNotNull("the launcher did not go home", next);
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        StartApp.settle(home);
        return home;
    }
}
