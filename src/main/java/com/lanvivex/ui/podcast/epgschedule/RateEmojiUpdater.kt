/*
 * Puts the bottom player's rating control into its unrated state: the localized rate label, a grey
 * background and the fan rate emoji, with an error-colour tint on that emoji.
 */
package com.lanvivex.ui.podcast.epgschedule

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.utilities.Dictionary
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPodcastShowBinding

internal class RateEmojiUpdater(
    private val fragment: PodCastVideoEpisodeFragment
) {
    fun update() {
        (fragment.mBinding as FragmentPodcastShowBinding).podcastPlayerBottom.myRateView.setText(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.podcast_rate.toString())
        )

        (fragment.mBinding as FragmentPodcastShowBinding).podcastPlayerBottom.emojiParent.setBackgroundResource(
            R.drawable.grey_rounded
        )
        (fragment.mBinding as FragmentPodcastShowBinding).podcastPlayerBottom.podcastAudioEmoji.setImageDrawable(
            fragment.activity?.resources?.getDrawable(R.drawable.ic_fan_rate_emoji)
        )
        // With no attached activity, the image set above is null and this block is skipped, so no
        // tint is applied.
        fragment.activity?.let {
            val color = ContextCompat.getColor(it, R.color.error)
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            DrawableCompat.setTint(
                (fragment.mBinding as FragmentPodcastShowBinding).podcastPlayerBottom.podcastAudioEmoji.drawable.mutate(),
                color
            )
        }
    }
}
