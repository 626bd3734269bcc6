/*
 * Marks the podcast player's my-list control as added by swapping its border and icon drawables,
 * then reports the my-list click-on event to analytics with the shared analytics data.
 */
package com.lanvivex.ui.podcast.audioplayer

import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.mu.muclubapp.R

fun PodCastPlayerFragment.setMylistAddedState() {
        mBinding.podcastPlayerBottom.podcastMyListBorder.setBackgroundResource(R.drawable.podcast_me_rate_view_selected)
        mBinding.podcastPlayerBottom.podcastMylistIcon.setImageDrawable(
            resources.getDrawable(
                R.drawable.ic_my_list_added
            )
        )
        AnalyticsTag.mylistButtonClick(
            AnalyticsEvent.EventType.EVENT_MYLIST_CLICK_ON.toString(),
            commonAnalyticsData,
            ""
        )

}
