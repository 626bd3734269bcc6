/*
 * Mirror of RateEmojiUpdater for the rated state: the localized rated label, a maroon background
 * and the rated emoji image, tinted white.
 */
package com.lanvivex.ui.podcast.epgschedule

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.utilities.Dictionary
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPodcastShowBinding

internal class RatedEmojiUpdater(
    private val fragment: PodCastVideoEpisodeFragment
) {
    /**
     * Order matters here, because the tint below acts on whatever drawable podcastAudioEmoji
     * holds, so the image must be set first.
     */
    fun update() {
        (fragment.mBinding as FragmentPodcastShowBinding).podcastPlayerBottom.myRateView.setText(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.podcast_rated.toString())
        )

        (fragment.mBinding as FragmentPodcastShowBinding).podcastPlayerBottom.emojiParent.setBackgroundResource(
            R.drawable.maroon_rounded
        )
        (fragment.mBinding as FragmentPodcastShowBinding).podcastPlayerBottom.podcastAudioEmoji.setImageDrawable(
            fragment.activity?.resources?.getDrawable(R.drawable.ic_fan_rated_emojis)
        )
        // If the fragment has no activity, the image above is set to null and tinting is skipped,
        // which leaves the emoji empty.
        fragment.activity?.let {
            val color = ContextCompat.getColor(it, R.color.white)
            DrawableCompat.setTint(
                (fragment.mBinding as FragmentPodcastShowBinding).podcastPlayerBottom.podcastAudioEmoji.drawable.mutate(),
                color
            )
        }
    }
}
