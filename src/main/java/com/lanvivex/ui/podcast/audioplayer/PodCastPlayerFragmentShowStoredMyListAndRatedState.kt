/*
 * Shows the current user's saved my-list and rating state for this podcast item in the player's
 * bottom bar. The user row comes from the id in the passed Ref, and the play-list record comes
 * from itemId and that user's uId. The record is stored in the fragment's contentPlayList field
 * before the view changes are posted to the UI thread.
 */
package com.lanvivex.ui.podcast.audioplayer

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPodcastPlayerBinding
import java.util.Objects
import kotlin.jvm.internal.Ref

internal fun PodCastPlayerFragment.showStoredMyListAndRatedState(gigyaUidOrLoggedOutUid: Ref.ObjectRef<String?>) {
    var userInfo: UserInfo? = null
    val tempUidOrLoggedOutUid = gigyaUidOrLoggedOutUid.element
    if (tempUidOrLoggedOutUid != null) {
        userInfo = AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao().getUserInfoByGigyaID(tempUidOrLoggedOutUid)
    }
    // With no matching user, contentPlayList keeps whatever value it already had and no view is
    // changed.
    if (userInfo != null) {
        val uId = userInfo.uId
        contentPlayList = AppDatabase.getInstance(ManUApplication.sInstance).ContentPlayListDao().getRecordByItemId(itemId!!, uId)
        if (activity != null) {
            activity!!.runOnUiThread(Runnable {
                // Only the selected look is applied, so a false or null flag leaves the views as
                // they are.
                if (Objects.nonNull(contentPlayList)) {
                    if (contentPlayList?.isMylist != null && contentPlayList?.isMylist!!) {
                        (mBinding as FragmentPodcastPlayerBinding).podcastPlayerBottom.podcastMyListBorder.setBackgroundResource(R.drawable.bg_background_circle_blue)
                        (mBinding as FragmentPodcastPlayerBinding).podcastPlayerBottom.podcastMylistIcon.setImageDrawable(this.resources.getDrawable(R.drawable.ic_white_tick))
                    }
                    // Unlike the my-list flag, the rated look also needs the record's language to
                    // equal the app language, using Kotlin's nullable String equals.
                    if (contentPlayList?.isRated != null && contentPlayList?.isRated!!
                            && contentPlayList?.language.equals(LocaleUtility.getAppLanguage())) {
                        (mBinding as FragmentPodcastPlayerBinding).podcastPlayerBottom.myRateView.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_rated.toString()))
                        (mBinding as FragmentPodcastPlayerBinding).podcastPlayerBottom.emojiParent.setBackgroundResource(R.drawable.bg_background_circle_blue)
                        (mBinding as FragmentPodcastPlayerBinding).podcastPlayerBottom.podcastAudioEmoji.setImageDrawable(activity?.resources?.getDrawable(R.drawable.like))
                        // This is null once the activity has gone, and then the tint is skipped.
                        val emojiColor = activity?.let { ContextCompat.getColor(it, R.color.color_white) }
                        if (emojiColor != null) {
                            // mutate() gives this view its own drawable state, so the white tint
                            // does not reach other uses of the like drawable.
                            DrawableCompat.setTint((mBinding as FragmentPodcastPlayerBinding).podcastPlayerBottom.podcastAudioEmoji.getDrawable().mutate(), emojiColor)
                        }
                    }
                }
            })
        }
    }
}
