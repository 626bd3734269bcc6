/*
 * Hosts the registration page that advertises membership benefits and offers sign-up or log-in.
 * setupDefaults reads the clicked Doc and its grid position from the launching bundle, then
 * getBenefits fetches the benefits content off the main thread. The result either fills the page
 * through setBenefits or shows the error panel with a retry button. After a successful login,
 * through onUserInfo or onResume, the activity returns result code 375 and finishes. Half a second
 * later it replays the original click through ClickHandler, using the saved viewType, position,
 * doc and pageName.
 */
package com.lanvivex.ui.activity

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.lanvivex.adapters.BenefitsAdapter
import com.lanvivex.application.ManUApplication
import com.lanvivex.clickhandler.ClickHandler
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.helper.MyUnitedSettingsHelper
import com.lanvivex.model.myunited.BenefitModel
import com.lanvivex.model.myunited.BenefitModel.UnitedBenefitsResponse
import com.lanvivex.model.myunited.BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.base.BaseActivity
import com.lanvivex.ui.fragment.SettingsHelpFragment
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.home.PodCastHomeFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.NetworkChangeListener
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.RegistrationBenefitsScreenBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.TimeUnit

class RegistrationActivity : BaseActivity(), GetUserInfoObject {
    private lateinit var mBinding: RegistrationBenefitsScreenBinding
    /**
     * Item the user was on before this screen opened, parsed from JSON in the launch bundle; stays
     * null when the bundle or its string is missing or empty, and is replayed to ClickHandler
     * after login.
     */
    private var doc: Doc? = null
    private var position = 0
    private var viewType = 0
    private var pageName: String? = null
    /**
     * Page tag passed to every analytics call made from this screen, and set as the current tag in
     * init.
     */
    private val pageNameAnalyticsTag = "REGISTRATION"

