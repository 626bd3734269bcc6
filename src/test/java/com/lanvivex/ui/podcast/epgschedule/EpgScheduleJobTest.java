package com.lanvivex.ui.podcast.epgschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.UserManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.tabs.TabLayout;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.database.AppDatabase;
import com.lanvivex.database.entities.podcast.ContentReminder;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.utilities.CommonUtils;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Schedule: the video channel's schedule icon opens the week's schedule, whose day tabs list the server's
 * programmes (stubs/data/epg.json); tapping a coming live programme offers a reminder, and setting it schedules the
 * alarm and stores the reminder.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class EpgScheduleJobTest {

    @Test
    public void theWeekListsTheProgrammesAndAReminderIsSet() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Reminders live in device-protected storage, which the device reads before the user first unlocks (this host has
        // no AndroidKeyStore for the encrypted store the unlocked state uses); the row reads them to show "Reminder set".
        shadowOf((UserManager) RuntimeEnvironment.getApplication().getSystemService(Context.USER_SERVICE)).setUserUnlocked(false);
        HomeActivity home = LauncherPath.home();
        assertTrue(LauncherPath.tap(home, R.id.mutvPodcastItem));
        assertTrue(LauncherPath.tap(home, R.id.img_epg_shedular));
        // the header: the back arrow's image and the title
        ImageView back = home.findViewById(R.id.epg_right_arrow);
        assertTrue("no back arrow", back.getDrawable() != null && LauncherPath.seen(back));
        View header = (View) back.getParent();
        LauncherPath.waitFor(home, () -> LauncherPath.seen(header, "Schedule"), "the schedule's title");
        assertTrue(LauncherPath.seenTexts(header).toString(), LauncherPath.seen(header, "Schedule"));

        // the week's days and programmes come in the server's answer
        TabLayout days = home.findViewById(R.id.epg_tab_layout);
        LauncherPath.waitFor(home, () -> days.getTabCount() > 0, "the schedule's days");
        assertEquals(7, days.getTabCount());
        assertTrue(LauncherPath.seenTexts(days).toString(), LauncherPath.seen(days, "Today"));
        int[] liveDay = new int[1];
        List<String> listed = new ArrayList<>();
        LauncherPath.waitFor(home, () -> {
            listed.clear();
            for (int day = 0; day < days.getTabCount(); day++) {
                days.getTabAt(day).select();
                LauncherPath.settleInLook(home);
                for (View row : rows(home.findViewById(R.id.epg_view_pager), new ArrayList<>())) {
                    List<String> texts = LauncherPath.seenTexts(row);
                    if (texts.isEmpty()) continue;
                    listed.addAll(texts);
                    if (texts.contains("Matchday Live")) liveDay[0] = day;
                }
            }
            return listed.containsAll(List.of("Full match replay: United v Rovers", "Matchday Live"));
        }, "the week's programmes");
        assertTrue(listed.toString(), listed.containsAll(List.of("Full match replay: United v Rovers", "Matchday Live")));

        // the user taps the programme on its day
        days.getTabAt(liveDay[0]).select();
        StartApp.settle(home);
        View live = LauncherPath.waitFor(home, () -> seenRow(home, "Matchday Live"), "Matchday Live on its day");
        live.performClick();
        StartApp.settle(home);
        DialogFragment offer = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("epgReminderDialog");
        assertNotNull("no reminder offered", offer);
        List<String> dialog = LauncherPath.seenTexts(offer.getDialog().getWindow().getDecorView());
        assertTrue(dialog.toString(), dialog.containsAll(List.of("Matchday Live", "Set reminder")));
        // the channel, title, time and description read on the dialog's own panel, which stands off the screen's sides
        Point at = new Point();
        Bitmap screen = drawn(home, offer.getDialog(), at);
        for (int id : new int[]{R.id.text_mutv, R.id.epgSheduleReminderTitle, R.id.epgSheduleTime, R.id.epgSheduleReminderDesc}) {
            TextView text = offer.getDialog().findViewById(id);
            Rect rect = new Rect();
            assertTrue(text.getText() + " is not shown", LauncherPath.seen(text) && text.getGlobalVisibleRect(rect));
            int behind = screen.getPixel(at.x + rect.left, at.y + rect.top);
            assertTrue(text.getText() + " can't be read on " + Integer.toHexString(behind), ColorUtils.calculateContrast(text.getCurrentTextColor(), behind) >= 4.5);
            assertTrue(text.getText() + " at the screen's side", at.x + rect.left >= 16 * text.getResources().getDisplayMetrics().density);
        }
        assertTrue(StartApp.tapShown(offer.getDialog().getWindow().getDecorView(), R.id.btnEpgReminderOk));
        StartApp.settle(home);

        // the programme's row shows the reminder: its picture, its time and title, "Reminder set", then its bell, off the
        // screen's side
        View row = LauncherPath.waitFor(home, () -> {
            View shown = seenRow(home, "Matchday Live");
            return shown != null && LauncherPath.seen(shown, "Reminder set") ? shown : null;
        }, "the programme's row to show its reminder");
        StartApp.save(home, "epg-schedule");
        LauncherPath.readsInOrder(row.findViewById(R.id.epgSheduleImage), row.findViewById(R.id.epgTime), row.findViewById(R.id.epgTitle),
                row.findViewById(R.id.epgPlayingNow), row.findViewById(R.id.epgPlay));

        AlarmManager alarms = (AlarmManager) home.getSystemService(Context.ALARM_SERVICE);
        assertNotNull("no alarm", shadowOf(alarms).getNextScheduledAlarm());
        Context app = RuntimeEnvironment.getApplication();
        List<ContentReminder> stored = Executors.newSingleThreadExecutor().submit(() -> {
            AppDatabase db = AppDatabase.Companion.getInstance(app);
            long user = db.UserInfoDao().getUserInfoByGigyaID(CommonUtils.getLoggedOutUserId(app)).getUId();
            return db.ContentReminderDao().getReminderList(user);
        }).get();
        assertEquals("Matchday Live", stored.get(0).getTitle());
    }

    /**
     * The app is re-created (process restore) while the reminder offer stands over the schedule: home comes back and the
     * offer, whose programme is gone, closes.
     */
    @Test
    public void theReminderOfferClosesWhenHomeIsRecreated() throws Exception {
        ActivityController<HomeActivity> screen = LauncherPath.homeScreen();
        HomeActivity home = screen.get();
        assertTrue(LauncherPath.tap(home, R.id.mutvPodcastItem));
        assertTrue(LauncherPath.tap(home, R.id.img_epg_shedular));
        TabLayout days = home.findViewById(R.id.epg_tab_layout);
        View live = LauncherPath.waitFor(home, () -> {
            for (int day = 0; day < days.getTabCount(); day++) {
                days.getTabAt(day).select();
                LauncherPath.settleInLook(home);
                View row = seenRow(home, "Matchday Live");
                if (row != null) return row;
            }
            return null;
        }, "Matchday Live on its day");
        live.performClick();
        StartApp.settle(home);
        assertNotNull("no reminder offered", home.getSupportFragmentManager().findFragmentByTag("epgReminderDialog"));

        screen.recreate();
        HomeActivity restored = screen.get();
        StartApp.settle(restored);
        assertTrue(restored != home);
        assertNull(restored.getSupportFragmentManager().findFragmentByTag("epgReminderDialog"));
    }

    /** The screen as the user sees it with the dialog up: the page, dimmed by the dialog's window, the dialog centred on it. */
    private static Bitmap drawn(Activity page, Dialog dialog, Point at) {
        View root = page.getWindow().getDecorView(), top = dialog.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        canvas.drawColor(Color.argb(dialog.getWindow().getAttributes().dimAmount, 0, 0, 0));
        at.set((root.getWidth() - top.getWidth()) / 2, (root.getHeight() - top.getHeight()) / 2);
        canvas.translate(at.x, at.y);
        top.draw(canvas);
        return bitmap;
    }



    /** The schedule's row that the user sees with this text, or null. */
    private static View seenRow(HomeActivity home, String text) {
        for (View row : rows(home.findViewById(R.id.epg_view_pager), new ArrayList<>())) if (LauncherPath.seen(row, text)) return row;
        return null;
    }

    /** The schedule's rows: the direct children of its lists. */
    private static List<View> rows(View view, List<View> out) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) rows(group.getChildAt(i), out);
        }
        return out;
    }
}
