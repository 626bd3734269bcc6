package com.lanvivex.ui.appalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.database.AppDatabase;
import com.lanvivex.database.entities.InAppAlertMsgs;
import com.lanvivex.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.concurrent.Executors;

/**
 * App alerts (J6): a second after home opens, AppAlertMsgWorker loads list/inAppMessages/Android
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
        List<String> shown = LauncherPath.texts(alert.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("The new home kit is here",
                "Shop the new season's home kit before the first match.", "Shop now", "See the range", "Not now")));

        assertTrue(LauncherPath.tapText(alert, "Shop now"));
        assertTrue("the alert stayed", alert.isFinishing());
        InAppAlertMsgs row = null;
        for (int i = 0; i < 20 && row == null; i++) {
            row = Executors.newSingleThreadExecutor().submit(() -> AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication())
                    .InAppAlertMsgsDao().findAppAlertMsgbyItemId("inapp-kit-launch")).get();
            if (row == null) Thread.sleep(100);
        }
        assertNotNull("the alert's row was not kept", row);
        assertEquals(InAppAlertMsgs.DISMISSIBLE_TYPE, row.getAlertType());
    }
}