    private var networkChangeListener: NetworkChangeListener? = null
    /**
     * Holds the benefits request so onDestroy can clear it and stop a late response from touching
     * views of a finished activity.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun init() {
        AnalyticsTag.setAnalyticTag(pageNameAnalyticsTag)
    }

    override fun getLayoutResource(): View {
        // mBinding is assigned only here, and setupDefaults and setupEvents both read it, so this
        // must run before either of them.
        mBinding = RegistrationBenefitsScreenBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        val window = window
        // Clearing the translucent flag and drawing system bar backgrounds lets the app color the
        // status bar; the layout flags below make content extend under it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        CommonUtils.setStatusBarColor(window, 0)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val intent = intent
        val bundle = intent.getBundleExtra("bundle_key")
        if (null != bundle) {
            pageName = bundle.getString("page_name")
            val strValue = bundle.getString("doc_object")
            if (null != strValue && strValue.isNotEmpty()) {
                doc = Gson().fromJson(strValue, Doc::class.java)
            }
            // Bundle.getInt returns 0 when a key is absent, so a bundle without these keys replays
            // position 0 and view type 0.
            position = bundle.getInt("clicked_position")
            viewType = bundle.getInt("clicked_viewtype")
        }
        mBinding.incProgressLoader.framelayoutLoaderParent.setBackgroundColor(
            resources.getColor(
                R.color.white_alpha_95
            )
        )
        mBinding.incErrorLayout.blankOopsErrorLayout.visibility = View.GONE
        // The request starts before the sign-in texts below are set, but its result is delivered
        // on the main thread later, so the binding is fully set up by the time setBenefits runs.
        getBenefits()
        mBinding.incMyunitedSignin.signInText.resetWidth()
        mBinding.incMyunitedSignin.signInText.text = resources.getString(R.string.sign_up_benefit_page)
        mBinding.incMyunitedSignin.signInText.contentDescription =
            mBinding.incMyunitedSignin.signInText.text.toString() + " Button"
        mBinding.incMyunitedSignin.alreadySignedTxt.contentDescription =
            mBinding.incMyunitedSignin.alreadySignedTxt.text.toString() + " Button"
        mBinding.incMyunitedSignin.alreadySignedTxt.resetWidth()
        mBinding.backToTopReg.resetWidth()
        mBinding.incMyunitedSignin.viewBar.visibility = View.GONE
        mBinding.incMyunitedSignin.skipBtn.visibility = View.GONE
        setTabletUi()
        LoggerUtils.d("TodayUserDataaccess_Register", "user")
        CurrentContext.getInstance().setCurrentActivity(this)

        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED)
        networkChangeListener = NetworkChangeListener()
        // Registered on every setupDefaults and unregistered in onDestroy; both calls must stay
        // paired or the receiver leaks or unregistering throws.
        registerReceiver(networkChangeListener, filter)
    }

    private fun setTabletUi() {
        if (resources.getBoolean(R.bool.is_tablet)) {
            // The cast assumes the FAQ container's parent is a LinearLayout; on tablets the block
            // gets a fixed width and is centered, and the banner gets a fixed height.
            val params = mBinding.faqLayout.layoutParams as LinearLayout.LayoutParams
            params.width = resources.getDimensionPixelSize(R.dimen.width_465dp)
            params.gravity = Gravity.CENTER
            mBinding.faqLayout.layoutParams = params
            val bannerParams = mBinding.imvSponsorBannerImage.layoutParams as LinearLayout.LayoutParams
            bannerParams.height = resources.getDimensionPixelSize(R.dimen.height_400dp)
            mBinding.imvSponsorBannerImage.layoutParams = bannerParams
        }
    }

    override fun setupEvents() {
        mBinding.backToTopReg.setOnClickListener { v -> mBinding.scrollViewReg.smoothScrollTo(0, 0) }
        mBinding.imvClose.setOnClickListener { v: View? ->
            Utils.addRemoveItemId(this@RegistrationActivity, doc?.itemId, false)
            PodCastHomeFragment.refreshPodcastHome = false
            AnalyticsTag.setButtonClick("Close", pageNameAnalyticsTag)
            finish()
            overridePendingTransition(R.anim.keep_still, R.anim.slide_down)
        }
        mBinding.incMyunitedSignin.signInText.setOnClickListener { v: View? ->
            if (ManUApplication.identityManager != null) {
                ManUApplication.identityManager.displayLongFormScreen(this@RegistrationActivity, getString(R.string.sign_up_benefit_page), this@RegistrationActivity)
            }
            CommonUtils.setCbrCbsBenefitsAnalyticsTag(doc, pageNameAnalyticsTag, AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), doc?.containerType, "Sign up")
        }
        mBinding.incMyunitedSignin.alreadySignedTxt.setOnClickListener { v: View? ->
            CommonUtils.handleLoginButton(this@RegistrationActivity, this@RegistrationActivity)
            CommonUtils.setCbrCbsBenefitsAnalyticsTag(doc, pageNameAnalyticsTag, AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), doc?.containerType, "Log in")
        }
    }

    private fun getBenefits() {
        // Without a network, no request is made and the error panel shows the no-internet message
        // straight away.
        if (NetworkUtility.isNetworkAvailable(this)) {
            showOrHideLoaderGifView(true)
            compositeDisposable.add(ManuApiRequesetHandler.getBenefits("BENEFITS")
                .retryWhen { completed -> completed.take(3).delay(15, TimeUnit.SECONDS) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { benefitModelResponse -> benefitModelResponse?.let { onHandleBenefitResponse(it) } }
                ) { error -> error?.let { onHandleBenefitFailure(it) } })
        } else {
            showOopsScreen(false)
        }
    }

    private fun onHandleBenefitFailure(error: Throwable) {
        // The error itself is not inspected; every failure shows the generic try-again message.
        showOopsScreen(true)
    }

    /**
     * networkAvailable only picks the message: true gives the generic error text and false gives
     * the no-internet text.
     */
    fun showOopsScreen(networkAvailable: Boolean) {
        showOrHideLoaderGifView(false)
        mBinding.scrollViewReg.visibility = View.GONE
        mBinding.incErrorLayout.blankOopsErrorLayout.visibility = View.VISIBLE
        if (networkAvailable) {
            mBinding.incErrorLayout.errorMessTextView.text =
                resources.getString(R.string.something_went_wrong_pls_try_again)
        } else {
            mBinding.incErrorLayout.errorMessTextView.text = resources.getString(R.string.no_internet)
        }
        // The retry listener is set again on each call; it restores the scroll view and hides the
        // panel before refetching, so the loader or the next error state replaces them.
        mBinding.incErrorLayout.errorRetryBtn.setOnClickListener { v: View? ->
            mBinding.scrollViewReg.visibility = View.VISIBLE
            mBinding.incErrorLayout.blankOopsErrorLayout.visibility = View.GONE
            getBenefits()
        }
    }

