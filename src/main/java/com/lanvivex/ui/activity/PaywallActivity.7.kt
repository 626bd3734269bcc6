package com.lanvivex.ui.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvivex.adapters.PaywallPackageAdapter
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
import com.lanvivex.managers.paywall.skulist.row.SkuRowData
import com.lanvivex.model.subscription.AvailablePurchasedSubscription
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.deviceregistration.SingleSubscriptionItem
import com.lanvivex.preferences.PaywallPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PaywallCtapricesBinding

class PaywallActivity : AppCompatActivity(), BillingProvider,
    FactoryResponse, GetUserInfoObject, SubscriptionCardClick {

    private lateinit var mBinding: PaywallCtapricesBinding
    private var mBillingManager: BillingManager? = null
    private var paywallAdapter: PaywallPackageAdapter? = null
    private var subscriptions: List<SkuRowData> = ArrayList()
    private var identifier = ""

    private var retryCountPackageCall = 0

    private var lastPurchasedSubscription = ""
    private var isProcessContinue = false
    private var clickedSub: SkuRowData? = null
    private var doc: Doc? = null

    companion object {
        val TAG: String = PaywallActivity::class.java.simpleName
        var isPurchasedSubscription:Boolean? = null
        var purchaseHistoryDetail: ArrayList<SingleSubscriptionItem>? = null
    }

    /**
     * Shows the packs. A null or empty list retries the store fetch instead, and after three
     * failed retries shows the "not available" text.
     */
    fun setSubscriptionRecyclerView(mSubscriptions: List<SkuRowData>?) {
        val processedMSubscriptions = ArrayList<SkuRowData>()
        val isPromotionEnabledNew = Preferences.getInstance(ManUApplication.getInstance())
            .getFromPrefs("promotionEnabled", false) as Boolean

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


            // Upgrade mode applies only when the upgrade button flag is set and MemberStatus is
            // "2". Then the list is cut to packs whose display text contains identifier
            // (case-insensitive) or whose product code matches the purchased product id.
            if (upgradeVisibilityFlag as Boolean && subTpIntFlag?.equals("2") == true){
                val filteredList = subscriptions.filter { it.subscriptionPack.displayText.contains(identifier, true) || it.subscriptionPack.productCode.equals(getPurchased.mobileeApp.subscriptionInfo.productId, true)}
                processedMSubscriptions.addAll(filteredList)


                // A deep link into subscriptions still gets the full list, so the filtered list is
                // not shown.
                if (Constant.FROM_DEEPLINK_SUBS){
                    // The adapter and layout manager are made once. Later calls only swap the list
                    // through setList.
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
                // Outside upgrade mode the full list is shown unfiltered.
                processedMSubscriptions.clear()


                if (mBinding.subscriptionContainer.adapter == null) {
                    paywallAdapter = PaywallPackageAdapter(subscriptions, this)
                    mBinding.subscriptionContainer.layoutManager = LinearLayoutManager(this)
                    mBinding.subscriptionContainer.adapter = paywallAdapter
                } else {
                    paywallAdapter?.setList(subscriptions)
                }
            }

            // With a promotion on, no card is highlighted. Otherwise the last purchased pack is.
            if (isPromotionEnabledNew) {
                paywallAdapter?.setHighlightedIndex("")  // Set highlighted index to none
            } else {
                paywallAdapter?.setHighlightedIndex(lastPurchasedSubscription)
            }
        } else {
            // The counter is checked before fetching, so a list that stays empty causes at most
            // three more fetches.
            if (retryCountPackageCall < 3) {
                retryCountPackageCall++
                fetchProductsFromPlaystore(false)
            } else {
                mBinding.textviewShortheadline.setText(R.string.pack_not_avail)
            }
        }
    }

    override fun onCardClick(itemView: View, sub: SkuRowData) {
        clickedSub = sub

        // Product code is preferred over sku. If both are empty, selectedProductId keeps its
        // earlier value.
        if (sub?.subscriptionPack?.productCode.isNullOrEmpty().not()) {
            PaywallPreferences.selectedProductId = clickedSub?.subscriptionPack?.productCode
        } else if (sub?.sku.isNullOrEmpty().not()) {
            PaywallPreferences.selectedProductId = clickedSub?.sku
        }

        // Keeps only the whole-number part of the filtered price. For example, "9.99" gives 9, and
        // anything unparsable gives 0.
        val priceValue: Int = AnalyticsTag.filteredPriceOnly(clickedSub?.price)
            .substringBefore(".")?.toIntOrNull() ?: 0

        Constant.brazePrice = priceValue
        Constant.brazeProductName = clickedSub?.subscriptionPack?.name
        Constant.brazeProductID = clickedSub?.subscriptionPack?.productCode


        // The selection analytics event needs doc, so it is skipped until doc is set.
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

        // Anonymous or logged-out users are sent to login and no purchase starts.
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
            // Set before the purchase flow starts, so the process is marked as continuing once
            // billing responds.
            isProcessContinue = true
            // Throws if the billing manager has not been created yet.
            mBillingManager!!.initiatePurchaseFlow(
                clickedSub!!.skuDetails,
                clickedSub!!.billingType
            )
        }
    }
}
