/*
 * Moshi turns this into a JSON request body with a device's type, id, notification system and
 * registration id, plus an optional challenge flag.
 */
package com.galrotro.emea.sdk.data.remote.deviceid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time; challengeAccepted is null unless the caller passes
 * it.
 */
@JsonClass(generateAdapter = true)
data class VerifyAndSaveDeviceIdRequestBody(
    @Json(name = "deviceType")
    val deviceType: String,
    @Json(name = "deviceId")
    val deviceId: String,
    @Json(name = "notificationSystem")
    val notificationSystem: String,
    @Json(name = "deviceRegistrationId")
    val deviceRegistrationId: String,
    @Json(name = "challengeAccepted")
    val challengeAccepted: Boolean? = null,
)
