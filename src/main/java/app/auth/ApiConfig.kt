/*
 * Holds the API base URL, client credentials and tenant used when building network clients.
 */
package app.auth

class ApiConfig(
	val apiUrl: String,
	val clientKey: String,
	val clientSecret: String,
	val tenantId: String
)
