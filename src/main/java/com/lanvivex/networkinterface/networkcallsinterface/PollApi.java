/*
 * Retrofit declarations for submitting a poll answer and reading poll results. Results can be read
 * as a Call or as an Observable, and both carry an extra build-marker header.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.unitednow.cards.quiznpoll.GigyaContent;
import com.lanvivex.model.unitednow.cards.quiznpoll.PollTakenContent;
import com.lanvivex.model.unitednow.cards.quiznpoll.SubmitPollRequest;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PollApi {

    /**
     * The SubmitPollRequest body is serialized by the Retrofit converter. The reply comes back as
     * GigyaContent.
     */
    @POST("pollsubmitv2")
    Call<GigyaContent> postPollData(@Header("mTag") String theMarker,
                                    @Body SubmitPollRequest params);

    /**
     * Two headers are sent, mTag and build-marker, and the uid goes out as a query parameter, as
     * in getpollresult?uid=X.
     */
    @GET("getpollresult")
    Call<PollTakenContent> getPollReportTaken(@Header("mTag") String theMarker,
                                              @Header("build-marker") String header2,
                                              @Query("uid") String uid);


    /**
     * Same request as getPollReportTaken, as an Observable that fires on subscription.
     */
    @GET("getpollresult")
    Observable<PollTakenContent> getPollReportTakenObservable(@Header("mTag") String theMarker,
                                                               @Header("build-marker") String header2,
                                                               @Query("uid") String uid);
}
