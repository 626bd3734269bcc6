package com.lanvivex.ui.podcast.video

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.lanvivex.braze.analytics.BrazeAnalytics
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.epgshedule.EpgSheduleAPIResponse
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.mainlisting.VideoDetails
import com.lanvivex.ui.activity.VideoModalActivity
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.mlttabs.PodcastUpNextListner
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.PIPUtils
import com.lanvivex.utilities.ShareUtils
import retrofit2.Callback

class PodCastVideoActivity : AppCompatActivity(), OnCardClickListener, MultiMediaPlayListener, BrightcoveMediaClickListener,
    PodcastUpNextListner,
    PodCastDBSyncListener,
    AppAlertDialogListener,
    GetUserInfoObject,
    Callback<EpgSheduleAPIResponse> {
    private var heading: String? = null
    private var contentType: String? = null
    private var tagArrayList: ArrayList<String> = arrayListOf()
    private var publishedDate: String? = null
    private var videoId: String? = null
    private var emojiS: String? = null
    private var itemId: String? = null
    private var brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView? = null
    private var wasPlaying = false
    private var podCastDoc: PodcastDoc? = null
    private var isLiveVideo = false
    private var mFullscreenFramelayout: FrameLayout? = null
    private var isEPGItem: Boolean = false
    private var videoDimension: String? = null
    private var arguments: Bundle? = null
    private var isUpNextDialogShowing = false
    private var clipsList = ArrayList<PodcastDoc>()
    private var upnextDocPosition = -1
    private var onbackPressCalled = false
    private fun setCast() {
        // If the podcast has no cast, it is taken from tags under "People/". With neither, the
        // cast line is hidden.
        val cast = if (podCastDoc?.cast.isNullOrEmpty()) ManuUtils.getContentPodcastPeopleTag(tagArrayList,
            "People/"
        ) else podCastDoc?.cast
        if (cast.isNullOrEmpty()) {
            mBinding.podcastEpisodeNotes.podcastEpisodeCast.visibility = View.GONE
        } else {
            mBinding.podcastEpisodeNotes.podcastEpisodeCast.visibility = View.VISIBLE
            mBinding.podcastEpisodeNotes.podcastEpisodeCast.text = Dictionary.getInstance().getStringFromDictionary(
                DictionaryKeys.podcast_cast.toString()
            ) + ": " + cast
        }
    }
    private fun initializeVideo() {
        // This Doc exists only to carry videoDimension into the player height calculation.
        val doc = Doc()
        doc.videoDetails = VideoDetails()
        doc.videoDetails.dimension = videoDimension
        CardRatio.getInstance(this).setVideoPlayerHeight(mBinding.framelayoutPodcastVideo, doc.videoDetails, true)
        addBrightcoveVideoView()
        // Any player that is already playing is paused before this video starts.
        if (BrightcovePlayerManager.getInstance() != null && BrightcovePlayerManager.getInstance().isPlaying) {
            BrightcovePlayerManager.getInstance().pause()
        }
        // With no videoId, the view is attached but playback is not started.
        if (videoId != null) onMediaPlay(
            mBinding.framelayoutPodcastVideo,
            brightcoveExoPlayerVideoView,
            docs,
            this,
            videoId
        )
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Handle orientation change
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                disableAccessibility()
            }
            else -> {
                enableAccessibility()
            }
        }
        // While the up-next dialog is showing, the screen stays in portrait. Otherwise it follows
        // the new orientation only when device auto-rotate is on.
        if (isUpNextDialogShowing) CommonUtils.lockOrientationInPortrait(this@PodCastVideoActivity) else if (CommonUtils.isDeviceAutoRotateEnable(
                CurrentContext.getInstance().currentActivity
            )
        ) {
            getCurrentOrientationChanges(newConfig.orientation)
        }
    }
    private fun getCurrentOrientationChanges(orientation: Int) {
        // Orientations other than portrait and landscape are ignored. Player errors are logged
        // rather than thrown.
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                try {
                    BrightcovePlayerManager.getInstance().isFullscreen = false
                    enableAccessibility()
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                } catch (e: Exception) {
                    LoggerUtils.e("Video Player issue ==>", "" + e.toString())
                }
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                try {
                    BrightcovePlayerManager.getInstance().isFullscreen = true
                    disableAccessibility()
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                } catch (e: Exception) {
                    LoggerUtils.e("Video Player issue ==>", "" + e.toString())
                }
            }
        }
    }
    private fun setBottommBarValues() {
        val doc = Doc()
        doc.contentTypeText = contentType
        doc.contentType = contentType
        doc.openedInModal = true
        doc.search = true
        doc.updatedDate = publishedDate
        // The bottom-bar item id carries the VIDEO card-type prefix. The docs getter uses the bare
        // itemId.
        itemId?.apply { doc.itemId = Constant.CardType.VIDEO.toString() + this }
        // An empty emojiS falls back to a string resource, and the result is cached in the field.
        if (emojiS.isNullOrEmpty()) {
            this.emojiS = this.resources?.getString(2131952004)
        }
        if (!this.emojiS.isNullOrEmpty()) {
            doc.emojiS = this.emojiS
        }
        ManuUtils(mBinding.podcastVideoParent.rootView, this).setValues(this, 63, doc, 0)
    }
    private fun addBrightcoveVideoView() {
        // The old player view is detached before a new one is fetched, so the frame never holds
        // two. Index 0 places it beneath the frame's other children.
        if (brightcoveExoPlayerVideoView != null && mBinding.framelayoutPodcastVideo != null) {
            mBinding.framelayoutPodcastVideo.removeView(brightcoveExoPlayerVideoView)
            brightcoveExoPlayerVideoView = null
        }
        brightcoveExoPlayerVideoView = BrightcovePlayerManager.getInstance().getBrightcoveVideoView(false)
        if (brightcoveExoPlayerVideoView != null && mBinding.framelayoutPodcastVideo != null) {
            brightcoveExoPlayerVideoView?.clear()
            mBinding.framelayoutPodcastVideo.addView(brightcoveExoPlayerVideoView, 0)
            mBinding.framelayoutPodcastVideo.tag = 0
        }
    }
    override fun onShareClick(position: Int, `object`: Any?) {
        if (`object` != null) {
            try {
                val doc = docs
                // Share URL priority: EPG items use the app-config MUTV share URL. Otherwise the
                // "destination_url" argument is used, then the podcast's destination_url. A null
                // object shares nothing.
                if (isEPGItem) {
                    doc.destinationUrl = ManuUtils.getAppConfig().getAppConfigResponse().mutvShareDestUrl
                } else {
                    if (!arguments?.getString("destination_url").isNullOrEmpty()) {
                        doc.destinationUrl = arguments?.getString("destination_url")
                    } else if (podCastDoc != null && !podCastDoc?.destination_url.isNullOrEmpty()) {
                        doc.destinationUrl = podCastDoc?.destination_url
                    }
                }
                val shareintent = ShareUtils.getShareBundle(doc, getPageName())
                ShareUtils.shareContent(this, shareintent, "")
                AnalyticsTag.setButtonClickContainer("Share", getCommonAnalyticsData())
            } catch (e: Exception) {
                LoggerUtils.e("PodcastVideo", "PodcastVideo" + e.message)
            }
        }
    }
    override fun onLikeClick(position: Int, `object`: Any?) {
        AnalyticsTag.mylistButtonClick(
            AnalyticsEvent.EventType.EVENT_EMOJI_CLICK.toString(),
            getCommonAnalyticsData(),
            ""
        )
    }
    override fun onMediaPlay(
        videoViewParent: FrameLayout,
        brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView?,
        `object`: Any,
        multiMediaPlayListener: MultiMediaPlayListener?,
        embedcode: String?
    ) {
        // Cast shadow play is never enabled for EPG items.
        val isCastShadowPlay = !isEPGItem && BrazeAnalytics.videoFeatureFlag(applicationContext)
        // The view, listener and embed code must be non-null, or the `!!` operators throw.
        BrightcovePlayerManager.getInstance().init(
            this,
            mBinding.framelayoutPodcastVideo,
            brightcoveExoPlayerVideoView!!,
            docs,
            multiMediaPlayListener!!,
            embedcode!!,
            isLiveVideo,
            isCastShadowPlay,
            getPageName()
        )
        PictureInPictureManager.getInstance().registerActivity(this@PodCastVideoActivity, brightcoveExoPlayerVideoView as BaseVideoView?)
    }
    /**
     * A new Doc is built on every read, so changes made by a caller, such as a share URL, do not
     * carry over to the next read.
     */
    private val docs: Doc
        get() {
            val doc = Doc()
            doc.heading_t = heading
            doc.contentTypeText = contentType
            doc.analyticsTagList = tagArrayList
            doc.contentType = contentType
            doc.openedInModal = true
            doc.updatedDate = publishedDate
            // The timestamp is the current time when the Doc is built, not the publish date.
            doc.unitednowTdt = DateTimeUtility.getCurrentDateInDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            itemId?.apply { doc.itemId = this }
            doc.emojiS = resources?.getString(2131952004)
            doc.selectedemojiT = null
            doc.contentaccessT = podCastDoc?.contentaccessT
            doc.playerEmbedcode = videoId
            return doc
        }
    override fun didVideoAttached() {
        // The close icon is set on attach only under the video feature flag; didPlay always sets
        // it.
        if (BrazeAnalytics.videoFeatureFlag(applicationContext)) setFullScreenCloseIcon()
    }
    override fun didPlay() {
        setFullScreenCloseIcon()
    }
    override fun pausedPlaying() {
        mBinding.fsCloseButton?.visibility = View.VISIBLE
    }
    override fun stoppedPlaying() {
        mFullscreenFramelayout?.visibility = View.GONE
    }
    override fun completedPlaying() {
        val shouldAutoPlayVideo = CommonUtils.checkUserIsLoggedIn(this@PodCastVideoActivity)
        val subscription = PaywallDataValidator.getInstance().checkPurchasedSubscription()
        // While a normal video is in picture-in-picture, completion closes this screen at once.
        // History deletion and up-next are skipped.
        if (VideoModalActivity.isNormalVideoInPiP) {
            this@PodCastVideoActivity.finishAndClearValues()
            return
        }
        // A finished episode's history entry is removed so it is not offered for resume.
        if (itemId != null) {
            deletePodCastHistory(itemId?:"")
        }
        // Advance only while a later clip exists. With upnextDocPosition -1 and three clips, the
        // search starts at index 0. A result of -1 means no playable next clip, and nothing more
        // happens.
        if (clipsList != null && !clipsList.isEmpty() && upnextDocPosition + 1 < clipsList.size) {
            upnextDocPosition = getUpNextDocPosition(this@PodCastVideoActivity, clipsList, upnextDocPosition + 1)
            if (upnextDocPosition != -1) {
                clipsList[upnextDocPosition]?.containerType = "video-episode"
                // Fill a missing access type from the converted Doc first, then map it through the
                // market rule. The checks below compare against the mapped value.
                if (clipsList[upnextDocPosition].contentaccessT.isNullOrEmpty()) clipsList[upnextDocPosition].contentaccessT =
                    CommonUtils.getContentAccessType(Utils.convertPodCastDocToDoc(clipsList[upnextDocPosition]))
                if (clipsList[upnextDocPosition].contentaccessT != null) clipsList[upnextDocPosition].contentaccessT =
                    CommonUtils.getContentAccessTypeMarket(clipsList[upnextDocPosition].contentaccessT)
                // Registered content needs a signed-in user. The target clip and its position are
                // stored in Constant.subscriptionCardDoc for the dialog flow. The return keeps the
                // next clip from playing.
                if (clipsList[upnextDocPosition].contentaccessT
                        .equals(Constant.ContentAccessType.REGISTERED.toString())
                    && !shouldAutoPlayVideo
                ) {
                    Constant.subscriptionCardDoc.doc = Utils.convertPodCastDocToDoc(clipsList[upnextDocPosition])
                    Constant.subscriptionCardDoc.position = upnextDocPosition
                    Constant.subscriptionCardDoc.viewType = 0
                    if (isEPGItem) {
                        Utils.showRegistrationDialog(this@PodCastVideoActivity, this@PodCastVideoActivity.supportFragmentManager,
                            this@PodCastVideoActivity
                        )
                    } else {
                        CommonUtils.checkSubscription(this@PodCastVideoActivity, Constant.subscriptionCardDoc.doc, 0,
                            33,
                            ""
                        )
                    }
                    return
                } else if (clipsList[upnextDocPosition].contentaccessT
                        .equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())
                    && !subscription
                ) {
                    Constant.subscriptionCardDoc.doc = Utils.convertPodCastDocToDoc(clipsList[upnextDocPosition])
                    Constant.subscriptionCardDoc.position = upnextDocPosition
                    Constant.subscriptionCardDoc.viewType = 0
                    if (isEPGItem) {
                        Utils.showSubsrictionDialog(this@PodCastVideoActivity, this@PodCastVideoActivity.supportFragmentManager,
                            this@PodCastVideoActivity
                        )
                    } else {
                        CommonUtils.checkSubscription(this@PodCastVideoActivity, Constant.subscriptionCardDoc.doc, 0,
                            33,
                            ""
                        )
                    }
                    return
                } else {
                    // An EPG schedule entry only updates isLiveVideo here and starts no playback.
                    if (!clipsList[upnextDocPosition].contentTypeText.isNullOrEmpty() && clipsList[upnextDocPosition].contentTypeText?.equals(
                            Constant.CardType.EPG_SHEDULE.toString()
                        ) == true
                    ) {
                        isLiveVideo = clipsList[upnextDocPosition].scheduleType.equals("Live")
                        return
                    }
                    // The media id in podcast metadata wins over the top-level mediaId. If neither
                    // is set, the screen is left through onBackPressed.
                    if (clipsList[upnextDocPosition].podcastMetaDatadetails != null
                        && clipsList[upnextDocPosition].podcastMetaDatadetails.videoMetaData != null
                        && !clipsList[upnextDocPosition].podcastMetaDatadetails.videoMetaData?.mediaId.isNullOrEmpty()
                    ) {
                        updateParentFragment(
                            clipsList[upnextDocPosition],
                            upnextDocPosition
                        )
                    } else if (clipsList[upnextDocPosition].mediaId.isNullOrEmpty()) {
                        LoggerUtils.d("EPGIntent", "free to view 1>>")
                        onBackPressed()
                    } else updateParentFragment(
                        clipsList[upnextDocPosition], upnextDocPosition
                    )
                    return
                }
            }
        }
    }
    override fun onPause() {
        // Progress is saved only when the position is strictly between 0 and the duration, back
        // was not pressed, and PiP is unavailable. A position of 0 or the full duration is never
        // stored.
        if (!onbackPressCalled && BrightcovePlayerManager.getInstance().getCurrentDuration() > 0
            && BrightcovePlayerManager.getInstance().getCurrentDuration() < BrightcovePlayerManager.getInstance().getDuration()
            && !PIPUtils.isPIPAvailable()
        ) {
            insertOrUpdatePodCastHistory(BrightcovePlayerManager.getInstance().getCurrentDuration())
        }
        // When PiP is available, playback is left running. Otherwise the player is paused and
        // wasPlaying records it for setUserVisibleHint.
        if (BrightcovePlayerManager.getInstance().isPlaying && !PIPUtils.isPIPAvailable()) {
            BrightcovePlayerManager.getInstance().pause()
            wasPlaying = true
        }
        super.onPause()
    }
    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The video view is rebuilt only if onPause paused it and nothing is playing now. Clearing
        // the flag makes this happen once per pause.
        if (isVisibleToUser && wasPlaying && !BrightcovePlayerManager.getInstance().isPlaying) {
            initializeVideo()
            wasPlaying = false
        }
    }
}
