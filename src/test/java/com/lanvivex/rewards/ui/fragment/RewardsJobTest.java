package com.lanvivex.rewards.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

import com.braze.Braze;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Rewards (J49): the Braze library fetches its config, feature flags and content cards from the stand-in
 * (stubs/data/braze/). With the my_rewards flag on, a signed-in supporter's My United opens on the rewards list
 * (the first page of its pager), which counts the two reward cards and shows them; the rewards icon in its header
 * opens the rewards screen on its own (SingleFragmentActivity) with the same two cards.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class RewardsJobTest {
    @Test
    public void myUnitedOpensOnTheRewardCardsBrazeGives() throws Exception {
        LauncherPath.splashData(); // a returning user: the config and season an earlier start kept
        LauncherPath.signedIn("U-49");
        HomeActivity home = LauncherPath.home();
        // the library's session start asks the stand-in for its config, then its feature flags and content cards
        for (int i = 0; i < 20 && Braze.getInstance(home).getFeatureFlag("my_rewards") == null; i++) LauncherPath.settle(home);

        assertTrue(LauncherPath.tap(home, R.id.myUnitedItem));
        List<String> shown = LauncherPath.texts(home.getWindow().getDecorView());
        System.out.println("J49 rewards: " + shown.subList(0, Math.min(8, shown.size())));
        assertTrue(shown.toString(), shown.containsAll(List.of("My rewards", "2 rewards", "10% off in the Megastore", "Expires soon")));
        assertTrue(shown.toString(), !shown.contains("Soon expire"));

        ViewParent pager = home.findViewById(R.id.reward_icon).getParent();
        while (!(pager instanceof ViewPager)) pager = pager.getParent();
        ((ViewPager) pager).setCurrentItem(1); // the user swipes on from the rewards list to the profile page
        LauncherPath.settle(home);
        assertTrue(LauncherPath.tap(home, R.id.reward_icon));
        Activity rewards = LauncherPath.shown(home, SingleFragmentActivity.class);
        assertNotNull("the rewards icon opened no rewards screen", rewards);
        assertEquals(SingleFragmentActivity.MY_UNITED_REWARDS, rewards.getIntent().getIntExtra("fragmentType", 0));
        shown = LauncherPath.texts(rewards.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("2 rewards"));
    }
}
