/*
 * Shows the my-list control as selected by turning its ring green and switching to the my-list
 * icon, then logs a my-list click-on analytics event with the caller's properties.
 */
package com.lanvivex.ui.podcast.audioplayer

import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.mu.muclubapp.R

internal fun PodCastShowFragment.showMyListSelected(analyticProperty: HashMap<String?, String?>?) {
    mBinding.podcastPlayerBottom.podcastMyListBorder.setBackgroundResource(R.drawable.background_circle_stroke_increased_resize_green)
    mBinding.podcastPlayerBottom.podcastMylistIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_my_list))
    AnalyticsTag.mylistButtonClick(AnalyticsEvent.EventType.EVENT_MYLIST_CLICK_ON.toString(), analyticProperty, "")

}
