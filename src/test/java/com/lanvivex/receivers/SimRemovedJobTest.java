package com.lanvivex.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.utilities.DialogOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/**
 * SIM removed: while the app is open, the phone says its SIM is gone; the app shows, on its own panel, the
 * dialog that its data is deleted and it closes, which the user can't dismiss.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SimRemovedJobTest {
    @Test
    public void aRemovedSimShowsTheClosingDialog() throws Exception {
        HomeActivity home = LauncherPath.home();
        home.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("ss", "ABSENT"));
        LauncherPath.settle(home);

        DialogFragment closing = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("UPDATE");
        assertNotNull("no dialog", closing);
        assertFalse(closing.isCancelable());
        View window = closing.getDialog().getWindow().getDecorView();
        assertTrue(LauncherPath.seenTexts(window).toString(), DialogOrder.inOrder(window, "Your app data has been deleted", "The SIM card was changed, so the app will now close.", "Ok"));
        // one Ok: no second button under its label that opens the store page instead of closing the app
        assertEquals(StartApp.texts(window).toString(), 1, Collections.frequency(StartApp.texts(window), "Ok"));
    }
}
