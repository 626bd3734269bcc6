package com.lanvivex.ui.appalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.application.StartApp;
import com.lanvivex.database.AppDatabase;
import com.lanvivex.database.entities.InAppAlertMsgs;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.utilities.DeepLinkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * App alerts (J6): a second after home opens, AppAlertMsgWorker loads list/inAppMessages/Android
 * (stubs/data/inappmessages.json) and puts its dismissible alert over the screen. A tap on its first button closes
 * it, keeps its row in in_app_alert_msgs (so it is not shown again) and opens its link, a site page the config's
 * web view rules open in the app's web view.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppAlertJobTest {
    @Test
    public void theAlertShowsAndItsButtonClosesItKeepsItsRowAndOpensItsLink() throws Exception {
        // a new process: the app has not yet asked for its alerts, and its link router knows no home screen yet
        ManUApplication.isInAPPMessageServiceCalled = false;
        ManUApplication.isCookieServiceCalled = false;
        DeepLinkUtils.mHomeActivity = null;
        HomeActivity home = LauncherPath.home();
        AppAlertNotificationDialog alert = LauncherPath.shown(home, AppAlertNotificationDialog.class);
        assertNotNull("no alert over home", alert);
        List<String> shown = LauncherPath.texts(alert.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("The new home kit is here",
                "Shop the new season's home kit before the first match.", "Read more", "See the range", "Not now")));

        assertTrue(LauncherPath.tapText(alert, "Read more"));
        assertTrue("the alert stayed", alert.isFinishing());
        // the link goes the app's own way: to the web view, or home again with the link to open (DeepLinkUtils picks
        // by the home screen it knows, which home's own deep-link check sets a moment after it starts)
        String link = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + "en/faq/home-kit";
        List<String> opened = new ArrayList<>();
        for (Intent next; (next = StartApp.nextStart()) != null; ) {
            opened.add(next.getComponent() == null ? next.getAction() : next.getComponent().getClassName() + " "
                    + next.getStringExtra("extra_url") + " " + next.getStringExtra("deeplink_url"));
        }
        assertTrue(opened.toString(), opened.contains("com.lanvivex.ui.webview.MUWebViewActivity " + link + "?request=muapp null")
                || opened.contains("com.lanvivex.ui.activity.HomeActivity null " + link));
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
