/*
 * Holds five nullable strings and makes them Parcelable so they can travel in Android Intents or
 * Bundles. writeToParcel and CREATOR must keep the same field order.
 */
package com.lanvivex.model

import android.os.Parcel
import android.os.Parcelable

data class ArticleScript(
    var helpId: String? = "",
    var helpTo: String? = "",
    var helpAcL: String? = "",
    var helpVer: String? = "",
    var helpCA: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back by position, so
     * reordering either side silently swaps values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(helpId)
        writeString(helpTo)
        writeString(helpAcL)
        writeString(helpVer)
        writeString(helpCA)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleScript> = object : Parcelable.Creator<ArticleScript> {
            // A null written to the parcel reads back as null, not as the empty-string default.
            override fun createFromParcel(source: Parcel): ArticleScript = ArticleScript(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<ArticleScript?> = arrayOfNulls(size)
        }
    }
}
