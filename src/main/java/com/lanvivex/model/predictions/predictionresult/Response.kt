/*
 * Carries a Gson-mapped "docs" list of PredictionResultDoc and flattens it into an Android Parcel.
 * writeToParcel writes a flag, the count, then each doc through its own writeToParcel.
 * Creator.createFromParcel reads the same values in the same order and rebuilds each doc with
 * PredictionResultDoc.CREATOR, so the two sides must change together.
 */
package com.lanvivex.model.predictions.predictionresult

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Response(

	@field:SerializedName("docs")
	var docs: ArrayList<PredictionResultDoc>?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Copied to a local so the null check smart-casts the mutable property.
		val docs = docs
		// A leading 0 marks a null list, 1 is followed by the size and the items
		if (docs == null) {
			parcel.writeInt(0)
			return
		}
		parcel.writeInt(1)
		parcel.writeInt(docs.size)
		for (doc in docs) {
			doc.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<Response> {
		override fun createFromParcel(parcel: Parcel): Response {
			val docs: ArrayList<PredictionResultDoc>?
			if (parcel.readInt() == 0) {
				docs = null
			} else {
				val size = parcel.readInt()
				docs = ArrayList(size)
				for (i in 0 until size) {
					// Each call must consume exactly what one doc's writeToParcel wrote, or every
					// later item reads shifted data.
					docs.add(PredictionResultDoc.CREATOR.createFromParcel(parcel))
				}
			}
			return Response(docs)
		}

		override fun newArray(size: Int): Array<Response?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Response> = Creator()
	}

}
