package app.remote

import app.auth2.ApiError
import app.auth2.DeviceRemoteRepository
import app.auth2.Result2
import app.logging.ActionCallbacks
import app.mapping.deviceid.VerifyDeviceIdMapper
import app.model.TicketRequest
import app.util.IdentityConverter
import com.galrotro.emea.sdk.data.remote.tickets.WithdrawResaleRequestBody

/**
 * Implements DeviceRemoteRepository on top of EmeaApi. Every call runs inside
 * ApiCallExecutor.executeApiCall with the same logger, and its enveloped response is mapped by
 * ApiResponseMapper.
 */
class DeviceRepository(
    private val emeaApi: EmeaApi,
    private val logger: ActionCallbacks
) : DeviceRemoteRepository {

    override suspend fun transferTickets(
        tenantId: String,
        supporterId: String,
        ticketId: String,
        authorization: String,
        request: TicketRequest
    ) = ApiCallExecutor.executeApiCall(logger) {
        // EmeaApi takes the request body before the authorization, which is the reverse of this
        // method's parameter order.
        val response = emeaApi.transferTickets(tenantId, supporterId, ticketId, request, authorization)
        ApiResponseMapper.toEnvelopedApiResult(response, IdentityConverter(), logger)
    }

    override suspend fun listForResale(
        tenantId: String,
        supporterId: String,
        ticketId: String,
        authorization: String
    ) = ApiCallExecutor.executeApiCall(logger) {
        val response = emeaApi.listForResale(tenantId, supporterId, ticketId, authorization)
        ApiResponseMapper.toEnvelopedApiResult(response, IdentityConverter(), logger)
    }

    override suspend fun fetchTicket(
        tenantId: String,
        supporterId: String,
        ticketId: String,
        authorization: String
    ) = ApiCallExecutor.executeApiCall(logger) {
        val response = emeaApi.fetchTicket(tenantId, supporterId, ticketId, authorization)
        ApiResponseMapper.toEnvelopedApiResult(response, IdentityConverter(), logger)
    }

    override suspend fun fetchEvents(
        tenantId: String,
        authorization: String
    ) = ApiCallExecutor.executeApiCall(logger) {
        val response = emeaApi.fetchEvents(tenantId, authorization)
        ApiResponseMapper.toEnvelopedApiResult(response, IdentityConverter(), logger)
    }

    override suspend fun fetchMemberships(
        tenantId: String,
        authorization: String
    ) = ApiCallExecutor.executeApiCall(logger) {
        val response = emeaApi.fetchMemberships(tenantId, authorization)
        ApiResponseMapper.toEnvelopedApiResult(response, IdentityConverter(), logger)
    }

    override suspend fun fetchTickets(
        tenantId: String,
        supporterId: String,
        authorization: String
    ) = ApiCallExecutor.executeApiCall(logger) {
        val response = emeaApi.fetchTickets(tenantId, supporterId, authorization)
        ApiResponseMapper.toEnvelopedApiResult(response, IdentityConverter(), logger)
    }

    override suspend fun verifyDeviceId(
        aVerificationId: String,
        sgAccessToken: String,
        deviceId: String,
        sgSupId: String
    ): Result2<AuthApi.VerifyDeviceIdResult, ApiError> {
        return ApiCallExecutor.executeApiCall(logger) {
            // The arguments are not in this method's parameter order: sgSupId comes before the
            // platform and deviceId. The platform is always the literal "Android".
            val response = emeaApi.verifyDeviceId(
                aVerificationId,
                sgAccessToken,
                sgSupId,
                "Android",
                deviceId
            )

            // This is the only call that uses VerifyDeviceIdMapper rather than IdentityConverter,
            // so the payload is converted into AuthApi.VerifyDeviceIdResult.
            ApiResponseMapper.toEnvelopedApiResult(response, VerifyDeviceIdMapper(), logger)
        }
    }

    override suspend fun verifyAndSaveDeviceId(
        aSupporterId: String,
        aVerificationId: String,
        aDeviceId: String,
        aAuthorization: String,
        aDoMatch: Boolean?
    ): Result2<AuthApi.VerifyAndSaveDeviceIdResult, ApiError> {
        return ApiCallExecutor.executeApiCall(logger) {
            // aDoMatch is nullable and is forwarded unchanged. The authorization moves to the last
            // position here.
            val response = emeaApi.verifyAndSaveDeviceId(
                aSupporterId,
                aVerificationId,
                aDeviceId,
                aDoMatch,
                aAuthorization
            )

            ApiResponseMapper.toEnvelopedApiResult(response, IdentityConverter(), logger)
        }
    }

    override suspend fun withdrawResale(id: String, token: String, tenantId: String, supporterId: String): Result2<Unit, ApiError> {
        return ApiCallExecutor.executeApiCall(logger) {
            // The request body wraps tenantId in a one-element array. The token goes second and
            // supporterId goes last.
            emeaApi.withdrawResaleTickets(
                id,
                token,
                WithdrawResaleRequestBody(arrayOf(tenantId)),
                supporterId
            ).let { response ->
                ApiResponseMapper.toEnvelopedApiResult(response, IdentityConverter(), logger).let {
                    when (it) {
                        is Result2.Success -> {
                            // The payload is a Boolean flag. A successful envelope carrying false
                            // becomes ApiError.Unknown, so callers get Success(Unit) only when the
                            // payload is true.
                            if (it.payload) {
                                Result2.Success(Unit)
                            } else {
                                Result2.Error(ApiError.Unknown())
                            }
                        }

                        is Result2.Error -> {
                            // The error is rebuilt only to change the success type to Unit. The
                            // original cause is kept.
                            Result2.Error(it.cause)
                        }
                    }
                }
            }
        }
    }

    override suspend fun fetchResaleListing(
        tenantId: String,
        supporterId: String,
        ticketId: String,
        authorization: String
    ) = ApiCallExecutor.executeApiCall(logger) {
        val response = emeaApi.fetchResaleListing(tenantId, supporterId, ticketId, authorization)
        ApiResponseMapper.toEnvelopedApiResult(response, IdentityConverter(), logger)
    }

    override suspend fun fetchTransfers(
        tenantId: String,
        supporterId: String,
        authorization: String
    ) = ApiCallExecutor.executeApiCall(logger) {
        val response = emeaApi.fetchTransfers(tenantId, supporterId, authorization)
        ApiResponseMapper.toEnvelopedApiResult(response, IdentityConverter(), logger)
    }

    override suspend fun fetchAccount(
        tenantId: String,
        supporterId: String,
        authorization: String
    ) = ApiCallExecutor.executeApiCall(logger) {
        val response = emeaApi.fetchAccount(tenantId, supporterId, authorization)
        ApiResponseMapper.toEnvelopedApiResult(response, IdentityConverter(), logger)
    }

    override suspend fun updateConsent(
        tenantId: String,
        supporterId: String,
        authorization: String,
        enabled: Boolean
    ) = ApiCallExecutor.executeApiCall(logger) {
        // The enabled flag is passed before the authorization.
        val response = emeaApi.updateConsent(tenantId, supporterId, enabled, authorization)
        ApiResponseMapper.toEnvelopedApiResult(response, IdentityConverter(), logger)
    }

}
