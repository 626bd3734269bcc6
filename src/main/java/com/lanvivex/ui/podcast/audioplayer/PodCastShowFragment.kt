/*
 * Builds and runs a podcast show page: the cover with heading, subheading, sponsor and
 * description, an action bar with share, rate, my-list and follow, and a tabbed list of episodes,
 * clips and related shows. setupDefaults reads the show details from the fragment arguments so the
 * page can draw before any network call. It then creates PodcastViewModel, registers observers and
 * requests carousel data filtered by item id and, once chosen, season id. Each response updates
 * the cover through updateUI and rebuilds the tabs through setTablayout, which hands the response
 * to every MltFragment page. refreshShowFragment and switchSeason reuse this instance for another
 * show or season, so fields such as itemId, seasonId, seasonList and podCastDoc are shared and
 * overwritten by several paths.
 */
package com.lanvivex.ui.podcast.audioplayer

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.customviews.ManuViewPager
import com.lanvivex.database.entities.podcast.ContentPlayList
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.interfaces.OnEmojiClickListener
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.PodcastLandingScreenAPIResponse
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.cards.commondata.Celumimagesvariant
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.PodCastSyncAPIResult
import com.lanvivex.ui.podcast.PodcastViewModel
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.mlttabs.MltFragment
import com.lanvivex.ui.podcast.mlttabs.PodcastDialogItemClickListner
import com.lanvivex.ui.podcast.mlttabs.PodcastFullscreenDiloag
import com.lanvivex.ui.podcast.mylibrary.PodCastMltTabsPagerAdapter
import com.lanvivex.utilities.CheerUpAnimation
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.ShareUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPodcastShowBinding
import com.mu.muclubapp.databinding.PodcastEpisodeClipFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Show page fragment; mBinding and mActivity come from BaseFragment, and it listens for view
 * clicks, full-screen dialog choices, emoji taps, playlist database sync results and my-list add
 * or remove events.
 */
