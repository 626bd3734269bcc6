package com.lanvivex.ui.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Stickers: the site's stickers link takes a signed-in user to the stickers page, which shows the server's stickers
 * (stubs/data/stickers.json) in a grid on screen, and tapping one offers the apps that take an image; picking one sends it
 * the sticker image.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StickersJobTest {

    @Test
    public void theGridShowsTheStickersAndOneIsSharedAsAnImage() throws Exception {
        LauncherPath.splashData(); // a sign-in on an earlier run: that run's start left the config and its season
        LauncherPath.signedIn("stickers-user");
        HomeActivity home = LauncherPath.open(System.getProperty("muappconfig.SERVER") + "en/stickers");
        Activity page = LauncherPath.shown(home, SingleFragmentActivity.class);
        assertNotNull("the stickers link opened no stickers page", page);
        assertEquals(SingleFragmentActivity.TYPE_STICKERS, page.getIntent().getIntExtra("fragmentType", 0));

        RecyclerView grid = page.findViewById(R.id.stickers_all_recycler);
        LauncherPath.waitFor(page, () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0, "the server's stickers");
        List<CharSequence> shown = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View sticker = grid.getChildAt(i).findViewById(R.id.imageViewInSticker);
            if (LauncherPath.seen(sticker)) shown.add(sticker.getContentDescription());
        }
        // every sticker is laid out in a row of its own height, all of them on the first screen
        assertEquals(grid.getAdapter().getItemCount(), grid.getChildCount());
        assertTrue(shown.toString(), shown.containsAll(List.of("Goal celebration", "Club crest", "Thumbs up", "Matchday", "Champions")));

        // a messaging app on the phone takes images
        ResolveInfo messages = new ResolveInfo();
        messages.activityInfo = new ActivityInfo();
        messages.activityInfo.packageName = "org.example.messages";
        messages.activityInfo.name = "org.example.messages.Send";
        messages.activityInfo.applicationInfo = new ApplicationInfo();
        messages.activityInfo.applicationInfo.packageName = "org.example.messages";
        messages.nonLocalizedLabel = "Messages";
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), messages);

        grid.getChildAt(0).findViewById(R.id.imageViewInSticker).performClick();
        StartApp.settle(page);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no share chooser", chooser);
        ListView apps = chooser.findViewById(R.id.dialog_ListView);
        assertEquals(1, apps.getAdapter().getCount());
        apps.performItemClick(apps.getChildAt(0), 0, 0);

        Intent sent = StartApp.nextStart();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("org.example.messages", sent.getPackage());
        assertEquals("image/*", sent.getType());
        assertTrue(((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).toString().endsWith("sticker.png"));

        // the user shares the next sticker and picks the app before its picture has come: the app is not sent
        // the sticker shared before; once the picture has come, the pick sends it
        grid.getChildAt(1).findViewById(R.id.imageViewInSticker).performClick();
        AlertDialog next = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("no second share chooser", next != chooser && next.isShowing());
        ListView nextApps = next.findViewById(R.id.dialog_ListView);
        nextApps.performItemClick(null, 0, 0);
        assertNull("the app was sent the sticker shared before", StartApp.nextStart());
        StartApp.settle(page);
        nextApps.performItemClick(nextApps.getChildAt(0), 0, 0);
        Intent again = StartApp.nextStart();
        assertNotNull("the picked app was not started once the sticker had come", again);
        assertTrue(((Uri) again.getParcelableExtra(Intent.EXTRA_STREAM)).toString().endsWith("sticker.png"));
    }
}
