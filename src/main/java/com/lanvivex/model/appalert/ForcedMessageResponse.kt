/*
 * Wraps the JSON "response" object for forced messages, with the same shape as the dismissible
 * wrapper.
 */
package com.lanvivex.model.appalert

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

    @Parcelize
    data class ForcedMessageResponse(
            @SerializedName("response")
        var response: ResponseObj?
    ):Parcelable
