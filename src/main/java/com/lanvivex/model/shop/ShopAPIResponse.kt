/*
 * Top-level holder for the shop payload found under the "ShopAppResponse" key, which can also be
 * passed through an Android Parcel. Gson or setResponse fills shopResponse. writeToParcel writes
 * that one value with writeValue, and the Parcel constructor reads it back with readValue, so both
 * sides must keep the same one-value layout.
 */
package com.lanvivex.model.shop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.MUBaseObject

class ShopAPIResponse : MUBaseObject, Parcelable {

    @SerializedName("ShopAppResponse")
    var shopResponse: ShopResponse? = null
        get() {
            return field
        }
        private set

    fun setResponse(response: ShopResponse) {
        this.shopResponse = response
    }

    constructor()

    /**
     * Reads shopResponse back from the parcel, as written by writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        shopResponse = parcel.readValue(ShopResponse::class.java.classLoader) as ShopResponse?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(shopResponse)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, so Kotlin emits the static CREATOR field that Android looks
     * up to rebuild this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShopAPIResponse> {
        override fun createFromParcel(parcel: Parcel): ShopAPIResponse {
            return ShopAPIResponse(parcel)
        }

        override fun newArray(size: Int): Array<ShopAPIResponse?> {
            return arrayOfNulls(size)
        }
    }
}
