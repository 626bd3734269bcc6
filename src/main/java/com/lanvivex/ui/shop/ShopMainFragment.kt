/*
 * Runs the shop screen: it decodes a cached tab list (JSON of ShopDoc stored under "shoptablist"),
 * builds one tab per entry plus a view pager, and keeps the header's search, menu, cart, wishlist,
 * badge and back/forward controls in step with the selected tab. Data arrives through LiveData on
 * an activity-scoped ShopViewModel: shop items, load failures, basket and wishlist counts, web
 * view navigation commands and menu URLs. Each native tab's items are cached in preferences under
 * the tab position and reused on later visits; otherwise an API call is made through the view
 * model. Every tab change ends in setViewPagerFragment, which records mSelectedTabPosition and
 * rewrites the "shoptab…" preference keys. onViewCreated must run before onActivityCreated, which
 * initialises shopPrefs for onResume and the header handlers.
 */
package com.lanvivex.ui.shop

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvivex.application.MUAppConfig
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.managers.deeplink.DeepLink
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.push.NotificationModal
import com.lanvivex.model.shop.ShopData
import com.lanvivex.model.shop.ShopDoc
import com.lanvivex.preferences.Preferences
import com.lanvivex.preferences.ToolTipPreferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.shop.fragments.SlideMenuFragment
import com.lanvivex.ui.webview.UserInfoConstants
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.FontUtils
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.NetworkUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ShopMainFragmentBinding
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashSet

/**
 * Create instances through newInstance so that the fromShop flag reaches onCreateView through the
 * arguments bundle. Most setup work happens in onActivityCreated, after onViewCreated has obtained
 * the view model. Many methods index shopFilterList directly, so they need the cached tab list to
 * be present and non-empty.
 */
class ShopMainFragment : Fragment() {

    lateinit var SHOP_TAB_LIST: String
    lateinit var binding: ShopMainFragmentBinding
    private var mGridLayoutmanager: GridLayoutManager? = null
    /**
     * Built in onActivityCreated only when a cached tab list exists. It stays null otherwise, and
     * then notifyOrientationChange and the notify step in updateListView do nothing.
     */
    private var mPageAdapter: ShopViewPagerAdapter? = null
    /**
     * Index into both shopFilterList and the view pager pages. It starts at 0 and only
     * setViewPagerFragment changes it. The shopResponse observer also uses it as the preference
     * key when it caches a tab's items.
     */
    private var mSelectedTabPosition = 0
    private var mShopViewModel: ShopViewModel? = null
    private var resetgridLayout = false
    /**
     * Read from the arguments in onCreateView, false when no arguments were set, and handed
     * unchanged to ShopViewPagerAdapter.
     */
    private var fromShop: Boolean = false
    private var pageReselected = false
    /**
     * Loaded from "hideshopstorewishlist" with a default of true. While it is true,
     * cartAndWishlistClickable keeps the cart and wishlist controls hidden whatever the tabs are.
     */
    private var hideAndShowCardWishlistFlag: Boolean = true
    private var basketResult = 0
    private var wishlistResult = 0
    private var mActivity: Activity? = null
    /**
     * The pending deep-link tab name and its flag are re-read from preferences in
     * onActivityCreated, onResume and setUserVisibleHint. shopTabTitleGetting and
     * shopTabTitleIsEmpty reset both preferences once a tab has been chosen, so the same link is
     * not applied again on the next resume.
     */
    var shopTabTitleFlag: Boolean = false
    var shopTabTitle = ""

    /*List of previous data*/
    var result: ArrayList<ShopData> = ArrayList()
    /**
     * Scratch list for one tab's cached items. It is reassigned from the Gson result whenever a
     * cache string exists, so the clear() calls before decoding only decide what it holds when no
     * cache exists. The list `result` above is handed to ShopViewPagerAdapter, and updateListView
     * refills it in place instead of reassigning it.
     */
    var newResultList: ArrayList<ShopData> = ArrayList()

    private lateinit var shopPrefs: Preferences
    /**
     * Collects every filter value passed to the view model by setupAPICall. Entries are only ever
     * added.
     */
    var tabData: HashSet<String> = HashSet()
    /**
     * Name of the currently selected tab, passed to cartAndWishlistClickable.
     */
    private var shopWebTabTitle: String? = ""
    var apiData: ArrayList<ShopData> = ArrayList()
    private val SHOP_STATE_ITEMS = "items"
    /**
     * Filter value of the selected tab, taken from the first entry of its analyticsTagList. It is
     * sent to getShopFilterData and saved as "shoptabvalue".
     */
    private var filtertabUrl: String = ""
    /**
     * Set in initializeViewModelListener when the screen is at least 600 dp wide. It decides
     * whether the overlay view follows toolbar visibility.
     */
    private var isTabScreen = false
    lateinit var webview: WebView
    private val tooltipPreferences = ToolTipPreferences()
    /**
     * Tab definitions in display order. Index i is both tab i (when there is more than one entry)
     * and pager page i. The list is empty until onActivityCreated decodes the cached JSON.
     */
    var shopFilterList: List<ShopDoc> = ArrayList()

    /**
     * One SlideMenuFragment is created per onViewCreated and reused by every showFragment call.
     */
    private lateinit var fragmentVal: SlideMenuFragment

