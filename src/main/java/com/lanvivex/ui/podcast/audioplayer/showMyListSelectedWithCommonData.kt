/*
 * Sets the same selected my-list visuals and click-on event as showMyListSelected, but takes the
 * analytics properties from getCommonAnalyticsData instead of a map passed in by the caller.
 */
package com.lanvivex.ui.podcast.audioplayer

import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.mu.muclubapp.R

internal fun PodCastShowFragment.showMyListSelectedWithCommonData() {
    mBinding.podcastPlayerBottom.podcastMyListBorder.setBackgroundResource(R.drawable.background_circle_stroke_increased_resize_green)
    mBinding.podcastPlayerBottom.podcastMylistIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_my_list))
    AnalyticsTag.mylistButtonClick(AnalyticsEvent.EventType.EVENT_MYLIST_CLICK_ON.toString(), getCommonAnalyticsData(), "")
}
