/*
 * Loads season tickets by reading the SDK configuration, fetching a device id, then asking the
 * remote repository for tickets. If any of these steps fails, the result from the local cache is
 * returned instead. A successful remote result is saved locally before it is returned.
 */
package app.ticket

import app.api.AuthenticationInfo
import app.auth2.DeviceIdRepository
import app.auth2.DeviceRemoteRepository
import app.auth2.LocalRepository
import app.auth2.AuthError
import app.auth2.Result2
import app.captions.SdkConfiguration

class SeasonTicketLoader(
    private val authenticationProvider: DeviceIdRepository,
    private val localRepository: LocalRepository,
    private val emeaRepository: DeviceRemoteRepository) {

    /**
     * The configuration must succeed before the device id is fetched, and an error from either
     * step yields the cached result.
     */
    suspend fun loadSeasonTicket(): Result2<List<SeasonTicket>, AuthError> {
        return when (val sdkConfigurationResult = localRepository.getSdkConfiguration()) {
            is Result2.Success -> {
                when (val userInfoResult = authenticationProvider.fetchDeviceId()) {
                    is Result2.Success -> {
                        loadLoadedItems(userInfoResult.payload, sdkConfigurationResult.payload)
                    }
                    is Result2.Error -> {
                        localRepository.loadFromCache()
                    }
                }
            }
            is Result2.Error -> {
                localRepository.loadFromCache()
            }
        }
    }

    suspend fun loadLoadedItems(authenticationInfo: AuthenticationInfo,
                                sdkConfiguration: SdkConfiguration): Result2<List<SeasonTicket>, AuthError> {
        // The configuration flag decides whether linked friends and family seasonal passes are
        // requested.
        return when (val loadedItemsResult = emeaRepository.fetchSeasonTickets(authenticationInfo.tenantId, authenticationInfo.userId, authenticationInfo.typedAuthenticationToken, sdkConfiguration.showLinkedFriendsAndFamilySeasonalPasses)) {
            is Result2.Success -> {
                localRepository.loadFromCache()
                // The cache read above is not used; the remote payload is saved, then the remote
                // result itself is returned.
                localRepository.saveLoadedItems(loadedItemsResult.payload)
                loadedItemsResult
            }
            is Result2.Error -> {
                localRepository.loadFromCache()
            }
        }
    }
}
