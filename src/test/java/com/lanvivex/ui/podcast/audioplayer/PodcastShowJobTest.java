/*
 * Drives the app from home into the podcast tab, waits for the discover row's first show, opens
 * that show's page and checks its words, action icons and episode list, then plays the first
 * listed episode in the audio player. In the player it checks the notes button's Hide/Show toggle
 * with PodcastHomeJobTest.assertReads and walks the sleep timer page before and after choosing 15
 * minutes. It then checks that the notification service was started and collapses the player to
 * the mini player. The three helpers locate the action icons, scroll the sleep timer's list and
 * find its page through the player fragment's child fragment manager.
 */
package com.lanvivex.ui.podcast.audioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.podcast.PodcastHomeJobTest;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Podcast show page and audio player: a show in the podcast tab's discover row opens its page, which lists the
 * show's episodes (stubs/data/podcastshows.json); an episode tapped there plays in the audio player, which starts the
 * media notification service, and collapses to the mini player above the tab bar.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PodcastShowJobTest {
    @Test
    public void aShowListsItsEpisodesAndOnePlaysWithItsNotification() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(LauncherPath.tap(home, R.id.mutvPodcastItem));
        RecyclerView rows = home.findViewById(R.id.rlv_home_data);
        // the discover row's shows come from the server's answer
        RecyclerView shows = LauncherPath.waitFor(home, () -> {
            // Adapter position 1 is read as the discover row, so the lambda returns null and
            // waitFor keeps polling until the adapter holds at least two rows.
            if (rows.getAdapter() == null || rows.getAdapter().getItemCount() < 2) return null;
            rows.scrollToPosition(1);
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(1);
            RecyclerView list = row == null ? null : row.itemView.findViewById(R.id.carousal_list);
            // The list is returned only once its first child has text, so the assertion below
            // never reads a holder that is bound but still empty.
            return list != null && list.getChildCount() > 0 && !LauncherPath.texts(list.getChildAt(0)).isEmpty() ? list : null;
        }, "the discover row's shows");
        assertEquals("The Club Podcast", LauncherPath.texts(shows.getChildAt(0)).get(0));
        shows.getChildAt(0).performClick();
        StartApp.settle(home);

        View page = LauncherPath.waitFor(home, () -> home.findViewById(R.id.fragment_podcast_show), "the show's page");
        ImageView pageBack = page.findViewById(R.id.podcast_shows_back);
        assertTrue("the page's back shows no image", pageBack.getDrawable() != null && LauncherPath.seen(pageBack));
        List<String> words = List.of("The Club Podcast", "Players and staff, every week.", "Episodes", "Rate", "My list", "Share", "Sleep timer");
        LauncherPath.waitFor(home, () -> LauncherPath.seenTexts(page).containsAll(words), "the show's page to show " + words);
        actionsShowTheirImages(page.findViewById(R.id.podcast_player_bottom));
        RecyclerView episodes = page.findViewById(R.id.podcastMylistListView);
        // the show's episodes come from the server's answer
        List<String> listed = LauncherPath.waitFor(home, () -> {
            List<String> seen = new ArrayList<>();
            // Positions are walked from last to first, which leaves the list scrolled to position
            // 0 for the tap below. With no adapter, i starts at -1, the loop is skipped and an
            // empty result makes waitFor poll again.
            for (int i = episodes.getAdapter() == null ? -1 : episodes.getAdapter().getItemCount() - 1; i >= 0; i--) {
                episodes.scrollToPosition(i);
                LauncherPath.settleInLook(home);
                RecyclerView.ViewHolder item = episodes.findViewHolderForAdapterPosition(i);
                if (item != null) seen.addAll(LauncherPath.seenTexts(item.itemView));
            }
            return seen.containsAll(List.of("The Club Podcast: episode 2", "The Club Podcast: episode 1")) ? seen : null;
        }, "the show's episodes");
        assertTrue(listed.toString(), listed.containsAll(List.of("The Club Podcast: episode 2", "The Club Podcast: episode 1")));

        // The first listed item is expected to be episode 2, since the player check below waits
        // for that title.
        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        StartApp.settle(home);
        List<String> player = LauncherPath.waitFor(home, () -> {
            List<String> seen = LauncherPath.seenTexts(home.findViewById(R.id.podcast_audio_player_container));
            return seen.contains("The Club Podcast: episode 2") ? seen : null;
        }, "the player to show the episode");
        assertTrue(player.toString(), player.contains("The Club Podcast: episode 2"));
        // the player's actions (images and labels) and its notes, whose button reads its word and hides them
        View container = home.findViewById(R.id.podcast_audio_player_container);
        actionsShowTheirImages(container.findViewById(R.id.podcast_player_bottom));
        View notes = container.findViewById(R.id.podcast_episode_notes);
        List<String> labels = LauncherPath.seenTexts(container);
        assertTrue(labels.toString(), labels.containsAll(List.of("Rate", "My list", "Share", "Sleep timer", "Episode notes", "Hide")));
        // The notes button reads Hide while the notes are open; after one click it must read Show,
        // still whole and at contrast 4.5 or more against what is drawn behind it.
        PodcastHomeJobTest.assertReads(home, notes, "Hide");
        assertTrue(notes.performClick());
        StartApp.settle(home);
        PodcastHomeJobTest.assertReads(home, notes, "Show");
        // the sleep timer's choices, and once one is chosen, the time left
        Fragment audio = home.getSupportFragmentManager().findFragmentByTag(PodCastPlayerFragment.TAG);
        assertTrue(container.findViewById(R.id.sleepTimer).performClick());
        StartApp.settle(home);
        View sleep = sleepDialog(audio);
        List<String> choices = LauncherPath.seenTexts(sleep);
        assertTrue(choices.toString(), choices.containsAll(List.of("Sleep timer", "5 minutes", "15 minutes")));
        // lastChoice scrolls to the end of the list. Its texts serve only as the failure message,
        // while the check is that "End of episode" becomes visible once the list is scrolled
        // there.
        assertTrue(LauncherPath.seenTexts(lastChoice(home, sleep)).toString(), LauncherPath.seen(sleep, "End of episode"));
        RecyclerView list = sleep.findViewById(R.id.podcast_fullscreen_dialog_listView);
        // The loop below only looks at attached children, so the list is scrolled back to the top
        // first to bring "15 minutes" into them.
        list.scrollToPosition(0);
        StartApp.settle(home);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (LauncherPath.texts(list.getChildAt(i)).contains("15 minutes")) assertTrue(list.getChildAt(i).performClick());
        }
        StartApp.settle(home);
        assertTrue(container.findViewById(R.id.sleepTimer).performClick());
        StartApp.settle(home);
        sleep = sleepDialog(audio);
        choices = LauncherPath.seenTexts(sleep);
        // The regex accepts both "1 minute left" and, for example, "14 minutes left", since the
        // remaining time depends on the app's clock.
        assertTrue(choices.toString(), choices.contains("Sleep timer") && choices.stream().anyMatch(text -> text.matches("\\d+ minutes? left")));
        // With a timer running, the last choice is expected to read "Turn off timer" in place of
        // "End of episode".
        assertTrue(LauncherPath.seenTexts(lastChoice(home, sleep)).toString(), LauncherPath.seen(sleep, "Turn off timer"));
        ((DialogFragment) audio.getChildFragmentManager().findFragmentByTag("podcastFullscreenDialog")).dismiss();
        StartApp.settle(home);
        // Robolectric's getNextStartedService returns the earliest started service not yet taken,
        // so this expects the notification service to be the first one the test started.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AudioNotificationService.class.getName(), service.getComponent().getClassName());

        // the player's back button (seen, with its image) collapses it to the mini player, which sits above the tab bar
        ImageView back = home.findViewById(R.id.podcast_player_back);
        assertTrue(back.getDrawable() != null && LauncherPath.seen(back));
        assertTrue(back.performClick());
        StartApp.settle(home);
        // Collapsing keeps the episode playing, so the mini player must show the same title.
        assertTrue(LauncherPath.seen(home.findViewById(R.id.podcast_mini), "The Club Podcast: episode 2"));
        assertTrue(LauncherPath.seenTexts(home.findViewById(R.id.bottom_navigation)).toString(),
                LauncherPath.seen(home.findViewById(R.id.bottom_navigation), "MUTV"));
    }

    /** The rate, my list, share and sleep timer actions each show their image. */
    private static void actionsShowTheirImages(View actions) {
        // The share action is a ViewGroup whose first child is its icon, unlike the other three,
        // which are ImageViews found by id.
        ImageView share = (ImageView) ((ViewGroup) actions.findViewById(R.id.podcast_audio_share)).getChildAt(0);
        for (ImageView icon : List.of((ImageView) actions.findViewById(R.id.podcast_audio_emoji),
                (ImageView) actions.findViewById(R.id.podcast_mylist_icon), share, (ImageView) actions.findViewById(R.id.sleepTimerIcon))) {
            // When an icon has no id, the message names the share group's id instead, because
            // getResourceEntryName throws for View.NO_ID.
            assertTrue(icon.getResources().getResourceEntryName(icon.getId() == View.NO_ID ? R.id.podcast_audio_share : icon.getId()),
                    icon.getDrawable() != null && LauncherPath.seen(icon));
        }
    }

    /** Swipes the sleep timer's choices to their end, as a user does; returns the list. */
    private static View lastChoice(HomeActivity home, View sleep) throws InterruptedException {
        RecyclerView list = sleep.findViewById(R.id.podcast_fullscreen_dialog_listView);
        // Scrolling to the last adapter position mirrors a swipe to the end of the choices, so the
        // final choice is laid out before the caller checks it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StartApp.settle(home);
        return list;
    }

    /** The sleep timer's page (the player's PodcastFullscreenDiloag) as shown. */
    private static View sleepDialog(Fragment audio) {
        DialogFragment dialog = (DialogFragment) audio.getChildFragmentManager().findFragmentByTag("podcastFullscreenDialog");
        // Requires the fragment, its dialog and the dialog's showing state all at once, so a
        // missing page fails with this message instead of a NullPointerException.
        assertTrue("no sleep timer page", dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing());
        return dialog.getDialog().getWindow().getDecorView();
    }
}
