/*
 * Shows a paged, pull-to-refresh grid of stickers and shares one when it is tapped. Pages come
 * from an activity-scoped StickersViewModel, starting at Constant.stickersStartPosition and `rows`
 * items long. Each page is appended to the local list stickersDoc, which the adapter draws, and
 * copied into Constant.stickersDocs, a process-wide cache that a rebuilt view shows again. Under
 * HomeActivity, new pages are requested through the parent MyUnitedFragment's setupAPICall; under
 * SingleFragmentActivity, this fragment calls its own setupAPICall. The global flags
 * stickersOrientationChange and stickersLoginClicked, together with the isLoading field, decide
 * whether a request goes out at all.
 */
package com.lanvivex.ui.stickers

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.StickersItemDecoration
import com.lanvivex.customviews.tutorials.Tooltip
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.interfaces.OnSearchCarousalClicked
import com.lanvivex.model.stickers.StickersData
import com.lanvivex.model.stickers.StickersDoc
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.activity.SingleFragmentActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.base.BaseFragmentActivity
import com.lanvivex.ui.fragment.MyUnitedFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.ShareUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentStickersAllBinding

class StickersViewAllFragment : BaseFragment<FragmentStickersAllBinding>(),OnSearchCarousalClicked {

    private lateinit var mStickersViewModel: StickersViewModel
    private var stickersAdapter: StickersAdapter? = null
    /**
     * getInstance creates a fragment on its first call and keeps it here, so later calls on the
     * same object return that same instance.
     */
    private var stickersViewAllFragment: StickersViewAllFragment? = null

    /**
     * Backs the adapter. It may end with a load-more footer item whose itemNameCustom is
     * "loadmorestickerdata"; removeFooterMessage and the span lookup both look for that marker.
     */
    var stickersDoc: ArrayList<StickersDoc?> ?= ArrayList()
    var myUnitedFragment: MyUnitedFragment? = null

    /**
     * Set by the refresh listener. The next successful response then wipes both lists in
     * resetData. The flag is cleared there, in updateStickerData, or on failure.
     */
    var isSwipeToRefresh = false
    /**
     * Stops setupAPICall from sending a second request while one is in flight. It is cleared on
     * both success and failure.
     */
    var isLoading = false

    /**
     * Scroll paging starts once the last visible position is within this many items of the end.
     */
    val ITEMS_THRESHHOLD_LIMIT = 3
    /**
     * Page size sent with every request.
     */
    var rows=30

    companion object {
        /**
         * Shared by all instances and overwritten in initializeRecycler: 6 columns on tablets, 3
         * on phones. The footer span lookup reads it.
         */
        var SPAN_COUNT = 3
        val STICKERS_LIST = "stickers_list"
    }

    var linearLayoutManager: GridLayoutManager? = null

    //Call Instance of Fragment
    fun getInstance(): StickersViewAllFragment {
        if (stickersViewAllFragment == null) {
            stickersViewAllFragment = StickersViewAllFragment()
        }
        return stickersViewAllFragment!!

    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup): FragmentStickersAllBinding {
        return FragmentStickersAllBinding.inflate(inflater, container, false)
    }


    /**
     * init method is used to initialise views and observers
     */
    override fun init() {

        if (arguments != null) {
            requireArguments().containsKey(STICKERS_LIST)
        }

        if (activity != null) {
            // Scoped to the activity, so fragments in the same activity share this ViewModel and
            // its LiveData. setupAPICall reads it, so init must run before any request.
            mStickersViewModel = ViewModelProviders.of(requireActivity()).get(
                StickersViewModel::class.java
            )
                ?: throw Exception("Invalid Activity")

            // Observers are attached before any request can be sent, so no response is missed.
            observeViewModel()

            // A fresh open clears the global cache and paging counters so loading restarts at
            // position 0. After a rotation they are kept, and setupDefaults redraws the cached
            // stickers.
            if (!Constant.stickersOrientationChange)  //Called to reset the data
            {
                if (Constant.stickersDocs?.size!! > 0)
                    Constant.stickersDocs?.clear()

                Constant.stickersNumFound=0
                Constant.stickersStartPosition=0

            }


        } else {
            throw Exception("Invalid Activity")
        }
    }

