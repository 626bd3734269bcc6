package com.lanvivex.managers.notification.inApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.utilities.InAppUtils;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * In-app messages: a prediction's score banner, as the prediction helpers post it, slides in over the home
 * screen with its title and text; its tap opens the app at its link, which the app opens.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class InAppMessageJobTest {

    @Test
    public void aPredictionBannerShowsItsTextsAndItsTapOpensItsLink() throws Exception {
        Activity home = StartApp.startHome();
        StartApp.started(HomeActivity.class); // what the start asked for so far
        InAppUtils.Companion.getInstance().showPredictionInAppNotification("You scored 12 points",
                "Your line-up prediction has been scored.", "/news/detail/item-2");
        StartApp.settle(home);

        View root = home.getWindow().getDecorView();
        List<String> texts = StartApp.texts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("You scored 12 points", "Your line-up prediction has been scored.")));
        assertTrue(StartApp.tapShown(root, R.id.notificationParent));
        Intent open = StartApp.started(HomeActivity.class);
        assertNotNull(open);
        assertEquals("/news/detail/item-2", ((NotificationModal) open.getParcelableExtra("message")).getCta());
        // home takes the link and opens the article's page (the stand-in's web-view rules name no article page: the browser)
        Activity opened = StartApp.launchActivity(open);
        StartApp.settle(opened);
        String page = LauncherPath.waitFor(opened, StartApp::viewed, "the page the link opens");
        assertNotNull("the tap opened no page", page);
        assertEquals(page, "/news/detail/item-2", Uri.parse(page).getPath()); // one "/" after the host
    }
}
