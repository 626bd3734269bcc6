package com.lanvivex.networkinterface.apihandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanvivex.adapters.HomePagerAdapter;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.model.matchlisting.MatchListingResponse;
import com.lanvivex.model.matchlisting.MatchesResultFixtureListResponse;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.fragment.MatchListingMainFragment;
import com.lanvivex.ui.fragment.TableListingMainFragment;
import com.mu.muclubapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Fixtures and results (J27): the listing calls MatchListingPagerFragment makes with its combined filter, and the competition filter. */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class MatchListingJobTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    private static MatchesResultFixtureListResponse.Response load(String tag, String filter, int start, int rows) throws Exception {
        StandIn.Reply reply = new StandIn.Reply();
        ManuApiRequesetHandler.onDownloadingMatchResultFixtures(tag, filter, start, rows, reply);
        MatchListingResponse listing = (MatchListingResponse) reply.await().response;
        return (tag.contains("RESULTS") ? listing.getMatchResultListResponse() : listing.getMatchFixtureListResponse()).getMatchResponse();
    }

    @Test
    public void aCompetitionsMatchesSplitIntoResultsAndFixtures() throws Exception {
        MatchesResultFixtureListResponse.Response results = load("MATCHES_EVENT_LOAD_RESULTS", "sid:2026~cid:8~isMU:true", 0, 30);
        assertEquals(1, results.getNumFound());
        assertEquals("101", results.getMatchesDocObjectList().get(0).getMatchId());

        MatchesResultFixtureListResponse.Response fixtures = load("MATCHES_EVENT_LOAD_FIXTURES", "sid:2026~cid:8~isMU:true", 0, 30);
        assertEquals(1, fixtures.getNumFound());
        assertEquals("102", fixtures.getMatchesDocObjectList().get(0).getMatchId());
    }

    @Test
    public void fixturesComeInDateOrderAndArePaged() throws Exception {
        MatchesResultFixtureListResponse.Response page = load("MATCHES_EVENT_LOAD_FIXTURES_PAGINATION", "sid:2026~isMU:true", 1, 1);
        assertEquals(2, page.getNumFound());
        assertEquals(1, page.getMatchesDocObjectList().size());
        assertEquals("103", page.getMatchesDocObjectList().get(0).getMatchId());
    }

    /**
     * J27: from home, United Now's header icon (seen, with its image) opens the fixtures; their filter lists the
     * competitions of the stand-in's matches; the user taps one and the listing shows just its match (the League Cup's
     * against Town, not the league's against Rovers and City).
     */
    @Test
    public void theFilterListsTheCompetitionsAndTheChosenOneShowsItsMatches() throws Exception {
        HomeActivity home = LauncherPath.home();
        ImageView header = home.findViewById(R.id.frameLayoutParentNowTitle).findViewById(R.id.imgLeft);
        assertTrue(header.getDrawable() != null && LauncherPath.seen(header));
        assertTrue(header.performClick());
        LauncherPath.settle(home);
        View fixtures = ((HomePagerAdapter) home.getmBinding().viewpager.getAdapter()).getItem(0).getView();
        assertTrue(LauncherPath.seenTexts(fixtures).toString(), LauncherPath.seen(fixtures, "Rovers") && LauncherPath.seen(fixtures, "Town"));

        assertTrue(LauncherPath.tap(home, R.id.rl_filter_parent));
        ListView menu = listIn(popup());
        assertEquals(Arrays.asList("All competitions", "Premier League", "League Cup"), LauncherPath.seenTexts(menu));
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (LauncherPath.texts(menu.getChildAt(i)).contains("League Cup")) menu.performItemClick(menu.getChildAt(i), i, menu.getItemIdAtPosition(i));
        }
        LauncherPath.settle(home);
        List<String> shown = LauncherPath.seenTexts(fixtures);
        assertTrue(shown.toString(), shown.contains("Town") && !shown.contains("Rovers") && !shown.contains("City"));
    }

    /**
     * J37: Explore's "Fixtures & Tables" tile opens the fixtures over Explore; the user sees the fixtures' matches and
     * none of the tiles under them.
     */
    @Test
    public void theFixturesTileShowsTheFixturesAndNotTheTilesUnderThem() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(home.findViewById(R.id.imageExplore).performClick());
        LauncherPath.settle(home);
        Fragment explore = home.getSupportFragmentManager().findFragmentById(R.id.navigation_exploremanutd_dest);
        View tiles = explore.getView().findViewById(R.id.browseRecyclerView);
        assertTrue(LauncherPath.tapText(home, "Fixtures & Tables"));

        Fragment fixtures = explore.getChildFragmentManager().findFragmentByTag(MatchListingMainFragment.TAG);
        assertTrue(String.valueOf(fixtures), fixtures instanceof MatchListingMainFragment && fixtures.isVisible());
        assertTrue(LauncherPath.seenTexts(fixtures.getView()).toString(), LauncherPath.seen(fixtures.getView(), "Rovers"));
        for (String tile : Arrays.asList("News", "Videos", "Fixtures & Tables", "Players", "My Tickets")) {
            assertFalse(tile + " shows through the fixtures", LauncherPath.seen(tiles, tile));
        }
    }

    /** J28: the fixtures' menu opens the league table over the fixtures; the user sees the table and no match under it. */
    @Test
    public void theTableCoversTheFixturesUnderIt() throws Exception {
        HomeActivity home = LauncherPath.home();
        home.getmBinding().viewpager.setCurrentItem(0); // a swipe right from United Now shows the fixtures
        LauncherPath.settle(home);
        Fragment fixtures = ((HomePagerAdapter) home.getmBinding().viewpager.getAdapter()).getItem(0);
        List<TextView> matches = shownTexts(fixtures.getView());
        assertTrue(LauncherPath.seen(fixtures.getView(), "Rovers"));

        assertTrue(shadowOf(home).clickMenuItem(R.id.match_menu_table));
        LauncherPath.settle(home);
        Fragment table = fixtures.getChildFragmentManager().findFragmentById(R.id.framelayout);
        assertTrue(String.valueOf(table), table instanceof TableListingMainFragment && table.isVisible());
        List<String> shown = LauncherPath.seenTexts(table.getView().findViewById(R.id.recyclerViewMatchList));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("United", "Town", "City", "Rovers")));
        for (TextView match : matches) {
            assertFalse(match.getText() + " of the fixtures shows through the table", LauncherPath.seen(match));
        }
    }

    /** The text views a user sees under this view. */
    private static List<TextView> shownTexts(View view) {
        List<TextView> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && LauncherPath.seen(view)) out.add((TextView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** The window shown last over the screen (the filter's popup list). */
    @SuppressWarnings("unchecked")
    private static View popup() throws ReflectiveOperationException {
        Class<?> windows = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = windows.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> shown = (List<View>) views.get(windows.getMethod("getInstance").invoke(null));
        return shown.get(shown.size() - 1);
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
