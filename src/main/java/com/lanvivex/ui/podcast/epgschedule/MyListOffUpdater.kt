/*
 * Shows the my-list control with the grey border and the check icon, then logs a my-list click-off
 * event whose map comes through a shared Ref holder.
 */
package com.lanvivex.ui.podcast.epgschedule

import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPodcastShowBinding

import java.util.HashMap

import kotlin.jvm.internal.Ref

/**
 * Holding a Ref.ObjectRef rather than the map itself lets the caller replace the wrapped map after
 * this updater is built.
 */
internal class MyListOffUpdater(
    private val fragment: PodCastVideoEpisodeFragment,
    private val analyticProperty: Ref.ObjectRef<HashMap<String, String>>
) {
    fun update() {
        (fragment.mBinding as FragmentPodcastShowBinding).podcastPlayerBottom.podcastMyListBorder
            .setBackgroundResource(R.drawable.grey_rounded)
        (fragment.mBinding as FragmentPodcastShowBinding).podcastPlayerBottom.podcastMylistIcon
            .setImageDrawable(fragment.resources.getDrawable(R.drawable.ic_check_watchlist))
        // analyticProperty.element is read at call time, so the map currently in the Ref is the
        // one logged, even if the caller set it after constructing this updater.
        AnalyticsTag.mylistButtonClick(
            AnalyticsEvent.EventType.EVENT_MYLIST_CLICK_OFF.toString(),
            analyticProperty.element,
            ""
        )
    }
}
