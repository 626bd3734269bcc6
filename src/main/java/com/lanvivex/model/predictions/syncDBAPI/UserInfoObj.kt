/*
 * Holds a user's profile and streak data, filled from JSON by Gson through the serialized key
 * names, and copies it through an Android Parcel. writeToParcel and the private parcel constructor
 * write and read every field in the same order, so adding or moving a field means changing both.
 * Nullable non-string fields get a 0/1 presence flag first, and lists also carry their size before
 * their elements.
 */
package com.lanvivex.model.predictions.syncDBAPI

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.levelup.DailyStreaksLevelUpMilestone

data class UserInfoObj(
    @SerializedName("LastDailyStreakAwardDT")
    var lastDailyStreakAwardDT: String? = null,
    @SerializedName("DailyStreakCount")
    var dailyStreakCount: Int? = 0,
    @SerializedName("UserRegion")
    var userRegion: String? = null,
    @SerializedName("LastActiveDT")
    var lastActiveDT: String? = null,
    @SerializedName("SeasonInfo")
    var seasonInfo: ArrayList<SeasonInfoObj>? = null,
    @SerializedName("UidGigya")
    var uidGigya: String? = null,
    @SerializedName("LastDataSyncDT")
    var lastDataSyncDT: String? = null,
    @SerializedName("FavPlayer")
    var favPlayerList: ArrayList<FavPlayerObj>? = null,
    @SerializedName("DevHist")
    var devHist: ArrayList<String>? = null,
    @SerializedName("MetaData")
    var metadata: DailyStreaksLevelUpMilestone? = null): Parcelable
{
    // Kotlin evaluates these arguments left to right, so each read takes the parcel in the order
    // writeToParcel wrote it; a flag of 0 gives null and nothing more is read for that field.
    private constructor(parcel: Parcel) : this(
            parcel.readString(), if (parcel.readInt() ==0) null else parcel.readInt(), parcel.readString(), parcel.readString(),
            if (parcel.readInt() ==0) null else  ArrayList<SeasonInfoObj>().apply { (0 until parcel.readInt()).forEach { add(SeasonInfoObj.createFromParcel(parcel)) } },
            parcel.readString(), parcel.readString(), if (parcel.readInt() ==0) null else ArrayList<FavPlayerObj>().apply { (0 until parcel.readInt()).forEach { add(FavPlayerObj.CREATOR.createFromParcel(parcel)) } } ,
            parcel.createStringArrayList(),

            if (parcel.readInt() ==0) null else DailyStreaksLevelUpMilestone.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastDailyStreakAwardDT)
        // A streak count of 5 is written as 1 then 5, while null writes only 0, so the reader can
        // tell null apart from 0.
        if(dailyStreakCount==null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(dailyStreakCount!!)}
        parcel.writeString(userRegion)
        parcel.writeString(lastActiveDT)
        // Two seasons are written as 1, 2, then each season's own data, and the reader uses the 2
        // to know how many to rebuild.
        if(seasonInfo==null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(seasonInfo!!.size);seasonInfo!!.forEach { it.writeToParcel(parcel, flags) }}
        parcel.writeString(uidGigya)
        parcel.writeString(lastDataSyncDT)
        if(favPlayerList==null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(favPlayerList!!.size);favPlayerList!!.forEach { it.writeToParcel(parcel, flags) }}
        // No flag here, because writeStringList records null itself and createStringArrayList in
        // the constructor returns null for it.
        parcel.writeStringList(devHist)
        if(metadata==null){parcel.writeInt(0)}else{parcel.writeInt(1);metadata!!.writeToParcel(parcel, flags)}
    }

    override fun describeContents(): Int { return 0  }

    companion object CREATOR : Parcelable.Creator<UserInfoObj> {
        override fun createFromParcel(parcel: Parcel): UserInfoObj {
            return UserInfoObj(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoObj?> {
            return arrayOfNulls(size)
        }
    }
}
