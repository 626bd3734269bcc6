/*
 * Carries the group list that Gson reads from the "groups" key and writes it into an Android
 * Parcel by hand. writeToParcel and Creator.createFromParcel must use the same fields in the same
 * order, or the read will fail.
 */
package com.lanvivex.model.appalert

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InAppMessageType(

    @SerializedName("groups")
    var groupInApp: ArrayList<GroupInApp>?

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // A leading 0 marks a null list. Otherwise the code writes 1, then the count, then each
        // group, so two groups write 1, 2, group, group.
        if (groupInApp == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(groupInApp!!.size)
            for (groupItem in groupInApp!!)
                groupItem.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InAppMessageType> {
        override fun createFromParcel(parcel: Parcel): InAppMessageType {
            return InAppMessageType(
                if (parcel.readInt() == 0) null else ArrayList<GroupInApp>().apply {
                    val count = parcel.readInt()
                    for (i in 0 until count) add(
                        parcelableCreator<GroupInApp>().createFromParcel(
                            parcel
                        )
                    )
                })
        }

        override fun newArray(size: Int): Array<InAppMessageType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Parcelable lookup
         * expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InAppMessageType> = Creator()
    }
}
