package com.lanvivex.ui.podcast.home

import android.os.Handler
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.animation.soundbar.SoundBarAnimationView
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.managers.velmenix.AudioMultiMediaPlayListener
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.activity.VideoModalActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.fragment.LiveVideoFragment
import com.lanvivex.ui.fragment.dialogfragment.StopCastingDialogFragment
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.PodcastViewModel
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.hero.HeroCardListener
import com.lanvivex.ui.podcast.hero.PodCastLiveVideoFragment
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentHomePodcastBinding
import java.util.Timer
import java.util.concurrent.TimeUnit

class PodCastHomeFragment : BaseFragment<FragmentHomePodcastBinding>(), PodcastCarouselDataRequestListner,
    PodCastDBSyncListener, HeroCardListener, MultiMediaPlayListener, AudioMultiMediaPlayListener,
    BrightcoveMediaClickListener, AppAlertDialogListener, GetUserInfoObject {

    private var podCastHomeScreenAdapter: PodCastHomeScreenAdapter? = null
    private var soundBarAnimation: SoundBarAnimationView? = null
    private var snoozeHandler: Handler? = null
    private var podcastDocobj: PodcastDoc? = null
    private var timerEpg: Timer? = null
    lateinit var podcastViewModel: PodcastViewModel
    private var podcastLiveVideoFragment: PodCastLiveVideoFragment? = null
    private var dynamicLayout: RecyclerView? = null

    companion object {
        /**
         * Held in the companion, so the flag is shared by every instance of this fragment.
         */
        private var isLiveVideoVisible = false
    }

    override fun onButtonClickListner(cardType: Int, position: Int, doc: Any?) {
        if (cardType == 110) {
            val objDoc: PodcastDoc? = doc as PodcastDoc?
            if (objDoc?.videostreamid_t.isNullOrEmpty()) return
            // Stored before the casting check so ButtonClickListnerAfterCastStop can still play
            // this doc once the stop-casting dialog has been answered.
            podcastDocobj = objDoc
            // While any video is casting, live playback is not started; the dialog takes over and
            // playback resumes only through ButtonClickListnerAfterCastStop.
            if (VideoModalActivity.isVideoCastingInProgress || LiveVideoFragment.isLiveVideoCasting) {
                val stopCastingDialogFragment = StopCastingDialogFragment(this)
                stopCastingDialogFragment.show(
                    mActivity.fragmentManager, "StopCastingDialogFragment"
                )
                return
            }
            LoggerUtils.d(
                "EPGIntent", "buttonClicked"
                        + podcastDocobj?.videostreamid_t
            )
            LoggerUtils.d(
                "EPGIntent", "buttonClicked"
                        + objDoc?.videostreamid_t
            )
            // The hero card is removed and the list refreshed before the live video fragment is
            // added in its place.
            podCastHomeScreenAdapter?.removeHeroView(position)
            dynamicLayout?.adapter?.notifyDataSetChanged()
            addLiveVideoFragment(objDoc, false)
        }
    }

    /**
     * Plays the doc kept in podcastDocobj and removes the hero view at index 0.
     */
    fun ButtonClickListnerAfterCastStop() {
        podCastHomeScreenAdapter?.removeHeroView(0)
        dynamicLayout?.adapter?.notifyDataSetChanged()
        addLiveVideoFragment(podcastDocobj, false)
    }

    fun deepLinkHeroCard() {
        if (Constant.subscriptionCardDoc.doc != null) {
            LoggerUtils.d("EPGIntent", "subscriptionCardDoc is not null" + Constant.subscriptionCardDoc.doc)
            podCastHomeScreenAdapter?.removeHeroView(Constant.subscriptionCardDoc.position)
            dynamicLayout?.adapter?.notifyDataSetChanged()
            addLiveVideoFragment(
                Utils.convertDocToPodcastDoc(
                    Constant.subscriptionCardDoc.doc!!
                ), false
            )
        }
    }


    override fun onMoreInfoClicked(position: Int, isclicked: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onMediaPlay(
        videoViewParent: FrameLayout?,
        brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView?,
        doc: Any?,
        multiMediaPlayListener: MultiMediaPlayListener?,
        embedcode: String?
    ) {

        // Audio starts only when both an embed code and a doc are given; a null video view still
        // throws at the !!.
        if (embedcode != null && doc != null) {
            BrightcoveAudioPlayerManager.getInstance().init(
                activity as HomeActivity,
                videoViewParent,
                brightcoveExoPlayerVideoView!!,
                doc,
                this,
                embedcode,
                false,
                false,
                "getPageName()",
                0,
                true
            )
        }

    }

    override fun onMediaComplete(position: Int) {
        TODO("Not yet implemented")
    }

    private fun showSnoozeToast(isForSnooze: Boolean) {
        mBinding.incLiveMatchToast.liveMatchToast.visibility = View.VISIBLE
        mBinding.incLiveMatchToast.liveMatchToast.setBackgroundResource(R.drawable.toast_for_grey_bg)
        if (isForSnooze) {
            activity?.apply {
                val msg = Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.liveAudioONToastMessage.toString())
                mBinding.incLiveMatchToast.liveMatchToast.text = msg
                mBinding.incLiveMatchToast.liveMatchToast.contentDescription = msg
            }
        } else {
            activity?.apply {
                val msg = Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.liveAudioOFFToastMessage.toString())
                mBinding.incLiveMatchToast.liveMatchToast.text = msg
                mBinding.incLiveMatchToast.liveMatchToast.contentDescription = msg
            }
        }
        // Announces the new toast text to accessibility services.
        mBinding.incLiveMatchToast.liveMatchToast.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        val snoozeTimer = AppConfigPreferences.getInstance()
            .getIntFromPrefs("snoozeToastTime", 5)

        // Created on first use; clearing every pending callback first means a second toast shown
        // before the first hides gets its full display time instead of being hidden early by the
        // old callback.
        if (snoozeHandler == null) snoozeHandler = Handler()
        snoozeHandler?.removeCallbacksAndMessages(null)
        snoozeHandler?.postDelayed({
            if (null != mBinding.incLiveMatchToast.liveMatchToast)
                mBinding.incLiveMatchToast.liveMatchToast.visibility = View.GONE
        }, TimeUnit.SECONDS.toMillis(snoozeTimer.toLong()))

    }

    override fun onPause() {
        super.onPause()
        // Only a shown live video fragment has playback to pause;
        // HomeActivity.wasPodCastLivePlaying records whether it was running at pause time.
        if (podcastLiveVideoFragment == null) return
        if (BrightcovePlayerManager.getInstance().isPlaying) {
            HomeActivity.wasPodCastLivePlaying = true
            BrightcovePlayerManager.getInstance()
                .pause()
            podcastLiveVideoFragment?.pausedPlaying()
        } else {
            HomeActivity.wasPodCastLivePlaying = false
        }
    }

    fun closePodCastLiveVideoFragment() {
        try {
            val fragmentManager: FragmentManager = childFragmentManager
            val fragment: Fragment? =
                fragmentManager.findFragmentByTag(PodCastLiveVideoFragment.TAG)
            val ft: FragmentTransaction = fragmentManager.beginTransaction()
            // If no fragment has this tag, the !! throws, the catch swallows it and
            // podcastLiveVideoFragment keeps its value. commitAllowingStateLoss lets the removal
            // run even after state has been saved.
            ft.remove(fragment!!).commitAllowingStateLoss()
            podcastLiveVideoFragment = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
    }

    /**
     * Nulling the timer after cancel and purge makes repeat calls do nothing.
     */
    private fun stopTimer() {
        if (timerEpg != null) {
            LoggerUtils.d("AudioIconEPG Stream HERO epg scheduler stopped11")
            timerEpg?.cancel()
            timerEpg?.purge()
            timerEpg = null
        }
    }

    override fun onSheduleListener(timer: Timer) {
        // The timer callback can arrive before podcastViewModel is assigned, and reading an unset
        // lateinit would throw.
        if (::podcastViewModel.isInitialized) {
            LoggerUtils.d("AudioIconEPG Stream HERO Api call")
            setUpScheduleAPICall()
        }
    }

    fun setSoundBarAnimation(isVisible: Boolean) {
        if (isVisible) {
            mBinding.linearLayout?.visibility = View.VISIBLE

            soundBarAnimation?.setIndicatorColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.audio_indicator_color
                )
            )
            // Runs after the view is attached; while live video is visible its player is paused so
            // it does not play at the same time as the audio shown by the sound bar.
            soundBarAnimation?.post {
                soundBarAnimation?.startAnimation()

                if (isLiveVideoVisible) {
                    if (BrightcovePlayerManager.getInstance() != null)
                        if (BrightcovePlayerManager.getInstance().isPlaying) {
                            BrightcovePlayerManager.getInstance().pause()
                        }
                }
            }
        } else {
            mBinding.linearLayout?.visibility = View.GONE

            soundBarAnimation?.post { soundBarAnimation?.stopAnimation() }
        }
    }
}
