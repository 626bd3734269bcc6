/*
 * Holds one synced podcast item's playback, content and my-list/follow state, filled by Gson from
 * the key named on each property, and carries it across a Parcel. writeToParcel writes every
 * property in declaration order, and the CREATOR companion reads them back in the same order into
 * the primary constructor. Strings and the tag list go through Parcel's own null-aware calls. The
 * two Int and the two Boolean properties go through writeNullableInt, which puts a presence flag
 * before the value.
 */
package com.lanvivex.model.podcast.podcastSync

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One entry of the synced podcast content list (my list / follow), keyed like PodCastHistoryData.
 * The Parcel layout depends only on the order of writes in writeToParcel.
 */
data class PodCastContentListData(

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

        @SerializedName("myList")
        var myList: Boolean? = null,

        @SerializedName("myListDT")
        var myListDT: String? = null,

        @SerializedName("follow")
        var follow: Boolean? = null,

        @SerializedName("followDT")
        var followDT: String? = null,

        @SerializedName("deletedDT")
        var deletedDT: String? = null,

        @SerializedName("dataSyncDT")
        var dataSyncDT: String? = null) : Parcelable {

    // The companion is named CREATOR so that Kotlin exposes it as the static CREATOR field the
    // Parcel machinery looks up.
    companion object CREATOR : Parcelable.Creator<PodCastContentListData> {
        override fun createFromParcel(parcel: Parcel): PodCastContentListData {
            // Read in exactly the order writeToParcel writes. Nullable Int and Boolean values come
            // as a 0/1 presence flag followed by the value when the flag is 1.
            return PodCastContentListData(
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
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() == 1,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() == 1,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PodCastContentListData?> {
            return arrayOfNulls(size)
        }
    }

    // Writes 0 for null, or 1 followed by the value. For example, a playPosition of 42 becomes the
    // ints 1 and 42, and a null totalDuration becomes the single int 0, which createFromParcel
    // maps back to null.
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeNullableInt(parcel, totalDuration)
        writeNullableInt(parcel, playPosition)
        parcel.writeString(geoCode)
        parcel.writeString(language)
        parcel.writeString(mediaID)
        parcel.writeString(title)
        parcel.writeString(teaser)
        parcel.writeString(contentAccess)
        parcel.writeString(contentURL)
        parcel.writeString(bgImageURL)
        parcel.writeString(typeID)
        parcel.writeString(parentID)
        // writeStringList keeps a null taglist as null, and createStringArrayList returns an
        // ArrayList, which matches the property type.
        parcel.writeStringList(taglist)
        parcel.writeString(contentId)
        parcel.writeString(publishDT)
        // Booleans reuse the Int path, with true as 1 and false as 0. A myList of false writes the
        // ints 1 and 0, and the reader's readInt() == 1 gives false back, while null writes just
        // 0.
        writeNullableInt(parcel, myList?.let { if (it) 1 else 0 })
        parcel.writeString(myListDT)
        writeNullableInt(parcel, follow?.let { if (it) 1 else 0 })
        parcel.writeString(followDT)
        parcel.writeString(deletedDT)
        // dataSyncDT is written last and read last; a new property must go at the same position on
        // both sides, or every later read shifts.
        parcel.writeString(dataSyncDT)
    }

    override fun describeContents(): Int {
        return 0
    }
}
