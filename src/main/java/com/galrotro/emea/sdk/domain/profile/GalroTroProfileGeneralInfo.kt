/*
 * Groups a profile's gender, marital status and integer supporter id, each possibly null.
 */
package com.galrotro.emea.sdk.domain.profile

data class GalroTroProfileGeneralInfo(
    val gender: String?,
    val maritalStatus: GalroTroProfileMaritalStatus?,
    val supporterId: Int?
)
