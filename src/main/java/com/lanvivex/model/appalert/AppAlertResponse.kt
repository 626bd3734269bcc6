/*
 * Gson builds this from the alert JSON, keeping the server UTC time as an unparsed string plus
 * three nested message responses, and Parcelize lets the tree move between Android components.
 */
package com.lanvivex.model.appalert

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppAlertResponse(
    @SerializedName("AwsServerUtcTime") var awsServerUtcTime:String?,
    @SerializedName("DismissibleMessageResponse") var dismissibleResponse:DismissibleMessagesResponse?,
    @SerializedName("ForcedMessageResponse") var forcedmsgResponse:ForcedMessageResponse?,
    @SerializedName("FeatureSpecificInappMessagesResponse") var featureSpecificInAppResponse:FeatureSpecificInAppResponse?

) : Parcelable
