/*
 * Parcels a notification doc list followed by a status string, and reading restores them in the
 * same order.
 */
package com.lanvivex.model.nextgennotificationtray

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NextGenNotifResponse(
    @SerializedName("response")
    var response: NextGenNotifDocList,
    @SerializedName("Status")
    var Status: String
    ):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written first because createFromParcel reads it before the status.
        response.writeToParcel(parcel, flags)
        parcel.writeString(Status)
    }

    companion object CREATOR : Parcelable.Creator<NextGenNotifResponse> {
        override fun createFromParcel(parcel: Parcel): NextGenNotifResponse {
            return NextGenNotifResponse(
                NextGenNotifDocList.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NextGenNotifResponse?> {
            return arrayOfNulls(size)
        }
    }
}
