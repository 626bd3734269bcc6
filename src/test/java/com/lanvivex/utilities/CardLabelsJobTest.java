package com.lanvivex.utilities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The words the app's own string resources put on the feed's cards: the video modal's link that folds the teaser
 * and the tooltip over a user's first like.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class CardLabelsJobTest {

    /** "More info" opens the video's teaser and becomes the link that folds it again. */
    @Test
    public void theVideosMoreInfoBecomesLessInfo() throws Exception {
        HomeActivity home = LauncherPath.home();
        feedCard(home, "video");
        VideoModalActivity video = (VideoModalActivity) LauncherPath.tapFeedCard(home, "video");
        RecyclerView list = video.findViewById(R.id.recycler_view_video);
        LauncherPath.waitFor(video, () -> LauncherPath.seen(list, "More info"), "the video's More info");
        assertTrue(LauncherPath.tapText(video, "More info"));
        assertTrue(LauncherPath.seenTexts(list).toString(), LauncherPath.seen(list.getChildAt(0), "Less info"));
        assertTrue(LauncherPath.tapText(video, "Less info"));
        assertTrue(LauncherPath.seenTexts(list).toString(), LauncherPath.seen(list.getChildAt(0), "More info"));
    }

    /** A user's first like on a card shows a tooltip over the like that says what the taps do. */
    @Test
    public void theFirstLikeShowsItsTooltip() throws Exception {
        HomeActivity home = LauncherPath.home();
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        NowScreenAdapter cards = (NowScreenAdapter) feed.getAdapter();
        feedCard(home, "article");
        boolean liked = false;
        for (int i = 0; !liked && i < cards.getItemCount(); i++) {
            if (!"article".equals(cards.getItem(i).getContentTypeText())) continue;
            feed.scrollToPosition(i);
            LauncherPath.settle(home);
            int at = i;
            View like = LauncherPath.waitFor(home, () -> feed.findViewHolderForAdapterPosition(at), "the article card on screen").itemView.findViewById(R.id.rippleview_like);
            liked = like != null && like.isShown() && like.getWidth() > 0 && like.performClick();
        }
        assertTrue("no article card with a like", liked);
        LauncherPath.settle(home);
        Tooltip.TooltipView tip = tooltip(home.findViewById(android.R.id.content));
        assertNotNull("the first like showed no tooltip", tip);
        assertTrue(String.valueOf(tip.getContentDescription()), "Tap up to five times to react".contentEquals(tip.getContentDescription()));
        assertTrue("the tooltip is not seen", LauncherPath.seen(tip));
    }

    /** Waits, as the user does, for the feed's first card of this type to come from the server; its position. */
    private static int feedCard(HomeActivity home, String type) throws InterruptedException {
        NowScreenAdapter cards = (NowScreenAdapter) ((RecyclerView) home.findViewById(R.id.recyclerViewHome)).getAdapter();
        return LauncherPath.waitFor(home, () -> {
            for (int i = 0; i < cards.getItemCount(); i++) if (type.equals(cards.getItem(i).getContentTypeText())) return i;
            return null;
        }, "the feed's " + type + " card");
    }

    private static Tooltip.TooltipView tooltip(View view) {
        if (view instanceof Tooltip.TooltipView) return (Tooltip.TooltipView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Tooltip.TooltipView found = tooltip(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
