/*
 * When authentication info is cleared, logs a warning through the view model's logger and then
 * emits NoneKey on its router, so the log line comes before navigation.
 */
package app.eventdetails.ui;

import analytics.AuthInfo;
import app.navigation.NoneKey;

public final class TicketsDetailsListener implements AuthInfo {
    public final TicketDetailsViewModel viewModel;

    public TicketsDetailsListener(TicketDetailsViewModel ticketDetailsViewModel) {
        this.viewModel = ticketDetailsViewModel;
    }

    @Override
    public final void onAuthenticationInfoCleared() {
        this.viewModel.getLogger().warning("[TicketsDetailsScreen]: User has changed. Navigating back");
        this.viewModel.getRouter().emitNavigation(NoneKey.INSTANCE);
    }

    /**
     * Updated info needs no action here; only clearing navigates.
     */
    @Override
    public final void onAuthenticationInfoUpdated() {
    }
}
