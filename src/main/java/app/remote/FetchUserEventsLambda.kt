/*
 * Fetches a page of a user's events, choosing the upcoming or past endpoint from the Event value,
 * and maps either response with EventsDataMapper.
 */
package app.remote

import app.auth2.ApiError
import app.auth2.PagedResponse
import app.auth2.Result2
import app.model.UserEvent
import app.model.Event
import app.mapping.events.EventsDataMapper
import compose.AppModule

suspend fun fetchUserEventsLambda(type: Event, owner: DeviceRepository, name: String, value: String, extra: String, token: String?): Result2<PagedResponse<UserEvent>, ApiError> = run {
                // This when is an expression with no else, so it must cover every Event constant
                // to compile.
                val response = when (type) {
                    // The arguments cross over: extra is sent as token and the nullable token as
                    // fromLink, and only this branch sends the NFC flag.
                    Event.FUTURE -> owner.api.getUpcomingEventsWithTickets(
                         tenantId = name,
                         profileId = value,
                         token = extra,
                         fromLink = token,
                         isNfcEnabled = AppModule.isNfcEnabled)
                    Event.PAST -> owner.api.getPastEvents(
                         tenantId = name,
                         profileId = value,
                         token = extra,
                         fromLink = token)
                }
                response.toEnvelopedApiResult(EventsDataMapper(), owner.logger)
            }
