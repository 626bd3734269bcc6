/*
 * Wraps an optional LineupPredData found under the JSON key LineUpPrediction. It parcels this as
 * one presence int, followed, when present, by the nested object's fields written inline.
 */
package com.lanvivex.database.predictionsdbmodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LineupPredModel(
    @field:SerializedName("LineUpPrediction")
    var lineupPredData: LineupPredData?=null

) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else LineupPredData.createFromParcel(parcel)
     ) {
    }

    /**
     * The nested data is written directly rather than through writeParcelable, so no class name is
     * stored. The constructor must therefore read the flag and call
     * LineupPredData.createFromParcel itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        lineupPredData.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineupPredModel> {
        override fun createFromParcel(parcel: Parcel): LineupPredModel {
            return LineupPredModel(parcel)
        }

        override fun newArray(size: Int): Array<LineupPredModel?> {
            return arrayOfNulls(size)
        }
    }
}
