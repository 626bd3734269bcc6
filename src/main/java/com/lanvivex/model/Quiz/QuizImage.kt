/*
 * Wraps one gallery image that Gson reads from the "ImageCropUrl" key, so it can pass between
 * components as a Parcel. Writing and reading both go through the single writeParcelable and
 * readParcelable pair.
 */
package com.lanvivex.model.Quiz

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanvivex.model.unitednow.cards.gallery.GalleryImage

data class QuizImage(
    @SerializedName("ImageCropUrl")
    var galleryImage: GalleryImage?

) : Parcelable {
    /**
     * readParcelable uses this class's loader to resolve the GalleryImage class name stored by
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(QuizImage::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(galleryImage, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizImage> {
        override fun createFromParcel(parcel: Parcel): QuizImage {
            return QuizImage(parcel)
        }

        override fun newArray(size: Int): Array<QuizImage?> {
            return arrayOfNulls(size)
        }
    }

}
