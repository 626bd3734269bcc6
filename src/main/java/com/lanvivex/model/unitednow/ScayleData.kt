/*
 * Holds nine nullable values that Gson fills from keys such as ApiTimeOut and languages, and moves
 * them through Android Parcels. writeToParcel emits the fields in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order, so adding or reordering a field
 * means changing both. Nested Language entries go through Language's own writeToParcel and
 * CREATOR.
 */
package com.lanvivex.model.unitednow

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ScayleData(
    @SerializedName("ApiTimeOut")
    val apiTimeOut : Int?,
    @SerializedName("languages")
    val languages : List<Language?>?,
    @SerializedName("navigationurl")
    val navigationurl : String?,
    @SerializedName("ScayleMenuErrorMsg")
    val scayleMenuErrorMsg : String?,
    @SerializedName("ScayleMenuRetryTitle")
    val scayleMenuRetryTitle : String?,
    @SerializedName("Store2Mode")
    val storeTwoMode : String?,
    @SerializedName("StoreType")
    val StoreType : String?,
    @SerializedName("Loaderduration")
    val loaderduration : Int?,
    @SerializedName("StoreAppMinVersionAndroid")
    val StoreAppMinVersionAndroid : String?,
) : Parcelable {

    /**
     * Example: apiTimeOut = 30 and languages = [null, Language("en", 5)] write 1, 30, 1, 2, 0, 1,
     * "en", 1, 5 before the strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // nullable values are preceded by a presence flag
        if (apiTimeOut == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(apiTimeOut)
        }
        if (languages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(languages.size)
            for (language in languages) {
                // Each element gets its own flag, so null entries survive the round trip and keep
                // their positions in the list.
                if (language == null) {
                    dest.writeInt(0)
                    continue
                }
                dest.writeInt(1)
                language.writeToParcel(dest, flags)
            }
        }
        // These five strings need no flag because writeString and readString carry null
        // themselves.
        dest.writeString(navigationurl)
        dest.writeString(scayleMenuErrorMsg)
        dest.writeString(scayleMenuRetryTitle)
        dest.writeString(storeTwoMode)
        dest.writeString(StoreType)
        if (loaderduration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(loaderduration)
        }
        dest.writeString(StoreAppMinVersionAndroid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ScayleData> {
        override fun createFromParcel(parcel: Parcel): ScayleData {
            // Reads in the same order writeToParcel wrote, where a 0 flag yields null and skips
            // the value int.
            val apiTimeOut = if (parcel.readInt() == 0) null else parcel.readInt()
            val languages: ArrayList<Language?>?
            if (parcel.readInt() == 0) {
                languages = null
            } else {
                val size = parcel.readInt()
                // The stored size serves as the initial capacity, and the loop then reads that
                // many flag-prefixed entries, calling Language's creator only when the flag is
                // nonzero.
                languages = ArrayList(size)
                for (i in 0 until size) {
                    languages.add(if (parcel.readInt() == 0) null else Language.CREATOR.createFromParcel(parcel))
                }
            }
            val navigationurl = parcel.readString()
            val scayleMenuErrorMsg = parcel.readString()
            val scayleMenuRetryTitle = parcel.readString()
            val storeTwoMode = parcel.readString()
            val storeType = parcel.readString()
            val loaderduration = if (parcel.readInt() == 0) null else parcel.readInt()
            val storeAppMinVersionAndroid = parcel.readString()
            return ScayleData(
                apiTimeOut,
                languages,
                navigationurl,
                scayleMenuErrorMsg,
                scayleMenuRetryTitle,
                storeTwoMode,
                storeType,
                loaderduration,
                storeAppMinVersionAndroid
            )
        }

        override fun newArray(size: Int): Array<ScayleData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScayleData> = Creator()
    }

}
