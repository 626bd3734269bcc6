/*
 * Starts fetchAndSaveConfig for the stored authentication info as an async job in the caller's
 * scope and returns its Deferred, which the caller can await.
 */
package localization

import app.api.AuthenticationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class PrefetchCaptionsCoroutine(
    private val fetcher: SdkConfigUpdateService,
    private val request: AuthenticationInfo,
) {
    fun prefetch(scope: CoroutineScope): Deferred<Unit> {
        return scope.async {
            fetcher.fetchAndSaveConfig(request)
        }
    }
}
