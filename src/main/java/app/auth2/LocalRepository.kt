package app.auth2

import app.captions.Captions
import app.captions.SdkConfiguration
import app.model.Event
import app.model.UserEvent
import app.model.details.UserTicket
import app.ticket.SeasonTicket

/**
 * The SDK's local storage: session values in shared preferences (SSO token and device id kept
 * encrypted), and events, tickets, season tickets, configuration and captions in the database.
 * Database calls report a failure as Result2.Error(DefaultProvider).
 */
interface LocalRepository {

    fun saveDeviceAuthorisationConsent()

    fun isConsentToAuthoriseDeviceGranted(): Boolean

    fun saveToken(ssoToken: String)

    fun getSsoToken(): String?

    fun clearSsoToken()

    fun setDeviceId(deviceId: String)

    fun getDeviceId(): String?

    fun saveUserId(userId: String)

    fun getUserId(): String?

    fun saveCrmId(crmId: String)

    fun getCrmId(): String?

    fun setDeviceHasBeenVerified(verified: Boolean)

    fun hasDeviceBeenVerified(): Boolean

    /**
     * Deletes the cached events, tickets and season tickets; configuration and captions stay.
     */
    suspend fun clearCaches(): Result2<Unit, DefaultProvider>

    /**
     * Deletes everything the database holds.
     */
    suspend fun clearLocalData(): Result2<Unit, DefaultProvider>

    suspend fun loadEvents(eventType: Event): Result2<List<UserEvent>, DefaultProvider>

    suspend fun saveEvents(events: List<UserEvent>, eventType: Event): Result2<Unit, DefaultProvider>

    suspend fun getEvent(eventId: String): Result2<UserEvent?, DefaultProvider>

    suspend fun deleteEvents(eventType: Event): Result2<Unit, DefaultProvider>

    suspend fun getTickets(eventId: String): Result2<List<UserTicket>, DefaultProvider>

    suspend fun saveTickets(tickets: List<UserTicket>, eventId: String): Result2<Unit, DefaultProvider>

    suspend fun deleteTickets(eventId: String): Result2<Unit, DefaultProvider>

    suspend fun loadFromCache(): Result2<List<SeasonTicket>, DefaultProvider>

    suspend fun saveLoadedItems(seasonTickets: List<SeasonTicket>): Result2<Unit, DefaultProvider>

    suspend fun getSdkConfiguration(): Result2<SdkConfiguration, DefaultProvider>

    suspend fun saveConfig(configuration: SdkConfiguration): Result2<Unit, DefaultProvider>

    suspend fun getCaptions(culture: String): Result2<Captions?, DefaultProvider>

    suspend fun saveCaptions(captions: Captions, culture: String): Result2<Unit, DefaultProvider>
}
