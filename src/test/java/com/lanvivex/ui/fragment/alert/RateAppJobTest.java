/*
 * Drives the app through two home launches, opens the feed's quote card by building its card
 * activity in Robolectric, and closes it to bring up the prompt. The test then finds the prompt by
 * its fragment tag, checks the order of its texts, and taps Rate now. Last, it checks the stored
 * rating flags and the store link the tap opened.
 */
package com.lanvivex.ui.fragment.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.preferences.RateAppPreferences;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.utilities.DialogOrder;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Rate prompt: on the app's second launch, the first card modal the user closes brings the rate prompt over home
 * (ManUApplication.checkForAppOpenCount); "Rate now" marks the app rated, opens its store page and closes the prompt.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class RateAppJobTest {
    @Test
    public void theSecondLaunchAsksForARatingAfterAModalCloses() throws Exception {
        // The first call is the first launch and is discarded; the prompt needs the second launch.
        LauncherPath.home();
        HomeActivity home = LauncherPath.home();
        // the user taps the feed's quote card, reads it and goes back
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        NowScreenAdapter cards = (NowScreenAdapter) feed.getAdapter();
        // Gives the position of the first card whose content type is quotes, or null while none is
        // loaded.
        int quote = LauncherPath.waitFor(home, () -> {
            for (int i = 0; i < cards.getItemCount(); i++) if ("quotes".equals(cards.getItem(i).getContentTypeText())) return i;
            return null;
        }, "the feed's quote card");
        // The view holder exists only once its position is laid out, so the card is scrolled into
        // view first.
        feed.scrollToPosition(quote);
        StartApp.settle(home);
        assertTrue(LauncherPath.waitFor(home, () -> feed.findViewHolderForAdapterPosition(quote), "the quote card on screen").itemView.performClick());
        StartApp.settle(home);
        // Robolectric does not run the activity the tap started, so it is built from that intent
        // and set up by hand.
        ActivityController<CollectionCardActivity> modal = Robolectric.buildActivity(CollectionCardActivity.class, StartApp.nextStart()).setup();
        StartApp.settle(modal.get());
        modal.get().onBackPressed();
        // Runs the modal's remaining lifecycle so its closing work is done before home is checked.
        modal.pause().stop().destroy();
        StartApp.settle(home);

        // Null here means no prompt was added.
        DialogFragment prompt = (DialogFragment) home.getFragmentManager().findFragmentByTag("RateAppFragment");
        assertNotNull("no rate prompt after the modal", prompt);
        // on its own panel the user reads the question, its words, then the buttons
        View window = prompt.getDialog().getWindow().getDecorView();
        assertTrue(LauncherPath.seenTexts(window).toString(), DialogOrder.inOrder(window, "Enjoying the app?",
                "Please take a moment to rate us in the store. It helps us make the app better.", "Rate now", "No thanks", "Maybe later"));
        assertTrue(prompt.getView().findViewById(R.id.btn_rate_now).performClick());
        StartApp.settle(home);
        // Tapping Rate now opens this store URI, built from the app's own package name.
        assertEquals("market://details?id=" + home.getPackageName(), StartApp.viewed());
        assertTrue(RateAppPreferences.getInstance().isAppRated());
        assertEquals(1, RateAppPreferences.getInstance().getRateAppShownCount());
        // A dismissed prompt may have no dialog left, so both null and hidden count as closed.
        assertTrue(prompt.getDialog() == null || !prompt.getDialog().isShowing());
    }
}
