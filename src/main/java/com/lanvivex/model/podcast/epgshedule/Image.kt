/*
 * Holds one crop reference for a schedule entry's picture and makes it parcelable, so it can
 * travel inside a ScheduleMetaData parcel.
 */
package com.lanvivex.model.podcast.epgshedule

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop

data class Image(

    @SerializedName("CropURL")
    var imageCrop: ImageCrop?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable also records the class name, so readParcelable below needs this class
        // loader to rebuild the crop; a null crop reads back as null.
        parcel.writeParcelable(imageCrop, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel.readParcelable(Image::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
