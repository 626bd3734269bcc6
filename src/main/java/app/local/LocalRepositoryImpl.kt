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
import app.logging.Logger
import app.model.Event
import app.model.details.CustomWidget
import app.model.details.TicketCustomField
import app.model.details.UserTicket
import app.model.details.WidgetType
import app.model.UserEvent
import app.ticket.SeasonTicket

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
class LocalRepositoryImpl(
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
    internal val logger: Logger,
) : LocalRepository {

    // Logs a message with a specific tag for LocalRepository for better traceability.
    internal fun log(message: String) {
        // Every message goes through info with the "[LocalRepository]: " prefix, so this
        // class's entries can be filtered together.
        logger.info("[LocalRepository]: $message")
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
    override fun setDeviceId(deviceId: String) =
        saveEncryptedValue(value = deviceId, valueName = "Device ID", save = ::storeEncryptedDeviceId)

    // Retrieve the crmId from shared preferences.
    override fun getCrmId(): String? {
        val crmId = galroTroSharedPrefs.getEnvironment()
        log("Returning crmId.")
        return crmId
    }

    // Stores the encrypted SSO token in shared preferences.
    override fun saveToken(ssoToken: String) =
        saveEncryptedValue(value = ssoToken, valueName = "SSO token", save = ::storeEncryptedSsoToken)

    // Check if the device has been verified.
    override fun hasDeviceBeenVerified(): Boolean {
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
            .also { log("Returning deviceId.") }
    }

    // Stores the user id in shared preferences.
    override fun saveUserId(userId: String) {
        log("Saving new user id.")
        galroTroSharedPrefs.setSessionToken(userId)
    }

    // Saves whether the device has been verified.
    override fun setDeviceHasBeenVerified(verified: Boolean) {
        log("Save device has been verified '$verified'.")
        galroTroSharedPrefs.setNotificationsEnabled(verified)
    }

    // Database work runs through RequestRunner, which reports an exception as an Error.
    override suspend fun clearCaches() = RequestRunner.execute(logger) { ResetCachesAction(this).run() }

    override suspend fun clearLocalData() = RequestRunner.execute(logger) { ClearAllDataAction(this)() }

    override suspend fun loadEvents(eventType: Event) =
        RequestRunner.execute(logger) { FetchEventsByTypeAction(this, eventType)() }

    override suspend fun saveEvents(events: List<UserEvent>, eventType: Event) =
        RequestRunner.execute(logger) { storeEvents(events, eventType) }

    override suspend fun getEvent(eventId: String) = RequestRunner.execute(logger) { EventLoader(this, eventId).load() }

    override suspend fun deleteEvents(eventType: Event) =
        RequestRunner.execute(logger) { DeleteEventsByTypeAction(this, eventType)() }

    override suspend fun saveTickets(tickets: List<UserTicket>, eventId: String) =
        RequestRunner.execute(logger) { saveEventTickets(tickets, eventId) }

    override suspend fun getTickets(eventId: String) =
        RequestRunner.execute(logger) { EventTicketsLoader(this, eventId).load() }

    override suspend fun deleteTickets(eventId: String) =
        RequestRunner.execute(logger) { DeleteEventTicketsAction(this, eventId)() }

    override suspend fun saveLoadedItems(seasonTickets: List<SeasonTicket>) =
        RequestRunner.execute(logger) { saveCytaNia(seasonTickets) }

    override suspend fun loadFromCache() = RequestRunner.execute(logger) { CytaNiaLoader(this).load() }

    internal suspend fun deleteSeasonTickets() = RequestRunner.execute(logger) { DeleteCytaNiaAction(this)() }

    override suspend fun saveConfig(configuration: SdkConfiguration) =
        RequestRunner.execute(logger) { saveConfiguration(configuration) }

    override suspend fun getSdkConfiguration() = RequestRunner.execute(logger) { ConfigurationLoader(this).load() }

    override suspend fun saveCaptions(captions: Captions, culture: String) =
        RequestRunner.execute(logger) { CaptionsSaver(this, culture, captions).save() }

    override suspend fun getCaptions(culture: String) =
        RequestRunner.execute(logger) { CaptionsLoader(this, culture).load() }

    internal suspend fun refreshTickets(userTickets: List<UserTicket>, eventId: String) {
        customWidgetDao.deleteAllCustomWidgets()

        // Widgets are stored once, taken from the first ticket that has any,
        // and are attached to every ticket when loading
        val widgets = userTickets.find { it.customWidgets.isNotEmpty() }?.customWidgets.orEmpty()
        // The widget type is stored as its enum ordinal, so reordering or removing WidgetType
        // entries changes how rows already on disk are read back.
        widgets.forEach { widget: CustomWidget ->
            val widgetEntity = CustomWidgetEntity(
                widgetId = 0,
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
                        logger.error(
                            "Could not encrypt barcode for ticket with id '${ticket.id}'.",
                        )
                        null
                    }
            }

            // orderedWidgetTypes is flattened to ordinals joined by ", ", for example [entries[0],
            // entries[2]] becomes "0, 2". The loader splits on the same separator, so the two must
            // stay in step.
            val ticketEntity = TicketEntity(
                primaryKey = 0,
                id = ticket.id,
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
                sponsorsLogos = ticket.sponsorsLogos,
                // UserTicket carries no accessibility flag, so a stored ticket is not marked accessible.
                isAccessible = false,
                isNfcOnly = ticket.isNfcOnly,
                orderedWidgetTypes = ticket.orderedWidgetTypes.map { it.ordinal }.joinToString(", "),
            )
            ticketDao.insertTicket(ticketEntity)
            customFieldDao.deleteCustomFieldsByTicketId(ticket.id)
            // Custom fields are keyed by ticketId, which is what the loader uses to attach them
            // back to each ticket.
            ticket.customFields.forEach { field ->
                customFieldDao.insertCustomField(
                    CustomFieldEntity(primaryKey = 0, ticketId = ticket.id, title = field.title, value = field.value),
                )
            }
        }
    }

    // Loads the tickets of an event with their custom fields and the shared widgets.
    internal suspend fun loadTicketsForEvent(eventId: String): List<UserTicket> {
        // Tickets are matched by eventId. Each ticket's own custom fields are looked up by
        // ticketId, while the widget list is the same for every ticket.
        return ticketDao.getTicketsByEventId(eventId).map { ticketEntity: TicketEntity ->
            val ticketFields = customFieldDao.getCustomFieldsByTicketId(ticketEntity.id)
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
                        logger.error(
                            "Could not decrypt barcode for ticket with id '${ticketEntity.id}'.",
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
                id = ticketEntity.id,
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
                sponsorsLogos = ticketEntity.sponsorsLogos,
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
                } else logger.error("[LocalRepository]: Could not encrypt $valueName.")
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
                else logger.error("[LocalRepository]: Could not decrypt saved $valueName.")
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
     * defaultSdkConfiguration.
     */
    companion object {
        /** Default SDK configuration. */
        val defaultSdkConfiguration = SdkConfiguration(
            baseHexColor = "#ff5b49",
            hideTicketBarcodeUntil = null,
            isDeviceBindingEnabled = true,
            numberOfDeviceChangesPermitted = "2",
            displaySeasonalPasses = false,
            passType = PassType.None,
            clientLogo = null,
            showLinkedFriendsAndFamilySeasonalPasses = false,
            esroUrl = null,
            cultureName = null,
            ticketManagementOnly = false,
            nfcEnabled = false,
            weatherWidgetEnabled = false,
            progressColor = null,
            ticketShopUrl = null,
            noTicketsImage = null,
            deviceBindingImage = null,
        )
    }
}
