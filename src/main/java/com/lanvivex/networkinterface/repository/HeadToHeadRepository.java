/*
 * Lazily created singleton that forwards head-to-head stats requests unchanged to
 * ManuApiRequesetHandler.getHeadStats.
 */
package com.lanvivex.networkinterface.repository;

import com.lanvivex.model.headtoheadstats.HeadToHeadMatchStatsResponse;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;

import io.reactivex.Observable;

/**
 * Head-to-head match stats; the filter names the player(s).
 */
public class HeadToHeadRepository {
    private static HeadToHeadRepository INSTANCE;

    /**
     * The instance is created on the first call and reused afterwards. This class holds no state
     * beyond that instance.
     */
    public static HeadToHeadRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HeadToHeadRepository();
        }
        return INSTANCE;
    }

    public Observable<HeadToHeadMatchStatsResponse> getSinlgeStats(String filter, String requestTag) {
        return ManuApiRequesetHandler.getHeadStats(filter, requestTag);
    }
}
