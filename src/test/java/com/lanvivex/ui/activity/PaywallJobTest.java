package com.lanvivex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.StartApp;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.preferences.Preferences;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Paywall: the subscribe link, opened on the phone, goes through the launcher and home to the subscription check,
 * which sends a non-subscriber to the paywall. It shows the video channel's offer from list/unitedbenefits/mutv
 * (stubs/data/benefits.json); Play Billing, with no store to answer, offers no plan to buy, and a restore by the
 * signed-out user asks for a sign-in and queries nothing: the user stays unpaid and the paywall stays.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PaywallJobTest {
    @Test
    public void theSubscribeLinkShowsThePaywallAndNothingIsBought() throws Exception {
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveToPrefs("first_time", false);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + "en/mutv/subscribe"));
        view.setClassName(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0).get(0).activityInfo.name);
        Activity splash = StartApp.launchActivity(view);
        StartApp.settle(splash);
        Activity home = StartApp.launchActivity(LauncherPath.waitFor(splash, StartApp::nextStart, "the launcher screen to open home"));
        StartApp.settle(home);
        Intent started = LauncherPath.waitFor(home, () -> StartApp.started(PaywallActivity.class), "the subscription check to open the paywall");
        assertNotNull("the subscribe link opened no paywall", started);
        Activity paywall = StartApp.launchActivity(started);
        StartApp.settle(paywall);

        // the user swipes down the page: its offer, plans heading, sign-in and restore links, benefits and FAQ are seen
        List<String> shown = new ArrayList<>();
        View page = paywall.findViewById(R.id.scroll_view);
        LauncherPath.waitFor(paywall, () -> LauncherPath.seenTexts(page).containsAll(List.of("Club TV", "Every match, every story")), "the paywall's offer");
        for (int before = -1; page.getScrollY() != before; LauncherPath.settle(paywall)) {
            shown.addAll(LauncherPath.seenTexts(page));
            before = page.getScrollY();
            page.scrollBy(0, page.getHeight() / 2);
        }
        assertTrue(shown.toString(), shown.containsAll(List.of("Club TV", "Every match, every story", "Choose your plan",
                "Exclusive videos", "Behind-the-scenes films for members.", "Questions about MUTV?", "Already subscribed? Sign in",
                "Restore purchase")));
        RecyclerView plans = paywall.findViewById(R.id.subscription_container);
        assertEquals("the store offered plans", 0, plans.getAdapter() == null ? 0 : plans.getAdapter().getItemCount());

        View restore = paywall.findViewById(R.id.tv_paywall_restore_purchase);
        scrollTo(restore);
        LauncherPath.settle(paywall);
        BottomDialog.snackbarView = null;
        assertTrue(StartApp.tapShown(paywall.getWindow().getDecorView(), R.id.tv_paywall_restore_purchase));
        // signed out, the restore asks for a sign-in (the app's notice bar) and asks the store nothing. The bar it makes
        // shows a few frames after the tap; the test reads that bar, not BottomDialog.snackbarView later on, which the next
        // notice (a late answer's error bar, on a loaded machine) replaces with a bar queued behind it
        Snackbar notice = BottomDialog.snackbarView;
        for (int i = 0; i < 30 && notice != null && !notice.isShown(); i++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        assertTrue("the restore showed no notice", notice != null && notice.isShown());
        assertFalse(PaywallDataValidator.getInstance().checkPurchasedSubscription());
        assertFalse(paywall.isFinishing());
    }

    /** Scrolls the screen's scrolling view until this view is on screen, as a user's swipe does. */
    private static void scrollTo(View view) {
        int y = 0;
        for (View at = view; at.getParent() instanceof View; at = (View) at.getParent()) {
            y += at.getTop();
            View parent = (View) at.getParent();
            if (parent instanceof android.widget.ScrollView || parent instanceof androidx.core.widget.NestedScrollView) {
                parent.scrollTo(0, y);
                return;
            }
        }
    }
}
