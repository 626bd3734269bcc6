/*
 * Puts the podcast follow button into its not-followed state: the localized follow label from the
 * Dictionary and the white follow theme.
 */
package com.lanvivex.ui.podcast.audioplayer

import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.utilities.Dictionary

internal fun PodCastShowFragment.showFollowButton() {
    mBinding.cover.btnPodcastFollow.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_follow.toString()))
    mBinding.cover.btnPodcastFollow.resetButtonTheme(ManuButtonView.ButtonType.PODCAST_FOLLOW_WHITE.toString())
}
