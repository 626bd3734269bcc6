/*
 * Retrofit declaration that fetches influencer data for a match as an Observable.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.influencerandhistogram.InfluencerApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface InfluencerApi {

    /**
     * The match id is percent-encoded into the single path segment after list/influencer/.
     */
    @GET("list/influencer/{matchID}")
    Observable<InfluencerApiResponse> getInfluencer(@Path("matchID") String MatchID, @Header("mTag") String glUid);

}
