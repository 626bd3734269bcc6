/*
 * Checks this device against the remote device repository and maps the result to a ViewState
 * without writing any local state. execute fetches authentication info and passes it to
 * verifyDevice, returning Loaded if that fetch fails. verifyDevice sends the tenant, user, device
 * label and token. A 403 BadResponse yields Idle, and every other error yields Loaded.
 */
package app.state

import app.api.AuthenticationInfo
import app.auth2.ApiError
import app.auth2.DeviceIdRepository
import app.auth2.DeviceRemoteRepository
import app.auth2.Result2
import app.device.Labeled
import app.logging.Logger

class VerifyDeviceIdUseCase(
    private val authenticationProvider: DeviceIdRepository,
    private val repository: DeviceRemoteRepository,
    private val deviceIdProvider: Labeled,
    private val logger: Logger
) {

    suspend fun execute(): ViewState {
        val authenticationInfo = authenticationProvider.fetchDeviceId()

        return when (authenticationInfo) {
            is Result2.Success -> {
                val state = verifyDevice(authenticationInfo.payload)
                logger.info("[VerifyDeviceIdUseCase]: Calling verifyDeviceId.")

                state
            }
            is Result2.Error -> {
                logger.error("[VerifyDeviceIdUseCase]: Couldn't get authentication info.")
                // If authentication info can't be fetched, the remote call is skipped and the
                // result is the same Loaded state returned for generic errors.
                ViewState.Loaded.INSTANCE
            }
        }
    }

    suspend fun verifyDevice(authenticationInfo: AuthenticationInfo): ViewState {
        // No forceCheck argument is passed here, unlike the call in VerifyAndSaveDeviceIdUseCase.
        val result = repository.verifyDeviceId(
            clientId = authenticationInfo.tenantId,
            participantId = authenticationInfo.userId,
            deviceId = deviceIdProvider.getLabel(),
            authToken = authenticationInfo.typedAuthenticationToken
        )

        val state = when (result) {
            is Result2.Success -> {
                logger.info("[VerifyDeviceIdUseCase]: Device is successfully verified.")
                ViewState.Failed.INSTANCE
            }
            is Result2.Error -> {
                val error = result.cause
                val errorMessage = "Device verification failed with '$error' error."
                logger.error("[VerifyDeviceIdUseCase]: $errorMessage")
                val state = when (error) {
                    is ApiError.BadResponse -> {
                        // Any 403 gives Idle whatever its message; for example, a 409 or a 500
                        // falls through to Loaded.
                        if (error.httpCode == 403) {
                            logger.info("[VerifyDeviceIdUseCase]: Returning AccessForbidden.")
                            ViewState.Idle.INSTANCE
                        } else {
                            logger.info("[VerifyDeviceIdUseCase]: Returning LoadingError.")
                            ViewState.Loaded.INSTANCE
                        }
                    }
                    else -> {
                        // Errors other than BadResponse carry no HTTP code here and share the
                        // Loaded outcome.
                        logger.info("[VerifyDeviceIdUseCase]: Returning LoadingError.")
                        ViewState.Loaded.INSTANCE
                    }
                }

                state
            }
        }

        return state
    }
}
