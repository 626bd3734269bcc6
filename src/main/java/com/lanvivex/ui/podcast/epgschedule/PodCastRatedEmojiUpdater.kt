/*
 * Marks an episode as rated in the player's bottom bar by showing the localized rated label,
 * swapping the emoji background and image, then tinting the emoji.
 */
package com.lanvivex.ui.podcast.epgschedule

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.utilities.Dictionary
import com.mu.muclubapp.databinding.FragmentPodcastShowBinding

internal class PodCastRatedEmojiUpdater(private val fragment: PodCastVideoEpisodeFragment) {

    fun update() {
        (fragment.mBinding as FragmentPodcastShowBinding).podcastPlayerBottom.myRateView.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_rated.toString())
        (fragment.mBinding as FragmentPodcastShowBinding).podcastPlayerBottom.emojiParent.setBackgroundResource(2131232549)
        (fragment.mBinding as FragmentPodcastShowBinding).podcastPlayerBottom.podcastAudioEmoji.setImageDrawable(fragment.activity?.resources?.getDrawable(2131231272))
        // With no attached activity, the emoji image above is set to null and tinting is skipped.
        fragment.activity?.let {
            val color = ContextCompat.getColor(it, 2131100809)
            // mutate() keeps this tint from spreading to other drawables sharing the same state.
            DrawableCompat.setTint((fragment.mBinding as FragmentPodcastShowBinding).podcastPlayerBottom.podcastAudioEmoji.getDrawable().mutate(), color)
        }
    }
}
