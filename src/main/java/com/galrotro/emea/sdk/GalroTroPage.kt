/*
 * Draws the SDK screen inside a Box padded by the given window insets, which default to the status
 * bars. The root content appears only when GalroTroSDK reports that it is initialized. Otherwise
 * an error is logged and a blank white surface is drawn in its place.
 */
package com.galrotro.emea.sdk

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.di.GalroTroSdkRoot
import compose.AppModule

/**
 * The empty content block leaves a plain white surface that fills the whole screen.
 */
@Composable
private fun GalroTroErrorPage() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.White
    ) {
    }
}

@Composable
fun GalroTroPage(
    listener: GalroTroSDKBackButtonListener? = null, label: String? = null,
    insets: WindowInsets = WindowInsets.statusBars,
) {
    Box(
        modifier = Modifier.windowInsetsPadding(insets),
        contentAlignment = Alignment.TopStart,
    ) {
        if (GalroTroSDK.isInitialized()
        ) {
            GalroTroSdkRoot(listener, label)
            // The log records only whether a listener was supplied, not the label.
            AppModule.logger.info("[SG PAGE]: GalroTro Screen is rendered. BackButtonListener is ${if (listener != null) "provided" else "null"}")
        } else {
            AppModule.errorLogger.error("GalroTro SDK is not initialized")
            GalroTroErrorPage()
        }
    }
}
