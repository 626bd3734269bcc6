/*
 * Describes one formation option with an id, a type, an image URL and a selected flag, mapped from
 * JSON by Gson and copied field by field through a Parcel.
 */
package com.lanvivex.model.predictions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChooseFormationData(
    @SerializedName("formationId")
    var formationId: String,
    @SerializedName("type")
    var formationType: String,
    @SerializedName("imageUrl")
    var formationImage: String,
    @SerializedName("isSelected")
    var isSelected: Boolean
) : Parcelable {
    /**
     * Fields are read in the exact order writeToParcel writes them. A null string in the parcel
     * makes the !! throw, and any nonzero int counts as selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(formationId)
        parcel.writeString(formationType)
        parcel.writeString(formationImage)
        parcel.writeInt(if(isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChooseFormationData> {
        override fun createFromParcel(parcel: Parcel): ChooseFormationData {
            return ChooseFormationData(parcel)
        }

        override fun newArray(size: Int): Array<ChooseFormationData?> {
            return arrayOfNulls(size)
        }
    }

}
