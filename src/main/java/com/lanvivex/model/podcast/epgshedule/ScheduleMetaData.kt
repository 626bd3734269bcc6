/*
 * Carries one schedule item's text fields plus an optional video, background media and image, and
 * flattens them into a Parcel so the item can move between Android components. writeToParcel and
 * createFromParcel must stay in lockstep: four strings come first, then each child as an int flag
 * followed, when the flag is 1, by that child's own fields. Children are written through their own
 * writeToParcel rather than writeParcelable, so no class name is stored and the reader chooses
 * each concrete CREATOR itself.
 */
package com.lanvivex.model.podcast.epgshedule

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.podcast.MediaMetaData

data class ScheduleMetaData(
    @SerializedName("Description")
    var description: String?,

    @SerializedName("Title")
    var title: String?,

    @SerializedName("ContentType")
    var contentType: String?,

    @SerializedName("itemid_s")
    var itemId: String?,

    @SerializedName("VideoFile")
    var vidoeFile: VideoFile?,

    @SerializedName("BackgroundVideo")
    var backgroundVideo: MediaMetaData?,

    @SerializedName("Image")
    var image: Image?

) : Parcelable {

    /**
     * For example, with only backgroundVideo present the parcel holds four strings, then 0, then 1
     * followed by the media fields, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(title)
        parcel.writeString(contentType)
        parcel.writeString(itemId)
        // Nullable children are written as a presence flag followed by their contents
        val vidoeFile = this.vidoeFile
        if (vidoeFile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vidoeFile.writeToParcel(parcel, flags)
        }
        val backgroundVideo = this.backgroundVideo
        if (backgroundVideo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backgroundVideo.writeToParcel(parcel, flags)
        }
        val image = this.image
        if (image == null) {
            parcel.writeInt(0)
            // Image is the last field, so returning here leaves nothing unwritten.
            return
        }
        parcel.writeInt(1)
        image.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduleMetaData> {
        override fun createFromParcel(parcel: Parcel): ScheduleMetaData {
            // Arguments are evaluated in order, so each readInt consumes the flag just before the
            // child it guards. Reordering these or the writes above would misread every later
            // value.
            return ScheduleMetaData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else VideoFile.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MediaMetaData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Image.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ScheduleMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
