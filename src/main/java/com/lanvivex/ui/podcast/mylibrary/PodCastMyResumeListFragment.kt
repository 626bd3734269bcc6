/*
 * Shows the user's podcast listening history as a vertical "resume" list, with a horizontal row of
 * category chips above it. `updateContinueList` reads the history rows from the Room-backed
 * `AppDatabase` on the IO dispatcher. It then fills `podCastContinueList` and its copy
 * `tempPodCastContinueList` on the main thread and installs a `ResumeListAdapter`.
 * `filterCategoryBasedOnResumeItem` works out which chips appear, from the `FilterData` in the
 * `PodcastSettingDoc` argument and the tag strings of the loaded items. Swiping left or a dialog
 * removal shrinks both lists and refreshes the chip counts. A swipe also marks the row in the
 * database, writes it through `DatabaseOperations` and starts a sync whose completion re-runs the
 * chip filtering.
 */
package com.lanvivex.ui.podcast.mylibrary

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.networkinterface.repository.FilterData
import com.lanvivex.networkinterface.repository.PodcastSettingDoc
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.PodCastSyncAPIResult
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PodcastMylistFragmentNewBinding
import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Acts as its own click, dialog, sync and category callback, so the adapters and
 * `PodCastSyncAPIResult` call straight back into this instance.
 */
