package com.galrotro.emea.sdk

/**
 * The outcome of an authentication attempt.
 */
public sealed class GalroTroAuthenticationResult {
    /** The SDK authenticated successfully. */
    public object Success : GalroTroAuthenticationResult()

    /** Authentication failed; [cause] describes why. */
    public data class Error(public val cause: AuthenticationErrorCause) : GalroTroAuthenticationResult()
}
