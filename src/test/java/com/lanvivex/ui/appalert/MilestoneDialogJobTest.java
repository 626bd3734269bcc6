package com.lanvivex.ui.appalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.utilities.DialogOrder;
import com.mu.muclubapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Milestone dialog (J32): a supporter whose synced streak (stubs/data/predsync.json) meets a milestone starts the app
 * from the launcher and the milestone dialog opens over home, with no title bar of its own: its title, words and red
 * button, whose label reads light on it.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class MilestoneDialogJobTest {
    @Before
    public void splashHasRun() throws Exception {
        LauncherPath.splashData();
    }

    @Test
    public void theMilestoneDialogShowsItsTitleWordsAndAReadableButton() throws Exception {
        LauncherPath.signedIn("U-14"); // the server holds a 14-day streak, counted today
        HomeActivity home = LauncherPath.home();
        DailyStreaksAppearanceDialog dialog = null;
        for (int i = 0; i < 4 && dialog == null; i++) dialog = LauncherPath.shown(home, DailyStreaksAppearanceDialog.class);
        assertNotNull("no milestone dialog", dialog);

        View window = dialog.getWindow().getDecorView();
        assertFalse(LauncherPath.seenTexts(window).toString(), LauncherPath.seen(window, dialog.getString(R.string.app_name)));
        assertTrue(LauncherPath.seenTexts(window).toString(),
                DialogOrder.inOrder(window, "Daily streak milestone", "14 days in a row!", "Visit My United"));
        TextView visit = dialog.findViewById(R.id.primary_text);
        assertEquals("Visit My United", visit.getText().toString());
        // the button paints itself red (#C70101): its label must be light
        assertTrue(Integer.toHexString(visit.getCurrentTextColor()), Color.luminance(visit.getCurrentTextColor()) > 0.6f);
    }
}
