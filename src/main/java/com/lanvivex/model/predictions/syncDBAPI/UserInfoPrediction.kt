/*
 * Wraps the user info, the match predictions and a server UTC time string from one JSON response,
 * and carries them through a Parcel. writeToParcel puts a 0/1 presence flag before each nested
 * object, and the private constructor reads the fields back in that same order, so both must
 * change together.
 */
package com.lanvivex.model.predictions.syncDBAPI

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserInfoPrediction(
    @SerializedName("UserInfo")
    var userInfo: UserInfoObj? = null,
    @SerializedName("PredictionInfo")
    var predictionInfo: MatchPredArrayList? = null,
    @SerializedName("AwsServerUtcTime")
    var awsServerUtcTime: String? = null):Parcelable{
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() ==0) null else UserInfoObj.createFromParcel(parcel),
            if (parcel.readInt() ==0) null else MatchPredArrayList.CREATOR.createFromParcel(parcel),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(userInfo==null){parcel.writeInt(0)}else{parcel.writeInt(1);userInfo!!.writeToParcel(parcel, flags)}
        if(predictionInfo==null){parcel.writeInt(0)}else{parcel.writeInt(1);predictionInfo!!.writeToParcel(parcel, flags)}
        // The string needs no flag because writeString encodes null itself and readString gives it
        // back.
        parcel.writeString(awsServerUtcTime)
    }

    override fun describeContents(): Int {  return 0 }

    companion object CREATOR : Parcelable.Creator<UserInfoPrediction> {
        override fun createFromParcel(parcel: Parcel): UserInfoPrediction {
            return UserInfoPrediction(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoPrediction?> {
            return arrayOfNulls(size)
        }
    }
}
