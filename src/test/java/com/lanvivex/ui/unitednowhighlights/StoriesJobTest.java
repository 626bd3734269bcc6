package com.lanvivex.ui.unitednowhighlights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvivex.adapters.CollectionCardAdapter;
import com.lanvivex.adapters.viewholder.EntryCompetitionStories;
import com.lanvivex.adapters.viewholder.TemplateArticleModal;
import com.lanvivex.adapters.viewholder.TemplateUnitedStoryCoverCard;
import com.lanvivex.adapters.viewholder.TemplateVideoModal;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.ui.activity.HomeActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The United Now highlights carousel (stubs/data/content.json) opens its stories, which play on.
 * <p>
 * Robolectric's Choreographer, unpaused, moves the clock on by a frame for every frame asked for, so while the stories'
 * progress runs one idle of the looper plays them all through to the last; paused, the stories' time passes only as
 * the test lets it, as a phone's does.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StoriesJobTest {
    /** A tap on the first highlight (the newest item, the quote) opens the stories on it; when its time is up the newest article shows, and the next button moves on to the competition. */
    @Test
    public void theFirstHighlightOpensItsStoryAndTheStoriesMoveOn() throws Exception {
        HomeActivity home = LauncherPath.home();
        RecyclerView carousel = home.findViewById(R.id.rvHightlights);
        for (long end = System.currentTimeMillis() + 90_000; (carousel == null || !carousel.isShown()
                || firstStory(carousel) == null) && System.currentTimeMillis() < end; ) {
            LauncherPath.settle(home);
            carousel = home.findViewById(R.id.rvHightlights);
        }
        // the coming match's card in front (the spotlight's answer comes last, and the feed may bind its carousel anew)
        // shows its competition whole
        for (long end = System.currentTimeMillis() + 60_000; !LauncherPath.seen(carousel, "Premier League") && System.currentTimeMillis() < end; ) {
            LauncherPath.settle(home);
            carousel = home.findViewById(R.id.rvHightlights);
        }
        assertTrue(LauncherPath.seenTexts(carousel).toString(), LauncherPath.seenWhole(carousel, "Premier League"));
        ShadowChoreographer.setPaused(true);
        assertTrue(firstStory(carousel).performClick());
        StoriesUnitedNowActivity stories = LauncherPath.shown(home, StoriesUnitedNowActivity.class);
        ViewPager pages = stories.findViewById(R.id.united_stories_pager);
        assertEquals(0, pages.getCurrentItem());
        List<String> shown = LauncherPath.seenTexts(story(pages));
        assertTrue(shown.toString(), shown.contains("WE GO THERE TO WIN.") && shown.contains("THE MANAGER"));

        for (long end = System.currentTimeMillis() + 90_000; pages.getCurrentItem() == 0 && System.currentTimeMillis() < end; ) {
            LauncherPath.settle(stories);
        }
        assertEquals(1, pages.getCurrentItem());
        assertTrue(((CollectionCardAdapter) pages.getAdapter()).getItemViewAt(1) instanceof TemplateArticleModal);
        // the article's page loads its address into the web view that fills the story (Robolectric's web view keeps the
        // 0 x 0 frame its stand-in engine gives it; its measure is the story's)
        WebView page = story(pages).findViewById(R.id.webView);
        String loaded = shadowOf(page).getLastLoadedUrl();
        assertTrue(loaded, loaded != null && loaded.contains("/news/detail/item-1?request=muapp"));
        assertTrue(page.isShown());
        assertTrue(LauncherPath.seenTexts(story(pages)).toString(), LauncherPath.seenTexts(story(pages)).stream().noneMatch(w -> w.matches("(?i)remind me|retry")));
        assertEquals(story(pages).getWidth() + "x" + story(pages).getHeight(), page.getMeasuredWidth() + "x" + page.getMeasuredHeight());

        // on with the next button (the article's story waits while its page loads) to the competition's entry page, which
        // loads its own address into a web view that fills the story; on the way a video's story shows its title and a
        // gallery's and a quiz's cover their headlines, with none of the layouts' sample words
        CollectionCardAdapter cards = (CollectionCardAdapter) pages.getAdapter();
        Set<String> met = new HashSet<>();
        for (int i = 0; i < 20 && !(cards.getItemViewAt(pages.getCurrentItem()) instanceof EntryCompetitionStories); i++) {
            assertTrue(LauncherPath.tap(stories, R.id.stories_image_view_next));
            RecyclerView.ViewHolder card = cards.getItemViewAt(pages.getCurrentItem());
            String title = card instanceof TemplateVideoModal ? "Highlights: United 2-1 Rovers"
                    : card instanceof TemplateUnitedStoryCoverCard && !met.contains("Gallery: the best pictures from the win") ? "Gallery: the best pictures from the win"
                    : card instanceof TemplateUnitedStoryCoverCard ? "Quiz: how well do you know the squad?" : null;
            if (title == null || !met.add(title)) continue;
            List<String> words = LauncherPath.seenTexts(story(pages));
            assertTrue(words.toString(), words.contains(title)
                    && words.stream().noneMatch(w -> w.matches("(?i)(dialog fullscreen|template video|story cover|story skip|remind me).*")));
        }
        assertEquals(3, met.size());
        WebView entry = story(pages).findViewById(R.id.webView);
        String entered = shadowOf(entry).getLastLoadedUrl();
        assertTrue(entered, entered != null && entered.contains("/competition/detail/item-12?request=muapp"));
        assertTrue(entry.isShown() && entry.getMeasuredHeight() > story(pages).getHeight() * 3 / 4);
    }

    /** The carousel's first story card (the coming match's spotlight card, when there is one, comes before it); null when none is shown. */
    private static View firstStory(RecyclerView carousel) {
        for (int i = 0; carousel.getAdapter() != null && i < carousel.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder card = carousel.findViewHolderForAdapterPosition(i);
            if (card instanceof CarousalViewHolder) return card.itemView.findViewById(R.id.cardViewHighlight);
        }
        return null;
    }

    /** The card of the story on screen. */
    private static View story(ViewPager pages) {
        return ((CollectionCardAdapter) pages.getAdapter()).getItemViewAt(pages.getCurrentItem()).itemView;
    }
}
