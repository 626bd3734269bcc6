package com.lanvivex.model.predictions.syncDBAPI

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DBSyncPostResponse(
	@SerializedName("message")
	var message: String? = null,
	@SerializedName("errorType")
	var errorType: String? = null,
	@SerializedName("requestId")
	var requestId: String?,
	@SerializedName("httpStatus")
	var httpStatus: Int?,
	@SerializedName("keyName")
	var keyName: String?,
	@SerializedName("AwsServerUtcTime")
	var awsServerDate : String? = null
) : Parcelable {

	// Server copies of the user and prediction rows read by PredDBSyncAPIHelper.postSaveSyncDBChanges.
	// Not part of the parcel layout; Gson fills them by these names when the response carries them.
	var postUserInfoObj: UserInfoObj? = null
	var lastDataSyncDT: String? = null
	var userInfoObject: UserInfoPrediction? = null

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(message)
		parcel.writeString(errorType)
		parcel.writeString(requestId)
		// Copied to a local because the property is a mutable var, which cannot be smart-cast to
		// Int after the null check.
		val httpStatus = httpStatus
		// A leading 0 marks a null status, 1 is followed by the value
		if (httpStatus == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(httpStatus)
		}
		parcel.writeString(keyName)
		parcel.writeString(awsServerDate)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<DBSyncPostResponse> {
		override fun createFromParcel(parcel: Parcel): DBSyncPostResponse {
			// Reads must follow the write order: message, errorType, requestId, the flagged
			// status, keyName, then awsServerDate. Reordering either side shifts every later
			// field.
			return DBSyncPostResponse(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<DBSyncPostResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DBSyncPostResponse> = Creator()
	}

}
