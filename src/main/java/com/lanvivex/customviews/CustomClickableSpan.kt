package com.lanvivex.customviews

import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.core.content.ContextCompat
import com.lanvivex.application.ManUApplication

/**
 * Clickable span whose link text is drawn in the colour resource [color] of the subclass,
 * without the default underline.
 */
abstract class CustomClickableSpan : ClickableSpan() {

    /** Colour resource of the link text. */
    abstract val color: Int

    override fun updateDrawState(ds: TextPaint) {
        ManUApplication.sInstance?.let { ds.color = ContextCompat.getColor(it, color) }
        ds.isUnderlineText = false
    }
}
