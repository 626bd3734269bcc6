package com.lanvivex.model.video

import com.google.gson.annotations.SerializedName

/**
 * One device in a device-sync exchange: its id and name and what it is doing ("play", "stop").
 */
class SingleDeviceSync {
        @SerializedName("DeviceId"      ) var deviceId   : String? = null
        @SerializedName("DeviceName"    ) var deviceName : String? = null
        @SerializedName("StatusFlag"    ) var statusFlag : String? = null
}
