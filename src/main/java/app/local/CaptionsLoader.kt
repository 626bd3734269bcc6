/*
 * Reads the captions stored for one culture tag from the local database and turns the stored row
 * into a Captions value. The tag is fixed at construction, so each instance loads one culture.
 * CaptionsSaver writes the rows this class reads, and the two must keep their field mappings in
 * step. A missing row is not an error: the result is a success carrying null.
 */
package app.local

import app.auth2.DefaultProvider
import app.auth2.Result2
import app.captions.Captions

class CaptionsLoader(
    private val repository: LocalRepositoryImpl,
    private val tag: String,
) {
    /**
     * Suspends for the DAO read, and works in three steps: it logs, then queries, then maps. The
     * declared return type is always Success. Nothing here is caught, so an exception from the DAO
     * or the logger reaches the caller instead of being wrapped. Callers must treat a null payload
     * as meaning no captions are saved for tag.
     */
    suspend fun load(): Result2.Success<Captions?, DefaultProvider> {

        repository.log(message = "Returning saved captions.")

        // The lookup is keyed only by the constructor tag. It has to be the same string that
        // CaptionsSaver stored, because the saver writes its own constructor tag into the
        // cultureTag column rather than taking it from the captions.
        val savedCaptions = repository.sdkCaptionsDao.getCaptionsByCulture(tag)

        // When no row exists, let is skipped and captions stays null. No default captions are
        // supplied here, unlike ConfigurationLoader, which falls back to a default configuration.
        val captions =
            savedCaptions?.let {
                // Field-by-field copy that must stay the reverse of CaptionsSaver. Three fields
                // differ in name: ticketsSection, ticketsRow and ticketsSeat become ticketSection,
                // ticketRow and ticketSeat. A new caption field has to be added here, in CaptionsSaver,
                // and in both types, or it is silently lost on the round trip.
                Captions(
                    authoriseHeader = it.authoriseHeader,
                    authoriseBody = it.authoriseBody,
                    authoriseAcceptance = it.authoriseAcceptance,
                    authoriseConfirm = it.authoriseConfirm,
                    authoriseNoThanks = it.authoriseNoThanks,
                    notAuthorisedHeader = it.notAuthorisedHeader,
                    notAuthorisedBody = it.notAuthorisedBody,
                    newDeviceAuthorizeHeader = it.newDeviceAuthorizeHeader,
                    newDeviceAuthorizeBody = it.newDeviceAuthorizeBody,
                    newDeviceAuthorizeAcceptance = it.newDeviceAuthorizeAcceptance,
                    myTicketsHeader = it.myTicketsHeader,
                    myTicketsNoneHeader = it.myTicketsNoneHeader,
                    myTicketsNoneBody = it.myTicketsNoneBody,
                    myTicketsNoneBuy = it.myTicketsNoneBuy,
                    myTicketsUpNext = it.myTicketsUpNext,
                    myTicketsViewPastTickets = it.myTicketsViewPastTickets,
                    myTicketsPastTickets = it.myTicketsPastTickets,
                    eventDownloaded = it.eventDownloaded,
                    eventAvailable = it.eventAvailable,
                    eventAvailableV2 = it.eventAvailableV2,
                    eventTicketOwner = it.eventTicketOwner,
                    eventStand = it.eventStand,
                    eventGate = it.eventGate,
                    eventEntrance = it.eventEntrance,
                    eventExpandedTicketOwner = it.eventExpandedTicketOwner,
                    eventExpandedEntrance = it.eventExpandedEntrance,
                    eventSection = it.eventSection,
                    eventRow = it.eventRow,
                    eventSeat = it.eventSeat,
                    eventForward = it.eventForward,
                    eventResell = it.eventResell,
                    eventDonate = it.eventDonate,
                    eventDistribute = it.eventDistribute,
                    eventSponsors = it.eventSponsors,
                    eventExpandedTariff = it.eventExpandedTariff,
                    eventExpandedPrice = it.eventExpandedPrice,
                    eventNoTickets = it.eventNoTickets,
                    eventOneTickets = it.eventOneTickets,
                    eventOtherTickets = it.eventOtherTickets,
                    ticketSection = it.ticketsSection,
                    ticketRow = it.ticketsRow,
                    ticketSeat = it.ticketsSeat,
                    resaleRequested = it.resaleRequested,
                    resaleWithdraw = it.resaleWithdraw,
                    resaleWithdrawHeader = it.resaleWithdrawHeader,
                    resaleWithdrawBody = it.resaleWithdrawBody,
                    resaleWithdrawBodyNull = it.resaleWithdrawBodyNull,
                    resaleWithdrawCancel = it.resaleWithdrawCancel,
                    resaleWithdrawConfirm = it.resaleWithdrawConfirm,
                    resaleWithdrawError = it.resaleWithdrawError,
                    distributed = it.distributed,
                    distributedRecall = it.distributedRecall,
                    distributedRecallHeader = it.distributedRecallHeader,
                    distributedRecallBody = it.distributedRecallBody,
                    distributedRecallBodyNull = it.distributedRecallBodyNull,
                    distributedRecallCancel = it.distributedRecallCancel,
                    distributedRecallConfirm = it.distributedRecallConfirm,
                    distributedRecallError = it.distributedRecallError,
                    errorHeader = it.errorHeader,
                    errorBody = it.errorBody,
                    errorRefresh = it.errorRefresh,
                )
            }

        // Wraps the possibly null captions as they are, so a tag that was never saved yields
        // Success(null).
        return Result2.Success(captions)
    }
}
