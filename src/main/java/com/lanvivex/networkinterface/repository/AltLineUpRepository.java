/*
 * Lazily created singleton that hands line-up requests straight to ManuApiRequesetHandler, with no
 * caching or transformation.
 */
package com.lanvivex.networkinterface.repository;

import com.lanvivex.model.lineup.LineupAPIResponse;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;

import io.reactivex.Observable;

/**
 * The line-up of one match.
 */
public class AltLineUpRepository {
    private static AltLineUpRepository INSTANCE;

    public static AltLineUpRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AltLineUpRepository();
        }
        return INSTANCE;
    }

    /**
     * Returns the handler's Observable as it is, and the request tag passes through untouched.
     */
    public Observable<LineupAPIResponse> getLineUp(String matchId, String requestTag) {
        return ManuApiRequesetHandler.getLineup(matchId, requestTag);
    }
}
