/*
 * Holds a signed-in session's token, its type, its expiry and the owner identifiers.
 */
package app.auth

class AuthSession(
	val authToken: String,
	val tokenType: String,
	val expiresAt: Long,
	val userId: String,
	val tenantId: String,
	val crmId: String
)
