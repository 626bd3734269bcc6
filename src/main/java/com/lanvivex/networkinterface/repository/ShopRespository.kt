/*
 * Shop requests are forwarded to ManuApiRequesetHandler, and its Retrofit Calls are returned. The
 * two shop queries first log their argument through LoggerUtils. The third-party lookup yields a
 * SlideMenuModel rather than a ShopAPIResponse.
 */
package com.lanvivex.networkinterface.repository

import com.lanvivex.model.shop.ShopAPIResponse
import com.lanvivex.model.slidemenu.SlideMenuModel
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.utilities.LoggerUtils
import retrofit2.Call

class ShopRespository {

    private var mInstance: ShopRespository? = null

    fun getInstance(): ShopRespository {
        if (mInstance == null) {
            mInstance = ShopRespository()
        }
        return mInstance as ShopRespository
    }

    fun getShopData(requestTag: String): Call<ShopAPIResponse> {
        // Log lines use the fixed tag ShopMainFragment whatever the caller is, so filter on that
        // tag to trace both shop requests.
        LoggerUtils.d("ShopMainFragment","requestTag :"+requestTag)
        return ManuApiRequesetHandler.getShopData(requestTag)
    }

    fun getShopFilterData(requestTag: String, filterValue: String): Call<ShopAPIResponse> {
        LoggerUtils.d("ShopMainFragment","filterValue :"+filterValue)
        return ManuApiRequesetHandler.getShopFilterData(requestTag, filterValue)
    }

    /**
     * This method takes request data rather than a request tag, logs nothing, and passes its
     * argument unaltered.
     */
    fun getShopDataFromThirdParty(requestData: String): Call<SlideMenuModel> {
        return ManuApiRequesetHandler.getShopDataFromThirdParty(requestData)
    }
}
