/*
 * Posts a poll vote through ManuApiRequesetHandler.onSubmitPoll, then reads it back two ways: in
 * the user's polls taken, and in the poll card's per-option counts. The callback-style calls
 * report into a StandIn.Reply, and await() blocks until its response can be cast to the expected
 * content type, while getItem returns a stream read with blockingFirst. A user who never voted
 * gets an empty polls-taken map.
 */
package com.lanvivex.networkinterface.apihandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.quiznpoll.GigyaContent;
import com.lanvivex.model.unitednow.cards.quiznpoll.PollTakenContent;
import com.lanvivex.model.unitednow.cards.quiznpoll.SubmitPollRequest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** Poll vote and the polls-taken sync: a vote posted through the app's call comes back in the next reads. */
@RunWith(RobolectricTestRunner.class)
public class PollVoteJobTest {

    /**
     * Runs once before either test, so both share whatever StandIn.start sets up.
     */
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void aVoteComesBackInTheUsersPollsAndInThePollsCount() throws Exception {
        SubmitPollRequest vote = new SubmitPollRequest();
        vote.setPollID("POLL-7");
        vote.setOid("USER-POLL");
        vote.setVotingOption("1");
        vote.setVotingClient("android");
        StandIn.Reply posted = new StandIn.Reply();
        ManuApiRequesetHandler.onSubmitPoll("pollSubmit", posted, vote);
        // An error code of 0 in the GigyaContent reply counts as the vote being accepted; the cast
        // fails if the reply holds another type.
        assertEquals(0, ((GigyaContent) posted.await().response).getErrorCode());

        StandIn.Reply taken = new StandIn.Reply();
        ManuApiRequesetHandler.onFetchPollsTakenbyUser("pollsTaken", taken, "unitednow", "USER-POLL");
        PollTakenContent polls = (PollTakenContent) taken.await().response;
        // Polls taken are keyed by poll id, so the vote shows under POLL-7 with the option that
        // was sent.
        assertEquals("1", polls.getData().get("POLL-7").getVotingOption());

        Doc card = ManuApiRequesetHandler.getItem("pollCard", "ITEM-7").blockingFirst()
                .getmGetItemResponse().getmResponse().getDocs().get(0);
        // Stays -1 if no result row names option 1, so a missing row fails the check below instead
        // of passing by chance.
        double count = -1;
        for (HashMap<String, Object> option : card.getGigyacontent().getData().getResults()) {
            // Each result row maps field names to values, and the cast means the count must arrive
            // as a Double.
            if ("1".equals(option.get("data.POLL-7.votingOption"))) count = (double) option.get("count(*)");
        }
        assertEquals(8.0, count, 0);
    }

    @Test
    public void aUserWhoNeverVotedHasNoPolls() throws Exception {
        StandIn.Reply taken = new StandIn.Reply();
        ManuApiRequesetHandler.onFetchPollsTakenbyUser("pollsTaken", taken, "unitednow", "USER-NEVER-VOTED");
        assertTrue(((PollTakenContent) taken.await().response).getData().isEmpty());
    }
}
