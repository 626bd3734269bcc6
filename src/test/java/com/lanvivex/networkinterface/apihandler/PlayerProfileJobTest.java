package com.lanvivex.networkinterface.apihandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.adapters.viewholder.TemplateStatSaves;
import com.lanvivex.application.RoutesJobTest;
import com.lanvivex.model.playerprofile.PlayerLiveStatModel;
import com.lanvivex.model.playerprofile.SeasonStatDoc;
import com.lanvivex.networkinterface.repository.PlayerProfileRepository;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.fragment.TeamGridMainFragment;
import com.lanvivex.ui.playerprofile.PlayerProfileActivity;
import com.mu.muclubapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.HttpException;

/**
 * Player profile: from Explore's squad a player's card opens their profile, whose red header the user reads and
 * whose collapsed bar names the player; through PlayerProfileRepository, the live stats of a player, and a player the
 * server doesn't know.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PlayerProfileJobTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void aPlayersHeaderReadsOnItsRedAndTheCollapsedBarNamesThePlayer() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(home.findViewById(R.id.imageExplore).performClick());
        LauncherPath.waitFor(home, () -> LauncherPath.seen(home.findViewById(R.id.browseRecyclerView), "Players"), "Explore's Players");
        assertTrue(LauncherPath.tapText(home, home.findViewById(R.id.browseRecyclerView), "Players"));
        Fragment squad = home.getSupportFragmentManager().findFragmentById(R.id.navigation_exploremanutd_dest)
                .getChildFragmentManager().findFragmentByTag(TeamGridMainFragment.TAG);
        RecyclerView list = squad.getView().findViewById(R.id.fragment_team_grid_pager_view_2);
        LauncherPath.waitFor(home, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2, "the squad");
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(2, 0); // the midfielders
        LauncherPath.waitFor(home, () -> LauncherPath.seen(list, "Ben\nCarter"), "Ben Carter's card");
        assertTrue(LauncherPath.tapText(home, "Ben\nCarter"));
        Activity profile = LauncherPath.next(home);
        assertTrue(String.valueOf(profile), profile instanceof PlayerProfileActivity);

        // the header's shirt number, name, figures and "See stats", read on the header's red
        View header = profile.findViewById(R.id.homeAppBarLayout);
        LauncherPath.waitFor(profile, () -> shownText(header, "Appearances") != null && shownText(header, "26") != null, "the profile's figures, " + LauncherPath.seenTexts(header));
        for (String text : new String[]{"8", "Ben\nCarter", "26", "Appearances", "International caps", "Wins", "See stats"}) {
            assertReads(profile, header, text);
        }
        // and its share, seen with its image
        ImageView share = profile.findViewById(R.id.imgShare);
        assertTrue(LauncherPath.seen(share) && share.getDrawable() != null);

        // the user flicks the header up until it is the bar: the bar names the player, not the app
        for (int i = 0; i < 4; i++) RoutesJobTest.dragUp(profile, 600);
        assertReads(profile, profile.findViewById(R.id.homeToolBar), "Ben Carter");
        assertFalse(LauncherPath.seen(header, profile.getString(R.string.app_name)));
    }

    /**
     * Ben Carter's last-match stats hold a group the app names but has no row for ("possession"); the
     * user opens his profile from the squad and follows "See stats" (flicks the header up, taps the Stats tab): the
     * stats page stays up and shows his season's General group, Appearances 40.
     */
    @Test
    public void aStatGroupWithNoRowLeavesTheStatsPageUp() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(home.findViewById(R.id.imageExplore).performClick());
        LauncherPath.waitFor(home, () -> LauncherPath.seen(home.findViewById(R.id.browseRecyclerView), "Players"), "Explore's Players");
        assertTrue(LauncherPath.tapText(home, home.findViewById(R.id.browseRecyclerView), "Players"));
        Fragment squad = home.getSupportFragmentManager().findFragmentById(R.id.navigation_exploremanutd_dest)
                .getChildFragmentManager().findFragmentByTag(TeamGridMainFragment.TAG);
        RecyclerView list = squad.getView().findViewById(R.id.fragment_team_grid_pager_view_2);
        LauncherPath.waitFor(home, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2, "the squad");
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(2, 0); // the midfielders
        LauncherPath.waitFor(home, () -> LauncherPath.seen(list, "Ben\nCarter"), "Ben Carter's card");
        assertTrue(LauncherPath.tapText(home, "Ben\nCarter"));
        Activity profile = LauncherPath.next(home);
        assertTrue(String.valueOf(profile), profile instanceof PlayerProfileActivity);
        View header = profile.findViewById(R.id.homeAppBarLayout);
        LauncherPath.waitFor(profile, () -> LauncherPath.seen(header, "See stats"), "See stats, " + LauncherPath.seenTexts(header));

        RoutesJobTest.dragUp(profile, 250);
        TabLayout tabs = profile.findViewById(R.id.tab_layout_3);
        LauncherPath.waitFor(profile, () -> LauncherPath.seen(tabs, "Stats"), "the Stats tab");
        assertEquals("Stats", tabs.getTabAt(1).getText().toString());
        assertTrue(tabs.getTabAt(1).view.performClick());
        LauncherPath.settle(profile);
        RecyclerView stats = profile.findViewById(R.id.layout_nested_scroll_view);
        List<String> general = Arrays.asList("Season stats", "General", "Appearances", "40");
        LauncherPath.waitFor(profile, () -> LauncherPath.texts(stats).containsAll(general), "the General group");
        RoutesJobTest.dragUp(profile, 500);
        assertFalse(profile.isFinishing());
        List<String> seen = LauncherPath.seenTexts(stats);
        assertTrue(seen.toString(), seen.containsAll(general));
    }

    /** This text is shown under this view, in a colour that reads on what is drawn behind it. */
    private static void assertReads(Activity activity, View under, String text) {
        TextView shown = shownText(under, text);
        assertTrue(text + " is not shown: " + LauncherPath.seenTexts(under), shown != null);
        Rect rect = new Rect();
        shown.getGlobalVisibleRect(rect);
        int behind = drawn(activity).getPixel(rect.left, rect.top) | 0xFF000000;
        assertTrue(text + " can't be read on " + Integer.toHexString(behind),
                ColorUtils.calculateContrast(shown.getCurrentTextColor() | 0xFF000000, behind) >= 4.5);
    }

    @Test
    public void liveStatsAreThoseOfTheAskedPlayer() {
        PlayerLiveStatModel stats = PlayerProfileRepository.getInstance()
                .getPlayerLiveStats("player:ben-carter", "playerLiveStats").blockingFirst();
        assertEquals("Ben Carter", stats.getPlayerName());
        assertEquals("101", stats.getMatchID());
    }

    /** Leo Martin's live passing stats give the total passes first: each fills its slot of the passing card. */
    @Test
    public void liveStatsWithTotalPassesFirstFillThePassingCard() {
        PlayerLiveStatModel stats = PlayerProfileRepository.getInstance()
                .getPlayerLiveStats("player:leo-martin", "playerLiveStats").blockingFirst();
        List<String> shown = new ArrayList<>();
        for (SeasonStatDoc slot : TemplateStatSaves.prepareLivePassingData(stats.getPlayerLiveStat().get(0))) shown.add(slot.getmStatsValue());
        assertEquals(Arrays.asList("45", "36", "9", "12", "4"), shown);
    }

    @Test
    public void anUnknownPlayerIsNotFound() {
        try {
            PlayerProfileRepository.getInstance().getPlayerLiveStats("player:nobody", "playerLiveStats").blockingFirst();
            throw new AssertionError("expected an HTTP error");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    /** The shown text view under this view with this text, or null. */
    private static TextView shownText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && LauncherPath.seen(view)) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The screen as drawn. */
    private static Bitmap drawn(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }
}
