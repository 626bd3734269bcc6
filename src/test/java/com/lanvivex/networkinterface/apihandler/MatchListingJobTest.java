package com.lanvivex.networkinterface.apihandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lanvivex.adapters.HomePagerAdapter;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.StartApp;
import com.lanvivex.model.matches.Grouped;
import com.lanvivex.model.matchlisting.MatchListingResponse;
import com.lanvivex.model.matchlisting.MatchesResultFixtureListResponse;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.fragment.MatchListingMainFragment;
import com.lanvivex.ui.fragment.NowWrapperFragment;
import com.lanvivex.ui.fragment.TableListingMainFragment;
import com.mu.muclubapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Fixtures and results: the listing calls MatchListingPagerFragment makes with its combined filter, the competition and team filters, and the pages opened over it. */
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
     * From home, United Now's header icon (seen, with its image) opens the fixtures; their filter lists the
     * competitions of the stand-in's matches; the user taps one and the listing shows just its match (the League Cup's
     * against Town, not the league's against Rovers and City). The toolbar's team spinner shows the first team's label
     * and lists the teams; the user picks Women: the listing is asked again with the women's filter
     * ("team:Team Level/Women Team", URL-encoded, the form the app's own code names teams in) and the women have no
     * League Cup match; in the Women's League they have their result against Harriers.
     */
    @Test
    public void theFilterListsTheCompetitionsAndTheChosenOneShowsItsMatches() throws Exception {
        HomeActivity home = LauncherPath.home();
        ImageView header = home.findViewById(R.id.frameLayoutParentNowTitle).findViewById(R.id.imgLeft);
        assertTrue(header.getDrawable() != null && LauncherPath.seen(header));
        assertTrue(header.performClick());
        LauncherPath.settle(home);
        View fixtures = ((HomePagerAdapter) home.getmBinding().viewpager.getAdapter()).getItem(0).getView();
        shows(home, fixtures, seen -> seen.contains("Rovers") && seen.contains("Town"), "the fixtures against Rovers and Town");

        assertTrue(LauncherPath.tap(home, R.id.rl_filter_parent));
        ListView menu = listIn(popup());
        assertEquals(Arrays.asList("All competitions", "Premier League", "League Cup", "Women's League"), LauncherPath.seenTexts(menu));
        choose(home, menu, "League Cup");
        shows(home, fixtures, seen -> seen.contains("Town") && !seen.contains("Rovers") && !seen.contains("City"), "the League Cup's match alone");

        Spinner teams = fixtures.findViewById(R.id.teamSpinner);
        LauncherPath.waitFor(home, () -> LauncherPath.seen(teams, "First Team"), "the team spinner's label, First Team");
        assertTrue(teams.performClick());
        LauncherPath.settle(home);
        ListView list = listIn(popup());
        assertEquals(Arrays.asList("First Team", "Women"), LauncherPath.seenTexts(list));
        choose(home, list, "Women");
        assertTrue(LauncherPath.seen(teams, "Women"));
        shows(home, fixtures, seen -> seen.contains("No upcoming fixtures") && !seen.contains("Town"), "the women's League Cup fixtures, none");
        try (InputStream in = new URL(MUAppConfig.INSTANCE.getHOST_NAME() + "standin/requests").openStream()) {
            String asked = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(asked, asked.contains("list/matchfixture/sid:2026~team:Team%20Level%2FWomen%20Team~cid:2~isMU:true/"));
        }
        assertTrue(LauncherPath.tap(home, R.id.rl_filter_parent));
        choose(home, listIn(popup()), "Women's League");
        tapWhenShown(home, fixtures, "Scroll for results");
        shows(home, fixtures, seen -> seen.contains("Harriers") && !seen.contains("Town") && !seen.contains("Rovers") && !seen.contains("City"),
                "the women's result against Harriers alone");
    }

    /**
     * A fixture's "Buy tickets", whose link no web-view rule names, opens the ticket page with its
     * tracking in the browser chooser; the app stayed on its null rule view and crashed.
     */
    @Test
    public void aFixturesBuyTicketsOpensItsTicketPageInTheBrowser() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(home.findViewById(R.id.frameLayoutParentNowTitle).findViewById(R.id.imgLeft).performClick());
        LauncherPath.settle(home);
        View fixtures = ((HomePagerAdapter) home.getmBinding().viewpager.getAdapter()).getItem(0).getView();
        tapWhenShown(home, fixtures, "Buy tickets");
        android.content.Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        String page = String.valueOf(((android.content.Intent) chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getData());
        assertTrue(page, page.contains("/tickets/10") && page.contains("utm_campaign=buy_tickets"));
    }

    /**
     * Explore's "Fixtures & Tables" tile opens the fixtures over Explore; the user sees the fixtures' matches and
     * none of the tiles under them.
     */
    @Test
    public void theFixturesTileShowsTheFixturesAndNotTheTilesUnderThem() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(home.findViewById(R.id.imageExplore).performClick());
        LauncherPath.settle(home);
        Fragment explore = home.getSupportFragmentManager().findFragmentById(R.id.navigation_exploremanutd_dest);
        View tiles = explore.getView().findViewById(R.id.browseRecyclerView);
        tapWhenShown(home, explore.getView(), "Fixtures & Tables");

        Fragment fixtures = explore.getChildFragmentManager().findFragmentByTag(MatchListingMainFragment.TAG);
        assertTrue(String.valueOf(fixtures), fixtures instanceof MatchListingMainFragment && fixtures.isVisible());
        shows(home, fixtures.getView(), seen -> seen.contains("Rovers"), "the fixtures against Rovers");
        for (String tile : Arrays.asList("News", "Videos", "Fixtures & Tables", "Players", "My Tickets")) {
            assertFalse(tile + " shows through the fixtures", LauncherPath.seen(tiles, tile));
        }
    }

    /**
     * From the fixtures, the result's Match Centre opens the match's page over the fixtures; it shows its cards and
     * covers the rows (the result row's edge, drawn dark before, is the page's now), and its back arrow (seen, with its
     * image) returns to the fixtures. The fixtures' menu opens the league table over the fixtures; the user sees the
     * table and no match under it; its toolbar shows First Team, its drop-down lists First Team and Women, choosing Women
     * asks for the table with the women's filter and shows the women's table, and First Team again shows its table.
     */
    @Test
    public void theMatchPageAndTheTableCoverTheFixturesUnderThem() throws Exception {
        HomeActivity home = LauncherPath.home();
        home.getmBinding().viewpager.setCurrentItem(0); // a swipe right from United Now shows the fixtures
        LauncherPath.settle(home);
        Fragment fixtures = ((HomePagerAdapter) home.getmBinding().viewpager.getAdapter()).getItem(0);
        shows(home, fixtures.getView(), seen -> seen.contains("Rovers"), "the fixtures against Rovers");
        List<TextView> matches = shownTexts(fixtures.getView());

        Rect row = new Rect();
        matches.stream().filter(text -> "Rovers".contentEquals(text.getText())).findFirst().get().getGlobalVisibleRect(row);
        int rowEdge = pixel(home, 2, row.centerY());
        tapWhenShown(home, fixtures.getView(), "Match Centre");
        NowWrapperFragment page = (NowWrapperFragment) fixtures.getChildFragmentManager().findFragmentById(R.id.framelayout);
        shows(home, page.getView(), seen -> seen.contains("Poll: who was man of the match?"), "the match page's poll");
        assertNotEquals("the result row shows at the page's edge", rowEdge, pixel(home, 2, row.centerY()));
        ImageView back = page.getNowfragment().getView().findViewById(R.id.imgLeftBack);
        assertTrue(back.getDrawable() != null && LauncherPath.seen(back));
        assertTrue(back.performClick());
        LauncherPath.settle(home);
        shows(home, fixtures.getView(), seen -> seen.contains("Rovers"), "the fixtures against Rovers again");

        assertTrue(shadowOf(home).clickMenuItem(R.id.match_menu_table));
        LauncherPath.settle(home);
        Fragment table = fixtures.getChildFragmentManager().findFragmentById(R.id.framelayout);
        assertTrue(String.valueOf(table), table instanceof TableListingMainFragment && table.isVisible());
        tableShows(home, table, shown -> shown.containsAll(Arrays.asList("United", "Town", "City", "Rovers")), "the first team's table");
        for (TextView match : matches) {
            assertFalse(match.getText() + " of the fixtures shows through the table", LauncherPath.seen(match));
        }
        // the table's points: the "Pts" heading and each team's points show whole, clear of the screen's right edge
        ViewGroup teamRows = table.getView().findViewById(R.id.layoutHomeLiveTableContainer);
        List<TextView> points = new ArrayList<>(List.of(table.getView().findViewById(R.id.liveTablePts)));
        for (int i = 0; i < teamRows.getChildCount(); i++) points.add(teamRows.getChildAt(i).findViewById(R.id.tv_home_live_table_pts));
        assertEquals(5, points.size());
        for (TextView pts : points) {
            Rect shown = new Rect();
            pts.getGlobalVisibleRect(shown);
            assertTrue("\"" + pts.getText() + "\" at " + shown, LauncherPath.seenWhole(pts, pts.getText().toString())
                    && shown.width() == pts.getWidth() && shown.right < home.getWindow().getDecorView().getWidth());
        }

        // the team choice: the table's toolbar names its team; the user picks Women, then First Team again.
        Spinner teams = table.getView().findViewById(R.id.teamSpinner);
        LauncherPath.waitFor(home, () -> LauncherPath.seen(teams, "First Team"), "the table's toolbar to show First Team");
        StartApp.save(home, "table-first-team");
        assertTrue(teams.performClick());
        LauncherPath.settle(home);
        ListView list = listIn(popup());
        assertEquals(Arrays.asList("First Team", "Women"), LauncherPath.seenTexts(list));
        choose(home, list, "Women");
        LauncherPath.waitFor(home, () -> LauncherPath.seen(teams, "Women"), "the table's toolbar to show Women");
        tableShows(home, table, shown -> shown.containsAll(Arrays.asList("United Women", "Harriers"))
                && !shown.contains("United") && !shown.contains("Town") && !shown.contains("City") && !shown.contains("Rovers"), "the women's table");
        try (InputStream in = new URL(MUAppConfig.INSTANCE.getHOST_NAME() + "standin/requests").openStream()) {
            String asked = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(asked, asked.contains("list/table/sid:2026~team:Team%20Level%2FWomen%20Team"));
        }
        StartApp.save(home, "table-women");
        assertTrue(teams.performClick());
        LauncherPath.settle(home);
        choose(home, listIn(popup()), "First Team");
        LauncherPath.waitFor(home, () -> LauncherPath.seen(teams, "First Team"), "the table's toolbar to show First Team again");
        tableShows(home, table, shown -> shown.containsAll(Arrays.asList("United", "Town", "City", "Rovers")) && !shown.contains("Harriers"),
                "the first team's table again");
    }

    /** What the user waits for on the table page: the rows its table shows, as they come (a new team's table replaces them). */
    private static void tableShows(HomeActivity home, Fragment table, java.util.function.Predicate<List<String>> words, String waited)
            throws InterruptedException {
        try {
            LauncherPath.waitFor(home, () -> words.test(rows(table)), waited);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; it shows " + rows(table));
        }
    }

    private static List<String> rows(Fragment table) {
        View rows = table.getView().findViewById(R.id.recyclerViewMatchList);
        return rows == null ? new ArrayList<>() : LauncherPath.seenTexts(rows);
    }

    /** Taps these words once a server's answer has brought them under this view, then settles. */
    private static void tapWhenShown(HomeActivity home, View within, String text) throws InterruptedException {
        LauncherPath.waitFor(home, () -> LauncherPath.texts(within).contains(text), "\"" + text + "\" to tap");
        assertTrue(LauncherPath.seenTexts(within).toString(), LauncherPath.tapText(home, within, text));
    }

    /** The colour the user sees at this point of the screen. */
    private static int pixel(HomeActivity home, int x, int y) {
        View screen = home.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(drawn));
        return drawn.getPixel(x, y);
    }

    /** The text views a user sees under this view. */
    private static List<TextView> shownTexts(View view) {
        List<TextView> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && LauncherPath.seen(view)) out.add((TextView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** A grouped listing handed on in a parcel keeps its month groups and its "_parent" group. */
    @Test
    public void aParcelledGroupedListingKeepsItsGroupsAndParent() {
        Gson gson = new Gson();
        String parent = "{\"matches\":3,\"groups\":[{\"groupValue\":\"SEASON-2024\"}]}";
        Grouped grouped = gson.fromJson("{\"matchmonthdategroup_s\": {\"matches\": 2, \"groups\": [{\"groupValue\": \"May 2024\"}]},"
                + " \"_parent\": " + parent + "}", Grouped.class);

        Parcel parcel = Parcel.obtain();
        grouped.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Grouped received = Grouped.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(parent, gson.toJson(received.mParent));
        assertEquals("May 2024", received.matchDate.getGroups().get(0).groupValue);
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

    /** What the user waits for in the listing: the words it shows, as they come (later on a loaded machine). */
    private static void shows(HomeActivity home, View listing, java.util.function.Predicate<List<String>> words, String waited)
            throws InterruptedException {
        try {
            LauncherPath.waitFor(home, () -> words.test(LauncherPath.seenTexts(listing)), waited);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; it shows " + LauncherPath.seenTexts(listing));
        }
    }

    /** Taps the item showing this text in a popup's list, then settles. */
    private static void choose(HomeActivity home, ListView list, String text) throws InterruptedException {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (LauncherPath.texts(list.getChildAt(i)).contains(text)) list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
        }
        LauncherPath.settle(home);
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
