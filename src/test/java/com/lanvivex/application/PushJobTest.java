package com.lanvivex.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import com.lanvivex.managers.notification.ManUnitedAutopilot;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.urbanairship.push.NotificationProxyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Push. The start takes off the manifest's autopilot; a push that arrives while the app is in the background
 * makes the app's notification, and its tap opens the page its link names.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PushJobTest {
    @Test
    public void pushInTheBackgroundMakesTheNotificationAndItsTapOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Preferences.getInstance(app).saveToPrefs("first_time", false);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StartApp.settle(splash);
        // the autopilot is ready: the channel carries the app's language tag
        LauncherPath.within(splash, () -> ManUnitedAutopilot.airShip != null && ManUnitedAutopilot.airShip.getChannel().getTags().contains("LANG_en"));
        assertNotNull(ManUnitedAutopilot.airShip);
        assertTrue(ManUnitedAutopilot.airShip.getChannel().getTags().contains("LANG_en"));

        // the user leaves the app; a push arrives as FCM delivers it (Google Play services holds the SEND permission)
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND");
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("com.urbanairship.push.ALERT", "Carter has signed until 2030.")
                .putExtra("extTitle", "New contract")
                .putExtra("cta", "/news/detail/item-2"));
        StartApp.settle(splash);
        LauncherPath.within(splash, () -> !shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("mupush", notification.getChannelId());
        assertEquals("New contract", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Carter has signed until 2030.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // the tap opens the app, which opens the article's page: in its web view or, where the server's web-view
        // rules name no page (the stand-in's name none), in the browser
        notification.contentIntent.send();
        Intent page = follow(app, StartApp.nextStart(),
                NotificationProxyActivity.class, SplashScreenActivity.class, HomeActivity.class);
        Intent view = page.hasExtra(Intent.EXTRA_INTENT) ? page.getParcelableExtra(Intent.EXTRA_INTENT) : page;
        String url = view.getData() != null ? view.getDataString() : view.getStringExtra("extra_url");
        assertNotNull("the tap opened " + page, url);
        assertEquals(url, "/news/detail/item-2", Uri.parse(url).getPath()); // one "/" after the host
    }

    /**
     * Starts each activity of the way in as Android would, and returns the first start that leaves it, each waited for as
     * the user waits (a screen may start the next once a server's answer came).
     */
    @SuppressWarnings("unchecked")
    private static Intent follow(Application app, Intent next, Class<?>... way) throws Exception {
        Activity activity = null;
        while (next != null && next.getComponent() != null && (consent(next) || Arrays.asList(way).contains(Class.forName(next.getComponent().getClassName())))) {
            if (!consent(next)) { // the cookie consent sheet the app may put over the screen: the user closes it
                activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
                StartApp.settle(activity);
            }
            next = activity == null ? StartApp.nextStart() : LauncherPath.within(activity, StartApp::nextStart);
        }
        assertNotNull(next);
        return next;
    }

    private static boolean consent(Intent start) {
        return start.getComponent().getClassName().equals("com.lanvivex.model.cookieConsent.AppConsentCookieDialog");
    }
}
