/*
 * Mutable request body for device sync that Gson serializes. clone() writes it to JSON and reads
 * it back, so the copy gets a device list rebuilt by deserialization.
 */
package com.lanvivex.model.video

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class DeviceSyncPostData {


    @SerializedName("DeviceInfo"    ) var deviceInfo : List<SingleDeviceSync>? = null
    @SerializedName("UidGigya"      ) var uidGigya   : String?  = null

    fun clone(): DeviceSyncPostData {
        val json = Gson().toJson(this, DeviceSyncPostData::class.java)
        return Gson().fromJson(json, DeviceSyncPostData::class.java)
    }

    /**
     * Prints the whole JSON body, tagged with the label the caller passes in.
     */
    fun makeString(fromWhere : String="") {
        println("devicesysnc Sending Data ${fromWhere} ${Gson().toJson(this)}")
    }


    fun makeStringTExt() {
        println( "1111111112222   ${Gson().toJson(this)}")
    }
}
