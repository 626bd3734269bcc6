/*
 * Holds a nullable open-in-new-window flag and a url, and writes them to a Parcel that the
 * constructor reads back in the same order: the flagged boolean first, then the url string.
 */
package com.lanvivex.model.slidemenu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Options(
    @SerializedName("isOpenInNewWindow")
    var isOpenInNewWindow: Boolean?,
    @SerializedName("url")
    var url: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes only 0; otherwise 1 is written, then the boolean as 1 or 0, so true writes
        // 1, 1.
        val openInNewWindow = isOpenInNewWindow
        if (openInNewWindow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (openInNewWindow) 1 else 0)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Options> {
        override fun createFromParcel(parcel: Parcel): Options {
            return Options(parcel)
        }

        override fun newArray(size: Int): Array<Options?> {
            return arrayOfNulls(size)
        }
    }
}
