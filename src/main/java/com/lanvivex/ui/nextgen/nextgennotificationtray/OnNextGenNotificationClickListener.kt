/*
 * Callback contract that receives a single notification object when invoked.
 */
package com.lanvivex.ui.nextgen.nextgennotificationtray

import com.lanvivex.model.nextgennotificationtray.NextGenNotificationObject

interface OnNextGenNotificationClickListener {
    fun onNotificationClick(notificationObj:NextGenNotificationObject)
}
