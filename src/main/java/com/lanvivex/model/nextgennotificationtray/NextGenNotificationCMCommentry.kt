/*
 * Wraps one optional NextGenNotifTrayData under the CMCommentry key and carries it through a
 * Parcel. A leading int flag marks whether it is present, and the nested class writes and reads
 * its own fields.
 */
package com.lanvivex.model.nextgennotificationtray

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NextGenNotificationCMCommentry constructor(
    @SerializedName("CMCommentry")
    var CMCommentry: NextGenNotifTrayData?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // 0 marks a null value, otherwise the data follows
        if (parcel.readInt() == 0) null else NextGenNotifTrayData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = CMCommentry
        if (data == null) {
            parcel.writeInt(0)
        } else {
            // The flag goes first because the reading constructor checks it before handing the
            // rest of the parcel to the nested CREATOR.
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NextGenNotificationCMCommentry> {
        override fun createFromParcel(parcel: Parcel): NextGenNotificationCMCommentry {
            return NextGenNotificationCMCommentry(parcel)
        }

        override fun newArray(size: Int): Array<NextGenNotificationCMCommentry?> {
            return arrayOfNulls(size)
        }
    }
}
