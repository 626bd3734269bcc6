package app.model.details

import app.auth2.Result2
import app.captions.GetSdkConfigurationDefaultUseCase
import kotlinx.coroutines.runBlocking

/**
 * Whether the SDK runs in ticket-management-only mode, read from the stored SDK configuration.
 * The event details reducer asks for it synchronously, so the local read is awaited here; a failed
 * read counts as not management-only, the same way IsDeviceBindingEnabledUseCase treats errors.
 */
class IsTicketManagementOnlyUseCase(
    private val getSdkConfigurationUseCase: GetSdkConfigurationDefaultUseCase
) {
    operator fun invoke(): Boolean = runBlocking {
        when (val result = getSdkConfigurationUseCase.getSdkConfiguration()) {
            is Result2.Success -> result.payload.ticketManagementOnly
            is Result2.Error -> false
        }
    }
}
