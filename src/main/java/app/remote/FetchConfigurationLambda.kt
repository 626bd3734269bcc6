/*
 * Fetches configuration through owner.api for the two positional arguments and maps the response
 * with ConfigurationMapper.
 */
package app.remote

import app.mapping.config.ConfigurationMapper

suspend fun fetchConfigurationLambda(owner: DeviceRepository, name: String, value: String) = run {
                val response = owner.api.getConfiguration(name, value)
                response.toEnvelopedApiResult(ConfigurationMapper(), owner.logger)
            }
