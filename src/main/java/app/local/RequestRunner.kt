package app.local

import app.auth2.DefaultProvider
import app.auth2.Result2
import app.logging.Logger
import kotlin.coroutines.cancellation.CancellationException

object RequestRunner {
    suspend fun <T> execute(
        callbacks: Logger,
        block: suspend () -> Result2<T, DefaultProvider>
    ): Result2<T, DefaultProvider> {

        // Any exception from block other than cancellation is reported through callbacks and turned
        // into an Error, never rethrown; cancellation is rethrown.
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            callbacks.error("[LocalRepository]: Could not complete the request. Exception was caught: $e.")
            Result2.Error(DefaultProvider.INSTANCE)
        }
    }
}
