package com.lanvivex.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.CustomClickableSpan
import com.lanvivex.customviews.CustomTypefaceSpan
import com.lanvivex.customviews.CustomUnderLineColorSpan
import com.lanvivex.interfaces.FactoryResponse
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.interfaces.SubscriptionCardClick
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.paywall.billing.BillingManager
import com.lanvivex.managers.paywall.billing.BillingProvider
import com.lanvivex.managers.paywall.skulist.row.SkuRowData
import com.lanvivex.model.myunited.BenefitModel
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.NetworkUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PaywallCtapricesBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PaywallActivity : AppCompatActivity(), BillingProvider, FactoryResponse, GetUserInfoObject,
    SubscriptionCardClick {

    private lateinit var mBinding: PaywallCtapricesBinding

    private var clickedSub: SkuRowData? = null
    private var isProcessContinue = false

    // Billing manager reference.
    private var mBillingManager: BillingManager? = null

    private var doc: Doc? = null

    private fun getMutvBenefits() {
        if (NetworkUtility.isNetworkAvailable(this)) {
            showOrHideLoaderGifView(true)
            val disposable = CompositeDisposable()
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
        // A null model or one with no groups shows the error layout instead of the content, using
        // the connection message.
        if (model != null && (model.mutvBenefitsResponse?.grouped?.contenttypeT?.groups?.size ?: 0) > 0) {
            showOrHideLoaderGifView(false)
            try {
                setMUtvBenefits(model)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            showOopsScreen(false)
        }
    }

    private fun onHandleBenefitFailure(error: Throwable) {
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

            // The FAQ keeps its existing params object and only has its width and gravity changed.
            // The cast requires the parent to be a LinearLayout.
            params = mBinding.faqLayout.layoutParams as LinearLayout.LayoutParams
            params.width = resources.getDimensionPixelSize(R.dimen.margin_26)
            params.gravity = Gravity.CENTER
            mBinding.faqLayout.layoutParams = params

            params = mBinding.dividerLine1.layoutParams as LinearLayout.LayoutParams
            params.width = resources.getDimensionPixelSize(R.dimen.margin_26)
            params.gravity = Gravity.CENTER
            mBinding.dividerLine1.layoutParams = params
            // Both dividers now share one params instance, so changing it later affects both.
            mBinding.dividerLine2.layoutParams = params

        }
    }

    private fun setCustomAlreadyLogin(description: String, benefitLink: String?) {
        val typeFace = Typeface.createFromAsset(assets, "fonts/SourceSansPro-Regular.ttf")
        // When the link is null nothing is set, and the view keeps its current visibility and
        // text.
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
            // The clickable span only gets taps when this movement method is set.
            mBinding.tvPaywallAlreadySubscribed.movementMethod = LinkMovementMethod.getInstance()
            mBinding.tvPaywallAlreadySubscribed.gravity = Gravity.CENTER
        }
    }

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
            // Taps on the view, not only on the link span, also open the app URL.
            mBinding.subscribedMutv.setOnClickListener {
                CommonUtils.openAppURL(this)
            }
        }

    }

    /**
     * True shows the no-data message and false shows the connection message. In both cases Retry
     * runs the whole benefits request again.
     */
    fun showOopsScreen(networkAvailable: Boolean) {
        showOrHideLoaderGifView(false)
        mBinding.scrollView.visibility = View.GONE
        mBinding.progressLoaderView.podcastBlankOopsErrorLayout.visibility =
            View.VISIBLE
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

    private fun callLoginScreen() {
        Log.d(TAG, "subscribeTest callLoginScreen4444")

        ManUApplication.identityManager?.login(this, this, getString(R.string.title_sign_in))
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LoggerUtils.d("NewPAYWALL", "result code :" + resultCode)
        LoggerUtils.d("NewPAYWALL", "request code :" + requestCode)
        // A purchase resumes here only if a plan was chosen before login (clickedSub is set).
        if (requestCode == 250) {
            if (clickedSub != null && resultCode == Activity.RESULT_OK && CommonUtils.isAnonymousUserLoggedIn(
                    this
                )
            ) {
                // The flag is set before the purchase flow starts. The manager must already exist
                // because the !! operator throws on null.
                isProcessContinue = true
                mBillingManager!!.initiatePurchaseFlow(
                    clickedSub!!.skuDetails, clickedSub!!.billingType
                )
                // The subscription analytics event is sent only when doc is set.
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

    companion object {
        /**
         * This resolves to the companion's own simple name, "Companion", not the activity's name.
         */
        private val TAG = Companion::class.java.simpleName
    }
}

class AlreadyLoginClickSpan : CustomClickableSpan() {

    override val color: Int
        get() = R.color.link_blue

    override fun onClick(widget: View) {
        // The flag is stored in the player preferences before login starts, so it is already there
        // when the login result returns.
        Preferences.getInstance(widget.context!!, Constant.PLAYER_PREFERENCE)
            .saveAToPrefs(Constant.PAYWALL_ALREADY_LOGGED_IN, true)
        (widget.context as PaywallActivity).launchLogin()
    }
}

class SkyTvLoginClickSpan : CustomClickableSpan() {

    override val color: Int
        get() = R.color.link_blue

    override fun onClick(widget: View) {
        // This needs the same context as the already-logged-in span: the widget's context must be
        // the PaywallActivity itself.
        CommonUtils.openAppURL((widget.context as PaywallActivity))
    }
}
