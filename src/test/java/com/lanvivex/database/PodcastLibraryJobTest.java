package com.lanvivex.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.podcast.epgschedule.PodCastVideoTemplateActivity;
import com.lanvivex.ui.podcast.video.PodCastVideoActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

/**
 * My library: a signed-in user adds a show of the podcast tab to My List from its page; the tab's library page
 * (its menu) shows the server's library tabs (stubs/data/mylistsettings.json) and the saved show, and the row's menu
 * removes it again, which leaves the saved tab's empty text; after the user saves another show, its My List sync with
 * the server does not bring the removed one back; an episode played part-way shows under Resume.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PodcastLibraryJobTest {
    @Test
    public void aShowAddedToMyListShowsInTheLibraryAndIsRemoved() throws Exception {
        LauncherPath.splashData(); // a sign-in on an earlier run: that run's start left the config and its season
        LauncherPath.signedIn("library-user-1");
        HomeActivity home = LauncherPath.home();
        assertTrue(LauncherPath.tap(home, R.id.mutvPodcastItem));
        saveShow(home, 0); // The Club Podcast

        assertTrue(LauncherPath.tap(home, R.id.hamburger_menu));
        View library = home.findViewById(R.id.podcast_library_view_pager);
        LauncherPath.waitFor(home, () -> LauncherPath.texts(library).contains("The Club Podcast"), "the saved show in the library");
        List<String> tabs = LauncherPath.texts(home.findViewById(R.id.mylibrary_tab_layout));
        assertTrue(tabs.toString(), tabs.containsAll(List.of("Saved", "Reminders", "Resume")));

        View row = row(library, "The Club Podcast");
        ImageView options = row.findViewById(R.id.iv_option_menu);
        assertTrue(options.getDrawable() != null && LauncherPath.seen(options));
        // the row reads its picture, its title, then its menu, off the screen's side
        StartApp.save(home, "library-saved");
        LauncherPath.readsInOrder(row.findViewById(R.id.podcast_download_episode_image), row.findViewById(R.id.podcast_title), options);
        // a free show: no badge and no label, and its title stands right under its picture
        assertFalse(row.findViewById(R.id.iv_subscription).isShown() || row.findViewById(R.id.tv_subscription).isShown());
        assertEquals(row.findViewById(R.id.podcast_download_episode_image).getBottom(), row.findViewById(R.id.podcast_title).getTop());
        assertTrue(options.performClick());
        StartApp.settle(home);
        DialogFragment menu = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("MYLIBRARY");
        assertNotNull("the row's menu did not open", menu);
        View remove = menu.getDialog().findViewById(R.id.remove_list);
        assertTrue(LauncherPath.texts(remove).toString(), LauncherPath.texts(remove).contains("Remove from saved"));
        remove.performClick();
        StartApp.settle(home);
        // the library reads the saved list when it opens: the user leaves it for the podcast home and opens it again
        // until the removal is stored
        LauncherPath.waitFor(home, () -> reopenLibrary(home) && LauncherPath.texts(library).contains("Nothing saved yet"), "the library without the show");
        // the filter, then the empty page: its heading, its message and its button, top to bottom
        assertEquals(List.of("All(1)", "Other", "Nothing saved yet", "Add episodes and shows to your list to find them here.", "Browse"),
                LauncherPath.seenTexts(library));

        // the user saves another show and later comes back to the podcast tab: the My List syncs that follow (one a
        // change, one on opening the tab) keep the removed show out
        assertTrue(LauncherPath.tap(home, R.id.podcast_mylibrary_right_arrow));
        saveShow(home, 1); // Matchday Access
        assertTrue(LauncherPath.tap(home, R.id.unitedNowItem));
        assertTrue(LauncherPath.tap(home, R.id.mutvPodcastItem));
        LauncherPath.waitFor(home, () -> reopenLibrary(home) && LauncherPath.seen(home.findViewById(R.id.podcast_library_view_pager), "Matchday Access"),
                "the second saved show in the library");
        View saved = home.findViewById(R.id.podcast_library_view_pager);
        assertFalse(LauncherPath.seenTexts(saved).toString(), LauncherPath.seen(saved, "The Club Podcast"));
    }

    /**
     * The app is re-created (process restore) while a saved show's menu stands over the library: home comes back and the
     * menu, whose row is gone, closes.
     */
    @Test
    public void aSavedShowsMenuClosesWhenHomeIsRecreated() throws Exception {
        LauncherPath.splashData();
        LauncherPath.signedIn("library-user-4");
        ActivityController<HomeActivity> screen = LauncherPath.homeScreen();
        HomeActivity home = screen.get();
        assertTrue(LauncherPath.tap(home, R.id.mutvPodcastItem));
        saveShow(home, 0); // The Club Podcast
        assertTrue(LauncherPath.tap(home, R.id.hamburger_menu));
        View library = home.findViewById(R.id.podcast_library_view_pager);
        LauncherPath.waitFor(home, () -> LauncherPath.texts(library).contains("The Club Podcast"), "the saved show in the library");
        assertTrue(row(library, "The Club Podcast").findViewById(R.id.iv_option_menu).performClick());
        StartApp.settle(home);
        assertNotNull("the row's menu did not open", home.getSupportFragmentManager().findFragmentByTag("MYLIBRARY"));

        screen.recreate();
        HomeActivity restored = screen.get();
        StartApp.settle(restored);
        assertTrue(restored != home);
        assertNull(restored.getSupportFragmentManager().findFragmentByTag("MYLIBRARY"));
    }

    /**
     * Signed out: the library's page, from the podcast home's library icon, shows its title under the back arrow and
     * asks the user to log in: the library's icon, the heading, the message and the log-in button.
     */
    @Test
    public void signedOutTheLibraryAsksToLogIn() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(LauncherPath.tap(home, R.id.mutvPodcastItem));
        assertTrue(LauncherPath.tap(home, R.id.hamburger_menu));
        ImageView back = home.findViewById(R.id.podcast_mylibrary_right_arrow);
        assertTrue("no back arrow", back.getDrawable() != null && LauncherPath.seen(back));
        View header = (View) back.getParent();
        LauncherPath.waitFor(home, () -> LauncherPath.seen(header, "My library"), "the library's title");
        assertTrue(LauncherPath.seenTexts(header).toString(), LauncherPath.seen(header, "My library"));
        View login = home.findViewById(R.id.login_fallback_view);
        LauncherPath.waitFor(home, () -> LauncherPath.seen(login, "Log in"), "the library's log-in button");
        ImageView icon = login.findViewById(R.id.imageView4);
        assertTrue("no library icon", icon.getDrawable() != null && LauncherPath.seen(icon));
        List<String> seen = LauncherPath.seenTexts(login);
        assertTrue(seen.toString(), seen.equals(List.of("Log in to see your list",
                "Log in to save episodes and shows to your list and see them here.", "Log in")));
    }

    /**
     * Reminders: a signed-in user sets a reminder for a coming programme in the podcast tab's schedule, goes
     * back to the podcast home and opens the library's Reminders tab, which lists the programme.
     */
    @Test
    public void aReminderSetInTheScheduleShowsUnderReminders() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        LauncherPath.splashData();
        LauncherPath.signedIn("library-user-2");
        HomeActivity home = LauncherPath.home();
        assertTrue(LauncherPath.tap(home, R.id.mutvPodcastItem));
        assertTrue(LauncherPath.tap(home, R.id.img_epg_shedular));
        TabLayout days = home.findViewById(R.id.epg_tab_layout);
        // the week comes in one answer: the user goes through its days until one lists the programme
        View programme = LauncherPath.waitFor(home, () -> {
            for (int day = 0; day < days.getTabCount(); day++) {
                days.getTabAt(day).select();
                LauncherPath.settleInLook(home);
                View row = scheduleRow(home.findViewById(R.id.epg_view_pager), "Matchday Live");
                if (row != null) return row;
            }
            return null;
        }, "the schedule to list Matchday Live");
        programme.performClick();
        StartApp.settle(home);
        DialogFragment offer = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("epgReminderDialog");
        assertNotNull("no reminder offered", offer);
        assertTrue(StartApp.tapShown(offer.getDialog().getWindow().getDecorView(), R.id.btnEpgReminderOk));
        StartApp.settle(home);

        assertTrue(LauncherPath.tap(home, R.id.epg_right_arrow)); // back to the podcast home
        assertTrue(LauncherPath.tap(home, R.id.hamburger_menu));
        TabLayout tabs = home.findViewById(R.id.mylibrary_tab_layout);
        LauncherPath.waitFor(home, () -> LauncherPath.texts(tabs).contains("Reminders"), "the library's tabs");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (LauncherPath.texts(tabs.getTabAt(i).view).contains("Reminders")) assertTrue(tabs.getTabAt(i).view.performClick());
        }
        StartApp.settle(home);
        List<String> labels = LauncherPath.seenTexts(tabs);
        assertTrue(labels.toString(), labels.containsAll(List.of("Saved", "Reminders", "Resume")));
        View library = home.findViewById(R.id.podcast_library_view_pager);
        LauncherPath.waitFor(home, () -> LauncherPath.seen(library, "Matchday Live"), "the reminder in the library");
        ImageView menu = library.findViewById(R.id.iv_menu_list); // the reminder's menu
        assertTrue("the reminder's menu shows no image", menu.getDrawable() != null && LauncherPath.seen(menu));
        // the row reads its picture, its date and title, then its menu, off the screen's side
        StartApp.save(home, "library-reminders");
        View reminder = (View) menu.getParent();
        LauncherPath.readsInOrder(reminder.findViewById(R.id.imageView), reminder.findViewById(R.id.videodate), reminder.findViewById(R.id.videotitle), menu);
        // a free programme: no badge and no label, and its date stands right under its picture
        assertFalse(reminder.findViewById(R.id.iv_subscription_icon).isShown() || reminder.findViewById(R.id.tv_subscription_label).isShown());
        assertEquals(reminder.findViewById(R.id.imageView).getBottom(), reminder.findViewById(R.id.videodate).getTop());
    }

    /**
     * Resume: a signed-in user plays a full episode of the podcast tab's carousel part-way and goes back; the
     * library's Resume tab lists the episode.
     */
    @Test
    public void anEpisodePlayedPartWayShowsUnderResume() throws Exception {
        LauncherPath.splashData();
        LauncherPath.signedIn("library-user-3");
        HomeActivity home = LauncherPath.home();
        LauncherPath.tapPodcastRow(home, "Full episodes");
        Activity episode = Robolectric.buildActivity(PodCastVideoTemplateActivity.class, StartApp.started(PodCastVideoTemplateActivity.class))
                .setup().get();
        StartApp.settle(episode);
        View play = episode.findViewById(R.id.podcast_shows_listen_btn); // Play
        LauncherPath.waitFor(episode, play::isShown, "the episode's Play");
        assertTrue(play.isShown() && play.performClick());
        Intent watch = StartApp.started(PodCastVideoActivity.class);
        assertNotNull("the episode did not open its video", watch);
        Activity video = Robolectric.buildActivity(PodCastVideoActivity.class, watch).setup().get();
        StartApp.settle(video); // it plays a while
        video.onBackPressed();
        StartApp.settle(video);
        episode.onBackPressed();
        StartApp.settle(home);

        // the library reads the history when it opens: the user opens it, and again from the podcast home until it shows
        LauncherPath.waitFor(home, () -> {
            try {
                View back = home.findViewById(R.id.podcast_mylibrary_right_arrow);
                if (back != null && back.isShown()) LauncherPath.tap(home, R.id.podcast_mylibrary_right_arrow);
                LauncherPath.tap(home, R.id.hamburger_menu);
                TabLayout tabs = home.findViewById(R.id.mylibrary_tab_layout);
                for (int i = 0; tabs != null && i < tabs.getTabCount(); i++) {
                    if (LauncherPath.texts(tabs.getTabAt(i).view).contains("Resume")) tabs.getTabAt(i).view.performClick();
                }
                StartApp.settle(home);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            View library = home.findViewById(R.id.podcast_library_view_pager);
            return library != null && LauncherPath.texts(library).contains("Matchday Access: derby day");
        }, "the played episode under Resume");
        ImageView menu = home.findViewById(R.id.podcast_library_view_pager).findViewById(R.id.img_resume_more_option); // the episode's menu
        assertTrue("the episode's menu shows no image", menu.getDrawable() != null && LauncherPath.seen(menu));
    }

    /** Opens this show of the podcast home's show carousel and adds it to My List from its page, then goes back. */
    private static void saveShow(HomeActivity home, int index) throws InterruptedException {
        RecyclerView rows = home.findViewById(R.id.rlv_home_data);
        LauncherPath.waitFor(home, () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1, "the podcast home's rows");
        rows.scrollToPosition(1);
        StartApp.settle(home);
        RecyclerView shows = LauncherPath.waitFor(home, () -> {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(1);
            RecyclerView list = row == null ? null : row.itemView.findViewById(R.id.carousal_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > index ? list : null;
        }, "the podcast home's shows");
        shows.scrollToPosition(index);
        StartApp.settle(home);
        LauncherPath.waitFor(home, () -> shows.findViewHolderForAdapterPosition(index), "the show on screen").itemView.performClick();
        StartApp.settle(home);
        View bar = home.findViewById(R.id.fragment_podcast_show).findViewById(R.id.podcast_player_bottom);
        assertTrue(bar.findViewById(R.id.podcast_my_list).performClick());
        StartApp.settle(home);
        home.onBackPressed(); // back to the podcast tab
        StartApp.settle(home);
    }

    /** Back to the podcast home (from the library when it is open) and into the library (it reads the saved list then). */
    private static boolean reopenLibrary(HomeActivity home) {
        try {
            LauncherPath.tap(home, R.id.podcast_mylibrary_right_arrow);
            return LauncherPath.tap(home, R.id.hamburger_menu);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The schedule's row (a direct child of one of its lists) that holds this text. */
    private static View scheduleRow(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (LauncherPath.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scheduleRow(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown row under this view that holds this text and its menu button. */
    private static View row(View under, String text) {
        if (!under.isShown()) return null;
        if (under instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) under;
            if (group.findViewById(R.id.iv_option_menu) != null && group.findViewById(R.id.iv_option_menu).getParent() == group
                    && LauncherPath.texts(group).contains(text)) return group;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = row(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }


}
