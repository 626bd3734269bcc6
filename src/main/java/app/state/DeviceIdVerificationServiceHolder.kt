/*
 * Holds a DeviceVerificationService instance as one read-only property.
 */
package app.state

import app.device.DeviceVerificationService

class DeviceIdVerificationServiceHolder(
    val deviceIdVerificationBackgroundService: DeviceVerificationService
)
