/*
 * Declares the Retrofit endpoints of the United Now feed, each relative to the base URL of the
 * Retrofit instance that builds it. Every call sends the caller's marker string as the mTag
 * request header. Most calls return a Call that runs only when executed or enqueued. The
 * match-day, collection and gallery variants return RxJava Observables instead. Several paths are
 * declared twice so that one endpoint serves both styles.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.google.gson.JsonObject;
import com.lanvivex.model.unitednow.EnterCompetitionResponse;
import com.lanvivex.model.unitednow.cards.galleryncollection.GalleryNCollectionObject;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The United Now feed and the calls around it (spotlight, configuration, highlights, coming-up
 * carousel, collections, competitions). The paged calls take the filter (or last item id), the
 * start index and the number of rows in the path, like NewsnVideoApi.
 */
public interface NowApi {

    /**
     * The filter is inserted unencoded, so a value such as a/b becomes two path segments. For
     * example, start index 0 with 10 rows asks for the first ten items.
     */
    @GET("list/unitednow/{filter}/{startIndex}/{rows}")
    Call<NewsListObject> getNowData(@Header("mTag") String theMarker,
                                    @Path(value = "filter", encoded = true) String filterIdentifier,
                                    @Path("startIndex") int startIndex,
                                    @Path("rows") int rows);

    /**
     * Same path shape as getNowData, but on the getunitednowitems list and without the time stamp
     * query.
     */
    @GET("list/getunitednowitems/{filter}/{startIndex}/{rows}")
    Call<NewsListObject> getFilterData(@Header("mTag") String theMarker,
                                       @Path(value = "filter", encoded = true) String filterIdentifier,
                                       @Path("startIndex") int startIndex,
                                       @Path("rows") int rows);

    /**
     * Same list as getFilterData, narrowed to the items changed after the given time stamp.
     */
    @GET("list/getunitednowitems/{filter}/{startIndex}/{rows}")
    Call<NewsListObject> getFilteredNowData(@Header("mTag") String theMarker,
                                            @Path(value = "filter", encoded = true) String filterIdentifier,
                                            @Path("startIndex") int startIndex,
                                            @Path("rows") int rows,
                                            @Query("timestamp") String timeStamp);

    /**
     * The spotlight, current match id and configuration calls each take only the marker header and
     * all parse into NewsListObject.
     */
    @GET("list/spotlight")
    Call<NewsListObject> getSpotlightData(@Header("mTag") String theMarker);

    @GET("list/getcurrentmatchID")
    Call<NewsListObject> getCuurentMatchID(@Header("mTag") String theMarker);

    @GET("list/getunitednowconfigurations")
    Call<NewsListObject> getUnitedNowConfigurationData(@Header("mTag") String theMarker);

    /**
     * The screen type is a path of its own ("a/b"), inserted unencoded.
     */
    @GET("list/getcomingupcarousel/{screenType}")
    Call<NewsListObject> getComingUpCarousel(@Header("mTag") String theMarker,
                                             @Path(value = "screenType", encoded = true) String screenType);

    /**
     * The player tag is inserted unencoded, like the feed filter, so it may hold slashes.
     */
    @GET("list/highlights/{playerTag}")
    Call<NewsListObject> getUnitedNowHighlightData(@Header("mTag") String theMarker,
                                                   @Path(value = "playerTag", encoded = true) String playerTag);

    /**
     * Same path as getUnitedNowHighlightData with an added isMuTVUser query. Retrofit writes the
     * boolean as true or false.
     */
    @GET("list/highlights/{playerTag}")
    Call<NewsListObject> getMutvUnitedNowHighlightData(@Header("mTag") String theMarker,
                                                       @Path(value = "playerTag", encoded = true) String playerTag,
                                                       @Query("isMuTVUser") boolean isMuTVUser);

    /**
     * The feed id is encoded normally, so a slash in it is escaped rather than splitting the path.
     */
    @GET("list/matchday/{feedId}")
    Observable<NewsListObject> getNextGenMatchDayAPIData(@Header("mTag") String theMarker, @Path("feedId") String feedId);

    /**
     * The list/collection and list/imagegallery paths each appear both as Call and as Observable,
     * and both parse into GalleryNCollectionObject.
     */
    @GET("list/collection/{itemId}")
    Call<GalleryNCollectionObject> getCollectionData(@Header("mTag") String theMarker, @Path("itemId") String itemId);

    @GET("list/imagegallery/{itemId}")
    Call<GalleryNCollectionObject> getGalleryData(@Header("mTag") String theMarker, @Path("itemId") String itemId);

    @GET("list/collection/{itemId}")
    Observable<GalleryNCollectionObject> getCollectionObservableData(@Header("mTag") String theMarker, @Path("itemId") String itemId);

    @GET("list/imagegallery/{itemId}")
    Observable<GalleryNCollectionObject> getGalleryObservableData(@Header("mTag") String theMarker, @Path("itemId") String itemId);

    /**
     * The answer stays a raw Gson JsonObject, so callers read its keys by hand.
     */
    @GET("getuserstatus/{userId}")
    Call<JsonObject> getUserStatus(@Header("mTag") String theMarker, @Path("userId") String userId);

    /**
     * The entries of this user (CampaignGetSyncResponse list in the answer).
     */
    @GET("campaigngetsync/{userId}")
    Call<NewsListObject> getCompetition(@Header("mTag") String theMarker, @Path("userId") String userId);

    /**
     * The entry goes out as the JSON body exactly as the caller built it.
     */
    @POST("campaignpostsync")
    Call<EnterCompetitionResponse> postCompetition(@Header("mTag") String theMarker, @Body JsonObject competitionEntry);

    /**
     * Form-encoded POST: url and navigationurl are sent as form fields, and the reply is read as a
     * raw JsonObject.
     */
    @FormUrlEncoded
    @POST("getsmarturl")
    Call<JsonObject> getSmartUrl(@Header("mTag") String theMarker, @Field("url") String url, @Field("navigationurl") String navigationUrl);

    /**
     * Mock data: the whole URL is given by the caller.
     */
    @GET
    Call<NewsListObject> getMockData(@Header("mTag") String theMarker, @Url String url);

    /**
     * As with getMockData, the caller's full URL replaces the base URL and path.
     */
    @GET
    Call<NewsListObject> getMatchesMockData(@Header("mTag") String theMarker, @Url String url);
}
