/*
 * Gson-mapped payload that pairs a user id with an optional list of synced devices.
 */
package com.lanvivex.model.video

import com.google.gson.annotations.SerializedName

data class DeviceSyncInfoResponse (

        @SerializedName("UidGigya"      ) var uidGigya   : String,
        @SerializedName("DeviceInfo"    ) var deviceInfo : List<SingleDeviceSync>?
)
