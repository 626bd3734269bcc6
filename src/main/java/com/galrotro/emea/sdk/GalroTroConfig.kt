package com.galrotro.emea.sdk

/**
 * Holds the credentials needed to make requests to the GalroTro backend.
 *
 * @param clientKey Client key for the GalroTro API
 * @param clientSecret Client secret paired with [clientKey]
 * @param apiUrl Base URL of the GalroTro API
 * @param tenantId Tenant identifier
 * @param loggingEnabled Whether SDK logging is enabled
 */
public data class GalroTroConfig(
    val clientKey: String,
    val clientSecret: String,
    val apiUrl: String,
    val tenantId: String,
    val loggingEnabled: Boolean = false,
)
