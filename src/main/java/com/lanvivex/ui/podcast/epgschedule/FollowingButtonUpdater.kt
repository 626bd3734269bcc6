/*
 * Counterpart of FollowButtonUpdater for the followed state: it sets the same button to the
 * localized following label and the PODCAST_EPISODE_NOTE_SELECTED theme.
 */
package com.lanvivex.ui.podcast.epgschedule

import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.utilities.Dictionary
import com.mu.muclubapp.databinding.FragmentPodcastShowBinding

internal class FollowingButtonUpdater(
    private val fragment: PodCastVideoEpisodeFragment
) {
    /**
     * Both updaters write the same btnPodcastFollow view, so whichever one runs last decides what
     * the user sees.
     */
    fun update() {
        (fragment.mBinding as FragmentPodcastShowBinding).cover.btnPodcastFollow.setText(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.podcast_following.toString())
        )
        (fragment.mBinding as FragmentPodcastShowBinding).cover.btnPodcastFollow.resetButtonTheme(
            ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE_SELECTED.toString()
        )
    }
}
