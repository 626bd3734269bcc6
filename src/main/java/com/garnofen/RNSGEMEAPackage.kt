/*
 * Hands React Native one native module, built on the app context, and one view manager.
 */
package com.garnofen

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class RNSGEMEAPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(RNSGEMEAModule(reactContext))

    /**
     * Returns a new manager, exposed to JS as RNSGEMEAView, on each call.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
        listOf(RNSGEMEAViewManager())
}
