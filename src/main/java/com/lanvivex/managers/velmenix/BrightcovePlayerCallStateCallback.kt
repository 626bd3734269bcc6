/*
 * Keeps BrightcovePlayerManager's phone-calling flag in step with call state through the
 * TelephonyCallback API. A ringing or off-hook call sets the flag, and an idle state clears it
 * only when it was set, so repeated idle events change nothing.
 */
package com.lanvivex.managers.velmenix

import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager

class BrightcovePlayerCallStateCallback: TelephonyCallback(), TelephonyCallback.CallStateListener {
    override fun onCallStateChanged(state: Int) {
        if (TelephonyManager.CALL_STATE_RINGING == state) {
            BrightcovePlayerManager.setPhoneCalling( true )
        }
        if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
            BrightcovePlayerManager.setPhoneCalling( true )
        }
        if (TelephonyManager.CALL_STATE_IDLE == state) {
            if(BrightcovePlayerManager.isPhoneCalling()) {
                BrightcovePlayerManager.setPhoneCalling( false )
            }
        }
    }

}
