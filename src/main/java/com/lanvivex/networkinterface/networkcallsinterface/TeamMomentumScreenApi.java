/*
 * Retrofit declaration that fetches team momentum stats for a match as an Observable.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.momentumscreen.MomentumScreenModal;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface TeamMomentumScreenApi {

    /**
     * The match id is percent-encoded into the path, and the tag is sent as the mTag header when
     * the Observable is subscribed.
     */
    @GET("list/teamMomentumStats/{matchId}")
    Observable<MomentumScreenModal> getTeamMomentumData(@Path("matchId") String matchId, @Header("mTag") String glUid);


}