    /***
     * response data parsing in benefitsResponse and showing respective views in registration screen
     */
    private fun onHandleBenefitResponse(benefitsResponse: BenefitModel) {
        // A response counts as usable only if it has a grouped section with at least one group;
        // anything else shows the error panel rather than an empty page.
        if (benefitsResponse.unitedBenefitsResponse != null && benefitsResponse.unitedBenefitsResponse.grouped != null &&
            benefitsResponse.unitedBenefitsResponse.grouped!!.contenttypeT.groups.size > 0
        ) {
            showOrHideLoaderGifView(false)
            setBenefits(benefitsResponse)
        } else {
            showOopsScreen(true)
        }
    }

    /**
     * bind the benefits data to respective views
     * @param model full benefitsResponse
     */
    fun setBenefits(model: BenefitModel) {
        // benefit carries the page texts, links and images, and benefitFeaturesDocs carries the
        // grid items; both are looked up by group value below.
        var benefit: UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc? = null
        var benefitFeaturesDocs: Doclist? = null
        val categories = model.unitedBenefitsResponse.grouped!!.contenttypeT.groups
        if (categories.size > 0) {
            // Group values are matched ignoring case, and a later matching group overwrites an
            // earlier one; only the first doc of the benefits set group is used.
            for (i in categories.indices) {
                if (categories[i].groupValue.equals("benefitfeature", ignoreCase = true)) {
                    benefitFeaturesDocs = categories[i].doclist
                } else if (categories[i].groupValue.equals("benefitsset", ignoreCase = true)) {
                    benefit = categories[i].doclist.docs[0]
                }
            }
        }
        // The page texts and the grid are bound only when feature docs exist; with none, the
        // loader is already hidden and nothing further is bound.
        if (benefitFeaturesDocs != null && benefitFeaturesDocs.docs.size > 0) {
            benefitsList = benefitFeaturesDocs.docs
            if (benefit != null) {
                mBinding.backToTopReg.visibility = View.VISIBLE
                mBinding.viewBenefitsReg.visibility = View.VISIBLE
                var string: Spannable
                val str = benefit.registrationtermsofservicetext
                var SpanString = SpannableString(str)
                // The underline spans the whole string, so the terms and privacy texts read as
                // links; the privacy text goes through the same steps below.
                SpanString.setSpan(UnderlineSpan(), 0, SpanString.length, 0)
                mBinding.termsTv.text = SpanString
                mBinding.termsTv.contentDescription = mBinding.termsTv.text.toString() + " Link"
                val str1 = benefit.registrationprivacytext
                string = SpannableString(str1)
                SpanString = SpannableString(string)
                SpanString.setSpan(UnderlineSpan(), 0, SpanString.length, 0)
                mBinding.policyTv.text = SpanString
                mBinding.policyTv.contentDescription = mBinding.policyTv.text.toString() + " Link"
                // The "and" separator between the two links appears only when a privacy text
                // exists.
                if (benefit.registrationprivacytext.isNotEmpty()) {
                    mBinding.andTv.visibility = View.VISIBLE
                }
                val title = benefit.registrationtitletext
                val message = benefit.registrationtteasertext
                var string1: Spannable
                // Empty or missing title and teaser texts fall back to dictionary labels, so the
                // header is never left blank just because the content omits them.
                if (null != title && title.isNotEmpty()) {
                    string1 = SpannableString(title)
                } else {
                    val str_signUp = Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.MyUnitedHeadlineblack.toString())
                    string1 = SpannableString(str_signUp)
                }
                if (null != message && message.isNotEmpty()) {
                    mBinding.incMyunitedSignin.tvDesc.text = message
                } else {
                    mBinding.incMyunitedSignin.tvDesc.text = Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.MyUnitedDescKey.toString())
                }
                mBinding.incMyunitedSignin.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_12))
                string1.setSpan(ForegroundColorSpan(Color.BLACK), 0, string1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBinding.incMyunitedSignin.unitedTextview.text = string1
                mBinding.incMyunitedSignin.unitedTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_16sp))
                mBinding.backToTopReg.visibility = View.VISIBLE
                mBinding.backToTopReg.text = benefit.registrationmodelbacktotoptextapp_t
                mBinding.backToTopReg.contentDescription = mBinding.backToTopReg.text.toString() + " Button"
                // The FAQ button is hidden when getDeviceSizes returns 1 and shown for any other
                // value.
                if (DeviceUtility.getDeviceSizes(this) == 1) {
                    mBinding.viewButtonReg.visibility = View.GONE
                } else {
                    mBinding.viewButtonReg.visibility = View.VISIBLE
                }
                mBinding.viewButtonReg.text = benefit.registrationfaqbtntext
                mBinding.viewButtonReg.contentDescription = mBinding.viewButtonReg.text.toString() + " Button"
                mBinding.viewButtonReg.setLines(1)
                mBinding.viewBenefitsReg.text = benefit.registrationbenefittitle
                mBinding.faqLayout.visibility = View.VISIBLE
                mBinding.faq.visibility = View.VISIBLE
                mBinding.faq.text = benefit.registrationfaqheading
                mBinding.haveAQuestions.text = benefit.registrationfaqteaser
                mBinding.faqLayout.contentDescription = mBinding.faq.text.toString() + "," + mBinding.haveAQuestions.text.toString()
                var faqTitle = ""
                var termAndConditionTitle = ""
                var privacyPolicyTitle = ""
                val settingsDictionary = MyUnitedSettingsHelper.getSettingsDictionary()
                // Scans every value of every help entry in the settings dictionary; matching keys
                // give the web view titles, lowercased and then passed through toDisplayCase, and
                // a later match overwrites an earlier one.
                for (objSettings in settingsDictionary.help) {
                    for (objSettingsValue in objSettings.valueList) {
                        when (Constant.SettingsKey.fromStringValue(objSettingsValue.key)) {
                            Constant.SettingsKey.FAQS -> faqTitle = SettingsHelpFragment.toDisplayCase(objSettingsValue.disp.lowercase(Locale.getDefault()))
                            Constant.SettingsKey.TERMSANDCONDITION -> termAndConditionTitle = SettingsHelpFragment.toDisplayCase(objSettingsValue.disp.lowercase(Locale.getDefault()))
                            Constant.SettingsKey.PRIVACY_PROFILE -> privacyPolicyTitle = SettingsHelpFragment.toDisplayCase(objSettingsValue.disp.lowercase(Locale.getDefault()))
                            else -> {}
                        }
                    }
                }
                // Any title not found in settings falls back to the text of the link or button
                // already shown, so the web view always gets a title.
                if (faqTitle.isEmpty()) {
                    faqTitle = mBinding.viewButtonReg.text.toString()
                }
                if (termAndConditionTitle.isEmpty()) {
                    termAndConditionTitle = mBinding.termsTv.text.toString()
                }
                if (privacyPolicyTitle.isEmpty()) {
                    privacyPolicyTitle = mBinding.policyTv.text.toString()
                }
                val finalTermAndConditionTitle = termAndConditionTitle
                // Each link opens its URL only when the content supplies one; otherwise the tap
                // does nothing and logs no analytics.
                mBinding.termsTv.setOnClickListener { view: View? ->
                    if (!TextUtils.isEmpty(benefit.registrationtermsofservicectaurl)) {
                        // The URL is resolved through DeepLinkUtils and then gets "?request=muapp"
                        // appended, so a destination D opens as D?request=muapp.
                        val mUrl = DeepLinkUtils.getInstance().getDestinationUrl(benefit.registrationtermsofservicectaurl)
                        CommonUtils.openWebView(
                            finalTermAndConditionTitle,
                            "$mUrl?request=muapp",
                            59,
                            null,
                            this
                        )
                        AnalyticsTag.setButtonClick(mBinding.termsTv.text.toString(), pageNameAnalyticsTag)
                    }
                }
                mBinding.policyTv.setOnClickListener { view: View? ->
                    if (!TextUtils.isEmpty(benefit.registrationprivacyctaurl)) {
                        var mUrl = DeepLinkUtils.getInstance().getDestinationUrl(benefit.registrationprivacyctaurl)
                        mUrl = "$mUrl?request=muapp"
                        CommonUtils.openWebView(
                            privacyPolicyTitle,
                            mUrl,
                            59,
                            null,
                            this
                        )
                        AnalyticsTag.setButtonClick(mBinding.policyTv.text.toString(), pageNameAnalyticsTag)
                    }
                }
                mBinding.viewButtonReg.setOnClickListener { view: View? ->
                    if (!TextUtils.isEmpty(benefit.registrationfaqbtnurl)) {
                        val mUrl = DeepLinkUtils.getInstance().getDestinationUrl(benefit.registrationfaqbtnurl)
                        CommonUtils.openWebView(
                            faqTitle,
                            "$mUrl?request=muapp",
                            59,
                            null,
                            this
                        )
                        AnalyticsTag.setButtonClick(mBinding.viewButtonReg.text.toString(), pageNameAnalyticsTag)
                    }
                }
                // Images are picked from the variant list by name, ignoring case: one each for the
                // hero banner, the FAQ logo and the FAQ alert icon, each loaded from its original
                // crop URL.
                val celumImagesVariant = benefit.celumimagesvariant
                if (celumImagesVariant != null) {
                    val imageDetails = celumImagesVariant.imageDetails!!
                    for (i in imageDetails.indices) {
                        if (imageDetails[i]!!.name.equals("RegistrationModelHeroImage", ignoreCase = true)) {
                            GlideUtilities.getInstance().loadImage(this, imageDetails[i]!!.cropUrl!!.original, mBinding.imvSponsorBannerImage)
                        }
                        if (imageDetails[i]!!.name.equals("RegistrationModelFAQLogoApp", ignoreCase = true)) {
                            GlideUtilities.getInstance().loadImage(this, imageDetails[i]!!.cropUrl!!.original, mBinding.faqMutvLogo)
                        }
                        if (imageDetails[i]!!.name.equals("RegistrationModelFAQAlertIconApp", ignoreCase = true)) {
                            GlideUtilities.getInstance().loadImage(this, imageDetails[i]!!.cropUrl!!.original, mBinding.faqAlertLogo)
                        }
                    }
                }
            }

            // Two-column grid; the span lookup reads the benefitsList field, which was assigned
            // above before the adapter is set.
            val manager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With an even count every item takes one column; with an odd count only the
                    // last item takes both. For five items, positions 0 to 3 span 1 and position 4
                    // spans 2, so the last row stays full width.
                    return if (benefitsList.size % 2 == 0) {
                        1
                    } else if (position == benefitsList.size - 1) {
                        2
                    } else {
                        1
                    }
                }
            }
            mBinding.benefitsRecyclerReg.layoutManager = manager
            mBinding.benefitsRecyclerReg.adapter = BenefitsAdapter(resources.getString(2131953334), benefitsList)
            // Nested scrolling is turned off so the outer scroll view does all the scrolling.
            mBinding.benefitsRecyclerReg.isNestedScrollingEnabled = false
            // On tablets the grid gets a fixed width, is centered and gains a top margin, in line
            // with the FAQ block sized in setTabletUi.
            if (resources.getBoolean(R.bool.is_tablet)) {
                val params =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                params.width = resources.getDimensionPixelSize(R.dimen.width_530dp)
                params.setMargins(0, resources.getDimensionPixelSize(R.dimen.dimen_20dp), 0, 0)
                params.gravity = Gravity.CENTER
                mBinding.benefitsRecyclerReg.layoutParams = params
            }
        }
    }

    /**
     * Back, like the close button, keeps the podcast home from refreshing before the normal back
     * handling runs.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        PodCastHomeFragment.refreshPodcastHome = false
        super.onBackPressed()
    }
    // overrided used of GetUserInfoObject class to get the gigya UID of the user
    override fun onUserInfo(user: String?) {
        // A null user is ignored and the screen stays open; for a real user, logged-out data moves
        // to that user unless the app language is Chinese.
        if (user != null) {
            if (LocaleUtility.getAppLanguage() != LocaleUtility.CHINESE_LANG_CODE) {
                DatabaseOperations.getInstance().transferLoggedOutDataToGigyaUser(user)
                Constant.isLoginSuccess = true
            }
            // The result carries the doc's content type, filter URL and destination as extras when
            // present, so the caller can act on the login; onResume sends only the destination.
            val resultIntent = Intent()
            if (doc?.contentTypeText != null) {
                resultIntent.putExtra("contentType", doc?.contentTypeText as? Serializable)
            }
            if (doc?.getmCtaurl() != null) {
                resultIntent.putExtra("filters", doc?.getmCtaurl())
            }
            if (!TextUtils.isEmpty(doc?.destinationUrl) && doc?.destinationUrl != null) {
                resultIntent.putExtra("cta", doc?.destinationUrl as? Serializable)
            }
            // Marks a completed upsell login globally when the doc came from an upsell click.
            if (null != doc && doc!!.isUpsellClicked) {
                Constant.UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS = true
            }
            setResult(375, resultIntent)
            finish()
            // Runs 500 ms after finish so another activity can become current; the original click
            // is replayed on that activity, and only if the user is logged in by then.
            Handler().postDelayed({
                ClickHandler.getInstance().updateActivityContext(CurrentContext.getInstance().currentActivity)
                if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().currentActivity)) ClickHandler.getInstance().onClick(viewType, position, doc, pageName)
            }, 500)
        }
    }

    override fun onResume() {
        super.onResume()
        val home = Preferences.getInstance(applicationContext)
        // Covers a login finished outside the onUserInfo callback: when the after-login flag is
        // set, the stored user id leads to the same transfer, result and delayed replay as
        // onUserInfo.
        if (home.getFromPrefs(Constant.AFTER_LOGIN_SESSION, false)) {
            val idGigya = Preferences.getInstance(applicationContext).getFromPrefs("gigyaData", "")
            if (idGigya != null) {
                if (LocaleUtility.getAppLanguage() != LocaleUtility.CHINESE_LANG_CODE) {
                    DatabaseOperations.getInstance().transferLoggedOutDataToGigyaUser(idGigya)
                    Constant.isLoginSuccess = true
                }
                val resultIntent = Intent()
                if (!TextUtils.isEmpty(doc?.destinationUrl) && doc?.destinationUrl != null) {
                    resultIntent.putExtra("cta", doc?.destinationUrl as? Serializable)
                }
                if (null != doc) if (doc!!.isUpsellClicked) {
                    Constant.UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS = true
                }
                setResult(375, resultIntent)
                finish()
                Handler().postDelayed({
                    ClickHandler.getInstance().updateActivityContext(CurrentContext.getInstance().currentActivity)
                    if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().currentActivity)) ClickHandler.getInstance().onClick(viewType, position, doc, pageName)
                }, 500)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the pending benefits request, and the receiver registered in
        // setupDefaults is released here.
        compositeDisposable.clear()
        unregisterReceiver(networkChangeListener)
    }
    /**
     * Starts as an empty list and is replaced with the feature docs in setBenefits; the grid's
     * span lookup and adapter both read it.
     */
    var benefitsList: List<UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc> = ArrayList()
}
