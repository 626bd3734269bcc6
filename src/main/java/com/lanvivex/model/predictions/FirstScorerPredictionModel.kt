/*
 * Wraps one FirstScorerPredictionData under the JSON key "FirstScorerPrediction" and parcels it
 * entirely through the inner object's own write and read logic.
 */
package com.lanvivex.model.predictions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FirstScorerPredictionModel(
        @SerializedName("FirstScorerPrediction")
        var firstScoerePredictionData: FirstScorerPredictionData
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No header or marker is written, so this parcel layout is exactly the inner data class's
        // layout.
        firstScoerePredictionData.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirstScorerPredictionModel> {
        override fun createFromParcel(parcel: Parcel): FirstScorerPredictionModel {
            return FirstScorerPredictionModel(
                    FirstScorerPredictionData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FirstScorerPredictionModel?> {
            return arrayOfNulls(size)
        }
    }
}
