/*
 * Loads club and shop pages in a WebView and picks per-URL behaviour from rules stored in
 * AppConfigPreferences. setIntentData stores the activity, the "extra_type" code and the page
 * listener, then runs init to set up cookies, clients and settings. loadPage and loadPageScyle
 * check the network and hand off to updateURL or updateURLScayle. Those first run
 * navigationControl, which copies the first matching rule into fields such as adobe, UrlView and
 * Screen, and checkScreenNameWithUrl, which resolves the current shop tab from preferences. They
 * then either load the URL as given or add visitor and analytics parameters first. Activity
 * results for the file chooser and for CBR_CBS_RESULTCODE come back through onActivityResult_2,
 * and two JavaScript bridges pass competition and basket/wishlist data back to the app.
 */
package com.lanvivex.customviews

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.StrictMode
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

import com.adobe.marketing.mobile.Identity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvivex.R
import com.lanvivex.application.MUAppConfig
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.interfaces.NetworkResponseListener
import com.lanvivex.interfaces.OnPageLoadListener
import com.lanvivex.managers.deeplink.DeepLink
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.ArticleScript
import com.lanvivex.model.config.WebViewRulesItems
import com.lanvivex.model.gigya.GigyaResponseModel
import com.lanvivex.model.shop.ShopDoc
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.shop.ShopViewModel
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity
import com.lanvivex.ui.webview.MUWebViewActivity
import com.lanvivex.ui.webview.UserInfoConstants
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.NetworkUtility
import com.microsoft.appcenter.utils.HandlerUtils

import java.io.File
import java.io.IOException
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.LinkedList
import java.util.Locale
import java.util.StringTokenizer
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

/**
 * Most fields are mutable state that one method writes and a later method reads. For example, the
 * rule fields written by navigationControl are read by the load methods, so that call has to come
 * before any load decision.
 */
class MUWebView : WebView {

    /**
     * Called with onPageLoadStarted before a load. Several paths dereference it with !!, so
     * setIntentData (or a direct assignment) must set it before updateURL, updateURLScayle,
     * onActivityResult_2 or deepLinkInsideArticle run.
     */
    var pageLoadListener: OnPageLoadListener? = null
    /**
     * When true, onActivityResult_2 sends the returned "cta" extra to deepLinkInsideArticle once
     * and clears the flag; otherwise that method reloads pageUrl.
     */
    var deeplinkInsideArticle = false
    var login = false
    var isFlowFromSearchFrag = false


    /**
     * Used to install the JavaScript bridges, to post the Identity callback back to the UI thread
     * (dereferenced with !!), to show the offline dialog and to hand downloads to
     * CommonUtils.chooseBrowser.
     */
    var activity: Activity? = null
    /**
     * Filled from the "extra_type" string extra. The load methods compare it against a fixed set
     * of codes to decide whether the URL gets visitor and analytics parameters, and isMUUrl and
     * supportTypeForDeepLinkCall also read it.
     */
    var type: String? = null
    /**
     * Copied from the matched rule's isSSO by navigationControl; in this class it is only written
     * to the log.
     */
    var SSO: Boolean = false

    var mTitle: String? = null

    var mShareUrl: String? = null
    var pageUrl: String? = null
    var mAnalyticScreenName: String? = null
    var mAnalyticsUrl: String? = null
    var deepLink: DeepLink? = null

    /**
     * Pages recorded by addInHistoryList, with duplicates detected regardless of URL scheme.
     */
    val urlList = ArrayList<String>()

    /**
     * Read by parsingURL to check for the login URL. The parameters named mUrl in loadPage and
     * loadPageScyle shadow this field and do not assign it.
     */
    var mUrl: String = ""
    var mUploadMessage: ValueCallback<Uri>? = null
    var mCapturedImageURI: Uri? = null
    /**
     * Set elsewhere when a file chooser opens. onActivityResult_2 delivers one result to it and
     * then clears it.
     */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Used as the chooser result when the returned Intent is null, meaning a camera capture rather
     * than a picked file.
     */
    var mCameraPhotoPath: String? = null

    /**
     * Reloaded from AppConfigPreferences on every navigationControl call, so rule changes take
     * effect on the next URL.
     */
    var webViewRulesItems: ArrayList<WebViewRulesItems>? = null
    var nativeControl: CustomNavigationForNativeControl? = null
    /**
     * Rule outputs from the last match. navigationControl only overwrites them when a rule
     * matches, so a URL that matches no rule keeps the previous URL's values.
     */
    var adobe: String? = null
    var RuleId: String? = null
    var Screen: String? = null
    var UrlView: String? = null
    var count = 0
    var cofeetiCount = 0
    var CookiesCount = 1
    var tabName: String? = null
    var tabType: String? = null
    var tabposition: Int = 0
    var domEnable: Boolean = false
    /**
     * Multiplied by 1000 in init on every call, so the default of 10 becomes 10000 after the first
     * init.
     */
    var urlFinished = " "
    var Loaderduration = 10
    /**
     * Competition and form ids already celebrated. It is persisted under the preference key
     * "CAMP_LISTS_DATA_ID2" so the animation is not replayed for the same form.
     */
    var campaiggIdList: MutableSet<String> = HashSet()
    var StoreSessionID: String = ""
    var Storedlocale: String = ""
    var recentlyViewedProducts: MutableSet<String>? = HashSet()
    var mShopViewModel: ShopViewModel? = null
    /**
     * Initialised from the View's own context; the one-argument constructor assigns the same value
     * again.
     */
    var mContext: Context = context

    var customNavigationForWebview: CustomNavigationForWebview? = null
    var lifecycleOwner: Any? = null
    var tabUrl: String? = null
    val isValidTab = false
    var checker = false
    var MURequest = false
    var isWebResourceErrorTrackRequired = false
    var View_Launch: String? = null
    var View_Preview: String? = null

    var mClient: CustomTabsClient? = null
    var mCustomTabsSession: CustomTabsSession? = null
    var mCustomTabsServiceConnection:CustomTabsServiceConnection? = null
    var customTabsIntent : CustomTabsIntent? = null

