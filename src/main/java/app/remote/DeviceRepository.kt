/*
 * Implements DeviceRemoteRepository on top of EmeaApi. Each method runs its request inside
 * executeApiCall with the shared logger and returns the resulting Result2 of payload or ApiError.
 * Most methods hand their arguments to a per-endpoint lambda helper. The four-argument
 * verifyDeviceId and withdrawResale call the api directly and convert the response with
 * toEnvelopedApiResult. fetchEventTickets and withdrawResale reshape the result afterwards: the
 * first keeps only the ticket list, and the second turns a false success flag into an error.
 */
package app.remote

import app.auth2.ApiError
import app.auth2.DeviceRemoteRepository
import app.auth2.Result2
import app.logging.Logger
import app.mapping.deviceid.VerifyDeviceIdMapper
import app.model.EventTimeframe
import app.model.details.UserTicket
import app.util.IdentityConverter
import com.galrotro.emea.sdk.data.remote.tickets.WithdrawResaleRequestBody

class DeviceRepository(
    val api: EmeaApi,
    val logger: Logger
) : DeviceRemoteRepository {

    /**
     * The return types of these expression-bodied overrides are inferred from executeApiCall, so
     * they must still match what DeviceRemoteRepository declares.
     */
    override suspend fun fetchCaptions(tenantId: String, culture: String, token: String) =
        executeApiCall(logger) { fetchCaptionsLambda(this, tenantId, culture, token) }

    override suspend fun fetchConfiguration(tenantId: String, locator: String) =
        executeApiCall(logger) { fetchConfigurationLambda(this, tenantId, locator) }

    override suspend fun isCacheDepsEnabled(tenantId: String, locator: String) =
        executeApiCall(logger) { fetchCacheDepsFlagLambda(this, tenantId, locator) }

    /**
     * The lambda takes eventTimeframe first, ahead of the other arguments, and forecastPeriod is
     * passed on even when it is null.
     */
    override suspend fun fetchUserEvents(
        tenantId: String,
        userId: String,
        token: String,
        forecastPeriod: String?,
        eventTimeframe: EventTimeframe
    ) = executeApiCall(logger) { fetchUserEventsLambda(eventTimeframe, this, tenantId, userId, token, forecastPeriod) }

    /**
     * eventId sits between userId and token here, matching the order of this method's own
     * parameters.
     */
    override suspend fun fetchUserEvent(tenantId: String, userId: String, eventId: String, token: String) =
        executeApiCall(logger) { fetchEventInfoLambda(this, tenantId, userId, eventId, token) }

    // attendeeEmail fills the event_id path, so a null one ends in an Error instead of a request for "null".
    override suspend fun fetchEventTickets(tenantId: String, merchantId: String, attendeeEmail: String?, token: String) =
        executeApiCall(logger) { fetchEventTicketsLambda(this, tenantId, merchantId, requireNotNull(attendeeEmail), token) }.let {
            // Callers take the tickets of the page; the next-page link is not followed.
            when (it) {
                is Result2.Success -> Result2.Success<List<UserTicket>, ApiError>(it.payload.list)
                is Result2.Error -> Result2.Error(it.cause)
            }
        }

    /**
     * The lambda takes bringAlsoOfRelatives before token, which is the reverse of this method's
     * parameter order.
     */
    override suspend fun fetchSeasonTickets(tenantId: String, userId: String, token: String, bringAlsoOfRelatives: Boolean) =
        executeApiCall(logger) { fetchSeasonalPassesLambda(this, tenantId, userId, bringAlsoOfRelatives, token) }

    override suspend fun fetchProfileSummary(tenantId: String, userId: String, authToken: String) =
        executeApiCall(logger) { fetchProfileSummaryLambda(this, tenantId, userId, authToken) }

    /**
     * This call is keyed by deviceId and carries no auth token.
     */
    override suspend fun fetchEventWeather(tenantId: String, eventId: String, deviceId: String) =
        executeApiCall(logger) { fetchEventWeatherLambda(this, tenantId, eventId, deviceId) }

    /**
     * The recall is carried out by deleteTicketDistributionLambda, with profileId and
     * distributionId passed in that order.
     */
    override suspend fun recallTicketDistribution(tenantId: String, profileId: String, distributionId: String, token: String) =
        executeApiCall(logger) { deleteTicketDistributionLambda(this, tenantId, profileId, distributionId, token) }

    /**
     * This overload calls the api directly and maps the enveloped response to Result2<Unit,
     * ApiError> with VerifyDeviceIdMapper.
     */
    override suspend fun verifyDeviceId(
        clientId: String,
        participantId: String,
        deviceId: String,
        authToken: String
    ): Result2<Unit, ApiError> {
        // The converted result is the block's value, which executeApiCall returns.
        return executeApiCall(logger) {
            // The platform is always the literal "Android".
            val response = api.verifyDeviceId(clientId, participantId, authToken, "Android", deviceId)

            // This is the only call that uses VerifyDeviceIdMapper.
            response.toEnvelopedApiResult(VerifyDeviceIdMapper(), logger)
        }
    }

    /**
     * This overload differs by forceCheck and goes through verifyAndSaveDeviceIdLambda, which
     * takes authToken last.
     */
    override suspend fun verifyDeviceId(
        clientId: String,
        participantId: String,
        deviceId: String,
        authToken: String,
        forceCheck: Boolean?
    ): Result2<Unit, ApiError> {
        // forceCheck is nullable and is forwarded unchanged.
        return executeApiCall(logger) { verifyAndSaveDeviceIdLambda(this, clientId, participantId, deviceId, forceCheck, authToken) }
    }

    /**
     * Success here means more than a successful HTTP call: the Boolean payload from the server
     * must also be true.
     */
    override suspend fun withdrawResale(tenantId: String, supporterId: String, id: String, token: String): Result2<Unit, ApiError> {
        return executeApiCall(logger) {
            // The request body wraps the ticket id in a one-element array.
            api.withdrawResaleTickets(
                tenantId,
                supporterId,
                WithdrawResaleRequestBody(arrayOf(id)),
                token
            ).let { response ->
                response.toEnvelopedApiResult(IdentityConverter<Boolean>(), logger).let {
                    // Branches on the converted Boolean result before it leaves the executeApiCall
                    // block.
                    when (it) {
                        is Result2.Success -> {
                            // A true payload gives Success(Unit), and a false payload gives
                            // Error(ApiError.Unknown()), so a refused withdrawal reaches callers
                            // as an unknown error with no server cause.
                            if (it.payload) {
                                Result2.Success(Unit)
                            } else {
                                Result2.Error(ApiError.Unknown())
                            }
                        }

                        is Result2.Error -> {
                            // API and conversion errors keep their original cause.
                            Result2.Error(it.cause)
                        }
                    }
                }
            }
        }
    }

}
