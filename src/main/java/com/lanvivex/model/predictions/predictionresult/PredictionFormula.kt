package com.lanvivex.model.predictions.predictionresult

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A missing formula stays null through parcelling rather than becoming an empty FormulaValues.
 */
data class PredictionFormula(
    @SerializedName("LineUpFormula")
    val LineUpFormula : FormulaValues? = null,
    @SerializedName("FirstScorerFormula")
    val FirstScorerFormula : FormulaValues? = null,
    @SerializedName("MOMFormula")
    val MOMFormula : FormulaValues? = null,
    @SerializedName("CorrectScoreFormula")
    val CorrectScoreFormula : FormulaValues? = null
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
     * Each flag is written before its value, in the order the constructor reads them: lineup,
     * first scorer, MOM, correct score.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (LineUpFormula == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline rather than with writeParcelable, so no class name goes into the
            // parcel and the reader must call FormulaValues.CREATOR itself.
            LineUpFormula.writeToParcel(parcel, flags)
        }

        if (FirstScorerFormula == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            FirstScorerFormula.writeToParcel(parcel, flags)
        }

        if (MOMFormula == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            MOMFormula.writeToParcel(parcel, flags)
        }

        if (CorrectScoreFormula == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            CorrectScoreFormula.writeToParcel(parcel, flags)
        }
    }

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
