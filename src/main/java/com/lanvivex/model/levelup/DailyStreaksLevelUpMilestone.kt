package com.lanvivex.model.levelup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DailyStreaksLevelUpMilestone(@SerializedName("DailyStreakMilestone") val dailyStreakMilestone: DailyStreakMilestoneModal?, @SerializedName("Gamification") val gamification: GamificationModal?,
                                        @SerializedName(value = "DSResetDT") var dsResetDT: ArrayList<String>? = null) :
  Parcelable {
  // Each nested modal is preceded by an int flag: 0 when absent, 1 when present.
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else DailyStreakMilestoneModal.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() != 0) GamificationModal.CREATOR.createFromParcel(parcel) else null,
    parcel.createStringArrayList()) {
  }

  /**
   * Write order must match the Parcel constructor's read order: milestone flag and body, then
   * gamification flag and body, then dsResetDT.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    val milestone = dailyStreakMilestone
    if (milestone == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      milestone.writeToParcel(parcel, flags)
    }
    val gamification = this.gamification
    if (gamification == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      gamification.writeToParcel(parcel, flags)
    }
    // A null list is written as null, and createStringArrayList reads it back as null, so an
    // absent dsResetDT survives the round trip.
    parcel.writeStringList(dsResetDT)
  }

  override fun describeContents(): Int {
    return 0
  }

  data class GamificationModal(@SerializedName("AwardedDT") var awardedDT: String, @SerializedName("Level") var level: Int) : Parcelable {
    constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readInt())

    /**
     * Keep this order (awardedDT, then level) in step with the constructor's reads. A null
     * awardedDT would fail the !! on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(awardedDT)
      parcel.writeInt(level)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<GamificationModal> {
      override fun createFromParcel(parcel: Parcel): GamificationModal {
        return GamificationModal(parcel)
      }

      override fun newArray(size: Int): Array<GamificationModal?> {
        return arrayOfNulls(size)
      }
    }

  }

  data class DailyStreakMilestoneModal(@SerializedName("AwardedDT") var awardedDT: String, @SerializedName("Milestone") var milestone: Int) : Parcelable {

    constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readInt())

    /**
     * Same order rule as GamificationModal: AwardedDT first, then milestone.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(awardedDT)
      parcel.writeInt(milestone)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyStreakMilestoneModal> {
      override fun createFromParcel(parcel: Parcel): DailyStreakMilestoneModal {
        return DailyStreakMilestoneModal(parcel)
      }

      override fun newArray(size: Int): Array<DailyStreakMilestoneModal?> {
        return arrayOfNulls(size)
      }
    }
  }


  companion object CREATOR : Parcelable.Creator<DailyStreaksLevelUpMilestone> {
    override fun createFromParcel(parcel: Parcel): DailyStreaksLevelUpMilestone {
      return DailyStreaksLevelUpMilestone(parcel)
    }

    override fun newArray(size: Int): Array<DailyStreaksLevelUpMilestone?> {
      return arrayOfNulls(size)
    }
  }
}
