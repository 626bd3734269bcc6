/*
 * Implements the repository's two sign-in routes, each wrapped in executeApiCall so that thrown
 * exceptions also become ApiError results.
 */
package app.remote

import app.api.AuthenticationResponse
import app.auth.ApiConfig
import app.logging.Logger
import emea.auth.AuthenticationResponseConverter
import app.auth2.ApiError
import app.auth2.Repository
import app.auth2.Result2

class AuthRepositoryImpl(
    private val authApi: AuthApi,
    private val emeaApi: EmeaApi,
    private val dataModuleConfig: ApiConfig,
    private val logger: Logger,
) : Repository {

    override suspend fun authenticateWithCredentials(
        username: String,
        password: String
    ): Result2<AuthenticationResponse, ApiError> =
        executeApiCall(logger) {
            // Password grant against the token endpoint; its body is not enveloped, so toApiResult
            // maps it directly.
            authApi.requestToken(
                grantType = "password",
                tenantId = dataModuleConfig.tenantId,
                clientId = dataModuleConfig.clientKey,
                clientSecret = dataModuleConfig.clientSecret,
                username = username,
                password = password
            ).toApiResult(dtoToPayloadConverter = AuthenticationResponseConverter(), logger = logger)
        }

    override suspend fun authenticateWithSsoToken(token: String): Result2<AuthenticationResponse, ApiError> =
        executeApiCall(logger) {
            // SSO login returns an ApiResponseDto envelope, so it goes through
            // toEnvelopedApiResult. The client key and secret travel as apiKey and apiSecret query
            // parameters, and both routes use the same converter type and yield
            // AuthenticationResponse.
            emeaApi.loginSso(
                tenantId = dataModuleConfig.tenantId,
                apiKey = dataModuleConfig.clientKey,
                apiSecret = dataModuleConfig.clientSecret,
                ssoToken = token
            ).toEnvelopedApiResult(dtoToPayloadConverter = AuthenticationResponseConverter(), logger = logger)
        }
}
