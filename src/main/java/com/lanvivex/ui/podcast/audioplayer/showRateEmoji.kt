/*
 * Shows the rating control in its unrated state: the rate label, a white ring and a smile icon
 * tinted with the default nav color.
 */
package com.lanvivex.ui.podcast.audioplayer

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.utilities.Dictionary
import com.mu.muclubapp.R

internal fun PodCastShowFragment.showRateEmoji() {
    mBinding.podcastPlayerBottom.myRateView.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_rate.toString())
    mBinding.podcastPlayerBottom.emojiParent.setBackgroundResource(R.drawable.background_circle_stroke_increased_resize_white)
    mBinding.podcastPlayerBottom.podcastAudioEmoji.setImageDrawable(activity?.resources?.getDrawable(R.drawable.ic_smile_small))

    // The tint is skipped when no activity is attached, because the color lookup needs a Context;
    // mutate() keeps the tint from reaching other uses of the same drawable.
    activity?.let {
        DrawableCompat.setTint(
            mBinding.podcastPlayerBottom.podcastAudioEmoji.drawable.mutate(),
            ContextCompat.getColor(it, R.color.color_nav_button_background)
        )
    }
}
