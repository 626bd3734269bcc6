package com.lanvivex.model.predictions.syncDBAPI

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserInfoPrediction(
    @SerializedName("UserInfo")
    var UserInfo: UserInfoObj? = null,
    @SerializedName("PredictionInfo")
    var PredictionInfo: MatchPredArrayList? = null,
    @SerializedName("AwsServerUtcTime")
    var AwsServerUtcTime: String? = null):Parcelable{
    /**
     * Reads mirror writeToParcel: a presence flag, then the nested object, for each nullable
     * child, then the time string.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() ==0) null else UserInfoObj.createFromParcel(parcel),
            if (parcel.readInt() ==0) null else MatchPredArrayList.createFromParcel(parcel),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null and no nested values follow. Otherwise the nested object writes its
        // full layout inline.
        if(UserInfo==null){parcel.writeInt(0)}else{parcel.writeInt(1);UserInfo!!.writeToParcel(parcel, flags)}
        if(PredictionInfo==null){parcel.writeInt(0)}else{parcel.writeInt(1);PredictionInfo!!.writeToParcel(parcel, flags)}
        parcel.writeString(AwsServerUtcTime)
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
