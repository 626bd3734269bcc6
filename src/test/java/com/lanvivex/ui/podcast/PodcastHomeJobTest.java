package com.lanvivex.ui.podcast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
            // the hero's Free to view and each carousel's View all are whole and read on what is drawn behind them
            if (row != null && LauncherPath.texts(row.itemView).contains("Free to view")) assertReads(home, row.itemView, "Free to view");
            if (row != null && LauncherPath.texts(row.itemView).contains("View all")) assertReads(home, row.itemView, "View all");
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
        View page = home.findViewById(R.id.framelayout_viewall_podcast);
        List<String> list = LauncherPath.texts(page);
        assertTrue(list + " lacks " + items.get(0), list.contains(items.get(0)));
        // the list covers the podcast home under it
        assertTrue(LauncherPath.seen(page, items.get(0)) && !LauncherPath.seen(rows, "Latest episodes"));
        // its back arrow and its series filter show their images
        for (int id : new int[]{R.id.back, R.id.view_more}) {
            ImageView icon = page.findViewById(id);
            assertTrue(home.getResources().getResourceEntryName(id), icon.getDrawable() != null && LauncherPath.seen(icon));
        }
        // it reads header then list, its list takes the page down to its foot (it was 200 dp tall), each of its first
        // three items is seen and reads down, and each "0 min left" reads its highlighted "0 min" on the page
        RecyclerView listView = page.findViewById(R.id.podcastListView);
        int[] title = new int[2], top = new int[2], foot = new int[2];
        page.findViewById(R.id.txt_header_title).getLocationInWindow(title);
        listView.getLocationInWindow(top);
        page.getLocationInWindow(foot);
        assertTrue("the list starts above its title", title[1] < top[1]);
        assertTrue("the list ends above the page's foot", top[1] + listView.getHeight() == foot[1] + page.getHeight());
        for (int i = 0; i < Math.min(3, listView.getAdapter().getItemCount()); i++) {
            RecyclerView.ViewHolder item = listView.findViewHolderForAdapterPosition(i);
            assertTrue("item " + i + " is not seen", item != null && LauncherPath.seen(item.itemView));
            LauncherPath.readsDown(item.itemView);
            android.text.Spanned left = (android.text.Spanned) ((TextView) item.itemView.findViewById(R.id.resumeTime)).getText();
            int highlight = left.getSpans(0, 6, android.text.style.ForegroundColorSpan.class)[0].getForegroundColor();
            double contrast = ColorUtils.calculateContrast(highlight, behind(home, item.itemView.findViewById(R.id.resumeTime)));
            assertTrue(left + ": contrast " + contrast, contrast >= 4.5);
        }
    }

    /** This text is shown whole under this view, in a colour that stands out (contrast 4.5) from what is drawn most behind it. */
    public static void assertReads(Activity screen, View under, String text) {
        TextView shown = shownText(under, text);
        assertTrue(text + " is not shown whole: " + LauncherPath.seenTexts(under), shown != null && LauncherPath.seenWhole(shown, text));
        int behind = behind(screen, shown);
        double contrast = ColorUtils.calculateContrast(shown.getCurrentTextColor(), behind);
        assertTrue(text + " on " + Integer.toHexString(behind) + ": contrast " + contrast, contrast >= 4.5);
    }

    /** The colour drawn most behind this view. */
    private static int behind(Activity screen, View shown) {
        View root = screen.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        Rect rect = new Rect();
        shown.getGlobalVisibleRect(rect);
        Map<Integer, Integer> counts = new HashMap<>();
        for (int x = rect.left; x < rect.right; x++) for (int y = rect.top; y < rect.bottom; y++) counts.merge(drawn.getPixel(x, y) | 0xFF000000, 1, Integer::sum);
        return Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey();
    }

    /** The shown text view under this view with this text, or null. */
    private static TextView shownText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
