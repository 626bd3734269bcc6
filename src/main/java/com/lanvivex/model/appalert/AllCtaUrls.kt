/*
 * Holds two optional call-to-action URLs that Gson reads from JSON and Android can pass as a
 * Parcel.
 */
package com.lanvivex.model.appalert

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; the fields are nullable, so an absent JSON key leaves
 * null.
 */
@Parcelize
data class AllCtaUrls(
    @SerializedName("PrimaryCTAURL")
    var primaryCTAURL: String?,
    @SerializedName("SecondaryCTAURL")
    var secondaryCTAURL: String?
) : Parcelable
