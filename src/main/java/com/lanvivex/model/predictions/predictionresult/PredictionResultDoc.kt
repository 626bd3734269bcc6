/*
 * Carries one prediction result: formula, formation, lineup, raw team scores, man-of-the-match and
 * first-scorer details, a hide flag and a nested match score, all read from JSON keys by Gson and
 * moved between components as a Parcelable. writeToParcel lays the fields out in constructor
 * order, and createFromParcel reads them back by position in that same order. Adding, removing or
 * reordering a field therefore means changing both methods together. Each nullable nested object
 * is preceded by an int flag that tells the reader whether a body follows.
 */
package com.lanvivex.model.predictions.predictionresult

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import com.lanvivex.model.lineup.Response

data class PredictionResultDoc(@SerializedName("formula_s") val formula : PredictionFormula? = null,
                               @SerializedName("formation_t") val overridingFormationUsed : String? = null,
                               @SerializedName("lineupdata_t") val lineupdata : Response? = null,
                               @SerializedName("hometeamscore_t") private val hometeamscore : String? = null,
                               @SerializedName("awayteamscore_t") private val awayteamscore : String? = null,
                               @SerializedName("manofthematch_s") val manofthematch : PlayerResultDetail? = null,
                               @SerializedName("firstscorer_s") val firstscorer : PlayerResultDetail? = null,
                               @SerializedName("hidematchprediction_b") val hidematchprediction_b : Boolean? = true,
                               @SerializedName("predictionmatchscore_s") val predictionmatchscore :  PredictionMatchScore? = null) : Parcelable {

    /**
     * The two raw score strings are private properties, so these functions are their only outside
     * read access.
     */
    fun getHometeamscore() = hometeamscore
    fun getAwayteamscore() = awayteamscore

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null and nothing else follows. Flag 1 means the formula's own fields follow
        // inline, and PredictionFormula.CREATOR reads them back.
        if (formula == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            formula.writeToParcel(parcel, flags)
        }
        parcel.writeString(overridingFormationUsed)
        // writeParcelable records the object's class along with its data, so this field needs no
        // separate presence flag. The reader resolves that class through PredictionResultDoc's
        // class loader.
        parcel.writeParcelable(lineupdata, flags)
        parcel.writeString(hometeamscore)
        parcel.writeString(awayteamscore)
        if (manofthematch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            manofthematch.writeToParcel(parcel, flags)
        }
        if (firstscorer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            firstscorer.writeToParcel(parcel, flags)
        }
        // The nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and
        // false writes 1 then 0. On reading, 1,0 gives false and a lone 0 gives null.
        if (hidematchprediction_b == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hidematchprediction_b) 1 else 0)
        }
        if (predictionmatchscore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            predictionmatchscore.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PredictionResultDoc> {
        override fun createFromParcel(parcel: Parcel): PredictionResultDoc {
            return PredictionResultDoc(
                if (parcel.readInt() != 0) PredictionFormula.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readParcelable(PredictionResultDoc::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) PlayerResultDetail.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) PlayerResultDetail.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) PredictionMatchScore.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PredictionResultDoc?> {
            return arrayOfNulls(size)
        }
    }

}
