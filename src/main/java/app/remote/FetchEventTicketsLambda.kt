/*
 * Fetches the tickets of one event for a tenant and profile and converts the response with
 * TicketsPageConverter.
 */
package app.remote

import compose.AppModule
import app.util.TicketsPageConverter

suspend fun fetchEventTicketsLambda(owner: DeviceRepository, name: String, value: String, extra: String, token: String) = run {
                // The bare null fills the fifth parameter by position, and the NFC flag is read
                // from AppModule on each call.
                val response = owner.api.getEventTickets(
                    tenantId = name,
                    profileId = value,
                    eventId = extra,
                    token = token,
                    null,
                    isNfcEnabled = AppModule.isNfcEnabled
                )
                response.toEnvelopedApiResult(TicketsPageConverter(), owner.logger)
            }
