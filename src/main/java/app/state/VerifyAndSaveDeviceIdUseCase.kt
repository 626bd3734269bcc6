/*
 * Checks this device against the remote device repository, records the outcome locally and maps it
 * to a ViewState. execute first loads authentication info from the DeviceIdRepository and, on
 * success, hands it to verifyDevice; if that load fails it returns Loaded without any remote call.
 * verifyDevice sets the verified flag to true on success. Errors that map to Idle or Loading set
 * the flag to false and, when device binding is enabled, also clear local caches; all other errors
 * leave local state untouched.
 */
package app.state

import app.api.AuthenticationInfo
import app.auth2.ApiError
import app.auth2.DeviceIdRepository
import app.auth2.DeviceRemoteRepository
import app.auth2.LocalRepository
import app.auth2.Result2
import app.device.Labeled
import app.logging.Logger

class VerifyAndSaveDeviceIdUseCase(
    private val isDeviceBindingEnabledUseCase: IsDeviceBindingEnabledUseCase,
    private val authenticationProvider: DeviceIdRepository,
    private val repository: DeviceRemoteRepository,
    private val deviceIdProvider: Labeled,
    private val localRepository: LocalRepository,
    private val logger: Logger
) {

    /**
     * keepViewForm is passed unchanged as verifyDevice's forceCheck argument.
     */
    suspend fun execute(keepViewForm: Boolean): ViewState {
        val authenticationInfo = authenticationProvider.fetchDeviceId()

        return when (authenticationInfo) {
            is Result2.Success -> {
                val state = verifyDevice(authenticationInfo.payload, keepViewForm)
                logger.info("[VerifyAndSaveDeviceIdUseCase]: Calling verifyAndSaveDeviceId.")

                state
            }
            is Result2.Error -> {
                logger.error("[VerifyAndSaveDeviceIdUseCase]: Couldn't get authentication info.")
                // With no authentication info there is no remote check, and the result is the same
                // Loaded state used for generic errors.
                ViewState.Loaded.INSTANCE
            }
        }
    }

    suspend fun verifyDevice(
        authenticationInfo: AuthenticationInfo,
        forceCheck: Boolean
    ): ViewState {
        // A forceCheck of false is sent as null, so this field only ever carries true or null.
        val result = repository.verifyDeviceId(
            clientId = authenticationInfo.tenantId,
            participantId = authenticationInfo.userId,
            deviceId = deviceIdProvider.getLabel(),
            authToken = authenticationInfo.typedAuthenticationToken,
            forceCheck = if (forceCheck) true else null
        )

        val state = when (result) {
            is Result2.Success -> {
                logger.info("[VerifyAndSaveDeviceIdUseCase]: Device is successfully verified.")
                // The positive outcome is persisted before the state is returned, so the stored
                // flag and the returned state stay in step.
                localRepository.setDeviceHasBeenVerified(true)
                ViewState.Failed.INSTANCE
            }
            is Result2.Error -> {
                val error = result.cause
                val errorMessage = "Device verification failed with '$error' error."
                logger.error("[VerifyAndSaveDeviceIdUseCase]: $errorMessage")
                val state = when (error) {
                    is ApiError.BadResponse -> {
                        // Only BadResponse carries an HTTP code to branch on. For example, a 403
                        // with the exact challenge message gives Loading, any other 403 gives
                        // Idle, 409 gives Loading, and 500 gives Loaded.
                        when (error.httpCode) {
                            403 -> {
                                // This is an exact string match, so any change in the server's
                                // wording or letter case sends this 403 to the Idle branch
                                // instead.
                                if (error.message == "Challenge: The client already has a device assigned.") {
                                    logger.info(
                                        "[VerifyAndSaveDeviceIdUseCase]: Returning DeviceChangeLimitReached."
                                    )
                                    ViewState.Loading.INSTANCE
                                } else {
                                    logger.info(
                                        "[VerifyAndSaveDeviceIdUseCase]: Returning AccessForbidden."
                                    )
                                    ViewState.Idle.INSTANCE
                                }
                            }
                            409 -> {
                                logger.info(
                                    "[VerifyAndSaveDeviceIdUseCase]: Returning DeviceChangeLimitReached."
                                )
                                ViewState.Loading.INSTANCE
                            }
                            else -> {
                                logger.info(
                                    "[VerifyAndSaveDeviceIdUseCase]: Returning LoadingError."
                                )
                                ViewState.Loaded.INSTANCE
                            }
                        }
                    }
                    else -> {
                        // Errors other than BadResponse carry no HTTP code here, so they all share
                        // the Loaded outcome.
                        logger.info("[VerifyAndSaveDeviceIdUseCase]: Returning LoadingError.")
                        ViewState.Loaded.INSTANCE
                    }
                }

                // Only the Idle and Loading outcomes revoke the verified flag; Loaded keeps
                // whatever flag was already stored.
                if (state == ViewState.Idle.INSTANCE || state == ViewState.Loading.INSTANCE) {
                    logger.info("[VerifyAndSaveDeviceIdUseCase]: Setting deviceHasBeenVerified flag to false.")
                    localRepository.setDeviceHasBeenVerified(false)

                    // Cache clearing runs after the flag is written, and only when the stored SDK
                    // configuration enables binding; a configuration read error skips it.
                    if (isDeviceBindingEnabledUseCase.isEnabled()) {
                        logger.info("[VerifyAndSaveDeviceIdUseCase]: Device binding is enabled. Resetting local caches...")
                        localRepository.clearCaches()
                    }
                }

                state
            }
        }

        return state
    }
}
