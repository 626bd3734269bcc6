/*
 * Holds one DeviceIdRepository, exposed read-only through authenticationProvider.
 */
package app.api

import app.auth2.DeviceIdRepository

class AuthenticationProviderHolder(val authenticationProvider: DeviceIdRepository)
