/*
 * Replaces the stored captions for one culture tag with a given Captions value. Both the tag and
 * the captions are fixed at construction, so each call to save performs the same write. save first
 * removes the rows the DAO holds for the tag, then builds a single database row from the captions
 * and inserts it. CaptionsLoader later reads that row back under the same tag.
 */
package app.local

import app.auth2.DefaultProvider
import app.auth2.Result2
import app.data.config.Caption
import app.captions.Captions

class CaptionsSaver(
    private val repository: LocalRepositoryImpl,
    private val tag: String,
    private val captions: Captions,
) {
    /**
     * Returns Success(Unit) whenever it completes. There is no catch, so an exception from the
     * delete, the logger or the insert escapes to the caller instead of becoming a failure result.
     */
    suspend fun save(): Result2.Success<Unit, DefaultProvider> {

        repository.log(message = "Save new captions called. Deleting old captions.")
        // Deleting before inserting lets the loader's single-row lookup by culture find the newly
        // built captions rather than older ones. For example, two saves with the same tag leave
        // one row, as long as deleteCaptionsByCulture removes every row with that culture.
        repository.sdkCaptionsDao.deleteCaptionsByCulture(tag)

        // The whole captions value is interpolated, so the log line holds the toString of every
        // caption string along with the tag.
        repository.log(message = "Saving new captions: [$captions] with tag $tag.")

        // This must stay the reverse of the mapping in CaptionsLoader. ticketSection, ticketRow and
        // ticketSeat are stored as ticketsSection, ticketsRow and ticketsSeat. Every id is 0 and culture is
        // always tag, so the culture key comes from the constructor, not from captions.
        val caption =
            Caption(
                primaryKey = 0,
                cultureTag = tag,
                authoriseHeader = captions.authoriseHeader,
                authoriseBody = captions.authoriseBody,
                authoriseAcceptance = captions.authoriseAcceptance,
                authoriseConfirm = captions.authoriseConfirm,
                authoriseNoThanks = captions.authoriseNoThanks,
                notAuthorisedHeader = captions.notAuthorisedHeader,
                notAuthorisedBody = captions.notAuthorisedBody,
                newDeviceAuthorizeHeader = captions.newDeviceAuthorizeHeader,
                newDeviceAuthorizeBody = captions.newDeviceAuthorizeBody,
                newDeviceAuthorizeAcceptance = captions.newDeviceAuthorizeAcceptance,
                myTicketsHeader = captions.myTicketsHeader,
                myTicketsNoneHeader = captions.myTicketsNoneHeader,
                myTicketsNoneBody = captions.myTicketsNoneBody,
                myTicketsNoneBuy = captions.myTicketsNoneBuy,
                myTicketsUpNext = captions.myTicketsUpNext,
                myTicketsViewPastTickets = captions.myTicketsViewPastTickets,
                myTicketsPastTickets = captions.myTicketsPastTickets,
                eventDownloaded = captions.eventDownloaded,
                eventAvailable = captions.eventAvailable,
                eventAvailableV2 = captions.eventAvailableV2,
                eventTicketOwner = captions.eventTicketOwner,
                eventStand = captions.eventStand,
                eventGate = captions.eventGate,
                eventEntrance = captions.eventEntrance,
                eventExpandedTicketOwner = captions.eventExpandedTicketOwner,
                eventExpandedEntrance = captions.eventExpandedEntrance,
                eventSection = captions.eventSection,
                eventRow = captions.eventRow,
                eventSeat = captions.eventSeat,
                eventForward = captions.eventForward,
                eventResell = captions.eventResell,
                eventDonate = captions.eventDonate,
                eventDistribute = captions.eventDistribute,
                eventSponsors = captions.eventSponsors,
                eventExpandedTariff = captions.eventExpandedTariff,
                eventExpandedPrice = captions.eventExpandedPrice,
                eventNoTickets = captions.eventNoTickets,
                eventOneTickets = captions.eventOneTickets,
                eventOtherTickets = captions.eventOtherTickets,
                ticketsSection = captions.ticketSection,
                ticketsRow = captions.ticketRow,
                ticketsSeat = captions.ticketSeat,
                resaleRequested = captions.resaleRequested,
                resaleWithdraw = captions.resaleWithdraw,
                resaleWithdrawHeader = captions.resaleWithdrawHeader,
                resaleWithdrawBody = captions.resaleWithdrawBody,
                resaleWithdrawBodyNull = captions.resaleWithdrawBodyNull,
                resaleWithdrawCancel = captions.resaleWithdrawCancel,
                resaleWithdrawConfirm = captions.resaleWithdrawConfirm,
                resaleWithdrawError = captions.resaleWithdrawError,
                distributed = captions.distributed,
                distributedRecall = captions.distributedRecall,
                distributedRecallHeader = captions.distributedRecallHeader,
                distributedRecallBody = captions.distributedRecallBody,
                distributedRecallBodyNull = captions.distributedRecallBodyNull,
                distributedRecallCancel = captions.distributedRecallCancel,
                distributedRecallConfirm = captions.distributedRecallConfirm,
                distributedRecallError = captions.distributedRecallError,
                errorHeader = captions.errorHeader,
                errorBody = captions.errorBody,
                errorRefresh = captions.errorRefresh,
            )

        // The insert's outcome is not checked. The method reports success as soon as this call
        // returns without throwing.
        repository.sdkCaptionsDao.insertCaption(caption)

        // The Unit payload carries nothing, so completing normally is the only signal callers
        // receive.
        return Result2.Success(Unit)
    }
}
