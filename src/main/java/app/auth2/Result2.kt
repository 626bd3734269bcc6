/*
 * Success or failure result whose error type is limited to AuthError subtypes.
 */
package app.auth2

sealed class Result2<out T, out E : AuthError> {
    data class Success<out T, out E : AuthError>(val payload: T) : Result2<T, E>()
    data class Error<out T, out E : AuthError>(val cause: E) : Result2<T, E>()
}
