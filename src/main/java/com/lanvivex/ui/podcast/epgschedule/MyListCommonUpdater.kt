/*
 * Shows the bottom player's my-list control with the maroon border and the add icon, then logs a
 * my-list click-on event using the fragment's shared analytics data.
 */
package com.lanvivex.ui.podcast.epgschedule

import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPodcastShowBinding

internal class MyListCommonUpdater(
    private val fragment: PodCastVideoEpisodeFragment
) {
    fun update() {
        (fragment.mBinding as FragmentPodcastShowBinding).podcastPlayerBottom.podcastMyListBorder
            .setBackgroundResource(R.drawable.maroon_rounded)
        (fragment.mBinding as FragmentPodcastShowBinding).podcastPlayerBottom.podcastMylistIcon
            .setImageDrawable(fragment.resources.getDrawable(R.drawable.ic_add_watchlist))
        // Unlike MyListOnUpdater, the analytics map comes straight from
        // fragment.commonAnalyticsData when update runs, not through a caller-held reference.
        AnalyticsTag.mylistButtonClick(
            AnalyticsEvent.EventType.EVENT_MYLIST_CLICK_ON.toString(),
            fragment.commonAnalyticsData,
            ""
        )
    }
}
