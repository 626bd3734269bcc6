package com.lanvivex.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvivex.adapters.viewholder.TeamGridScreenAdapter;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.constants.Constant;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.mu.muclubapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A signed-in supporter opens the favourite-player picker from My United's profile card; it shows the squad
 * (list/playergrid: stubs/data/playergrid.json) and a tap on a player posts the choice (setuserprofile), which the
 * server keeps for the supporter; back on My United, the account lookup (idm/userinfo) answers it and the favourite
 * player card shows the player (list/playerprofile).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class FavouritePlayerJobTest {
    private static final String UID = "U-FAV-43";

    @Test
    public void thePickerShowsThePlayersAndPostsTheChosenOne() throws Exception {
        LauncherPath.signedIn(UID);
        // a session of the older account service (not an IDM sign-in): My United asks the account lookup for the profile
        Preferences.getInstance(RuntimeEnvironment.getApplication()).remove("from");
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveToPrefs(Constant.AFTER_LOGIN_SESSION, false);
        HomeActivity home = LauncherPath.home();
        assertTrue(LauncherPath.tap(home, R.id.myUnitedItem));
        toProfilePage(home);
        // the profile card's button for a supporter who has not picked a player yet
        String pick = home.getString(R.string.pick_your_player);
        boolean tapped = false;
        for (long end = System.currentTimeMillis() + 60_000; !tapped && System.currentTimeMillis() < end; ) {
            LauncherPath.settle(home);
            tapped = LauncherPath.tapText(home, pick);
        }
        assertTrue("no " + pick + " button on My United", tapped);
        Activity picker = LauncherPath.next(home);
        assertTrue(String.valueOf(picker), picker instanceof SingleFragmentActivity);

        // the squad by position, on screen as the user scrolls category by category; Ben Carter is among the midfielders
        RecyclerView categories = null;
        for (long end = System.currentTimeMillis() + 60_000; categories == null && System.currentTimeMillis() < end; ) {
            LauncherPath.settle(picker);
            categories = categories(picker.getWindow().getDecorView());
        }
        assertNotNull("the picker shows no players", categories);
        List<String> texts = new ArrayList<>(LauncherPath.texts(picker.getWindow().getDecorView()));
        List<String> seen = new ArrayList<>(LauncherPath.seenTexts(picker.getWindow().getDecorView()));
        for (int i = 0; i < categories.getAdapter().getItemCount(); i++) {
            ((LinearLayoutManager) categories.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            LauncherPath.settle(picker);
            texts.addAll(LauncherPath.texts(categories));
            seen.addAll(LauncherPath.seenTexts(categories));
        }
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("CHOOSE PLAYER", "Goalkeepers", "Sam Okafor", "Midfielders",
                "Ben Carter", "Forwards", "Leo Martin")));
        // the category cards and player rows show none of their unbound views' placeholder words, nor the pages' unreached copies
        assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.matches("Textview team category|Tv item2?|Tv hth player|Remind me|Retry|Squad")));

        // the user picks Ben Carter with the tick on his row
        View chosen = null;
        for (int i = 0; chosen == null && i < categories.getAdapter().getItemCount(); i++) {
            categories.scrollToPosition(i);
            LauncherPath.settle(picker);
            chosen = tick(categories, "Ben Carter");
        }
        assertNotNull("no row for Ben Carter", chosen);
        // his tick and the picker's close show their images
        chosen.requestRectangleOnScreen(new Rect(0, 0, chosen.getWidth(), chosen.getHeight()), true);
        LauncherPath.settle(picker);
        assertTrue("the tick is not seen", LauncherPath.seen(chosen) && ((ImageView) chosen).getDrawable() != null);
        ImageView close = picker.findViewById(R.id.imageinboxclose);
        assertTrue("the close is not seen", LauncherPath.seen(close) && close.getDrawable() != null);
        assertTrue(chosen.performClick());
        for (long end = System.currentTimeMillis() + 60_000; !picker.isFinishing() && System.currentTimeMillis() < end; ) {
            LauncherPath.settle(picker);
        }
        assertTrue("the picker did not close on the server's answer", picker.isFinishing());
        assertEquals("player:ben-carter", storedProfile().getAsJsonObject("data").get("favoritePlayerID").getAsString());

        // the user is back on My United (home, paused under the picker, resumes): its favourite player card shows Ben Carter
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performResume", ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        TextView first = home.findViewById(R.id.player_first_name), last = home.findViewById(R.id.player_last_name);
        for (long end = System.currentTimeMillis() + 60_000; !"Carter".contentEquals(last.getText()) && System.currentTimeMillis() < end; ) {
            LauncherPath.settle(home);
        }
        assertEquals("Ben Carter", first.getText() + " " + last.getText());
        // the user scrolls down to the card on the profile page: the player's name is on screen
        toProfilePage(home);
        last.requestRectangleOnScreen(new Rect(0, 0, last.getWidth(), last.getHeight()), true);
        LauncherPath.settle(home);
        assertTrue(LauncherPath.seen(first) && LauncherPath.seen(last));
        // and further down, the date of birth the account lookup gives
        TextView born = home.findViewById(R.id.player_dob_txt);
        born.requestRectangleOnScreen(new Rect(0, 0, born.getWidth(), born.getHeight()), true);
        LauncherPath.settle(home);
        assertTrue(born.getText().toString(), LauncherPath.seen(born) && "5 Sep 1990".contentEquals(born.getText()));
    }

    /** The user swipes My United on to its profile page, its last page (the rewards list comes first when Braze turns it on). */
    private static void toProfilePage(HomeActivity home) throws InterruptedException {
        ViewParent pager = home.findViewById(R.id.fl_for_my_united_fragment).getParent();
        while (!(pager instanceof ViewPager)) pager = pager.getParent();
        ((ViewPager) pager).setCurrentItem(((ViewPager) pager).getAdapter().getCount() - 1);
        LauncherPath.settle(home);
    }

    /** What the app's server holds for the supporter's profile: its setuserprofile answer carries it. */
    private static JsonObject storedProfile() throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(MUAppConfig.INSTANCE.getHOST_NAME() + "setuserprofile").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("{\"UID\": \"" + UID + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = post.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The tick button (ivSelect) of the shown player row whose name is this, or null. */
    private static View tick(View view, String name) {
        View label = view.findViewById(R.id.tvItem2);
        if (label != null && label.getParent() == view && view.isShown() && name.contentEquals(((TextView) label).getText())) {
            return view.findViewById(R.id.ivSelect);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tick(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The picker's list of squad categories (TeamGridScreenAdapter), once it has them; else null. */
    private static RecyclerView categories(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() instanceof TeamGridScreenAdapter
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = categories(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Before
    public void splashHasRun() throws Exception {
        LauncherPath.splashData();
    }
}
