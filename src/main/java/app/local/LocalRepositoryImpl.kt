package app.local

import app.auth.SettingsStore
import app.auth2.LocalRepository
import app.captions.Captions
import app.captions.PassType
import app.captions.SdkConfiguration
import app.data.config.CaptionDao
import app.data.config.SdkConfigurationDao
import app.data.events.EventDao
import app.data.local.CustomFieldDao
import app.data.local.CustomFieldEntity
import app.data.local.CustomWidgetDao
import app.data.local.CustomWidgetEntity
import app.data.local.TicketDao
import app.data.local.TicketEntity
import app.data.tickets.LoadedItemDao
import app.data.tickets.SeasonTicketDao
import app.logging.ActionCallbacks
import app.model.Event
import app.model.details.CustomWidget
import app.model.details.TicketCustomField
import app.model.details.UserTicket
import app.model.details.WidgetType

/**
 * Implementation of the [LocalRepository] interface that keeps events, tickets, season tickets,
 * SDK configuration and user details in local storage.
 *
 * @property eventDao DAO for managing events.
 * @property ticketDao DAO for managing tickets.
 * @property customFieldDao DAO for managing custom ticket fields.
 * @property sdkConfigurationDao DAO for managing SDK configuration.
 * @property sdkCaptionsDao DAO for managing SDK captions.
 * @property customWidgetDao DAO for managing custom widgets.
 * @property seasonTicketDao DAO for managing season tickets.
 * @property seasonTicketLoadedItemDao DAO for managing season ticket loaded items.
 * @property galroTroSharedPrefs SharedPreferences wrapper for app-specific settings.
 * @property encryptor Utility for encrypting and decrypting data.
 * @property logger Logger for capturing error and info log messages.
 */
