/*
 * Supplies the ticket details screen's texts through the TicketStrings getters. Most values are
 * copied from a Captions object once, in init, into private fields, and each getter returns its
 * field unchanged. A handful of getters return fixed English literals instead. Several getters
 * read the same caption, so editing that caption changes every label built from it.
 */
package app.eventdetails.ui

import app.captions.Captions

/**
 * Built from one Captions instance. Nothing is read from captions after construction, so different
 * captions need a new instance of this class.
 */
internal class TicketDetailsStrings(captions: Captions) : TicketStrings {
    /**
     * Each field backs the getter of the same name. The fields are filled in init rather than at
     * their declaration.
     */
    private val availableAtFormat: String
    private val cancelledLabel: String
    private val distributeLabel: String
    private val distributeTicketLabel: String
    private val donateLabel: String
    private val donateTicketLabel: String
    private val downloadedLabel: String
    private val entranceLabel: String
    private val forwardLabel: String
    private val forwardTicketLabel: String
    private val gateLabel: String
    private val ownerLabel: String
    private val priceLabel: String
    private val recallLabel: String
    private val recallSeatFormat: String
    private val recallTicketDistributionLabel: String
    private val resaleRequestedHeadline: String
    private val resaleRequestedTitle: String
    private val resellLabel: String
    private val resellTicketLabel: String
    private val rowLabel: String
    private val seatLabel: String
    private val sectionLabel: String
    private val sponsorsLabel: String
    private val standLabel: String
    private val tariffLabel: String
    private val ticketOwnerLabel: String
    private val transferredLabel: String
    private val withdrawLabel: String
    private val withdrawSeatFormat: String
    private val withdrawTicketResaleLabel: String
    private val ticketCountOne: String
    private val ticketCountOther: String

    /**
     * Every field is a val and is assigned here exactly once. Kotlin rejects a declared val that
     * this block leaves unassigned, so adding a getter means adding both a field and an assignment
     * here.
     */
    init {
        availableAtFormat = captions.eventAvailable
        // cancelledLabel, resaleRequestedHeadline and resaleRequestedTitle all read
        // resaleRequested, so the three always show the same text.
        cancelledLabel = captions.resaleRequested
        distributeLabel = captions.eventDistribute
        // Each label and its ticket variant (distribute, donate, forward, resell) read the same
        // caption, so within each pair the two texts never differ.
        distributeTicketLabel = captions.eventDistribute
        donateLabel = captions.eventDonate
        donateTicketLabel = captions.eventDonate
        downloadedLabel = captions.eventDownloaded
        entranceLabel = captions.eventEntrance
        forwardLabel = captions.eventForward
        forwardTicketLabel = captions.eventForward
        gateLabel = captions.eventGate
        // ownerLabel reads eventTicketOwner, while ticketOwnerLabel below reads
        // eventExpandedTicketOwner, so the two labels can differ.
        ownerLabel = captions.eventTicketOwner
        priceLabel = captions.eventExpandedPrice
        // Recall and withdraw each take their plain label from a BodyNull caption and their seat
        // format from the matching Body caption.
        recallLabel = captions.distributedRecallBodyNull
        recallSeatFormat = captions.distributedRecallBody
        recallTicketDistributionLabel = captions.distributedRecall
        resaleRequestedHeadline = captions.resaleRequested
        resaleRequestedTitle = captions.resaleRequested
        resellLabel = captions.eventResell
        resellTicketLabel = captions.eventResell
        rowLabel = captions.eventRow
        seatLabel = captions.eventSeat
        sectionLabel = captions.eventSection
        sponsorsLabel = captions.eventSponsors
        standLabel = captions.eventStand
        tariffLabel = captions.eventExpandedTariff
        ticketOwnerLabel = captions.eventExpandedTicketOwner
        transferredLabel = captions.distributed
        withdrawLabel = captions.resaleWithdrawBodyNull
        withdrawSeatFormat = captions.resaleWithdrawBody
        withdrawTicketResaleLabel = captions.resaleWithdraw
        ticketCountOne = captions.eventOneTickets
        ticketCountOther = captions.eventOtherTickets
    }

