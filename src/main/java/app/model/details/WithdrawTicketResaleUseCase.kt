package app.model.details

import app.auth2.DeviceIdRepository
import app.auth2.DeviceRemoteRepository
import app.auth2.AuthError
import app.auth2.Result2

class WithdrawTicketResaleUseCase(
    private val authenticationProvider: DeviceIdRepository,
    private val repository: DeviceRemoteRepository
) {
    /** Fetches the authentication info and, on success, passes it together with the ticket id
     * to the repository. An authentication error is returned as an error result.
     */
    suspend fun resolve(ticketId: String): Result2<Unit, AuthError> {
        // The repository is only called after this lookup succeeds, since tenant, user and token
        // all come from its payload.
        val authenticationResult = authenticationProvider.fetchDeviceId()
        return when (authenticationResult) {
            is Result2.Success -> {
                val authenticationInfo = authenticationResult.payload
                repository.withdrawResale(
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
