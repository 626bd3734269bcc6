/*
 * Turns the SDK's captions DTO into the app's Captions model by copying each caption field to the
 * Captions parameter of the same name. Every field goes through orEmpty, so a caption that arrives
 * as null becomes an empty string and the resulting Captions never carries a null caption. No
 * caption is checked, trimmed or given a fallback text beyond that, so the screens that read these
 * captions get exactly the text that was sent.
 */
package app.mapping.config

import analytics.Converter
import app.captions.Captions
import com.galrotro.emea.sdk.data.remote.configuration.SdkCaptionsDto

/**
 * The mapper keeps no state, so one instance can be shared and called any number of times. Adding
 * a caption means a field in the DTO, a parameter in Captions and one line in this call; a
 * Captions parameter with no default value must be passed here or the call will not compile.
 */
class CaptionsMapper : Converter<SdkCaptionsDto, Captions> {
    /**
     * Named arguments make the order of these lines irrelevant. After mapping, a caption that was
     * missing and one sent as empty look the same: authoriseHeader = null and authoriseHeader = ""
     * both give "", while "Allow" stays "Allow".
     */
    override fun convert(input: SdkCaptionsDto) =
        Captions(
            authoriseHeader = input.authoriseHeader.orEmpty(),
            authoriseBody = input.authoriseBody.orEmpty(),
            authoriseAcceptance = input.authoriseAcceptance.orEmpty(),
            authoriseConfirm = input.authoriseConfirm.orEmpty(),
            authoriseNoThanks = input.authoriseNoThanks.orEmpty(),
            notAuthorisedHeader = input.notAuthorisedHeader.orEmpty(),
            notAuthorisedBody = input.notAuthorisedBody.orEmpty(),
            newDeviceAuthorizeHeader = input.newDeviceAuthorizeHeader.orEmpty(),
            newDeviceAuthorizeBody = input.newDeviceAuthorizeBody.orEmpty(),
            newDeviceAuthorizeAcceptance = input.newDeviceAuthorizeAcceptance.orEmpty(),
            myTicketsHeader = input.myTicketsHeader.orEmpty(),
            myTicketsNoneHeader = input.myTicketsNoneHeader.orEmpty(),
            myTicketsNoneBody = input.myTicketsNoneBody.orEmpty(),
            myTicketsNoneBuy = input.myTicketsNoneBuy.orEmpty(),
            myTicketsUpNext = input.myTicketsUpNext.orEmpty(),
            myTicketsViewPastTickets = input.myTicketsViewPastTickets.orEmpty(),
            myTicketsPastTickets = input.myTicketsPastTickets.orEmpty(),
            eventDownloaded = input.eventDownloaded.orEmpty(),
            eventAvailable = input.eventAvailable.orEmpty(),
            eventAvailableV2 = input.eventAvailableV2.orEmpty(),
            eventTicketOwner = input.eventTicketOwner.orEmpty(),
            eventStand = input.eventStand.orEmpty(),
            eventGate = input.eventGate.orEmpty(),
            eventEntrance = input.eventEntrance.orEmpty(),
            eventExpandedTicketOwner = input.eventExpandedTicketOwner.orEmpty(),
            eventExpandedEntrance = input.eventExpandedEntrance.orEmpty(),
            eventSection = input.eventSection.orEmpty(),
            eventRow = input.eventRow.orEmpty(),
            eventSeat = input.eventSeat.orEmpty(),
            eventForward = input.eventForward.orEmpty(),
            eventResell = input.eventResell.orEmpty(),
            eventDonate = input.eventDonate.orEmpty(),
            eventDistribute = input.eventDistribute.orEmpty(),
            eventSponsors = input.eventSponsors.orEmpty(),
            eventExpandedTariff = input.eventExpandedTariff.orEmpty(),
            eventExpandedPrice = input.eventExpandedPrice.orEmpty(),
            eventNoTickets = input.eventNoTickets.orEmpty(),
            eventOneTickets = input.eventOneTickets.orEmpty(),
            eventOtherTickets = input.eventOtherTickets.orEmpty(),
            ticketSection = input.ticketSection.orEmpty(),
            ticketRow = input.ticketRow.orEmpty(),
            ticketSeat = input.ticketSeat.orEmpty(),
            resaleRequested = input.resaleRequested.orEmpty(),
            resaleWithdraw = input.resaleWithdraw.orEmpty(),
            resaleWithdrawHeader = input.resaleWithdrawHeader.orEmpty(),
            resaleWithdrawBody = input.resaleWithdrawBody.orEmpty(),
            resaleWithdrawBodyNull = input.resaleWithdrawBodyNull.orEmpty(),
            resaleWithdrawCancel = input.resaleWithdrawCancel.orEmpty(),
            resaleWithdrawConfirm = input.resaleWithdrawConfirm.orEmpty(),
            resaleWithdrawError = input.resaleWithdrawError.orEmpty(),
            distributed = input.distributed.orEmpty(),
            distributedRecall = input.distributedRecall.orEmpty(),
            distributedRecallHeader = input.distributedRecallHeader.orEmpty(),
            distributedRecallBody = input.distributedRecallBody.orEmpty(),
            distributedRecallBodyNull = input.distributedRecallBodyNull.orEmpty(),
            distributedRecallCancel = input.distributedRecallCancel.orEmpty(),
            distributedRecallConfirm = input.distributedRecallConfirm.orEmpty(),
            distributedRecallError = input.distributedRecallError.orEmpty(),
            errorHeader = input.errorHeader.orEmpty(),
            errorBody = input.errorBody.orEmpty(),
            errorRefresh = input.errorRefresh.orEmpty(),
        )
}
