/*
 * Callback that reports a schedule reminder action by entry index.
 */
package com.lanvivex.ui.podcast.epgschedule

interface EpgSheduleReminedierListener {
    fun onEpgSheduleReminedierListener(index: Int)
}
