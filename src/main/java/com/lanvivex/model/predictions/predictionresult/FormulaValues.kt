/*
 * Holds one set of multipliers as nullable strings. Gson fills it from JSON through the
 * SerializedName keys, and Android passes it between components as a Parcelable. writeToParcel and
 * the Parcel constructor handle the five strings in the same order, so the two must change
 * together.
 */
package com.lanvivex.model.predictions.predictionresult

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FormulaValues(
    @SerializedName("PlayerMultiplier")
    val playermultiplier : String? = "0",
    @SerializedName("FormationMultiplier")
    val formationMultiplier : String? = "0",
    @SerializedName("NoScorerMultiplier")
    val noScorerMultiplier : String? = "0",
    @SerializedName("NoMOMMultiplier")
    val noMOMMultiplier : String? = "0",
    @SerializedName("Multiplier")
    val multiplier : String? = null
) : Parcelable{
    /**
     * Each string read from the parcel goes straight to the primary constructor, so the "0"
     * defaults do not apply here and a null that was written out reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(playermultiplier)
        parcel.writeString(formationMultiplier)
        parcel.writeString(noScorerMultiplier)
        parcel.writeString(noMOMMultiplier)
        parcel.writeString(multiplier)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FormulaValues> {
            override fun createFromParcel(parcel: Parcel): FormulaValues {
                return FormulaValues(parcel)
            }

            override fun newArray(size: Int): Array<FormulaValues?> {
                return arrayOfNulls(size)
            }
        }
    }
}
