/*
 * Shows one podcast tab (up next, clips or more-like-this, chosen by screenType 191, 192 or 193)
 * as a grid RecyclerView inside a parent podcast screen. setMyList takes the landing-screen
 * response and picks the list for the tab. It copies season and episode context from the parent
 * fragment, builds the season filter and header texts, and attaches a scroll listener that asks
 * for further pages. Paging and season-switch requests go through initApiCall to PodcastViewModel,
 * and observeViewModel adds the results to itemList and refreshes MLTListAdapter. While a page
 * request is in flight, a LOAD_MORE placeholder row sits at the end of itemList and isLazyLoading
 * blocks a second request. Taps on items come back through updateParentFragment, which hands them
 * to the parent fragment or opens a deep link.
 */
package com.lanvivex.ui.podcast.mlttabs

import android.content.res.Configuration
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.PodcastLandingScreenAPIResponse
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.ui.podcast.PodcastViewModel
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.audioplayer.PodCastPlayerFragment
import com.lanvivex.ui.podcast.audioplayer.PodCastShowFragment
import com.lanvivex.ui.podcast.epgschedule.PodCastVideoEpisodeFragment
import com.lanvivex.ui.podcast.epgschedule.PodCastVideoTemplateActivity
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.ManuUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PodcastEpisodeClipFragmentBinding

/**
 * Implements PodcastDialogItemClickListner so the season dialog opened from the header can report
 * the chosen season back through onPodcastDialogItemClick. setupDefaults must run before
 * setMyList, because observeViewModel reads the lateinit podcastViewModel.
 */
class MltFragment : BaseFragment<PodcastEpisodeClipFragmentBinding>(), PodcastDialogItemClickListner {
    /**
     * Log tag used by the ViewModel observers.
     */
    var TAG = "MLT_TAB"
    /**
     * Up-next docs for the selected season. When screenType is 191, itemList points at this same
     * list, so clearing it on a season switch also empties the shown list.
     */
    var upnextList: ArrayList<PodcastDoc>? = null
    /**
     * Clip docs for the selected season. For screenType 192 it is the shown list.
     * updateParentFragment also passes a copy of it as the playlist for deep links.
     */
    var episodeClipsList: ArrayList<PodcastDoc>? = null
    /**
     * The list the adapter was built with. Later pages and the LOAD_MORE placeholder are added to
     * it in place, and the adapter is then notified.
     */
    var itemList: ArrayList<PodcastDoc>? = null
    lateinit var podcastViewModel: PodcastViewModel
    var mltListAdapter: MLTListAdapter? = null
    /**
     * Selects the tab: 191 uses upnextList, 192 uses episodeClipsList and 193 uses the filtered
     * MLT docs. It is read from the arguments in setupDefaults.
     */
    var screenType: Int? = -1
    /**
     * Kept so onPodcastDialogItemClick can dismiss the dialog it opened.
     */
    var podcastFullscreenDiloag: PodcastFullscreenDiloag? = null
    /**
     * Passed to the dialog with seasonList. It is set to true in every branch that builds
     * seasonList.
     */
    var seasonFilter = false
    /**
     * Season id sent as the sid part of page queries. When the facet response supplies seasons, it
     * falls back to the first facet entry.
     */
    var selectedSeries: String? = null
    /**
     * Display text of the selected season, shown in textviewMltLeft.
     */
    var selectedSeriesShowValue: String? = null
    /**
     * Built only while it is still empty, so later setMyList calls keep the first list. When no
     * facets exist, it falls back to the two sort options Newest and Oldest.
     */
    var seasonList: MutableList<String> = ArrayList()
    var isFromDeepLink = false
    var parentItemId: String? = null
    /**
     * Set to true when a page request starts and back to false on success, failure or a null
     * result. The scroll listener checks it so that only one request runs at a time.
     */
    var isLazyLoading = false
    /**
     * Total item count reported by the server. The scroll listener requests another page only
     * while this exceeds the size of itemList.
     */
    var numFound = 0
    /**
     * Number of rows from the end of the list that triggers a page load. With 30 rows and the last
     * visible position at 27, 30 <= 27 + 3 holds, so the load starts.
     */
    var ITEMS_THRESHHOLD_LIMIT = 3
    /**
     * Last response passed to setMyList.
     */
    var podcastLandingScreenAPIResponse: PodcastLandingScreenAPIResponse? = null
    /**
     * Layout variant from the arguments. A value of 189 gives a single column and dp8 side
     * padding.
     */
    var viewType: Int? = -1
    /**
     * Series tag added to episode queries. It is taken from the parent fragment when one is
     * present.
     */
    var series: String? = null
    /**
     * Episode number added to episode queries. For a show parent it keeps the value read from the
     * carousel tags.
     */
    var episodeNo: String? = null

    /**
     * Layout resource of the tab, the podcast episode clip fragment.
     */
    override fun getLayoutResource(): Int =
        R.layout.podcast_episode_clip_fragment

