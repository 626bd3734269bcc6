/*
 * Reduces a device id verify-and-save response to Unit.
 */
package app.mapping.deviceid

import analytics.Converter
import com.galrotro.emea.sdk.data.remote.deviceid.VerifyAndSaveDeviceIdResponseDto

class VerifyAndSaveDeviceIdMapper : Converter<VerifyAndSaveDeviceIdResponseDto, Unit> {
    /**
     * No field of the response is read.
     */
    override fun convert(input: VerifyAndSaveDeviceIdResponseDto) = Unit
}
