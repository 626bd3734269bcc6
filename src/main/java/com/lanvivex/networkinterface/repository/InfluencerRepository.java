/*
 * Lazily created singleton that forwards the influencer request for a match, with its request tag,
 * to ManuApiRequesetHandler.getInfluencer and returns its Observable unchanged.
 */
package com.lanvivex.networkinterface.repository;

import com.lanvivex.model.influencerandhistogram.InfluencerApiResponse;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;

import io.reactivex.Observable;

/**
 * The influencer (histogram) data of one match.
 */
public class InfluencerRepository {
    private static InfluencerRepository INSTANCE;

    public static InfluencerRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new InfluencerRepository();
        }
        return INSTANCE;
    }

    /**
     * Each call only delegates, and this class keeps nothing between calls.
     */
    public Observable<InfluencerApiResponse> getInfluencer(String matchId, String requestTag) {
        return ManuApiRequesetHandler.getInfluencer(matchId, requestTag);
    }
}
