/*
 * Declares two Retrofit calls for syncing prediction data: one posts a prebuilt request body, the
 * other fetches stored data keyed by a path segment, and both send the caller's tag as the mTag
 * header.
 */
package com.lanvivex.networkinterface.networkcallsinterface.predictions

import com.lanvivex.model.predictions.syncDBAPI.DBSyncPostResponse
import com.lanvivex.model.predictions.syncDBAPI.UserInfoPrediction
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Predictions - All interfaces related to this module are defined in this class
 */
interface PredDBSyncAPI {

    @POST("savesync")
    fun postPredDBSyncData(
        @Header("mTag") requestTag: String?,
        @Body body: RequestBody
    ): Observable<DBSyncPostResponse?>

    /**
     * The Response wrapper lets callers read the HTTP status on non-2xx replies instead of getting
     * an error signal.
     */
    @GET("getsync/{useridseasonidmatchid}")
    fun getPredDBSyncData(
        @Header("mTag") requestTag: String,
        @Path("useridseasonidmatchid") useridseasonidmatchid: String?
    ): Observable<Response<UserInfoPrediction>>
}
