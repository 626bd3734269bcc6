/*
 * Holds one lineup prediction parsed from JSON through Gson's SerializedName keys and lets it pass
 * between Android components as a Parcelable. The parcel constructor and writeToParcel are a
 * matched pair: fields are read back in exactly the order they are written. The player list is
 * serialized by handing each entry to LineupPredPlayerItem, so a change on either side must be
 * mirrored on the other. LineupPredModel writes this class inline inside its own parcel.
 */
package com.lanvivex.database.predictionsdbmodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys; for example, totalLineupPredScore is filled
 * from TotalPredictionScore. Gson matches on the annotation, so a property can be renamed without
 * affecting parsing, but editing a key string changes what is parsed.
 */
data class LineupPredData(
    @field:SerializedName("LineUpScoreCalculated")
    var lineUpScoreCalculated: Boolean?=false,
    @field:SerializedName("ConfirmedDT")
    var confirmedDT: String?=null,
    @field:SerializedName("DataSyncDT")
    var dataSyncDT: String?=null,
    @field:SerializedName("FormationPrediction")
    var formationPrediction: String?=null,
    @field:SerializedName("FormationScore")
    var formationScore: Int? = 0,
    @field:SerializedName("LineUpScore")
    var lineUpScore: Int? = 0,
    @field:SerializedName("TotalPredictionScore")
    var totalLineupPredScore: Int? = 0,
    @field:SerializedName("PlayerList")
    var playerList: ArrayList<LineupPredPlayerItem>,
    @field:SerializedName("ResultsScreenShown")
    var resultsScreenShown: Boolean?=false


): Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),

        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        ArrayList<LineupPredPlayerItem>().apply {
            // writeToParcel writes the count first, and a count of zero gives an empty list. Each
            // item then reads its own fields from the current parcel position.
            val size = parcel.readInt()
            repeat(size) {
                add(LineupPredPlayerItem.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Each nullable Int or Boolean takes one or two ints: null writes a single 0, formationScore =
     * 5 writes 1 then 5, and true writes 1 then 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        lineUpScoreCalculated.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeString(confirmedDT)
        parcel.writeString(dataSyncDT)
        parcel.writeString(formationPrediction)

        formationScore.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        lineUpScore.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        totalLineupPredScore.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        // playerList is non-null, so it has no presence flag. Its size goes before the items so
        // the constructor knows how many to read, and resultsScreenShown must stay after the list.
        playerList.let {
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        }
        resultsScreenShown.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineupPredData> {
        override fun createFromParcel(parcel: Parcel): LineupPredData {
            return LineupPredData(parcel)
        }

        override fun newArray(size: Int): Array<LineupPredData?> {
            return arrayOfNulls(size)
        }
    }


}
