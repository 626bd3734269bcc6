/*
 * Deletes a ticket distribution through owner.api, sending name, value and extra as tenant,
 * profile and distribution ids, and converts the response with IdentityConverter.
 */
package app.remote

import app.util.IdentityConverter

suspend fun deleteTicketDistributionLambda(owner: DeviceRepository, name: String, value: String, extra: String, token: String) = run {
                val response = owner.api.deleteTicketDistribution(
                    tenantId = name, profileId = value,
                    distributionId = extra, token = token)
                response.toApiResult(IdentityConverter(), owner.logger)
            }
