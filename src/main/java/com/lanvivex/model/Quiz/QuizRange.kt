/*
 * Holds one quiz range (a key, a display text and upper and lower integer bounds), filled by Gson
 * from JSON and passed between Android components as a Parcelable. The secondary constructor reads
 * the fields back in the same order that writeToParcel writes them.
 */
package com.lanvivex.model.Quiz

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuizRange( @SerializedName("rangekey")
                      var rangeKey: String?= null,
                      @SerializedName("rangetext")
                      var rangeText: String?= null,
                      var upperRange: Int = 0,
                      var lowerRange: Int = 0): Parcelable {


    /**
     * This reads two nullable strings and then two ints, so swapping upperRange and lowerRange
     * here alone would silently exchange the bounds.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rangeKey)
        parcel.writeString(rangeText)
        parcel.writeInt(upperRange)
        parcel.writeInt(lowerRange)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizRange> {
        override fun createFromParcel(parcel: Parcel): QuizRange {
            return QuizRange(parcel)
        }

        override fun newArray(size: Int): Array<QuizRange?> {
            return arrayOfNulls(size)
        }
    }

}
