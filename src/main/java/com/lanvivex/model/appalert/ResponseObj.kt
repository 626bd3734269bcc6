/*
 * Wraps the "docs" list of alert documents from Gson and writes it through Android Parcels by
 * hand. On reading, each document is rebuilt through AppAlertDoc.CREATOR, using the same layout
 * and order as the write.
 */
package com.lanvivex.model.appalert

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseObj(

    @SerializedName("docs")
    var docList: ArrayList<AppAlertDoc>?

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // A null list writes only 0, while an empty list writes 1 and then 0, so the two stay
        // distinct after unparcelling.
        if (docList == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(docList!!.size)
            for (doc in docList!!)
                doc.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ResponseObj> {
        override fun createFromParcel(parcel: Parcel): ResponseObj {
            return ResponseObj(
                if (parcel.readInt() == 0) null else ArrayList<AppAlertDoc>().apply {
                    val count = parcel.readInt()
                    // The count read above sets how many times this runs, and each document
                    // consumes its own fields in turn.
                    for (i in 0 until count) add(
                        AppAlertDoc.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                })
        }

        override fun newArray(size: Int): Array<ResponseObj?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseObj> = Creator()
    }
}
