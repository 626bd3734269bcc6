/*
 * Lazily created singleton whose one method passes the request tag to
 * ManuApiRequesetHandler.getLiveVideo and returns its Observable unchanged.
 */
package com.lanvivex.networkinterface.repository;

import com.lanvivex.model.livestream.LiveVideoResponse;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;

import io.reactivex.Observable;

/**
 * The current live stream.
 */
public class LivevideoRepository {
    private static LivevideoRepository INSTANCE;

    /**
     * Created on the first getInstance call and reused after that.
     */
    public static LivevideoRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LivevideoRepository();
        }
        return INSTANCE;
    }

    public Observable<LiveVideoResponse> getLiveVideo(String requestTag) {
        return ManuApiRequesetHandler.getLiveVideo(requestTag);
    }
}
