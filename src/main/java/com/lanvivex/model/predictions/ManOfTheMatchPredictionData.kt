/*
 * Holds one man-of-the-match prediction, filled from JSON by Gson, and passes it between Android
 * components as a Parcelable. writeToParcel writes every field in a fixed order, and
 * createFromParcel reads them back in that same order, so the two must always change together.
 * Booleans travel as ints, where 1 means true. The nullable Int travels as a presence flag
 * followed by its value.
 */
package com.lanvivex.model.predictions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * resultsScreenShown and isBonusPointsAddedOrPredictionRemoved carry no SerializedName, so Gson
 * matches them by property name.
 */
data class ManOfTheMatchPredictionData(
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
    var teaserText: String?,
    @SerializedName("ResultsScreenShown")
    var resultsScreenShown: Boolean,
    var isBonusPointsAddedOrPredictionRemoved: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Written as 1 or 0. The reader treats any non-zero int as true.
        writeInt(if (predictionScoreCalculated) 1 else 0)
        writeString(playerId)
        writeString(playerTag)
        writeString(playerShortName)
        writeString(confirmedDate)
        writeString(dataSyncDate)
        writeInt(predictionScore)
        // teaserText is the only nullable string. The other strings are read back with !!, so a
        // null in any of them would throw NullPointerException on read.
        writeString(teaserText)
        writeInt(if (resultsScreenShown) 1 else 0)
        // A null value writes a single 0. A value such as 5 writes two ints, 1 and then 5.
        when (isBonusPointsAddedOrPredictionRemoved) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // !! is needed because a mutable property cannot be smart-cast after the null
                // check.
                writeInt(isBonusPointsAddedOrPredictionRemoved!!)
            }
        }
    }

    /**
     * Returns 0 because the parcel carries only primitives and strings, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild parcelled objects.
     */
    companion object CREATOR : Parcelable.Creator<ManOfTheMatchPredictionData> {
        override fun createFromParcel(parcel: Parcel): ManOfTheMatchPredictionData {
            // Constructor arguments are read in exactly the order writeToParcel wrote them.
            return ManOfTheMatchPredictionData(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                when (parcel.readInt()) {
                    // A flag of 0 means null and no value follows. Any other flag reads the next
                    // int as the value.
                    0 -> null
                    else -> parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<ManOfTheMatchPredictionData?> {
            return arrayOfNulls(size)
        }
    }
}
