/*
 * Wraps one paged request with a cache fallback. executeDebounced answers from cache if this key
 * ran less than a minute ago and debouncing is on; otherwise it gets authentication info, calls
 * the server, and falls back to cache on either error. A successful server page is saved to cache
 * first, clearing old entries when isFirstRequest reports true.
 */
package app.sync

import app.api.AuthenticationInfo
import app.auth2.ApiError
import app.auth2.AuthError
import app.auth2.DefaultProvider
import app.auth2.PagedResponse
import app.auth2.Result2
import app.logging.Logger

internal class RequestCacheWrapper<T>(
    private val requestKey: String,
    private val getAuthenticationInfo: suspend () -> Result2<AuthenticationInfo, AuthError>,
    private val isFirstRequest: () -> Boolean,
    private val requestFromServer: suspend (AuthenticationInfo) -> Result2<PagedResponse<T>, ApiError>,
    private val requestFromCache: suspend () -> Result2<List<T>, DefaultProvider>,
    private val saveToCache: suspend (List<T>) -> (Unit),
    private val resetCache: suspend () -> (Unit),
    private val logger: Logger,
    private val debounceEnabled: Boolean
) {

    /**
     * Lives in each instance, so debouncing spans only calls on the same wrapper; a missing key
     * reads as 0L.
     */
    private val lastRequestTimes: MutableMap<String, Long> = mutableMapOf()
    private val tag: String = "[ApiRequestCacheWrapper]:"

    suspend fun executeDebounced(): Result2<PagedResponse<T>, AuthError> {

        val now = System.currentTimeMillis()
        val lastCall = lastRequestTimes[requestKey] ?: 0L

        if (now - lastCall < 60_000 && debounceEnabled) {
            logger.info("$tag Request debounced.")
            return readFromCache()
        }

        // The time is stored before the request runs, so a failed attempt still starts a new
        // window; a call at 10 000 ms sends calls up to 69 999 ms to cache.
        lastRequestTimes[requestKey] = now
        logger.info("$tag Executing request.")
        return when (val authInfo = getAuthenticationInfo()) {
            is Result2.Success -> {
                logger.info("$tag Successfully requested authentication info!")
                fetchFromServer(authInfo.payload)
            }

            is Result2.Error -> {
                logger.error("$tag Failed to request authentication info!")
                readFromCache()
            }
        }
    }

    suspend fun readFromCache(): Result2<PagedResponse<T>, DefaultProvider> {

        logger.info("$tag Requesting data from caches.")
        return when (val result = requestFromCache()) {
            is Result2.Success -> {

                if (result.payload.isNotEmpty()) {
                    logger.info("$tag Returning data from caches.")
                } else {
                    logger.info("$tag No cached data was found.")
                }

                // Cached items come back with a null second PagedResponse field, and an empty
                // cache still counts as success.
                Result2.Success(PagedResponse(result.payload, null))
            }

            is Result2.Error -> {
                logger.error("$tag Could not read from caches.")
                Result2.Error(DefaultProvider.INSTANCE)
            }
        }
    }

    suspend fun fetchFromServer(authInfo: AuthenticationInfo): Result2<PagedResponse<T>, AuthError> {

        logger.info("$tag Requesting data from server.")
        return when (val result = requestFromServer(authInfo)) {
            is Result2.Success -> {

                logger.info("$tag Successfully received data from server!")
                // The cache is updated before the server result is returned, so a later
                // readFromCache sees this page.
                updateCache(result.payload.list)
                result
            }

            is Result2.Error -> {

                logger.error("$tag Failed to receive data from server!")
                readFromCache()
            }
        }
    }

    suspend fun updateCache(
        items: List<T>
    ) {

        // Old entries are cleared only when isFirstRequest is true, so later pages add to those
        // saved from the first.
        if (isFirstRequest()) {
            logger.info("$tag Resetting cached data.")
            resetCache()
        }

        logger.info("$tag Saving new data to caches.")
        saveToCache(items)
    }
}
