package app.model.details

import app.api.AuthenticationInfo
import app.auth2.DeviceIdRepository
import app.auth2.DeviceRemoteRepository
import app.auth2.LocalRepository
import app.logging.ActionCallbacks
import app.sync.RequestCacheWrapper

class GetEventTicketsUseCase(
    private val emeaRepository: DeviceRemoteRepository,
    private val localRepository: LocalRepository,
    private val authenticationProvider: DeviceIdRepository,
    private val logger: ActionCallbacks
) {

    /**
     * A null attendeeEmail is passed to lookup and the local cache as is, with no check.
     */
    suspend fun fetchTickets(
        attendeeEmail: String?,
        shouldForceNetwork: Boolean
    ): EventOperation<List<Ticket>> {
        // Cache name joins the email, so each attendee gets its own entry; a null email becomes
        // the string "null".
        return RequestCacheWrapper<AuthenticationInfo, List<Ticket>>(
            name = "GetEventTicketsUseCase_" + attendeeEmail,
            authenticationProvider = { authenticationProvider.fetchDeviceId() },
            customCacheCondition = { attendeeEmail == null },
            authorizedNetworkRequest = { authenticationInfo ->
                emeaRepository.lookup(
                    tenantId = authenticationInfo.tenantId,
                    merchantId = authenticationInfo.userId,
                    attendeeEmail = attendeeEmail,
                    token = authenticationInfo.typedAuthenticationToken

                )
            },
            getInDBCache = { localRepository.getTickets(attendeeEmail) },
            cacheInDBNetworkResult = { ticket -> localRepository.saveTickets(ticket, attendeeEmail) },
            cacheInMemoryNetworkResult = { localRepository.getTickets(attendeeEmail) },
            logger = logger,
            shouldForceNetwork = shouldForceNetwork
        ).executeDebounced()
    }
}
