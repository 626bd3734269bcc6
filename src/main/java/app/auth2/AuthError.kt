package app.auth2

/**
 * Common type of every error a [Result2] can carry (API, SSO and the default provider errors).
 */
interface AuthError
