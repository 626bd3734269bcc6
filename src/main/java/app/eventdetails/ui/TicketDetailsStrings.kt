package app.eventdetails.ui

import app.captions.Captions

/**
 * Holds the caption texts for the ticket details screen. Each value is read from captions once,
 * during construction. Later reads of these getters return that stored value and do not consult
 * captions again.
 */
internal class TicketDetailsStrings(captions: Captions) : EventDetailsStrings {
    private val headerTitle: String
    private val ticketsTitle: String
    private val venueLabel: String
    private val dateLabel: String
    private val timeLabel: String
    private val sectionLabel: String
    private val rowLabel: String
    private val seatLabel: String
    private val entranceLabel: String
    private val forwardLabel: String
    private val resellLabel: String
    private val donateLabel: String
    private val distributeLabel: String
    private val errorMessage: String
    private val retryLabel: String
    private val withdrawResaleLabel: String
    private val recallDistributionLabel: String
    private val addToWalletLabel: String
    private val resaleStatusText: String
    private val distributionStatusText: String
    private val barcodeNotAvailableText: String
    private val brightnessLabel: String
    private val weatherTitle: String
    private val temperatureLabel: String
    private val precipitationLabel: String
    private val windLabel: String
    private val forwardStatusText: String
    private val donationStatusText: String
    private val ticketDetailsTitle: String
    private val ticketHolderLabel: String
    private val priceLabel: String
    private val gateLabel: String
    private val blockLabel: String
    private val moreInfoLabel: String

    /**
     * Every val must be assigned exactly once here, or the class does not compile. Adding a label
     * therefore needs three things: a field, an assignment in this block and an override below.
     */
    init {
        headerTitle = captions.headerTitle
        ticketsTitle = captions.ticketsTitle
        venueLabel = captions.venueLabel
        dateLabel = captions.dateLabel
        timeLabel = captions.timeLabel
        sectionLabel = captions.sectionLabel
        rowLabel = captions.rowLabel
        seatLabel = captions.seatLabel
        entranceLabel = captions.entranceLabel
        forwardLabel = captions.forwardLabel
        resellLabel = captions.resellLabel
        donateLabel = captions.donateLabel
        distributeLabel = captions.distributeLabel
        errorMessage = captions.errorMessage
        retryLabel = captions.retryLabel
        withdrawResaleLabel = captions.withdrawResaleLabel
        recallDistributionLabel = captions.recallDistributionLabel
        addToWalletLabel = captions.addToWalletLabel
        resaleStatusText = captions.resaleStatusText
        distributionStatusText = captions.distributionStatusText
        barcodeNotAvailableText = captions.barcodeNotAvailableText
        brightnessLabel = captions.brightnessLabel
        weatherTitle = captions.weatherTitle
        temperatureLabel = captions.temperatureLabel
        precipitationLabel = captions.precipitationLabel
        windLabel = captions.windLabel
        forwardStatusText = captions.forwardStatusText
        donationStatusText = captions.donationStatusText
        ticketDetailsTitle = captions.ticketDetailsTitle
        ticketHolderLabel = captions.ticketHolderLabel
        priceLabel = captions.priceLabel
        gateLabel = captions.gateLabel
        blockLabel = captions.blockLabel
        moreInfoLabel = captions.moreInfoLabel
    }

    override fun getPriceLabel(): String {
        return priceLabel
    }

    /**
     * The logo, icon and barcode descriptions and the close label are fixed literals, not read
     * from captions. Changing their text means editing this class, not the captions.
     */
    override fun getHomeTeamLogoDescription(): String {
        return "Home team logo"
    }

    override fun getAddToWalletLabel(): String {
        return addToWalletLabel
    }

    override fun getCloseLabel(): String {
        return "Close"
    }

    override fun getHeaderTitle(): String {
        return headerTitle
    }

    override fun getGuestTeamLogoDescription(): String {
        return "Guest team logo"
    }

    override fun getWeatherTitle(): String {
        return weatherTitle
    }

    override fun getErrorMessage(): String {
        return errorMessage
    }

    override fun getResellLabel(): String {
        return resellLabel
    }

    override fun getSeatLabel(): String {
        return seatLabel
    }

    override fun getBlockLabel(): String {
        return blockLabel
    }

    override fun getTemperatureLabel(): String {
        return temperatureLabel
    }

    override fun getDistributeLabel(): String {
        return distributeLabel
    }

    override fun getWithdrawResaleLabel(): String {
        return withdrawResaleLabel
    }

    override fun getTicketInfoIconDescription(): String {
        return "Ticket info icon"
    }

    override fun getVenueLabel(): String {
        return venueLabel
    }

    override fun getCompetitionLogoDescription(): String {
        return "Competition logo"
    }

    override fun getDistributionStatusText(): String {
        return distributionStatusText
    }

    override fun getTicketsTitle(): String {
        return ticketsTitle
    }

    override fun getTicketDetailsTitle(): String {
        return ticketDetailsTitle
    }

    override fun getResaleStatusText(): String {
        return resaleStatusText
    }

    override fun getGateLabel(): String {
        return gateLabel
    }

    override fun getTicketHolderLabel(): String {
        return ticketHolderLabel
    }

    override fun getMoreInfoLabel(): String {
        return moreInfoLabel
    }

    override fun getDonationStatusText(): String {
        return donationStatusText
    }

    override fun getSectionLabel(): String {
        return sectionLabel
    }

    override fun getTicketBarcodeDescription(): String {
        return "Ticket barcode"
    }

    override fun getTimeLabel(): String {
        return timeLabel
    }

    override fun getDateLabel(): String {
        return dateLabel
    }

    override fun getPrecipitationLabel(): String {
        return precipitationLabel
    }

    override fun getRowLabel(): String {
        return rowLabel
    }

    override fun getBarcodeNotAvailableText(): String {
        return barcodeNotAvailableText
    }

    override fun getDonateLabel(): String {
        return donateLabel
    }

    override fun getForwardLabel(): String {
        return forwardLabel
    }

    override fun getEntranceLabel(): String {
        return entranceLabel
    }

    override fun getForwardStatusText(): String {
        return forwardStatusText
    }

    override fun getWindLabel(): String {
        return windLabel
    }

    override fun getBrightnessLabel(): String {
        return brightnessLabel
    }

    override fun getRecallDistributionLabel(): String {
        return recallDistributionLabel
    }

    override fun getRetryLabel(): String {
        return retryLabel
    }
}
