/*
 * Carries the content of a match prediction screen as read by Gson: hero and help texts, images, a
 * sponsor, an optional Opta match ID and an optional list of PredictionList entries. It is also
 * Parcelable. writeToParcel and the Parcel constructor must visit the fourteen fields in the same
 * order with the same encodings, or every later field is read from the wrong bytes. Each nullable
 * Int or list value is preceded by a 0/1 flag.
 */
package com.lanvivex.model.predictions.predictionhome

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop

import java.util.ArrayList

data class MatchPrediction(
    @SerializedName("HelpTileImage")
    val helpTileImage: ImageCrop?,
    @SerializedName("opta_mid")
    val opta_mid: Int?,
    @SerializedName("HelpTeaser")
    val helpTeaser: String?,
    @SerializedName("HeroBackgroundImage")
    val heroBackgroundImage: ImageCrop?,
    @SerializedName("HomeScreenBottomCTATitle")
    val homeScreenBottomCTATitle: String?,
    @SerializedName("Sponsor")
    val sponsorDetails: SponsorDetailInfo?,
    @SerializedName("HeroCardImage")
    val heroCardImage: ImageCrop?,
    @SerializedName("PredictionList")
    val predictionList: ArrayList<PredictionList>?,
    @SerializedName("HelpTitle")
    val helpTitle: String?,
    @SerializedName("HelpCTAUrl")
    val helpCTAUrl: String?,
    @SerializedName("HeroHeadline")
    val heroHeadline: String?,
    @SerializedName("HelpCTAText")
    val helpCTAText: String?,
    @SerializedName("HeroTeaser")
    val heroTeaser: String?,
    @SerializedName("HeroCTAText")
    val heroCTAText: String?
) : Parcelable {
    /**
     * Each readParcelable call uses this class's class loader to resolve the nested image or
     * sponsor class that writeParcelable recorded in the stream.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(MatchPrediction::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(MatchPrediction::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable(MatchPrediction::class.java.classLoader),
        parcel.readParcelable(MatchPrediction::class.java.classLoader),
        // null marker, then size, then the elements without per-element markers
        if (parcel.readInt() == 0) null else {
            // Elements are rebuilt through PredictionList.CREATOR directly because writeToParcel
            // stores them without the class name that writeParcelable would add. For example, a
            // two-item list is stored as 1, 2, element, element.
            val size = parcel.readInt()
            val list = ArrayList<PredictionList>(size)
            repeat(size) {
                list.add(PredictionList.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(helpTileImage, flags)
        // A flag of 0 means null. Otherwise flag 1 is followed by the value, so 42 is written as
        // 1, 42, and the constructor's second readInt reads it back.
        if (opta_mid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(opta_mid)
        }
        parcel.writeString(helpTeaser)
        parcel.writeParcelable(heroBackgroundImage, flags)
        parcel.writeString(homeScreenBottomCTATitle)
        parcel.writeParcelable(sponsorDetails, flags)
        parcel.writeParcelable(heroCardImage, flags)
        if (predictionList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(predictionList.size)
            // Each element writes itself in list order, which the repeat loop in the constructor
            // reads back in the same order.
            predictionList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(helpTitle)
        parcel.writeString(helpCTAUrl)
        parcel.writeString(heroHeadline)
        parcel.writeString(helpCTAText)
        parcel.writeString(heroTeaser)
        parcel.writeString(heroCTAText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchPrediction> {
        override fun createFromParcel(parcel: Parcel): MatchPrediction {
            return MatchPrediction(parcel)
        }

        override fun newArray(size: Int): Array<MatchPrediction?> {
            return arrayOfNulls(size)
        }
    }
}
