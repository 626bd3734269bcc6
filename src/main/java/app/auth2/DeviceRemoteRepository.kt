package app.auth2

import app.captions.Captions
import app.captions.SdkConfiguration
import app.model.EventTimeframe
import app.model.EventWeather
import app.model.UserEvent
import app.model.details.UserTicket
import app.ticket.SeasonTicket
import com.galrotro.emea.sdk.domain.profile.GalroTroProfileSummary

/**
 * Remote repository for captions, events, tickets, profile and device id verification requests.
 */
interface DeviceRemoteRepository {

    suspend fun fetchCaptions(
        tenantId: String,
        culture: String,
        token: String,
    ): Result2<Captions, ApiError>

    suspend fun fetchConfiguration(tenantId: String, locator: String): Result2<SdkConfiguration, ApiError>

    suspend fun isCacheDepsEnabled(tenantId: String, locator: String): Result2<Boolean, ApiError>

    /**
     * One page of events of the time frame; forecastPeriod is the link of the page to fetch, null
     * for the first one.
     */
    suspend fun fetchUserEvents(
        tenantId: String,
        userId: String,
        token: String,
        forecastPeriod: String?,
        eventTimeframe: EventTimeframe,
    ): Result2<PagedResponse<UserEvent>, ApiError>

    suspend fun fetchUserEvent(
        tenantId: String,
        userId: String,
        eventId: String,
        token: String,
    ): Result2<UserEvent, ApiError>

    /**
     * The tickets of one event; attendeeEmail carries the event id the callers cache them under.
     */
    suspend fun fetchEventTickets(
        tenantId: String,
        merchantId: String,
        attendeeEmail: String?,
        token: String,
    ): Result2<List<UserTicket>, ApiError>

    suspend fun fetchSeasonTickets(
        tenantId: String,
        userId: String,
        token: String,
        bringAlsoOfRelatives: Boolean,
    ): Result2<List<SeasonTicket>, ApiError>

    /**
     * Only verifies the id against the credentials, unlike the overload that takes forceCheck and
     * saves the id as well.
     */
    suspend fun verifyDeviceId(
        clientId: String,
        participantId: String,
        deviceId: String,
        authToken: String,
    ): Result2<Unit, ApiError>

    /**
     * forceCheck is a nullable Boolean, so callers may pass true, false or null, and null is a
     * distinct third value.
     */
    suspend fun verifyDeviceId(
        clientId: String,
        participantId: String,
        deviceId: String,
        authToken: String,
        forceCheck: Boolean?,
    ): Result2<Unit, ApiError>

    /** The weather forecast of the event day. */
    suspend fun fetchEventWeather(tenantId: String, eventId: String, deviceId: String): Result2<EventWeather, ApiError>

    /** Takes the ticket off the resale exchange; Success only when the server confirms it. */
    suspend fun withdrawResale(tenantId: String, supporterId: String, id: String, token: String): Result2<Unit, ApiError>

    /** Recalls a distributed ticket: the distribution with this id is deleted. */
    suspend fun recallTicketDistribution(tenantId: String, profileId: String, distributionId: String, token: String): Result2<Unit, ApiError>

    suspend fun fetchProfileSummary(tenantId: String, userId: String, authToken: String): Result2<GalroTroProfileSummary, ApiError>
}

/**
 * The configuration or the cache-deps flag, chosen by the payload type the caller asks for.
 */
@Suppress("UNCHECKED_CAST")
suspend inline fun <reified T> DeviceRemoteRepository.fetch(tenantId: String, locator: String): Result2<T, ApiError> =
    if (T::class == Boolean::class) isCacheDepsEnabled(tenantId, locator) as Result2<T, ApiError>
    else fetchConfiguration(tenantId, locator) as Result2<T, ApiError>
