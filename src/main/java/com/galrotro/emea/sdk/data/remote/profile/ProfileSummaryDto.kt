package com.galrotro.emea.sdk.data.remote.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Raw JSON shape of a profile summary. */
@JsonClass(generateAdapter = true)
data class ProfileSummaryDto(
    @param:Json(name = "address") val address: ProfileAddressDto?,
    @param:Json(name = "addresses") val addresses: List<ProfileAddressDto>?,
    @param:Json(name = "canContactMe") val canContactMe: Boolean?,
    @param:Json(name = "email") val email: String?,
    @param:Json(name = "fullName") val fullName: String?,
    @param:Json(name = "generalInfo") val generalInfo: ProfileGeneralInfoDto?,
    @param:Json(name = "homePhone") val homePhone: String?,
    @param:Json(name = "id") val id: String?,
    @param:Json(name = "imageUrl") val imageUrl: String?,
    @param:Json(name = "loyaltyPointsBalance") val loyaltyPointsBalance: Int?,
    @param:Json(name = "mobilePhone") val mobilePhone: String?,
    @param:Json(name = "note") val note: String?,
    @param:Json(name = "qualityPointsBalance") val qualityPointsBalance: Int?,
)
