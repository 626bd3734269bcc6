/*
 * Runs the subscription paywall screen. It loads page text and images for the benefits content
 * over the network, queries store subscription products through BillingManager and
 * PaywallController, and lists them in a PaywallPackageAdapter whose card taps lead either to
 * login or to the store purchase flow. A purchase reaches onSubscriptionPurchase, which asks
 * PaywallParseFactory for a device registration. The "DEVICE_REGISTRATION" result arrives in
 * factoryResponse; once the validator confirms a subscription, that method replays the original
 * content click through ClickHandler, sets a result and finishes. Login outcomes arrive in
 * onUserInfo and onActivityResult, which resume a purchase from the remembered clickedSub. These
 * callbacks share mutable state (clickedSub, loggedInUser, isGetDataCall,
 * purchasedProductDetailsList) and global Constant flags that finish and onDestroy reset.
 */
package com.lanvivex.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.lanvivex.adapters.PaywallPackageAdapter
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.interfaces.FactoryResponse
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.interfaces.SubscriptionCardClick
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.paywall.billing.BillingManager
import com.lanvivex.managers.paywall.billing.BillingProvider
import com.lanvivex.managers.paywall.billing.PaywallController
import com.lanvivex.managers.paywall.skulist.row.SkuRowData
import com.lanvivex.model.myunited.BenefitModel
import com.lanvivex.model.subscription.PurchasedProductDetails
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.deviceregistration.SingleSubscriptionItem
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.NetworkUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PaywallCtapricesBinding
import android.content.res.Configuration
import android.util.Log
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResponseListener
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.model.subscription.SubscriptionHolder
import com.lanvivex.preferences.PaywallPreferences
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeviceUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Parcelable
import com.lanvivex.application.MUAppConfig
import com.lanvivex.clickhandler.ClickHandler
import com.lanvivex.datafactory.PaywallParseFactory
import com.lanvivex.managers.analytics.SubscriptionAnalytics
import com.lanvivex.managers.paywall.PaywallAuthHandler
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.gigya.GigyaResponseModel
import com.lanvivex.ui.webview.IDMWrapperData
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.TokenUtils
import java.util.ArrayList
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.utilities.Dictionary
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvivex.adapters.BenefitsAdapter
import com.lanvivex.application.Init
import com.lanvivex.managers.helper.MyUnitedSettingsHelper
import com.lanvivex.ui.fragment.SettingsHelpFragment
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.glide.GlideUtilities
import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.lanvivex.customviews.CustomClickableSpan
import com.lanvivex.customviews.CustomTypefaceSpan
import com.lanvivex.customviews.CustomUnderLineColorSpan
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvivex.model.subscription.AvailablePurchasedSubscription

/**
 * Plays four roles. As BillingProvider it hands out mBillingManager. As FactoryResponse it
 * receives tagged results such as "DEVICE_REGISTRATION" and "email_verification". As
 * GetUserInfoObject it gets the logged-in user's JSON in onUserInfo. As SubscriptionCardClick it
 * receives taps on package cards from PaywallPackageAdapter.
 */
