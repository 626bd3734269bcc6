package app.local

import app.auth2.Result2
import app.captions.Captions

/**
 * Reads the captions stored for the culture given by tag.
 */
class CaptionsLoader(
    private val repository: LocalRepositoryImpl,
    private val tag: String,
) {
    /**
     * Always Success. When nothing is stored for this culture the data is null, and no other
     * culture is tried.
     */
    suspend fun load(): Result2.Success<Captions?> {

        repository.log(message = "Returning saved captions.")

        // The log line is written before the query, so it appears even when no captions are found.
        val savedCaptions = repository.sdkCaptionsDao.getCaptionsByCulture(culture = tag)

        val captions =
            savedCaptions?.let {
                // Field-by-field copy that must stay the reverse of CaptionsSaver. Two pairs
                // differ in name: ticketsDescription becomes ticketDescription, and logintTitle
                // becomes loginTitle. A new caption field has to be added here, in CaptionsSaver,
                // and in both types, or it is silently lost on the round trip.
                Captions(
                    appName = it.appName,
                    yourFreePasses = it.yourFreePasses,
                    noActiveEvent = it.noActiveEvent,
                    bonusCards = it.bonusCards,
                    bonusCardsDescription = it.bonusCardsDescription,
                    scheduledEvents = it.scheduledEvents,
                    scheduledEventsDescription = it.scheduledEventsDescription,
                    tickets = it.tickets,
                    ticketDescription = it.ticketsDescription,
                    createTicket = it.createTicket,
                    createTicketDescription = it.createTicketDescription,
                    scanReservation = it.scanReservation,
                    scanReservationDescription = it.scanReservationDescription,
                    introduction = it.introduction,
                    introductionNext = it.introductionNext,
                    loginTitle = it.logintTitle,
                    user = it.user,
                    password = it.password,
                    login = it.login,
                    credits = it.credits,
                    enablePassword = it.enablePassword,
                    passwordsNotMatch = it.passwordsNotMatch,
                    help = it.help,
                    email = it.email,
                    sendNewPassword = it.sendNewPassword,
                    invalidUserPass = it.invalidUserPass,
                    confirmPassword = it.confirmPassword,
                    restore = it.restore,
                    invalidEmail = it.invalidEmail,
                    v2completeText = it.v2completeText,
                    activeBonusOverview = it.activeBonusOverview,
                    delete = it.delete,
                    cancel = it.cancel,
                    turnOff = it.turnOff,
                    autoLogin = it.autoLogin,
                    userOwnerOfCardCheckForAnonym = it.userOwnerOfCardCheckForAnonym,
                    younger = it.younger,
                    availableActions = it.availableActions,
                    primaryButton = it.primaryButton,
                    secondaryButton = it.secondaryButton,
                    shortRegister = it.shortRegister,
                    collectivEventNotPossibleMulti = it.collectivEventNotPossibleMulti,
                    askCheckIn = it.askCheckIn,
                    areYouSureCheckIn = it.areYouSureCheckIn,
                    areYouSureCheckOut = it.areYouSureCheckOut,
                    collectivEventNotPossibleSingle = it.collectivEventNotPossibleSingle,
                    reportsText = it.reportsText,
                    onlinePasses = it.onlinePasses,
                    exitingEvent = it.exitingEvent,
                    occupiedCapacity = it.occupiedCapacity,
                    play = it.play,
                    pause = it.pause,
                    stop = it.stop,
                    occupiedAndResting = it.occupiedAndResting,
                    arriveLeaveEvent = it.arriveLeaveEvent,
                    account = it.account,
                    eventContent = it.eventContent,
                    menu = it.menu,
                    advanced = it.advanced,
                    allowRest = it.allowRest,
                    allowExit = it.allowExit,
                )
            }

        return Result2.Success(data = captions)
    }
}
