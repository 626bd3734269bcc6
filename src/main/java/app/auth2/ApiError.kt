/*
 * Failure kinds for remote API calls, used as the error side of Result2; only BadResponse and
 * Unknown carry details.
 */
package app.auth2

sealed class ApiError : AuthError {

    object NoConnection : ApiError()

    data class BadResponse(
        val httpCode: Int,
        val message: String?,
        val apiErrorCode: String?,
    ) : ApiError()

    object Timeout : ApiError()

    object Unauthorized : ApiError()

    data class Unknown(
        val message: String? = null,
    ) : ApiError()
}
