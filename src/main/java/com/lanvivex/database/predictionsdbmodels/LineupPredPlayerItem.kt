/*
 * Describes one player in a lineup prediction; Gson parses it from JSON, and it is parcelled as
 * part of LineupPredData's player list. The parcel constructor reads three strings and then three
 * flagged values, in the same order that writeToParcel writes them. The parent relies on each item
 * consuming exactly its own ints and strings, so that the next item starts in the right place.
 */
package com.lanvivex.database.predictionsdbmodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * isCaptain has no SerializedName, so Gson matches it by its field name. It still travels through
 * the parcel like the other fields.
 */
data class LineupPredPlayerItem(
    @field:SerializedName("PlayerId")
    var playerId: String? = null,
    @field:SerializedName("PlayerTag")
    var playerTag: String? = null,
    @field:SerializedName("PlayerShortName")
    var playerShortName: String? = null,
    @field:SerializedName("ConfirmedInOptaLineUp")
    var confirmedInOptaLineUp: Boolean? = null,
    @field:SerializedName("InfluenceBonusPoints")
    var influenceBonusPoints: Int? = 0,
    var isCaptain: Boolean? = false

):Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),

        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(playerId)
        parcel.writeString(playerTag)
        parcel.writeString(playerShortName)
        confirmedInOptaLineUp.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        influenceBonusPoints.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // A null isCaptain writes a single 0, while false writes 1 then 0, so a parcel round trip
        // keeps null and false apart.
        isCaptain.let {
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

    companion object CREATOR : Parcelable.Creator<LineupPredPlayerItem> {
        override fun createFromParcel(parcel: Parcel): LineupPredPlayerItem {
            return LineupPredPlayerItem(parcel)
        }

        override fun newArray(size: Int): Array<LineupPredPlayerItem?> {
            return arrayOfNulls(size)
        }
    }
}
