package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.VideoRecommendation;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * Videos recommended for the one being played, paged by start index and rows.
 */
public interface VideoTrandingApi {

    @GET("list/recommendedvideos/{itemId}/{startIndex}/{rows}")
    Call<VideoRecommendation> getVideoRec(@Header("mTag") String theMarker,
                                     @Path("itemId") String currentVideoItemId,
                                     @Path("startIndex") int startIndex,
                                     @Path("rows") int rows);
}
