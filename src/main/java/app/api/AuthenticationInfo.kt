/*
 * Bundles the tokens and user and tenant identifiers from authentication.
 */
package app.api

data class AuthenticationInfo(
    val authenticationToken: String,
    val typedAuthenticationToken: String,
    val userId: String,
    val tenantId: String
)
