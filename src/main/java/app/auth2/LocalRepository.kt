package app.auth2

import app.model.Event
import app.state.ViewState
import app.captions.Captions
import app.captions.SdkConfiguration

interface LocalRepository {

    suspend fun loadAll()

    suspend fun saveEvents(events: List<*>, event: Event)

    suspend fun updateEvent(event: Event)

    suspend fun saveEvent(event: Event)

    suspend fun refreshEvent(eventId: String): Event

    /**
     * isLoggedIn and hasSession are separate checks, and neither is defined in terms of the other
     * here.
     */
    fun isLoggedIn(): Boolean

    fun setToken(token: String)

    suspend fun refreshToken(): AuthorizationResult

    fun getUserName(): String?

    fun setUserName(name: String)

    fun hasSession(): Boolean

    suspend fun handleLogout(): AuthorizationResult

    fun clear()

    fun getLocale(): String?

    fun getRegion(): String?

    fun getDeviceId(): String?

    fun setDeviceId(deviceId: String)

    fun flush()

    fun setFlag(flag: Boolean)

    fun removeKey(key: String)

    suspend fun fetchConfig(): AuthorizationResult

    suspend fun saveConfig(config: SdkConfiguration): AuthorizationResult

    suspend fun saveTickets(bestSeatsTicket: List<*>, eventId: String): AuthorizationResult

    suspend fun saveCaptions(captions: Captions, region: String): AuthorizationResult

    suspend fun storeLocal(eventId: String): AuthorizationResult

    suspend fun lookupLocal(eventId: String): AuthorizationResult

    suspend fun fetchLocalCaptions(region: String): AuthorizationResult

    suspend fun loadItems(): ViewState

    suspend fun saveItems(items: List<*>): ViewState
}
