package com.lanvivex.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import standin.server.StandInServer;

/**
 * Job: the start. The launcher screen takes a returning user home, on the United Now tab, whose feed is asked of the
 * server, and shows its cards.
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
        // onboarding was finished on an earlier run
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveToPrefs("first_time", false);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StartApp.settle(splash);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        StartApp.settle(home);

        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.unitedNowItem, tabs.getSelectedItemId());
        assertTrue(shows(home.getWindow().getDecorView(), "United Now"));
        // the feed shows the server's cards, newest first: the manager's quote (stubs/data/content.json), below the
        // greeting and the highlights as the user scrolls
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        for (int i = 0; i < 10 && !shows(feed, "We go there to win."); i++) feed.scrollBy(0, feed.getHeight() / 2);
        assertTrue(feed.getAdapter().getItemCount() > 0 && shows(feed, "We go there to win."));
    }

    private static boolean shows(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
