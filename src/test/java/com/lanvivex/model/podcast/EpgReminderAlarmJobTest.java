package com.lanvivex.model.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.UserManager;

import com.google.gson.Gson;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.ui.podcast.epgschedule.EPGFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import com.lanvivex.networkinterface.apihandler.StandIn;

/** J19: a MUTV/EPG reminder set by the user fires as an alarm and AlarmBroadcast posts its notification. */
@RunWith(RobolectricTestRunner.class)
public class EpgReminderAlarmJobTest {

    @BeforeClass
    public static void standInServer() throws java.io.IOException {
        StandIn.start();
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Reminders live in device-protected storage, which the device reads before the user first unlocks
        // (this host has no AndroidKeyStore for the encrypted store the unlocked state uses).
        shadowOf((UserManager) app.getSystemService(Context.USER_SERVICE)).setUserUnlocked(false);
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aReminderSetForAShowPostsItsNotificationWhenTheAlarmFires() {
        PodcastDoc show = new Gson().fromJson("{\"startdatetime_tdt\":\"2099-01-02T19:00:00\","
                + "\"schedulemetadata_t\":{\"Title\":\"Matchday Live\"}}", PodcastDoc.class);
        Utils.INSTANCE.setReminderInternally(app, false, show);
        ShadowLooper.idleMainLooper();

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull("no alarm scheduled", alarm);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new AlarmBroadcast().onReceive(app, fired);

        assertEquals(1, shadowOf(notifications()).size());
        Notification posted = shadowOf(notifications()).getAllNotifications().get(0);
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("com.lanvivex.ui.activity.HomeActivity", open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("EXIT", false));
        assertEquals(0, storedReminders());
        assertEquals(String.valueOf(fired.getSerializableExtra(EPGFragment.Companion.getKEY_EPG_ALARM_REQUEST_CODE())),
                com.lanvivex.preferences.Preferences.getInstance(app).getFromPrefs("video_AlarmModel_id", ""));
    }

    @Test
    public void anAlarmWithoutAStoredReminderPostsNothing() {
        new AlarmBroadcast().onReceive(app, new Intent(app, AlarmBroadcast.class)
                .putExtra(EPGFragment.Companion.getKEY_EPG_ALARM_REQUEST_CODE(), 987));
        new AlarmBroadcast().onReceive(app, new Intent(app, AlarmBroadcast.class));
        assertEquals(0, shadowOf(notifications()).size());
    }

    private int storedReminders() {
        return com.lanvivex.preferences.AlarmPreferences.Companion.getInstance(app).getAlarmList().size();
    }
}
