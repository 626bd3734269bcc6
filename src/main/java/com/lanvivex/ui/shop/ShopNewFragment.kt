/*
 * Shows one shop tab either as a native card list or as an embedded store web page, and switches
 * between them using tab settings stored in preferences. The fragment reads its arguments in
 * onCreate and gets the activity-scoped ShopViewModel in onViewCreated. onActivityCreated then
 * calls ShowWebView or ShowNative and wires up pull-to-refresh, the retry button and scroll
 * saving. In native mode, list data reaches the adapter through the view model's shopResponse
 * LiveData and updateListView. In web mode, the page sends JSON messages through
 * JavaScriptInterfaceScayle into the view model, and LiveData observers registered in ShowWebView
 * act on them (share, login, order and navigation events).
 */
package com.lanvivex.ui.shop

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.lanvivex.application.MUAppConfig
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.MUWebView
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.customviews.WrapContentLinearLayoutManager
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.interfaces.OnPageLoadListener
import com.lanvivex.managers.deeplink.DeepLink
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.config.WebViewRulesItems
import com.lanvivex.model.gigya.GigyaResponseModel
import com.lanvivex.model.shop.ShopData
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.preferences.ToolTipPreferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.webview.UserInfoConstants
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.ShareUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ShopNewFragmentBinding

import java.net.URLDecoder
import java.util.Date
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements OnPageLoadListener, whose three callbacks show or hide the loader overlay and run a
 * pending post-login deep link once a page finishes loading. The fragment passes itself to the web
 * view through setIntentData in ShowWebView.
 */
class ShopNewFragment : Fragment(), OnPageLoadListener {

    private lateinit var shopNewPref: Preferences
    private lateinit var binding: ShopNewFragmentBinding

    /**
     * Navigation flags copied from the first matching web view rule in navigationControl; before
     * any rule matches, they stay false.
     */
    var Back = false
    var Close = false
    var Forward = false
    var Share = false
    /**
     * Set by navigationControl from the matching rule. ShowWebView only considers a pending deep
     * link when this is non-blank.
     */
    private var Screen: String? = null
    private var UrlView: String? = null
    private var View_Launch: String? = null
    private var View_Preview: String? = null

    /**
     * Both values are read from preferences just before use: alertOpenShare gates the share sheet,
     * and alertOpenCount gates the country and language bottom sheet.
     */
    var alertOpenShare = 0
    var alertOpenCount = 0

    /**
     * Set to true by reloadWebViewIfNoHistoryFound just before it loads the home page, and cleared
     * again by the next onPageLoadCompleted.
     */
    private var goToHome = false
    val pageLoadListener: OnPageLoadListener? = null
    /**
     * Deep link saved under SHOPDEEPLINKFROMDIFFERENTSCREEN. ShowWebView decodes it and loads it
     * instead of the tab URL only when it passes the store-host checks.
     */
    private var shopDeeplinkUrl: String? = null
    private var storeFrontRecentUrl: String? = null
    /**
     * Reloaded from AppConfigPreferences on every navigationControl call, so the rules always
     * match the current app configuration.
     */
    var webViewRulesItems: ArrayList<WebViewRulesItems>? = null

    /**
     * Tells updateListView to install a fresh layout manager in its non-carousel branch even when
     * one already exists. It is set only while SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL is true, and
     * updateListView clears it after use.
     */
    private var resetgridLayout: Boolean = false

    /**
     * shopTabScrollPosition is read in onResume from the key made of shopTabPosition plus "tab";
     * the scroll listener in onActivityCreated writes that key.
     */
    var shopTabScrollPosition : Int = 0
    var shopTabPosition : Int = 0
    /**
     * These lateinit values are assigned in onViewCreated. Any method that reads them
     * (onActivityCreated, setUserVisibleHint, the refresh listener) throws
     * UninitializedPropertyAccessException if it runs first.
     */
    lateinit var shopTabValue: String
    lateinit var shopTabType: String
    lateinit var shopTabWebviewUrl: String

    /**
     * Obtained with requireActivity() as owner, so every fragment in the same activity that asks
     * the same way shares this instance and its LiveData.
     */
    var mShopViewModel: ShopViewModel? = null

    /**
     * ShowNative hands this exact list object to ShopPageAdapter. updateListView therefore refills
     * it in place rather than reassigning it, so the adapter sees new items after
     * notifyDataSetChanged.
     */
    var result: ArrayList<ShopData> = ArrayList()

    private var mGridLayoutmanager: GridLayoutManager? = null
    private var gigyaUserInfo: GigyaResponseModel? = null

    var mActivity: Activity? = null
    internal var mScreenName = "SHOP"
    private var mPageAdapter: ShopPageAdapter? = null
    private val SHOP_STATE_ITEMS = "items"
    /**
     * Filled from the newInstance arguments in onCreate; each keeps its empty or false default
     * when the argument is absent.
     */
    private var filtertabUrl = ""
    private var tabtype = ""
    private var webviewUrl = ""
    private var fromShop = false

    /**
     * First visible list item, updated when scrolling stops. onSaveInstanceState stores it under
     * "visiblePosition".
     */
    var position = 0

