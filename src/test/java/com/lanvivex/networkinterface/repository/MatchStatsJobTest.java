package com.lanvivex.networkinterface.repository;

import static org.junit.Assert.assertEquals;

import com.lanvivex.model.influencerandhistogram.InfluencerApiResponse;
import com.lanvivex.model.influencerandhistogram.PlayerRatings;
import com.lanvivex.model.momentumscreen.MomentumScreenModal;
import com.lanvivex.model.momentumscreen.TeamMomentum;
import com.lanvivex.networkinterface.apihandler.StandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The match centre's stats tabs: team momentum (TeamMomentumRepository) and player influence (InfluencerRepository) of a match. */
@RunWith(RobolectricTestRunner.class)
public class MatchStatsJobTest {

    @BeforeClass
    public static void server() throws Exception {
        // Starts the shared server on the first call of the run and resets its data on later
        // calls, so these values come from the stub files.
        StandIn.start();
    }

    @Test
    public void aMatchsTeamMomentumLoadsByItsId() {
        // If the observable emits an error instead of an item, blockingFirst rethrows it and the
        // test fails.
        MomentumScreenModal momentum = TeamMomentumRepository.getInstance().getTeamMomentumData("101", "MOMENTUM").blockingFirst();
        TeamMomentum match = momentum.getTeamMomentumResponse().getResponse().getDoc().getCurrentTeamMomentum().getTeamMomentum();
        // The team score comes back as a string, but the momentum delta is an int.
        assertEquals("2", match.getmHomeTeamDoc().getmTeamScore());
        assertEquals(-6, match.getmAwayTeamDoc().getMomentumDelta());
        assertEquals(5, match.getmHomeTeamDoc().getmTeamStatsGroups().get(0).getSeasonStat().size());
    }

    @Test
    public void aMatchsPlayerRatingsLoadByItsId() {
        InfluencerApiResponse influence = InfluencerRepository.getInstance().getInfluencer("101", "INFLUENCER").blockingFirst();
        PlayerRatings ratings = influence.getInfluencerResponse().getResponse().getInfluencerDoc().get(0).getInfluencerJson().getPlayerRatings().get(0);
        assertEquals(3, ratings.getHomeTeamDetails().getmInfluencersPlayer().size());
        // The index score is a double, so it is compared within 0.01.
        assertEquals(84.0, ratings.getHomeTeamDetails().getmInfluencersPlayer().get(0).mIndexScore, 0.01);
    }
}
