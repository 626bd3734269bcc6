/*
 * Gson fills an Android version condition and its selected version list; it is a plain class, so
 * equality is by reference.
 */
package com.lanvivex.model.appalert

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class Appversion(
    @SerializedName("AndroidAppVersionCondition")
    var androidAppVersionCondition: String?,
    @SerializedName("AndroidAppVersionSelection")
    var androidAppVersionSelection: ArrayList<String>?
):Parcelable
