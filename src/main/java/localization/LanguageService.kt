/*
 * Tracks the app's current culture and the captions for it. Captions are loaded from a remote
 * device repository or from local storage, falling back to the en-GB default culture. setLanguage
 * changes the culture and drops the cached captions. fetchConfig pulls remote captions, saves each
 * successful result locally and replaces the cache. loadConfig serves the cache first, then local
 * storage, and finally a built-in English caption set. The two private fields are the state these
 * methods share.
 */
package localization

import app.api.AuthenticationInfo
import app.auth2.DeviceRemoteRepository
import app.auth2.LocalRepository
import app.auth2.Result2
import app.captions.Captions
import app.logging.Logger

class LanguageService(
    private val emeaRepository: DeviceRemoteRepository,
    private val localRepository: LocalRepository,
    private val logger: Logger
) : LanguageService2 {

    /**
     * Null until setLanguage is called. Both fallback checks treat null as different from the
     * default culture, so a default-culture lookup still happens.
     */
    private var currentCulture: String? = null
    /**
     * Cached captions. Null means loadConfig must look them up again, and the built-in defaults
     * are never stored here.
     */
    private var captions: Captions? = null

    override fun getLanguage(): String {
        log("getCurrentCulture called. Current culture is '${currentCulture}'.")
        // Returns en-GB when no culture has been set, without storing it.
        return currentCulture ?: DEFAULT_CULTURE
    }

    private fun log(message: String) {
        logger.info("[LanguageService]: $message.")
    }

    override fun setLanguage(value: String) {
        log("Current culture updated. New culture is '${value}'.")
        currentCulture = value

        log("Current captions are set to'null'.")
        // Cleared so that the next loadConfig does not return captions for the previous culture.
        captions = null
    }

    override suspend fun fetchConfig(authenticationInfo: AuthenticationInfo) {
        log("updateCaptions() called.")
        // Local copy for the smart cast. The fallback check below reads the field again.
        val appCulture = currentCulture

        var remoteCaptions = if (appCulture != null) {
            log("Getting remote captions with appCulture tag ${appCulture}.")
            fetchRemoteCaptions(authenticationInfo, appCulture)
        } else {
            null
        }

        // Fall back to the default culture when nothing was found for the current one
        if (remoteCaptions == null && DEFAULT_CULTURE != currentCulture) {
            // Example: if fr-FR fails, en-GB is tried next. If en-GB itself fails, no second
            // request is made. If no culture is set, the code comes straight here.
            log("Getting remote captions with DEFAULT culture tag $DEFAULT_CULTURE.")
            remoteCaptions = fetchRemoteCaptions(authenticationInfo, DEFAULT_CULTURE)
        }

        log("Current captions are set to'${remoteCaptions}'.")
        // Assigned even when both requests failed, so a failed fetch replaces earlier captions
        // with null and loadConfig then falls back to storage.
        captions = remoteCaptions
    }

    override suspend fun loadConfig(): Captions {
        log("getCaptions() called.")

        // A cached value skips all storage reads.
        var existingCaptions = captions
        if (existingCaptions != null) {
            log("Returning existing captions.")
            return existingCaptions
        }

        val appCulture = currentCulture
        var localCaptions = if (appCulture != null) {
            log("Getting local captions with appCulture tag ${appCulture}.")
            fetchLocalCaptions(appCulture)
        } else {
            null
        }

        // Fall back to the default culture when nothing was found for the current one
        if (localCaptions == null && DEFAULT_CULTURE != currentCulture) {
            log("Getting local captions with DEFAULT culture tag $DEFAULT_CULTURE.")
            localCaptions = fetchLocalCaptions(DEFAULT_CULTURE)
        }

        log("Current captions are set to'${localCaptions}'.")
        captions = localCaptions

        // Reads the field back to get a non-null value through the smart cast before returning.
        existingCaptions = captions
        if (existingCaptions != null) {
            return existingCaptions
        }

        log("Returning default captions.")
        // Not cached, so each later call tries local storage again until captions are stored or
        // fetched.
        return DEFAULT_CAPTIONS
    }

    private suspend fun fetchRemoteCaptions(
        authenticationInfo: AuthenticationInfo,
        culture: String
    ): Captions? {
        // Sends the tenant id, the culture and the typed token to the remote repository. The
        // response is either Success or Error.
        return when (val response = emeaRepository.fetchCaptions(
            authenticationInfo.tenantId,
            culture,
            authenticationInfo.typedAuthenticationToken
        )) {
            is Result2.Success -> response.payload.apply {
                // apply keeps the payload as the return value while saving it locally under the
                // requested culture, which may be the default rather than the current one.
                localRepository.saveCaptions(this, culture)
            }
            is Result2.Error -> {
                // log returns Unit, and let turns that into null, so an error means no captions.
                log("Error while getting remote captions.").let { null }
            }
        }
    }

    private suspend fun fetchLocalCaptions(culture: String): Captions? {
        // Storage errors are logged and become null, which lets the caller try the default
        // culture.
        return when (val response = localRepository.getCaptions(culture)) {
            is Result2.Success -> response.payload
            is Result2.Error -> log("Error while getting local captions.").let { null }
        }
    }

    private companion object {
        /**
         * Returned by getLanguage when no culture is set, and used as the fallback culture in both
         * lookups.
         */
        const val DEFAULT_CULTURE = "en-GB"

        /**
         * English captions that loadConfig returns when neither the cache nor local storage has
         * any.
         */
        val DEFAULT_CAPTIONS = Captions(
            authoriseHeader = "IMPORTANT",
            authoriseBody =
            "You are only able to store and view tickets on a single device, by proceeding you are limiting all future tickets to this device.",
            authoriseAcceptance = "By proceeding I am aware that I will not be able to add these, or any future tickets to any other device.",
            authoriseConfirm = "Confirm",
            authoriseNoThanks = "No thanks",
            notAuthorisedHeader = "This is not your authorised device",
            notAuthorisedBody = "You can only access your tickets on your authorised device. Please close and re-open the app or contact the club for assistance.",
            newDeviceAuthorizeHeader = "",
            newDeviceAuthorizeBody = "",
            newDeviceAuthorizeAcceptance = "",
            myTicketsHeader = "My tickets",
            myTicketsNoneHeader = "No upcoming tickets",
            myTicketsNoneBody = "When you buy or receive tickets, they’ll show up here.",
            myTicketsNoneBuy = "Buy tickets",
            myTicketsUpNext = "Up next",
            myTicketsViewPastTickets = "View past tickets",
            myTicketsPastTickets = "View past tickets",
            eventDownloaded = "Downloaded to app",
            eventAvailable = "AVAILABLE %s HOURS BEFORE KICK OFF",
            eventAvailableV2 = "AVAILABLE %s HOURS BEFORE KICK OFF",
            eventTicketOwner = "TICKET OWNER",
            eventStand = "STAND",
            eventGate = "GATE",
            eventEntrance = "ENTRANCE",
            eventExpandedTicketOwner = "TICKET OWNER",
            eventExpandedEntrance = "ENTRANCE",
            eventSection = "SECTION",
            eventRow = "ROW",
            eventSeat = "SEAT",
            eventForward = "Forward",
            eventResell = "Resell",
            eventDonate = "Donate",
            eventDistribute = "Distribute",
            eventSponsors = "Brought to you by our sponsors",
            eventExpandedTariff = "Tariff",
            eventExpandedPrice = "Price",
            eventNoTickets = "No tickets",
            eventOneTickets = "{one} ticket",
            eventOtherTickets = "{other} tickets",
            ticketSection = "section {section}",
            ticketRow = "row {row}",
            ticketSeat = "seat {seat}",
            resaleRequested = "RESALE REQUESTED",
            resaleWithdraw = "Withdraw resale request",
            resaleWithdrawHeader = "Withdraw resale request",
            resaleWithdrawBody = "You are about to withdraw your resale request for Section %s, Row %s, Seat %s.",
            resaleWithdrawBodyNull = "You are about to withdraw your resale request.",
            resaleWithdrawCancel = "Cancel",
            resaleWithdrawConfirm = "Withdraw request",
            resaleWithdrawError = "We were unable to withdraw your resale request. Please try again.",
            distributed = "DISTRIBUTED",
            distributedRecall = "Recall",
            distributedRecallHeader = "Recall distributed ticket",
            distributedRecallBody = "You are about to recall your distributed ticket for Section %s, Row %s, Seat %s.",
            distributedRecallBodyNull = "You are about to recall your distributed ticket.",
            distributedRecallCancel = "Cancel",
            distributedRecallConfirm = "Recall ticket",
            distributedRecallError = "We were unable to recall your distribution request. Please try again.",
            errorHeader = "Oops! Something went wrong",
            errorBody = "Unfortunately we couldn’t load this page. Please check your internet connection and try refreshing the page. If the problem persists, we may be facing technical issues, so please try again later.",
            errorRefresh = "Refresh now"
        )
    }
}
