/*
 * Holds one notification as nine leading strings, an optional list of OptaStatEntityObj and two
 * trailing strings, filled by Gson from the keys shown and passed through a Parcel. writeToParcel
 * writes in that exact layout, and the Parcel constructor reads it back by position. Each list
 * element handles its own encoding. The @Expose mark on contentaccessT changes Gson's behaviour
 * only when Gson is set to require that annotation.
 */
package com.lanvivex.model.nextgennotificationtray

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NextGenNotificationObject constructor(
    @SerializedName("Notification")
    var notificationText: String?,
    @SerializedName("NotificationType")
    var notificationType: String?,
    @SerializedName("EventHeadline")
    var notificationHeading: String?,
    @SerializedName("EventType")
    var eventType: String?,
    @SerializedName("EventTime")
    var eventTime: String?,
    @SerializedName("NotificationURL")
    var notificationURL: String?,
    @SerializedName("MatchId")
    var MatchId: String?,
    @SerializedName("EventID")
    var eventId: String?,
    @SerializedName("EventTimeStamp")
    var eventTimestamp: String?,
    @SerializedName("OptaStatEntityList")
    var optaStatEntityList: ArrayList<OptaStatEntityObj>?,
    @SerializedName("ItemId")
    var ItemId: String?,
    @Expose
    @SerializedName("contentaccess_t")
    var contentaccessT: String?
): Parcelable {
    /**
     * Argument order must mirror writeToParcel: nine strings, then the flagged list, then ItemId
     * and contentaccessT. Swapping two String writes would not fail; it would silently swap their
     * values on read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else {
            // For a stream written as 1, 3 followed by three entities, size is 3, and the loop
            // below reads three elements.
            val size = parcel.readInt()
            ArrayList<OptaStatEntityObj>(size).apply {
                repeat(size) { add(OptaStatEntityObj.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notificationText)
        parcel.writeString(notificationType)
        parcel.writeString(notificationHeading)
        parcel.writeString(eventType)
        parcel.writeString(eventTime)
        parcel.writeString(notificationURL)
        parcel.writeString(MatchId)
        parcel.writeString(eventId)
        parcel.writeString(eventTimestamp)
        // Copying the var property into a local lets Kotlin smart-cast it to non-null for the
        // loop.
        val list = optaStatEntityList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (obj in list) {
                obj.writeToParcel(parcel, flags)
            }
        }
        // These two strings come after the list in the stream, which is why the constructor reads
        // them last, after the list has been read in full.
        parcel.writeString(ItemId)
        parcel.writeString(contentaccessT)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NextGenNotificationObject> {
        override fun createFromParcel(parcel: Parcel): NextGenNotificationObject {
            return NextGenNotificationObject(parcel)
        }

        override fun newArray(size: Int): Array<NextGenNotificationObject?> {
            return arrayOfNulls(size)
        }
    }
}
