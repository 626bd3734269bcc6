/*
 * Carries a correct-score prediction with its timestamps, score, title and result flags, mapped
 * from JSON by Gson and written to an Android Parcel. Strings are written directly, and the
 * nullable score and calculated flag each get a presence marker. The non-null resultsScreenShown
 * is a bare int. The parcel constructor reads these back in the same order.
 */
package com.lanvivex.model.predictions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CorrectScorePrediction(
    @SerializedName("ConfirmedDT")
    var confirmedDT: String? = null,
    @SerializedName("DataSyncDT")
    var dataSyncDT: String? = null,
    @SerializedName("PredictionScore")
    var predictionScore: Int? = 0,
    @SerializedName("PredictionScoreCalculated")
    var predictionScoreCalculated: Boolean? = false,
    @SerializedName("ScorePrediction")
    var scorePrediction: String? = null,
    @SerializedName("PredictionTitle")
    var predictionTitle: String? = null,
    @SerializedName("ResultsScreenShown")
    var resultsScreenShown: Boolean
) : Parcelable {
    /**
     * Each nullable value is read as a marker and then, only if the marker is nonzero, as a value:
     * a score of 5 arrives as 1, 5 and becomes 5, while a null score arrives as a lone 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(confirmedDT)
        parcel.writeString(dataSyncDT)
        // Nullable values are preceded by a presence marker (0 = null, 1 = present)
        val score = predictionScore
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score)
        }
        val calculated = predictionScoreCalculated
        if (calculated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present false is written as 1 then 0, so it comes back as false rather than null.
            parcel.writeInt(if (calculated) 1 else 0)
        }
        parcel.writeString(scorePrediction)
        parcel.writeString(predictionTitle)
        parcel.writeInt(if (resultsScreenShown) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CorrectScorePrediction> {
        override fun createFromParcel(parcel: Parcel): CorrectScorePrediction {
            return CorrectScorePrediction(parcel)
        }

        override fun newArray(size: Int): Array<CorrectScorePrediction?> {
            return arrayOfNulls(size)
        }
    }

}