    override fun setupDefaults(bundle: Bundle?) {
        mBinding.appBarWebview.textViewTitle.text =
            mActivity.resources.getText(R.string.label_my_united_stickers)
        mBinding.appBarWebview.textViewTitle
            .importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.appBarWebview.textViewTitle
            .contentDescription = mActivity.resources.getText(R.string.label_my_united_stickers)
        mBinding.appBarWebview.imageBackArrow.isFocusable = true
        mBinding.appBarWebview.imageBackArrow.isClickable = true

        // Only a SingleFragmentActivity host has its soft-input mode changed to pan.
        if (activity != null && activity is SingleFragmentActivity) {
            requireActivity().window
                .setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
        }


        AnalyticsTag.setAnalyticTag("MY UNITED STICKERS")

        mBinding.parentLayout.setBackgroundColor(mActivity.resources.getColor(R.color.white))
        mBinding.stickersAllRecycler.setBackgroundColor(Color.WHITE)
        CommonUtils.setStatusBarPadding(mActivity, mBinding.parentLayout as View, 0)

        initializeRecycler()

        mBinding.appBarWebview.layoutAppBarHeader.setFocusableInTouchMode(true)
        mBinding.appBarWebview.layoutAppBarHeader.requestFocus()
        // A back key press is handled on ACTION_DOWN and consumed. Any other key returns false so
        // it keeps propagating.
        mBinding.appBarWebview.layoutAppBarHeader
            .setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            backPressed()
                            return@OnKeyListener true
                        }
                    }
                }
                false
            })

        CommonUtils.setPullToRefreshViewIcon(
            mActivity,
            mBinding.stickerAllSwipeRefresh
        )
        mBinding.stickerAllSwipeRefresh.setOnRefreshListener(onRefreshListener)
        mBinding.stickerAllSwipeRefresh.setEnabled(true)
        CommonUtils.updateSwipeRefreshIconColor(mBinding.stickerAllSwipeRefresh)

        mBinding.appBarWebview.layoutAppBarHeader.setVisibility(View.VISIBLE)
        mBinding.appBarWebview.layoutAppBarHeader.setClickable(true)
        mBinding.appBarWebview.layoutAppBarHeader.setFocusableInTouchMode(true)


        // In HomeActivity the parent must be a MyUnitedFragment. This instance is handed to it,
        // and the parent's setupAPICall drives loading here.
        if (mActivity != null && mActivity is HomeActivity) {

            myUnitedFragment =
                parentFragment as MyUnitedFragment

            if (myUnitedFragment != null)
                myUnitedFragment!!.setStickersViewAllFragment(this)

            // Redraws cached stickers, for example after a rotation. updateStickerData appends
            // them only while stickersDoc holds fewer than stickersNumFound items.
            if (Constant.stickersDocs?.size!! > 0)  //Show the stickers already loaded
            {
                val stickersData =
                    StickersData()

                stickersData.stickersList = Constant.stickersDocs!!
                updateStickerData(stickersData)
            }
        }

        // A standalone host loads its first page right away. In HomeActivity, the first load waits
        // for setUserVisibleHint or the parent.
        if (mActivity != null && mActivity is SingleFragmentActivity) {
            setupAPICall(false)

        }
    }

    /**
     * Fetches the next page only when nothing blocks it. Position 0 is always allowed, so the
     * first page loads even while stickersNumFound is still 0. Example: numFound 75 and start 60
     * asks for 30 items from 60. With start 90 and numFound 75, no request is made.
     */
    private fun setupAPICall(showLoader: Boolean) {

        if (!Constant.stickersLoginClicked && !Constant.stickersOrientationChange && !isLoading) {

            if (Constant.stickersStartPosition == 0 || (Constant.stickersNumFound > Constant.stickersStartPosition)) {

                isLoading = true

                // The loader shows only when the caller asks for it, and each host type shows its
                // own.
                if (showLoader) {
                    if (mActivity is HomeActivity) {

                        (mActivity as HomeActivity).showOrHideLoaderGifView(true)
                    } else if (mActivity is SingleFragmentActivity) {
                        (mActivity as BaseFragmentActivity).showOrHideLoaderGifView(true)
                    }
                }
                mStickersViewModel.getStickersData(
                    "STICKERS",
                    Constant.stickersStartPosition,
                    rows
                )
            }
        }

    }

    // LiveData Observe
    private fun observeViewModel() {

        // Clearing isLoading and the refresh state lets the next scroll, refresh or retry request
        // again. The no-connection dialog appears only when the network is actually down.
        observe(mStickersViewModel.stickersResponseFailure) {

            isLoading = false
            isSwipeToRefresh = false
            mBinding.stickerAllSwipeRefresh.isRefreshing = false

            if (!NetworkUtility.isNetworkAvailable(mActivity))
                BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.error_no_connection), BottomDialog.NO_CONNECTION)

            if (mActivity is HomeActivity) {
                (mActivity as HomeActivity).showOrHideLoaderGifView(false)
            } else if (mActivity is SingleFragmentActivity) {
                (mActivity as SingleFragmentActivity).showOrHideLoaderGifView(false)
            }

        }

        // On success the loader is hidden first. The lists may then be wiped for a refresh, and
        // finally the new page is appended.
        observe(mStickersViewModel.stickersResponse) {

            it?.let { stickersData ->

                isLoading = false

                if (mActivity is HomeActivity) {
                    (mActivity as HomeActivity).showOrHideLoaderGifView(false)
                } else if (mActivity is SingleFragmentActivity) {
                    (mActivity as SingleFragmentActivity).showOrHideLoaderGifView(false)
                }

                // resetData does anything only after a swipe refresh, and here it is reached only
                // with a valid session.
                if (ManUApplication.identityManager != null && ManUApplication.identityManager
                        .isSessionValid()) {
                    resetData()
                }

                // Appends only a non-empty page while the server total exceeds the cache.
                // updateStickerData runs first, moving stickersStartPosition to the new list size.
                // Example: cache 30, numFound 75, page of 30 gives stickersDoc 60, start 60, cache
                // 60.
                if (stickersData.stickersList?.size!! > 0 && Constant.stickersNumFound > Constant.stickersDocs.size)
                {
                    updateStickerData(stickersData)

                    if (stickersData.stickersList != null && Constant.stickersDocs != null)
                        Constant.stickersDocs?.addAll(stickersData.stickersList!!)

                }

            }

        }


    }

    private fun initializeRecycler() {

        // The adapter is built over stickersDoc, so later changes to that list are shown through
        // the notify calls.
        stickersAdapter = StickersAdapter(
            this,
            mActivity,
            stickersDoc,
            this
        )
        SPAN_COUNT = if (mActivity.resources.getBoolean(R.bool.isTablet)) {
            6
        } else {
            3
        }
        mBinding.stickersAllRecycler.setHasFixedSize(true)

        // The decoration and layout manager are added only when none is set yet, so a repeat call
        // does not stack item spacing.
        if (mBinding.stickersAllRecycler.getLayoutManager() == null) {
            mBinding.stickersAllRecycler.addItemDecoration(
                StickersItemDecoration(
                    mActivity,
                    R.dimen.margin_micro
                )
            )


            linearLayoutManager =
                GridLayoutManager(
                    mActivity,
                    SPAN_COUNT,
                    GridLayoutManager.VERTICAL,
                    false
                )

            // The load-more footer fills a whole row; every sticker takes one cell. On a tablet
            // the footer spans 6.
            linearLayoutManager?.spanSizeLookup =
                object :
                    GridLayoutManager.SpanSizeLookup() { //make the load-more item span the whole row
                    override fun getSpanSize(position: Int): Int {
                        return if (stickersDoc?.get(position)?.itemNameCustom.equals(
                                "loadmorestickerdata",
                                ignoreCase = false
                            )
                        ) {
                            SPAN_COUNT
                        } else 1
                    }
                }
            mBinding.stickersAllRecycler.setLayoutManager(linearLayoutManager)
        }
        mBinding.stickersAllRecycler.setAdapter(stickersAdapter)
        if (stickersAdapter != null)
            stickersAdapter?.notifyDataSetChanged()


        // Scrolling is what triggers further pages.
        mBinding.stickersAllRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any scroll clears the rotation flag, which lets setupAPICall send requests
                // again.
                Constant.stickersOrientationChange = false

                // Paging goes on only while the total is known and larger than both the start
                // position and the items held.
                if (Constant.stickersNumFound > 0 && Constant.stickersNumFound > Constant.stickersStartPosition && Constant.stickersNumFound > stickersDoc?.size!!) {

               // Example: itemCount 30 and last visible position 27 gives 27 + 3 = 30, which is at
               // least 30, so the next page is requested.
               if ((linearLayoutManager!!.itemCount <= (linearLayoutManager!!.findLastVisibleItemPosition() + ITEMS_THRESHHOLD_LIMIT))) {

                            if (NetworkUtility.isNetworkAvailable(mActivity)) {

                                if (mActivity != null && mActivity is HomeActivity) {
                                    myUnitedFragment!!.setupAPICall(false)
                                } else if (mActivity != null && mActivity is SingleFragmentActivity) {
                                    setupAPICall(false)
                                }

                            }

                        }


                }
            }

        })

    }

    /**
     * Drops a trailing load-more footer before new items are appended. Example: 31 items with the
     * footer at index 30; after removal the size is 30, which is the removed index passed to
     * notifyItemRemoved.
     */
    private fun removeFooterMessage() {

        if (stickersDoc?.size!! > 0)  //Remove the load-more footer if it is the last item
        {
            var string: String? = null
            if (stickersDoc != null) string = stickersDoc?.get(stickersDoc?.size!! - 1)?.itemNameCustom

            if (string.equals(
                    "loadmorestickerdata",
                    ignoreCase = false
                )
            ) {

                if (stickersDoc != null) stickersDoc?.removeAt(stickersDoc?.size!! - 1)
                var lastPos = 0
                if (stickersDoc != null) lastPos = stickersDoc?.size!!
                if (stickersAdapter != null) stickersAdapter?.notifyItemRemoved(lastPos)

            }

        }
    }

    /**
     * When the page becomes visible in HomeActivity, the tab host is hidden after 500 ms. An empty
     * list, outside a rotation, starts the first load with the loader shown.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {

            if (mActivity != null && mActivity is HomeActivity) {
                val handler = Handler()
                handler.postDelayed({
                    (mActivity as HomeActivity).switchTabHostVisibility(false)
                }, 500L)

            }

            if (stickersDoc?.size == 0 && !Constant.stickersOrientationChange) {
                if (mActivity != null && mActivity is HomeActivity) {
                    myUnitedFragment?.setupAPICall(true)
                    return
                } else if (mActivity != null && mActivity is SingleFragmentActivity) {
                    setupAPICall(true)
                }
            }

        }
    }

    /**
     * With a network, start goes back to 0 and isSwipeToRefresh is set. The response then clears
     * both lists in resetData before the first page is appended. Without a network, the spinner
     * stops and the no-connection dialog shows. The sponsor tracking call runs either way.
     */
    private val onRefreshListener =
        SwipeRefreshLayout.OnRefreshListener {
            if (NetworkUtility.isNetworkAvailable(mActivity)) {

                isSwipeToRefresh = true
                Constant.stickersStartPosition=0
                if (mActivity != null && mActivity is HomeActivity) {
                    myUnitedFragment?.setupAPICall(false)
                } else if (mActivity != null && mActivity is SingleFragmentActivity) {
                    setupAPICall(true)
                }


            } else {
                mBinding.stickerAllSwipeRefresh.isRefreshing = false
                BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.error_no_connection), BottomDialog.NO_CONNECTION)

            }
            CommonUtils.setPulltoRefreshSponsorTracking("MY UNITED STICKERS")
        }

    /**
     * Only acts after a swipe refresh. It empties the local list and the global cache and shows
     * the blank-page view; updateStickerData hides that view again once items arrive.
     */
    fun resetData() {
        if (isSwipeToRefresh) {
            isSwipeToRefresh = false
            mBinding.stickerAllSwipeRefresh.isRefreshing = false

            if (stickersDoc?.size!! > 0) stickersDoc?.clear()
            if (Constant.stickersDocs?.size!! > 0) Constant.stickersDocs?.clear()
            stickersAdapter?.notifyDataSetChanged()
            mBinding.stickersErrorBlankPage.rlErrorParent.visibility = View.VISIBLE

        }

    }

    /**
     * Moves stickersStartPosition to the list size even when nothing was appended, so it always
     * equals the items held. Afterwards the refresh spinner stops, the empty-state view is toggled
     * by list size, and a non-empty list clears the rotation flag.
     */
    fun updateStickerData(stickersData: StickersData?) {
        removeFooterMessage()
        stickersData?.let { stickerData ->

            if (stickerData.stickersList?.size!! > 0) {

                if(stickersDoc?.size!! < Constant.stickersNumFound) {

                    stickersDoc?.addAll(stickerData.stickersList!!)
                    stickersAdapter?.notifyDataSetChanged()
                }
                Constant.stickersStartPosition = stickersDoc?.size!!
            }
        }

        if (isSwipeToRefresh) {
            isSwipeToRefresh = false
            if (mBinding?.stickerAllSwipeRefresh != null)
                mBinding?.stickerAllSwipeRefresh?.isRefreshing = false
        }

        if (stickersDoc?.size == 0)
            mBinding?.stickersErrorBlankPage?.rlErrorParent?.visibility = View.VISIBLE
        else {
            Constant.stickersOrientationChange = false
            mBinding?.stickersErrorBlankPage?.rlErrorParent?.visibility = View.GONE

        }
    }

    /**
     * In HomeActivity, back moves the parent's view pager to page 1 when it has more than one
     * child, and does nothing otherwise. Another BaseFragmentActivity host closes this fragment by
     * its canonical class name.
     */
    fun backPressed() {
        if (mActivity != null) {
            if (mActivity is HomeActivity) {
                if (parentFragment != null && parentFragment is MyUnitedFragment) {
                    val count: Int =
                        (parentFragment as MyUnitedFragment).mBinding.viewpager.childCount
                    if (count > 1) {
                        (parentFragment as MyUnitedFragment).mBinding.viewpager
                            .setCurrentItem(1, true)
                        return
                    }
                }
            } else if (mActivity is BaseFragmentActivity) {
                (mActivity as BaseFragmentActivity).onCloseFragment(
                    StickersViewAllFragment::class.java.getCanonicalName()
                )
            }
        }
    }

    override fun setupEvents() {

        mBinding.appBarWebview.imageBackArrow.setOnClickListener(
            View.OnClickListener { v ->
                backPressed()
            })

        // Retry asks for the current page again with the loader shown, through the same
        // host-dependent path as the refresh listener.
        mBinding.stickersErrorBlankPage.errorRetryBtn.setOnClickListener(View.OnClickListener { v ->

            if (mActivity != null && mActivity is HomeActivity) {
                myUnitedFragment?.setupAPICall(true)
                return@OnClickListener
            } else if (mActivity != null && mActivity is SingleFragmentActivity) {
                setupAPICall(true)
            }

        })

    }



    /**
     * Only StickersDoc items are shared; any other clicked object is ignored.
     */
    override fun onImageClicked(doc: Any) {
        if (doc is StickersDoc)
            ShareUtils.shareImageContent(mActivity, doc)
    }

    override fun onRestore(savedInstanceState: Bundle?) {

    }

    /**
     * Runs only while Constant.isMyUnitedLoginFragment is set. Each branch waits 200 ms and
     * rechecks the activity, since the fragment may have detached meanwhile. When visible and the
     * parent pager is on page 0, it hides the tab host, clears tooltips, restores accessibility,
     * announces the title and tags analytics. When hidden, it shows the tab host and hides this
     * subtree from accessibility.
     */
    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        if (Constant.isMyUnitedLoginFragment) {
            if (visible) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    if (activity != null && parentFragment != null) {
                        if (parentFragment is MyUnitedFragment) {
                            if ((parentFragment as MyUnitedFragment).mBinding.viewpager != null) {
                                if ((parentFragment as MyUnitedFragment).mBinding.viewpager.currentItem == 0) {
                                    if (mActivity != null && mActivity is HomeActivity)
                                    {
                                        (mActivity as HomeActivity).switchTabHostVisibility(false)
                                    }
                                    Tooltip.removeAll(activity as Context)
                                    enableAccesibility()
                                    mBinding.appBarWebview.layoutAppBarHeader.setContentDescription(
                                        mActivity.resources.getString(R.string.label_my_united_stickers)
                                    )
                                    mBinding.appBarWebview.layoutAppBarHeader.sendAccessibilityEvent(
                                        AccessibilityEvent.TYPE_VIEW_FOCUSED
                                    )
                                    AnalyticsTag.setAnalyticTag("MY UNITED STICKERS")
                                }
                            }
                        }
                    }
                }, 200L)
            } else {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    if (activity != null) {
                        if (mActivity != null && mActivity is HomeActivity)
                        {
                            (mActivity as HomeActivity).switchTabHostVisibility(true)
                        }
                        blockViewFromAccessibility()
                    }
                }, 200L)
            }
        }
    }

    fun enableAccesibility() {
        mBinding.parentLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * NO_HIDE_DESCENDANTS removes the whole layout subtree from accessibility services, not only
     * the parent view.
     */
    fun blockViewFromAccessibility() {
        mBinding.parentLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
    }

    /**
     * Called inside this fragment with an implicit receiver, so the observers follow the
     * fragment's own lifecycle rather than its view lifecycle.
     */
    fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) {
        liveData.observe(this, Observer(body))
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_stickers_all
    }

}
