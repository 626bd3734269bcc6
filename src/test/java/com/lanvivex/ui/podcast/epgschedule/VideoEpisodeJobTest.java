/*
 * Drives the podcast tab's "Full episodes" row the way a user would, and follows each Intent a tap
 * starts into an activity the test builds itself with Robolectric. The first test walks from the
 * episode page to the video screen, waits until the player in its frame plays, then goes back to
 * the still-live episode page to open the transcript. The second shows three dialogs on the
 * episode page, switches the qualifiers to landscape, and checks that the rebuilt activity holds
 * none of them. The third calls the episode filter builder directly, with no screen at all.
 */
package com.lanvivex.ui.podcast.epgschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.database.entities.podcast.ContentPlayList;
import com.lanvivex.ui.fragment.dialogfragment.StopCastingDialogFragment;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.podcast.PodcastDBAlertDialog;
import com.lanvivex.ui.podcast.PodcastHomeJobTest;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.ui.podcast.mlttabs.MltFragment;
import com.lanvivex.ui.podcast.mlttabs.PodcastFullscreenDiloag;
import com.lanvivex.ui.activity.Transcript;
import com.lanvivex.ui.podcast.video.PodCastVideoActivity;
import com.brightcove.player.view.BaseVideoView;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Video episode: a full episode in the podcast tab's carousel opens the episode page, whose play button plays it
 * in the video screen (the player stand-in), and its transcript link opens the episode's transcript
 * (stubs/data/podcastshows.json).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class VideoEpisodeJobTest {
    @Test
    public void aFullEpisodeOpensItsPageAndItsTranscript() throws Exception {
        HomeActivity home = LauncherPath.home();
        LauncherPath.tapPodcastRow(home, "Full episodes");

        // Robolectric does not launch started activities, so the test takes the Intent the row's
        // tap started and passes it to buildActivity, giving the page the same extras the app
        // sent.
        Intent opened = LauncherPath.waitFor(home, StartApp::nextStart, "the screen the episode opens");
        assertEquals(PodCastVideoTemplateActivity.class.getName(), opened.getComponent().getClassName());
        Activity episode = Robolectric.buildActivity(PodCastVideoTemplateActivity.class, opened).setup().get();
        StartApp.settle(episode);
        View episodeScreen = episode.getWindow().getDecorView();
        List<String> words = List.of("Matchday Access: derby day", "Episode notes", "View transcript", "Sleep timer");
        // The lambda returns the texts only once every expected word is among them; otherwise it
        // returns null, so seen is the list that met the condition.
        List<String> seen = LauncherPath.waitFor(episode, () -> {
            List<String> texts = LauncherPath.seenTexts(episodeScreen);
            return texts.containsAll(words) ? texts : null;
        }, "the episode's page to show " + words);
        assertTrue(seen.toString(), seen.containsAll(words));
        List<String> shown = LauncherPath.texts(episodeScreen);
        assertFalse(shown.toString(), shown.contains("Oops! Something went wrong. Please try again later."));
        ImageView pageBack = episode.findViewById(R.id.podcast_shows_back);
        assertTrue("the page's back shows no image", pageBack.getDrawable() != null && LauncherPath.seen(pageBack));

        // its play button opens the video screen, which plays the episode in the player stand-in, with no error
        assertTrue(episode.findViewById(R.id.podcast_shows_listen_btn).performClick());
        // The video screen is built the same way as the episode page, from the Intent that names
        // PodCastVideoActivity.
        Intent watch = LauncherPath.waitFor(episode, () -> StartApp.started(PodCastVideoActivity.class), "the play button to open the video");
        assertNotNull("the play button opened no video", watch);
        Activity video = Robolectric.buildActivity(PodCastVideoActivity.class, watch).setup().get();
        StartApp.settle(video);
        View screen = video.getWindow().getDecorView();
        assertFalse(LauncherPath.texts(screen).toString(), LauncherPath.texts(screen).contains("Something went wrong. Please try again."));
        assertFalse(LauncherPath.seenTexts(screen).toString(), LauncherPath.seen(screen, "Retry"));
        // Until the frame has a child and that child reports playing, the lambda yields null. The
        // cast assumes the frame's first child is the BaseVideoView.
        BaseVideoView player = LauncherPath.waitFor(video, () -> {
            ViewGroup frame = video.findViewById(R.id.framelayout_podcast_video);
            return frame.getChildCount() > 0 && ((BaseVideoView) frame.getChildAt(0)).isPlaying() ? (BaseVideoView) frame.getChildAt(0) : null;
        }, "the episode to play");
        assertTrue("the episode does not play", LauncherPath.seen(player) && player.isPlaying());
        // its notes' Hide reads on the page, and its two close buttons show their images
        PodcastHomeJobTest.assertReads(video, video.findViewById(R.id.podcast_episode_notes), "Hide");
        // Each close button is named in the failure message by its resource entry name, so a
        // failure says which one lacks its image.
        for (int id : new int[]{R.id.fs_close_button, R.id.podcast_control_close}) {
            ImageView close = video.findViewById(id);
            assertTrue(video.getResources().getResourceEntryName(id), close.getDrawable() != null && LauncherPath.seen(close));
        }

        // back on the episode page, the user taps its transcript link
        View link = episode.findViewById(R.id.textViewTranscript);
        // Building the video activity separately never finished the episode activity, so its views
        // can still be checked and clicked here.
        assertTrue(LauncherPath.seen(link));
        link.performClick();
        Intent transcript = LauncherPath.waitFor(episode, () -> StartApp.started(Transcript.class), "the transcript link to open its page");
        Activity page = Robolectric.buildActivity(Transcript.class, transcript).setup().get();
        StartApp.settle(page);
        assertTrue(LauncherPath.waitFor(page, () -> LauncherPath.texts(page.getWindow().getDecorView()).contains("We walk out together, and we walk out to win."),
                "the transcript's text"));
        // its back arrow shows its image, and its title stands above its text
        ImageView back = page.findViewById(R.id.image_back_arrow);
        assertTrue(back.getDrawable() != null && LauncherPath.seen(back));
        View title = page.findViewById(R.id.transcript_title), text = page.findViewById(R.id.textView_transcript);
        // getBottom and getTop are positions within each view's own parent, so this comparison
        // means "above" only when both views share a parent or their parents line up.
        assertTrue(LauncherPath.seen(title) && LauncherPath.seen(text) && title.getBottom() <= text.getTop());
    }

    /**
     * The user turns the phone while a dialog stands over the episode page (the follow message, the full-list prompt,
     * the stop-casting prompt): the page comes back turned, and the dialogs, whose page they answered is gone, close.
     */
    @Test
    public void theEpisodePageTurnsWithItsDialogsShown() throws Exception {
        HomeActivity home = LauncherPath.home();
        LauncherPath.tapPodcastRow(home, "Full episodes");
        Intent opened = LauncherPath.waitFor(home, StartApp::nextStart, "the screen the episode opens");
        ActivityController<PodCastVideoTemplateActivity> screen = Robolectric.buildActivity(PodCastVideoTemplateActivity.class, opened).setup();
        PodCastVideoTemplateActivity episode = screen.get();
        StartApp.settle(episode);
        // The listener does nothing and the other arguments are null, because the test only checks
        // that this dialog is shown and then gone.
        new PodcastFullscreenDiloag((item, index, type) -> { }, null, null, PodcastFullscreenDiloag.alertTypeFollow)
                .show(episode.getSupportFragmentManager(), PodcastFullscreenDiloag.podcastFullScreenDialogTag);
        // The database alert is raised through the app's own helper rather than by building its
        // fragment, so it is shown the way the app shows it.
        Utils.INSTANCE.showPodCastDBAlertDialog(episode, new ContentPlayList(), null, 1, null);
        // This dialog is a framework fragment, shown through getFragmentManager. It is therefore
        // looked up on that manager after the turn, not on the support manager.
        new StopCastingDialogFragment(new Fragment()).show(episode.getFragmentManager(), "StopCastingDialogFragment");
        StartApp.settle(episode);
        // Only the database alert is checked before the turn. The assertions after the turn then
        // expect all three tags to be gone.
        assertNotNull(episode.getSupportFragmentManager().findFragmentByTag(PodcastDBAlertDialog.Companion.getTAG()));

        // "+land" adds landscape to the w411dp-h891dp qualifiers from @Config. configurationChange
        // applies the change, and the next assertion requires that it produced a new activity
        // instance.
        RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange();
        PodCastVideoTemplateActivity turned = screen.get();
        StartApp.settle(turned);
        assertTrue(turned != episode);
        // The turned page must show the same episode title the first test saw before its dialogs
        // are checked, so a page that is still loading does not count as a pass.
        LauncherPath.waitFor(turned, () -> LauncherPath.texts(turned.getWindow().getDecorView()).contains("Matchday Access: derby day") ? turned : null,
                "the turned page to show its episode");
        assertNull(turned.getSupportFragmentManager().findFragmentByTag(PodcastFullscreenDiloag.podcastFullScreenDialogTag));
        assertNull(turned.getSupportFragmentManager().findFragmentByTag(PodcastDBAlertDialog.Companion.getTAG()));
        assertNull(turned.getFragmentManager().findFragmentByTag("StopCastingDialogFragment"));
    }

    /**
     * Under a player or episode parent, the episode tab's Newest filter asks for the newest episodes first and Oldest
     * for the oldest, as the show filter does.
     */
    @Test
    public void theNewestFilterAsksForTheNewestEpisodesFirst() {
        // The fragment is never attached to an activity; only its filter string is built, with no
        // episode, show or parent given.
        MltFragment tab = new MltFragment();
        // Only the sort direction is checked, by looking for the "~sort:desc" and "~sort:asc"
        // parts of each string.
        assertTrue(tab.getPodCastEpisodeFilter("Newest", null, null, 0, 30).contains("~sort:desc"));
        assertTrue(tab.getPodCastEpisodeFilter("Oldest", null, null, 0, 30).contains("~sort:asc"));
    }
}
