package com.lanvivex.ui.activity

import android.content.Intent
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvivex.application.MUAppConfig
import com.lanvivex.application.ManUApplication
import com.lanvivex.clickhandler.ClickHandler
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.interfaces.FactoryResponse
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.interfaces.SubscriptionCardClick
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.managers.paywall.billing.BillingManager
import com.lanvivex.managers.paywall.billing.BillingProvider
import com.lanvivex.managers.paywall.skulist.row.SkuRowData
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.ManuUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PaywallCtapricesBinding

class PaywallActivity : AppCompatActivity(), BillingProvider, FactoryResponse, GetUserInfoObject, SubscriptionCardClick {
    lateinit var onRefreshListener : SwipeRefreshLayout.OnRefreshListener
    private var mBillingManager: BillingManager? = null
    private var clickedSub: SkuRowData? = null
    private lateinit var mBinding : PaywallCtapricesBinding
    private var pageName: String? = ""
    private var onlyLoggedInUser = false
    private var doc: Doc? = null
    var doubleBackToExitPressedOnce = false
    private var isOnAppLevel = false
    private var reachedDestination = false
    private var isProcessContinue = false
    private var viewType:Int = 0
    private var position:Int = 0
    var loggedInUser: String? = null


    fun showOrHideLoaderGifView(isShow: Boolean) {
        if (mBinding.progressLoaderView.framelayoutLoaderParent != null) {
            if (isShow) {
                // Content is hidden while the loader shows; the error layout stays hidden in both
                // states.
                mBinding.scrollView.visibility = View.GONE
                mBinding.progressLoaderView.framelayoutLoaderParent.visibility = View.VISIBLE
                mBinding.progressLoaderView.podcastBlankOopsErrorLayout.visibility = View.GONE
                val imageView1: AppCompatImageView =
                    mBinding.progressLoaderView.framelayoutLoaderParent.findViewById(R.id.img_loader)
                val myAnimationDrawable: Drawable? = imageView1.drawable
                // Only an Animatable drawable can be started; a static one is just shown.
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

    private fun setSponsorLogo(isIconDark: Boolean, sponsorType: String?) {
        val sponsorList = AppConfigPreferences.getInstance().getFromPrefs(sponsorType);

        if (sponsorList != null && sponsorList.size > 0) {
            // Only the first sponsor entry is used for the logo, text and tracking.
            var result = sponsorList[0] as SponsorDocResponse
            val pageValueMap = HashMap<String?, String?>()
            pageValueMap["content_type"] = "paywallscreen"
            pageValueMap["&&pageName"] = pageName
            pageValueMap["page_name"] = pageName
            // The banner and the impression event appear only when the icon was actually set.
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
                        // pageValueMap is shared with the impression event above; removing
                        // impression_data keeps it out of click tracking.
                        pageValueMap.remove("impression_data")
                        AnalyticsTag.setsponsorClickTracking(
                            result.sponsorDetailInfo.get(0)!!, pageValueMap
                        )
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
        // These are static flags; resetting them keeps a later paywall from reusing the deeplink
        // or promo state.
        Constant.FROM_DEEPLINK_SUBS = false
        Constant.PromoTobeUsed = ""
        // Called after super.finish() so the exit uses the slide-out-bottom animation.
        overridePendingTransition(R.anim.hold_animation,R.anim.slide_out_bottom)

    }

    override fun onBackPressed() {
        // When isOnAppLevel is false the default back handling runs first, and the double-press
        // logic below still runs afterwards.
        if (!isOnAppLevel) {
            super.onBackPressed()
        }

        // Every press posts its own reset, so a second press within 2000 ms still finds the flag
        // set and finishes; after that the next press starts over with a toast.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)

        if (doubleBackToExitPressedOnce) {
            finish()
        } else {
            CommonUtils.showToast(this, getString(R.string.tap_back_button_again_to_exit))
        }

        doubleBackToExitPressedOnce = true
    }

    override fun onUserInfo(user: String) {
        if (ManUApplication.identityManager != null) {
            Preferences.getInstance(CurrentContext.getInstance().currentActivity)
                .saveToPrefs("isFromLaunch", "false")
            ManUApplication.identityManager!!.requestUserInfo(
                CurrentContext.getInstance().currentActivity,
                null, false
            )
        }
        // No card was chosen, so this login did not come from a purchase attempt.
        if(clickedSub==null){
            onlyLoggedInUser=true
        }

        // Both branches run 2000 ms after the user info arrives, so clickedSub, doc and
        // reachedDestination are read at that later time.
        Handler().postDelayed(Runnable {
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
                if (doc != null) {
                    ManuUtils.isMuTVUser()
                    //update viewpager to refresh naw data
                    var homeActivity: HomeActivity =
                        CurrentContext.getInstance().getParentActivity() as HomeActivity
                    homeActivity.refreshPodCastHomeScreen()
                    if (Constant.subscriptionCardDoc != null && Constant.subscriptionCardDoc!!.getDoc() != null &&
                        Constant.subscriptionCardDoc!!.getDoc()!!.isUpsellClicked!!) {
                        Constant.UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS = true
                    }
                    // reachedDestination stops the click from being replayed if this runnable runs
                    // again on the same screen.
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
                    // Result code 375 carries the optional "cta" destination URL back to the
                    // caller, and is only set when doc exists.
                    setResult(375, intent)
                }
                finish()
            } else {
                loggedInUser = user
                if (checkForLoggedInUser()) {
                    callDeviceRegistration(null)
                }
                //Initiate purchase flow after the users is logged in
                if(clickedSub!=null) {
                    isProcessContinue = true

                    // The purchase flow starts only when there is no subscription, anonymous ones
                    // included, and the user is not anonymous.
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

    private fun checkUserForUpgradeJourney(promoTobeUsed: String): Boolean {
        // Case-insensitive match against the dictionary value; a null dictionary value never
        // equals the non-null promo.
        if (promoTobeUsed.equals(Dictionary.getInstance().getStringFromDictionary(
                DictionaryKeys.subscriptionUpgradeAndroidUserJourney.toString()), true)){
            // An empty dictionary value would match an empty promo, so that case is rejected here.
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

}