    /**
     * Keeps the activity for the many mActivity!! uses below. Those calls throw if they run before
     * attachment.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.mActivity = activity
    }

    fun getMActivity(): Activity? {
        return mActivity
    }

    fun setMActivity(mActivity: Activity?) {
        this.mActivity = mActivity
    }

    /**
     * Records in the tooltip preferences that the shop has been visited, each time the fragment is
     * created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tooltipPreferences.saveToolTipState("isShopVisited", true)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LoggerUtils.d("ShopMainFragment", "onSaveInstanceState :" + result.size)
    }

    /**
     * binding is lateinit, so any header or error-view access before this inflation throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LoggerUtils.d("CallingFragment", "onCreateView>>>")
        binding = DataBindingUtil.inflate<ShopMainFragmentBinding>(inflater, R.layout.shop_main_fragment, container, false)
        if (arguments != null) {
            fromShop = arguments!!.getBoolean("fromShop")
        }
        return binding.root
    }

    /**
     * The view model comes from ViewModelProviders.of(activity), so it is scoped to the host
     * activity and outlives this fragment's view. Its stored isShopAPICalled flag and last
     * shopResponse are therefore still there when the fragment is recreated, which
     * onActivityCreated relies on. Without an attached activity the method throws "Invalid
     * Activity".
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoggerUtils.d("Today", "onViewCreated>>>")
        activity?.let { fragment ->
            ViewModelProviders.of(fragment).get(ShopViewModel::class.java).let {
                mShopViewModel = it
                mShopViewModel?.let { viewModel ->

                    viewModel.webviewErrorReceive.observe(this, Observer {
                        // On LOAD_ERROR the maintenance view is shown, with headline, sub-headline
                        // and button texts taken from the app config's errorPageStore (null-safe,
                        // so a missing config leaves the texts empty). sendError is then called
                        // with an empty string.
                        if (it == UserInfoConstants.LOAD_ERROR) {
                            LoggerUtils.d("TodayErrorLog", "print")
                            binding.maintenanceView.clParent.visibility = View.VISIBLE
                            binding.maintenanceView.oopsTextView?.text = ManuUtils.getAppConfig().appConfigResponse?.errorPageStore?.headline
                            binding.maintenanceView.errorMessTextView?.text = ManuUtils.getAppConfig().appConfigResponse?.errorPageStore?.subHeadline
                            binding.maintenanceView.errorUnitedBtn?.text = ManuUtils.getAppConfig().appConfigResponse?.errorPageStore?.primaryCtaTitle
                            binding.maintenanceView.errorTryBtn?.text = ManuUtils.getAppConfig().appConfigResponse?.errorPageStore?.shopRetry
                            mShopViewModel?.sendError("")
                        } else if (UserInfoConstants.NO_ERROR == it) {

                        }
                    })
                    // Retry hides the maintenance view and posts RETRY_ERROR_LOAD through
                    // sendData, for whatever page observes it to reload.
                    binding.maintenanceView.errorTryBtn?.setOnClickListener {
                        binding.maintenanceView.clParent.visibility = View.GONE
                        mShopViewModel?.sendData(UserInfoConstants.RETRY_ERROR_LOAD)
                    }

                    // String commands from the web view page drive the header. "HideNavigation"
                    // hides the cart, wishlist, both badges, search, menu and both arrows, each
                    // 100 ms later through postDelayed. "ShowNavigation" shows search and menu at
                    // once and leaves cart and wishlist to cartAndWishlistClickable. "HideArrow"
                    // and "ShowArrow" touch only the arrows, also delayed. Unknown strings are
                    // ignored.
                    viewModel.shopwebview.observe(this, androidx.lifecycle.Observer { action ->
                        action?.let {
                            when (it) {
                                "HideNavigation" -> {
                                    binding.shopHeader.imgCart.postDelayed({
                                        binding.shopHeader.imgCart.visibility = View.GONE
                                    }, 100)
                                    binding.shopHeader.imgWishlist.postDelayed({
                                        binding.shopHeader.imgWishlist.visibility = View.GONE
                                    }, 100)
                                    binding.shopHeader.wishlistCount.postDelayed({
                                        binding.shopHeader.wishlistCount.visibility = View.GONE
                                    }, 100)
                                    binding.shopHeader.basketCount.postDelayed({
                                        binding.shopHeader.basketCount.visibility = View.GONE
                                    }, 100)

                                    binding.shopHeader.imgSearch.postDelayed({
                                        binding.shopHeader.imgSearch.visibility = View.GONE
                                    }, 100)
                                    binding.shopHeader.hamburgerMenu.postDelayed({
                                        binding.shopHeader.hamburgerMenu.visibility = View.GONE
                                    }, 100)
                                    binding.shopHeader.leftArrow.postDelayed({
                                        binding.shopHeader.leftArrow.visibility = View.GONE
                                    }, 100)
                                    binding.shopHeader.rightArrow.postDelayed({
                                        binding.shopHeader.rightArrow.visibility = View.GONE
                                    }, 100)

                                }
                                "ShowNavigation" -> {
                                    binding.shopHeader.imgSearch.visibility = View.VISIBLE
                                    binding.shopHeader.hamburgerMenu.visibility = View.VISIBLE
                                    // Needs a loaded, non-empty shopFilterList. An index error is
                                    // thrown if this command arrives while the cached tab list is
                                    // absent.
                                    shopWebTabTitle = shopFilterList[mSelectedTabPosition].name
                                    cartAndWishlistClickable(shopWebTabTitle)

                                }
                                "HideArrow" -> {
                                    binding.shopHeader.leftArrow.postDelayed({
                                        binding.shopHeader.leftArrow.visibility = View.GONE
                                    }, 100)
                                    binding.shopHeader.rightArrow.postDelayed({
                                        binding.shopHeader.rightArrow.visibility = View.GONE
                                    }, 100)
                                }

                                "ShowArrow" -> {
                                    binding.shopHeader.leftArrow.postDelayed({
                                        binding.shopHeader.leftArrow.visibility = View.VISIBLE
                                    }, 100)
                                    binding.shopHeader.rightArrow.postDelayed({
                                        binding.shopHeader.rightArrow.visibility = View.VISIBLE
                                    }, 100)

                                }
                            }
                        }
                    })

                }
                // Wires the menu and the view-model listeners, then requests the basket and
                // wishlist counts. Those results come back through scayleBasketCount and
                // scayleWishlistCount, which observeViewModel and setViewPagerFragment observe.
                fragmentVal = SlideMenuFragment.newInstance()
                initializeViewModelListener()
                setClickListeners()
                mShopViewModel?.getscayleBasketApi()
                mShopViewModel?.getscayleWishlistApi()


            }
        } ?: throw Exception("Invalid Activity")
    }


    override fun onStart() {
        super.onStart()
        // The receiver is registered only between onStart and onStop, so "UPDATE_SHOP_API"
        // broadcasts sent while the fragment is stopped are not delivered and cause no refresh.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, IntentFilter("UPDATE_SHOP_API"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    /**
     * Builds the screen from the cached tab list. It initialises shopPrefs before anything reads
     * it, decodes the tabs, sets the header state, creates the pager adapter, applies any pending
     * deep-link tab, installs the tab listener and shows a response the view model already holds.
     * With no cached list it hides the tab bar and shows the blank error page instead.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LoggerUtils.d("CallingFragment", "onActivityCreated>>>")
        CurrentContext.getInstance().setCurrentFragment(this@ShopMainFragment)
        shopPrefs = Preferences.getInstance(mActivity!!)

        if (mActivity != null) {
            // On API 29 and below the app bar gets a top margin equal to the status bar height.
            // The cast requires the app bar's layout params to be LinearLayout.LayoutParams.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                val params = binding.appbar.layoutParams as LinearLayout.LayoutParams
                params.setMargins(0, getStatusBarHeight(), 0, 0)
                binding.appbar.layoutParams = params
            }

            // The tab list is stored as JSON under "shoptablist". A null or empty value takes the
            // else branch at the bottom: the tab bar is hidden and the blank error page is shown.
            var shoptabLists: String? = shopPrefs.getFromPrefs("shoptablist", "")
            if (shoptabLists != null && shoptabLists!!.length > 0) {
                /**get shop tab list locally*/
                val gson = Gson()
                // An anonymous TypeToken subclass keeps the generic List<ShopDoc> type at runtime,
                // so Gson builds ShopDoc objects rather than maps.
                val type: Type = object : TypeToken<List<ShopDoc?>?>() {
                }.getType()
                shopFilterList = gson.fromJson(shoptabLists, type)

                /*set shoptabs in layout*/setTabs()
                // mSelectedTabPosition is still 0 on first creation, so this is the first tab's
                // filter value.
                filtertabUrl = shopFilterList[mSelectedTabPosition].analyticsTagList?.get(0).toString()

                // "ShopNavigationUrl" becomes true once any tab whose type is exactly "WebView"
                // has a webviewUrl equal to MUAppConfig.SCAYLE_API_URL_WITH_HTTP. Nothing in this
                // class resets it, so after the first match later launches skip the loop.
                var fromPrefs1 = Preferences.getInstance(requireActivity()).getFromPrefs("ShopNavigationUrl", false)
                if (!fromPrefs1) {
                    for (nn in shopFilterList.indices) {
                        if (shopFilterList[nn].tabType != null && shopFilterList[nn].tabType == "WebView") {
                            if (shopFilterList[nn].webviewUrl == MUAppConfig.SCAYLE_API_URL_WITH_HTTP) {
                                Preferences.getInstance(requireActivity()).saveToPrefs("ShopNavigationUrl", true)
                                fromPrefs1 = Preferences.getInstance(requireActivity()).getFromPrefs("ShopNavigationUrl", false)

                                LoggerUtils.d("TodayShopNavigationUrl", "..." + fromPrefs1)
                            }
                        }
                    }
                }

                // With the flag set, search and menu appear immediately. Without it, every header
                // control is hidden after 100 ms, which matches the "HideNavigation" branch.
                if (fromPrefs1 == true && shopFilterList.isNotEmpty()) {
                    binding.shopHeader.imgSearch.visibility = View.VISIBLE
                    binding.shopHeader.hamburgerMenu.visibility = View.VISIBLE
                    shopWebTabTitle = shopFilterList[mSelectedTabPosition].name
                    cartAndWishlistClickable(shopWebTabTitle)
                } else {
                    binding.shopHeader.imgCart.postDelayed({
                        binding.shopHeader.imgCart.visibility = View.GONE
                    }, 100)
                    binding.shopHeader.imgWishlist.postDelayed({
                        binding.shopHeader.imgWishlist.visibility = View.GONE
                    }, 100)
                    binding.shopHeader.wishlistCount.postDelayed({
                        binding.shopHeader.wishlistCount.visibility = View.GONE
                    }, 100)
                    binding.shopHeader.basketCount.postDelayed({
                        binding.shopHeader.basketCount.visibility = View.GONE
                    }, 100)

                    binding.shopHeader.imgSearch.postDelayed({
                        binding.shopHeader.imgSearch.visibility = View.GONE
                    }, 100)
                    binding.shopHeader.hamburgerMenu.postDelayed({
                        binding.shopHeader.hamburgerMenu.visibility = View.GONE
                    }, 100)
                    binding.shopHeader.leftArrow.postDelayed({
                        binding.shopHeader.leftArrow.visibility = View.GONE
                    }, 100)
                    binding.shopHeader.rightArrow.postDelayed({
                        binding.shopHeader.rightArrow.visibility = View.GONE
                    }, 100)
                }
                LoggerUtils.d("TodayShopWebview", "tabType in MainFragment :" + shopFilterList[mSelectedTabPosition].tabType)
                LoggerUtils.d("TodayShopWebview", "TabURL in MainFragment :" + shopFilterList[mSelectedTabPosition].webviewUrl)
                // The selected tab's pagination flag, hero-card count, type and web view URL are
                // written before the adapter is built. setViewPagerFragment rewrites the same keys
                // on every later tab change.
                shopPrefs.saveToPrefs("shopTabFlag", shopFilterList[mSelectedTabPosition].autoMatedPaginationB)
                shopPrefs.saveToPrefs("shopNumberOfHeroCard", shopFilterList[mSelectedTabPosition].numberOfHeroCardTf)
                LoggerUtils.d("ShopMainFragment", "getAutoMatedPaginationB0 :" + shopFilterList[mSelectedTabPosition].autoMatedPaginationB + "::" + shopFilterList[mSelectedTabPosition].numberOfHeroCardTf)
                shopPrefs.saveToPrefs("shoptabtype", shopFilterList[mSelectedTabPosition].tabType)
                shopPrefs.saveToPrefs("shoptabwebviewUrl", shopFilterList[mSelectedTabPosition].webviewUrl)
                // The adapter receives the shared `result` list, the filter value, a page count
                // equal to the number of tab entries, and the selected tab's type and URL.
                mPageAdapter = ShopViewPagerAdapter(childFragmentManager, result, filtertabUrl, shopFilterList.size, shopFilterList[mSelectedTabPosition].tabType, shopFilterList[mSelectedTabPosition].webviewUrl,
                        fromShop)
                // ViewPager treats any limit below 1 as 1, so one page on each side of the current
                // page is still kept.
                binding.shopTabViewpager.offscreenPageLimit = 0
                binding.shopTabViewpager.adapter = mPageAdapter
                shopTabTitleFlag = shopPrefs.getFromPrefs("shopTabDeepLinkFlag", false)
                shopTabTitle = shopPrefs.getFromPrefs("shopTabDeepLink", "")
                LoggerUtils.d("ShopMainFragment", "oncreate MainFragment shopTabTitle:$shopTabTitle")
                LoggerUtils.d("ShopMainFragment", "onCreate in MainFragment shopTabTitleFlag:$shopTabTitleFlag")
                // Observers are attached only after mPageAdapter exists, so a response can notify
                // it straight away.
                observeViewModel()
                shopWebTabTitle = shopFilterList[mSelectedTabPosition].name
                // A pending deep-link tab is applied before the header and arrows are set for the
                // current position, and it may change that position.
                if (shopTabTitleFlag) {
                    shopTabDeepLink(shopTabTitle)
                }
                cartAndWishlistClickable(shopWebTabTitle)
                navBarVisibility(mSelectedTabPosition)


