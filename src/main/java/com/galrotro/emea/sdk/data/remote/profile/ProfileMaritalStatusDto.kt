/*
 * Decodes the nested marital status object inside ProfileGeneralInfoDto, pairing an id with its
 * display title.
 */
package com.galrotro.emea.sdk.data.remote.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileMaritalStatusDto(
    @param:Json(name = "displayTitle") val displayTitle: String?,
    @param:Json(name = "id") val id: String?,
)
