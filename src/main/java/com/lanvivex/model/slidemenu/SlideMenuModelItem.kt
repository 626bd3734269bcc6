/*
 * One slide-menu entry, filled by Gson from the JSON keys id, items, key and name, and made
 * Parcelable by @Parcelize.
 */
package com.lanvivex.model.slidemenu

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SlideMenuModelItem(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("items")
    val items: List<Children>,
    @SerializedName("key")
    var key: String?,
    @SerializedName("name")
    var name: String?
) : Parcelable
