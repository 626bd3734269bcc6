/*
 * Gson wrapper around the response key, with a public field plus explicit accessors.
 */
package com.lanvivex.model.stickers

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.MUBaseObject

class StickersResponse : MUBaseObject(){
    @SerializedName("response")
    @JvmField var response: ResponseStickers? = null

    fun getResponse(): ResponseStickers? = response

    fun setResponse(response: ResponseStickers) {
        this.response = response
    }
}
