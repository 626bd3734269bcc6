/*
 * Pairs a marital status id with its display title, both nullable.
 */
package com.galrotro.emea.sdk.domain.profile

data class GalroTroProfileMaritalStatus(
    val displayTitle: String?,
    val id: String?
)
