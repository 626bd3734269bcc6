/*
 * Retrofit declaration that fetches browse content for the more screen as an Observable.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.more.MoreScreenResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MoreScreenApi {


/**
 * The boxed Boolean lets a null enableLatestMenu drop the query parameter entirely; otherwise it
 * is sent as true or false.
 */
@GET("list/browsecontent")
Observable<MoreScreenResponse> getMoreScreenImagesWork(@Header("mTag") String theMarker, @Query("enableLatestMenu") Boolean enableLatestMenu);
}
