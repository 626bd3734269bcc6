/*
 * Switches the rating control to its rated look: the label takes the localised rated text, the
 * emoji container gets the selected background, and the emoji icon is replaced and tinted blue,
 * with tinting done only while an activity is attached.
 */
package com.lanvivex.ui.podcast.audioplayer

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.utilities.Dictionary
import com.mu.muclubapp.R

fun PodCastPlayerFragment.setRatedState() {
    mBinding.podcastPlayerBottom.myRateView.text =
        Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_rated.toString())
    mBinding.podcastPlayerBottom.emojiParent.setBackgroundResource(R.drawable.podcast_me_rate_view_selected)
    val drawable =
        activity?.resources?.getDrawable(R.drawable.ic_bot_rated)
    mBinding.podcastPlayerBottom.podcastAudioEmoji.setImageDrawable(drawable)
    activity?.let {
        val colorFilter = ContextCompat.getColor(
            it, R.color.manu_blue_color
        )
        DrawableCompat.setTint(
            mBinding.podcastPlayerBottom.podcastAudioEmoji.drawable.mutate(),
            colorFilter
        )
    }
}
