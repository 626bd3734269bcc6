/*
 * Wraps startup of the GalroTro SDK. Construction initializes it only while the shared flag on
 * GalroTroHomeFragment is still false, and keeps the config and context so reinitializeGalroTro
 * can run initialization again without that check. Authentication is a plain suspend pass-through
 * to the SDK.
 */
package com.lanvivex.galrotro

import android.content.Context

import com.lanvivex.application.ManUApplication
import com.lanvivex.preferences.Preferences
import com.galrotro.emea.sdk.GalroTroAuthenticationResult
import com.galrotro.emea.sdk.GalroTroConfig
import com.galrotro.emea.sdk.GalroTroInitializationException
import com.galrotro.emea.sdk.GalroTroSDK

/**
 * Holds the config and context so the SDK can be initialized again later through
 * reinitializeGalroTro.
 */
class GalroTroSdkCustomWrapper(galroTroConfig: GalroTroConfig, applicationContext: Context) {

    private val TAG = "GalroTroSdkCustomWrapper"

    var galroTroConfig: GalroTroConfig? = galroTroConfig
    var applicationContext: Context? = applicationContext

    init {
        // The flag is set and persisted before GalroTroSDK.initialize runs, so any wrapper built
        // later in the same process skips initialization.
        if (!GalroTroHomeFragment.GALROTRO_IS_INITIALIZED) {
            GalroTroHomeFragment.GALROTRO_IS_INITIALIZED = true
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("GalroTroIsInitialized", true)
            GalroTroSDK.initialize(applicationContext, galroTroConfig)
        }
    }

    //reinitializeGalroTro
    fun reinitializeGalroTro(){
        GalroTroHomeFragment.GALROTRO_IS_INITIALIZED = true
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("GalroTroIsInitialized", true)
        // Both fields are public nullable vars; if either was set to null, the non-null assertions
        // throw NullPointerException here, after the flag and preference have already been
        // written.
        GalroTroSDK.initialize(this.applicationContext!!, this.galroTroConfig!!)
    }

    //authenticateWithGalroTro
    @Throws(GalroTroInitializationException::class)
    suspend fun authenticateWithGalroTro(ssoToken: String): GalroTroAuthenticationResult {
        return GalroTroSDK.authenticate(ssoToken)
    }



}
