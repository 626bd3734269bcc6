/*
 * Carries a profile's general details, with marital status nested as its own object;
 * ProfileSummaryDto holds it as generalInfo.
 */
package com.galrotro.emea.sdk.data.remote.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileGeneralInfoDto(
    @param:Json(name = "gender") val gender: String?,
    @param:Json(name = "maritalStatus") val maritalStatus: ProfileMaritalStatusDto?,
    @param:Json(name = "supporterId") val supporterId: Int?,
)
