/*
 * Suspending action that passes its enabled flag to viewModel.settings.setActive.
 */
package app.eventdetails.ui

internal class BrightnessUpdate(private val viewModel: TicketDetailsViewModel, private val enabled: Boolean) {

    suspend operator fun invoke() {
        viewModel.settings.setActive(enabled)
    }
}
