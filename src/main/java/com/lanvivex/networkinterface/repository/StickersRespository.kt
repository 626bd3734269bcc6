/*
 * Paged sticker requests are forwarded to ManuApiRequesetHandler, and its Retrofit Call is
 * returned. The instance is cached per receiving object.
 */
package com.lanvivex.networkinterface.repository

import com.lanvivex.model.stickers.StickersAPIResponse
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import retrofit2.Call

class StickersRespository {
    private var mInstance: StickersRespository? = null

    fun getInstance(): StickersRespository {
        if(mInstance == null) {
            mInstance = StickersRespository()
        }

        return mInstance as StickersRespository
    }

    /**
     * startIndex and rows reach the handler with no range check here, so zero or negative values
     * are sent on unchanged.
     */
    fun getStickersData(requestTag: String, startIndex: Int, rows: Int): Call<StickersAPIResponse> {
        return ManuApiRequesetHandler.getStickersData(requestTag, startIndex, rows)
    }
}
