/*
 * Retrofit declaration that fetches head-to-head player match stats for a filter, as an
 * Observable.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.headtoheadstats.HeadToHeadMatchStatsResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface HeadToHeadAPI {

    /**
     * The filter is inserted unescaped, so a slash in it adds further path segments.
     */
    @GET("list/playerHeadToHeadMatchStats/{filter}")
    Observable<HeadToHeadMatchStatsResponse> getHeadStats(@Path(value = "filter", encoded = true) String filter,

                                                          @Header("mTag") String glUid);
}
