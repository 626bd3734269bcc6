/*
 * Retrofit endpoint for one page of all stickers. startIndex and rows fill the path, so 0 and 20
 * give list/stickers/all/0/20.
 */
package com.lanvivex.networkinterface.networkcallsinterface

import com.lanvivex.model.stickers.StickersAPIResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface StickersApi {
    @GET("list/stickers/all/{startIndex}/{rows}")
    fun getData(@Header("mTag") mTag: String?, @Path("startIndex") startIndex: Int, @Path("rows") rows: Int): Call<StickersAPIResponse?>?
}
