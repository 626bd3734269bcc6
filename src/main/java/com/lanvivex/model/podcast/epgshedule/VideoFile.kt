/*
 * Holds the media id of a schedule item's video file and parcels it as a single string.
 */
package com.lanvivex.model.podcast.epgshedule

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VideoFile(

    @SerializedName("MediaId")
    var mediaId: String?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString below returns null for it, so a missing id
        // survives the round trip.
        parcel.writeString(mediaId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoFile> {
        override fun createFromParcel(parcel: Parcel): VideoFile {
            return VideoFile(parcel.readString())
        }

        override fun newArray(size: Int): Array<VideoFile?> {
            return arrayOfNulls(size)
        }
    }
}
