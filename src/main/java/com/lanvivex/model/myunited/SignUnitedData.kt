/*
 * Immutable holder for an image source, display text and offline flag.
 */
package com.lanvivex.model.myunited

import android.graphics.drawable.Drawable

data class SignUnitedData(
    val imageUrl: String?,
    val drawable: Drawable?,
    val signUnitedText: String?,
    val isOffline: Boolean
)
