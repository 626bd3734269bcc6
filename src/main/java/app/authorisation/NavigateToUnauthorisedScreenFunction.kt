/*
 * Emits UnauthorisedDeviceKey through the router; the reducer calls it for DeviceChangeConfirmed
 * and for BackPressed.
 */
package app.authorisation

import app.navigation.UnauthorisedDeviceKey

class NavigateToUnauthorisedScreenFunction(private val viewModel: AuthorisingScreenViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.router.emitNavigation(UnauthorisedDeviceKey.INSTANCE)
    }
}
