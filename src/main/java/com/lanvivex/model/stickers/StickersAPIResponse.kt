/*
 * Top-level stickers payload that Gson fills from the StickersResponse key and that can pass
 * through a Parcel, writing and reading its one field as a generic value.
 */
package com.lanvivex.model.stickers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanvivex.model.MUBaseObject

class StickersAPIResponse(): MUBaseObject(), Parcelable {
	@SerializedName("StickersResponse")
	var stickersResponse: StickersResponse? = null
		/**
		 * Outside Gson, only setResponse and the Parcel constructor assign it.
		 */
		private set

	constructor(parcel: Parcel) : this() {
		// Reads back the single value writeToParcel wrote, using StickersResponse's class loader
		// to resolve its type.
		stickersResponse = parcel.readValue(StickersResponse::class.java.classLoader) as StickersResponse?
	}

	fun setResponse(response: StickersResponse){
		this.stickersResponse = response
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeValue(stickersResponse)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<StickersAPIResponse> {
		override fun createFromParcel(parcel: Parcel): StickersAPIResponse {
			return StickersAPIResponse(parcel)
		}

		override fun newArray(size: Int): Array<StickersAPIResponse?> {
			return arrayOfNulls(size)
		}
	}

}
