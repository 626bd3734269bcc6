/*
 * Declares the two suspend ways to sign in, by credentials or by token, both returning the SDK
 * result.
 */
package authentication

import com.galrotro.emea.sdk.GalroTroAuthenticationResult

internal interface AuthenticationRepository {
  suspend fun authenticateWithCredentials(email: String, password: String): GalroTroAuthenticationResult
  suspend fun authenticateWithToken(token: String): GalroTroAuthenticationResult
}
