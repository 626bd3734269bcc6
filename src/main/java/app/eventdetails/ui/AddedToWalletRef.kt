/*
 * Callable that records an add-to-wallet user action in analytics, picking the page by whether the
 * ticket view is expanded and attaching the pass id and type as metadata.
 */
package app.eventdetails.ui

import com.galrotro.emea.sdk.analytics.GalroTroAnalyticsMetadata
import com.galrotro.emea.sdk.analytics.GalroTroPage
import com.galrotro.emea.sdk.analytics.GalroTroUserAction

class AddedToWalletRef(private val viewModel: TicketDetailsViewModel) : (Boolean, String, String) -> Unit {
    override fun invoke(expanded: Boolean, walletPassId: String, walletPassType: String) {
        // Only true selects TicketsExpanded; false falls to Tickets.
        val page = when (expanded) {
            true -> GalroTroPage.TicketsExpanded
            else -> GalroTroPage.Tickets
        }
        val metadata = GalroTroAnalyticsMetadata.AddToWalletMetadata(walletPassId, walletPassType)
        viewModel.analyticsNotifier.trackUserAction(GalroTroUserAction.AddToWallet, page, metadata)
    }
}
