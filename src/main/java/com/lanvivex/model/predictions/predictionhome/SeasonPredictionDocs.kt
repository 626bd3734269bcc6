/*
 * Gson-mapped season prediction settings that can also travel through Android Parcels.
 * writeToParcel and createFromParcel must mirror each other field by field. Nullable Int and
 * Boolean values and the competition list are each preceded by a presence marker (0 absent, 1
 * present), strings use writeString, and image crops are nested parcelables. A change to field
 * order on one side needs the same change on the other, or later fields are read from the wrong
 * position.
 */
package com.lanvivex.model.predictions.predictionhome

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop

data class SeasonPredictionDocs(
    @SerializedName("enablemyuniteddisplay_b")
    val enablemyuniteddisplay: Boolean?,
    @SerializedName("seasonyear_t")
    val seasonyear: Int?,
    @SerializedName("title")
    val title: String?,

    @SerializedName("seasonpredictiontitle_t")
    val seasonpredictiontitle: String?,

    @SerializedName("teaser_t")
    val teaser: String?,

    @SerializedName("matchappearancesimagecropurl_s")
    val matchappearancesimagecropurl: ImageCrop?,

    @SerializedName("dailystreakimagecropurl_s")
    val dailystreakimagecropurl: ImageCrop?,

    @SerializedName("predictioninappmessageimagecropurl_s")
    val predictioninappmessageimagecropurl: ImageCrop?,

    @SerializedName("allowedcompetitions_s")
    val competitionList: ArrayList<CompetitionList>?,
    @SerializedName("imagecropurl_s")
    val imagecropurl: ImageCrop?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       // Boolean has no direct parcel call here, so a present value is stored as marker 1 followed
       // by 1 for true or 0 for false; null writes only the marker 0.
       if(enablemyuniteddisplay == null){
           parcel.writeInt(0)
       }else{
           parcel.writeInt(1)
           parcel.writeInt(if (enablemyuniteddisplay) 1 else 0)
       }
        if(seasonyear == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(seasonyear)
        }
        parcel.writeString(title)
        parcel.writeString(seasonpredictiontitle)
        parcel.writeString(teaser)
        parcel.writeParcelable(matchappearancesimagecropurl, flags)
        parcel.writeParcelable(dailystreakimagecropurl, flags)
        parcel.writeParcelable(predictioninappmessageimagecropurl, flags)
        // Competition entries are written inline through their own writeToParcel after a count, so
        // two entries give 1, 2, entry, entry; the reader rebuilds them with
        // CompetitionList.CREATOR in that same order.
        if(competitionList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(competitionList.size)
            competitionList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeParcelable(imagecropurl, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeasonPredictionDocs> {
        override fun createFromParcel(parcel: Parcel): SeasonPredictionDocs {
            // A leading 0 means the value was null and nothing else was written for it; otherwise
            // the next int holds the value.
            val flag = parcel.readInt() == 0
            val enablemyuniteddisplay = if(flag){
                null
            }else {
                parcel.readInt() != 0
            }
            val flag2 = parcel.readInt() == 0
           val seasonyear = if(flag2){
               null
           }else {
               parcel.readInt()
           }
            val title = parcel.readString()
            val seasonpredictiontitle = parcel.readString()
            val teaser = parcel.readString()

            // This class's class loader resolves ImageCrop; the three reads map in order to the
            // match appearances, daily streak and in-app message crops.
            val imageCrop1 = parcel.readParcelable<ImageCrop>(SeasonPredictionDocs::class.java.classLoader)
            val imageCrop2 = parcel.readParcelable<ImageCrop>(SeasonPredictionDocs::class.java.classLoader)
            val imageCrop3 = parcel.readParcelable<ImageCrop>(SeasonPredictionDocs::class.java.classLoader)

            var competitionList: ArrayList<CompetitionList>? = null
            // A nonzero marker means a count follows; zero leaves the list null rather than empty.
            val flag3 = (parcel.readInt() != 0)
            if(flag3){
                val length=  parcel.readInt()
                competitionList = ArrayList(length)
                for (index in 0 until length) {
                    competitionList.add(CompetitionList.CREATOR.createFromParcel(parcel))
                }
            }
            val imageCrop4 = parcel.readParcelable<ImageCrop>(SeasonPredictionDocs::class.java.classLoader)

            return SeasonPredictionDocs(enablemyuniteddisplay, seasonyear, title,seasonpredictiontitle,teaser,imageCrop1,imageCrop2,imageCrop3,competitionList,imageCrop4)
        }

        override fun newArray(size: Int): Array<SeasonPredictionDocs?> {
            return arrayOfNulls(size)
        }
    }
}
