/*
 * Holds one postal address as the API sends it; ProfileSummaryDto uses it for its single address
 * and for each entry of its addresses list.
 */
package com.galrotro.emea.sdk.data.remote.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All properties are nullable, so an absent key decodes to null rather than failing; a missing
 * isPrimary is null, not false.
 */
@JsonClass(generateAdapter = true)
data class ProfileAddressDto(
    @param:Json(name = "addressLine1") val addressLine1: String?,
    @param:Json(name = "addressLine2") val addressLine2: String?,
    @param:Json(name = "addressLine3") val addressLine3: String?,
    @param:Json(name = "city") val city: String?,
    @param:Json(name = "cityId") val cityId: String?,
    @param:Json(name = "country") val country: String?,
    @param:Json(name = "countryId") val countryId: String?,
    @param:Json(name = "id") val id: String?,
    @param:Json(name = "isPrimary") val isPrimary: Boolean?,
    @param:Json(name = "postCode") val postCode: String?,
    @param:Json(name = "region") val region: String?,
    @param:Json(name = "regionId") val regionId: String?,
    @param:Json(name = "state") val state: String?,
    @param:Json(name = "stateId") val stateId: String?,
    @param:Json(name = "typeId") val typeId: String?,
)
