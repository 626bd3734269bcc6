/*
 * Renders one card of a shop hero carousel: the arguments carry the whole ShopDoc list plus this
 * card's index, and onViewCreated uses them to fill the text, CTA buttons, sponsor logo and
 * background image. When the pager selects the page, selectedPage stores the previous card's
 * playback position in the shared playerList, and setData moves the single shared Brightcove video
 * view into this card's frame, muted, and resizes it once the video size is known. The
 * MultiMediaPlayListener callbacks then switch the card between its background image and the
 * video, and toggle the progress overlay. A connectivity receiver registered in onAttach pauses
 * playback and shows the image when the network drops, saving the position. It uses
 * Constant.INTERNET_CHECK as a flag so that on reconnect the pager listener is asked to reselect
 * its current page. The companion fields are shared by every card instance, so all cards work with
 * one video view.
 */
package com.lanvivex.ui.shop

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.network.ConnectivityMonitor
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.shop.ShopDoc
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.quiz.QuizUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.NetworkUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ShopHerocardCarouselItemBinding

import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Passes itself to the player as the MultiMediaPlayListener in setVideoData, so the playback
 * callbacks further down come back to whichever card started the video.
 */
class TemplateShopHeroCardFragment : Fragment(), BrightcoveMediaClickListener, MultiMediaPlayListener {

    private val TAG = "TemplateShopHeroCardFg"

    /**
     * Null until onCreateView inflates the layout, so every view access goes through safe calls.
     */
    var binding: ShopHerocardCarouselItemBinding? = null

    /**
     * docList holds the full carousel list, not just this card's item; fragVal is this card's
     * index into it. Both are read from the arguments in onViewCreated.
     */
    var docList: ArrayList<ShopDoc>? = null
    var fragVal: Int = 0

    /**
     * Set by selectedPage. The video-size handler reads display metrics from its window manager.
     * The annotation gives the setter the JVM name setActivity for Java callers.
     */
    @set:JvmName("setActivity")
    var hostActivity: Activity? = null
    /**
     * Fetched in onViewCreated with context!!, so it is only available while the fragment is
     * attached.
     */
    var connectivityMonitor: ConnectivityMonitor? = null
    /**
     * Filled in onViewCreated. Whether height is greater than width decides which side of the
     * video frame is kept when the video is resized.
     */
    var devicewidth: Int = 0
    var deviceheight: Int = 0

    /**
     * Set by each CTA or background click and cleared by onPause, which then stops auto-scroll
     * once for that click.
     */
    var onClickPerform: Boolean? = false

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs checkInternetConnectivity on the main-looper handler when posted.
     */
    private val connectivityCheckRunnable = Runnable {
        checkInternetConnectivity()
    }

