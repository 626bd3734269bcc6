/*
 * Wraps one notification response so it can pass through a Parcel. Writing and reading both hand
 * off wholly to the inner response and add no data of their own.
 */
package com.lanvivex.model.nextgennotificationtray

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MatchNotificationsResponse(
    @SerializedName("MatchNotificationsResponse")
    var MatchNotificationsResponse: NextGenNotifResponse
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        MatchNotificationsResponse.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchNotificationsResponse> {
        override fun createFromParcel(parcel: Parcel): MatchNotificationsResponse {
            // This reads back exactly what writeToParcel wrote, so the inner response must be
            // built starting at the parcel's current position.
            return MatchNotificationsResponse(NextGenNotifResponse.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MatchNotificationsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
