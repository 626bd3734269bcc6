/*
 * Defines the closed set of events the authorising screen's state machine accepts. The screen
 * dispatches RetryClicked when consent is granted, BackPressed when it is refused, and
 * ContinueClicked from the error button.
 */
package app.authorisation

import app.common.UiEvent

sealed class AuthorisingEvent : UiEvent {

    object BackPressed : AuthorisingEvent()
    object RetryClicked : AuthorisingEvent()
    object ConsentAccepted : AuthorisingEvent()
    object ConsentDeclined : AuthorisingEvent()
    object DeviceChangeConfirmed : AuthorisingEvent()
    object DeviceChangeRejected : AuthorisingEvent()
    object ContactSupport : AuthorisingEvent()

    /**
     * The count is nullable text, like numberOfDeviceChangesPermitted in AuthorisingScreenState.
     */
    data class DeviceChangeLimitReached(
        val numberOfDeviceChangesPermitted: String?,
    ) : AuthorisingEvent()

    object Loaded : AuthorisingEvent()
    object Retry : AuthorisingEvent()
    object Dismissed : AuthorisingEvent()
    object Refreshed : AuthorisingEvent()
    object ContinueClicked : AuthorisingEvent()
    object Closed : AuthorisingEvent()

    data class StringsLoaded(
        val strings: AuthorisingStrings,
    ) : AuthorisingEvent()

    object Started : AuthorisingEvent()
    object Stopped : AuthorisingEvent()
}
