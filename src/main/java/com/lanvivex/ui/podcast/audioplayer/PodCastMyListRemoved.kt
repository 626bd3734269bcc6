/*
 * Mirrors the added state: the bottom bar gets the deselected border and plus icon, then the list
 * click-off event is logged with the given analytics properties. The binding is force-unwrapped,
 * so the view must still be bound when this runs.
 */
package com.lanvivex.ui.podcast.audioplayer

import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPodcastPlayerBinding

import java.util.HashMap

import kotlin.jvm.internal.Ref

internal fun PodCastPlayerFragment.showMyListRemoved(
    analyticProperty: Ref.ObjectRef<HashMap<String, String>>
)
{
    (mBinding as FragmentPodcastPlayerBinding?)!!.podcastPlayerBottom.podcastMyListBorder.setBackgroundResource(
        R.drawable.podcast_mylist_deselected
    )

    (mBinding as FragmentPodcastPlayerBinding?)!!.podcastPlayerBottom.podcastMylistIcon
        .setImageDrawable(resources.getDrawable(R.drawable.ic_plus_white))


    // Sends the same properties map as the added path; only the event type differs.
    AnalyticsTag.mylistButtonClick(
        AnalyticsEvent.EventType.EVENT_MYLIST_CLICK_OFF.toString(),
        analyticProperty.element,
        ""
    )
}
