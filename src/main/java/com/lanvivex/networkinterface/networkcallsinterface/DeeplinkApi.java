/*
 * Retrofit declarations that resolve a destination URL into deeplink data and fetch a single item
 * by id, as a Call or as an Observable.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.unitednow.deeplink.DeeplinkResponse;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface DeeplinkApi {

    /**
     * encoded = true inserts the value without escaping, so slashes and existing percent escapes
     * reach the server as they are. Any reserved characters must be encoded by the caller.
     */
    @GET("list/destinationurl/{destinationUrl}")
    Call<DeeplinkResponse> filterDeepLinkData(@Header("mTag") String theMarker, @Path(value = "destinationUrl", encoded = true) String filterIdentifier);

    @GET("list/getitem/{itemId}")
    Call<NewsListObject> getItem(@Header("mTag") String theMarker, @Path(value = "itemId", encoded = true) String itemId);

    /**
     * Same endpoint and encoding as getItem, exposed as an Observable.
     */
    @GET("list/getitem/{itemId}")
    Observable<NewsListObject> getItemWorkerAPI(@Header("mTag") String theMarker, @Path(value = "itemId", encoded = true) String itemId);

}
