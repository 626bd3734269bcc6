package com.lanvivex.networkinterface.apihandler;

import static org.junit.Assert.assertEquals;

import com.lanvivex.model.playerprofile.PlayerLiveStatModel;
import com.lanvivex.networkinterface.repository.PlayerProfileRepository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

/** Player profile (J44) through PlayerProfileRepository: the live stats of a player, and a player the server doesn't know. */
@RunWith(RobolectricTestRunner.class)
public class PlayerProfileJobTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void liveStatsAreThoseOfTheAskedPlayer() {
        PlayerLiveStatModel stats = PlayerProfileRepository.getInstance()
                .getPlayerLiveStats("player:ben-carter", "playerLiveStats").blockingFirst();
        assertEquals("Ben Carter", stats.getPlayerName());
        assertEquals("101", stats.getMatchID());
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
}
