/*
 * Holds one prediction entry that Gson fills from the keys in the @SerializedName annotations, and
 * lets it travel between Android components as a Parcelable. writeToParcel writes the properties
 * in constructor order, and Creator reads that same sequence back, so the two lists must stay
 * aligned. Nullable nested objects written without writeParcelable get a 0 or 1 marker first.
 */
package com.lanvivex.model.predictions.predictionhome

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.predictions.predictionresult.PredictionFormula
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop

data class PredictionList(
    @SerializedName("ImageCropUrl")
    val imageCropUrl: ImageCrop?,
    @SerializedName("CTATextBeforePrediction")
    var cTATextBeforePrediction: String?,
    @SerializedName("CTATextAfterEdit")
    var cTATextAfterEdit: String?,
    @SerializedName("Teaser")
    var teaser: String?,
    @SerializedName("SecondaryTeaser")
    var secondaryTeaser: String?,
    @SerializedName("EndDateTime")
    val endDateTime: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Sponsor")
    val sponsorDetailInfo: SponsorDetailInfo?,
    @SerializedName("CorrectManOfTheMatch")
    val correctManOfTheMatch: CorrectManOfTheMatch?,
    @SerializedName("CTATextAfterPrediction")
    val cTATextAfterPrediction: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("isPredictionTaken")
    var isPredictionTaken: Boolean,
    @SerializedName("Formula")
    var predictionFormula: PredictionFormula?,
    var pointsScored: Int,
    var predictionRemoved: Boolean,
    var imageUrl: String?,
    var awayTeamImageUrl: String?
) : Parcelable {

    /**
     * Each write pairs with the read at the same position in createFromParcel; changing one side
     * alone shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(imageCropUrl, flags)
        parcel.writeString(cTATextBeforePrediction)
        parcel.writeString(cTATextAfterEdit)
        parcel.writeString(teaser)
        parcel.writeString(secondaryTeaser)
        parcel.writeString(endDateTime)
        parcel.writeString(title)
        parcel.writeParcelable(sponsorDetailInfo, flags)
        // correctManOfTheMatch is a val, so this check smart-casts it; 0 means null, and 1 is
        // followed by the object's own fields.
        if (correctManOfTheMatch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            correctManOfTheMatch.writeToParcel(parcel, flags)
        }
        parcel.writeString(cTATextAfterPrediction)
        parcel.writeString(name)
        // Booleans are stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (isPredictionTaken) 1 else 0)
        // A var property cannot be smart-cast, so it is copied to a local before the null check.
        val predictionFormula = this.predictionFormula
        if (predictionFormula == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            predictionFormula.writeToParcel(parcel, flags)
        }
        parcel.writeInt(pointsScored)
        parcel.writeInt(if (predictionRemoved) 1 else 0)
        parcel.writeString(imageUrl)
        parcel.writeString(awayTeamImageUrl)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PredictionList> {
        /**
         * A marker of 0 before correctManOfTheMatch yields null, and reading continues with
         * cTATextAfterPrediction. The class loader lets readParcelable load ImageCrop and
         * SponsorDetailInfo.
         */
        override fun createFromParcel(parcel: Parcel): PredictionList {
            return PredictionList(
                parcel.readParcelable(PredictionList::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(PredictionList::class.java.classLoader),
                if (parcel.readInt() == 0) null else CorrectManOfTheMatch.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) PredictionFormula.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PredictionList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PredictionList> = Creator()
    }
}
