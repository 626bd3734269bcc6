/*
 * A tree node whose children are nodes of the same type, annotated with JSON field names for Gson
 * and passed through an Android Parcel by hand-written code. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. The children list makes both of them
 * recursive, so a whole subtree travels as one value. Assets and Options write their own data
 * inline at their slots.
 */
package com.lanvivex.model.slidemenu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Children(
    @SerializedName("assets")
    var assets: Assets?,
    @SerializedName("categoryId")
    val categoryId: Int?,
    @SerializedName("children")
    var children: List<Children>,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("options")
    var options: Options?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("visibleFrom")
    var visibleFrom: Boolean?,
    @SerializedName("visibleTo")
    var visibleTo: Boolean?):Parcelable{

    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Assets.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().let { size ->
            ArrayList<Children>(size).apply { repeat(size) { add(CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Options.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local val because Kotlin can't smart-cast a mutable property to non-null
        // after the null check.
        val currentAssets = assets
        if (currentAssets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentAssets.writeToParcel(parcel, flags)
        }
        // categoryId is a val, so it smart-casts directly without a local copy.
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        val currentChildren = children
        // The count goes first so the reader knows how many children to read; an empty list writes
        // just 0. Each child recurses into this same method.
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
        // No presence flag here: name and url are non-null, and the constructor reads them back
        // with !!, so they must stay in this order.
        parcel.writeString(name)
        parcel.writeString(url)
        val currentOptions = options
        if (currentOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentOptions.writeToParcel(parcel, flags)
        }
        // type is nullable but has no flag, because Parcel's string methods encode null
        // themselves.
        parcel.writeString(type)
        val currentVisibleFrom = visibleFrom
        if (currentVisibleFrom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are written as ints: false writes 1 then 0, while null writes only 0.
            parcel.writeInt(if (currentVisibleFrom) 1 else 0)
        }
        val currentVisibleTo = visibleTo
        if (currentVisibleTo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (currentVisibleTo) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Children> {
        override fun createFromParcel(parcel: Parcel): Children {
            return Children(parcel)
        }

        override fun newArray(size: Int): Array<Children?> {
            return arrayOfNulls(size)
        }
    }
}
