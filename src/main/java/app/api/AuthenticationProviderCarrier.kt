/*
 * Wraps a DeviceIdRepository for passing around as a single value.
 */
package app.api

import app.auth2.DeviceIdRepository

class AuthenticationProviderCarrier(val authenticationProvider: DeviceIdRepository)
