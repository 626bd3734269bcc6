/*
 * Shows a schedule as a pager of up to seven date tabs, each an EPGFragment holding the programmes
 * for one date. When the fragment becomes visible, observeViewModel registers LiveData observers
 * on EPGViewModel and requests the schedule. The response chooses a server time, splits the docs
 * into per-date tabs and, after a delay, jumps to a programme named by a push notification.
 * initiateItemAPICall fetches one programme's details and opens it for playback if the
 * subscription check passes, retrying failures. switchNextTab arms a Timer that moves to the next
 * tab when its first programme starts; the remaining methods send analytics on behalf of the child
 * tabs.
 */
package com.lanvivex.ui.podcast.epgschedule

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.graphics.drawable.Animatable
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.lanvivex.application.Init
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.unitednow.mainlisting.NewsListObject
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.home.PodCastMainFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.NetworkUtility
import com.microsoft.appcenter.utils.HandlerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentEpgMainBinding
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * The child tabs reach back into this fragment for switchNextTab, getNextDayShedule and the
 * analytics senders, so those methods depend on adapter and the pager already being built by
 * setTablayout.
 */
class EPGMainFragment : BaseFragment<FragmentEpgMainBinding>() {

    /**
     * Holds the doc from the most recent initiateItemAPICall so the failure observer can retry the
     * same item.
     */
    var doc: PodcastDoc? = null
    lateinit var epgViewModel: EPGViewModel
    var adapter: EPGTabsPagerAdapter? = null
    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance. It stays -1
         * until getTabView first builds a selected tab.
         */
        var selectedTabPosition = -1
    }
    var selectedTabTitle: String = ""
    /**
     * Counts attempts at the item-detail request. The failure observer increments it and stops
     * retrying once it reaches 5.
     */
    var itemIdAPiCallCount = 0
    /**
     * Set from each schedule response. It may then be replaced by the time saved in preferences,
     * and it picks the dates used as tab titles.
     */
    var awsServerTime: String? = null
    /**
     * One-shot timer armed by switchNextTab. It is cancelled and dropped both when rearmed and in
     * onDestroyView.
     */
    var timer: Timer? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEpgMainBinding {
        return FragmentEpgMainBinding.inflate(inflater, container, false)
    }

    override fun init() {
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        mBinding.txtHeaderTitle.text = Dictionary.getInstance()
            .getStringFromDictionary(DictionaryKeys.mutv_epg_shedule_title.toString())
        // The view model is scoped to this fragment. setMenuVisibility checks that it is
        // initialised before observing, because it can run before this line.
        epgViewModel = ViewModelProviders.of(this).get(EPGViewModel::class.java)
        // Observers and the first request start here only if the fragment is already visible;
        // otherwise setMenuVisibility starts them later.
        if (isMenuVisible) {
            observeViewModel()
        }
    }

    override fun setupEvents() {
        mBinding.epgRightArrow.setOnClickListener {
            openPodcastTab()
        }
        if (mBinding.txtHeaderTitle != null)
            mBinding.txtHeaderTitle?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onRestore(savedInstanceState: Bundle?) {
    }
    override fun getLayoutResource(): Int {
        return R.layout.fragment_epg_main
    }
    override fun onDestroyView() {
        // Cancelling stops a pending tab switch from touching mBinding after the view is gone.
        timer?.cancel()
        timer?.purge()
        timer = null
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        // The 300 ms delay gives the pager time to restore its pages. The current tab is refreshed
        // only while this fragment is the visible one.
        Handler(Looper.getMainLooper()).postDelayed({
            if (userVisibleHint) {
                if (adapter != null && mBinding.epgViewPager != null) {
                    val epgFragment = adapter?.getItem(mBinding.epgViewPager.currentItem) as EPGFragment
                    epgFragment.updateAdapter()
                }
            }
        }, 300L)
    }

    /**
     * Removes every observer this owner has on the LiveData before adding the new one. Repeated
     * observeViewModel calls therefore keep one observer per stream instead of stacking
     * duplicates.
     */
    fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T?) -> Unit) {
        liveData.removeObservers(this)
        liveData.observe(this, Observer(body))
    }

    private fun observeViewModel() {
        /*
        Observing the data returned from API;
        Based on the status of API, certain UI based updates will be done
         */
        epgViewModel.apply {
            // On failure, the oops screen picks its message by network state: a generic no-data
            // text when online and a no-network text when offline.
            observe(epgAPIFailure) {
                showOopsScreen(NetworkUtility.isNetworkAvailable(context))
            }

            observe(epgSheduleResponseEvent) {
                it?.let {
                    hideLoader();
                    try {
                        epgViewModel.podcastAudioStreamResponse = it.podcastAudioStreamResponse
                        this@EPGMainFragment.awsServerTime = it.awsServerUtcTime
                        // When DateTimeUtility.compareDates returns true for the saved and
                        // received times, the saved value wins and is written back. Otherwise the
                        // time just received is used.
                        val savedServerTime =  Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("awsServerTime","")
                        if(DateTimeUtility.compareDates(savedServerTime, it.awsServerUtcTime)) {
                            this@EPGMainFragment.awsServerTime = savedServerTime
                            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("awsServerTime", this@EPGMainFragment.awsServerTime)
                        }
                        // The result is read at indexes 0 to 6 in setTablayout, so it must have at
                        // least seven entries; null entries produce no tab.
                        val tabtDate = Utils.utcDatetoDatedayFormat(this@EPGMainFragment.awsServerTime)
                        setTablayout(
                            tabtDate,
                            it.epgSheduleResponse?.response?.epgDoc
                        )
                    } catch (e: Exception) {
                        // Any exception while building the tabs, including a malformed response,
                        // falls back to the oops screen rather than leaving the loader showing.
                        e.printStackTrace()
                        showOopsScreen(NetworkUtility.isNetworkAvailable(context))
                    }
                }
            }

            // Worked example: starting from initiateItemAPICall with count 0, failures retry with
            // 1, 2, 3 and 4. The fifth failure raises the count to 5 and stops, so at most five
            // requests are made.
            observe(epgItemIdApiFailure) {
                itemIdAPiCallCount++
                if (itemIdAPiCallCount < 5) {
                    initiateItemAPICall(doc!!, itemIdAPiCallCount)
                }
            }

            observe(epgItemIdApiResponse) {
                it?.let {
                    try {
                        val list = it as NewsListObject
                        val docs = list.getmGetItemResponse()?.getmResponse()?.docs
                        // Only the first doc in the response is used. An empty or missing docs
                        // list does nothing.
                        if (list.getmGetItemResponse()?.getmResponse()?.docs != null && list.getmGetItemResponse()?.getmResponse()?.docs!!.size > 0) {
                            var playerEmbedcode = list.getmGetItemResponse()?.getmResponse()?.docs!![0]?.playerEmbedcode
                            // The media id comes from playerEmbedcode, or from the video file's
                            // mediaId when that is empty. If both are empty, the converted doc
                            // keeps its own mediaId.
                            if (playerEmbedcode.isNullOrEmpty()) {
                                val mediaId = list.getmGetItemResponse()?.getmResponse()?.docs!![0]?.scheduleMetaData?.vidoeFile?.mediaId
                                playerEmbedcode = if (!mediaId.isNullOrEmpty()) mediaId else playerEmbedcode
                            }
                            var mDoc = Utils.convertDocToPodcastDoc(docs!![0]!!)
                            if(!playerEmbedcode.isNullOrEmpty()) {
                                mDoc.mediaId = playerEmbedcode
                            }
                            mDoc.containerType = "epg_live"
                            // The programme is opened through Utils.deeplinkPodCast only when this
                            // subscription check returns true. Exceptions anywhere in the block
                            // are only printed.
                            if (CommonUtils.checkSubscription(
                                    context,
                                    Utils.convertPodCastDocToDoc(mDoc),
                                    0,
                                    189,
                                    ""
                                )
                            ) {
                                Utils.deeplinkPodCast(context, mDoc, ArrayList(), false)

                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Each call to observeViewModel, including every time the fragment becomes visible,
            // fetches the schedule again.
            initiateAPICall();
        }
    }

    /**
     * The loader stays up until the schedule observer calls hideLoader or a failure replaces it
     * with the oops screen.
     */
    fun initiateAPICall() {
        epgViewModel.getEpgShedule("EpgAPIRequestTag")
        showLoader()
    }

    /**
     * Items are looked up by recordedVideoItemdId first, then by the schedule metadata's itemId.
     * If neither is set, no request is made and the retry count is still reset.
     */
    fun initiateItemAPICall(doc: PodcastDoc, count: Int) {
        this.doc = doc
        itemIdAPiCallCount = count
        if (doc.recordedVideoItemdId != null) {
            epgViewModel.getEpgItemDetail("EpgAPIRequestTag", doc.recordedVideoItemdId!!)
        } else if (doc.sheduleMetaData != null && doc.sheduleMetaData!!.itemId != null) {
            epgViewModel.getEpgItemDetail("EpgAPIRequestTag", doc.sheduleMetaData!!.itemId!!)
        }

    }

    /**
     * Builds a new adapter on each response, so the pager is rebuilt with fresh child fragments
     * each time the schedule arrives.
     */
    private fun setTablayout(tabList: Array<String?>, epgDocList: ArrayList<PodcastDoc>?) {
        adapter = EPGTabsPagerAdapter(childFragmentManager)

        // Only the first tab uses the today list helper and a dictionary label. The other six use
        // the date string itself as both filter and title.
        if (tabList[0] != null) {
            //Today
            val mEpgFragment = EPGFragment()
            val list = Utils.getTodayEpgSheduleList(epgDocList, tabList[0]!!)
            mEpgFragment.setData(list)
            adapter?.addFragment(
                mEpgFragment, Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.epgTabToday.toString())
            )
        }

        if (tabList[1] != null) {
            val mEpgFragment = EPGFragment()
            val list = Utils.getEpgSheduleList(epgDocList, tabList[1]!!)

            mEpgFragment.setData(list)
            adapter?.addFragment(
                mEpgFragment, tabList[1]!!
            )
        }

        if (tabList[2] != null) {
            val mEpgFragment = EPGFragment()
            val list = Utils.getEpgSheduleList(epgDocList, tabList[2]!!)

            mEpgFragment.setData(list)
            adapter?.addFragment(
                mEpgFragment, tabList[2]!!
            )
        }
        if (tabList[3] != null) {
            val mEpgFragment = EPGFragment()
            val list = Utils.getEpgSheduleList(epgDocList, tabList[3]!!)

            mEpgFragment.setData(list)
            adapter?.addFragment(
                mEpgFragment, tabList[3]!!
            )
        }
        if (tabList[4] != null) {
            val mEpgFragment = EPGFragment()
            val list = Utils.getEpgSheduleList(epgDocList, tabList[4]!!)

            mEpgFragment.setData(list)
            adapter?.addFragment(
                mEpgFragment, tabList[4]!!
            )
        }
        if (tabList[5] != null) {
            val mEpgFragment = EPGFragment()
            val list = Utils.getEpgSheduleList(epgDocList, tabList[5]!!)

            mEpgFragment.setData(list)
            adapter?.addFragment(
                mEpgFragment, tabList[5]!!
            )
        }
        if (tabList[6] != null) {
            val mEpgFragment = EPGFragment()
            val list = Utils.getEpgSheduleList(epgDocList, tabList[6]!!)

            mEpgFragment.setData(list)
            adapter?.addFragment(
                mEpgFragment, tabList[6]!!
            )
        }
        mBinding.epgViewPager.adapter = adapter
        // Seven matches the maximum number of tabs. All pages stay created, which keeps each tab's
        // epgListAdapter and itemList available to setPagerItem, switchNextTab and
        // getNextDayShedule.
        mBinding.epgViewPager.offscreenPageLimit = 7

        mBinding.epgTabLayout.setupWithViewPager(mBinding.epgViewPager)

        // Each tab gets a custom view inflated from either the selected or unselected layout.
        // Clearing the old view first lets a new one be set.
        val tabCount = mBinding.epgTabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = mBinding.epgTabLayout.getTabAt(i)
            tab!!.customView = null
            tab!!.customView = getTabView(i, i == 0)
        }

        mBinding.epgViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // On each page change every tab view is rebuilt so only the new position uses the
            // selected layout; the new tab's list is then refreshed.
            override fun onPageSelected(position: Int) {
                val tabCount = mBinding.epgTabLayout.tabCount

                for (i in 0 until tabCount) {
                    val tab = mBinding.epgTabLayout.getTabAt(i)
                    tab!!.customView = null
                    tab!!.customView = getTabView(i, i == position)
                }
                selectedTabPosition = position
                val mEpgFragment = adapter?.getItem(position) as EPGFragment
                mEpgFragment.updateAdapter()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // The 400 ms delay gives the pager time to create its child fragments. setPagerItem skips
        // any tab whose epgListAdapter is still null.
        Handler(Looper.getMainLooper()).postDelayed({
            setPagerItem()
        }, 400L)
    }

    /**
     * Runs only when a push flag and an item id are both set. It scans the tabs in order and stops
     * at the first programme whose itemdId matches, ignoring case.
     */
    private fun setPagerItem() {
        if (this.adapter != null) {
            if (Constant.OPEN_EPG_SCHEDULE_ITEM_FROM_PUSH && HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION_ITEM_ID != null) {
                var doc: PodcastDoc? = null
                var tabIndex = 0
                val count = adapter?.count ?: 0

                for (i in 0 until count) {
                    val item = adapter?.getItem(i) as EPGFragment
                    val epgList = item.epgListAdapter?.getEpgList()
                    if (epgList?.isNotEmpty() == true) {
                        val find =
                            epgList.find {
                                it.itemdId.equals(
                                    HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION_ITEM_ID,
                                    true
                                )
                            }

                        if (find != null) {
                            doc = find
                            tabIndex = i
                            break
                        }
                    }
                }

                // The pager switches to the matching tab, and then that tab's verifyPositionClick
                // receives the doc and its index in the list. If no tab matches, nothing changes.
                if (doc != null) {
                    //Switch to tab
                    mBinding.epgViewPager.currentItem = tabIndex
                    val selectedEpgFragment = adapter?.getItem(tabIndex) as EPGFragment

                    val selectedingItemPosition = selectedEpgFragment.epgListAdapter?.getEpgList()?.indexOf(doc)
                    val epgFragment = adapter?.getItem(tabIndex) as EPGFragment
                    epgFragment.verifyPositionClick(doc, selectedingItemPosition!!)
                }
            }
        }
    }

    /**
     * Selected and unselected tabs use different layouts. Building a selected view also records
     * its title and position in selectedTabTitle and selectedTabPosition.
     */
    private fun getTabView(position: Int, isSelected: Boolean): View {
        val v: View = if (isSelected) LayoutInflater.from(context)
            .inflate(R.layout.custom_tab_view_selected, mBinding.epgTabLayout, false)
        else LayoutInflater.from(context)
            .inflate(R.layout.custom_tab_view, mBinding.epgTabLayout, false)
        val tv = v.findViewById(R.id.tabNameTv) as TextView
        val title = adapter?.getPageTitle(position) as String
        tv.text = title
        if (isSelected) {
            selectedTabTitle = title
            selectedTabPosition = position
        }
        return v
    }

    /**
     * Does nothing on the last tab. The server time comes from the view model, replaced by the
     * saved time when compareDates returns true, as in the schedule observer.
     */
    fun switchNextTab() {
        if ((mBinding.epgViewPager.currentItem + 1) < (adapter?.count ?: 0)) {
            if (adapter?.getItem(mBinding.epgViewPager.currentItem + 1) is EPGFragment) {
                var serverTime = epgViewModel.awsServerTime
                val savedServerTime =  Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("awsServerTime","")
                if(DateTimeUtility.compareDates(savedServerTime, serverTime)) {
                    Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("awsServerTime", savedServerTime)
                    serverTime = savedServerTime
                }
                val nextFragment =
                    adapter?.getItem(mBinding.epgViewPager.currentItem + 1) as EPGFragment
                val list = nextFragment.itemList
                // Measured against the start of the first programme on the next tab. That tab's
                // itemList must be non-empty here.
                val delta = Utils.sheduleTimeDelta(list?.get(0)?.startDate!!, serverTime)
                // A null or non-positive delta arms nothing. For example, a delta of 60000 moves
                // to the next tab after one minute.
                if (delta != null && delta > 0) {
                    // Any earlier pending switch is cancelled first, so at most one switch is
                    // scheduled at a time.
                    if (timer != null) {
                        timer?.cancel()
                        timer?.purge()
                        timer = null
                    }//end of if
                    if (timer == null) {
                        timer = Timer()
                    }//end of if

                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            // TimerTask runs on the timer's own thread, so the pager change and
                            // the list refresh are posted to the main thread.
                            HandlerUtils.runOnUiThread(Runnable {
                                mBinding.epgViewPager.currentItem =
                                    mBinding.epgViewPager.currentItem + 1
                                val fargment =
                                    adapter?.getItem(mBinding.epgViewPager.currentItem) as EPGFragment
                                fargment.showScheduleListUI()
                            })
                        }
                    }, delta)
                }
            }
        }
    }

    /**
     * The loader and the oops screen share the errorBlankPage container. Each show call sets the
     * visibility of both children so only one appears.
     */
    private fun showLoader() {
        mBinding.errorBlankPage.podcastErrorParent.visibility = View.VISIBLE
        mBinding.errorBlankPage.podcastErrorParent.setBackgroundColor(resources.getColor(R.color.podcast_loader_bg));
        mBinding.errorBlankPage.podcastImgLoader.visibility = View.VISIBLE
        mBinding.errorBlankPage.podcastBlankOopsErrorLayout.visibility = View.GONE
        val animationDrawable =
            mBinding.errorBlankPage.podcastImgLoader.drawable
        if (animationDrawable is Animatable) {
            animationDrawable.start()
        }
    }

    private fun hideLoader() {
        mBinding.errorBlankPage.podcastErrorParent.visibility = View.GONE
    }

    private fun showOopsScreen(isNetworkAvailable: Boolean) {
        mBinding.errorBlankPage.podcastErrorParent.visibility = View.VISIBLE
        mBinding.errorBlankPage.podcastBlankOopsErrorLayout.visibility = View.VISIBLE
        mBinding.errorBlankPage.podcastImgLoader.visibility = View.GONE
        mBinding.errorBlankPage.podcastErrorParent.setBackgroundColor(
            resources.getColor(R.color.podcast_no_data_bg)
        )
        if (isNetworkAvailable) {
            mBinding.errorBlankPage.errorMessTextView.text =
                resources.getString(R.string.podcast_no_data_txt)
        } else {
            mBinding.errorBlankPage.errorMessTextView.text =
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.podcast_no_nw_txt.toString())
        }

        // Retry repeats the schedule request, which shows the loader again.
        mBinding.errorBlankPage.errorRetryBtn.setOnClickListener {
            initiateAPICall()
        }
    }

    /**
     * When this fragment becomes visible, the hint is passed to the current child tab. A header
     * focus event is sent after 100 ms when accessibility is on.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if(CommonUtils.isAccessibilityEnabled(context)){
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    if (mBinding.txtHeaderTitle != null)
                        mBinding.txtHeaderTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }, 100L)


            }
            if (adapter != null) {
                if ((adapter?.count ?: 0) > 0) {
                    val fragment = adapter?.getItem(mBinding.epgViewPager.currentItem)
                    fragment?.userVisibleHint = true
                }
            }

        }
    }

    /**
     * Requires the parent fragment to be a PodCastMainFragment; otherwise the cast throws. It
     * moves the parent's pager to page 1.
     */
    fun openPodcastTab() {
        var podcastParentFragment = parentFragment as PodCastMainFragment
        podcastParentFragment.mBinding.podcastViewPager.setCurrentItem(1)
    }

    /**
     * Sends a page view named by the upper-cased epg page name, plus the subscription status. It
     * does nothing when the analytics manager is null.
     */
    fun pageViewAnalytics() {
        if (Init.analyticsAdobeManager != null) {
            val analyticsData = HashMap<String, String>()
            analyticsData.putAll(getCommonAnalyticsData())
            Init.analyticsAdobeManager?.trackView(
                analyticsData["page_name"],
                analyticsData
            )
        }
    }

    private fun getCommonAnalyticsData(): HashMap<String, String> {
        val analyticsData = HashMap<String, String>()
        analyticsData["&&pageName"] =
            resources.getString(R.string.epg_page_name).uppercase(Locale.getDefault())
        analyticsData["page_name"] =
            resources.getString(R.string.epg_page_name).uppercase(Locale.getDefault())
        analyticsData["subscription_status"] = CommonUtils.checkIfUserIsSubscriber()
        return analyticsData
    }

    /**
     * Adds only fields that are non-empty on the doc. doc.sheduleMetaData must be non-null,
     * because it is read with a non-null assertion.
     */
    fun sendEpgScheduleClickAnalytics(doc: PodcastDoc, isLive:Boolean) {
        val analyticsData = HashMap<String, String>()
        analyticsData["&&pageName"] =
            resources.getString(R.string.epg_page_name).uppercase(Locale.getDefault())
        analyticsData["page_name"] =
            resources.getString(R.string.epg_page_name).uppercase(Locale.getDefault())
        analyticsData["subscription_status"] = CommonUtils.checkIfUserIsSubscriber()
        val id = doc.itemdId
        if (!id.isNullOrEmpty())
            analyticsData["item_id"] = id
        val contentTypeTxt = doc.contentTypeText
        if (!contentTypeTxt.isNullOrEmpty())
            analyticsData["content_type"] = contentTypeTxt
        val createdTdtText = doc.published_tdt
        if (!createdTdtText.isNullOrEmpty())
            analyticsData["created_datetime"] = createdTdtText
        val authorName = doc.authorName
        if (!authorName.isNullOrEmpty())
            analyticsData["author"] = authorName
        val destinationUrl = doc.destination_url
        if (!destinationUrl.isNullOrEmpty())
            analyticsData["destination_URL"] = destinationUrl
        val language = doc.language
        if (!language.isNullOrEmpty())
            analyticsData["language"] = language
        val containerType = doc.scheduleType
        // container_type is added only when scheduleType is non-empty. Its value then comes from
        // isLive, not from scheduleType.
        if (!containerType.isNullOrEmpty()) {
            if(isLive) {
                analyticsData["container_type"] = "epg_live"
            } else {
                analyticsData["container_type"] = "epg_vod"
            }
        }

        val metaData = doc.sheduleMetaData!!
        val title = metaData.title
        if(!title.isNullOrEmpty())
            analyticsData["program_name"] = title
        val startTime = doc.startDate
        if(!startTime.isNullOrEmpty())
            analyticsData["program_starttime"] = startTime!!
        val endTime = doc.endDate
        if(!endTime.isNullOrEmpty())
            analyticsData["program_endtime"] = endTime!!
        if(!title.isNullOrEmpty())
            analyticsData["card_name"] = title
        val newTagList = doc.taglist
        // The tag list must be an ArrayList of strings for this cast. The merged tag fields are
        // added to the same map.
        if (newTagList.isNullOrEmpty().not()) {
            analyticsData.putAll(Utils.getCompleteTagList(newTagList as ArrayList<String>, analyticsData))
        }
        val contentStatus = doc.contentaccessT
        if(!contentStatus.isNullOrEmpty())
            analyticsData["content_status"] = contentStatus
        if(isLive)
            analyticsData["play_window"] = "Landscape"

        Init.analyticsAdobeManager?.trackEvent(
            AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(),
            analyticsData)

    }

    /**
     * Page name keys are upper-cased with the default locale. With cardName "Offer",
     * impression_data becomes "NA | Offer". A null cardName leaves out both card fields.
     */
    fun inAPPDialogImpressionAnalyticsData(pageName:String, cardName:String?)
    {
        val analyticsData = HashMap<String, String>()
        analyticsData["page_name"] =
            pageName.uppercase(Locale.getDefault())
        analyticsData["&&pageName"] =
            pageName.uppercase(Locale.getDefault())
        if(cardName!= null)
        {
            analyticsData["card_name"] = cardName
            analyticsData["impression_data"] = "NA | " + cardName
        }
        Init.analyticsAdobeManager?.trackView(
            analyticsData["page_name"],
            analyticsData
        )
    }
    /**
     * Like the impression method, but sends a card-click event without impression_data.
     */
    fun inAPPDialogAnalyticsData(pageName:String, cardName:String?)
    {
        val analyticsData = HashMap<String, String>()
        analyticsData["page_name"] =
            pageName.uppercase(Locale.getDefault())
        analyticsData["&&pageName"] =
            pageName.uppercase(Locale.getDefault())
        if(cardName!= null)
        {
            analyticsData["card_name"] = cardName
        }
        Init.analyticsAdobeManager?.trackEvent(null,
            AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(),
            analyticsData)
    }

    // Appends items of the next day's tab to the given list, up to the video modal limit
    fun getNextDayShedule(list: ArrayList<PodcastDoc>): ArrayList<PodcastDoc> {
        // Example: with 3 items already in the list and a limit that leaves 5 more, a next tab of
        // 2 items adds 2. If the list already exceeds the limit, records is negative and nothing
        // is added.
        var records = EPGFragment.MAX_EPG_ON_VIDEO_MODAL_SCREEN - list.size
        if ((mBinding.epgViewPager.currentItem + 1) < (adapter?.count ?: 0)) {
            if (adapter?.getItem(mBinding.epgViewPager.currentItem + 1) is EPGFragment) {
                val nextFragment =
                    adapter?.getItem(mBinding.epgViewPager.currentItem + 1) as EPGFragment
                val nextFragmentList = nextFragment.itemList
                val nextFragmentSize = nextFragmentList?.size
                // Caps the count at the next tab's size. The next tab's itemList must be non-null,
                // or this line throws.
                if (records > nextFragmentSize!!) {
                    records = nextFragmentSize
                }

                if (nextFragmentList.size > 0) {
                    // Null entries are skipped but still count toward records, so fewer items may
                    // be added.
                    for (index in 0 until records) {
                        if (nextFragmentList.get(index) != null) {
                            list.add(nextFragmentList.get(index))
                        }
                    }
                }
                // The given list is changed in place and returned.
                return list
            }
        }
        // With no next tab, a new empty list is returned and the given list is left unchanged.
        return ArrayList()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Each time the fragment becomes visible, the observers are re-registered and the schedule
        // is requested again; the page view is sent 250 ms later.
        if (menuVisible && ::epgViewModel.isInitialized) {
            observeViewModel()
            Handler().postDelayed(Runnable { pageViewAnalytics() }, 250L)
        }
    }

    /**
     * Refreshes only the tab currently shown in the pager.
     */
    fun refreshEPGFragment() {

        if (adapter != null && mBinding.epgViewPager != null) {
            val epgFragment = adapter?.getItem(mBinding.epgViewPager.currentItem) as EPGFragment
            epgFragment.refreshAdapter()
        }
    }

}
