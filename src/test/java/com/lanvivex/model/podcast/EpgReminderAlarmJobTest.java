/*
 * Sets a reminder for a show through Utils.setReminderInternally and takes the alarm it scheduled
 * from ShadowAlarmManager. It hands that alarm's saved intent to AlarmBroadcast.onReceive, then
 * checks the notification posted, the emptied reminder store, and where the notification's tap
 * leads. The second test passes AlarmBroadcast intents that match no stored reminder and expects
 * no notification. setUp must run before each test, because scheduling and storage both depend on
 * the state it sets.
 */
package com.lanvivex.model.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.UserManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.mu.muclubapp.R;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.ui.podcast.epgschedule.EPGFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;


/** A MUTV/EPG reminder set by the user fires as an alarm, AlarmBroadcast posts its notification, its tap opens the programme. */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class EpgReminderAlarmJobTest {

    /**
     * The Robolectric application, taken again for each test in setUp. The system services below
     * come from it.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Lets exact alarms be scheduled, since getNextScheduledAlarm later expects the reminder
        // to have scheduled one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Reminders live in device-protected storage, which the device reads before the user first unlocks
        // (this host has no AndroidKeyStore for the encrypted store the unlocked state uses).
        shadowOf((UserManager) app.getSystemService(Context.USER_SERVICE)).setUserUnlocked(false);
    }

    /**
     * Fetched on each call, so every count reads the NotificationManager's current state.
     */
    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aReminderSetForAShowPostsItsNotificationWhenTheAlarmFires() throws Exception {
        LauncherPath.splashData(); // the served dictionary, as the start left it
        // A start time far ahead of the clock keeps the alarm in the future. The braced item id is
        // the value the notification extra and the preference must carry back unchanged.
        PodcastDoc show = new Gson().fromJson("{\"itemid_s\":\"{EPG-1}\",\"startdatetime_tdt\":\"2099-01-02T19:00:00\","
                + "\"schedulemetadata_t\":{\"Title\":\"Matchday Live\"}}", PodcastDoc.class);
        Utils.INSTANCE.setReminderInternally(app, false, show);
        // Runs any work the reminder code posted to the main thread before the alarm is looked up.
        ShadowLooper.idleMainLooper();

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull("no alarm scheduled", alarm);
        // The PendingIntent is not sent. Its saved intent goes straight to onReceive, which runs
        // the receiver at once on this thread.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new AlarmBroadcast().onReceive(app, fired);

        // Exactly one notification: the receiver posts once per alarm.
        assertEquals(1, shadowOf(notifications()).size());
        Notification posted = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Starting now", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Watch Matchday Live on MUTV now", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("com.lanvivex.ui.activity.HomeActivity", open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("EXIT", false));
        // Firing consumes the reminder, so the store is left empty.
        assertEquals(0, storedReminders());
        // the tap names the reminded programme to the screens that open it
        assertEquals("{EPG-1}", open.getStringExtra(EPGFragment.Companion.getKEY_EPG_VIDEO_ITEM_ID()));
        // The same id is also kept in preferences under "video_AlarmModel_id".
        assertEquals("{EPG-1}", com.lanvivex.preferences.Preferences.getInstance(app).getFromPrefs("video_AlarmModel_id", ""));
        Activity home = StartApp.launchActivity(open);
        StartApp.settle(home);
        // the programme comes in the schedule's answer from the server
        LauncherPath.waitFor(home, () -> LauncherPath.seen(home.getWindow().getDecorView(), "Matchday Live"), "the reminded programme");
        // Prints what the opened screen shows, for the run's log.
        System.out.println("opened: " + StartApp.texts(home.getWindow().getDecorView()));
        StartApp.save(home, "epg-reminder-opened");
        assertTrue(LauncherPath.seen(home.getWindow().getDecorView(), "Matchday Live")); // on screen, not only in the view tree
        // The tap lands on the MUTV tab of the bottom navigation.
        assertEquals(R.id.mutvPodcastItem, ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void anAlarmWithoutAStoredReminderPostsNothing() {
        // Request code 987 matches no stored reminder.
        new AlarmBroadcast().onReceive(app, new Intent(app, AlarmBroadcast.class)
                .putExtra(EPGFragment.Companion.getKEY_EPG_ALARM_REQUEST_CODE(), 987));
        // An intent with no request code at all.
        new AlarmBroadcast().onReceive(app, new Intent(app, AlarmBroadcast.class));
        // Neither receive posts a notification.
        assertEquals(0, shadowOf(notifications()).size());
    }

    /**
     * Counts the stored reminders through AlarmPreferences' list.
     */
    private int storedReminders() {
        return com.lanvivex.preferences.AlarmPreferences.Companion.getInstance(app).getAlarmList().size();
    }
}
