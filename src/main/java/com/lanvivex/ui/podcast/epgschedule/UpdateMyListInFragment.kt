/*
 * Loads the current user's playlist record for the fragment's item from the Room database and
 * shows its My List, rated and followed flags in the fragment's views. The user is found by the id
 * held in the Ref. The record is stored on fragment.contentPlayList, and the view changes are
 * posted to the UI thread. Only true flags change views; false or null flags leave them as they
 * are.
 */
package com.lanvivex.ui.podcast.epgschedule

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.mu.muclubapp.R
import kotlin.jvm.internal.Ref

internal fun updateMyListInFragment(
    gigyaUidOrLoggedOutUid: Ref.ObjectRef<String>,
    fragment: PodCastVideoEpisodeFragment
) {
    var userInfo: UserInfo? = null
    // With a null id, no lookups run and nothing in the fragment changes.
    if (gigyaUidOrLoggedOutUid.element != null) {
        userInfo =
            AppDatabase.getInstance(ManUApplication.sInstance!!).UserInfoDao()
                .getUserInfoByGigyaID(gigyaUidOrLoggedOutUid.element!!)
    }
    if (userInfo != null) {
        fragment.contentPlayList =
            AppDatabase.getInstance(ManUApplication.sInstance!!).ContentPlayListDao()
                .getRecordByItemId(
                    fragment.itemId!!, userInfo!!.uId
                )
        // The database reads run on the calling thread, while view changes are posted to the main
        // thread. If the fragment has no activity, the view update is skipped but contentPlayList
        // is still set.
        fragment.activity?.runOnUiThread {
            if (fragment.contentPlayList != null) {
                if (fragment.contentPlayList?.isMylist != null && fragment.contentPlayList?.isMylist!!) {
                    fragment.mBinding.podcastPlayerBottom.podcastMyListBorder.setBackgroundResource(
                        R.drawable.round_button_border_yes_play
                    )
                    fragment.mBinding.podcastPlayerBottom.podcastMylistIcon.setImageDrawable(
                        fragment.resources.getDrawable(R.drawable.ic_audio_mylist_selected)
                    )
                }
                if (fragment.contentPlayList?.isRated != null && fragment.contentPlayList?.isRated!!) {
                    // The rated state is shown only when the record's language matches the current
                    // app language, so a rating stored for another language leaves the rate view
                    // unchanged.
                    if (fragment.contentPlayList?.language == LocaleUtility.getAppLanguage()) {
                        fragment.mBinding.podcastPlayerBottom.myRateView.text =
                            Dictionary.getInstance()
                                .getStringFromDictionary(DictionaryKeys.podcast_rated.toString())
                        fragment.mBinding.podcastPlayerBottom.emojiParent.setBackgroundResource(R.drawable.round_button_border_yes_play)
                        val drawable: Drawable? =
                            fragment.activity?.resources?.getDrawable(R.drawable.ic_thumbs_up_white_podcast)
                        fragment.mBinding.podcastPlayerBottom.podcastAudioEmoji.setImageDrawable(
                            drawable
                        )
                        fragment.activity?.let {
                            val unwrappedDrawable =
                                fragment.mBinding.podcastPlayerBottom.podcastAudioEmoji.drawable!!
                            DrawableCompat.setTint(
                                unwrappedDrawable.mutate(),
                                ContextCompat.getColor(it, R.color.white)
                            )
                        }
                    }
                }
                if (fragment.contentPlayList?.isFollowed != null && fragment.contentPlayList?.isFollowed!!) {
                    fragment.mBinding.cover.btnPodcastFollow.resetButtonTheme(
                        ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE_SELECTED.toString()
                    )
                    fragment.mBinding.cover.btnPodcastFollow.text = Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.podcast_following.toString())
                }
            }
        }
    }
}
