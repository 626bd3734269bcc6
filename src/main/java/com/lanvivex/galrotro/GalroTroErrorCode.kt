/*
 * Turns an SDK authentication result into a message for the user. Error results map by cause:
 * timeout, no connection, a bad response quoting its code and message, or an unexpected error
 * quoting its message. Any result that is not an error gets the success text.
 */
package com.lanvivex.galrotro

import com.galrotro.emea.sdk.AuthenticationErrorCause
import com.galrotro.emea.sdk.GalroTroAuthenticationResult

class GalroTroErrorCode {

    fun getAuthenticationResultMessage(result: GalroTroAuthenticationResult): String {
        return when (result) {
            is GalroTroAuthenticationResult.Error -> {
                // This inner when is used as a value and has no else, so it must cover every cause
                // type; a new cause needs its own branch.
                when (val cause = result.cause) {
                    AuthenticationErrorCause.RequestTimedOut -> "Sorry, authentication request timed out!"
                    AuthenticationErrorCause.NoInternetConnection -> "No Internet connection"
                    is AuthenticationErrorCause.BadResponse -> "Sorry, could not authenticate: received response '${cause.code} ${cause.message}'"
                    is AuthenticationErrorCause.Unexpected -> "Sorry, could not authenticate: '${cause.message}'"
                }
            }
            else -> "Authenticated successfully!"
        }
    }


}
