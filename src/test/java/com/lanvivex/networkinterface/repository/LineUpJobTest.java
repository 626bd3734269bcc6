package com.lanvivex.networkinterface.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.model.lineup.LineupAPIResponse;
import com.lanvivex.model.lineup.MatchData;
import com.lanvivex.networkinterface.apihandler.StandIn;
import com.mu.muclubapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Line-ups: the match centre's line-up tab lists the starters under the pitch, home and away side by side a row;
 * it loads a match's teams and key events through AltLineUpRepository.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LineUpJobTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    /** The user scrolls the line-up tab down to the list under the pitch: each row shows a home and an away starter side by side. */
    @Test
    public void eachRowUnderThePitchPairsAHomeAndAnAwayStarter() throws Exception {
        String site = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME();
        Activity centre = LauncherPath.next(LauncherPath.open(site + "en/matches/matchcenter/lineup/101"));
        ViewPager tabs = centre.findViewById(R.id.nextGenViewPager);
        // the user waits for the line-up's rows, then scrolls down to them
        LinearLayout list = LauncherPath.waitFor(centre, () -> {
            LinearLayout rows = tabs.findViewById(R.id.lineUpLayout);
            return rows != null && rows.getChildCount() > 0 ? rows : null;
        }, "the line-up's rows");
        NestedScrollView page = tabs.findViewById(R.id.scrollview);
        page.scrollTo(0, list.getTop());
        LauncherPath.settle(centre);
        // the away side's shirt numbers on its circles, on the pitch just above the rows, seen
        List<String> pitch = LauncherPath.waitForSeen(centre, page, seen -> seen.containsAll(List.of("1", "5", "10", "9")), "the pitch's circles");
        assertTrue(pitch.toString(), pitch.containsAll(List.of("1", "5", "10", "9")));

        // stubs/data/lineups.json, match 101: the starters in their order, home and away
        String[][] rows = {{"01", "Sam Okafor", "01", "Dan Hill"}, {"04", "Tom Reyes", "05", "Jay Cole"},
                {"08", "Ben Carter", "10", "Ravi Shah"}, {"09", "Leo Martin", "09", "Max Ford"}};
        assertEquals(rows.length, list.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            View row = list.getChildAt(i);
            List<String> seen = LauncherPath.seenTexts(row);
            assertTrue(seen.toString(), seen.containsAll(List.of(rows[i])));
            View home = row.findViewById(R.id.tvHomeName), away = row.findViewById(R.id.tvAwayName);
            int[] at = new int[2], awayAt = new int[2];
            home.getLocationInWindow(at);
            away.getLocationInWindow(awayAt);
            // one row: the two names on one line, the home side's on the left
            assertEquals(seen.toString(), at[1], awayAt[1]);
            assertTrue(seen.toString(), at[0] + home.getWidth() <= awayAt[0]);
            // each name whole, not cut short by the captain's mark beside it
            assertEquals(rows[i][1], 0, ((TextView) home).getLayout().getEllipsisCount(0));
            assertEquals(rows[i][3], 0, ((TextView) away).getLayout().getEllipsisCount(0));
            assertTrue(LauncherPath.texts(row).toString(), seen.containsAll(LauncherPath.texts(row))); // no word hidden or left over
        }
    }

    @Test
    public void aMatchsLineUpAndKeyEventsLoadByItsId() {
        LineupAPIResponse lineUp = AltLineUpRepository.getInstance().getLineUp("101", "LINEUP").blockingFirst();
        MatchData match = lineUp.getMatchData();
        assertEquals(4, match.homeTeam.getPlayers().size());
        assertEquals("Ravi Shah", match.awayTeam.getPlayers().get(2).player.getKnownName());
        assertEquals(2, lineUp.getMatchEventsResponse().homeTeam.listOfGoals.size());
    }

    @Test
    public void anUnknownMatchHasNoLineUp() {
        LineupAPIResponse lineUp = AltLineUpRepository.getInstance().getLineUp("M-999", "LINEUP").blockingFirst();
        assertNull(lineUp.getMatchData().homeTeam);
        assertNull(lineUp.getMatchEventsResponse());
    }
}
