/*
 * Carries one image's crop, alt text and name from JSON and parcels them as three values in a
 * fixed order.
 */
package com.lanvivex.model.unitednow.cards.commondata

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ImageDetailsItem(

	@field:SerializedName("CropUrl")
	val cropUrl: ImageCrop? = null,

	@field:SerializedName("AltText")
	val altText: String? = null,

	@field:SerializedName("Name")
	val name: String? = null
) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The order crop, altText, name must match the reads in createFromParcel; writeParcelable
		// also accepts a null crop.
		dest.writeParcelable(cropUrl, flags)
		dest.writeString(altText)
		dest.writeString(name)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ImageDetailsItem> {
		override fun createFromParcel(parcel: Parcel): ImageDetailsItem {
			// This class's loader lets readParcelable locate the ImageCrop creator.
			return ImageDetailsItem(
				parcel.readParcelable<ImageCrop>(ImageDetailsItem::class.java.classLoader),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<ImageDetailsItem?> {
			return arrayOfNulls(size)
		}
	}
}
