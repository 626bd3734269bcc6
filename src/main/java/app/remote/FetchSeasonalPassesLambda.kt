/*
 * Fetches seasonal passes for a tenant and profile and converts them with CytaNiaConverter.
 */
package app.remote

import compose.AppModule
import cytania.CytaNiaConverter

suspend fun fetchSeasonalPassesLambda(owner: DeviceRepository, name: String, value: String, enabled: Boolean, token: String) = run {
                // The enabled flag is sent as bringAlsoOfRelatives, and the NFC flag is read from
                // AppModule on each call.
                val response = owner.api.getSeasonalPasses(
                    tenantId = name, profileId = value,
                    isNfcEnabled = AppModule.isNfcEnabled, bringAlsoOfRelatives = enabled, token = token)
                response.toEnvelopedApiResult(CytaNiaConverter(), owner.logger)
            }
