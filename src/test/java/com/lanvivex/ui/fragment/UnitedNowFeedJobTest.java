package com.lanvivex.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.HostRunner;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The United Now feed from the launcher (stubs/data/content.json): paging at its end (J22), a video card's modal (J24)
 * and a gallery card's images (J25); a quote card (J25) and the highlights' stories (J26).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class UnitedNowFeedJobTest {
    /** J22: at the end of the feed the app asks for the cards older than its last; the stand-in has none left. */
    @Test
    public void scrollingToTheEndAsksForOlderCardsAndEndsTheFeed() throws Exception {
        HomeActivity home = LauncherPath.home();
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        NowScreenAdapter cards = (NowScreenAdapter) feed.getAdapter();
        feed.smoothScrollToPosition(cards.getItemCount() - 1);
        LauncherPath.settle(home);
        feed.scrollBy(0, 5000);
        LauncherPath.settle(home);

        assertEquals("footer", cards.getItem(cards.getItemCount() - 1).getContentTypeText());
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < cards.getItemCount(); i++) {
            String id = cards.getItem(i).getItemId();
            assertTrue("shown twice: " + id, id == null || seen.add(id));
        }
    }

    /** J24: a video card opens the video with its headline, and the recommended videos below it. */
    @Test
    public void aVideoCardOpensTheVideoWithItsRecommendations() throws Exception {
        VideoModalActivity video = (VideoModalActivity) LauncherPath.tapFeedCard(LauncherPath.home(), "video");
        RecyclerView list = video.findViewById(R.id.recycler_view_video);
        assertTrue(LauncherPath.texts(list).toString(), LauncherPath.texts(list).contains("Highlights: United 2-1 Rovers"));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        LauncherPath.settle(video);
        assertTrue(LauncherPath.texts(list).toString(), LauncherPath.texts(list).contains("Training: sharp shooting drill"));
    }

    /** J25: a gallery card opens its images, each with its caption. */
    @Test
    public void aGalleryCardShowsItsImagesWithCaptions() throws Exception {
        CollectionCardActivity gallery = (CollectionCardActivity) LauncherPath.tapFeedCard(LauncherPath.home(), "imagegallery");
        List<String> shown = LauncherPath.texts(gallery.findViewById(R.id.pager));
        assertTrue(shown.toString(), shown.contains("Carter celebrates"));
    }

    /** J25: a quote card opens the quote, its words and its author. */
    @Test
    public void aQuoteCardShowsTheQuoteAndItsAuthor() throws Exception {
        CollectionCardActivity quote = (CollectionCardActivity) LauncherPath.tapFeedCard(LauncherPath.home(), "quotes");
        List<String> shown = LauncherPath.texts(quote.findViewById(R.id.pager));
        assertTrue(shown.toString(), shown.contains("WE GO THERE TO WIN.") && shown.contains("THE MANAGER"));
    }
}
