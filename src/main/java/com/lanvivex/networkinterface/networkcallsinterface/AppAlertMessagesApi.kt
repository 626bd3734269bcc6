/*
 * Retrofit endpoints for in-app alert messages for one platform. The same path is offered both as
 * a Call and as an RxJava Observable.
 */
package com.lanvivex.networkinterface.networkcallsinterface

import com.lanvivex.model.appalert.AppAlertResponse
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface AppAlertMessagesApi {
    /**
     * With encoded = false, Retrofit URL-encodes the platform value before putting it into the
     * path.
     */
    @GET("list/inAppMessages/{platform}")
    fun getData(@Header("mTag") mTag: String?, @Path(value = "platform",encoded = false) platform: String?): Call<AppAlertResponse?>?

    @GET("list/inAppMessages/{platform}")
    fun getDataObservable(@Header("mTag") mTag: String?, @Path(value = "platform", encoded = false) platform: String?): Observable<AppAlertResponse?>?

}
