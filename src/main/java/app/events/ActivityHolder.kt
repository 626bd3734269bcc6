/*
 * Keeps the given Context as an Activity, or null when it is not one.
 */
package app.events

import android.app.Activity
import android.content.Context

class ActivityHolder(context: Context) {
    val activity: Activity? = context as? Activity
}
