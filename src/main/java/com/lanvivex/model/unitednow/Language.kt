/*
 * Holds a language string and an optional shop id filled by Gson, and parcels them. Writing and
 * creating must keep the same field order, and ScayleData reuses both for its language list.
 */
package com.lanvivex.model.unitednow

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("language")
    val language : String?,
    @SerializedName("ShopId")
    val shopId : Int?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(language)
        // a presence flag precedes the nullable shop id
        if (shopId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shopId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Language> {
        /**
         * Reads the string first, then the flag: 0 gives a null shop id with no further read, and
         * any other value means the next int is the id.
         */
        override fun createFromParcel(parcel: Parcel): Language {
            return Language(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Language?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Language> = Creator()
    }
}
