/*
 * Retrofit declarations that fetch dictionary data for an item id, as a Call or as an Observable.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface DictionaryApi {

    /**
     * The result is typed as Object, so its shape is left to the converter and callers must
     * inspect it before use.
     */
    @GET("list/dictionary/{itemId}")
    Call<Object> getDictionaryData(@Header("mTag") String theMarker,
                                   @Path("itemId") String itemId);

    @GET("list/dictionary/{itemId}")
    Observable<Object> getDictionaryObservableData(@Header("mTag") String theMarker,
                                                   @Path("itemId") String itemId);
}
