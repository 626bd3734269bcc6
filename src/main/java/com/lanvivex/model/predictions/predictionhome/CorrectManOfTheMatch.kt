/*
 * Holds one player's tag, first and last name and integer player ID as mapped by Gson, and makes
 * it Parcelable. writeToParcel writes string, string, int, string, and the Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order.
 */
package com.lanvivex.model.predictions.predictionhome

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CorrectManOfTheMatch(
    @SerializedName("PlayerTag")
    val playerTag: String,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("OptaPlayerID")
    val optaPlayerID: Int,
    @SerializedName("LastName")
    val lastName: String
) : Parcelable {
    /**
     * The !! asserts throw NullPointerException if a string in the parcel is null, because all
     * three string properties are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(playerTag)
        parcel.writeString(firstName)
        parcel.writeInt(optaPlayerID)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CorrectManOfTheMatch> {
        override fun createFromParcel(parcel: Parcel): CorrectManOfTheMatch {
            return CorrectManOfTheMatch(parcel)
        }

        override fun newArray(size: Int): Array<CorrectManOfTheMatch?> {
            return arrayOfNulls(size)
        }
    }
}
