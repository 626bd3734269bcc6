/*
 * Moshi reads a device verification result as four boolean flags about the client and its bound
 * device.
 */
package com.galrotro.emea.sdk.data.remote.deviceid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four keys are required because no field is nullable or has a default.
 */
@JsonClass(generateAdapter = true)
data class VerifyDeviceIdResponseDto(
    @Json(name = "clientHasNoBoundDevice")
    val clientHasNoBoundDevice: Boolean,
    @Json(name = "noMatch")
    val noMatch: Boolean,
    @Json(name = "match")
    val match: Boolean,
    @Json(name = "clientNotFound")
    val clientNotFound: Boolean,
)
