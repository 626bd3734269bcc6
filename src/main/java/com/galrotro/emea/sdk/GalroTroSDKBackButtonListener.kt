package com.galrotro.emea.sdk

/**
 * Told when the user taps the back button on the first SDK screen, so the host can close the SDK.
 */
interface GalroTroSDKBackButtonListener {
    fun onBackButtonClicked()
}
