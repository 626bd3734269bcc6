/*
 * Submits a device id for verification and saving, and maps the response with
 * VerifyAndSaveDeviceIdMapper to a Unit result.
 */
package app.remote

import app.auth2.ApiError
import app.auth2.Result2
import app.mapping.deviceid.VerifyAndSaveDeviceIdMapper
import com.galrotro.emea.sdk.data.remote.deviceid.VerifyAndSaveDeviceIdRequestBody

suspend fun verifyAndSaveDeviceIdLambda(owner: DeviceRepository, name: String, value: String, deviceId: String, verified: Boolean?, token: String): Result2<Unit, ApiError> = run {
                val response = owner.api.verifyAndSaveDeviceIds(
                    name,
                    value,
                    VerifyAndSaveDeviceIdRequestBody("Android", deviceId, "", "", verified),
                    token
                )
                response.toEnvelopedApiResult(VerifyAndSaveDeviceIdMapper(), owner.logger)
            }
