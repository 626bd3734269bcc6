/*
 * Wraps a nullable list of nullable image-detail items read from JSON by Gson, and moves it
 * through an Android Parcel. writeToParcel and createFromParcel must write and read the same int
 * flags and size in the same order, or later reads fall out of step.
 */
package com.lanvivex.model.unitednow.cards.commondata

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Celumimagesvariant(

	@field:SerializedName("ImageDetails")
	val imageDetails: List<ImageDetailsItem?>? = null
) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		val imageDetails = this.imageDetails
		// Presence flag, then size, then a presence flag before each item
		if (imageDetails == null) {
			dest.writeInt(0)
			return
		}
		dest.writeInt(1)
		// The size goes before the items so the reader can presize its list and loop exactly that
		// many times; for example [a, null] writes 1, 2, 1, a's fields, 0.
		dest.writeInt(imageDetails.size)
		for (item in imageDetails) {
			if (item == null) {
				dest.writeInt(0)
				continue
			}
			dest.writeInt(1)
			item.writeToParcel(dest, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Celumimagesvariant> {
		override fun createFromParcel(parcel: Parcel): Celumimagesvariant {
			var list: ArrayList<ImageDetailsItem?>? = null
			// A zero flag leaves the list null rather than empty, so null and empty lists stay
			// distinct after a round trip.
			if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				list = ArrayList(size)
				for (i in 0 until size) {
					// Non-null items are rebuilt by ImageDetailsItem.CREATOR, which reads exactly
					// the fields its writeToParcel wrote.
					list.add(if (parcel.readInt() == 0) null else ImageDetailsItem.CREATOR.createFromParcel(parcel))
				}
			}
			return Celumimagesvariant(list)
		}

		override fun newArray(size: Int): Array<Celumimagesvariant?> {
			return arrayOfNulls(size)
		}
	}
}
