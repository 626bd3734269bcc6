/*
 * Declares device id operations: fetching authentication info, authenticating by SSO token or
 * credentials, and clearing the id.
 */
package app.auth2

import app.api.AuthenticationInfo

/**
 * Repository, which contains device ids related logic.
 */
interface DeviceIdRepository {
    /**
     * The error type here is any AuthError, wider than the ApiError of the authenticate calls.
     */
    suspend fun fetchDeviceId(): Result2<AuthenticationInfo, AuthError>

    suspend fun authenticateWithToken(ssoToken: String): Result2<Unit, ApiError>

    suspend fun authenticateWithCredentials(username: String, password: String): Result2<Unit, ApiError>

    fun clearDeviceId()
}
