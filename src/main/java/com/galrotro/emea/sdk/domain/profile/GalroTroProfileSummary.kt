/*
 * Gathers a profile's contact details, addresses, general info and point balances into one value
 * that nests the address, general-info and marital-status types.
 */
package com.galrotro.emea.sdk.domain.profile

/**
 * Keeps the single address apart from the addresses list, and either may be null.
 */
data class GalroTroProfileSummary(
    val address: GalroTroProfileAddress?,
    val addresses: List<GalroTroProfileAddress>?,
    val canContactMe: Boolean?,
    val email: String?,
    val fullName: String?,
    val generalInfo: GalroTroProfileGeneralInfo?,
    val homePhone: String?,
    val id: String?,
    val imageUrl: String?,
    val loyaltyPointsBalance: Int?,
    val mobilePhone: String?,
    val note: String?,
    val qualityPointsBalance: Int?
)
