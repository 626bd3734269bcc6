/*
 * Loads a single user event for a future or past mode and builds the header for its detail screen.
 * getUserEvent gets device auth info, fetches the event remotely, filters it by mode and saves it
 * locally under the matching Event category. getUserEventDetails tries the local copy first and
 * calls getUserEvent only when the local read fails. It then adds a background colour and a
 * barcode flag. Failures become null or an Error carrying DefaultProvider.INSTANCE.
 */
package app.model

import app.eventdetails.ui.EventMode
import app.eventdetails.ui.EventMode.FUTURE as FUTURE_EVENT_MODE
import app.eventdetails.ui.EventMode.PAST as PAST_EVENT_MODE
import app.auth2.DefaultProvider
import app.auth2.DeviceIdRepository
import app.auth2.DeviceRemoteRepository
import app.auth2.LocalRepository
import app.auth2.Result2
import app.auth2.Result2.Error
import app.auth2.Result2.Success
import app.captions.GetBaseHexColorUseCase

class GetUserEventsInteractor(
  private val localRepository         : LocalRepository,
  private val remoteRepository        : DeviceRemoteRepository,
  private val authenticationProvider  : DeviceIdRepository,
  private val shouldShowEventTicketsBarcodesUseCase: ShouldShowBarcodesUseCase,
  private val getSdkConfigurationColourUseCase: GetBaseHexColorUseCase
) {

  // In past mode only events that have already passed are kept and saved.
  suspend fun getUserEvent(eventId: String, eventMode: EventMode): UserEvent? {
    // If the device id lookup is not a Success, this returns null without calling the remote
    // repository.
    val authInfo = (
        authenticationProvider.fetchDeviceId() as? Success)
        ?.payload ?: return null

    // A failed remote fetch leaves event null, so the mode check below returns null.
    val event = (remoteRepository.fetchUserEvent(
      authInfo.tenantId,
      authInfo.userId,
      eventId,
      authInfo.typedAuthenticationToken
    ) as? Success)?.payload

    val userEvent = when (eventMode) {
      FUTURE_EVENT_MODE -> event
      PAST_EVENT_MODE -> event?.takeIf { it.hasEventPassed }
    } ?: return null

    // Maps the UI mode to the storage category, so saveEvents files the event under the matching
    // list.
    val eventType = when (eventMode) {
      FUTURE_EVENT_MODE -> Event.FUTURE
      PAST_EVENT_MODE -> Event.PAST
    }
    localRepository.saveEvents(listOf(userEvent), eventType)
    return userEvent
  }

  suspend fun getUserEventDetails(eventId: String, eventMode: EventMode): Result2<UserEventDetailsHeader, DefaultProvider> {
    // Only a non-Success local read triggers the remote fetch. A Success with a null payload, or a
    // past-mode event that has not passed yet, returns Error without any remote call.
    val storedUserEvent = localRepository
      .getEvent(eventId)
      .let { result ->
        if (result is Success) {
          val event = result.payload
          when (eventMode) {
            FUTURE_EVENT_MODE -> event
            PAST_EVENT_MODE -> event?.takeIf { it.hasEventPassed }
          }
        } else {
          getUserEvent(eventId, eventMode)
        }
      } ?: return Error(DefaultProvider.INSTANCE)


    // Takes the first ticket that has a non-null eventBackground. With no tickets, or none
    // carrying one, it falls back to the SDK base colour.
    val eventBackgroundColor = storedUserEvent.tickets
      ?.firstOrNull { ticket -> ticket.eventBackground != null }
      ?.eventBackground ?: getSdkConfigurationColourUseCase.getBaseHexColor()


    // Barcode visibility is decided from the event's UTC date. A non-Success result turns the
    // whole call into an Error, even though the event was found.
    val result = shouldShowEventTicketsBarcodesUseCase
      .shouldShowBarcodes(storedUserEvent.eventDateUtc)
    return if (result is Success) {
      Success(UserEventDetailsHeader(storedUserEvent, result.payload, eventBackgroundColor))
    } else Error(DefaultProvider.INSTANCE)


  }
}
