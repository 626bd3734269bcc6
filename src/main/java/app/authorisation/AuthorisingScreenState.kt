/*
 * The snapshot the screen renders. While strings is null, the loader shows whatever the flags say.
 */
package app.authorisation

import app.common.UiState

data class AuthorisingScreenState(
    val isLoading: Boolean,
    val requestConsent: Boolean,
    val isError: Boolean,
    val isDeviceChangeLimitReached: Boolean,
    val numberOfDeviceChangesPermitted: String?,
    val strings: AuthorisingStrings?,
) : UiState
