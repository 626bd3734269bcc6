/*
 * Carries one match milestone, made of an awardedDT string and a milestone number, that Gson fills
 * from the MatchMilestone key and that can be sent between components as a Parcel. The outer
 * writer hands off to the nested model's writer, and the outer reader hands off to the nested
 * CREATOR. Both sides therefore read and write the same two fields in the same order.
 */
package com.lanvivex.model.levelup

import android.os.Parcel
import com.google.gson.annotations.SerializedName
import android.os.Parcelable

data class MatchAppearanceLevelUpMilestone(@SerializedName("MatchMilestone") val matchMilestone: MatchMilestoneModal) : Parcelable {
  /**
   * Reads the nested model straight from the current parcel position, so writeToParcel must write
   * nothing before it.
   */
  constructor(parcel: Parcel) : this(
    MatchMilestoneModal.CREATOR.createFromParcel(parcel)) {
  }

  /**
   * No presence flag is written, because matchMilestone is non-null. The reader calls the nested
   * CREATOR directly.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    matchMilestone.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  data class MatchMilestoneModal(@SerializedName("AwardedDT") var awardedDT: String, @SerializedName("Milestone") var milestone: Int) : Parcelable {
    /**
     * The !! throws if the parcel holds a null string at this position, so a read that is out of
     * step with writeToParcel can fail here.
     */
    constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readInt())

    /**
     * awardedDT then milestone, matching the Parcel constructor's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(awardedDT)
      parcel.writeInt(milestone)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchMilestoneModal> {
      override fun createFromParcel(parcel: Parcel): MatchMilestoneModal {
        return MatchMilestoneModal(parcel)
      }

      /**
       * Returns an array of the requested size filled with nulls, which the caller then populates.
       */
      override fun newArray(size: Int): Array<MatchMilestoneModal?> {
        return arrayOfNulls(size)
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<MatchAppearanceLevelUpMilestone> {
    override fun createFromParcel(parcel: Parcel): MatchAppearanceLevelUpMilestone {
      return MatchAppearanceLevelUpMilestone(parcel)
    }

    override fun newArray(size: Int): Array<MatchAppearanceLevelUpMilestone?> {
      return arrayOfNulls(size)
    }
  }
}
