/*
 * Handles the device-management alert buttons for the video player, and every button first clears
 * the stored dialog through PredictionUtils. A tertiary click saves its requestCode as the
 * selected device index on the manager. A primary click stops that device in the list, sends the
 * list with uidGigya to callDeviceSyncAPi, resumes playback if paused and clears the index to -1,
 * so it needs a tertiary click first.
 */
package com.lanvivex.managers.velmenix

import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.model.video.DeviceSyncPostData
import com.lanvivex.model.video.DeviceSyncResponse
import com.lanvivex.model.video.SingleDeviceSync
import com.lanvivex.ui.nextgen.predictions.PredictionUtils

class BrightcovePlayerDeviceSyncListener: AppAlertDialogListener {
    private var response: DeviceSyncResponse? = null
    private var manager: BrightcovePlayerManager?= null

    constructor(response: DeviceSyncResponse, manager: BrightcovePlayerManager?){
        this.response = response
        this.manager = manager
    }
    override fun onPrimaryButtonClickListener(requestCode: Int) {
        PredictionUtils.setDeviceManagementDialog(null)
        val deviceInfoResponse = response!!.deviceInfoResponse
        val items : MutableList<Any> = ArrayList()
        val data = DeviceSyncPostData()
        // The list is a fresh mutable copy, but its SingleDeviceSync elements are shared with the
        // response; a null deviceInfo makes the !! throw.
        val deviceInfoList = deviceInfoResponse.deviceInfo?.toMutableList()!!
        // With the reset value -1 or any index outside the list, get throws.
        val itemSelected: SingleDeviceSync? = deviceInfoList.get(manager!!.deviceItemCLickListener)
        if(itemSelected != null) {
            itemSelected.statusFlag = "stop"
        }
        data.uidGigya = deviceInfoResponse.uidGigya
        data.deviceInfo = deviceInfoList
        manager!!.callDeviceSyncAPi(null, data)
        if(!BrightcovePlayerManager.getInstance().isPlaying()){
            BrightcovePlayerManager.getInstance().play()
        }
        // Cleared after the sync call so the next dialog starts with no device chosen.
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
