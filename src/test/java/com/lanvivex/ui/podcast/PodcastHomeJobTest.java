package com.lanvivex.ui.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.model.podcast.PodcastDoc;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.podcast.epgschedule.PodCastVideoTemplateActivity;
import com.lanvivex.ui.podcast.home.PodCastHomeScreenAdapter;
import com.lanvivex.ui.podcast.video.PodCastVideoActivity;
import com.lanvivex.ui.podcast.viewholder.PodCastHeroViewHolder;
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog;
import com.lanvivex.utilities.DialogOrder;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Video channel / podcast tab: the tab shows the server's hero, its discover row of shows and its ordered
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
        // the server's continue-listening row, with nothing played, shows nothing of itself: no heading, no View all,
        // no empty space
        View continueRow = LauncherPath.waitFor(home, () -> continueRow(home, rows), "the podcast tab's continue-listening row");
        StartApp.save(home, "podcast-home-nothing-played");
        assertTrue(LauncherPath.texts(continueRow) + ", " + continueRow.getHeight() + " px",
                LauncherPath.seenTexts(continueRow).isEmpty() && continueRow.getHeight() == 0);
        List<String> shown = new ArrayList<>();
        rowsDown(home, rows, row -> {
            shown.addAll(LauncherPath.seenTexts(row)); // on screen, not only in the view tree
            // the hero's Free to view and each carousel's View all are whole and read on what is drawn behind them
            if (LauncherPath.texts(row).contains("Free to view")) assertReads(home, row, "Free to view");
            if (LauncherPath.texts(row).contains("View all")) assertReads(home, row, "View all");
        });
        assertTrue(shown.toString(), shown.containsAll(List.of("Highlights: United 2-1 Rovers", "Discover shows",
                "The Club Podcast", "Latest episodes", "The Club Podcast: episode 2")));
        assertTrue(shown.toString(), !shown.contains("Continue listening"));
    }

    /**
     * Continue listening: the user plays a full episode of the tab's carousel part-way (the player stand-in's
     * playhead moves on with the app's clock) and goes back; on the podcast home, its continue-listening row lists the
     * episode the app recorded in its history.
     */
    @Test
    public void anEpisodePlayedPartWayIsListedUnderContinueListening() throws Exception {
        ActivityController<HomeActivity> screen = LauncherPath.homeScreen();
        HomeActivity home = screen.get();
        LauncherPath.tapPodcastRow(home, "Full episodes");
        screen.pause().stop(); // the episode's page covers home
        Activity episode = Robolectric.buildActivity(PodCastVideoTemplateActivity.class,
                LauncherPath.waitFor(home, () -> StartApp.started(PodCastVideoTemplateActivity.class), "the episode's page")).setup().get();
        StartApp.settle(episode);
        View play = LauncherPath.waitFor(episode, () -> {
            View button = episode.findViewById(R.id.podcast_shows_listen_btn);
            return button != null && button.isShown() ? button : null;
        }, "the episode's play button");
        assertTrue(play.performClick());
        Intent watch = LauncherPath.waitFor(episode, () -> StartApp.started(PodCastVideoActivity.class), "the episode's video");
        Activity video = Robolectric.buildActivity(PodCastVideoActivity.class, watch).setup().get();
        LauncherPath.waitFor(video, () -> BrightcovePlayerManager.getInstance().getCurrentDuration() > 0, "the episode to play a while");
        video.onBackPressed();
        StartApp.settle(video);
        episode.onBackPressed();
        StartApp.settle(episode);
        screen.restart().resume(); // back on the podcast home
        StartApp.settle(home);

        RecyclerView rows = home.findViewById(R.id.rlv_home_data);
        View continueRow = LauncherPath.waitFor(home, () -> {
            View row = continueRow(home, rows);
            return row != null && LauncherPath.seen(row, "Matchday Access: derby day") ? row : null;
        }, "the continue-listening row to list the episode played");
        StartApp.save(home, "podcast-home-episode-played");
        List<String> seen = LauncherPath.readsDown(continueRow);
        assertTrue(seen.toString(), seen.get(0).equals("Continue listening") && seen.contains("Matchday Access: derby day"));
        assertTrue(seen.toString(), seen.stream().anyMatch(text -> text.matches("\\d+ min left.*")));
    }

    /**
     * The MUTV beta modal: on the user's second visit to the podcast tab it reads its heading, its text, then its
     * "Got it" button, and shows nothing else (no empty line, no button without a word).
     */
    @Test
    public void theBetaModalReadsItsHeadingItsTextThenGotIt() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(LauncherPath.tap(home, R.id.mutvPodcastItem));
        assertTrue(LauncherPath.tap(home, R.id.unitedNowItem));
        assertTrue(LauncherPath.tap(home, R.id.mutvPodcastItem));
        DialogFragment modal = LauncherPath.waitFor(home, () -> (DialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag(PredictionAlertDialog.Companion.getTAG()), "the beta modal");
        View window = modal.getDialog().getWindow().getDecorView(), page = home.getWindow().getDecorView();
        // the screen as the user sees it: the tab, dimmed by the modal's window, the modal centred on it
        Bitmap drawn = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        page.draw(canvas);
        canvas.drawColor(android.graphics.Color.argb(modal.getDialog().getWindow().getAttributes().dimAmount, 0, 0, 0));
        int left = (page.getWidth() - window.getWidth()) / 2, top = (page.getHeight() - window.getHeight()) / 2;
        canvas.translate(left, top);
        window.draw(canvas);
        new File("target/screens").mkdirs();
        try (FileOutputStream png = new FileOutputStream("target/screens/podcast-beta-modal.png")) {
            drawn.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        List<String> read = List.of("Welcome to the beta", "You are trying new features before everyone else.", "Got it");
        assertTrue(LauncherPath.seenTexts(window).toString(), DialogOrder.inOrder(window, read.toArray(new String[0])));
        assertEquals(read, LauncherPath.readsDown(window));
        assertTrue(LauncherPath.texts(window).toString(), emptyTextsShown(window) == 0);
        for (String text : read) { // each on the modal's own ground, not on the tab showing through it
            TextView shown = shownText(window, text);
            int[] at = new int[2];
            shown.getLocationInWindow(at);
            int ground = drawn.getPixel(left + at[0] + shown.getWidth() - 1, top + at[1] + shown.getHeight() / 2) | 0xFF000000;
            assertTrue(text + " on " + Integer.toHexString(ground), ColorUtils.calculateContrast(shown.getCurrentTextColor(), ground) >= 4.5);
        }
    }

    /** The app is re-created (process restore) while the beta modal is shown: home comes back and the modal closes. */
    @Test
    public void theBetaModalClosesWhenHomeIsRecreated() throws Exception {
        ActivityController<HomeActivity> screen = LauncherPath.homeScreen();
        HomeActivity home = screen.get();
        assertTrue(LauncherPath.tap(home, R.id.mutvPodcastItem));
        assertTrue(LauncherPath.tap(home, R.id.unitedNowItem));
        assertTrue(LauncherPath.tap(home, R.id.mutvPodcastItem));
        LauncherPath.waitFor(home, () -> home.getSupportFragmentManager().findFragmentByTag(PredictionAlertDialog.Companion.getTAG()), "the beta modal");

        screen.recreate();
        HomeActivity restored = screen.get();
        StartApp.settle(restored);
        assertTrue(restored != home);
        assertNull(restored.getSupportFragmentManager().findFragmentByTag(PredictionAlertDialog.Companion.getTAG()));
    }

    /** How many text views under this view are shown with no word (each an empty line on the page). */
    private static int emptyTextsShown(View view) {
        if (view instanceof TextView) return view.isShown() && ((TextView) view).length() == 0 ? 1 : 0;
        int empty = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) empty += emptyTextsShown(((ViewGroup) view).getChildAt(i));
        return empty;
    }

    /** The "Latest episodes" row's view-all opens the list of that row's items. */
    @Test
    public void latestEpisodesViewAllOpensItsList() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(LauncherPath.tap(home, R.id.mutvPodcastItem));
        RecyclerView rows = home.findViewById(R.id.rlv_home_data);
        List<View> found = new ArrayList<>();
        rowsDown(home, rows, row -> {
            if (found.isEmpty() && row.findViewById(R.id.viewAll) != null && LauncherPath.texts(row).contains("Latest episodes")) found.add(row);
        });
        View latest = found.isEmpty() ? null : found.get(0);
        assertNotNull("no Latest episodes row", latest);
        List<String> items = LauncherPath.texts(latest.findViewById(R.id.podcast_ordered_list));
        assertTrue("the row shows no items", !items.isEmpty());
        assertTrue(latest.findViewById(R.id.viewAll).performClick());
        StartApp.settle(home);
        View page = home.findViewById(R.id.framelayout_viewall_podcast);
        LauncherPath.waitFor(home, () -> LauncherPath.texts(page).contains(items.get(0)), "the list's items");
        StartApp.save(home, "podcast-view-all");
        // the page's title is the row's heading, seen whole
        assertTrue(LauncherPath.seenTexts(page).toString(), LauncherPath.seenWhole(page.findViewById(R.id.txt_header_title), "Latest episodes"));
        // the list covers the podcast home under it
        assertTrue(LauncherPath.seen(page, items.get(0)) && !LauncherPath.seen(rows, "Latest episodes"));
        // its back arrow and its series filter show their images
        for (int id : new int[]{R.id.back, R.id.view_more}) {
            ImageView icon = page.findViewById(id);
            assertTrue(home.getResources().getResourceEntryName(id), icon.getDrawable() != null && LauncherPath.seen(icon));
        }
        // it reads header then list, its list takes the page down to its foot (it was 200 dp tall), each of its first
        // three items is seen and reads down, and, as none has been played, none shows a time left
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
            assertTrue("item " + i + " shows a time left", !LauncherPath.seen(item.itemView.findViewById(R.id.resumeTime)));
        }
    }

    /**
     * Looks at the podcast home's rows from the top, each scrolled to and drawn as the user looks down the tab, once it
     * shows what the server's answers bring it (its list's items; the hero's words; other rows as they stand).
     */
    private static void rowsDown(HomeActivity home, RecyclerView rows, Consumer<View> look) throws InterruptedException {
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
            int at = i;
            rows.scrollToPosition(i);
            StartApp.settle(home);
            look.accept(LauncherPath.waitFor(home, () -> {
                RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(at);
                if (holder == null) return null;
                View row = holder.itemView;
                RecyclerView list = row.findViewById(R.id.podcast_ordered_list);
                if (list == null) list = row.findViewById(R.id.carousal_list);
                if (list != null) return list.isShown() && list.getChildCount() > 0 ? row : null;
                return !(holder instanceof PodCastHeroViewHolder) || !LauncherPath.texts(row).isEmpty() ? row : null;
            }, "the podcast tab's row " + i + " to show what the server gives it"));
        }
    }

    /** The podcast home's continue-listening row (the server's continuelistening carousel), scrolled to; null while it has none. */
    private static View continueRow(HomeActivity home, RecyclerView rows) {
        if (!(rows.getAdapter() instanceof PodCastHomeScreenAdapter)) return null;
        List<PodcastDoc> docs = ((PodCastHomeScreenAdapter) rows.getAdapter()).getItems();
        for (int i = 0; i < docs.size(); i++) {
            if (!"continuelistening".equals(docs.get(i).getContentTypeText())) continue;
            rows.scrollToPosition(i);
            LauncherPath.settleInLook(home);
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            return row == null ? null : row.itemView;
        }
        return null;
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
