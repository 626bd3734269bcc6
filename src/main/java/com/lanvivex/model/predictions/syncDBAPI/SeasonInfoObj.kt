/*
 * Holds season-level statistics (streak, best and total prediction scores, prediction and
 * appearance counts, season id and a milestone metadata object) that Gson maps from JSON keys, and
 * flattens them into an Android Parcel. writeToParcel writes each nullable counter as a presence
 * flag followed by its value, the season id as a plain string, and the metadata as a flag followed
 * by its own fields. CREATOR.createFromParcel reads them back in the same order.
 */
package com.lanvivex.model.predictions.syncDBAPI

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.levelup.MatchAppearanceLevelUpMilestone

/**
 * The counters default to 0 and seasonID and metadata default to null, so a counter is only null
 * when it is explicitly set to null or restored from a parcel flag of 0.
 */
data class SeasonInfoObj(
        @SerializedName("HighestDailyStreak")
        var highestDailyStreak: Int ?= 0,
        @SerializedName("HighestMatchPredictionScore")
        var highestMatchPredictionScore: Int ?= 0,
        @SerializedName("TotalPredictions")
        var totalPredictions: Int ?= 0,
        @SerializedName("SeasonID")
        var seasonID: String ?= null,
        @SerializedName("TotalMatchAppearances")
        var totalMatchAppearances: Int ?= 0,
        @SerializedName("PredictionsScoreTotal")
        var predictionsScoreTotal: Int ?= 0,
        @SerializedName("MetaData")
        var metadata: MatchAppearanceLevelUpMilestone? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeInt cannot encode null, so each counter is written as a pair: for example,
        // highestDailyStreak = 5 writes 1 then 5, while null writes only 0 and the reader must
        // then skip the value read.
        if (highestDailyStreak == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(highestDailyStreak!!)
        }

        if (highestMatchPredictionScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(highestMatchPredictionScore!!)
        }

        if (totalPredictions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPredictions!!)
        }

        // seasonID sits between the counters with no flag because writeString handles null.
        // createFromParcel reads it at this same position.
        parcel.writeString(seasonID)

        if (totalMatchAppearances == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalMatchAppearances!!)
        }

        if (predictionsScoreTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(predictionsScoreTotal!!)
        }

        // Metadata follows the same flag scheme as the nested objects elsewhere: 1 is followed by
        // MatchAppearanceLevelUpMilestone's own fields, and 0 is followed by nothing.
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata?.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SeasonInfoObj> {
        override fun createFromParcel(parcel: Parcel): SeasonInfoObj {
            // Arguments are evaluated in order, so each flag is read just before its value. A
            // parcel holding 1,3, 0, 1,10, the season string, 1,2, 0, 0 restores
            // highestDailyStreak 3, a null highest score, 10 predictions, 2 appearances, a null
            // score total and null metadata.
            return SeasonInfoObj(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else MatchAppearanceLevelUpMilestone.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SeasonInfoObj?> {
            return arrayOfNulls(size)
        }
    }

}
