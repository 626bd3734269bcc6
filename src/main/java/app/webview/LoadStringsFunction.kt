/*
 * Loads the caption strings inside launchSafely and reduces them into the presenter's current
 * state as a StringsLoadedEvent.
 */
package app.webview

internal class LoadStringsFunction(
    private val viewModel: SdkViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.launchSafely {
            val strings = viewModel.getStrings.invoke()
            viewModel.presenter.reduce(
                oldState = viewModel.presenter.stateFlow.value,
                uiEvent = WebViewEvent.StringsLoadedEvent(strings)
            )
        }
    }
}
