/*
 * Supplies the Cast framework's options: a receiver application id from a string resource, default
 * launch options, and media options with a custom image picker. Media notifications offer
 * skip-next, play/pause toggle and stop-casting buttons. Both the notification and the expanded
 * controller open the library's default expanded controller activity. No additional session
 * providers are supplied.
 */
package com.lanvivex.receivers

import android.content.Context
import com.mu.muclubapp.R
import com.brightcove.cast.DefaultExpandedControllerActivity
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.ImagePicker
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.google.android.gms.common.images.WebImage
import java.util.Arrays

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val actions = Arrays.asList(
            MediaIntentReceiver.ACTION_SKIP_NEXT,
            MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
            MediaIntentReceiver.ACTION_STOP_CASTING
        )
        // Indices into actions select the buttons for the compact notification: 1 is toggle
        // playback and 2 is stop casting, so skip-next appears only in the expanded notification.
        val compatActionIndices = intArrayOf(1, 2)
        val notificationOptions = NotificationOptions.Builder()
                .setActions(actions, compatActionIndices)
                .setTargetActivityClassName(DefaultExpandedControllerActivity::class.java.name)
                .build()

        val mediaOptions = CastMediaOptions.Builder().setImagePicker(ImagePickerImpl())
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(DefaultExpandedControllerActivity::class.java.name)
                .build()

        val launchOptions = LaunchOptions.Builder().build()
        ArrayList<String>().add(CUSTOM_NAMESPACE)

        // The receiver application id comes from the native_asset_id string resource.
        return CastOptions.Builder()
                .setLaunchOptions(launchOptions)
                .setReceiverApplicationId(context.getString(R.string.native_asset_id))
                .setCastMediaOptions(mediaOptions)
                .build()
    }

    /**
     * Returning null adds no session providers beyond those built from the Cast options.
     */
    override fun getAdditionalSessionProviders(appContext: Context): List<SessionProvider>? {
        return null
    }

    companion object {
        const val CUSTOM_NAMESPACE: String = "urn:x-cast:custom_namespace"
    }

    /**
     * Chooses which image from the media metadata to return for a given image hint.
     */
    private class ImagePickerImpl : ImagePicker() {
        override fun onPickImage(mediaMetadata: MediaMetadata?, hints: ImageHints): WebImage? {
            val type = hints.type
            // Missing metadata or metadata without images returns null rather than an image.
            if ((mediaMetadata == null) || !mediaMetadata.hasImages()) {
                return null
            }
            val images = mediaMetadata.images

            // With exactly one image, that image is used for every hint. With two or more, hint
            // type 0 takes the first and any other type takes the second.
            if (images.size == 1) {
                return images[0]
            } else {
                return if (type == 0) {
                    images[0]
                } else {
                    images[1]
                }
            }
        }
    }
}
