package com.lanvivex.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.ui.activity.HomeActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * From the launcher, Explore's News tile opens the news listing and its Videos tile the video listing; each
 * shows its filter tabs and, read card by card as the user sees them, the stand-in's items of its kind (list/news,
 * list/video: stubs/data/content.json), with no error page's Retry.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class NewsVideoListingJobTest {
    @Test
    public void exploresNewsAndVideosTilesShowTheirListings() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(home.findViewById(R.id.imageExplore).performClick());
        LauncherPath.settle(home);

        List<String> news = listing(home, "News");
        assertTrue(news.toString(), news.containsAll(Arrays.asList("News & Videos", "All", "First team", "Academy",
                "Squad named for the opening home game", "Carter signs a new contract", "Academy side reach the cup final")));
        assertFalse(news.toString(), news.contains("Highlights: United 2-1 Rovers") || news.contains("Retry"));

        home.getOnBackPressedDispatcher().onBackPressed();
        LauncherPath.settle(home);
        List<String> videos = listing(home, "Videos");
        assertTrue(videos.toString(), videos.containsAll(Arrays.asList("All", "Highlights", "Training",
                "Highlights: United 2-1 Rovers", "Training: sharp shooting drill")));
        assertFalse(videos.toString(), videos.contains("Carter signs a new contract") || videos.contains("Retry"));
    }

    /** Taps Explore's tile; once its listing shows cards (at most 60 s), the texts a user sees on it, scrolling card by card. */
    private static List<String> listing(HomeActivity home, String tile) throws Exception {
        assertTrue("no " + tile + " tile", LauncherPath.tapText(home, tile));
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; LauncherPath.settle(home)) {
            Fragment explore = home.getSupportFragmentManager().findFragmentById(R.id.navigation_exploremanutd_dest);
            Fragment screen = explore.getChildFragmentManager().findFragmentByTag(NewsVideoListingMainFragment.TAG);
            RecyclerView cards = screen == null || !screen.isVisible() ? null : cards(screen.getView());
            if (cards == null) continue;
            List<String> shown = new ArrayList<>(LauncherPath.seenTexts(screen.getView()));
            for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
                cards.scrollToPosition(i);
                LauncherPath.settle(home);
                shown.addAll(LauncherPath.seenTexts(cards));
            }
            return shown;
        }
        throw new AssertionError(tile + " listing shows no cards");
    }

    /** The shown card list (the listing page's rvHome) that has cards, or null. */
    private static RecyclerView cards(View view) {
        if (view.getId() == R.id.rvHome && view.isShown() && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = cards(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
