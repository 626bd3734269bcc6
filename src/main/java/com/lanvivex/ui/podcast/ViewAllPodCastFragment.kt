/*
 * Shows a scrollable grid of podcast episodes for one carousel and lets the user page through it,
 * re-sort it or filter it by a season-type value. setupDefaults reads the fragment arguments and
 * builds the grid. It then fills the list either from locally stored listening history or from the
 * passed-in items, merged with their saved play positions. It also observes the shared
 * PodcastViewModel, whose responses are appended to podcastCarouselItemList and shown through
 * setViewAllList. Each page request is encoded by getFilter and sent through initApiCall. The
 * scroll listener, the retry button and the selection dialog all reuse getFilter, starting at the
 * current list size, so the list length doubles as the paging offset.
 */
package com.lanvivex.ui.podcast

import android.content.res.Configuration
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.ui.podcast.audioplayer.PodCastPlayerFragment
import com.lanvivex.ui.podcast.mlttabs.PodcastDialogItemClickListner
import com.lanvivex.ui.podcast.mlttabs.PodcastFullscreenDiloag
import com.lanvivex.ui.podcast.viewholder.ViewAllOnLoadMoreListener
import com.lanvivex.ui.podcast.viewholder.ViewAllPodCastOnLoadMore
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.NetworkUtility
import com.microsoft.appcenter.utils.HandlerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentViewallPodcastBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements the dialog item callback so that PodcastFullscreenDiloag can report the chosen season
 * or sort option back to this fragment.
 */
class ViewAllPodCastFragment : BaseFragment<FragmentViewallPodcastBinding>(), PodcastDialogItemClickListner {

    /**
     * Created once in setViewAllList or in the continue-list branch; later data changes only
     * notify it.
     */
    var podCastListAdapter: ViewAllListAdapter? = null
    var podcastFullscreenDiloag: PodcastFullscreenDiloag? = null
    var selectedSeries: String? = null
    var selectedSeriesShowValue: String? = null
    var podCastDoc: PodcastDoc? = null
    lateinit var podcastViewModel: PodcastViewModel
    var podcastCarouselItemList: ArrayList<PodcastDoc>? = null
    var seasonList: ArrayList<String>? = null
    var filter: Boolean = false
    public var maxNumberOfRecords: Int = 15
    /**
     * Total result count reported by the server. Load-more requests are issued only while it is
     * larger than the number of items held.
     */
    var maxNumFound: Int = 0
    var mPodcastType: String? = null
    lateinit var scrollListener: ViewAllPodCastOnLoadMore
    var isScrollingUP: Boolean = false
    /**
     * Number of rows before the end of the list at which the next page is requested.
     */
    var ITEMS_THRESHHOLD_LIMIT = 3
    /**
     * When true, load-more requests are suppressed; it is reset to false after each successful
     * response.
     */
    var isLazyLoading: Boolean = false
    var layoutManager: LinearLayoutManager? = null


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentViewallPodcastBinding {
        return FragmentViewallPodcastBinding.inflate(inflater, container, false)
    }

    override fun init() {

    }

    override fun onRestore(savedInstanceState: Bundle?) {

    }