    /**
     * Inflates the view binding without attaching it to the container.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PodcastEpisodeClipFragmentBinding {
        return PodcastEpisodeClipFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
    }

    override fun onRestore(savedInstanceState: Bundle?) {
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        // The ViewModel is scoped to this fragment, so each tab instance has its own request
        // LiveData.
        podcastViewModel = ViewModelProviders.of(this)[PodcastViewModel::class.java]
        // Bundle.getInt returns 0 for a missing key, and 0 matches none of the 191, 192 or 193
        // branches.
        arguments?.apply {
            viewType = getInt(podcastMltViewType)
            screenType = getInt(podcastMltTabName)
        }
    }

    override fun setupEvents() {
    }

    /*
    This function set the mylist
     */
    fun setMyList(viewType: Int, screenType: Int, responseObject: PodcastLandingScreenAPIResponse?, itemId: String) {
        // Runs the whole setup in order: layout manager, tab list, parent context, adapter, season
        // filter, header texts, scroll paging, and finally the observers. The early returns for an
        // empty 192 or 193 list skip the adapter, the scroll listener and observeViewModel.
        podcastLandingScreenAPIResponse = responseObject
        // Phones get 2 columns, tablets 3 in portrait and 4 in landscape. viewType 189 overrides
        // all of these with 1 column.
        var spanCount = 2
        // Side padding for the tab: dp8 for viewType 189, otherwise dp24. It is null when the
        // fragment has no activity.
        val dp24: Int? =
                if (viewType == 189) {
                    activity?.resources?.getDimensionPixelSize(R.dimen.dp8)
                } else {
                    activity?.resources?.getDimensionPixelSize(R.dimen.dp24)
                }
        if (viewType == 189) {
            spanCount = 1
        } else if (resources.getBoolean(R.bool.isTablet) && CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_PORTRAIT) {
            spanCount = 3
        } else if (resources.getBoolean(R.bool.isTablet) && CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 4
        }
        val layoutManager = GridLayoutManager(mActivity, spanCount)
        // A val copy of the final span count, captured by the span lookup below.
        val finalSpanCount = spanCount

        // Rows whose adapter view type is 47 take every column, while all other rows take one.
        // With 3 columns, a type-47 row fills a row on its own. The lookup reads mltListAdapter at
        // layout time, so assigning the adapter later still works.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // the load more row spans the whole width
                when (mltListAdapter?.getItemViewType(position)) {
                    47 -> return finalSpanCount
                    else -> return 1
                }
            }
        }
        // Scrolling stays with the RecyclerView; nested scrolling on it is also switched off once
        // the adapter is set.
        mBinding.mltTabLockableNestedScrollview.setScrollingEnabled(false)
        mBinding.podcastMylistListView.layoutManager = layoutManager

        // The safe cast gives null when docs is missing or not an ArrayList, and null is replaced
        // by an empty list further down.
        var podcastResponse: ArrayList<PodcastDoc>? = responseObject?.podcastPlayerMltResponse?.response?.docs as? ArrayList<PodcastDoc>

        val carouselResponse = responseObject?.getCarousalResponse?.response?.podcastDoc
        // Elvis binds tighter than the comparison, so this reads as (size ?: 0) > 0, which is
        // false for a null or empty carousel.
        if ((carouselResponse?.size) ?: 0 > 0) {
            val taglist = carouselResponse?.get(0)?.taglist
            // Default series from the first carousel doc's "Series/" tag. Each parent branch below
            // replaces it.
            series = ManuUtils.getContentPodcastTag(taglist, "Series/");
        }

        if ((carouselResponse?.size) ?: 0 > 0) {
            val taglist = carouselResponse?.get(0)?.taglist
            // Default episode number from the "Episode/" tag. Only the show-parent branch leaves
            // it in place.
            episodeNo = ManuUtils.getContentPodcastTag(taglist, "Episode/");
        }

        // The parent must be a player, show or video-episode fragment. Any other parent reaches
        // the cast in the else branch, and that cast throws.
        val parentFragment = parentFragment
        if (parentFragment is PodCastPlayerFragment) {
            isFromDeepLink = parentFragment.isFromDeeplink
            parentItemId = parentFragment.getParentItemId()
            selectedSeries = parentFragment.seasonId
            selectedSeriesShowValue = parentFragment.getSelectedSeriesShowValue()
            series = parentFragment.seriesNo
            episodeNo = parentFragment.episodeNumber
        } else if (parentFragment is PodCastShowFragment) {
            isFromDeepLink = parentFragment.isFromDeeplink
            parentItemId = parentFragment.parentItemId
            selectedSeries = parentFragment.seasonId
            selectedSeriesShowValue = parentFragment.selectedSeriesShowValue
            series = parentFragment.seriesNo
        } else {
            parentFragment as PodCastVideoEpisodeFragment
            isFromDeepLink = parentFragment.isFromDeeplink
            parentItemId = parentFragment.parentItemId
            selectedSeries = parentFragment.seasonId
            selectedSeriesShowValue = parentFragment.selectedSeriesShowValue
            series = parentFragment.seriesNo
            episodeNo = parentFragment.episodeNo
        }
        // Shows the season text copied from the parent before the facet fallback may replace it.
        mBinding.textviewMltLeft.text = selectedSeriesShowValue

        // Both lists are derived for the season copied from the parent. A null response leaves
        // both null, and that is handled below.
        upnextList = if (responseObject != null) Utils.getPodCastUpNext(responseObject, selectedSeries) else null
        episodeClipsList = if (responseObject != null) Utils.getPodCastClips(responseObject, selectedSeries) else null

        // an empty up next list keeps going so that the season filter stays usable
        if (screenType == 191 && upnextList.isNullOrEmpty()) {
            // Tab 191 continues after showing the error screen; the other two tabs stop here.
            showOopsScreen(true)
        } else if (screenType == 192 && episodeClipsList.isNullOrEmpty()) {
            showOopsScreen(true)
            return
        } else if (screenType == 193 && podcastResponse.isNullOrEmpty()) {
            showOopsScreen(true)
            return
        }

        // Null or empty lists are replaced with fresh ArrayLists so later code can add pages and
        // use !! on them.
        if (upnextList.isNullOrEmpty()) {
            upnextList = ArrayList<PodcastDoc>()
        }
        if (podcastResponse.isNullOrEmpty()) {
            podcastResponse = ArrayList<PodcastDoc>()
        }
        if (episodeClipsList.isNullOrEmpty()) {
            episodeClipsList = ArrayList<PodcastDoc>()
        }

        // For tabs 191 and 192, itemList is the same object as upnextList or episodeClipsList, not
        // a copy.
        itemList = when (screenType) {
            191 -> upnextList
            193 -> podcastResponse
            else -> episodeClipsList!!
        }

        //for more call filterMLtData method for filter the MLT data for more tab only
        if (screenType == 193) {
            // Replaces itemList with a new list holding only docs of the type that matches the
            // parent fragment.
            itemList = itemList?.let { filterMltData(it) }
        }

        // numFound changes only when there are items. Otherwise it keeps its earlier value (0 at
        // first), and paging never starts.
        if (!itemList.isNullOrEmpty()) numFound = Utils.getNumberFound(responseObject, screenType)

        // An empty carousel list makes get(0) throw here. The catch then leaves the RecyclerView
        // without a new adapter.
        try {
            val aspectRatio = carouselResponse?.get(0)?.aspectRatio
            mltListAdapter = MLTListAdapter(parentItemId, this, viewType, screenType, mActivity, itemList, aspectRatio)
            mBinding.podcastMylistListView.adapter = mltListAdapter
            mBinding.podcastMylistListView.isNestedScrollingEnabled = false
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // build the season filter list from the facet response
        val seriesNumberList = responseObject?.facetResponse?.facetCount?.facetFieled?.seriesnumbercombined_s
        // Series-number facets take priority over season-string facets when seasonList is filled.
        val seasonStringList = responseObject?.facetResponse?.facetCount?.facetFieled?.seasonstringcombined_s
        if (seasonList.isEmpty() && !seriesNumberList.isNullOrEmpty()) {
            // Builds the season list from the facet values. If no season is selected yet, the
            // first raw facet entry is split into the id and its display text.
            seasonList = CommonUtils.podcastSeasonSeriresLits(seriesNumberList as MutableList<String>)
            if (selectedSeries.isNullOrEmpty()) {
                val first = responseObject?.facetResponse?.facetCount?.facetFieled?.seriesnumbercombined_s?.get(0)
                val pair = Utils.spiltSelectedSeries(first.toString())
                selectedSeries = pair.first
                selectedSeriesShowValue = pair.second
                mBinding.textviewMltLeft.text = selectedSeriesShowValue
            }
            seasonFilter = true
        } else if (seasonList.isEmpty() && !seasonStringList.isNullOrEmpty()) {
            seasonList = CommonUtils.podcastSeasonSeriresLits(seasonStringList as MutableList<String>)
            if (selectedSeries.isNullOrEmpty()) {
                val first = responseObject?.facetResponse?.facetCount?.facetFieled?.seasonstringcombined_s?.get(0)
                val pair = Utils.spiltSelectedSeries(first.toString())
                selectedSeries = pair.first
                selectedSeriesShowValue = pair.second
                mBinding.textviewMltLeft.text = selectedSeriesShowValue
            }
            seasonFilter = true
        } else if (seasonList.isEmpty()) {
            seasonFilter = true
            seasonList.add("Newest")
            seasonList.add("Oldest")
        }
        // reverse the season list when the carousel sort order is desc
        if ((carouselResponse?.size) ?: 0 > 0) {
            val carouselSortOrder = carouselResponse?.get(0)?.carouselsortorder;
            if (!carouselSortOrder.isNullOrEmpty()) {
                val sortOrder = carouselSortOrder.lowercase()
                if (sortOrder == "desc") {
                    seasonList.reverse()
                }
            }
        }
        // Last fallback for the selection: the first entry of seasonList, split into the id and
        // its display text.
        if (selectedSeries.isNullOrEmpty()) {
            val pair = Utils.spiltSelectedSeries(seasonList.get(0))
            selectedSeries = pair.first
            selectedSeriesShowValue = pair.second
        }
        // Tab 191 gets right padding only; the other tabs get the same padding on both sides.
        if (screenType == 191) {
            mBinding.podcastMtlFargementParent.setPadding(0, 0, dp24!!, 0)
        } else {
            mBinding.podcastMtlFargementParent.setPadding(dp24!!, 0, dp24, 0)
        }

        // Sets the header for each tab. Tab 191 shows the season filter on the left and the count
        // on the right. Tabs 192 and 193 show a single uppercase label on the left.
        when (screenType) {
            191 -> {
                mBinding.textviewMltLeft.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_podcast_filter, 0)
                mBinding.textviewMltLeft.setPadding(resources.getDimension(R.dimen.dp24).toInt(), 0, resources.getDimension(R.dimen.dp24).toInt(), 0)
                // Fills a missing season selection or display text from the facets for the header,
                // using the same priority as above. With no facets, the header reads Newest.
                val seriesnumbercombined_s = responseObject?.facetResponse?.facetCount?.facetFieled?.seriesnumbercombined_s

                if (!seriesnumbercombined_s.isNullOrEmpty()) {
                    if (selectedSeriesShowValue.isNullOrEmpty() || selectedSeries.isNullOrEmpty()) {
                        var first = responseObject?.facetResponse?.facetCount?.facetFieled?.seriesnumbercombined_s?.get(0)
                        val pair = Utils.spiltSelectedSeries(first.toString())
                        selectedSeries = pair.first
                        selectedSeriesShowValue = pair.second
                        mBinding.textviewMltLeft.text = selectedSeriesShowValue
                    }
                } else {
                    val seasonstringcombined_s = responseObject?.facetResponse?.facetCount?.facetFieled?.seasonstringcombined_s
                    if (!seasonstringcombined_s.isNullOrEmpty()) {
                        if (selectedSeriesShowValue.isNullOrEmpty() || selectedSeries.isNullOrEmpty()) {
                            val first = responseObject?.facetResponse?.facetCount?.facetFieled?.seasonstringcombined_s?.get(0)
                            val pair = Utils.spiltSelectedSeries(first.toString())
                            selectedSeries = pair.first
                            selectedSeriesShowValue = pair.second
                            mBinding.textviewMltLeft.text = selectedSeriesShowValue
                        }
                    } else {
                        mBinding.textviewMltLeft.text = "Newest"
                    }
                }
                // Picks the count text: numFound 5 uses the plural string. numFound 1 with a
                // single season hides the season and count views. numFound 1 with several seasons,
                // or 0, uses the singular string.
                if (numFound > 1) {
                    mBinding.textviewMltRight.visibility = View.VISIBLE
                    mBinding.textviewMltRight.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_episode_available_plural.toString()), numFound)
                } else if (numFound == 1 && seasonList.size == 1) {
                    hideSeasonFilterAndEpisodeIfOneAvailable(screenType)
                } else {
                    mBinding.textviewMltRight.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_episode_available_singular.toString()), numFound)
                    mBinding.textviewMltRight.visibility = View.VISIBLE
                }
                // Each tap builds a new dialog with the current selection and type 3. The choice
                // comes back in onPodcastDialogItemClick.
                mBinding.textviewMltLeft.setOnClickListener {
                    PredictionUtils.getInstance().preventDoubleClick(mBinding.textviewMltLeft)
                    podcastFullscreenDiloag = PodcastFullscreenDiloag(this, selectedSeries, null, 3)
                    podcastFullscreenDiloag?.setSeriesList(seasonList as ArrayList<String>, seasonFilter)
                    podcastFullscreenDiloag?.show(activity?.supportFragmentManager!!, "podcastFullscreenDialog")
                }
            }
            // Tab 192 hides the right text and shows the clip count, in upper case, on the left.
            192 -> {
                mBinding.textviewMltRight.visibility = View.GONE
                mBinding.textviewMltLeft.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                val countClip = episodeClipsList?.count()
                countClip?.let {
                    if (it > 0) {
                        if (numFound > 1) {
                            mBinding.textviewMltLeft.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_clips_available_plural.toString()).uppercase(), numFound)
                            mBinding.textviewMltLeft.visibility = View.VISIBLE
                        } else if (numFound == 1 && seasonList.size == 1) {
                            mBinding.textviewMltLeft.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_clips_available_singular.toString()).uppercase(), numFound)
                            hideSeasonFilterAndEpisodeIfOneAvailable(screenType)
                        } else {
                            mBinding.textviewMltLeft.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_clips_available_singular.toString()).uppercase(), numFound)
                            mBinding.textviewMltLeft.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // Tab 193 shows a fixed, upper-cased recommendation label and no filter icon.
            193 -> {
                mBinding.textviewMltRight.visibility = View.GONE
                mBinding.textviewMltLeft.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_recomended_txt.toString()).uppercase()
                mBinding.textviewMltLeft.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
        // Checks the paging condition each time scrolling settles. The listener is added on every
        // setMyList call.
        mBinding.podcastMylistListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                /* Scroll state 0 means idle */
                if (newState == 0 && !isLazyLoading) {
                    // load the next page of 30 items when the end of the list is near
                    if (numFound > (itemList?.size ?: 0) && layoutManager.itemCount > ITEMS_THRESHHOLD_LIMIT && layoutManager.itemCount <= (layoutManager.findLastVisibleItemPosition() + ITEMS_THRESHHOLD_LIMIT)) {
                        // Set before the request goes out so that further idle events cannot start
                        // a second one.
                        isLazyLoading = true
                        // Read before addLoadMore so the placeholder row is not counted: 30 loaded
                        // items give a start index of 30.
                        val startIndex = itemList?.size
                        addLoadMore()
                        // the next page starts at the current item count
                        val query: String
                        // Player and video parents page through the episode query. Any other
                        // parent is cast to PodCastShowFragment and pages by its itemId.
                        query = if (this@MltFragment.parentFragment is PodCastPlayerFragment || this@MltFragment.parentFragment is PodCastVideoEpisodeFragment) {
                            getPodCastEpisodeFilter(selectedSeries, series, episodeNo, startIndex, 30)
                        } else {
                            getPodCastShowFilter((this@MltFragment.parentFragment as PodCastShowFragment).itemId, selectedSeries, startIndex, 30)
                        }
                        initApiCall(query)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
        // Registers the response observers with the fragment as lifecycle owner.
        observeViewModel()
    }

    /**
     * Wraps a lambda in an Observer and observes with the receiver as lifecycle owner. Called
     * inside the fragment, the receiver is the fragment itself.
     */
    fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T?) -> Unit) {
        liveData.observe(this, Observer(body))
    }

    /**
     * Both observers undo the paging state, meaning the flag and the placeholder row, before
     * anything else, so the next scroll can request again.
     */
    private fun observeViewModel() {
        // The error screen appears only when no items are loaded at all; a failed later page keeps
        // the items already loaded.
        observe(podcastViewModel.podcastAPIFailure) {
            Log.d(TAG, "result fail")
            isLazyLoading = false
            removeLoadMore()
            if (itemList?.size == 0) showOopsScreen(true)
        }

        // Each tab reads its part of the response. Grouped results prefer the seasonS, then
        // series, then language group, taking the first group's docs and numFound. Ungrouped
        // results use the plain docs, or the carousel docs for tab 191. New docs are always added
        // to itemList, never put in its place.
        observe(podcastViewModel.podcastPlayerResponseEvent) { result ->
            if (result != null) {
                Log.d(TAG, result.toString())
                try {
                    isLazyLoading = false
                    // Shows the list again after a season switch.
                    hideLoader()
                    removeLoadMore()
                    when (screenType) {
                        192 -> {
                            if (result.podcastPlayerMltResponse?.grouped != null) {
                                val seasonS = result.podcastPlayerMltResponse?.grouped?.seasonS
                                if (seasonS != null) {
                                    // The as Int casts throw when numFound is missing, and the
                                    // catch below then shows the error screen.
                                    if (itemList == null) itemList = ArrayList()
                                    itemList?.addAll(seasonS.groups?.get(0)?.doclist?.docs as ArrayList<PodcastDoc>)
                                    numFound = seasonS.groups?.get(0)?.doclist?.numFound as Int
                                } else {
                                    val seriesGroup = result.podcastPlayerMltResponse?.grouped?.series
                                    if (seriesGroup != null) {
                                        if (itemList == null) itemList = ArrayList()
                                        itemList?.addAll(seriesGroup.groups?.get(0)?.doclist?.docs as ArrayList<PodcastDoc>)
                                        numFound = seriesGroup.groups?.get(0)?.doclist?.numFound as Int
                                    } else {
                                        val languageGroup = result.podcastPlayerMltResponse?.grouped?.language
                                        if (languageGroup != null) {
                                            if (itemList == null) itemList = ArrayList()
                                            itemList?.addAll(languageGroup.groups?.get(0)?.doclist?.docs as ArrayList<PodcastDoc>)
                                            numFound = languageGroup.groups?.get(0)?.doclist?.numFound as Int
                                        }
                                    }
                                }
                            } else {
                                val docs = result.podcastPlayerMltResponse?.response?.docs
                                if (docs != null) {
                                    if (itemList == null) itemList = ArrayList()
                                    itemList?.addAll(docs as ArrayList<PodcastDoc>)
                                    numFound = result.podcastPlayerMltResponse?.response?.numFound as Int
                                }
                            }

                            // Same count rules as in setMyList, applied to the updated numFound.
                            if (numFound > 1) {
                                mBinding.textviewMltLeft.visibility = View.VISIBLE
                                mBinding.textviewMltLeft.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_clips_available_plural.toString()).uppercase(), numFound)
                            } else if (numFound == 1 && seasonList.size == 1) {
                                mBinding.textviewMltLeft.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_clips_available_singular.toString()).uppercase(), numFound)
                                hideSeasonFilterAndEpisodeIfOneAvailable(screenType!!)
                            } else {
                                mBinding.textviewMltLeft.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_clips_available_singular.toString()).uppercase(), numFound)
                                mBinding.textviewMltLeft.visibility = View.VISIBLE
                            }
                        }
                        193 -> {
                            if (result.podcastPlayerMltResponse?.grouped != null) {
                                val seasonS = result.podcastPlayerMltResponse?.grouped?.seasonS
                                if (seasonS != null) {
                                    if (itemList == null) itemList = ArrayList()
                                    itemList?.addAll(filterMltData(filterMltData(seasonS.groups?.get(0)?.doclist?.docs as ArrayList<PodcastDoc>)))
                                    numFound = seasonS.groups?.get(0)?.doclist?.numFound as Int
                                } else {
                                    val seriesGroup = result.podcastPlayerMltResponse?.grouped?.series
                                    if (seriesGroup != null) {
                                        if (itemList == null) itemList = ArrayList()
                                        // More-like-this pages go through the same type filter as
                                        // the first page, so they keep only docs whose type
                                        // matches the parent.
                                        itemList?.addAll(filterMltData(seriesGroup.groups?.get(0)?.doclist?.docs as ArrayList<PodcastDoc>))
                                        numFound = seriesGroup.groups?.get(0)?.doclist?.numFound as Int
                                    } else {
                                        val languageGroup = result.podcastPlayerMltResponse?.grouped?.language
                                        if (languageGroup != null) {
                                            if (itemList == null) itemList = ArrayList()
                                            itemList?.addAll(filterMltData(languageGroup.groups?.get(0)?.doclist?.docs as ArrayList<PodcastDoc>))
                                            numFound = languageGroup.groups?.get(0)?.doclist?.numFound as Int
                                        }
                                    }
                                }
                            } else {
                                val docs = result.podcastPlayerMltResponse?.response?.docs
                                if (docs != null) {
                                    if (itemList == null) itemList = ArrayList()
                                    itemList?.addAll(filterMltData(docs as ArrayList<PodcastDoc>))
                                    numFound = result.podcastPlayerMltResponse?.response?.numFound as Int
                                }
                            }
                        }
                        191 -> {
                            // Up-next results come from podcastPlayerupnextResponse rather than
                            // the MLT response. The ungrouped case uses its carousel docs and
                            // numFound.
                            if (result.podcastPlayerupnextResponse?.grouped != null) {
                                val seasonS = result.podcastPlayerupnextResponse?.grouped?.seasonS
                                if (seasonS != null) {
                                    if (itemList == null) itemList = ArrayList()
                                    itemList?.addAll(seasonS.groups?.get(0)?.doclist?.docs as ArrayList<PodcastDoc>)
                                    numFound = seasonS.groups?.get(0)?.doclist?.numFound as Int
                                } else {
                                    val seriesGroup = result.podcastPlayerupnextResponse?.grouped?.series
                                    if (seriesGroup != null) {
                                        if (itemList == null) itemList = ArrayList()
                                        itemList?.addAll(seriesGroup.groups?.get(0)?.doclist?.docs as ArrayList<PodcastDoc>)
                                        numFound = seriesGroup.groups?.get(0)?.doclist?.numFound as Int
                                    } else {
                                        val languageGroup = result.podcastPlayerupnextResponse?.grouped?.language
                                        if (languageGroup != null) {
                                            if (itemList == null) itemList = ArrayList()
                                            itemList?.addAll(languageGroup.groups?.get(0)?.doclist?.docs as ArrayList<PodcastDoc>)
                                            numFound = languageGroup.groups?.get(0)?.doclist?.numFound as Int
                                        }
                                    }
                                }
                            } else {
                                val podcastDoc = result.podcastPlayerupnextResponse?.carouselResponse?.podcastDoc
                                if (podcastDoc != null) {
                                    if (itemList == null) itemList = ArrayList()
                                    itemList?.addAll(podcastDoc as ArrayList<PodcastDoc>)
                                    numFound = result.podcastPlayerupnextResponse?.carouselResponse?.numFound as Int
                                }
                            }
                            // Updates only the text on the right; visibility was already set by
                            // hideLoader or setMyList.
                            if (numFound > 1) {
                                mBinding.textviewMltRight.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_episode_available_plural.toString()), numFound)
                            } else if (seasonList.size == 1 && numFound == 1) {
                                hideSeasonFilterAndEpisodeIfOneAvailable(screenType!!)
                            } else {
                                mBinding.textviewMltRight.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_episode_available_singular.toString()), numFound)
                            }
                        }
                    }
                    // The full refresh is posted to the RecyclerView's queue, so it runs after
                    // this callback and after the notifyItemRemoved from removeLoadMore.
                    mBinding.podcastMylistListView.post {
                        mltListAdapter?.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    isLazyLoading = false
                    removeLoadMore()
                    showOopsScreen(true)
                    Log.d(TAG, "Exception")
                    e.printStackTrace()
                }
            } else {
                isLazyLoading = false
                removeLoadMore()
                Log.d(TAG, "result null")
            }
        }
    }

    /**
     * Player and video parents use the episode data request, and show parents use the carousel
     * request. Both go out with the same request tag.
     */
    fun initApiCall(filter: String) {
        if (parentFragment is PodCastPlayerFragment || parentFragment is PodCastVideoEpisodeFragment) {
            podcastViewModel.getPodcastEpisodeData("PodcastPlayerAPURequestTag", filter)
        } else {
            podcastViewModel.getPodcastCarouselData("PodcastPlayerAPURequestTag", filter)
        }
    }

    /**
     * Does nothing when the chosen season is already selected. A show parent switches the season
     * itself, while player and video parents get a refetch from index 0 here.
     */
    override fun onPodcastDialogItemClick(itemName: String?, index: Int, alertType: Int?) {
        podcastFullscreenDiloag?.dismiss()
        // Splits the chosen dialog entry into the season id and its display text; itemName must
        // not be null.
        val spiltSelectedSeries = Utils.spiltSelectedSeries(itemName!!)
        if (selectedSeries != spiltSelectedSeries.first) {
            selectedSeries = spiltSelectedSeries.first
            selectedSeriesShowValue = spiltSelectedSeries.second
            mBinding.textviewMltLeft.text = selectedSeriesShowValue
            if (parentFragment is PodCastShowFragment) {
                selectedSeries?.let {
                    (parentFragment as PodCastShowFragment).switchSeason(it, selectedSeriesShowValue)
                }
            } else if (parentFragment is PodCastPlayerFragment || parentFragment is PodCastVideoEpisodeFragment) {
                if (parentFragment is PodCastVideoEpisodeFragment) {
                    selectedSeries?.let {
                        (parentFragment as PodCastVideoEpisodeFragment).switchSeason(it, selectedSeriesShowValue)
                    }
                }
                // The loader hides the list until the observer calls hideLoader. Only upnextList
                // is cleared, so only tab 191 loses its old items before the new page is added.
                showLoader()
                upnextList?.clear()
                mltListAdapter?.notifyDataSetChanged()
                val query: String = getPodCastEpisodeFilter(selectedSeries, series, episodeNo, 0, 30)
                initApiCall(query)
            }
        }
    }

    /**
     * Replaces the list and filter bar with the loader and starts the loader image if its drawable
     * can animate.
     */
    private fun showLoader() {
        mBinding.errorBlankPage.podcastErrorParent.visibility = View.VISIBLE
        mBinding.errorBlankPage.podcastImgLoader.visibility = View.VISIBLE
        mBinding.errorBlankPage.podcastBlankOopsErrorLayout.visibility = View.GONE
        mBinding.podcastMylistListView.visibility = View.GONE
        mBinding.mltFilterParent.visibility = View.GONE
        val mAniDrawable = mBinding.errorBlankPage.podcastImgLoader.drawable
        if (mAniDrawable is Animatable) {
            (mAniDrawable as Animatable).start()
        }
    }

    /**
     * Undoes showLoader. Tab 191 shows its right count text; the other tabs show the left label.
     */
    private fun hideLoader() {
        mBinding.errorBlankPage.podcastErrorParent.visibility = View.GONE

        if (screenType != 191) {
            mBinding.textviewMltLeft.visibility = View.VISIBLE
        } else {
            mBinding.textviewMltRight.visibility = View.VISIBLE
        }

        mBinding.podcastMylistListView.visibility = View.VISIBLE
        mBinding.mltFilterParent.visibility = View.VISIBLE
    }

    /**
     * true shows the generic error string; false shows the no-network text from the dictionary.
     */
    private fun showOopsScreen(isNetworkAvailable: Boolean) {
        mBinding.errorBlankPage.podcastErrorParent.visibility = View.VISIBLE
        mBinding.errorBlankPage.podcastBlankOopsErrorLayout.visibility = View.VISIBLE
        mBinding.errorBlankPage.podcastImgLoader.visibility = View.GONE
        mBinding.errorBlankPage.podcastErrorParent.setBackgroundColor(resources.getColor(R.color.grey_e5e5e9))
        mBinding.podcastMylistListView.visibility = View.GONE
        if (isNetworkAvailable) {
            mBinding.errorBlankPage.errorMessTextView.text = resources.getString(R.string.error_msg)
        } else {
            mBinding.errorBlankPage.errorMessTextView.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_no_nw_txt.toString())
        }

        // Retry has an effect only under a player parent, which starts its MLT request again.
        mBinding.errorBlankPage.errorRetryBtn.setOnClickListener {

            if (parentFragment is PodCastPlayerFragment) {
                (parentFragment as PodCastPlayerFragment).initiatePodCastMltAPICall()
            }
        }

        // Tab 191 keeps the filter bar visible, so the user can still choose another season from
        // the error state.
        if (screenType != 191) {
            mBinding.textviewMltLeft.visibility = View.GONE
        } else {
            mBinding.textviewMltRight.visibility = View.GONE
            mBinding.mltFilterParent.visibility = View.VISIBLE
        }
    }

    /**
     * Handles a tapped card. Its container type is set from the tab for analytics. A failed
     * subscription check sends analytics and stops. Otherwise the card goes to the parent or to a
     * deep link, based on its content type.
     */
    fun updateParentFragment(podcastListItem: PodcastDoc, screenType: Int, position: Int) {

        val cardType = CommonUtils.getCardType(podcastListItem.contentTypeText, podcastListItem.mVariantName)
        podcastListItem.containerType = when (screenType) {
            191 -> {
                "audio-episode-upnext"
            }
            192 -> {
                "audio-episode-clips"
            }
            193 -> {
                "audio-episode-More"
            }
            else -> ""
        }

        // Companion flag set only when the current activity is HomeActivity. It is shared by every
        // instance.
        if (CurrentContext.getInstance().currentActivity is HomeActivity) {
            clickedFromMLTListAdapter = true
        }
        // Stops when the subscription check fails and sets the shared
        // Constant.subscriptionRequired flag.
        if (!CommonUtils.checkSubscription(context, Utils.convertPodCastDocToDoc(podcastListItem), position, cardType, mAnalyticsPageName)) {
            Constant.subscriptionRequired = true
            podcastCardClickAnalytics(podcastListItem)
            return
        }
        // Analytics are sent here only when the shared flag is not already set.
        if (!Constant.subscriptionRequired) podcastCardClickAnalytics(podcastListItem)

        // Clears the shared subscription card state before the card is opened.
        Constant.subscriptionCardDoc.doc = null
        Constant.subscriptionCardDoc.position = -1
        Constant.subscriptionCardDoc.viewType = -1
        when (podcastListItem.contentTypeText) {
            // Show cards refresh a show parent in place. Under any other parent they open through
            // a deep link.
            Constant.CardType.PODCAST_SHOWOFSHOWS_CAROUSEL.toString(), Constant.CardType.PODCAST_SHOW_CAROUSEL.toString() -> {
                if (parentFragment is PodCastShowFragment) {
                    (parentFragment as PodCastShowFragment).refreshShowFragment(podcastListItem)
                } else {
                    podcastListItem.isFromHome = false
                    Utils.deeplinkPodCast(context, podcastListItem, ArrayList<PodcastDoc>(), false)
                }
            }
            // Episode cards update the player in place. Otherwise a show parent is closed first
            // and the episode opens through a deep link.
            Constant.CardType.PODCAST.toString(), Constant.CardType.PODCAST_EPISODE_CAROUSEL.toString() -> {
                if (parentFragment is PodCastPlayerFragment) {
                    (parentFragment as PodCastPlayerFragment).updatePlayerUiOnMltClick(podcastListItem, screenType, position)
                } else {
                    if (parentFragment is PodCastShowFragment) (parentFragment as PodCastShowFragment).onBackPressed()
                    podcastListItem.isFromHome = false
                    Utils.deeplinkPodCast(context, podcastListItem, ArrayList<PodcastDoc>(), false)
                }
            }
            else -> {
                // Delay before the video parent refreshes; it drops to 0 when no new video
                // activity is started.
                var setDelay: Long = 500
                // && binds tighter than ||, so this matches a full-episode video under a video
                // parent or an EPG schedule card under a video parent.
                if (podcastListItem.contentTypeText == Constant.CardType.VIDEO.toString() && parentFragment is PodCastVideoEpisodeFragment && ManuUtils.getContentPodcastTag(podcastListItem.taglist, "EpisodeType/") == Constant.CardType.FULL_EPIOSDE.toString() || (parentFragment is PodCastVideoEpisodeFragment && podcastListItem.contentTypeText == Constant.CardType.EPG_SHEDULE.toString())) {

                    // On tab 191 inside the video template activity, a new video is started first.
                    // Its video_id comes from the video metadata, else from the doc's mediaId, and
                    // the doc goes in the bundle too.
                    if (CurrentContext.getInstance().currentActivity is PodCastVideoTemplateActivity && screenType == 191) {
                        val mBundle = Bundle()
                        val mStartPayBundle = Utils.getPodCastBundle(podcastListItem, ArrayList<PodcastDoc>(), false)
                        if (podcastListItem.podcastMetaDatadetails?.videoMetaData != null) {
                            mStartPayBundle.putString("video_id", podcastListItem.podcastMetaDatadetails?.videoMetaData?.mediaId)
                        } else if (!podcastListItem.mediaId.isNullOrEmpty()) {
                            mStartPayBundle.putString("video_id", podcastListItem.mediaId)
                        }
                        mStartPayBundle.putParcelable("podcast_doc", podcastListItem)
                        (CurrentContext.getInstance().currentActivity as PodCastVideoTemplateActivity).startPodCastVideoActivity(mStartPayBundle)
                    } else {
                        setDelay = 0
                    }

                    // The parent refresh is still posted even with a 0 delay, so it runs after
                    // this method returns.
                    Handler().postDelayed({
                        if (parentFragment is PodCastVideoEpisodeFragment) {
                            (parentFragment as PodCastVideoEpisodeFragment).refreshShowFragment(podcastListItem)
                        }
                    }, setDelay)
                    return
                }
                // Makes sure a list exists so a copy of it can be passed as the deep-link
                // playlist.
                if (episodeClipsList == null || episodeClipsList!!.isEmpty()) episodeClipsList = ArrayList<PodcastDoc>()
                podcastListItem.isFromHome = false
                Utils.deeplinkPodCast(context, podcastListItem, ArrayList<PodcastDoc>(episodeClipsList!!), false)
                // After the deep link, tab 191 in the video template activity also refreshes the
                // video parent after 500 ms.
                if (CurrentContext.getInstance().currentActivity is PodCastVideoTemplateActivity) {
                    if (screenType == 191) {
                        Handler().postDelayed({
                            if (parentFragment is PodCastVideoEpisodeFragment) {
                                (parentFragment as PodCastVideoEpisodeFragment).refreshShowFragment(podcastListItem)
                            }
                        }, 500)
                    }
                }
            }
        }
    }

    /*
    This function remove the progress bar from the list
    Params: void
    returns: void
     */
    private fun removeLoadMore() {
        // Removes the last row only when it is the placeholder. With 31 rows, index 30 is removed,
        // the size becomes 30, and row 30 is reported as removed.
        if ((itemList?.size ?: 0) > 0) {
            if (itemList?.last()?.contentTypeText.toString() == Constant.CardType.LOAD_MORE.toString()) {
                itemList?.removeAt(itemList?.size?.minus(1)!!)
                mltListAdapter?.notifyItemRemoved(itemList?.size!!)
            }
        }
    }

    /*
    This function is used for add progress bar to the list object
        Params: void
    returns: void
     */
    fun addLoadMore() {
        // An empty list gets no placeholder, and an existing placeholder at the end is not added
        // twice.
        if ((itemList?.size ?: 0) > 0) {
            val item = itemList?.last()
            if (item?.contentTypeText.toString() != Constant.CardType.LOAD_MORE.toString()) {
                // The placeholder is a PodcastDoc whose content type is LOAD_MORE, with default
                // values for every other field.
                val podcastDoc = PodcastDoc(Constant.CardType.LOAD_MORE.toString(), null, null, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, -1, 0, null, 0, 0, false, "", "", "", "", "", null, null, null, false, null, 0,
                        "", false, "", false, "", 0, "", false, null, null, "", "", ",", null, "", "", "", "", "", "", "",
                        false, false, false, false, false, false, false, false, false, "", "", "", false, null, "", "", false)
                itemList?.add(podcastDoc)
                mltListAdapter?.apply {
                    // Reports the new last position, so with 30 items the placeholder is inserted
                    // at 30.
                    notifyItemInserted(itemList!!.size.minus(1))
                }
            }
        }
    }

    /*
    This function the show filter query
     */
    private fun getPodCastShowFilter(itemId: String?, sid: String?, startIndex: Int?, maxNumber: Int): String {
        // Builds "itemid:<id>", then "~sid:<sid>", then a sort for Newest or Oldest, then
        // "/start/max". For instance itemId X, sid Newest, start 30, max 30 gives
        // "itemid:X~sid:Newest~sort:desc/30/30".
        val queryBuilder = StringBuilder()
        queryBuilder.append("itemid:")
        if (!itemId.isNullOrEmpty()) {
            queryBuilder.append(itemId)
        }
        if (!sid.isNullOrEmpty()) {
            queryBuilder.append("~sid:")
            queryBuilder.append(sid)
        }
        if (sid == "Newest" || sid == "Oldest") {
            if (sid == "Newest") {
                queryBuilder.append("~sort:desc")
            } else {
                queryBuilder.append("~sort:asc")
            }
        }
        // A null start index leaves out the start segment; a maxNumber of 0 or less leaves out the
        // max segment.
        startIndex?.let {
            queryBuilder.append("/")
            queryBuilder.append(it)
        }
        if (maxNumber > 0) {
            queryBuilder.append("/")
            queryBuilder.append(maxNumber)
        }
        return queryBuilder.toString()
    }

    /*
    This function is for  Dynamic  PodCast episode Query
    */
    fun getPodCastEpisodeFilter(sid: String?, series: String?, episodeNo: String?, startIndex: Int?, maxNumber: Int): String {
        // Newest and Oldest keep an empty "sid:" and add only the sort part. For instance sid S1,
        // series 3, episode 7, start 0, max 30 gives "sid:S1~series:3~epNo:7/0/30".
        val queryBuilder = StringBuilder()
        if (!sid.isNullOrEmpty() && (sid == "Newest" || sid == "Oldest")) {
            queryBuilder.append("sid:")
        } else if (!sid.isNullOrEmpty()) {
            queryBuilder.append("sid:")
            queryBuilder.append(sid)
        }
        // An empty or null series or episode number leaves that part out, so a query can begin
        // with "~series:" when sid is empty.
        if (series != null && series.length > 0) {
            queryBuilder.append("~series:")
            queryBuilder.append(series)
        }
        if (episodeNo != null && episodeNo.length > 0) {
            queryBuilder.append("~epNo:")
            queryBuilder.append(episodeNo)
        }
        if (sid == "Newest" || sid == "Oldest") {
            if (sid == "Newest") {
                queryBuilder.append("~sort:desc")
            } else {
                queryBuilder.append("~sort:asc")
            }
        }
        startIndex?.let {
            queryBuilder.append("/")
            queryBuilder.append(it)
        }
        if (maxNumber > 0) {
            queryBuilder.append("/")
            queryBuilder.append(maxNumber)
        }
        return queryBuilder.toString()
    }

    /*
  Send card click analytics
 */
    private fun podcastCardClickAnalytics(items: PodcastDoc?) {
        // Needs containerType to be set, which updateParentFragment does before each call.
        Utils.sendPodCastCommonAnalyticsData(items, items?.containerType!!, "", mAnalyticsPageName)
    }

    /**
     * Keeps only docs of the parent's type: PODCAST under a player, VIDEO under a video episode
     * parent, and PODCAST_SHOW_CAROUSEL otherwise. An empty input gives a new empty list.
     */
    private fun filterMltData(itemList: ArrayList<PodcastDoc>): ArrayList<PodcastDoc> {
        val filteredList = arrayListOf<PodcastDoc>()
        if (itemList.isNotEmpty()) {
            val typeName: String = when (parentFragment) {
                is PodCastPlayerFragment -> {
                    Constant.CardType.PODCAST.toString()
                }
                is PodCastVideoEpisodeFragment -> {
                    Constant.CardType.VIDEO.toString()
                }
                else -> {
                    Constant.CardType.PODCAST_SHOW_CAROUSEL.toString()
                }
            }
            itemList.forEach {
                if (it.contentTypeText?.equals(typeName)!!) {
                    filteredList.add(it)
                }
            }
        }
        return filteredList
    }

    /*
    Refreshes the list data
     */
    fun refreshMLTFragment() {
        // Full refresh after the shared items change.
        mltListAdapter?.notifyDataSetChanged();
    }

    /**
     * Used when exactly one item and one season exist. It hides the cover's season, episode and
     * length details on show or video parents, and the right count text. Under a player parent it
     * does nothing.
     */
    fun hideSeasonFilterAndEpisodeIfOneAvailable(screenType: Int) {//numFount==1
        if (parentFragment is PodCastShowFragment) {
            if ((parentFragment as PodCastShowFragment).mBinding != null) {
                (parentFragment as PodCastShowFragment).mBinding?.cover?.viewDot?.visibility = View.GONE
                (parentFragment as PodCastShowFragment).mBinding?.cover?.viewDot1?.visibility = View.GONE
                (parentFragment as PodCastShowFragment).mBinding?.cover?.textviewCategory?.visibility = View.GONE
                (parentFragment as PodCastShowFragment).mBinding?.cover?.textviewSeries?.visibility = View.GONE
                (parentFragment as PodCastShowFragment).mBinding?.cover?.viewDot2?.visibility = View.GONE
                (parentFragment as PodCastShowFragment).mBinding?.cover?.textviewPodcastLength?.visibility = View.GONE
                (parentFragment as PodCastShowFragment).mBinding?.cover?.textviewEpisode?.visibility = View.GONE
            }
            mBinding.textviewMltRight.visibility = View.GONE
            // Tab 192 keeps its left label, because that label holds the clip count.
            if (screenType == 192) {
                mBinding.textviewMltLeft.setVisibility(View.VISIBLE)
            } else {
                mBinding.textviewMltLeft.setVisibility(View.GONE)
            }
        } else if (parentFragment is PodCastVideoEpisodeFragment) {
            if ((parentFragment as PodCastVideoEpisodeFragment).mBinding != null) {
                (parentFragment as PodCastVideoEpisodeFragment).mBinding?.cover?.viewDot?.visibility = View.GONE
                (parentFragment as PodCastVideoEpisodeFragment).mBinding?.cover?.viewDot1?.visibility = View.GONE
                (parentFragment as PodCastVideoEpisodeFragment).mBinding?.cover?.textviewCategory?.visibility = View.GONE
                (parentFragment as PodCastVideoEpisodeFragment).mBinding?.cover?.textviewSeries?.visibility = View.GONE
                (parentFragment as PodCastVideoEpisodeFragment).mBinding?.cover?.viewDot2?.visibility = View.GONE
                (parentFragment as PodCastVideoEpisodeFragment).mBinding?.cover?.textviewPodcastLength?.visibility = View.GONE
                (parentFragment as PodCastVideoEpisodeFragment).mBinding?.cover?.textviewEpisode?.visibility = View.GONE
            }
            mBinding.textviewMltRight.visibility = View.GONE
            if (screenType == 192) {
                mBinding.textviewMltLeft.setVisibility(View.VISIBLE)
            } else {
                mBinding.textviewMltLeft.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Returns 1 only for exactly one up-next item and exactly one season; in every other case 0,
     * never null.
     */
    fun getEpisodeNumberCount(): Int? {
        return if (!upnextList.isNullOrEmpty() && upnextList?.size == 1 && seasonList.isNotEmpty() && seasonList.size == 1) 1 else 0
    }


    /**
     * Argument keys, and state shared by all instances of the fragment.
     */
    companion object {
        var podcastMltViewType = "MLT_VIEW_TYPE"
        var podcastMltTabName = "MLT_TAB_NAME"

        /**
         * Set to true when a card is tapped while HomeActivity is current; nothing here resets it.
         */
        var clickedFromMLTListAdapter = false

        /**
         * Page name used for the subscription check and card analytics by every instance.
         */
        var mAnalyticsPageName = ""
    }
}
