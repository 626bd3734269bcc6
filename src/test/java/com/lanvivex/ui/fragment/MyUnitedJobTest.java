package com.lanvivex.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.webview.MUWebViewActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * My United (J48): the bottom bar's My United tab shows a signed-out user the benefits the server lists
 * (stubs/data/benefits.json), on screen, with the bar on that tab; the site's log-in link takes the user there and starts
 * sign-in.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class MyUnitedJobTest {
    @Test
    public void theTabShowsTheBenefitsAndTheLogInLinkStartsSignIn() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(LauncherPath.tap(home, R.id.myUnitedItem));
        BottomNavigationView bar = home.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.myUnitedItem, bar.getSelectedItemId());
        List<String> shown = LauncherPath.seenTexts(home.findViewById(R.id.tabcontent));
        assertTrue(shown.toString(), shown.containsAll(List.of("Guest", "Predict and win", "Exclusive videos", "View all benefits")));
        // the jersey of a user who picked no name shows no placeholder
        List<String> words = LauncherPath.texts(home.findViewById(R.id.tabcontent));
        assertTrue(words.toString(), !words.contains("Text guest user") && !words.contains("Player name"));
        // the header's settings icon shows its image, where its tooltip points
        ImageView settings = home.findViewById(R.id.tabcontent).findViewById(R.id.img_setting_inflate);
        assertTrue("the settings icon is not seen", LauncherPath.seen(settings) && settings.getDrawable() != null);
        // every benefit the server lists is a row of the list, none filling it
        RecyclerView benefits = home.findViewById(R.id.tabcontent).findViewById(R.id.benefitsRecycler);
        assertEquals(benefits.getAdapter().getItemCount(), benefits.getChildCount());
        assertTrue(words.toString(), words.containsAll(List.of("Predict and win", "Exclusive videos", "Priority tickets")));

        HomeActivity linked = LauncherPath.open(System.getProperty("muappconfig.SERVER") + "en/myunited/login");
        BottomNavigationView linkedBar = linked.findViewById(R.id.bottom_navigation);
        Intent signIn = StartApp.started(MUWebViewActivity.class);
        assertEquals(R.id.myUnitedItem, linkedBar.getSelectedItemId());
        assertNotNull("the log-in link started no sign-in", signIn);
    }
}
