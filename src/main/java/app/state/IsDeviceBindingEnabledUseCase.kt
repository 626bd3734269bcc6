/*
 * Reports whether device binding is switched on by reading the locally stored SDK configuration.
 */
package app.state

import app.auth2.Result2
import app.captions.GetSdkConfigurationDefaultUseCase

class IsDeviceBindingEnabledUseCase(
    private val getSdkConfigurationUseCase: GetSdkConfigurationDefaultUseCase
) {

    suspend fun isEnabled(): Boolean {
        // Reads through the configuration use case's local repository, and any Error result counts
        // as disabled.
        return when (val result = getSdkConfigurationUseCase.localRepository.getSdkConfiguration()) {
            is Result2.Success -> result.payload.isDeviceBindingEnabled
            is Result2.Error -> false
        }
    }
}
