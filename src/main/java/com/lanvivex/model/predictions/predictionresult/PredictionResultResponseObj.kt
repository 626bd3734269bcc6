/*
 * Wraps a single Response under the JSON key "response" and makes it Parcelable, writing a 0/1
 * presence int followed, when nonzero, by the response's own fields.
 */
package com.lanvivex.model.predictions.predictionresult

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PredictionResultResponseObj(@SerializedName("response") val response: Response?) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(response == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PredictionResultResponseObj> {
        /**
         * A nonzero flag hands the rest of the parcel to Response.CREATOR, which must read exactly
         * what response.writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): PredictionResultResponseObj {
            return PredictionResultResponseObj(
                if (parcel.readInt() != 0) Response.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PredictionResultResponseObj?> {
            return arrayOfNulls(size)
        }
    }

}
