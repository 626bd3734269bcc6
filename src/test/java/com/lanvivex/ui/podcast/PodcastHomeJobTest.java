package com.lanvivex.ui.podcast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.ui.activity.HomeActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Video channel / podcast tab (J38): the tab shows the server's hero, its discover row of shows and its ordered
 * carousels, each carousel filled with its episodes (stubs/data/podcast.json, podcastshows.json).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PodcastHomeJobTest {
    @Test
    public void theTabShowsTheHeroTheShowsAndTheCarousels() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(LauncherPath.tap(home, R.id.mutvPodcastItem));
        // the header's library, schedule and search icons show their images
        for (int id : new int[]{R.id.hamburger_menu, R.id.img_epg_shedular, R.id.img_search}) {
            ImageView icon = home.findViewById(id);
            assertTrue(home.getResources().getResourceEntryName(id), icon.getDrawable() != null && LauncherPath.seen(icon));
        }

        RecyclerView rows = home.findViewById(R.id.rlv_home_data);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            StartApp.settle(home);
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            if (row != null) shown.addAll(LauncherPath.seenTexts(row.itemView)); // on screen, not only in the view tree
        }
        assertTrue(shown.toString(), shown.containsAll(List.of("Highlights: United 2-1 Rovers", "Discover shows",
                "The Club Podcast", "Latest episodes", "The Club Podcast: episode 2")));
    }

    /** The "Latest episodes" row's view-all opens the list of that row's items. */
    @Test
    public void latestEpisodesViewAllOpensItsList() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(LauncherPath.tap(home, R.id.mutvPodcastItem));
        RecyclerView rows = home.findViewById(R.id.rlv_home_data);
        View latest = null;
        for (int i = 0; latest == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            StartApp.settle(home);
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            if (row != null && row.itemView.findViewById(R.id.viewAll) != null && LauncherPath.texts(row.itemView).contains("Latest episodes")) latest = row.itemView;
        }
        assertNotNull("no Latest episodes row", latest);
        List<String> items = LauncherPath.texts(latest.findViewById(R.id.podcast_ordered_list));
        assertTrue("the row shows no items", !items.isEmpty());
        assertTrue(latest.findViewById(R.id.viewAll).performClick());
        StartApp.settle(home);
        List<String> list = LauncherPath.texts(home.findViewById(R.id.framelayout_viewall_podcast));
        assertTrue(list + " lacks " + items.get(0), list.contains(items.get(0)));
    }
}
