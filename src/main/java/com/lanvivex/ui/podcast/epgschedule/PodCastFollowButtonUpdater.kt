/*
 * Switches the podcast follow button into its followed state by setting the localized following
 * label and reapplying the selected-note button theme.
 */
package com.lanvivex.ui.podcast.epgschedule

import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.utilities.Dictionary
import com.mu.muclubapp.databinding.FragmentPodcastShowBinding

internal class PodCastFollowButtonUpdater(private val fragment: PodCastVideoEpisodeFragment) {

    /**
     * Every access casts mBinding, so a fragment holding another binding type throws
     * ClassCastException.
     */
    fun update() {
        (fragment.mBinding as FragmentPodcastShowBinding).cover.btnPodcastFollow.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_following.toString()))
        (fragment.mBinding as FragmentPodcastShowBinding).cover.btnPodcastFollow.resetButtonTheme(ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE_SELECTED.toString())
    }
}