                /*tab click listener*/
                binding.tabLayoutShop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    // Runs when the user picks a different tab, and also when select() is called
                    // from the deep-link and logo paths. It stops the adapter's timers, loads the
                    // tab's cached items or requests them, updates the preferences and the pager,
                    // and switches the tab font to semi-bold.
                    override fun onTabSelected(tab: TabLayout.Tab) { /*initial loading of items in grid view*/
                        LoggerUtils.d("TodayShopWebview", "Tabselected called" + tab.text)
                        LoggerUtils.d("TodayShopWebview", "Tabselected called with position" + mSelectedTabPosition)
                        LoggerUtils.d("NewLogNew", "Tabselected array size " + result.size)
                        /*get locally saved tab list*/
                        var apiDataNew: String? = shopPrefs.getFromPrefs(tab.position.toString(), "")
                        LoggerUtils.d("TodayScrollY", "apiDataNewGetting :$apiDataNew")
                        // removeCallbacksAndMessages(null) drops every queued runnable on the
                        // static handlers of ShopPageAdapter, so scrolling or paging queued for
                        // the old tab cannot fire after the switch. Nulling the handlers then
                        // tells ShopPageAdapter that none is active.
                        if (ShopPageAdapter.autoScrollHandler != null) {
                            LoggerUtils.d("TodayShopWebview", "autoScrollHandler called if")
                            ShopPageAdapter.autoScrollHandler?.removeCallbacksAndMessages(null)
                            ShopPageAdapter.autoScrollHandler = null
                        }
                        if (ShopPageAdapter.pageHandler != null) {
                            LoggerUtils.d("TodayShopWebview", "pageHandler called if")
                            ShopPageAdapter.pageHandler?.removeCallbacksAndMessages(null)
                            ShopPageAdapter.pageHandler = null
                        }
                        navBarVisibility(tab.position)
                        val gson = Gson()
                        newResultList.clear()
                        val type: Type = object : TypeToken<List<ShopData?>?>() {
                        }.getType()
                        // Example: on a second visit to tab 2, the JSON under "2" is decoded and
                        // shown without a network call. On a first visit the key is missing,
                        // newResultList stays empty and setupAPICall runs instead.
                        if (apiDataNew != null && apiDataNew!!.length > 0) {
                            newResultList = gson.fromJson(apiDataNew, type)
                        }
                        val tabView = binding.tabLayoutShop.getTabAt(tab.position)
                        tabView?.select()
                        // The preference values written here are written again inside
                        // setViewPagerFragment, which runs at the end of this handler.
                        filtertabUrl = shopFilterList[tab.position].analyticsTagList?.get(0).toString()
                        shopPrefs.saveToPrefs("shoptabvalue", filtertabUrl)
                        shopPrefs.saveToPrefs("shoptabposition", tab.position)
                        shopPrefs.saveToPrefs("shoptabtype", shopFilterList[tab.position].tabType)
                        shopPrefs.saveToPrefs("shoptabwebviewUrl", shopFilterList[tab.position].webviewUrl)
                        LoggerUtils.d("ShopMainFragment", "Tabtype empty " + (shopFilterList[mSelectedTabPosition].tabType!!.length == 0))
                        LoggerUtils.d("ShopMainFragment", "Tabtype blank " + shopFilterList[mSelectedTabPosition].tabType!!.isBlank())
                        LoggerUtils.d("ShopMainFragment", "Tabtype null or blank " + (shopFilterList[mSelectedTabPosition].tabType.isNullOrBlank()))
                        if (newResultList!!.size > 0) {
                            updateListView(newResultList!!)
                        } else {
                            setupAPICall(filtertabUrl)
                        }

                        LoggerUtils.d("ShopTabDeepLink::::::::withoutEmpty1" + tab.position)
                        // mSelectedTabPosition changes only here, after the cache check and API
                        // request above, so code that reads it earlier in this handler still sees
                        // the previous tab.
                        setViewPagerFragment(tab.position)

                        setTabTypeface(tab, FontUtils.fromAsset(mActivity, mActivity!!.getString(R.string.montserrat_semibold)))

                        AnalyticsTag.setButtonClick(tab.text.toString(), "SHOP")
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        LoggerUtils.d("ShopTabDeepLink::::::::withoutEmpty3 " + tab.position)

                        // The tab that loses selection goes back to the medium font, which pairs
                        // with the semi-bold font applied on selection.
                        setTabTypeface(tab, FontUtils.fromAsset(mActivity, mActivity!!.getString(R.string.montserrat_medium)))
                    }

