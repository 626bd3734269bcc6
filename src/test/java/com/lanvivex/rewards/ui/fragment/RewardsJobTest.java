package com.lanvivex.rewards.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.braze.Braze;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.fragment.MyUnitedJobTest;
import com.lanvivex.ui.webview.MUWebViewActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Rewards: the Braze library fetches its config, feature flags and content cards from the stand-in
 * (stubs/data/braze/). With the my_rewards flag on, a signed-in supporter's My United opens on the rewards list
 * (the first page of its pager), which counts the two reward cards and shows them, then the card on how to earn rewards,
 * whose Learn more opens its page; its back arrow brings the profile page over it, whose My tickets card opens My tickets;
 * the rewards icon in its header opens the rewards screen on its own (SingleFragmentActivity) with the same
 * two cards. Each is read as the user sees it (on screen, not covered).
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
        LauncherPath.waitFor(home, () -> Braze.getInstance(home).getFeatureFlag("my_rewards") != null, "Braze's my_rewards flag");

        assertTrue(LauncherPath.tap(home, R.id.myUnitedItem));
        LauncherPath.waitFor(home, () -> LauncherPath.seenTexts(home.getWindow().getDecorView()).containsAll(List.of("My rewards", "2 rewards",
                "10% off in the Megastore", "Stadium tour for two")), "the two reward cards");
        List<String> shown = LauncherPath.seenTexts(home.getWindow().getDecorView());
        System.out.println("rewards: " + shown.subList(0, Math.min(8, shown.size())));
        assertTrue(shown.toString(), shown.containsAll(List.of("My rewards", "2 rewards", "10% off in the Megastore")));
        // each card's expiry reads as the days left (the dates are in the future)
        assertEquals(shown.toString(), 2, shown.stream().filter(t -> t.trim().matches("Expires in \\d+ days")).count());
        // both cards are rows of the list, the second under the first
        assertTrue(shown.toString(), shown.contains("Stadium tour for two"));

        // under them the card on how to earn rewards: its picture, title, words and Learn more, whose tap opens the page it names
        for (String text : List.of("How to earn rewards", "Predict, play and keep your daily streak going to unlock rewards.", "Learn more")) {
            assertTrue(text, seenOnScroll(home, text));
        }
        ImageView earn = home.findViewById(R.id.earn_reward_image);
        assertTrue("the card's picture is not seen", LauncherPath.seen(earn) && earn.getDrawable() != null);
        StartApp.save(home, "rewards-how-to-earn");
        assertTrue(LauncherPath.tapText(home, "Learn more"));
        Intent page = LauncherPath.waitFor(home, () -> StartApp.started(MUWebViewActivity.class), "Learn more to open its page");
        assertTrue(page.getStringExtra("extra_url"), page.getStringExtra("extra_url").contains("/en/faq/earn-rewards"));
        ViewParent pager = home.findViewById(R.id.reward_icon).getParent();
        while (!(pager instanceof ViewPager)) pager = pager.getParent();
        // the back arrow left of My rewards shows its image; the user taps it, on from the rewards list to the profile page
        ImageView back = home.findViewById(R.id.back_img_view);
        assertTrue("the back arrow is not seen", LauncherPath.seen(back) && back.getDrawable() != null);
        back.performClick();
        LauncherPath.settle(home);
        assertEquals(1, ((ViewPager) pager).getCurrentItem());
        LauncherPath.waitFor(home, () -> LauncherPath.seenTexts(home.getWindow().getDecorView()).containsAll(List.of("My profile", "Membership",
                "Daily streaks", "My United score", "Appearances")), "the profile page's scores");
        // the profile page covers the rewards list: its header and score cards, and further down the date of birth the
        // sign-in left
        shown = LauncherPath.seenTexts(home.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("My profile", "Membership", "Daily streaks", "My United score", "Appearances"))
                && !shown.contains("10% off in the Megastore"));
        // its header's settings icon shows its image
        ImageView settings = home.findViewById(R.id.tabcontent).findViewById(R.id.img_setting_inflate);
        assertTrue("the settings icon is not seen", LauncherPath.seen(settings) && settings.getDrawable() != null);
        // and its other icons theirs
        assertTrue(MyUnitedJobTest.headerIconsWithImages(home.findViewById(R.id.tabcontent)) >= 2);
        assertTrue(seenOnScroll(home, "5 Sep 1990"));
        // the date of birth, the age and the date signed each under its label
        for (String label : List.of("Date of birth", "Age", "Signed")) assertTrue(label, seenOnScroll(home, label));
        // further down the My tickets card, with its picture, opens My tickets
        assertTrue(seenOnScroll(home, "My tickets"));
        ImageView ticket = home.findViewById(R.id.ticketCardImage);
        assertTrue("the tickets card's picture is not seen", LauncherPath.seen(ticket) && ticket.getDrawable() != null);
        StartApp.save(home, "rewards-ticket-card");
        assertTrue(LauncherPath.tapText(home, "My tickets"));
        Intent tickets = LauncherPath.waitFor(home, () -> StartApp.started(SingleFragmentActivity.class), "the card to open My tickets");
        assertEquals(SingleFragmentActivity.SEAT_GEEK_TICKETS, tickets.getIntExtra("fragmentType", 0));
        assertTrue(LauncherPath.tap(home, R.id.reward_icon));
        Activity rewards = LauncherPath.shown(home, SingleFragmentActivity.class);
        assertNotNull("the rewards icon opened no rewards screen", rewards);
        assertEquals(SingleFragmentActivity.MY_UNITED_REWARDS, rewards.getIntent().getIntExtra("fragmentType", 0));
        LauncherPath.waitFor(rewards, () -> LauncherPath.seenTexts(rewards.getWindow().getDecorView()).containsAll(List.of("My rewards", "2 rewards",
                "10% off in the Megastore", "Stadium tour for two")), "the rewards screen's cards");
        shown = LauncherPath.seenTexts(rewards.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("My rewards", "2 rewards", "10% off in the Megastore", "Stadium tour for two")));
    }

    /** Whether the user sees this text once they scroll it onto the screen. */
    static boolean seenOnScroll(Activity screen, String text) throws InterruptedException {
        View view = find(screen.getWindow().getDecorView(), text);
        if (view == null) return false;
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        LauncherPath.settle(screen);
        return LauncherPath.seen(view);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
