/*
 * Reads the JSON key "inappmessagetype_s" into the nested property, which stays null when the key
 * is missing.
 */
package com.lanvivex.model.appalert

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupedFeatureInApp(
    @SerializedName("inappmessagetype_s")
    var inAppMesageType: InAppMessageType?

):Parcelable
