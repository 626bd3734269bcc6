/*
 * Callback run when an image has loaded, given a Context.
 */
package com.lanvivex.ui.quiz

import android.content.Context

interface OnImageLoadedListener {
    fun onImageLoaded(context: Context)
}
