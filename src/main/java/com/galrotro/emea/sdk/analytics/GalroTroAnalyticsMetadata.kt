/*
 * Closed set of payload shapes attached to analytics calls, so handlers can match on every kind of
 * data an action carries.
 */
package com.galrotro.emea.sdk.analytics

sealed class GalroTroAnalyticsMetadata {
    /**
     * Singleton for events that carry no extra data.
     */
    object EmptyMetadata : GalroTroAnalyticsMetadata()

    data class SeasonTicketMetadata(val seasonTicketId: String, val seasonTicketName: String) : GalroTroAnalyticsMetadata()

    data class AddToWalletMetadata(val eventId: String, val ticketId: String) : GalroTroAnalyticsMetadata()

    data class SingleTicketMetadata(
        val eventMetadata: EventMetadata,
        val ticketMetadata: TicketMetadata,
    ) : GalroTroAnalyticsMetadata()

    data class MultipleTicketsMetadata(
        val eventMetadata: EventMetadata,
        val ticketsMetadata: List<TicketMetadata>,
    ) : GalroTroAnalyticsMetadata()

    /**
     * Both fields may be null. Because this is also a subtype, it can be sent on its own or nested
     * inside the ticket variants.
     */
    data class EventMetadata(val eventName: String?, val eventDate: String?) : GalroTroAnalyticsMetadata()
}
