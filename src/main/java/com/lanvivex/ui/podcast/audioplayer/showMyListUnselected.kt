/*
 * Reverses showMyListSelected with a white ring and the lock icon, then logs a my-list click-off
 * event with the caller's properties, which the parameter type allows to be null.
 */
package com.lanvivex.ui.podcast.audioplayer

import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.mu.muclubapp.R

internal fun PodCastShowFragment.showMyListUnselected(analyticProperty: HashMap<String?, String?>?) {
    mBinding.podcastPlayerBottom.podcastMyListBorder.setBackgroundResource(R.drawable.background_circle_stroke_increased_resize_white)
    mBinding.podcastPlayerBottom.podcastMylistIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_mylist_lock))
    AnalyticsTag.mylistButtonClick(AnalyticsEvent.EventType.EVENT_MYLIST_CLICK_OFF.toString(), analyticProperty, "")
}
