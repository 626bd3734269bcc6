/*
 * Pairs optional audio and video MediaMetaData for a podcast, parsed by Gson from "audio" and
 * "video", and sent between Android components as a Parcelable. writeToParcel writes audio and
 * then video, and the Parcel constructor reads them back in that same order through
 * MediaMetaData.CREATOR.
 */
package com.lanvivex.model.podcast

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PodcastMetaDatadetails(
    @SerializedName("audio")
    var audioMetaData: MediaMetaData?,
    @SerializedName("video")
    var videoMetaData: MediaMetaData?
) : Parcelable {
    // Each entry is preceded by a presence flag: 0 for null, 1 for a written MediaMetaData
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0)
                null
            else
                MediaMetaData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0)
                MediaMetaData.CREATOR.createFromParcel(parcel)
            else
                null) {
    }

    /**
     * A nested MediaMetaData is written with no length, so the reader must take exactly its three
     * strings before the next flag; for example, null audio with video set gives 0, then 1, then
     * three strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(audioMetaData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            audioMetaData!!.writeToParcel(parcel, flags);
        }
        if(videoMetaData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            videoMetaData!!.writeToParcel(parcel, flags);
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PodcastMetaDatadetails> {
        override fun createFromParcel(parcel: Parcel): PodcastMetaDatadetails {
            return PodcastMetaDatadetails(parcel)
        }

        override fun newArray(size: Int): Array<PodcastMetaDatadetails?> {
            return arrayOfNulls(size)
        }
    }
}
