/*
 * Carries the audio or video metadata of one podcast item, parsed by Gson from mediaId, dimension
 * and duration, and sent between Android components as a Parcelable. writeToParcel writes the
 * three strings in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.lanvivex.model.podcast

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MediaMetaData(
                        @SerializedName("mediaId")
                        var mediaId: String?,
                        @SerializedName("dimension")
                        var dimesnion: String?,
                        @SerializedName("duration")
                        var duration: String?
                        )  : Parcelable {
    /**
     * Any of the three strings may come back null, which the nullable fields accept.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaId)
        parcel.writeString(dimesnion)
        parcel.writeString(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaMetaData> {
        override fun createFromParcel(parcel: Parcel): MediaMetaData {
            return MediaMetaData(parcel)
        }

        override fun newArray(size: Int): Array<MediaMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