class PodCastMyResumeListFragment : BaseFragment<PodcastMylistFragmentNewBinding>(), View.OnClickListener,
    ListDialogClicked, PodCastDBSyncListener, CategoryResumeListener {

    companion object {
        private const val ARG_IS_LISTING = "is_listing_arg"
        private const val ARG_PODCAST_DOC = "podcast_doc_arg"
        /**
         * Lives in the companion, so every instance shares it. Each run of
         * `filterCategoryBasedOnResumeItem` clears it and refills it with the `valueToMatch` terms
         * of every category that matched at least one loaded item.
         */
        var newFilterValueToMatch: MutableList<String>? = mutableListOf()
        /**
         * Shared count of visible resume items; it is taken from `tempPodCastContinueList` after a
         * load and from the adapter's `itemCount` after removals or category clicks.
         */
        var resumeCount:Int=0

        /**
         * Instantiates a new instance of the PodCastMyResumeListFragment
         * @param podcastSettingDoc Doc having podCast Library UI Listing data
         * @return Fragment implementation
         */
        @JvmStatic
        fun newInstance(podcastSettingDoc: PodcastSettingDoc?) =
            PodCastMyResumeListFragment().apply {
                // The doc is read back as a Parcelable in `init`, so `PodcastSettingDoc` has to
                // stay Parcelable.
                arguments = Bundle().apply {
                    putParcelable(ARG_PODCAST_DOC, podcastSettingDoc)
                }
            }
    }
    /**
     * Full loaded history. The swipe handler removes entries from it by `contentId`, while the
     * dialog handler removes them by position.
     */
    var podCastContinueList: MutableList<ContentHistory>? = null
    var podcastLibraryDoc: PodcastSettingDoc? = null
    var podcastOtherValueList:MutableList<String>? = mutableListOf()
    private val TAGNAME = "Resume List"
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Element-for-element copy of `podCastContinueList`, refilled on each load; both lists go to
     * `ResumeListAdapter`, and swipes index into this one by adapter position.
     */
    var tempPodCastContinueList: MutableList<ContentHistory>? = mutableListOf()
    var podcastCategoryList:MutableList<String>? = mutableListOf()
    var podcastFilterData:MutableList<FilterData>? = mutableListOf()
    /**
     * The show* fields are set to true by `filterCategoryBasedOnResumeItem` when a filter key
     * names the "ALL" or "Other" category, and the *Value fields keep that category's label.
     */
    private var showAllValue:String? =""
    private var showOtherValue:String? =""
    private var showAll:Boolean =false
    private var containsOtherData:Boolean =false
    private var showOther:Boolean =false
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PodcastMylistFragmentNewBinding {
        return PodcastMylistFragmentNewBinding.inflate(inflater, container, false)
    }

    override fun init() {

        arguments?.let {
            // From API 33 the class-typed `getParcelable` overload is used; older releases fall
            // back to the untyped call.
            podcastLibraryDoc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_PODCAST_DOC, PodcastSettingDoc::class.java)
            } else {
                it.getParcelable(ARG_PODCAST_DOC)
            }

        }
        // Starts the first asynchronous load; its result reaches the UI later on the main thread.
        updateContinueList()
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {

        LoggerUtils.d("MyResumeList","set up default called")
        mBinding.podcastMylistListView?.layoutManager=LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)

        // Turns each `FilterData` into a chip label (the string form of its value, so a null value
        // becomes "null") and collects all match terms into `podcastOtherValueList`.
        podcastFilterData=podcastLibraryDoc?.filterData
        podcastCategoryList?.clear()
        podcastFilterData?.forEach { data ->
            podcastCategoryList?.add("${data.value}")
            data.valueToMatch?.forEach { matchItem ->
                podcastOtherValueList?.add(matchItem)
            }
        }
        mBinding.incPodLibAddScreen.podcastLibraryDownload.setOnClickListener(this)
        // Delayed by 200 ms, so whatever `tempPodCastContinueList` holds at that moment is the
        // list that gets filtered.
        Handler(Looper.getMainLooper()).postDelayed({
            filterCategoryBasedOnResumeItem(podcastCategoryList,tempPodCastContinueList,podcastFilterData)
        },200)

    }

    /**
     * Builds the ordered chip set and installs `MyCategoryAdapter`. Example: filters All(key ALL),
     * Match(valueToMatch [highlight]) and Others(key Other), with items tagged "[highlight,goal]"
     * and "[interview]". First All is added. Then Match is added, because item one contains
     * "highlight", and the terms become [highlight]. Item two matches no term, so
     * `containsOtherData` is set and Others is added. The chips are All, Match, Others.
     */
    fun filterCategoryBasedOnResumeItem(
        podcastCategoryList: List<String?>?,
        podCastContinueList: MutableList<ContentHistory>?,
        podcastFilterData: MutableList<FilterData>?,
    ) {
        val newFilterCategory = mutableListOf<String>()
        val newFilterItem = mutableListOf<String>()
        val newFilterSet = linkedSetOf<String>()
        LoggerUtils.d("MyResumeList", "newFilterCategory>>" + newFilterCategory.size)

        // Keys are matched case-insensitively as substrings and must not be null; a key containing
        // "ALL" is checked first and wins over "Other".
        podcastFilterData?.forEach { value ->
            if (value.key!!.contains("ALL",true)) {
                showAll = true
                showAllValue = value.value
            }else if (value.key!!.contains("Other",true)){
                showOther = true
                showOtherValue = value.value
            }
        }

        newFilterCategory.clear()
        newFilterSet.clear()
        newFilterValueToMatch?.clear()
        // The ALL chip is added only when the first category label contains `showAllValue`,
        // ignoring case, and it is that first label that gets added. `podcastCategoryList`
        // therefore needs at least one entry whenever `showAll` is set.
        if (showAll){
            if (!showAllValue.isNullOrEmpty()){
                if (podcastCategoryList?.get(0)!!.contains(showAllValue!!,true)){
                    if (!newFilterSet.contains(showAllValue)){
                        newFilterSet.add("" + podcastCategoryList?.get(0))
                    }
                }
            }

        }

        LoggerUtils.d("MyResumeList", "podcastOtherValueList >>" + podcastOtherValueList)
        // `tagList` is a single string, so a term matches as a case-insensitive substring. Each
        // category is added at most once, and its terms are appended to `newFilterValueToMatch`
        // only on that first hit.
        podcastFilterData?.forEach { category ->
            category.valueToMatch?.forEach { matchItem ->

                podCastContinueList?.forEachIndexed { index, item ->
                    val isSearch = item.tagList?.contains(matchItem, true)
                    if (isSearch == true){
                    if (!newFilterSet.contains(category.value)) {
                        newFilterSet.add(category.value!!)
                        category.valueToMatch?.let { newFilterValueToMatch?.addAll(it) }
                    }
                    }
                }

            }

        }

        // With no matched terms, an item counts as "other" when its tag string lacks any chip
        // label, matched case-sensitively. If the set is empty, the inner loop never runs and no
        // Other chip results.
        if (newFilterValueToMatch.isNullOrEmpty()){
            containsOtherData=false
            if (podCastContinueList != null) {
                for (item in podCastContinueList) {
                    LoggerUtils.d("MySavedList", "newFilterCategoryNew>>>" + newFilterSet)
                    var checkTag=false
                    for (filterItem in newFilterSet) {
                        if (item.tagList?.contains(filterItem) != true) {
                            checkTag = true
                            break
                        }
                    }
                    if (checkTag){
                        LoggerUtils.d("MySavedList", "others data present")
                        containsOtherData=true
                        break
                    }
                }
            }
        }else{

            containsOtherData=false
            // Here the list must not be null. The scan stops at the first item that matches none
            // of the collected terms, and that item marks other data as present.
            for (item in podCastContinueList!!) {
                val filterData=newFilterValueToMatch?.any{
                    matchItem->item.tagList?.contains(matchItem, true) == true
                }
                if (filterData==true){
                    containsOtherData=false
                    continue
                }
                containsOtherData=true
                break
            }

        }

        // The Other chip is appended last; the linked set keeps insertion order, so it always
        // follows the matched categories.
        if (containsOtherData && showOther){
            newFilterSet.add(showOtherValue.toString())

        }

        val filterCategoryList = newFilterSet.toMutableList()

        LoggerUtils.d("MyResumeList", "newFilterCategory after>>" + newFilterCategory.size
        )
        LoggerUtils.d("MyResumeList", "newFilterCategory after item >>" + newFilterCategory)
        // When no chip qualifies, the previous category adapter, if any, is left in place.
        if (filterCategoryList.isNotEmpty()) {

            mBinding.podcastMycategoryListView.layoutManager =
                LinearLayoutManager(this.mActivity, LinearLayoutManager.HORIZONTAL, false)
            mBinding.podcastMycategoryListView.adapter =
                MyCategoryAdapter(
                    newFilterSet,
                    filterCategoryList,
                    this.podcastFilterData,
                    this.mActivity,
                    TAGNAME,null,this

                )
        }
    }

    /**
     * Strips square brackets and splits on commas without trimming, so "[a, b]" gives ["a", " b"]
     * and a null input gives null.
     */
    private fun convertStringToArray(tagList: String?): MutableList<String>? {
        var taglistNew: MutableList<String>? = null
        val taglist =
            tagList?.replace("[\\[\\]]".toRegex(), "")?.split(",")
        LoggerUtils.d("MyResumeList", "taglist after>>" + taglist)
        taglistNew = taglist as MutableList<String>?
        return taglistNew
    }

    override fun setupEvents() {
        showListUI()
    }

    private fun showListUI() {

        // Posted to the UI thread because this runs from swipe and dialog callbacks and after
        // background loads.
        activity?.runOnUiThread {

            // An empty or null list shows the no-items panel, whose headline, description and
            // button text come from the podcast doc.
            if (!podCastContinueList.isNullOrEmpty()) {
                mBinding.incPodLibAddScreen.podcastLibraryNoDateParent.visibility = View.GONE
                mBinding.podcastMylistListView.visibility = View.VISIBLE
            } else {
                mBinding.incPodLibAddScreen.podcastLibraryNoDateParent.visibility = View.VISIBLE
                mBinding.incPodLibAddScreen.libraryTitleTextView.text =
                    podcastLibraryDoc?.noItemHeadline
                mBinding.incPodLibAddScreen.libraryDescTextView.text =
                    podcastLibraryDoc?.noItemDescription
                mBinding.incPodLibAddScreen.podcastLibraryDownload.text =
                    podcastLibraryDoc?.noItemCta
                mBinding.podcastMylistListView.visibility = View.GONE
            }
        }

        // Drag flags are 0 and only LEFT swipes are enabled, so items can be swiped away but never
        // reordered.
        val deleteItem = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper
            .LEFT) {

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }


            // Paints the error-coloured background and a white "Remove" label under the row before
            // the default translation is drawn.
            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                RecyclerViewSwipeDecorator.Builder(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
                    .addBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_error))
                    .addSwipeLeftLabel("Remove").setSwipeLeftLabelColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.white
                        )
                    ).create().decorate()

                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The database row is looked up through `tempPodCastContinueList` at the swiped
                // position, so that list must line up with what the adapter shows.
                deletePodCastHistory(tempPodCastContinueList?.get((viewHolder.layoutPosition)))

                if (!podCastContinueList.isNullOrEmpty() && podCastContinueList!!.size > 0
                ) {
                    // Finds the same item in the full list by exact, case-sensitive `contentId`
                    // match and removes only the first hit.
                    for (i in 0 until podCastContinueList!!.size) {
                        if (tempPodCastContinueList?.get(viewHolder.position)
                                ?.contentId.equals(
                                    podCastContinueList!![i].contentId,
                                    false
                                )
                        ) {
                            podCastContinueList?.removeAt(i)
                            break
                        }
                    }
                    tempPodCastContinueList?.removeAt(viewHolder.position)

                    // The removal is announced to the adapter straight away, so the adapter and
                    // the lists stay in step.
                    mBinding.podcastMylistListView.adapter?.notifyItemRemoved(viewHolder.position)

                    val myListAdater =  mBinding.podcastMylistListView.adapter as? ResumeListAdapter
                    LoggerUtils.d("MyResumeList","count>>>"+myListAdater?.itemCount)


                }

                // Re-running `showListUI` swaps in the empty panel once the last item is gone.
                // `ItemTouchHelper` ignores a second attach to the same RecyclerView, so the
                // helper is not doubled.
                showListUI()
            }
        }

        // Only the first callback object is kept. Later calls build a new `deleteItem` that goes
        // unused, which works because the callback reads the fragment's current fields.
        if (itemTouchHelper == null) {
            itemTouchHelper = ItemTouchHelper(deleteItem)
        }

        itemTouchHelper?.attachToRecyclerView(mBinding?.podcastMylistListView)

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        LoggerUtils.d("MyResumeList", "setUserVisibleHint>>" + isVisibleToUser)
        // Each time the page becomes visible, the history is reloaded and the empty-state view is
        // updated.
        if (isVisibleToUser) {
            updateContinueList()
            showListUI()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both ids send the user to the podcast home tab, but only when this fragment is
            // hosted inside `PodCastLibraryFragment`.
            R.id.podcast_library_add_more_list, R.id.podcast_library_download -> {
                if (parentFragment is PodCastLibraryFragment) {
                    (parentFragment as PodCastLibraryFragment).setPodcastHomeTab()
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        LoggerUtils.d("MyResumeList", "onResume called")
        // Reloads on every resume, so changes made on other screens show up when the user returns.
        updateContinueList()
    }

    fun updateContinueList() {
        var userId = CommonUtils.getUserId(ManUApplication.getInstance())
        // Signed-out users fall back to the logged-out id, so history still loads for them.
        if (userId.isNullOrEmpty()) {
            userId = CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        } else {
            userId = CommonUtils.getUserId(ManUApplication.getInstance())
        }
        GlobalScope.launch(Dispatchers.IO) {
            val userInfo = userId?.let {
                AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
                    .getUserInfoByGigyaID(
                        it
                    )
            }
            var loadedList: MutableList<ContentHistory>? = null
            if (userInfo != null) {
                val contentHistoryList =
                    AppDatabase.getInstance(ManUApplication.sInstance).ContentHistoryDao()
                        .getContentHistoryListWithoutDeletion(
                            userInfo.uId
                        )

                // Fetches as many rows as exist when the count is between 1 and the maximum minus
                // one; otherwise it fetches the maximum. Example: with a maximum of 50, 12 stored
                // rows fetch 12, while 0 or 60 stored rows fetch 50.
                if (contentHistoryList != null && contentHistoryList.size > 0 && contentHistoryList.size < Constant.MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_HISTORY_PLAYLIST) {
                    LoggerUtils.d("MyResumeList", "if called")
                    // A null result from `getContentHistoryListForUI` throws here, while null
                    // elements are dropped.
                    loadedList = AppDatabase.getInstance(ManUApplication.sInstance)
                        .ContentHistoryDao()
                        .getContentHistoryListForUI(
                            userInfo.uId, contentHistoryList.size
                        )!!.filterNotNull().toMutableList()
                } else {
                    LoggerUtils.d("MyResumeList", "else called")
                    loadedList = AppDatabase.getInstance(ManUApplication.sInstance)
                        .ContentHistoryDao()
                        .getContentHistoryListForUI(
                            userInfo.uId,
                            Constant.MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_HISTORY_PLAYLIST
                        )!!.filterNotNull().toMutableList()
                }

                activity?.runOnUiThread {
                    loadedList!!.forEach { historyData ->
                        LoggerUtils.e("historyDt = ", "${historyData.historyDt}")
                    }
                }
            } else {
                // With no user record, an empty list is shown and the no-items panel appears.
                loadedList = ArrayList<ContentHistory>()
            }


            // List fields and views change only on the main thread, so the adapter never sees a
            // list altered mid-layout.
            GlobalScope.launch(Dispatchers.Main) {

                podCastContinueList = loadedList
                // The copy holds the same `ContentHistory` objects, but removals from one list do
                // not affect the other.
                tempPodCastContinueList?.clear()
                if (podCastContinueList == null) {
                    podCastContinueList = ArrayList()
                }
                LoggerUtils.d("MyResumeList", "podCastContinueList.size" + podCastContinueList!!.size)
                tempPodCastContinueList?.addAll(podCastContinueList!!)
                if (podCastContinueList != null) {
                    // If the podcast doc is null, the adapter is set to null and the list shows
                    // nothing.
                    mBinding.podcastMylistListView.adapter =

                        podcastLibraryDoc?.let {
                            ResumeListAdapter(
                                podCastContinueList,
                                tempPodCastContinueList,
                                mActivity,
                                it,
                                this@PodCastMyResumeListFragment
                            )
                        }
                    // Posted so that chip filtering runs after the new adapter has been set in
                    // this frame.
                    Handler(Looper.getMainLooper()).post({
                        filterCategoryBasedOnResumeItem(
                            podcastCategoryList,
                            podCastContinueList,
                            podcastFilterData
                        )
                    })

                    resumeCount= tempPodCastContinueList?.size ?: 0

                }
                showListUI()

            }

        }
    }

    private fun refreshAdapter() {
        if (mBinding.podcastMylistListView.adapter != null) {
            mBinding.podcastMylistListView.adapter?.notifyDataSetChanged()
        }
        if (mBinding.podcastMycategoryListView.adapter != null) {
            mBinding.podcastMycategoryListView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onDialogRemoveClickedListener(position: Int) {
        if (!podCastContinueList.isNullOrEmpty()) {
            if (podCastContinueList!!.size > 0) {
                podCastContinueList?.removeAt(position)
                tempPodCastContinueList?.removeAt(position)
                restoreResumeItemCountInCategory()
                if (mBinding.podcastMycategoryListView.adapter != null) {
                    mBinding.podcastMycategoryListView.adapter?.notifyDataSetChanged()
                }
                mBinding.podcastMylistListView.adapter?.notifyItemRemoved(position)
            }
        }

        mBinding.podcastMylistListView?.invalidate()
        showListUI()
    }

    /**
     * Marks the history row rather than deleting it: the history date becomes now in UTC,
     * `playPosition` is set to -500 and `postSyncRequired` is set, and then the row is written
     * through `DatabaseOperations`.
     */
    private fun deletePodCastHistory(contentHistoryBean: ContentHistory?) {
        var userId = CommonUtils.getUserId(ManUApplication.getInstance())
        if (userId.isNullOrEmpty()) {
            userId = CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        } else {
            userId = CommonUtils.getUserId(ManUApplication.getInstance())
        }
        GlobalScope.launch(Dispatchers.IO) {
            val userInfo = userId?.let {
                AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
                    .getUserInfoByGigyaID(
                        it
                    )
            }
            val contentHistoryData: ContentHistory? = userInfo?.let {
                // Both `contentId` and `mediaId` must be non-null, or this throws on the IO
                // thread.
                AppDatabase.getInstance(ManUApplication.getInstance()).ContentHistoryDao()
                    .getContentHistoryData(
                        contentHistoryBean?.contentId!!,
                        userInfo.uId,
                        contentHistoryBean?.mediaId!!
                    )

            }
            if (contentHistoryData != null) {
                contentHistoryData.historyDt =
                    DateTimeUtility.getUTCDate(DateTimeUtility.getCurrentDate())
                contentHistoryData.playPosition = -500
                contentHistoryData.postSyncRequired = true

                val databaseOperations = DatabaseOperations.sInstance
                if (databaseOperations != null) {
                    databaseOperations.insertOrUpdatePodcastHistory(
                        CurrentContext.getInstance().currentActivity,
                        contentHistoryData, true
                    )
                }
                // Back on the main thread, the home activity's podcast list is refreshed and the
                // chip counts are recomputed from the adapter.
                GlobalScope.launch(Dispatchers.Main) {
                    val activity = CurrentContext.getInstance().currentActivity
                    if (activity is HomeActivity) {
                        activity.updateMyListPodcast(true)
                    }
                    restoreResumeItemCountInCategory()

                    mBinding.podcastMycategoryListView?.adapter?.notifyDataSetChanged()
                }


                val handler = Handler(Looper.getMainLooper())

                handler.post {
                    // The listener is registered before the sync starts, so the result arrives in
                    // `onDBSyncCompleted` or `onDBSyncError`.
                    PodCastSyncAPIResult.getInstance().setPodCastDBSyncListener(this@PodCastMyResumeListFragment)
                    PodCastSyncAPIResult.getInstance().startPodCastGetSYncAPI()

                }

            }
        }
    }
   /**
    * Copies the adapter's current `itemCount` into `resumeCount`; when no `ResumeListAdapter` is
    * set, the old count stays.
    */
   internal fun restoreResumeItemCountInCategory(){
        val myListAdater =  mBinding.podcastMylistListView.adapter as? ResumeListAdapter
        myListAdater?.itemCount?.let { resumeCount = it }
    }

    override fun onRestore(savedInstanceState: Bundle?) {}

    override fun getLayoutResource(): Int {
        return R.layout.podcast_mylist_fragment_new
    }

    override fun onDBSyncCompleted(isUpdated: Boolean ) {
        LoggerUtils.d("PodcastMyResumeList", "onDBSyncCompleted")


        // Works only when the host context is `HomeActivity`; it calls `updateMyListPodcast` with
        // true and then false, and then rebuilds the chips from the current lists.
        when (val context: Context? = context) {
            is HomeActivity -> {
                context.updateMyListPodcast(true)
                context.updateMyListPodcast(false)

                Handler(Looper.getMainLooper()).post({
                    filterCategoryBasedOnResumeItem(
                        podcastCategoryList,
                        podCastContinueList,
                        podcastFilterData
                    )
                })
            }

        }
    }

    override fun onDBSyncError() {
        LoggerUtils.d("PodcastMyResumeList", "onDBSyncError")
    }

    /**
     * Filters the resume adapter by the chip's match terms and key, then stores the remaining
     * count. Zero remaining items make the category adapter refresh after 100 ms; otherwise the
     * list is shown and the empty panel hidden.
     */
    override fun podcastCategoryResumeClicked(position: Int,filterDataDoc: FilterData?) {

        if (mBinding.podcastMylistListView!=null) {
            val myListAdater =  mBinding.podcastMylistListView.adapter as? ResumeListAdapter
            myListAdater?.filterPodcastResumeData(filterDataDoc?.valueToMatch,filterDataDoc?.key)
            LoggerUtils.d("MyResumeList","category text clicked>>>"+filterDataDoc?.valueToMatch)
            LoggerUtils.d("MyResumeList","category key clicked>>>"+filterDataDoc?.key)
            val itemCount = myListAdater?.itemCount
            if (itemCount != null) {
                resumeCount = itemCount
            }
            if (itemCount==0){
                Handler(Looper.getMainLooper()).postDelayed({

                    val categoryAdapter =  mBinding.podcastMycategoryListView.adapter as? MyCategoryAdapter


                categoryAdapter?.refreshCategoryAdapter(position,filterDataDoc?.value,TAGNAME)
                },100)

            }else{
                mBinding.incPodLibAddScreen.podcastLibraryNoDateParent.visibility = View.GONE
                mBinding.podcastMylistListView?.visibility = View.VISIBLE
            }

        }
    }
}
