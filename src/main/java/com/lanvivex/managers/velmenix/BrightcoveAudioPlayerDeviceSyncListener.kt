/*
 * Handles the three buttons of the device-management alert for the audio player, and each button
 * first clears the stored dialog through PredictionUtils. The tertiary button stores its
 * requestCode in the manager's deviceItemCLickListener as the chosen device index. The primary
 * button then reads that index, marks that device's statusFlag as stop, posts the whole list with
 * uidGigya through callDeviceSyncAPi, resumes playback if paused and resets the index to -1. A
 * tertiary click must come before the primary one.
 */
package com.lanvivex.managers.velmenix

import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.model.video.DeviceSyncPostData
import com.lanvivex.model.video.DeviceSyncResponse
import com.lanvivex.model.video.SingleDeviceSync
import com.lanvivex.ui.nextgen.predictions.PredictionUtils

class BrightcoveAudioPlayerDeviceSyncListener: AppAlertDialogListener {
    private var response: DeviceSyncResponse? = null
    private var manager: BrightcoveAudioPlayerManager?= null

    constructor(response: DeviceSyncResponse, manager: BrightcoveAudioPlayerManager?){
        this.response = response
        this.manager = manager
    }
    override fun onPrimaryButtonClickListener(requestCode: Int) {
        PredictionUtils.setDeviceManagementDialog(null)
        val deviceInfoResponse = response!!.deviceInfoResponse
        val items : MutableList<Any> = ArrayList()
        val data = DeviceSyncPostData()
        // A new mutable list is made, but the SingleDeviceSync objects in it are the ones held by
        // the response; deviceInfo must be non-null or the !! throws.
        val deviceInfoList = deviceInfoResponse.deviceInfo?.toMutableList()!!
        // The index comes from an earlier tertiary click; with the reset value -1 or any
        // out-of-range index, get throws.
        val itemSelected: SingleDeviceSync? = deviceInfoList.get(manager!!.deviceItemCLickListener)
        if(itemSelected != null) {
            itemSelected.statusFlag = "stop"
        }
        data.uidGigya = deviceInfoResponse.uidGigya
        data.deviceInfo = deviceInfoList
        manager!!.callDeviceSyncAPi(null, data)
        // Playback is checked and restarted through the singleton instance, not the manager passed
        // in.
        if(!BrightcoveAudioPlayerManager.getInstance().isPlaying()){
            BrightcoveAudioPlayerManager.getInstance().play()
        }
        // Reset so no selection carries over to the next dialog.
        manager!!.deviceItemCLickListener = -1
    }

    override fun onSecondaryClickListener(requestCode: Int) {
        PredictionUtils.setDeviceManagementDialog(null)
    }

    override fun onTertiaryButtonClickListener(requestCode: Int) {
        PredictionUtils.setDeviceManagementDialog(null)
        manager!!.deviceItemCLickListener = requestCode
    }

}
