package com.lanvivex.model.predictions.syncDBAPI

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.levelup.DailyStreaksLevelUpMilestone

data class UserInfoObj(
    @SerializedName("LastDailyStreakAwardDT")
    var LastDailyStreakAwardDT: String? = null,
    @SerializedName("DailyStreakCount")
    var DailyStreakCount: Int? = 0,
    @SerializedName("UserRegion")
    var UserRegion: String? = null,
    @SerializedName("LastActiveDT")
    var LastActiveDT: String? = null,
    @SerializedName("SeasonInfo")
    var SeasonInfo: ArrayList<SeasonInfoObj>? = null,
    @SerializedName("UidGigya")
    var UidGigya: String? = null,
    @SerializedName("LastDataSyncDT")
    var LastDataSyncDT: String? = null,
    @SerializedName("FavPlayer")
    var FavPlayerList: ArrayList<FavPlayerObj>? = null,
    @SerializedName("DevHist")
    var devHist: ArrayList<String>? = null,
    @SerializedName("MetaData")
    var metadata: DailyStreaksLevelUpMilestone? = null): Parcelable
{
    // Reads must follow writeToParcel's exact order. Kotlin evaluates arguments left to right, so
    // each read takes the next value. The int before a nullable value is a presence flag: 0 means
    // null and nothing follows it.
    private constructor(parcel: Parcel) : this(
            parcel.readString(), if (parcel.readInt() ==0) null else parcel.readInt(), parcel.readString(), parcel.readString(),
            if (parcel.readInt() ==0) null else  ArrayList<SeasonInfoObj>().apply { (0 until parcel.readInt()).forEach { add(SeasonInfoObj.createFromParcel(parcel)) } },
            parcel.readString(), parcel.readString(), if (parcel.readInt() ==0) null else ArrayList<FavPlayerObj>().apply { (0 until parcel.readInt()).forEach { add(FavPlayerObj.createFromParcel(parcel)) } } ,
            parcel.createStringArrayList(),

            if (parcel.readInt() ==0) null else DailyStreaksLevelUpMilestone.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(LastDailyStreakAwardDT)
        // A count of 0 is written as flag 1 then 0, so it stays distinct from null.
        if(DailyStreakCount==null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(DailyStreakCount!!)}
        parcel.writeString(UserRegion)
        parcel.writeString(LastActiveDT)
        // The layout is flag, element count, then each element. For example, two seasons write 1,
        // 2, season, season.
        if(SeasonInfo==null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(SeasonInfo!!.size);SeasonInfo!!.forEach { it.writeToParcel(parcel, flags) }}
        parcel.writeString(UidGigya)
        parcel.writeString(LastDataSyncDT)
        if(FavPlayerList==null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(FavPlayerList!!.size);FavPlayerList!!.forEach { it.writeToParcel(parcel, flags) }}
        // writeStringList records null itself, which createStringArrayList reads back, so no
        // presence flag is written here.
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
