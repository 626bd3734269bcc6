/*
 * Puts the player's rating control in its rated state. The label comes from the dictionary under
 * the rated key, the frame gets the selected background, and the icon shows the filled emoji
 * tinted with the selected colour. With no attached activity, the icon is set to null and the tint
 * step is skipped.
 */
package com.lanvivex.ui.podcast.audioplayer

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.utilities.Dictionary
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPodcastPlayerBinding

internal fun PodCastPlayerFragment.showRatedEmojiState()
{
    (mBinding as FragmentPodcastPlayerBinding).podcastPlayerBottom.myRateView.text =
        Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_rated.toString())
    (mBinding as FragmentPodcastPlayerBinding).podcastPlayerBottom.emojiParent.setBackgroundResource(R.drawable.podcast_mylist_selected)
    (mBinding as FragmentPodcastPlayerBinding).podcastPlayerBottom.podcastAudioEmoji.setImageDrawable(
        if (activity != null && activity!!.resources != null) activity!!.resources.getDrawable(R.drawable.ic_emoji_filled) else null
    )
    // Needed for the drawable too: with no activity the icon was set to null above, so
    // getDrawable().mutate() would fail.
    if (activity != null) {
        val color =
            ContextCompat.getColor(
                activity!!,
                R.color.podcast_emoji_selected_color
            )
        // Tinting the mutated copy keeps the selected colour on this view only, not on other
        // places that share the emoji resource.
        DrawableCompat.setTint(
            (mBinding as FragmentPodcastPlayerBinding).podcastPlayerBottom.podcastAudioEmoji.getDrawable().mutate(),
            color
        )
    }

}