                    // Reselecting the current tab only refreshes the arrow handling and the stored
                    // tab settings. No data is reloaded here.
                    override fun onTabReselected(tab: TabLayout.Tab) {
                        LoggerUtils.d("ShopMainFragment", "TabReselected called position " + tab.position)
                        LoggerUtils.d("ShopMainFragment", "TabReselected called shopTabTitleFlag $shopTabTitleFlag")
                        LoggerUtils.d("NewLogNew", "onTabReselected flag $pageReselected")
                        pageReselected = true
                        LoggerUtils.d("ShopTabDeepLink::::::::withoutEmpty2" + tab.position)
                        navBarVisibility(tab.position)
                        setViewPagerFragment(tab.position)


                    }
                })
                // When the view model already ran the shop call (for example this fragment was
                // recreated while the activity-scoped view model survived), its last response is
                // shown directly. An empty response shows the blank error page.
                if (mShopViewModel?.isShopAPICalled == true) {

                    val shopResponseValue = mShopViewModel?.shopResponse?.value ?: ArrayList()
                    if (shopResponseValue.size > 0)
                        updateListView(shopResponseValue)
                    else {
                        LoggerUtils.d("NewTag", "1st error visibilty")
                        binding.errorBlankPage1.rlParent?.visibility = View.VISIBLE
                    }
                }
                // setMargins takes pixels, so the 50 px top offset looks smaller on denser
                // screens. CENTER_HORIZONTAL needs the parent of the oops layout to be a
                // RelativeLayout.
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(0,50,0,0)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                binding.errorBlankPage1.blankOopsErrorLayout?.layoutParams = params
                // Retry first stores 0 under "shoptime". It then reloads only a native tab,
                // because a web view tab's type matches "webview" ignoring case and is skipped.
                binding.errorBlankPage1.errorRetryBtn.setOnClickListener(View.OnClickListener {
                    Preferences.getInstance(mActivity!!).saveToPrefslong("shoptime", 0L)
                    LoggerUtils.d("TodayShopWebview", "filtertabUrl ::" + filtertabUrl)
                    if (!shopFilterList[mSelectedTabPosition].tabType.equals("webview", true)) {
                        setupAPICall(filtertabUrl)
                    }

                })

            } else {
                binding.tabLayoutShop.visibility = View.GONE
                LoggerUtils.d("NewTag", "2nd error visibilty")
                binding.errorBlankPage1.rlParent?.visibility = View.VISIBLE
            }

        }
    }

    /**
     * For a web view tab (type compared ignoring case), it adds observers for back and forward
     * availability. The arrows are shown only when the stored "shoptabtype" is exactly "WebView"
     * and "ShopNavigationUrl" is true, so a tab typed "webview" gets the observers but its arrows
     * stay hidden. Arrow clicks are wired for every tab type and forward to the view model's
     * native navigation LiveData.
     */
    private fun navBarVisibility(position: Int) {
        if (shopFilterList[position].tabType.equals("webview", true)) {
            mShopViewModel!!.shopwebviewBackAction.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                // Preferences are read when the event arrives, so they reflect the tab saved by
                // the most recent setViewPagerFragment, not necessarily the position passed here.
                var NEW_SHOP_TAB_TYPE = Preferences.getInstance(mActivity!!).getFromPrefs("shoptabtype", "")
                var shopPresentWebview = Preferences.getInstance(requireActivity()).getFromPrefs("ShopNavigationUrl", false)

                if (NEW_SHOP_TAB_TYPE == "WebView" && shopPresentWebview == true) {
                    binding.shopHeader.leftArrow.visibility = View.VISIBLE
                    binding.shopHeader.rightArrow.visibility = View.VISIBLE
                } else {
                    binding.shopHeader.leftArrow.postDelayed({
                        binding.shopHeader.leftArrow.visibility = View.GONE
                    }, 100)
                    binding.shopHeader.rightArrow.postDelayed({
                        binding.shopHeader.rightArrow.visibility = View.GONE
                    }, 100)
                }

                // true means the page can go back: the left arrow is tinted black and enabled.
                // false greys it out and disables it, and the same rule applies to the right arrow
                // for forward.
                if (it) {
                    LoggerUtils.d("Shopwebview", "webview can go back")
                    LoggerUtils.d("Shopwebview", "webview can go back")
                    if (NEW_SHOP_TAB_TYPE == "WebView" && shopPresentWebview == true) {
                        binding.shopHeader.leftArrow.visibility = View.VISIBLE
                        binding.shopHeader.rightArrow.visibility = View.VISIBLE
                    } else {
                        binding.shopHeader.leftArrow.postDelayed({
                            binding.shopHeader.leftArrow.visibility = View.GONE
                        }, 100)
                        binding.shopHeader.rightArrow.postDelayed({
                            binding.shopHeader.rightArrow.visibility = View.GONE
                        }, 100)
                    }
                    binding.shopHeader.leftArrow.setColorFilter(ContextCompat.getColor(activity!!, R.color.colorBlack))
                    binding.shopHeader.leftArrow.isEnabled = true
                } else {
                    LoggerUtils.d("Shopwebview", "webview cannot go back")
                    binding.shopHeader.leftArrow.setColorFilter(ContextCompat.getColor(activity!!, R.color.gray_disable_txt))
                    binding.shopHeader.leftArrow.isEnabled = false
                }
            })
            mShopViewModel!!.shopwebviewForwardAction.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                if (it) {
                    LoggerUtils.d("Shopwebview", "webview can go forward")
                    var NEW_SHOP_TAB_TYPE = Preferences.getInstance(mActivity!!).getFromPrefs("shoptabtype", "")
                    var shopPresentWebview = Preferences.getInstance(requireActivity()).getFromPrefs("ShopNavigationUrl", false)

                    if (NEW_SHOP_TAB_TYPE == "WebView" && shopPresentWebview == true) {
                        binding.shopHeader.leftArrow.visibility = View.VISIBLE
                        binding.shopHeader.rightArrow.visibility = View.VISIBLE
                    } else {
                        // Unlike the back observer, this hides the arrows immediately rather than
                        // after 100 ms.
                        binding.shopHeader.leftArrow.visibility = View.GONE
                        binding.shopHeader.rightArrow.visibility = View.GONE
                    }

                    binding.shopHeader.rightArrow.setColorFilter(ContextCompat.getColor(activity!!, R.color.colorBlack))
                    binding.shopHeader.rightArrow.isEnabled = true
                } else {
                    LoggerUtils.d("Shopwebview", "webview cannot go forward")
                    binding.shopHeader.rightArrow.setColorFilter(ContextCompat.getColor(activity!!, R.color.gray_disable_txt))
                    binding.shopHeader.rightArrow.isEnabled = false
                }
            })
        }
        binding.shopHeader.rightArrow.setOnClickListener {
            LoggerUtils.d("Shopwebview", "native can go forward clicked")
            mShopViewModel!!.shopnativeForwardAction.postValue(true)
        }
        binding.shopHeader.leftArrow.setOnClickListener {
            LoggerUtils.d("Shopwebview", "native can go back clicked")
            // postValue delivers on the main thread later, while the static flag is set at once,
            // so the flag is already true when observers of shopnativeBackAction run.
            mShopViewModel!!.shopnativeBackAction.postValue(true)
            Constant.NATIVE_BACK_BUTTON = true
        }


    }

    /**
     * The shopTabTitle argument is only logged. Cart and wishlist are shown when
     * "hideshopstorewishlist" is false and at least one tab's type equals "webview" ignoring case;
     * that check is also saved as "shopwebviewPresent". Example: flag false with tabs [native,
     * WebView] shows both icons; flag true, or no web view tab, hides both layouts and badges. The
     * three click handlers below fill "{shop-locale}" in their stored URLs the same way.
     */
    private fun cartAndWishlistClickable(shopTabTitle: String?) {
        hideAndShowCardWishlistFlag = shopPrefs.getFromPrefs("hideshopstorewishlist", true)
        LoggerUtils.d("Today", "shopTabTitle on cartAndWishlistClickable :$shopTabTitle")

        var shopPresentWebview = shopFilterList.any { it.tabType.equals("webview", true) }
        shopPrefs.saveToPrefs("shopwebviewPresent", shopPresentWebview)
        if (!(hideAndShowCardWishlistFlag) && shopPresentWebview) {
            binding.shopHeader.imgCart.visibility = (View.VISIBLE)
            binding.shopHeader.imgWishlist.visibility = (View.VISIBLE)
        } else {
            binding.shopHeader.wishlistLayout.visibility = (View.GONE)
            binding.shopHeader.basketLayout.visibility = (View.GONE)
            binding.shopHeader.wishlistCount.visibility = View.GONE
            binding.shopHeader.basketCount.visibility = View.GONE
        }

        binding.shopHeader.imgWishlist.setOnClickListener { /*call for deeplink for shop*/
            // The static flags are set before the URL check, so they are set even when no URL is
            // stored and nothing opens.
            mShopViewModel!!.sendError(UserInfoConstants.NO_ERROR)

            Constant.FROM_SHOP_WISHLIST = true
            Constant.LOGIN_SL_CALL = true
            var currencyCode1 = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("STOREDLOCALE", "default")

            var wishlistUrl: String = shopPrefs.getFromPrefs("shopwishlisturl", "")
            // Example: a stored "…/{shop-locale}/wishlist" with STOREDLOCALE "de" becomes
            // "…/de/wishlist". With no stored locale the default value "default" maps to "en",
            // giving "…/en/wishlist".
            if (wishlistUrl.contains("{shop-locale}")) {
                if (currencyCode1 == "default") {
                    wishlistUrl = wishlistUrl?.replace("{shop-locale}", "en")!!
                } else {
                    wishlistUrl = wishlistUrl?.replace("{shop-locale}", currencyCode1)!!
                }
            }

            // An empty URL opens nothing. Otherwise the URL is opened as a deep link, with a
            // NotificationModal whose cta holds the same URL.
            if (wishlistUrl!!.isNotEmpty()) {

                var modal = NotificationModal()
                modal.cta = wishlistUrl
                Constant.FROM_SHOP_DEEPLINK = true
                DeepLinkUtils.getInstance().openDeeplinkPages(wishlistUrl, modal, false, activity, false)
            }

        }
        // Search opens the URL stored under "storeCartCtaUrl", after the same locale substitution.
        binding.shopHeader.imgSearch.setOnClickListener { /*call for deeplink for shop*/
            mShopViewModel!!.sendError(UserInfoConstants.NO_ERROR)
            Constant.FROM_SHOP_SEARCH = true
            /** switch locale of Shop*/
            var currencyCode = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("STOREDLOCALE", "default")

            /**To get the ShopSearch url*/
            var url: String = shopPrefs.getFromPrefs("storeCartCtaUrl", "")
            if (url.contains("{shop-locale}")) {
                if (currencyCode == "default") {
                    url = url?.replace("{shop-locale}", "en")!!
                } else {
                    url = url?.replace("{shop-locale}", currencyCode)!!
                }
            }
            if (url.isNotEmpty()) {
                val modal = NotificationModal()
                modal.cta = url
                LoggerUtils.d("Today", "url in ShopMainFragment2:$url..$currencyCode")
                Constant.FROM_SHOP_DEEPLINK = true
                DeepLinkUtils.getInstance().openDeeplinkPages(url, modal, false, activity, false)
            }
        }
        // Cart opens "shopstoreurl". Unlike wishlist and search, it does not set
        // Constant.FROM_SHOP_DEEPLINK before opening.
        binding.shopHeader.imgCart.setOnClickListener { /*call for deeplink for shop*/
            mShopViewModel!!.sendError(UserInfoConstants.NO_ERROR)
            Constant.FROM_SHOP_CART = true
            Constant.LOGIN_SL_CALL = true
            /** switch locale of Shop*/
            var currencyCode = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("STOREDLOCALE", "default")

            var url: String = shopPrefs.getFromPrefs("shopstoreurl", "")
            if (url.contains("{shop-locale}")) {
                if (currencyCode == "default") {
                    url = url?.replace("{shop-locale}", "en")!!
                } else {
                    url = url?.replace("{shop-locale}", currencyCode)!!
                }
            }
            if (url.isNotEmpty()) {
                val modal = NotificationModal()
                modal.cta = url
                LoggerUtils.d("Today", "url in ShopMainFragment:$url")
                DeepLinkUtils.getInstance().openDeeplinkPages(url, modal, false, activity, false)
            }
        }
    }

    fun getStatusBarHeight(): Int {
        var statusBarHeight = 0
        // getIdentifier returns 0 when the platform has no "status_bar_height" dimension, and the
        // method then returns 0 so no margin is added.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

    /**
     * Wraps a nullable-argument lambda in an Observer and registers it with the receiver as
     * lifecycle owner. It is used by the two observe(...) calls in observeViewModel.
     */
    fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T?) -> Unit) = liveData.observe(this, Observer(body))
    /**
     * Connects the shop failure and response LiveData and the two count LiveData to this screen.
     * Called once from onActivityCreated after the adapter exists.
     */
    private fun observeViewModel() {
        LoggerUtils.d("observeViewModel", "observeViewModel called ::::")
        mShopViewModel?.apply {
            observe(shopResponseFailure) {
                // Offline failures show the no-connection bottom dialog. The view model's loading
                // flag is cleared on every failure.
                if (!NetworkUtility.isNetworkAvailable(mActivity)) {
                    BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE,
                            this@ShopMainFragment.getString(R.string.no_connection), BottomDialog.NO_CONNECTION)
                }
                /**as current api calling finished put flag as false*/
                mShopViewModel?.isDataAlreadyLoading = false
                // The error page and loader hiding happen only when nothing is shown yet. A failed
                // refresh leaves earlier items and the loader as they were.
                if (result.size == 0) {
                    LoggerUtils.d("NewTag", "3rd error visibilty")
                    binding.errorBlankPage1.rlParent?.visibility = View.VISIBLE
                    showOrHideLoaderGifView(false)
                }

                LoggerUtils.d("TodayShopWebview", "onFailure called")
            }
            /**this method helps in dealing with APIs response of Shop API.*/observe(shopResponse) {
                // A non-null response hides the error page and loader. Non-empty items replace
                // `result`, are cached as JSON under the current position for the tab listener to
                // reuse, and the adapter is notified. An empty list shows the error page unless
                // the tab type is exactly "webview"; this comparison is case-sensitive, unlike the
                // other type checks.
                it?.let { items ->
                    binding.errorBlankPage1.rlParent?.visibility = View.GONE
                    LoggerUtils.d("ShopMainFragment", "onResponse called :" + items.size)
                    LoggerUtils.d("ShopMainFragment", "onResponse called position :" + mSelectedTabPosition)
                    showOrHideLoaderGifView(false)
                    if (items.size > 0) {
                        updateListView(items)
                        val itemObject = Gson().toJson(items)
                        Preferences.getInstance(requireActivity()).saveToPrefs(mSelectedTabPosition.toString(), itemObject)
                        LoggerUtils.d("TodayShopWebview", "apiDataNew :$itemObject")
                        notifyOrientationChange()

                    } else {
                        LoggerUtils.d("NewTag", "else apiDataNew:$mSelectedTabPosition")
                        if (shopFilterList[mSelectedTabPosition].tabType != "webview") {
                            LoggerUtils.d("NewTag", "4th error visibilty")
                            binding.errorBlankPage1.rlParent?.visibility = View.VISIBLE
                        }
                    }

                }
            }
        }
        // The badge text shown now is saved as the previous count before it is replaced, and
        // setWishlistCount compares against it. Example: badge "3" and a new count of 4 gives 3 <
        // 4, so the phone vibrates and the badge reads "4". Badge "99+" and a new count of 120
        // compares 99 < 120.
        mShopViewModel?.scayleWishlistCount?.observe(viewLifecycleOwner) {
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("PREVWISHLISTCOUNT", binding.shopHeader.wishlistCount.text.toString())
            setWishlistCount(binding.shopHeader.wishlistCount, it)
        }
        mShopViewModel?.scayleBasketCount?.observe(viewLifecycleOwner) {
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("PREVBASKETCOUNT", binding.shopHeader.basketCount.text.toString())
            setBasketCount(binding.shopHeader.basketCount, it)
        }
    }


    /**
     * Vibrates when the count rises above the previous badge value: a predefined click effect on
     * Android 10 and above, otherwise a 250 ms pulse. Counts above 99 show "99+", 1 to 99 show the
     * number, and 0 or less hides the badge and resets its text to "0". A null text view skips the
     * badge update, but the vibration check still runs.
     */
    fun setWishlistCount(wishlistText: ManuTextView?, getWishlistCount: Int){
        // the stored previous count is the badge text, which may read "99+"
        val prevCount: Int = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("PREVWISHLISTCOUNT","0").replace("+", "").toIntOrNull() ?: 0
        if (prevCount < getWishlistCount) {
            val v = ManUApplication.getInstance().getSystemService(Vibrator::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                v.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
            } else v.vibrate(250)
        }

        if (wishlistText != null) {
            if (getWishlistCount > 0) {
                if (getWishlistCount > 99) {
                    wishlistText.text = "99+"
                } else {
                    wishlistText.text = getWishlistCount.toString()
                }
                wishlistText.visibility = View.VISIBLE
            } else {
                wishlistText.visibility = View.GONE
                wishlistText.text = "0"
            }
        }
    }

    /**
     * Same rules as setWishlistCount, using the "PREVBASKETCOUNT" preference and the basket badge.
     */
    fun setBasketCount(basketText: ManuTextView?, getBasketCount: Int){

        // the stored previous count is the badge text, which may read "99+"
        val prevCount: Int = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("PREVBASKETCOUNT","0").replace("+", "").toIntOrNull() ?: 0
       if (prevCount < getBasketCount) {
            val v = ManUApplication.getInstance().getSystemService(Vibrator::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                v.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
            } else v.vibrate(250)
        }

        if (basketText != null) {
            if (getBasketCount > 0) {
                if (getBasketCount > 99) {
                    basketText.text = "99+"
                } else {
                    basketText.text = getBasketCount.toString()
                }
                basketText.visibility = View.VISIBLE
            } else {
                basketText.visibility = View.GONE
                basketText.text = "0"
            }
        }
    }

    /**
     * The input is copied first, so a caller may pass `result` itself or a list it later clears
     * without emptying the data. An empty input leaves `result` as it was and neither notifies the
     * adapter nor posts showNativeShopResponse. Example: result holds 6 items and 4 arrive, so
     * result is cleared and ends with those 4.
     */
    private fun updateListView(resultData: ArrayList<ShopData>) {
        val tempResultData: ArrayList<ShopData> = ArrayList()
        tempResultData.addAll(resultData)
        if (result.size > 0 && tempResultData.size > 0) {
            result.clear()
        }
        if (tempResultData.size > 0) {
            result.addAll(tempResultData)

            mPageAdapter?.notifyDataSetChanged()
            mShopViewModel?.showNativeShopResponse?.postValue(true)
            LoggerUtils.d("ShopMainFragment", "result in updateList :" + result.size)
        }
    }

    /*method for API call from viewModel*/
    private fun setupAPICall(filtertabUrl: String?) {
        // The loader stays visible until the shopResponse observer or the failure observer hides
        // it. The failure observer hides it only when `result` is empty. A null or empty filter
        // value makes no request and shows the blank error page instead.
        showOrHideLoaderGifView(true)
        if (Constant.SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL) {
            resetgridLayout = true
        }

        LoggerUtils.d("TodayShopWebview", "setupAPicall new :" + filtertabUrl)
        if (filtertabUrl != null && filtertabUrl.length > 0) {
            showOrHideLoaderGifView(true)
            mShopViewModel?.getShopFilterData("SHOP", filtertabUrl)
            tabData.add(filtertabUrl)
        } else {
            showOrHideLoaderGifView(false)
            LoggerUtils.d("NewTag", "5th error visibilty")
            binding.errorBlankPage1.rlParent?.visibility = View.VISIBLE
        }
    }

    /**
     * Visibility callback used by the older ViewPager API. It can run before onActivityCreated,
     * which is why shopPrefs may be initialised here. It acts only inside HomeActivity and, once
     * visible, clears any tooltip, marks this fragment as current, refreshes the pager, applies a
     * pending deep-link tab and starts the deep-link check.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (mActivity is HomeActivity) {
            /**check if deeplink is from other screen*/
            if (!this::shopPrefs.isInitialized) {
                shopPrefs = Preferences.getInstance(mActivity!!)
            }
            shopTabTitle = shopPrefs.getFromPrefs("shopTabDeepLink", "")
            shopTabTitleFlag = shopPrefs.getFromPrefs("shopTabDeepLinkFlag", false)
            val homeActivity: HomeActivity = mActivity as HomeActivity
            val intent: Intent = homeActivity.getIntent()
            DeepLink(intent)
            if (isVisibleToUser) {
                if (Constant.isTooltipVisible) {
                    ManuUtils.removeToolTip(mActivity)
                }
                CurrentContext.getInstance().setCurrentFragment(this@ShopMainFragment)
                notifyOrientationChange()
                // If the tab list is not loaded yet, shopTabDeepLink finds no match and tries tab
                // 0, which does not exist yet, so nothing happens and the pending link stays
                // stored.
                if (shopTabTitleFlag) {
                    shopTabDeepLink(shopTabTitle)
                }
                DeepLinkUtils.getInstance().startDeeplinkCheck(context, mActivity as HomeActivity, false)
            }
        }
    }

    /**
     * Tab names are matched ignoring case against ShopDoc.name. This is not the title shown on the
     * tab. With no match the first tab is chosen; otherwise every matching entry is handled by
     * shopTabTitleGetting.
     */
    private fun shopTabDeepLink(shopTabTitle: String?) { /* method for selecting selected Tab*/
        LoggerUtils.d("Today", "title in shopdeeplink :$shopTabTitle")
        val shopTabTitleList = shopFilterList.filter { it.name.equals(shopTabTitle, true) }
        LoggerUtils.d("Today", "shopTabTitleList in shopdeeplink :$shopTabTitleList")
        /*tab is invalid i.e tab is not present in list of tabs*/if (shopTabTitleList.isEmpty()) {
            shopTabTitleIsEmpty()
        } else { /*tab is valid i.e tab is  present in list of tabs*/
            shopTabTitleGetting(shopTabTitle)
        }
    }

    private fun shopTabTitleGetting(shopTabTitle: String?) {
        var tabPosition = 0
        for (element in shopFilterList) {
            // Tabs are walked in the same order as shopFilterList; an entry without a tab (a
            // single-entry shop has none) is skipped. If several names match, each is selected in
            // turn and the last one stays selected.
            val tabView = binding.tabLayoutShop.getTabAt(tabPosition++) ?: continue
            // Only logs the entry name next to the requested deep-link title.
            LoggerUtils.d("Today", "ShopDeepLink::::" + element.name.toString() + "::" + shopTabTitle)
            if (element.name.equals(shopTabTitle, true)) {
                // For the matched tab, the queued adapter timers are stopped, the tab is selected
                // (which also triggers the tab listener), the tab's filter, position, type and URL
                // are saved, and a native tab reloads its data. Finally the pending deep-link
                // preferences are cleared.
                var apiDataNew = shopPrefs.getFromPrefs(tabView.position.toString(), "")
                LoggerUtils.d("TodayScrollY", "apiDataNewGetting in shopTabTitleGetting :$apiDataNew")
                LoggerUtils.d("Today", "ShopDeepLink tabposition::::" + tabView.position.toString())
                if (ShopPageAdapter.autoScrollHandler != null) {
                    ShopPageAdapter.autoScrollHandler?.removeCallbacksAndMessages(null)
                    ShopPageAdapter.autoScrollHandler = null
                }
                if (ShopPageAdapter.pageHandler != null) {
                    ShopPageAdapter.pageHandler?.removeCallbacksAndMessages(null)
                    ShopPageAdapter.pageHandler = null
                }
                val gson = Gson()
                newResultList!!.clear()
                val type: Type = object : TypeToken<List<ShopData?>?>() {
                }.getType()
                if (apiDataNew.length > 0) {
                    newResultList = gson.fromJson(apiDataNew, type)
                }
                val tabView1 = binding.tabLayoutShop.getTabAt(tabView.position)
                tabView1?.select()

                filtertabUrl = shopFilterList[tabView.position].analyticsTagList?.get(0).toString()
                LoggerUtils.d("TodayShopMainFragment", "Tabselected value ${filtertabUrl}")
                LoggerUtils.d("TodayShopMainFragment", "Tabselected name ${shopFilterList[tabView.position].name}")
                LoggerUtils.d("TodayShopMainFragment", "Tabselected position ${tabView.position}")
                LoggerUtils.d("TodayShopMainFragment", "Tabselected type ${shopFilterList[tabView.position].tabType}")

                shopPrefs.saveToPrefs("shoptabvalue", filtertabUrl)
                shopPrefs.saveToPrefs("shoptabposition", tabView.position)
                shopPrefs.saveToPrefs("shoptabtype", shopFilterList[tabView.position].tabType)
                shopPrefs.saveToPrefs("shoptabwebviewUrl", shopFilterList[tabView.position].webviewUrl)
                // Web view tabs, with the type compared ignoring case, make no API request. Their
                // page loads its own URL from "shoptabwebviewUrl".
                if (!shopFilterList[tabView.position].tabType.equals("webview", true)) {
                    setupAPICall(filtertabUrl)
                }
                setViewPagerFragment(tabView.position)

                setTabTypeface(tabView, FontUtils.fromAsset(mActivity, mActivity!!.getString(R.string.montserrat_semibold)))
                shopPrefs.saveToPrefs("shopTabDeepLink", "")
                shopPrefs.saveToPrefs("shopTabDeepLinkFlag", false)
            } else {
                // Non-matching tabs are reset to the medium font, so only the chosen tab shows as
                // semi-bold.
                setTabTypeface(tabView, FontUtils.fromAsset(mActivity, mActivity!!.getString(R.string.montserrat_medium)))
            }
        }
    }

    /**
     * Falls back to tab 0 when the deep-link name matches no tab. If the tab bar has no tabs (a
     * list of one entry creates none), nothing happens and the pending deep-link preferences stay
     * set.
     */
    private fun shopTabTitleIsEmpty() {
        val tabView = binding.tabLayoutShop.getTabAt(0)
        if (tabView != null) {
            var apiDataNew = shopPrefs.getFromPrefs(tabView.position.toString(), "")

            if (ShopPageAdapter.autoScrollHandler != null) {
                ShopPageAdapter.autoScrollHandler?.removeCallbacksAndMessages(null)
                ShopPageAdapter.autoScrollHandler = null
            }
            if (ShopPageAdapter.pageHandler != null) {
                ShopPageAdapter.pageHandler?.removeCallbacksAndMessages(null)
                ShopPageAdapter.pageHandler = null
            }
            val gson = Gson()
            newResultList!!.clear()
            val type: Type = object : TypeToken<List<ShopData?>?>() {
            }.getType()
            if (apiDataNew.length > 0) {
                newResultList = gson.fromJson(apiDataNew, type)
                LoggerUtils.d("ShopMainFragment", "newResultList :" + newResultList!!.size)
            }
            val tabView1 = binding.tabLayoutShop.getTabAt(tabView.position)
            tabView1?.select()

            filtertabUrl = shopFilterList[tabView.position].analyticsTagList?.get(0).toString()
            LoggerUtils.d("ShopMainFragment", "Tabselected value $filtertabUrl")

            shopPrefs.saveToPrefs("shoptabvalue", filtertabUrl)
            shopPrefs.saveToPrefs("shoptabposition", tabView.position)
            shopPrefs.saveToPrefs("shoptabtype", shopFilterList[tabView.position].tabType)
            shopPrefs.saveToPrefs("shoptabwebviewUrl", shopFilterList[tabView.position].webviewUrl)
            // The web view check reads the tab at mSelectedTabPosition, which still holds the
            // previous selection until setViewPagerFragment below changes it.
            if (!shopFilterList[mSelectedTabPosition].tabType.equals("webview", true)) {
                setupAPICall(filtertabUrl)
            }
            setViewPagerFragment(tabView.position)

            setTabTypeface(tabView, FontUtils.fromAsset(mActivity, mActivity!!.getString(R.string.montserrat_semibold)))
            shopPrefs.saveToPrefs("shopTabDeepLinkFlag", false)
            shopPrefs.saveToPrefs("shopTabDeepLink", "")
        }
    }

    /**
     * Called after a successful response and when the fragment becomes visible. It does nothing
     * until onActivityCreated has created the adapter.
     */
    fun notifyOrientationChange() {
        if (mPageAdapter != null) {
            mPageAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Applies a deep-link tab stored while the fragment was in the background. It needs shopPrefs,
     * which onActivityCreated or setUserVisibleHint initialise first.
     */
    override fun onResume() {
        super.onResume()
        LoggerUtils.d("ShopMainFragment", "onResume called in MainFragment :$filtertabUrl")
        shopTabTitle = shopPrefs.getFromPrefs("shopTabDeepLink", "")
        shopTabTitleFlag = shopPrefs.getFromPrefs("shopTabDeepLinkFlag", false)

        LoggerUtils.d("ShopMainFragment", "onResume called in MainFragment shopTabTitle:$shopTabTitle")
        LoggerUtils.d("ShopMainFragment", "onResume called in MainFragment shopTabTitleFlag:$shopTabTitleFlag")
        if (shopTabTitleFlag) {
            shopTabDeepLink(shopTabTitle)
        }

    }

    /**
     * Tabs are created only for two or more entries, each titled by ShopDoc.title. Two or three
     * fit in fixed mode. Four or more scroll; exactly four are centred, and five or more get a 16
     * px left margin. Example: five entries give a scrollable bar with a 16 px start offset. With
     * one or zero entries the bar is hidden and no tabs exist, which is why the deep-link and
     * reselect paths can find no tab.
     */
    fun setTabs() {
        if (ShopPageAdapter.autoScrollHandler != null) {
            ShopPageAdapter.autoScrollHandler?.removeCallbacksAndMessages(null)
            ShopPageAdapter.autoScrollHandler = null
        }

        if (ShopPageAdapter.pageHandler != null) {
            ShopPageAdapter.pageHandler?.removeCallbacksAndMessages(null)
            ShopPageAdapter.pageHandler = null
        }
        if (shopFilterList.size > 1) {
            binding.tabLayoutShop?.visibility = View.VISIBLE
            shopFilterList.forEach {
                val tab1 = binding.tabLayoutShop.newTab()
                tab1.text = it.title
                binding.tabLayoutShop.addTab(tab1)
            }
            if(shopFilterList.size > 3) {
                /*set width of tab automatically*/binding.tabLayoutShop.tabMode = TabLayout.MODE_SCROLLABLE
                if(shopFilterList.size == 4){
                    binding.tabLayoutShop.tabGravity = TabLayout.GRAVITY_CENTER
                }else {
                    val params = binding.tabLayoutShop.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(16, 0, 0, 0)
                    binding.tabLayoutShop.layoutParams = params
                }
            }
            else
                binding.tabLayoutShop.tabMode = TabLayout.MODE_FIXED
        } else {
            binding.tabLayoutShop?.visibility = View.GONE
        }

        /*set font on tab*/
        if (shopFilterList.size > 1) {
            // Every tab gets its own TextView as custom view. setTabTypeface later walks the tab
            // view's children, and this TextView is one of them.
            val tabsCount = binding.tabLayoutShop.tabCount
            for (i in 0 until tabsCount) {
                val tab = binding.tabLayoutShop.getTabAt(i)
                val tabTextView = TextView(mActivity)
                tab!!.customView = tabTextView
                // The params are changed after customView is assigned, because the tab adds the
                // TextView as a child at that point and gives it layout params.
                tabTextView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                tabTextView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                tabTextView.text = tab.text
                tabTextView.setTextColor(mActivity!!.getColor(R.color.colorBlack))
                tabTextView.textSize = 12f
                tabTextView.isAllCaps = true
                /*set font at 0th position*/
                if (i == 0) {
                    // Only the first tab starts semi-bold, matching the initial selection at
                    // position 0.
                    tabTextView.typeface = Typeface.createFromAsset(mActivity?.assets, "fonts/Montserrat-SemiBold.otf")
                } else {
                    tabTextView.typeface = Typeface.createFromAsset(mActivity?.assets, "fonts/Montserrat-Medium.ttf")
                }
            }
        } else {
            binding.tabLayoutShop?.visibility = View.GONE
        }
    }

    /**
     * The single place where mSelectedTabPosition changes. It saves the tab's pagination flag,
     * hero-card count, position, filter value, type and URL, then moves the pager to that page. A
     * web view tab (type compared ignoring case) also hides the blank error page and refreshes the
     * adapter.
     */
    fun setViewPagerFragment(position: Int) {
        mSelectedTabPosition = position
        LoggerUtils.d("TodayShopWebview", "mSelectedTabPosition :$mSelectedTabPosition")
        shopPrefs.saveToPrefs("shopTabFlag", shopFilterList[mSelectedTabPosition].autoMatedPaginationB)
        shopPrefs.saveToPrefs("shopNumberOfHeroCard", shopFilterList[mSelectedTabPosition].numberOfHeroCardTf)
        binding.shopTabViewpager.currentItem = mSelectedTabPosition

        shopPrefs.saveToPrefs("shoptabposition", mSelectedTabPosition)
        filtertabUrl = shopFilterList[mSelectedTabPosition].analyticsTagList?.get(0).toString()


        shopPrefs.saveToPrefs("shoptabtype", shopFilterList[mSelectedTabPosition].tabType)
        shopPrefs.saveToPrefs("shoptabwebviewUrl", shopFilterList[mSelectedTabPosition].webviewUrl)

        LoggerUtils.d("TodayShopWebview", "SHOP_TAB_TYPE in main :" + shopFilterList[mSelectedTabPosition].tabType)
        LoggerUtils.d("TodayShopWebview", "SHOP_TAB_WEBVIEW_URL in main :" + shopFilterList[mSelectedTabPosition].webviewUrl)
        if (shopFilterList[mSelectedTabPosition].tabType.equals("webview", true)) {
            binding.errorBlankPage1.rlParent?.visibility = View.GONE
            notifyOrientationChange()

        }

        // These count observers update the badges without saving the previous count first, unlike
        // the ones added in observeViewModel.
        mShopViewModel?.scayleWishlistCount?.observe(viewLifecycleOwner) {
            setWishlistCount(binding.shopHeader.wishlistCount, it)
        }
        mShopViewModel?.scayleBasketCount?.observe(viewLifecycleOwner) {
            setBasketCount(binding.shopHeader.basketCount, it)
        }
    }

    /**
     * Showing makes the loader frame transparent and starts its drawable if it is Animatable.
     * Hiding only sets the frame to GONE.
     */
    fun showOrHideLoaderGifView(isShow: Boolean) {
        /*display loader as transparent at initial page*/
        if (binding.shopLoader.framelayoutLoaderParent != null) {
            if (isShow) {
                binding.shopLoader.framelayoutLoaderParent?.visibility = View.VISIBLE
                binding.shopLoader.framelayoutLoaderParent.setBackgroundColor(mActivity!!.resources.getColor(R.color.colorTransparent))
                //startAnimation
                val drawable = binding.shopLoader.imageviewLoader.drawable
                if (drawable is Animatable) {
                    (drawable as Animatable).start()
                }
            } else {
                binding.shopLoader.framelayoutLoaderParent?.visibility = View.GONE
            }
        }
    }

    /*apply the typeface to the text views inside the tab*/
    private fun setTabTypeface(tab: TabLayout.Tab, typeface: Typeface) {
        // Applies the typeface to every TextView that is a direct child of the tab's view, which
        // includes the custom TextView set in setTabs.
        val childCount = tab.view.childCount
        for (i in 0 until childCount) {
            val childAt = tab.view.getChildAt(i)
            if (childAt is TextView) {
                childAt.typeface = typeface
            }
        }
    }

    fun isTablet(mContext: Context): Boolean {
        // In Kotlin the infix `and` binds tighter than `>=`, so the masked size class is compared.
        // Example: XLARGE (4) or LARGE (3) gives true, NORMAL (2) gives false. Here it is only
        // used for logging.
        return mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    /**
     * Listens on the local "UPDATE_SHOP_API" action. A "refreshAPI" message recomputes the
     * selected tab's filter value and reloads its items, unless the tab is a web view tab.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val message = intent.getStringExtra("message")
            if (message == "refreshAPI") {
                Log.d("TAG", "mSelectedTabPosition :: $mSelectedTabPosition")
                filtertabUrl = shopFilterList[mSelectedTabPosition].analyticsTagList?.get(0).toString()
                if (!shopFilterList[mSelectedTabPosition].tabType.equals("webview", true)) {
                    setupAPICall(filtertabUrl)
                }
            }
        }
    }
    /**
     * Sets isTabScreen and observes toolbar visibility and menu URLs from the view model.
     */
    private fun initializeViewModelListener() {
        isTabScreen = resources.configuration.screenWidthDp >= 600
        LoggerUtils.e("TAG","@@@@@@ isTablet1: $isTabScreen")
        LoggerUtils.e("TAG","@@@@@@ isTablet2: ${isTablet(requireActivity())}")

        mShopViewModel?.isToolBarVisible()?.observe(this, Observer {
            // While the toolbar is visible the menu container is hidden. When it is hidden the
            // header becomes INVISIBLE, keeping its space, and the container holding the slide
            // menu appears. On screens 600 dp or wider the overlay follows the menu.
            if (it) {
                binding.shopHeader.layoutHeaderInflate?.visibility = View.VISIBLE
                binding.fragContainer.visibility = View.GONE
                if (isTabScreen) {
                    binding.overlay.visibility = View.GONE
                }
            } else {
                binding.shopHeader?.layoutHeaderInflate?.visibility = View.INVISIBLE
                binding.fragContainer.visibility = View.VISIBLE
                if (isTabScreen) {
                    binding.overlay.visibility = View.VISIBLE
                }
            }
        })
        // The static flags are set on every emission, even null or empty ones. A URL with
        // "{shop-locale}" gets the stored locale, or "en" when none is stored; a URL without it is
        // used as is, because url stays "" and the fallback takes the raw value. Example:
        // "…/{shop-locale}/men" with no locale becomes "…/en/men".
        mShopViewModel?.loadUrl?.observe(viewLifecycleOwner, Observer {
            var url = ""
            Constant.FROM_SHOP_MENU = true
            Constant.LOGIN_SL_CALL = true
            it?.let {
                if (it.isNotEmpty()) {

                    if (it.contains("{shop-locale}")) {
                        val currencyCode = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("STOREDLOCALE", "default")
                      url = if (currencyCode == "default") {
                            it.replace("{shop-locale}", "en")
                        } else {
                            it.replace("{shop-locale}", currencyCode)
                        }

                    }
                    val modal = NotificationModal()
                    if (url.length==0) {
                        url = it.toString()
                        modal.cta = url
                    } else {
                        modal.cta = url
                    }

                    // The resolved URL is saved as "storeMenuUrl". A match with
                    // SCAYLE_API_URL_WITH_HTTP also sets "ShopFreshLoad" to false before opening.
                    Preferences.getInstance(requireActivity()).saveToPrefs("storeMenuUrl", url)
                    LoggerUtils.d("TodaycurrencyCode", "...." + url)
                    if (url == MUAppConfig.SCAYLE_API_URL_WITH_HTTP) {
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("ShopFreshLoad", false)
                    }
                    Constant.FROM_SHOP_DEEPLINK = true
                    // Handler() binds to the looper of the calling thread, which is the main
                    // thread for LiveData observers. The deep link opens 500 ms later, using the
                    // activity as it is at that moment.
                    Handler().postDelayed({
                        DeepLinkUtils.getInstance().openDeeplinkPages(url, modal, false, activity, false)
                    }, 500)
                }
            }
        })


    }

    /**
     * The menu icon opens the slide menu. The logo tap sets Constant.TRIGGER_FROM_CREST_ICON and
     * then jumps to or reloads a web view tab.
     */
    private fun setClickListeners() {
        binding.shopHeader.hamburgerMenu.setOnClickListener(View.OnClickListener { v: View? ->
            showFragment()
        })

        binding.shopHeader.imgBarLanvivexLogo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Constant.TRIGGER_FROM_CREST_ICON = true
                checkAndNavigateToWebViewIfFound()
            }
        })
    }

    /**
     * Hides the toolbar through the view model, whose observer then shows frag_container. The
     * shared menu fragment replaces that container in the activity's fragment manager, with the
     * back stack name so Back removes it again.
     */
    private fun showFragment() {
        mShopViewModel?.setToolBarVisibilityStatus(false)
        /*handling slide in and slide out animation*/
        val stackFragTransaction = requireActivity().supportFragmentManager.beginTransaction()
        stackFragTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_left)
        stackFragTransaction.replace(R.id.frag_container, fragmentVal)
        stackFragTransaction.addToBackStack(SlideMenuFragment.Companion::class.java.canonicalName)
        stackFragTransaction.commit()
    }

    /**
     * Handles a repeated tap on the shop navigation item. A set RELOAD_SHOP_WEBVIEW flag is
     * consumed and nothing else happens. Otherwise the selected tab's page is fetched from the
     * adapter: a web view page reloads if it has no history, a native page scrolls to the top.
     * With no tabs the selected position is -1, no index matches, and nothing happens.
     */
    fun onShopNavItemReselected() {
        if(Constant.RELOAD_SHOP_WEBVIEW){
            Constant.RELOAD_SHOP_WEBVIEW = false
            return
        }
        shopFilterList.forEachIndexed { index, shopDoc ->
            Log.e("For each loop onShopNavItemReselected", shopDoc.tabType.toString())
            // The loop only finds the document of the selected tab and returns after handling it.
            if(index == binding.tabLayoutShop.selectedTabPosition){
                if (binding.shopTabViewpager != null && binding.shopTabViewpager.adapter != null && (binding.shopTabViewpager.adapter as ShopViewPagerAdapter).count > 0) {
                    var  shopNewFragment = (binding.shopTabViewpager.adapter as ShopViewPagerAdapter).instantiateItem(binding.shopTabViewpager, binding.shopTabViewpager.currentItem)
                    if(shopNewFragment is ShopNewFragment){
                        Log.e("For each loop ShopNewFragment", shopDoc.tabType.toString())
                        if(isViewTypeWebView(shopDoc.tabType)){
                            shopNewFragment.reloadWebViewIfNoHistoryFound()
                        }else {
                            shopNewFragment.scrollToTopNativeView()
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Logo tap. "ShopFreshLoad" is set to false, then a selected web view tab reloads if its page
     * has no history. From a native tab, the first web view tab is selected, which runs the tab
     * listener. Example: tabs [native, native, WebView] with tab 0 selected ends on tab 2. With no
     * web view tab, or no tabs at all, nothing changes.
     */
    private fun checkAndNavigateToWebViewIfFound(){
        shopFilterList.forEachIndexed { index, shopDoc ->
            Log.e("For each loop", shopDoc.tabType.toString()+" "+index+" "+binding.tabLayoutShop.selectedTabPosition)
            if(index == binding.tabLayoutShop.selectedTabPosition) {

                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("ShopFreshLoad", false)

                if(isViewTypeWebView(shopDoc.tabType)){
                    if (binding.shopTabViewpager != null && binding.shopTabViewpager.adapter != null && (binding.shopTabViewpager.adapter as ShopViewPagerAdapter).count > 0) {
                        var shopNewFragment = (binding.shopTabViewpager.adapter as ShopViewPagerAdapter).instantiateItem(binding.shopTabViewpager, binding.shopTabViewpager.currentItem)
                        if (shopNewFragment is ShopNewFragment) {
                            Log.e("For each loop ShopNewFragment", shopDoc.tabType.toString())
                                shopNewFragment.reloadWebViewIfNoHistoryFound()
                        }
                    }
                    return
                }else{
                    shopFilterList.forEachIndexed { indexNew, shopDoc ->
                        if(isViewTypeWebView(shopDoc.tabType)){
                            Log.e("For each loop inner", ""+indexNew+"  "+shopDoc.tabType.toString()+" "+binding.shopTabViewpager.currentItem)
                            // "SHOPDEEPLINKFROMDIFFERENTSCREEN" is cleared before the web view tab
                            // is selected.
                            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("SHOPDEEPLINKFROMDIFFERENTSCREEN", "")
                            Preferences.getInstance(requireActivity()).getFromPrefs("RECENTSTOREFRONTURL", "")
                            val tabView2 = binding.tabLayoutShop.getTabAt(indexNew)
                            tabView2?.select()
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Both checks use the exact, case-sensitive "WebView" spelling: the value from
     * CommonUtils.checkWebViewNative and the tab type. A tab typed "webview" therefore counts as
     * native here, while the other checks in this class ignore case.
     */
    private fun isViewTypeWebView(shopTabType:String?):Boolean{
        return CommonUtils.checkWebViewNative(mActivity!!) == "WebView" && shopTabType == "WebView"
    }

    companion object {
        /**
         * The fromShop flag goes into the arguments bundle, which the framework keeps when it
         * recreates the fragment. onCreateView reads it from there.
         */
        @JvmStatic
        fun newInstance(fromShop: Boolean): ShopMainFragment {
            val fragment = ShopMainFragment()
            val bundle = Bundle()
            bundle.putBoolean("fromShop", fromShop)
            fragment.arguments = bundle
            return fragment
        }
    }

}
