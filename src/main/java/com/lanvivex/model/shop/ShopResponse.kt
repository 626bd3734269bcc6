/*
 * Holds the Response parsed under "response"; because it is a JvmField with no generated
 * accessors, getResponse and setResponse do not clash.
 */
package com.lanvivex.model.shop

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.MUBaseObject

class ShopResponse : MUBaseObject() {

    @SerializedName("response")
    @JvmField var response: Response?=null

    fun getResponse(): Response? {
        return response
    }

    fun setResponse(response: Response) {
        this.response = response
    }

}
