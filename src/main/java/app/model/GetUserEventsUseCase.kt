package app.model

import app.logging.ActionCallbacks
import app.sync.RequestCacheWrapper
import kotlinx.coroutines.flow.Flow
import app.auth2.DeviceIdRepository
import app.auth2.DeviceRemoteRepository
import result.LocalRepository
import app.auth2.Result2

abstract class GetUserEventsUseCase(
  private val eventType: Event,
  private val emeaRepository: DeviceRemoteRepository,
  private val localRepository: LocalRepository,
  private val authenticationProvider: DeviceIdRepository,
  private val logger: ActionCallbacks
) {

  /**
   * Gets the user events of [eventType] through a [RequestCacheWrapper] backed by the local repository.
   */
  suspend fun getUserEvents(filter: String?): Flow<Result2<List<UserEvent>>> {
    // The key includes the event type, so past and future lists are cached apart. offlineCheck
    // holds only for unfiltered requests.
    return RequestCacheWrapper(
      cacheKey = "GetUserEventsUseCase_${eventType.name}",
      getAuth = { authenticationProvider.fetchDeviceId() },
      offlineCheck = { filter == null },
      fetch = {
        emeaRepository
          .fetchUserEvents(
            it.tenantId,
            it.userId,
            it.typedAuthenticationToken,
            filter,
            eventType
          )
      },
      getCache = { localRepository.loadEvents(eventType) },
      writeToCache = { localRepository.saveEvents(it, eventType) },
      offlineFetch = { localRepository.loadEvents(eventType) },
      callbacks = logger,
      true
    ).executeDebounced()
  }
}
