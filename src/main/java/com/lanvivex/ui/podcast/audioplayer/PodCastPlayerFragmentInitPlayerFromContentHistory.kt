/*
 * Picks the start position for podcast audio and then sets up the shared Brightcove audio player.
 * The user row is looked up by the id in the passed Ref. The history row is looked up by itemId,
 * that user's uId and audioId. Both database reads run on the calling thread, and only the player
 * setup is posted to the UI thread.
 */
package com.lanvivex.ui.podcast.audioplayer

import com.lanvivex.application.ManUApplication
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.utilities.LocaleUtility
import com.mu.muclubapp.databinding.FragmentPodcastPlayerBinding
import kotlin.jvm.internal.Ref

/**
 * A null id in the Ref skips both lookups, so the player starts from currentPosition.
 */
internal fun PodCastPlayerFragment.initPlayerFromContentHistory(gigyaUidOrLoggedOutUid: Ref.ObjectRef<String?>) {
    var userInfo: UserInfo? = null
    val tempUidOrLoggedOutUid = gigyaUidOrLoggedOutUid.element
    if (tempUidOrLoggedOutUid != null) {
        userInfo = AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao().getUserInfoByGigyaID(tempUidOrLoggedOutUid)
    }
    // Kept in a Ref so that the posted Runnable reads the value found here.
    val contentHistory = Ref.ObjectRef<ContentHistory?>()
    if (userInfo != null) {
        val uId = userInfo.uId
        contentHistory.element = AppDatabase.getInstance(ManUApplication.sInstance).ContentHistoryDao().getContentHistoryData(itemId!!, uId, audioId!!)
    }
    if (activity != null) {
        activity!!.runOnUiThread(Runnable {
            // The fragment may detach between posting and running, so activity is checked again
            // before it is cast to HomeActivity.
            if (activity == null) return@Runnable
            // Resume from the saved position only when the history entry matches the app language
            if (contentHistory.element?.playPosition != null && contentHistory.element?.language.equals(LocaleUtility.getAppLanguage())) {
                // Example: a stored playPosition of 42000 with a matching language starts the
                // player at 42000 and also copies 42000 into currentPlayPosition. A null language
                // matches only if the app language is also null.
                BrightcoveAudioPlayerManager.getInstance().init(activity as HomeActivity, (mBinding as FragmentPodcastPlayerBinding).audioPlayerParent,
                        brightcoveExoPlayerVideoView!!, getDocs(false), this,
                        audioId!!, false, false, pageName, contentHistory.element?.playPosition!!, true)
                currentPlayPosition = contentHistory.element?.playPosition!!
            } else {
                BrightcoveAudioPlayerManager.getInstance().init(activity as HomeActivity, (mBinding as FragmentPodcastPlayerBinding).audioPlayerParent,
                        brightcoveExoPlayerVideoView!!, getDocs(false), this,
                        audioId!!, false, false, pageName, currentPosition, true)
            }
        })
    }
}
