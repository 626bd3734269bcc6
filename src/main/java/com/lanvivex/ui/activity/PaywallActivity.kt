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

class PaywallActivity : AppCompatActivity(), BillingProvider, FactoryResponse, GetUserInfoObject,
    SubscriptionCardClick {

    companion object{
        const val BUNDLE_KEY = "bundle_key"
        const val IS_ON_APP_LEVEL = "is_on_app_level"
        const val PAGE_NAME = "page_name"
        const val DOC_OBJECT = "doc_object"
        const val CLICKED_POSITION = "clicked_position"
        const val CLICKED_VIEW_TYPE = "clicked_viewtype"
        const val HAS_DEVICE_LIMIT_REACHED = "has_device_limit_reached"
        val TAG: String = "PaywallActivity"
        const val IS_SHOW_LAST_SUBSCRIBED = "show_last_purchased_subscription"
        /**
         * Companion members are shared by every instance and live as long as the process.
         */
        var purchaseHistoryDetail: ArrayList<SingleSubscriptionItem>? = ArrayList()
        var isPurchasedSubscription : Boolean? = false
    }

    private var viewType = 0
    private var position = 0
    private var doc: Doc? = null
    private var pageName: String? = null
    private var hasDeviceLimitReached = false
    private var clickedSub: SkuRowData? = null
    private var isGetDataCall: Boolean =  false
    private var retryCount: Int = 0
    var userinfoCount: Int = 0
    private var isOnAppLevel = false
    var retryCountPackageCall : Int = 0
    var reachedDestination = false

    private var doubleBackToExitPressedOnce = false
    var annualPurchasedSubscription:String = ""
    var benefitsList: List<BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc> =
        ArrayList()
    private var mBillingManager: BillingManager? = null
    var subscriptions: List<SkuRowData> = ArrayList()
    var paywallAdapter: PaywallPackageAdapter? = null
    var paywallFlowController: PaywallController? = null
    private lateinit var mBinding: PaywallCtapricesBinding
    var isProcessContinue = false
    private var onlyLoggedInUser: Boolean = false
    private var purchasedProductDetailsList: List<PurchasedProductDetails>? = null

    var subscriptionpageurl : String? = null
    var identifier : String? = ""
    var memberStatus : String? = ""
    var lastPurchasedSubscription:String = ""
    private var loggedInUser: String? = null
    private var skuListAvailable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CurrentContext.getInstance().currentActivity = this
        isProcessContinue = false
        extractData(intent.getBundleExtra(BUNDLE_KEY))
        mBinding = PaywallCtapricesBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // With the device limit reached, only the layout is shown. The billing manager,
        // controller, refresh listener and benefits fetch are never set up, so those fields stay
        // null.
        if (hasDeviceLimitReached) {
            return
        }

        // The controller must exist before the billing manager, because the manager is built with
        // the controller's update listener.
        paywallFlowController = PaywallController(this)
        val updateListener = paywallFlowController!!.updateListener
        mBillingManager = BillingManager(this, updateListener)
        memberStatus = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus", "")
        init()
        setUpListener()
        // The offline dialog does not stop setup, and the benefits fetch below still runs.
        if (!NetworkUtility.isNetworkAvailable(this)) {
            BottomDialog.showDialog(
                this,
                BottomDialog.ErrorType.ERRORMESSAGE,
                getString(R.string.subscription_no_connection),
                BottomDialog.NO_CONNECTION
            )
        }
        mBinding.swipeRefreshLayoutPaywall.setOnRefreshListener(onRefreshListener)
        mBinding.swipeRefreshLayoutPaywall.setProgressViewOffset(false, 0, resources.getDimensionPixelOffset(R.dimen.bigger_margin))
        mBinding.swipeRefreshLayoutPaywall.isEnabled = true

        getMutvBenefits()
    }


    private var onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        // This method performs the actual data-refresh operation.
        if (NetworkUtility.isNetworkAvailable(this)) {
            fetchProductsFromPlaystore(true)
            callDeviceRegistration(null)
        } else {
            // Nothing was fetched, so the spinner is stopped here or it would keep spinning.
            mBinding.swipeRefreshLayoutPaywall.isRefreshing = false
            BottomDialog.showDialog(this, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.subscription_no_connection),
                BottomDialog.NO_CONNECTION)
        }
    }


    /**
     * The locale is applied before the base context is attached, so resources load in the chosen
     * language.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleUtility.setLocale(base))
    }

    override fun onResume() {
        super.onResume()
        // Set again on resume so this activity becomes current after another one took its place.
        CurrentContext.getInstance().currentActivity = this
        // Products are refetched on resume only while the list is still empty, so returning to the
        // screen does not reload loaded packages.
        if (subscriptions.isEmpty()) {
            fetchProductsFromPlaystore(true)
        }


        // A non-empty purchased-product list returns before device registration. Registration runs
        // only while no logged-in user has been recorded.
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
        if (bundle != null) {
            isOnAppLevel = bundle.getBoolean(IS_ON_APP_LEVEL, false)
            pageName = bundle.getString(PAGE_NAME)
            // Doc, position, view type and the device-limit flag are read only for non-app-level
            // launches. An app-level or bundle-less launch therefore never takes the early return
            // in onCreate.
            if (!isOnAppLevel) {
                val docData: String? = bundle.getString(DOC_OBJECT)
                // A missing or empty DOC_OBJECT string leaves doc null instead of parsing.
                if(docData!=null && docData.isNotEmpty())
                    doc = Gson().fromJson<Doc>(docData, Doc::class.java)
                position = bundle.getInt(CLICKED_POSITION)
                viewType = bundle.getInt(CLICKED_VIEW_TYPE)
                hasDeviceLimitReached = bundle.getBoolean(HAS_DEVICE_LIMIT_REACHED)
                getSubcriptionPageUrl()
            }
        }
    }

    fun getSubcriptionPageUrl(): String?{
        // A deeplinked doc with a destination URL takes priority over the tag mapping below.
        if(doc != null && doc?.getIsFromDeeplink()!! && doc?.getDestinationUrl() != null){
            return doc?.getDestinationUrl()
        } else {
            // Tags not listed fall through to the null return at the end.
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
                    // For pushes the doc's destination URL is used whether or not it came from a
                    // deeplink.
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



}
