package com.lanvivex.ui.podcast.audioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.ui.activity.HomeActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Podcast show page and audio player (J39): a show in the podcast tab's discover row opens its page, which lists the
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
        rows.scrollToPosition(1);
        StartApp.settle(home);
        RecyclerView shows = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.carousal_list);
        assertEquals("The Club Podcast", LauncherPath.texts(shows.getChildAt(0)).get(0));
        shows.getChildAt(0).performClick();
        StartApp.settle(home);

        View page = home.findViewById(R.id.fragment_podcast_show);
        List<String> seen = LauncherPath.seenTexts(page);
        assertTrue(seen.toString(), seen.containsAll(List.of("The Club Podcast", "Players and staff, every week.", "Episodes",
                "Rate", "My list", "Share")));
        RecyclerView episodes = page.findViewById(R.id.podcastMylistListView);
        List<String> listed = new ArrayList<>();
        for (int i = episodes.getAdapter().getItemCount() - 1; i >= 0; i--) {
            episodes.scrollToPosition(i);
            StartApp.settle(home);
            listed.addAll(LauncherPath.seenTexts(episodes.findViewHolderForAdapterPosition(i).itemView));
        }
        assertTrue(listed.toString(), listed.containsAll(List.of("The Club Podcast: episode 2", "The Club Podcast: episode 1")));

        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        StartApp.settle(home);
        List<String> player = LauncherPath.seenTexts(home.findViewById(R.id.podcast_audio_player_container));
        assertTrue(player.toString(), player.contains("The Club Podcast: episode 2"));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AudioNotificationService.class.getName(), service.getComponent().getClassName());

        // the player's back button collapses it to the mini player, which sits above the tab bar
        assertTrue(home.findViewById(R.id.podcast_player_back).performClick());
        StartApp.settle(home);
        assertTrue(LauncherPath.seen(home.findViewById(R.id.podcast_mini), "The Club Podcast: episode 2"));
        assertTrue(LauncherPath.seenTexts(home.findViewById(R.id.bottom_navigation)).toString(),
                LauncherPath.seen(home.findViewById(R.id.bottom_navigation), "MUTV"));
    }
}
