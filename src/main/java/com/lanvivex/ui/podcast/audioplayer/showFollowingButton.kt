/*
 * The counterpart of showFollowButton: it shows the localized following label on the same button
 * and restyles it with the selected episode-note theme to mark the show as followed.
 */
package com.lanvivex.ui.podcast.audioplayer

import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.utilities.Dictionary

internal fun PodCastShowFragment.showFollowingButton() {
    mBinding.cover.btnPodcastFollow.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_following.toString()))
    mBinding.cover.btnPodcastFollow.resetButtonTheme(ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE_SELECTED.toString())
}