    /**
     * Must run after layoutManager is assigned, because the load-more helper is built from it cast
     * to GridLayoutManager.
     */
    private fun setScrollListener() {

        scrollListener = ViewAllPodCastOnLoadMore((layoutManager as GridLayoutManager))
        scrollListener.setOnLoadMoreListener(object : ViewAllOnLoadMoreListener {

            override fun onViewAllLoadMore() {

                if ((podcastCarouselItemList?.size ?: 0) > 0) {
                    // Paging stops when no series is selected or when the view type is "continue
                    // listening", since that list comes from local history rather than the server.
                    if (selectedSeries.isNullOrEmpty() || mPodcastType == "continue listening" || isLazyLoading) {
                        return
                    }
                    if (maxNumFound > podcastCarouselItemList?.size!!) {
                        if (layoutManager!!.getItemCount() > ITEMS_THRESHHOLD_LIMIT) {
                            val intValue = layoutManager!!.getItemCount()
                            // Example: with 20 items and the last visible position at 17, 17 + 3 =
                            // 20 and 20 <= 20, so the next page loads. At position 16 the sum is
                            // 19 and nothing happens.
                            val integer3 = (layoutManager!!.findLastVisibleItemPosition()) + ITEMS_THRESHHOLD_LIMIT

                            if (intValue <= integer3) {
                                // The loading row added here is removed in every response, failure
                                // and exception path of observeViewModel.
                                podCastListAdapter?.addLoadingView()
                                    // Requests 30 items starting at the current list size, so
                                    // already loaded items are not fetched again.
                                    var filter: String? = getFilter(podCastDoc?.itemdId!!, selectedSeries!!, podCastDoc?.carouselsortorder?.lowercase(), podcastCarouselItemList?.size ?: 0, 30)
                                filter?.let { initApiCall(it) }
                            }
                        }
                    }
                }
            }

        })
        mBinding.podcastListView.addOnScrollListener(scrollListener)
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        // Scoped to the activity, so the LiveData observed below is shared with other fragments
        // using the same activity.
        podcastViewModel = ViewModelProviders.of(requireActivity()).get(PodcastViewModel::class.java)
        layoutManager = GridLayoutManager(activity, getSpanCount())
        mBinding.podcastListView.setHasFixedSize(true)
        mBinding.podcastListView.layoutManager = layoutManager
        (layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Uses getSpanCount, so a full-row item always spans however many columns the current
            // device and orientation give.
            override fun getSpanSize(position: Int): Int {
                // view type 47 takes the whole row
                return if (podCastListAdapter?.getItemViewType(position) == 47) getSpanCount() else 1
            }
        }
        setScrollListener()
        // The view type drives the "continue listening" checks; the header text set from it is
        // replaced by the document heading further down.
        mPodcastType = arguments?.getString("viewType")
        mBinding.txtHeaderTitle.text = mPodcastType
        if (this.arguments?.getStringArrayList("SeasonList") != null) {
            seasonList = arguments?.getStringArrayList("SeasonList")  // filter list
        }

        if (this.arguments?.getParcelableArrayList<Parcelable>("item_list") != null) {
            podcastCarouselItemList = arguments?.getParcelableArrayList<PodcastDoc>("item_list")
        }

        if (this.arguments?.getParcelable<PodcastDoc>("PODCAST_DOC") != null) {
            podCastDoc = arguments?.getParcelable<PodcastDoc>("PODCAST_DOC")  // PodcastDoc
        }

        arguments?.let {
            // Defaults to 0 when absent, which keeps load-more idle until a server response
            // supplies a real count.
            maxNumFound = it.getInt("MAX_COUNT", 0)
        }

        // Without a season list only the sort options are offered
        if (seasonList.isNullOrEmpty()) {
            seasonList = arrayListOf()
            seasonList?.add("Newest")
            seasonList?.add("Oldest")
        }

        // SelectedSeries initial load value will be the first value from the seasonList.
        if (selectedSeries.isNullOrEmpty()) {
            // The season list is never empty at this point, so its first entry always exists. The
            // pair's first value goes to selectedSeries and its second to selectedSeriesShowValue.
            val spiltSelectedSeries = Utils.spiltSelectedSeries(seasonList?.get(0).toString())
            selectedSeries = spiltSelectedSeries.first
            selectedSeriesShowValue = spiltSelectedSeries.second
        }

        var strLoggedInUID: String? = null
        // Falls back to the logged-out user ID, so history is looked up for guests as well.
        if (!CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty()) {
            strLoggedInUID = CommonUtils.getUserId(ManUApplication.getInstance())
        } else {
            strLoggedInUID = CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        }

        mBinding.txtHeaderTitle.text = podCastDoc?.heading
        if (arguments?.getBoolean("PODCAST_CONTINUE_LIST") == true) {
            mBinding.contentView.visibility = View.VISIBLE
            // Database reads run on the IO dispatcher; every view change inside is handed back to
            // the main thread.
            GlobalScope.launch(Dispatchers.IO) {
                var mGigyaId: UserInfo? = strLoggedInUID?.let {
                    AppDatabase.getInstance(ManUApplication.sInstance)
                        .UserInfoDao().getUserInfoByGigyaID(it)
                }

                if (mGigyaId != null) {
                    // A positive history sync size from the app config overwrites the global
                    // history limit, which affects every later reader of that constant.
                    val pageSize = AppConfigPreferences.getInstance().getPageSize("pageSize")
                    if (pageSize != null && pageSize.historyItemsSync > 0)
                        Constant.MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_HISTORY_PLAYLIST = pageSize.historyItemsSync
                    var contentHistoryListForUI = AppDatabase.getInstance(ManUApplication.sInstance).ContentHistoryDao().getContentHistoryListForUI(mGigyaId.uId, Constant.MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_HISTORY_PLAYLIST)
                    activity?.runOnUiThread {
                        // The continue-list adapter is given the history rows and no carousel
                        // list. This branch never calls observeViewModel, so no network request is
                        // made for it.
                        podCastListAdapter = ViewAllListAdapter(podCastDoc!!, contentHistoryListForUI as ArrayList<ContentHistory>, null, activity, mPodcastType)
                        mBinding.podcastListView.adapter = podCastListAdapter
                    }
                }
            }
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                var mGigyaId: UserInfo? = strLoggedInUID?.let {
                    AppDatabase.getInstance(ManUApplication.sInstance)
                            .UserInfoDao().getUserInfoByGigyaID(it)
                }
                if (mGigyaId != null) {
                    val pageSize = AppConfigPreferences.getInstance().getPageSize("pageSize")
                    if (pageSize != null && pageSize.historyItemsSync > 0)
                        Constant.MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_HISTORY_PLAYLIST = pageSize.historyItemsSync
                    var contentHistoryListForUI = AppDatabase.getInstance(ManUApplication.sInstance).ContentHistoryDao().getContentHistoryListForUI(mGigyaId.uId, Constant.MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_HISTORY_PLAYLIST)

                    // If the document or item list is missing here, nothing is shown from this
                    // coroutine. The grid then appears only once a server response reaches
                    // setViewAllList.
                    if (podCastDoc != null && !podcastCarouselItemList.isNullOrEmpty()) {
                        for (mPodcastItem: PodcastDoc in podcastCarouselItemList!!) {
                            if (contentHistoryListForUI.isNullOrEmpty()) {
                                break
                            } else {
                                for (item in contentHistoryListForUI) {
                                    // Matches history entries to episodes by content ID against
                                    // media ID. With 10 episodes and 50 history rows this makes
                                    // 500 comparisons, and the last matching row wins.
                                    if (item!!.contentId == mPodcastItem.podcastMetaDatadetails?.audioMetaData?.mediaId) {
                                        mPodcastItem.playPosition = item!!.playPosition
                                        mPodcastItem.totalDuration = item!!.totalDuration
                                    }
                                }
                            }
                        }
                        HandlerUtils.runOnUiThread {
                            mBinding.contentView.visibility = View.VISIBLE
                            setViewAllList(podcastCarouselItemList)
                        }
                    }
                }
                else {
                    // No stored user record exists, so the passed-in items are shown without play
                    // positions.
                    HandlerUtils.runOnUiThread {
                        mBinding.contentView.visibility = View.VISIBLE
                        setViewAllList(podcastCarouselItemList)
                    }
                }
            }
            // Registers the observers and sends the first page request; this runs immediately,
            // alongside the background history merge.
            observeViewModel()
        }
        AnalyticsTag.setAnalyticTag(podCastDoc?.heading)
        // Registering as the current fragment lets onBackPressed tell whether the audio player has
        // since replaced it.
        CurrentContext.getInstance().currentFragment = this
        // keep the content below the status bar
        val layoutParams = mBinding.mainContent.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(0, DeviceUtility.getStatusBarHeight(activity), 0, 0)
        mBinding.mainContent.layoutParams = layoutParams

