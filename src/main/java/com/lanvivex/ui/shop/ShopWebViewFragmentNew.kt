/*
 * Hosts the shop web view: it picks which URL to open, attaches the store session cookie, loads
 * the page, and shows a loader or a country switcher sheet in response to web view and view model
 * events. onActivityCreated runs the setup in a fixed order: it resolves the activity-scoped
 * ShopViewModel, chooses the URL from the cart or wishlist flags or from the deep link rules,
 * hands intent data and the view model to MUWebView, sets cookies, and only then loads.
 * navigationControl matches a URL against the configured web view rules and copies the first
 * matching rule into fields. Page load callbacks toggle the loader, and the webviewEvent observer
 * drives JavaScript calls and the bottom sheet.
 */
package com.lanvivex.ui.shop

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvivex.application.MUAppConfig
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.MUWebView
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.interfaces.OnPageLoadListener
import com.lanvivex.model.config.WebViewRulesItems
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.webview.UserInfoConstants
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentShopwebviewBinding

import java.util.ArrayList
import java.util.regex.Pattern

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that the framework can use to recreate the fragment; onCreate then restores both values from the
 * arguments bundle that newInstance fills.
 */
class ShopWebViewFragmentNew(var shopTabWebviewUrl: String = "", var fromShop: Boolean = false) :
    Fragment(),
    OnPageLoadListener {


    /**
     * URL chosen in onActivityCreated. It is also the target of the session cookie and of the
     * retry button, so all three always refer to the same page.
     */
    private var mUrl: String? = null
    lateinit var mBinding: FragmentShopwebviewBinding
    /**
     * Holds the view value of the last rule matched by navigationControl.
     */
    private var UrlView: String? = null
    private var mShopViewModel: ShopViewModel? = null
    private var shopDeeplinkUrl: String? = null
    private var storeFrontRecentUrl: String? = null

    /**
     * Screen name from the last matched rule; the deep link choice only takes effect when it is
     * non-blank.
     */
    private var Screen: String? = null

    /**
     * These flags are copied from the first matching web view rule and are only overwritten on a
     * match. If no rule matches, they keep the values from an earlier call.
     */
    var Back: Boolean = false
    var Forward: Boolean = false
    var Close: Boolean = false
    var Share: Boolean = false
    var webViewRulesItems: ArrayList<WebViewRulesItems>? = null


    companion object {
        /**
         * Writes the values both into the constructor and into arguments, because only the
         * arguments bundle survives when the framework recreates the fragment.
         */
        fun newInstance(
                shopTabWebviewUrl: String, fromShop: Boolean
        ): ShopWebViewFragmentNew {
            val fragment = ShopWebViewFragmentNew(shopTabWebviewUrl, fromShop)
            val args = Bundle()
            args.putString("shopTabWebviewUrl", shopTabWebviewUrl)
            args.putBoolean("fromShop", fromShop)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Set in onAttach and later dereferenced with !! by the observer and the loader, so both
     * require the fragment to be attached first.
     */
    var mActivity: Activity? = null

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.mActivity = activity
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The constructor values serve as defaults, so a fragment created without arguments
            // keeps whatever it was constructed with.
            shopTabWebviewUrl = it.getString("shopTabWebviewUrl", shopTabWebviewUrl)
            fromShop = it.getBoolean("fromShop", fromShop)
        }
        // The fragment instance, and with it fields such as mUrl, survives configuration changes
        // instead of being rebuilt.
        retainInstance = true
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentShopwebviewBinding.inflate(inflater, container, false)
        return mBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val am = mBinding.incAppBarHeader.layoutAppBarHeader
        // The shared app bar header included in this layout is hidden because this screen does not
        // use it.
        am?.visibility = View.GONE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the WebView's back/forward history into the fragment's state bundle so
        // onViewStateRestored can rebuild it.
        mBinding.webView.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Restores the history only on recreation; on a first start the bundle is null and
            // nothing is restored.
            mBinding.webView.restoreState(savedInstanceState)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null activity skips all setup and ends in the exception at the bottom of the method.
        val ctx = activity
        if (ctx != null) {
            // The view model is scoped to the activity, so every fragment in that activity shares
            // its webviewEvent stream and its isDataAlreadyLoading flag.
            mShopViewModel =
                ViewModelProviders.of(
                    requireActivity()
                )
                    .get(
                        ShopViewModel::class.java
                    )
            if (mShopViewModel == null) {
                throw Exception("Invalid Activity")
            } else {
                LoggerUtils.d(
                    "TodayShopWebview",
                    "onACtivityCreated shopwebview new muwebview :::" + mBinding.webView
                )

                LoggerUtils.d(
                    "TodayShopWebview",
                    "onACtivityCreated shopwebview url :::" + shopTabWebviewUrl
                )

                LoggerUtils.d(
                    "TodayShopWebview",
                    "onACtivityCreated FROM SHOP :::" + fromShop
                )
                // Copies this fragment's flag into the global Constant.FROM_SHOP, so whichever
                // shop fragment ran this step last decides the global value.
                if (fromShop) {
                    Constant.FROM_SHOP = true
                } else {
                    Constant.FROM_SHOP = false
                }
                LoggerUtils.d(
                    "TodayShopWebview",
                    "From cart :" + Constant.FROM_SHOP_CART
                )

                LoggerUtils.d(
                    "TodayShopWebview",
                    "From wishlist :" + Constant.FROM_SHOP_WISHLIST
                )


                // URL priority is cart first, then wishlist, then the tab or deep link URL. If the
                // flag for cart or wishlist is set but its stored URL is empty, mUrl is left
                // unchanged, which is null on a first run, and later calls fall back to an empty
                // string.
                if (Constant.FROM_SHOP_CART) {
                    if (Preferences.getInstance(ctx)
                            .getFromPrefs("shopstoreurl", "").isNullOrEmpty().not()
                    ) {
                        LoggerUtils.d(
                            "TodayShopWebview",
                            "SHOP_STORE_URL:::" + Preferences.getInstance(ctx)
                                .getFromPrefs("shopstoreurl", "")
                        )
                        mUrl = Preferences.getInstance(ctx)
                            .getFromPrefs("shopstoreurl", "")
                    }
                } else if (Constant.FROM_SHOP_WISHLIST) {
                    if (Preferences.getInstance(ctx)
                            .getFromPrefs("shopwishlisturl", "").isNullOrEmpty().not()
                    ) {
                        LoggerUtils.d(
                            "TodayShopWebview",
                            "SHOP_WISHLIST_URL:::" + Preferences.getInstance(ctx)
                                .getFromPrefs("shopwishlisturl", "")
                        )
                        mUrl = Preferences.getInstance(ctx)
                            .getFromPrefs("shopwishlisturl", "")
                    }
                } else {
                    // Deep link URL stored by another screen; it only competes with the tab URL in
                    // the else branch below.
                    shopDeeplinkUrl =
                        Preferences.getInstance(requireActivity())
                            .getFromPrefs(
                                "SHOPDEEPLINKFROMDIFFERENTSCREEN",
                                ""
                            )

                    storeFrontRecentUrl =
                        Preferences.getInstance(requireActivity())
                            .getFromPrefs(
                                "RECENTSTOREFRONTURL",
                                ""
                            )
                    LoggerUtils.d(
                        "TodayShopWebview",
                        "SHOPDEEPLINKFROMDIFFERENTSCREEN:::" + shopDeeplinkUrl
                    )

                    LoggerUtils.d(
                        "TodayShopWebview",
                        "FROM_SHOP_DEEPLINK:::" + Constant.FROM_SHOP_DEEPLINK
                    )

                    LoggerUtils.d("TodayShopWebview", "Screen for url:::" + Screen)

                    LoggerUtils.d("TodayShopWebview", "ISVALIDATAB WEBVIEWFRAGMENT:::" + Constant.ISVALIDTAB)

                    LoggerUtils.d(
                        "TodayShopWebview",
                        "SHOP_TAB_WEBVIEW_URL:::" + Preferences.getInstance(
                            requireActivity()
                        ).getFromPrefs("shoptabwebviewUrl", "")
                    )


                    // Screen comes from the web view rule matching shopTabWebviewUrl, so the
                    // deep link wins here when that rule names a screen, the stored deep link is
                    // not blank, and it differs from shopTabWebviewUrl ignoring case.
                    navigationControl(shopTabWebviewUrl)
                    // Example: suppose the matched rule names screen "shop", the deep link is
                    // "A/x" and the tab URL is "a/X". They are equal ignoring case, so the tab URL
                    // is loaded; had the deep link been "a/y", it would have been chosen instead.
                    if (Screen.isNullOrBlank()
                            .not() && shopDeeplinkUrl.isNullOrBlank().not() && shopTabWebviewUrl.equals(shopDeeplinkUrl, true).not()
                    ) {
                        mUrl = shopDeeplinkUrl
                    } else {
                        mUrl = shopTabWebviewUrl
                    }


                }

                // The intent carries the chosen URL and a type value under the keys that
                // setIntentData receives.
                val intent = Intent()
                intent.putExtra("extra_url", mUrl)
                intent.putExtra("extra_type", "1")
                mBinding.webView.settings
                // Resets the stored "ScrollSave" value to "false" before each page setup.
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("ScrollSave", "false")
                // setIntentData is only called when the application has at least one activity in
                // its list. It is given the last entry of that list, with this fragment (an
                // OnPageLoadListener) as the third argument.
                if (ManUApplication.getInstance() != null
                        && ManUApplication.getInstance().activities != null &&
                        ManUApplication.getInstance().activities.size > 0
                ) {
                    mBinding.webView.setIntentData(ManUApplication.getInstance().activities[ManUApplication.getInstance().activities.size - 1], intent, this)
                }
                // Runs the rule matching again on the URL actually chosen, so the navigation flags
                // describe that page and not only the tab URL.
                mUrl?.let { navigationControl(it) }
                mBinding.webView.checkScreenNameWithUrl(mUrl ?: "")
                // The !! cannot fail here, because this branch is only reached when mShopViewModel
                // is non-null.
                mBinding.webView.sendViewModelData(mShopViewModel!!, requireActivity())
                LoggerUtils.d("Today", "myCookies in Shop before:::" + (CookieManager.getInstance().getCookie(mUrl) != null))
                val cookieManager = CookieManager.getInstance()
                // Cookies must be accepted and set before loadPage runs below, or the first
                // request would go out without the session value.
                cookieManager.setAcceptCookie(true)
                // Stores a "$session=" cookie for mUrl, made from the saved STORESESSIONID
                // preference; with no saved id, the cookie value after the equals sign is empty.
                CookieManager.getInstance()?.setCookie(
                    mUrl, "\$session=" + Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("STORESESSIONID", "")
                )
                // Third-party cookies are enabled for this WebView only, so pages it loads can
                // also send cookies to other domains.
                CookieManager.getInstance().setAcceptThirdPartyCookies(mBinding.webView, true)
                // Writes the cookie store to persistent storage right away instead of waiting for
                // the CookieManager's own timing.
                cookieManager.flush()
                LoggerUtils.d("Today", "myCookies in Shop:::" + (CookieManager.getInstance().getCookie(mUrl) != null))
                LoggerUtils.d(
                    "Today",
                    "url list in ShopWebview:::" + mBinding.webView.urlList?.size
                )

                LoggerUtils.d(
                    "Today",
                    "navigationHistory shop:::" + MUWebView.navigationHistory.size
                )
                mBinding.webView.loadPage(mUrl ?: "")
                // The retry button reloads the same mUrl, so it repeats the original choice and
                // does not pick the URL again.
                mBinding.errorBlankPage.errorRetryBtn?.let {
                    it.setOnClickListener {
                        mBinding.webView.loadPage(mUrl ?: "")
                    }
                }
                // The observer is bound to the fragment's view lifecycle, so it is removed when
                // the view is destroyed.
                mShopViewModel?.webviewEvent?.observe(viewLifecycleOwner) { webViewEvent ->
                    if (webViewEvent == UserInfoConstants.WEB_VIEW_COUNTRY_ALERT) {
                        // A country alert event runs the WEBVIEW_EVENT script in the current page.
                        mBinding.webView.evaluateJavascript(UserInfoConstants.WEBVIEW_EVENT, null)
                    } else if (webViewEvent == UserInfoConstants.CHANGESETTINGALERT) {
                        // The stored count defaults to popupOpen when nothing has been saved. The
                        // sheet below is only considered when the stored value equals 0.
                        alertOpenCount = Preferences.getInstance(mActivity!!).getFromPrefs(UserInfoConstants.alertOpenCount, UserInfoConstants.popupOpen)
                        if (alertOpenCount == 0) {
                            // The sheet is only shown when the loaded URL contains the configured
                            // SCAYLE_API_URL; afterwards an empty value is sent through the view
                            // model.
                            if (mUrl?.contains(MUAppConfig.SCAYLE_API_URL) == true) {
                                countrySwitcherBottomSheet(activity as Activity, alertOpenCount)
                                mShopViewModel?.sendData("")
                            }

                        }
                    }

                }


            }

        } else {
            throw Exception("Invalid Activity")
        }

    }


    /**
     * Walks the rules in list order and stops at the first match, so the earliest matching
     * expression wins when several match the same URL. If no rules are configured, nothing
     * changes.
     */
    fun navigationControl(loadedUrl: String) {
        webViewRulesItems = AppConfigPreferences.getInstance().webRuleItems
        webViewRulesItems?.let {
            for (item in it) {
                var regex = item.expression
                // Expressions match as a prefix unless they already end with a wildcard
                if (!regex!!.endsWith(".*")) {
                    regex = regex + ".*"
                }
                // The URL is lowercased here and isValidURL also compiles the pattern
                // case-insensitively, so letter case in either the rule or the URL never affects
                // the result.
                if (isValidURL(loadedUrl.lowercase(), regex)) {
                    Back = item.isBack
                    Forward = item.isForward
                    Close = item.isClose
                    Screen = item.screen
                    UrlView = item.view
                    break
                }
            }
        }
    }

    /**
     * Compiles the pattern on every call and returns false for a null URL. A malformed expression
     * throws PatternSyntaxException out of navigationControl.
     */
    private fun isValidURL(url: String?, regEx: String): Boolean {

        val pattern: Pattern = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE)
        return if (url == null) {
            false
        } else pattern.matcher(url).matches()
    }


    override fun onPageLoadStarted() {
        LoggerUtils.d("TodayShopWebview", "TemplateShopWebview called")
        // Each page start shows the loader again, including on navigation inside the web view.
        showOrHideLoaderGifView(true)
    }

    override fun onPageLoadCompleted() {
        mBinding.webView.background = null
        // Marks in the shared view model that a page has finished loading.
        mShopViewModel?.isDataAlreadyLoading = true
        showOrHideLoaderGifView(false)
    }

    override fun onPageLoadError() {
        // Errors only clear the background and hide the loader; reloading is left to the retry
        // button set up in onActivityCreated.
        mBinding.webView.background = null
        showOrHideLoaderGifView(false)

    }

    // Country switcher bottom sheet
    lateinit var countryViewBottom: BottomSheetDialog
    /**
     * Last value read from preferences by the observer; the sheet's parameter of the same name
     * hides this field inside countrySwitcherBottomSheet.
     */
    var alertOpenCount: Int = 0
    private fun countrySwitcherBottomSheet(mContext: Activity, alertOpenCount: Int) {
        // Saves popupHide before the sheet is built, so this state is stored even when no text is
        // configured and the sheet is never shown. Either button later stores popupOpen again.
        Preferences.getInstance(mContext).saveToPrefs(UserInfoConstants.alertOpenCount, UserInfoConstants.popupHide)
        countryViewBottom = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
        countryViewBottom.setContentView(R.layout.alert_change_setting)
        countryViewBottom.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // These lookups use !!, so the sheet layout must contain all four ids or this method
        // throws.
        val noManu: Button = countryViewBottom.findViewById(R.id.noBtn)!!
        val yesManu: Button = countryViewBottom.findViewById(R.id.yesBtn)!!
        val tvHeading: ManuTextView = countryViewBottom.findViewById(R.id.messhead)!!
        val tvMessage: ManuTextView = countryViewBottom.findViewById(R.id.messText)!!

        // The font is loaded from assets on each call and applied to both buttons.
        val typefaceS: Typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf")
        yesManu.setTypeface(typefaceS)
        noManu.setTypeface(typefaceS)

        var popupheadline_t = Preferences.getInstance(mContext).getFromPrefs(UserInfoConstants.popupheadline_t, "")
        var popupsubheadline_t = Preferences.getInstance(mContext).getFromPrefs(UserInfoConstants.popupsubheadline_t, "")
        var popupprimaryctatitle_t = Preferences.getInstance(mContext).getFromPrefs(UserInfoConstants.popupprimaryctatitle_t, "")
        var popupsecondaryctatitle_t = Preferences.getInstance(mContext).getFromPrefs(UserInfoConstants.popupsecondaryctatitle_t, "")

        // Each of the four texts is optional: an empty stored string hides its view instead of
        // showing blank text.
        if (popupheadline_t.equals("")) {
            tvHeading.visibility = View.GONE
        } else {
            tvHeading.setText(popupheadline_t)
        }

        if (popupsubheadline_t.equals("")) {
            tvMessage.visibility = View.GONE
        } else {
            tvMessage.setText(popupsubheadline_t)
        }

        if (popupprimaryctatitle_t.equals("")) {
            yesManu.visibility = View.GONE
        } else {
            yesManu.setText(popupprimaryctatitle_t)
        }

        if (popupsecondaryctatitle_t.equals("")) {
            noManu.visibility = View.GONE
        } else {
            noManu.setText(popupsecondaryctatitle_t)
        }


        // Confirming only stores popupOpen and closes the sheet, while declining also runs the
        // WEBVIEW_EVENT script in the page.
        yesManu.setOnClickListener {
            Preferences.getInstance(mContext).saveToPrefs(UserInfoConstants.alertOpenCount, UserInfoConstants.popupOpen)
            if (countryViewBottom.isShowing) {
                countryViewBottom.dismiss()
            }
        }

        noManu.setOnClickListener {
            Preferences.getInstance(mContext).saveToPrefs(UserInfoConstants.alertOpenCount, UserInfoConstants.popupOpen)
            mBinding.webView.evaluateJavascript(UserInfoConstants.WEBVIEW_EVENT, null)
            if (countryViewBottom.isShowing) {
                countryViewBottom.dismiss()
            }
        }
        // The sheet cannot be closed by back press or an outside tap, so one of the two buttons
        // must be used.
        countryViewBottom.setCancelable(false)

        // Only show the sheet when at least one text is configured
        if (popupheadline_t.equals("") && popupsubheadline_t.equals("") &&  popupprimaryctatitle_t.equals("") &&  popupsecondaryctatitle_t.equals("")) {

        } else {
            countryViewBottom.show()
        }
    }

    /**
     * Called from the page load callbacks. mActivity!! requires the fragment to be attached when
     * the loader is shown.
     */
    fun showOrHideLoaderGifView(isShow: Boolean) {
        if (mBinding.incProgressLoader.framelayoutLoaderParent != null) {
            LoggerUtils.d("ShopMainFragment", "isShow in Main :" + isShow);
            if (isShow) {
                mBinding.incProgressLoader.framelayoutLoaderParent?.let { it.visibility = View.VISIBLE }
                mBinding.incProgressLoader.framelayoutLoaderParent.setBackgroundColor(mActivity!!.resources.getColor(R.color.pull_to_refresh_text));
                var animatable: Animatable? = null;
                mBinding.incProgressLoader.imageviewLoader.let {
                    animatable = it.drawable as? Animatable
                }
                // The loader image is only animated when its drawable implements Animatable;
                // otherwise the static image is shown.
                if (animatable != null && animatable is Animatable) animatable?.start();
            } else {
                // Hiding only sets the parent to GONE; a started animation is not stopped here.
                mBinding.incProgressLoader.framelayoutLoaderParent?.let { it.visibility = View.GONE }
            }
        }

    }


}
