/*
 * Adapts provider authentication to the SDK result type. Each call reads authenticationProvider
 * from its injected holder, the carrier for credentials and the holder for tokens. It maps
 * Result2.Success to GalroTroAuthenticationResult.Success and turns each ApiError subtype into an
 * AuthenticationErrorCause wrapped in GalroTroAuthenticationResult.Error. Both paths repeat the
 * same error mapping, so any change to one must be made in the other. No state is kept between
 * calls.
 */
package authentication

import app.api.AuthenticationProviderCarrier
import app.api.AuthenticationProviderHolder
import app.auth2.ApiError
import app.auth2.Result2
import com.galrotro.emea.sdk.AuthenticationErrorCause
import com.galrotro.emea.sdk.GalroTroAuthenticationResult

class AuthenticationRepositoryImpl(
  private val authenticateWithUsernamePasswordUseCase: AuthenticationProviderCarrier,
  private val authenticateWithTokenUseCase: AuthenticationProviderHolder
) : AuthenticationRepository {
  override suspend fun authenticateWithCredentials(email: String, password: String): GalroTroAuthenticationResult {
    return when (val result = authenticateWithUsernamePasswordUseCase.authenticationProvider.authenticateWithCredentials(
      email,
      password
    )) {
      is Result2.Success -> GalroTroAuthenticationResult.Success
      is Result2.Error -> {
        // This when is an expression, so it must cover every ApiError subtype and a new subtype
        // stops compilation here. BadResponse keeps its HTTP code, message and API error code,
        // Unauthorized becomes a fixed Unexpected message, and Unknown keeps its own message.
        val errorCause = when (val error = result.cause) {
          is ApiError.BadResponse -> AuthenticationErrorCause.BadResponse(
            error.httpCode,
            error.message,
            error.apiErrorCode
          )

          is ApiError.Timeout -> AuthenticationErrorCause.RequestTimedOut
          is ApiError.Unauthorized -> AuthenticationErrorCause.Unexpected("SDK invalid request")
          is ApiError.NoConnection -> AuthenticationErrorCause.NoInternetConnection
          is ApiError.Unknown -> AuthenticationErrorCause.Unexpected(error.message)
        }
        GalroTroAuthenticationResult.Error(errorCause)
      }
    }
  }

  override suspend fun authenticateWithToken(token: String): GalroTroAuthenticationResult {
    return when (val result = authenticateWithTokenUseCase.authenticationProvider.authenticateWithToken(token)) {
      is Result2.Success -> GalroTroAuthenticationResult.Success
      is Result2.Error -> {
        // Same mapping as the credentials path; keep the two in step.
        val errorCause = when (val error = result.cause) {
          is ApiError.BadResponse -> AuthenticationErrorCause.BadResponse(
            error.httpCode,
            error.message,
            error.apiErrorCode
          )

          is ApiError.Timeout -> AuthenticationErrorCause.RequestTimedOut
          is ApiError.Unauthorized -> AuthenticationErrorCause.Unexpected("SDK invalid request")
          is ApiError.NoConnection -> AuthenticationErrorCause.NoInternetConnection
          is ApiError.Unknown -> AuthenticationErrorCause.Unexpected(error.message)
        }
        GalroTroAuthenticationResult.Error(errorCause)
      }
    }
  }

}
