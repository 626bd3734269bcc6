/*
 * Wraps the JSON "response" object for dismissible messages; it is null when the key is absent.
 */
package com.lanvivex.model.appalert

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DismissibleMessagesResponse(
        @SerializedName("response")
        var response: ResponseObj?
        ):Parcelable
