/*
 * Holds a predicted home and away score plus success and failure messages, filled by Gson from the
 * SerializedName keys and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must visit the four strings in the same order, because a parcel stores
 * no field names.
 */
package com.lanvivex.model.predictions.predictionresult

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PredictionMatchScore(@SerializedName("HomeTeamScore") val homeTeamScore :String? = null,
                                @SerializedName("SuccessMessage") val successMessage :String? = null,
                                @SerializedName("AwayTeamScore") val awayTeamScore:String? = null,
                                @SerializedName("FailureMessage") val failureMessage:String? = null) :
    Parcelable{

    /**
     * Each nullable string goes straight through writeString, which records null itself, so no
     * presence flag is needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(homeTeamScore)
        parcel.writeString(successMessage)
        parcel.writeString(awayTeamScore)
        parcel.writeString(failureMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PredictionMatchScore> {
        override fun createFromParcel(parcel: Parcel): PredictionMatchScore {
            return PredictionMatchScore(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PredictionMatchScore?> {
            return arrayOfNulls(size)
        }
    }

}
