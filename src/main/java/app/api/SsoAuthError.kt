/*
 * Errors for single sign-on authentication: an unspecified case or a wrapped ApiError failure.
 */
package app.api

import app.auth2.ApiError
import app.auth2.AuthError

sealed class SsoAuthError : AuthError {
    object SsoAuthErrorUnspecified : SsoAuthError()
    data class SsoAuthErrorFailure(val cause: ApiError) : SsoAuthError() {
        override fun toString(): String = "SsoAuthError(cause=$cause)"
    }
}
