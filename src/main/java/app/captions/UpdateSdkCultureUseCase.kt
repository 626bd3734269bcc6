/*
 * Changes the SDK language and refreshes its configuration. A culture equal to the current
 * language is skipped; otherwise the language is saved, the device id result fetched, and its
 * AuthenticationInfo payload passed to fetchConfig.
 */
package app.captions

import app.api.AuthenticationInfo
import app.auth2.DeviceIdRepository
import app.auth2.Result2
import app.logging.Logger
import localization.LanguageService2

class UpdateSdkCultureUseCase(
    private val authenticationProvider: DeviceIdRepository,
    private val languageService: LanguageService2,
    private val logger: Logger,
) {
    suspend fun updateCulture(cultureName: String) {
        if (cultureName == languageService.getLanguage()) {
            logger.info("[UpdateSdkCulture]: Culture name '$cultureName' matches current culture, skipping update.")
            return
        }

        // Persist the new language before refreshing captions
        languageService.setLanguage(cultureName)

        logger.info("[UpdateSdkCulture]: Getting authentication info.")
        val authInfoResult = authenticationProvider.fetchDeviceId()

        // Generic arguments are erased, so only the Success class is checked; on failure the
        // language stays saved with nothing fetched.
        if (authInfoResult is Result2.Success<*, *>) {
            logger.info("[UpdateSdkCulture]: Updating captions.")
            val authInfo = authInfoResult.payload as AuthenticationInfo
            languageService.fetchConfig(authInfo)
        }
    }
}
