/*
 * Holds one player tag that Gson maps from the JSON key PlayerTag, parcels it as a single nullable
 * string, and reads that string back in createFromParcel.
 */
package com.lanvivex.model.predictions.syncDBAPI

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FavPlayerObj(
	@SerializedName("PlayerTag")
	var playerTag: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(playerTag)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<FavPlayerObj> {
		override fun createFromParcel(parcel: Parcel): FavPlayerObj {
			return FavPlayerObj(parcel.readString())
		}

		override fun newArray(size: Int): Array<FavPlayerObj?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FavPlayerObj> = Creator()
	}

}