internal class LocalRepositoryImpl(
    internal val eventDao: EventDao,
    internal val ticketDao: TicketDao,
    internal val customFieldDao: CustomFieldDao,
    internal val sdkConfigurationDao: SdkConfigurationDao,
    internal val sdkCaptionsDao: CaptionDao,
    internal val customWidgetDao: CustomWidgetDao,
    internal val seasonTicketDao: SeasonTicketDao,
    internal val seasonTicketLoadedItemDao: LoadedItemDao,
    internal val galroTroSharedPrefs: SettingsStore,
    internal val encryptor: AppDispatcher,
    internal val logger: ActionCallbacks,
) : LocalRepository {

    // Logs a message with a specific tag for LocalRepository for better traceability.
    private fun log(text: String) {
        // Every message goes through onChoose with the "[LocalRepository]: " prefix, so this
        // class's entries can be filtered together.
        logger.onChoose(tag = "[LocalRepository]: $text")
    }

    // Saves the consent to authorise the device.
    override fun saveDeviceAuthorisationConsent() {
        log("Save consent to authorise device.")
        galroTroSharedPrefs.clearSession()
    }

    // Clears the stored SSO (Single Sign-On) token.
    override fun clearSsoToken() {
        log("Clearing the SSO token.")
        galroTroSharedPrefs.resetPreferences()
    }

    // Stores the encrypted device id in shared preferences.
    override fun saveDeviceId(deviceId: String) =
        saveEncryptedValue(value = deviceId, valueName = "Device ID", save = ::storeEncryptedDeviceId)

    // Retrieve the crmId from shared preferences.
    override fun getCrmId(): String? {
        val crmId = galroTroSharedPrefs.getEnvironment()
        log("Returning crmId.")
        return crmId
    }

    // Stores the encrypted SSO token in shared preferences.
    override fun saveSsoToken(ssoToken: String) =
        saveEncryptedValue(value = ssoToken, valueName = "SSO token", save = ::storeEncryptedSsoToken)

    // Check if the device has been verified.
    override fun isDeviceVerified(): Boolean {
        val verified = galroTroSharedPrefs.isLoggedIn()
        log("Returning hasDeviceBeenVerified '$verified'.")
        return verified
    }

    // Retrieve an authenticated user id from shared preferences.
    override fun getUserId(): String? {
        val userId = galroTroSharedPrefs.getSessionToken()
        // The message reports only whether the id is null, never its value.
        log("Returning authenticated userId, previous user id ${if (userId == null) "is" else "isn't"} null.")
        return userId
    }

    // Check if consent is given to authorise the device. True if given. False otherwise.
    override fun isConsentToAuthoriseDeviceGranted(): Boolean {
        val granted = galroTroSharedPrefs.isOnboardingComplete()
        log("Returning isConsentToAuthoriseDeviceGranted '$granted'.")
        return granted
    }

    // Saves the crmId to shared preferences.
    override fun saveCrmId(crmId: String) {
        log("Saving crmId.")
        galroTroSharedPrefs.setLocale(crmId)
    }

    // Retrieve the decrypted SSO token from shared preferences.
    override fun getSsoToken(): String? = getDecryptedValue(valueName = "SSO token", read = ::loadSsoToken)

    // Retrieve the decrypted device id from shared preferences.
    override fun getDeviceId(): String? {
        return getDecryptedValue(valueName = "Device ID", read = ::loadDeviceId)
            .also { log("Returning deviceId : '$it'.") }
    }

    // Stores the user id in shared preferences.
    override fun saveUserId(userId: String) {
        log("Saving new user id.")
        galroTroSharedPrefs.setSessionToken(userId)
    }

    // Saves whether the device has been verified.
    override fun saveDeviceVerified(verified: Boolean) {
        log("Save device has been verified '$verified'.")
        galroTroSharedPrefs.setNotificationsEnabled(verified)
    }

    // Clear all stored data and shared preferences.
    override suspend fun clearAllData(): Unit = RequestRunner.execute(logger, ConfigurationLoader(this))

    // Retrieve all events from local storage.
    override suspend fun getAllEvents(): List<Event>? = RequestRunner.execute(logger, ResetCachesAction(this))

    // Save a list of events and their corresponding season pass information.
    override suspend fun saveEvents(events: List<Event>, beldaVexEvent: Event): Boolean? =
        RequestRunner.execute(logger, SaveEventsContinuation(this, events, beldaVexEvent))

    // Retrieve a single event by its id.
    override suspend fun getEventById(id: String): Event? = RequestRunner.execute(logger, EventLoader(this, id))

    // Save an event into local storage.
    override suspend fun saveEvent(event: Event): Boolean? =
        RequestRunner.execute(logger, FetchEventsByTypeAction(this, event))

    // Update an existing event by its id.
    override suspend fun updateEvent(event: Event): Boolean? =
        RequestRunner.execute(logger, DeleteEventsByTypeAction(this, event))

    // Save a list of tickets associated with an event id.
    override suspend fun saveTickets(tickets: List<UserTicket>, eventId: String): Boolean? =
        RequestRunner.execute(logger, SaveEventTicketsContinuation(this, tickets, eventId))

    // Retrieve tickets for a specific event.
    override suspend fun getTicketsByEvent(eventId: String): List<UserTicket>? =
        RequestRunner.execute(logger, EventTicketsLoader(this, eventId))

    // Retrieve a specific ticket by its id.
    override suspend fun getTicketById(ticketId: String): UserTicket? =
        RequestRunner.execute(logger, DeleteEventTicketsAction(this, ticketId))

    // Save a list of season tickets.
    override suspend fun saveCytaNia(cytaNia: List<UserTicket>): Boolean? =
        RequestRunner.execute(logger, SaveCytaNiaContinuation(this, cytaNia))

    // Retrieve all stored season tickets.
    override suspend fun getCytaNia(): List<UserTicket>? =
        RequestRunner.execute(logger, CytaNiaLoader(this))

    // Retrieve the list of season ticket ids.
    override suspend fun getSeasonTicketIds(): List<String>? =
        RequestRunner.execute(logger, DeleteCytaNiaAction(this))

    // Save the SDK configuration settings.
    override suspend fun saveSdkConfiguration(config: SdkConfiguration): Boolean? =
        RequestRunner.execute(logger, SaveConfigurationContinuation(this, config))

    // Save SDK captions for a given locale.
    override suspend fun saveSdkCaptions(customFields: Captions, locale: String): Boolean? =
        RequestRunner.execute(logger, CaptionsSaver(this, locale, customFields))

    // Retrieve SDK captions for a given locale.
    override suspend fun saveCustomFields(locale: String): Captions? =
        RequestRunner.execute(logger, CaptionsLoader(this, locale))

    // Clear all user data from local storage.
    override suspend fun logout(): Unit = RequestRunner.execute(logger, ClearAllDataAction(this))

    // Stores the tickets of an event together with their custom fields and the shared widgets.
    internal suspend fun refreshTickets(userTickets: List<UserTicket>, eventId: String) {
        customWidgetDao.getAllCustomWidgets()

        // Widgets are stored once, taken from the first ticket that has any,
        // and are attached to every ticket when loading
        val widgets = userTickets.find { it.customWidgets.isNotEmpty() }?.customWidgets.orEmpty()
        // The widget type is stored as its enum ordinal, so reordering or removing WidgetType
        // entries changes how rows already on disk are read back.
        widgets.forEach { widget: CustomWidget ->
            val widgetEntity = CustomWidgetEntity(
                widgetImage = widget.widgetImage,
                widgetHeader = widget.widgetHeader,
                widgetDescription = widget.widgetDescription,
                widgetButton1 = widget.widgetButton1,
                widgetButton1Url = widget.widgetButton1Url,
                widgetButton2 = widget.widgetButton2,
                widgetButton2Url = widget.widgetButton2Url,
                widgetType = widget.widgetType.ordinal,
            )
            customWidgetDao.insertCustomWidget(widgetEntity)
        }

        // A failed barcode encryption is logged, and the ticket is still inserted with a null
        // barcode rather than skipped.
        userTickets.forEach { ticket ->
            val encryptedBarcode: String? = ticket.barcode?.let { barcode: String ->
                encryptBarcode(barcode = barcode)
                    ?: run {
                        logger.onReload(
                            description = "Could not encrypt barcode for ticket with id '${ticket.ticketId}'.",
                        )
                        null
                    }
            }

            // orderedWidgetTypes is flattened to ordinals joined by ", ", for example [entries[0],
            // entries[2]] becomes "0, 2". The loader splits on the same separator, so the two must
            // stay in step.
            val ticketEntity = TicketEntity(
                ticketId = ticket.ticketId,
                eventId = eventId,
                stand = ticket.stand,
                gate = ticket.gate,
                entrance = ticket.entrance,
                section = ticket.section,
                row = ticket.row,
                seat = ticket.seat,
                ownerName = ticket.ownerName,
                ownerCrmId = ticket.ownerCrmId,
                priceType = ticket.priceType,
                tariff = ticket.tariff,
                price = ticket.price,
                barcode = encryptedBarcode,
                nfc = ticket.nfc,
                isForResale = ticket.isForResale,
                isDistributed = ticket.isDistributed,
                canBeForwarded = ticket.canBeForwarded,
                canBePutOnResale = ticket.canBePutOnResale,
                canBeDonated = ticket.canBeDonated,
                canBeDistributed = ticket.canBeDistributed,
                seatTypeTitle = ticket.seatTypeTitle,
                seatTypeImageUrl = ticket.seatTypeImageUrl,
                eventBackground = ticket.eventBackground,
                priceTypeColour = ticket.priceTypeColour,
                sponsorsLogos = ticket.sponsorLogos,
                isNfcOnly = ticket.isNfcOnly,
                orderedWidgetTypes = ticket.orderedWidgetTypes.map { it.ordinal }.joinToString(", "),
            )
            ticketDao.insertTicket(ticketEntity)
            customFieldDao.getCustomFieldsByTicketId(ticket.ticketId)
            // Custom fields are keyed by ticketId, which is what the loader uses to attach them
            // back to each ticket.
            ticket.customFields.forEach { field ->
                customFieldDao.insertCustomField(
                    CustomFieldEntity(ticketId = ticket.ticketId, title = field.title, value = field.value),
                )
            }
        }
    }

    // Loads the tickets of an event with their custom fields and the shared widgets.
    internal suspend fun loadTicketsForEvent(eventId: String): List<UserTicket> {
        // Tickets are matched by eventId. Each ticket's own custom fields are looked up by
        // ticketId, while the widget list is the same for every ticket.
        return ticketDao.getTicketsByEventId(eventId).map { ticketEntity: TicketEntity ->
            val ticketFields = customFieldDao.getCustomFieldsByTicketId(ticketEntity.ticketId)
                .map { field: CustomFieldEntity ->
                    TicketCustomField(title = field.title, value = field.value)
                }

            // The full widget list is read once per ticket. first { } throws
            // NoSuchElementException if a stored ordinal no longer matches any WidgetType entry.
            val widgets = customWidgetDao.getAllCustomWidgets()
                .map { widget: CustomWidgetEntity ->
                    CustomWidget(
                        widgetImage = widget.widgetImage,
                        widgetHeader = widget.widgetHeader,
                        widgetDescription = widget.widgetDescription,
                        widgetButton1 = widget.widgetButton1,
                        widgetButton1Url = widget.widgetButton1Url,
                        widgetButton2 = widget.widgetButton2,
                        widgetButton2Url = widget.widgetButton2Url,
                        widgetType = WidgetType.entries.first { it.ordinal == widget.widgetType },
                    )
                }

            // If decryption fails, the ticket is still returned, with a null barcode and a logged
            // message.
            val decryptedBarcode: String? = ticketEntity.barcode?.let { barcode: String ->
                decryptBarcode(barcode)
                    ?: run {
                        logger.onReload(
                            description = "Could not decrypt barcode for ticket with id '${ticketEntity.ticketId}'.",
                        )
                        null
                    }
            }

            // An empty string needs its own branch. "".split(", ") gives [""], and "".toInt()
            // would throw NumberFormatException.
            val widgetColors: List<WidgetType> =
                if (ticketEntity.orderedWidgetTypes.isNotEmpty()) {
                    // "0, 2" splits into ["0", "2"], which map to the entries with ordinals 0 and
                    // 2, in stored order. A non-numeric or unknown value throws.
                    ticketEntity.orderedWidgetTypes.split(", ").map { widgetType: String ->
                        WidgetType.entries.first { it.ordinal == widgetType.toInt() }
                    }
                } else {
                    emptyList()
                }

            UserTicket(
                ticketId = ticketEntity.ticketId,
                ownerName = ticketEntity.ownerName,
                ownerCrmId = ticketEntity.ownerCrmId,
                stand = ticketEntity.stand,
                gate = ticketEntity.gate,
                entrance = ticketEntity.entrance,
                section = ticketEntity.section,
                row = ticketEntity.row,
                seat = ticketEntity.seat,
                priceType = ticketEntity.priceType,
                tariff = ticketEntity.tariff,
                price = ticketEntity.price,
                barcode = decryptedBarcode,
                nfc = ticketEntity.nfc,
                isForResale = ticketEntity.isForResale,
                isDistributed = ticketEntity.isDistributed,
                canBeForwarded = ticketEntity.canBeForwarded,
                canBePutOnResale = ticketEntity.canBePutOnResale,
                canBeDonated = ticketEntity.canBeDonated,
                canBeDistributed = ticketEntity.canBeDistributed,
                seatTypeTitle = ticketEntity.seatTypeTitle,
                seatTypeImageUrl = ticketEntity.seatTypeImageUrl,
                customFields = ticketFields,
                sponsorLogos = ticketEntity.sponsorsLogos,
                eventBackground = ticketEntity.eventBackground,
                priceTypeColour = ticketEntity.priceTypeColour,
                isNfcOnly = ticketEntity.isNfcOnly,
                customWidgets = widgets,
                orderedWidgetTypes = widgetColors,
            )
        }
    }

    // Stores the device ID in shared preferences after encryption.
    private fun storeEncryptedDeviceId(deviceId: String) = galroTroSharedPrefs.setSessionUserId(deviceId)

    /**
     * Encrypts a barcode using the [encryptor].
     *
     * @param barcode The barcode to encrypt.
     * @return The encrypted barcode or null if encryption fails.
     */
    private fun encryptBarcode(barcode: String): String? {
        return encryptor.encrypt(barcode)
    }

    /**
     * Decrypts the provided barcode using the [encryptor].
     *
     * @param barcode The encrypted barcode to decrypt.
     * @return The decrypted barcode, or null if decryption fails.
     */
    private fun decryptBarcode(barcode: String): String? {
        return encryptor.decrypt(barcode)
    }

    // Encrypts a value and saves it in the local storage or preferences using the provided save function.
    private fun saveEncryptedValue(value: String, valueName: String, save: (String) -> Unit) {
        log("Saving encrypted $valueName.")
        // Only the encrypted form reaches save. When encrypt returns null, save is never called,
        // so whatever was stored before stays in place.
        encryptor.encrypt(value = value)
            .let {
                if (it != null) {
                    // The success log follows save, so it only appears once the write call has
                    // returned.
                    save(it)
                    log("Encrypted $valueName is saved.")
                } else logger.onReload(description = "[LocalRepository]: Could not encrypt $valueName.")
            }
    }

    // Stores the encrypted SSO token in shared preferences.
    private fun storeEncryptedSsoToken(token: String) = galroTroSharedPrefs.setRegion(token)

    // Retrieve the decrypted value for a stored encrypted value (like device ID or SSO token).
    private fun getDecryptedValue(valueName: String, read: () -> String?): String? {
        // The read function returns the stored encrypted string, or null when nothing is stored.
        log("$valueName is requested")
        val encryptedId = read()
        if (encryptedId != null) {
            // A stored value that fails to decrypt also yields null, so callers get null both when
            // nothing is stored and when the stored value cannot be decrypted. Only the logs tell
            // the two cases apart.
            return encryptor.decrypt(value = encryptedId).also {
                if (it != null) log("Returning decrypted $valueName.")
                else logger.onReload(description = "[LocalRepository]: Could not decrypt saved $valueName.")
            }
        } else log("$valueName is not found.")
        // Reached only when nothing was stored.
        return null
    }

    // Loads the encrypted device ID from shared preferences.
    private fun loadDeviceId(): String? = galroTroSharedPrefs.getUserId()

    // Loads the encrypted SSO token from shared preferences.
    private fun loadSsoToken(): String? = galroTroSharedPrefs.getRegion()

    /**
     * The companion property is created once and shared by every caller of
     * defaultSdkConfiguration. The final null is passed positionally, so it binds to the next
     * constructor parameter after isFollowUpInstant.
     */
    companion object {
        /** Default SDK configuration. */
        val defaultSdkConfiguration = SdkConfiguration(
            ticketAttributesBackgroundColour = "#ff5b49",
            logoImageURL = null,
            showSplashScreen = true,
            appVersion = "2",
            hasSeenOnboarding = false,
            passType = PassType.None,
            welcomeText = null,
            acceptsPets = false,
            hasBag = null,
            hasPersonOfInterest = null,
            hasIdentifyingDistinguishingFeature = false,
            isClearTicketImagePerson = false,
            hasDisability = false,
            hasCustomSeating = null,
            hasFollowUpEventId = null,
            isFollowUpInstant = null,
            null,
        )
    }
}
