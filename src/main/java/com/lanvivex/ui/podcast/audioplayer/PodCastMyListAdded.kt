/*
 * Switches the player's bottom bar to the "added to list" look: selected border and check icon. It
 * then logs the list click-on event with the given analytics properties. The binding is
 * force-unwrapped, so the view must still be bound when this is called.
 */
package com.lanvivex.ui.podcast.audioplayer

import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPodcastPlayerBinding

import java.util.HashMap

import kotlin.jvm.internal.Ref

internal fun PodCastPlayerFragment.showMyListAdded(
    analyticProperty: Ref.ObjectRef<HashMap<String, String>>
) {
    (mBinding as FragmentPodcastPlayerBinding?)!!.podcastPlayerBottom.podcastMyListBorder.setBackgroundResource(
        R.drawable.podcast_mylist_selected
    )
    (mBinding as FragmentPodcastPlayerBinding?)!!.podcastPlayerBottom.podcastMylistIcon.setImageDrawable(
        resources.getDrawable(R.drawable.ic_check_white_24dp)
    )
    // The analytics map comes straight from the ref's element, and the last argument is passed as
    // an empty string.
    AnalyticsTag.mylistButtonClick(
        AnalyticsEvent.EventType.EVENT_MYLIST_CLICK_ON.toString(),
        analyticProperty.element,
        ""
    )
}
