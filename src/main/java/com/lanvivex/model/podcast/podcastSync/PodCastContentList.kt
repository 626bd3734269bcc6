/*
 * Holds a podcast content list response, mapped from JSON by Gson through the SerializedName keys,
 * and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same order: the list flag and items first, then uidGigya,
 * then transId.
 */
package com.lanvivex.model.podcast.podcastSync

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PodCastContentList(
        @SerializedName("ContentList")
        var podCastContentListData: ArrayList<PodCastContentListData>? = null,

        @SerializedName("UidGigya")
        var uidGigya: String? = null,

        @SerializedName("TransId")
        var transId: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag, then the size and each item, when the list is set
        val list = podCastContentListData
        // A null list writes only 0, so it reads back as null; an empty list writes 1 then size 0
        // and reads back as an empty list.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (data in list) {
                // Items carry no flag of their own, so the item creator must read exactly what
                // this call writes.
                data.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(uidGigya)
        parcel.writeString(transId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PodCastContentList> {
        override fun createFromParcel(parcel: Parcel): PodCastContentList {
            val list: ArrayList<PodCastContentListData>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    list.add(PodCastContentListData.CREATOR.createFromParcel(parcel))
                }
            }
            // Kotlin evaluates arguments left to right, so uidGigya is read before transId,
            // matching the write order.
            return PodCastContentList(list, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PodCastContentList?> {
            return arrayOfNulls(size)
        }
    }
}