        mBinding.back.setOnClickListener {
            PredictionUtils.getInstance().preventDoubleClick(mBinding.back)
            onBackPressed()
        }

        mBinding.viewMore.setOnClickListener {
            PredictionUtils.getInstance().preventDoubleClick(mBinding.viewMore)
            // The alert type 3 passed here is the value onPodcastDialogItemClick checks before it
            // reloads from the server.
            podcastFullscreenDiloag = PodcastFullscreenDiloag(this, selectedSeries, null, 3)
            seasonList?.let { podcastFullscreenDiloag?.setSeriesList(it, filter) }
            podcastFullscreenDiloag?.show(childFragmentManager, "podcastFullscreenDialog")
        }


    }

    override fun setupEvents() {

        mBinding.podcastErrorBlankPage.errorRetryBtn.setOnClickListener {
            // Retries from the current list size, so items already on screen are kept and only the
            // missing page is requested.
            val filter = getFilter(podCastDoc?.itemdId!!, selectedSeries, podCastDoc?.carouselsortorder?.lowercase(), podcastCarouselItemList?.size ?: 0, 30)
            if (filter != null) {
                initApiCall(filter)
            }
            showLoader()
        }

    }

    /**
     * Binds any LiveData to this lifecycle owner, so the observer stops when the fragment's
     * lifecycle is destroyed.
     */
    fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) = liveData.observe(this, Observer(body))

    private fun observeViewModel() {
        val lifecycleOwner: LifecycleOwner = this
        // On failure the paging state is released; the error screen is shown only if nothing is on
        // screen yet.
        lifecycleOwner.observe(podcastViewModel.podcastLoadMoreAPIFailure) {
            Log.d("PODCAST VIEW ALL", "result fail")
            scrollListener.setLoaded()
            podCastListAdapter?.removeLoadingView()
            if ((podcastCarouselItemList?.size ?: 0) == 0)
                showOopsScreen(true)
        }

        lifecycleOwner.observe(podcastViewModel.podcastCarouselLoadMoreResponseEvent) {
            if (it != null) {
                Log.d("VIEWALL", it.toString())
                try {
                    hideLoader()
                    scrollListener.setLoaded()
                    podCastListAdapter?.removeLoadingView()

                    // Grouped responses are checked in the order season, series, language, and
                    // only the first non-null group type is used.
                    if (it.podcastPlayerupnextResponse?.grouped != null) {
                        // grouped results come under season, series or language

                        if (it.podcastPlayerupnextResponse?.grouped?.seasonS != null) {
                            if (podcastCarouselItemList == null)
                                podcastCarouselItemList = arrayListOf()

                            // The sort options take every returned item, while a real series value
                            // is passed to Utils.getPodCastUpNext to narrow the result.
                            if (selectedSeries == "Newest" || selectedSeries == "Oldest") {
                                Utils.getPodCastUpNext(it)?.let { it1 -> podcastCarouselItemList?.addAll(it1) }
                            } else {
                                Utils.getPodCastUpNext(it, selectedSeries)?.let { it1 -> podcastCarouselItemList?.addAll(it1) }
                            }
                            // The total comes from the first group's doclist. A missing value
                            // throws here and is handled by the catch block below.
                            maxNumFound = it.podcastPlayerupnextResponse?.grouped?.seasonS?.groups?.get(0)?.doclist?.numFound!!

                        } else if (it.podcastPlayerupnextResponse?.grouped?.series != null) {
                            if (podcastCarouselItemList == null)
                                podcastCarouselItemList = arrayListOf()

                            if (selectedSeries == "Newest" || selectedSeries == "Oldest") {
                                Utils.getPodCastUpNext(it)?.let { it1 -> podcastCarouselItemList?.addAll(it1) }
                            } else {
                                Utils.getPodCastUpNext(it, selectedSeries)?.let { it1 -> podcastCarouselItemList?.addAll(it1) }
                            }
                            maxNumFound = it.podcastPlayerupnextResponse?.grouped?.series?.groups?.get(0)?.doclist?.numFound!!

                        } else if (it.podcastPlayerupnextResponse?.grouped?.language != null) {
                            if (podcastCarouselItemList == null)
                                podcastCarouselItemList = arrayListOf()

                            if (selectedSeries == "Newest" || selectedSeries == "Oldest") {
                                Utils.getPodCastUpNext(it)?.let { it1 -> podcastCarouselItemList?.addAll(it1) }
                            } else {
                                Utils.getPodCastUpNext(it, selectedSeries)?.let { it1 -> podcastCarouselItemList?.addAll(it1) }
                            }
                            maxNumFound = it.podcastPlayerupnextResponse?.grouped?.language?.groups?.get(0)?.doclist?.numFound!!
                        }
                    } else {
                        if (podcastCarouselItemList == null)
                            podcastCarouselItemList = arrayListOf()

                        // Ungrouped responses append the carousel documents directly and take
                        // their count as the new total.
                        podcastCarouselItemList?.addAll(it.podcastPlayerupnextResponse?.carouselResponse?.podcastDoc!!)
                        maxNumFound = it.podcastPlayerupnextResponse?.carouselResponse?.numFound!!
                    }
                    isLazyLoading = false
                    setViewAllList(podcastCarouselItemList)
                } catch (e: Exception) {
                    // Any exception while parsing a response, including a failed non-null
                    // assertion, ends in the same state as an API failure.
                    scrollListener.setLoaded()
                    podCastListAdapter?.removeLoadingView()
                    if ((podcastCarouselItemList?.size ?: 0) == 0)
                        showOopsScreen(true)
                    Log.d("PODCAST VIEW ALL", "Exception")
                    e.printStackTrace()
                }
            } else {
                scrollListener.setLoaded()
                podCastListAdapter?.removeLoadingView()
                if ((podcastCarouselItemList?.size ?: 0) == 0)
                    showOopsScreen(true)
                Log.d("PODCAST VIEW ALL", "result null")
            }
        }

        // The first request starts at the number of items passed in through the arguments; for
        // example, with 15 items it asks for 15 onward. A null document ID throws here.
        val filter = getFilter(podCastDoc?.itemdId!!, selectedSeries, podCastDoc?.carouselsortorder?.lowercase(), podcastCarouselItemList?.size ?: 0, 30)
        if (filter != null) {
            initApiCall(filter)
            showLoader()
        } else {
            showOopsScreen(true)
        }
    }

    /**
     * Every request uses the same request tag, so all results arrive through the two LiveData
     * observed above.
     */
    fun initApiCall(filter: String) {
        podcastViewModel.getPodcastCarouselData("PodcastCarouselLoadMoreAPIRequestTag", filter)
    }

    /**
     * Only the first call uses the argument to build the adapter; later calls ignore it and just
     * post notifyDataSetChanged to the list view.
     */
    internal fun setViewAllList(podCastViewAllList: ArrayList<PodcastDoc>?) {
        mBinding.contentView.visibility = View.VISIBLE
        if (podCastListAdapter == null) {

            podCastListAdapter = ViewAllListAdapter(podCastDoc!!, null, podCastViewAllList, activity, mPodcastType)
            mBinding.podcastListView.adapter = podCastListAdapter
        } else {
            // Posting runs the refresh on a later turn of the main loop instead of inside the
            // current observer call.
            mBinding.podcastListView.post(Runnable {
                podCastListAdapter?.notifyDataSetChanged()
            })
        }
    }

    override fun onResume() {
        super.onResume()
        podCastListAdapter?.notifyDataSetChanged()
    }

    /**
     * Only the adapter is refreshed here; the span count and layout manager set in setupDefaults
     * are not rebuilt.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        podCastListAdapter?.notifyDataSetChanged()
    }

    override fun onPodcastDialogItemClick(itemName: String?, index: Int, alertType: Int?) {
        podcastFullscreenDiloag?.dismiss()

        // first is the series value, second its display text
        val spiltSelectedSeries = Utils.spiltSelectedSeries(itemName!!)
        // Choosing the option that is already selected does nothing apart from closing the dialog.
        if (selectedSeries != spiltSelectedSeries.first) {
            selectedSeries = spiltSelectedSeries.first
            // For "continue listening" the sort options reverse whichever adapter list holds data,
            // without any network call.
            if (mPodcastType == "continue listening" && (selectedSeries == "Newest" || selectedSeries == "Oldest")) {
                if (podCastListAdapter?.items?.isNotEmpty() == true)
                    podCastListAdapter?.items?.reverse()
                else if (podCastListAdapter?.podcastItems?.isNotEmpty() == true)
                    podCastListAdapter?.podcastItems?.reverse()
                podCastListAdapter?.notifyDataSetChanged()
            } else if (alertType == 3) {
                if (NetworkUtility.isNetworkAvailable(context)) { // network available
                    // Clearing the list first makes the next request start at offset 0 with the
                    // new series.
                    podcastCarouselItemList?.clear()
                    podCastListAdapter?.notifyDataSetChanged()
                    val filter = getFilter(podCastDoc?.itemdId!!, selectedSeries, podCastDoc?.carouselsortorder?.lowercase(), podcastCarouselItemList?.size ?: 0, 30)
                    if (filter != null) {
                        initApiCall(filter)
                    }
                    showLoader()
                } else { // network not available
                    // Passing false selects the dictionary's no-network message instead of the
                    // generic error text.
                    showOopsScreen(false)
                }
            }
        }
    }

    /**
     * Has an effect only when hosted in HomeActivity. If the audio player is current, it closes
     * the player and makes this fragment current again. Otherwise it closes this fragment and
     * re-enables accessibility in the podcast home.
     */
    fun onBackPressed() {
        if (activity is HomeActivity) {

            if (CurrentContext.getInstance().getCurrentFragment() is PodCastPlayerFragment) {
                (activity as HomeActivity).openOrClosePodcastAudioPlayer(false, Bundle(), false)
                activity?.overridePendingTransition(R.anim.podcast_pop_enter_leftanim, R.anim.podcast_pop_exit_rightanim)
                CurrentContext.getInstance().currentFragment = this
            } else {
                (activity as HomeActivity).closePodCastFragment(true, this)
                activity?.overridePendingTransition(R.anim.podcast_pop_enter_leftanim, R.anim.podcast_pop_exit_rightanim)
                (context as HomeActivity).enableOrDisableAccessibilityInPodCastHome(true)
            }
            (activity as HomeActivity).switchTabHostVisibility(true)
        }

    }

    /**
     * Tablets use 3 columns in portrait and 4 in landscape; every other case, including phones,
     * uses 2.
     */
    fun getSpanCount(): Int {
        if (resources.getBoolean(R.bool.isTablet) && CommonUtils.getScreenOrientation(activity) == Configuration.ORIENTATION_PORTRAIT) {
            return 3
        } else if (resources.getBoolean(R.bool.isTablet) && CommonUtils.getScreenOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE) {
            return 4
        } else {
            return 2
        }
    }

    /**
     * The error page doubles as the loading screen, so its container is shown with the loader
     * visible and the error layout hidden.
     */
    private fun showLoader() {
        mBinding.podcastErrorBlankPage.podcastErrorParent.visibility = View.VISIBLE
        mBinding.podcastErrorBlankPage.podcastImgLoader.visibility = View.VISIBLE
        mBinding.podcastErrorBlankPage.podcastBlankOopsErrorLayout.visibility = View.GONE
        var drawable: Drawable? = mBinding.podcastErrorBlankPage.podcastImgLoader.getDrawable()
        // Starts the loader image only when its drawable supports animation.
        if (drawable is Animatable) {
            (drawable as Animatable).start()
        }
    }

    private fun hideLoader() {
        mBinding.podcastErrorBlankPage.podcastErrorParent.visibility = View.GONE
    }

    /**
     * True shows the generic error string; false shows the offline message.
     */
    private fun showOopsScreen(networdAvailable: Boolean) {
        mBinding.podcastErrorBlankPage.podcastErrorParent.visibility = View.VISIBLE
        mBinding.podcastErrorBlankPage.podcastBlankOopsErrorLayout.visibility = View.VISIBLE
        mBinding.podcastErrorBlankPage.podcastImgLoader.visibility = View.GONE
        if (networdAvailable)
            mBinding.podcastErrorBlankPage.errorMessTextView.text = resources.getString(R.string.following_list_something_error)
        else
            mBinding.podcastErrorBlankPage.errorMessTextView.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_no_nw_txt.toString())
    }

    /**
     * Builds a "~"-separated key:value filter followed by "/start/max". For example, item "abc",
     * sid "S1", start 15 and max 30 give "itemid:abc~sid:S1/15/30".
     */
    private fun getFilter(item: String, sid: String?, sort: String?, start: Int, maxNumber: Int): String? {
        var filter = java.lang.StringBuilder("")
        if (!item.isNullOrEmpty()) filter.append("itemid").append(":").append(item)
        // For the sort options, sid is left empty and a sort key is added. "Newest" with item
        // "abc" and start 0 gives "itemid:abc~sid:~sort:desc/0/30".
        if (!sid.isNullOrEmpty() && sid == "Newest" || sid == "Oldest") {
            filter.append("~").append("sid").append(":")
            if (sid == "Newest") {
                filter.append("~").append("sort").append(":").append("desc") //set in desc order
            } else {
                filter.append("~").append("sort").append(":").append("asc") //set in asc order
            }
        } else {
            if (!sid.isNullOrEmpty()) filter.append("~").append("sid").append(":").append(sid)
        }
        filter.append("/").append(start)

        // A max of 0 or less leaves out the final segment, so the request carries only the start
        // offset.
        if (maxNumber > 0) filter.append("/").append(maxNumber)  // optional
        return filter.toString()
    }
}
