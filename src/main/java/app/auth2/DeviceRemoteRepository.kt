package app.auth2

import app.model.Event
import app.state.ViewState

/**
 * Remote repository for captions, events, tickets, profile and device id verification requests.
 */
interface DeviceRemoteRepository {

    suspend fun fetchRemoteCaptions(
        locale: String,
        region: String,
        token: String,
    ): AuthorizationResult

    suspend fun fetchRepository(
        config: String,
        token: String,
    ): AuthorizationResult

    suspend fun fetchCaptions(
        locale: String,
        region: String,
    ): AuthorizationResult

    suspend fun fetchEventDetails(
        eventId: String,
        token: String,
        uri: String,
    ): AuthorizationResult

    /**
     * forceSave is a nullable Boolean, so callers may pass true, false or null, and null is a
     * distinct third value.
     */
    suspend fun verifyAndSaveDeviceId(
        userId: String,
        organizationId: String,
        deviceId: String,
        bearerToken: String,
        forceSave: Boolean?,
    ): AuthorizationResult

    /**
     * Only verifies the id against the credentials, unlike verifyAndSaveDeviceId, which takes
     * forceSave as well.
     */
    suspend fun verifyDeviceIdWithCredentials(
        userId: String,
        organizationId: String,
        deviceId: String,
        bearerToken: String,
    ): AuthorizationResult

    /**
     * The result type is Any, so callers must check what they receive themselves.
     */
    suspend fun saveEvent(
        userId: String,
        organizationId: String,
        eventId: String,
        token: String,
        event: Event
    ): Any

    suspend fun syncEvent(
        userId: String,
        organizationId: String,
        token: String,
        eventId: String,
    ): AuthorizationResult

    /**
     * Looks a ticket up by barcode. resolveTicketById takes an external ticket id instead.
     */
    suspend fun resolveTicket(
        customerId: String,
        organizationId: String,
        barcode: String,
        token: String,
    ): AuthorizationResult

    suspend fun resolveTicketById(
        customerId: String,
        organizationId: String,
        externalTicketId: String,
        token: String,
    ): AuthorizationResult

    suspend fun lookupEmea(customerId: String, organizationId: String, seats: String, token: String): AuthorizationResult

    /**
     * Returns ViewState rather than AuthorizationResult, matching LocalRepository.loadItems.
     */
    suspend fun loadItems(customerId: String, organizationId: String, token: String, forceRefresh: Boolean): ViewState

    suspend fun fetchProfileSummary(customerId: String, organizationId: String, token: String): AuthorizationResult
}
