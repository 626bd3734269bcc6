/*
 * Carries one match event (its type, time and player, read from the JSON fields Type, Time and
 * Player) and flattens it into an Android Parcel and back through writeToParcel and CREATOR.
 */
package com.lanvivex.model.lineup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MatchEvents(@SerializedName("Type")
                       var type: String?,
                       @SerializedName("Time")
                       var matchTime: String?,
                       @SerializedName("Player")
                       var player: PlayerData
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the fields in the order type, time, player; createFromParcel reads them back in that
     * same order, so reordering either side shifts every value into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(matchTime)
        writeParcelable(player, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchEvents> = object : Parcelable.Creator<MatchEvents> {
            override fun createFromParcel(source: Parcel): MatchEvents = MatchEvents(
                    source.readString(),
                    source.readString(),
                    source.readParcelable<PlayerData>(MatchEvents::class.java.classLoader) as PlayerData
            )
            override fun newArray(size: Int): Array<MatchEvents?> = arrayOfNulls(size)
        }
    }
}
