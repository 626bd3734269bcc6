/*
 * Shows the current user's saved podcast items from the local database as a vertical list with a
 * row of category chips, and lets the user remove an item by swiping it left. getMyListPodCast
 * loads on an IO coroutine, replaces podcastList and tempPodcastList, then calls showListUI. That
 * shows either the empty-state texts from podcastLibraryDoc or the list built in setMyList, which
 * posts filterCategoryBasedOnSavedItem 100 ms later to derive the chips from the doc's filter data
 * and the saved items' tags. A swipe goes through callToRemoveListItem, which clears the item's
 * saved flag, registers this fragment with PodCastSyncAPIResult and writes the record back through
 * DatabaseOperations; onDBSyncCompleted then rebuilds the chips. The companion lists and count are
 * static, so every instance reads and overwrites the same values.
 */
package com.lanvivex.ui.podcast.mylibrary

import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.database.entities.podcast.ContentPlayList
import com.lanvivex.model.config.PageSizes
import com.lanvivex.networkinterface.repository.FilterData
import com.lanvivex.networkinterface.repository.PodcastSettingDoc
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.podcast.MyLibraryAdapter
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.PodCastSyncAPIResult
import com.lanvivex.ui.podcast.audioplayer.PodcastMyListListner
import com.lanvivex.ui.podcast.home.PodCastHomeFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.microsoft.appcenter.utils.HandlerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PodcastMylistFragmentNewBinding
import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PodCastMyListFragment : BaseFragment<PodcastMylistFragmentNewBinding>(),
    View.OnClickListener,PodcastMyListListner,ListDialogClicked,PodCastDBSyncListener,CategoryListener
{
    // Label passed to MyCategoryAdapter when it is created and when a chip is refreshed after an
    // empty filter result.
    private  val TAGNAME = "Saved Items"
    // Passed to MyLibraryAdapter; setupDefaults reads it from the "isListing" argument, and
    // Bundle.getBoolean yields false when that key is absent.
    var isListing: Boolean = false
    // Read from the arguments in init; supplies the filter entries and the empty-state texts, and
    // setMyList attaches no list adapter while it is null.
    private var podcastLibraryDoc: PodcastSettingDoc? = null
    // These three flags are set to true in filterCategoryBasedOnSavedItem when a filter key
    // matches, and no code here sets them back to false.
    private var showAll = false
    private var showContinueWatching = false
    private var showOther = false
    // Display value of each filter entry in doc order; element 0 is the one compared with the ALL
    // value.
    private var podcastCategoryList: MutableList<String>? = ArrayList()
    // All valueToMatch strings of every filter entry, flattened into one list.
    private var podcastOtherValueList: MutableList<String>? = ArrayList()
    private var podcastFilterData:MutableList<FilterData>? = ArrayList()

    var lang: String = "en"
    // Both lists are replaced by new ArrayList objects on every load; tempPodcastList starts as a
    // copy of podcastList, and a swipe position indexes into both.
    var podcastList: MutableList<ContentPlayList> = ArrayList()
    var tempPodcastList: MutableList<ContentPlayList>? = ArrayList()

    companion object {
        private const val ARG_PODCAST_DOC = "podcast_doc_arg"
        private const val ARG_IS_LISTING = "is_listing_arg"
        // Shared by all instances; set to the list adapter's item count after a swipe removal or a
        // chip click.
        var savedCount: Int = 0
        // Match strings of the chips that matched at least one saved item; the Other check tests
        // saved items against them.
        var newFilterValueToMatchSaved:MutableList<String>? = ArrayList()
        // Saved items that also appear in PodCastHomeFragment.globalPodcastContinueList; a
        // non-empty list enables the ContinueWatching chip.
        var savedContinuelist: MutableList<ContentPlayList>? = ArrayList()

        // Stores only the doc in the arguments; init reads it back under the same key.
        @JvmStatic
        fun newInstance(doc: PodcastSettingDoc?): PodCastMyListFragment {
            val fragment = PodCastMyListFragment()
            val args = Bundle()
            args.putParcelable(ARG_PODCAST_DOC, doc)
            fragment.arguments = args
            return fragment
        }
    }

    override fun init() {
        val arguments = arguments
        if (arguments != null) {
            // API 33 and above use the typed overload of getParcelable, older releases the untyped
            // one.
            podcastLibraryDoc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(ARG_PODCAST_DOC, PodcastSettingDoc::class.java)
            } else {
                arguments.getParcelable<PodcastSettingDoc>(ARG_PODCAST_DOC)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PodcastMylistFragmentNewBinding {
        return PodcastMylistFragmentNewBinding.inflate(inflater, container, false)
    }

    override fun getLayoutResource(): Int {
        return R.layout.podcast_mylist_fragment_new
    }

    override fun onRestore(savedInstances: Bundle?) {}

    // getMyListPodCast only launches the load, and its showListUI posts to the main thread, so
    // setMyList and the chip pass cannot run before this method returns with the filter lists
    // filled.
    override fun setupDefaults(savedInstanceState: Bundle?) {
        if(arguments != null){
            isListing = arguments?.getBoolean("isListing")!!
        }
        getMyListPodCast()
        mBinding.incPodLibAddScreen.podcastLibraryDownload.setOnClickListener(this)
        podcastFilterData = podcastLibraryDoc?.filterData
        podcastCategoryList?.clear()
        if (podcastFilterData != null) {
            for (filterData in podcastFilterData!!) {
                // A null value becomes the text "null" through toString.
                podcastCategoryList?.add(filterData.value.toString())
                filterData.valueToMatch?.forEach {
                    podcastOtherValueList?.add(it)
                }
            }
        }
    }

    override fun setupEvents() {

    }

    private fun setMyList() {
        mBinding.podcastMylistListView?.layoutManager = LinearLayoutManager(mActivity,  RecyclerView.VERTICAL,false)
        // With a null podcastLibraryDoc the let yields null and the list has no adapter.
        mBinding.podcastMylistListView?.adapter = podcastLibraryDoc?.let {
            MyLibraryAdapter(podcastList,tempPodcastList,mActivity,isListing, it)
        }

        mBinding.podcastMycategoryListView?.layoutManager = LinearLayoutManager(mActivity,  RecyclerView.HORIZONTAL,false)

        // The chips are computed 100 ms later on the main looper rather than immediately.
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.postDelayed({
            filterCategoryBasedOnSavedItem(
                podcastCategoryList,
                tempPodcastList,
                podcastFilterData
            )
         }, 100)



        //Adding swipe to delete feature
        swipeHelper?.attachToRecyclerView(null)
        // setMyList runs on every load, so the line above detaches the previous helper before this
        // one is attached, keeping one swipe handler on the list; drags are off (0) and only left
        // swipes are accepted.
        val itemTouchHelper= ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0,ItemTouchHelper.LEFT) {
            override fun onMove(recyclerView: RecyclerView,viewHolder: RecyclerView.ViewHolder,target: RecyclerView.ViewHolder): Boolean {
                // Returning false rejects every move, so rows cannot be reordered.
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The holder's position is used as an index into tempPodcastList and podcastList
                // in callToRemoveListItem.
                callToRemoveListItem(viewHolder.position)
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // Paints a red background with a white "Remove" label under the row being swiped,
                // then super draws the row's own translation.
                RecyclerViewSwipeDecorator.Builder(
                    c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    .addBackgroundColor(ContextCompat.getColor(mActivity, R.color.edt_border_error))
                    .addSwipeLeftLabel("Remove")
                    .setSwipeLeftLabelColor(ContextCompat.getColor(mActivity, R.color.white))
                    .create()
                    .decorate()
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }).also { swipeHelper = it }.attachToRecyclerView(mBinding?.podcastMylistListView)

    }


    // Builds the ordered set of chip labels: ALL first when the first category matches it,
    // ContinueWatching when a saved item is also being continued, each category whose match
    // strings occur in some saved item's tags, and Other when some saved item stays unmatched.
    // Example: entries ALL→"All", News with valueToMatch ["news"], Other→"Other"; saved items
    // tagged "news,interview" and "match" give "All", then "News" from the first item, then
    // "Other" because "match" holds no "news".
    private fun filterCategoryBasedOnSavedItem(podcastCategoryList: MutableList<String>?,
                                               tempPodcastList: MutableList<ContentPlayList>?,
                                               podcastFilterData: MutableList<FilterData>?) {
        val contentPlayListItem = mutableListOf<ContentPlayList>()
        // A linked set keeps insertion order, which is the chip order, and ignores a label added
        // twice.
        val newFilterCategoryNew = linkedSetOf<String>()
        val newFilterValueToMatch = mutableListOf<String>()

        //check where item present in global list
        checkContinueWatchingItem()
        LoggerUtils.d("MySavedList","continue item in saved item >>" + savedContinuelist?.size)

        // Keys are matched by case-insensitive substring, and the first matching branch wins for
        // each entry.
        podcastFilterData?.forEach {
            if (it.key!!.contains("ALL",true)) {
                showAll = true
                showAllValue = it.value
            } else if (it.key!!.contains("Other",true)) {
                showOther = true
                showOtherValue = it.value
            } else if (it.key!!.contains("ContinueWatching",true)) {
                showContinueWatching = true
                showContinueWatchingValue = it.value
            }
        }


        //add all
        contentPlayListItem.clear()
        newFilterCategoryNew.clear()
        // The static match list is rebuilt from scratch by the tag loop below.
        newFilterValueToMatchSaved?.clear()

        if (showAll) {
            if (!showAllValue.isNullOrEmpty()) {
                // Adds the first category's own text, not showAllValue, once that text contains
                // the value ignoring case.
                if (podcastCategoryList!![0].contains(showAllValue!!,true)) {
                    if(!newFilterCategoryNew.contains(showAllValue)) {
                        newFilterCategoryNew.add(podcastCategoryList[0])
                    }
                }
            }
        }
        LoggerUtils.d("MySavedList","podcastOtherValueList >>" + podcastOtherValueList)
        // The ContinueWatching label is added only when its flag and value are set and at least
        // one saved item is in the continue list.
        if (showContinueWatching) {
            if (!showContinueWatchingValue.isNullOrEmpty()) {
               if (savedContinuelist?.size!! > 0) {
                   newFilterCategoryNew.add(showContinueWatchingValue!!)
               }
                else {
                   newFilterCategoryNew.remove(showContinueWatchingValue!!)
               }
            } else{
                showContinueWatchingValue?.let { newFilterCategoryNew.remove(it) }
            }
        } else{
            showContinueWatchingValue?.let { newFilterCategoryNew.remove(it) }
        }


        // For every match string of every entry, any saved item whose tag text contains it
        // ignoring case adds the entry's value once, together with all of that entry's match
        // strings; for example "news" also matches a tag "newsletter".
        podcastFilterData?.forEach { filterData ->
            filterData.valueToMatch?.forEach {
                val filterstring = it
                tempPodcastList?.forEachIndexed { index, contentPlayListUser ->
                    if (contentPlayListUser.tagList!!.contains(filterstring,true)) {
                        if (!newFilterCategoryNew.contains(filterData.value)) {
                            filterData.value?.let { value -> newFilterCategoryNew.add(value) }
                            filterData.valueToMatch?.let { values -> newFilterValueToMatchSaved?.addAll(values) }
                        }
                    }
                }
            }
        }




        // Other is needed when at least one saved item matches none of the collected strings. This
        // check ignores case, like the one above, and it stops at the first such item.
        if (!newFilterValueToMatchSaved.isNullOrEmpty()) {
            // check with intersect
            containsOtherData = false
            // The flag ends true only if some item matched no collected string, since every
            // matching item resets it to false and the loop breaks at the first unmatched one.
            for (contentPlayListUser in tempPodcastList!!) {
                val isTagExistsFirst = newFilterValueToMatchSaved?.any { item ->
                        contentPlayListUser.tagList!!.contains(item, true)
                    }
                if (isTagExistsFirst == true) {
                    containsOtherData = false
                } else{
                    containsOtherData = true
                    break
                }
            }
        }else {
            //using if tag empty for other data
            containsOtherData = false
            // With no collected match strings, an item counts as Other as soon as its tag text
            // lacks, case-sensitively, any one chip label already in the set; the labeled break
            // leaves both loops at once.
            if (tempPodcastList != null) {
                outer@ for (index in 0 until tempPodcastList.size) {
                    LoggerUtils.d("MySavedList","newFilterCategoryNew>>>" + newFilterCategoryNew)
                    for (category in newFilterCategoryNew) {
                        if (!tempPodcastList[index].tagList!!.contains(category,ignoreCase = false)){
                            LoggerUtils.d("MySavedList","others data present 2nd")
                            containsOtherData = true
                            break@outer
                        }
                    }
                }
            }
        }

        // Other is shown only when the doc defines it and an unmatched item exists; a null value
        // becomes the text "null".
        if (containsOtherData && showOther) {
            newFilterCategoryNew.add(showOtherValue.toString())
        }

        // A separate list copy of the same labels, passed beside the set.
        val newFilterCategoryAfterRemovedNew = newFilterCategoryNew.toMutableList()

        LoggerUtils.d("MySavedList","newFilterCategoryNew after>>" + newFilterCategoryNew.size)
        LoggerUtils.d("MySavedList","newFilterCategoryNew after item >>" + newFilterCategoryNew)


        mBinding.podcastMycategoryListView?.layoutManager =
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        // This fragment is passed as the CategoryListener; podcastCategoryClicked below takes a
        // position and a FilterData.
        mBinding.podcastMycategoryListView?.adapter = MyCategoryAdapter(
            newFilterCategoryNew,newFilterCategoryAfterRemovedNew,podcastFilterData,mActivity,TAGNAME,this,null)
    }

    // Intersects tempPodcastList with the home screen's continue list by contentId, keeping only
    // items whose isMylist is true, and a contains check keeps each item once. It returns the
    // static savedContinuelist object itself, so callers and later calls share it.
    fun checkContinueWatchingItem(): List<ContentPlayList> {
        val globalpodcastList = PodCastHomeFragment.globalPodcastContinueList
        savedContinuelist?.clear()
        LoggerUtils.d("MySavedList", "globalPodcastContinueList size>>" + PodCastHomeFragment.globalPodcastContinueList.size)
        LoggerUtils.d("MySavedList", "continuelist size>>" + globalpodcastList.size)
        LoggerUtils.d("MySavedList", "tempPodcastList size>>" + tempPodcastList?.size)
        tempPodcastList?.forEach { element ->
            globalpodcastList.forEach { element1 ->
                if (element.isMylist != null) {
                    if (element.isMylist == true &&  element.contentId == element1.contentId) {
                        if (!savedContinuelist?.contains(element)!!) {
                            LoggerUtils.d("MySavedList", "tempPodcastList contentID>>" + element.contentId)
                            LoggerUtils.d("MySavedList", "continuelist contentID>>" + element1.contentId)
                            savedContinuelist?.add(element)
                        }
                    }
                }
            }
        }
        return savedContinuelist!!
    }

    // Called from the IO coroutine, so the view work is posted to the UI thread; when the fragment
    // has no activity, nothing runs.
    fun showListUI() {
        activity?.runOnUiThread {
                if (!tempPodcastList.isNullOrEmpty()) {
                    mBinding.incPodLibAddScreen.podcastLibraryNoDateParent?.visibility = View.GONE
                    mBinding.podcastMylistListView?.visibility = View.VISIBLE
                    // Rebuilds the adapters, swipe helper and chips from the freshly loaded lists.
                    setMyList()
                } else {
                    // Empty list: shows the doc's no-item headline, description and call-to-action
                    // texts and asks HomeActivity to remove the my-list UI.
                    mBinding.incPodLibAddScreen.podcastLibraryNoDateParent?.visibility = View.VISIBLE
                    mBinding.incPodLibAddScreen.libraryTitleTextView?.text =
                        podcastLibraryDoc?.noItemHeadline
                    mBinding.incPodLibAddScreen.libraryDescTextView?.text =
                        podcastLibraryDoc?.noItemDescription
                    mBinding.incPodLibAddScreen.podcastLibraryDownload?.text =
                        podcastLibraryDoc?.noItemCta
                    mBinding.podcastMylistListView?.visibility = View.GONE
                    (activity as? HomeActivity)?.removePodCastMyListUI()

                }
            }
    }


    // Reloads whenever the page becomes visible; the chip pass here is posted only when
    // tempPodcastList already holds items at this point.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LoggerUtils.d("MySavedList","uservisiblehint")
        if (isVisibleToUser) {
            getMyListPodCast()
            val mHandler = Handler(Looper.getMainLooper())
            if (!tempPodcastList.isNullOrEmpty()) {
                if (tempPodcastList?.size!! > 0) {
                    mHandler.postDelayed({
                        filterCategoryBasedOnSavedItem(
                            podcastCategoryList,
                            tempPodcastList,
                            podcastFilterData
                        )
                    }, 100)
                }
            }
        }
    }



    // Reloads on every resume so the list reflects the database each time the fragment returns to
    // the foreground.
    override fun onResume() {

        super.onResume()
        LoggerUtils.d("MySavedList","onResume")
        getMyListPodCast()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both the header and the call-to-action button switch the parent library screen to
            // its home tab; setupDefaults attaches this listener only to the button.
            R.id.podcast_library_header_layout, R.id.podcast_library_download -> {
                if(parentFragment is PodCastLibraryFragment) {
                    (parentFragment as PodCastLibraryFragment).setPodcastHomeTab()
                }
            }
        }
    }

    // Result of the Other check in filterCategoryBasedOnSavedItem.
    private var containsOtherData = false
    // Helper currently attached to the list, kept so the next setMyList can detach it.
    private var swipeHelper: ItemTouchHelper? = null
    // Labels copied from the matching filter entries; they start empty and can become null.
    private var showAllValue: String? = ""
    private var showOtherValue: String? = ""
    private var showContinueWatchingValue: String? = ""

    // Clears both lists at once, picks the logged-in user id or else the logged-out one, then on
    // an IO coroutine loads the user's saved playlist and hands it to showListUI. Any exception,
    // including a null DAO result hit by !!, is only printed and the UI is left as it was.
    private fun  getMyListPodCast() {
        podcastList = ArrayList()
        tempPodcastList = ArrayList()
        var gigyaID: String? = null
        //check if user loggedin or not
        if(!CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty()) {
            gigyaID = CommonUtils.getUserId(ManUApplication.getInstance())
        } else {
            gigyaID = CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                var userInfo: UserInfo? = null
                if (gigyaID != null) {
                    // Without a stored UserInfo for the id, the else branch shows the empty state.
                    userInfo =
                        AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao().getUserInfoByGigyaID(gigyaID)
                }
                if (userInfo != null) {
                    //load saved podcast library items from the local database
                    var pageSize: PageSizes? = AppConfigPreferences.getInstance()
                        .getPageSize("pageSize")
                    if (pageSize != null) {
                        // A positive configured page size overrides the shared playlist limit in
                        // Constant for every later reader; zero or less keeps the current limit.
                        if (pageSize.libraryItemsSync>0) {
                            Constant.MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_LIBRARY_PLAYLIST = pageSize.libraryItemsSync
                        }
                    }
                    // Null rows are dropped before the list is used.
                    podcastList =
                        AppDatabase.getInstance(ManUApplication.sInstance).ContentPlayListDao().getPodcastPlayList(
                            true,
                            userInfo.uId,
                            Constant.MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_LIBRARY_PLAYLIST
                        )!!.filterNotNull().toMutableList()
                // A separate copy, so changes to one list do not resize the other.
                tempPodcastList = ArrayList(podcastList)
                showListUI()
                } else {
                    podcastList = ArrayList()
                    tempPodcastList = ArrayList()
                    showListUI()
            }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Runs on an IO coroutine: finds the stored record for the swiped item's contentId and user,
    // fills it from the in-memory item when its contentTypeId is empty, marks it no longer saved
    // and writes it back. Nothing is written when no user or no record is found.
    private fun callToRemoveListItem(position: Int) {
        var userInfo: UserInfo? = null
        var gigyaID: String? = null
        //check if user loggedin or not
        if (!CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty()) {
            gigyaID = CommonUtils.getUserId(ManUApplication.getInstance())
        } else {
            gigyaID = CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        }
        GlobalScope.launch(Dispatchers.IO) {
            userInfo = if (gigyaID != null) {
                AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
                    .getUserInfoByGigyaID(gigyaID)
            } else {
                null
            }
            var isExistsRecord: ContentPlayList? = null
            if (userInfo != null) {
                LoggerUtils.d("MySavedList","swipe remove contentId inside >>" + tempPodcastList?.get(position)?.contentId!!)
                isExistsRecord =
                    AppDatabase.getInstance(ManUApplication.getInstance()).ContentPlayListDao()
                        .getRecordByItemId(
                            tempPodcastList?.get(position)?.contentId!!,
                            userInfo!!.uId
                        )
                LoggerUtils.d("MyListDialogFragment","isExistsRecord>>>" + isExistsRecord)
                // View calls must run on the main thread, so the HomeActivity call is launched on
                // Dispatchers.Main.
                lifecycleScope.launch(Dispatchers.Main) {
                    (mActivity as? HomeActivity)?.removePodCastMyListUI()
                }
            }

            // One UTC timestamp is reused for every date field set below.
            val calenderNew = DateTimeUtility.getCurrentDate()
            val utcDate = DateTimeUtility.getUTCDate(calenderNew)

             if (isExistsRecord != null) {
                if (isExistsRecord.contentTypeId.isNullOrEmpty()) {
                    // A record without contentTypeId gets the full item copied in, with play
                    // position and duration reset to -1 and postSyncRequired set.
                    isExistsRecord.contentId = tempPodcastList?.get(position)?.contentId.toString()
                    isExistsRecord.contentTypeId = tempPodcastList?.get(position)?.contentTypeId
                    // parentContentId and bgImgUrl come from podcastList, the other fields from
                    // tempPodcastList at the same position.
                    isExistsRecord.parentContentId = podcastList[position].parentContentId
                    isExistsRecord.contentUrl = tempPodcastList?.get(position)?.contentUrl
                    isExistsRecord.bgImgUrl = podcastList[position].bgImgUrl
                    isExistsRecord.publishedDt = tempPodcastList?.get(position)?.publishedDt
                    isExistsRecord.title = tempPodcastList?.get(position)?.title
                    isExistsRecord.playPosition = -1
                    isExistsRecord.totalDuration = -1
                    isExistsRecord.startDt = utcDate
                    isExistsRecord.createdDt = utcDate
                    isExistsRecord.lastPlayedDt = utcDate
                    isExistsRecord.tagList = tempPodcastList?.get(position)?.tagList
                    // lang starts as "en", so the app locale is read only when lang has been
                    // emptied.
                    if(lang.isEmpty()) {
                        lang = LocaleUtility.getAppLanguage()
                    }
                    isExistsRecord.language = lang
                    isExistsRecord.postSyncRequired = true
                    // Country code from preferences, with "all" when none is stored.
                    isExistsRecord.geoCode = Preferences.getInstance(ManUApplication.sInstance).getFromPrefs(
                        "ISO_COUNTRY_CODE",
                        "all"
                    )
                }
                // Clearing isMylist is what takes the item off the saved list; myListDt records
                // when.
                isExistsRecord.isMylist = false
                isExistsRecord.myListDt = utcDate
                // Set before the write so PodCastSyncAPIResult holds this fragment as its listener
                // while the write and sync run.
                PodCastSyncAPIResult.getInstance().podCastDBSyncListener = this@PodCastMyListFragment
                // Nothing is written when DatabaseOperations.sInstance is null.
                DatabaseOperations.sInstance?.insertOrUpdateMyListPodcast(
                    requireActivity(),
                    isExistsRecord,
                    true,
                    true,
                    this@PodCastMyListFragment
                )


                // The adapter is read on the main thread to update the shared savedCount.
                GlobalScope.launch(Dispatchers.Main) {
                    val count = (mBinding.podcastMylistListView.adapter as? MyLibraryAdapter)?.itemCount
                    if (count != null) {
                        savedCount = count
                    }
                }

            }
        }
        }

    // Starts the sync GET request on the main thread.
    override fun onPodcastAddedPlayList() {
        GlobalScope.launch(Dispatchers.Main) {
            PodCastSyncAPIResult.getInstance().startPodCastGetSYncAPI()
        }
    }

    override fun onPodcastRemovedPlayList() {

    }

    override fun onDBSyncError() {

    }

    // Acts only when the context is HomeActivity: it updates the activity's my-list podcast state
    // with true and then false, then on the main looper refreshes the continue list and rebuilds
    // the chips.
    override fun onDBSyncCompleted(isUpdated: Boolean) {
        if (context != null && context is HomeActivity) {
            (context as HomeActivity).updateMyListPodcast(true)
            (context as HomeActivity).updateMyListPodcast(false)

            val mHandler = Handler(Looper.getMainLooper())
            mHandler.post {
                //check continue watching item
                checkContinueWatchingItem()
                filterCategoryBasedOnSavedItem(
                    podcastCategoryList,
                    tempPodcastList,
                    podcastFilterData
                )
            }
        }
    }

    // Filters the list adapter by the chip's match strings and key and records the resulting
    // count. When nothing remains, the category adapter is refreshed 100 ms later for that
    // position and label; otherwise the empty state is hidden and the list shown.
    override fun podcastCategoryClicked(position: Int, filterDataDoc: FilterData?) {
        if (mBinding.podcastMylistListView != null) {
            LoggerUtils.d("MySavedList","valueToMatch>>>" + filterDataDoc?.valueToMatch)
            LoggerUtils.d("MySavedList","key>>>" + filterDataDoc?.key)
            (mBinding.podcastMylistListView.adapter as? MyLibraryAdapter)?.filterPodcastData(
                filterDataDoc?.valueToMatch,
                filterDataDoc?.key
            )

            val count = (mBinding.podcastMylistListView.adapter as? MyLibraryAdapter)?.itemCount
            if (count != null) {
                savedCount = count
            }
            if(count == 0) {
                LoggerUtils.d("MySavedList","count>>>" + count)
                val mHandler = Handler(Looper.getMainLooper())
                mHandler.postDelayed({
                    (mBinding.podcastMycategoryListView.adapter as? MyCategoryAdapter)?.refreshCategoryAdapter(position,filterDataDoc?.value,TAGNAME)
                }, 100)
            } else {
                mBinding.incPodLibAddScreen.podcastLibraryNoDateParent?.visibility = View.GONE
                mBinding.podcastMylistListView?.visibility = View.VISIBLE
            }



        }
    }

    // Reloads after a removal from the dialog, posts a chip rebuild if items are already present,
    // and asks both current adapters to redraw on the UI thread.
    override fun onDialogRemoveClickedListener(position: Int) {
        LoggerUtils.d("MySavedList","onDialogRemoveClickedListener")
        getMyListPodCast()
        val mHandler = Handler(Looper.getMainLooper())
            if (!tempPodcastList.isNullOrEmpty()) {
                    if (tempPodcastList?.size!! > 0) {
                        mHandler.postDelayed({
                            filterCategoryBasedOnSavedItem(
                                podcastCategoryList,
                                tempPodcastList,
                                podcastFilterData
                            )
                        }, 100)
                    }
                }

        //UI refresh after getting updated list
        HandlerUtils.runOnUiThread {
            // These are the adapters attached now; a reload that finds items replaces them in
            // setMyList.
            mBinding.podcastMylistListView.adapter?.notifyDataSetChanged()
            mBinding.podcastMycategoryListView.adapter?.notifyDataSetChanged()
        }
    }
}
