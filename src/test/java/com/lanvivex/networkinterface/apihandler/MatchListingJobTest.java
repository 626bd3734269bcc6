package com.lanvivex.networkinterface.apihandler;

import static org.junit.Assert.assertEquals;

import com.lanvivex.model.matchlisting.MatchListingResponse;
import com.lanvivex.model.matchlisting.MatchesResultFixtureListResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fixtures and results (J27): the listing calls MatchListingPagerFragment makes with its combined filter. */
@RunWith(RobolectricTestRunner.class)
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
}
