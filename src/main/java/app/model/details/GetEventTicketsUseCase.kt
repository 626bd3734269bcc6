/*
 * Fetches event tickets for an attendee email through RequestCacheWrapper. The wrapper is given
 * the device authentication lookup, a remote fetch, and local cache read, save and delete lambdas
 * keyed by the email. It runs them via executeDebounced, and the caller's force-network flag only
 * switches debouncing off.
 */
package app.model.details

import app.auth2.AuthError
import app.auth2.PagedResponse
import app.auth2.Result2
import app.auth2.DeviceIdRepository
import app.auth2.DeviceRemoteRepository
import app.auth2.LocalRepository
import app.logging.Logger
import app.sync.RequestCacheWrapper

class GetEventTicketsUseCase(
    private val emeaRepository: DeviceRemoteRepository,
    private val localRepository: LocalRepository,
    private val authenticationProvider: DeviceIdRepository,
    private val logger: Logger
) {

    /**
     * A null attendeeEmail is passed to fetchEventTickets and the local cache as is, with no check.
     */
    suspend fun fetchTickets(
        attendeeEmail: String?,
        shouldForceNetwork: Boolean
    ): Result2<PagedResponse<UserTicket>, AuthError> {
        // The request key concatenates the email, so a null email gives a key ending in "null"; a
        // null email also marks the call as a first request. A successful server list is wrapped
        // in a PagedResponse with a null second argument, and an error keeps its original cause.
        return RequestCacheWrapper<UserTicket>(
            requestKey = "GetEventTicketsUseCase_" + attendeeEmail,
            getAuthenticationInfo = { authenticationProvider.fetchDeviceId() },
            isFirstRequest = { attendeeEmail == null },
            requestFromServer = { authenticationInfo ->
                when (val result = emeaRepository.fetchEventTickets(
                    tenantId = authenticationInfo.tenantId,
                    merchantId = authenticationInfo.userId,
                    attendeeEmail = attendeeEmail,
                    token = authenticationInfo.typedAuthenticationToken

                )) {
                    is Result2.Success -> Result2.Success(PagedResponse(result.payload, null))
                    is Result2.Error -> Result2.Error(result.cause)
                }
            },
            requestFromCache = { localRepository.getTickets(attendeeEmail!!) },
            saveToCache = { ticket -> localRepository.saveTickets(ticket, attendeeEmail!!) },
            resetCache = { localRepository.deleteTickets(attendeeEmail!!) },
            logger = logger,
            debounceEnabled = !shouldForceNetwork
        ).executeDebounced()
    }
}
