/*
 * Emits MyEventsKey through the view model's router; the reducer uses this as its exit after
 * verification.
 */
package app.authorisation

import app.navigation.MyEventsKey

class NavigateToSdkFunction(private val viewModel: AuthorisingScreenViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.router.emitNavigation(MyEventsKey.INSTANCE)
    }
}
