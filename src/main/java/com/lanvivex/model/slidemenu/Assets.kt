/*
 * Parcelable placeholder with no fields; it writes one int marker and reads it back so that
 * enclosing parcels stay aligned.
 */
package com.lanvivex.model.slidemenu

import android.os.Parcel
import android.os.Parcelable

class Assets(
) : Parcelable {
    constructor(parcel: Parcel) : this() {
        // Consumes the 1 written by writeToParcel; skipping it would shift every later read.
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Assets> {
        override fun createFromParcel(parcel: Parcel): Assets {
            return Assets(parcel)
        }

        override fun newArray(size: Int): Array<Assets?> {
            return arrayOfNulls(size)
        }
    }
}
