/*
 * Holds one match's notification tray (season, competition name, match ID and message list),
 * filled by Gson from the JSON keys shown and carried between Android components through a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. Each list
 * item is written and read by NextGenNotificationObject itself.
 */
package com.lanvivex.model.nextgennotificationtray

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NextGenNotifTrayData constructor(
    @SerializedName("SeasonId")
    var SeasonId: String?,
    @SerializedName("CompetitionName")
    var competitionName: String?,
    @SerializedName("MatchFID")
    var MatchFID: String?,
    @SerializedName("MessageList")
    var notificationList: ArrayList<NextGenNotificationObject>?
) : Parcelable {
    /**
     * Reads values purely by position, so reordering a read here or a write in writeToParcel
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // Each item reads its own fields from the parcel through the element CREATOR, so
            // exactly size items must be read before the parcel is used again.
            ArrayList<NextGenNotificationObject>(size).apply {
                repeat(size) { add(NextGenNotificationObject.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(SeasonId)
        parcel.writeString(competitionName)
        parcel.writeString(MatchFID)
        val list = notificationList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            // A list of two writes 1, 2 and then both items. An empty list writes 1, 0, so it
            // reads back as empty, not null.
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<NextGenNotifTrayData> {
        override fun createFromParcel(parcel: Parcel): NextGenNotifTrayData {
            return NextGenNotifTrayData(parcel)
        }

        override fun newArray(size: Int): Array<NextGenNotifTrayData?> {
            return arrayOfNulls(size)
        }
    }
}
