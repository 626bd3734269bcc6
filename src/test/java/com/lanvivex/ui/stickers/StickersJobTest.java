package com.lanvivex.ui.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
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
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Stickers (J47): the stickers page (the screen My United's "view all" starts) shows the server's stickers
 * (stubs/data/stickers.json) in a grid, and tapping one offers the apps that take an image; picking one sends it
 * the sticker image.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StickersJobTest {

    @Test
    public void theGridShowsTheStickersAndOneIsSharedAsAnImage() throws Exception {
        HomeActivity home = LauncherPath.home();
        Activity page = Robolectric.buildActivity(SingleFragmentActivity.class,
                new Intent(home, SingleFragmentActivity.class).putExtra("fragmentType", SingleFragmentActivity.TYPE_STICKERS)).setup().get();
        StartApp.settle(page);

        RecyclerView grid = page.findViewById(R.id.stickers_all_recycler);
        List<CharSequence> shown = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) shown.add(grid.getChildAt(i).findViewById(R.id.imageViewInSticker).getContentDescription());
        assertTrue(shown.toString(), shown.containsAll(List.of("Goal celebration", "Club crest", "Thumbs up")));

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
    }
}
