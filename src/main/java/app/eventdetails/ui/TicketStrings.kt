/*
 * Declares one getter per caption that the ticket views use. EventDetailsScreenBody reads
 * barcodeTitle, withdrawTicketResaleLabel and recallTicketDistributionLabel directly. Each getter
 * is a function rather than a property.
 */
package app.eventdetails.ui

/**
 * Texts of the ticket cards, the expanded tickets and the ticket info sheet, taken from the SDK
 * captions. The *Format texts hold placeholders that callers fill in.
 */
interface TicketStrings {
    fun availableAtFormat(): String
    /**
     * EventDetailsScreenBody passes this as the full-screen barcode's description.
     */
    fun barcodeTitle(): String
    fun cancelledLabel(): String
    fun closeButtonLabel(): String
    fun distributeLabel(): String
    fun distributeTicketLabel(): String
    fun donateLabel(): String
    fun donateTicketLabel(): String
    fun downloadedLabel(): String
    fun entranceLabel(): String
    fun eventName(): String
    fun forwardLabel(): String
    fun forwardTicketLabel(): String
    fun gateLabel(): String
    fun ownerLabel(): String
    fun priceLabel(): String
    fun recallLabel(): String
    fun recallSeatFormat(): String
    fun recallTicketDistributionLabel(): String
    fun resaleRequestedHeadline(): String
    fun resaleRequestedTitle(): String
    fun resellLabel(): String
    fun resellTicketLabel(): String
    fun rowLabel(): String
    fun seatLabel(): String
    fun sectionLabel(): String
    fun sponsorsLabel(): String
    fun standLabel(): String
    fun supporterLabel(): String
    fun tariffLabel(): String
    fun ticketOwnerLabel(): String
    fun ticketTypeLabel(): String
    fun transferredLabel(): String
    fun withdrawLabel(): String
    fun withdrawSeatFormat(): String
    /**
     * Used as the snackbar action label for RecallAction.Withdraw. recallTicketDistributionLabel
     * serves RecallAction.Recall.
     */
    fun withdrawTicketResaleLabel(): String
    fun teamHomeLogoPlaceholder(): String
    fun teamAwayLogoPlaceholder(): String
    fun eventLogoPlaceholder(): String
    fun ticketCountOne(): String
    fun ticketCountOther(): String
}
