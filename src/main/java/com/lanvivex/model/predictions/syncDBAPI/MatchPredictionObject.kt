/*
 * Holds one match's prediction record, with the JSON key for each property set by @SerializedName
 * for Gson, and lets it be passed between Android components as a Parcelable. writeToParcel writes
 * two strings, then four nested prediction objects each preceded by an int presence flag, then
 * four more strings. CREATOR.createFromParcel reads the values back in exactly that order, so any
 * added, removed or reordered property must be changed in both methods together.
 */
package com.lanvivex.model.predictions.syncDBAPI

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanvivex.database.predictionsdbmodels.LineupPredData
import com.lanvivex.model.predictions.CorrectScorePrediction
import com.lanvivex.model.predictions.FirstScorerPredictionData
import com.lanvivex.model.predictions.ManOfTheMatchPredictionData

/**
 * Every property is nullable and defaults to null, so any subset of the predictions may be
 * present; a constructor call with no arguments yields an all-null record.
 */
data class MatchPredictionObject(
        @SerializedName("MatchDate")
        var matchDate: String? = null,
        @SerializedName("AppearanceDT")
        var appearanceDT: String? = null,
        @SerializedName("LineUpPrediction")
        var lineUpPrediction: LineupPredData? = null,
        @SerializedName("CorrectScorePrediction")
        var correctScorePrediction: CorrectScorePrediction? = null,
        @SerializedName("ManOfTheMatchPrediction")
        var manOfTheMatchPrediction: ManOfTheMatchPredictionData? = null,
        @SerializedName("FirstScorerPrediction")
        var firstScorerPrediction: FirstScorerPredictionData? = null,
        @SerializedName("MatchID")
        var matchID: String? = null,
        @SerializedName("UidGigya")
        var uidGigya: String? = null,
        @SerializedName("SeasonID")
        var seasonID: String? = null,
        @SerializedName("CompetitionID")
        var competitionID: String? = null
) : Parcelable
{
    // Returning 0 declares that the flattened form holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(matchDate)
        parcel.writeString(appearanceDT)
        // A nested object writes its own fields straight into the parcel and has no way to mark
        // itself as null, so an int flag comes first: 0 means absent and nothing else follows, 1
        // means its fields follow. For example, with only correctScorePrediction set, the stream
        // is matchDate, appearanceDT, 0, 1, the score fields, 0, 0, then the four trailing
        // strings.
        if (lineUpPrediction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object's fields go inline right after the flag, which is exactly where
            // LineupPredData.CREATOR.createFromParcel will start reading.
            lineUpPrediction?.writeToParcel(parcel, flags)
        }
        if (correctScorePrediction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            correctScorePrediction?.writeToParcel(parcel, flags)
        }
        if (manOfTheMatchPrediction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            manOfTheMatchPrediction?.writeToParcel(parcel, flags)
        }
        if (firstScorerPrediction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            firstScorerPrediction?.writeToParcel(parcel, flags)
        }
        // The remaining strings need no flag because writeString and readString carry null
        // themselves.
        parcel.writeString(matchID)
        parcel.writeString(uidGigya)
        parcel.writeString(seasonID)
        parcel.writeString(competitionID)
    }

    companion object CREATOR : Parcelable.Creator<MatchPredictionObject> {
        override fun createFromParcel(parcel: Parcel): MatchPredictionObject {
            // Kotlin evaluates these arguments left to right, so each readInt consumes the
            // presence flag just before its nested object would be read; a 0 skips the nested read
            // and keeps the following values aligned.
            return MatchPredictionObject(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else LineupPredData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CorrectScorePrediction.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ManOfTheMatchPredictionData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else FirstScorerPredictionData.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Used by the Parcelable framework to size arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<MatchPredictionObject?> {
            return arrayOfNulls(size)
        }
    }

}
