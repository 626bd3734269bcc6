/*
 * Holds the formation entries that Gson fills from the "FormationList" key and carries them
 * through an Android Parcel. Writing stores the entry count and then each entry's own fields. The
 * parcel constructor reads the count back and rebuilds that many entries in turn, so both sides
 * must keep the same order.
 */
package com.lanvivex.model.predictions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChooseFormation(
    @SerializedName("FormationList")
    var formationList: ArrayList<ChooseFormationData>) : Parcelable {
    // Items are read back without per-item markers, matching writeToParcel
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { size ->
                ArrayList<ChooseFormationData>(size).apply {
                    repeat(size) {
                        add(ChooseFormationData.CREATOR.createFromParcel(parcel))
                    }
                }
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many entries follow: three entries give 3
        // and then three field groups, while an empty list writes just 0.
        parcel.writeInt(formationList.size)
        formationList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChooseFormation> {
        override fun createFromParcel(parcel: Parcel): ChooseFormation {
            return ChooseFormation(parcel)
        }

        override fun newArray(size: Int): Array<ChooseFormation?> {
            return arrayOfNulls(size)
        }
    }
}