    val intervalMillis: Long = 30000 // 30 seconds
    /**
     * Timer whose background thread runs the repeating connectivity check that
     * checkInternetConnectivity schedules.
     */
    val task = Timer()
    /**
     * Set by the click handlers and cleared by onResume, which then calls invalidPlayVideo on the
     * listener once per click.
     */
    var isImgClick: Boolean? = false
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var localBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Player position saved when the network drops. seekPlayer resumes from it; it stays 0 if the
     * connection was never lost.
     */
    var currentPlayerPostionNet: Long? = 0
    /**
     * Companion fields are static, so every card instance reads and writes the same player view,
     * listener backup, position list and emitter registration.
     */
    companion object{
        /**
         * The one video view used by all cards. setVideoData takes it from BrightcovePlayerManager
         * and adds it to the frame of the card being shown.
         */
        var videoView : BrightcoveExoPlayerVideoView? = null
         /**
          * Backup of the last non-null pager listener seen when the connection dropped. The
          * reconnect path restores listener from it.
          */
         var netlistener: TemplateHeroCardListener? = null
        /**
         * Saved positions, matched by the ShopDoc itemId; managePlayPausePosition keeps at most
         * one entry per item.
         */
        var playerList: ArrayList<ShopPlayPause>? = ArrayList()
        var mActivity: Activity? = null
        var selectedPagerPosition = 0
        /**
         * managePlayPausePosition reads this as the docList index of the card being left.
         */
        var previousPosition = 0
        var isSendBroadCast: Boolean? = false
        /**
         * The emitter and token of the current VIDEO_SIZE_KNOWN handler. The next setVideoData
         * removes the old handler first, so only one size handler stays registered on the shared
         * view.
         */
        private var videoSizeEmitter: EventEmitter? = null
        private var videoSizeToken: Int? = null
    }
    /**
     * Handles system connectivity broadcasts. Offline: marks INTERNET_CHECK "1", saves the
     * position, pauses and shows the background image. Online: runs the recovery path only if the
     * flag was "1", so it runs once per outage.
     */
    var connectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isConnectedVal = NetworkUtility.isNetworkAvailable(context)
            if (isConnectedVal) {
                // Receivers registered without a handler run onReceive on the main thread, so
                // myLooper is the main looper here.
                val h: Handler = Handler(Looper.myLooper()!!)
                h.postDelayed({


                    LoggerUtils.d("ShopFragmentOne" + isVisible.toString() + ":::" + Constant.INTERNET_CHECK)
                    // Clearing the flag before posting means further connected broadcasts in the
                    // same outage do nothing. Hidden cards leave the flag set for the visible one.
                    if (Constant.INTERNET_CHECK == "1" && isVisible) {
                        Constant.INTERNET_CHECK = "0"
                        // The no-argument Handler posts to the current thread's looper; the view
                        // restore runs 100 ms later.
                        Handler().postDelayed(Runnable {
                            // Restores the pager callback saved by the offline branch, even if
                            // this instance's listener was null.
                            listener = netlistener
                            Log.d("ShopFragment","ShopFragmentoffline  isConnected::>>>>>>>> fragVal:" +fragVal +"  currentSelectedPosition:"+ ShopPageAdapter.currentSelectedPosition
                            + "   currentPlayerPostionNet:"+currentPlayerPostionNet + "  isVisible:"+isVisible + " listener:"+listener + "  ")
                            binding?.playLogo?.visibility = View.VISIBLE
                            binding?.shopVideo?.visibility = View.VISIBLE
                            binding?.progressRl?.visibility = View.VISIBLE

                            // Passes the pager's current page rather than fragVal, so the adapter
                            // reselects whichever card is on screen and playback restarts there.
                            listener?.selectedPosition(ShopPageAdapter.currentSelectedPosition)
                        }, 100)


                    }
                }, 0)

            } else {
                Constant.INTERNET_CHECK = "1"

                // Falls back to 0 when the manager has no video view or display; seekPlayer later
                // resumes from this value.
                currentPlayerPostionNet =
                    BrightcovePlayerManager.getInstance()?.brightcoveVideoView?.videoDisplay?.playerCurrentPosition
                        ?: 0



                // Only a non-null listener replaces the backup, so a card without a listener does
                // not erase the one saved by another card.
                if (this@TemplateShopHeroCardFragment.listener != null) {
                    netlistener = this@TemplateShopHeroCardFragment.listener
                }
                LoggerUtils.d(
                    "ShopFragmentoffline isNotConnected::" + " " +
                            " currentPlayerPostionNet: " + currentPlayerPostionNet!!
                            + "  getCurrentDuration: " + BrightcovePlayerManager.getInstance().currentDuration + "   listener: " + listener
                )
                // Stops the carousel from advancing while offline; the shared player is then
                // paused through both the view and the manager.
                listener?.stopAutoScroll()



                videoView?.pause()
                BrightcovePlayerManager
                    .getInstance().pause()




                // Only the visible card changes its views. It shows the background of the pager's
                // current page, which works because docList is the full list.
                if (isVisible) {
                    binding?.playLogo?.visibility = View.GONE
                    binding?.shopVideo?.visibility = View.GONE
                    binding?.progressRl?.visibility = View.VISIBLE
                    binding?.imageviewBackground1?.visibility = View.VISIBLE
                    val shopDoc =
                        docList?.get(ShopPageAdapter.currentSelectedPosition)
                    if (shopDoc != null) {
                        CommonUtils.loadShopTileBackgroundImage(
                            context,
                            shopDoc,
                            binding?.imageviewBackground1
                        )
                    }

                }
            }
        }
    }

    /**
     * Builds and returns a new instance rather than setting up this one; activity is not stored.
     * Example: init(2, list, act) gives a fragment whose arguments hold "valInt"=2 and "val"=list,
     * so its onViewCreated sets fragVal to 2.
     */
    fun init(position: Int, docList: ArrayList<ShopDoc>?, activity: Activity?): TemplateShopHeroCardFragment {
        var templateHeroCardFragment = TemplateShopHeroCardFragment()
        var bundle = Bundle()
        bundle.putSerializable("val", docList)
        bundle.putInt("valInt", position)
        templateHeroCardFragment.arguments = bundle

        return templateHeroCardFragment
    }

    /**
     * Pager callback used to stop auto-scroll, report playback and reselect the page. The
     * reconnect path can also set it from netlistener.
     */
    var listener: TemplateHeroCardListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through DataBindingUtil so the generated binding exposes every card view by id.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.shop_herocard_carousel_item,
            container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, fragVal is 0 and docList is null, so both the background load and the
        // item setup below are skipped.
        fragVal = if (arguments != null) arguments?.getInt("valInt")!! else 0
        docList = if (arguments != null) (arguments?.getSerializable("val") as ArrayList<ShopDoc>?) else null
        // The card starts with the image visible and the video hidden; setVideoData and
        // bufferingCompleted reveal the video later.
        binding?.shopVideo?.setVisibility(View.GONE)
        binding?.playLogo?.setVisibility(View.GONE)
        binding?.imageviewBackground1?.setVisibility(View.VISIBLE)
        devicewidth = DeviceUtility.getDeviceWidth(activity)
        deviceheight = DeviceUtility.getDeviceHeight(activity)
        // context!! throws if the view is created while detached.
        connectivityMonitor = ConnectivityMonitor.getInstance(context!!)
        // Waits for the image view's first layout before loading the background, and removes
        // itself on that first callback so the image is loaded once.
        binding?.imageviewBackground1?.getViewTreeObserver()
            ?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // to prevent callback from happening twice
                    binding?.imageviewBackground1?.getViewTreeObserver()
                        ?.removeOnGlobalLayoutListener(this)
                    LoggerUtils.d(
                        "aspectRatioOld2", "" + binding?.imageviewBackground1?.height + " " + binding?.imageviewBackground1?.width
                    )

                    // fragVal must be a valid index into docList, or get throws.
                    val shopDoc = docList?.get(fragVal)
                    if (shopDoc != null) {
                        CommonUtils.loadShopTileBackgroundImage(
                            context,
                            shopDoc,
                            binding?.imageviewBackground1
                        )
                    }
                }
            })

        // Only text, buttons and sponsor are set up here; the video waits until the pager calls
        // selectedPage on this card.
        docList?.let {

            Log.d(
                TAG,
                "playcyclesetVideoDatasetVideoData ONCreateD View setDataFragValue:" + fragVal
            )

            primaryBtnColorChange(it!![fragVal]
            )
            secondaryBtnColorChange(it!![fragVal]
            )
            setSponsorLogo(it!![fragVal], requireContext())

            setItemData(it!![fragVal]
            )


        }

    }

/**
 * Registers for the system CONNECTIVITY_ACTION broadcast on the attaching context; onDetach
 * unregisters the same receiver, so the two must stay paired.
 */
