/*
 * Holds a headline and key pair that Gson reads from JSON, and implements Parcelable so Android
 * can pass it between components.
 */
package com.lanvivex.networkinterface.repository

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdditionalSettings(
    @SerializedName("Headline")
    var headline: String?,
    @SerializedName("Key")
    var key: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, headline then key; changing one order
     * without the other swaps the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headline)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalSettings> {
        override fun createFromParcel(parcel: Parcel): AdditionalSettings {
            return AdditionalSettings(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalSettings?> {
            return arrayOfNulls(size)
        }
    }
}
