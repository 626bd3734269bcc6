/*
 * One group of in-app messages: the property named response is read from the "doclist" key, beside
 * groupValue.
 */
package com.lanvivex.model.appalert

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupInApp(
    @SerializedName("doclist")
    var response: ResponseObj?,
    @SerializedName("groupValue")
    var groupValue: String?

):Parcelable