class PaywallActivity : AppCompatActivity(), BillingProvider, FactoryResponse, GetUserInfoObject,
    SubscriptionCardClick {

    /**
     * Read from the launch bundle and passed back, together with position, doc and pageName, to
     * ClickHandler.onClick after a successful subscription, so the item that opened the paywall is
     * opened again.
     */
    private var viewType = 0

    /**
     * Index of the tapped item on the screen that opened the paywall. It is only read when the
     * paywall is not at app level.
     */
    private var position = 0

    /**
     * Built from the JSON string in the bundle. It stays null for an app-level paywall or a
     * missing or empty string. Most analytics calls and the post-subscription navigation with
     * setResult run only when it is non-null.
     */
    private var doc: Doc? = null

    private var pageName: String? = null

    /**
     * When the bundle sets this, onCreate stops right after inflating the layout. No controller,
     * billing manager, listeners or benefits request are created in that case.
     */
    private var hasDeviceLimitReached = false

    /**
     * The package card last tapped. The "already subscribed" link resets it to null, and
     * onUserInfo reads null as a login without a purchase. When it is non-null, onUserInfo and
     * onActivityResult use it to start the purchase after login.
     */
    private var clickedSub: SkuRowData? = null

    /**
     * Records whether the latest device registration was a plain data request (true) or a purchase
     * registration (false). On a "DEVICE_REGISTRATION" response with no confirmed subscription,
     * factoryResponse fetches store products again only when this is true.
     */
    private var isGetDataCall: Boolean =  false

    /**
     * Held for outside callers through getRetryCount and setRetryCount.
     */
    private var retryCount: Int = 0

    /**
     * Makes sure the "isFromLaunch" = "true" preference is written only on the first confirmed
     * registration handled by this activity instance.
     */
    var userinfoCount: Int = 0

    /**
     * When true the paywall blocks the app. The close button is hidden, the close handler does
     * nothing and the doc-related bundle extras are not read.
     */
    private var isOnAppLevel = false

    /**
     * Counts re-fetches triggered when setSubscriptionRecyclerView receives an empty list. After
     * three retries it stops and shows the "pack not available" text.
     */
    var retryCountPackageCall : Int = 0

    /**
     * Ensures ClickHandler.onClick for the original destination runs at most once, even if both
     * factoryResponse and onUserInfo reach their success branches.
     */
    var reachedDestination = false

    /**
     * Set on a back press and cleared 2000 ms later by a posted runnable. A second press inside
     * that window finishes the activity.
     */
    var doubleBackToExitPressedOnce = false

    var annualPurchasedSubscription:String = ""

    /**
     * Tiles shown in the benefits grid. The grid's span lookup reads its size, so it has to be
     * assigned before the layout manager is attached.
     */
    var benefitsList: List<BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc> =
        ArrayList()

    /**
     * Created in onCreate after the device-limit check. Most callers use it with !!, so they
     * depend on onCreate having passed that check.
     */
    private var mBillingManager: BillingManager? = null

    /**
     * The last non-empty list handed to setSubscriptionRecyclerView. onResume fetches products
     * again while it is still empty.
     */
    var subscriptions: List<SkuRowData> = ArrayList()

    var paywallAdapter: PaywallPackageAdapter? = null

    /**
     * Provides the SKU list for the mobile-app profile and the updateListener that both the
     * billing manager and the product details query report to.
     */
    var paywallFlowController: PaywallController? = null

    private lateinit var mBinding: PaywallCtapricesBinding

    /**
     * Reset in onCreate and set to true right before each call to initiatePurchaseFlow in this
     * class.
     */
    var isProcessContinue = false

    /**
     * Set by onUserInfo when a login finished with no package card selected.
     */
    private var onlyLoggedInUser: Boolean = false

    /**
     * Purchases from the latest onSubscriptionPurchase for a non-anonymous user. While it holds
     * entries, onResume skips the data registration, and an empty SKU list makes
     * fetchProductsFromPlaystore register each purchase again.
     */
    var purchasedProductDetailsList: List<PurchasedProductDetails>? = null

    var subscriptionpageurl : String? = null

    /**
     * Taken from the "subscriptionIdentifier" preference when that value is non-empty. In the
     * upgrade flow it is matched against each pack's display text, ignoring case.
     */
    var identifier : String? = ""

    /**
     * Value of the "MemberStatus" preference. The deeplink upgrade texts and images apply only
     * when it is not "0".
     */
    var memberStatus : String? = ""

    /**
     * Product id of the card to highlight. It is filled only when the launch intent sets the
     * last-purchased extra and the promotion flag is off.
     */
    var lastPurchasedSubscription:String = ""

    /**
     * JSON of a user who logged in without a confirmed subscription. While it is non-null,
     * onResume and fetchProductsFromPlaystore do not start data registrations. factoryResponse
     * parses it, stores the uid in shared preferences and clears it.
     */
    var loggedInUser: String? = null

    /**
     * False when the controller returned no SKU names for the mobile profile, so the store query
     * was skipped.
     */
    var skuListAvailable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this screen as the current activity. The Preferences lookups and identity
        // calls below that read CurrentContext then act on the paywall.
        CurrentContext.getInstance().currentActivity = this
        isProcessContinue = false
        // Runs before the layout is inflated and before the device-limit check, because
        // hasDeviceLimitReached comes from this bundle.
        extractData(intent.getBundleExtra(BUNDLE_KEY))
        mBinding = PaywallCtapricesBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // With the device limit reached, the screen shows only the bare layout. The controller,
        // billing manager, listeners and benefits request are skipped, so later calls that
        // dereference them with !! would throw in this state.
        if (hasDeviceLimitReached) {
            return
        }

        // The controller has to exist before the billing manager, because the manager is built
        // with the controller's updateListener. The product query in fetchProductsFromPlaystore
        // reuses the same listener.
        paywallFlowController = PaywallController(this)
        val updateListener = paywallFlowController!!.updateListener
        mBillingManager = BillingManager(this, updateListener)
        memberStatus = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus", "")
        // init starts the first product fetch, which dereferences mBillingManager, so it has to
        // come after the manager is created above.
        init()
        setUpListener()
        // The offline dialog only informs the user. Setup continues, and getMutvBenefits below
        // shows the offline error screen in place of the page.
        if (!NetworkUtility.isNetworkAvailable(this)) {
            BottomDialog.showDialog(
                this,
                BottomDialog.ErrorType.ERRORMESSAGE,
                getString(R.string.subscription_no_connection),
                BottomDialog.NO_CONNECTION
            )
        }
        mBinding.swipeRefreshLayoutPaywall.setOnRefreshListener(onRefreshListener)
        // Lowers the spinner's end position by the bigger_margin dimension so it appears below the
        // top of the page.
        mBinding.swipeRefreshLayoutPaywall.setProgressViewOffset(false, 0, resources.getDimensionPixelOffset(R.dimen.bigger_margin))
        mBinding.swipeRefreshLayoutPaywall.isEnabled = true

        // Starts the benefits request that fills the page texts, images and tiles. The loader it
        // shows stays up until the response or error handler runs.
        getMutvBenefits()
    }


    /**
     * Pull-to-refresh reloads both the store products and the server's product data. The spinner
     * is stopped by factoryResponse or by onSubscriptionPurchase with purchases. When offline it
     * is stopped at once and a dialog is shown.
     */
    private var onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        // This method performs the actual data-refresh operation.
        if (NetworkUtility.isNetworkAvailable(this)) {
            fetchProductsFromPlaystore(true)
            // A null argument makes this a data request, which sets isGetDataCall. factoryResponse
            // then re-fetches products with registration disabled.
            callDeviceRegistration(null)
        } else {
            mBinding.swipeRefreshLayoutPaywall.isRefreshing = false
            BottomDialog.showDialog(this, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.subscription_no_connection),
                BottomDialog.NO_CONNECTION)
        }
    }


    override fun attachBaseContext(base: Context) {
        // Wraps the base context so that resources and strings resolve in the app's chosen
        // language, not the system one.
        super.attachBaseContext(LocaleUtility.setLocale(base))
    }

    override fun onResume() {
        super.onResume()
        CurrentContext.getInstance().currentActivity = this
        // Re-queries the store while no non-empty product list has reached
        // setSubscriptionRecyclerView. The first query in init may still be pending at this point.
        if (subscriptions.isEmpty()) {
            fetchProductsFromPlaystore(true)
        }


        // For a logged-in user with recorded purchases, it returns early and sends no new
        // registration. Otherwise it requests product data, unless a login's user JSON is still
        // waiting for factoryResponse.
        if(checkForLoggedInUser()){
            if( purchasedProductDetailsList != null){
                if(purchasedProductDetailsList!!.size > 0){
                    for(details in purchasedProductDetailsList!!) {
                    }
                    return
                }
            }
            if(loggedInUser == null) {
                callDeviceRegistration(null)
            }
        }
    }

    /**
     * This function is used to extract data from the received bundle that was sent from previous screen/activity.
     */
    private fun extractData(bundle: Bundle?) {
        // A missing bundle keeps the defaults: not app level, no doc, device limit not reached.
        if (bundle != null) {
            isOnAppLevel = bundle.getBoolean(IS_ON_APP_LEVEL, false)
            pageName = bundle.getString(PAGE_NAME)
            // An app-level paywall reads only the flag and the page name. The doc, position, view
            // type and device-limit extras are ignored.
            if (!isOnAppLevel) {
                val docData: String? = bundle.getString(DOC_OBJECT)
                // A missing or empty doc string leaves doc null, and the doc-dependent analytics
                // and navigation are skipped.
                if(docData!=null && docData.isNotEmpty())
                    doc = Gson().fromJson<Doc>(docData, Doc::class.java)
                position = bundle.getInt(CLICKED_POSITION)
                viewType = bundle.getInt(CLICKED_VIEW_TYPE)
                hasDeviceLimitReached = bundle.getBoolean(HAS_DEVICE_LIMIT_REACHED)
                getSubcriptionPageUrl()
            }
        }
    }

    /**
     * A doc opened from a deeplink that has a destination URL takes priority. Otherwise
     * Constant.subscriptionPageUrlTag picks a fixed section page. "PUSH" falls back to the doc's
     * destination, and a null or unknown tag returns null. onDestroy clears the tag and the match
     * id.
     */
    fun getSubcriptionPageUrl(): String?{
        if(doc != null && doc?.getIsFromDeeplink()!! && doc?.getDestinationUrl() != null){
            return doc?.getDestinationUrl()
        } else {
            // For "MATCH_DAY_REVIEW", Constant.subscriptionTagMatchID is placed inside the matchId
            // query value within literal braces.
            when(Constant.subscriptionPageUrlTag){
                "UNITED_NOW" -> return "https://www.club.example/en/unitednow"
                "MUTV BETA", "MUTV" -> return "https://www.club.example/en/mutv"
                "MY_UNITED" -> return "https://www.club.example/en/myunited"
                "NEWS" -> return "https://www.club.example/en/news"
                "VIDEOS" -> return "https://www.club.example/en/videos"
                "PLAYERS" -> return "https://www.club.example/en/players-and-staff"
                "MATCH_DAY_REVIEW" -> return "https://www.club.example/en/matches/matchcenter?matchId={${Constant.subscriptionTagMatchID}}"
                "EPG" -> return "https://www.club.example/en/epg/schedule"
                "PUSH" -> {
                    if(doc != null && doc?.getDestinationUrl() != null){
                        return doc?.getDestinationUrl()
                    } else {
                        return null
                    }
                }
            }
        }
        return null
    }


    private fun init() {
        CommonUtils.setDefaultOrientation(this)
        mBinding.tvPaywallAlreadySubscribed.paintFlags = mBinding.tvPaywallAlreadySubscribed.paintFlags

        // The close button is removed for the app-level paywall, so back is the remaining way out.
        if (isOnAppLevel) {
            mBinding.imvClose.visibility = View.GONE
        }


        // Shows the sponsor for the paywall location, using the dark icon variant.
        setSponsorLogo(true, Constant.SponsorLocationType.PAYWALL_SCREEN.toString())

        Log.d(TAG, "GalroTroDeepLink checkDoc: " + (doc != null))
        if (doc != null) {
            // The sign-up-started analytics event is sent only when the paywall was opened from a
            // content item.
            AnalyticsTag.setSubscriptionAnalyticsTag(
                doc, pageName, null, null,
                CommonUtils.checkIfUserIsSubscriber(),
                null, AnalyticsEvent.EventType.EVENT_SUBSCRIBE_SIGNUP_STARTED.toString(), ""
            )
        }
        lastPurchasedSubscription = ""

        // Reads the same key as IS_SHOW_LAST_SUBSCRIBED. When it is set, the last saved purchased
        // pack's product id is used to highlight a card.
        if (intent.getBooleanExtra(
                "show_last_purchased_subscription",
                false
            )
        ) {
            val mLastPaywallSubscriptionPacks =
                (PaywallPreferences.getInstance().getLastSubscriptionPacks("last_purchased_subscription_packs"))
            if (mLastPaywallSubscriptionPacks != null && mLastPaywallSubscriptionPacks.productId != null) {
                lastPurchasedSubscription = mLastPaywallSubscriptionPacks.productId
            }
        }
        // The identifier is replaced only when the stored value is non-null and non-empty;
        // otherwise it keeps its initial value.
        if (Preferences.getInstance(
                CurrentContext.getInstance().currentActivity
            ).getFromPrefs("subscriptionIdentifier", "") != null && (Preferences.getInstance(
                CurrentContext.getInstance().currentActivity
            ).getFromPrefs("subscriptionIdentifier", "").length != 0)
        ) {
            identifier = Preferences.getInstance(
                CurrentContext.getInstance().currentActivity
            ).getFromPrefs("subscriptionIdentifier", "")
        }


        // Logged-in users do not need the "already subscribed? log in" link.
        if (checkForLoggedInUser()) mBinding.tvPaywallAlreadySubscribed.visibility =
            View.GONE
        // With true, an empty SKU list leads straight to a device registration instead of a store
        // query.
        fetchProductsFromPlaystore(true)

        // Tablet widths have to be set before the stroke styling below, which works on the same
        // views.
        setTabletUi()
        mBinding.backToTop.resetWidth()
        mBinding.viewButton.makeStrokeLight()
        mBinding.backToTop.makeStrokeLight()

        // Placeholder listener. setMUtvBenefits replaces it with the FAQ handler once benefit data
        // arrives.
        mBinding.viewButton.setOnClickListener { }
    }

    private fun checkForLoggedInUser(): Boolean {
        return CommonUtils.isUserLoggedIn(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = CommonUtils.getScreenOrientation(this)
        // Recomputes the banner size on rotation, because the activity handles configuration
        // changes itself rather than being recreated.
        setImageWidth(orientation == Configuration.ORIENTATION_LANDSCAPE)
    }


    /**
     * The banner takes the full device width. In landscape its height is width / 1.5 × 0.563; for
     * example 1920 px gives 1280 × 0.563 = 720.64, rounded to 721. Portrait uses the fixed 150dp
     * dimension.
     */
    private fun setImageWidth(isLandscape: Boolean) {
        val displayWidth = DeviceUtility.getDeviceWidth(this)
        mBinding.imvSponsorBannerImage.layoutParams.width = displayWidth;
        if (isLandscape) {
            val imageHeight = Math.round(displayWidth / 1.5 * 0.563f).toInt()
            mBinding.imvSponsorBannerImage.layoutParams.height = imageHeight;
        } else {
            mBinding.imvSponsorBannerImage.layoutParams.height =
                this.getResources().getDimensionPixelSize(R.dimen.dimen_150dp);
        }

    }

    private fun setUpListener() {

        // Closing is ignored for an app-level paywall. Otherwise it finishes with a
        // slide-out-to-bottom exit animation.
        mBinding.imvClose.setOnClickListener(){
            if(!isOnAppLevel){
                finish()
                overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
            }
        }
        // Restoring needs a signed-in account. Otherwise the loader covers the page and the
        // billing manager is asked for the account's existing purchases.
        mBinding.tvPaywallRestorePurchase.setOnClickListener {
            if (!CommonUtils.isUserLoggedIn(this)) {
                CommonUtils.showToast(this, "Please sign in to restore the purchases")
            } else {
                showOrHideLoaderGifView(true)
                mBillingManager!!.queryPurchases()
            }
        }

        mBinding.tvPaywallAlreadySubscribed.setOnClickListener {
            // Clearing the selected card makes the coming onUserInfo treat this as a plain login.
            // It sets onlyLoggedInUser and does not start a purchase.
            clickedSub = null

            CommonUtils.setCbrCbsBenefitsAnalyticsTag(
                doc,
                resources.getString(R.string.link_type),
                resources.getString(R.string.already_subscribed_log_in),
                doc?.containerType,
                "ALREADY SUBSCRIBED? LOG IN"
            )

            // Login runs only when an identity manager exists; otherwise the tap sends the
            // analytics tag and does nothing else.
            if (ManUApplication.identityManager != null) {
                ManUApplication.identityManager.login(
                    this,
                    this,
                    this.getString(R.string.ga_log_in)
                )
            }
        }


    }

    /**
     * With no SKU names configured, the store is not queried. Each recorded purchase is registered
     * again, or product data is requested when no login JSON is pending. Otherwise an async SUBS
     * query is sent with the controller's listener. Passing false stops the cycle where a data
     * registration's response fetches products, which would register again.
     */
    private fun fetchProductsFromPlaystore(callDeviceRegisteration: Boolean) {

        val mSkuName =
            paywallFlowController!!.getAvailableSkuList(Constant.ProfileType.MOBILE_APP.toString())
        // The SKU list comes from the controller for the mobile-app profile. An empty list marks
        // skuListAvailable false.
        if (mSkuName.isEmpty()) {
            skuListAvailable = false

            if (purchasedProductDetailsList != null && purchasedProductDetailsList!!.size > 0) {
                for (mPurchasedProductDetails in purchasedProductDetailsList!!) {
                    if (callDeviceRegisteration) callDeviceRegistration(mPurchasedProductDetails)
                }
            } else {
                if (callDeviceRegisteration && loggedInUser == null) {
                    callDeviceRegistration(null)
                }
            }
        } else {
            skuListAvailable = true

            // Casting the controller's updateListener requires it to also implement
            // ProductDetailsResponseListener, or a ClassCastException follows.
            mBillingManager!!.querySkuDetailsAsync(
                BillingClient.ProductType.SUBS,
                mSkuName,
                paywallFlowController!!.updateListener as ProductDetailsResponseListener
            )
        }
    }

    override fun getBillingManager(): BillingManager {
        // Throws if read before onCreate creates the manager, or after onCreate stopped early for
        // the device limit.
        return mBillingManager!!
    }


    override fun getAvailableSubscription(subscriptions: List<SkuRowData>) {
        // Logs the list size for debugging. The null comparison is always false for this non-null
        // parameter.
        Log.d(TAG, "TestCall getAvailableSubscription subscriptions==null: : " + (subscriptions==null)+"  subscriptions.size: "+subscriptions.size)

        // Empty lists are ignored here. Non-empty ones are deduplicated and ordered, then bound on
        // the main dispatcher because the adapter and views must be touched on the UI thread.
        if (subscriptions.isNotEmpty()) {
            GlobalScope.launch(Dispatchers.Main) {
                setSubscriptionRecyclerView(removeifDuplicatePackageAvailable(subscriptions))
            }


        }
    }

    /**
     * Drops duplicates through a HashSet, which relies on SkuRowData equality and loses the input
     * order. In the "deeplinkflow" promotion, when a row's product code equals
     * SubscriptionHolder's product id, that row is moved to the front. Otherwise rows are sorted
     * by subscriptionPack.id in descending order, so ids 1, 2 and 3 come out as 3, 2, 1.
     */
    fun removeifDuplicatePackageAvailable(list: List<SkuRowData>): List<SkuRowData> {
        var mySubList: MutableList<SkuRowData>
        var isContains = false
        run {
            val hashSet = HashSet(list)

            for (subscriptionRowData in hashSet) {
                // isContains becomes true as soon as any row matches the held product id. It
                // decides between the move-to-front branch and sorting.
                if (subscriptionRowData.subscriptionPack.productCode == SubscriptionHolder.get()?.productId)
                    isContains = true
            }
            mySubList = hashSet.toMutableList()
            if (hashSet.size > 0) {
                if (Constant.PromoTobeUsed == "deeplinkflow" && isContains) {
                    var subInSelection: SkuRowData? = null
                    // If several rows match, the last one seen in set order is moved to the front.
                    for (subscriptionRowData in hashSet) {
                        if (subscriptionRowData.subscriptionPack.productCode == SubscriptionHolder.get()?.productId) {
                            subInSelection = subscriptionRowData
                        }
                    }
                    if (subInSelection != null) {
                        mySubList.remove(subInSelection)
                        mySubList.add(0, subInSelection)
                    }
                } else {
                    // The comparator compares the second row's id with the first's, which reverses
                    // the natural order of the ids.
                    mySubList.sortWith { skuRowData1: SkuRowData, skuRowData2: SkuRowData ->
                        skuRowData2.subscriptionPack.id.compareTo(
                            skuRowData1.subscriptionPack.id!!
                        )
                    }
                }
            }
        }
        return mySubList
    }

    /**
     * Called with the user's purchases: an anonymous user gets an email verification,
     * otherwise each purchase is registered with the server and tracked.
     *
     * @param purchases
     */
    override fun onSubscriptionPurchase(purchases: List<PurchasedProductDetails>) {
        // Stops the refresh spinner when purchases arrive, because no factoryResponse may follow
        // for the anonymous path that returns early.
        if (purchases.isNotEmpty()){
            mBinding.swipeRefreshLayoutPaywall.isRefreshing = false
        }
        // The global flag is set even for an empty list. factoryResponse clears it after a
        // successful "email_verification".
        isPurchasedSubscription = true
        if (purchases.size > 0) {
            // An anonymous purchase needs the stored anonymous uid. Without it the method returns
            // with no verification and no loader. With it, email verification is requested for
            // that uid.
            if (CommonUtils.isAnonymousUserLoggedIn(this)) {
                var anonymousSession: String? = Preferences.getInstance(CurrentContext.getInstance().currentActivity)
                    .getFromPrefs("gigya_uid_anonymous", "")
                if (anonymousSession == null || anonymousSession.isEmpty()) return
                val data = Bundle()
                data.putString("uid", anonymousSession)
                PaywallAuthHandler.getInstance().getEmailVerification(data)

                // Shows the loader for a fixed 3 seconds instead of waiting for a response.
                manageLoaderAfterSubscribe()

            } else {
                // Keeps the purchases so later product fetches and onResume can register them
                // again or skip registration.
                purchasedProductDetailsList = purchases
                for (purchasedProductDetails in purchases) {
                    mBillingManager?.queryProducts(purchasedProductDetails.productId)

                    LoggerUtils.d("MuBilling", "...+-"+Preferences.getInstance(applicationContext)
                        .getFromPrefs("RecurrenceMode", ""))

                    // Each purchase gets its own registration with order validation. Two purchases
                    // therefore produce two "DEVICE_REGISTRATION" responses, and each one runs
                    // factoryResponse.
                    callDeviceRegistration(purchasedProductDetails)

                    // The purchase-complete event is sent once per purchase, and only when the
                    // purchase started from a tapped card and the paywall was opened from a
                    // content item.
                    clickedSub?.let {
                        doc?.let { doc ->
                            AnalyticsTag.setSubscriptionAnalyticsTag(
                                doc,
                                resources.getString(R.string.label_subscription_purchaseComplete),
                                clickedSub!!.sku,
                                clickedSub!!.skuDetails,
                                SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString(),
                                if (clickedSub == null) "NA" else clickedSub!!.subscriptionPeriod,
                                AnalyticsEvent.EventType.EVENT_SUBSCRIPTION_COMPLETE.toString(),
                                clickedSub?.subscriptionPack?.name
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the loader and hides the page, then makes the page visible again. For 3000 ms both are
     * on screen, until the posted call hides the loader.
     */
    private fun manageLoaderAfterSubscribe() {
        runOnUiThread(Runnable {
            showOrHideLoaderGifView(true)
            mBinding.scrollView.visibility = View.VISIBLE
        })

        try{
            // Nothing is posted once the activity is finishing. Any exception while posting is
            // logged and swallowed.
            if (!isFinishing && mBinding.progressLoaderView.framelayoutLoaderParent != null) {
                mBinding.progressLoaderView.framelayoutLoaderParent?.postDelayed(
                    {
                        showOrHideLoaderGifView(false)
                    }, 3000
                )
            }

        }catch (e:Exception){
            Log.d(TAG, "factoryResponsefinsihloader3 LoaderException:${e.message}")
        }
    }

    fun getRetryCount(): Int {
        return retryCount
    }

    fun setRetryCount(retryCount: Int) {
        this.retryCount = retryCount
    }

    override fun factoryResponse(tag: String, responseType: Int) {

        // Any tagged response ends pull-to-refresh, whatever its type.
        mBinding.swipeRefreshLayoutPaywall.isRefreshing = false

        if (checkForLoggedInUser()) {
            mBinding.tvPaywallAlreadySubscribed.visibility = View.GONE
        }

        Log.d(TAG, "factoryResponse tag: $tag  respsoneType: $responseType ")
        // A successful email verification clears the stored auth session id and salt, lets tokens
        // be sent again and requests a new public key. It also clears the global purchased flag.
        if (tag == "email_verification" && responseType == 0) {
            PaywallParseFactory.getInstance().isNotSendToken = false
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("auth_session_id", "")
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("salt_key", "")
            TokenUtils.getInstance().getPublicKeyApiCall(this, true, false)
            isPurchasedSubscription = false
        } else if (tag == "DEVICE_REGISTRATION" && responseType == 0) {
            Log.d(
                "Today",
                "factoryResponseAfter payment Success..." + checkForLoggedInUser() + "..." + CommonUtils.isAnonymousUserLoggedIn(
                    this
                )
            )
            if (checkForLoggedInUser() || CommonUtils.isAnonymousUserLoggedIn(this)) {
                // A confirmed subscription logs the subscription events, points ClickHandler at
                // the parent activity so it can open content after this screen closes, refreshes
                // the user info and finishes this screen.
                if (PaywallDataValidator.getInstance().checkPurchasedSubscriptionIncludingAnonymous()) {
                    ManUApplication.getInstance().firebaseAnalytics
                        .logEvent("subscription", null)
                    AnalyticsEvent.trackAdjustEvent(MUAppConfig.ADJUST_EVENT_NEW_SUBSCRIPTION)
                    /** Update clickHandler Object */
                    ClickHandler.getInstance().updateActivityContext(CurrentContext.getInstance().parentActivity)
                    /** Update current Object */
                    CurrentContext.getInstance().currentActivity = this
                    if (ManUApplication.identityManager != null) {
                        // The "isFromLaunch" preference is set to "true" only on the first
                        // confirmed registration in this instance. onUserInfo sets it to "false".
                        if(userinfoCount == 0) {
                            Preferences.getInstance(applicationContext).saveToPrefs("isFromLaunch", "true")
                            userinfoCount++
                        }
                        ManUApplication.identityManager.requestUserInfo(
                            CurrentContext.getInstance().currentActivity,
                            null,
                            false
                        )
                    }
                    // For a real (non-anonymous) user arriving from a content item, the parent
                    // activity has to be a HomeActivity; the cast throws otherwise. The parent's
                    // podcast screen is refreshed and the upsell success flag is set when the
                    // stored subscription card doc was opened from upsell.
                    if (!CommonUtils.isAnonymousUserLoggedIn(this) && doc != null) {
                        ManuUtils.isMuTVUser()
                        val parentActivity: HomeActivity = CurrentContext.getInstance().parentActivity as HomeActivity
                        parentActivity.refreshPodCastHomeScreen()
                        if(Constant.subscriptionCardDoc !=null && Constant.subscriptionCardDoc.doc != null && Constant.subscriptionCardDoc.doc!!.isUpsellClicked){
                            Constant.UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS = true
                        }
                        // The original click is posted 300 ms later, by which point finish() below
                        // has already been called on this activity.
                        if (!reachedDestination) {
                            Handler().postDelayed({
                                ClickHandler.getInstance().onClick(viewType, position, doc, pageName)
                            }, 300)
                        }
                        reachedDestination = true
                        val intent = Intent()
                        // The "cta" extra carries the doc's destination URL when it has one.
                        // Result code 375 is set either way.
                        if (doc!!.destinationUrl != null) {
                            intent.putExtra("cta", doc!!.destinationUrl)
                        }
                        setResult(375, intent)
                    }
                    Log.d(TAG, "factory RegistrationResponse isFinishing: $isFinishing")
                    // Finishes for every confirmed subscription, including anonymous users and
                    // paywalls without a doc.
                    finish()
                } else {
                    if (checkForLoggedInUser()) {
                        mBinding.tvPaywallAlreadySubscribed.visibility = View.GONE
                    }

                    // Without a confirmed subscription, a data-call response fetches products
                    // again with registration turned off, so no new registration follows.
                    if (isGetDataCall) {
                        fetchProductsFromPlaystore(false);
                    }

                    // A pending login's user JSON is consumed here. The loader is hidden, the
                    // parsed uid is saved in the "gigyaShare" preferences, and the field is
                    // cleared so onResume may register again.
                    if (loggedInUser != null){
                        showOrHideLoaderGifView(false)

                        var editor: SharedPreferences.Editor = getSharedPreferences("gigyaShare", MODE_PRIVATE).edit()
                        try {
                            val index = Gson().fromJson(
                                loggedInUser,
                                GigyaResponseModel::class.java
                            )
                            editor.putString("gigya_uid", index.gigyaUid).apply()
                        }
                        catch (e:Exception){
                            e.printStackTrace()
                        }

                        loggedInUser = null
                    }
                }
                // For an anonymous user inside an after-login session, the stored login data is
                // passed to the identity manager with "NoTicketScope" set to "false". This runs
                // whether or not the subscription was confirmed.
                if (Preferences.getInstance(applicationContext).getFromPrefs(Constant.AFTER_LOGIN_SESSION, false) && CommonUtils.isAnonymousUserLoggedIn(this)) {
                    val mResponseData = Preferences.getInstance(applicationContext).getFromPrefs("gigyaData", "")
                    Preferences.getInstance(applicationContext).saveToPrefs("NoTicketScope", "false")
                    ManUApplication.identityManager.onIDMLoginSuccess(mResponseData)
                }

            } else if (isGetDataCall) {
                fetchProductsFromPlaystore(false)
            }

        } else if(responseType == 1) {
            Log.d(TAG, "responseType:: "+responseType + ".......")

            // On a type 1 response, an anonymous user is logged out of the app through
            // IDMWrapperData.
            if (CommonUtils.isAnonymousUserLoggedIn(this)){
                var idmLogout = IDMWrapperData()
                idmLogout.LogoutFromApp(applicationContext)
            }
        }
    }

    /**
     * Finishes only when the paywall is at app level and the validator reports the app as
     * accessible. It returns true exactly when it finished.
     */
    private fun checkOnAppLevel(): Boolean {
        if (isOnAppLevel) {
            if (PaywallDataValidator.getInstance().checkIfAppIsAccessible()) {
                finish()
                return true
            }
        }
        return false
    }

    fun isGetDataCall(): Boolean {
        return isGetDataCall
    }

    fun setGetDataCall(isGetDataCall: Boolean) {
        this.isGetDataCall = isGetDataCall
    }

    fun getOnlyLoggedInUser(): Boolean {
        return onlyLoggedInUser
    }

    fun setOnlyLoggedInUser(onlyLoggedInUser: Boolean) {
        this.onlyLoggedInUser = onlyLoggedInUser
    }

    /**
     * Every request first re-enables token sending. A null argument asks for product data; a
     * purchase is sent as a Parcelable with order validation turned on. isGetDataCall keeps only
     * the latest request's kind, so a purchase sent after a data request overwrites it before the
     * first response arrives.
     */
    private fun callDeviceRegistration(purchasedProductDetails: PurchasedProductDetails?) {
        PaywallParseFactory.getInstance().isNotSendToken = false
        val data = Bundle()
        if (purchasedProductDetails == null) {
            isGetDataCall = true
            data.putBoolean("GET_PRODUCT_DATA", true)
        } else {
            isGetDataCall = false
            // The cast requires PurchasedProductDetails to implement Parcelable, or it throws.
            data.putParcelable("PURCHASE_DATA", purchasedProductDetails as Parcelable)
            data.putBoolean("is_order_validation_required", true)
        }
        PaywallParseFactory.getInstance().init("DEVICE_REGISTRATION", data)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the global tag and match id so the next paywall does not reuse this one's page
        // URL choice.
        Constant.subscriptionPageUrlTag = null
        Constant.subscriptionTagMatchID = null
        // Releases the billing manager's store connection. It is null here when onCreate stopped
        // early for the device limit.
        if (mBillingManager != null) {
            mBillingManager!!.destroy()
        }
    }


    /**
     * Showing hides the page and the error layout, makes the loader visible and starts its
     * drawable when it is Animatable. Hiding shows the page and hides both the loader and the
     * error layout. showOopsScreen relies on this order and calls the hide first before showing
     * its error.
     */
    fun showOrHideLoaderGifView(isShow: Boolean) {
        if (mBinding.progressLoaderView.framelayoutLoaderParent != null) {
            if (isShow) {
                mBinding.scrollView.visibility = View.GONE
                mBinding.progressLoaderView.framelayoutLoaderParent.visibility = View.VISIBLE
                mBinding.progressLoaderView.podcastBlankOopsErrorLayout.visibility = View.GONE
                val imageView1: AppCompatImageView =
                    mBinding.progressLoaderView.framelayoutLoaderParent.findViewById(R.id.img_loader)
                val myAnimationDrawable: Drawable? = imageView1.drawable
                if (myAnimationDrawable is Animatable) {
                    (myAnimationDrawable as Animatable).start()
                }
            } else {
                mBinding.scrollView.visibility = View.VISIBLE
                mBinding.progressLoaderView.framelayoutLoaderParent.visibility = View.GONE
                mBinding.progressLoaderView.podcastBlankOopsErrorLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Uses the first sponsor stored for the location. When the icon is set, the sponsor row is
     * shown and an impression is tracked. For page name "Home" the impression value is
     * "paywallscreen|Home". Partner text and click tracking need at least one sponsor detail.
     */
    private fun setSponsorLogo(isIconDark: Boolean, sponsorType: String?) {
        val sponsorList = AppConfigPreferences.getInstance().getFromPrefs(sponsorType);

        // No stored sponsors leaves the sponsor row in its layout default state.
        if (sponsorList != null && sponsorList.size > 0) {
            var result = sponsorList[0] as SponsorDocResponse
            val pageValueMap = HashMap<String?, String?>()
            pageValueMap["content_type"] = "paywallscreen"
            pageValueMap["&&pageName"] = pageName
            pageValueMap["page_name"] = pageName
            // The row becomes visible only when setSponsorIcon reports that it placed an icon.
            if( CommonUtils.setSponsorIcon(this@PaywallActivity,result, mBinding.imvSponsor, isIconDark, true)) {
                mBinding.linearlayoutSponsor.visibility=View.VISIBLE
                //impression event//
                if (sponsorList.size > 0) {
                    val map = HashMap<String?, String?>()
                    map.putAll(pageValueMap)
                    pageValueMap["impression_data"] = "paywallscreen|$pageName"
                    AnalyticsTag.setsponsorImpressionTracking(
                        pageValueMap,
                        (sponsorList[0] as SponsorDocResponse).getSponsorDetailInfo()
                            .get(0) as SponsorDetailInfo
                    )
                }
            }
            if( ! result.sponsorDetailInfo.isEmpty()) {
                mBinding.manutextviewSponsortext.setText(result.sponsorDetailInfo.get(0).getPartnerText())
                mBinding.imvSponsor.setOnClickListener(View.OnClickListener {
                    if (result.getSponsorDetailInfo() != null && result.getSponsorDetailInfo().size>0) {
                        // The click reuses the impression map. Removing "impression_data" keeps
                        // the click event from carrying the impression value.
                        pageValueMap.remove("impression_data")
                        AnalyticsTag.setsponsorClickTracking(
                            result.sponsorDetailInfo.get(0)!!, pageValueMap
                        )
                        // Opens the first detail's CTA URL, taken from HTML, under the partner's
                        // name.
                        CommonUtils.extractURLFromHTML(
                            this@PaywallActivity,
                            result.sponsorDetailInfo.get(0)!!.getCTAURL(),
                            result.sponsorDetailInfo.get(0)!!.partnerName
                        )
                    }
                })
            }
        }
    }

    override fun finish() {
        super.finish()
        // Every exit path resets the deeplink-subscription flag and the promotion mode, so the
        // next paywall starts with the default pack order and texts.
        Constant.FROM_DEEPLINK_SUBS = false
        Constant.PromoTobeUsed = ""
        // The slide-out-to-bottom exit animation is applied on each finish.
        overridePendingTransition(R.anim.hold_animation,R.anim.slide_out_bottom)

    }

    override fun onBackPressed() {
        // Outside app level, the default handling closes the screen on the first press. The
        // double-press logic below still runs for that press.
        if (!isOnAppLevel) {
            super.onBackPressed()
        }

        // Each press posts its own reset 2000 ms later. For example, presses at 0 s and 1 s finish
        // the activity, while a press at 2.5 s after one at 0 s shows the toast again.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)

        if (doubleBackToExitPressedOnce) {
            finish()
        } else {
            CommonUtils.showToast(this, getString(R.string.tap_back_button_again_to_exit))
        }

        doubleBackToExitPressedOnce = true
    }

    /**
     * Called after a login. It refreshes user info at once, then waits 2000 ms before checking the
     * subscription. When the user is subscribed, it repeats the confirmed-subscription steps of
     * factoryResponse without the 300 ms delay and finishes. Otherwise it keeps the user JSON,
     * requests product data and, if a card was tapped, starts that purchase.
     */
    override fun onUserInfo(user: String) {
        if (ManUApplication.identityManager != null) {
            Preferences.getInstance(CurrentContext.getInstance().currentActivity)
                .saveToPrefs("isFromLaunch", "false")
            ManUApplication.identityManager!!.requestUserInfo(
                CurrentContext.getInstance().currentActivity,
                null, false
            )
        }
        // A login started from the "already subscribed" link, or with no selected card, marks the
        // session as login-only.
        if(clickedSub==null){
            onlyLoggedInUser=true
        }

        Handler().postDelayed(Runnable {
            // The non-anonymous validator check decides between closing the screen and continuing
            // the purchase.
            if (PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                ManUApplication.getInstance().firebaseAnalytics.logEvent("subscription",null)
                AnalyticsEvent.trackAdjustEvent(MUAppConfig.ADJUST_EVENT_NEW_SUBSCRIPTION)
                //updating the parent activity context in the click handler, that will help to process the
                // deeplinks of type cbr and cbs after successful login / subscription
                ClickHandler.getInstance().updateActivityContext(CurrentContext.getInstance().getParentActivity());
                CurrentContext.getInstance().currentActivity = this

                if (ManUApplication.identityManager != null) {
                    ManUApplication.identityManager!!.requestUserInfo(
                        CurrentContext.getInstance().currentActivity,
                        null, false
                    )
                }
                // The parent activity is cast to HomeActivity, so this branch requires the paywall
                // to have been opened from it.
                if (doc != null) {
                    ManuUtils.isMuTVUser()
                    //update viewpager to refresh naw data
                    var homeActivity: HomeActivity =
                        CurrentContext.getInstance().getParentActivity() as HomeActivity
                    homeActivity.refreshPodCastHomeScreen()
                    if (Constant.subscriptionCardDoc != null && Constant.subscriptionCardDoc!!.doc != null &&
                        Constant.subscriptionCardDoc!!.doc!!.isUpsellClicked!!) {
                        Constant.UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS = true
                    }
                    if (!reachedDestination) {
                        ClickHandler.getInstance().onClick(
                            viewType,
                            position,
                            doc,
                            pageName
                        )
                    }
                    reachedDestination = true
                    val intent = Intent()
                    if (doc!!.destinationUrl != null) {
                        intent.putExtra("cta", doc!!.destinationUrl)
                    }
                    setResult(375, intent)
                }
                finish()
            } else {
                // Storing the JSON blocks onResume and product fetches from starting extra
                // registrations until factoryResponse consumes it.
                loggedInUser = user
                if (checkForLoggedInUser()) {
                    callDeviceRegistration(null)
                }
                //Initiate purchase flow after the users is logged in
                if(clickedSub!=null) {
                    isProcessContinue = true

                    // The purchase starts only when no subscription, including an anonymous one,
                    // is on record and the user is not anonymous. Anonymous users continue through
                    // onActivityResult.
                    if (!PaywallDataValidator.getInstance()
                            .checkPurchasedSubscriptionIncludingAnonymous() &&
                        !CommonUtils.isAnonymousUserLoggedIn(this)
                    ) {
                        mBillingManager!!.initiatePurchaseFlow(
                            clickedSub!!.skuDetails,
                            clickedSub!!.billingType
                        )
                        if (doc != null) {
                            AnalyticsTag.setSubscriptionAnalyticsTag(
                                doc, resources.getString(R.string.globalfooterpage),
                                clickedSub!!.sku,
                                clickedSub!!.skuDetails,
                                CommonUtils.checkIfUserIsSubscriber(),
                                clickedSub!!.subscriptionPeriod,
                                AnalyticsEvent.EventType.EVENT_SUBSCRIPTION_SELECT.toString(),
                                clickedSub?.subscriptionPack?.name
                            )
                        }
                    }
                }
            }

        }, 2000)
    }

    /**
     * Returns true only when the promotion string matches the dictionary's upgrade-journey value
     * (ignoring case) and that value is non-empty. For example, a dictionary value "X" with
     * promotion "x" gives true, and a null dictionary value gives false.
     */
    private fun checkUserForUpgradeJourney(promoTobeUsed: String): Boolean {
        if (promoTobeUsed.equals(Dictionary.getInstance().getStringFromDictionary(
                DictionaryKeys.subscriptionUpgradeAndroidUserJourney.toString()), true)){
            if (Dictionary.getInstance().getStringFromDictionary(
                    DictionaryKeys.subscriptionUpgradeAndroidUserJourney.toString())==null
                || Dictionary.getInstance().getStringFromDictionary(
                    DictionaryKeys.subscriptionUpgradeAndroidUserJourney.toString()).isEmpty()){
                return false
            }
            return true
        }else{
            return false
        }
    }

    // Binds the MUTV benefits, store platform logos, terms and policy links, upgrade texts
    // and the digital membership upsell.
    private fun setMUtvBenefits(model: BenefitModel) {
        var benefitSection: BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist? =
            null
        var benefitData: BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc? =
            null
        // The "benefitfeature" group supplies the benefit tiles. The first doc of the
        // "mutvbenefits" group supplies every page text and image. If a group appears twice, the
        // later one wins; if it is missing, those parts of the page stay unfilled.
        if (model.mutvBenefitsResponse.grouped.contenttypeT.groups != null && model.mutvBenefitsResponse.grouped.contenttypeT.groups.isNotEmpty()) {
            for (i in 0 until model.mutvBenefitsResponse.grouped.contenttypeT.groups.size) {
                if (model.mutvBenefitsResponse.grouped.contenttypeT.groups[i].groupValue.equals(
                        "benefitfeature",
                        true
                    )
                ) {
                    benefitSection = model.mutvBenefitsResponse.grouped.contenttypeT.groups[i].doclist
                } else if (model.mutvBenefitsResponse.grouped.contenttypeT.groups[i].groupValue.equals(
                        "mutvbenefits",
                        true
                    )
                ) {
                    benefitData =
                        model.mutvBenefitsResponse.grouped.contenttypeT.groups[i].doclist.docs[0]
                }
            }

        }

        // Platform logos come from the first store-metadata group. A doc that has both a custom
        // item name and an image variant shows its matching logo view, using the first image's
        // original crop. Names with no matching view are skipped.
        if (model.storeMetaDataResponse != null && model.storeMetaDataResponse.grouped.contenttypeT.groups != null && model.storeMetaDataResponse.grouped.contenttypeT.groups
            .isNotEmpty() && model.storeMetaDataResponse.grouped.contenttypeT.groups.get(
                0
            ).doclist.docs != null && model.storeMetaDataResponse.grouped.contenttypeT.groups.get(
                0
            ).doclist.docs.isNotEmpty()
        ) {
            // When none of the docs match a known name, the platform layout is still shown with no
            // logos.
            mBinding.platformLayout.visibility = View.VISIBLE
            for (i in model.storeMetaDataResponse.grouped.contenttypeT.groups.get(0).doclist.docs.indices) {
                var data =
                    model.storeMetaDataResponse.grouped.contenttypeT.groups.get(0).doclist.docs[i]

                if (data?.itemnamecustomS != null && data.celumimagesvariantS != null) {
                    var imageName: String? = data.itemnamecustomS
                    var altTag: String? = data.name
                    val celumImage = data.celumimagesvariantS!!
                    if (imageName.equals("xbox", true)) {
                        mBinding.xbox.visibility = View.VISIBLE
                        GlideUtilities.getInstance().loadImageWithCenter(
                            this,
                            celumImage.imageDetails!![0]!!.cropUrl!!.original,
                            mBinding.xbox
                        )
                        mBinding.xbox.contentDescription =
                            altTag
                    } else if (imageName.equals("roku", true)) {
                        mBinding.roku.visibility = View.VISIBLE
                        GlideUtilities.getInstance().loadImageWithCenter(
                            this,
                            celumImage.imageDetails!![0]!!.cropUrl!!.original,
                            mBinding.roku
                        )
                        mBinding.roku.contentDescription = altTag
                    } else if (imageName.equals("mutv", true)) {
                        mBinding.mutv.visibility = View.VISIBLE
                        GlideUtilities.getInstance().loadImageWithCenter(
                            this,
                            celumImage.imageDetails!![0]!!.cropUrl!!.original,
                            mBinding.mutv
                        )
                        mBinding.mutv.contentDescription = altTag
                    } else if (imageName.equals("googleplay", true)) {
                        mBinding.playstore.visibility = View.VISIBLE
                        GlideUtilities.getInstance().loadImageWithCenter(
                            this,
                            celumImage.imageDetails!![0]!!.cropUrl!!.original,
                            mBinding.playstore
                        )
                        mBinding.playstore.contentDescription = altTag
                    } else if (imageName.equals("appstore", true)) {
                        mBinding.appstore.visibility = View.VISIBLE
                        GlideUtilities.getInstance().loadImageWithCenter(
                            this,
                            celumImage.imageDetails!![0]!!.cropUrl!!.original,
                            mBinding.appstore
                        )
                        mBinding.appstore.contentDescription = altTag
                    } else if (imageName.equals("appletv", true)) {
                        mBinding.iostv.visibility = View.VISIBLE
                        GlideUtilities.getInstance().loadImageWithCenter(
                            this,
                            celumImage.imageDetails!![0]!!.cropUrl!!.original,
                            mBinding.iostv
                        )
                        mBinding.iostv.contentDescription = altTag
                    } else if (imageName.equals("amazonfiretv", true)) {
                        mBinding.amazon.visibility = View.VISIBLE
                        GlideUtilities.getInstance().loadImageWithCenter(
                            this,
                            celumImage.imageDetails!![0]!!.cropUrl!!.original,
                            mBinding.amazon
                        )
                        mBinding.amazon.contentDescription =
                            altTag
                    }

                }
            }
        } else {
            mBinding.platformLayout.visibility = View.GONE
        }

        if (benefitData != null) {
            // Both the terms and policy links need the terms text. The policy text is read as
            // non-null here, so a null policy text alongside a terms text throws and the exception
            // is caught in onHandleBenefitResponse.
            if (benefitData.mutvtermsofservicectatextapp_t != null) {
                mBinding.paywallTermsParent.visibility = View.VISIBLE

                val text1: String? = benefitData.mutvtermsofservicectatextapp_t
                val sb = SpannableString(text1)
                sb.setSpan(UnderlineSpan(), 0, sb.length, 0)
                mBinding.paywallTermsTv.text = sb
                // Screen readers hear the link text with " Link" appended.
                mBinding.paywallTermsTv.contentDescription =
                    mBinding.paywallTermsTv.text.toString() + " Link"

                val text: String = benefitData.mutvmodelprivacypolicyctatextapp_t
                val sa = SpannableString(text)
                val s = SpannableString(sa)
                s.setSpan(UnderlineSpan(), 0, s.length, 0)
                mBinding.paywallPolicyTv.setText(s)
                mBinding.paywallPolicyTv.contentDescription =
                    mBinding.paywallPolicyTv.text.toString() + " Link"

                val text21: String? = benefitData.mutvmodelprivacypolicyctatextapp_t
                // The "and" between the two links is shown only when a policy text exists.
                if (!(text21 == null || text21.length == 0)) {
                    mBinding.paywallAndTv.visibility = View.VISIBLE
                }
            } else {
                mBinding.paywallTermsParent.visibility = View.GONE
            }
            mBinding.backToTop.visibility = View.VISIBLE
            mBinding.paywallTitle.visibility = View.VISIBLE
            mBinding.textviewTeaser.visibility = View.VISIBLE
            mBinding.textviewShortheadline.visibility = View.VISIBLE
            mBinding.tvPaywallAlreadySubscribed.visibility = View.VISIBLE
            mBinding.faqLayout.visibility = View.VISIBLE
            mBinding.backToTop.text = benefitData.mutvbacktotoptext
            // When getDeviceSizes returns 1, the FAQ view button is hidden.
            if (DeviceUtility.getDeviceSizes(this) == 1) {
                mBinding.viewButton.visibility = View.GONE
            } else {
                mBinding.viewButton.visibility = View.VISIBLE
            }
            mBinding.viewButton.text = benefitData.faqviewbuttontext
            mBinding.viewBenefits.text = benefitData.mutvbenefitsindicatortitleT
            mBinding.faq.text = benefitData.faqheadline
            mBinding.haveAQuestions.text = benefitData.faqteaser
            // The titles follow one of three modes. Upgrade journey: each upgrade text falls back
            // to its default when empty. Deeplink upgrade for a logged-in user whose member status
            // is not "0": the upgrade texts must be non-null because of !!. Otherwise the default
            // headline, teaser and pass-selection text are used.
            if (checkUserForUpgradeJourney(Constant.PromoTobeUsed)) {
                if (!(benefitData.upgradeSubscriptionHeadline == null || benefitData.upgradeSubscriptionHeadline?.length == 0)) {
                    mBinding.paywallTitle.text = benefitData.upgradeSubscriptionHeadline
                } else {
                    mBinding.paywallTitle.text = benefitData.screenheadline
                }
                if (!(benefitData.upgradeSubscriptionSubTitle == null || benefitData.upgradeSubscriptionSubTitle?.length == 0)) {
                    mBinding.textviewTeaser.text = benefitData.upgradeSubscriptionSubTitle
                } else {
                    mBinding.textviewTeaser.text = benefitData.screenteaser
                }
                if (!(benefitData.upgradeSubscriptiondescription == null || benefitData.upgradeSubscriptiondescription?.length == 0)) {
                    mBinding.textviewShortheadline.text =
                        benefitData.upgradeSubscriptiondescription
                } else {
                    mBinding.textviewShortheadline.text =
                        benefitData.passselectiontext
                }
            } else if (CommonUtils.isUserLoggedIn(this) && Constant.PromoTobeUsed == "deeplinkflow" && !memberStatus.equals(
                    "0"
                )
            ) {
                if (benefitData.upgradeSubscriptionHeadline!!.isNotEmpty()) {
                    mBinding.paywallTitle.text = benefitData.upgradeSubscriptionHeadline
                } else {
                    mBinding.paywallTitle.text = benefitData.screenheadline
                }
                if (benefitData.upgradeSubscriptionSubTitle!!.isNotEmpty()) {
                    mBinding.textviewTeaser.text = benefitData.upgradeSubscriptionSubTitle
                } else {
                    mBinding.textviewTeaser.text = benefitData.screenteaser
                }

                if (benefitData.upgradeSubscriptiondescription!!.isNotEmpty()) {
                    mBinding.textviewShortheadline.text =
                        benefitData.upgradeSubscriptiondescription
                } else {
                    mBinding.textviewShortheadline.text = benefitData.passselectiontext
                }

            } else {
                mBinding.paywallTitle.text = benefitData.screenheadline
                mBinding.textviewTeaser.text = benefitData.screenteaser
                mBinding.textviewShortheadline.text = benefitData.passselectiontext
            }

            // The header uses the same modes. When no upgrade mode applies and mainheading is
            // empty, the layout's own header text stays.
            if (!(benefitData.upgradeSubscriptionTitle == null || benefitData.upgradeSubscriptionTitle?.length == 0) && checkUserForUpgradeJourney(
                    Constant.PromoTobeUsed
                )
            ) {
                mBinding.header.text = benefitData.upgradeSubscriptionTitle
            } else if (benefitData.upgradeSubscriptionTitle!!.isNotEmpty() && CommonUtils.isUserLoggedIn(
                    this
                ) && Constant.PromoTobeUsed == "deeplinkflow" && !memberStatus.equals("0")
            ) {
                mBinding.header.text = benefitData.upgradeSubscriptionTitle
            } else {
                if (!(benefitData.mainheading == null || benefitData.mainheading?.length == 0)) {
                    mBinding.header.text = benefitData.mainheading
                }
            }
            mBinding.availablePlatform.text = benefitData.mutvavailabilityplatformstext_t
            mBinding.subscriptionBenefits.visibility = View.VISIBLE
            // The link to the benefits grid is underlined with HTML <u>. The upgrade CTA title is
            // used in either upgrade mode, otherwise the standard navigation text.
            if (benefitData.upgradeSubscriptionBenefitCtaTitle != null && benefitData.upgradeSubscriptionBenefitCtaTitle?.length!! > 0 && checkUserForUpgradeJourney(
                    Constant.PromoTobeUsed
                )
            ) {
                mBinding.subscriptionBenefits.text =
                    Html.fromHtml("<u>" + benefitData.upgradeSubscriptionBenefitCtaTitle + "</u>", Html.FROM_HTML_MODE_LEGACY)
            } else if (CommonUtils.isUserLoggedIn(this) && Constant.PromoTobeUsed == "deeplinkflow" && !memberStatus.equals(
                    "0"
                )
            ) {
                mBinding.subscriptionBenefits.text =
                    Html.fromHtml("<u>" + benefitData.upgradeSubscriptionBenefitCtaTitle + "</u>", Html.FROM_HTML_MODE_LEGACY)
            } else {
                mBinding.subscriptionBenefits.text =
                    Html.fromHtml("<u>" + benefitData.navigatetobenefitstiles_t + "</u>", Html.FROM_HTML_MODE_LEGACY)
            }
            // In the upgrade journey the upgrade image is loaded and the loop stops there, so FAQ
            // logo and alert icon entries listed after it are not loaded. In deeplink upgrade mode
            // only the upgrade image is used as the banner. Otherwise the "CoverImage" entry is
            // used.
            for (i in benefitData.celumimagesvariant.imageDetails!!.indices) {
                if (checkUserForUpgradeJourney(Constant.PromoTobeUsed) && benefitData.celumimagesvariant.imageDetails[i]!!.name.equals(
                        "UpgradeSubscriptionImage",
                        true
                    )
                ) {
                    GlideUtilities.getInstance().loadImage(
                        this,
                        benefitData.celumimagesvariant.imageDetails[i]!!.cropUrl!!.original,
                        mBinding.imvSponsorBannerImage
                    )
                    break
                } else if (CommonUtils.isUserLoggedIn(this) && Constant.PromoTobeUsed == "deeplinkflow" && !memberStatus.equals(
                        "0"
                    )
                ) {
                    if (benefitData.celumimagesvariant.imageDetails[i]!!.name.equals(
                            "UpgradeSubscriptionImage",
                            true
                        )
                    ) {
                        GlideUtilities.getInstance().loadImage(
                            this,
                            benefitData.celumimagesvariant.imageDetails[i]!!.cropUrl!!.original,
                            mBinding.imvSponsorBannerImage
                        )
                    }
                } else if (benefitData.celumimagesvariant.imageDetails[i]!!.name.equals(
                        "CoverImage",
                        true
                    )
                ) {
                    GlideUtilities.getInstance().loadImage(
                        this,
                        benefitData.celumimagesvariant.imageDetails[i]!!.cropUrl!!.original,
                        mBinding.imvSponsorBannerImage
                    )
                }
                if (benefitData.celumimagesvariant.imageDetails[i]!!.name.equals(
                        "faq_mutv_logo",
                        true
                    )
                ) {
                    GlideUtilities.getInstance().loadImage(
                        this,
                        benefitData.celumimagesvariant.imageDetails[i]!!.cropUrl!!.original,
                        mBinding.faqMutvLogo
                    )
                }
                if (benefitData.celumimagesvariant.imageDetails[i]!!.name.equals(
                        "FAQAlertIcon",
                        true
                    )
                ) {
                    GlideUtilities.getInstance().loadImage(
                        this,
                        benefitData.celumimagesvariant.imageDetails[i]!!.cropUrl!!.original,
                        mBinding.faqAlertLogo
                    )
                }
            }
            // Logged-out users get the "already subscribed" text with a tappable login link;
            // logged-in users have it hidden.
            if (!CommonUtils.isUserLoggedIn(this)) setCustomAlreadyLogin(
                benefitData.alreadysubscribed,
                resources.getString(R.string.mu_tv_anywhere)
            ) else mBinding.tvPaywallAlreadySubscribed.visibility = View.GONE

            mBinding.faqLayout.contentDescription = mBinding.faq.text.toString() +',' +mBinding.haveAQuestions.text.toString()

            // Replaces the empty listener set in init. The tap is tracked, an empty FAQ path does
            // nothing, and the page opens in a web view at the host plus the path plus
            // "?request=muapp".
            mBinding.viewButton.setOnClickListener {
                val map: MutableMap<String, String> = HashMap()
                map.put("button_name", "FAQ\u2019s")
                map.put("page_name", resources.getString(R.string.title_paywall_screen))
                map.put("PageName", resources.getString(R.string.title_paywall_screen))
                map["subscription_status"] = CommonUtils.checkIfUserIsSubscriber()
                if (Init.analyticsAdobeManager != null) Init.analyticsAdobeManager.trackEvent(
                    null,
                    AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), map
                )
                if (benefitData?.faqviewbuttonurl_t != null) {
                    if (benefitData?.faqviewbuttonurl_t!!.isEmpty()) {
                        return@setOnClickListener
                    }
                    CommonUtils.openWebView(
                        benefitData.faqheadline,
                        MUAppConfig.DESTINATION_URL_HOST_NAME + benefitData?.faqviewbuttonurl_t + "?request=muapp",
                        59,
                        null,
                        this
                    )
                }
            }
        }
        if (benefitSection != null && benefitSection.docs != null && benefitSection.docs.isNotEmpty()) {
            benefitsList = benefitSection.docs
            mBinding.viewBenefits.visibility = View.VISIBLE
            // Two columns, scrolling vertically, with the span lookup below deciding tile widths.
            val lm = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
            // An odd last tile spans both columns
            lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // For example, with 5 tiles positions 0–3 take one column each and position 4
                    // takes both. With 4 tiles every span is 1.
                    return if (benefitsList.size % 2 == 0) {
                        1
                    } else if (position == benefitsList.size - 1) {
                        2
                    } else {
                        1
                    }
                }
            }

            mBinding.benefitsRecycler.layoutManager = lm
            mBinding.benefitsRecycler.adapter =
                BenefitsAdapter(resources.getString(R.string.strBenefits), benefitsList)
            // Turned off so the grid scrolls with the outer scroll view instead of on its own.
            mBinding.benefitsRecycler.isNestedScrollingEnabled = false
            // In landscape the grid gets a fixed width, a top margin and is centred.
            if (resources.getBoolean(R.bool.isLandscapeMode)) {
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutParams.width = resources.getDimensionPixelSize(R.dimen._625sdp)
                layoutParams.setMargins(
                    0,
                    resources.getDimensionPixelSize(R.dimen._27sdp),
                    0,
                    0
                )
                layoutParams.gravity = Gravity.CENTER
                mBinding.benefitsRecycler.layoutParams = layoutParams
            }
        }
        var termsAndConditionText : String =""
        var privacyAndPolicy : String = ""
        // Link labels come from the settings help dictionary, lowercased and then display-cased.
        // The dictionary has to be loaded, because of the !! here.
        for (data in MyUnitedSettingsHelper.getSettingsDictionary()!!.help) {
            for (key in data!!.valueList) {
                when (Constant.SettingsKey.fromStringValue(key.key)) {
                    Constant.SettingsKey.TERMSANDCONDITION -> {
                        val valueKey = key.disp!!.lowercase()
                        termsAndConditionText = SettingsHelpFragment.toDisplayCase(valueKey)
                    }

                    Constant.SettingsKey.PRIVACY_PROFILE -> {
                        val valueKey = key.disp!!.lowercase()
                        privacyAndPolicy = SettingsHelpFragment.toDisplayCase(valueKey)
                    }

                    else -> {}
                }
            }
        }

        // Without a dictionary label, the web view title falls back to the link text shown on the
        // page.
        if (termsAndConditionText.isEmpty()) {
            termsAndConditionText  = mBinding.paywallTermsTv.text.toString()
        }

        if (privacyAndPolicy.isEmpty()) {
            privacyAndPolicy = mBinding.paywallPolicyTv.text.toString()
        }

        mBinding.paywallTermsTv.setOnClickListener {
            // An empty URL makes the tap do nothing. Otherwise the URL is resolved through
            // DeepLinkUtils and opened with "?request=muapp" appended.
            if (!TextUtils.isEmpty(benefitData?.mutvtermsofservicectaurlapp_t)) {
                val deepLink: String? =
                    DeepLinkUtils.getInstance()
                        .getDestinationUrl(benefitData?.mutvtermsofservicectaurlapp_t)
                CommonUtils.openWebView(
                    termsAndConditionText, deepLink + "?request=muapp",
                    59,

                    null,
                    this
                )
                AnalyticsTag.setButtonClick(
                    resources.getString(R.string.terms_of_conditions),
                    resources.getString(R.string.title_paywall_screen)
                )
            }
        }
        mBinding.paywallPolicyTv.setOnClickListener {
            // Same handling as the terms link, using the privacy-policy URL and title.
            if (!TextUtils.isEmpty(benefitData?.mutvmodelprivacypolicyctaurlapp_t)) {
                val deepLink: String? =
                    DeepLinkUtils.getInstance()
                        .getDestinationUrl(benefitData?.mutvmodelprivacypolicyctaurlapp_t)
                CommonUtils.openWebView(
                    privacyAndPolicy, deepLink + "?request=muapp",
                    59, null, this
                )
                AnalyticsTag.setButtonClick(
                    resources.getString(R.string.title_homepage_settings_profile_policy),
                    resources.getString(R.string.title_paywall_screen)
                )
            }
        }
        mBinding.backToTop.setOnClickListener {
            mBinding.scrollView.smoothScrollTo(0, 0)
        }
        mBinding.subscriptionBenefits.setOnClickListener {
            // Scrolls down to the bottom edge of the benefits grid.
            mBinding.scrollView.smoothScrollTo(0, mBinding.benefitsRecycler.bottom)
        }

        // The digital membership card appears only for English, with benefit data, when the
        // display flag is true. The flag is dereferenced only once the first two checks pass.
        if (
            benefitData != null && LocaleUtility.ENGLISH_LANG_CODE == LocaleUtility.getAppLanguage()
            && benefitData?.displaydigitalmembershipcard_b!!

        ) {
            mBinding.digitalMembershipUpsell.digitalMembershipView.visibility = View.VISIBLE

            if (benefitData.digitalmembershipdescription_t != null && benefitData.digitalmembershipdescription_t?.length!! > 0) {
                mBinding.digitalMembershipUpsell.digitalMembershipHeading.text =
                    benefitData.digitalmembershipdescription_t
            } else {
                mBinding.digitalMembershipUpsell.digitalMembershipHeading.visibility = View.GONE
            }
            // The card accepts taps only when both its URL and its title are non-empty.
            if (benefitData.digitalmembershipctaurl_t != null && benefitData.digitalmembershipctaurl_t?.length!! > 0
                && benefitData.digitalmembershipctatitle_t != null && benefitData.digitalmembershipctatitle_t?.length!! > 0
            ) {
                mBinding.digitalMembershipUpsell.digitalMembershipView.isEnabled = true
            } else {
                mBinding.digitalMembershipUpsell.digitalMembershipView.isEnabled = false
            }
            if (benefitData.digitalmembershipctatitle_t != null && benefitData.digitalmembershipctatitle_t?.length!! > 0) {
                mBinding.digitalMembershipUpsell.digitalMembershipSubHeading.text =
                    benefitData.digitalmembershipctatitle_t
            } else {
                mBinding.digitalMembershipUpsell.digitalMembershipSubHeading.visibility = View.GONE
            }
            // The first "DigitalMembershipImage" entry with an original crop URL shows the image
            // and ends the loop. Entries before it hide the image view. If nothing matches, the
            // view stays hidden.
            for (i in benefitData?.celumimagesvariant?.imageDetails?.indices!!) {
                if (
                    benefitData!!.celumimagesvariant!!.imageDetails[i]!!.name.equals(
                        "DigitalMembershipImage",
                        true
                    )
                ) {
                    if (
                        benefitData!!.celumimagesvariant!!.imageDetails[i]!!.cropUrl?.original != null
                    ) {
                        mBinding.digitalMembershipUpsell.digitalMembershipImageView.visibility =
                            View.VISIBLE
                        GlideUtilities.getInstance().loadImageWithCenterAndNoAnimate(
                            applicationContext,
                            benefitData!!.celumimagesvariant!!.imageDetails[i]!!.cropUrl?.original,
                            mBinding.digitalMembershipUpsell.digitalMembershipImage
                        )
                        break
                    } else {
                        mBinding.digitalMembershipUpsell.digitalMembershipImageView.visibility =
                            View.GONE
                    }
                } else {
                    mBinding.digitalMembershipUpsell.digitalMembershipImageView.visibility =
                        View.GONE
                }
            }

            // Hide the whole card when image, sub heading and heading are all hidden
            if (mBinding.digitalMembershipUpsell.digitalMembershipImageView != null && mBinding.digitalMembershipUpsell.digitalMembershipImageView.visibility == View.GONE
                && mBinding.digitalMembershipUpsell.digitalMembershipSubHeading != null && mBinding.digitalMembershipUpsell.digitalMembershipSubHeading.visibility == View.GONE
                && mBinding.digitalMembershipUpsell.digitalMembershipHeading != null && mBinding.digitalMembershipUpsell.digitalMembershipHeading.visibility == View.GONE
            ) {
                mBinding.digitalMembershipUpsell.digitalMembershipView.visibility = View.GONE
            }


            // The URL is dereferenced with !!, and the enabled check repeats the URL-and-title
            // rule above. A tap is tracked and then handled as a deeplink.
            mBinding.digitalMembershipUpsell.digitalMembershipView.setOnClickListener {
                if (benefitData.digitalmembershipctaurl_t!!.isNotEmpty()) {
                    if (mBinding.digitalMembershipUpsell.digitalMembershipView.isEnabled) {
                        AnalyticsTag.trackMemberShipCardClick(
                            this@PaywallActivity,
                            benefitData.digitalmembershipctaurl_t,
                            "Membership_card"
                        )
                        DeepLinkUtils.getInstance().onClickDeeplinkHandled(
                            this@PaywallActivity,
                            benefitData.digitalmembershipctaurl_t,
                            null,
                            false,
                            false
                        )
                    }
                }
            }
        }
    }

    private fun getMutvBenefits() {
        // Offline, no request is made and the error screen shows the connection message.
        if (NetworkUtility.isNetworkAvailable(this)) {
            showOrHideLoaderGifView(true)
            val disposable = CompositeDisposable()
            // A failed request is retried after a 15-second delay, at most 3 times. Work runs on
            // the computation scheduler and results come back on the main thread.
            disposable.add(ManuApiRequesetHandler.getMutvBenefits("MUTV_BENEFITS")
                .retryWhen { completed ->
                    completed.take(3).delay(15, TimeUnit.SECONDS)
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { model -> onHandleBenefitResponse(model) },
                    { error -> onHandleBenefitFailure(error) })
            )
        } else {
            showOopsScreen(false)
        }
    }

    private fun onHandleBenefitResponse(model: BenefitModel?) {
        // A response with no groups counts as a failure and shows the connection message, the same
        // as being offline.
        if (model != null && (model.mutvBenefitsResponse?.grouped?.contenttypeT?.groups?.size ?: 0) > 0) {
            showOrHideLoaderGifView(false)
            try {
                // Binding errors are printed and swallowed. The loader is already hidden, so the
                // page can stay partly filled.
                setMUtvBenefits(model)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            showOopsScreen(false)
        }
    }

    private fun onHandleBenefitFailure(error: Throwable) {
        // A request that fails after its retries shows the no-data message.
        showOopsScreen(true)
    }

    /*Centers the description, FAQ and divider views at a fixed width on tablets*/
    private fun setTabletUi() {
        val boolean = resources.getBoolean(R.bool.isTablet)
        if (boolean) {
            var params = LinearLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            params.width = resources.getDimensionPixelSize(R.dimen.margin_26)
            params.gravity = Gravity.CENTER
            mBinding.descriptionLayout.layoutParams = params

            // The FAQ layout's params are reused and must be LinearLayout.LayoutParams for this
            // cast to work.
            params = mBinding.faqLayout.layoutParams as LinearLayout.LayoutParams
            params.width = resources.getDimensionPixelSize(R.dimen.margin_26)
            params.gravity = Gravity.CENTER
            mBinding.faqLayout.layoutParams = params

            params = mBinding.dividerLine1.layoutParams as LinearLayout.LayoutParams
            params.width = resources.getDimensionPixelSize(R.dimen.margin_26)
            params.gravity = Gravity.CENTER
            mBinding.dividerLine1.layoutParams = params
            // Both dividers receive the same LayoutParams instance.
            mBinding.dividerLine2.layoutParams = params

        }
    }

    /**
     * Builds "description link" joined by a space. The description and the space use the regular
     * font, and the link part is clickable and underlined in white. For example, "Already
     * subscribed?" (19 characters) and "Log in" give 26 characters, with the font span over 0–20
     * and the link over 20–26. A null link leaves the view unchanged.
     */
    private fun setCustomAlreadyLogin(description: String, benefitLink: String?) {
        val typeFace = Typeface.createFromAsset(assets, "fonts/SourceSansPro-Regular.ttf")
        if (benefitLink != null) {
            val complete = "$description $benefitLink"
            val spannableString = SpannableStringBuilder(complete)
            val customTypefaceStartSpan =
                CustomTypefaceSpan("", typeFace)
            spannableString.setSpan(
                customTypefaceStartSpan,
                0,
                complete.length - benefitLink.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            val customCurrentTextSpan =
                AlreadyLoginClickSpan()
            spannableString.setSpan(
                customCurrentTextSpan,
                complete.length - benefitLink.length,
                complete.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            val colorCurrentTextSpan =
                CustomUnderLineColorSpan(
                    ContextCompat.getColor(this, R.color.white),
                    ContextCompat.getColor(this, R.color.white)
                )
            spannableString.setSpan(
                colorCurrentTextSpan,
                complete.length - benefitLink.length,
                complete.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            mBinding.tvPaywallAlreadySubscribed.visibility = View.VISIBLE
            mBinding.tvPaywallAlreadySubscribed.text = spannableString
            // LinkMovementMethod is what delivers taps to the clickable span.
            mBinding.tvPaywallAlreadySubscribed.movementMethod = LinkMovementMethod.getInstance()
            mBinding.tvPaywallAlreadySubscribed.gravity = Gravity.CENTER
        }
    }

    /**
     * Works like setCustomAlreadyLogin but fills subscribedMutv. Its link opens the app URL, and a
     * tap anywhere on the view opens it too.
     */
    private fun setCustomSkytvLogin(description: String, benefitLink: String?) {
        val typeFace = Typeface.createFromAsset(assets, "fonts/SourceSansPro-Regular.ttf")

        if (benefitLink != null) {
            val complete = "$description $benefitLink"
            val spannableString = SpannableStringBuilder(complete)
            val customTypefaceStartSpan =
                CustomTypefaceSpan("", typeFace)
            spannableString.setSpan(
                customTypefaceStartSpan,
                0,
                complete.length - benefitLink.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            val customCurrentTextSpan =
                SkyTvLoginClickSpan()
            spannableString.setSpan(
                customCurrentTextSpan,
                complete.length - benefitLink.length,
                complete.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            val colorCurrentTextSpan =
                CustomUnderLineColorSpan(
                    ContextCompat.getColor(this, R.color.white),
                    ContextCompat.getColor(this, R.color.white)
                )
            spannableString.setSpan(
                colorCurrentTextSpan,
                complete.length - benefitLink.length,
                complete.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            mBinding.subscribedMutv.visibility = View.VISIBLE
            mBinding.subscribedMutv.text = spannableString
            mBinding.subscribedMutv.movementMethod = LinkMovementMethod.getInstance()
            mBinding.subscribedMutv.gravity = Gravity.CENTER
            mBinding.subscribedMutv.setOnClickListener {
                CommonUtils.openAppURL(this)
            }
        }

    }

    fun showOopsScreen(networkAvailable: Boolean) {
        // The loader is hidden first because hiding it also re-shows the page and clears the
        // error. The page is then hidden and the error shown.
        showOrHideLoaderGifView(false)
        mBinding.scrollView.visibility = View.GONE
        mBinding.progressLoaderView.podcastBlankOopsErrorLayout.visibility =
            View.VISIBLE
        // true shows the no-data message and false shows the connection message. The retry button
        // repeats the benefits request.
        if(networkAvailable){
            mBinding.progressLoaderView.errorMessTextView.text = resources.getString(R.string.error_msg_no_data)
        }else{
            mBinding.progressLoaderView.errorMessTextView.text =
                resources.getString(R.string.unable_connect_to_netwrok)
        }
        mBinding.progressLoaderView.errorRetry.setOnClickListener {
            getMutvBenefits()
        }
    }

    fun callLoginScreen() {
        Log.d(TAG, "subscribeTest callLoginScreen4444")

        // Does nothing when no identity manager is set.
        ManUApplication.identityManager?.login(this, this, getString(R.string.title_sign_in))
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LoggerUtils.d("NewPAYWALL", "result code :" + resultCode)
        LoggerUtils.d("NewPAYWALL", "request code :" + requestCode)
        // Request code 250 resumes a purchase for an anonymous user with a tapped card. With
        // RESULT_OK it starts the purchase and logs the selection. With another result the
        // purchase starts only inside an after-login session.
        if (requestCode == 250) {
            if (clickedSub != null && resultCode == Activity.RESULT_OK && CommonUtils.isAnonymousUserLoggedIn(
                    this
                )
            ) {
                isProcessContinue = true
                mBillingManager!!.initiatePurchaseFlow(
                    clickedSub!!.skuDetails, clickedSub!!.billingType
                )
                doc?.let {
                    val screenName = resources.getString(R.string.screen_name_sub_selection)
                    val item_id = clickedSub!!.sku
                    val item_name = clickedSub!!.skuDetails
                    val channelId = CommonUtils.checkIfUserIsSubscriber()
                    val item_category = clickedSub!!.subscriptionPeriod
                    val event_name = AnalyticsEvent.EventType.EVENT_SUBSCRIPTION_SELECT.toString()
                    val subscription_tag = clickedSub?.subscriptionPack?.name
                    AnalyticsTag.setSubscriptionAnalyticsTag(
                        it, screenName,
                        item_id,
                        item_name,
                        channelId,
                        item_category,
                        event_name,
                        subscription_tag
                    )
                }
            } else if (clickedSub != null && CommonUtils.isAnonymousUserLoggedIn(this)) {
                LoggerUtils.d("TodayonActivityResult", "call3")
                if (Preferences.getInstance(applicationContext)
                        .getFromPrefs(Constant.AFTER_LOGIN_SESSION, false)
                ) {
                    LoggerUtils.d("TodayonActivityResult", "call4")
                    isProcessContinue = true
                    mBillingManager!!.initiatePurchaseFlow(
                        clickedSub!!.skuDetails, clickedSub!!.billingType
                    )
                }
            }
        }
    }

    fun setSubscriptionRecyclerView(mSubscriptions: List<SkuRowData>?) {
        val processedMSubscriptions = ArrayList<SkuRowData>()
        // With promotion enabled no card is highlighted; otherwise the last purchased product id
        // is.
        val isPromotionEnabledNew = Preferences.getInstance(ManUApplication.getInstance())
            .getFromPrefs("promotionEnabled", false) as Boolean

        // The stored purchased-subscription object and its nested fields are dereferenced without
        // checks, so they must be present.
        val getPurchased:AvailablePurchasedSubscription = PaywallPreferences.getInstance().getPurchasedSubscription("available_mobile_subscription_packs")

        LoggerUtils.d("SkuRowData", "purchased :"+getPurchased.mobileeApp.subscriptionInfo.productId)
        if (!mSubscriptions.isNullOrEmpty()) {
            val subs = ArrayList<SkuRowData>()
            subscriptions = mSubscriptions
            LoggerUtils.d(
                "PaywallActivityNew", "upgradeFlag >>>" + Preferences.getInstance(CurrentContext.getInstance().currentActivity)
                    .getFromPrefs("UpgradeFlag", false)
            )

            val upgradeVisibilityFlag = Preferences.getInstance(applicationContext).getFromPrefs("UpgradeButtonViewVisible", false)
            val subTpIntFlag = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus", "")


            // When the upgrade button is visible and member status is "2", only packs whose
            // display text contains the identifier (ignoring case), or whose product code matches
            // the purchased product, are offered. A deeplink subscription still shows the full
            // list.
            if (upgradeVisibilityFlag as Boolean && subTpIntFlag?.equals("2") == true){
                val filteredList = subscriptions.filter { it.subscriptionPack.displayText.contains(identifier!!, true) || it.subscriptionPack.productCode.equals(getPurchased.mobileeApp.subscriptionInfo.productId, true)}
                processedMSubscriptions.addAll(filteredList)


                if (Constant.FROM_DEEPLINK_SUBS){
                    // The adapter and layout manager are created on the first bind. Later calls
                    // only replace the adapter's list.
                    if (mBinding.subscriptionContainer.adapter==null){
                        paywallAdapter = PaywallPackageAdapter(subscriptions, this)
                        mBinding.subscriptionContainer.layoutManager = LinearLayoutManager(this)
                        mBinding.subscriptionContainer.adapter = paywallAdapter
                    } else {
                        paywallAdapter?.setList(subscriptions)
                    }
                }else{
                    if (mBinding.subscriptionContainer.adapter == null){
                        paywallAdapter = PaywallPackageAdapter(processedMSubscriptions, this)
                        mBinding.subscriptionContainer.layoutManager = LinearLayoutManager(this)
                        mBinding.subscriptionContainer.adapter = paywallAdapter
                    } else {
                        paywallAdapter?.setList(processedMSubscriptions)
                    }
                }

            }else{
                processedMSubscriptions.clear()


                if (mBinding.subscriptionContainer.adapter == null) {
                    paywallAdapter = PaywallPackageAdapter(subscriptions, this)
                    mBinding.subscriptionContainer.layoutManager = LinearLayoutManager(this)
                    mBinding.subscriptionContainer.adapter = paywallAdapter
                } else {
                    paywallAdapter?.setList(subscriptions)
                }
            }

            if (isPromotionEnabledNew) {
                paywallAdapter?.setHighlightedIndex("")  // Set highlighted index to none
            } else {
                paywallAdapter?.setHighlightedIndex(lastPurchasedSubscription)
            }
        } else {
            // An empty list triggers up to three re-fetches without registration. After
            // retryCountPackageCall reaches 3, the next empty list shows the "pack not available"
            // text.
            if (retryCountPackageCall < 3) {
                retryCountPackageCall++
                fetchProductsFromPlaystore(false)
            } else {
                mBinding.textviewShortheadline.setText(R.string.pack_not_avail)
            }
        }
    }

    /**
     * Remembers the card for the purchase after login. It stores the selected product id (pack
     * code first, sku otherwise) and sets the global price, name and id fields. The integer part
     * of the filtered price is used, so "12.99" gives 12 and text that cannot be parsed gives 0.
     */
    override fun onCardClick(itemView: View, sub: SkuRowData) {
        clickedSub = sub

        if (sub?.subscriptionPack?.productCode.isNullOrEmpty().not()) {
            PaywallPreferences.selectedProductId = clickedSub?.subscriptionPack?.productCode
        } else if (sub?.sku.isNullOrEmpty().not()) {
            PaywallPreferences.selectedProductId = clickedSub?.sku
        }

        val priceValue: Int = AnalyticsTag.filteredPriceOnly(clickedSub?.price)
            .substringBefore(".")?.toIntOrNull() ?: 0

        Constant.brazePrice = priceValue.toString()
        Constant.brazeProductName = clickedSub?.subscriptionPack?.name
        Constant.brazeProductID = clickedSub?.subscriptionPack?.productCode


        if (doc != null) {
            AnalyticsTag.setSubscriptionAnalyticsTag(
                doc!!,
                resources.getString(R.string.payload_label_paywall),
                clickedSub!!.sku, clickedSub!!.skuDetails, CommonUtils.checkIfUserIsSubscriber(),
                clickedSub!!.subscriptionPeriod,
                AnalyticsEvent.EventType.EVENT_SUBSCRIPTION_SELECT.toString(),
                clickedSub?.subscriptionPack?.name
            )
        }

        // Anonymous or logged-out users are sent to login, and onUserInfo or onActivityResult
        // later continue with clickedSub. Logged-in users go straight to the store purchase flow.
        if (CommonUtils.isAnonymousUserLoggedIn(this) || !checkForLoggedInUser()) {
            CommonUtils.setCbrCbsBenefitsAnalyticsTag(
                doc,
                resources.getString(R.string.payload_label_paywall),
                resources.getString(R.string.payload_value_user_not_loggedin),
                doc?.containerType,
                null
            )

            callLoginScreen()
        } else {
            isProcessContinue = true
            mBillingManager!!.initiatePurchaseFlow(
                clickedSub!!.skuDetails,
                clickedSub!!.billingType
            )
        }
    }


    companion object {
        /**
         * Key of the Bundle extra that carries the constants below.
         */
        const val BUNDLE_KEY = "bundle_key"

        const val IS_ON_APP_LEVEL = "is_on_app_level"

        const val PAGE_NAME = "page_name"

        const val DOC_OBJECT = "doc_object"

        const val CLICKED_POSITION = "clicked_position"

        const val CLICKED_VIEW_TYPE = "clicked_viewtype"

        /**
         * Key for the flag that makes onCreate stop before creating the billing setup.
         */
        const val HAS_DEVICE_LIMIT_REACHED = "has_device_limit_reached"

        val TAG: String = "PaywallActivity"

        const val IS_SHOW_LAST_SUBSCRIBED = "show_last_purchased_subscription"

        var purchaseHistoryDetail: ArrayList<SingleSubscriptionItem>? = ArrayList()

        /**
         * Global flag set by onSubscriptionPurchase and cleared by a successful email verification
         * in factoryResponse.
         */
        var isPurchasedSubscription : Boolean? = false

    }
}
/**
 * The login link inside the "already subscribed" text. Its view's context has to be a
 * PaywallActivity, because of the cast.
 */
class AlreadyLoginClickSpan : CustomClickableSpan() {

    /**
     * Returns a color resource id for the link.
     */
    override val color: Int
        get() = R.color.link_blue

    override fun onClick(widget: View) {
        // Saves the already-logged-in flag in the player preferences before opening login.
        Preferences.getInstance(widget.context!!, Constant.PLAYER_PREFERENCE)
            .saveToPrefs(Constant.PAYWALL_ALREADY_LOGGED_IN, true)
        (widget.context as PaywallActivity).callLoginScreen()
    }
}
/**
 * Link that opens the app URL. Like AlreadyLoginClickSpan, it requires the view's context to be a
 * PaywallActivity.
 */
class SkyTvLoginClickSpan : CustomClickableSpan() {

    override val color: Int
        get() = R.color.link_blue

    override fun onClick(widget: View) {
        CommonUtils.openAppURL((widget.context as PaywallActivity))
    }
}
