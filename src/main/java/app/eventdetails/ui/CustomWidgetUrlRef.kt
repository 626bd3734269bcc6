/*
 * Callable that hands a custom widget URL to viewModel.openCustomWidgetUrl.
 */
package app.eventdetails.ui

class CustomWidgetUrlRef(private val viewModel: TicketDetailsViewModel) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.openCustomWidgetUrl(url)
    }
}
