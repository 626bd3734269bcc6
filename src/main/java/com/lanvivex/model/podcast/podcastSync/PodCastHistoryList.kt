/*
 * Wraps a list of PodCastHistoryData entries together with the uidGigya string. Gson maps these
 * from the keys "ContentHistory" and "UidGigya", and the class is parceled by hand. The list goes
 * into the parcel as a presence flag, a count, and then each entry's own writeToParcel output,
 * with the string written last. createFromParcel reads the parts back in exactly that order.
 */
package com.lanvivex.model.podcast.podcastSync

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PodCastHistoryList (

        @SerializedName("ContentHistory")
        var podCastHistoryData : ArrayList<PodCastHistoryData>? = null,

        @SerializedName("UidGigya")
        var uidGigya : String? = null) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PodCastHistoryList> {
        override fun createFromParcel(parcel: Parcel): PodCastHistoryList {
            return PodCastHistoryList(
                    if (parcel.readInt() == 0) null else {
                        // The size is read only when the flag is 1. For example, two entries are
                        // written as [1, 2, entry, entry].
                        val size = parcel.readInt()
                        ArrayList<PodCastHistoryData>(size).apply {
                            repeat(size) {
                                // Each entry's CREATOR reads exactly the values that its
                                // writeToParcel wrote, so the entries can be read back one after
                                // another.
                                add(com.lanvivex.model.podcast.podcastSync.PodCastHistoryData.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PodCastHistoryList?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A null list writes only the 0 flag, with no count, so it reads back as null rather than
        // as an empty list.
        if (this.podCastHistoryData == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            val size = this.podCastHistoryData!!.size
            parcel.writeInt(size)
            this.podCastHistoryData!!.forEach { contentHistory ->
                contentHistory.writeToParcel(parcel, flags)
            }
        }

        // The string is written after all the entries, so it must also be read after them.
        parcel.writeString(uidGigya)
    }

    override fun describeContents(): Int {
        return 0
    }
}
