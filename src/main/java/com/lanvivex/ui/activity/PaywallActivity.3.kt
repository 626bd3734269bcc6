package com.lanvivex.ui.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.lanvivex.application.MUAppConfig
import com.lanvivex.application.ManUApplication
import com.lanvivex.clickhandler.ClickHandler
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.datafactory.PaywallParseFactory
import com.lanvivex.interfaces.FactoryResponse
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.interfaces.SubscriptionCardClick
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.analytics.SubscriptionAnalytics
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.paywall.PaywallAuthHandler
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.managers.paywall.billing.BillingManager
import com.lanvivex.managers.paywall.billing.BillingProvider
import com.lanvivex.managers.paywall.skulist.row.SkuRowData
import com.lanvivex.model.gigya.GigyaResponseModel
import com.lanvivex.model.subscription.PurchasedProductDetails
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.deviceregistration.SingleSubscriptionItem
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.webview.IDMWrapperData
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.TokenUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PaywallCtapricesBinding

import java.util.ArrayList

class PaywallActivity : AppCompatActivity(), BillingProvider, FactoryResponse,
    GetUserInfoObject, SubscriptionCardClick {

    private var mBillingManager: BillingManager? = null

    private lateinit var mBinding: PaywallCtapricesBinding

    private var reachedDestination = false

    private var clickedSub: SkuRowData? = null

    private var doc: Doc? = null

    private var isOnAppLevel = false
    private var position = 0
    private var viewType = 0
    private var pageName: String? = null

    private var loggedInUser:String? = null

    private var purchasedProductDetailsList: List<PurchasedProductDetails>? = null
    private var isGetDataCall = false
    private var onlyLoggedInUser = false

    /**
     * Called with the user's purchases: an anonymous user gets an email verification,
     * otherwise each purchase is registered with the server and tracked.
     *
     * @param purchases
     */
    override fun onSubscriptionPurchase(purchases: List<PurchasedProductDetails>) {
        if (purchases.isNotEmpty()){
            mBinding.swipeRefreshLayoutPaywall.isRefreshing = false
        }
        // Set even when the list is empty. Only a non-empty list stops the refresh spinner or
        // starts registration.
        isPurchasedSubscription = true
        if (purchases.size > 0) {
            if (CommonUtils.isAnonymousUserLoggedIn(this)) {
                var anonymousSession: String? = Preferences.getInstance(CurrentContext.getInstance().currentActivity)
                    .getFromPrefs("gigya_uid_anonymous", "")
                // Without a stored anonymous uid, no email verification is requested and the
                // loader is left as it is.
                if (anonymousSession == null || anonymousSession.isEmpty()) return
                val data = Bundle()
                data.putString("uid", anonymousSession)
                PaywallAuthHandler.getInstance().getEmailVerification(data)

                manageLoaderAfterSubscribe()

            } else {
                purchasedProductDetailsList = purchases
                // Each purchase sends its own DEVICE_REGISTRATION request, so factoryResponse may
                // run once per purchase.
                for (purchasedProductDetails in purchases) {
                    mBillingManager?.queryProducts(purchasedProductDetails.productId)

                    LoggerUtils.d("MuBilling", "...+-"+Preferences.getInstance(applicationContext)
                        .getFromPrefs("RecurrenceMode", ""))

                    callDeviceRegistration(purchasedProductDetails)

                    // Analytics are sent only when both a clicked row and a doc are present.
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
     * Shows the loader on the UI thread, then hides it 3000 ms later. The delayed hide is skipped
     * if the activity is finishing, and any exception is only logged.
     */
    private fun manageLoaderAfterSubscribe() {
        runOnUiThread(Runnable {
            showOrHideLoaderGifView(true)
            mBinding.scrollView.visibility = View.VISIBLE
        })

        try{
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

    companion object {
        val TAG: String = PaywallActivity::class.java.simpleName
        /**
         * This flag is nullable and shared by all instances. It is null until a purchase callback,
         * true after onSubscriptionPurchase, and false after email verification returns
         * responseType 0.
         */
        var isPurchasedSubscription: Boolean? = null
        var purchaseHistoryDetail: ArrayList<SingleSubscriptionItem>? = ArrayList<SingleSubscriptionItem>()
    }

    private  var userinfoCount = 0
    private var retryCount = 0

    fun getRetryCount(): Int {
        return retryCount
    }

    fun setRetryCount(retryCount: Int) {
        this.retryCount = retryCount
    }

    override fun factoryResponse(tag: String, responseType: Int) {

        mBinding.swipeRefreshLayoutPaywall.isRefreshing = false

        if (checkForLoggedInUser()) {
            mBinding.tvPaywallAlreadySubscribed.visibility = View.GONE
        }

        Log.d(TAG, "factoryResponse tag: $tag  respsoneType: $responseType ")
        // Clears the stored session id and salt before a new public key is requested for this
        // activity.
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
                if (PaywallDataValidator.getInstance().checkPurchasedSubscriptionIncludingAnonymous()) {
                    ManUApplication.getInstance().firebaseAnalytics
                        .logEvent("subscription", null)
                    AnalyticsEvent.trackAdjustEvent(MUAppConfig.ADJUST_EVENT_NEW_SUBSCRIPTION)
                    /** Update clickHandler Object */
                    ClickHandler.getInstance().updateActivityContext(CurrentContext.getInstance().parentActivity)
                    /** Update current Object */
                    CurrentContext.getInstance().currentActivity = this
                    if (ManUApplication.identityManager != null) {
                        // userinfoCount limits the "isFromLaunch" flag to the first registration
                        // response handled by this instance. User info is still requested every
                        // time.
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
                    if (!CommonUtils.isAnonymousUserLoggedIn(this) && doc != null) {
                        ManuUtils.isMuTVUser()
                        // This cast throws ClassCastException unless the parent activity is a
                        // HomeActivity, so this branch may only run when the paywall was opened
                        // from HomeActivity.
                        val parentActivity: HomeActivity = CurrentContext.getInstance().parentActivity as HomeActivity
                        parentActivity.refreshPodCastHomeScreen()
                        if(Constant.subscriptionCardDoc !=null && Constant.subscriptionCardDoc.doc != null && Constant.subscriptionCardDoc.doc.isUpsellClicked){
                            Constant.UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS = true
                        }
                        // reachedDestination stops the destination click from being posted twice
                        // when several DEVICE_REGISTRATION responses arrive, one per purchase. The
                        // click fires 300 ms later, after finish() below has already been called.
                        if (!reachedDestination) {
                            Handler().postDelayed({
                                ClickHandler.getInstance().onClick(viewType, position, doc, pageName)
                            }, 300)
                        }
                        reachedDestination = true
                        val intent = Intent()
                        if (doc!!.destinationUrl != null) {
                            intent.putExtra("cta", doc!!.destinationUrl)
                        }
                        // Result code 375 tells the caller a subscription went through. The "cta"
                        // extra is added only when the doc has a destinationUrl.
                        setResult(375, intent)
                    }
                    Log.d(TAG, "factory RegistrationResponse isFinishing: $isFinishing")
                    finish()
                } else {
                    if (checkForLoggedInUser()) {
                        mBinding.tvPaywallAlreadySubscribed.visibility = View.GONE
                    }

                    // isGetDataCall is true only after a registration was sent without purchase
                    // data, so that request is followed by a product refetch.
                    if (isGetDataCall) {
                        fetchProductsFromPlaystore(false);
                    }

                    if (loggedInUser != null){
                        showOrHideLoaderGifView(false)

                        var editor: SharedPreferences.Editor = getSharedPreferences("gigyaShare", MODE_PRIVATE).edit()
                        // A JSON parse failure is only printed. loggedInUser is cleared either
                        // way, so the stored user is handled once.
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
                // This runs whether or not the subscription check passed. It replays the saved
                // gigyaData into the login flow for an anonymous user in an after-login session.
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

            if (CommonUtils.isAnonymousUserLoggedIn(this)){
                var idmLogout = IDMWrapperData()
                idmLogout.LogoutFromApp(applicationContext)
            }
        }
    }

    /**
     * Returns true only when the app is already accessible at app level, and in that case the
     * activity has been finished.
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
     * With null details, product data is requested instead of validating an order. Non-null
     * details must be Parcelable, or the cast throws. The reply comes back to factoryResponse
     * under the tag "DEVICE_REGISTRATION".
     */
    private fun callDeviceRegistration(purchasedProductDetails: PurchasedProductDetails?) {
        PaywallParseFactory.getInstance().isNotSendToken = false
        val data = Bundle()
        if (purchasedProductDetails == null) {
            isGetDataCall = true
            data.putBoolean("GET_PRODUCT_DATA", true)
        } else {
            isGetDataCall = false
            data.putParcelable("PURCHASE_DATA", purchasedProductDetails as Parcelable)
            data.putBoolean("is_order_validation_required", true)
        }
        PaywallParseFactory.getInstance().init("DEVICE_REGISTRATION", data)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The subscription page tag and match id are shared fields, so they are reset here to keep
        // them from reaching the next paywall. The billing manager is released as well.
        Constant.subscriptionPageUrlTag = null
        Constant.subscriptionTagMatchID = null
        if (mBillingManager != null) {
            mBillingManager!!.destroy()
        }
    }

}
