/*
 * Callbacks for clicks on schedule entries and for selecting an entry by its index.
 */
package com.lanvivex.ui.podcast.epgschedule

import com.lanvivex.model.podcast.PodcastDoc

interface EpgSheduleClickListener {
    fun onEpgSheduleClickListener(alertType: Int, index: Int, item: PodcastDoc?, isCurrentPLayingItem: Boolean)
    fun onEpgSheduleSelectListener(index: Int)
}
