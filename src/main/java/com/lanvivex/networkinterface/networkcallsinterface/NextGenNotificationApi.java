/*
 * Retrofit declaration that fetches the notification data for one match as an Observable.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.nextgennotificationtray.MatchNotificationsResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface NextGenNotificationApi {

    /**
     * The match id is percent-encoded into the path, and the tag is sent as the mTag header.
     */
    @GET("list/matchnotifications/{matchID}")
    Observable<MatchNotificationsResponse> getNextGenNotificationData(@Path("matchID") String MatchID, @Header("mTag") String glUid);
}
