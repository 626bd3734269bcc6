/*
 * Builds a DeepLink from five start intents and checks hasDeepLink on each. Robolectric supplies
 * working Intent and Uri objects, and the plain Application in the config keeps the app's own
 * application class out of these runs.
 */
package com.lanvivex.managers.deeplink;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.lanvivex.model.push.NotificationModal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The entry decision: which start intents carry a deep link for the splash/home screens to route. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkIntentTest {

    @Test
    public void aViewedSiteLinkOrATappedPushIsADeepLink() {
        assertTrue(new DeepLink(new Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1/en/news"))).hasDeepLink());
        // A tapped push counts as a deep link because of the NotificationModal parcelled under the
        // "message" extra, even though its action is MAIN like a launcher start's.
        assertTrue(new DeepLink(new Intent(Intent.ACTION_MAIN).putExtra("message", new NotificationModal())).hasDeepLink());
    }

    @Test
    public void aLauncherStartOrAViewWithoutALinkIsNot() {
        assertFalse(new DeepLink(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).hasDeepLink());
        // A VIEW action with no data, and a null intent, must both answer false rather than throw.
        assertFalse(new DeepLink(new Intent(Intent.ACTION_VIEW)).hasDeepLink());
        assertFalse(new DeepLink(null).hasDeepLink());
    }
}
