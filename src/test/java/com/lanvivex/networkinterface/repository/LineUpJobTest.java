package com.lanvivex.networkinterface.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvivex.model.lineup.LineupAPIResponse;
import com.lanvivex.model.lineup.MatchData;
import com.lanvivex.networkinterface.apihandler.StandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Line-ups: the match centre's line-up tab loads a match's teams and key events through AltLineUpRepository. */
@RunWith(RobolectricTestRunner.class)
public class LineUpJobTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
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
