/*
 * Holds the text and image URL shown for a podcast audio notification and sends them between
 * Android components as a Parcelable. writeToParcel writes the four strings, and the Parcel
 * constructor reads them back in the same order.
 */
package com.lanvivex.model.podcast

import android.os.Parcel
import android.os.Parcelable

data class PodCastAudioNotificationData(
                                   var audioId: String,
                                   var audioHeading: String,
                                   var episodeName: String,
                                   var imageUrl: String
) : Parcelable {
    /**
     * Every field is non-null, so a null string read from the parcel throws NullPointerException
     * here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audioId)
        parcel.writeString(audioHeading)
        parcel.writeString(episodeName)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PodCastAudioNotificationData> {
        override fun createFromParcel(parcel: Parcel): PodCastAudioNotificationData {
            return PodCastAudioNotificationData(parcel)
        }

        override fun newArray(size: Int): Array<PodCastAudioNotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
