/*
 * Loads paged user events of one fixed Event type. Authentication, server fetch, local caching,
 * cache reset and debouncing are all handed to RequestCacheWrapper. Subclasses only choose the
 * eventType.
 */
package app.model

import app.logging.Logger
import app.sync.RequestCacheWrapper
import app.auth2.AuthError
import app.auth2.PagedResponse
import app.auth2.DeviceIdRepository
import app.auth2.DeviceRemoteRepository
import app.auth2.LocalRepository
import app.auth2.Result2

abstract class GetUserEventsUseCase(
  private val eventType: Event,
  private val emeaRepository: DeviceRemoteRepository,
  private val localRepository: LocalRepository,
  private val authenticationProvider: DeviceIdRepository,
  private val logger: Logger
) {

  /**
   * Gets the user events of [eventType] through a [RequestCacheWrapper] backed by the local repository.
   */
  suspend fun getUserEvents(filter: String?): Result2<PagedResponse<UserEvent>, AuthError> {
    // The request key includes the type name, for example "GetUserEventsUseCase_PAST", so each
    // type gets its own cache and debounce entry. A null filter marks the first request. The
    // server lambda receives the fetched auth info as it.
    return RequestCacheWrapper(
      requestKey = "GetUserEventsUseCase_${eventType.name}",
      getAuthenticationInfo = { authenticationProvider.fetchDeviceId() },
      isFirstRequest = { filter == null },
      requestFromServer = {
        emeaRepository
          .fetchUserEvents(
            it.tenantId,
            it.userId,
            it.typedAuthenticationToken,
            filter,
            eventType
          )
      },
      requestFromCache = { localRepository.loadEvents(eventType) },
      saveToCache = { localRepository.saveEvents(it, eventType) },
      resetCache = { localRepository.deleteEvents(eventType) },
      logger = logger,
      debounceEnabled = true
    ).executeDebounced()
  }
}
