/*
 * Carries a player's names, an Opta player id, a tag and success and failure messages. Gson maps
 * these from JSON, and the class is passed as a Parcelable. Gson matches fields by their
 * SerializedName keys, not by property names, so formula takes the PlayerTag value and lineupdata
 * takes FirstName. The eight strings are written and read in declaration order, so writeToParcel
 * and the Parcel constructor must list them identically.
 */
package com.lanvivex.model.predictions.predictionresult

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlayerResultDetail (
    @SerializedName("PlayerTag")
    val formula : String? = null,
    @SerializedName("FirstName")
    val lineupdata : String? = null,
    @SerializedName("OptaPlayerID")
    val optaPlayerId : String? = null,
    @SerializedName("LastName")
    val lastName : String? = null,
    @SerializedName("KnownName")
    val knownName : String? = null,
    @SerializedName("MiddleName")
    val middleName : String? = null,
    @SerializedName("SuccessMessage")
    val successMessage : String? = null,
    @SerializedName("FailureMessage")
    val failureMessage : String? = null
) : Parcelable{
    /**
     * A null string written out reads back as null, since each value goes straight to the primary
     * constructor without falling back to the defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formula)
        parcel.writeString(lineupdata)
        parcel.writeString(optaPlayerId)
        parcel.writeString(lastName)
        parcel.writeString(knownName)
        parcel.writeString(middleName)
        parcel.writeString(successMessage)
        parcel.writeString(failureMessage)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayerResultDetail> {
            override fun createFromParcel(parcel: Parcel): PlayerResultDetail {
                return PlayerResultDetail(parcel)
            }

            override fun newArray(size: Int): Array<PlayerResultDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
