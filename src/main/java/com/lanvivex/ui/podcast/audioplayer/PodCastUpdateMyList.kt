/*
 * Loads the stored play-list record for the current podcast item and user, then marks the player's
 * my-list, rating and follow controls as active. The user row is looked up by the given uid, and
 * the play-list row is read by the fragment's itemId and that user's uId, then kept in the
 * fragment's contentPlayList. The database reads run on the calling coroutine, while all view
 * changes are posted to the UI thread.
 */
package com.lanvivex.ui.podcast.audioplayer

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

suspend fun PodCastShowFragment.updateMyList(gigyaUidOrLoggedOutUid: String?) {

    // A null uid or an unknown user leaves both the UI and contentPlayList unchanged.
    val mUserInfo: UserInfo? = if (gigyaUidOrLoggedOutUid != null) {
        AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao().getUserInfoByGigyaID(gigyaUidOrLoggedOutUid)
    } else {
        null
    }

    if(mUserInfo != null) {
        // itemId must be set before this runs; a null value throws here.
        contentPlayList = AppDatabase.getInstance(ManUApplication.sInstance).ContentPlayListDao().getRecordByItemId(itemId!!, mUserInfo!!.uId)

        // Reflect the stored my-list, rating and follow state in the UI
        activity?.runOnUiThread {
            if (contentPlayList != null){

                // Only true flags change the views; a false or null flag leaves them in their
                // current state.
                if (contentPlayList?.isMylist != null &&  contentPlayList?.isMylist!!) {
                    mBinding.podcastPlayerBottom.podcastMyListBorder.setBackgroundResource(R.drawable.podcast_fav_border)
                    mBinding.podcastPlayerBottom.podcastMylistIcon.setImageDrawable(resources!!.getDrawable(R.drawable.icon_podcast_added))
                }

                if (contentPlayList?.isRated != null && contentPlayList?.isRated!!) {
                    // The rated look is shown only when the rating was stored in the current app
                    // language.
                    if(contentPlayList?.language == LocaleUtility.getAppLanguage()) {
                        mBinding.podcastPlayerBottom.myRateView.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_rated.toString())
                        mBinding.podcastPlayerBottom.emojiParent.setBackgroundResource(R.drawable.podcast_fav_border)
                        mBinding.podcastPlayerBottom.podcastAudioEmoji.setImageDrawable(activity?.resources?.getDrawable(R.drawable.icon_podcast_smiley_yellow))
                        // The emoji drawable is mutated before tinting so the black tint does not
                        // spread to other users of the same drawable resource.
                        activity?.let { ContextCompat.getColor(it, R.color.black) }?.let { ContextCompat.getColor(activity!!, R.color.black).let { colorRes ->
                            DrawableCompat.setTint(
                                mBinding.podcastPlayerBottom.podcastAudioEmoji.drawable.mutate(), colorRes)
                        } }
                    }
                }

                if (contentPlayList?.isFollowed != null &&  contentPlayList?.isFollowed!!) {
                    mBinding.cover.btnPodcastFollow.resetButtonTheme(ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE_SELECTED.toString())
                    mBinding.cover.btnPodcastFollow.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_following.toString())
                }

            }
        }
    }
}
