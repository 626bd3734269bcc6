/*
 * Holds the list that Gson maps from MatchPredictionArray and moves it through a Parcel as a
 * presence flag, the size, then each MatchPredictionObject written by its own writeToParcel.
 * createFromParcel follows that order and rebuilds each item with MatchPredictionObject.CREATOR,
 * so both sides must stay in step.
 */
package com.lanvivex.model.predictions.syncDBAPI

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MatchPredArrayList(
	@SerializedName("MatchPredictionArray")
	var matchPredictionArray: ArrayList<MatchPredictionObject>? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Copied to a local so the null check smart-casts the mutable property.
		val list = matchPredictionArray
		// A leading 0 marks a null list, 1 is followed by the size and the items
		if (list == null) {
			parcel.writeInt(0)
			return
		}
		parcel.writeInt(1)
		parcel.writeInt(list.size)
		for (item in list) {
			item.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<MatchPredArrayList> {
		override fun createFromParcel(parcel: Parcel): MatchPredArrayList {
			val list: ArrayList<MatchPredictionObject>?
			if (parcel.readInt() == 0) {
				list = null
			} else {
				val size = parcel.readInt()
				// An empty list writes flag 1 and size 0, so it reads back as empty rather than
				// null.
				list = ArrayList(size)
				for (i in 0 until size) {
					list.add(MatchPredictionObject.CREATOR.createFromParcel(parcel))
				}
			}
			return MatchPredArrayList(list)
		}

		override fun newArray(size: Int): Array<MatchPredArrayList?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MatchPredArrayList> = Creator()
	}

}
