/*
 * Wraps a single prediction under the "ManOfTheMatchPrediction" JSON key. Its parcel form is
 * exactly the inner data's parcel form, because writing and reading both delegate to the data
 * class.
 */
package com.lanvivex.model.predictions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ManOfTheMatchPredictionModel(
    @SerializedName("ManOfTheMatchPrediction")
    var manOfTheMatchPrediction: ManOfTheMatchPredictionData
) :
    Parcelable {

    /**
     * Writes no header of its own, only the inner object's fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        manOfTheMatchPrediction.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManOfTheMatchPredictionModel> {
        override fun createFromParcel(parcel: Parcel): ManOfTheMatchPredictionModel {
            // Reads through the data class's CREATOR, matching the delegated write.
            return ManOfTheMatchPredictionModel(ManOfTheMatchPredictionData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ManOfTheMatchPredictionModel?> {
            return arrayOfNulls(size)
        }
    }
}
