package com.lanvivex.ui.appalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.database.AppDatabase;
import com.lanvivex.database.entities.InAppAlertMsgs;
import com.lanvivex.model.appalert.AppAlertDoc;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.MaintenanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.concurrent.Executors;

/**
 * App alerts: a second after home opens, AppAlertMsgWorker loads list/inAppMessages/Android
 * (stubs/data/inappmessages.json) and puts its dismissible alert over the screen. A tap on its first button closes
 * it and keeps its row in in_app_alert_msgs (so it is not shown again). Where its link goes depends on the web view
 * rule DeepLinkUtils matched last in the process and on the home screen it knows, so it is not read here.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppAlertJobTest {
    @Test
    public void theAlertShowsAndItsButtonClosesItAndKeepsItsRow() throws Exception {
        HomeActivity home = LauncherPath.home();
        AppAlertNotificationDialog alert = LauncherPath.shown(home, AppAlertNotificationDialog.class);
        assertNotNull("no alert over home", alert);
        // the alert reads from the top: its title, its text, then its buttons, the first one first
        List<String> shown = LauncherPath.readsDown(alert.getWindow().getDecorView());
        assertEquals(List.of("The new home kit is here", "Shop the new season's home kit before the first match.",
                "Shop now", "See the range", "Not now"), shown);
        StartApp.save(alert, "app-alert");

        assertTrue(LauncherPath.tapText(alert, "Shop now"));
        assertTrue("the alert stayed", alert.isFinishing());
        InAppAlertMsgs row = LauncherPath.waitFor(home, AppAlertJobTest::keptRow, "the alert's row to be kept");
        assertNotNull("the alert's row was not kept", row);
        assertEquals(InAppAlertMsgs.DISMISSIBLE_TYPE, row.getAlertType());
    }

    /** The alert's row in in_app_alert_msgs, or null while there is none. */
    private static InAppAlertMsgs keptRow() {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication())
                    .InAppAlertMsgsDao().findAppAlertMsgbyItemId("inapp-kit-launch")).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A full-screen forced alert opens the full-screen page as AppAlertMsgWorker opens it (the stand-in serves none, as a
     * forced one would cover every other screen): its heading, text and the default button, and no sample word.
     */
    @Test
    public void aFullScreenAlertShowsItsWordsAndNoSampleNote() throws Exception {
        AppAlertDoc doc = new Gson().fromJson("{\"itemid_s\": \"inapp-upgrade\", \"contenttype_t\": \"inappforced\", "
                + "\"heading_t\": \"Time to update\", \"description_t\": \"This version of the app is no longer supported.\", "
                + "\"fullscreen_b\": true}", AppAlertDoc.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintenanceActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(AppAlertNotificationDialog.Companion.getAPP_ALERT_DOC_OBJ(), doc)
                .putExtra(AppAlertNotificationDialog.Companion.getIS_MAINTENANCE(), false);
        MaintenanceActivity page = Robolectric.buildActivity(MaintenanceActivity.class, intent).setup().get();
        LauncherPath.settle(page);
        List<String> seen = LauncherPath.seenTexts(page.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.containsAll(List.of("Time to update", "This version of the app is no longer supported.", "Check status")));
        assertFalse(seen.toString(), seen.contains("Maintenance main note"));
    }
}
