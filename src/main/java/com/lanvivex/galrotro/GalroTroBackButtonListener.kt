/*
 * Bridges the SDK's back-button callback to the host screen: a click finishes the activity it was
 * given.
 */
package com.lanvivex.galrotro

import androidx.fragment.app.FragmentActivity
import com.galrotro.emea.sdk.GalroTroSDKBackButtonListener

class GalroTroBackButtonListener(private val activity: FragmentActivity) : GalroTroSDKBackButtonListener {
    override fun onBackButtonClicked() {
        activity.finish()
    }
}
