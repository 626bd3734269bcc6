/*
 * Pairs the prediction result payload with the server's UTC time string, as both arrive in JSON,
 * and makes the pair Parcelable. A 0/1 presence int comes before the result object.
 * createFromParcel reads the flag, then the object, then the time string, in exactly the order
 * they were written.
 */
package com.lanvivex.model.predictions.predictionresult

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PredictionResultResponse(@SerializedName("PredictionResultResponse") val predResultObj : PredictionResultResponseObj?,
                                    @SerializedName("AwsServerUtcTime") val awsServerUtcTime : String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(predResultObj == null){
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            predResultObj.writeToParcel(parcel, flags)
        }
        // The time string sits after the nested object's bytes, so it can be read only once that
        // object has been fully consumed.
        parcel.writeString(awsServerUtcTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PredictionResultResponse> {
        override fun createFromParcel(parcel: Parcel): PredictionResultResponse {
            return PredictionResultResponse(
                if (parcel.readInt() != 0) PredictionResultResponseObj.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PredictionResultResponse?> {
            return arrayOfNulls(size)
        }
    }
}
