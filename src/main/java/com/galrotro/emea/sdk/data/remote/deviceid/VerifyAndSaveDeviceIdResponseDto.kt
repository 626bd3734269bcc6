/*
 * Moshi reads a JSON reply with one success flag; the success key must be present because the
 * field has no default.
 */
package com.galrotro.emea.sdk.data.remote.deviceid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyAndSaveDeviceIdResponseDto(
    @Json(name = "success")
    val success: Boolean,
)
