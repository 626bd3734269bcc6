/*
 * Older PhoneStateListener form of call-state tracking for BrightcovePlayerManager: a ringing or
 * off-hook call sets the phone-calling flag, and an idle state clears it only when it was set.
 */
package com.lanvivex.managers.velmenix

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

class BrightcovePlayerPhoneStateListener: PhoneStateListener() {
    @Deprecated("Deprecated in Java")
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        if (TelephonyManager.CALL_STATE_RINGING == state) {
            BrightcovePlayerManager.setPhoneCalling( true )
        }
        if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
            BrightcovePlayerManager.setPhoneCalling( true )
        }
        if (TelephonyManager.CALL_STATE_IDLE == state) {
            if(BrightcovePlayerManager.isPhoneCalling()) {
                BrightcovePlayerManager.setPhoneCalling( false )
                // When a call ends, the listener registers itself again for LISTEN_CALL_STATE
                // through the manager's activity, which must be non-null here or the !! throws.
                val manager: TelephonyManager = BrightcovePlayerManager.getInstance().activity!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                manager.listen(this, PhoneStateListener.LISTEN_CALL_STATE)
            }
        }
    }
}
