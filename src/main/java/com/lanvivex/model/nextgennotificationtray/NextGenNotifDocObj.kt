/*
 * Parcels one notification doc as a presence marker for the optional commentary, then three
 * nullable strings in a fixed order. createFromParcel reads them back in that same order.
 */
package com.lanvivex.model.nextgennotificationtray

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NextGenNotifDocObj(
    @SerializedName("optacontent")
    var optacontent: NextGenNotificationCMCommentry?,
    @SerializedName("itemid_s")
    var itemid_s: String?,
    @SerializedName("opta_mid_t")
    var opta_mid_t: String?,
    @SerializedName("contenttype_t")
    var contenttype_t: String?
    ):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks a null commentary and a 1 marks one that follows, because nothing else tells
        // the reader whether commentary data is present.
        if (optacontent == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            optacontent?.writeToParcel(parcel, flags)
        }
        parcel.writeString(itemid_s)
        parcel.writeString(opta_mid_t)
        parcel.writeString(contenttype_t)
    }

    companion object CREATOR : Parcelable.Creator<NextGenNotifDocObj> {
        override fun createFromParcel(parcel: Parcel): NextGenNotifDocObj {
            // The argument order matches the write order: marker and commentary first, then
            // itemid_s, opta_mid_t and contenttype_t.
            return NextGenNotifDocObj(
                if (parcel.readInt() == 0) null else NextGenNotificationCMCommentry.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NextGenNotifDocObj?> {
            return arrayOfNulls(size)
        }
    }
}
