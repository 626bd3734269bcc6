/*
 * Holds one first-scorer prediction that Gson builds from the JSON keys named in @SerializedName,
 * and lets it pass between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order with the same encoding,
 * or every later read is shifted. Booleans travel as 1 or 0 ints.
 * isBonusPointsAddedOrPredictionRemoved has no @SerializedName, so Gson matches it by its Kotlin
 * name.
 */
package com.lanvivex.model.predictions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FirstScorerPredictionData(
        @SerializedName("PredictionScoreCalculated")
        var predictionScoreCalculated: Boolean,
        @SerializedName("PlayerId")
        var playerId: String,
        @SerializedName("PlayerTag")
        var playerTag: String,
        @SerializedName("PlayerShortName")
        var playerShortName: String,
        @SerializedName("ConfirmedDT")
        var confirmedDate: String,
        @SerializedName("DataSyncDT")
        var dataSyncDate: String,
        @SerializedName("PredictionScore")
        var predictionScore: Int,
        @SerializedName("PredictionTeaserText")
        var teaserText: String? = null,
        @SerializedName("ResultsScreenShown")
        var resultsScreenShown: Boolean,
        var isBonusPointsAddedOrPredictionRemoved: Int? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Each write here must match the read at the same position in createFromParcel, so adding
        // or reordering a field means changing both.
        dest.writeInt(if (predictionScoreCalculated) 1 else 0)
        dest.writeString(playerId)
        dest.writeString(playerTag)
        dest.writeString(playerShortName)
        dest.writeString(confirmedDate)
        dest.writeString(dataSyncDate)
        dest.writeInt(predictionScore)
        // teaserText may be null; it is read back without !!, so null comes back as null.
        dest.writeString(teaserText)
        dest.writeInt(if (resultsScreenShown) 1 else 0)
        // Presence flag followed by the value, or a single 0 when absent
        isBonusPointsAddedOrPredictionRemoved?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirstScorerPredictionData> {
        override fun createFromParcel(parcel: Parcel): FirstScorerPredictionData {
            // The five required strings are read with !!, so a null among them throws
            // NullPointerException. A trailing flag of 0 yields null without reading another int.
            return FirstScorerPredictionData(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<FirstScorerPredictionData?> {
            return arrayOfNulls(size)
        }
    }
}
