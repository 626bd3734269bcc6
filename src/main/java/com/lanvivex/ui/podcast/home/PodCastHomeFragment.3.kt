package com.lanvivex.ui.podcast.home

import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.managers.velmenix.AudioMultiMediaPlayListener
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.PodcastLandingScreenAPIResponse
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.fragment.NowFragment
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.hero.HeroCardListener
import com.lanvivex.ui.podcast.hero.PodCastLiveVideoFragment
import com.lanvivex.ui.podcast.viewholder.PodCastOrderedCaroselViewHolder
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.TokenUtils
import com.mu.muclubapp.databinding.FragmentHomePodcastBinding
import java.util.Collections
import java.util.Locale

class PodCastHomeFragment : BaseFragment<FragmentHomePodcastBinding>(),
    PodcastCarouselDataRequestListner,
    PodCastDBSyncListener,
    HeroCardListener,
    MultiMediaPlayListener,
    AudioMultiMediaPlayListener,
    BrightcoveMediaClickListener, AppAlertDialogListener, GetUserInfoObject {

    private var podCastHomeScreenAdapter: PodCastHomeScreenAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var podcastHeroDoc: PodcastDoc? = null
    /**
     * This is never reset at the start of the hero handler. A doc chosen for an earlier response
     * stays until a later branch overwrites it, and the live-video check at 318 can see it.
     */
    private var podcastLiveDocOnSchedule: PodcastDoc? = null
    private var awsServerTime: String? = null
    private var podCastContinueList: MutableList<ContentHistory> = ArrayList()
    private var dynamicLayout: RecyclerView? = null
    private var podcastResult: PodcastLandingScreenAPIResponse? = null
    private var podcastLiveVideoFragment: PodCastLiveVideoFragment? = null
    private var liveAudioParentLayout: LinearLayout? = null
    private var podcastAudioResponse: PodcastDoc? = null
    /**
     * Keyed by adapter row index; holds the docs loaded for that carousel row.
     */
    private var hashMap: HashMap<Int, MutableList<PodcastDoc>> = HashMap()
    private fun observeViewModel() {
        observe(podcastViewModel.podcastAPIFailure) { showOopsScreen(true) }
        // The failure payload is the row index as a string. A non-numeric value is caught below,
        // and -1 means no row.
        observe(podcastViewModel.podcastOrderedAPIFailure) { position: String? ->
            mBinding.podcastHomeSwipeRefreshLayout.setRefreshing(false)
            if (position != null) {
                try {
                    Log.d("FAILURE", position)
                    val intPosition = position.toInt()
                    if (intPosition > -1) {
                        val doc = podcastViewModel.podcastHomeDocs?.get(intPosition)
                        doc?.isCarouselDataLoadingFailed = true
                        // A null list or doc throws here and is only logged.
                        podcastViewModel.podcastHomeDocs!!.set(intPosition, doc!!)
                        val viewHolder =
                            dynamicLayout?.findViewHolderForLayoutPosition(linearLayoutManager?.findLastCompletelyVisibleItemPosition()!!)
                        if (viewHolder is PodCastOrderedCaroselViewHolder) viewHolder.updateData(
                            requireContext(),
                            viewHolder.mpodCastHomeListItemAdapter, podcastViewModel.podcastHomeDocs!!, hashMap,
                            this
                        )
                    }
                } catch (e: Exception) {
                    Log.d("FAILURE", "Exception $e")
                }
            } else {
                Log.d("FAILURE", "Null")
            }
        }
        // Refreshing stops before the null check, so the spinner also stops on a null result.
        observe(podcastViewModel.podcastHeroResponseEvent) { result: PodcastLandingScreenAPIResponse? ->
            mBinding.podcastHomeSwipeRefreshLayout.setRefreshing(false)
            if (result == null) return@observe
            try {
                podcastResult = result
                awsServerTime = result.awsServerUtcTime
                LoggerUtils.e(
                    "Mutv AWS Server ",
                    "$awsServerTime" + "outside ===== " + awsServerTime
                )
                // The stored server time defaults to an empty string when nothing was saved
                // before.
                val endTime =
                    Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("awsServerTime", "")
                LoggerUtils.e("Mutv AWS Server ", "$awsServerTime ===== $endTime")
                val isEndAfterStart =
                    DateTimeUtility.compareDates(
                        endTime,
                        result.awsServerUtcTime
                    )
                // When compareDates returns true for the stored time against the response time,
                // the stored value replaces awsServerTime and is saved again. Otherwise the
                // response time is used and is not saved here.
                if (isEndAfterStart) {
                    awsServerTime = endTime
                    Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("awsServerTime", awsServerTime)
                }
                // The adapter gets the hero response before the empty-hero early return, so it is
                // updated even when no hero doc exists.
                podCastHomeScreenAdapter?.setMutvHeroResponse(result)
                // With no hero doc, the handler returns before isHeroCardAvailable is reset. The
                // value left by an earlier response, or by another instance through the companion,
                // is kept.
                if (result.podcastMutvHeroResponse == null || result.podcastMutvHeroResponse?.response == null || result.podcastMutvHeroResponse?.response?.podcastDoc == null || result.podcastMutvHeroResponse?.response?.podcastDoc?.size!! <= 0
                ) {
                    return@observe
                }
                // Cleared here and set again only when a flag at 313 allows it.
                isHeroCardAvailable = false
                run {
                    if (result.podcastMutvHeroResponse?.response?.podcastDoc!![0].ismutvaudioenabled!! && ManuUtils.isMuTvUser) {
                        var isSchedule = false
                        run {
                            var i = 0
                            // Every live slot is scanned, and one active slot is enough. A missing
                            // epgLiveStreamResponse list makes the !! throw, which skips the rest
                            // of this handler.
                            while (i < result.epgLiveStreamResponse?.response?.podcastDoc!!.size) {
                                if (Utils.isActiveTimeSlot(
                                        result.epgLiveStreamResponse?.response?.podcastDoc!![i].startDate!!,
                                        result.epgLiveStreamResponse?.response?.podcastDoc!![i].endDate!!, awsServerTime!!
                                    )
                                ) {
                                    isSchedule = true
                                }
                                i++
                            }
                        }
                        // reminderLiveVideoId is kept in the companion, so it outlives this
                        // response and this instance.
                        if (result.podcastAudioStreamResponse != null && result.podcastAudioStreamResponse?.response != null && result.podcastAudioStreamResponse?.response?.podcastDoc != null && result.podcastAudioStreamResponse?.response?.podcastDoc!!.size > 0) if (!result.podcastAudioStreamResponse?.response?.podcastDoc!![0].videostreamid_t.isNullOrEmpty()
                        ) reminderLiveVideoId =
                            result.podcastAudioStreamResponse?.response?.podcastDoc!![0].videostreamid_t!!
                        // Live audio is offered only with an audio stream id, audio enabled on the
                        // first live EPG doc, and an active slot.
                        if (result.podcastAudioStreamResponse != null &&
                            result.podcastAudioStreamResponse?.response != null &&
                            result.podcastAudioStreamResponse?.response?.podcastDoc != null &&
                            result.podcastAudioStreamResponse?.response?.podcastDoc!!.size > 0 && !result.podcastAudioStreamResponse?.response?.podcastDoc!![0].audiostreamid_t.isNullOrEmpty() && result.epgLiveStreamResponse != null && result.epgLiveStreamResponse?.response != null && result.epgLiveStreamResponse?.response?.podcastDoc!!.size > 0 && result.epgLiveStreamResponse?.response?.podcastDoc?.get(0)?.enableAudioMutv!! && isSchedule
                        ) {
                            // A "STOP" tag on the icon keeps the audio bar hidden, and the same
                            // tag is written to NowFragment's shared icon so the two stay in step.
                            if (mBinding.liveAudioIcon.getTag() != null && mBinding.liveAudioIcon.getTag() == "STOP") {
                                liveAudioParentLayout?.setVisibility(View.GONE)
                                NowFragment.live_audio_icon.setTag("STOP")
                                setSoundBarAnimation(false)
                            } else {
                                liveAudioParentLayout?.setVisibility(View.VISIBLE)
                            }
                            podcastAudioResponse = result.podcastAudioStreamResponse?.response?.podcastDoc!![0]
                            switchLiveAudioIcon(false)
                            // The deep-link flag is cleared before the click. A later response
                            // then cannot start audio again.
                            if (Constant.OPEN_MUTV_AUDIO_DEEPLINK && liveAudioParentLayout != null && liveAudioParentLayout?.getVisibility() == View.VISIBLE) {
                                Constant.OPEN_MUTV_AUDIO_DEEPLINK = false
                                if (liveAudioParentLayout != null) liveAudioParentLayout?.performClick()
                            }
                        } else {
                            liveAudioParentLayout?.setVisibility(View.GONE)
                            setSoundBarAnimation(false)
                        }
                    } else {
                        liveAudioParentLayout?.setVisibility(View.GONE)
                        setSoundBarAnimation(false)
                        // Audio started from this screen's header is stopped when audio is no
                        // longer offered. The flag is cleared first, so this runs once.
                        if (Constant.IS_FROM_HEADER_AUDIO != null && Constant.IS_FROM_HEADER_AUDIO == "podcast_home") {
                            Constant.IS_FROM_HEADER_AUDIO = ""
                            if (BrightcoveAudioPlayerManager.getInstance()
                                    .isInitialised && BrightcoveAudioPlayerManager.getInstance()
                                    .isPlaying
                            ) {
                                BrightcoveAudioPlayerManager.getInstance().stop()
                                if (mActivity != null && mActivity is HomeActivity) {
                                    (mActivity as HomeActivity).stopAudioNotificationService()
                                }
                            }
                        }
                    }
                }
                // Every path except an enabled EPG clears OPEN_EPG_FROM_PUSH_NOTIFICATION, so a
                // pending push request is dropped.
                if (ManuUtils.isMuTvUser) {
                    if (result.podcastMutvHeroResponse == null) {
                        mBinding.imgEpgShedular.setVisibility(View.GONE)
                        HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION = false
                    } else if (result.podcastMutvHeroResponse?.response == null) {
                        mBinding.imgEpgShedular.setVisibility(View.GONE)
                        HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION = false
                    } else if (result.podcastMutvHeroResponse?.response?.podcastDoc == null) {
                        mBinding.imgEpgShedular.setVisibility(View.GONE)
                        HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION = false
                    } else if (result.podcastMutvHeroResponse?.response?.podcastDoc?.size!! <= 0
                    ) {
                        mBinding.imgEpgShedular.setVisibility(View.GONE)
                        HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION = false
                    } else if (result.podcastMutvHeroResponse?.response?.podcastDoc!![0].isenableepg_b == true) {
                        //epg
                        mBinding.imgEpgShedular.setVisibility(View.VISIBLE)
                        (parentFragment as PodCastMainFragment).enableEpg()
                        if (HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION) {
                            switchTab(parentFragment as PodCastMainFragment)
                        }
                    } else {
                        mBinding.imgEpgShedular.setVisibility(View.GONE)
                        HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION = false
                    }
                } else {
                    mBinding.imgEpgShedular.setVisibility(View.GONE)
                    HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION = false
                }
                var isEPGEnable = false
                var isPastPreview = false
                var isFuturePreview = false
                var isUpdateFeatureComp = false
                // The !! on containerType throws when it is null. The catch at 450 then skips
                // everything below, including the hero decision.
                if (result.podcastMutvHeroResponse?.response?.podcastDoc!![0].containerType!! == "EPG") {
                    if (result.epgScheduleLiveResponse != null && result.epgScheduleLiveResponse?.response != null && result.epgScheduleLiveResponse?.response?.podcastDoc!!.size > 0) {
                        //if epg flow
                        var isSchedule = false
                        // Any active slot marks the schedule as live and becomes the highlighted
                        // doc. The entry at index 1 is treated as the next programme, and a timer
                        // is set for its start if that start is still ahead.
                        for (i in result.epgScheduleLiveResponse?.response?.podcastDoc!!.indices) {
                            if (Utils.isActiveTimeSlot(
                                    result.epgScheduleLiveResponse?.response?.podcastDoc!![i].startDate!!,
                                    result.epgScheduleLiveResponse?.response?.podcastDoc!![i].endDate!!, awsServerTime!!
                                )
                            ) {
                                isSchedule = true

                                //Epg flow higlighted card different
                                podcastLiveDocOnSchedule = result.epgScheduleLiveResponse?.response?.podcastDoc!![i]
                                podcastLiveDocOnSchedule = setContentAccessMarket(podcastLiveDocOnSchedule!!)
                                isUpdateFeatureComp = true

                                //call timer for future schedule
                                if (result.epgScheduleLiveResponse?.response?.podcastDoc!!.isNotEmpty() && result.epgScheduleLiveResponse?.response?.podcastDoc!!.size > 1) {
                                    if (Utils.isFutureProgram(
                                            result.epgScheduleLiveResponse?.response?.podcastDoc!![1].startDate!!, awsServerTime!!
                                        )
                                    ) {
                                        setupScheduleTimer(result.epgScheduleLiveResponse?.response?.podcastDoc!![1].startDate!!)
                                    }
                                }
                            }
                        }
                        // When nothing is live, the timer is set for the first entry's start, but
                        // only if that start is in the future.
                        if (!isSchedule && result.epgScheduleLiveResponse?.response?.podcastDoc!!.size > 0
                        ) {
                            //start timer
                            if (Utils.isFutureProgram(
                                    result.epgScheduleLiveResponse?.response?.podcastDoc!![0].startDate!!, awsServerTime!!
                                )
                            ) {
                                setupScheduleTimer(result.epgScheduleLiveResponse?.response?.podcastDoc!![0].startDate!!)
                            }
                        }
                        // In the EPG container path isEPGEnable stays false. Hero availability
                        // comes from isUpdateFeatureComp instead.
                        isEPGEnable = false
                    }
                } else if (result.podcastMutvHeroResponse?.response?.podcastDoc!![0].containerType!! == "VOD") {
                    var isSchedule = false
                    if (result.epgLiveStreamResponse != null && result.epgLiveStreamResponse?.response != null && result.epgLiveStreamResponse?.response?.podcastDoc!!.size > 0) {
                        //if epg flow
                        var i = 0
                        while (i < result.epgLiveStreamResponse?.response?.podcastDoc!!.size) {
                            if (Utils.isActiveTimeSlot(
                                    result.epgLiveStreamResponse?.response?.podcastDoc!![i].startDate!!,
                                    result.epgLiveStreamResponse?.response?.podcastDoc!![i].endDate!!, awsServerTime!!
                                )
                            ) {
                                // A live slot only counts when the first stream doc has
                                // enableVideoMutv. In that case the timer is set for the end of
                                // the active slot, not the start of the next one.
                                if (result.epgLiveStreamResponse?.response?.podcastDoc!![0].enableVideoMutv!!
                                ) {
                                    isSchedule = true
                                    isEPGEnable = true
                                    podcastLiveDocOnSchedule = result.epgLiveStreamResponse?.response?.podcastDoc!![i]
                                    podcastLiveDocOnSchedule = setContentAccessMarket(podcastLiveDocOnSchedule!!)
                                    //single epg flow

                                    //call timer on end for epg
                                    setupScheduleTimer(
                                        result.epgLiveStreamResponse?.response?.podcastDoc!![i].endDate!!
                                    )
                                }
                            }
                            i++
                        }
                        if (!isSchedule) {
                            //start timer
                            if (Utils.isFutureProgram(
                                    result.epgLiveStreamResponse?.response?.podcastDoc!![0].startDate!!, awsServerTime!!
                                )
                            ) {
                                setupScheduleTimer(result.epgLiveStreamResponse?.response?.podcastDoc!![0].startDate!!)
                            }
                        }
                    }
                    //if no epg checking vod mapping
                    if (!isSchedule && result.podcastvodResponse != null && result.podcastvodResponse?.response != null && result.podcastvodResponse?.response?.podcastDoc!!.size > 0
                    ) {
                        //vod hero flow
                        podcastLiveDocOnSchedule = result.podcastvodResponse?.response?.podcastDoc?.get(0)!!
                        podcastLiveDocOnSchedule = setContentAccessMarket(podcastLiveDocOnSchedule!!)
                        isPastPreview = true
                    }
                    if (result.epgLiveStreamPreviewResponse != null &&
                        result.epgLiveStreamPreviewResponse?.response != null &&
                        result.epgLiveStreamPreviewResponse?.response?.podcastDoc!!.size > 0
                    ) {
                        // The guard checks the preview response, but the loop walks
                        // epgLiveStreamResponse. The last slot for which
                        // isActiveTimeSlotForPreview is false overrides any doc chosen above.
                        // isFuturePreview is set even when no slot matches.
                        for (i in result.epgLiveStreamResponse?.response?.podcastDoc!!.indices) {
                            if (!Utils.isActiveTimeSlotForPreview(
                                    result.epgLiveStreamResponse?.response?.podcastDoc!![i].startDate!!,
                                    awsServerTime!!
                                )
                            ) {
                                podcastLiveDocOnSchedule = result.epgLiveStreamResponse?.response?.podcastDoc!![i]
                            }
                        }
                        //for future preview
                        isFuturePreview = true
                    }
                }
                // The hero needs a MUTV user, a first hero doc typed PODCASTHERO, and
                // ismutvheroenabled. A null on either !! throws into the catch at 450.
                if (ManuUtils.isMuTvUser && result.podcastMutvHeroResponse?.response?.podcastDoc!![0].contentTypeText!! == Constant.CardType.PODCASTHERO.toString() &&
                    result.podcastMutvHeroResponse?.response?.podcastDoc!![0].ismutvheroenabled!!
                ) {
                    // Any one of the four flags makes the hero card available.
                    if (isEPGEnable || isPastPreview || isFuturePreview || isUpdateFeatureComp) {
                        isHeroCardAvailable = true
                    }
                    if (isHeroCardAvailable) {
                        run liveVideo@{
                            if (isLiveVideoVisible && podcastLiveVideoFragment != null
                                && podcastLiveVideoFragment!!.isAdded && podcastLiveDocOnSchedule != null) {
                                // Access checks and the in-place live refresh apply to an EPG
                                // container or to a VOD container with an active, video-enabled
                                // live slot. Past or future preview falls through to the hero-card
                                // rebuild below.
                                if (result.podcastMutvHeroResponse?.response?.podcastDoc!![0].containerType!! == "EPG" || isEPGEnable) {
                                    val isUserLoggedIn = CommonUtils.checkUserIsLoggedIn(mActivity)
                                    var isBquPurchased = PaywallDataValidator.getInstance().checkPurchasedSubscription()
                                    //checking contentaccess with account
                                    if (podcastLiveDocOnSchedule?.contentaccessT
                                            .equals(
                                                Constant.ContentAccessType.REGISTERED
                                                    .toString()
                                            ) && !isUserLoggedIn
                                    ){
                                        // The locked doc is stored in the shared
                                        // subscriptionCardDoc before the dialog opens.
                                        Constant.subscriptionCardDoc.doc = Utils.convertPodCastDocToDoc(podcastLiveDocOnSchedule!!)
                                        Constant.subscriptionCardDoc.position = -1
                                        Constant.subscriptionCardDoc.viewType = 0
                                        Utils.showRegistrationDialog(
                                            mActivity, activity?.supportFragmentManager, this
                                        )
                                        // Playback is paused so locked content does not keep
                                        // playing behind the dialog.
                                        if (BrightcovePlayerManager.getInstance().isPlaying){
                                            BrightcovePlayerManager.getInstance().pause()
                                        }
                                        // This only leaves the liveVideo block. The MUTV video
                                        // deep link at 432 is still consumed and played
                                        // afterwards.
                                        return@liveVideo
                                    } else if (podcastLiveDocOnSchedule?.contentaccessT
                                            .equals(
                                                Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION
                                                    .toString()
                                            ) && !isBquPurchased
                                    ) {
                                        Constant.subscriptionCardDoc
                                            .doc = Utils.convertPodCastDocToDoc(
                                            podcastLiveDocOnSchedule!!
                                        )
                                        Constant.subscriptionCardDoc.position = -1
                                        Constant.subscriptionCardDoc.viewType = 0
                                        Utils.showSubsrictionDialog(
                                            mActivity, activity?.supportFragmentManager!!, this
                                        )
                                        if (BrightcovePlayerManager.getInstance().isPlaying){
                                            BrightcovePlayerManager.getInstance().pause()
                                        }
                                        return@liveVideo
                                    } else if (podcastLiveDocOnSchedule?.contentaccessT
                                            .equals(
                                                Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION
                                                    .toString()
                                            ) && isBquPurchased
                                    ) {
                                        // For a subscriber, the access value is copied onto the
                                        // doc that is already playing, then a sync call is made.
                                        if (BrightcovePlayerManager.getInstance().isPlaying){
                                            //live video of a subscribed user: copy the content access value to the playing doc
                                            val doc =
                                                BrightcovePlayerManager.getInstance().getCurrentVideoDoc()
                                            doc?.setContentaccessT(podcastLiveDocOnSchedule?.contentaccessT)
                                            BrightcovePlayerManager.getInstance().callSyncApi()
                                        }
                                    }
                                    podcastLiveDocOnSchedule?.let { podcastLiveVideoFragment?.refreshLiveVideo(it) }
                                    // The card update runs 2000 ms after refreshLiveVideo, through
                                    // a Handler on the calling thread's looper.
                                    Handler().postDelayed({
                                                              podcastLiveVideoFragment?.updateVideocard(
                                    false)
                                                          }, 2000)
                                    return@liveVideo
                                }
                            }
                            if (podcastLiveVideoFragment != null && isLiveVideoVisible) {
                                podcastLiveVideoFragment!!.closeLiveVideoFragment()
                            }
                            // Setting carouselType to 110 marks this doc as the hero row. The
                            // home-response handler checks for 110 at index 0 to keep the hero
                            // first and insert carousels after it. Every doc later stored in
                            // podcastHeroDoc is this same object, so it always carries 110.
                            result.podcastMutvHeroResponse?.response?.podcastDoc!![0].carouselType = 110
                            if (podcastViewModel.podcastHomeDocs != null && podcastViewModel.podcastHomeDocs!!.isNotEmpty() && podCastHomeScreenAdapter != null) {
                                // If row 0 is already a hero, it is replaced in place. Otherwise
                                // the hero is inserted at 0, and row 0 is refreshed, plus row 1
                                // when no live video is shown.
                                if (podcastViewModel.podcastHomeDocs!![0].contentTypeText!! == Constant.CardType.PODCASTHERO.toString()
                                ) {
                                    LoggerUtils.e(
                                        "Mutv ",
                                        "refresh Hero Card 2"
                                    )
                                    podcastHeroDoc = result.podcastMutvHeroResponse?.response?.podcastDoc!![0]
                                    podcastViewModel.podcastHomeDocs?.set(0, podcastHeroDoc!!)
                                    dynamicLayout?.getAdapter()!!.notifyItemChanged(0)
                                    Preferences.getInstance(context).saveToPrefs("UpdateView", "true")
                                } else {
                                    if (result.podcastMutvHeroResponse?.response?.podcastDoc != null && result.podcastMutvHeroResponse?.response?.podcastDoc!!.isNotEmpty()
                                    ) {
                                        LoggerUtils.e(
                                            "Mutv ",
                                            "refresh Hero Card 3"
                                        )
                                        podcastHeroDoc = result.podcastMutvHeroResponse?.response?.podcastDoc!![0]
                                        podcastViewModel.podcastHomeDocs!!.add(0, podcastHeroDoc!!)
                                        dynamicLayout?.getAdapter()!!.notifyItemChanged(0)
                                        if (!isLiveVideoVisible) dynamicLayout?.getAdapter()!!
                                            .notifyItemChanged(1)
                                    } else if (dynamicLayout != null &&
                                        dynamicLayout?.getAdapter() != null
                                    ) {
                                        dynamicLayout?.getAdapter()!!.notifyDataSetChanged()
                                    }
                                }
                            } else {
                                // With no list yet, a new empty list and adapter are built.
                                // podcastResult was assigned at the top of this handler, so its !!
                                // holds.
                                LoggerUtils.e("Mutv ", "refresh Hero Card 1")
                                podcastViewModel.podcastHomeDocs = ArrayList()
                                podcastHeroDoc = result.podcastMutvHeroResponse?.response?.podcastDoc!![0]
                                applyFeatureComponent()
                                podCastHomeScreenAdapter =
                                    if (podcastViewModel.podcastHomeDocs != null) PodCastHomeScreenAdapter(
                                        activity,
                                        podcastViewModel.podcastHomeDocs!!,
                                        result.podcastMutvHeroResponse?.response?.podcastDoc!!,
                                        hashMap, podcastViewModel.awsServerTime!!, this,
                                        this, this,
                                        podcastResult!!, getChildFragmentManager()
                                    ) else null
                                dynamicLayout?.setAdapter(podCastHomeScreenAdapter)
                                dynamicLayout?.setHasFixedSize(true)
                            }
                        }
                        // The video deep-link flag is cleared before playing, so it fires once per
                        // request.
                        if (mActivity is HomeActivity &&
                            Constant.OPEN_MUTV_VIDEO_DEEPLINK
                        ) {
                            Constant.OPEN_MUTV_VIDEO_DEEPLINK = false
                            (mActivity as HomeActivity).playVideoMutvLiveAfterRegSub()
                        }
                    } else {
                        isHeroCardAvailable = false
                        if (podcastLiveVideoFragment != null && isLiveVideoVisible) {
                            podcastLiveVideoFragment!!.closeLiveVideoFragment()
                        }
                    }
                } else {
                    isHeroCardAvailable = false
                    if (podcastLiveVideoFragment != null && isLiveVideoVisible) {
                        podcastLiveVideoFragment!!.closeLiveVideoFragment()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The list is rebuilt from scratch on every home response. The hero goes first only when
        // no live video fragment exists.
        observe(podcastViewModel.podcastHomeResponseEvent) { podcastLandingScreenAPIResponse: PodcastLandingScreenAPIResponse? ->
            mBinding.podcastHomeSwipeRefreshLayout.setRefreshing(false)
            if (podcastLandingScreenAPIResponse != null) {
                try {
                    podcastViewModel.podcastHomeDocs = ArrayList()

                    //Hero card goes first when no live video fragment is shown
                    if (podcastHeroDoc != null && podcastLiveVideoFragment == null) {
                        if (podcastViewModel.podcastHomeDocs != null) podcastViewModel.podcastHomeDocs?.add(
                            0,
                            podcastHeroDoc!!
                        )
                    }
                    // When row 0 is the hero (carouselType 110), carousels are inserted from index
                    // 1 so the hero stays first. Otherwise the list is replaced only if the
                    // carousel response has at least one doc. A missing carousel response makes
                    // the !! throw, which ends in the oops screen.
                    if (podcastViewModel.podcastHomeDocs != null && podcastViewModel.podcastHomeDocs!!.size > 0 && podcastViewModel.podcastHomeDocs!![0].carouselType == 110) {
                        podcastViewModel.podcastHomeDocs!!
                            .addAll(
                                1,
                                podcastViewModel.createPodcastHomeScreenList(
                                    podcastLandingScreenAPIResponse, podCastContinueList
                                )
                            )
                    } else if (podcastLandingScreenAPIResponse.podcastCarouselResponse?.response?.podcastDoc
                            ?.size?.toInt()!! > 0
                    ) podcastViewModel.podcastHomeDocs = podcastViewModel.createPodcastHomeScreenList(
                        podcastLandingScreenAPIResponse, podCastContinueList
                    )
                    if (podcastViewModel.podcastHomeDocs != null && podcastViewModel.podcastHomeDocs!!.isNotEmpty()) {
                        hideLoader()
                        applyFeatureComponent()
                        if (mActivity != null) {
                            TokenUtils.getInstance()
                                .getPublicKeyApiCall(mActivity as FragmentActivity, true, false, null)
                        }
                        // The adapter is recreated on each home response. podcastResult may still
                        // be null here if the hero response has not arrived yet.
                        podCastHomeScreenAdapter =
                            if (podcastViewModel.podcastHomeDocs != null) PodCastHomeScreenAdapter(
                                activity,
                                podcastViewModel.podcastHomeDocs!!,
                                podcastLandingScreenAPIResponse.podcastCarouselResponse?.response?.podcastDoc!!,
                                hashMap, podcastViewModel.awsServerTime!!, this,
                                this, this,
                                podcastResult, getChildFragmentManager()
                            ) else null
                        dynamicLayout?.setAdapter(podCastHomeScreenAdapter)
                        dynamicLayout?.setHasFixedSize(true)
                        // With a hero present, carousels start at row 1, so row 1 is refreshed.
                        // Otherwise row 0 is.
                        if (isHeroCardAvailable) {
                            if (dynamicLayout != null && dynamicLayout!!.adapter != null) dynamicLayout!!.adapter!!
                                .notifyItemChanged(1)
                            if (mActivity is HomeActivity &&
                                Constant.OPEN_MUTV_VIDEO_DEEPLINK
                            ) {
                                LoggerUtils.d("EPGIntent", "called from deeplink MUTV_LIVE_VIDEO_TEMPLATE")
                                Constant.OPEN_MUTV_VIDEO_DEEPLINK = false
                                (mActivity as HomeActivity).playVideoMutvLiveAfterRegSub()
                            }
                        } else {
                            if (dynamicLayout != null && dynamicLayout!!.adapter != null) dynamicLayout!!.adapter!!
                                .notifyItemChanged(0)
                        }
                        // The continue list is refreshed after the adapter exists and is passed
                        // only when it has entries.
                        updateContinueList()
                        if (podCastContinueList.isNotEmpty()) podCastHomeScreenAdapter?.setContinueList(
                            podCastContinueList
                        )
                    } else {
                        showOopsScreen(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showOopsScreen(true)
                }
            } else {
                showOopsScreen(true)
            }
        }
        observe(podcastViewModel.podcastCarouselResponseEvent) { carouselResponse ->
            if (carouselResponse != null) {
                try {
                    // Groups are tried in the order seasonS, series, language, and the first
                    // non-empty one gives the row index from the first doc of its first group. If
                    // none has groups, position stays 0.
                    var position = 0
                    if (carouselResponse.podcastPlayerupnextResponse?.grouped != null) {
                        if (carouselResponse.podcastPlayerupnextResponse?.grouped?.seasonS != null && carouselResponse.podcastPlayerupnextResponse?.grouped?.seasonS?.groups != null &&
                            carouselResponse.podcastPlayerupnextResponse?.grouped?.seasonS?.groups!!.isNotEmpty()
                        ) position = carouselResponse.podcastPlayerupnextResponse?.grouped?.seasonS?.groups!![0].doclist!!.docs!![0].carouselInedx!!
                        else if (carouselResponse.podcastPlayerupnextResponse?.grouped?.series != null && carouselResponse.podcastPlayerupnextResponse?.grouped?.series?.groups != null &&
                            carouselResponse.podcastPlayerupnextResponse?.grouped?.series?.groups!!.isNotEmpty()
                        ) position = carouselResponse.podcastPlayerupnextResponse?.grouped?.series?.groups!![0].doclist!!.docs!![0].carouselInedx!!
                        else if (carouselResponse.podcastPlayerupnextResponse?.grouped?.language != null && carouselResponse.podcastPlayerupnextResponse?.grouped?.language?.groups != null &&
                            carouselResponse.podcastPlayerupnextResponse?.grouped?.language?.groups!!.isNotEmpty()
                        ) position = carouselResponse.podcastPlayerupnextResponse?.grouped?.language?.groups!![0].doclist!!.docs!![0].carouselInedx!!
                        // If podcastHomeDocs is null, doc is null and the !! throws into the catch
                        // at 632.
                        val doc =
                            if (podcastViewModel.podcastHomeDocs != null) podcastViewModel.podcastHomeDocs!![position] else null
                        doc?.isCarouselDataLoadingFailed = false
                        podcastViewModel.podcastHomeDocs!!.set(position, doc!!)
                        // A holder exists only if the row is currently laid out. When it is not,
                        // hashMap keeps its old entry for this position and the loaded docs are
                        // not stored.
                        val viewHolder = dynamicLayout?.findViewHolderForLayoutPosition(position)
                        if (viewHolder is PodCastOrderedCaroselViewHolder) {
                            // A null up-next result is stored as an empty list, so the row never
                            // gets null.
                            hashMap[position] = Utils.getPodCastUpNext(carouselResponse) ?: ArrayList()
                            viewHolder.updateData(
                                requireContext(), viewHolder.mpodCastHomeListItemAdapter,
                                podcastViewModel.podcastHomeDocs!!, hashMap, this
                            )
                            // Series numbers take precedence over season strings for the season
                            // list.
                            var seasonList: ArrayList<String?>? = null
                            if (carouselResponse.facetResponse?.facetCount?.facetFieled?.seriesnumbercombined_s != null && carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seriesnumbercombined_s!!
                                    .isNotEmpty()
                            ) seasonList =
                                CommonUtils
                                    .podcastSeasonSeriresLits(carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seriesnumbercombined_s as MutableList<String?>) as ArrayList<String?>
                            else if (carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seasonstringcombined_s != null && carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seasonstringcombined_s!!.isNotEmpty()
                            ) seasonList =
                                CommonUtils
                                    .podcastSeasonSeriresLits(carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seasonstringcombined_s as MutableList<String?>) as ArrayList<String?>
                            var numFound = 0
                            if (carouselResponse.getCarousalResponse
                                    ?.response?.podcastDoc?.size != null
                            ) numFound =
                                carouselResponse.getCarousalResponse
                                ?.response?.podcastDoc?.size!!
                            // A "desc" sort order, compared case-insensitively, reverses the
                            // season list.
                            if (numFound > 0 && !carouselResponse.getCarousalResponse
                                    ?.response?.podcastDoc!![0].carouselsortorder.isNullOrEmpty() && carouselResponse.getCarousalResponse
                                    ?.response?.podcastDoc!![0].carouselsortorder!!
                                    .lowercase(Locale.getDefault()).equals("desc")
                            ) {
                                if (seasonList != null) Collections.reverse(seasonList)
                            }
                            if (seasonList != null) viewHolder.setSeasonList(seasonList)
                            // A null max size makes this !! throw after the row data is already
                            // updated.
                            viewHolder.setMaxCarouselListSize(
                                Utils.getMaxCarouselSize(carouselResponse)!!
                            )
                        }
                    } else {
                        // Ungrouped responses take the row index from the first doc of the
                        // carousel response.
                        position = carouselResponse.podcastPlayerupnextResponse?.carouselResponse?.podcastDoc?.get(0)?.carouselInedx!!
                        val doc =
                            if (podcastViewModel.podcastHomeDocs != null) podcastViewModel.podcastHomeDocs!![position] else null
                        doc?.isCarouselDataLoadingFailed = false
                        podcastViewModel.podcastHomeDocs!!.set(position, doc!!)
                        val viewHolder = dynamicLayout?.findViewHolderForLayoutPosition(position)
                        if (viewHolder is PodCastOrderedCaroselViewHolder) {
                            hashMap[position] = carouselResponse.podcastPlayerupnextResponse
                                ?.carouselResponse?.podcastDoc as MutableList<PodcastDoc>
                            viewHolder.updateData(
                                requireContext(), viewHolder.mpodCastHomeListItemAdapter,
                                podcastViewModel.podcastHomeDocs!!, hashMap, this
                            )
                            var seasonList: ArrayList<String?>? = null
                            if (carouselResponse.facetResponse?.facetCount?.facetFieled?.seriesnumbercombined_s != null && carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seriesnumbercombined_s!!.isNotEmpty()
                            ) seasonList =
                                CommonUtils
                                    .podcastSeasonSeriresLits(carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seriesnumbercombined_s as MutableList<String?>) as ArrayList<String?>
                            else if (carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seasonstringcombined_s != null && carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seasonstringcombined_s!!.isNotEmpty()
                            ) seasonList =
                                CommonUtils
                                    .podcastSeasonSeriresLits(carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seasonstringcombined_s as MutableList<String?>) as ArrayList<String?>
                            var numFound = 0
                            if (carouselResponse.getCarousalResponse
                                    ?.response?.podcastDoc?.size != null
                            ) numFound =
                                carouselResponse.getCarousalResponse
                                ?.response?.podcastDoc?.size!!
                            if (numFound > 0 && !carouselResponse.getCarousalResponse
                                    ?.response?.podcastDoc!![0].carouselsortorder.isNullOrEmpty() && carouselResponse.getCarousalResponse
                                    ?.response?.podcastDoc!![0].carouselsortorder!!
                                    .lowercase(Locale.getDefault()).equals("desc")
                            ) {
                                if (seasonList != null) Collections.reverse(seasonList)
                            }
                            if (seasonList != null) viewHolder.setSeasonList(seasonList)
                            viewHolder.setMaxCarouselListSize(
                                Utils.getMaxCarouselSize(carouselResponse)!!
                            )
                        }
                    }
                } catch (e: Exception) {
                    LoggerUtils.e("PODCAST Ordered", "Exception")
                    e.printStackTrace()
                }
            }
        }
        // The first request is made only after every observer above is registered.
        initiatePodCastHomeAPICall()
    }

    /**
     * These live in the companion, so every instance of this fragment shares them, and they
     * outlive a recreated fragment.
     */
    companion object {
        private var isHeroCardAvailable = false
        private var isLiveVideoVisible = false
        private var reminderLiveVideoId = ""
    }
}
