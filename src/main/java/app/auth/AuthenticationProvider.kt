/*
 * Keeps one authenticated session in memory and returns it while it is unexpired. Otherwise it
 * re-authenticates with the SSO token held in the local repository. The public entry points each
 * take a single Mutex, then go through authenticateWithSsoToken or authenticationCall.
 * authenticationCall turns the API response into an AuthSession with an absolute expiry time. Each
 * successful response passes through saveAuthInfo, which updates the cache, resets per-user state
 * when the user id changes, stores the crm id and runs configuration updates that end in a change
 * notification. Credential login clears the stored SSO token, and SSO login saves it.
 */
package app.auth

import analytics.LifecycleListener
import app.api.AuthenticationInfo
import app.api.AuthenticationResponse
import app.api.SsoAuthError
import app.auth2.ApiError
import app.auth2.AuthError
import app.auth2.DeviceIdRepository
import app.auth2.LocalRepository
import app.auth2.Repository
import app.auth2.Result2
import app.logging.Logger
import app.storage.PairStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import localization.ConfigUpdateHandler

/**
 * The session lives only in cachedAuthInfo, so a new instance starts empty and its first
 * fetchDeviceId goes to the network through getToken.
 */
class AuthenticationProvider(
    private val authRepository: Repository,
    private val localRepository: LocalRepository,
    private val authenticationInfoChangeNotifier: LifecycleListener,
    private val sdkConfigurationUpdateService: ConfigUpdateHandler,
    private val cacheTagStore: PairStore,
    private val galroTroSharedPrefs: SettingsStore,
    private val logger: Logger
) : DeviceIdRepository {

    private val mutex = Mutex()
    /**
     * A null value means there is no session, and the next fetchDeviceId must authenticate again.
     */
    private var cachedAuthInfo: AuthSession? = null

    override suspend fun fetchDeviceId(): Result2<AuthenticationInfo, AuthError> {
        log("Authentication Info is requested.")
        // The lock covers the cache read and the refresh, so concurrent callers that see an
        // expired session refresh it only once.
        mutex.withLock {
            val authenticationInfo = getAuthenticationInfo()

            if (authenticationInfo != null && !authenticationInfo.isExpired) {
                log("Returning previous authentication info as it is still valid.")
                return Result2.Success(authenticationInfo.toSessionInfo())
            }

            log("Previous authentication info is empty/expired. Executing authentication request for updating it.")
            // getToken reaches authenticateWithSsoToken, which checks the cache again; under the
            // lock that check finds the same expired or empty session, so the API is called.
            return getToken()
        }
    }

    override suspend fun authenticateWithToken(ssoToken: String): Result2<Unit, ApiError> {
        mutex.withLock {
            log("Authenticate with SSO token is called.")
            return when (val operationResult = authenticateWithSsoToken(ssoToken)) {
                is Result2.Success -> {
                    log("Authentication is successful, saving token.")
                    // If the cached session is still valid, authenticateWithSsoToken returns it
                    // without an API call, so the token is saved without being sent to the server.
                    localRepository.saveToken(ssoToken)
                    Result2.Success(Unit)
                }
                is Result2.Error -> {
                    Result2.Error(operationResult.cause)
                }
            }
        }
    }

    override suspend fun authenticateWithCredentials(username: String, password: String): Result2<Unit, ApiError> {
        mutex.withLock {
            log("Authenticate with username/password is called.")
            return when (val operationResult = authenticationCall { authRepository.authenticateWithCredentials(username, password) }) {
                is Result2.Success -> {
                    saveAuthInfo(operationResult.payload)
                    log("User is authenticated via username/password. Removing SSO token...")
                    // With the SSO token gone, once this session expires fetchDeviceId fails in
                    // getToken with SsoAuthErrorUnspecified instead of refreshing.
                    localRepository.clearSsoToken()
                    Result2.Success(Unit)
                }
                is Result2.Error -> {
                    Result2.Error(operationResult.cause)
                }
            }
        }
    }

    override fun clearDeviceId() {
        // The stored SSO token is kept, so the next fetchDeviceId re-authenticates with it.
        cachedAuthInfo = null
    }

    private suspend fun getToken(): Result2<AuthenticationInfo, AuthError> {
        // The caller holds the lock, so the token read and the SSO authentication below run
        // under it, as in saveDeviceId.
        val token = localRepository.getSsoToken()
        if (token == null) {
            logger.error("[AuthenticationProvider]: Cannot authenticate. SSO token was not found!")
            // A missing token fails at once, with no API call.
            return Result2.Error(SsoAuthError.SsoAuthErrorUnspecified)
        }

        return when (val ssoAuthResult = authenticateWithSsoToken(token)) {
            is Result2.Success -> {
                log("SSO token authentication is successful. Returning new authentication info.")
                Result2.Success(ssoAuthResult.payload.toSessionInfo())
            }
            is Result2.Error -> {
                val error = ssoAuthResult.cause
                logger.error("[AuthenticationProvider]: SSO token authentication is failed. Cause: $error")
                // The ApiError is wrapped so that callers of fetchDeviceId always get an AuthError
                // type.
                Result2.Error(SsoAuthError.SsoAuthErrorFailure(error))
            }
        }
    }

    private suspend fun getAuthenticationInfo(): AuthSession? {
        return cachedAuthInfo
    }

    private suspend fun authenticateWithSsoToken(ssoToken: String): Result2<AuthSession, ApiError> {
        val prevAuthInfo = getAuthenticationInfo()
        log("Authenticating with sso token.")
        // The same validity check as in fetchDeviceId; on the authenticateWithToken path this lets
        // a valid cached session stand in for a new login.
        if (prevAuthInfo != null && prevAuthInfo.isExpired.not()) {
            log("Returning previous authentication info as it is still valid.")
            return Result2.Success(prevAuthInfo)
        }
        log("Executing sso token authentication api call.")
        val response = authenticationCall {
            authRepository.authenticateWithSsoToken(ssoToken)
        }
        when (response) {
            is Result2.Success -> saveAuthInfo(response.payload)
            is Result2.Error   -> {
                val error = response.cause
                // The stored SSO token is dropped when the API rejects it with this error code.
                if (error is ApiError.BadResponse && error.apiErrorCode == "IDX10223") {
                    localRepository.clearSsoToken()
                }
            }
        }
        return response
    }

    private suspend fun authenticationCall(function: suspend () -> Result2<AuthenticationResponse, ApiError>): Result2<AuthSession, ApiError> {
        return when (val authResponse = function()) {
            is Result2.Success -> {
                log("Authentication api call is successful.")
                val response = authResponse.payload
                // The token lifetime is shortened by 20 seconds.
                val expiresAt = Date().time + (response.expiresIn - 20) * 1000L
                Result2.Success(
                    AuthSession(
                        response.accessToken,
                        response.tokenType,
                        expiresAt,
                        response.userId,
                        response.tenantId,
                        response.crmId
                    )
                )
            }
            is Result2.Error -> {
                val error = authResponse.cause
                logger.error("[AuthenticationProvider]: Authentication api call is failed. Cause: $error")
                Result2.Error(error)
            }
        }
    }

    private suspend fun saveAuthInfo(authInfo: AuthSession) {
        cachedAuthInfo = authInfo
        // A different user id clears the repository caches, the cache tags and the debug mode
        // before the new id is stored, so the user-changed notification fires after that state is
        // reset.
        if (localRepository.getUserId() != authInfo.userId) {
            log("User has changed! Resetting caches.")
            localRepository.clearCaches()
            cacheTagStore.clear()
            galroTroSharedPrefs.setDebugMode(null)
            localRepository.saveUserId(authInfo.userId)
            authenticationInfoChangeNotifier.notifyUserChanged()
        }
        // The crm id is written on every successful authentication, even when the user is
        // unchanged.
        localRepository.saveCrmId(authInfo.crmId)
        val authenticationInfo = authInfo.toSessionInfo()
        // notifyAuthInfoChanged is handed to runUpdates as a callback, so when the change
        // notification is sent depends on that handler.
        sdkConfigurationUpdateService.runUpdates(authenticationInfo) { notifyAuthInfoChanged() }
        log("Saving new authentication info.")
        // A new SimpleDateFormat is built for each call, and the expiry is shown in the device's
        // default time zone.
        log(
            "New token will expire at: ${
                SimpleDateFormat(
                    "dd/MM/yyyy, HH:mm:ss.SSS",
                    Locale.UK
                ).format(
                    Date(authInfo.expiresAt)
                )
            }"
        )
    }

    private fun notifyAuthInfoChanged() {
        authenticationInfoChangeNotifier.notifyAuthenticationInfoChanged()
    }

    private val AuthSession.isExpired
        get() = this.expiresAt <= Date().time

    fun log(operationDescription: String) {
        logger.info("[AuthenticationProvider]: $operationDescription")
    }

    companion object {

        fun AuthSession.toSessionInfo(): AuthenticationInfo {
            return AuthenticationInfo(
                authenticationToken = authToken,
                typedAuthenticationToken = "$tokenType $authToken",
                userId = userId,
                tenantId = tenantId
            )
        }
    }
}
