/*
 * Holds one podcast history entry, with fields filled from JSON by Gson through the SerializedName
 * keys, and lets it pass between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order. CREATOR.createFromParcel reads them back in that same order,
 * positionally, into the constructor. A nullable Int goes into the parcel as a presence flag
 * followed by its value. Any added, removed or reordered field must change both methods in step,
 * or every later value is read into the wrong field.
 */
package com.lanvivex.model.podcast.podcastSync

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a JSON key Gson does not find leaves that
 * field null. The keys "tags" and "ID" map to taglist and contentId, so renaming those properties
 * does not change the JSON format.
 */
data class PodCastHistoryData(

        @SerializedName("totalDuration")
        var totalDuration: Int? = null,

        @SerializedName("playPosition")
        var playPosition: Int? = null,

        @SerializedName("geoCode")
        var geoCode: String? = null,

        @SerializedName("language")
        var language: String? = null,

        @SerializedName("mediaID")
        var mediaID: String? = null,

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("teaser")
        var teaser: String? = null,

        @SerializedName("contentAccess")
        var contentAccess: String? = null,

        @SerializedName("contentURL")
        var contentURL: String? = null,

        @SerializedName("playerImageURL")
        var playerImageURL: String? = null,

        @SerializedName("bgImageURL")
        var bgImageURL: String? = null,

        @SerializedName("typeID")
        var typeID: String? = null,

        @SerializedName("parentID")
        var parentID: String? = null,

        @SerializedName("tags")
        var taglist: ArrayList<String>? = null,

        @SerializedName("ID")
        var contentId: String? = null,

        @SerializedName("publishDT")
        var publishDT: String? = null,

        @SerializedName("historyDT")
        var historyDT: String? = null,

        @SerializedName("deletedDT")
        var deletedDT: String? = null,

        @SerializedName("dataSyncDT")
        var dataSyncDT: String? = null) : Parcelable {

    /**
     * Android finds this object through the CREATOR name to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PodCastHistoryData> {
        override fun createFromParcel(parcel: Parcel): PodCastHistoryData {
            // The arguments follow constructor order. For each Int, the flag is read first and the
            // value only when the flag is nonzero. A null totalDuration writes [0], which reads
            // back as null without reading a second int. A value of 90 writes [1, 90], which reads
            // back as 90.
            return PodCastHistoryData(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable array support needs.
         */
        override fun newArray(size: Int): Array<PodCastHistoryData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The 0 flag marks null. createFromParcel then reads no value int for this field.
        if (totalDuration == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(totalDuration!!)
        }

        if (playPosition == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(playPosition!!)
        }

        parcel.writeString(geoCode)
        parcel.writeString(language)
        parcel.writeString(mediaID)
        parcel.writeString(title)
        parcel.writeString(teaser)
        parcel.writeString(contentAccess)
        parcel.writeString(contentURL)
        parcel.writeString(playerImageURL)
        parcel.writeString(bgImageURL)
        parcel.writeString(typeID)
        parcel.writeString(parentID)
        // writeStringList writes a null list as a -1 length, and createStringArrayList reads that
        // back as null, so a missing tag list stays null.
        parcel.writeStringList(taglist)
        parcel.writeString(contentId)
        parcel.writeString(publishDT)
        parcel.writeString(historyDT)
        parcel.writeString(deletedDT)
        parcel.writeString(dataSyncDT)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
