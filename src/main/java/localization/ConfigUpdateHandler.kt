package localization

import app.api.AuthenticationInfo

/**
 * Contract for the single operation the rest of the system needs from the config-update
 * subsystem: run all outstanding config updates, then invoke a callback when done.
 *
 * @see SdkConfigUpdateService
 */
interface ConfigUpdateHandler {
    /**
     * Named-argument callers use onCompletion here but onComplete on SdkConfigUpdateService.
     */
    suspend fun runUpdates(auth: AuthenticationInfo, onCompletion: () -> Unit)
}
