/*
 * Callable that emits the NoneKey navigation target through the view model's router.
 */
package app.eventdetails.ui

import app.navigation.NoneKey

internal class NavigateBackRef(private val viewModel: TicketDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.router.emitNavigation(NoneKey.INSTANCE)
    }
}
