/*
 * Runs a suspending API call and turns anything it throws into a typed ApiError result after
 * logging it. Network, parsing and HTTP failures therefore all arrive as Result2.Error instead of
 * exceptions.
 */
package app.remote

import app.logging.Logger
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketTimeoutException
import app.auth2.ApiError
import app.auth2.Result2
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Turns any exception thrown by the call, other than cancellation (rethrown), into Result2.Error,
 * so callers only branch on the result.
 */
internal suspend fun <T> executeApiCall(
    logger: Logger,
    function: suspend () -> Result2<T, ApiError>
): Result2<T, ApiError> {
    return try {
        function()
    } catch (exception: CancellationException) {
        // Rethrowing keeps coroutine cancellation working; swallowing it here would turn a
        // cancelled scope into an error result and let the caller carry on.
        throw exception
    } catch (exception: Exception) {
        logger.error("Caught exception while executing api request: $exception.")
        // SocketTimeoutException is a subclass of IOException, so its branch must stay first or
        // timeouts would be reported as NoConnection.
        Result2.Error(
            when (exception) {
                is SocketTimeoutException -> ApiError.Timeout
                is IOException -> ApiError.NoConnection
                is JsonDataException -> ApiError.Unauthorized
                is HttpException -> {
                    ApiError.BadResponse(
                        httpCode = exception.code(),
                        message = exception.message(),
                        apiErrorCode = null
                    )
                }
                else -> ApiError.Unknown(exception.message)
            }
        )
    }
}