    /**
     * Returns the stored caption, not a formatted string. Filling in any values is left to the
     * caller.
     */
    override fun availableAtFormat(): String {
        return availableAtFormat
    }

    /**
     * The logo and barcode descriptions, the close label and a few labels the captions do not
     * carry are fixed literals, not read from captions. Changing their text means editing this
     * class, not the captions.
     */
    override fun teamHomeLogoPlaceholder(): String {
        return "Home team logo"
    }

    override fun closeButtonLabel(): String {
        return "Close"
    }

    override fun teamAwayLogoPlaceholder(): String {
        return "Guest team logo"
    }

    override fun eventLogoPlaceholder(): String {
        return "Competition logo"
    }

    override fun barcodeTitle(): String {
        return "Ticket barcode"
    }

    override fun eventName(): String {
        return "Event"
    }

    override fun supporterLabel(): String {
        return "Supporter ID"
    }

    override fun ticketTypeLabel(): String {
        return "Ticket type"
    }

    override fun cancelledLabel(): String {
        return cancelledLabel
    }

    override fun distributeLabel(): String {
        return distributeLabel
    }

    override fun distributeTicketLabel(): String {
        return distributeTicketLabel
    }

    override fun donateLabel(): String {
        return donateLabel
    }

    override fun donateTicketLabel(): String {
        return donateTicketLabel
    }

    override fun downloadedLabel(): String {
        return downloadedLabel
    }

    override fun entranceLabel(): String {
        return entranceLabel
    }

    override fun forwardLabel(): String {
        return forwardLabel
    }

    override fun forwardTicketLabel(): String {
        return forwardTicketLabel
    }

    override fun gateLabel(): String {
        return gateLabel
    }

    override fun ownerLabel(): String {
        return ownerLabel
    }

    override fun priceLabel(): String {
        return priceLabel
    }

    override fun recallLabel(): String {
        return recallLabel
    }

    /**
     * Holds distributedRecallBody as is. This class inserts no values, so any placeholders in the
     * caption reach the caller unfilled.
     */
    override fun recallSeatFormat(): String {
        return recallSeatFormat
    }

    override fun recallTicketDistributionLabel(): String {
        return recallTicketDistributionLabel
    }

    override fun resaleRequestedHeadline(): String {
        return resaleRequestedHeadline
    }

    override fun resaleRequestedTitle(): String {
        return resaleRequestedTitle
    }

    override fun resellLabel(): String {
        return resellLabel
    }

    override fun resellTicketLabel(): String {
        return resellTicketLabel
    }

    override fun rowLabel(): String {
        return rowLabel
    }

    override fun seatLabel(): String {
        return seatLabel
    }

    override fun sectionLabel(): String {
        return sectionLabel
    }

    override fun sponsorsLabel(): String {
        return sponsorsLabel
    }

    override fun standLabel(): String {
        return standLabel
    }

    override fun tariffLabel(): String {
        return tariffLabel
    }

    /**
     * Reads eventExpandedTicketOwner, not the eventTicketOwner used by ownerLabel.
     */
    override fun ticketOwnerLabel(): String {
        return ticketOwnerLabel
    }

    override fun transferredLabel(): String {
        return transferredLabel
    }

    override fun withdrawLabel(): String {
        return withdrawLabel
    }

    /**
     * Like recallSeatFormat, this returns the raw caption, here resaleWithdrawBody, with no seat
     * value inserted.
     */
    override fun withdrawSeatFormat(): String {
        return withdrawSeatFormat
    }

    override fun withdrawTicketResaleLabel(): String {
        return withdrawTicketResaleLabel
    }

    /**
     * Paired with ticketCountOther. This class does no plural selection, so the caller picks one
     * of the two by the count.
     */
    override fun ticketCountOne(): String {
        return ticketCountOne
    }

    override fun ticketCountOther(): String {
        return ticketCountOther
    }
}
