/*
 * Supplies a TicketStrings whose every label, format, title and placeholder text is the same empty
 * literal. It keeps no state, so one instance stands in until code assigns real strings to
 * EventDetailsState.strings, a public field that can be overwritten at any time. Callers can read
 * any getter and concatenate or display it without a null check.
 */
package app.eventdetails.ui;

/**
 * All the getters return an empty string and never null. EventDetailsState starts with an
 * instance of this class, so reading strings before they are replaced yields blank text rather
 * than null. Any getter added to TicketStrings must also be added here. The getters are not in
 * numeric order, and their order has no effect.
 */
public final class EmptyEventStrings implements TicketStrings {
    /**
     * Label getters like this one yield blank text. A label shown before real strings arrive
     * therefore renders as nothing, not as the word null that concatenating a null String would
     * give.
     */
    @Override
    public String sponsorsLabel() {
        return "";
    }

    @Override
    public String standLabel() {
        return "";
    }

    @Override
    public String supporterLabel() {
        return "";
    }

    @Override
    public String tariffLabel() {
        return "";
    }

    @Override
    public String ticketOwnerLabel() {
        return "";
    }

    @Override
    public String ticketTypeLabel() {
        return "";
    }

    @Override
    public String transferredLabel() {
        return "";
    }

    @Override
    public String withdrawLabel() {
        return "";
    }

    /**
     * Format getters return an empty pattern, not one with placeholders. Passed to String.format,
     * an empty pattern yields an empty result whatever arguments follow, so a seat number supplied
     * to it would not appear.
     */
    @Override
    public String withdrawSeatFormat() {
        return "";
    }

    @Override
    public String withdrawTicketResaleLabel() {
        return "";
    }





    @Override
    public String availableAtFormat() {
        return "";
    }

    @Override
    public String barcodeTitle() {
        return "";
    }

    @Override
    public String cancelledLabel() {
        return "";
    }

    @Override
    public String closeButtonLabel() {
        return "";
    }

    @Override
    public String distributeLabel() {
        return "";
    }

    @Override
    public String distributeTicketLabel() {
        return "";
    }

    @Override
    public String donateLabel() {
        return "";
    }

    @Override
    public String donateTicketLabel() {
        return "";
    }

    @Override
    public String downloadedLabel() {
        return "";
    }

    @Override
    public String entranceLabel() {
        return "";
    }

    /**
     * Unlike EventDetailsState.getEventTitle, which throws while its field is null, this returns
     * blank text, so reading the event name here never fails before loading.
     */
    @Override
    public String eventName() {
        return "";
    }

    @Override
    public String forwardLabel() {
        return "";
    }

    @Override
    public String forwardTicketLabel() {
        return "";
    }

    @Override
    public String gateLabel() {
        return "";
    }

    @Override
    public String ownerLabel() {
        return "";
    }

    @Override
    public String priceLabel() {
        return "";
    }

    @Override
    public String recallLabel() {
        return "";
    }

    @Override
    public String recallSeatFormat() {
        return "";
    }

    @Override
    public String recallTicketDistributionLabel() {
        return "";
    }

    @Override
    public String resaleRequestedHeadline() {
        return "";
    }

    @Override
    public String resaleRequestedTitle() {
        return "";
    }

    @Override
    public String resellLabel() {
        return "";
    }

    @Override
    public String resellTicketLabel() {
        return "";
    }

    @Override
    public String rowLabel() {
        return "";
    }

    @Override
    public String seatLabel() {
        return "";
    }

    @Override
    public String sectionLabel() {
        return "";
    }

    @Override
    public String teamHomeLogoPlaceholder() {
        return "";
    }

    @Override
    public String teamAwayLogoPlaceholder() {
        return "";
    }

    @Override
    public String eventLogoPlaceholder() {
        return "";
    }

    /**
     * Both count variants return the same blank text, so whichever one a caller picks for a count
     * of 1 or of 5, the displayed result is identical.
     */
    @Override
    public String ticketCountOne() {
        return "";
    }

    @Override
    public String ticketCountOther() {
        return "";
    }
}
