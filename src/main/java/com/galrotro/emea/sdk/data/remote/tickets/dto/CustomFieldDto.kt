/*
 * Moshi model for one title/value pair, where either side decodes to null if its key is absent or
 * null.
 */
package com.galrotro.emea.sdk.data.remote.tickets.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomFieldDto(
    @Json(name = "title")
    val title: String?,

    @Json(name = "value")
    val value: String?,
)
