/*
 * Supplies at most five upcoming events as GalroTroEvent objects. loadCachedForecasts reads the
 * local future-event store first and falls back to loadTopForecasts, which resolves the device
 * identity and then queries the remote repository.
 */
package app.model

import app.auth2.DeviceIdRepository
import app.auth2.DeviceRemoteRepository
import app.auth2.LocalRepository
import app.auth2.Result2
import com.galrotro.emea.sdk.domain.events.GalroTroEvent

class ForecastRepository(
    private val authenticationProvider: DeviceIdRepository,
    private val localRepository: LocalRepository,
    private val remoteRepository: DeviceRemoteRepository
) {

    suspend fun loadTopForecasts(): List<GalroTroEvent> {
        val authResult = authenticationProvider.fetchDeviceId()
        // A failed identity lookup returns an empty list without any remote call.
        if (authResult !is Result2.Success) return emptyList()

        val deviceId = authResult.payload

        val result = remoteRepository.fetchUserEvents(
            tenantId = deviceId.tenantId,
            userId = deviceId.userId,
            token = deviceId.typedAuthenticationToken,
            forecastPeriod = null,
            eventTimeframe = EventTimeframe.FUTURE
        )

        // A remote error also yields an empty list; otherwise the first five converted entries are
        // kept in list order.
        return if (result is Result2.Success) {
            result.payload
                .list
                .map { it.toGalroTroEvent() }
                .take(5)
        } else emptyList()
    }

    suspend fun loadCachedForecasts(): List<GalroTroEvent> {
        val cached = localRepository.loadEvents(EventTimeframe.FUTURE)

        // A cache error or an empty cache both fall through to the remote path.
        return if (cached is Result2.Success && cached.payload.isNotEmpty()) {
            cached.payload.map { it.toGalroTroEvent() }.take(5)
        } else {
            loadTopForecasts()
        }
    }
}
