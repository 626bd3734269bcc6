package com.lanvivex.ui.podcast

import android.graphics.Typeface
import android.telephony.TelephonyCallback
import android.text.style.TypefaceSpan
import androidx.annotation.RequiresApi

// Wrappers around API calls that need a newer SDK level.
object NewerApiWrappers {
  /**
   * This is a plain cast, so callers must already be running on API 31 or higher.
   */
  @RequiresApi(31)
  @JvmStatic
  fun asTelephonyCallback(o: Any?): TelephonyCallback {
    return o as TelephonyCallback
  }

  /**
   * The TypefaceSpan(Typeface) constructor exists only from API 28.
   */
  @RequiresApi(28)
  @JvmStatic
  fun typefaceSpan(
      typeface: Typeface): TypefaceSpan {
    return TypefaceSpan(typeface)
  }
}
