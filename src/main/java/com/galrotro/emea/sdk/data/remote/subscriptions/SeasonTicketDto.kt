/*
 * Moshi maps one season pass entry from JSON through a generated adapter. Every field is nullable,
 * so a missing or null key yields null instead of a parse error.
 */
package com.galrotro.emea.sdk.data.remote.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi decodes each loadedItems element with the generated adapter for SeasonTicketLoadedItemDto.
 */
@JsonClass(generateAdapter = true)
data class SeasonTicketDto(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "owner") val owner: String?,
    @Json(name = "crmId") val crmId: String?,
    @Json(name = "barcode") val barcode: String?,
    @Json(name = "nfc") val nfc: String?,
    @Json(name = "loadedItems") val loadedItems: List<SeasonTicketLoadedItemDto>?,
)
