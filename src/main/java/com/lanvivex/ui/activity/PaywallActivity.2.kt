package com.lanvivex.ui.activity

import android.content.res.Configuration
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResponseListener
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.interfaces.FactoryResponse
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.interfaces.SubscriptionCardClick
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.paywall.billing.BillingManager
import com.lanvivex.managers.paywall.billing.BillingProvider
import com.lanvivex.managers.paywall.billing.PaywallController
import com.lanvivex.managers.paywall.skulist.row.SkuRowData
import com.lanvivex.model.subscription.PurchasedProductDetails
import com.lanvivex.model.subscription.SubscriptionHolder
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.PaywallPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeviceUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PaywallCtapricesBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PaywallActivity : AppCompatActivity(), BillingProvider, FactoryResponse, GetUserInfoObject, SubscriptionCardClick {
    private lateinit var mBinding: PaywallCtapricesBinding
    private var isOnAppLevel = false
    private var paywallFlowController: PaywallController? = null
    private var mBillingManager: BillingManager? = null
    var purchasedProductDetailsList: List<PurchasedProductDetails>? = null
    private var loggedInUser: String? = null
    private var doc: Doc? = null
    private var pageName: String? = null
    private var clickedSub: SkuRowData? = null
    private var lastPurchasedSubscription: String? = ""
    private var identifier: String? = ""
    private var subscriptions: List<SkuRowData> = ArrayList()
    var skuListAvailable: Boolean = true


    private fun init() {
        CommonUtils.setDefaultOrientation(this)
        mBinding.tvPaywallAlreadySubscribed.paintFlags = mBinding.tvPaywallAlreadySubscribed.paintFlags

        // At app level the close button is hidden and its click handler does nothing, so the
        // paywall cannot be dismissed.
        if (isOnAppLevel) {
            mBinding.imvClose.visibility = View.GONE
        }


        setSponsorLogo(true, Constant.SponsorLocationType.PAYWALL_SCREEN.toString())

        Log.d(TAG, "GalroTroDeepLink checkDoc: " + (doc != null))
        if (doc != null) {
            AnalyticsTag.setSubscriptionAnalyticsTag(
                doc, pageName, null, null,
                CommonUtils.checkIfUserIsSubscriber(),
                null, AnalyticsEvent.EventType.EVENT_SUBSCRIBE_SIGNUP_STARTED.toString(), ""
            )
        }
        // Reset on every init, so a value is set only when the intent asks for it and a stored
        // pack with a non-null productId exists.
        lastPurchasedSubscription = ""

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
        // identifier is overwritten only by a non-empty stored value and otherwise keeps its
        // initial "".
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



        // Signed-in users do not get the "already subscribed" login link.
        if (checkForLoggedInUser()) mBinding.tvPaywallAlreadySubscribed.visibility =
            View.GONE
        fetchProductsFromPlaystore(true)

        setTabletUi()
        mBinding.backToTop.resetWidth()
        mBinding.viewButton.makeStrokeLight()
        mBinding.backToTop.makeStrokeLight()

        mBinding.viewButton.setOnClickListener { }
    }

    private fun checkForLoggedInUser(): Boolean {
        return CommonUtils.isUserLoggedIn(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = CommonUtils.getScreenOrientation(this)
        setImageWidth(orientation == Configuration.ORIENTATION_LANDSCAPE)
    }


    private fun setImageWidth(isLandscape: Boolean) {
        val displayWidth = DeviceUtility.getDeviceWidth(this)
        mBinding.imvSponsorBannerImage.layoutParams.width = displayWidth;
        if (isLandscape) {
            // Landscape height is width / 1.5 * 0.563, rounded. For a 1920 px display that gives
            // 1280 * 0.563 = 720.64, stored as 721.
            val imageHeight = Math.round(displayWidth / 1.5 * 0.563f).toInt()
            mBinding.imvSponsorBannerImage.layoutParams.height = imageHeight;
        } else {
            mBinding.imvSponsorBannerImage.layoutParams.height =
                this.getResources().getDimensionPixelSize(R.dimen.dimen_150dp);
        }

    }

    private fun setUpListener() {

        mBinding.imvClose.setOnClickListener(){
            if(!isOnAppLevel){
                finish()
                overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
            }
        }
        mBinding.tvPaywallRestorePurchase.setOnClickListener {
            // Restoring needs a signed-in user. The loader is shown before querying purchases.
            if (!CommonUtils.isUserLoggedIn(this)) {
                CommonUtils.showToast(this, "Please sign in to restore the purchases")
            } else {
                showOrHideLoaderGifView(true)
                mBillingManager!!.queryPurchases()
            }
        }

        mBinding.tvPaywallAlreadySubscribed.setOnClickListener {
            clickedSub = null

            CommonUtils.setCbrCbsBenefitsAnalyticsTag(
                doc,
                resources.getString(R.string.link_type),
                resources.getString(R.string.already_subscribed_log_in),
                doc?.containerType,
                "ALREADY SUBSCRIBED? LOG IN"
            )

            // Login starts only when an identity manager is present; otherwise the tap just
            // records analytics.
            if (ManUApplication.identityManager != null) {
                ManUApplication.identityManager.login(
                    this,
                    this,
                    this.getString(R.string.ga_log_in)
                )
            }
        }


    }

    private fun fetchProductsFromPlaystore(callDeviceRegisteration: Boolean) {

        val mSkuName =
            paywallFlowController!!.getAvailableSkuList(Constant.ProfileType.MOBILE_APP.toString())
        // With no SKUs for the mobile app profile, no Play Store query is made. Instead, each
        // purchased product is registered. With no purchases, a single null registration is sent,
        // and only when loggedInUser is null.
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

            // paywallFlowController and mBillingManager must both exist before this runs, since
            // both are dereferenced with !!. The update listener must be a
            // ProductDetailsResponseListener, or this cast throws.
            mBillingManager!!.querySkuDetailsAsync(
                BillingClient.ProductType.SUBS,
                mSkuName,
                paywallFlowController!!.updateListener as ProductDetailsResponseListener
            )
        }
    }

    /**
     * Throws if called before mBillingManager is assigned.
     */
    override fun getBillingManager(): BillingManager {
        return mBillingManager!!
    }


    override fun getAvailableSubscription(subscriptions: List<SkuRowData>) {
        Log.d(TAG, "TestCall getAvailableSubscription subscriptions==null: : " + (subscriptions==null)+"  subscriptions.size: "+subscriptions.size)

        // An empty list leaves the current rows untouched. A non-empty list is deduplicated and
        // ordered before being bound on the main dispatcher.
        if (subscriptions.isNotEmpty()) {
            GlobalScope.launch(Dispatchers.Main) {
                setSubscriptionRecyclerView(removeifDuplicatePackageAvailable(subscriptions))
            }


        }
    }

    fun removeifDuplicatePackageAvailable(list: List<SkuRowData>): List<SkuRowData> {
        var mySubList: MutableList<SkuRowData>
        var isContains = false
        run {
            val hashSet = HashSet(list)

            for (subscriptionRowData in hashSet) {
                // HashSet keeps one row per equal SkuRowData, so rows are deduplicated by
                // SkuRowData equality and their incoming order is not kept. isContains is set when
                // any row's product code matches the held subscription's productId.
                if (subscriptionRowData.subscriptionPack.productCode == SubscriptionHolder.get()?.productId)
                    isContains = true
            }
            mySubList = hashSet.toMutableList()
            if (hashSet.size > 0) {
                // The matching row is moved to the front only in the deeplink promo flow when such
                // a match exists. In every other case the rows are sorted by subscriptionPack.id
                // in descending order. If several rows match, the last one met in set iteration
                // order is the one moved.
                if (Constant.PromoTobeUsed == "deeplinkflow" && isContains) {
                    var subInSelection: SkuRowData? = null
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
                    // Every row needs a non-null subscriptionPack.id here, or the comparator
                    // throws.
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

    companion object {
        private val TAG: String = PaywallActivity::class.java.simpleName
    }
}
