/*
 * Fetches weather for an event and maps it with EventWeatherMapper through toApiResult.
 */
package app.remote

import app.mapping.events.EventWeatherMapper

suspend fun fetchEventWeatherLambda(owner: DeviceRepository, name: String, value: String, extra: String) = run {
                // No profile id is sent, and extra is passed as the access token.
                val response = owner.api.getEventWeather(
                    tenantId = name,
                    eventId = value, accessToken = extra
                )
                response.toApiResult(EventWeatherMapper(), owner.logger)
            }
