/*
 * Callable that hands a wallet URL to viewModel.openAddToWalletPage.
 */
package app.eventdetails.ui

class AddToWalletRef(private val viewModel: TicketDetailsViewModel) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.openAddToWalletPage(url)
    }
}
