/*
 * Gson response with nullable "publicKey" and "saltKey" values, built on MUBaseObject.
 */
package com.lanvivex.model.predictions

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.MUBaseObject

data class GetPublicKeyResponse(

        @SerializedName("publicKey")
        val publicKey: String?,
        @SerializedName("saltKey")
        val saltkey: String?

) : MUBaseObject()
