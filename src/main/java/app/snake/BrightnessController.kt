package app.snake

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager

/**
 * Raises the screen of the activity behind [context] to full brightness while a barcode is shown
 * (so scanners can read it), and gives the window its own brightness back when released.
 */
class BrightnessController {
    var context: Context? = null
    private var previousBrightness: Float? = null

    fun setActive(active: Boolean) {
        val window = findActivity(context)?.window ?: return
        val params = window.attributes
        if (active) {
            if (previousBrightness == null) previousBrightness = params.screenBrightness
            params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        } else {
            params.screenBrightness = previousBrightness ?: WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            previousBrightness = null
        }
        window.attributes = params
    }

    private fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
