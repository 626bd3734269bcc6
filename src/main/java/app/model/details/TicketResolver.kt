/*
 * Looks up the device authentication first, then uses its tenant, user and token either to fetch
 * an attendee's event tickets or to recall a ticket's distribution through the remote repository.
 * If the authentication lookup fails, its cause is returned and no remote call is made.
 */
package app.model.details

import app.auth2.DeviceIdRepository
import app.auth2.DeviceRemoteRepository
import app.auth2.AuthError
import app.auth2.Result2

public class TicketResolver(
    private val authenticationProvider: DeviceIdRepository,
    private val repository: DeviceRemoteRepository,
) {

    /**
     * The authenticated user id is sent as merchantId, and the repository's result, success or
     * error, is returned unchanged; the email, even when null, is passed straight through.
     */
    public suspend operator fun invoke(
        attendeeEmail: String?
    ): Result2<List<UserTicket>, AuthError> {
        return when (val authenticationResult = authenticationProvider.fetchDeviceId()) {
            is Result2.Success -> {
                val authenticationInfo = authenticationResult.payload
                repository.fetchEventTickets(
                    tenantId = authenticationInfo.tenantId,
                    merchantId = authenticationInfo.userId,
                    attendeeEmail = attendeeEmail,
                    token = authenticationInfo.typedAuthenticationToken
                )
            }
            is Result2.Error -> Result2.Error(cause = authenticationResult.cause)
        }
    }

    /**
     * Recalls the distribution of a ticket; like WithdrawTicketResaleUseCase.resolve, an authentication failure
     * is returned as its cause and no request is made.
     */
    public suspend fun resolve(ticketId: String): Result2<Unit, AuthError> {
        return when (val authenticationResult = authenticationProvider.fetchDeviceId()) {
            is Result2.Success -> {
                val authenticationInfo = authenticationResult.payload
                // These arguments are positional, so the order tenant, user, ticket id, token must
                // match recallTicketDistribution's parameter order.
                repository.recallTicketDistribution(
                    authenticationInfo.tenantId,
                    authenticationInfo.userId,
                    ticketId,
                    authenticationInfo.typedAuthenticationToken
                )
            }
            is Result2.Error -> Result2.Error(authenticationResult.cause)
        }
    }
}
