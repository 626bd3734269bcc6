package com.galrotro.emea.sdk

/**
 * Reasons why authentication can fail.
 */
public sealed class AuthenticationErrorCause {
    /** The request did not reach the server in time */
    public object RequestTimedOut : AuthenticationErrorCause()

    /** The device has no network connectivity */
    public object NoInternetConnection : AuthenticationErrorCause()

    /** The server returned an HTTP error. Check [code] and [apiErrorCode] for details. */
    public class BadResponse(
        public val code: Int,
        public val message: String?,
        public val apiErrorCode: String? = null,
    ) : AuthenticationErrorCause()

    /** Something unexpected went wrong that doesn't fit the other causes */
    public class Unexpected(public val message: String?) : AuthenticationErrorCause()
}