override fun onAttach(context: Context) {
    super.onAttach(context)
    var intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    context.registerReceiver(connectivityReceiver, intentFilter)
}

    override fun onDetach() {
        super.onDetach()
        context?.unregisterReceiver(connectivityReceiver)
    }

    /**
     * Builds a receiver that only logs the network state. It is not registered in this method.
     */
    private fun setupLocalBroadcastReceiver() {
        localBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val isConnected = NetworkUtility.isNetworkAvailable(context);
                LoggerUtils.d("localBroadCastReceive "+isConnected)
                if (isConnected) {
                    if (isVisible){
                        LoggerUtils.d("localBroadCastReceive isVisible")
                    }


                    LoggerUtils.d("localBroadCastReceive isConnected")
                } else {
                    LoggerUtils.d("localBroadCastReceive isNotConnected")

                }
            }
        }
    }


    /**
     * Saves the leaving card's position only when the player has moved past 0, so a video that
     * never started adds nothing to playerList.
     */
    private fun managePreviousPosition() {
        if ((BrightcovePlayerManager.getInstance()?.brightcoveVideoView?.videoDisplay?.playerCurrentPosition ?: 0L) > 0) {
            managePlayPausePosition()
        }
    }

    /**
     * Called by the pager for the selected page and ignored unless this fragment is visible.
     * itemsList must be non-null with a valid position, or the !! or indexing throws.
     */
    fun selectedPage(
        position: Int,
        itemsList: ArrayList<ShopDoc>?,
        activity: Activity?,
        isVisibleToUser: Boolean? = false
    ) {

        Log.d(
            "ShopFragment",
            "ShopFragmentoffline checkpagescroll selectedPageisVisible::: " + isVisible + "  position::::  " + position + "  userVisibleHint: " + userVisibleHint
        )
        if (isVisible) {
            val itemData = itemsList!![position]
            hostActivity = activity
            // Must run before setData, which clears the shared view and loses the position of the
            // video being left.
            managePreviousPosition()
            setData(itemData, position)
        }

    }

    /**
     * Clears the shared view, then loads the video and wires the click handlers for this item. It
     * then builds the image content description from contextType, title and ctaTitle; no
     * description is set when contextType is null.
     */
    fun setData(item: ShopDoc, position: Int) {

        videoView?.let {
            videoView?.clear()
        }
        setVideoData(item)
        initListeners(item, position)
        var descriptionString = item?.contextType
        if (descriptionString != null) {
            if (item!!.title != null && item!!.title!!.trim().length > 0) {
                // Title and CTA are only appended, with no separator after contextType. Example:
                // contextType "Shop", title "Kit", ctaTitle "Buy" gives "ShopKit Buy".
                descriptionString += item!!.title + " "
            }
            if (item!!.ctaTitle != null && item!!.ctaTitle!!.trim().length > 0) {
                descriptionString += item!!.ctaTitle
            }
            binding?.imageviewBackground1?.contentDescription = descriptionString
        }
    }

    /**
     * Resizes the given frame through QuizUtils when a dimension string is present; a null or
     * empty dimension leaves it unchanged.
     */
    private fun aspectratioTab(dimension: String?, shopVideo: FrameLayout?) {

        if (!dimension.isNullOrEmpty()) {
            QuizUtils.resizeBackgroundVideoShopmobile(context, shopVideo!!,dimension)
        }
    }

    /**
     * Like aspectratioTab, but always resizes binding.shopVideo, whatever frame is passed in.
     */
    private fun aspectratiomobile(dimension: String?, shopVideo: FrameLayout?) {
        if (!dimension.isNullOrEmpty()) {
            QuizUtils.resizeBackgroundVideoShopmobile(context, binding!!.shopVideo,dimension)
        }
    }

    /**
     * Fills the text views and the two CTA buttons. A null title hides the heading, but an empty
     * title is still shown; the subheading needs non-empty text.
     */
    private fun setItemData(item: ShopDoc) {

        if (item.title != null) {
            binding?.textViewHeading?.text = item.title
        } else {
            binding?.textViewHeading?.visibility = View.GONE
        }


        if (item.descriptionT != null && item.descriptionT!!.length > 0) {
            binding?.textViewSubHeading?.text = item.descriptionT
        } else {
            binding?.textViewSubHeading?.visibility = View.GONE
        }
        // Contextual mode uses only the primary button, with a label chosen by access type.
        // Otherwise each button is shown only when both its label and its URL are non-empty.
        if (item.displayContextUalCTAB) {
            // The font is read from assets each time this runs; each branch loads it separately.
            val typeFace = Typeface.createFromAsset(context!!.assets, "fonts/SourceSansPro-Semibold.ttf")
            // The order of checks matters: a logged-out user on a REGISTERED item gets the
            // registered-user label first. The subscription label applies only to
            // ACCOUNT_SUBSCRIPTION items without a purchase.
            if (!CommonUtils.isUserLoggedIn(context)
                && item.contentAccessT == Constant.ContentAccessType.REGISTERED.toString()
            ) {
                Log.d(TAG, "onPageSelectedctaTitile" + item.getctaTitleRegisteredUserT())
                binding?.textViewShopNowSecondary?.visibility = View.GONE
                if (item.getctaTitleRegisteredUserT() != null && item.getctaTitleRegisteredUserT()!!.length != 0) {
                    binding?.textViewShopNowMen?.visibility = View.VISIBLE
                    binding?.textViewShopNowMen?.text = item.getctaTitleRegisteredUserT()
                    binding?.textViewShopNowMen?.setTypeface(typeFace)
                } else {
                    binding?.textViewShopNowMen?.visibility = View.GONE
                }
            } else if (item.contentAccessT == Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()
                && !PaywallDataValidator.getInstance().checkPurchasedSubscription()
            ) {
                binding?.textViewShopNowSecondary?.visibility = View.GONE
                if (item.getctaTitleSubScribedUserT() != null && item.getctaTitleSubScribedUserT()!!.length != 0) {
                    binding?.textViewShopNowMen?.visibility = View.VISIBLE
                    binding?.textViewShopNowMen?.text = item.getctaTitleSubScribedUserT()
                    binding?.textViewShopNowMen?.setTypeface(typeFace)
                } else {
                    binding?.textViewShopNowMen?.visibility = View.GONE
                }
            } else {
                binding?.textViewShopNowSecondary?.visibility = View.GONE
                // The default contextual label needs both ctaTitle and ctaUrl, so a title without
                // a link hides the button.
                if (!item.ctaTitle.isNullOrEmpty() && !item.ctaUrl.isNullOrEmpty()) {
                    binding?.textViewShopNowMen?.visibility = View.VISIBLE
                    binding?.textViewShopNowMen?.text = item.ctaTitle
                    binding?.textViewShopNowMen?.setTypeface(typeFace)
                } else {
                    binding?.textViewShopNowMen?.visibility = View.GONE
                }
            }
        } else {
            val typeFace = Typeface.createFromAsset(context!!.assets, "fonts/SourceSansPro-Semibold.ttf")
            if (item.productPrimaryCtaT != null && item.productPrimaryCtaT!!.length != 0 && item.primaryCtaUrlT != null && item.primaryCtaUrlT!!.length != 0) {
                if (binding?.textViewShopNowMen != null) {
                    binding?.textViewShopNowMen?.visibility = View.VISIBLE
                    binding?.textViewShopNowMen?.text = item.productPrimaryCtaT
                    binding?.textViewShopNowMen?.setTypeface(typeFace)

                }
            } else {
                binding?.textViewShopNowMen?.visibility = View.GONE
            }
            if (item.productSecondaryCtaT != null && item.productSecondaryCtaT!!.length != 0 && item.secondaryCtaUrlT != null && item.secondaryCtaUrlT!!.length != 0) {
                if (binding?.textViewShopNowSecondary != null) {
                    binding?.textViewShopNowSecondary?.visibility = View.VISIBLE
                    binding?.textViewShopNowSecondary?.text = item.productSecondaryCtaT
                    binding?.textViewShopNowSecondary?.setTypeface(typeFace)

                }
            } else {
                binding?.textViewShopNowSecondary?.visibility = View.GONE
            }
        }
    }

    /**
     * Schedules a repeating check on the Timer thread, first after 100 ms and then every 10000 ms.
     * Each call adds another repeating task to the same Timer.
     */
    private fun checkInternetConnectivity() {

        task.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (NetworkUtility.isNetworkAvailable(mActivity)) {
                    // Handle active internet connection
                    LoggerUtils.d("ShopPage:::::::InterNet available")
                    // Online ticks only clear the flag and log; they never restart playback.
                    if (Constant.INTERNET_CHECK == "1") {
                        Constant.INTERNET_CHECK = "0"
                        LoggerUtils.d("ShopPage:::::::ONCE"+docList?.get(fragVal)
                            ?.imagecrop?.original+"::"+fragVal)
                    }

                } else {
                    LoggerUtils.d("ShopPage:::::::InterNet Not available" + Constant.INTERNET_CHECK)
                    Constant.INTERNET_CHECK = "1"

                    // Handle connectivity issue on the main thread
                    CoroutineScope(Dispatchers.Main).launch {
                        listener?.stopAutoScroll()
                    }
                }

            }
        }, 100,10000 )
    }

    /**
     * Shows the first sponsor entry found for the CONTENT_TYPE location and this item's lowercased
     * contextType. contextType must be non-null because of the !! call.
     */
    private fun setSponsorLogo(shopDoc: ShopDoc, context: Context) {


        var urlpath: String? = null
        var partnerTextLocal: String? = null
        var partnerName: String? = null
        val shopLocation = Constant.SponsorLocationType.CONTENT_TYPE.toString()
        // Both views start visible and are hidden only when no sponsor entry exists.
        binding?.sponsorLogo?.visibility = View.VISIBLE
        binding?.layoutSponsor?.visibility = View.VISIBLE


        var liveCardDataTmp = shopDoc

        var sponsorDetailInfoArrayList: ArrayList<SponsorDetailInfo>? = liveCardDataTmp.getSponsorDetailInfo(context, shopLocation, liveCardDataTmp.contextType!!.lowercase(Locale.getDefault()))
        if (sponsorDetailInfoArrayList != null && sponsorDetailInfoArrayList.size > 0 && sponsorDetailInfoArrayList[0] != null) {
            urlpath = sponsorDetailInfoArrayList[0].getCTAURL()
            partnerName = sponsorDetailInfoArrayList[0].partnerName
            // If setSponsorIcon returns false, the views stay visible with no click handler and no
            // impression. The click and impression are added only when it returns true.
            if (!CommonUtils.setSponsorIcon(
                    context,
                    sponsorDetailInfoArrayList[0],
                    binding?.sponsorLogo,
                    false,
                    true
                )
            ) {
                binding?.sponsorLogo?.visibility = View.VISIBLE
                binding?.layoutSponsor?.visibility = View.VISIBLE
            } else {
                // The URL must be non-null, not the literal text "null" in any letter case, and
                // not empty before a click handler is attached.
                if (urlpath != null && !urlpath.equals("null", ignoreCase = true) && !TextUtils.isEmpty(
                        urlpath
                    )
                ) {
                    binding?.sponsorLogo?.setOnClickListener {
                        if (sponsorDetailInfoArrayList != null && sponsorDetailInfoArrayList!!.size > 0) {
                            if (sponsorDetailInfoArrayList!![0] != null) {
                                // Each tap sends click tracking with the common sponsor fields,
                                // then hands the URL and partner name to CommonUtils.
                                AnalyticsTag.setsponsorClickTracking(
                                    sponsorDetailInfoArrayList!![0],
                                    getCommonSponsorAnalyticsData(shopDoc)
                                )

                                CommonUtils.extractURLFromHTML(
                                    context,
                                    urlpath,
                                    partnerName
                                )
                            }


                        }
                    }
                }
                // The impression map is the common analytics fields plus impression_data as
                // "contextType|title", for example "shop|Home Kit". It is sent once per call, and
                // this method runs from onViewCreated.
                val hashMap = HashMap<String, String>()
                val mSponsorAnalyticsData: Map<String, String> =
                    getCommonSponsorAnalyticsData(shopDoc)
                if (mSponsorAnalyticsData != null) {
                    hashMap.putAll(mSponsorAnalyticsData)
                }
                hashMap["impression_data"] =
                    shopDoc.contextType + "|" + shopDoc.title
                AnalyticsTag.setsponsorImpressionTracking(hashMap, sponsorDetailInfoArrayList!![0])
            }

            // Example for the content description: partnerText "Presented by" and partnerName
            // "Partner" give "Presented by Partner ". A missing or "null" partnerText leaves just
            // " Partner ".
            partnerTextLocal = sponsorDetailInfoArrayList[0].partnerText
            if (partnerTextLocal == null || partnerTextLocal.equals(
                    "null",
                    ignoreCase = true
                ) || TextUtils.isEmpty(partnerTextLocal)
            ) {
                partnerTextLocal = ""
            }
            if (partnerName != null && !partnerName.equals(
                    "null",
                    ignoreCase = true
                ) && !TextUtils.isEmpty(partnerName)
            ) {
                partnerTextLocal += " $partnerName "
            }
            if (binding != null && binding?.sponsorLogo != null) {
                binding?.sponsorLogo!!.contentDescription = partnerTextLocal
            }
        } else {
            binding?.sponsorLogo?.visibility = View.GONE
            binding?.layoutSponsor?.visibility = View.GONE
        }
    }

    /**
     * Null item fields become empty strings so every key is always present. The page name "SHOP"
     * is stored under two keys.
     */
    private fun getCommonSponsorAnalyticsData(shopDoc: ShopDoc): Map<String, String> {
        val mMap: MutableMap<String, String> = HashMap<String, String>()
        mMap["card_name"] = shopDoc.title ?: ""
        mMap["container_type"] = ""
        mMap["content_type"] = shopDoc.contextType ?: ""
        mMap["created_datetime"] = shopDoc.smallUpdatedDate ?: ""
        mMap["item_id"] = shopDoc.itemId ?: ""
        mMap["&&pageName"] = "SHOP"
        mMap["page_name"] = "SHOP"
        mMap["subscription_status"] =
            CommonUtils.checkIfUserIsSubscriber()
        return mMap
    }

    /**
     * Resets the card to its image, then either attaches the shared player for an item with a
     * media id or hides the video UI. With no video, it tells the listener playVideo(true) right
     * away.
     */
    fun setVideoData(item: ShopDoc) {

        Log.d(
            TAG,
            "ShopFragmentoffline playcyclesetVideoDatasetVideoData" + " : " + "(videoView != null) :: " + (videoView != null) + "  fragVal:" + fragVal
        )
        binding?.imageviewBackground1?.setVisibility(View.VISIBLE)
        binding?.shopVideo?.setVisibility(View.GONE)
        // INVISIBLE, unlike GONE, keeps the frame in the layout, so its width and height can be
        // measured when the size handler runs.
        if (videoView != null) {
            videoView?.clear()
            binding?.shopVideo?.visibility = View.INVISIBLE
        }

        item.let {
            if (it.mediaIdS != null && !it.mediaIdS!!.isEmpty()) {
                /*
                 * Set-up the VideoView, MediaController and the Player
                 */

                BrightcovePlayerManager.getInstance().pause();
                videoView = BrightcovePlayerManager.getInstance()
                    .getBrightcoveVideoView(false);
                BrightcovePlayerManager.getInstance().mutePlayer(true);
                // Index 0 puts the player behind any other children of the frame.
                binding?.shopVideo?.addView(videoView, 0)

                videoView?.start()
                // Hides the player's own controls; the card's playLogo is the only play and pause
                // control.
                videoView?.brightcoveMediaController?.setShowControllerEnable(false)
                binding?.progressRl?.visibility = View.VISIBLE
                binding?.imageviewBackground1?.visibility = View.VISIBLE
                // Removes the previous card's size handler from the old emitter before registering
                // a new one on the current view.
                videoSizeToken?.let { videoSizeEmitter?.off(EventType.VIDEO_SIZE_KNOWN, it) }
                videoSizeEmitter = videoView?.eventEmitter
                videoSizeToken = videoSizeEmitter?.on(EventType.VIDEO_SIZE_KNOWN) {
                    if (item.videoDetails != null &&
                        item.videoDetails!!.dimension != null
                    ) {
                        val aspectratio = item.videoDetails!!.dimension.split("x")
                            .toTypedArray()
                    }
                    var oriVideowidth = 0
                    var oriVideoheight = 0

                    // Tablets take the ratio from the frame itself, so the portrait path just
                    // gives back the frame's own width, up to rounding. Phones use the video's own
                    // pixel size.
                    if (context!!.resources.getBoolean(R.bool.isTablet)) {
                        oriVideowidth = binding?.shopVideo?.width ?: 0;
                        oriVideoheight = binding?.shopVideo?.height ?: 0;

                    } else {
                        oriVideowidth = videoView!!.videoWidth
                        oriVideoheight = videoView!!.videoHeight
                    }

                    // The metrics filled here are only logged; the layout maths uses deviceheight
                    // and devicewidth.
                    val displayMetrics = DisplayMetrics()
                    if (hostActivity != null && hostActivity?.windowManager != null
                    ) {
                        hostActivity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                    }
                    LoggerUtils.d(
                        "aspectRatioOld",
                        "" + displayMetrics.widthPixels + " " + displayMetrics.heightPixels
                    )
                    val aspectRatio = oriVideowidth.toFloat() / oriVideoheight.toFloat()
                    val aspectRatioOld = oriVideoheight.toFloat() / oriVideowidth.toFloat()
                    val layoutParams = binding?.shopVideo?.layoutParams
                    val newWidth: Int
                    val newHeight: Int
                    // Portrait keeps the frame height. Example: a 1920x1080 video and frame height
                    // 600 give width (600 × 1.777…).toInt() = 1066. Landscape keeps the frame
                    // width: width 1280 gives height 720. A zero source dimension makes a ratio of
                    // NaN or infinity, which toInt turns into 0 or Int.MAX_VALUE.
                    if (deviceheight > devicewidth) {
                        newWidth = binding?.shopVideo?.height?.times(aspectRatio)?.toInt() ?: 0
                        newHeight = binding?.shopVideo?.height ?: 0
                        layoutParams?.width = newWidth
                        layoutParams?.height = newHeight
                        LoggerUtils.d("aspectRatioInsert", "If")
                    } else {
                        newWidth = binding?.shopVideo?.width ?: 0
                        newHeight = binding?.shopVideo?.width?.times(aspectRatioOld)?.toInt() ?: 0
                        layoutParams?.width = newWidth
                        layoutParams?.height = newHeight
                        Log.d(
                            TAG, "tabletView newWIdth: " + newWidth
                                    + "   newHeight:" + newHeight + "    "
                        )
                        LoggerUtils.d("aspectRatioInsert", "else")

                    }
                    // The render view and the frame get the same size. The video and play logo
                    // then replace the progress overlay.
                    videoView!!.renderView!!.setVideoSize(newWidth, newHeight)
                    binding?.shopVideo?.layoutParams = layoutParams
                    binding?.shopVideo?.visibility = View.VISIBLE
                    binding?.playLogo?.visibility = View.VISIBLE
                    binding?.progressRl?.visibility = View.GONE

                }
                var vv =if(binding?.shopVideo!=null) binding?.shopVideo!!else null
                // Hands the frame, the shared view, the converted doc, this card as listener and
                // the media id to onMediaPlay; the !! calls need both videoView and mediaIdS to be
                // non-null.
                onMediaPlay( vv,videoView!!,Utils.convertShopDocToDoc(item),this,it.mediaIdS!!)
            } else {
                binding?.progressRl?.visibility = View.GONE
                binding?.shopVideo?.visibility = View.GONE
                binding?.playLogo?.visibility = View.GONE
                if (videoView != null) {
                    videoView?.clear()
                    videoView?.pause()
                }
                binding?.imageviewBackground1?.setVisibility(View.VISIBLE)
                Log.d(TAG, "checkpagescroll imageset")
                // Lets the pager go on with its usual playback handling when a card has only an
                // image.
                listener?.playVideo(true)
            }
        }
    }

    /**
     * Saves the current player position for docList[previousPosition], but only if that item has a
     * media id. It replaces the entry with the same itemId or adds one. Example: an empty list and
     * position 12000 add (A, 12000); a later 30000 replaces that same entry.
     */
    private fun managePlayPausePosition() {
        var isDocFound: ShopPlayPause? = null
        var videoDocumentEmbedPos =
            (docList?.get(previousPosition)
                ?.mediaIdS?.ifEmpty { null })
        if (videoDocumentEmbedPos != null && !videoDocumentEmbedPos.isEmpty()) {
            if (playerList?.size == 0) {
                var videoDocumentEmbedPos = BrightcovePlayerManager.getInstance()
                    ?.brightcoveVideoView?.videoDisplay?.playerCurrentPosition ?: 0
                playerList?.add(ShopPlayPause((docList?.get(previousPosition)), videoDocumentEmbedPos))
            } else {
                // return@lit leaves the run block, which stops forEach at the first entry with a
                // matching itemId.
                run lit@{
                    playerList?.forEach {

                        if (it.shopDoc.itemId == docList?.get(previousPosition)?.itemId) {
                            isDocFound = it
                            return@lit
                        }
                    }
                }
                if (isDocFound != null) {
                    val indexFound = playerList?.indexOf(isDocFound)
                    var videoDocumentEmbedPos = BrightcovePlayerManager.getInstance()
                        .brightcoveVideoView?.videoDisplay?.playerCurrentPosition ?: 0
                    val updatePlayPause = ShopPlayPause((docList?.get(previousPosition)), videoDocumentEmbedPos)
                    playerList?.set(indexFound ?: 0, updatePlayPause)
                } else {
                    var videoDocumentEmbedPos = BrightcovePlayerManager.getInstance()
                        .brightcoveVideoView?.videoDisplay?.playerCurrentPosition ?: 0

                    playerList?.add(ShopPlayPause((docList?.get(previousPosition)), videoDocumentEmbedPos))

                    return
                }
            }


        }

    }

    /**
     * Returns the saved position for this card's item, found by itemId, or 0 when playerList has
     * no entry for it.
     */
    private fun getPlayPausePosition(): Long {
        var isDocFound: ShopPlayPause? = null
        run lit@{
            playerList?.forEach {

                if (it.shopDoc.itemId == docList?.get(fragVal)?.itemId) {
                    isDocFound = it
                    return@lit
                }
            }

        }
        return isDocFound?.pausePosition ?: 0

    }


    /**
     * Replaces all click handlers each time setData runs; position is passed through to
     * checkSubscription.
     */
    private fun initListeners(element: ShopDoc, position: Int) {

        // Starts with the pause icon because setVideoData has just started playback.
        binding?.playLogo?.setImageResource(R.drawable.ic_pause_icon)
        // Toggles on the manager's isPlaying state. Pausing saves the position and stops
        // auto-scroll; resuming reports the current position to the listener.
        binding?.playLogo?.setOnClickListener {
            if (BrightcovePlayerManager.getInstance() != null && BrightcovePlayerManager.getInstance().isPlaying) {
                binding?.playLogo?.setImageResource(R.drawable.ic_play_icon)
                managePlayPausePosition()
                videoView?.pause()
                listener?.let {
                    it.stopAutoScroll()
                }
            } else {
                binding?.playLogo?.setImageResource(R.drawable.ic_pause_icon)
                videoView?.start()
                val positionVal: Long =
                    BrightcovePlayerManager.getInstance().brightcoveVideoView?.videoDisplay?.playerCurrentPosition
                        ?: 0
                listener?.playVideo(true, positionVal)
            }

        }


        // The CTA keeps the video running but muted. The flags set here make onPause stop
        // auto-scroll and onResume call invalidPlayVideo when the user comes back.
        binding?.textViewShopNowMen?.setOnClickListener {
            if (BrightcovePlayerManager.getInstance().isPlaying) {
                BrightcovePlayerManager.getInstance().mutePlayer(true);
            }
            isImgClick = true
            onClickPerform = true
            if (element.displayContextUalCTAB) {

                // Access checks mirror setItemData. Logged-out users on REGISTERED items, and
                // unpaid users on ACCOUNT_SUBSCRIPTION items, go through checkSubscription;
                // everyone else opens ctaUrl.
                if (!CommonUtils.isUserLoggedIn(context)
                    && element.contentAccessT == Constant.ContentAccessType.REGISTERED.toString()
                ) {
                    CommonUtils.checkSubscription(
                        context,
                        Utils.convertShopDocToDoc(element),
                        position,
                        173,
                        "SHOP"
                    )
                } else if (element.contentAccessT == Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()
                    && !PaywallDataValidator.getInstance().checkPurchasedSubscription()
                ) {

                    binding?.textViewShopNowSecondary?.visibility = View.GONE
                    if (element.getctaTitleSubScribedUserT() != null && element.getctaTitleSubScribedUserT()!!.length != 0) {
                        binding?.textViewShopNowMen?.visibility = View.VISIBLE
                        binding?.textViewShopNowMen?.text = element.getctaTitleSubScribedUserT()
                    } else {
                        binding?.textViewShopNowMen?.visibility = View.GONE
                    }
                    CommonUtils.checkSubscription(
                        context,
                        Utils.convertShopDocToDoc(element),
                        position,
                        173,
                        "SHOP"
                    )
                } else {
                    openCtaPage(element.ctaUrl, element.contextType)
                }
            } else {
                // Outside contextual mode, nothing opens unless primaryCtaUrlT is non-empty; the
                // analytics event is sent just before navigation.
                if (element.primaryCtaUrlT != null && element.primaryCtaUrlT!!.length != 0) {
                    AnalyticsTag.setCardClickEvent(
                        element.title, element.contextType, "",
                        element.ctaUrl, element.itemId, element.smallUpdatedDate,
                        Locale.getDefault().language,
                        "", "SHOP"
                    )
                    openCtaPage(element.primaryCtaUrlT, element.contextType)
                }
            }
        }

        binding?.textViewShopNowSecondary?.setOnClickListener {
            if (BrightcovePlayerManager.getInstance().isPlaying) {
                BrightcovePlayerManager.getInstance().mutePlayer(true);
            }
            isImgClick = true
            onClickPerform = true
            // secondaryCtaUrlT!! needs the URL to be non-null; an empty URL returns after only the
            // flags are set.
            if (element.secondaryCtaUrlT!!.length == 0) {
                return@setOnClickListener
            }
            if (element.secondaryCtaUrlT != null && element.secondaryCtaUrlT != "") {
                AnalyticsTag.setCardClickEvent(
                    element.title, element?.contextType, "",
                    element.ctaUrl, element?.itemId, element?.smallUpdatedDate,
                    Locale.getDefault().language, "", "SHOP"
                )
                openCtaPage(element.secondaryCtaUrlT, element.contextType)
            }
        }
        // A tap on the background opens ctaUrl. With no ctaUrl it only mutes and sets the click
        // flags.
        binding?.imageviewBackground1?.setOnClickListener {
            if (BrightcovePlayerManager.getInstance().isPlaying) {
                BrightcovePlayerManager.getInstance().mutePlayer(true);
            }
            isImgClick = true
            onClickPerform = true
            if (element.ctaUrl.isNullOrEmpty()) {
                return@setOnClickListener
            }
            if (element.ctaUrl != null && element.ctaUrl != "") {
                AnalyticsTag.setCardClickEvent(
                    element.title, element?.contextType, "",
                    element.ctaUrl, element!!.itemId, element!!.smallUpdatedDate,
                    Locale.getDefault().language, "", "SHOP"
                )
                openCtaPage(element.ctaUrl, element.contextType)
            }
        }
    }

    /**
     * Only "Stroke" selects the orange outline drawable; every other value, null included, gives
     * the red one. secondaryBtnColorChange follows the same mapping.
     */
    fun primaryBtnColorChange(item: ShopDoc
    ) {
        when (item.primaryCtaStyleT) {
            "Red" -> binding?.textViewShopNowMen?.setBackgroundResource(R.drawable.rounded_rect_red_btn)
            "Stroke" -> binding?.textViewShopNowMen?.setBackgroundResource(R.drawable.rounded_rect_orange_btn)
            "Phil" -> binding?.textViewShopNowMen?.setBackgroundResource(R.drawable.rounded_rect_red_btn)
            else -> binding?.textViewShopNowMen?.setBackgroundResource(R.drawable.rounded_rect_red_btn)
        }
    }

    fun secondaryBtnColorChange(item: ShopDoc) {
        when (item.secondaryCtaStyleT) {
            "Red" -> binding?.textViewShopNowSecondary?.setBackgroundResource(R.drawable.rounded_rect_red_btn)
            "Stroke" -> binding?.textViewShopNowSecondary?.setBackgroundResource(R.drawable.rounded_rect_orange_btn)
            "Phil" -> binding?.textViewShopNowSecondary?.setBackgroundResource(R.drawable.rounded_rect_red_btn)
            else -> binding?.textViewShopNowSecondary?.setBackgroundResource(R.drawable.rounded_rect_red_btn)
        }
    }

    /**
     * Needs all four arguments and the shared mActivity to be non-null before it initialises the
     * manager for the SHOP page. It then waits 700 ms to seek and report playback. The 200 ms mute
     * at the end is posted in every case.
     */
    override fun onMediaPlay(
        videoViewParent: FrameLayout?,
        videoView: BrightcoveExoPlayerVideoView?,
        video: Any?,
        listener: MultiMediaPlayListener?,
        embedCode: String?
    ) {
        if (videoView != null && video != null && listener != null && embedCode != null) {
            Log.d(
                TAG,
                "multiMediaPlayListener onMediaPlay activity==null>>>> " + (hostActivity === null) + "   fragValue:" + fragVal + "  mActivity::" + (mActivity === null) + " "
            )
            if (mActivity != null) {
                mActivity?.let {
                    Log.d(
                        TAG,
                        "onPageSelectedddd  PLAY fragValue: " + fragVal + " poistion: " + ShopPageAdapter.currentSelectedPosition
                    )
                    BrightcovePlayerManager
                        .getInstance()
                        .init(
                            it,
                            videoViewParent,
                            videoView,
                            video,
                            listener,
                            embedCode,
                            true,false,
                            "SHOP"
                        )
                }
                // seekPlayer posts its own 500 ms delay, so the seek happens about 1200 ms after
                // this call.
                val h: Handler = Handler(Looper.myLooper()!!)
                 h.postDelayed({

                     seekPlayer()
                     BrightcovePlayerManager.getInstance().mutePlayer(true)
                     this@TemplateShopHeroCardFragment.listener?.playVideo(true)


                }, 700)
            }
        }

        val h: Handler = Handler(Looper.myLooper()!!)
        h.postDelayed({
            BrightcovePlayerManager.getInstance()
                .mutePlayer(true);

        }, 200)


    }

    /**
     * Resumes from currentPlayerPostionNet, which is 0 unless the network dropped earlier. It
     * starts the view only if neither the view nor the manager is playing, then plays from that
     * position and keeps the audio muted.
     */
    private fun seekPlayer() {
        var h: Handler = Handler(Looper.myLooper()!!)
        h.postDelayed({
            var playPosition = currentPlayerPostionNet

            Log.d("ShopFragment", "ShopFragment seekPlayer currentPlayerPostionNet>>> " + currentPlayerPostionNet + "   playPosition:" + playPosition + "  videoView?.isPlaying:" + videoView?.isPlaying + "   instance.isPlaying:" +
                        BrightcovePlayerManager.getInstance().isPlaying + "")
                if (playPosition != null) {
                    if (playPosition > 0) {
                        if (videoView != null && !videoView!!.isPlaying && !BrightcovePlayerManager.getInstance().isPlaying){
                            videoView?.start()
                        }
                       BrightcovePlayerManager.getInstance().mutePlayer(true)
                        BrightcovePlayerManager.getInstance()?.play(playPosition.toInt())
                        BrightcovePlayerManager.getInstance().mutePlayer(true)

                    } else {
                        if (videoView != null && !videoView!!.isPlaying && !BrightcovePlayerManager.getInstance().isPlaying) {
                            videoView?.start()
                        }
                        BrightcovePlayerManager.getInstance()?.play(playPosition.toInt())
                        BrightcovePlayerManager.getInstance().mutePlayer(true)

                    }
                }

        }, 500)
    }

    /**
     * When the pager marks this page hidden, it pauses and clears the shared view, whichever card
     * that view is currently attached to.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

        super.setUserVisibleHint(isVisibleToUser)
        Log.d(
            TAG,
            "setUserVisibleHint:::: isVisibleToUser:" + isVisibleToUser + "  fragVal:: " + fragVal + "  perviewsposition:" + previousPosition + "  (videoView == null) : " + (videoView == null) + "  "
        )
        if (!isVisibleToUser){
            if (videoView != null) {
                videoView?.pause()
                videoView?.clear()
            }

        }
    }

    override fun onMediaComplete(currentPosition: Int) {
        Log.d(TAG, "playcycle onMediaComplete" + " position: " + currentPosition)
    }

    override fun didVideoAttached() {
        Log.d(TAG, "playcycle didVideoAttached")
    }

    override fun onMediaPlayCLicked(currentPosition: Int) {
    }

    override fun startedPlaying() {
        Log.d(TAG, "playcycle startedPlaying")
    }

    /**
     * The first real playback hides any full-screen loader, re-applies mute, reports playback to
     * the pager and removes the progress overlay.
     */
    override fun didPlay() {
        BrightcovePlayerManager.getInstance().hideFullscreenProgressLoading()
        BrightcovePlayerManager.getInstance().mutePlayer(true)
        listener?.playVideo(true)
        if (binding?.progressRl != null) {
            binding?.progressRl?.visibility = View.GONE
        }
    }

    override fun pausedPlaying() {
        Log.d(TAG, "playcycle pausedPlaying")
    }

    override fun stoppedPlaying() {
        Log.d(TAG, "playcycle stoppedPlaying template")

    }

    override fun completedPlaying() {
        Log.d(TAG, "playcycle completedPlaying")

    }

    /**
     * Mute is applied again here because the player can start buffering with sound on.
     */
    override fun bufferingStarted() {
        BrightcovePlayerManager.getInstance().hideFullscreenProgressLoading()
        BrightcovePlayerManager.getInstance().mutePlayer(true)
    }

    override fun buffering() {
        Log.d(TAG, "playcycle buffering")
    }

    /**
     * Playback is ready, so the video frame and play logo replace the background image and the
     * progress overlay.
     */
    override fun bufferingCompleted() {
        Log.d(TAG, "playcycle bufferingCompleted")
        binding?.shopVideo?.visibility = View.VISIBLE
        binding?.playLogo?.visibility = View.VISIBLE

        binding?.imageviewBackground1?.visibility = View.GONE
        binding?.progressRl?.visibility = View.GONE


    }

    override fun adStarted() {
    }

    override fun adSkipped() {
    }

    override fun adCompleted() {
    }

    /**
     * On a player error it stops auto-scroll, pauses, and falls back to the image with the
     * progress overlay. If the card is visible, it reloads the background of the pager's current
     * page.
     */
    override fun errorOccured(msg: String?) {
        LoggerUtils.d("ShopFragment:::errorHandling")
        Log.d(
            "ShopFragment",
            "playcycle errorOccured :::: " + msg + "  instance.isPlaying:" + BrightcovePlayerManager.getInstance().isPlaying
        )
        listener?.let {
            it.stopAutoScroll()
        }
        BrightcovePlayerManager.getInstance().pause();
        if (BrightcovePlayerManager.getInstance().isPlaying) {
            BrightcovePlayerManager.getInstance().mutePlayer(true)
        }
        binding?.playLogo?.visibility = View.GONE
        binding?.imageviewBackground1?.visibility = View.VISIBLE
        videoView?.clear()
        binding?.progressRl?.let {
            binding?.progressRl!!.visibility = View.VISIBLE

        }

        if (isVisible) {
                val shopDoc = this.docList?.get(ShopPageAdapter.currentSelectedPosition)
            if (shopDoc != null) {

                CommonUtils.loadShopTileBackgroundImage(
                    context,
                    shopDoc,
                    binding?.imageviewBackground1
                )
            }
        }


    }

    override fun seekStarted() {

    }

    override fun seekCompleted() {

    }

    override fun onFullScreen(screenMode: Boolean) {

    }

    override fun onMoreInfoClicked(adapterPosition: Int, isClicked: Boolean) {

    }

    /**
     * A null URL is ignored; each call creates a new DeepLinkUtils to handle the link.
     */
    private fun openCtaPage(url: String?, type: String?) {
        val deepLinkUtils = DeepLinkUtils()
        url?.let {
            deepLinkUtils.onClickDeeplinkHandled(context, it, type, false, false)
        }

    }

    override fun onPause() {
        super.onPause()


        Log.d(
            TAG,
            "checkpagescroll  onPause TemplateHolder  isVisible: " + isVisible
        )

        // Runs only when a click on this card led to the pause, so auto-scroll stops once for each
        // click.
        if (onClickPerform == true) {
            onClickPerform = false
            listener?.let {
                it.stopAutoScroll()
            }


        }

    }


    override fun onResume() {
        super.onResume()

        if (isImgClick == true) {
            Log.d(TAG, "onnnnnnn onResumeee TemplateHolder")
            isImgClick = false
            // Tells the pager that the user has come back from a CTA, so it can restart playback.
            listener?.invalidPlayVideo(true)
        }
        // Runs setItemData again so the CTA labels follow login or subscription changes made while
        // away; fragVal must still be a valid index.
        docList?.get(fragVal)?.let { setItemData(it) }

    }





}
