/*
 * Fetches the current user's profile summary by first getting device identity and token, then
 * passing tenant, user and token to the remote repository.
 */
package app.profile

import app.auth2.DeviceIdRepository
import app.auth2.DeviceRemoteRepository
import app.auth2.Result2
import com.galrotro.emea.sdk.domain.profile.GalroTroProfileSummary

internal class GetGalroTroProfileUseCase(
    private val authenticationProvider: DeviceIdRepository,
    private val remoteRepository: DeviceRemoteRepository
) {

    suspend fun getProfileSummary(): GalroTroProfileSummary? {
        // A failed identity fetch returns null at once, so no remote request is made.
        val authenticationInfo = when (val authResult = authenticationProvider.fetchDeviceId()) {
            is Result2.Success -> authResult.payload
            is Result2.Error -> return null
        }

        val summaryResult =
            remoteRepository.fetchProfileSummary(
                tenantId = authenticationInfo.tenantId,
                userId = authenticationInfo.userId,
                authToken = authenticationInfo.typedAuthenticationToken
            )

        // Both failure paths give null, so callers cannot tell an identity failure from a remote
        // one.
        return when (summaryResult) {
            is Result2.Success -> summaryResult.payload
            is Result2.Error -> null
        }
    }
}
