/*
 * Retrofit endpoints for shop listings, either unfiltered or filtered, plus a call to a
 * caller-supplied URL that returns slide menu data.
 */
package com.lanvivex.networkinterface.networkcallsinterface

import com.lanvivex.model.shop.ShopAPIResponse
import com.lanvivex.model.slidemenu.SlideMenuModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Url

interface ShopApi {
    /**
     * The filtered variant inserts its filter unencoded. The URL-based call sends no mTag header.
     */
    @GET("list/shopapp")
    fun getData(@Header("mTag") mTag: String?): Call<ShopAPIResponse?>?

    @GET("list/shopapp/{filter}")
    fun getShopFilterData(@Header("mTag") mTag: String?, @Path(value = "filter", encoded = true) filter: String?): Call<ShopAPIResponse?>?

    @GET
    fun getScayleShoppingData(@Url mUrl: String?): Call<SlideMenuModel?>?
    //In To for Scayle Shopping
}
