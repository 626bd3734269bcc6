/*
 * Fetches one event's weather in two steps: the device identity is resolved first, and the remote
 * call runs only when that succeeds; an identity failure returns a new error with the same cause.
 */
package app.model

import app.auth2.DeviceIdRepository
import app.auth2.DeviceRemoteRepository
import app.auth2.AuthError
import app.auth2.Result2

class EventDetailLoader(
    private val authenticationProvider: DeviceIdRepository,
    private val repository: DeviceRemoteRepository
) {

    suspend fun fetchEventDetails(eventId: String):
            Result2<EventWeather, AuthError> {
        return when (val loadingCheck = authenticationProvider.fetchDeviceId()) {
            is Result2.Success -> {
                val token = loadingCheck.payload
                // The remote result, success or error, is returned unchanged.
                repository.fetchEventWeather(
                    tenantId = token.tenantId,
                    eventId = eventId,
                    deviceId = token.typedAuthenticationToken
                )

            }
            is Result2.Error -> Result2.Error(loadingCheck.cause)

        }
    }
}
