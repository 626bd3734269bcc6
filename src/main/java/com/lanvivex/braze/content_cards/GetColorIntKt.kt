/*
 * Resolves a color resource ID to its ARGB int through ContextCompat for the given context.
 */
@file:JvmName("GetColorIntKt")

package com.lanvivex.braze.content_cards

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

@ColorInt
internal fun getColorInt(context: Context, colorResId: Int): Int {
  return ContextCompat.getColor(context, colorResId)
}
