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
) {
    /**
     * The app's call form: apiKey is the client id and clientKey the secret (see the app's
     * splitDecryptValue), baseUrl the API URL. The sell redirect URL, web app and the two button
     * options have no counterpart in this SDK's config.
     */
    constructor(
        apiKey: String,
        clientKey: String,
        redirectUrlForGalroTroSellIntegration: String,
        baseUrl: String,
        webApp: String,
        tenantId: String,
        loggingEnabled: Boolean = false,
        showBackButton: Boolean = false,
        supportsCancelButtonInSection: Boolean = false,
    ) : this(apiKey, clientKey, baseUrl, tenantId, loggingEnabled)
}
