/*
 * A podcast settings document is mapped from Gson keys ending in _t and made Parcelable by hand.
 * writeToParcel writes the five strings and then, for each list, a presence flag that is followed
 * by a count and the elements when the list exists. The Parcel constructor reads back in exactly
 * that order, so any field change must be made in both places.
 */
package com.lanvivex.networkinterface.repository

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PodcastSettingDoc(
        @SerializedName("noitemsheadline_t") var noItemHeadline: String?,
        @SerializedName("noitemscta_t") var noItemCta: String?,
        @SerializedName("headline_t") var headline: String?,
        @SerializedName("noitemsdescription_t") var noItemDescription: String?,
        @SerializedName("filtercategory_t") var filterCategory: String?,
        @SerializedName("additionalsettings_t") var additionalText: ArrayList<AdditionalSettings>?,
        @SerializedName("filtersdata_t") var filterData: ArrayList<FilterData>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else ArrayList<AdditionalSettings>().apply { for (i in 0 until parcel.readInt()) add(AdditionalSettings.createFromParcel(parcel)) } },
            if(parcel.readInt() != 0) ArrayList<FilterData>().apply { for (i in 0 until parcel.readInt()) add(FilterData.createFromParcel(parcel)) } else null
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(noItemHeadline)
        dest.writeString(noItemCta)
        dest.writeString(headline)
        dest.writeString(noItemDescription)
        dest.writeString(filterCategory)
        // This block runs only for a non-null list, so the null case is covered by the flag-0
        // write on the line after it.
        additionalText?.apply { dest.writeInt(1) 
        dest.writeInt(size) 
        for(item in this)
        (item as AdditionalSettings).writeToParcel(dest, flags) }
        if (additionalText == null) dest.writeInt(0)
        filterData?.apply { dest.writeInt(1)
        dest.writeInt(size)
        for(item in this)
        (item as FilterData).writeToParcel(dest, flags) }
        if (filterData == null) dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion as CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PodcastSettingDoc> {
        override fun createFromParcel(parcel: Parcel): PodcastSettingDoc {
            return PodcastSettingDoc(parcel)
        }

        override fun newArray(size: Int): Array<PodcastSettingDoc?> {
            return arrayOfNulls(size)
        }
    }
}
