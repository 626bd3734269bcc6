/*
 * Holds the podcast sync response, made of a content history part, a content list part, and
 * identifier and time strings, mapped from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel emits a presence flag before each nested object, then the four
 * strings; createFromParcel reads the same sequence back, so both methods must keep one field
 * order.
 */
package com.lanvivex.model.podcast.podcastSync

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PodCastGetSync(
        @SerializedName("ContentHistoryResponse")
        var podCastHistoryList: PodCastHistoryList? = null,

        @SerializedName("ContentListResponse")
        var podCastContentList: PodCastContentList? = null,

        @SerializedName("UidGigya")
        var uidGigya: String? = null,

        @SerializedName("TransId")
        var transId: String? = null,

        @SerializedName("lastContentDataSyncDT")
        var lastContentDataSyncDT: String? = null,

        @SerializedName("AwsServerUtcTime")
        var awsServerUtcTime: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested objects are written after a presence flag
        val historyList = podCastHistoryList
        // Flag 0 marks a null history; flag 1 is followed by the nested object's own fields, which
        // PodCastHistoryList's creator reads right after the flag.
        if (historyList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            historyList.writeToParcel(parcel, flags)
        }
        val contentList = podCastContentList
        if (contentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contentList.writeToParcel(parcel, flags)
        }
        parcel.writeString(uidGigya)
        parcel.writeString(transId)
        parcel.writeString(lastContentDataSyncDT)
        parcel.writeString(awsServerUtcTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PodCastGetSync> {
        override fun createFromParcel(parcel: Parcel): PodCastGetSync {
            // Arguments run left to right, so each flag is read just before the object it guards;
            // the two checks are written in opposite forms, but both treat 0 as null.
            return PodCastGetSync(
                    if (parcel.readInt() == 0) null else PodCastHistoryList.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) PodCastContentList.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PodCastGetSync?> {
            return arrayOfNulls(size)
        }
    }
}
