/*
 * Carries a filter parsed from JSON by Gson (a key, a value and a list of strings to match) and is
 * Parcelable so it can travel in Android bundles.
 */
package com.lanvivex.networkinterface.repository

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FilterData(
    @SerializedName("valueToMatch")
    var valueToMatch: ArrayList<String>?,
    @SerializedName("key")
    var key: String?,
    @SerializedName("value")
    var value: String?
) : Parcelable {
    /**
     * Must read in writeToParcel's order, list first; a null list is written as a marker and comes
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(valueToMatch)
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterData> {
        override fun createFromParcel(parcel: Parcel): FilterData {
            return FilterData(parcel)
        }

        override fun newArray(size: Int): Array<FilterData?> {
            return arrayOfNulls(size)
        }
    }
}
