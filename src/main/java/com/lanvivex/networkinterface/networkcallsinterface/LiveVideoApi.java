/*
 * Retrofit declaration that fetches the live stream listing as an Observable, tagged with an mTag
 * header.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.livestream.LiveVideoResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface LiveVideoApi {

    @GET("list/livestream")
    Observable<LiveVideoResponse> getLiveVideo(@Header("mTag") String theMarker);
}
