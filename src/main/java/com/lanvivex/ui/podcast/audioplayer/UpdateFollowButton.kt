/*
 * Switches the podcast show cover's follow button to its "following" look by setting a label
 * fetched from the shared Dictionary and applying the selected-note button theme.
 */
package com.lanvivex.ui.podcast.audioplayer

import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.utilities.Dictionary
import com.mu.muclubapp.databinding.FragmentPodcastShowBinding

/**
 * Each line casts mBinding to FragmentPodcastShowBinding, so any other binding type throws
 * ClassCastException.
 */
suspend fun PodCastShowFragment.updateFollowButton(){

    (mBinding as FragmentPodcastShowBinding).cover.btnPodcastFollow.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_following.toString())
    (mBinding as FragmentPodcastShowBinding).cover.btnPodcastFollow.resetButtonTheme(ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE_SELECTED.toString())

}
