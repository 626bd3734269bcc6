/*
 * Fetches a profile summary through owner.api with the three positional arguments and converts the
 * response with ProfileSummaryConverter.
 */
package app.remote

import profile.ProfileSummaryConverter

suspend fun fetchProfileSummaryLambda(owner: DeviceRepository, name: String, value: String, extra: String) = run {
                val response = owner.api.getProfileSummary(name, value, extra)
                response.toEnvelopedApiResult(ProfileSummaryConverter(), owner.logger)
            }