    var errorHandler: Handler? = null
    var FAILING_URL: String? = null
    /**
     * Copied from the matched rule's isHideTabs.
     */
    var hideNavBar = false

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context) : super(context) {
        mContext = context
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Members here are shared by every MUWebView instance in the process, not held per view.
     */
    companion object {
        val TAG = MUWebView::class.java.simpleName
        // Holds the same value as INPUT_FILE_REQUEST_CODE. onActivityResult_2 tests only
        // INPUT_FILE_REQUEST_CODE.
        const val FILECHOOSER_RESULTCODE = 1
        const val PLAYERS_COMPONENT = "/players-and-staff"
        const val INPUT_FILE_REQUEST_CODE = 1
        const val COLLECTION_COMPONENT = "/collection/"
        const val IMAGE_GALLERY_COMPONENT = "/imagegallery/"
        const val IMAGE_COMPONENT = "/image/"
        const val INFOGRAPHIC_COMPONENT = "/infographic/"
        const val VIDEOS_COMPONENT = "/videos"
        const val QUOTES_COMPONENT = "/quotes/"
        const val PRIVACY_POLICY = "privacy-policy"
        const val HISTORY_COMPONENT = "history"
        const val MATCHES_COMPONENT = "matches"
        const val PRINT_PRODUCT_COMPONENT = "printproduct"
        const val WEBSITE_TERMS_OF_USE = "website-terms-of-use"
        const val HOST_INT = "int.club.example"
        const val HOST_STG = "stg.club.example"
        const val HOST_PROD = "www.club.example"
        const val HOST_BETA = "wwww.club.example"
        const val PAGE_NOT_AVAILABLE = "page-not-available"
        const val HELP = "help"
        const val NEWS_COMPONENT = "news"
        @JvmField
        var SuccessfulCheckout = false
        // The process-wide WebView that deepLinkInsideArticle and onResume act on, rather than the
        // receiving instance. Both do nothing while it is null.
        var inSideWebView: WebView? = null
        // Compared against the result code, not the request code, in onActivityResult_2.
        const val CBR_CBS_RESULTCODE = 375
        var navigationHistory = LinkedList<String>()

    }

    /**
     * Stores the host activity in muWebViewActivity, a field declared further down with
     * onActivityResult_2.
     */
    fun setMuWebViewActivityInstance(activity: MUWebViewActivity) {
        this.muWebViewActivity = activity
    }

    /**
     * Only records the flag; init enables DOM storage whatever this value is.
     */
    fun addDomEnable(ebable: Boolean) {
        this.domEnable = ebable
    }

    /**
     * Sets up the view for loading. Cookies are accepted through the app-wide CookieManager, the
     * custom clients receive this view, JavaScript and DOM storage are enabled, and caching is
     * off. Downloads are handed to the browser instead of being saved by the view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun init() {
        LoggerUtils.e("Shopwebview", "init called")
        clearFormData()
        val webSettings: WebSettings;
        val theWebViewClient: WebViewClient;


        // CookieManager is a process singleton, so accepting cookies here applies to every WebView
        // in the app.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)


        webSettings = settings
        webSettings.savePassword = false
        theWebViewClient = com.lanvivex.ui.webview.CustomWebViewClient(this)
        webViewClient = theWebViewClient
        webChromeClient = com.lanvivex.ui.webview.MyWebClient(this)
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // LOAD_NO_CACHE makes each load go to the network, so pages and redirects are never served
        // from the HTTP cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Every download link is passed to CommonUtils.chooseBrowser with the URL and activity;
        // the other callback arguments are ignored.
        setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            CommonUtils.chooseBrowser(activity, url)

        }



        if (Loaderduration > 0) {
            Loaderduration *= 1000
        }
    }

    /**
     * Loads a page for the non-shop flows. After rule matching, only the listed type codes go
     * through the Identity step, which adds visitor parameters and AnalyticsTag parameters. All
     * other types load the URL unchanged.
     */
    fun updateURL(url: String) {
        navigationControl(url)
        checkScreenNameWithUrl(url)
        // Falls back to "WebView" when no rule gave a view, so later view comparisons have a value
        // to test.
        if (UrlView == null || UrlView == "") {
            UrlView = "WebView"
        }
        if (!TextUtils.isEmpty(url)) {
            mShareUrl = url
            pageUrl=url
            Log.d("weburl","weburlmShareUrl"+mShareUrl.toString())
            Log.d("weburl","weburlpageurl"+mShareUrl.toString())
            LoggerUtils.d("Today", "weburlpageurl" + mShareUrl.toString())
            if (mShareUrl!!.contains("request=muapp") && mShareUrl!!.contains(MUAppConfig.SCAYLE_API_URL)) {
                val strUrl = mShareUrl!!.split("request=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (strUrl.size > 0) mShareUrl = strUrl[0]
            }
            if (type == "55" || type == "1" || type == "35" || type == "17" || type == "49" || type == "58" || type == "401") {
                // Type "55" skips the bridges; every other listed type gets the MUhelp and
                // AndroidScayleMessage interfaces, but only while activity is non-null.
                if (type != "55") {
                    LoggerUtils.d("Today","called for other type but not gigya")
                    settings.javaScriptEnabled = true
                    activity?.let {
                        addJavascriptInterface(JavaScriptInterface(it), "MUhelp")
                        addJavascriptInterface(JavaScriptInterfaceScayle(activity as Context), "AndroidScayleMessage")
                    }
                }
                when (type) {
                    "55" -> {
                        AnalyticsTag.setAnalyticTag("MY UNITED")
                        mAnalyticScreenName = "MY UNITED"
                    }
                    "58" -> {
                        AnalyticsTag.setAnalyticTag("HISTORY")
                        mAnalyticScreenName = "HISTORY"
                    }
                    else -> {
                        mAnalyticScreenName = "ARTICLE DETAIL"
                    }
                }
                pageLoadListener!!.onPageLoadStarted()
                // A one-element array so the asynchronous callback below can hold the decorated
                // URL.
                val finalAddRequestUrl = arrayOfNulls<String>(1)
                // The callback receives the URL with visitor parameters added. WebView methods
                // must run on the UI thread, so appending analytics, recording history and loading
                // all happen inside runOnUiThread.
                Identity.appendVisitorInfoForURL(url) { adobeStr ->
                    finalAddRequestUrl[0] = adobeStr
                    activity!!.runOnUiThread {
                        finalAddRequestUrl[0] += AnalyticsTag.getAnalyticsParamaters()
                        // The decorated URL goes into history even on the branch below that loads
                        // the plain url.
                        addInHistoryList(finalAddRequestUrl[0]!!)
                        // Rule field adobe selects the load: "true" loads the decorated URL, any
                        // other non-empty value loads the plain url and resets the shop entry
                        // flags, and null or empty loads the decorated URL.
                        if (adobe != null && adobe != "") {
                            if (adobe.equals("true", ignoreCase = true)) {
                                LoggerUtils.e("Today1Start2 in muwebview", finalAddRequestUrl[0])
                                loadUrl(finalAddRequestUrl[0]!!)
                                LoggerUtils.d("Today","mycookies in updateUrl ::"+CookieManager.getInstance().getCookie(finalAddRequestUrl[0]))
                            } else {
                                LoggerUtils.e("Today1Start3 in update URL ::", url)
                                LoggerUtils.e("Today", "screen in update URL ::$Screen")
                                // This log argument runs checkScreenNameWithUrl again, including
                                // its preference writes and Constant updates.
                                LoggerUtils.e("Today", "checkScreenNameWithUrl ::" + checkScreenNameWithUrl(url))
                                if (url.contains(MUAppConfig.authorizationEndpoint)) {
                                    Preferences.getInstance(context).saveToPrefs("myurl", url)
                                }
                                Preferences.getInstance(context).saveToPrefs("screenShopTabName", Screen)
                                Constant.FROM_SHOP_DEEPLINK=false
                                Constant.FROM_SHOP_CART=false
                                Constant.FROM_SHOP_WISHLIST=false
                                Constant.FROM_SHOP_MENU=false
                                Constant.FROM_SHOP_SEARCH=false

                                loadUrl(url)
                            }

                        } else {
                            LoggerUtils.e("Today1Start4", finalAddRequestUrl[0])
                            loadUrl(finalAddRequestUrl[0]!!)
                        }
                    }
                }
            } else {
                // Types outside the list skip analytics decoration and load the URL directly.
                pageLoadListener!!.onPageLoadStarted()
                addInHistoryList(url)
                this.loadUrl(url)
            }
        }
    }

    /**
     * Must be called before any load, because it binds the activity, type and listener and then
     * runs init.
     */
    fun setIntentData(activity: Activity?, intent: Intent, pageLoadListener: OnPageLoadListener?) {
        this.activity = activity
        type = intent.getStringExtra("extra_type")
        mTitle = intent.getStringExtra("extra_title")
        isFlowFromSearchFrag = intent.getBooleanExtra("extra_search_screen", false)

        intent.getBundleExtra("bundle")
        this.pageLoadListener = pageLoadListener
        init()
    }

    /**
     * When offline, signals onPageLoadError and shows the no-connection dialog instead of loading.
     * checkScreenNameWithUrl still runs first either way, so its preference writes happen even
     * without a network.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadPage(mUrl: String) {
        LoggerUtils.d("Today", "SHOP_SCREEN in Muwebview :" + Constant.SHOP_SCREEN)
        LoggerUtils.d("Today", "Tabtype in Muwebview :" + tabType)
        checkScreenNameWithUrl(mUrl)
        if (NetworkUtility.isNetworkAvailable(activity)) {
            val threadPolicy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(threadPolicy)
            updateURL(mUrl)
        } else {
            if (pageLoadListener != null) pageLoadListener!!.onPageLoadError()
            BottomDialog.showDialog(activity, BottomDialog.ErrorType.ERRORMESSAGE, if (activity != null) activity?.getString(R.string.txt_msg_internal_problem) else null, BottomDialog.NO_CONNECTION)
        }
    }

    fun getmShareUrl(): String? {
        return mShareUrl
    }

    fun addInHistoryList(url: String) {
        for (item in urlList) {
            if (item != null && item.contains(removeProtocol(url))) {
                return
            }
        }
        urlList.add(url)
    }

    fun removeProtocol(url: String): String {
        val start = url.indexOf(":")
        return url.substring(if (start == -1) 0 else start + 1)
    }

    fun getmAnalyticScreenName(): String? {
        return mAnalyticScreenName
    }

    /**
     * Binds the view model that receives basket and wishlist counts and back/forward state.
     * lifecycleOwner is only stored.
     */
    fun sendViewModelData(mShopViewModel: ShopViewModel, lifecycleOwner: Any?) {
        this.mShopViewModel = mShopViewModel;
        this.lifecycleOwner = lifecycleOwner
    }

    /**
     * The first call stores its argument as shop_init_url when that is null or empty. Every call
     * then derives the locale from the stored URL, not from the argument. When the locale differs
     * from the saved LocationValueForURL, it records the alert count and sends CHANGESETTINGALERT;
     * when it matches, it sends an empty string.
     */
    fun ValidateToOPenAlertForCountrySwitcher(url: String) {
        if (ManUApplication.getInstance().shop_init_url != null && ManUApplication.getInstance().shop_init_url!!.isEmpty()) {
            ManUApplication.getInstance().shop_init_url = url
        } else if (ManUApplication.getInstance().shop_init_url == null) {
            ManUApplication.getInstance().shop_init_url = url
        }
        if (ManUApplication.getInstance().shop_init_url == null || ManUApplication.getInstance().shop_init_url!!.length == 0) {
            return;
        }
        // Requires an https URL with a path; an http URL leaves strLocal empty.
        val p = Pattern.compile("https:\\/\\/.*\\/.*")
        val m = p.matcher(ManUApplication.getInstance().shop_init_url)
        var strLocal = ""
        if (m.find()) {
            val urlText = m.group(0).toString()
            val spstr = urlText.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            strLocal = if (spstr.size > 3 && spstr[3] != null && spstr[3]!!.contains("?")) {
                val localLocale = StringTokenizer(spstr[3], "?").nextToken()
                LoggerUtils.d("TodayMenuurllocaleIfQues", "..." + localLocale)
                localLocale
            } else if (spstr.size > 3) {
                spstr[3]
            } else {
                ""
            }
            LoggerUtils.d("TodayMenuurl", "..." + strLocal)
            for (i in spstr.indices) {
                LoggerUtils.d("TodayMenuurl23", "each string in locale :::" + spstr[i])
            }
        }
        val fromWebPreference: String = Preferences.getInstance(mContext).getFromPrefs(UserInfoConstants.LocationValueForURL, "")
        LoggerUtils.d("TodayMenu", "..." + strLocal + "..." + fromWebPreference)

        // Locales starting with IGNORE_EN_LANGUAGE return before the saved locale is updated or
        // any message is sent.
        if (checkNotNull(strLocal).contains(UserInfoConstants.IGNORE_EN_LANGUAGE) && strLocal.startsWith(UserInfoConstants.IGNORE_EN_LANGUAGE)) {

            return
        }
        if (strLocal != fromWebPreference) {
            Preferences.getInstance(mContext).saveToPrefs(UserInfoConstants.alertOpenCount, UserInfoConstants.popupOpen)
            mShopViewModel?.sendData(UserInfoConstants.CHANGESETTINGALERT)
        } else {
            mShopViewModel?.sendData("")
        }
        Preferences.getInstance(mContext).saveToPrefs(UserInfoConstants.LocationValueForURL, strLocal)
    }

    /**
     * Re-runs rule matching, then decides whether the URL is the configured shop webview tab. With
     * a rule Screen set, it reads the saved tab list and position. When the screen name contains
     * the tab name and both the tab and the rule view are webview, it publishes the tab URL and
     * name through Constant and sets ISVALIDTAB.
     */
    fun checkScreenNameWithUrl(url: String): Boolean {
        navigationControl(url)
        LoggerUtils.e("Today", "TAB_NAME_WEBVIEW_RuleId  ::$RuleId")
        if (!TextUtils.isEmpty(Screen)) {
            Constant.SHOP_SCREEN = true
            Preferences.getInstance(context).saveToPrefs("screenShopTabName", Screen)
            // "shoptablist" holds a JSON array of ShopDoc. An empty value parses to null, which
            // skips the tab match.
            val shoptablist= Preferences.getInstance(context).getFromPrefs("shoptablist", "")
            val listShopTabsItems = ArrayList<ShopDoc>()
            val gson1: Gson?= Gson()

            var localLisTabsItems:ArrayList<ShopDoc>? = gson1?.fromJson(shoptablist, object :TypeToken<ArrayList<ShopDoc>>() {}.type)
            if (localLisTabsItems != null && localLisTabsItems.size > 0){
                tabposition=Preferences.getInstance(context).getFromPrefs("shoptabposition", 0)
                tabName=localLisTabsItems.get(tabposition).name
                tabType=localLisTabsItems.get(tabposition).tabType
                tabUrl=localLisTabsItems.get(tabposition).webviewUrl

                LoggerUtils.d("Today", "Screen.contains(tabName)1::::::" + Screen!!.lowercase(Locale.getDefault()).contains(tabName!!.lowercase(Locale.getDefault())))
                LoggerUtils.d("Today", "UrlView1::::::" + UrlView.equals("webview", ignoreCase = true) + ".." + UrlView)
                LoggerUtils.d("Today", "tabType1::::::" + tabType.equals("webview", ignoreCase = true))
                // The match is case-insensitive containment: Screen "Shop Home" matches tabName
                // "shop".
                if (Screen!!.lowercase(Locale.getDefault()).contains(tabName!!.lowercase(Locale.getDefault())) &&( tabType.equals("webview", ignoreCase = true)&& UrlView.equals("webview", ignoreCase = true))) {
                    LoggerUtils.d("Today", "UrlView23::::::" + UrlView)
                    Constant.TAB_NAME_WEBVIEW_URL = tabUrl
                    Constant.TAB_NAME_WEBVIEW_TYPE = tabName
                    Preferences.getInstance(context).saveToPrefs("position", tabposition)
                    Constant.ISVALIDTAB=true
                    return Constant.ISVALIDTAB
                }
            }
            LoggerUtils.d("Today", "SHOP_TAB_WEBVIEW_POSITION::::::" + Preferences.getInstance(context).getFromPrefs("position", 0))
            LoggerUtils.d("Today", "TAB_NAME_WEBVIEW_URL::::::" + Constant.TAB_NAME_WEBVIEW_URL)
            // Returns the current Constant.ISVALIDTAB unchanged, so an earlier true result
            // survives until a URL without a Screen resets it.
            return Constant.ISVALIDTAB
        } else {
            Preferences.getInstance(context).saveToPrefs("screenShopTabName", "")
            Constant.ISVALIDTAB =false
            return Constant.ISVALIDTAB
        }
    }

    fun getFilter(cta: String?): String? {
        if (cta != null && !TextUtils.isEmpty(cta)) {
            val formattedCTA = Uri.parse(cta).path
            if (!TextUtils.isEmpty(formattedCTA) && formattedCTA != null && formattedCTA.startsWith("/")) {
                return formattedCTA.replaceFirst("/".toRegex(), "")
            }

        }
        return null

    }

    /**
     * Decides whether a URL counts as a club page. The host plus "/" must contain SITE_HOST. The
     * path must then be a news detail, or contain printproduct, history or privacy-policy, or the
     * type must be "59" or "55". Any path containing "help" is excluded, and parse errors give
     * false.
     */
    fun isMUUrl(urlObject: URL): Boolean {
        return try {
            val path = urlObject.path
            var isMUPath = false
            val isMUHost = (urlObject.host + "/").lowercase(Locale.getDefault()).contains(MUAppConfig.SITE_HOST)
            if (isMUHost) {
                isMUPath = true
                // A path counts as news detail only if it contains both "news" and "/detail". For
                // example, "/en/matches" with type "1" ends false, but the same path with type
                // "55" stays true.
                if (!path.lowercase(Locale.getDefault()).contains("news") || !path.lowercase(Locale.getDefault()).contains("/detail")) {
                    if (!path.lowercase(Locale.getDefault()).contains("printproduct") && !path.lowercase(Locale.getDefault()).contains("help") && !path.lowercase(Locale.getDefault()).contains("history") && !path.lowercase(Locale.getDefault()).contains("privacy-policy")) {
                        if (type == null || (type != "59" && type != "55" )) {
                            isMUPath = false
                        }
                    }
                }
                if (path.lowercase(Locale.getDefault()).contains("help")) {
                    isMUPath = false
                }
            }
            // A page on the club host not otherwise recognised still counts when it is the "page not available" page
            isMUHost && (isMUPath || path.lowercase(Locale.getDefault()).contains("page-not-available"))
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    /**
     * True only for the type codes "1" and "35". parsingURL uses this to pick the deep-link
     * branch.
     */
    fun supportTypeForDeepLinkCall(): Boolean {
        return try {
            type == "1" || type == "35"
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    var isScrolled = false
    /**
     * isScrolled reflects only the vertical offset. The stories activity is told the article is
     * scrolled when either offset is non-zero.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        isScrolled = t != 0

        if (CurrentContext.getInstance().currentActivity is StoriesUnitedNowActivity) {
            (CurrentContext.getInstance().currentActivity as StoriesUnitedNowActivity).articleInScrolledState(if (t == 0 && l == 0) false else true)
        }
    }

    var muWebViewActivity: MUWebViewActivity? = null
    /**
     * Returns true when it handled the result. CBR_CBS_RESULTCODE is acted on 300 ms later on the
     * calling thread's looper, and data is dereferenced there. A MY_TICKETS result goes to the
     * ticketing fallback; any other result follows the pending article deep link or reloads
     * pageUrl.
     */
    fun onActivityResult_2(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (resultCode == CBR_CBS_RESULTCODE) {
            pageLoadListener!!.onPageLoadStarted()
            Handler().postDelayed({
                val contentType = data!!.getStringExtra("contentType")
                val galroTroUrl = data.getStringExtra("filters")
                LoggerUtils.d("TodayFrun","run----")
                if (!TextUtils.isEmpty(contentType) && contentType.equals("MY_TICKETS", ignoreCase = true)) {
                    stopLoading()
                    // The stored gigyaData is parsed here only for the log line below; the ticket
                    // routing does not use it.
                    val JsonGigyaData = Preferences.getInstance(context).getFromPrefs("gigyaData", "")
                    var gigyaResponseModel: GigyaResponseModel? = null
                    if (JsonGigyaData.isNotEmpty())
                    {
                    gigyaResponseModel = Gson().fromJson(JsonGigyaData, GigyaResponseModel::class.java)
                    }
                    val fallback_url = AppConfigPreferences.getInstance().getStringFromPrefs("Sgfallbackurl", "").toString()
                    Log.d("TAG", "checkurl  getTicketingRef.isEmpty :: " + (gigyaResponseModel != null && !gigyaResponseModel.gigyaPlayerResponse.ticketingRef.isEmpty()))
                    // Tablets with isGalrotroTabletWebview load the stored "Sgfallbackurl" in this
                    // view. Other devices open the returned "filters" URL through
                    // CommonUtils.linkToGalroTro.
                    if (resources.getBoolean(R.bool.isTablet) && ManuUtils.getAppConfig().appConfigResponse.isGalrotroTabletWebview) {
                        loadUrl(fallback_url)

                    } else {
                        CommonUtils.linkToGalroTro(
                            galroTroUrl,
                            activity

                        )
                    }

                } else {
                    if (deeplinkInsideArticle && data.getStringExtra("cta") != null) {
                        deeplinkInsideArticle = false
                        deepLinkInsideArticle(data.getStringExtra("cta")!!)
                    } else {
                        this.loadUrl(pageUrl!!)
                    }
                }
            }, 300)
        } else {
            // A file-chooser result. The callback gets null when the result is not RESULT_OK or
            // nothing was returned, and is cleared after one delivery so the next chooser can
            // register a new one.
            if (requestCode == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {
                var results: Array<Uri>? = null

                // Check that the response is a good one
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        // If there is not data, then we may have taken a photo
                        if (mCameraPhotoPath != null) {
                            results = arrayOf(Uri.parse(mCameraPhotoPath))
                        }
                    } else {
                        val dataString = data.dataString
                        if (dataString != null) {
                            results = arrayOf(Uri.parse(dataString))
                        }
                    }
                }
                mFilePathCallback!!.onReceiveValue(results)
                mFilePathCallback = null
                return true
            }
            return false
        }
        return true
    }

    /**
     * Creates an empty temp file named "JPEG_" plus a yyyyMMdd_HHmmss timestamp in the public
     * Pictures directory, for a camera capture to write into.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        return File.createTempFile(imageFileName, ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES))
    }

    /**
     * Works on the shared inSideWebView, not on this instance, and does nothing while it is null.
     * A destination without an http prefix is formatted into MUAppConfig.DESTINATION_URL with
     * "?request=muapp" appended.
     */
    fun deepLinkInsideArticle(destinationUrl: String) {
        var destinationUrl = destinationUrl
        if (inSideWebView != null) {
            pageLoadListener!!.onPageLoadCompleted()
            if (!destinationUrl.startsWith("http")) {
                destinationUrl = String.format(MUAppConfig.DESTINATION_URL, "$destinationUrl?request=muapp")
            }
            addInHistoryList(destinationUrl)
            inSideWebView!!.loadUrl(destinationUrl)
            inSideWebView!!.clearFormData()
            val webSettings = inSideWebView!!.settings
            webSettings.savePassword = false
            // The shared view gets new clients built around this MUWebView, so its callbacks
            // report to this instance.
            val theWebViewClient: WebViewClient = com.lanvivex.ui.webview.CustomWebViewClient(this)
            inSideWebView!!.webViewClient = theWebViewClient
            inSideWebView!!.webChromeClient = com.lanvivex.ui.webview.MyWebClient(this)
            webSettings.javaScriptEnabled = true
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    fun parsingURL(query: String, url: String, view: WebView?, listener: NetworkResponseListener?) {
        var url = url
        Log.d("parsingURL", "weburl" + url.toString())
        if (url.contains("?request=muweb")) {
            url = url.replace("\\?request=muweb".toRegex(), "")
        }
        LoggerUtils.d("Today", "parsingURL" + url.toString())
        LoggerUtils.d("Today", "weburl" + url)
        if (isValidHost(url)) {
            if (!query.contains("request")) {
                url += if (!url.contains("?")) "?request=muapp" else "&request=muapp"
            }
        } else {
            if ((MURequest && !mUrl.contains(MUAppConfig.loginURLForMURequest) && !query.contains("request"))) {
                url += if (!url.contains("?")) "?request=muapp" else "&request=muapp"
            }
        }
        // When the query has no distinctID and a user id exists, "&uid=" plus the id is appended.
        if (!query.contains("distinctID")) {
            if (CommonUtils.getUserId(CurrentContext.getInstance().currentActivity) != "") {
                url += "&uid=" + CommonUtils.getUserId(CurrentContext.getInstance().currentActivity)
                Log.d("originalUri", "originalUri" + url.toString())
            }
        }
        // For types "1" and "35", when the user lacks a subscription or is not logged in, a
        // DeepLink is built from the URL before the web view opens. The path computed here is only
        // logged.
        if (supportTypeForDeepLinkCall() && (!PaywallDataValidator.getInstance().checkPurchasedSubscription() || !CommonUtils.isUserLoggedIn(activity))) {
            val originalUri = Uri.parse(url)
            Log.d("originalUri", "originalUri" + originalUri.toString())
            var path = originalUri.path
            if (!TextUtils.isEmpty(path)) {
                path = path!!.lowercase(Locale.getDefault())
            }
            if (path!!.startsWith("/")) {
                path = path.substring(1)
            }
            Log.d("originalUri", "originalUri" + path.toString())
            val intentTemp = Intent()
            intentTemp.data = originalUri
            deepLink = DeepLink(intentTemp)
            CommonUtils.openWebView("", url, 55, null, context)
        } else {
            Log.d("elseweburl", "elseweburl" + url.toString())
            addInHistoryList(url)
            CommonUtils.openWebView("", url, 55, null, context)
        }
    }

    /**
     * Requires an exact case-insensitive host match, which is stricter than isMUUrl's containment
     * test.
     */
    fun isValidHost(hostUrl: String): Boolean {
        return Uri.parse(hostUrl).host.equals(MUAppConfig.SITE_HOST, ignoreCase = true)
    }

    fun navigationControl(loadedUrl: String) {
        webViewRulesItems = AppConfigPreferences.getInstance().webRuleItems
        if (webViewRulesItems != null) {
            for (items in webViewRulesItems!!) {
                var currentPatternToMatch = items.expression
                if (!currentPatternToMatch.endsWith(".*")) {
                    currentPatternToMatch = "$currentPatternToMatch.*"
                }
                if (loadedUrl.isEmpty()) {
                    continue
                }
                if (isValidURL(loadedUrl.lowercase(Locale.getDefault()), currentPatternToMatch)) {
                    adobe = items.adobe
                    UrlView = items.view
                    RuleId = items.ruleID
                    Screen = items.screen
                    MURequest = items.isMURequest
                    View_Launch = items.view_Launch
                    View_Preview = items.view_Preview
                    hideNavBar = items.isHideTabs
                    SSO=items.isSSO
                    if (loadedUrl.contains(MUAppConfig.SCAYLE_API_URL)) {

                        // For shop API URLs in WebView mode, the store type picks the view.
                        // "Launch" uses View_Launch and "Preview" uses View_Preview, and an empty
                        // value falls back to "WebView". A null View_Launch or View_Preview passes
                        // both tests and sets UrlView to null.
                        val storeType = ManuUtils.getAppConfig().appConfigResponse.scayleMetaData.StoreType
                        if (CommonUtils.checkWebViewNative(mContext).equals("WebView", ignoreCase = true)) {

                            if (storeType != null && storeType.equals("Launch", ignoreCase = true)) {
                                UrlView = when {
                                    !View_Launch.equals("", ignoreCase = true) && View_Launch?.length != 0 -> {
                                        View_Launch
                                    }
                                    else -> "WebView"
                                }
                            } else if (storeType != null && storeType.equals("Preview", ignoreCase = true)) {
                                UrlView = when {
                                    !View_Preview.equals("", ignoreCase = true)  && View_Preview?.length != 0 -> {
                                        View_Preview
                                    }
                                    else -> "WebView"
                                }
                            }
                        } else {
                            LoggerUtils.d("TodayMenu4", "..call")
                            if (UrlView == null || UrlView == "") {
                                UrlView = "WebView"
                            }
                        }
                    } else {
                        if (UrlView == null || UrlView == "") {
                            UrlView = "WebView"
                        }
                    }
                    return
                }
            }
        }
    }

    /**
     * Compiles the expression on each call and requires the whole URL to match case-insensitively;
     * a null URL gives false.
     */
    fun isValidURL(url: String?, expression: String): Boolean {
        val pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
        var matcher: Matcher? = null
        if (url != null) {
            matcher = pattern!!.matcher(url)
            return matcher.matches()
        }
        return false
    }
    /**
     * Runs a script in the shared inSideWebView that dispatches the page's AndroidScayleLocale
     * event on window. The result is only logged.
     */
    override fun onResume() {
        super.onResume()
        inSideWebView?.evaluateJavascript("(function() { window.dispatchEvent(AndroidScayleLocale); })();") { s ->

            LoggerUtils.d("Today", "inside AndroidScayleLocale23 :$s")
        }
    }
    /**
     * The shop version of updateURL. A logged-in user who has not yet had the shop login
     * (LOGIN_SL_CALL and isShop_login both false) gets LoginSL for a shop API URL instead of a
     * plain load. Otherwise the first load with shop equal to "shop" happens only while
     * shop_webview_url is null, and that URL is recorded.
     */
    fun updateURLScayle(url: String, shop: String) {
        navigationControl(url)
        checkScreenNameWithUrl(url)
        LoggerUtils.d("Today","weburlStoreTpe"+ManuUtils.getAppConfig().appConfigResponse.scayleMetaData.StoreType)
        LoggerUtils.d("Today","weburl2StoreTpe"+ UrlView)
        if (!TextUtils.isEmpty(url)) {
            mShareUrl = url
            pageUrl=url
            Log.d("weburl","weburlmShareUrl"+mShareUrl.toString())
            Log.d("weburl","weburlpageurl"+mShareUrl.toString())
            LoggerUtils.d("Today", "weburlpageurl" + mShareUrl.toString())
            if (mShareUrl!!.contains("request=muapp") && mShareUrl!!.contains(MUAppConfig.SCAYLE_API_URL)) {
                val strUrl = mShareUrl!!.split("request=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (strUrl.size > 0) mShareUrl = strUrl[0]
            }
            if (type == "55" || type == "1" || type == "35" || type == "17" || type == "49" || type == "58" || type == "401") {
                if (type != "55") {
                    LoggerUtils.d("Today","called for other type but not gigya")
                    settings.javaScriptEnabled = true
                    activity?.let {
                        addJavascriptInterface(JavaScriptInterface(it), "MUhelp")
                        addJavascriptInterface(JavaScriptInterfaceScayle(activity as Context), "AndroidScayleMessage")
                    }
                }
                when (type) {
                    "55" -> {
                        AnalyticsTag.setAnalyticTag("MY UNITED")
                        mAnalyticScreenName = "MY UNITED"
                    }
                    "58" -> {
                        AnalyticsTag.setAnalyticTag("HISTORY")
                        mAnalyticScreenName = "HISTORY"
                    }
                    else -> {
                        mAnalyticScreenName = "ARTICLE DETAIL"
                    }
                }
                pageLoadListener!!.onPageLoadStarted()
                val finalAddRequestUrl = arrayOfNulls<String>(1)
                Identity.appendVisitorInfoForURL(url) { adobeStr ->
                    finalAddRequestUrl[0] = adobeStr
                    activity!!.runOnUiThread {
                        finalAddRequestUrl[0] += AnalyticsTag.getAnalyticsParamaters()
                        addInHistoryList(finalAddRequestUrl[0]!!)
                        if (adobe != null && adobe != "") {
                            if (adobe.equals("true", ignoreCase = true)) {
                                LoggerUtils.e("Today::FROM_SHOP_DEEPLINK","..."+ Constant.FROM_SHOP_DEEPLINK)
                                // Each adobe branch uses the same order: shop login first, then
                                // the one-time first load, then a further load if any shop trigger
                                // flag is set.
                                if ((!Constant.LOGIN_SL_CALL && !ManUApplication.getInstance().isShop_login && CommonUtils.isUserLoggedIn(context)) && finalAddRequestUrl[0]!!.contains(MUAppConfig.SCAYLE_API_URL)) {
                                    LoggerUtils.e("TodaySSO", "...SSO--->" + SSO)
                                    LoginSL(finalAddRequestUrl[0]!!)
                                    LoggerUtils.d("TodayFrrom","onload")
                                }  else if (checkNotNull(ManUApplication.getInstance()).shop_webview_url==null&& shop=="shop") {

                                    loadUrl(finalAddRequestUrl[0]!!)
                                    if (finalAddRequestUrl[0]!!.contains(MUAppConfig.SCAYLE_API_URL_WITH_HTTP))
                                        ManUApplication.getInstance().shop_webview_url = finalAddRequestUrl[0]
                                }

                                // Any set trigger flag causes another load of the decorated URL,
                                // even when a load or the shop login POST was just issued above.
                                if (Constant.TRIGGER_FROM_CREST_ICON || Constant.FROM_SHOP_MENU || Constant.FROM_SHOP_CART || Constant.FROM_SHOP_WISHLIST || Constant.FROM_SHOP_SEARCH || Constant.FROM_SHOP_DEEPLINK) {
                                    LoggerUtils.e("Today::MuWebview2","..."+ finalAddRequestUrl[0])
                                    loadUrl(finalAddRequestUrl[0]!!)
                                }

                            } else {
                                LoggerUtils.e("Today1Start3 in update URL ::", url)
                                LoggerUtils.e("Today", "screen in update URL ::$Screen")
                                LoggerUtils.e("Today", "checkScreenNameWithUrl ::" + checkScreenNameWithUrl(url))
                                if (url.contains(MUAppConfig.authorizationEndpoint)) {
                                    Preferences.getInstance(context).saveToPrefs("myurl", url)
                                }
                                Preferences.getInstance(context).saveToPrefs("screenShopTabName", Screen)
                                LoggerUtils.d("TodayFrrom", "onload23"+ SSO + "...."+url)
                                if (!Constant.LOGIN_SL_CALL && !ManUApplication.getInstance().isShop_login && CommonUtils.isUserLoggedIn(context)&&url.contains(MUAppConfig.SCAYLE_API_URL)) {
                                    LoginSL(url)
                                    LoggerUtils.d("TodayFrrom", "onload2"+ Constant.LOGIN_SL_CALL)
                                }
                                  else {

                                    LoggerUtils.e("TodaySLCALL Else ::" ,"postData")
                                    if (ManUApplication.getInstance().shop_webview_url==null && shop=="shop") {
                                        loadUrl(url)
                                        if (url.contains(MUAppConfig.SCAYLE_API_URL_WITH_HTTP))
                                            // The URL test here uses the plain url, but the
                                            // decorated URL is the one stored as shop_webview_url.
                                            ManUApplication.getInstance().shop_webview_url = finalAddRequestUrl[0]
                                    }
                                }
                                if (Constant.TRIGGER_FROM_CREST_ICON || Constant.FROM_SHOP_MENU || Constant.FROM_SHOP_CART || Constant.FROM_SHOP_WISHLIST || Constant.FROM_SHOP_SEARCH || Constant.FROM_SHOP_DEEPLINK) {
                                    LoggerUtils.e("TodaySLCALL in DEEPLink ::" ,""+url)
                                    loadUrl(url)
                                }
                            }

                        } else {
                            LoggerUtils.e("Today1Start4", finalAddRequestUrl[0])
                            if (!Constant.LOGIN_SL_CALL && !ManUApplication.getInstance().isShop_login && CommonUtils.isUserLoggedIn(context) && url.contains(MUAppConfig.SCAYLE_API_URL)) {
                                LoginSL(url)
                                LoggerUtils.d("TodayFrrom", "onload2")
                            } else if (ManUApplication.getInstance().shop_webview_url==null&& shop=="shop") {
                                loadUrl(finalAddRequestUrl[0]!!)
                                if (finalAddRequestUrl[0]!!.contains(MUAppConfig.SCAYLE_API_URL_WITH_HTTP))
                                    ManUApplication.getInstance().shop_webview_url = finalAddRequestUrl[0]
                            }
                            if (Constant.TRIGGER_FROM_CREST_ICON || Constant.FROM_SHOP_MENU || Constant.FROM_SHOP_CART || Constant.FROM_SHOP_WISHLIST || Constant.FROM_SHOP_SEARCH || Constant.FROM_SHOP_DEEPLINK) {
                                loadUrl(finalAddRequestUrl[0]!!)
                            }
                        }
                    }
                }
            } else {
                pageLoadListener!!.onPageLoadStarted()
                addInHistoryList(url)
                this.loadUrl(url)
            }
        }
    }

    /**
     * Like loadPage, but the offline dialog is shown only when activity is non-null, and mUrl must
     * not be null because of the !! on it.
     */
    fun loadPageScyle(mUrl: String? , shop: String) {
        LoggerUtils.d("Today", "SHOP_SCREEN in Muwebview :" + Constant.SHOP_SCREEN)
        LoggerUtils.d("Today", "Tabtype in Muwebview :" + tabType)
        checkScreenNameWithUrl(mUrl!!)
        if (NetworkUtility.isNetworkAvailable(activity)) {
            val threadPolicy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(threadPolicy)
            updateURLScayle(mUrl, shop)
        } else {
            pageLoadListener?.onPageLoadError()
            activity?.let {
                BottomDialog.showDialog(
                    it,
                    BottomDialog.ErrorType.ERRORMESSAGE,
                    activity?.getString(R.string.txt_msg_internal_problem),
                    BottomDialog.NO_CONNECTION
                )
            }
        }
    }

    /**
     * Publishes whether the given view can go back or forward. postValue lets the WebView
     * callbacks report from any thread.
     */
    public fun checkingNativeWebviewControl(mShopViewModel: ShopViewModel?, view: WebView) {
        if (view.canGoBack()) {

            LoggerUtils.d("NewShopwebview", "ShopwebviewFragment can go back" )
            mShopViewModel?.shopwebviewBackAction?.postValue(true)

        } else {

            LoggerUtils.d("NewShopwebview", "ShopwebviewFragment cannot go back")
            mShopViewModel?.shopwebviewBackAction?.postValue(false)

        }
        if (view.canGoForward()) {

            LoggerUtils.d("NewShopwebview", "ShopwebviewFragment can go forward" )
            mShopViewModel?.shopwebviewForwardAction?.postValue(true)

        } else {

            LoggerUtils.d("NewShopwebview", "ShopwebviewFragment cannot go forward")
            mShopViewModel?.shopwebviewForwardAction?.postValue(false)

        }

    }

    // Signs the shop in through the SSO login page, redirecting back to the given url
    fun LoginSL(url: String){

        // Repeats the caller's guard, so a second call after a successful POST does nothing.
        // isShop_login is set only after postUrl returns, so an exception leaves it false and a
        // later call will try again.
        if (!ManUApplication.getInstance().isShop_login && CommonUtils.isUserLoggedIn(context)&&url.contains(MUAppConfig.SCAYLE_API_URL)){

            val JsonGigyaData: String = Preferences.getInstance(context).getFromPrefs("gigyaData", "")
            // An empty gigyaData string parses to null in Gson, which gives an empty email and
            // userID.
            val gigyaResponseModel: GigyaResponseModel? = Gson().fromJson(JsonGigyaData, GigyaResponseModel::class.java)
            val gigyaEmail = if (gigyaResponseModel?.gigyaUserResponse != null) gigyaResponseModel.gigyaUserResponse?.userEmail else ""
            val userID = if (gigyaResponseModel != null) gigyaResponseModel.gigyaUid else ""

            try {
                val LOGIN_URL = MUAppConfig.IDM_SSO_LOGIN_URL

                val link = URLEncoder.encode(url, "UTF-8")
                val client_id = URLEncoder.encode(Preferences.getInstance(context).getFromPrefs("clientIdMain",""), "UTF-8")
                val response_type = URLEncoder.encode("code", "UTF-8")
                val state = URLEncoder.encode("123", "UTF-8")
                // URLEncoder writes spaces as "+", so the scope becomes
                // "openid+full_profile+status+auth".
                val scope = URLEncoder.encode(arrayListOf("openid", "full_profile", "status", "auth").joinToString(" "), StandardCharsets.UTF_8.name())
                val LOGIN_SL_CALL = "userID=${userID}&email=${URLEncoder.encode(gigyaEmail!!.trim(), "UTF-8")}&redirectURL=${link.trim()}&client_id=${client_id}&response_type=${response_type}&state=${state}&scope=${scope}"
                val postData: ByteArray = LOGIN_SL_CALL.toByteArray(StandardCharsets.UTF_8)

                postUrl(LOGIN_URL, postData)

                ManUApplication.getInstance().isShop_login = true
                LoggerUtils.d("Today", "LOGIN_SL_CALL$LOGIN_SL_CALL")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    inner class JavaScriptInterface internal constructor(var mContext: Context) {
        var mDoc: Doc? = null

        /**
         * Called by the page with true after a competition entry. After 1.5 s the congratulation
         * animation runs on the UI thread. The competition page view is tracked from the stored
         * CAMP_LISTS_FORM_ID_MODAL document, and the CAMP_LISTS_PLAYER_ID id is saved into the
         * celebrated set.
         */
        @SuppressLint("DefaultLocale")
        @JavascriptInterface
        fun updateComp(value: Boolean) {
            LoggerUtils.d("Today", "value :$value"
            )
            if (value) {
                LoggerUtils.d("Today", "value in if  :$value")
                val handler = Handler()
                handler.postDelayed(Runnable {
                    run {
                        HandlerUtils.runOnUiThread { CommonUtils.showCongratulationAnimation(activity) }
                    }
                }, 1500)

                val TopicIdForCompetition = Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_FORM_ID_MODAL", "")
                if (TopicIdForCompetition.length != 0) {
                    mDoc = Gson().fromJson(Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_FORM_ID_MODAL", ""), Doc::class.java)
                    DeepLink.trackAnalyticsCompetitionPageView(mDoc, mAnalyticsUrl)
                }
                val competitionId = Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_PLAYER_ID", "")
                if (competitionId.length != 0) {
                    campaiggIdList.add(competitionId)
                }
                Preferences.getInstance(mContext).setStringSetPref("CAMP_LISTS_DATA_ID2", campaiggIdList)
            }
        }

        /**
         * Celebrates a form only once. The set is reloaded from preferences, and the delayed block
         * shows the animation only when CAMP_LISTS_FORM_ID is not in it, adding the id and setting
         * cofeetiCount to 1; a repeat sets it to 0. False only records "FormDrawer" as "False".
         */
        @SuppressLint("DefaultLocale")
        @JavascriptInterface
        fun updateCompForm(value: Boolean) {
            LoggerUtils.d("Today", "inside helpMenu2 :$value")
            if (value) {
                LoggerUtils.d("Today", "Anim:::$value"
                )
                campaiggIdList = HashSet(Preferences.getInstance(mContext).getStringSet("CAMP_LISTS_DATA_ID2", null) ?: emptySet())
                val formId = Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_FORM_ID", "")
                val handler = Handler()
                handler.postDelayed(Runnable {
                    run {
                        HandlerUtils.runOnUiThread(Runnable {
                            if (formId.length == 0) return@Runnable
                            if (campaiggIdList!!.contains(formId)) {
                                cofeetiCount = 0
                            } else {
                                CommonUtils.showCongratulationAnimation(activity);
                                campaiggIdList!!.add(formId)
                                Preferences.getInstance(mContext).setStringSetPref("CAMP_LISTS_DATA_ID2", campaiggIdList)
                                cofeetiCount = 1
                            }
                        })
                    }
                }, 1500)

                // This code runs before the 1.5 s block above, so a CAMP_LISTS_PLAYER_ID equal to
                // the form id is already in the set when that block checks it, and no animation
                // shows.
                val TopicIdForCompetition = Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_FORM_ID_MODAL", "")
                if (TopicIdForCompetition.length != 0) {
                    mDoc = Gson().fromJson(Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_FORM_ID_MODAL", ""), Doc::class.java)
                    DeepLink.trackAnalyticsCompetitionPageView(mDoc, mAnalyticsUrl)
                }
                val competitionId = Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_PLAYER_ID", "")
                if (competitionId.length != 0) {
                    campaiggIdList.add(competitionId)
                }
                Preferences.getInstance(mContext).setStringSetPref("CAMP_LISTS_DATA_ID2", campaiggIdList)
                Preferences.getInstance(mContext).saveToPrefs("WebViewBack", "true")
            } else {
                Preferences.getInstance(mContext).saveToPrefs("FormDrawer", "False")
            }
        }

        /**
         * Returns JSON of an ArticleScript for the page. It carries the logged-in user's id or an
         * empty string, the stored form id, one of three fixed access codes chosen by
         * subscription, login and app language, and the app version.
         */
        @JavascriptInterface
        fun helpMenu(): String {
            LoggerUtils.d("Today", "inside helpMenu :"
            )
            val articleScript = ArticleScript()
            val TopicId = Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_FORM_ID", "")

            var userId = ""
            if (CommonUtils.isUserLoggedIn(mContext)) {
                userId = CommonUtils.getUserId(ManUApplication.getInstance())
                Preferences.getInstance(mContext).getFromPrefs(Constant.AFTER_LOGIN_SESSION, false)
            }
            articleScript.helpId = userId
            articleScript.helpTo = ""
            articleScript.helpCA = TopicId
            articleScript.helpAcL = if (!PaywallDataValidator.getInstance().checkPurchasedSubscription() && LocaleUtility.getAppLanguage() != LocaleUtility.CHINESE_LANG_CODE) {
                if (CommonUtils.isUserLoggedIn(mContext)) "wjhd" else "xdeq"
            } else {
                "orbq"
            }
            articleScript.helpVer = DeviceUtility.getAppVersion()
            return Gson().toJson(articleScript)
        }

        fun scayleCallBack(value: Boolean) {
        }
        @JavascriptInterface
        fun compSuccessDetail(value: Boolean) {
        }


    }

    /**
     * Registered as "AndroidScayleMessage". It carries basket and wishlist counts from the shop
     * page to the ShopViewModel.
     */
    inner class JavaScriptInterfaceScayle internal constructor(var mContext: Context) {
        /**
         * Keep the last parsed counts. They are overwritten only once both values in a message
         * have parsed.
         */
        var wishlist: Int = 0
        var basket: Int = 0


        @JavascriptInterface
        fun scayle(values: String) {
            LoggerUtils.d("Today", "inside scayleMessage12 :$values")
        }

        /**
         * Expects JSON shaped like {"scayle":{"wishlist":2,"basket":-1}}. That message posts only
         * the wishlist count, since negative counts are skipped. A missing key throws
         * JSONException before anything is posted, and the exception is only printed.
         */
        @JavascriptInterface
        fun compSuccessDetail(message: String) {

            LoggerUtils.d("Today", "inside scayleMessage1 :$message")
            try {
                val jsonObjectResult = JSONObject(message)
                wishlist = jsonObjectResult.getJSONObject("scayle").getInt("wishlist")
                basket = jsonObjectResult.getJSONObject("scayle").getInt("basket")
                if (wishlist >= 0) {
                    if (mShopViewModel != null) {
                        mShopViewModel!!.scayleWishlistCount.postValue(wishlist)
                    }
                    LoggerUtils.d("Today", "inside wishlist :$wishlist")
                }
                if (basket >= 0) {
                    if (mShopViewModel != null) {
                        mShopViewModel!!.scayleBasketCount.postValue(basket)
                    }
                    LoggerUtils.d("Today", "inside basket :$basket")
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }


    }
}
