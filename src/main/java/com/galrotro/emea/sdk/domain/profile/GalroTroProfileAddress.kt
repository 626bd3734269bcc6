/*
 * Holds one postal address of a profile, with city, country, region and state each kept as both a
 * name and a separate id.
 */
package com.galrotro.emea.sdk.domain.profile

/**
 * All fields are nullable, so any part of an address may be absent.
 */
data class GalroTroProfileAddress(
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val city: String?,
    val cityId: String?,
    val country: String?,
    val countryId: String?,
    val id: String?,
    val isPrimary: Boolean?,
    val postCode: String?,
    val region: String?,
    val regionId: String?,
    val state: String?,
    val stateId: String?,
    val typeId: String?
)
