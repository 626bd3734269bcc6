/*
 * Carries one nullable Boolean from the IsMUEntity JSON key. It is parcelled as a presence int
 * followed, when present, by the value as 0 or 1, so the three states survive the round trip.
 */
package com.lanvivex.model.nextgennotificationtray

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OptaStatEntityObj constructor(
    @SerializedName("IsMUEntity")
    var isMUEntity: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // 0 marks a null value, otherwise the boolean follows as 0 or 1
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val value = isMUEntity
        if (value == null) {
            parcel.writeInt(0)
        } else {
            // true writes 1, 1; false writes 1, 0; null writes only 0. A null value therefore
            // takes one int and the others take two.
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptaStatEntityObj> {
        override fun createFromParcel(parcel: Parcel): OptaStatEntityObj {
            return OptaStatEntityObj(parcel)
        }

        override fun newArray(size: Int): Array<OptaStatEntityObj?> {
            return arrayOfNulls(size)
        }
    }
}
