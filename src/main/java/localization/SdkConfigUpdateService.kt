package localization

import app.auth2.fetch
import app.api.AuthenticationInfo
import app.auth.RemoteConfigApplier
import app.auth.SettingsStore
import app.logging.Logger
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.auth2.DeviceRemoteRepository
import app.auth2.LocalRepository
import app.auth2.Result2
import app.captions.SdkConfiguration

/**
 * Runs the configuration refresh tasks for an authenticated session.
 *
 * Three tasks are started, each inside its own coroutine scope:
 *   1. [fetchAndSaveConfig] — requests the configuration from the remote repository, saves it
 *      to the local repository and applies it
 *   2. [LanguageService2.fetchConfig] — lets the language service fetch its configuration
 *   3. [updateCacheDepsFlag] — fetches the cache-deps feature flag and stores it
 *
 * If the configuration request fails, [fetchEmeaConfig] returns null and [fetchAndSaveConfig]
 * logs the error. [onComplete] is called once all three tasks have been awaited.
 */
class SdkConfigUpdateService(
    private val emeaRepository: DeviceRemoteRepository,
    private val localRepository: LocalRepository,
    private val languageService: LanguageService2,
    private val sdkSharedPrefs: SettingsStore,
    private val applyConfiguration: RemoteConfigApplier,
    private val logger: Logger,
) : ConfigUpdateHandler {

    /**
     * @param auth authentication info forwarded to each sub-task's repository call
     * @param onComplete called once after all three tasks have completed
     */
    override suspend fun runUpdates(
        auth: AuthenticationInfo,
        onComplete: () -> Unit,
    ) {
        // coroutineScope returns only after its async finishes, so the three tasks run one after
        // another in list order, and awaitAll only collects finished results. An exception in one
        // task skips the later tasks and onComplete.
        listOf(
            coroutineScope { async { fetchAndSaveConfig(auth) } },
            coroutineScope { async { languageService.fetchConfig(auth) } },
            coroutineScope { async { updateCacheDepsFlag(auth) } },
        ).awaitAll()
        onComplete()
    }

    /**
     * Any Result2.Error becomes null, so its cause is not passed on to the caller.
     */
    private suspend fun fetchEmeaConfig(auth: AuthenticationInfo): SdkConfiguration? =
        when (val result = emeaRepository.fetch<SdkConfiguration>(
            tenantId = auth.tenantId,
            locator = auth.typedAuthenticationToken
        )) {
            is Result2.Success -> result.payload
            is Result2.Error -> null
        }

    suspend fun fetchAndSaveConfig(auth: AuthenticationInfo) {
        logger.info("[SdkConfigurationUpdateService]: Requesting configuration from remote repository.")
        val response = fetchEmeaConfig(auth)

        if (response == null) {
            logger.error("[SdkConfigurationUpdateService]: Error executing configuration request.")
        } else {
            logger.info("[SdkConfigurationUpdateService]: Saving new configuration to local repository.")
            // The configuration is saved before the language is set and the configuration applied.
            localRepository.saveConfig(response)
            // The language is left unchanged when the response has no cultureName.
            response.cultureName?.let { languageService.setLanguage(it) }
            response.run(applyConfiguration::invoke)
        }
    }

    suspend fun updateCacheDepsFlag(auth: AuthenticationInfo) {
        logger.info("[SdkConfigurationUpdateService]: Fetching cache-deps feature flag.")

        when (val result = emeaRepository.fetch<Boolean>(
            tenantId = auth.tenantId,
            locator = auth.typedAuthenticationToken
        )) {
            is Result2.Success -> {
                // The log reports isTracking() read back from the store, not the fetched payload.
                sdkSharedPrefs.setDebugMode(result.payload).also {
                    val success = "Cache-deps feature flag updated. isEnabled=${sdkSharedPrefs.isTracking()}"
                    logger.info("[SdkConfigurationUpdateService]: $success")
                }
            }

            is Result2.Error -> {
                val failure = "Failed to load cache-deps feature flag: ${result.cause}"
                logger.error("[SdkConfigurationUpdateService]: $failure")
            }
        }
    }
}
