package app.local

import app.auth2.Result2
import app.data.config.Caption
import app.captions.Captions

/**
 * Replaces the stored captions for one culture, given by tag.
 */
class CaptionsSaver(
    private val repository: LocalRepositoryImpl,
    private val tag: String,
    private val captions: Captions,
) {
    suspend fun save(): Result2.Success<Unit> {

        repository.log(message = "Save new captions called. Deleting old captions.")
        // Removing this culture's old row first leaves only the row inserted below for the tag.
        // Until that insert completes, CaptionsLoader finds nothing for this culture.
        repository.sdkCaptionsDao.deleteCaptionsByCulture(culture = tag)

        // This logs the full captions content together with the culture tag.
        repository.log(message = "Saving new captions: [$captions] with tag $tag.")

        // This must stay the reverse of the mapping in CaptionsLoader. ticketDescription is stored
        // as ticketsDescription, and loginTitle as logintTitle. Every id is 0 and culture is
        // always tag, so the culture key comes from the constructor, not from captions.
        val caption =
            Caption(
                id = 0,
                culture = tag,
                appName = captions.appName,
                yourFreePasses = captions.yourFreePasses,
                noActiveEvent = captions.noActiveEvent,
                bonusCards = captions.bonusCards,
                bonusCardsDescription = captions.bonusCardsDescription,
                scheduledEvents = captions.scheduledEvents,
                scheduledEventsDescription = captions.scheduledEventsDescription,
                tickets = captions.tickets,
                ticketsDescription = captions.ticketDescription,
                createTicket = captions.createTicket,
                createTicketDescription = captions.createTicketDescription,
                scanReservation = captions.scanReservation,
                scanReservationDescription = captions.scanReservationDescription,
                introduction = captions.introduction,
                introductionNext = captions.introductionNext,
                logintTitle = captions.loginTitle,
                user = captions.user,
                password = captions.password,
                login = captions.login,
                credits = captions.credits,
                enablePassword = captions.enablePassword,
                passwordsNotMatch = captions.passwordsNotMatch,
                help = captions.help,
                email = captions.email,
                sendNewPassword = captions.sendNewPassword,
                invalidUserPass = captions.invalidUserPass,
                confirmPassword = captions.confirmPassword,
                restore = captions.restore,
                invalidEmail = captions.invalidEmail,
                v2completeText = captions.v2completeText,
                activeBonusOverview = captions.activeBonusOverview,
                delete = captions.delete,
                cancel = captions.cancel,
                turnOff = captions.turnOff,
                autoLogin = captions.autoLogin,
                userOwnerOfCardCheckForAnonym = captions.userOwnerOfCardCheckForAnonym,
                younger = captions.younger,
                availableActions = captions.availableActions,
                primaryButton = captions.primaryButton,
                secondaryButton = captions.secondaryButton,
                shortRegister = captions.shortRegister,
                collectivEventNotPossibleMulti = captions.collectivEventNotPossibleMulti,
                askCheckIn = captions.askCheckIn,
                areYouSureCheckIn = captions.areYouSureCheckIn,
                areYouSureCheckOut = captions.areYouSureCheckOut,
                collectivEventNotPossibleSingle = captions.collectivEventNotPossibleSingle,
                reportsText = captions.reportsText,
                onlinePasses = captions.onlinePasses,
                exitingEvent = captions.exitingEvent,
                occupiedCapacity = captions.occupiedCapacity,
                play = captions.play,
                pause = captions.pause,
                stop = captions.stop,
                occupiedAndResting = captions.occupiedAndResting,
                arriveLeaveEvent = captions.arriveLeaveEvent,
                account = captions.account,
                eventContent = captions.eventContent,
                menu = captions.menu,
                advanced = captions.advanced,
                allowRest = captions.allowRest,
                allowExit = captions.allowExit,
            )

        repository.sdkCaptionsDao.insertCaption(caption = caption)

        return Result2.Success(data = Unit)
    }
}
