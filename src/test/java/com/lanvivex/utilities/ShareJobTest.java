package com.lanvivex.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.IntStream;

/** Share: a feed card's share button offers the phone's apps and hands the chosen one the card's page link. */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ShareJobTest {

    @Test
    public void aCardsShareGivesTheChosenAppTheItemsLink() throws Exception {
        // the phone has an app that takes shared text
        ResolveInfo messages = new ResolveInfo();
        messages.activityInfo = new ActivityInfo();
        messages.activityInfo.packageName = "org.example.messages";
        messages.activityInfo.name = "org.example.messages.Share";
        messages.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        messages.activityInfo.applicationInfo.packageName = "org.example.messages";
        messages.nonLocalizedLabel = "Messages";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), messages);

        Activity home = StartApp.startHome();
        // the user scrolls the feed to the first card with a share button (cards the app puts first may fill the screen;
        // the live card above the feed shares the live stream's page)
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        LauncherPath.waitFor(home, () -> feed.getAdapter() != null && IntStream.range(0, feed.getAdapter().getItemCount())
                .anyMatch(i -> "article".equals(((NowScreenAdapter) feed.getAdapter()).getItem(i).getContentTypeText())), "the feed's article cards");
        ImageView share = null;
        for (int i = 0; i < 10 && (share = shareButton(feed)) == null; i++) {
            feed.scrollBy(0, feed.getHeight() / 2);
        }
        assertNotNull("no card with a share button", share);
        // the button is seen with its image
        assertTrue(LauncherPath.seen(share) && share.getDrawable() != null);
        share.performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no share sheet", chooser);
        // under the sheet's question the user reads each app's name
        StartApp.settle(home);
        View sheet = chooser.getWindow().getDecorView();
        assertTrue(LauncherPath.seenTexts(sheet).toString(), DialogOrder.inOrder(sheet, "Where do you want to share?", "Messages"));
        ListView apps = chooser.findViewById(R.id.dialog_ListView);
        apps.performItemClick(apps.getChildAt(0), 0, 0);

        Intent shared = StartApp.nextStart();
        assertEquals("org.example.messages", shared.getPackage());
        String link = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.matches("http://127\\.0\\.0\\.1(:\\d+)?/news/detail/item-\\d+"));
    }

    /** The first share button on screen that answers taps, or null. */
    private static ImageView shareButton(View view) {
        if (view.getId() == R.id.imageview_share && view.isShown() && view.hasOnClickListeners() && view.getGlobalVisibleRect(new Rect())) return (ImageView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = shareButton(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
