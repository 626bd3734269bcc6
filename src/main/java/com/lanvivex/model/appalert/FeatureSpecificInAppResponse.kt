/*
 * Wraps the "grouped" object of feature-specific in-app messages; it is null if the JSON lacks it.
 */
package com.lanvivex.model.appalert

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FeatureSpecificInAppResponse(
    @SerializedName("grouped")
    var grouped: GroupedFeatureInApp?
):Parcelable
