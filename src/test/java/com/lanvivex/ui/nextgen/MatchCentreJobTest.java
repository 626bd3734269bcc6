package com.lanvivex.ui.nextgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.MatchCenterActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.nextgen.chooseplayer.ChoosePlayerActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * A match centre link opened on the phone takes the launcher to the match centre of that match (the id after
 * the link's last part, stubs/data/matches.json); its line-up tab shows the starters (stubs/data/lineups.json), its stats tab shows the match's score, venue, referee, momentum and team
 * stats from the stand-in (stubs/data/matchstats.json), its influencers tab the players' influence scores (its influencers),
 * the stats and the influence scores as the user sees them on screen, each name whole inside its ring.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class MatchCentreJobTest {
    @Test
    public void aMatchLinkOpensTheMatchCentreWithTheMatchsStats() throws Exception {
        String site = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME();
        Activity centre = LauncherPath.next(LauncherPath.open(site + "en/matches/matchcenter/lineup/101"));
        assertTrue(String.valueOf(centre), centre instanceof MatchCenterActivity);
        assertEquals("101", ((MatchCenterActivity) centre).getMatchId());
        for (int id : new int[] {R.id.imageBackArrow, R.id.imgRefresh}) { // the header's back and refresh show their images
            ImageView icon = centre.findViewById(id);
            assertTrue(icon.getResources().getResourceEntryName(id), LauncherPath.seen(icon) && icon.getDrawable() != null);
        }

        ViewPager tabs = centre.findViewById(R.id.nextGenViewPager);
        // its line-up tab lays the starters out by their formation places (assets/lineup_formation.json): the home side
        // on the pitch's upper half, one row a line, on screen; the away side on the lower half, below the fold
        LauncherPath.waitFor(centre, () -> LauncherPath.seenTexts(tabs).containsAll(List.of("Sam Okafor", "Tom Reyes", "Ben Carter", "Leo Martin")),
                "the line-up's starters");
        List<String> lineup = LauncherPath.seenTexts(tabs);
        assertTrue(lineup.toString(), lineup.containsAll(List.of("Sam Okafor", "Tom Reyes", "Ben Carter", "Leo Martin")));
        assertTrue(LauncherPath.texts(tabs).contains("Ravi Shah"));
        tabs.setCurrentItem(1); // the user swipes to the match stats
        // the stats' answer, and its team stats list laid out a few frames later under load
        LauncherPath.waitFor(centre, () -> LauncherPath.seenTexts(tabs).contains("Home Park") && shotsRow(LauncherPath.seenTexts(tabs)), "the match stats");
        List<String> stats = LauncherPath.seenTexts(tabs); // what the user sees of the stats page
        assertTrue(stats.toString(), stats.contains("Home Park") && stats.contains("54%") && stats.contains("46%"));
        int referee = stats.indexOf("Dan Whitford");
        assertTrue(stats.toString(), referee > 0 && "Referee".equals(stats.get(referee - 1))); // the heading, then the name
        int possession = stats.indexOf("Possession");
        assertTrue(stats.toString(), possession > 0 && "58%".equals(stats.get(possession - 1)) && "42%".equals(stats.get(possession + 1)));
        assertTrue(stats.toString(), shotsRow(stats));
        assertTrue(stats.toString(), stats.contains("+6%") && stats.contains("-6%")); // the momentum bar's changes

        tabs.setCurrentItem(2); // and on to the influencers
        LauncherPath.waitFor(centre, () -> LauncherPath.seenTexts(tabs).containsAll(List.of("Ben Carter", "84%")), "the influencers' scores");
        List<String> influencers = LauncherPath.seenTexts(tabs);
        assertTrue(influencers.toString(), influencers.contains("Ben Carter") && influencers.contains("84%"));
        // each name reads whole inside its ring, and no two rings overlap
        ViewGroup circles = centre.findViewById(R.id.influencer_circle_layout);
        for (int i = 0; i < circles.getChildCount(); i++) {
            View ring = circles.getChildAt(i).findViewById(R.id.icv_influencer_player_circle);
            TextView name = circles.getChildAt(i).findViewById(R.id.tv_influencer_player_name);
            assertTrue(name.getText() + " is not whole in its ring", !name.isShown()
                    || (LauncherPath.seenWhole(name, name.getText().toString()) && inside(name, ring)));
            for (int j = 0; j < i; j++) {
                View other = circles.getChildAt(j).findViewById(R.id.icv_influencer_player_circle);
                assertTrue(name.getText() + " overlaps another ring", Math.hypot(centreX(ring) - centreX(other), centreY(ring) - centreY(other))
                        >= (ring.getWidth() + other.getWidth()) / 2.0);
            }
        }
    }

    /** A player's ring on the influencers tab opens his histogram, whose change player opens the player chooser. */
    @Test
    public void aPlayersHistogramChangesPlayerThroughTheChooser() throws Exception {
        Activity centre = LauncherPath.next(LauncherPath.open(MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + "en/matches/matchcenter/lineup/101"));
        ViewPager tabs = centre.findViewById(R.id.nextGenViewPager);
        tabs.setCurrentItem(2);
        LauncherPath.waitFor(centre, () -> LauncherPath.seenTexts(tabs).containsAll(List.of("Ben Carter", "84%")), "the influencers' scores");
        assertTrue(LauncherPath.tapText(centre, tabs, "Ben Carter"));
        Activity histogram = LauncherPath.next(centre);
        assertTrue(String.valueOf(histogram), histogram instanceof HistogramActivity);
        assertTrue(LauncherPath.tap(histogram, R.id.changePlayerLeft));
        Activity chooser = LauncherPath.next(histogram);
        assertTrue(String.valueOf(chooser), chooser instanceof ChoosePlayerActivity);
    }

    /** Whether the view's corners lie inside the ring (drawn inset by its stroke: within four fifths of its radius). */
    private static boolean inside(View view, View ring) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        for (int x : new int[] {at[0], at[0] + view.getWidth()}) {
            for (int y : new int[] {at[1], at[1] + view.getHeight()}) {
                if (Math.hypot(x - centreX(ring), y - centreY(ring)) > 0.8 * ring.getWidth() / 2) return false;
            }
        }
        return true;
    }

    private static float centreX(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0] + view.getWidth() / 2f;
    }

    private static float centreY(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1] + view.getHeight() / 2f;
    }

    /** A match's predictions link opens its match centre on the Predictions tab, with the match's prediction cards and its tabs' labels whole. */
    @Test
    public void aPredictionsLinkOpensThePredictionsTabWithItsCards() throws Exception {
        String site = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME();
        Activity centre = LauncherPath.next(LauncherPath.open(site + "en/matches/matchcenter/predictions/102"));
        assertTrue(String.valueOf(centre), centre instanceof MatchCenterActivity);
        ViewPager tabs = centre.findViewById(R.id.nextGenViewPager);
        LauncherPath.waitFor(centre, () -> LauncherPath.seenTexts(tabs).contains("Predict the line-up"), "the prediction cards");
        List<String> seen = LauncherPath.seenTexts(tabs);
        assertTrue(seen.toString(), seen.containsAll(List.of("City v United", "Predict the line-up", "First goalscorer", "Correct score", "Man of the match")));
        assertTrue(seen.toString(), !seen.contains("Sam Okafor"));
        // each of its four tabs' labels reads whole, on one line
        TabLayout bar = centre.findViewById(R.id.nextgenTablayout);
        assertEquals(4, bar.getTabCount());
        for (int i = 0; i < bar.getTabCount(); i++) {
            TabLayout.TabView tab = bar.getTabAt(i).view;
            String label = String.valueOf(bar.getTabAt(i).getText());
            assertTrue(label, LauncherPath.seenWhole(tab, label));
            for (int c = 0; c < tab.getChildCount(); c++) {
                if (tab.getChildAt(c) instanceof TextView && tab.getChildAt(c).isShown()) assertEquals(label, 1, ((TextView) tab.getChildAt(c)).getLineCount());
            }
        }
    }

    /** A match's link with an id the server does not know, on a phone that has lost its connection: the match's page shows the error page whole and alone. */
    @Test
    public void anUnknownMatchOfflineShowsTheErrorPageWhole() throws Exception {
        String site = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME();
        HomeActivity home = LauncherPath.open(site + "en/matches/matchcenter/999999");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity centre = LauncherPath.next(home);
        assertTrue(String.valueOf(centre), centre instanceof MatchCenterActivity);
        View error = centre.findViewById(R.id.rlErrorParent);
        for (String text : new String[] {"Oops!", "Something went wrong. Please try again.", "Retry"}) { // on readable lines, not one word a line
            assertTrue(text + " " + LauncherPath.seenTexts(error), LauncherPath.seenWhole(error, text));
        }
        for (int id : new int[] {R.id.imageBackArrowErrorpage, R.id.imageView4}) {
            ImageView image = error.findViewById(id);
            assertTrue(image.getResources().getResourceEntryName(id), LauncherPath.seen(image) && image.getDrawable() != null);
        }
        // the error page stands alone: the match-day header's back arrow and filter icon under it are not seen
        for (int id : new int[] {R.id.imgLeftBack, R.id.ivExploreIcon}) {
            View under = centre.findViewById(id);
            assertTrue(centre.getResources().getResourceEntryName(id), under != null && !LauncherPath.seen(under));
        }
    }

    /** The influencer push's link (a spotlight's influencer link) opens the match centre on its influencers, with their scores. */
    @Test
    public void anInfluencerLinkOpensTheInfluencersWithTheirScores() throws Exception {
        influencersOfTheLinkSeen();
    }

    /**
     * The same link after the supporter looked at another match's centre (its pages loaded that match's influencers):
     * the centre shows its own match's influencers.
     */
    @Test
    public void anInfluencerLinkAfterAnotherMatchsCentreShowsItsOwnScores() throws Exception {
        Activity other = LauncherPath.next(LauncherPath.open(MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + "en/matches/matchcenter/predictions/102"));
        ViewPager otherTabs = other.findViewById(R.id.nextGenViewPager);
        LauncherPath.waitFor(other, () -> LauncherPath.seenTexts(otherTabs).contains("Predict the line-up"), "the other match's centre");
        other.finish();
        influencersOfTheLinkSeen();
    }

    private static void influencersOfTheLinkSeen() throws Exception {
        String site = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME();
        // the push comes to a supporter who has used the app: it keeps the state of United Now's spotlight, so a link
        // that comes before this start's spotlight answer waits for it (an app never used routes the link on what it
        // has then, and without the spotlight's match that is United Now)
        HomeActivity before = LauncherPath.home();
        for (long end = System.currentTimeMillis() + 60_000; "regular".equals(Preferences.getInstance(before).getFromPrefs("united_now_state", "regular"))
                && System.currentTimeMillis() < end; ) {
            LauncherPath.settle(before);
        }
        HomeActivity home = LauncherPath.open(site + "en/spotlight/101/influencer");
        // the spotlight link is routed once the app has the spotlight's answer: a slow answer starts the centre later
        Activity centre = LauncherPath.next(home);
        for (long end = System.currentTimeMillis() + 60_000; centre == null && System.currentTimeMillis() < end; ) {
            LauncherPath.settle(home);
            centre = LauncherPath.next(home);
        }
        assertTrue(String.valueOf(centre), centre instanceof MatchCenterActivity);
        ViewPager tabs = centre.findViewById(R.id.nextGenViewPager);
        Activity influencers = centre;
        LauncherPath.waitFor(influencers, () -> LauncherPath.seenTexts(tabs).contains("84%"), "the influencers' scores");
        List<String> seen = LauncherPath.seenTexts(tabs);
        assertTrue(seen.toString(), seen.contains("Ben Carter") && seen.contains("84%"));
    }

    private static boolean shotsRow(List<String> stats) {
        int shots = stats.indexOf("Shots");
        return shots > 0 && shots + 1 < stats.size() && "14".equals(stats.get(shots - 1)) && "8".equals(stats.get(shots + 1));
    }
}
