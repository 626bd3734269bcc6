/*
 * Retrofit endpoints behind the podcast screens, covering screen layouts, carousels, episodes,
 * hero containers, library settings, the weekly schedule and a public key. Eight of the twelve
 * return a Call of the landing screen response, so one parser serves several paths. Item-id
 * variants put a literal itemid: prefix in the path, and every path value here is inserted
 * unencoded. Only the public key request returns an Observable.
 */
package com.lanvivex.networkinterface.networkcallsinterface.podcast

import com.lanvivex.model.podcast.PodcastLandingScreenAPIResponse
import com.lanvivex.model.podcast.epgshedule.EpgSheduleAPIResponse
import com.lanvivex.model.predictions.GetPublicKeyResponse
import com.lanvivex.networkinterface.repository.PodcastLibraryApiResponse
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * The two getPodcastCarouselData overloads hit different paths. One addresses a carousel by item
 * id and sends its position in the mPosition header, and the other takes a free filter segment.
 */
interface PodcastAPI {
    /**
     * The item id follows the literal itemid: prefix and is inserted raw (encoded = true), so
     * callers must encode reserved characters first.
     */
    @GET("list/getmutvscreen/itemid:{itemid}")
    fun getPodCastHomeDataWithItemId(@Header("mTag") mTag: String?, @Path(value = "itemid", encoded = true) itemId: String?): Call<PodcastLandingScreenAPIResponse?>?
    @GET("list/getpodcastitem/{itemId}")
    fun getPodcastPlayerData(@Header("mTag") mTag: String?, @Path(value = "itemId", encoded = true) itemId: String?): Call<PodcastLandingScreenAPIResponse?>?

    /* mPosition header carries the carousel position */
    @GET("list/getcarousel/itemid:{itemid}")
    fun getPodcastCarouselData(@Header("mTag") mTag: String?, @Header("mPosition") mPostion: String?, @Path(value = "itemid", encoded = true) itemId: String?): Call<PodcastLandingScreenAPIResponse?>?
    @GET("list/getcarousel/{filter}")
    fun getPodcastCarouselData(@Header("mTag") mTag: String?, @Path(value = "filter", encoded = true) filter: String?): Call<PodcastLandingScreenAPIResponse?>?
    @GET("list/getpodcastepisode/{filter}")
    fun getPodcastEpisodeData(@Header("mTag") mTag: String?, @Path(value = "filter", encoded = true) filter: String?): Call<PodcastLandingScreenAPIResponse?>?

    @GET("list/getmutvherocontainer/itemid:{itemid}")
    fun getPodcastHeroDataWithItemId(@Header("mTag") mTag: String?, @Path(value = "itemid", encoded = true) itemId: String?): Call<PodcastLandingScreenAPIResponse?>?

    @GET("list/getmutvherocontainer")
    fun getPodcastHeroData(@Header("mTag") mTag: String?): Call<PodcastLandingScreenAPIResponse?>?
    @GET("list/getmutvscreen")
    fun getPodcastHomeData(@Header("mTag") mTag: String?): Call<PodcastLandingScreenAPIResponse?>?

    @GET("list/getmylistSettings")
    fun getPodcastLibraryData(@Header("mTag") mTag: String?): Call<PodcastLibraryApiResponse?>?

    @GET("list/getepgschedule/weekly")
    fun getEpgSheduleData(@Header("mTag") mTag: String?): Call<EpgSheduleAPIResponse?>?

    @GET("getpublickey")
    fun getPublicKeyData(@Header("mTag") mTag: String?): Observable<GetPublicKeyResponse?>?
}
