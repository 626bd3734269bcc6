/*
 * Holds a competition's ID and name, filled by Gson from the JSON keys named in SerializedName,
 * and makes it Parcelable: writeToParcel writes both strings, and CREATOR rebuilds the object
 * through the Parcel constructor.
 */
package com.lanvivex.model.predictions.predictionhome

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompetitionList(
    @SerializedName("competitionID")
    val competitionID: String?,
    @SerializedName("competitionName")
    val competitionName: String?
) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them, and either may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(competitionID)
        parcel.writeString(competitionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitionList> {
        override fun createFromParcel(parcel: Parcel): CompetitionList {
            return CompetitionList(parcel)
        }

        override fun newArray(size: Int): Array<CompetitionList?> {
            return arrayOfNulls(size)
        }
    }
}
