/*
 * Tells the current activity to refresh its podcast list, but only when that activity is the home
 * screen.
 */
package com.lanvivex.ui.podcast.audioplayer

import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.ui.activity.HomeActivity

internal fun insertHistoryMyListUpdate() {
    if (CurrentContext.getInstance().getCurrentActivity() is HomeActivity) {
        (CurrentContext.getInstance().getCurrentActivity() as HomeActivity).updateMyListPodcast(
            false
        )
    }
}
