/*
 * Shows the shop screen: a RecyclerView of ShopData cards fed by an activity-scoped ShopViewModel,
 * with pull-to-refresh, a loader overlay and an error page with a retry button. setupAPICall is
 * the common entry for requests from onResume, from setUserVisibleHint when the fragment becomes
 * visible, and from the retry button; it skips the call when rows are already shown and the
 * "shoptime" preference is at most 2 whole minutes old. Pull-to-refresh requests directly whenever
 * a network is available. Results arrive through two LiveData observers that toggle the loader and
 * error page and pass non-empty lists to updateListView, which refills the shared `result` list
 * read by the adapter and the span lookup. onActivityCreated must run first, since it builds the
 * adapter, the grid layout manager and the observers.
 */
package com.lanvivex.ui.shop

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.WrapContentLinearLayoutManager
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.managers.deeplink.DeepLink
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.shop.ShopData
import com.lanvivex.preferences.Preferences
import com.lanvivex.preferences.ToolTipPreferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.NetworkUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ShopFragmentBinding
import java.util.Date

class ShopFragment : Fragment() {
    lateinit var binding: ShopFragmentBinding
    var mActivity: Activity? = null
    /**
     * Two-column grid built in onActivityCreated; updateListView attaches it to the list only when
     * SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL is false.
     */
    private lateinit var mGridLayoutmanager: GridLayoutManager
    private var mShopViewModel: ShopViewModel? = null
    private val tooltipPreferences = ToolTipPreferences()
    private var mPageAdapter: ShopPageAdapter? = null
    private val SHOP_STATE_ITEMS = "items"
    /**
     * Set before a request in carousel-model mode; updateListView reads it only outside that mode,
     * re-attaching the grid and adding a spacing decoration while it is true, then clearing it.
     */
    private var resetgridLayout = false
    /**
     * Handed to the adapter by reference, so updateListView changes its contents in place instead
     * of replacing it; the span lookup and setupAPICall also read its size.
     */
    var result = arrayListOf<ShopData>()
    internal var mScreenName = "SHOP"
    private var onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        mActivity?.let { activity ->
            if (NetworkUtility.isNetworkAvailable(activity)) {
                if (Constant.SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL) {
                    resetgridLayout = true
                }
                mShopViewModel?.getShopData("SHOP")
            } else {
                // Offline, no response will arrive to stop the spinner, so it is stopped here
                // before the no-connection dialog is shown.
                binding.shopSwipeRefreshLayout.isRefreshing = false
                BottomDialog.showDialog(
                    activity,
                    BottomDialog.ErrorType.ERRORMESSAGE,
                    getString(R.string.NO_CONNECTION),
                    BottomDialog.NO_CONNECTION
                )
            }
        }
        // Runs on every pull, whether or not a request was made and even when mActivity is null.
        CommonUtils.setPulltoRefreshSponsorTracking("SHOP")
    }

    @Suppress("Deprecation")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mActivity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it `result`, across configuration changes instead of
        // recreating the fragment.
        retainInstance = true
        tooltipPreferences.saveToolTipState("isShopVisited", true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.shop_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = activity?.let {
            ViewModelProviders.of(requireActivity()).get(ShopViewModel::class.java)
        }
        // The ViewModel is scoped to the host activity, so its cached response outlives this view;
        // without an activity the fragment cannot work and throws.
        mShopViewModel = viewModel ?: throw Exception("Invalid Activity")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    @Suppress("Deprecation")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers this fragment as the current one; setUserVisibleHint does the same each time
        // it becomes visible.
        CurrentContext.getInstance().currentFragment = this
        if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
            binding.appbar.elevation = 0f
            binding.horizontalView.visibility = View.VISIBLE
        } else {
            binding.appbar.elevation = 10f
            binding.horizontalView.visibility = View.GONE
        }
        mActivity?.let { activity ->
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                // On API 29 and lower the app bar gets a top margin equal to the status bar
                // height, or 0 if the platform dimension is not found.
                var layoutParams = ((binding.appbar.layoutParams) as LinearLayout.LayoutParams)
                layoutParams.setMargins(0, getStatusBarHeight(), 0, 0)
                binding.appbar.layoutParams = layoutParams
            }
            val heroAvailable = result.find { shop ->
                shop.contenttype.equals(Constant.ShopType.HERO.toString())
            }

            // The adapter's handlers are static, so callbacks posted by an earlier adapter are
            // removed and the handlers cleared before a new adapter is built.
            if (ShopPageAdapter.autoScrollHandler != null) {
                ShopPageAdapter.autoScrollHandler?.removeCallbacksAndMessages(null)
                ShopPageAdapter.autoScrollHandler = null
            }
            if (ShopPageAdapter.pageHandler != null) {
                ShopPageAdapter.pageHandler?.removeCallbacksAndMessages(null)
                ShopPageAdapter.pageHandler = null
            }
            // The adapter gets `result` itself, not a copy, which is why updateListView only needs
            // to change that list and notify.
            mPageAdapter = ShopPageAdapter(activity, result, activity, childFragmentManager)

            binding.recyclerViewShop.setHasFixedSize(true)
            binding.recyclerViewShop.adapter = mPageAdapter

            mGridLayoutmanager = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)
            // With a hero card, the first and last rows span both columns; without one, only the
            // last does. For example, with 5 rows and a hero card, positions 0 and 4 are full
            // width and 1 to 3 take one column each.
            mGridLayoutmanager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    LoggerUtils.d("ShopHero", "position :" + position)
                    return if (Constant.IS_HEROCARD_AVAILABLE) {
                        if (position == 0 || position == result.size - 1)
                            2 else 1
                    } else {
                        if (position == result.size - 1)
                            2 else 1
                    }
                }
            }
            observeViewModel()
            // When the ViewModel already made the call, for example after the view is recreated,
            // its cached value is shown at once; an empty or missing value shows the error page.
            mShopViewModel?.let { viewModel ->
                if (viewModel.isShopAPICalled) {
                    val list = viewModel.shopResponse?.value ?: arrayListOf()
                    if (list.size > 0) {
                        updateListView(list)
                    }else{
                        binding.errorBlankPage.rlErrorParent?.let {
                            it.visibility = View.VISIBLE
                        }
                    }
                }
            }
            CommonUtils.setPullToRefreshViewIcon(activity, binding.shopSwipeRefreshLayout)
            binding.shopSwipeRefreshLayout.setOnRefreshListener(onRefreshListener)
            // The refresh indicator starts at offset 0 and settles 48dp from the top so it is not
            // hidden under the app bar.
            binding.shopSwipeRefreshLayout.setProgressViewOffset(
                false,
                0, activity.resources.getDimensionPixelOffset(
                    R.dimen.screen_48dp
                )
            )
            binding.shopSwipeRefreshLayout.isEnabled = true

            CommonUtils.updateSwipeRefreshIconColor(binding.shopSwipeRefreshLayout)

            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // Centres the error layout horizontally, 50 pixels below the top of its parent.
            params.setMargins(0, 50, 0, 0)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            binding.errorBlankPage.blankOopsErrorLayout?.layoutParams = params

            // Reset the last-call time so the retry always reaches the API
            binding.errorBlankPage.errorRetryBtn.setOnClickListener {
                Preferences.getInstance(mActivity!!)
                    .saveToPrefslong("shoptime", 0L)
                setupAPICall();
            }
        }
    }
    private fun setupAPICall(){
        // Requests when the last call is old enough or nothing is shown yet; otherwise it only
        // hides the loader, which also stops the refresh spinner.
        if (checkForLastSuccessfullCall() || result.size == 0) {
            showOrHideLoaderGifView(true)
            if (Constant.SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL) {
                resetgridLayout = true
            }
            mShopViewModel?.getShopData("SHOP")
        } else {
            showOrHideLoaderGifView(false)
        }
    }
    private fun observeViewModel() {
        mShopViewModel?.run {
            // On failure, the no-connection dialog appears only when offline, and the error page
            // only when no rows are shown, so earlier content stays visible after a failed
            // refresh.
            observe(this@ShopFragment.viewLifecycleOwner, shopResponseFailure) {
                if (!NetworkUtility.isNetworkAvailable(mActivity)) {
                    BottomDialog.showDialog(
                        mActivity,
                        BottomDialog.ErrorType.ERRORMESSAGE,
                        getString(R.string.NO_CONNECTION),
                        BottomDialog.NO_CONNECTION
                    )
                }
                if (result == null || result.size == 0) {
                        binding.errorBlankPage.rlErrorParent?.apply {
                            visibility = View.VISIBLE
                        }
                }
                showOrHideLoaderGifView(false)
            }
            // A null value is ignored; an empty list shows the error page and hides the list from
            // accessibility services.
            observe(this@ShopFragment.viewLifecycleOwner, shopResponse) { list ->
                if (list != null) {
                        binding.errorBlankPage.rlErrorParent?.apply {
                            visibility = View.GONE
                        }
                    handleErrorForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                    showOrHideLoaderGifView(false)
                    if (list.size > 0) {
                        updateListView(list)
                    } else {
                        binding.errorBlankPage.rlErrorParent?.apply {
                            visibility = View.VISIBLE
                        }
                        handleErrorForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                    }
                }
            }
        }
    }

    private fun updateListView(resultData: ArrayList<ShopData>) {
        handleErrorForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        // Copies the incoming rows first, so clearing `result` below cannot empty them when the
        // caller passed `result` itself.
        val list = arrayListOf<ShopData>()
        list.addAll(resultData)
        if (!Constant.SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL) {
            // The grid and its spacing decoration are set up on the first load, or again when
            // resetgridLayout asks for it.
            if (binding.recyclerViewShop.layoutManager == null || resetgridLayout) {
                val spacingValue = resources.getDimensionPixelSize(R.dimen.screen_10dp)
                binding.recyclerViewShop.setClipChildren(false)
                // The current item count of the list is used to find the last position.
                binding.recyclerViewShop.addItemDecoration(
                    SpaceItemDecoration(
                        spacingValue,
                        mGridLayoutmanager, list.size
                    )
                )
                binding.recyclerViewShop.layoutManager = mGridLayoutmanager
                resetgridLayout = false
            }
        } else {
            // In carousel-model mode a new linear layout manager is set on every update.
            binding.recyclerViewShop.layoutManager =
                WrapContentLinearLayoutManager(mActivity)
        }
        // An empty update leaves the rows already shown in place.
        if (result.size > 0 && list.size > 0) result.clear()
        if (list.size > 0) result.addAll(list)
        // The adapter holds `result` itself, so it is notified as soon as the contents change,
        // and again 250 ms later.
        mPageAdapter?.notifyDataSetChanged()
        Handler().postDelayed({
            mPageAdapter?.notifyDataSetChanged()
        }, 250)
    }

    /**
     * Spacing for grid cells, active only when SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL is false. The
     * outer edge of each column gets the full spacing and the inner edge gets half, so the two
     * halves add up to one gap between columns. For example, with spacing 20, a left-column cell
     * gets left 20 and right 10, and its right neighbour gets left 10 and right 20; both get top
     * 20.
     */
    inner class SpaceItemDecoration(
        val spacing: Int, var layout: GridLayoutManager,
        val itemCount: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildLayoutPosition(view)
            if (!Constant.SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL) {
                // The last, full-width row gets half spacing on each side and full spacing above
                // and below; with spacing 20, that is 10, 20, 10, 20.
                if (position == state.itemCount - 1) {
                    val sp = spacing / 2
                    outRect.set(sp, spacing, sp, spacing)
                } else {
                    if (!Constant.IS_HEROCARD_AVAILABLE) {
                        if (position % 2 == 0) {
                            outRect.left = spacing
                            outRect.right = spacing / 2
                        } else {
                            outRect.left = spacing / 2
                            outRect.right = spacing
                        }
                        outRect.top = spacing
                    } else {
                        // The hero card at position 0 gets no offsets, and since it fills row one,
                        // odd positions fall in the left column, which swaps the even/odd sides
                        // used without a hero.
                        if (position == 0)
                            return
                        if (position % 2 == 0) {
                            outRect.left = spacing / 2
                            outRect.right = spacing
                        } else {
                            outRect.left = spacing
                            outRect.right = spacing / 2
                        }
                        outRect.top = spacing
                    }
                }
            }

        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Wraps a plain lambda in an Observer bound to the given lifecycle, so the caller can pass a
     * trailing lambda with T inferred from the LiveData type.
     */
    fun <T, L : LiveData<T>> observe(lifecycleOwner: LifecycleOwner, liveData: L, body: (T) -> Unit) =
        liveData.observe(lifecycleOwner, Observer<T> {
            body(it as T)
        })

    fun getStatusBarHeight(): Int {
        var result = 0
        // Looks up the platform's own status bar dimension by name; if it is absent the id is 0
        // and the height stays 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    @Suppress("Deprecation")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        val activity = mActivity
        if (activity is HomeActivity) {
            val intent = activity.intent
            val deepLink = DeepLink(intent)
            if (isVisibleToUser) {
                if (Constant.isTooltipVisible) {
                    ManuUtils.removeToolTip(activity)
                }
                CurrentContext.getInstance().currentFragment = this
                notifyOrientationChange()
                setupAPICall()
                DeepLinkUtils.getInstance().startDeeplinkCheck(context,activity,false)
            }
        }
    }

    fun showOrHideLoaderGifView(isShow: Boolean) {
        // Does nothing when the loader layout is absent from the binding. Hiding also stops the
        // pull-to-refresh spinner, so each response path clears both indicators with one call.
        binding.shopLoader.framelayoutLoaderParent?.let {
            if (!isShow) {
                binding.shopLoader.framelayoutLoaderParent?.visibility = View.GONE
                binding.shopSwipeRefreshLayout.isRefreshing = false
            } else {
                binding.shopLoader.framelayoutLoaderParent?.visibility = View.VISIBLE
                binding.shopLoader.framelayoutLoaderParent.setBackgroundColor(
                    mActivity!!.getResources().getColor(R.color.ash)
                )
                val loaderThrobber = binding.shopLoader.imageviewLoader
                val loaderImage = loaderThrobber.drawable
                // Only drawables that implement Animatable are started; others are shown as a
                // still image.
                if (loaderImage is Animatable) {
                    val anim = loaderImage as Animatable
                    anim.start()
                }
            }
        }
    }

    /**
     * Returns true when no time has been saved or more than 2 whole minutes have passed. Integer
     * division truncates, so 179,999 ms gives 2 and returns false, while 180,000 ms gives 3 and
     * returns true.
     */
    private fun checkForLastSuccessfullCall(): Boolean {
        val currentTime = Date(System.currentTimeMillis()).time
        val lastCallTime = Preferences.getInstance(mActivity!!)
            .getFromPrefslong("shoptime", 0L)
        if (lastCallTime == 0L) {
            return true
        }
        // Minutes elapsed since the last shop API call
        val interval = ((currentTime - lastCallTime.toLong()) / (1000 * 60)).toInt()
        if (interval > 2) {
            LoggerUtils.d("shop api call, interval:" + interval.toString())
            return true
        }
        LoggerUtils.d("Not to trigger the shop api call, interval:" + interval.toString())
        return false
    }

    fun notifyOrientationChange() {
        mPageAdapter?.notifyDataSetChanged()
    }

    fun handleErrorForAccessibility(value: Int) {
        // Used with NO while the error page covers the list, so screen readers skip the hidden
        // rows, and with YES once rows are shown.
        binding.recyclerViewShop.importantForAccessibility = value
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; checkForLastSuccessfullCall keeps this from calling the API more
        // than once in the time window while rows are shown.
        setupAPICall()
    }
}
