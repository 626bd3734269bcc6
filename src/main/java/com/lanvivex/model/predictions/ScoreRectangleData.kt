/*
 * Holds three display strings and a content description, and flattens them into a Parcel so the
 * object can pass between Android components. writeToParcel and CREATOR must use the same field
 * order.
 */
package com.lanvivex.model.predictions

import android.os.Parcel
import android.os.Parcelable

data class ScoreRectangleData(var firstText: String?, var secondText: String?, var thirdText: String?, var conetentDescription: String?): Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable String is written in declaration order, and writeString accepts null.
        with(dest) {
            writeString(firstText)
            writeString(secondText)
            writeString(thirdText)
            writeString(conetentDescription)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScoreRectangleData> {
            override fun createFromParcel(parcel: Parcel): ScoreRectangleData {
                // Reads the strings back in the order they were written, so reordering either side
                // would swap fields silently.
                return ScoreRectangleData(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }


            override fun newArray(size: Int): Array<ScoreRectangleData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
