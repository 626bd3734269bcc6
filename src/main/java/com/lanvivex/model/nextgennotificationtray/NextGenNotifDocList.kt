/*
 * Parcels a list of notification docs as a count followed by each doc in order. createFromParcel
 * reads the count first and then that many docs, so both sides must keep this layout.
 */
package com.lanvivex.model.nextgennotificationtray

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class NextGenNotifDocList(
    @SerializedName("docs")
    var docs: ArrayList<NextGenNotifDocObj>
    ):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(docs.size)
        for(object_ in docs){
            object_.writeToParcel(dest, flags);
        }
    }

    companion object CREATOR : Parcelable.Creator<NextGenNotifDocList> {
        override fun createFromParcel(parcel: Parcel): NextGenNotifDocList {
            // The count sizes the list and bounds the loop, so with zero no docs are read and an
            // empty list is returned.
            val count = parcel.readInt()
            val list = ArrayList<NextGenNotifDocObj>(count)
            for (i in 0 until count){
                list.add(NextGenNotifDocObj.createFromParcel(parcel))
            }
            return NextGenNotifDocList(list)
        }

        override fun newArray(size: Int): Array<NextGenNotifDocList?> {
            return arrayOfNulls(size)
        }
    }


}
