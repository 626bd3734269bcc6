/*
 * Reduces a device id verification response to Unit, reading none of its fields.
 */
package app.mapping.deviceid

import analytics.Converter
import com.galrotro.emea.sdk.data.remote.deviceid.VerifyDeviceIdResponseDto

class VerifyDeviceIdMapper : Converter<VerifyDeviceIdResponseDto, Unit> {
    override fun convert(input: VerifyDeviceIdResponseDto) = Unit
}
