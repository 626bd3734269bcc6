/*
 * Navigates back by emitting NoneKey to the view model's router.
 */
package app.webview

import app.navigation.NoneKey

internal class NavigateBackFunction(
    private val viewModel: SdkViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.router.emitNavigation(NoneKey.INSTANCE)
    }
}
