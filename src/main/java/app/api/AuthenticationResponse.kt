/*
 * Holds a token response: access token, type, lifetime and account identifiers.
 */
package app.api

data class AuthenticationResponse(
    val accessToken: String,
    val tokenType: String,
    val expiresIn: Int,
    val userId: String,
    val tenantId: String,
    val crmId: String
)
