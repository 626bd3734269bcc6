/*
 * Groups four optional FormulaValues sets, one each for line-up, first scorer, MOM and correct
 * score. Gson maps them from nested JSON objects, and the class is passed as a Parcelable. Each
 * present set is written by FormulaValues.writeToParcel and read back through
 * FormulaValues.CREATOR, so that layout sits inside this one. The four blocks must be written in
 * the same order that the Parcel constructor reads them.
 */
package com.lanvivex.model.predictions.predictionresult

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PredictionFormula(
    @SerializedName("LineUpFormula")
    val lineUpFormula : FormulaValues? = null,
    @SerializedName("FirstScorerFormula")
    val firstScorerFormula : FormulaValues? = null,
    @SerializedName("MOMFormula")
    val momFormula : FormulaValues? = null,
    @SerializedName("CorrectScoreFormula")
    val correctScoreFormula : FormulaValues? = null
) : Parcelable{
    // Each value is preceded by a presence flag: 0 for null, 1 when present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else FormulaValues.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FormulaValues.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FormulaValues.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FormulaValues.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Writes a flag before each set. For example, with only momFormula present the parcel holds 0,
     * 0, 1, then momFormula's five strings, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (lineUpFormula == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lineUpFormula.writeToParcel(parcel, flags)
        }

        if (firstScorerFormula == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            firstScorerFormula.writeToParcel(parcel, flags)
        }

        if (momFormula == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            momFormula.writeToParcel(parcel, flags)
        }

        if (correctScoreFormula == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            correctScoreFormula.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because neither this class nor FormulaValues writes file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PredictionFormula> {
            override fun createFromParcel(parcel: Parcel): PredictionFormula {
                return PredictionFormula(parcel)
            }

            override fun newArray(size: Int): Array<PredictionFormula?> {
                return arrayOfNulls(size)
            }
        }
    }
}
