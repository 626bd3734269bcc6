package com.lanvivex.ui.podcast.home

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.tutorials.Tooltip
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.managers.velmenix.AudioMultiMediaPlayListener
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.model.podcast.PodCastAudioNotificationData
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.preferences.ToolTipPreferences
import com.lanvivex.ui.activity.LiveVideoPIPActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.fragment.LiveVideoFragment
import com.lanvivex.ui.fragment.NowFragment
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.PodcastViewModel
import com.lanvivex.ui.podcast.audioplayer.AudioNotificationService
import com.lanvivex.ui.podcast.hero.HeroCardListener
import com.lanvivex.ui.podcast.hero.PodCastLiveVideoFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.TokenUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentHomePodcastBinding
import com.mu.muclubapp.databinding.FragmentPodcastLiveVideoBinding
import java.io.Serializable
import java.util.ArrayList

class PodCastHomeFragment : BaseFragment<FragmentHomePodcastBinding>(),
    PodcastCarouselDataRequestListner, PodCastDBSyncListener, HeroCardListener,
    MultiMediaPlayListener, AudioMultiMediaPlayListener, BrightcoveMediaClickListener,
    AppAlertDialogListener,GetUserInfoObject {
    private var podCastHomeScreenAdapter: PodCastHomeScreenAdapter? = null
    private var podcastLiveVideoFragment: PodCastLiveVideoFragment? = null

    private var isScrollingUP: Boolean = false

    var brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView? = null

    lateinit var podcastViewModel: PodcastViewModel
    private var tooltipPreferences = ToolTipPreferences()

    companion object{
        // Shared by every instance of this fragment and kept across fragment recreation, so the
        // live audio list and the visibility flag outlive a single screen.
        private var arrayListPodCast = ArrayList<PodCastAudioNotificationData>()
        private var isLiveVideoVisible = false
        fun getLiveAudioMediaID(): String {
            // Callers must make sure the list holds at least one entry whose mediaId is set. On an
            // empty list, or a null mediaId, this throws.
            val podCastAudioNotificationData =  arrayListPodCast[0] as PodCastAudioNotificationData
            return podCastAudioNotificationData.mediaId!!;
        }

        // When true, onResume reloads the whole home screen. When false, that one resume only
        // reloads the schedule and the flag is reset, so setting it to false skips a single
        // reload.
        var refreshPodcastHome = true

    }

    private var dynamicLayout: RecyclerView? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var liveAudioParentLayout: LinearLayout? = null
    private var mNumberoFVisit = 0;



    fun showToolTip() {
        try {
              // The live audio tooltip comes first. It appears only after the MUTV beta induction
              // has been visited, and only once, because its flag is stored right after it is
              // shown.
              if (mBinding.liveAudioIconParent != null && mBinding.liveAudioIconParent.visibility == View.VISIBLE && (!tooltipPreferences.getBoolean("IsLiveAudioPodcastShown")) && tooltipPreferences.getBoolean("IsMutvBetaInductionVisited")) {
                  ManuUtils.showToolTip(mActivity, mBinding.liveAudioIconParent, mActivity.resources.getString(R.string.podcast_live_audio_top_ditto_tooltip), Tooltip.Gravity.BOTTOM)
                  tooltipPreferences.putBoolean("IsLiveAudioPodcastShown", true)
            } else if (ManuUtils.isMuTvUser) {
                // MUTV users see the beta modal once and then only the MUTV tooltip. They never
                // enter the visit-count sequence below.
                if (!tooltipPreferences.getBoolean("IsMutvBetaInductionVisited")) {
                    if(ManuUtils.isMuTvUser)
                    CommonUtils.showMutvBetaModalDialog(activity,activity?.supportFragmentManager,this)
                    tooltipPreferences.putBoolean("IsMutvBetaInductionVisited", true)
                } else {
                    showMutvToolTip()
                }
            } else {
                // The count is saved and then read back, so the branches below go by the value
                // kept in preferences rather than the in-memory one.
                ToolTipPreferences.getInstance().saveToolTipStatePodcastHome("podcastVisitedInc", ++mNumberoFVisit)
                mNumberoFVisit = tooltipPreferences.getPodcastHomeCount("podcastVisitedInc")
                // Visit 1 shows the menu tooltip and visit 2 the search tooltip. Visit 3 shows the
                // EPG tooltip only if search was already seen, otherwise search again. Visit 5
                // shows feedback only if EPG was seen, otherwise EPG. Visit 4 and visits after 5
                // show nothing.
                if (mNumberoFVisit == 1) {
                    showFirstTimeVisitedToolTips()
                } else if(mNumberoFVisit==2){
                    showSecondTimeVisitedToolTips()
                } else if(mNumberoFVisit==3){
                    if(tooltipPreferences.getBoolean("IsPodcastSearchVisited")==true){
                        showThirdTimeVisitedtoolTips()
                    }else{
                        showSecondTimeVisitedToolTips()
                    }

                }
                else if (mNumberoFVisit == 5) {
                    if (tooltipPreferences.getBoolean("IsMutvEpgIconVisited") == true) {
                        showFifthTimeVisitedToolTips()
                    }
                    else{
                        showThirdTimeVisitedtoolTips()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showFifthTimeVisitedToolTips() {
        // Shown once to MUTV users only. The flag is stored straight away, so later visits skip
        // it.
        if (tooltipPreferences.getBoolean("IsMutvBetaFeedbackVisited")==false && ManuUtils.isMuTvUser) {
            CommonUtils.showMutvFeedbackModalDialog(activity,activity?.supportFragmentManager,this)
            ToolTipPreferences.getInstance().putBoolean("IsMutvBetaFeedbackVisited", true)
        }
    }

    private fun showFirstTimeVisitedToolTips(){
        if (mBinding.hamburgerMenu != null && mBinding.hamburgerMenu.visibility == View.VISIBLE && (!tooltipPreferences.getToolTipState("isFirstTimeMylist"))) {
            // The flag is stored only when the fragment is visible to the user, so a hidden visit
            // does not use up the one-time tooltip.
            if (userVisibleHint) {
                tooltipPreferences.saveToolTipState("isFirstTimeMylist", true)
                ManuUtils.showToolTip(mActivity, mBinding.hamburgerMenu, resources.getString(R.string.podcast_hamburger_menu_tooltip), Tooltip.Gravity.BOTTOM)
            }
        }
    }


    // show tooltip for MUTv EPG icon
    private fun showThirdTimeVisitedtoolTips() {
        if (mBinding.imgEpgShedular != null && mBinding.imgEpgShedular.visibility ==View.VISIBLE && (!tooltipPreferences.getBoolean("IsMutvEpgIconVisited"))) {
            ManuUtils.showToolTip(mActivity, mBinding.imgEpgShedular, resources.getString(R.string.podcast_epg_icon_tooltip), Tooltip.Gravity.BOTTOM)
            ToolTipPreferences.getInstance().putBoolean("IsMutvEpgIconVisited", true)
        }
    }
    private fun  showSecondTimeVisitedToolTips(){

        if (tooltipPreferences.getBoolean("IsPodcastSearchVisited")==false) {
            ManuUtils.showToolTip(mActivity, mBinding.imgSearch, resources.getString(R.string.podcast_search_tooltip), Tooltip.Gravity.BOTTOM)
            ToolTipPreferences.getInstance().putBoolean("IsPodcastSearchVisited", true)
        }
    }




    override fun onResume() {
        super.onResume()
        // All resume work is skipped unless the Explore flag is set.
        if (Constant.isExplore) {
            if (podcastLiveVideoFragment != null && isLiveVideoVisible) {
                // If a live stream was played in the other live video screen, this container's
                // video is closed and the shared flag is cleared. Otherwise the stream here
                // carries on.
                if (LiveVideoFragment.isLiveStreamPlayed) {
                    podcastLiveVideoFragment?.closeLiveVideoFragment()
                    LiveVideoFragment.isLiveStreamPlayed = false
                } else {
                    podcastLiveVideoFragment?.resumeLiveVideoOnFragmentVisible()
                }
            }
            if (podcastViewModel != null) {
                if (refreshPodcastHome) {
                    setUpAPICall()
                } else {
                    refreshPodcastHome = true
                    // While the picture-in-picture activity is open, even the schedule reload is
                    // skipped.
                    if(!LiveVideoPIPActivity.isPIPActivityOpened) {
                        setUpScheduleAPICall()
                    }
                }
            }

            if (this.mActivity != null) {
                TokenUtils.getInstance().getPublicKeyApiCall(this.mActivity as FragmentActivity, true, false,null)
            }
        }
    }

    fun resumeMUTV(podcastDoc: PodcastDoc?){
        if(podCastHomeScreenAdapter != null){
            if (podCastHomeScreenAdapter?.itemCount!! > 0) {
                // The hero card at position 0 is removed before the live video is added, so both
                // are not shown at once.
                podCastHomeScreenAdapter?.removeHeroView(0)
            }
        }
        dynamicLayout?.adapter?.notifyDataSetChanged()
        mBinding.linearLayout?.removeAllViews()
        DeepLinkUtils.mHomeActivity.minimizePodcastPlayer(false)
        addLiveVideoFragment(podcastDoc,true)

    }


    fun addLiveVideoFragment(doc: PodcastDoc?, isPIPExpand: Boolean) {
        // A PIP expand leaves isLiveVideoVisible as it was, so onResume's close or resume step
        // still depends on an earlier non-PIP call.
        if(!isPIPExpand){
            isLiveVideoVisible = true
        }
        PodCastLiveVideoFragment.isPodcastLiveStreamPlaying = true

        val arguments = Bundle()
        arguments.putParcelable("PODCAST_DOC", doc)
        arguments.putBoolean("IS_PIP_EXPAND", isPIPExpand)

        mBinding.framelayoutLiveVideoContainer.visibility = View.VISIBLE
        val fm = this.childFragmentManager
        // An existing live video fragment is reused by tag, so a second copy is not added to the
        // container. Its arguments are replaced with the new doc.
        val fragmentLiveVideo = fm.findFragmentByTag(PodCastLiveVideoFragment.TAG)
        if (fragmentLiveVideo is PodCastLiveVideoFragment) {
            LoggerUtils.d("EPGIntent","1st if videoID"+doc?.mediaId)
            podcastLiveVideoFragment = fragmentLiveVideo as PodCastLiveVideoFragment
            podcastLiveVideoFragment?.arguments = arguments

            //show description when the video is shown on video container fragment
            (podcastLiveVideoFragment?.mBinding as FragmentPodcastLiveVideoBinding?)?.layoutLiveDescription?.visibility = View.VISIBLE

            // Playback restarts only when the user had stopped the stream and the player is not
            // already playing.
            if (podcastLiveVideoFragment?.isLiveStreamStoppedByUser() == true) {
                if (!BrightcovePlayerManager.getInstance().isPlaying()) {
                    BrightcovePlayerManager.getInstance().play()
                }
            }
            BrightcovePlayerManager.getInstance().setFullscreen(true)
        } else {
            LoggerUtils.d("EPGIntent","1st else"+doc?.mediaId)
            podcastLiveVideoFragment = PodCastLiveVideoFragment()
            podcastLiveVideoFragment?.arguments = arguments
            val ft = fm.beginTransaction()
            ft.add(R.id.framelayout_live_video_container, podcastLiveVideoFragment!!, PodCastLiveVideoFragment.TAG)
            ft.commit()

        }


    }


    fun setLiveStreamBottomBarVisibility(isScrollPlus: Boolean) {
        if (podcastLiveVideoFragment != null && linearLayoutManager != null) {
            showLiveStreamBottomBar(isScrollPlus)
        }
    }


    /**
     * @param isScrollPlus : whether the scroll direction is taken into account
     * the method for show/hide bottom bar of Live Video
     */
    private fun showLiveStreamBottomBar(isScrollPlus: Boolean) {
        val firstVisibleItemPosition = linearLayoutManager!!.findFirstVisibleItemPosition()

        // This is the top of the first visible row. Above the list's top edge it is negative. It
        // is 0 when that row has no view yet.
        val offset = if (linearLayoutManager!!.findViewByPosition(firstVisibleItemPosition) != null) linearLayoutManager!!.findViewByPosition(firstVisibleItemPosition)!!.top else 0
        // When the scroll direction counts, the bar shows only when the list is not moving up and
        // its first row is fully in place. It hides while moving up. In any other case it stays as
        // it is.
        if (isScrollPlus) {
            if (!isScrollingUP && offset >= 0 && firstVisibleItemPosition == 0) {
                podcastLiveVideoFragment?.showBottomLayout()
            } else if (isScrollingUP) {
                podcastLiveVideoFragment?.hideBottomLayout()
            }
        } else if (offset < 0 || firstVisibleItemPosition > 0) {
            podcastLiveVideoFragment?.hideBottomLayout()
        } else {
            podcastLiveVideoFragment?.showBottomLayout()
        }
        if (dynamicLayout != null) {
            if ( dynamicLayout != null) {
                dynamicLayout!!.clipToPadding = false
            }
        }
    }

    /**
     * @param i : to Detect Scroll Direction
     */
    private fun scrollDirectionDetector(i: Int) {
        // A zero delta keeps the previous direction.
        if (i < 0) {
            isScrollingUP = false
        } else if (i > 0) {
            isScrollingUP = true
        }
    }





    internal fun startAudioNotification() {
        if (arrayListPodCast != null && arrayListPodCast.isNotEmpty()) {
            NowFragment.live_audio_icon.tag = "ON"
            Constant.IS_FROM_HEADER_BAR = true
            // The service intent is built only when the service is not already running. The list
            // is attached only when it is non-empty.
            if (!AudioNotificationService.isRunning()) {
                val audioServiceIntent = Intent(mActivity, AudioNotificationService::class.java)
                audioServiceIntent.action = "ACTION_START_FOREGROUND_SERVICE"
                if (arrayListPodCast != null && arrayListPodCast.isNotEmpty()) {
                    audioServiceIntent.putExtra("PodCastArray", arrayListPodCast as Serializable)
                }
            }
        }



    }

    override fun didVideoAttached() {

        // The player view is attached only once, and later calls reuse it.
        if (brightcoveExoPlayerVideoView == null) {
            addBrightcoveVideoView()

        }
    }

    override fun didPlay() {
        // The play is passed to the media session only after the audio manager reports that
        // playback started.
        if (BrightcoveAudioPlayerManager.getInstance().mPlayingStarted) {
            if (requireActivity() != null) {
                MediaControllerCompat.getMediaController(requireActivity())
                    .getTransportControls().play();
            } else if (activity != null) {
                val controller: MediaControllerCompat = MediaControllerCompat.getMediaController(activity!!)
                controller.getTransportControls().play()
            }
            Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = true


             mBinding.liveAudioIcon?.setImageResource(R.drawable.ic_pause)


            setSoundBarAnimation(true)

        }
    }

    override fun pausedPlaying() {
        if (BrightcoveAudioPlayerManager.getInstance().isPaused) {
            if (requireActivity() != null) {
                val controller: MediaControllerCompat = MediaControllerCompat.getMediaController(requireActivity())
                controller.getTransportControls().pause()
            } else if (activity != null) {
                val controller: MediaControllerCompat = MediaControllerCompat.getMediaController(activity!!)
                controller.getTransportControls().pause()
            }


            Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = false

            // A STOP tag hides the whole live audio bar. The sound bar animation stops in both
            // cases.
            if (mBinding.liveAudioIcon?.tag != null && mBinding.liveAudioIcon?.tag == "STOP") {
                liveAudioParentLayout?.visibility = View.GONE
                setSoundBarAnimation(false)
            }

            mBinding.liveAudioIcon?.setImageResource(R.drawable.ic_play)


            setSoundBarAnimation(false)


        }
    }

    internal fun addBrightcoveVideoView() {
        brightcoveExoPlayerVideoView = BrightcoveAudioPlayerManager.getInstance().getBrightcoveVideoView(false)
        if (brightcoveExoPlayerVideoView != null && mBinding.audioPlayerParent != null) {
            // The view is cleared before it is added at index 0, so it sits below the container's
            // other children.
            brightcoveExoPlayerVideoView!!.clear()
            mBinding.audioPlayerParent.addView(brightcoveExoPlayerVideoView, 0)
            mBinding.audioPlayerParent.tag = 0
        }
    }



    override fun onMediaPlayCLicked(position: Int) {
        TODO("Not yet implemented")
    }


}
