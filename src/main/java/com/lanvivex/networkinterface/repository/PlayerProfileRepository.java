/*
 * Lazily created singleton that fetches a player's data by player tag through
 * ManuApiRequesetHandler. Profile and live stats come back as the handler's Observables, while
 * season stats are narrowed to a Single.
 */
package com.lanvivex.networkinterface.repository;

import com.lanvivex.model.playerprofile.PlayerLiveStatModel;
import com.lanvivex.model.playerprofile.PlayerProfileResponseModel;
import com.lanvivex.model.playerprofile.PlayerSeasonResponse;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * A player's profile, season stats and live match stats.
 */
public class PlayerProfileRepository {
    private static PlayerProfileRepository INSTANCE;

    public static PlayerProfileRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PlayerProfileRepository();
        }
        return INSTANCE;
    }

    public Observable<PlayerProfileResponseModel> getPlayerProfile(String playerTag, String requestTag) {
        return ManuApiRequesetHandler.getPlayerProfile(playerTag, requestTag);
    }

    /** The season stats come as one answer, hence a Single. */
    public Single<PlayerSeasonResponse> getPlayerSeasonStats(String playerTag, String requestTag) {
        // firstOrError keeps the first emitted item and then disposes of the source. If the
        // Observable completes without emitting, the Single fails with NoSuchElementException.
        return ManuApiRequesetHandler.getPlayerSeasonStats(playerTag, requestTag).firstOrError();
    }

    public Observable<PlayerLiveStatModel> getPlayerLiveStats(String playerTag, String requestTag) {
        return ManuApiRequesetHandler.getLivePlayerStats(playerTag, requestTag);
    }
}
