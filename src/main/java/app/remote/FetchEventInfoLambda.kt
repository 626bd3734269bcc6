/*
 * Fetches info for one event by tenant, profile and event id and maps it with EventInfoMapper.
 */
package app.remote

import compose.AppModule
import app.mapping.events.EventInfoMapper

suspend fun fetchEventInfoLambda(owner: DeviceRepository, name: String, value: String, extra: String, token: String) = run {
                // The NFC flag is read from AppModule on each call.
                val response = owner.api.getEventInfo(
                    tenantId = name, profileId = value,
                    eventId = extra, token = token, isNfcEnabled = AppModule.isNfcEnabled
                )
                response.toEnvelopedApiResult(EventInfoMapper(), owner.logger)
            }
