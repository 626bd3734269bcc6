/*
 * Retrofit endpoints for podcast content sync. A GET pulls synced state using a path key named for
 * user id and sync date, and a POST pushes a request body the caller builds in advance.
 */
package com.lanvivex.networkinterface.networkcallsinterface.podcast

import com.lanvivex.model.podcast.podcastSync.PodCastGetSync
import com.lanvivex.model.predictions.syncDBAPI.DBSyncPostResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PodCastDBSyncAPI {


    /**
     * The result is wrapped in Response so callers can read the status and headers. deviceID and
     * build-marker are sent as extra headers.
     */
    @GET("contentgetsync/{useridsyncdate}")
    fun getPodCastDBSyncData(
        @Header("mTag") mTag: String?,
        @Header("deviceID") deviceID: String?,
        @Header("build-marker") dataMarker: String?,
        @Path("useridsyncdate") useridsyncdate: String?
    ): Observable<Response<PodCastGetSync?>?>?

    @POST("contentPostSync")
    fun postPodCastDBSyncData(
        @Header("mTag") mTag: String?,
        @Body userInfoPrediction: RequestBody?
    ): Observable<DBSyncPostResponse?>?


}
