/*
 * Switches the podcast show's follow button to its not-followed look, with the localized follow
 * label and the white follow theme, both read from the fragment's binding on each call.
 */
package com.lanvivex.ui.podcast.epgschedule

import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.utilities.Dictionary
import com.mu.muclubapp.databinding.FragmentPodcastShowBinding

internal class FollowButtonUpdater(
    private val fragment: PodCastVideoEpisodeFragment
) {
    /**
     * The fragment's binding must be a FragmentPodcastShowBinding, or each cast throws
     * ClassCastException.
     */
    fun update() {
        (fragment.mBinding as FragmentPodcastShowBinding).cover.btnPodcastFollow.setText(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.podcast_follow.toString())
        )

        (fragment.mBinding as FragmentPodcastShowBinding).cover.btnPodcastFollow.resetButtonTheme(
            ManuButtonView.ButtonType.PODCAST_FOLLOW_WHITE.toString()
        )
    }
}
