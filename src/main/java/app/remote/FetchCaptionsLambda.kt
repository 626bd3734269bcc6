/*
 * Fetches captions through owner.api using the three positional arguments and maps the response
 * with CaptionsMapper.
 */
package app.remote

import app.mapping.config.CaptionsMapper

suspend fun fetchCaptionsLambda(owner: DeviceRepository, name: String, value: String, extra: String) = run {
                val response = owner.api.getCaptions(name, value, extra)
                response.toEnvelopedApiResult(CaptionsMapper(), owner.logger)
            }
