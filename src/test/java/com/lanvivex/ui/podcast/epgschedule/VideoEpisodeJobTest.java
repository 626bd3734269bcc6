package com.lanvivex.ui.podcast.epgschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.Transcript;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Video episode (J40): a full episode in the podcast tab's carousel opens the episode page with the player stand-in,
 * and its transcript link opens the episode's transcript (stubs/data/podcastshows.json).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class VideoEpisodeJobTest {
    @Test
    public void aFullEpisodeOpensItsPageAndItsTranscript() throws Exception {
        HomeActivity home = LauncherPath.home();
        LauncherPath.tapPodcastRow(home, "Full episodes");

        Intent opened = StartApp.nextStart();
        assertEquals(PodCastVideoTemplateActivity.class.getName(), opened.getComponent().getClassName());
        Activity episode = Robolectric.buildActivity(PodCastVideoTemplateActivity.class, opened).setup().get();
        StartApp.settle(episode);
        List<String> shown = LauncherPath.texts(episode.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Matchday Access: derby day"));

        // the link's label is the dictionary's, which the stand-in start has not loaded: tapped where it is shown
        View link = episode.findViewById(R.id.textViewTranscript);
        assertTrue(link.isShown());
        link.performClick();
        Intent transcript = StartApp.nextStart();
        Activity page = Robolectric.buildActivity(Transcript.class, transcript).setup().get();
        StartApp.settle(page);
        assertTrue(LauncherPath.texts(page.getWindow().getDecorView()).contains("We walk out together, and we walk out to win."));
    }
}
