/*
 * Shows one page of a hero card pager built from a list of PodcastDoc items: a background image, a
 * muted background video in a shared player view, title and meta labels, access-dependent buttons,
 * a reminder toggle and a sponsor logo. The host creates pages through init, then calls
 * selectedPage or updateVideo. Both save the old player position and then run setData, which fills
 * the text, starts the video, wires the buttons and sets the sponsor, in that order. Companion
 * fields hold state shared by all pages: the single video view, saved pause positions per item and
 * the auto-scroll handler. Player callbacks then switch the page between image, progress spinner
 * and video.
 */
package com.lanvivex.ui.podcast.viewholder

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.managers.analytics.SubscriptionAnalytics
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.cards.commondata.Celumimagesvariant
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.activity.LiveVideoPIPActivity
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.hero.HeroCardListener
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.FontUtils
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.PIPUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.MutvHeroViewPagerContainerBinding

import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Hero page fragment that is also the player listener for its own video: setVideoData passes this
 * fragment to onMediaPlay, so the MultiMediaPlayListener callbacks below report playback of the
 * card it shows. It is also passed to identityManager.login in handleLoginClick, and onUserInfo
 * updates the buttons from the user it receives.
 */
class PodCastHeroMUTVFragment : Fragment(), GetUserInfoObject, BrightcoveMediaClickListener, MultiMediaPlayListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. Code that may run after
     * the view is gone, such as delayed reminder posts and player callbacks, reads _binding and
     * returns when it is null instead of going through binding.
     */
    private var _binding: MutvHeroViewPagerContainerBinding? = null
    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView, so only
     * code that runs while the view exists may use it.
     */
    private val binding get() = _binding!!

    /* Hero card docs */
    var podcastDoc: ArrayList<PodcastDoc>? = null
    /**
     * Activity passed in by selectedPage or updateVideo. onMediaPlay initialises the player
     * manager only when it is set, so a page that was never given one starts no player through
     * that path.
     */
    var activity1: Activity? = null


    /**
     * Screen size read once in onViewCreated. The videoSizeKnown handlers compare the two values
     * to pick the resize rule: height greater than width takes the branch that fits the container
     * height, and anything else fits the width.
     */
    var deviceheight: Int = 0
    var devicewidth: Int = 0
    /**
     * Doc of the card last shown by setItemData. It carries the stream id chosen there, and
     * onWatchNowClick hands it to the hero listener and to analytics, so setData must run before a
     * button can be pressed.
     */
    var podcastDocobj: PodcastDoc? = null

    /**
     * Time of the last accepted tap on the subscribe button, from SystemClock.elapsedRealtime. The
     * three access-type click handlers share it, so a second tap within 1000 ms of the first is
     * ignored whichever handler is bound.
     */
    private var mLastClickTime: Long = 0
    /**
     * Hero listener set by selectedPage or updateVideo; onWatchNowClick opens content only when it
     * is non-null.
     */
    var onHeroClick: HeroCardListener? = null
    /**
     * Set by setItemData from shortHeadline. updateButtonUI replaces it with the schedule title,
     * or an empty string, for Live and Preview items. onWatchNowClick reads it with !!, so setData
     * must run first.
     */
    var headline: String? = null
    /**
     * Index of the card to scroll to when the current one finishes, computed in setVideoData. It
     * wraps: with 5 docs, fragVal 2 gives 3 and fragVal 4 gives 0.
     */
    var viewPagerPosition = 0
    /**
     * Set when a subscription check fails on a button tap. onUserInfo reads it to decide whether
     * to reset the login button text, and then clears it.
     */
    var subscriptionRequired = false
    /**
     * Index of this page in podcastDoc, read from the mutvPosition argument. It selects the doc
     * for the first image, for the error fallback image and for the saved pause position, and it
     * drives viewPagerPosition.
     */
    var fragVal: Int = 0
    /**
     * Receives selectPosition requests for auto-scroll when the mutvGlobalFlag preference is on:
     * after a video completes, or 6000 ms after an image-only card is shown. While it is null, no
     * auto-scroll happens.
     */
    var mutvListener: MUTVTemplateHeroCardListener? = null
    /**
     * Stream id handed to init. setItemData reloads it from the videostreamid_t preference that
     * init writes, so the value from the most recent init call applies to every page.
     */
    var videostreamid: String? = ""
    var currentPlayerPostionNet: Long? = 0L


    private val TAG = "TemplateMutvHeroCardFg"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerUtils.d(TAG, "onCreate:::")

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LoggerUtils.d(TAG, "onAttach:::")
    }


    override fun onDestroy() {
        super.onDestroy()
        LoggerUtils.d(TAG, "onDestroy:::")
        // Cancels every pending callback on the shared companion handler, including a 6000 ms
        // auto-scroll posted by another page, so no selectPosition fires after this page is
        // destroyed.
        removeHandler()
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        LoggerUtils.d(TAG, "onCreateView:::")


        retainInstance = false
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = MutvHeroViewPagerContainerBinding.inflate(inflater, container, false)
        return binding.root


    }


    /**
     * State shared by every page instance rather than kept per page. Only one video view is held
     * at a time, and each setVideoData call with a media id replaces it. playerList keeps saved
     * pause positions keyed by item id, so a page shown again can resume.
     */
    companion object {

        /**
         * The one player view currently in use. setVideoData swaps it, setUserVisibleHint and
         * errorOccured clear it, and mutvVideoCleared releases it.
         */
        var videoView: BrightcoveExoPlayerVideoView? = null
        var selectedPagerPosition: Int = 0
        /**
         * Saved pause positions, one MutvPlayPause per item id. While the list is null, every ?.
         * call on it is skipped, so managePlayPausePosition saves nothing and getPlayPausePosition
         * returns 0.
         */
        var playerList: ArrayList<MutvPlayPause>? = null
        /**
         * Index into podcastDoc of the card whose position managePlayPausePosition saves.
         */
        var previousPosition: Int = 0
        /**
         * Runs the delayed auto-scroll for image-only cards. setVideoData creates it on first use,
         * and removeHandler drops it after clearing all its pending callbacks.
         */
        var handler: Handler? = null

        var mutvNewListener: MUTVTemplateHeroCardListener? = null

        /**
         * Pauses and clears the shared view and drops the reference, so the next setVideoData
         * fetches a fresh view from the player manager. A second call does nothing because the
         * reference is already null.
         */
        fun mutvVideoCleared() {
            if (videoView != null) {
                videoView?.pause()
                videoView?.clear()
                videoView = null
            }
        }


    }


    /**
     * Starts each page in its image state: video and play icon hidden, background shown. The video
     * area is revealed only once the player reports a size or finishes buffering.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoggerUtils.d(TAG, "onViewCreated:::")
        // Pages made without arguments fall back to index 0.
        fragVal = if (arguments != null) requireArguments().getInt("mutvPosition") else 0

        binding.mutvVideo.visibility = View.GONE
        binding.playLogoMutv.visibility = View.GONE
        binding.imageviewBackground.visibility = View.VISIBLE
        devicewidth = DeviceUtility.getDeviceWidth(activity)
        deviceheight = DeviceUtility.getDeviceHeight(activity)

        // Loads the first image crop of this page's doc. podcastDoc must hold at least fragVal + 1
        // entries, and a null list skips the load. The crop name match is case-sensitive, and the
        // loop stops at the first entry named imagecrop.
        podcastDoc?.let {
            if (it[fragVal] != null && it[fragVal].celumimagesvariantS != null) {

                val content: Celumimagesvariant? = it[fragVal].celumimagesvariantS
                // An empty imageDetails list skips the load and leaves the background as it is.
                if (content?.imageDetails!!.isNotEmpty()) {
                    val imageCropDetails = it[fragVal].celumimagesvariantS?.imageDetails!!
                    for (i in imageCropDetails.indices) {
                        if (imageCropDetails[i]?.name.equals(
                                "imagecrop",
                                ignoreCase = false
                            )
                        ) {
                            var landscapeImageURL = CardRatio.getInstance(requireContext())
                                .getAbsoluteImageRatio(
                                    imageCropDetails[i]?.cropUrl,
                                    binding.imageviewBackground.width,
                                    binding.imageviewBackground.height
                                )
                            // When CardRatio returns no URL for the view's current size, the
                            // crop's original URL is used instead.
                            if (landscapeImageURL.isEmpty()) {
                                landscapeImageURL = imageCropDetails[i]!!.cropUrl!!.original
                            }
                            GlideUtilities.getInstance().loadImageForShop(
                                requireContext(),
                                landscapeImageURL,
                                binding.imageviewBackground
                            )
                            break
                        }
                    }
                }
            }
        }
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build()


    }

    private val networkCallback: ConnectivityManager.NetworkCallback = object :
        ConnectivityManager.NetworkCallback() {

        override fun onUnavailable() {
            LoggerUtils.e("MUTVFragmentNetwork unavailable ::")
            LoggerUtils.e("$TAG are you there")
        }

        override fun onAvailable(network: Network) {
            LoggerUtils.e("MUTVFragmentNetwork available")
        }


    }

    var runnable: Runnable? = null
    var handlerNetworkChecking: Handler = Handler(Looper.getMainLooper())
    private fun checkConnect() {
        runnable = Runnable {
            handlerNetworkChecking.postDelayed(runnable!!, 2000)

            val isConnected = podcastDoc?.get(fragVal)
            val mediaId = isConnected?.mutvBackgroundVideoMetaDataDetails_s?.mediaId
            if (mediaId.isNullOrEmpty()){
                return@Runnable
            }
            LoggerUtils.d(TAG, "MediaIDDDDD ${podcastDoc?.get(fragVal)?.mutvBackgroundVideoMetaDataDetails_s?.mediaId}")

            if (BrightcovePlayerManager.getInstance() != null && BrightcovePlayerManager.getInstance().isPlaying) {
                LoggerUtils.d(TAG, "IsPlaying")

                binding.mutvVideo.visibility = View.VISIBLE
                binding.playLogoMutv.visibility = View.VISIBLE
                binding.imageviewBackground.visibility = View.GONE
                binding.progressMutv.visibility = View.GONE

            } else {

                LoggerUtils.d(TAG, "IsNotPlaying")

                binding.mutvVideo.visibility = View.GONE
                binding.playLogoMutv.visibility = View.GONE
                binding.imageviewBackground.visibility = View.VISIBLE

            }

        }
        handlerNetworkChecking.postDelayed(runnable!!, 2000)
    }

    val task: Timer = Timer()
    private fun checkInternetConnectivity() {

        task.scheduleAtFixedRate(object : TimerTask() {

            override fun run() {
                if (NetworkUtility.isNetworkAvailable(activity)) {

                    LoggerUtils.d("MutvPageAdapter:::::::" + "InterNet available")
                    if (Constant.INTERNET_CHECK == "1") {
                        Constant.INTERNET_CHECK = "0"

                        (CoroutineScope(Dispatchers.Main)).launch {
                            internetConnectivityRun(this@PodCastHeroMUTVFragment)
                        }
                    }
                } else {
                    LoggerUtils.d("MutvPageAdapter:::::::" + "InterNet Not available" + Constant.INTERNET_CHECK)
                    Constant.INTERNET_CHECK = "1"
                }
            }
        }, 100, 10000)
    }

    override fun onStart() {
        super.onStart()
        LoggerUtils.d(TAG, "onStart:::")

    }


    override fun onStop() {
        super.onStop()
        LoggerUtils.d(TAG, "onStop:::")
    }


    override fun onDestroyView() {
        super.onDestroyView()
        LoggerUtils.d(TAG, "onDestroyView:::")
        // Dropping the binding lets the view tree be released; callbacks that arrive later see
        // null and return early.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        LoggerUtils.d(TAG, "onDetach:::")
    }


    /**
     * Builds a new page rather than configuring this instance. Only the position goes into the
     * arguments Bundle; the doc list and stream id are set as fields on the returned fragment. The
     * stream id is also written to preferences, where setItemData reads it back for Live items.
     */
    fun init(
        position: Int,
        docList: ArrayList<PodcastDoc>?,
        videostreamid_t: String
    ): PodCastHeroMUTVFragment {
        val frag = PodCastHeroMUTVFragment()
        val args = Bundle()
        args.putInt("mutvPosition", position)
        frag.arguments = args
        frag.podcastDoc = docList
        frag.videostreamid = videostreamid_t
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("videostreamid_t", videostreamid_t)
        return frag
    }

    /*SELECTING FRAGMENT POSITION*/
    fun selectedPage(
        position: Int,
        docList: ArrayList<PodcastDoc>?,
        activity: Activity?,
        onHeroclick: HeroCardListener
    ) {
        // Calls for pages that are not visible do nothing. docList must be non-null and position
        // must be in range, as there is no bounds guard here. managePreviousPosition runs before
        // setData because setData stops and replaces the shared player, after which the old
        // position could no longer be read.
        if (isVisible) {
            val podcastDoc = docList!![position]
            this.activity1 = activity
            onHeroClick = onHeroclick
            managePreviousPosition()
            setData(podcastDoc, docList, position)

        }
    }

    /**
     * Shows the card at position after the pager was moved in code; unlike selectedPage it does
     * not wait for the page to be visible.
     */
    fun updateVideo(
        position: Int,
        docList: ArrayList<PodcastDoc>,
        activity: Activity?,
        onHeroclick: HeroCardListener
    ) {
        // An index outside the list returns silently and leaves the current card as it is.
        if (position !in docList.indices) return
        this.activity1 = activity
        onHeroClick = onHeroclick
        managePreviousPosition()
        setData(docList[position], docList, position)
    }

    /**
     * Reads the shared player's current position and records it only when it is above 0. A player
     * that never started, or a missing view or display, saves nothing.
     */
    private fun managePreviousPosition() {
        var currentPlayerPosition: Long = 0
        val brightcoveExoPlayerVideoView = BrightcovePlayerManager.getInstance().brightcoveVideoView
        if (brightcoveExoPlayerVideoView != null && brightcoveExoPlayerVideoView.videoDisplay != null) {
            currentPlayerPosition =
                brightcoveExoPlayerVideoView.videoDisplay.playerCurrentPosition
        }
        if (currentPlayerPosition > 0) {
            managePlayPausePosition()
        }
    }

    /**
     * Upserts the position of the card at previousPosition into playerList, keyed by itemdId, and
     * skips items without a media id. Example: the list holds item A at 12000 ms and the player
     * reads 30000; the entry for A is replaced with 30000. An item not yet in the list is
     * appended.
     */
    private fun managePlayPausePosition() {

        /*Skip items without a media id*/
        if (podcastDoc?.get(previousPosition)?.mediaId.isNullOrEmpty()) {
            return
        }


        // An empty list takes the add path directly. A null list fails this test and falls to the
        // else branch, where find and add both do nothing.
        if (playerList?.size == 0) {
            var currentPlayerPosition: Long = 0
            val brightcoveExoPlayerVideoView =
                BrightcovePlayerManager.getInstance().brightcoveVideoView
            if (brightcoveExoPlayerVideoView != null && brightcoveExoPlayerVideoView.videoDisplay != null) {
                currentPlayerPosition =
                    brightcoveExoPlayerVideoView.videoDisplay.playerCurrentPosition
            }
            playerList?.add(MutvPlayPause(podcastDoc?.get(previousPosition), currentPlayerPosition))

        } else {

            val mutvPlayPauseExisting: MutvPlayPause? = playerList?.find { x ->
                x.podcast.itemdId == podcastDoc?.get(previousPosition)?.itemdId
            }

            if (mutvPlayPauseExisting != null) {
                val index = playerList?.indexOf(mutvPlayPauseExisting)
                var currentPlayerPosition: Long = 0
                val brightcoveExoPlayerVideoView =
                    BrightcovePlayerManager.getInstance().brightcoveVideoView
                if (brightcoveExoPlayerVideoView != null && brightcoveExoPlayerVideoView.videoDisplay != null) {
                    currentPlayerPosition =
                        brightcoveExoPlayerVideoView.videoDisplay.playerCurrentPosition
                }
                val mutvPlayPause11 = MutvPlayPause(
                    podcastDoc?.get(previousPosition),
                    currentPlayerPosition
                )
                // index is non-null here because the entry was just found in the same list.
                playerList?.set(index ?: 0, mutvPlayPause11)

            } else {
                var currentPlayerPosition: Long = 0
                val brightcoveExoPlayerVideoView =
                    BrightcovePlayerManager.getInstance().brightcoveVideoView
                if (brightcoveExoPlayerVideoView != null && brightcoveExoPlayerVideoView.videoDisplay != null) {
                    currentPlayerPosition =
                        brightcoveExoPlayerVideoView.videoDisplay.playerCurrentPosition
                }
                playerList?.add(
                    MutvPlayPause(
                        podcastDoc?.get(
                            previousPosition
                        ), currentPlayerPosition
                    )
                )

            }

        }
    }


    /**
     * Shows element as this page's card. The shared view is cleared first so the previous card's
     * video stops showing, then text, video, buttons, play toggle and sponsor are set in that
     * order. updateButtonUI runs after setItemData because it overwrites the title and headline
     * for Live and Preview items.
     */
    fun setData(
        element: PodcastDoc,
        docList: ArrayList<PodcastDoc>,
        position: Int
    ) {

        /***** STOP PREVIOUS CONTENT **/
        if (videoView != null) {
            if (videoView != null) {
                videoView?.clear()
            }
        }


        setItemData(element)
        setVideoData(element)
        updateButtonUI(element, docList, position)
        pausePlayButtonClick()
        setSponsor(element, element.contentTypeText, requireContext())
    }

    /**
     * Resets the icon and binds the toggle. Whether a tap pauses or plays is decided from the
     * player manager's isPlaying at tap time, not from the icon.
     */
    fun pausePlayButtonClick() {

        binding.playLogoMutv.setImageResource(R.drawable.icon_mutv_play)

        binding.playLogoMutv.setOnClickListener {
            /*Play Pause Click State*/
            if (BrightcovePlayerManager.getInstance() != null && BrightcovePlayerManager.getInstance().isPlaying) {
                // Tapping while playing shows the play icon, stores the player position under the
                // item at previousPosition and then pauses. Tapping while stopped restores the
                // other icon and starts the shared view.
                binding.playLogoMutv.setImageResource(R.drawable.icon_play_exoplayer)

                /*Manage common storage of player pausing/playing info*/
                managePlayPausePosition()
                videoView?.pause()
            } else {
                binding.playLogoMutv.setImageResource(R.drawable.icon_mutv_play)
                videoView?.start()
            }
        }
    }


    /**
     * Shows the background image, then either arranges auto-scroll for a card without video or
     * loads, mutes and starts the card's background video in the shared view. Items whose
     * preview_type is neither Preview nor Live take their media id from
     * mutvBackgroundVideoMetaDataDetails_s; this includes null, because equals on a null String is
     * false. Preview and Live items use sheduleMetaData.backgroundVideo.
     */
    fun setVideoData(element: PodcastDoc) {
        // The mutvGlobalFlag preference, false by default, turns on auto-scroll to the next card.
        val mutvAutoScrollFormConfig =
            Preferences.getInstance(requireContext()).getFromPrefs("mutvGlobalFlag", false)
        LoggerUtils.d(TAG, "mutvAutoScrollFormConfig:: $mutvAutoScrollFormConfig")


        val button: Button = binding.loginBtn
        val tf = FontUtils.fromAsset(context, "SourceSansPro-Semibold.ttf")
        button.typeface = tf

        LoggerUtils.d(
            "MutvSelected23",
            ".." + element.sheduleMetaData?.backgroundVideo?.mediaId
        )


        val button1: Button = binding.subscribeBtn
        val tf1 = FontUtils.fromAsset(context, "SourceSansPro-Semibold.ttf")
        button1.typeface = tf1

        // The image stays visible while the video loads; the spinner and video swaps happen in the
        // player callbacks and in videoSizeKnown.
        binding.imageviewBackground.visibility = View.VISIBLE
        binding.playLogoMutv.visibility = View.GONE


        if (  element.celumimagesvariantS != null) {

            if (  element.celumimagesvariantS?.imageDetails!!.isNotEmpty()) {


                val imageCropDetails = element.celumimagesvariantS?.imageDetails!!
                for (i in imageCropDetails.indices) {

                    if (imageCropDetails[i]?.name.equals(
                            "imagecrop",
                            ignoreCase = false
                        )
                    ) {
                        var landscapeImageURL = CardRatio.getInstance(requireContext())
                            .getAbsoluteImageRatio(
                                imageCropDetails[i]?.cropUrl,
                                binding.imageviewBackground.width,
                                binding.imageviewBackground.height
                            )
                        if (landscapeImageURL.isEmpty()) {
                            landscapeImageURL = imageCropDetails[i]!!.cropUrl!!.original
                        }
                        GlideUtilities.getInstance().loadImageForShop(
                            requireContext(),
                            landscapeImageURL,
                            binding.imageviewBackground
                        )
                        break
                    }
                }
            }


        }

        // A previous video is cleared and its container set to INVISIBLE, so it still takes layout
        // space. A page with no shared view yet keeps the container GONE.
        binding.mutvVideo.visibility = View.GONE
        when (videoView) {
            null -> {
            }
            else -> {
                videoView?.clear()
                binding.mutvVideo.visibility = View.INVISIBLE

            }
        }
        /*Position of the next card for auto scroll*/

        if (fragVal >= 0) {
            // The last page wraps to 0 and any other page goes to fragVal + 1. With podcastDoc
            // null the size counts as 0, so fragVal 0 is compared against -1 and gives 1.
            viewPagerPosition = if (fragVal == (podcastDoc?.size ?: 0) - 1) {
                0
            } else {
                fragVal + 1
            }

        }
        LoggerUtils.d(TAG, "dddddduration:::${element.mutvBackgroundVideoMetaDataDetails_s?.duration}${"  fragVal: "}${fragVal}")

        if (!element.preview_type.equals("Preview") && !element.preview_type.equals("Live")){
            val mediaID = element.mutvBackgroundVideoMetaDataDetails_s?.mediaId
            // With no media id the card stays on its image: video, play icon and spinner are
            // hidden, and any shared view is cleared and paused before returning.
            if (mediaID.isNullOrEmpty()){
                binding.progressMutv.visibility = View.GONE
                binding.mutvVideo.visibility = View.GONE
                binding.playLogoMutv.visibility = View.GONE
                binding.imageviewBackground.visibility = View.VISIBLE
                videoView?.let {
                    it.clear()
                    it.pause()
                }

                // Auto-scroll for an image-only card waits 6000 ms, then asks the listener for the
                // next card and passes that card's top-level mediaId.
                if (mutvAutoScrollFormConfig) {

                    if (handler == null) {
                        // Needs a Looper on the calling thread, normally the main thread. The
                        // handler is reused if another page already created it.
                        handler = Handler(Looper.myLooper()!!)
                    }
                    handler?.postDelayed({

                        LoggerUtils.d(TAG, "ddddduration::videoduration : viewPagerPosition:::")
                        mutvListener?.selectPosition(
                            podcastDoc?.get(viewPagerPosition)?.mediaId,
                            viewPagerPosition
                        )
                    }, 6000)
                }

                // Returning here skips the player setup, so no videoSizeKnown or completed
                // listener is attached for this card.
                return
            }
            // Stops whatever the manager is playing before asking it for a view, so one video
            // plays across all pages.
            BrightcovePlayerManager.getInstance().stop()
            videoView =
                BrightcovePlayerManager.getInstance().getBrightcoveVideoView(false)
            videoView?.clear()

            // Hero videos are muted here, and the callbacks below mute again on play, buffer and
            // pause events.
            BrightcovePlayerManager.getInstance().mutePlayer(true)

            when (videoView) {
                null -> {
                }
                else -> {
                    binding.mutvVideo.addView(videoView)

                }
            }
            binding.mutvVideo.tag = 0
            LoggerUtils.d(
                TAG,
                "DeviceHeight" + binding.mutvVideo.width.toString() + "::" + binding.mutvVideo.height
            )
            videoView?.start()
            // Player controls stay hidden on the hero card; the watch buttons turn them back on
            // before opening the content.
            videoView?.brightcoveMediaController?.setShowControllerEnable(false)



            binding.imageviewBackground.visibility = View.VISIBLE
            // The background image and spinner stay visible until videoSizeKnown sizes and reveals
            // the video container.
            binding.progressMutv.visibility = View.VISIBLE

            /**** Resize the video container to the video's aspect ratio */
            videoView?.eventEmitter?.on("videoSizeKnown") {
                // From here on the video drives scrolling through its completed event, so any
                // pending image-card auto-scroll on the shared handler is cancelled.
                removeHandler()
                var videoWidth = 0
                var videoHeight = 0

                // On tablets the container's own size is used as the video size, so the scaling
                // below keeps the container's shape; phones use the size the video reports.
                if (requireContext().resources.getBoolean(R.bool.isTablet)) {
                    videoWidth = binding.mutvVideo.width
                    videoHeight = binding.mutvVideo.height
                } else {
                    videoWidth = videoView!!.videoWidth
                    videoHeight = videoView!!.videoHeight
                }

                val dm = DisplayMetrics()
                activity?.windowManager?.defaultDisplay?.getMetrics(dm)
                val screenWidth: Int = dm.widthPixels
                val screenHeight: Int = dm.heightPixels
                // Orientation comes from the sizes read in onViewCreated, not from the
                // DisplayMetrics just read. Portrait keeps the container height and derives the
                // width: a 1920x1080 video in a 400 px tall container gives a scale of 1.78 and a
                // width of 711. Landscape keeps the width: a 1200 px wide container gives a height
                // of 675.
                if (deviceheight > devicewidth) {
                    //Portrait orientation
                    val scaleFactorWidth = videoWidth.toFloat() / videoHeight
                    videoWidth = (binding.mutvVideo.height * scaleFactorWidth).toInt()
                    videoHeight = binding.mutvVideo.height
                    val params = binding.mutvVideo.layoutParams
                    params.height = videoHeight
                    params.width = videoWidth
                    videoView!!.renderView.setVideoSize(videoWidth, videoHeight)
                    LoggerUtils.d("podCastSelectedDefect Five")
                    binding.mutvVideo.layoutParams = params
                } else {
                    val scaleFactorHeight = videoHeight.toFloat() / videoWidth
                    videoHeight = (binding.mutvVideo.width * scaleFactorHeight).toInt()
                    videoWidth = binding.mutvVideo.width
                    val params = binding.mutvVideo.layoutParams
                    params.height = videoHeight
                    params.width = videoWidth

                    videoView!!.renderView.setVideoSize(videoWidth, videoHeight)
                    LoggerUtils.d("podCastSelectedDefect Five")
                    binding.mutvVideo.layoutParams = params
                }

                // The video and play icon are shown only after resizing, so the unsized view never
                // appears.
                binding.mutvVideo.visibility = View.VISIBLE
                binding.playLogoMutv.visibility = View.VISIBLE
                binding.progressMutv.visibility = View.GONE

            }




            // Hands the container, view and card to the player manager with this fragment as
            // listener. The card is converted to Doc, and the embed code is the same media id
            // checked above.
            onMediaPlay(
                binding.mutvVideo,
                videoView!!,
                Utils.convertPodCastDocToDoc(element),
                this,
                element.mutvBackgroundVideoMetaDataDetails_s?.mediaId
            )

            // When playback ends and auto-scroll is on, the listener is asked for
            // viewPagerPosition. The id passed is that card's top-level mediaId, not its
            // background video id.
            videoView?.eventEmitter?.on("completed") {
                LoggerUtils.d(
                    TAG,
                    "ddddduration::videoduration : $viewPagerPosition"
                )
                /**** Auto scroll to the next card once the video completes */
                if (mutvAutoScrollFormConfig) {
                    mutvListener?.selectPosition(
                        podcastDoc?.get(viewPagerPosition)?.mediaId,
                        viewPagerPosition
                    )
                }
            }


        } else {
            // Preview and Live items follow the same steps as above. Both the media id checked
            // here and the id sent on auto-scroll come from sheduleMetaData.backgroundVideo.
            if (element.sheduleMetaData?.backgroundVideo?.mediaId.isNullOrEmpty()){
                binding.progressMutv.visibility = View.GONE
                binding.mutvVideo.visibility = View.GONE
                binding.playLogoMutv.visibility = View.GONE
                binding.imageviewBackground.visibility = View.VISIBLE
                videoView?.let {
                    it.clear()
                    it.pause()
                }

                if (mutvAutoScrollFormConfig) {
                    if (handler == null) {
                        handler = Handler(Looper.myLooper()!!)
                    }
                    handler?.postDelayed({

                        LoggerUtils.d(TAG, "ddddduration::videoduration : viewPagerPosition:::")
                        mutvListener?.selectPosition(
                            podcastDoc?.get(viewPagerPosition)?.sheduleMetaData?.backgroundVideo?.mediaId,
                            viewPagerPosition
                        )
                    }, 6000)
                }

                return
            }
            BrightcovePlayerManager.getInstance().stop()
            videoView =
                BrightcovePlayerManager.getInstance().getBrightcoveVideoView(false)
            videoView?.clear()

            BrightcovePlayerManager.getInstance().mutePlayer(true)

            when (videoView) {
                null -> {
                }
                else -> {
                    binding.mutvVideo.addView(videoView)

                }
            }
            binding.mutvVideo.tag = 0
            LoggerUtils.d(
                TAG,
                "DeviceHeight" + binding.mutvVideo.width.toString() + "::" + binding.mutvVideo.height
            )
            videoView?.start()
            videoView?.brightcoveMediaController?.setShowControllerEnable(false)
            binding.imageviewBackground.visibility = View.VISIBLE
            binding.progressMutv.visibility = View.VISIBLE

            /**** Resize the video container to the video's aspect ratio */
            videoView?.eventEmitter?.on("videoSizeKnown") {
                // Same resize as the branch above. Cancelling the shared handler first stops an
                // image-card auto-scroll from firing while this video plays.
                removeHandler()

                var videoWidth = 0
                var videoHeight = 0

                if (requireContext().resources.getBoolean(R.bool.isTablet)) {
                    videoWidth = binding.mutvVideo.width
                    videoHeight = binding.mutvVideo.height
                } else {
                    videoWidth = videoView!!.videoWidth
                    videoHeight = videoView!!.videoHeight
                }

                val dm = DisplayMetrics()
                activity?.windowManager?.defaultDisplay?.getMetrics(dm)
                val screenWidth: Int = dm.widthPixels
                val screenHeight: Int = dm.heightPixels
                if (deviceheight > devicewidth) {
                    //Portrait orientation
                    val scaleFactorWidth = videoWidth.toFloat() / videoHeight
                    videoWidth = (binding.mutvVideo.height * scaleFactorWidth).toInt()
                    videoHeight = binding.mutvVideo.height
                    val params = binding.mutvVideo.layoutParams
                    params.height = videoHeight
                    params.width = videoWidth
                    videoView!!.renderView.setVideoSize(videoWidth, videoHeight)
                    LoggerUtils.d("podCastSelectedDefect Five")
                    binding.mutvVideo.layoutParams = params
                } else {
                    val scaleFactorHeight = videoHeight.toFloat() / videoWidth
                    videoHeight = (binding.mutvVideo.width * scaleFactorHeight).toInt()
                    videoWidth = binding.mutvVideo.width
                    val params = binding.mutvVideo.layoutParams
                    params.height = videoHeight
                    params.width = videoWidth

                    videoView!!.renderView.setVideoSize(videoWidth, videoHeight)
                    LoggerUtils.d("podCastSelectedDefect Five")
                    binding.mutvVideo.layoutParams = params
                }
                binding.mutvVideo.visibility = View.VISIBLE
                binding.playLogoMutv.visibility = View.VISIBLE
                binding.progressMutv.visibility = View.GONE

            }

            // The schedule's background video id is the embed code passed to the player here.
            onMediaPlay(
                binding.mutvVideo,
                videoView!!,
                Utils.convertPodCastDocToDoc(element),
                this,
                element.sheduleMetaData?.backgroundVideo?.mediaId
            )

            // Auto-scroll after completion passes the next card's schedule background video id
            // rather than its top-level mediaId.
            videoView?.eventEmitter?.on("completed") {

                LoggerUtils.d(
                    TAG,
                    "ddddduration::videoduration : $viewPagerPosition"
                )
                /**** Auto scroll to the next card once the video completes */
                if (mutvAutoScrollFormConfig) {
                    mutvListener?.selectPosition(
                        podcastDoc?.get(viewPagerPosition)?.sheduleMetaData?.backgroundVideo?.mediaId,
                        viewPagerPosition
                    )
                }

            }



        }

    }

    /**
     * Passing null to removeCallbacksAndMessages removes every pending callback and message, not
     * just this page's. Setting the handler to null makes the next image-only card create a new
     * one on its own thread's Looper.
     */
    private fun removeHandler() {
        if (handler != null) {
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    /**
     * Fills the title and the label, category and duration row, and picks the stream id stored on
     * the card. In this method mediaID holds the label text that is shown.
     */
    fun setItemData(element: PodcastDoc) {
        podcastDocobj = element

        headline = element.shortHeadline
        if (binding.tvTitle != null) {
            // A marquee only scrolls while the TextView is selected, which is why isSelected is
            // set together with the ellipsize mode.
            binding.tvTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
            binding.tvTitle.isSelected = true
            binding.tvTitle.text = element.shortHeadline
            LoggerUtils.d(TAG, "Title::" + binding.tvTitle.text)

        }

        var mediaID: String? = ""
        // The stream id comes from the preference that init writes, not from the field set there.
        // Live items use it when it is non-empty; every other item, or a Live item with no stored
        // id, uses its own mediaId.
        videostreamid =
            Preferences.getInstance(requireContext()).getFromPrefs("videostreamid_t", "") as String?
        if (element.preview_type.equals("Live") && !videostreamid.isNullOrEmpty()) {
            podcastDocobj?.videostreamid_t = videostreamid
        } else {
            podcastDocobj?.videostreamid_t = element.mediaId
        }


        // Server time stored in preferences under awsServerTime, empty by default.
        // isShowDiscoverLabel uses it together with the publish date and the expiry.
        val awsServerTime =
            Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("awsServerTime", "")
        val categoryT = element.category


        val durationT = CommonUtils.convertHHMMSStoHMS(element.celumMetaDatadetails?.duration)


        // The content label shows when isShowDiscoverLabel allows it, or when expiryTime is -1.
        // A null expiryTime hides the label.
        if (element.contentLabel.isNullOrEmpty()) {

            mediaID = ""
        } else {
            if (element.expiryTime != null && DateTimeUtility.isShowDiscoverLabel(
                    element.published_tdt,
                    awsServerTime,
                    element.expiryTime!!
                )
            ) {
                mediaID = element.contentLabel
            } else {
                if (element.expiryTime != null && element.expiryTime == -1) {
                    mediaID = element.contentLabel
                }
            }
        }

        // The label view is only made visible here; with no label it keeps the visibility it
        // already had.
        if (!mediaID.isNullOrEmpty()) {
            binding.tvLabel.visibility = View.VISIBLE
            binding.tvLabel.text = mediaID
        }

        // The category shows whenever it is present, and the dot before it shows only when a label
        // precedes it. Example: label and category both set gives label • category, while a
        // category alone shows without a leading dot.
        if (!categoryT.isNullOrEmpty()) {
            if (!mediaID.isNullOrEmpty()) {
                binding.viewDot1.visibility = View.VISIBLE
                binding.tvCategory.visibility = View.VISIBLE
                binding.tvCategory.text = categoryT
            } else {
                binding.viewDot1.visibility = View.GONE
                binding.tvCategory.visibility = View.VISIBLE
                binding.tvCategory.text = categoryT
            }
        }
        // The dot before the duration shows when a label or a category precedes it. With an empty
        // duration that dot is hidden.
        if (!durationT.isNullOrEmpty()) {

            if (!categoryT.isNullOrEmpty() || !mediaID.isNullOrEmpty()) {
                binding.viewDot2.visibility = View.VISIBLE
            }

            binding.tvDuration.visibility = View.VISIBLE
            binding.tvDuration.text = durationT
        } else {
            binding.viewDot2.visibility = View.GONE
            binding.tvDuration.visibility = View.VISIBLE
            binding.tvDuration.text = durationT
        }

        // The blinking dot is reset here, and updateButtonUI turns it back on, with its animation,
        // for Live items.
        binding.viewDot.visibility = View.GONE
        binding.viewDot.clearAnimation()
    }


    /**
     * Shows the sponsor logo for the card and returns whether one was shown. The doc's own sponsor
     * list is used first; when it is null or empty, the list configured for the content type is
     * used instead. Only the first sponsor in the list is displayed, tracked and clickable.
     */
    private fun setSponsor(
        podcastDoc: PodcastDoc?,
        contentType: String?,
        context: Context
    ): Boolean {
        var result = false
        var sponsorDetailsInfo: ArrayList<SponsorDetailInfo>? = null
        var data = contentType

        if (podcastDoc?.sponserDetailInfo != null)
            sponsorDetailsInfo = podcastDoc.sponserDetailInfo
        if (sponsorDetailsInfo.isNullOrEmpty()) {
            /* Schedule items use the live stream sponsor */
            if (data.equals("schedule")) {
                data = "livestream"
            }

            // Config entries are read from AppConfigPreferences under the CONTENT_TYPE location
            // key.
            val sponsorData = AppConfigPreferences.getInstance().getFromPrefs(
                Constant.SponsorLocationType.CONTENT_TYPE.toString()
            )
            if (sponsorData != null && !sponsorData.isEmpty()) {
                for (i in sponsorData.indices) {
                    // The loop does not stop at a match, so when several config entries map to the
                    // same type, the last one's list is used.
                    if (data != null && sponsorData[i].mappedContentType == data)
                        sponsorDetailsInfo = sponsorData[i]?.sponsorDetailInfo
                }
            }
        }
        // Showing the logo also records an impression each time the card is set.
        if (sponsorDetailsInfo != null && !sponsorDetailsInfo.isEmpty()) {
            binding.podcastHomeSponsor.visibility = View.VISIBLE
            CommonUtils.setSponsorIcon(
                context,
                sponsorDetailsInfo[0],
                binding.podcastHomeSponsorLogo,
                false,
                true
            )

            val map = HashMap<String, String>()
            // The impression value is the card's contentTypeText, a pipe, then the user analytics
            // string.
            map["impression_data"] =
                podcastDoc?.contentTypeText + "|" + CommonUtils.analyticsStringForUser(
                    context
                )
            AnalyticsTag.setsponsorImpressionTracking(map, sponsorDetailsInfo[0])

            result = true
        } else {
            binding.podcastHomeSponsor.visibility = View.GONE
            result = false
        }

        // The click listener is bound even when no sponsor is shown. It reads the list captured
        // here and does nothing when that list is empty or has no ctaurl.
        binding.podcastHomeSponsorLogo.setOnClickListener {
            val sponsorList = sponsorDetailsInfo
            if (sponsorList != null && !sponsorList.isEmpty()) {
                if (sponsorList[0].ctaurl != null) {

                    CommonUtils.extractURLFromHTML(
                        context,
                        sponsorList[0].ctaurl,
                        sponsorList[0].partnerName
                    )
                }
            }
        }
        return result
    }



    /**
     * Decides the tag line, blinking dot, reminder, login and subscribe buttons from the item's
     * access type and preview_type, and binds their click handlers. Everything runs inside one try
     * block, so an exception part way through is printed and the steps after it are not applied.
     * One case is a Live or Preview item without sheduleMetaData.
     */
    private fun updateButtonUI(
        getHubUnitedPodcastDocs: PodcastDoc,
        podcastDoc: ArrayList<PodcastDoc>,
        position: Int
    ) {
        try {
            var value: String? = ""
            // Without an explicit contentaccessT, the access type is derived from the item
            // converted to a Doc.
            if (getHubUnitedPodcastDocs.contentaccessT.isNullOrEmpty()) {
                LoggerUtils.d("mutvcontentaccessT13", "...null")
                val doc = Utils.convertPodCastDocToDoc(getHubUnitedPodcastDocs)
                value = doc.getContentAccessType(doc)
            } else {
                LoggerUtils.d("mutvcontentaccessT134", "...null")
                value = getHubUnitedPodcastDocs.contentaccessT
            }

            if (value != null) {
                LoggerUtils.d("mutvcontentaccessT1", "...$value")
            }
            // Non-Preview items have their access type passed through getContentAccessTypeMarket,
            // while Preview items keep the raw value.
            if (!getHubUnitedPodcastDocs.preview_type.equals("Preview"))
                value = CommonUtils.getContentAccessTypeMarket(value)
            LoggerUtils.d(
                "MutvtypeComingSoon1",
                "..." + getHubUnitedPodcastDocs.preview_type
            )

            // Marks the doc itself as a mutv-hero item. The same object later goes to the hero
            // listener through podcastDocobj.
            getHubUnitedPodcastDocs.containerType = "mutv-hero"

            if (getHubUnitedPodcastDocs.preview_type.equals("Live") || getHubUnitedPodcastDocs.preview_type.equals("Preview")) {
                // sheduleMetaData must be present for Live and Preview items; only a missing image
                // inside it is tolerated.
                if (getHubUnitedPodcastDocs.sheduleMetaData!!.image != null) {
                    // Live and Preview cards replace the background with the schedule image, sized
                    // from the view's measured size.
                    val landscapeImageURL = CardRatio.getInstance(activity)
                        .getAbsoluteImageRatio(
                            getHubUnitedPodcastDocs.sheduleMetaData!!.image!!.imageCrop,
                            binding.imageviewBackground.measuredWidth,
                            binding.imageviewBackground.measuredHeight
                        )

                    GlideUtilities.getInstance().loadImagebackground(
                        activity,
                        landscapeImageURL,
                        binding.imageviewBackground
                    )
                }

                // The schedule title replaces the title shown by setItemData; with no title, both
                // the text and the headline become empty.
                if (getHubUnitedPodcastDocs.sheduleMetaData != null && !getHubUnitedPodcastDocs.sheduleMetaData!!.title.isNullOrEmpty()) {
                    binding.tvTitle.text = getHubUnitedPodcastDocs.sheduleMetaData!!.title
                    binding.tvTitle.isSelected = true
                    headline = getHubUnitedPodcastDocs.sheduleMetaData!!.title
                } else {
                    binding.tvTitle.text = ""
                    headline = ""
                }

                var tagsValues = ""
                val categoryT = getHubUnitedPodcastDocs.category
                var statusLabel: String?
                if (getHubUnitedPodcastDocs.scheduleType.equals(Constant.EpgScheduleType.VOD.toString(), true)) {
                    // Status label: the VOD schedule type shows the playing-now text and LIVE
                    // shows the live-now text, both compared ignoring case. A Preview overrides
                    // either with the coming-soon text below.
                    statusLabel = Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.mutvHeroPlayingNowText.toString())
                } else if (getHubUnitedPodcastDocs.scheduleType.equals(
                        Constant.EpgScheduleType.LIVE.toString(),
                        true
                    )
                ) {
                    statusLabel = Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.mutvHeroLiveNowText.toString())
                } else {
                    statusLabel = ""
                }

                // The date and time are filled only for Preview items, from startDate.
                var getDate: String? = ""
                var getTime: String? = ""
                /*Upcoming episodes show the coming soon label with date and time*/
                if (getHubUnitedPodcastDocs.preview_type.equals("Preview")) {
                    statusLabel = Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.ComingSoon.toString())
                    getDate = DateTimeUtility.getMatchDateWithFullDayForHighLight(
                        getHubUnitedPodcastDocs.startDate
                    )
                    getTime = DateTimeUtility.getTime(getHubUnitedPodcastDocs.startDate)
                }

                // getMatchTimeMatches is computed for every item but appended only for non-Preview
                // items, which skip the separate date and time.
                val getTimeTags =
                    DateTimeUtility.getMatchTimeMatches(getHubUnitedPodcastDocs.startDate)

                // Parts are joined with a spaced bullet in the order status, category, date, time,
                // then match time. Example: a LIVE item with category Show and match time 19:00
                // gives the live-now text, then •  Show, then •  19:00.
                if (!statusLabel.isNullOrEmpty()) {
                    tagsValues = "$statusLabel"
                }

                if (!categoryT.isNullOrEmpty()) {
                    tagsValues = "$tagsValues  •  $categoryT"
                }
                if (!getDate.isNullOrEmpty()) {
                    tagsValues = "$tagsValues  •  $getDate"
                }
                if (!getTime.isNullOrEmpty()) {
                    tagsValues = "$tagsValues  •  $getTime"
                }

                /*For items other than previews show the time too*/
                if (getTimeTags != null && !getTimeTags.isEmpty() && !getHubUnitedPodcastDocs.preview_type.equals(
                        "Preview"
                    )
                ) {
                    tagsValues = "$tagsValues  •  $getTimeTags"
                }

                binding.tvTags.text = tagsValues

                // Only Live items get the blinking dot here; Preview items keep it hidden.
                if (!getHubUnitedPodcastDocs.preview_type.equals("Preview")) {
                    binding.viewDot.visibility = View.VISIBLE
                    val blinkAnimation =
                        AnimationUtils.loadAnimation(context, R.anim.blinking_animation)
                    if (binding.viewDot != null && blinkAnimation != null) {
                        binding.viewDot.startAnimation(blinkAnimation)
                    }
                }
            }

            /*Check Reminder Appear Condition*/
            if (getHubUnitedPodcastDocs.preview_type.equals("Preview")) {
                // Previews offer a reminder instead of login, and other items show login only to
                // logged-out users.
                binding.setReminderBtn.visibility = View.VISIBLE
                binding.txtSetReminder.text = Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.epgSetReminderText.toString())
            } else {
                binding.setReminderBtn.visibility = View.GONE
                if (CommonUtils.isUserLoggedIn(requireContext())) {
                    binding.loginBtn.visibility = View.GONE
                } else {
                    binding.loginBtn.visibility = View.VISIBLE
                }
            }

            // FREE_TO_VIEW: the button opens the content directly, with no subscription check.
            if (value.equals(Constant.ContentAccessType.FREE_TO_VIEW.toString())) {
                binding.subscribeBtn.visibility = View.VISIBLE

                /*Previews with a CTA text and destination url show the CTA text on the button*/
                if (getHubUnitedPodcastDocs.preview_type.equals("Preview") && getHubUnitedPodcastDocs.showctatext_t != null && getHubUnitedPodcastDocs.showdestinationurl_t != null) {
                    // onWatchNowClick recognises a Preview showing showctatext_t by comparing the
                    // button text with this value, and then opens showdestinationurl_t.
                    binding.subscribeBtn.text = getHubUnitedPodcastDocs.showctatext_t
                } else if (getHubUnitedPodcastDocs.preview_type.equals("Preview")) {
                    LoggerUtils.d("WatchNow:::ONeWatch")
                    binding.subscribeBtn.visibility = View.GONE
                } else {
                    binding.subscribeBtn.text = Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.mutvHeroFreetoViewbtn.toString())
                }
                binding.subscribeBtn.setOnClickListener {
                    // Taps within 1000 ms of the last accepted one are dropped.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    Constant.isReminderClicked = false
                    LoggerUtils.d("WatchNow:::ONe")

                    // Controls come back on, and a playing hero video is paused before leaving the
                    // card.
                    videoView?.brightcoveMediaController?.setShowControllerEnable(true)

                    /* Pause the hero video before opening the content */
                    if (BrightcovePlayerManager.getInstance() != null && BrightcovePlayerManager.getInstance().isPlaying) {
                        videoView?.pause()
                    }

                    onWatchNowClick(getHubUnitedPodcastDocs, binding.subscribeBtn)
                }
            } else if (value.equals(Constant.ContentAccessType.REGISTERED.toString())) {

                // REGISTERED: logged-out users see the registered button text. Logged-in users get
                // the same CTA, hidden or free-to-view choice as FREE_TO_VIEW.
                binding.subscribeBtn.visibility = View.VISIBLE
                binding.subscribeBtn.text = Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.mutvHeroRegisteredbtn.toString())

                if (CommonUtils.isUserLoggedIn(requireContext())) {
                    /*Previews with a CTA text and destination url show the CTA text on the button*/
                    if (getHubUnitedPodcastDocs.preview_type.equals("Preview") && getHubUnitedPodcastDocs.showctatext_t != null && getHubUnitedPodcastDocs.showdestinationurl_t != null) {
                        binding.subscribeBtn.text = getHubUnitedPodcastDocs.showctatext_t
                    } else if (getHubUnitedPodcastDocs.preview_type.equals("Preview")) {
                        binding.subscribeBtn.visibility = View.GONE
                    } else {
                        binding.subscribeBtn.text = Dictionary.getInstance()
                            .getStringFromDictionary(DictionaryKeys.mutvHeroFreetoViewbtn.toString())
                    }
                }

                binding.subscribeBtn.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    Constant.isReminderClicked = false
                    LoggerUtils.d("WatchNow:::Two")


                    // Marks the subscription page source before any check that may open that page.
                    Constant.subscriptionPageUrlTag = "MUTV"

                    if (getHubUnitedPodcastDocs.preview_type.equals("Preview")) {

                        // Previews use checkSubscriptionForPreview and other items use
                        // checkSubscription, both with the converted doc and the values 0 and 110.
                        // A false result stops here and sets subscriptionRequired for onUserInfo.
                        if (!CommonUtils.checkSubscriptionForPreview(
                                requireContext(),
                                Utils.convertPodCastDocToDoc(getHubUnitedPodcastDocs),
                                0,
                                110,
                                CommonUtils.analyticsStringForUser(context)
                            )
                        ) {
                            subscriptionRequired = true
                            return@setOnClickListener
                        }

                        videoView?.brightcoveMediaController?.setShowControllerEnable(true)

                        /* Pause the hero video before opening the content */
                        if (BrightcovePlayerManager.getInstance() != null && BrightcovePlayerManager.getInstance().isPlaying) {
                            videoView?.pause()

                        }

                        onWatchNowClick(getHubUnitedPodcastDocs, binding.subscribeBtn)

                        // After the content is opened, the pending subscription card in Constant
                        // is reset to no doc, with position and view type set to -1.
                        Constant.subscriptionCardDoc.doc = null
                        Constant.subscriptionCardDoc.position = -1
                        Constant.subscriptionCardDoc.viewType = -1
                        return@setOnClickListener
                    } else {
                        if (!CommonUtils.checkSubscription(
                                requireContext(),
                                Utils.convertPodCastDocToDoc(getHubUnitedPodcastDocs),
                                0,
                                110,
                                CommonUtils.analyticsStringForUser(context)
                            )
                        ) {
                            subscriptionRequired = true
                            return@setOnClickListener
                        }

                        videoView?.brightcoveMediaController?.setShowControllerEnable(true)


                        /* Pause the hero video before opening the content */
                        if (BrightcovePlayerManager.getInstance() != null && BrightcovePlayerManager.getInstance().isPlaying) {
                            videoView?.pause()

                        }

                        onWatchNowClick(getHubUnitedPodcastDocs, binding.subscribeBtn)


                        Constant.subscriptionCardDoc.doc = null
                        Constant.subscriptionCardDoc.position = -1
                        Constant.subscriptionCardDoc.viewType = -1
                        return@setOnClickListener
                    }

                }
            } else if (value.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())) {
                // ACCOUNT_SUBSCRIPTION: the button shows the subscription text unless the user is
                // a SUBSCRIBER, who gets the same CTA, hidden or free-to-view choice. The click
                // handler matches the REGISTERED one.
                binding.subscribeBtn.visibility = View.VISIBLE
                binding.subscribeBtn.text = Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.mutvHeroSubscriptionbtn.toString())

                if (CommonUtils.checkIfUserIsSubscriber() == SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString()) {
                    /*Previews with a CTA text and destination url show the CTA text on the button*/
                    if (getHubUnitedPodcastDocs.preview_type.equals("Preview") && getHubUnitedPodcastDocs.showctatext_t != null && getHubUnitedPodcastDocs.showdestinationurl_t != null) {
                        binding.subscribeBtn.text = getHubUnitedPodcastDocs.showctatext_t
                    } else if (getHubUnitedPodcastDocs.preview_type.equals("Preview")) {
                        binding.subscribeBtn.visibility = View.GONE
                    } else {
                        binding.subscribeBtn.text = Dictionary.getInstance()
                            .getStringFromDictionary(DictionaryKeys.mutvHeroFreetoViewbtn.toString())
                    }
                }
                binding.subscribeBtn.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    Constant.isReminderClicked = false
                    LoggerUtils.d("WatchNow:::Three")


                    Constant.subscriptionPageUrlTag = "MUTV"

                    if (getHubUnitedPodcastDocs.preview_type.equals("Preview")) {

                        if (!CommonUtils.checkSubscriptionForPreview(
                                requireContext(),
                                Utils.convertPodCastDocToDoc(getHubUnitedPodcastDocs),
                                0,
                                110,
                                CommonUtils.analyticsStringForUser(context)
                            )
                        ) {
                            subscriptionRequired = true
                            return@setOnClickListener
                        }
                        LoggerUtils.d("WatchNow:::Threeelse")

                        videoView?.brightcoveMediaController?.setShowControllerEnable(true)


                        /* Pause the hero video before opening the content */
                        if (BrightcovePlayerManager.getInstance() != null && BrightcovePlayerManager.getInstance().isPlaying) {
                            videoView?.pause()

                        }

                        onWatchNowClick(getHubUnitedPodcastDocs, binding.subscribeBtn)

                        Constant.subscriptionCardDoc.doc = null
                        Constant.subscriptionCardDoc.position = -1
                        Constant.subscriptionCardDoc.viewType = -1
                        return@setOnClickListener
                    } else {
                        if (!CommonUtils.checkSubscription(
                                requireContext(),
                                Utils.convertPodCastDocToDoc(getHubUnitedPodcastDocs),
                                0,
                                110,
                                CommonUtils.analyticsStringForUser(context)
                            )
                        ) {
                            subscriptionRequired = true
                            return@setOnClickListener
                        }

                        videoView?.brightcoveMediaController?.setShowControllerEnable(true)


                        /* Pause the hero video before opening the content */
                        if (BrightcovePlayerManager.getInstance() != null && BrightcovePlayerManager.getInstance().isPlaying) {
                            videoView?.pause()

                        }

                        onWatchNowClick(getHubUnitedPodcastDocs, binding.subscribeBtn)


                        Constant.subscriptionCardDoc.doc = null
                        Constant.subscriptionCardDoc.position = -1
                        Constant.subscriptionCardDoc.viewType = -1
                        return@setOnClickListener
                    }

                }
            }

            // Login clears isReminderClicked, while the reminder button sets it.
            binding.loginBtn.setOnClickListener {
                Constant.isReminderClicked = false
                handleLoginClick()

            }

            // Finishes a reminder requested while logged out. The reminder button's logged-out
            // path calls addRemoveItemId with the item id; when itemIDCLicked contains that id and
            // the user is logged in, the reminder is set here.
            LoggerUtils.d("itemIDCLicked", ">>>> 1" + Constant.itemIDCLicked)
            /*Set the reminder for an item that was requested before login*/
            if (Constant.itemIDCLicked?.contains(getHubUnitedPodcastDocs.itemdId)!! && CommonUtils.isUserLoggedIn(
                    requireContext()
                )
            ) {
                // On Android 12 and later the reminder is set only if the app may schedule exact
                // alarms; otherwise this path does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val alarmManager = ContextCompat.getSystemService(
                        requireContext(),
                        AlarmManager::class.java
                    )

                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        Utils.setEpgReminder(
                            requireContext(),
                            getHubUnitedPodcastDocs
                        )
                        addReminderTolocalDatabase(
                            requireContext(),
                            getHubUnitedPodcastDocs,
                            true
                        )

                        Preferences.getInstance(ManUApplication.getInstance())
                            .saveToPrefs("REMINDERFROMUTV", true)
                        // setReminderTick runs 100 ms later on the current thread's Looper and
                        // updates the tick from Utils.isReminderEnabledForItem.
                        Handler().postDelayed({
                            setReminderTick(getHubUnitedPodcastDocs)
                        }, 100)
                    }
                } else {
                    Utils.setEpgReminder(
                        requireContext(), getHubUnitedPodcastDocs
                    )
                    Preferences.getInstance(ManUApplication.getInstance())
                        .saveToPrefs("REMINDERFROMUTV", true)
                    addReminderTolocalDatabase(requireContext(), getHubUnitedPodcastDocs, true)
                    Handler().postDelayed({
                        setReminderTick(getHubUnitedPodcastDocs)
                    }, 100)
                }
            }
            // Logged-out users have the item id recorded and are sent to registration. Logged-in
            // users toggle the reminder when notifications are enabled and get a dialog otherwise.
            binding.setReminderBtn.setOnClickListener(View.OnClickListener {
                Constant.isReminderClicked = true
                if (!CommonUtils.isUserLoggedIn(
                        requireContext()
                    )
                ) {
                    Utils.addRemoveItemId(
                        requireContext(), getHubUnitedPodcastDocs.itemdId, true
                    )
                    CommonUtils.callRegistrationScreen(
                        requireContext(),
                        Utils.convertPodCastDocToDoc(getHubUnitedPodcastDocs),
                        "MUTV",
                        0,
                        110
                    )
                    return@OnClickListener
                }
                if (CommonUtils.isNotificationEnabled(requireContext())) {
                    setReminderFunctionality(getHubUnitedPodcastDocs)
                } else {
                    Utils.alertDialogCUC(requireContext())
                }
            })

            // The accessibility descriptions use the button text as it stands at this point; later
            // text changes in onUserInfo do not update them.
            binding.subscribeBtn.contentDescription = "${binding.subscribeBtn.text} Button"
            binding.loginBtn.contentDescription = "${binding.loginBtn.text} Button"

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the logged-in user id, or the logged-out id when that is empty, and writes the
     * reminder change on the IO dispatcher. GlobalScope is not tied to the fragment, so destroying
     * the fragment does not cancel the write. The language is fixed to en.
     */
    private fun addReminderTolocalDatabase(
        requireContext: Context,
        getHubUnitedPodcastDocs: PodcastDoc,
        addReminder: Boolean
    ) {

        var userID = if (!CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty()) {
            CommonUtils.getUserId(ManUApplication.getInstance())
        } else {
            CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        }
        val lang  = "en"

        GlobalScope.launch(Dispatchers.IO) {
            addReminderToLocalDatabaseRun(
                userID,
                getHubUnitedPodcastDocs,
                lang,
                addReminder
            )
        }
    }

    /**
     * Does nothing once the view is destroyed, which can happen before a delayed post runs.
     */
    private fun setReminderTick(getHubUnitedPodcastDocs: PodcastDoc) {
        _binding?.let {binding ->
            if (Utils.isReminderEnabledForItem(getHubUnitedPodcastDocs)) {
                binding.imgTickReminder?.visibility = View.VISIBLE
                binding.txtSetReminder?.text =
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.epgReminderSetText.toString())
            } else {
                binding.imgTickReminder.visibility = View.GONE
                binding.txtSetReminder.text =
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.epgSetReminderText.toString())
            }
        }
    }

    /**
     * Toggles the reminder after 200 ms: it is unset if already enabled and set otherwise, and
     * REMINDERFROMUTV is saved to match. The tick refresh is posted for 300 ms, so it runs after
     * the toggle on the same Looper.
     */
    private fun setReminderFunctionality(getHubUnitedPodcastDocs: PodcastDoc) {
        Handler().postDelayed({
            if (!Utils.isReminderEnabledForItem(getHubUnitedPodcastDocs)) {
                Utils.setEpgReminder(requireContext(), getHubUnitedPodcastDocs)
                addReminderTolocalDatabase(requireContext(), getHubUnitedPodcastDocs, true)
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("REMINDERFROMUTV", true)

            } else {
                Utils.unSetEpgReminder(requireContext(), getHubUnitedPodcastDocs)
                addReminderTolocalDatabase(requireContext(), getHubUnitedPodcastDocs, false)
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("REMINDERFROMUTV", false)
            }
        }, 200)
        Handler().postDelayed({
            setReminderTick(getHubUnitedPodcastDocs)
        }, 300)

    }

    /**
     * Opens the card only when a hero listener is set. It closes any picture-in-picture window
     * first, then either follows the Preview CTA deep link or calls onButtonClickListner with 110,
     * 0 and podcastDocobj. Analytics are sent even without a listener, and headline must be
     * non-null.
     */
    fun onWatchNowClick(podcastDoc: PodcastDoc, subscribe_btn: Button) {


        if (onHeroClick != null) {

            //if there is a PIP, close it.
            if (PIPUtils.isPIPAvailable()) {
                PIPUtils.closePIPmodeIfAvailable()
                LiveVideoPIPActivity.isNoisyFocusRegistered = false
            }


            /*A preview whose button shows the CTA text opens its destination url*/
            if (podcastDoc.preview_type.equals("Preview") && subscribe_btn.text == podcastDoc.showctatext_t) {
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(activity,
                    podcastDoc.showdestinationurl_t,
                    null,
                    true,
                    false)

            } else {
                LoggerUtils.d("WatchNow:::ONeHero")
                onHeroClick?.onButtonClickListner(
                    110,
                    0,
                    podcastDocobj
                )
            }
        }
        Utils.sendHeroCardAnalytics(
            podcastDocobj,
            "mutv-hero",
            headline!!,
            CommonUtils.analyticsStringForUser(requireContext())
        )
    }

    /**
     * Starts login only when identityManager exists and passes this fragment to receive the user
     * info. The context must be an Activity for the cast to succeed, and the HomeActivity check
     * changes the sticker flags only for that host.
     */
    private fun handleLoginClick() {
        if (ManUApplication.identityManager != null) {
            if (requireContext() is HomeActivity) {
                Constant.stickersOrientationChange = false
                Constant.stickersLoginClicked = true
            }
            Constant.isLoginSignUpBtnClicked = true
            ManUApplication.identityManager.login(
                this, requireContext() as Activity,
                (requireContext() as Activity).getString(R.string.analytics_login_entry)
            )
        }

        if (Constant.isTooltipVisible)
            ManuUtils.removeToolTip(requireContext())
    }

    /**
     * Called with user info after login. If a subscription was required for a pending
     * ACCOUNT_SUBSCRIPTION doc and none was purchased, the buttons are left unchanged and the flag
     * stays set. Otherwise a pending requirement resets the login text and the flag, and a
     * logged-in user loses the login button and gets the free-to-view text on subscribe.
     */
    override fun onUserInfo(user: String?) {
        if (subscriptionRequired && Constant.subscriptionCardDoc.doc != null) {
            val doc: Doc = Constant.subscriptionCardDoc.doc!!

            if (doc.contentaccessT.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString(), true)
                && !PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                return
            }
        }

        if (subscriptionRequired) {

            binding.loginBtn.text = Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.mutvHeroFreetoViewbtn.toString())

            subscriptionRequired = false
        }

        if (user != null) {
            if (CommonUtils.isUserLoggedIn(requireContext())) {
                binding.loginBtn.visibility = View.GONE

                binding.subscribeBtn.text = Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.mutvHeroFreetoViewbtn.toString())
            }
        }
    }

    override fun onMediaComplete(position: Int) {

    }

    override fun onMediaPlayCLicked(position: Int) {

    }

    override fun onMoreInfoClicked(position: Int, clicked: Boolean) {

    }


    /**
     * Initialises the player manager with the container, view, card, listener and embed code when
     * all are present and activity1 is set. seekPlayer is called 700 ms later and waits another
     * 700 ms, so the resume seek happens about 1400 ms after this call. A mute is posted after 200
     * ms in every case.
     */
    override fun onMediaPlay(
        videoViewParent: FrameLayout?,
        brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView?,
        `object`: Any?,
        multiMediaPlayListener: MultiMediaPlayListener?,
        embedcode: String?
    ) {
        if (brightcoveExoPlayerVideoView != null && `object` != null && multiMediaPlayListener != null
            && embedcode != null
        ) {
            Log.d(TAG, "activity1>>>>>>> ${activity1 == null}")
            activity1?.let {

                BrightcovePlayerManager.getInstance().init(
                    it,
                    videoViewParent,
                    brightcoveExoPlayerVideoView,
                    `object`,
                    multiMediaPlayListener,
                    embedcode,
                    true,
                    false,
                    "SHOP"
                )
                Handler().postDelayed({
                    seekPlayer()
                    BrightcovePlayerManager.getInstance().mutePlayer(true)
                }, 700)
            }
        }

        Handler(Looper.myLooper()!!).postDelayed({
            BrightcovePlayerManager.getInstance().mutePlayer(true)

        }, 200)

    }

    override fun onPause() {
        super.onPause()

        LoggerUtils.d(TAG, "onPause:::")


    }

    /**
     * Resumes this card at its saved pause position when there is one, then starts the shared view
     * if neither it nor the manager reports playing. Example: a saved 45000 ms seeks to 45000;
     * with no entry the position is 0, so only the start and mute run.
     */
    private fun seekPlayer() {
        Handler(Looper.myLooper()!!).postDelayed({
            if (getPlayPausePosition() > 0) {
                BrightcovePlayerManager.getInstance().seekTo(getPlayPausePosition().toInt())
                if (videoView != null && !videoView!!.isPlaying && !BrightcovePlayerManager.getInstance().isPlaying) {
                    videoView?.start()
                }
                BrightcovePlayerManager.getInstance().mutePlayer(true)
                BrightcovePlayerManager.getInstance().mutePlayer(true)
            } else {
                if (videoView != null && !videoView!!.isPlaying && !BrightcovePlayerManager.getInstance().isPlaying) {
                    videoView?.start()
                }
                BrightcovePlayerManager.getInstance().mutePlayer(true)
            }

        }, 700)
    }

    /**
     * Hiding the page mutes, pauses and clears the shared view. Becoming visible starts nothing
     * here, because playback starts from selectedPage or updateVideo.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser && videoView != null) {
            LoggerUtils.d(TAG, "UserVisibleHint::")

            BrightcovePlayerManager.getInstance().mutePlayer(true)
            videoView?.pause()
            videoView?.clear()

        }
    }

    override fun didVideoAttached() {
        LoggerUtils.d(TAG, "didVideoAttached")
    }

    /**
     * Play, pause and buffer callbacks mute the player again, so the hero video stays silent
     * whatever the player does.
     */
    override fun startedPlaying() {
        BrightcovePlayerManager.getInstance().mutePlayer(true)
        LoggerUtils.d(TAG, "startedPlaying")
    }

    /**
     * Playback began: hides the manager's full-screen loader and, if the view still exists, this
     * page's spinner.
     */
    override fun didPlay() {
        BrightcovePlayerManager.getInstance().hideFullscreenProgressLoading()
        BrightcovePlayerManager.getInstance().mutePlayer(true)
        _binding?.progressMutv?.visibility = View.GONE
        LoggerUtils.d(TAG, "didplay")

    }

    override fun pausedPlaying() {
        LoggerUtils.d(TAG, "pausedPlaying")
        BrightcovePlayerManager.getInstance().mutePlayer(true)
    }

    /**
     * Guards against a stop reported after onDestroyView.
     */
    override fun stoppedPlaying() {
        LoggerUtils.d(TAG, "stoppedPlaying")
        if (_binding == null) {
            Log.w("PodCastHeroMUTVFragment", "stoppedPlaying called when binding was null")
            return
        }

        // If the progress bar is still visible, hide it
        if (binding.progressMutv != null && binding.progressMutv.visibility == View.VISIBLE) {
            binding.progressMutv.visibility = View.GONE
        }
    }

    override fun completedPlaying() {
        LoggerUtils.d(TAG, "completedPlaying")
    }

    /**
     * Hides the manager's full-screen loader; this page's own spinner is shown by buffering.
     */
    override fun bufferingStarted() {

        BrightcovePlayerManager.getInstance().hideFullscreenProgressLoading()
        BrightcovePlayerManager.getInstance().mutePlayer(true)
        LoggerUtils.d(TAG, "bufferingStarted")

    }

    override fun buffering() {
        LoggerUtils.d(TAG, "buffering")
        _binding?.progressMutv?.visibility = View.VISIBLE
    }

    /**
     * Swaps the image for the video and play icon once enough data is buffered, and starts the
     * shared view if it is not playing. The view swap is skipped when the binding is gone, but the
     * start still runs.
     */
    override fun bufferingCompleted() {
        _binding?.let { binding ->
            binding.mutvVideo.visibility = View.VISIBLE
            binding.playLogoMutv.visibility = View.VISIBLE
            binding.imageviewBackground.visibility = View.GONE
            binding.progressMutv.visibility = View.GONE
        }
        BrightcovePlayerManager.getInstance().mutePlayer(true)
        if (videoView != null && !videoView!!.isPlaying) {
            videoView?.start()
        }

        LoggerUtils.d(TAG, "bufferingCompleted")

    }

    override fun seekStarted() {
        LoggerUtils.d(TAG, "seekStarted")
    }

    override fun seekCompleted() {
        LoggerUtils.d(TAG, "seekCompleted")
    }

    override fun adStarted() {
        LoggerUtils.d(TAG, "adStarted")
    }

    override fun adCompleted() {
        LoggerUtils.d(TAG, "adCompleted")
    }

    override fun adSkipped() {
        LoggerUtils.d(TAG, "adSkipped")
    }

    /**
     * On a player error, the page returns to its image with the spinner showing and the shared
     * view cleared. The image is reloaded only while the fragment is visible, using the same first
     * imagecrop rule as onViewCreated.
     */
    override fun errorOccured(message: String?) {
        LoggerUtils.d(TAG, "errorOccured")

        // If _binding is null, the view has been destroyed.
        if (_binding == null) {
            Log.d("PodCastHeroMUTVFragment", "errorOccured called but binding is null. View might be destroyed.")
            return
        }

        binding.imageviewBackground.visibility = View.VISIBLE
        if (videoView != null) {
            videoView?.clear()
        }
        if (binding.progressMutv != null) {
            binding.progressMutv.visibility = View.VISIBLE
        }

        // Only add the image if the fragment is visible and the image data is available.
        if (isVisible && binding.imageviewBackground != null && podcastDoc?.get(fragVal)?.celumimagesvariantS != null) {
            val content = podcastDoc?.get(fragVal)?.celumimagesvariantS
            if (content?.imageDetails!!.isNotEmpty()) {
                val imageCropDetails = content?.imageDetails!!
                for (i in imageCropDetails.indices) {
                    if (imageCropDetails[i]?.name.equals("imagecrop", ignoreCase = false)) {
                        var landscapeImageURL = CardRatio.getInstance(context)
                            .getAbsoluteImageRatio(
                                imageCropDetails[i]?.cropUrl,
                                binding.imageviewBackground.width,
                                binding.imageviewBackground.height
                            )
                        if (landscapeImageURL.isEmpty()) {
                            landscapeImageURL = imageCropDetails[i]!!.cropUrl!!.original
                        }
                        GlideUtilities.getInstance().loadImageForShop(context, landscapeImageURL, binding.imageviewBackground)
                        break
                    }
                }
            }
        }
    }


    override fun onFullScreen(fullScreen: Boolean) {
        LoggerUtils.d(TAG, "onFullScreen")
    }

    /**
     * Looks up the saved position for this page's item, podcastDoc[fragVal], by itemdId; no entry
     * or a null list gives 0.
     */
    private fun getPlayPausePosition(): Long {
        val playPauseExisting = playerList?.find { x ->
            x.podcast.itemdId == podcastDoc?.get(fragVal)?.itemdId
        }

        return if (playPauseExisting != null) {
            playPauseExisting.pausePosition
        } else {
            0
        }

    }


}