class PodCastShowFragment() : BaseFragment<FragmentPodcastShowBinding>(),
    View.OnClickListener, PodcastDialogItemClickListner, OnEmojiClickListener,
    PodCastDBSyncListener, PodcastMyListListner {

    companion object {
        @JvmField
        val TAG: String? = PodCastShowFragment::class.java.canonicalName
    }

    /**
     * Stays null until setTablayout finds at least one non-empty list; onResume,
     * enableDisableNestedSroll and the tab code all check it before use.
     */
    var adapter: PodCastMltTabsPagerAdapter? = null
    var cheerUpAnimation: CheerUpAnimation? = null
    /**
     * Assigned in setupDefaults; observeViewModel and initiatePodCastCarousalAPICall read it, so
     * refreshShowFragment and switchSeason must not run before setupDefaults or the lateinit
     * access throws.
     */
    lateinit var podcastViewModel: PodcastViewModel
    var isFromSearch = false
    /**
     * Read from the "is_from_united_now" argument in setupDefaults.
     */
    var isFromDeeplink = false

    /**
     * These three values come from the tag list by prefix ("Category/", "Series/", "SeriesType/");
     * seriesType later decides whether the subheading counts seasons or series.
     */
    var category: String? = null
    var seriesNo: String? = null
    var seriesType: String? = null
    /**
     * Display half of the pair returned by Utils.spiltSelectedSeries; seasonId holds the other
     * half.
     */
    var selectedSeriesShowValue: String? = null
    /**
     * Found by id in onViewCreated rather than through mBinding; every use except the my-list
     * click goes through a safe call, so a layout without this view just skips those steps.
     */
    var podcast_my_list: LinearLayout? = null
    /**
     * Built once in setTablayout from facet values and kept while non-empty, so later responses
     * for another season do not rebuild or re-sort it; its size is the count shown in the
     * subheading.
     */
    var seasonList: MutableList<String>? = null
    /**
     * Null until setTablayout picks the first season or switchSeason sets one; when non-empty it
     * is appended to the request filter as "~sid:".
     */
    var seasonId: String? = null
    /**
     * Starts as "" and feeds the "new" label calculation, the share Doc's updated date and the
     * created_datetime analytics value.
     */
    var publishedDt: String? = ""
    /**
     * Up-next and clip lists for the current season, recomputed from every response in
     * setTablayout; the listen button plays upnextList's first item.
     */
    var upnextList: ArrayList<PodcastDoc>? = null
    var clipList: ArrayList<PodcastDoc>? = null
    var podcastFullscreenDiloag: PodcastFullscreenDiloag? = null
    /**
     * When set, this record is preferred over contentPlayList in the my-list click to decide
     * whether the show is already on the list.
     */
    var isExistsRecord: ContentPlayList? = null
    var podcast_duration: String? = null
    var backgroundImgUrl: String? = null
    var destinationUrl: String? = ""
    var itemId: String? = null
    var isMylisting = false
    var audioId: String? = null
    var tagArrayList: ArrayList<String> = arrayListOf()
    var contentType: String? = null
    var position: String = ""
    var contentPlayList: ContentPlayList? = null
    /**
     * First doc of the latest carousel response; sharing falls back to its destination_url and
     * getDocs copies its access type.
     */
    var podCastDoc: PodcastDoc? = null
    /**
     * Language of the current show, falling back to the app language when the doc carries none.
     */
    var lang: String = "en"
    var episodeNo : String? = null
    var label: String? =null
    /**
     * Comes from the "podcast_expiry_time" argument or the doc; together with label it decides
     * whether Utils.getNewPodcastLabel recomputes the label.
     */
    var expiryTime: Int? = null
    var parentItemId: String? = null
    var celumImagesVariant: Celumimagesvariant? = null
    /**
     * Mirrors the last value passed to child lists by enableDisableNestedSroll, so the scroll
     * listener only toggles when the state really changes.
     */
    var isNestedScrollEnabled = false
    var podcast_heading: String? = null
    /**
     * Kept so setTablayout can remove the previous listener before adding a new one for each
     * rebuilt adapter.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Sponsor Information
     */
    var sponsorDetailInfo: ArrayList<SponsorDetailInfo?>? = null
    /**
     * Captures the my-list container by id; setupDefaults and setupEvents run against it
     * afterwards.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        podcast_my_list = view.findViewById(R.id.podcast_my_list)
    }

    /**
     * Chooses the signed-in user id, or the logged-out id when the user id is null or empty, and
     * then runs the updateMyList(userKey) overload for this fragment on the IO dispatcher so the
     * lookup stays off the main thread.
     */
    private fun updateMyList() {

        var userKey = if (!CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty()) {
            CommonUtils.getUserId(ManUApplication.getInstance())
        } else {
            CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        }
        GlobalScope.launch(Dispatchers.IO) {
            this@PodCastShowFragment.updateMyList(userKey)
        }
    }

   /**
    * Copies the show's arguments into fields, draws the cover and action bar from them, sets the
    * sponsor and layout margins, starts observing the view model and requesting data, wires
    * sharing, and pauses other playback.
    */
   override fun setupDefaults(savedInstanceStates: Bundle?) {

        if(arguments != null){
            audioId = requireArguments().getString("audio_id", "")
            // The tag list is force-unwrapped, so any caller that passes arguments must include
            // "tag_list" or this line throws a NullPointerException.
            tagArrayList =  requireArguments().getStringArrayList("tag_list")!!
            category = ManuUtils.getContentPodcastTag(tagArrayList,"Category/")
            seriesNo = ManuUtils.getContentPodcastTag(tagArrayList,"Series/")
            seriesType = ManuUtils.getContentPodcastTag(tagArrayList,"SeriesType/")

            podcast_heading = requireArguments().getString("podcast_headline", "")
            // Defaults to "0" when the argument is missing.
            position = requireArguments().getString("podcast_position", "0").toString()

            // The description from the arguments is shown at once so the page is not blank before
            // the API answers; updateUI replaces it when the response has one.
            if (arguments?.getString("episode_desc") != null){
                mBinding.podcastShowDesc.text = arguments?.getString("episode_desc", "")
            }

            if(arguments?.getString("podcast_content_type_id") != null){
                contentType = arguments?.getString("podcast_content_type_id")

            }
            if(arguments?.getString("podcast_parent_item_id") != null){
                parentItemId = arguments?.getString("podcast_parent_item_id")
            }
            if(arguments?.getParcelable<Celumimagesvariant>("podcast_image_details") != null){
                celumImagesVariant = arguments?.getParcelable("podcast_image_details")
            }

            if(arguments?.getString("podcast_item_id") != null){
                itemId = arguments?.getString("podcast_item_id")
            }

            if(arguments?.getString("podcast_duration") != null){
                podcast_duration = arguments?.getString("podcast_duration")
            }
            // A show already on the user's list gets the highlighted border straight away.
            if(arguments != null){
                isMylisting = requireArguments().getBoolean("is_mylist")
                if(isMylisting) {
                    mBinding.podcastPlayerBottom.podcastMyListBorder.setBackgroundResource(R.drawable.mylist_audio_liner_bg)
                }

            }
            // The background image passed in is loaded at once; updateImage may replace it with a
            // cropped image sized for the device.
            if (arguments?.getString("background_img_url") != null) {

                backgroundImgUrl = arguments?.getString("background_img_url")
                GlideUtilities.getInstance().loadImagebackgroundPodCast(activity,
                        backgroundImgUrl, mBinding.cover.podcastPlayerHeroImage)
            }

            // destinationUrl is only overwritten by a non-empty value, so it keeps its "" default
            // otherwise.
            if (arguments != null && !arguments?.getString("destination_url").isNullOrEmpty()) {
                destinationUrl = arguments?.getString("destination_url")
            }
            if (arguments != null && !arguments?.getString("podcast_published_date").isNullOrEmpty()) {
                publishedDt = arguments?.getString("podcast_published_date")
            }
            if (arguments != null) {
                isFromDeeplink = requireArguments().getBoolean("is_from_united_now")
            }
            // getPageName depends on podcast_heading, which was read a few lines above, so the
            // analytics tag carries the show heading.
            AnalyticsTag.setAnalyticTag(getPageName())

            if (arguments != null) {
                isFromDeeplink = requireArguments().getBoolean("is_from_united_now")
            }
        }

       // With arguments present getString with a default never returns null, so this takes the
       // label (possibly "") whenever arguments exist; without arguments the safe call yields null
       // and label stays null.
       if (arguments?.getString("podcast_new_label", "") != null) {
           label = arguments?.getString("podcast_new_label", "")
       }
       if (arguments != null) {
           // Bundle.getInt returns 0 for a missing key, so expiryTime becomes 0 rather than null
           // whenever arguments exist.
           expiryTime = arguments?.getInt("podcast_expiry_time")
       }
       // A non-empty label is recomputed from the published date, the expiry value and the stored
       // server UTC time preference, which is how an expired "new" label can change.
       if(!label.isNullOrEmpty() && expiryTime != null){
           label = Utils.getNewPodcastLabel(label,publishedDt,expiryTime!!,Preferences.getInstance(
                   ManUApplication.getInstance()).getFromPrefs("podcast_aws_utc_time", ""))

       }
       // Sponsors from the arguments take priority; setSponsor falls back to the configured
       // podcast sponsor when this stays null or empty.
       if (arguments?.getParcelableArrayList<SponsorDetailInfo?>("podcast_sponsor") != null) {
           sponsorDetailInfo = arguments?.getParcelableArrayList("podcast_sponsor")
       }
       setSponsor(sponsorDetailInfo)

        // Pushes the whole page down by the status bar height; the cast requires the parent of
        // podcastShowParent to be a FrameLayout.
        val layoutParams: FrameLayout.LayoutParams = mBinding.podcastShowParent.getLayoutParams() as FrameLayout.LayoutParams
        layoutParams.setMargins(0, DeviceUtility.getStatusBarHeight(activity), 0, 0)
        mBinding.podcastShowParent.setLayoutParams(layoutParams)

        // The follow button is hidden here, but its text is still set so it is ready if shown
        // later.
        mBinding.cover.btnPodcastFollow.setVisibility(View.GONE)

        mBinding.cover.btnPodcastFollow.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_follow.toString()))
        mBinding.podcastPlayerBottom.podcastAudioSpeedParent.setVisibility(View.GONE)

        // On the Chinese app language the my-list action is hidden entirely.
        if(LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE)
        podcast_my_list?.visibility = View.GONE

        // Action bar labels come from the dictionary, so they follow the app's configured strings.
        mBinding.podcastPlayerBottom.myListView.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_mylist.toString())
        mBinding.podcastPlayerBottom.myRateView.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_rate.toString())
        mBinding.podcastPlayerBottom.shareView.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_share.toString())

        // Registers this fragment as current so code using CurrentContext sees the show page;
        // onResume repeats it after returning from another screen.
        CurrentContext.getInstance().currentFragment = this
        // Tablets get a fixed description width from dimen_603 instead of the layout default.
        if(mActivity.resources.getBoolean(R.bool.isTablet)){
            mBinding.podcastShowDesc.layoutParams.width =
            mActivity.resources.getDimension(R.dimen.dimen_603).toInt()
        }
        // Marquee scrolling on a TextView only runs while it is selected, hence setSelected(true)
        // after the heading text.
        if (!podcast_heading.isNullOrEmpty()){
            mBinding.cover.podcastAudioPlayerHeading?.setText(podcast_heading)
            mBinding.cover.podcastAudioPlayerHeading?.setSelected(true)

        }

        // seasonList is still null here, so only the label (if any) shows until the first response
        // builds the season list.
        setPodcastSubHeading()

        // ViewModelProviders.of(this) scopes the view model to this fragment rather than to the
        // activity.
        podcastViewModel = ViewModelProviders.of(this).get(PodcastViewModel::class.java)
        // Without an item id no request is made and the page keeps only what the arguments
        // supplied.
        itemId?.let { observeViewModel(it) }
        // Accessibility text joins two string resources with a space.
        mBinding.podcastShowsListenBtn.contentDescription = activity?.resources?.getString(R.string.play_next_episode) + " " + activity?.resources?.getString(R.string.audio_button)

        updateImage()
        // Loads the user's my-list state for this show on a background thread.
        updateMyList()

       // To Share the Content
       mBinding.podcastPlayerBottom.podcastAudioShare.setOnClickListener {
           // Prefers the "destination_url" argument, otherwise podCastDoc's URL; if neither is set
           // nothing is shared, but the share analytics event is still sent.
           try {

               val docData = getDocs()

               val destintion = arguments?.getString("destination_url")

               // Copied to a local so the null check below allows a smart cast on the mutable
               // property.
               val podcastDoc = podCastDoc
               if (arguments != null && !destintion.isNullOrEmpty()) {
                   docData.destinationUrl = arguments?.getString("destination_url")
                   val shareBundle: Bundle =  ShareUtils.getShareBundle(docData,getPageName())
                   ShareUtils.shareContent(
                           activity,
                           shareBundle,
                           ""
                   )
               } else if (podcastDoc != null && !podcastDoc.destination_url.isNullOrEmpty()) {
                   docData.destinationUrl = podcastDoc.destination_url
                   val shareBundle: Bundle =  ShareUtils.getShareBundle(docData,getPageName())
                   // This branch casts the activity to HomeActivity; any exception in this
                   // listener falls through to the catch block and is only logged.
                   ShareUtils.shareContent(
                           activity as HomeActivity,
                           shareBundle,
                           ""
                   )
               }

                  /**
                     Analytic Changes
                    **/
                   val analyticsData: MutableMap<String, String> =
                       HashMap()
                   // Analytics carry the show heading as card_name plus the common page, item and
                   // tag values.
                   analyticsData.put(
                       "card_name",
                       podcast_heading.toString()
                   )
                   analyticsData.putAll(getCommonAnalyticsData())
                   AnalyticsTag.setButtonClickContainer(
                       "Share", analyticsData
                   )
           }catch (e:Exception){
               LoggerUtils.e("PodcastVideo", "PodcastVideo" + e.message)

           }
       }

       // Opening the show pauses a playing live stream in HomeActivity and the shared player
       // manager, so only this page's content plays.
       if(activity is HomeActivity) {
           if(((activity as HomeActivity).getLiveVideoFragment()) != null) {
               if((activity as HomeActivity).getLiveVideoFragment()!!.isLiveStreamPlayingNow) {
                   (activity as HomeActivity).getLiveVideoFragment()?.pausedPlaying();
               }
           }
           (activity as HomeActivity).getLiveVideoFragment()?.onPause()
       }
        BrightcovePlayerManager.getInstance().pause();
    }

    /**
     * Walks the image details for the first entry named "imagecrop", asks CardRatio for a URL
     * sized to the device width and the hero image height, falls back to the crop's original URL
     * when that is empty, loads it and records it as backgroundImgUrl; break stops at the first
     * match.
     */
    private fun updateImage(){
            // If a variant exists but its imageDetails list is null, the !! here throws.
            if (celumImagesVariant != null && !celumImagesVariant?.imageDetails!!
                    .isEmpty()
            ) {
                for (i in celumImagesVariant?.imageDetails!!.indices) {
                    if (celumImagesVariant?.imageDetails!!.get(i)!!.name.equals("imagecrop")) { // crop for Card Image
                        var mImageUrl: String? = CardRatio.getInstance(mActivity)
                                .getAbsoluteImageRatio(
                                        celumImagesVariant?.imageDetails!!.get(i)!!.cropUrl,
                                        DeviceUtility.getDeviceWidth(mActivity),
                                        mBinding.cover.podcastPlayerHeroImage.height
                                )
                        if (mImageUrl.isNullOrEmpty()) {
                            mImageUrl =
                                    celumImagesVariant?.imageDetails!!
                                            .get(i)!!.cropUrl!!.getOriginal()
                        }
                        GlideUtilities.getInstance().loadImagebackgroundPodCast(
                                activity,
                                mImageUrl, mBinding.cover.podcastPlayerHeroImage
                        )
                        backgroundImgUrl = mImageUrl
                        break
                    }
                }
            }

    }

    /**
     * Wires clicks, the scroll-driven fade and nested-scroll hand-off, and sizes the tab container
     * so its lists fit the screen.
     */
    override fun setupEvents() {
        mBinding.podcastShowsBack.setOnClickListener(this)
        mBinding.podcastShowsListenBtn.setOnClickListener(this)
        // On each scroll the app bar fades in with the offset; at the exact bottom (for example a
        // 3000 px child in a 2000 px viewport reaches it at scrollY 1000) nested scrolling is
        // handed to the tab lists, and any other position takes it back.
        mBinding.showNestedScrollview.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->

            parallexEffectOnHeroImage(mBinding.showNestedScrollview.computeVerticalScrollOffset())
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                if (!isNestedScrollEnabled) {
                    enableDisableNestedSroll(true)
                }
            } else {
                if (isNestedScrollEnabled) {
                    enableDisableNestedSroll(false)
                }
            }
        }
        // Container height is device height minus twice dimen_144, with the status bar also
        // subtracted only below API 30 on tablets or when the bar is at most 24 dp; for example
        // 2000 px height, 300 px dimen and a 60 px bar give 2000 − (600 + 60) = 1340 px.
        // onConfigurationChanged repeats this formula and must be kept in step.
        val layoutParams: ViewGroup.LayoutParams? = mBinding.mltTabFragmentContainer?.getLayoutParams()
        val getStatusBarHeight = DeviceUtility.getStatusBarHeight(context)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            layoutParams?.height = DeviceUtility.getDeviceHeight(context) - (2 * resources.getDimension(
                R.dimen.dimen_144).toInt())
        } else{
        if(getStatusBarHeight > DeviceUtility.getDpToPx(context, 24) && !resources.getBoolean(R.bool.isTablet)) {

            layoutParams?.height = DeviceUtility.getDeviceHeight(context) - (2 * resources.getDimension(
                R.dimen.dimen_144).toInt())
        } else {
            layoutParams?.height = DeviceUtility.getDeviceHeight(context) - (2 * resources.getDimension(
                R.dimen.dimen_144).toInt() + getStatusBarHeight)
        }}
        mBinding.mltTabFragmentContainer.setLayoutParams(layoutParams)
        mBinding.cover.btnPodcastFollow.setOnClickListener(this)
        mBinding.podcastPlayerBottom.podcastAudioRate.setOnClickListener(this)
        podcast_my_list?.setOnClickListener(this)
    }

    /**
     * Alpha is scroll offset divided by hero image height; for example an offset of 150 px with a
     * 600 px hero gives 0.25.
     */
    private fun parallexEffectOnHeroImage( amountToMove: Int) {
        val child = mBinding.cover.podcastPlayerHeroImage

        val newAlpah =    amountToMove/child.height.toFloat()

        mBinding.podcastShowAppbar.alpha = newAlpah

    }


    /**
     * Warns with a bottom dialog when offline, re-registers as the current fragment and asks every
     * MltFragment page to refresh after returning to this screen.
     */
    override fun onResume() {
        super.onResume()

        if (activity != null) {
            if (!NetworkUtility.isNetworkAvailable(activity))
                BottomDialog.showDialog(activity,
                    BottomDialog.ErrorType.ERRORMESSAGE,
                    getString(R.string.no_internet_conneciton),
                    BottomDialog.NO_CONNECTION
                )
        }
        CurrentContext.getInstance().currentFragment = this

        if (mBinding.podcastMlttabViewPager != null) {
            if (adapter != null && adapter!!.count > 0) {
                val count: Int = adapter!!.count
                for (i in 0 until count) {
                    val fragmentMlt: Fragment? = adapter?.getItem(i)
                    if (fragmentMlt is MltFragment) {
                        fragmentMlt.refreshMLTFragment()
                    }
                }
            }
        }
    }



    override fun onRestore(savedInstanceState: Bundle?) {

    }

    /**
     * Inflates without attaching to the container; the inflater is force-unwrapped, so a null
     * inflater throws.
     */
    override fun getViewBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): FragmentPodcastShowBinding {
        return FragmentPodcastShowBinding.inflate(inflater!!, container, false)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_podcast_show
    }

    override fun init() {

    }

    /**
     * Dispatches the page's clickable views by id; each branch first calls preventDoubleClick on
     * the tapped view.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.podcast_shows_back -> {
                PredictionUtils.getInstance().preventDoubleClick(mBinding.podcastShowsBack)
                if (activity is HomeActivity) {
                    (activity as HomeActivity).closePodCastShowFragment(true, R.anim.hold_animation)
                    (activity as HomeActivity).enableOrDisableAccessibilityInPodCastHome(true)
                }
            }
            // Plays the first up-next item: stamps this show as its parent (itemId must be
            // non-null), marks it as not from home, converts its access type, sets container type
            // "show" and stops unless the subscription check passes.
            R.id.podcast_shows_listen_btn -> {

                PredictionUtils.getInstance().preventDoubleClick(mBinding.podcastShowsListenBtn)

                if (activity is HomeActivity) {
                    if(!upnextList.isNullOrEmpty()) {

                        upnextList?.get(0)?.parentItemId = itemId!!
                        upnextList?.get(0)?.isFromHome = false
                        val podCastDoc: PodcastDoc = upnextList!!.get(0)
                        if (podCastDoc.contentaccessT != null) {
                            podCastDoc.contentaccessT = (
                                CommonUtils.getContentAccessTypeMarket(podCastDoc.contentaccessT))
                        }
                        podCastDoc.containerType = "show"
                        val isSubscribe = CommonUtils.checkSubscription(activity,Utils.convertPodCastDocToDoc(podCastDoc),0,189,"")
                        if (!isSubscribe) {
                            return
                        }
                        // Content type matches are case-sensitive; podcast and podcast-episode
                        // carousel items close the show page first with the given animation before
                        // the deeplink opens.
                        if (upnextList?.get(0)?.contentTypeText
                                .equals(Constant.CardType.PODCAST.toString(), ignoreCase = false) ||
                            upnextList?.get(0)?.contentTypeText
                                .equals(Constant.CardType.PODCAST_EPISODE_CAROUSEL.toString(), ignoreCase = false)) {
                            (activity as HomeActivity).closePodCastShowFragment(false, 2130772042)
                        }
                        // Video items set the shared clickedFromMLTListAdapter flag and pass the
                        // current clips to the deeplink; every other type gets an empty list.
                        if (upnextList?.get(0)?.contentTypeText
                                .equals(Constant.CardType.VIDEO.toString(), ignoreCase = false)) {
                            MltFragment.clickedFromMLTListAdapter = true
                            if(!clipList.isNullOrEmpty()){
                                Utils.deeplinkPodCast(context, podCastDoc, clipList as ArrayList<PodcastDoc>, false)
                            }else{
                                Utils.deeplinkPodCast(context, podCastDoc, ArrayList(), false)
                            }
                        } else {
                            Utils.deeplinkPodCast(context, podCastDoc, ArrayList(), false)
                        }
                    }
                }
            }

            // Writes the follow action to the playlist store, opens the follow dialog with the
            // gradient overlay, and 100 ms later registers this fragment as sync listener before
            // starting the sync call, so onDBSyncCompleted receives its result.
            R.id.btnPodcastFollow->{
                PredictionUtils.getInstance().preventDoubleClick(mBinding.cover.btnPodcastFollow)
                insertOrUpdatePodCastPlayList(mBinding.cover.btnPodcastFollow.getText().toString(),true)

                podcastFullscreenDiloag = PodcastFullscreenDiloag(this, null, null, PodcastFullscreenDiloag.alertTypeFollow)
                podcastFullscreenDiloag?.show(requireFragmentManager(), "podcastFullscreenDialog")
                mBinding.gradientViewPodacast.visibility = View.VISIBLE

                Handler(Looper.getMainLooper()).postDelayed({
                    PodCastSyncAPIResult.getInstance()?.setPodCastDBSyncListener(this)
                    PodCastSyncAPIResult.getInstance()?.startPodCastGetSYncAPI()
                }, 100)
            }
            // Rate writes to the playlist store without asking for a sync afterwards.
            R.id.podcast_audio_rate->{
                PredictionUtils.getInstance().preventDoubleClick(mBinding.podcastPlayerBottom.podcastAudioRate)
                insertOrUpdatePodCastPlayList(mBinding.podcastPlayerBottom.myRateView.getText().toString(),false)
            }
            // Builds a throwaway Doc with content type "mylist" only for the subscription check,
            // then uses the known record (isExistsRecord first, else contentPlayList) to decide
            // whether a check is needed.
            R.id.podcast_my_list->{
                PredictionUtils.getInstance().preventDoubleClick(podcast_my_list!!)

                val contentDocs = Doc()
                contentDocs.setContentTypeText("mylist")
                contentDocs.setContentaccessT(contentDocs.getContentAccessType(contentDocs))
                contentDocs.setContainerType("show")

                val podCastPlayList = if(isExistsRecord  != null) {
                    isExistsRecord
                }else{
                    contentPlayList
                }
                if(activity is HomeActivity){
                    (activity as HomeActivity).updateParentFragment(this)
                }

                // The subscription check runs when adding: a record with isMylist false or no
                // record at all; a record already on the list, or one whose isMylist is null, goes
                // straight to the write.
                if(podCastPlayList != null && podCastPlayList.isMylist != null && !podCastPlayList.isMylist!!){
                    if(!CommonUtils.checkSubscription(activity,contentDocs,-1,201,this.getPageName())) {
                        return
                    }
                }

                if(podCastPlayList == null){
                    if(!CommonUtils.checkSubscription(activity,contentDocs,-1,201,this.getPageName())) {
                        return
                    }
                }

                // The listener is registered before the write so the sync result reaches this
                // fragment.
                PodCastSyncAPIResult.getInstance()?.setPodCastDBSyncListener(this)
                insertOrUpdatePodCastPlayList(mBinding.podcastPlayerBottom.myListView.getText().toString(),true)
            }
        }
    }


    /**
     * Inflates the selected or normal tab layout and sets its title from the adapter; the title
     * must be a String or the cast throws.
     */
    private fun getTabView(position: Int, isSelected: Boolean): View {
        val binding: View
        if(isSelected) {
            binding = LayoutInflater.from(context)
                .inflate(R.layout.tab_item_mlt_podcast_selected, mBinding.mltTabLayout1, false)
        }
        else
            binding = LayoutInflater.from(context)
                .inflate(R.layout.tab_item_mlt_podcast, mBinding.mltTabLayout1, false)

        val mlttabName = binding.findViewById<TextView>(R.id.mlt_tab_name)
        mlttabName.setText(adapter?.getPageTitle(position) as String)
        return binding
    }

    /**
     * Only alert type 4 is handled: it hides the gradient overlay and dismisses the follow dialog
     * opened in onClick.
     */
    override fun onPodcastDialogItemClick(itemName: String?, index: Int, alertType: Int?) {
        if(alertType != null && alertType == 4){
            mBinding.gradientViewPodacast.visibility = View.GONE
            podcastFullscreenDiloag?.dismiss()

        }
    }

 /**
  * Resolves the user key and current UTC time on the calling thread, so the timestamp is the
  * moment of the click, then runs insertOrUpdatePodCastPlayListBlock on the IO dispatcher with the
  * clicked label and the sync flag.
  */
 private fun insertOrUpdatePodCastPlayList(isClickedType:String,postSyncRequired:Boolean) {

     var userKey = if (!CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty()) {
         CommonUtils.getUserId(ManUApplication.getInstance())
     } else {
         CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
     }
    var currentUTCDateTime = DateTimeUtility.getUTCDate(DateTimeUtility.getCurrentDate())

     GlobalScope.launch(Dispatchers.IO) {
         insertOrUpdatePodCastPlayListBlock(this@PodCastShowFragment,userKey,currentUTCDateTime,isClickedType,postSyncRequired)
     }
 }

    /**
     * Requests carousel data for the show and current season, optionally with the loader; when
     * offline it shows the error screen with the no-network text instead.
     */
    private fun initiatePodCastCarousalAPICall(showId: String, showLoader: Boolean) {
        if (NetworkUtility.isNetworkAvailable(context)) {
            if (showLoader) {
                showLoader()
            }
            val podCastPlayerFilter = getPodCastPlayerFilter(showId, seasonId)
            if (podCastPlayerFilter != null) {
                podcastViewModel.getPodcastCarouselData(
                    "PodcastShowsRequestTag",
                    podCastPlayerFilter
                )
            }
        } else {
            showOopsScreen(false)
        }
    }

    /**
     * Binds a LiveData observer to this LifecycleOwner, which is the fragment itself when called
     * from its members, so delivery stops when the fragment is destroyed; the body gets a nullable
     * value.
     */
    fun <T : Any, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T?) -> Unit) {
        liveData.observe(this, Observer(body))
    }

    /**
     * Builds the request filter: showId "123" with season "s2" gives "itemid:123~sid:s2/0/30",
     * without a season "itemid:123/0/30", and an empty showId gives "itemid:/0/30".
     */
    private fun getPodCastPlayerFilter(showId: String?, sid: String?): String {
        val filter = StringBuilder("itemid:")
        if (!showId.isNullOrEmpty()) {
            filter.append(showId)
        }
        if (!sid.isNullOrEmpty()) {
            filter.append("~sid:")
            filter.append(sid)
        }
        filter.append("/0/30")
        return filter.toString()
    }

    /**
     * Shows the overlay with the loader and hides the error layout; the loader animates only if
     * its drawable is Animatable.
     */
    private fun showLoader() {
        mBinding.errorBlankPage?.podcastErrorParent?.visibility = View.VISIBLE
        mBinding.errorBlankPage?.podcastImgLoader?.visibility = View.VISIBLE
        mBinding.errorBlankPage?.podcastBlankOopsErrorLayout?.visibility = View.GONE
        (mBinding.errorBlankPage?.podcastImgLoader?.drawable as? Animatable)?.start()
    }

    /**
     * Hides the whole overlay, loader and error layout together.
     */
    private fun hideLoader() {
        mBinding.errorBlankPage?.podcastErrorParent?.visibility = View.GONE
    }

    /**
     * Replaces the page content with the error overlay; the message says "something went wrong"
     * when online and uses the dictionary's no-network text otherwise.
     */
    private fun showOopsScreen(isNetworkAvailable: Boolean) {
        hideLoader()
        mBinding.errorBlankPage?.podcastErrorParent?.visibility = View.VISIBLE
        mBinding.errorBlankPage?.podcastBlankOopsErrorLayout?.visibility = View.VISIBLE
        mBinding.mltTabDivider?.visibility = View.GONE
        mBinding.errorBlankPage?.podcastImgLoader?.visibility = View.GONE
        mBinding.showNestedScrollview.visibility = View.GONE
        mBinding.errorBlankPage?.podcastErrorParent?.setBackgroundColor(
            resources.getColor(
                R.color.podcast_vertical_view_all_bg
            )
        )
        if (isNetworkAvailable) {
            mBinding.errorBlankPage?.errorMessTextView?.setText(resources.getString(R.string.something_went_wrong_plz_refresh_the_page))
        } else {
            mBinding.errorBlankPage?.errorMessTextView?.text =
                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_no_nw_txt.toString())
        }
        // Tapping the error retries with the loader, but only when an item id exists and the
        // network is back; otherwise the tap does nothing.
        mBinding.errorBlankPage?.podcastBlankOopsErrorLayout?.setOnClickListener {
            if(itemId != null){
                if(NetworkUtility.isNetworkAvailable(context)){
                    initiatePodCastCarousalAPICall(itemId!!,true)
                }
            }
        }
    }

    /**
     * Registers the failure and response observers, then fires the first request with the loader.
     */
    private fun observeViewModel(showId: String) {
        // On failure, setTablayout(null) builds no tabs because every list is null, then the error
        // screen shows.
        observe(podcastViewModel.podcastAPIFailure) {
            hideLoader()
            setTablayout(null)
            showOopsScreen(NetworkUtility.isNetworkAvailable(context))
        }
        observe(podcastViewModel.podcastPlayerResponseEvent) { response ->
            if (response == null) {
                hideLoader()
                response!!
            } else {
                try {
                    hideLoader()
                    mBinding.showNestedScrollview.visibility = View.VISIBLE
                    // Only the first doc drives the cover: it becomes podCastDoc, sets
                    // parentItemId and the language fallback, and is passed to updateUI.
                    val podcastDocs =
                        response.getCarousalResponse?.response?.podcastDoc
                    if (podcastDocs != null && podcastDocs.isNotEmpty()) {
                        podCastDoc =
                            response.getCarousalResponse?.response?.podcastDoc
                                ?.get(0)
                        podCastDoc?.containerType = "show"
                        parentItemId = podCastDoc?.itemdId
                        lang = podCastDoc?.language ?: ""
                        if (lang.isEmpty()) {
                            lang = LocaleUtility.getAppLanguage()
                        }
                        destinationUrl = podCastDoc?.destination_url.toString()
                        publishedDt = podCastDoc?.published_tdt.toString()
                        updateUI(podCastDoc!!)
                    }
                    // Tabs are built for every non-null response, including when the doc list is
                    // empty or updateUI throws.
                    setTablayout(response)
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideLoader()
                    setTablayout(response)
                }
            }
        }
        initiatePodCastCarousalAPICall(showId,true)
    }

    /**
     * Refreshes the cover from a doc: image variant, category and series tags, heading only when
     * non-empty, subheading, description, listen button text (the button is hidden when the doc
     * has no CTA title) and sponsors.
     */
    private fun updateUI(podCastDoc: PodcastDoc) {
        celumImagesVariant = podCastDoc.celumimagesvariantS
        category = ManuUtils.getContentPodcastTag(podCastDoc.taglist,"Category/")

        if (!podCastDoc.heading.isNullOrEmpty()){
            podcast_heading = podCastDoc.heading
        }
        seriesNo = ManuUtils.getContentPodcastTag(podCastDoc.taglist,"Series/")
        seriesType = ManuUtils.getContentPodcastTag(podCastDoc.taglist,"SeriesType/")
        updateImage()
        if (!podcast_heading.isNullOrEmpty()){
            mBinding.cover.podcastAudioPlayerHeading?.setText(podcast_heading)
            mBinding.cover.podcastAudioPlayerHeading?.setSelected(true)
        }
        setPodcastSubHeading()
        podCastDoc.containerType = "show"
        if (!podCastDoc.description.isNullOrEmpty()){
            mBinding.podcastShowDesc.text = podCastDoc.description
        }
        if (!podCastDoc.ctaTitle.isNullOrEmpty()){
            mBinding.podcastShowsListenBtn.text = podCastDoc.ctaTitle
        } else {
            mBinding.podcastShowsListenBtn.visibility = View.GONE
        }
        setSponsor(podCastDoc.sponserDetailInfo as ArrayList<SponsorDetailInfo?>?)
        }


    /**
     * Builds the season list on first use, picks a default season, splits the response into
     * up-next, clips and related shows, and when any is non-empty creates a fresh pager adapter
     * with one MltFragment per list and hands each the response.
     */
    private fun setTablayout(result: PodcastLandingScreenAPIResponse?) {
        try {
            // Captured before the list is built so the reverse below applies only to a freshly
            // built list, not to one kept from an earlier response.
            val isNewSeasonList = seasonList.isNullOrEmpty()
            // The series-number facet wins over the season-string facet; both go through
            // CommonUtils.podcastSeasonSeriresLits.
            if (seasonList.isNullOrEmpty() && !result?.facetResponse?.facetCount?.facetFieled?.seriesnumbercombined_s.isNullOrEmpty()) {
                val seriesnumbercombinedS = result?.facetResponse?.facetCount?.facetFieled?.seriesnumbercombined_s
                seasonList = CommonUtils.podcastSeasonSeriresLits(seriesnumbercombinedS as MutableList<String>)
            } else if (seasonList.isNullOrEmpty() && !result?.facetResponse?.facetCount?.facetFieled?.seasonstringcombined_s.isNullOrEmpty()) {
                val seasonstringcombinedS = result?.facetResponse?.facetCount?.facetFieled?.seasonstringcombined_s
                seasonList = CommonUtils.podcastSeasonSeriresLits(seasonstringcombinedS as MutableList<String>)
            } else if(seasonList.isNullOrEmpty()){
                seasonList?.add("Newest")
                seasonList?.add("Oldest")
            }

            // The first doc's carouselsortorder decides the order; for example ["S1","S2","S3"]
            // with "desc" becomes ["S3","S2","S1"], so S3 becomes the default season below.
            val carouselSize = result?.getCarousalResponse?.response?.podcastDoc?.size ?: 0
            if (carouselSize > 0) {
                val carouselsortorder = result?.getCarousalResponse?.response?.podcastDoc?.get(0)?.carouselsortorder
                if (!carouselsortorder.isNullOrEmpty()) {
                    val valu = carouselsortorder.lowercase()
                    // A "desc" sort order, compared case-insensitively, reverses a newly built
                    // season list in place.
                    if (valu == "desc" && isNewSeasonList) {
                        seasonList?.reverse()
                    }
                }

            }
            // Only when no season is chosen yet is the first entry split into id and display
            // value; switchSeason sets seasonId first, so its choice is kept.
            if (!seasonList.isNullOrEmpty()) {
                if (seasonId.isNullOrEmpty()) {
                    val selectedSeriesShow: Pair<String?, String?> =
                        Utils.spiltSelectedSeries(seasonList?.get(0).toString())
                    seasonId = selectedSeriesShow.first
                    selectedSeriesShowValue = selectedSeriesShow.second
                }
            }
            setPodcastSubHeading()
            // Both lists are filtered to the current season; a null response clears them.
            upnextList = if(result != null) Utils.getPodCastUpNext(result,seasonId) else null
            clipList = if(result != null) Utils.getPodCastClips(result,seasonId) else null
            val mltList = result?.podcastPlayerMltResponse?.response?.docs
            // Related shows are reduced to show-carousel items by filterMltData.
            val finalmltlst = if(mltList != null) filterMltData(mltList as ArrayList<PodcastDoc>) else null
            MltFragment.mAnalyticsPageName = getPageName()
            if (!upnextList.isNullOrEmpty() || !clipList.isNullOrEmpty() || !finalmltlst.isNullOrEmpty() ) {

                // A new adapter and new fragments are created for every response; the episodes tab
                // is always first, clips and more are added only when non-empty.
                adapter = PodCastMltTabsPagerAdapter(getChildFragmentManager())

                mBinding.mltTabDivider.visibility = View.VISIBLE

                val mltFragment: Fragment = MltFragment()
                val bundle = Bundle()
                bundle.putInt(MltFragment.podcastMltViewType, 189)
                bundle.putInt(MltFragment.podcastMltTabName, 191)
                mltFragment.arguments = bundle
                adapter?.addFragment(mltFragment, Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_episodes.toString()))

                if (!clipList.isNullOrEmpty()){
                    val mltFragmentClip: Fragment = MltFragment()
                    val bundle1 = Bundle()
                    bundle1.putInt(
                        MltFragment.podcastMltViewType,
                        190
                    )
                    bundle1.putInt(MltFragment.podcastMltTabName, 192)
                    mltFragmentClip.arguments = bundle1
                    adapter?.addFragment(
                        mltFragmentClip,
                        if (DeviceUtility.getDeviceSizes(requireContext()) == 1) Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_clips.toString()) else Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_clips_screen.toString())
                    )
                }

                if (!finalmltlst.isNullOrEmpty()) {

                    val mltFragmentMore: Fragment = MltFragment()
                    val mBundle = Bundle()
                    mBundle.putInt(
                        MltFragment.podcastMltViewType,
                        190
                    )
                    mBundle.putInt(MltFragment.podcastMltTabName, 193)
                    mltFragmentMore.arguments = mBundle
                    adapter?.addFragment(mltFragmentMore, if (DeviceUtility.getDeviceSizes(requireContext()) == 1) Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.More.toString()) else Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_mlt_tap.toString()))
                }

                mBinding.mltTabLayout1.setupWithViewPager(mBinding.podcastMlttabViewPager)
                mBinding.podcastMlttabViewPager.setAdapter(adapter)
                // Keeps up to three pages either side alive, which covers every tab this method
                // can add.
                mBinding.podcastMlttabViewPager.setOffscreenPageLimit(3)

                // Each tab gets a custom view, with only the first drawn as selected.
                val tabCount: Int = mBinding.mltTabLayout1.getTabCount()
                for (i in 0 until tabCount) {
                    var tab: TabLayout.Tab? = mBinding.mltTabLayout1.getTabAt(i)
                    tab!!.setCustomView(null)
                    tab.setCustomView(getTabView(i, if(i == 0) true else false))
                }

                // Several tabs share the width in fixed mode; a single tab uses scrollable mode.
                if(mBinding.mltTabLayout1.getTabCount() > 1){
                    mBinding.mltTabLayout1.setTabMode(TabLayout.MODE_FIXED)
                } else{
                    mBinding.mltTabLayout1.setTabMode(TabLayout.MODE_SCROLLABLE)
                }

                // Swiping between pages is turned off, so pages change only through the tabs.
                mBinding.podcastMlttabViewPager.setPageSwipingDirection(
                    ManuViewPager.SwipeDirection.NONE
                )

                // The previous listener is removed so rebuilt adapters do not stack listeners.
                pageChangeListener?.let { mBinding.podcastMlttabViewPager.removeOnPageChangeListener(it) }
                pageChangeListener = object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    // setupWithViewPager rebuilds the tabs from the adapter, so the custom views
                    // are reapplied with the new page drawn as selected, then the tab name for
                    // positions 0, 1 and 2 goes to analytics.
                    override fun onPageSelected(position: Int) {

                        mBinding.mltTabLayout1.setupWithViewPager(mBinding.podcastMlttabViewPager)
                        val tabCount: Int = mBinding.mltTabLayout1.getTabCount()
                        for (i in 0 until tabCount) {
                            val tab: TabLayout.Tab = mBinding.mltTabLayout1.getTabAt(i)!!
                            tab.setCustomView(null)
                            tab.setCustomView(getTabView(i, if(i == position) true else false))
                        }
                        val mlttabname: String =  when(position) {
                            0 -> {
                               "Upnext"
                            }
                            1 -> {
                                "Clips"
                            }
                            2 -> {
                               "More"
                            }
                            else -> "";
                        }
                        AnalyticsTag.setButtonClickContainer(
                            mlttabname, getCommonAnalyticsData()
                        )

                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                }
                mBinding.podcastMlttabViewPager.addOnPageChangeListener(pageChangeListener!!)
            } else {
                // With no lists at all, any earlier adapter and tabs are left untouched.
                return
            }

            // Each MltFragment receives the response through setMyList with the view type and tab
            // name that match its screenType (191, 192 or 193 as set in its bundle); itemId must
            // be non-null here.
            if (adapter != null && adapter!!.count > 0) {
                val count: Int = adapter!!.count
                for (i in 0 until count) {
                    val fragmentMlt: Fragment? = adapter?.getItem(i)
                    if (fragmentMlt is MltFragment) {

                        when(fragmentMlt.screenType){
                            191 -> {
                                fragmentMlt.setMyList(189, 191, result, itemId!!)

                            }
                            192 -> {
                                fragmentMlt.setMyList(190, 192, result, itemId!!)

                            }
                            193 -> {
                                fragmentMlt.setMyList(190, 193, result, itemId!!)

                            }
                        }
                    }
                }

            }
        }catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * Closes the show page, restores accessibility and the tab host, and resets the shared MLT
     * click flag; it always reports the back press as handled.
     */
    fun onBackPressed(): Boolean {
        if(activity is HomeActivity) {
            (activity as HomeActivity).closePodCastShowFragment(true, R.anim.hold_animation)
            (activity as HomeActivity).enableOrDisableAccessibilityInPodCastHome(true)
            (activity as HomeActivity).switchTabHostVisibility(true)
            MltFragment.clickedFromMLTListAdapter = false
        }
        return true
    }

    /**
     * Reuses this page for another show: copies ids, language, tags and dates from the doc,
     * recomputes the label, scrolls to the top, redraws the cover, resets the action bar to its
     * default look, reloads the my-list state and requests new data without the loader.
     */
    fun refreshShowFragment(podCastDoc: PodcastDoc) {
        audioId = podCastDoc.mediaId
        itemId = podCastDoc.itemdId
        lang = podCastDoc.language ?: ""
        if (lang.isEmpty()) {
            lang = LocaleUtility.getAppLanguage()
        }
        // The doc's tag list is force-unwrapped, so docs without tags throw here.
        tagArrayList = podCastDoc.taglist!!
        contentType = podCastDoc.contentTypeText
        destinationUrl = podCastDoc.destination_url
        publishedDt = podCastDoc.published_tdt
        category = ManuUtils.getContentPodcastTag(tagArrayList,"Category/")
        seriesNo = ManuUtils.getContentPodcastTag(tagArrayList,"Series/")
        episodeNo = ManuUtils.getContentPodcastTag(tagArrayList,"Episode/")
        seriesType = ManuUtils.getContentPodcastTag(tagArrayList,"SeriesType/")
        // The label is cleared first so a previous show's label does not carry over to a doc
        // without one.
        label = ""
        if(podCastDoc.contentLabel != null){
            label = podCastDoc.contentLabel
        }
        if(podCastDoc.expiryTime != null){
            expiryTime = podCastDoc.expiryTime
        }
        if(!label.isNullOrEmpty() && expiryTime != null){
            label = Utils.getNewPodcastLabel(label,publishedDt,expiryTime!!,Preferences.getInstance(
                    ManUApplication.getInstance()).getFromPrefs("podcast_aws_utc_time", ""))
        }

        mBinding.showNestedScrollview.smoothScrollTo(0, 0);
        updateUI(podCastDoc)
        mBinding.podcastPlayerBottom.podcastMyListBorder.setBackgroundResource(R.drawable.podcast_audio_liner_bg_mylist)
        mBinding.podcastPlayerBottom.myRateView.text =
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.podcast_rate.toString())

        mBinding.podcastPlayerBottom.podcastMylistIcon.setImageDrawable(
            resources.getDrawable(R.drawable.podcast_ic_mylist_white))
        mBinding.podcastPlayerBottom.emojiParent.setBackgroundResource(R.drawable.podcast_audio_liner_bg_mylist)
        mBinding.podcastPlayerBottom.podcastAudioEmoji.setImageDrawable(activity?.resources?.getDrawable(R.drawable.ic_audio_share_black_border))
        // mutate() gives this view its own drawable state, so the tint does not change other users
        // of the same drawable resource.
        if (activity != null) {
            val color = ContextCompat.getColor(activity as Context, R.color.pure_white)
            DrawableCompat.setTint(
                    mBinding.podcastPlayerBottom.podcastAudioEmoji.getDrawable().mutate(),
                    color
            )
        }
        mBinding.cover.btnPodcastFollow.setText( Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_follow.toString()))
        mBinding.cover.btnPodcastFollow.resetButtonTheme(ManuButtonView.ButtonType.PODCAST_FOLLOW_WHITE.toString())
        updateMyList()
        if (itemId != null) {
            initiatePodCastCarousalAPICall(itemId!!, false)
        }
    }

    /**
     * Selects a season and reloads with the loader; setTablayout keeps this seasonId because it is
     * no longer empty.
     */
    fun switchSeason(season: String, showValue: String?) {
        seasonId = season
        this.selectedSeriesShowValue = showValue
        if (itemId != null) {
            initiatePodCastCarousalAPICall(itemId!!,true)
        }
    }

    /**
     * Builds the Doc passed to ShareUtils: heading, content type, tags, published date, access
     * type, item id and audio id, with the current time as the united-now date.
     */
    private fun getDocs(): Doc {
        var docData: Doc = Doc()
        docData.setHeading_t(podcast_heading)
        docData.setContentTypeText(contentType)
        docData.setAnalyticsTagList(tagArrayList)
        docData.setContentType(contentType)
        docData.setUpdatedDate(publishedDt)
        docData.setContentaccessT(podCastDoc?.contentaccessT)
        docData.setUnitednowTdt(DateTimeUtility.getCurrentDateInDateFormat("yyyy-MM-dd'T'HH:mm:ss"))
        itemId?.let { docData.setItemId(it) }
        docData.playerEmbedcode = audioId
        return docData
    }

    /**
     * Common analytics map: page name under two keys, container type "show", and item id, content
     * type, destination URL and created date only when non-null, merged with values derived from
     * the tag list.
     */
    fun getCommonAnalyticsData(): HashMap<String, String> {
        val commonAnalyticsData = HashMap<String, String>()
        commonAnalyticsData["&&pageName"] = getPageName()
        commonAnalyticsData["page_name"] = getPageName()
        commonAnalyticsData["container_type"] = "show"
        itemId?.let { commonAnalyticsData["item_id"] = it }
        contentType?.let { commonAnalyticsData["content_type"] = it }
        destinationUrl?.let { commonAnalyticsData["destination_URL"] = it }
        publishedDt?.let { commonAnalyticsData["created_datetime"] = it }

        commonAnalyticsData.putAll(Utils.getCompleteTagList(tagArrayList,commonAnalyticsData))
        return commonAnalyticsData
    }

    /**
     * Turns nested scrolling of each MltFragment's list on or off; the flag only changes when the
     * adapter has pages, so before tabs exist the scroll listener tries again on the next scroll.
     */
    fun enableDisableNestedSroll(isEanabled: Boolean){
        if (adapter != null && adapter!!.count > 0) {
            val count: Int = adapter!!.count
            for (i in 0 until count) {
                val mltFragment = adapter?.getItem(i)
                if (mltFragment is MltFragment) {
                    // Assumes every MltFragment's binding is a PodcastEpisodeClipFragmentBinding;
                    // another binding type would fail the cast.
                    val podcastListView = (mltFragment.mBinding as PodcastEpisodeClipFragmentBinding).podcastMylistListView
                    podcastListView.setNestedScrollingEnabled(isEanabled)

                }
            }
            isNestedScrollEnabled = isEanabled
        }
    }

   /**
    * Hides every subheading part, then shows the label and a count of seasonList: seasonal shows
    * read "3" plus the plural season word (singular for 1), while an empty or "nonseasonal"
    * seriesType reads the count plus the series word; the dot appears only between a label and a
    * count.
    */
   fun setPodcastSubHeading() {
       mBinding.cover.viewDot.visibility = View.GONE
       mBinding.cover.viewDot1.visibility = View.GONE
       mBinding.cover.viewDot2.visibility = View.GONE
       mBinding.cover.textviewCategory.visibility = View.GONE
       mBinding.cover.textviewSeries.visibility = View.GONE
       mBinding.cover.textviewEpisode.visibility = View.GONE

       if(!label.isNullOrEmpty()){
           mBinding.cover.textviewCategory?.text = label
           mBinding.cover.textviewCategory.visibility = View.VISIBLE

       }
       if (seasonList != null && seasonList?.size!! > 0) {

               if(!seriesType.isNullOrEmpty() && (!seriesType?.lowercase().equals("nonseasonal"))) {
                   var series = if(seasonList?.size!! > 1)"${seasonList?.size} "+Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_season_plural.toString()) else "${seasonList?.size} "+Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_season.toString())
                   mBinding.cover.textviewSeries?.text = series
                   mBinding.cover.textviewSeries.visibility = View.VISIBLE
                   if(!label.isNullOrEmpty()) {
                       mBinding.cover.viewDot.visibility = View.VISIBLE
                   }
               }else{
                    val series =  "${seasonList?.size} "+Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_series.toString())
                    mBinding.cover.textviewSeries?.text = series
                    mBinding.cover.textviewSeries.visibility = View.VISIBLE
                    if(!label.isNullOrEmpty()) {
                        mBinding.cover.viewDot.visibility = View.VISIBLE
                    }
                }

        }

    }

    /**
     * Page name used in analytics and sharing, for example "SHOW|Matchday" for that heading, or
     * "SHOW" for an empty one.
     */
    fun getPageName(): String {
        return if (podcast_heading.toString().isEmpty()) {
            "SHOW"
        } else {
            "SHOW|$podcast_heading"
        }
    }

    override fun onEmojiClick(position: Int, `object`: Any?) {
    }

    /**
     * Recomputes the tab container height after a configuration change with the same formula as
     * setupEvents.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val layoutParams: ViewGroup.LayoutParams? = mBinding.mltTabFragmentContainer?.getLayoutParams()

        val getStatusBarHeight = DeviceUtility.getStatusBarHeight(context)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            layoutParams?.height = DeviceUtility.getDeviceHeight(context) - (2 * resources.getDimension(
                R.dimen.dimen_144).toInt())
        } else{
        if(getStatusBarHeight > DeviceUtility.getDpToPx(context, 24) && !resources.getBoolean(R.bool.isTablet)) {

            layoutParams?.height = DeviceUtility.getDeviceHeight(context) - (2 * resources.getDimension(
                R.dimen.dimen_144).toInt())
        } else {
            layoutParams?.height = DeviceUtility.getDeviceHeight(context) - (2 * resources.getDimension(
                R.dimen.dimen_144).toInt() + getStatusBarHeight)
        }}
        mBinding.mltTabFragmentContainer.setLayoutParams(layoutParams)
    }
    /**
     * Uses the podcast's own sponsors or, when none, the configured content-type sponsor mapped to
     * podcasts; shows the first sponsor's logo, adjusts the heading margins, and opens its CTA URL
     * on tap.
     */
    fun setSponsor(sponserDetailInfo: ArrayList<SponsorDetailInfo?>?){
        var sponsorData: ArrayList<SponsorDetailInfo?>? = null
        if (sponserDetailInfo != null) {
            sponsorData = sponserDetailInfo
        }
        // Without sponsors of its own the podcast falls back to the configured content-type sponsor
        if (sponsorData.isNullOrEmpty()) {
            val sponsorDocResponse: ArrayList<SponsorDocResponse?>? =
                AppConfigPreferences.getInstance()
                    .getFromPrefs(Constant.SponsorLocationType.CONTENT_TYPE.toString())

            // The loop does not break, so when several entries map to podcasts the last one wins.
            if (sponsorDocResponse != null && !sponsorDocResponse.isEmpty()) {
                for (i in sponsorDocResponse.indices) {
                    if (sponsorDocResponse.get(i)?.getMappedContentType()
                            .equals(Constant.SponsorLocationType.PODCAST.toString())
                    ) {
                        val sponsorCardInfo = sponsorDocResponse[i]
                        sponsorData = sponsorCardInfo?.getSponsorDetailInfo()
                    }
                }
            }
        }
        if (sponsorData != null && !sponsorData.isEmpty()) {
            mBinding.cover.podcastSponsor.visibility = View.VISIBLE
            val isPodcast = true
            CommonUtils.setSponsorIcon(
                context,
                sponsorData[0],
                mBinding.cover.podcastSponsorLogo,
                false,
                isPodcast
            )
            // With a sponsor, the heading gets start and end margins of dimen_16 and a top margin
            // of dimen_24 so it sits below the sponsor row.
            val layoutParams: LinearLayout.LayoutParams? = mBinding.cover.podcastAudioPlayerHeading.getLayoutParams() as LinearLayout.LayoutParams
            layoutParams?.setMargins(resources.getDimensionPixelSize(R.dimen.dimen_16), resources.getDimensionPixelSize(R.dimen.dimen_24), resources.getDimensionPixelSize(R.dimen.dimen_16), 0)
            mBinding.cover.podcastAudioPlayerHeading.setLayoutParams(layoutParams)

        } else {
            mBinding.cover.podcastSponsor.visibility = View.GONE
        }
        // The listener is set even when the sponsor row is hidden; it reads the captured
        // sponsorData at click time and does nothing without a CTA URL.
        mBinding.cover.podcastSponsorLogo.setOnClickListener {
            if (sponsorData != null && !sponsorData!!.isEmpty() && sponsorData!!.get(0)?.getCTAURL() != null) {

                CommonUtils.extractURLFromHTML(
                    context,
                    sponsorData!![0]?.getCTAURL(),
                    sponsorData!![0]?.getPartnerName()
                )
            }
        }
    }

    /**
     * After a playlist sync the host activity's my-list podcast views are refreshed with true and
     * then false, whatever the value of isUpdated.
     */
    override fun onDBSyncCompleted(isUpdated: Boolean) {

        if (mActivity != null && mActivity is HomeActivity) {
            (mActivity as HomeActivity).updateMyListPodcast(true);
            (mActivity as HomeActivity).updateMyListPodcast(false);
        }
    }

    override fun onDBSyncError() {
    }

    /**
     * UI work runs on the main dispatcher so the follow button updates on the main thread
     * whichever thread makes the callback.
     */
    override fun onPodcastAddedPlayList(){
        GlobalScope.launch(Dispatchers.Main) {
            this@PodCastShowFragment.updateFollowButton()
        }

    }

    /**
     * Resets the my-list border and icon to the not-on-list look on the main thread.
     */
    override fun onPodcastRemovedPlayList(){
        GlobalScope.launch(Dispatchers.Main) {
            mBinding.podcastPlayerBottom.podcastMyListBorder.setBackgroundResource(R.drawable.podcast_audio_liner_bg_mylist)
            mBinding.podcastPlayerBottom.podcastMylistIcon.setImageDrawable(
                resources.getDrawable(
                    R.drawable.podcast_ic_mylist_white)
            )
        }
    }
    /**
     * Keeps only items whose content type equals the show-carousel type exactly (case-sensitive),
     * in their original order; an empty input gives an empty list.
     */
    fun filterMltData(itemList: ArrayList<PodcastDoc>): ArrayList<PodcastDoc> {
       var finallist = ArrayList<PodcastDoc>()
        if(itemList.isNotEmpty()) {
            for(i in itemList.indices) {
                val podcastDoc: PodcastDoc = itemList.get(i)
                if (podcastDoc.contentTypeText.equals(Constant.CardType.PODCAST_SHOW_CAROUSEL.toString())) {
                    finallist.add(podcastDoc)
                }
            }
        }
        return finallist
    }


}