    /**
     * Re-reads shoptabvalue from preferences on every pull, so a tab switch made elsewhere is used
     * for the request. When online, the spinner keeps turning until the response or failure
     * observer calls showOrHideLoaderGifView(false), which clears isRefreshing.
     */
    private val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        if (mActivity != null) {
            LoggerUtils.d("ShopMainFragment", "onRefreshListener called :" + mActivity)
        }
        shopTabValue = shopNewPref.getFromPrefs("shoptabvalue", "")

        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            LoggerUtils.d("ShopMainFragment", "onRefreshListener if called :" + mActivity)
            if(Constant.SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL){
                resetgridLayout = true
            }
            LoggerUtils.d("ShopMainFragment", "shopTabValue in refresh :" + shopTabValue)
            mShopViewModel?.getShopFilterData("SHOP", shopTabValue)
        } else {
            LoggerUtils.d("ShopMainFragment", "onRefreshListener else called :" + mActivity)
            // No request is made on this path, so no response will arrive to stop the spinner; it
            // has to be stopped here.
            binding.shopSwipeRefreshLayoutNew.isRefreshing = false
            BottomDialog.showDialog(
                mActivity,
                BottomDialog.ErrorType.ERRORMESSAGE,
                getString(R.string.no_internet_connection),
                BottomDialog.NO_CONNECTION
            )
        }

        // Runs on both paths, so sponsor tracking records the pull even when the device is
        // offline.
        CommonUtils.setPulltoRefreshSponsorTracking("SHOP")
    }
    private var mUrl: String? = null


    private val tooltipPreferences = ToolTipPreferences()
    /**
     * Handler() binds to the looper of the thread that constructs the fragment. It posts the timed
     * loader text changes in showOrHideLoaderGifView, and removeCallbacksAndMessages(null) on it
     * cancels any that are still pending.
     */
    var handlerLoader: Handler = Handler()


    /**
     * Keeps the activity in mActivity. Most methods below dereference mActivity with !!, so they
     * assume this has already run.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mActivity = activity
    }
    /**
     * Unpacks the newInstance arguments. The !! on the parcelable list throws when ARG_RESULT is
     * missing, so the fragment must be created through newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // API 33 and above use the typed overload; older versions use the untyped, deprecated
            // one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                result = getParcelableArrayList(ARG_RESULT, ShopData::class.java)!!
            }else{
                result = getParcelableArrayList(ARG_RESULT)!!
            }
            // Bundle.getString with a default also returns that default when a null value was
            // stored, so a null tabType or webviewUrl from newInstance becomes an empty string.
            filtertabUrl = getString(ARG_FILTER_TAB_URL,filtertabUrl)
            tabtype = getString(ARG_TAB_TYPE,tabtype)
            webviewUrl= getString(ARG_WEBVIEW_URL,webviewUrl)
            fromShop= getBoolean(ARG_FROM_SHOP,false)
        }
        // Keeps this fragment instance, including result and the other fields, across
        // configuration changes instead of recreating it.
        retainInstance = true
        tooltipPreferences.saveToolTipState("isShopVisited", true)
    }

     override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggerUtils.d("ShopMainFragment", "ShopNewFragment onCreateView called")
         // attachToRoot is false because the fragment manager adds the returned root to the
         // container itself.
         binding = DataBindingUtil.inflate(inflater, R.layout.shop_new_fragment, container, false)
         return binding.root
    }

    /**
     * Fetches preferences and the shared view model, loads the four saved tab settings and
     * registers the LiveData observers. ViewModelProviders.get never returns null, so the throw
     * below is reached only when no activity is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shopNewPref = Preferences.getInstance(mActivity!!)
        if (activity != null) {
            val pagerModel: ShopViewModel? =
                ViewModelProviders.of(requireActivity()).get(ShopViewModel::class.java)
            if (pagerModel != null) {
                mShopViewModel = pagerModel
                // Tab value, position, type and web view URL are written to preferences outside
                // this file; an empty string or 0 is used when a key has never been saved.
                shopTabValue = shopNewPref.getFromPrefs("shoptabvalue", "")
                shopTabPosition = shopNewPref.getFromPrefs("shoptabposition", 0)
                shopTabType = shopNewPref.getFromPrefs("shoptabtype", "")
                shopTabWebviewUrl = shopNewPref.getFromPrefs("shoptabwebviewUrl", "")
                LoggerUtils.d("ScrollYNew", "shopTabPosition :" + shopTabPosition)
                observeViewModel();
                return
            }
        }
        throw Exception("Invalid Activity")

    }
    /**
     * Saves the list position and the web view's back/forward history so onViewStateRestored can
     * restore them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("visiblePosition", position)
        binding.webView.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restoring is skipped while Constant.FROM_SHOP_DEEPLINK is true; ShowWebView sets that
        // flag once it has chosen a deep-link URL.
        if(savedInstanceState!=null&& !Constant.FROM_SHOP_DEEPLINK)
        binding.webView.restoreState(savedInstanceState)
    }

    protected fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        if(savedInstanceState!=null&& !Constant.FROM_SHOP_DEEPLINK)
            binding.webView.restoreState(savedInstanceState)
    }

    /**
     * Main setup step: adjusts the parent app bar, picks web or native mode, and wires the scroll,
     * refresh and retry listeners. Nothing runs unless onAttach stored an activity.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CurrentContext.getInstance().setCurrentFragment(this)
        if (mActivity != null) {

            // The app bar comes from whichever known parent hosts this fragment, ShopMainFragment
            // or ShopFragment. The parent's binding!! throws if that parent has no binding.
            val appbar: AppBarLayout? = if (parentFragment is ShopMainFragment) {
                (parentFragment as ShopMainFragment).binding!!.appbar
            } else {
                if (parentFragment is ShopFragment) {
                    (parentFragment as ShopFragment).binding!!.appbar
                } else {
                    null
                }
            }
            // On API 29 and below, the app bar is pushed down by the status bar height. The cast
            // requires the app bar to sit inside a LinearLayout.
            if (appbar != null && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                val layoutParams = appbar.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(0, getStatusBarHeight(), 0, 0)
                appbar.layoutParams = layoutParams

            }

            LoggerUtils.d("TodayShopWebview", "result :" + result.size)
            LoggerUtils.d("TodayShopWebview", "shopTabType :" + shopTabType)
            LoggerUtils.d("TodayShopWebview", "shopTabWebviewUrl :" + shopTabWebviewUrl)

            // Web mode needs both the global check and the tab type to equal exactly "WebView";
            // any other combination renders the native list.
            if (CommonUtils.checkWebViewNative(mActivity).equals("WebView") && shopTabType.equals("WebView")) {
                ShowWebView()
            } else {
                ShowNative()
            }

            // Stores the first visible item under a key built from the tab position, so tab 2
            // scrolled to item 7 stores 7 under "2tab". onResume reads it back. The cast works for
            // any LinearLayoutManager, including GridLayoutManager.
            binding.recyclerViewShopNew.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val v=recyclerView.layoutManager as LinearLayoutManager
                        position = v.findFirstVisibleItemPosition()
                        LoggerUtils.d("ScrollYNew", "Position :" + position)
                        shopNewPref.saveToPrefs(shopTabPosition.toString() + "tab", position)
                    }

                }
            })


            LoggerUtils.d("TodayShopWebview", "bottomNagivation in shop ${Constant.isExploreScreen}")
            LoggerUtils.d("TodayShopWebview", "bottomNagivation in shopTabType::::: $shopTabType")

            // For web tabs, only the bottom padding on the explore screen is adjusted. For native
            // tabs, a response already held by the shared view model is shown at once, and the
            // error page is shown when there is none.
            if (shopTabType.equals("webview", true)) {
                if (Constant.isExploreScreen) {
                    LoggerUtils.d("TodayShopWebview", "bottomNagivation inside if shop ${Constant.isExploreScreen}")
                    binding.frameContainer.setPadding(0, 0, 0, 0)
                }
            } else {
                var resultData = mShopViewModel?.shopResponse?.getValue() ?: ArrayList()
                if (resultData.size > 0) {
                    updateListView(resultData)
                } else {
                    LoggerUtils.d("TodayShopWebview", "resultSavedIntstance called in NewFragment else")
                    LoggerUtils.d("NewTag", "1st error in ShopNewFragment")
                    binding.errorBlankPage.rlErrorParent?.setVisibility(View.VISIBLE)
                }
            }
            // Pull-to-refresh is enabled with its icon, colour and a drop offset taken from a
            // dimension resource.
            CommonUtils.setPullToRefreshViewIcon(mActivity, binding.shopSwipeRefreshLayoutNew)
            binding.shopSwipeRefreshLayoutNew.setOnRefreshListener(onRefreshListener)
            binding.shopSwipeRefreshLayoutNew.setProgressViewOffset(
                false,
                0,
                mActivity!!.resources.getDimensionPixelOffset(R.dimen.swipe_pull_to_refresh)
            )
            binding.shopSwipeRefreshLayoutNew.isEnabled = true
            CommonUtils.updateSwipeRefreshIconColor(binding.shopSwipeRefreshLayoutNew)
            // The error message box is centred horizontally with a 50 pixel top margin (raw
            // pixels, not dp).
            val bodyFontParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            bodyFontParams.setMargins(0, 50, 0, 0)
            bodyFontParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            binding.errorBlankPage.blankOopsErrorLayout?.setLayoutParams(bodyFontParams)

            val isHeroCardContains = result.firstOrNull { it.getContenttype()==
                Constant.ShopType.HERO.toString() }
            LoggerUtils.d("ShopMainFragment", "ShopHerocardCarouselBinding result :" + result.size +" isHeroCardContains==null >> "+(isHeroCardContains==null))

            // The adapter's static handlers are cleared and set to null so no callbacks posted for
            // an earlier adapter run against the new list; onDestroy does the same.
            if(ShopPageAdapter.autoScrollHandler!=null){
                ShopPageAdapter.autoScrollHandler?.removeCallbacksAndMessages(null)
                ShopPageAdapter.autoScrollHandler = null
            }
            if(ShopPageAdapter.pageHandler !=null){
                ShopPageAdapter.pageHandler?.removeCallbacksAndMessages(null)
                ShopPageAdapter.pageHandler = null
            }
            Log.d("ShopNewFragment", "ShopHerocardCarouselBinding SETADapter")

            observeViewModel()

            // Setting shoptime to 0 clears the timestamp that checkForLastSuccessfullCall reads.
            // setupAPICall then fetches only if result is still empty.
            binding.errorBlankPage.errorRetryBtn.setOnClickListener {
                var preferences = Preferences.getInstance(mActivity!!)
                preferences.saveToPrefslong("shoptime", 0)
                if (!shopTabType.equals("webview", true)) {
                    setupAPICall(filtertabUrl)
                }
            }
            // Scroll Listener
            binding.nestedScrollviewNew.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                LoggerUtils.d("TodayScrollY", "nestedScrollPosition :" + binding.nestedScrollviewNew.getScrollY())
                // The pixel offset is not saved: the "<tab>tab" key holds the first visible item
                // position, which onResume scrolls back to.
            })


        }

    }

    /**
     * Picks the URL to load in priority order: cart, wishlist, search or menu when the matching
     * Constant flag is set, otherwise a pending deep link, otherwise the tab URL. It then adds
     * cookies, the locale path and the request=muapp marker, loads the page and registers the
     * observers for web events.
     */
    private fun ShowWebView() {
        // showOrHideLoaderGifView reads this flag to choose the yellow web loader layout over the
        // plain native one.
        Preferences.getInstance(mActivity!!).saveToPrefs("ShowWebView", true)
        mUrl = shopTabWebviewUrl
        CommonUtils.addCookieDataToWebview(binding.webView, mUrl)

        // Matching the tab URL against the web view rules sets Screen, which the deep-link branch
        // below requires to be non-blank.
        mUrl?.let {
            navigationControl(it)
        }

        if (fromShop) {
            Constant.FROM_SHOP = true
        } else {
            Constant.FROM_SHOP = false
        }
        // Each flag branch replaces the tab URL only when its preference is non-empty. The
        // "{shop-locale}" placeholder takes STOREDLOCALE, or "en" when none is stored:
        // "store/{shop-locale}/cart" with locale "de" becomes "store/de/cart".
        if (Constant.FROM_SHOP_CART) {
            if (!Preferences.getInstance(requireActivity()).getFromPrefs("shopstoreurl", "")
                    .isNullOrEmpty()
            ) {
                LoggerUtils.d("TodayShopWebview", "SHOP_STORE_URL:::" + Preferences.getInstance(requireActivity())
                        .getFromPrefs("shopstoreurl", ""))
                mUrl = Preferences.getInstance(requireActivity())
                    .getFromPrefs("shopstoreurl", "")
                var storelocale=Preferences.getInstance(ManUApplication.getInstance())
                    .getFromPrefs("STOREDLOCALE", "default")
                if(mUrl!!.contains("{shop-locale}")){
                mUrl=if (storelocale.equals("default")){
                    mUrl?.replace("{shop-locale}","en")
                }else{
                    mUrl?.replace("{shop-locale}",storelocale)
                }
                }

            }
        } else if (Constant.FROM_SHOP_WISHLIST) {
            // Same as the cart branch, using the saved wishlist URL.
            if (!Preferences.getInstance(requireActivity()).getFromPrefs("shopwishlisturl", "")
                    .isNullOrEmpty()
            ) {
                LoggerUtils.d("TodayShopWebview Wishlist", "SHOP_WISHLIST_URL:::" + Preferences.getInstance(requireActivity())
                        .getFromPrefs("shopwishlisturl", ""))
                mUrl = Preferences.getInstance(requireActivity())
                    .getFromPrefs("shopwishlisturl", "")
                var storelocale=Preferences.getInstance(ManUApplication.getInstance())
                    .getFromPrefs("STOREDLOCALE", "default")
                if(mUrl!!.contains("{shop-locale}")){
                    mUrl=if (storelocale.equals("default")){
                        mUrl?.replace("{shop-locale}","en")
                    }else{
                        mUrl?.replace("{shop-locale}",storelocale)
                    }
                }
            }
        }
        else if (Constant.FROM_SHOP_SEARCH) {
            // Search uses the URL saved under storeCartCtaUrl, with the same locale substitution.
            if (!Preferences.getInstance(requireActivity()).getFromPrefs("storeCartCtaUrl", "")
                    .isNullOrEmpty()
            ) {
                LoggerUtils.d("TodayShopWebview Search", "SHOP_WISHLIST_URL:::" + Preferences.getInstance(requireActivity())
                        .getFromPrefs("storeCartCtaUrl", ""))
                mUrl = Preferences.getInstance(requireActivity())
                    .getFromPrefs("storeCartCtaUrl", "")
                var storelocale=Preferences.getInstance(ManUApplication.getInstance())
                    .getFromPrefs("STOREDLOCALE", "default")
                if(mUrl!!.contains("{shop-locale}")){
                    mUrl=if (storelocale.equals("default")){
                        mUrl?.replace("{shop-locale}","en")
                    }else{
                        mUrl?.replace("{shop-locale}",storelocale)
                    }
                }
            }
        }

        else if (Constant.FROM_SHOP_MENU) {
            // Clears any pending web error in the view model before the menu URL is loaded.
            mShopViewModel!!.sendError(UserInfoConstants.NO_ERROR)
            if (!Preferences.getInstance(requireActivity()).getFromPrefs("storeMenuUrl", "")
                    .isNullOrEmpty()
            ) {
                LoggerUtils.d("TodayShopWebview Menu", "SHOP_WISHLIST_URL:::" + Preferences.getInstance(requireActivity())
                        .getFromPrefs("storeMenuUrl", ""))
                mUrl = Preferences.getInstance(requireActivity())
                    .getFromPrefs("storeMenuUrl", "")
                var storelocale=Preferences.getInstance(ManUApplication.getInstance())
                    .getFromPrefs("STOREDLOCALE", "default")
                if(mUrl!!.contains("{shop-locale}")){
                    mUrl=if (storelocale.equals("default")){
                        mUrl?.replace("{shop-locale}","en")
                    }else{
                        mUrl?.replace("{shop-locale}",storelocale)
                    }
                }
                // A menu URL equal to the bare store address gets "/<locale>" appended, unless
                // ShopFreshLoad is already true or no locale is stored.
                if(mUrl.equals(MUAppConfig.SCAYLE_API_URL_WITH_HTTP)) {
                    if (!Preferences.getInstance(ManUApplication.getInstance())
                            .getFromPrefs("ShopFreshLoad", false) && !storelocale.equals("default")) {
                        mUrl = mUrl + "/" + storelocale
                    }
                    LoggerUtils.d("TodayShopWebview Menu2", "SHOP_WISHLIST_URL:::" + mUrl)
                }
                LoggerUtils.d("TodayShopWebview Menu1", "SHOP_WISHLIST_URL:::" + mUrl)
            }
        } else {
            // No flag is set, so a deep link saved by another screen may replace the tab URL.
            shopDeeplinkUrl =
                Preferences.getInstance(requireActivity()).getFromPrefs("SHOPDEEPLINKFROMDIFFERENTSCREEN", "")
            storeFrontRecentUrl =
                Preferences.getInstance(requireActivity()).getFromPrefs("RECENTSTOREFRONTURL", "")

            LoggerUtils.d("TodayShopWebview", "SHOPDEEPLINKFROMDIFFERENTSCREEN:::$shopDeeplinkUrl")
            LoggerUtils.d("TodayShopWebview", "FROM_SHOP_DEEPLINK:::${Constant.FROM_SHOP_DEEPLINK}")
            LoggerUtils.d("TodayShopWebview", "Screen for url:::$Screen")
            LoggerUtils.d("TodayShopWebview", "ISVALIDATAB WEBVIEWFRAGMENT:::${Constant.ISVALIDTAB}")
            LoggerUtils.d(
                "TodayShopWebview", "SHOP_TAB_WEBVIEW_URL:::" + Preferences.getInstance(requireActivity())
                    .getFromPrefs("shoptabwebviewUrl", "")
            )
            // The deep link is used only when a rule gave this URL a Screen, the link is
            // non-blank, and it differs from the tab URL ignoring case. Otherwise the tab URL is
            // loaded.
            if (!Screen.isNullOrBlank() && !shopDeeplinkUrl.isNullOrBlank() && !shopTabWebviewUrl.equals(shopDeeplinkUrl, true)) {
                     // The raw link must contain the store base URL, and its decoded form must
                     // have the same host as the configured store, compared without regard to
                     // case.
                     if (shopDeeplinkUrl!!.contains(MUAppConfig.SCAYLE_API_URL) && isStoreHost(decodeDeeplinkUrl(shopDeeplinkUrl!!))){
                            var storelocale=Preferences.getInstance(ManUApplication.getInstance())
                                .getFromPrefs("STOREDLOCALE", "default")
                         shopDeeplinkUrl = decodeDeeplinkUrl(shopDeeplinkUrl!!)
                            if(shopDeeplinkUrl!!.contains("{shop-locale}")){
                            mUrl=if (storelocale.equals("default")){
                                shopDeeplinkUrl?.replace("{shop-locale}","en")
                            }else{
                                shopDeeplinkUrl?.replace("{shop-locale}",storelocale)
                            }
                            }else{
                                mUrl = shopDeeplinkUrl
                            }
                         // Marks that a deep link was chosen, which also stops onViewStateRestored
                         // from restoring the saved web history.
                         Constant.FROM_SHOP_DEEPLINK = true
                         LoggerUtils.d("TodayShopWebview", "SHOPDEEPLINKFROMDIFFERENTSCREEN:::if-->$mUrl")
                        }
                    else{
                        mUrl = shopTabWebviewUrl
                         LoggerUtils.d("TodayShopWebview", "SHOPDEEPLINKFROMDIFFERENTSCREEN:::Else")
                        }
            }
            else{
                mUrl = shopTabWebviewUrl
                LoggerUtils.d("TodayShopWebview", "SHOPDEEPLINKFROMDIFFERENTSCREEN:::Else")
            }
        }

        // The URL and type "1" travel as intent extras to setIntentData. They go only to the last
        // activity in the application's activity list, and only when that list is non-empty.
        val type = "1"


        val intent = Intent()
        intent.putExtra("extra_url", mUrl)
        intent.putExtra("extra_type", type)

        binding.webView.settings
        if (ManUApplication.getInstance() != null && ManUApplication.getInstance().activities != null && ManUApplication.getInstance().activities.size > 0) {
            binding.webView.setIntentData(
                ManUApplication.getInstance().activities[ManUApplication.getInstance().activities.size - 1],
                intent,
                this
            )
        }
        binding.webView.checkScreenNameWithUrl(mUrl ?: "")

        binding.webView?.sendViewModelData(mShopViewModel!!, requireActivity())
        // Old observers are removed first because ShowWebView also runs again from onResume after
        // a shop login; without this, each event would be handled several times.
        mShopViewModel!!.shopnativeBackAction.removeObservers(viewLifecycleOwner)
        // A true value steps the web view back, refreshes the native arrow state and the basket
        // and wishlist counts, and then posts false. An observer attached later then receives
        // false and does nothing.
        mShopViewModel!!.shopnativeBackAction.observe(viewLifecycleOwner, {
            if (it){
                LoggerUtils.d("Shopwebview", " muwebview native can go back$it")
                binding.webView.goBack()
                binding.webView.checkingNativeWebviewControl(mShopViewModel, binding.webView)
                mShopViewModel!!.getscayleBasketApi()
                mShopViewModel!!.getscayleWishlistApi()
                mShopViewModel!!.shopnativeBackAction.postValue(false)
            }
        })
        mShopViewModel!!.shopnativeForwardAction.removeObservers(viewLifecycleOwner)
        mShopViewModel!!.shopnativeForwardAction.observe(viewLifecycleOwner, {
            if (it){
                LoggerUtils.d("Shopwebview", " muwebview native can go forward")
                binding.webView.goForward()
                binding.webView.checkingNativeWebviewControl(mShopViewModel, binding.webView)
                mShopViewModel!!.getscayleBasketApi()
                mShopViewModel!!.getscayleWishlistApi()
                mShopViewModel!!.shopnativeForwardAction.postValue(false)
            }
        })

        // For guests, a session cookie for the store is written before loading. Its name comes
        // from the shop id for the stored locale, so id 7 and session "abc" give "$session-7=abc".
        // flush() persists the cookie store.
        if (!CommonUtils.isUserLoggedIn(context)) {
            LoggerUtils.d("Today", "myCookies in Shop before:::" + mUrl)
            CookieManager.getInstance().setAcceptCookie(true)
            var storelocale=Preferences.getInstance(ManUApplication.getInstance())
                .getFromPrefs("STOREDLOCALE", "")
            var storeSession = mShopViewModel!!.getShopIdFromLang(storelocale)
            CookieManager.getInstance().setCookie(
                mUrl,
                "\$session-$storeSession=" + Preferences.getInstance(ManUApplication.getInstance())
                    .getFromPrefs("STORESESSIONID", "")
            )
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
            CookieManager.getInstance().flush()
            LoggerUtils.d("CookieConsent", "changedCookie data added ::" + mUrl)
        }
        // Covers the non-menu paths: a URL equal to the bare store address gets "/fr" for locale
        // "fr". It is skipped after ShopFreshLoad is set or when no locale is stored.
        if(mUrl.equals(MUAppConfig.SCAYLE_API_URL_WITH_HTTP)) {
            var storelocale=Preferences.getInstance(ManUApplication.getInstance())
                .getFromPrefs("STOREDLOCALE", "default")

            if (!Preferences.getInstance(ManUApplication.getInstance())
                    .getFromPrefs("ShopFreshLoad", false)&& !storelocale.equals("default") ) {
                mUrl = mUrl + "/" + storelocale
            }
        }

        LoggerUtils.d("Today", "mUrlinShop before1:::" + mUrl + "...")
        // A pending home-page reload overrides every choice above with the saved tab URL, and
        // clearing the flag makes this happen only once.
        if (ManUApplication.getInstance().isReload_home_page) {
            mUrl = shopNewPref.getFromPrefs("shoptabwebviewUrl", "")
            ManUApplication.getInstance().reload_home_page = false
        }
        Preferences.getInstance(requireActivity()).getFromPrefs("addmu","")

        // Store URLs get the request=muapp marker exactly once, with "&" when a query exists:
        // "store/item?id=5" becomes "store/item?id=5&request=muapp", while "store" becomes
        // "store?request=muapp".
        if (mUrl != null && mUrl!!.contains(MUAppConfig.SCAYLE_API_URL)) {
            if(!mUrl!!.contains("request=muapp")) {
                if (mUrl!!.contains("?")) {
                    mUrl += "&request=muapp"
                } else {
                    mUrl += "?request=muapp"
                }
                Preferences.getInstance(requireActivity()).saveToPrefs("addmu","added")
            }
        }

        LoggerUtils.d("Today", "mUrlinShop before:::" + mUrl + "...")
        binding.webView.isWebResourceErrorTrackRequired = true
        // Pages reach the interface object below as AndroidScayleMessage and call its
        // compSuccessDetail method with JSON messages.
        binding.webView?.loadPageScyle(mUrl, "shop")
            binding.webView.addJavascriptInterface(
                JavaScriptInterfaceScayle(mShopViewModel!!),"AndroidScayleMessage")


        // Retry reloads the current mUrl, using the store loader for store URLs and the plain
        // loader for anything else.
        if(binding.errorBlankPage.errorRetryBtn != null) {
            binding.errorBlankPage.errorRetryBtn?.setOnClickListener {
                if (mUrl != null && mUrl!!.contains(MUAppConfig.SCAYLE_API_URL)) {
                    binding.webView?.loadPageScyle(mUrl, "shop")
                } else {
                    binding.webView?.loadPage(mUrl?:"")
                }
            }
        }

        //Handle Webview Events from viewmodel
        mShopViewModel!!.webviewEvent.removeObservers(viewLifecycleOwner)
        // WEB_VIEW_COUNTRY_ALERT runs the page script. CHANGESETTINGALERT opens the country sheet
        // only on store pages while the stored count is 0. RETRY_ERROR_LOAD reloads the last
        // failing URL. sendData("") resets the event after handling.
        mShopViewModel!!.webviewEvent.observe(viewLifecycleOwner, { webEvent ->
            if (webEvent == UserInfoConstants.WEB_VIEW_COUNTRY_ALERT) {
                binding.webView.evaluateJavascript(UserInfoConstants.WEBVIEW_EVENT, null)

            } else if (webEvent== UserInfoConstants.CHANGESETTINGALERT) {
                // The first read falls back to popupOpen. countrySwitcherBottomSheet then stores
                // popupHide under the same key, so later alerts read that value instead.
                alertOpenCount =
                    Preferences.getInstance(mActivity!!).getFromPrefs(
                        UserInfoConstants.alertOpenCount,UserInfoConstants.popupOpen)
                if (alertOpenCount == 0) {
                    if (mUrl != null && mUrl!!.contains(MUAppConfig.SCAYLE_API_URL)) {
                        countrySwitcherBottomSheet(activity,alertOpenCount)
                        mShopViewModel!!.sendData("")
                    }
                }
            } else if (webEvent== UserInfoConstants.RETRY_ERROR_LOAD) {
                // The failing URL is cleared to an empty string after the reload, not to null.
                if (ManUApplication.getInstance().shop_failing_url!= null)
                    mUrl = ManUApplication.getInstance().shop_failing_url
                binding.webView?.loadPageScyle(mUrl, "shop")
                mShopViewModel!!.sendData("")
                ManUApplication.getInstance().shop_failing_url = ""
            }
        })

        //Handle Webview Events from viewmodel
        mShopViewModel!!.webviewShareEvent.removeObservers(viewLifecycleOwner)
        // Share events come from JavaScriptInterfaceScayle through shareData; handlers that finish
        // call shareData("") so the same value is not acted on again.
        mShopViewModel!!.webviewShareEvent.observe(viewLifecycleOwner, { webEvent ->
            when (webEvent) {
                "product_share"->{
                    // The JS interface stores 0 with each new product_share message, and this
                    // branch stores 1 before opening the share sheet, so each shared product opens
                    // the sheet only once.
                    alertOpenShare =
                        Preferences.getInstance(mActivity!!).getFromPrefs("alertOpenShare", 0)
                    if (alertOpenShare==0){
                        val payloadurl=Preferences.getInstance(ManUApplication.getInstance())
                            .getFromPrefs("PayloadUrl","")
                        if (payloadurl.length>0) {
                            Preferences.getInstance(mActivity!!).saveToPrefs("alertOpenShare",1)
                            val bundle = Bundle()
                            bundle.putString("page_name", "ShopFragment")
                            bundle.putString("destination_url", payloadurl)
                            ShareUtils.shareContent(mActivity, bundle,"")
                            mShopViewModel!!.shareData("")
                        }
                    }
                }
                "login_successful"->{
                    // Post-login deep links to account pages are loaded here. All other post-login
                    // deep links wait for onPageLoadCompleted.
                    if(Constant.CALL_DEEPLINK_AFTER_LOGIN && !Constant.CALL_DEEPLINK_URL.equals("")) {
                        if(Constant.CALL_DEEPLINK_URL.contains("account")) {
                            Constant.CALL_DEEPLINK_AFTER_LOGIN = false
                            Deeplink_After_Login(Constant.CALL_DEEPLINK_URL)
                            LoggerUtils.d("TodayShopWebview", "onPageLoadCompleted called For Account")
                        }
                    }
                    LoggerUtils.d("inside scayleMessage1InNewFragment2", "...Call")
                    try{
                        //Get webview cookies
                        val mc = CookieManager.getInstance()
                        // The user id is taken from the cookie only once; after SessionUserID is
                        // saved, later login events skip this block.
                        val getCookies = mc.getCookie(binding.webView.url)
                        if (Preferences.getInstance(requireActivity()).getFromPrefs(
                                "SessionUserID",
                                "").equals("", true) && getCookies != null
                        ) {

                            // The cookie value is URL-decoded, so "s%3A" turns into "s:". The
                            // lookahead with a capture group finds overlapping colon-wrapped ids:
                            // a decoded value "s:abc123:xyz" yields ":abc123:", which is saved as
                            // "abc123".
                            if (getCookies.contains(UserInfoConstants.getVaildID) && getCookies.contains("s%3A")) {
                                var sBypass = "";
                                sBypass = getCookie(
                                    binding.webView.url!!,
                                    UserInfoConstants.getVaildID
                                )
                                //Replace s%3A to s:
                                sBypass = java.net.URLDecoder.decode(sBypass, "UTF-8")

                                //Pattern to pick the id enclosed in colons
                                val regex = ":\\w+:"
                                val p = Pattern.compile("(?=($regex))")
                                val m = p.matcher(sBypass)
                                while (m.find()) {
                                    if (m.group(1).isNullOrBlank()) {
                                        continue
                                    } else if (!m.group(1).startsWith(":")) {
                                        continue
                                    } else if (!m.group(1).endsWith(":")) {
                                        continue
                                    } else {
                                        sBypass = m.group(1)
                                        // Save data
                                        Preferences.getInstance(requireActivity()).saveToPrefs("SessionUserID", sBypass.replace(":",""))
                                        // After the id is saved, the share event is cleared, the
                                        // basket and wishlist counts are refreshed, and "saved" is
                                        // written.
                                        mShopViewModel!!.shareData("")
                                        mShopViewModel!!.getscayleBasketApi()
                                        mShopViewModel!!.getscayleWishlistApi()
                                        Preferences.getInstance(requireActivity()).saveToPrefs("saved", "true")
                                    }
                                    // Stops the loop once an id has been stored, so only the first
                                    // match is used.
                                    if(!sBypass.replace(":","").equals("",true))
                                        break
                                }
                            }
                        }
                    } catch (e: Exception){
                        e.printStackTrace()
                    }
                }
                "order_completed"->{
                    // After checkout, the basket count is fetched again and the share event is
                    // reset.
                    mShopViewModel!!.getscayleBasketApi()
                    mShopViewModel!!.shareData("")
                }
            }
        })

        LoggerUtils.d("TodayShopWebStore2Mode", "webview :call")
        // In web mode, the web frame replaces the native list and its refresh layout.
        binding.frameContainer.visibility=View.VISIBLE
        binding.shopSwipeRefreshLayoutNew.visibility=View.GONE


        var shopcartType=Preferences.getInstance(mActivity!!).getFromPrefs("shoptabtype","")
        var shopcartNavigationUrl=Preferences.getInstance(requireActivity()).getFromPrefs("ShopNavigationUrl",false)

        // The navigation arrow is shown only for WebView tabs when ShopNavigationUrl is true.
        if(shopcartType.equals("WebView")==true && shopcartNavigationUrl==true){
            mShopViewModel!!.shopwebview.postValue("ShowArrow")
        }

    }
    /**
     * Switches to the native list: it records native mode, fetches data only if result is empty,
     * and creates the adapter on the shared result list. It also posts HideArrow so the web
     * navigation arrow is hidden.
     */
    private fun ShowNative() {
        Preferences.getInstance(mActivity!!).saveToPrefs("ShowWebView", false)
        setupAPICall(shopTabValue)

        LoggerUtils.d("TodayShopWebStore2Mode", "webview :call2")
        binding.frameContainer.visibility=View.GONE
        mPageAdapter = ShopPageAdapter(
            mActivity!!,
            result,
            mActivity!!,
            childFragmentManager
        )

        binding.recyclerViewShopNew.setHasFixedSize(true)
        binding.recyclerViewShopNew.adapter = mPageAdapter
        Preferences.getInstance(mActivity!!).saveToPrefs("LoadError", true)
        mShopViewModel!!.shopwebview.postValue("HideArrow")
    }

    inner class SpaceItemDecoration(
        val spacing: Int,
        var layout: GridLayoutManager,
        val itemCount: Int
    ) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildLayoutPosition(view)

            if (!Constant.SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL) {
                if (position == itemCount - 1) {
                    val half = spacing / 2
                    outRect.set(half, spacing, half, spacing)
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

                        if (position != 0) {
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
    }

    /**
     * The argument is the filter value sent with the SHOP request. If result already has items, no
     * request is made and the loader is simply hidden, so later calls from setUserVisibleHint cost
     * no network call.
     */
    private fun setupAPICall(filtertabUrl1: String) {
        LoggerUtils.d("ShopMainFragment", "setupAPICall in NewFragment :")

        if (result.size == 0) {
            LoggerUtils.d("ShopMainFragment", "setupAPICall in NewFragment if :")
            showOrHideLoaderGifView(true)
            if(Constant.SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL){
                resetgridLayout = true
            }
            LoggerUtils.d("ShopMainFragment", "filtertabUrl in NewFragment :" + filtertabUrl1)
            mShopViewModel?.getShopFilterData("SHOP", filtertabUrl1)
        }else{
            LoggerUtils.d("ShopMainFragment", "setupAPICall in NewFragment else :")
            showOrHideLoaderGifView(false)
        }
    }

    /**
     * Shows the items already held, or the error page when there are none, and then registers
     * observers on the failure and response LiveData. Both observers are bound to the view
     * lifecycle.
     */
    private fun observeViewModel() {
        if (result.size> 0) {
            LoggerUtils.d("ShopMainFragment", "updateListview called observeModel :" + result.size)
            updateListView(result)

        } else {
            LoggerUtils.d(
                "TodayShopWebview",
                "updateListview called observeModel in NewFragment"
            )
            LoggerUtils.d("NewTag", "2nd error in ShopNewFragment")
            binding.errorBlankPage.rlErrorParent?.setVisibility(View.VISIBLE)
            handleErrorForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }
        // A failure hides the loader and shows the no-connection sheet only when the device is
        // offline. The error page appears only when nothing was loaded before.
        mShopViewModel?.let {shopViewModel->
            this@ShopNewFragment.viewLifecycleOwner.observe(shopViewModel.shopResponseFailure) {
                    showOrHideLoaderGifView(false)
                    if (!NetworkUtility.isNetworkAvailable(mActivity)) {
                        BottomDialog.showDialog(
                                mActivity,
                                BottomDialog.ErrorType.ERRORMESSAGE,
                                getString(R.string.no_internet_connection),
                                BottomDialog.NO_CONNECTION
                        )
                    }
                    if (result.size == 0) {
                        LoggerUtils.d("NewTag", "3rd error in ShopNewFragment")
                        binding.errorBlankPage.rlErrorParent?.setVisibility(View.VISIBLE)
                    }

            }
            // A null value is ignored. A non-empty list replaces the items, and an empty one shows
            // the error page and hides the list from accessibility services.
            this@ShopNewFragment.viewLifecycleOwner.observe(shopViewModel.shopResponse) { v ->
                        v?.apply {
                            binding.errorBlankPage.rlErrorParent?.setVisibility(View.GONE)
                            handleErrorForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                            showOrHideLoaderGifView(false)

                            if (v.size > 0) {
                                LoggerUtils.d("ShopMainFragment", "updateListview called :" + v.size)
                                updateListView(v);
                            } else {
                                LoggerUtils.d("NewTag", "4th error in ShopNewFragment")
                                binding.errorBlankPage.rlErrorParent?.setVisibility(View.VISIBLE)
                                handleErrorForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                            }


                        }
            }
        }
    }

    /**
     * Observers registered through this helper follow the receiver's lifecycle, so with
     * viewLifecycleOwner they are removed when the view is destroyed.
     */
    fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) {
        liveData.observe(this, Observer(body))
    }

    /**
     * Copies the input before clearing result, because callers such as observeViewModel pass
     * result itself. With 5 items: tempList gets 5, result is cleared, and the 5 are added back.
     */
    private fun updateListView(resultData: ArrayList<ShopData>) {
        handleErrorForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)

        val tempList = ArrayList<ShopData>()
        tempList.addAll(resultData)
            LoggerUtils.d(
                "ShopMainFragment", "ShopNon hero "+Constant.SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL
            )
            LoggerUtils.d(
                "ShopMainFragment", "layoutManager  "+binding.recyclerViewShopNew.layoutManager)
            LoggerUtils.d(
                "ShopMainFragment", "resetgridLayout " +resetgridLayout)

            // In non-carousel mode, a layout manager is installed only when none exists yet or a
            // reset was requested. In carousel mode, a new one is installed on every update.
            if (!Constant.SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL) {
                if (binding.recyclerViewShopNew.layoutManager == null || resetgridLayout) {
                    resources.getDimensionPixelSize(R.dimen.shop_rv_space_newsblock)
                    binding.recyclerViewShopNew.setClipChildren(false);
                    binding.recyclerViewShopNew.setLayoutManager(WrapContentLinearLayoutManager(mActivity))
                    resetgridLayout = false
                }

            } else {
                binding.recyclerViewShopNew.setLayoutManager(WrapContentLinearLayoutManager(mActivity))
            }

        // An empty response leaves the previous items in place, since result is cleared only when
        // there is something to replace it with.
        if (result.size>0 && tempList.size>0 ) {
            result.clear()
        }
        if (tempList.size>0 ) {
            result.addAll(tempList)
        }
        mPageAdapter?.notifyDataSetChanged()


        // Refresh the adapter after a short delay
        Handler().postDelayed(Runnable(){
            mPageAdapter?.notifyDataSetChanged()
        },700)

        showOrHideLoaderGifView(false)

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Clears the adapter's static handlers so no queued carousel or paging callbacks run after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        LoggerUtils.d("TodayShopWebview", "onDestroy NewFragment")
        if(ShopPageAdapter.autoScrollHandler !=null){
            ShopPageAdapter.autoScrollHandler?.removeCallbacksAndMessages(null)
            ShopPageAdapter.autoScrollHandler = null
        }
        if(ShopPageAdapter.pageHandler !=null){
            ShopPageAdapter.pageHandler?.removeCallbacksAndMessages(null)
            ShopPageAdapter.pageHandler = null
        }
    }

    /**
     * Reads the platform status bar dimension and returns 0 when the resource does not exist.
     */
    fun getStatusBarHeight(): Int {
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        var result = 0
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Acts only inside HomeActivity. When the tab becomes visible, it removes a showing tooltip,
     * registers this fragment as current, fetches native data if none is held, refreshes the
     * adapter and starts the deep-link check. shopTabType must already be set by onViewCreated.
     */
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)


        if (mActivity is HomeActivity) {
            val intent = (mActivity as HomeActivity).intent
            DeepLink(intent)
            if (isVisibleToUser) {
                LoggerUtils.d("TodayShopWebview","setUserVisibleHint NewFragment")
                if (Constant.isTooltipVisible) {
                    ManuUtils.removeToolTip(mActivity)
                }
                CurrentContext.getInstance().setCurrentFragment(this)

                if (!shopTabType.equals("webview", true)) {
                    setupAPICall(shopTabValue)
                }

                notifyOrientationChange()
                DeepLinkUtils.getInstance()
                    .startDeeplinkCheck(context, mActivity as HomeActivity, false)
            }


            // Calls onResume directly, so its scroll restore and loader logic also run when a
            // resumed tab becomes visible.
            if (isVisibleToUser && isResumed) {
                onResume()
            }

        }

    }
    /**
     * Showing happens only for logged-in users, while hiding always happens. Hiding also stops the
     * pull-to-refresh spinner, which is how refreshes end once a response arrives.
     */
    fun showOrHideLoaderGifView(isShow: Boolean) {
        if (binding.shopLoader.framelayoutLoaderParent != null && (!isShow || CommonUtils.isUserLoggedIn(
                getActivity()
            ))) {
                if (isShow) {
                    binding.shopLoader.framelayoutLoaderParent?.visibility = View.VISIBLE
                    if (Preferences.getInstance(mActivity!!)
                            .getFromPrefs("ShowWebView", false)
                    ) {

                        // Web mode shifts the loader up 90 pixels on a yellow background. Gson
                        // returns null for an empty gigyaData string, which leads to the branch
                        // that cancels pending text changes.
                        val params: ViewGroup.MarginLayoutParams =
                            (binding.shopLoader.mainViewLoader.layoutParams as ViewGroup.MarginLayoutParams)
                        params.setMargins(0, -90, 0, 0)
                        binding.shopLoader.mainViewLoader.layoutParams = params
                        binding.shopLoader.framelayoutLoaderParent
                            .setBackgroundColor(mActivity!!.resources.getColor(R.color.secondary_header_color_yellow))
                        val gigyaData = Preferences.getInstance(mActivity!!)
                            .getFromPrefs("gigyaData", "")
                        gigyaUserInfo = Gson().fromJson(
                            gigyaData,
                            GigyaResponseModel::class.java
                        )
                        if (gigyaUserInfo != null) {
                            if (gigyaUserInfo!!.getGigyaUid() != null && CommonUtils.isUserLoggedIn(context)
                            ) {
                                val fname =
                                    gigyaUserInfo!!.getGigyaUserResponse().getUserFirstName()

                               // Dictionary texts fall back to string resources when empty. A "%@"
                               // in the first title is replaced by the first name, otherwise the
                               // name is appended: "Hello %@" with "Sam" gives "Hello Sam", and
                               // "Welcome" gives "Welcome Sam".
                               var storeloadertitle1 = Dictionary.getInstance()
                                     .getStringFromDictionary(DictionaryKeys.storeloadertitle1.toString())
                                 var storeloaderdesc1= Dictionary.getInstance()
                                   .getStringFromDictionary(DictionaryKeys.storeloaderdesc1.toString())
                                var storeloadertitle2 = Dictionary.getInstance()
                                        .getStringFromDictionary(DictionaryKeys.storeloadertitle2.toString())
                                var storeloaderdesc2= Dictionary.getInstance()
                                        .getStringFromDictionary(DictionaryKeys.storeloaderdesc2.toString())
                                LoggerUtils.d("storeloadertitle1", ".."+storeloadertitle1+".."+fname)
                                if (storeloadertitle1.isNullOrEmpty()) {
                                    storeloadertitle1 = getString(R.string.storeloadertitle1)
                                }
                                if (storeloaderdesc1.isNullOrEmpty()) {
                                    storeloaderdesc1 = getString(R.string.storeloaderdesc1)
                                }
                                if (storeloadertitle2.isNullOrEmpty()) {
                                    storeloadertitle2 = getString(R.string.storeloadertitle2)
                                }
                                if (storeloaderdesc2.isNullOrEmpty()) {
                                    storeloaderdesc2 = getString(R.string.storeloaderdesc2)
                                }
                                if(storeloadertitle1.contains(("%@"))){
                                     storeloadertitle1 = storeloadertitle1.replace("%@", fname)
                                }else{
                                     storeloadertitle1 = "$storeloadertitle1 $fname"
                                }
                                LoggerUtils.d("storeloadertitle12", ".."+storeloadertitle1+".."+fname)
                                // The first title and message appear 1 second after showing, and
                                // the second pair 4 seconds after that, so 5 seconds in total.
                                handlerLoader.postDelayed({
                                        binding.shopLoader.processMessTextTitle.text = storeloadertitle1
                                        binding.shopLoader.processMessTextMsg.text = storeloaderdesc1

                                        handlerLoader.postDelayed({
                                            binding.shopLoader.processMessTextTitle.text = storeloadertitle2
                                            binding.shopLoader.processMessTextMsg.text = storeloaderdesc2
                                        }, 4000)
                                }, 1000)


                            } else {
                                handlerLoader.removeCallbacksAndMessages(null);
                            }
                        } else {
                            handlerLoader.removeCallbacksAndMessages(null);
                        }
                    } else {
                        // Native mode uses no offset and the app background, and cancels any
                        // pending web text changes.
                        val params: ViewGroup.MarginLayoutParams =
                            (binding.shopLoader.mainViewLoader.layoutParams as ViewGroup.MarginLayoutParams)
                        params.setMargins(0, 0, 0, 0)
                        binding.shopLoader.mainViewLoader.layoutParams = params
                        binding.shopLoader.framelayoutLoaderParent
                            .setBackgroundColor(mActivity!!.resources.getColor(R.color.app_background))
                        handlerLoader.removeCallbacksAndMessages(null);
                    }


                    // The loader image animates only when its drawable implements Animatable.
                    val imageviewloader = binding.shopLoader.imageviewloader
                    val drawable = imageviewloader.drawable
                    if (drawable is Animatable) {
                        val animatable = drawable as Animatable
                        animatable.start()
                    }

                } else {
                    binding.shopLoader.framelayoutLoaderParent?.visibility = View.GONE
                    binding.shopSwipeRefreshLayoutNew.isRefreshing=false

                }

        } else {
            // Reached when showing is requested for a guest; the overlay is left as it is.
            LoggerUtils.d(
                "framelayout_loader_parent123",
                "framelayout_loader_parent:" + ManUApplication.getInstance().isLoader_reset
            );
        }
    }

    //Returns whether the shop api call is due, min 2 minutes interval
    private fun checkForLastSuccessfullCall():Boolean {
        var successfullCall = false
        val start: Long = Date(System.currentTimeMillis()).time


        val last: Long = Preferences.getInstance(mActivity!!).getFromPrefslong("shoptime", 0)
        if (last == 0L) {
            successfullCall = true
        } else {
            val timeInterval = ((start - last)/1000/60) % 60
            val timeIntervalInt: Int = timeInterval.toInt()
            if (timeIntervalInt > 2){
                successfullCall = true
                LoggerUtils.d("shop api call, interval:$timeInterval")
            }else{
                successfullCall = false
                LoggerUtils.d("Not to trigger the shop api call, interval:$timeInterval")
            }
        }
        return successfullCall
    }


    //Refresh list on orientation changed
    fun notifyOrientationChange() {
        mPageAdapter?.notifyDataSetChanged()
    }


    /**
     * Set to NO while the error page covers the list and back to YES once data is shown.
     */
    fun handleErrorForAccessibility(value: Int) {
        binding.recyclerViewShopNew.importantForAccessibility = value
    }

    /**
     * Zeroes the basket and wishlist counts after a login reset, then restores the saved list
     * position, but only when that position is above 0. A pending shop login reloads the web page
     * once. Logged-in users on a store tab get the loader shown, and onPageLoadCompleted later
     * hides it.
     */
    override fun onResume() {
        super.onResume()
        LoggerUtils.d("TodayOnResumeShop", "onResume called in NewFragment :"+shopTabValue)

        if(ManUApplication.getInstance().isLogin_count_reset){
            ManUApplication.getInstance().isLogin_count_reset = false
            mShopViewModel!!.scayleWishlistCount.postValue(0)
            mShopViewModel!!.scayleBasketCount.postValue(0)
        }

        showOrHideLoaderGifView(false)
        shopTabScrollPosition = shopNewPref.getFromPrefs(shopTabPosition.toString()+"tab", 0)
            LoggerUtils.d("gettingPosition", ":"+shopTabScrollPosition)
        if(shopTabScrollPosition >0) {
            binding.recyclerViewShopNew.scrollToPosition(shopTabScrollPosition)
        }


        //Reload shop webview,after shop login
        if (Preferences.getInstance(requireActivity()).getFromPrefs("shopLogin", false)) {
            LoggerUtils.d("TodayshopLogin","..call")
            Preferences.getInstance(requireActivity())
                .saveToPrefs("shopLogin", false)
            ManUApplication.getInstance().shop_webview_url = null
            ManUApplication.getInstance().isShop_login = false
            ShowWebView()
        }
        mUrl=shopNewPref.getFromPrefs("shoptabwebviewUrl", "")

        if((CommonUtils.checkWebViewNative(context).equals("WebView")) && (ManUApplication.getInstance().isShop_login==false) && (CommonUtils.isUserLoggedIn(ManUApplication.getInstance()))){
            if(mUrl!=null) {
                if (mUrl!!.contains(MUAppConfig.SCAYLE_API_URL)) {
                    LoggerUtils.d("TodayOnResumeShop", "...true12.."+ mUrl)
                    showOrHideLoaderGifView(true)
                }
            }
        }

    }

    /**
     * Shows the loader at each page start unless the application has isLoader_reset set.
     */
    override fun onPageLoadStarted() {
        LoggerUtils.d("TodayShopWebview", "TemplateShopWebview called")
        if (!ManUApplication.getInstance().isLoader_reset) {
            LoggerUtils.d(
                "framelayout_loader_parent1234",
                "framelayout_loader_parent:" + ManUApplication.getInstance().isLoader_reset
            )
            showOrHideLoaderGifView(true)
        }

    }

    /**
     * Marks the view model data as loaded and hides the loader. A pending deep link that is not an
     * account link is loaded here; Deeplink_After_Login empties the URL so it loads only once.
     */
    override fun onPageLoadCompleted() {
        binding.webView.background=null
        mShopViewModel?.isDataAlreadyLoading = true
        if (goToHome){
            goToHome = false
        }
        showOrHideLoaderGifView(false)
        if(Constant.CALL_DEEPLINK_AFTER_LOGIN && !Constant.CALL_DEEPLINK_URL.equals("")) {
            if(!Constant.CALL_DEEPLINK_URL.contains("account")) {
                Constant.CALL_DEEPLINK_AFTER_LOGIN = false
                Deeplink_After_Login(Constant.CALL_DEEPLINK_URL)
                LoggerUtils.d("TodayShopWebview","onPageLoadCompleted called 2233")
            }
        }
    }

    /**
     * Clears the web view background and hides the loader, so a failed load leaves no overlay
     * behind.
     */
    override fun onPageLoadError() {
        binding.webView.background=null
        showOrHideLoaderGifView(false)
    }

    //Country & Language Alert
    private fun countrySwitcherBottomSheet(mContext: Activity?,alertOpenCount:Int) {
        // The hidden state is saved before the sheet is built, so it is recorded even when every
        // text turns out empty and nothing is shown.
        Preferences.getInstance(mActivity!!)
            .saveToPrefs(UserInfoConstants.alertOpenCount, UserInfoConstants.popupHide)
        val dialog = mActivity?.let { BottomSheetDialog(it,R.style.TransparentDialog) }
        dialog?.setContentView(R.layout.popup_webalert)
        dialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        val alertNo  = dialog?.findViewById<Button>(R.id.popup_secondary_cta_button)
        val alertYes = dialog?.findViewById<Button>(R.id.popup_primary_cta_button)
        val alertHeadline = dialog?.findViewById<ManuTextView>(R.id.popup_headline_h)
        val alertDescription = dialog?.findViewById<ManuTextView>(R.id.popup_subheadline)

          //set the font for the text
        val typeface = Typeface.createFromAsset(mActivity?.assets, "fonts/SourceSansPro-Semibold.ttf")

        // The !! on both buttons requires popup_webalert to contain them; otherwise a
        // NullPointerException is thrown.
        alertYes!!.typeface=typeface
        alertNo!!.typeface=typeface

        // get the data from the preference
        val alertHeadlineTitle = Preferences.getInstance(mActivity!!).getFromPrefs(
            UserInfoConstants.popupheadline_t,"")
        // Each text comes from preferences, and an empty one hides its view instead of showing a
        // blank.
        val alertHeadlineDescription = Preferences.getInstance(mActivity!!).getFromPrefs(
            UserInfoConstants.popupsubheadline_t,"")
        val alertPrimaryCTATitle = Preferences.getInstance(mActivity!!).getFromPrefs(
            UserInfoConstants.popupprimaryctatitle_t,"")
        val alertSecondaryCTATitle = Preferences.getInstance(mActivity!!).getFromPrefs(
            UserInfoConstants.popupsecondaryctatitle_t,"")

        // set data based on bottom sheet layout
        if (alertHeadlineTitle.equals("")){
            alertHeadline!!.visibility=View.GONE
        }else{
            alertHeadline!!.text=alertHeadlineTitle
        }
        if (alertHeadlineDescription.equals("")){
            alertDescription!!.visibility=View.GONE
        }else{
            alertDescription!!.text=alertHeadlineDescription
        }
        if (alertPrimaryCTATitle.equals("")){
            alertYes.visibility=View.GONE
        }else{
            alertYes.text=alertPrimaryCTATitle
        }
        if (alertSecondaryCTATitle.equals("")){
            alertNo.visibility=View.GONE
        }else{
            alertNo.text=alertSecondaryCTATitle
        }

        // Handle action based on bottom sheet button select
        alertNo.setOnClickListener {
            // The secondary button runs the page's event script and then closes the sheet; the
            // primary button only closes it.
            binding.webView.evaluateJavascript(UserInfoConstants.WEBVIEW_EVENT, null)
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
        }

        alertYes.setOnClickListener(View.OnClickListener {
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
        })

        // The sheet cannot be dismissed by tapping outside it or pressing back, so the user must
        // press a button.
        dialog?.setCancelable(false)

        // The sheet is shown only when at least one of the four texts is non-empty.
        if(alertHeadlineTitle.equals("") && alertHeadlineDescription.equals("") && alertPrimaryCTATitle.equals("") && alertSecondaryCTATitle.equals("")){}else {
            dialog?.show()
        }

    }
  /**
   * Matches the URL against each configured rule in order, and the first match copies its flags
   * into the fields. When no rule matches, the fields keep their previous values.
   */
  fun navigationControl(loadedUrl: String) {
      webViewRulesItems = AppConfigPreferences.getInstance().webRuleItems
        if (webViewRulesItems != null) {
            for (i in webViewRulesItems!!.indices) {
                // Appending ".*" turns a rule into a prefix match, since matches() needs the whole
                // URL to match: "store/cart" becomes "store/cart.*" and matches "store/cart?id=1".
                // The !! throws on a rule without an expression.
                var expression = webViewRulesItems!![i].getExpression()!!
                if (!expression.endsWith(".*")) {
                    expression += ".*"
                }
                if (isValidURL(loadedUrl.lowercase(), expression)) {
                    Back = webViewRulesItems!![i].isBack
                    Forward = webViewRulesItems!![i].isForward
                    Close = webViewRulesItems!![i].isClose
                    Screen = webViewRulesItems!![i].screen
                    UrlView = webViewRulesItems!![i].getView()
                    View_Launch = webViewRulesItems!![i].View_Launch
                    View_Preview = webViewRulesItems!![i].View_Preview
                    break
                }
            }
        }
    }

    /**
     * Replaces that character sequence with "%20" before decoding. URLDecoder also turns "+" into
     * a space. A malformed escape throws IllegalArgumentException, and then the URL is returned
     * unchanged.
     */
    private fun decodeDeeplinkUrl(url: String): String {
        return try {
            URLDecoder.decode(url.replace("% o","%20"), "UTF-8")
        } catch (e: IllegalArgumentException) {
            url
        }
    }

    /**
     * Returns false when the URL is null, has no host, or the configured store URL has no host.
     * Hosts that differ only in letter case count as equal.
     */
    private fun isStoreHost(url: String?): Boolean {
        val host = Uri.parse(url ?: return false).host ?: return false
        val storeHost = Uri.parse(MUAppConfig.SCAYLE_API_URL_WITH_HTTP).host ?: return false
        return host.equals(storeHost, true)
    }

    /**
     * Matching is case-insensitive over the whole string. An invalid rule expression throws
     * PatternSyntaxException from compile.
     */
    private fun isValidURL(url: String?, expression: String): Boolean {
        val pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
        if(url==null){
            return false
        }
        return pattern.matcher(url).matches()
    }


    /**
     * Returns the value of the last cookie pair whose text contains CookieName, or "" when there
     * are no cookies or no match. The value is the text between the first and second "=", so
     * "k=a=b" gives "a".
     */
    fun getCookie(siteName: String, CookieName: String): String {
        val cookieManager = CookieManager.getInstance()
        var sessionID: String = ""
        val cookies: String? = cookieManager.getCookie(siteName)

        if (cookies != null ) {
            // Split the cookie string into name=value pairs, dropping trailing empty entries
            val nameValuePairs = cookies.split(";").dropLastWhile { it.isEmpty() }

            for(cookie in  nameValuePairs.toTypedArray()) {
                if(cookie.contains(CookieName)){
                    //Split by =
                    val keyValueList = cookie.split("=").dropLastWhile { it.isEmpty() }
                    //Directly pick the value
                    sessionID = keyValueList.toTypedArray()[1]

                }
            }
        }
        return sessionID
    }

    /**
     * Does nothing until onCreateView has assigned binding.
     */
    fun scrollToTopNativeView() {
        if (::binding.isInitialized) binding.recyclerViewShopNew.smoothScrollToPosition(0)
    }

    /**
     * Runs only when the web view has back history. It resets mUrl to the home URL, clears the
     * pending deep link, and loads the page with goToHome set.
     */
    fun reloadWebViewIfNoHistoryFound(){
            try {
                Log.e("For each loop ShopNewFragment", "shopDoc.getTabType()")
                if (binding.webView.canGoBack()){
                    setHomePageUrl()
                    if(!mUrl.isNullOrEmpty()) {
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("SHOPDEEPLINKFROMDIFFERENTSCREEN", "")
                        var storelocale= Preferences.getInstance(ManUApplication.getInstance())
                            .getFromPrefs("STOREDLOCALE", "default")
                        ManUApplication.getInstance().shop_webview_url = null
                        if (!Preferences.getInstance(ManUApplication.getInstance())
                                .getFromPrefs("ShopFreshLoad", false)
                        ) {
                            // Until ShopFreshLoad is set, the locale goes in front of the query:
                            // "store?request=muapp" with "fr" becomes "store/fr?request=muapp".
                            // Setting the flag afterwards stops later calls and ShowWebView from
                            // adding the locale again.
                            var storelocale = Preferences.getInstance(ManUApplication.getInstance())
                                .getFromPrefs("STOREDLOCALE", "default")
                            if (!storelocale.equals("default")) {
                                mUrl = mUrl!!.replace("?","/$storelocale?")
                            }

                        }
                        Preferences.getInstance(ManUApplication.getInstance())
                            .saveToPrefs("ShopFreshLoad", true)
                        Log.e("For each loop ShopNewFragment", "Inside shopDoc.getTabType() $mUrl..$storelocale")
                        goToHome = true
                        binding.webView.loadPageScyle(mUrl, "shop")
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

    }

    /**
     * Rebuilds mUrl from the saved tab URL and adds the request=muapp marker the same way
     * ShowWebView does, but without writing the "addmu" preference.
     */
    private fun setHomePageUrl(){
        mUrl = shopNewPref.getFromPrefs("shoptabwebviewUrl", "")

        if (mUrl != null && mUrl!!.contains(MUAppConfig.SCAYLE_API_URL)) {
            if(!mUrl!!.contains("request=muapp")) {
                if (mUrl!!.contains("?")) {
                    mUrl += "&request=muapp"
                } else {
                    mUrl += "?request=muapp"
                }
            }
        }
    }
    companion object {

        private const val ARG_RESULT = "result"
        private const val ARG_FILTER_TAB_URL = "filtertabUrl"
        private const val ARG_TAB_TYPE = "tabType"
        private const val ARG_WEBVIEW_URL = "webviewUrl"
        private const val ARG_FROM_SHOP = "fromShop"


        /**
         * Stores the items, filter, tab type, web URL and fromShop flag as arguments so onCreate
         * can read them back after the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(result: ArrayList<ShopData>, filtertabUrl: String,tabType:String?,webviewUrl: String?,fromShop: Boolean) =
            ShopNewFragment().apply {

                val args = Bundle()
                args.putParcelableArrayList(ARG_RESULT, result)
                args.putString(ARG_FILTER_TAB_URL, filtertabUrl)
                args.putString(ARG_TAB_TYPE, tabType)
                args.putString(ARG_WEBVIEW_URL,webviewUrl)
                args.putBoolean(ARG_FROM_SHOP,fromShop)
                arguments = args
            }
    }


    /**
     * Clearing CALL_DEEPLINK_URL makes the empty-URL checks in both callers fail afterwards, so
     * each link loads once.
     */
    private fun Deeplink_After_Login(callDeeplinkUrl: String) {
        binding.webView?.loadPageScyle(callDeeplinkUrl, "shop")
        Constant.CALL_DEEPLINK_URL = ""
    }
    /**
     * Bridge object exposed to page JavaScript. The WebView calls its methods on a background
     * thread, which is why values are sent to the view model with postValue and not setValue.
     */
    class JavaScriptInterfaceScayle(activityManagers: ShopViewModel) {
        var mShopViewModel: ShopViewModel
        var wishlist : Int = 0
        var basket : Int = 0
        /**
         * Only logs the message it receives.
         */
        @JavascriptInterface
        fun scayle(values: String) {
            LoggerUtils.d("Today", "inside scayleMessage12 :$values")
        }
        /**
         * Parses the message separately in four try blocks, so a missing field in one block does
         * not stop the others. For {"name":"product_share","payload":"P"}, the first block fails
         * for lack of "scayle" and the second only logs, while the third stores P and raises the
         * share event.
         */
        @JavascriptInterface
        fun compSuccessDetail(message: String) {
            LoggerUtils.d("Today", "inside scayleMessage1InNewFragment :" + message)
            //{"scayle":{"wishlist":0,"basket":0}}
            try {
                val obj = JSONObject(message)
                wishlist = obj.getJSONObject("scayle").getInt("wishlist")
                basket = obj.getJSONObject("scayle").getInt("basket")
                // A count is posted only when it is zero or more; the fields keep the last parsed
                // values between messages.
                if (wishlist >=0) {
                    mShopViewModel.scayleWishlistCount.postValue(wishlist)
                    LoggerUtils.d("Today", "inside wishlist :$wishlist")
                }
                if (basket >=0) {
                    mShopViewModel.scayleBasketCount.postValue(basket)
                    LoggerUtils.d("Today", "inside basket :$basket")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            try {
                val obj = JSONObject(message)
                val webEvent = obj.getString("name")
                // shareData is called before the getString below. If that getString throws, the
                // login event has still been sent.
                if(webEvent.equals("login_successful")){
                    mShopViewModel.shareData(webEvent)
                }

                LoggerUtils.d("Today", "inside scayleMessage1InNewFragmentlogin_successful:" + obj.getString("login_successful"))
                LoggerUtils.d("Today", "inside scayleMessage1InNewFragmentlogin_successfulObject:$obj"   )
            } catch (e: JSONException) {
                LoggerUtils.d("Today", "inside scayleMessage1InNewFragmentErrorLogin:$e")
            }

            try {
                val obj = JSONObject(message)
                val webEvent = obj.getString("name")

                // The payload and a reset share counter are saved before the event is raised,
                // because the product_share observer in ShowWebView reads both from preferences.
                if(webEvent.equals("product_share")){
                    Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("alertOpenShare",0)
                    Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("PayloadUrl",obj.getString("payload"))
                    mShopViewModel.shareData(webEvent)
                    LoggerUtils.d("Today", "inside scayleMessage1InNewFragmentPro:" + obj.getString("payload"))
                }
            } catch (e: JSONException) {
                LoggerUtils.d("Today", "inside scayleMessage1InNewFragmentErrorProdct:$e")
            }

            try {
                val obj = JSONObject(message)
                val webEvent = obj.getString("name")

                // Besides raising the event, it sets the static MUWebView.SuccessfulCheckout flag.
                if(webEvent.equals("order_completed")){
                    mShopViewModel.shareData(webEvent)
                    MUWebView.SuccessfulCheckout = true
                    LoggerUtils.d("Today", "inside scayleMessage1InNewFragmentPro:${obj.getString("name")}")
                }
            } catch (e: JSONException) {
                LoggerUtils.d("Today", "inside scayleMessage1InNewFragmentErrorProdct:$e")
            }
        }

        /**
         * Keeps the view model passed in, so every posted count and event goes to the instance
         * shared with the fragment.
         */
        init {
            /* Save the view model for later use */
            mShopViewModel = activityManagers
        }
    }


}
