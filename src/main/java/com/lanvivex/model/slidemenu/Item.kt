/*
 * Top-level menu entry with the same JSON fields as Children, whose subtree it holds in children,
 * and a similar hand-written Parcel format. The layout differs: options is non-null and written
 * without a presence flag, name may be null, and url is written last, so the two formats are not
 * interchangeable.
 */
package com.lanvivex.model.slidemenu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("assets")
    var assets: Assets?,
    @SerializedName("categoryId")
    val categoryId: Int?,
    @SerializedName("children")
    var children: List<Children>,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("options")
    var options: Options,
    @SerializedName("type")
    var type: String?,
    @SerializedName("visibleFrom")
    var visibleFrom: Boolean?,
    @SerializedName("visibleTo")
    var visibleTo: Boolean?,
    @SerializedName("url")
    var url: String?
):Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Assets.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().let { size ->
            ArrayList<Children>(size).apply { repeat(size) { add(Children.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        Options.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the null check smart-cast a mutable property.
        val currentAssets = assets
        if (currentAssets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentAssets.writeToParcel(parcel, flags)
        }
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        val currentChildren = children
        // The size prefix tells the constructor how many Children to read back; for example, two
        // children write 2 followed by each child's full record.
        parcel.writeInt(currentChildren.size)
        for (child in currentChildren) {
            child.writeToParcel(parcel, flags)
        }
        val currentId = id
        if (currentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentId)
        }
        // name is nullable but has no flag, because writeString and readString carry null
        // themselves.
        parcel.writeString(name)
        // Written inline with no flag; the constructor always calls Options.CREATOR at this point,
        // so options must be present.
        options.writeToParcel(parcel, flags)
        parcel.writeString(type)
        val currentVisibleFrom = visibleFrom
        if (currentVisibleFrom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // true writes 1 then 1, false writes 1 then 0, and null writes only 0.
            parcel.writeInt(if (currentVisibleFrom) 1 else 0)
        }
        val currentVisibleTo = visibleTo
        if (currentVisibleTo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (currentVisibleTo) 1 else 0)
        }
        // Written last, which matches its last position in the constructor's reads.
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        /**
         * Reached through the companion named CREATOR, which the Android framework looks up as a
         * static field when unparceling.
         */
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
