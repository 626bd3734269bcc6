package localization

import app.api.AuthenticationInfo
import app.captions.Captions

/**
 * Manages the SDK's configuration and active language/culture setting.
 */
interface LanguageService2 {
    /**
     * Loads the configuration.
     */
    suspend fun loadConfig(): Captions

    /**
     * Fetches the configuration for the given authentication.
     *
     * @param authInfo authentication info used for the request
     */
    suspend fun fetchConfig(authInfo: AuthenticationInfo)

    /** Returns the active culture name. */
    fun getLanguage(): String?

    /** Updates the active culture name. */
    fun setLanguage(language: String)
}
