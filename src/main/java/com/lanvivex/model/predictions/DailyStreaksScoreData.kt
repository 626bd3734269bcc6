/*
 * Holds a daily streak score text, a flag for red display and a description string, written to and
 * read from an Android Parcel in field order.
 */
package com.lanvivex.model.predictions

import android.os.Parcel
import android.os.Parcelable

data class DailyStreaksScoreData(
    var score: String?,
    var showRed: Boolean,
    var conetentDescription: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString()) {
    }

    /**
     * The order must mirror the parcel constructor: score, then the flag as 1 or 0, then the
     * description. Either string may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(score)
        parcel.writeInt(if (showRed) 1 else 0)
        parcel.writeString(conetentDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyStreaksScoreData> {
        override fun createFromParcel(parcel: Parcel): DailyStreaksScoreData {
            return DailyStreaksScoreData(parcel)
        }

        override fun newArray(size: Int): Array<DailyStreaksScoreData?> {
            return arrayOfNulls(size)
        }
    }
}
