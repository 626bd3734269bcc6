/*
 * Device sync reply that carries the device info, whether the device limit was reached, and the
 * value of that limit.
 */
package com.lanvivex.model.video

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.MUBaseObject

data class DeviceSyncResponse (
        @SerializedName("DeviceInfoResponse") var deviceInfoResponse : DeviceSyncInfoResponse,
        @SerializedName("deviceSynclimitReached"    ) var isDeviceLimitCrossed    : Boolean,
        @SerializedName("deviceSynclimit") var deviceLimit: Int
): MUBaseObject()
