/*
 * Retrofit declarations for news, video, table and match listings, all returning NewsListObject.
 * Overloads of the same method name either fetch a default list or take a filter, a start index
 * and a row count as path segments.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.unitednow.mainlisting.NewsListObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NewsnVideoApi {

    /**
     * A null enableLatestMenu omits the query parameter; otherwise it is sent as true or false.
     */
    @GET("list/news")
    Call<NewsListObject> getNewsData(@Header("mTag") String theMarker, @Query("enableLatestMenu") Boolean enableLatestMenu);

    /**
     * The filter goes into the path unescaped, so filter f with 0 and 10 and a true flag requests
     * list/news/f/0/10?enableLatestMenu=true.
     */
    @GET("list/news/{filter}/{startIndex}/{rows}")
    Call<NewsListObject> getNewsData(@Header("mTag") String theMarker,
                                     @Path(value = "filter", encoded = true) String filterIdentifier,
                                     @Path("startIndex") int startIndex,
                                     @Path("rows") int rows,
                                     @Query("enableLatestMenu") Boolean enableLatestMenu);

    /**
     * This unfiltered video request sends no enableLatestMenu parameter, unlike getNewsData.
     */
    @GET("list/video")
    Call<NewsListObject> getVideoData(@Header("mTag") String theMarker);

    /**
     * Same segment layout as the paged getNewsData, without the query parameter.
     */
    @GET("list/video/{filter}/{startIndex}/{rows}")
    Call<NewsListObject> getVideoData(@Header("mTag") String theMarker,
                                      @Path(value = "filter", encoded = true) String filterIdentifier,
                                      @Path("startIndex") int startIndex,
                                      @Path("rows") int rows);

    /**
     * The static Accept and Accept-Encoding headers are sent alongside the per-call mTag header.
     */
    @GET("list/table ")
    @Headers({"Accept: application/json", "Accept-Encoding: application/gzip"})
    Call<NewsListObject> getLiveTables(@Header("mTag") String theMarker);

    @GET("list/matches")
    @Headers({"Accept: application/json", "Accept-Encoding: application/gzip"})
    Call<NewsListObject> getMatches(@Header("mTag") String theMarker);

    /**
     * Paged variant of getMatches with the same static headers. Filter f with 5 and 10 requests
     * list/matches/f/5/10.
     */
    @GET("list/matches/{filter}/{startIndex}/{rows}")
    @Headers({"Accept: application/json", "Accept-Encoding: application/gzip"})
    Call<NewsListObject> getMatches(@Header("mTag") String theMarker,
                                    @Path(value = "filter", encoded = true) String filterIdentifier,
                                    @Path("startIndex") int startIndex,
                                    @Path("rows") int rows);
}
