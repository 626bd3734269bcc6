/*
 * Serves as the single entry point of the SDK. initialize must succeed before the authentication,
 * profile, event and culture calls, because each of those runs through checkInitialization, which
 * throws while the flag is false. initialize writes the context, the logging choice and an
 * ApiConfig into the shared module objects that the later calls read from. Each data-layer call is
 * wrapped in safeCall, so any Exception it raises reaches the caller as an AppException. logout,
 * getSdkVersion and setAnalyticsHandler skip the initialization check.
 */
package com.galrotro.emea.sdk

import android.content.Context
import app.auth.ApiConfig
import app.auth.DataModule
import compose.AppException
import compose.AppModule
import app.di.AppModules
import app.model.ForecastRepository
import app.profile.GetGalroTroProfileUseCase
import com.galrotro.emea.sdk.analytics.GalroTroAnalyticsHandler
import com.galrotro.emea.sdk.domain.events.GalroTroEvent
import com.galrotro.emea.sdk.domain.profile.GalroTroProfileSummary

object GalroTroSDK {

    /**
     * Set only by initialize and never cleared, not even by logout, so a second initialize call
     * with any config only logs a warning.
     */
    private var isInitialized = false

    @Throws(GalroTroInitializationException::class)
    private suspend fun <O> checkInitialization(action: suspend () -> O): O {
        if (isInitialized) {
            return action()
        } else {
            throw GalroTroInitializationException("GalroTro SDK hasn't been initialized")
        }
    }

    /**
     * Every Exception is rethrown as an AppException carrying the caught message and cause. The
     * initialization exception from checkInitialization is raised outside this wrapper in every
     * caller, so it reaches callers unchanged.
     */
    private suspend fun <O> safeCall(action: suspend () -> O): O {
        try {
            return action()
        } catch (e: Exception) {
            throw AppException(message = e.message, cause = e.cause)
        }
    }

    @Throws(GalroTroInitializationException::class)
    fun initialize(
        context: Context,
        config: GalroTroConfig
    ) {
        if (isInitialized.not()) {
            AppModule.appContext = context
            AppModule.isLoggingEnabled = config.loggingEnabled
            val storage = context.getSharedPreferences("GALROTRO_DEMO_APP", 0)
            // The stored value is read but not applied here.
            storage.getBoolean(
                "screenshotProtectionEnabled",
                true
            )
            // Matched by substring, so any tenant id that contains these digits anywhere sets the
            // flag.
            val isProdUk = config.tenantId.contains("10026")
            AppModule.isProdUk = isProdUk

            val applicationContext = context.applicationContext
            val apiUrl = config.apiUrl
            // The url is checked only after the AppModule fields above are written. A rejected url
            // therefore leaves them set while the flag stays false, and a later call with a valid
            // config overwrites them.
            if (!apiUrl.startsWith("https://")) {
                throw GalroTroInitializationException(
                    "'$apiUrl' is not a valid url. You must provide a valid url starting with https://."
                )
            }
            val apiConfig = ApiConfig(
                apiUrl,
                config.clientKey,
                config.clientSecret,
                config.tenantId
            )
            // DataModule gets the application context, while AppModule and AppModules keep the
            // context that was passed in.
            DataModule.appContext = applicationContext
            DataModule.apiConfig = apiConfig
            AppModules.appContext = context
            // Set only after every assignment above, so guarded calls never run against a partly
            // filled DataModule.
            isInitialized = true
            AppModule.logger.info(
                "GalroTroSdk: the SDK is initialized. " +
                    "SDK version: ${AppModule.sdkVersion} , tenantId: ${config.tenantId}, apiUrl: ${config.apiUrl}."
            )
        } else {
            AppModule.logger.warning("GalroTroSdk: the SDK has already been initialized.")
        }
    }

    fun isInitialized(): Boolean {
        return isInitialized
    }

    @Throws(GalroTroInitializationException::class)
    suspend fun authenticate(ssoToken: String): GalroTroAuthenticationResult {
        // Only the token's length goes to the log, not the token itself.
        return checkInitialization(action = {
            AppModule.logger
                .info("GalroTroSDK: authentication with SSO token called. SSO token: ${ssoToken.length} symbols.")
            safeCall(action = {
                AppModule.authenticationRepository.authenticateWithToken(
                    token = ssoToken
                )
            })
        })
    }

    @Throws(GalroTroInitializationException::class)
    suspend fun authenticate(username: String, password: String): GalroTroAuthenticationResult {
        return checkInitialization(action = {
            AppModule.logger
                .info("GalroTroSDK: authentication with username/password is called. username: $username, password: ${password.length} symbols.")
            safeCall(action = {
                AppModule.authenticationRepository.authenticateWithCredentials(
                    email = username,
                    password = password
                )
            })
        })
    }

    @Throws(GalroTroInitializationException::class)
    suspend fun getUserSummary(): GalroTroProfileSummary? {
        // A fresh use case is built on each call from the shared DataModule instances, and the
        // summary it returns may be null.
        return checkInitialization(action = {
            safeCall(action = {
                GetGalroTroProfileUseCase(
                    DataModule.repository,
                    DataModule.deviceApi
                ).getProfileSummary()
            })
        })
    }

    @Throws(GalroTroInitializationException::class)
    suspend fun getLoggedInUserEvents(): List<GalroTroEvent> {
        return checkInitialization {
            safeCall {
                // A fresh repository is built on each call, and whatever loadCachedForecasts
                // yields is returned as the event list.
                ForecastRepository(
                    DataModule.repository,
                    DataModule.appService,
                    DataModule.deviceApi
                ).loadCachedForecasts()
            }
        }
    }

    suspend fun logout() {
        // These steps run in order inside one wrapper, so if one throws, the later steps are
        // skipped and an AppException is raised.
        safeCall {
            DataModule.repository.clearDeviceId()
            DataModule.localDataSource.clear()
            val settingsStore = DataModule.sessionStorage
            settingsStore.setDebugMode(null)
            settingsStore.syncSettings()

            DataModule.appService.clearLocalData()
        }
    }

    fun getSdkVersion(): String {
        // Hardcoded here and separate from AppModule.sdkVersion, which is the value initialize
        // logs.
        return "1.6.4.1"
    }

    /**
     * Callable before initialize because the flag is not checked here.
     */
    fun setAnalyticsHandler(analyticsHandler: GalroTroAnalyticsHandler) {
        AppModule.logger.info("GalroTroSDK: analytics delegate is set.")
        AppModule.analyticsTracker.setHandler(analyticsHandler)
    }

    @Throws(GalroTroInitializationException::class)
    suspend fun updateCulture(cultureName: String) {
        checkInitialization(action = {
            AppModule.logger
                .info("GalroTroSDK: update cultureName is called. New culture is $cultureName.")
            safeCall {
                AppModule.sdkCultureUpdater
                    .updateCulture(culture = cultureName)
            }
        })
    }
}
