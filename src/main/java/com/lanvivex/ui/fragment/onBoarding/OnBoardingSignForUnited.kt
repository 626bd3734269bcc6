/*
 * Drives the "sign for United" onboarding screen: it fills a vertical list of sign-up reasons, a
 * description line ending in a tappable sign-in link, and an optional two-column benefits grid.
 * Content comes from the shared Constant.ONBOARDING_MODAL and Constant.BENEFIT_MODAL responses
 * when present, and otherwise from built-in string and drawable resources. setupDefaults builds
 * everything once the binding exists, setupEvents wires the skip and sign-up buttons, and onResume
 * reveals the list after a delay and hands off to the entry activity after a login or sign-up
 * round trip. onUserInfo stores parsed user-identity fields in a private preferences file.
 */
package com.lanvivex.ui.fragment.onBoarding

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.lanvivex.adapters.BenefitsAdapter
import com.lanvivex.adapters.SignUnitedAdapter
import com.lanvivex.application.ManUApplication
import com.lanvivex.braze.analytics.BrazeAnalytics
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.model.gigya.GigyaResponseModel
import com.lanvivex.model.myunited.BenefitModel.UnitedBenefitsResponse
import com.lanvivex.model.myunited.SignUnitedData
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.AppEntryActivity
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.fragment.LoginFragment
import com.lanvivex.ui.podcast.epgschedule.EPGFragment
import com.lanvivex.ui.webview.UserInfoConstants
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LocaleUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentOnboardingSignUnitedBinding

import java.util.ArrayList
import java.util.Locale

class OnBoardingSignForUnited : LoginFragment<FragmentOnboardingSignUnitedBinding>(), GetUserInfoObject {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnboardingSignUnitedBinding {
        return FragmentOnboardingSignUnitedBinding.inflate(inflater, container, false)
    }

    /**
     * Rows for rvSignUnited; setupDefaults creates it empty before either fill path adds to it, so
     * setSignForUnitedView relies on that order.
     */
    private var signForUnitedList: MutableList<SignUnitedData>? = null
    /**
     * Doclist of the "apponboardingunitedsign" group, kept after setSignForUnitedView reads its
     * rows.
     */
    var signForUnitedDocList: UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist? = null
    var signUnitedAdapter: SignUnitedAdapter? = null
    /**
     * Starts as an empty list, so the benefits grid and its span lookup still work with no items
     * when no "benefitfeature" group is found.
     */
    var benefitsList: List<UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc> = ArrayList()
    /**
     * Description text styled in setupDefaults; it must be set, by resource or by
     * setSignForUnitedView, before the span code runs.
     */
    var textUnitedNowSign: String = ""

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        signForUnitedList = ArrayList()

        // With no onboarding response the screen uses three fixed rows, each with a drawable and
        // the flag true; the remote path instead passes an image URL, a null drawable and false.
        if (Constant.ONBOARDING_MODAL == null) {
            mBinding!!.onboardingLoginHeader.text = getString(R.string.sign_united_line_1)
            mBinding!!.incBottomBenefits.unitedTextview.text = getString(R.string.united_sign_up_text)
            textUnitedNowSign = requireActivity().resources.getString(R.string.sign_for_united_text)

            signForUnitedList!!.add(0, SignUnitedData("", ContextCompat.getDrawable(requireContext(), R.drawable.ic_united_now),getString(R.string.get_united_app_details), true))
            signForUnitedList!!.add(1, SignUnitedData("", ContextCompat.getDrawable(requireContext(), R.drawable.ic_animation), getString(R.string.personalised_exp), true))
            signForUnitedList!!.add(2, SignUnitedData("", ContextCompat.getDrawable(requireContext(), R.drawable.ic_united_phone), getString(R.string.special_united_offers), true))
        } else {
            setSignForUnitedView(Constant.ONBOARDING_MODAL!!)
        }

        // If the response had no matching group, the list stays empty and no adapter is attached.
        if (signForUnitedList != null && signForUnitedList!!.size > 0) {
            mBinding!!.rvSignUnited.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            signUnitedAdapter = SignUnitedAdapter(this, mActivity as Context, signForUnitedList!!)
            mBinding!!.rvSignUnited.adapter = signUnitedAdapter
        }

        // All but the last six characters are drawn in black
        val tvDesc: Spannable = SpannableString(textUnitedNowSign)
        // When the text has six characters or fewer, no span is applied and tvDesc keeps its
        // layout text, to which the sign-in link is still appended. For a 20-character
        // description, characters 0 to 13 are black and the last six keep the view's default
        // colour.
        if (tvDesc.length > 6)
        {
            tvDesc.setSpan(
                ForegroundColorSpan(Color.BLACK),
                0,
                tvDesc.length - 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding!!.incBottomBenefits.tvDesc.text = tvDesc
        }
        // Builds the sign-in link: tapping it marks onboarding as completed in analytics and
        // preferences, stores 30 under the user-info refresh key and then starts the inherited
        // login flow.
        val signInText: Spannable = SpannableString(requireActivity().resources.getString(R.string.sign_in))
        signInText.setSpan(
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    BrazeAnalytics.addCampaignCustomEvent(
                        ManUApplication.getInstance() as Context,
                        "app_onboarding_completed"
                    )
                    Preferences.getInstance(requireActivity()).saveToPrefs("app_onboarding_completed", true)
                    // A failure in the analytics call is only logged, so the tap still reaches the
                    // login flow.
                    try {
                        AnalyticsTag.setOnBoardingSubmitEvent("Sign for United")
                    } catch (e: Exception) {
                        CommonUtils.catchException("", e.message)
                    }
                    Preferences.getInstance(activity!!).saveToPrefs(UserInfoConstants.USERINFOREFERSHTIME, 30)
                    handleLoginButtonClick()
                }

                // Draws the link in text_color with an underline instead of the default link
                // style.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(activity!!, R.color.text_color)
                    ds.isUnderlineText = true
                }
            },
            0, signInText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The link is appended after a space so it follows the description, whether or not the
        // black span was applied.
        mBinding!!.incBottomBenefits.tvDesc.append(" ")
        mBinding!!.incBottomBenefits.tvDesc.append(signInText)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mBinding!!.incBottomBenefits.tvDesc.movementMethod = LinkMovementMethod.getInstance()



        // The benefits section is only built when a benefits response exists and the app language
        // is English; otherwise the grid gets no adapter.
        if (Constant.BENEFIT_MODAL != null && LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
            mBinding!!.incBottomBenefits.backToTop.resetWidth()
            setBenefitView(Constant.BENEFIT_MODAL!!)
        }
    }

    /**
     * Parses the JSON string with Gson into GigyaResponseModel and writes its uid, uid signature,
     * signature timestamp and signed date to the private "gigyaShare" preferences. A null string
     * is ignored, and a parse failure is swallowed so nothing is written; apply() saves in the
     * background.
     */
    override fun onUserInfo(user: String?) {
        if (user != null) {
            val gigyaShare = mActivity.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE)
            val gigyaShareEditor = gigyaShare.edit()
            try {
                val gigyaResponseModel: GigyaResponseModel = Gson().fromJson(user.toString(), GigyaResponseModel::class.java)
                gigyaShareEditor.putString("gigya_uid", gigyaResponseModel.gigyaUid).putString("gigya_uid_signature", gigyaResponseModel.gigyaUidSignature)
                    .putString("gigya_signature_timestamp", gigyaResponseModel.signatureTimestamp)
                    .putString("gigya_signed_date", gigyaResponseModel.userSignedDate).apply()
            } catch (ignored: java.lang.Exception) {
            }
        }
    }

    override fun setupEvents() {
        // Skip marks onboarding as completed, clears first_time and opens HomeActivity; the
        // analytics label is "Cheer" when the app language is Chinese.
        mBinding!!.incBottomBenefits.skipBtn.setOnClickListener {
            BrazeAnalytics.addCampaignCustomEvent(
                ManUApplication.getInstance() as Context,
                "app_onboarding_completed"
            )
            Preferences.getInstance(requireActivity()).saveToPrefs("app_onboarding_completed", true)
            Preferences.getInstance(mActivity as Context).saveToPrefs("first_time", false)
            AnalyticsTag.setOnBoardingSkipEvent(if (LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE) "Cheer" else "Sign for United")
            val intent = Intent(mActivity as Context, HomeActivity::class.java)
            // A pending deep link has its data, action and extras copied onto the HomeActivity
            // intent so that screen can handle the link.
            if (Constant.deeplinkIntent != null) {
                if (Constant.deeplinkIntent!!.hasExtra(EPGFragment.KEY_EPG_VIDEO_ITEM_ID)) intent.putExtra(
                    EPGFragment.KEY_EPG_VIDEO_ITEM_ID,
                    Constant.deeplinkIntent!!.hasExtra(EPGFragment.KEY_EPG_VIDEO_ITEM_ID)
                )
                intent.data = Constant.deeplinkIntent!!.data
                intent.action = Constant.deeplinkIntent!!.action
                val bundle = Constant.deeplinkIntent!!.extras
                if (bundle != null) {
                    intent.putExtras(bundle)
                }
            }
            startActivity(intent)
            // The pending deep link is cleared after the activity starts, so a later launch does
            // not replay it, and the host activity is finished.
            Constant.deeplinkIntent = null
            mActivity.finish()
        }

        // Unlike the inline sign-in link, this button records the same completion events and then
        // goes to the sign-up flow.
        mBinding!!.incBottomBenefits.signInText.setOnClickListener {
            BrazeAnalytics.addCampaignCustomEvent(
                ManUApplication.getInstance() as Context,
                "app_onboarding_completed"
            )
            Preferences.getInstance(requireActivity()).saveToPrefs("app_onboarding_completed", true)
            try {
                AnalyticsTag.setOnBoardingSubmitEvent("Sign for United")
            } catch (e: Exception) {
                CommonUtils.catchException("", e.message)
            }
            handleSignUpButton()
        }
    }

    override fun init() { }

    /**
     * Returns true only when the identity manager holds a valid session and the "gigya_logout"
     * argument is not true. For example, a valid session with gigya_logout=true gives false, and
     * no session gives false whatever the arguments say.
     */
    fun checkForUserStatus(): Boolean {
        var present = false
        var isLoggedOut = false
        var isLoggedIn = false
        if (arguments != null && requireArguments().containsKey("gigya_logout")) {
            present = requireArguments().getBoolean("gigya_logout", false)
        }
        if (ManUApplication.identityManager != null && ManUApplication.identityManager.isSessionValid()) {
            isLoggedIn = true
        }
        if (present) {
            isLoggedOut = true
        }
        return isLoggedIn && !isLoggedOut
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_onboarding_sign_united
    }

    /**
     * After 500 ms on the main looper the list is made visible and given the layout animation, so
     * its rows animate in once the screen has settled.
     */
    override fun onResume() {
        super.onResume()
        if (context != null) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.layout_recycler_animation)
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding!!.rvSignUnited.visibility = View.VISIBLE
                mBinding!!.rvSignUnited.layoutAnimation = LayoutAnimationController(animation)
            }, 500)
        }

        // The flag is cleared before acting, so returning from login or sign-up triggers the
        // hand-off only once per click; first_time is cleared and AppEntryActivity moves on to its
        // next activity.
        if (activity != null && Constant.isLoginSignUpBtnClicked && activity is AppEntryActivity) {
            Constant.isLoginSignUpBtnClicked = false
            if (CommonUtils.isUserLoggedIn(ManUApplication.sInstance)) {
                Constant.isLoginSignFromAppEntry = true
            }
            Preferences.getInstance(requireActivity())
                .saveToPrefs("first_time", false)
            (activity as AppEntryActivity).openOtherActivity()
        }
    }

    /**
     * True when the LOGIN feature key is supported for the current locale.
     */
    fun isShowLoginUI(): Boolean {
        return LocaleUtility.isFeatureSupported(
            ManUApplication.getInstance() as Context,
            Constant.DisabledFeatureKey.LOGIN.toString()
        )
    }

    override fun onRestore(savedInstanceState: Bundle?) {}

    /**
     * Scans every group: "apponboarding" supplies the header, title, description and button texts
     * from its first doc, and "apponboardingunitedsign" supplies one list row per doc. Group names
     * are matched ignoring case, and a later matching group replaces values taken from an earlier
     * one.
     */
    private fun setSignForUnitedView(doc: UnitedBenefitsResponse.Grouped.ContenttypeT) {
        var benefitDocs: UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc? = null
        if (!doc.groups.isEmpty()) {
            val size = doc.groups.size
            for (i in 0 until size) {
                if (doc.groups[i].groupValue.equals("apponboarding", true)) {
                    benefitDocs = doc.groups[i].doclist.docs[0]
                } else if (doc.groups[i].groupValue.equals("apponboardingunitedsign", true)) {
                    signForUnitedDocList = doc.groups[i].doclist
                    val docs = signForUnitedDocList?.docs
                    if (docs != null) {
                        for (j in docs.indices) {
                            var imageURL: String? = ""
                            // Only the first image detail of each doc is checked; when its name is
                            // not "OnboardingSignupScreenImage" the row keeps an empty image URL.
                            if (docs[j].celumimagesvariant.imageDetails!![0]!!.name.equals(
                                    "OnboardingSignupScreenImage",
                                    true
                                )
                            ) {
                                imageURL =
                                    docs[j].celumimagesvariant.imageDetails!![0]!!.cropUrl?.original
                            }

                            // Rows are inserted at index j, so each doc keeps its position in the
                            // list.
                            signForUnitedList?.add(
                                j,
                                SignUnitedData(imageURL, null, docs[j].onBoardingSignupScreenTextBox, false)
                            )
                        }
                    }
                }
            }
        }
        // Without an "apponboarding" group the header and button texts stay as the layout sets
        // them, and textUnitedNowSign stays empty.
        if (benefitDocs != null) {
            mBinding!!.onboardingLoginHeader.text = benefitDocs.onBoardingSignupScreenHeading
            mBinding!!.incBottomBenefits.unitedTextview.text = benefitDocs.onBoardingSignupScreenTitle
            textUnitedNowSign = benefitDocs.onBoardingSignupScreenDesc
            mBinding!!.incBottomBenefits.signInText.text = benefitDocs.onBoardingSignupButton
            // Lowercasing with Locale.ROOT keeps the accessibility text the same whatever the
            // device locale.
            mBinding!!.incBottomBenefits.signInText.contentDescription = benefitDocs.onBoardingSignupButton.lowercase(Locale.ROOT)
            mBinding!!.incBottomBenefits.skipBtn.text = benefitDocs.onBoardingSignupScreenSkipButton
        }
    }


    /**
     * Uses the "benefitfeature" group as the grid items and the first doc of "benefitsset" for the
     * section texts. The grid adapter is attached even when no items were found, so benefitsList
     * stays empty.
     */
    private fun setBenefitView(contentType: UnitedBenefitsResponse.Grouped.ContenttypeT) {
        var benefitDocs: UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist? = null
        var doc: UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc? = null
        if (!contentType.groups.isEmpty()) {
            val size = contentType.groups.size
            for (i in 0 until size) {
                if (contentType.groups[i].groupValue.equals("benefitfeature", true)) {
                    benefitDocs = contentType.groups[i].doclist
                } else if (contentType.groups[i].groupValue.equals("benefitsset", true)) {
                    doc = contentType.groups[i].doclist.docs[0]
                }
            }
        }

        if (benefitDocs != null && benefitDocs.docs.isNotEmpty()) {
            mBinding!!.incBottomBenefits.benefitLayout.visibility = View.VISIBLE
            mBinding!!.incBottomBenefits.viewBenefitLayout.visibility = View.VISIBLE
            benefitsList = benefitDocs.docs
            if (doc != null) {
                mBinding!!.incBottomBenefits.backToTop.text = doc.screenpositionresetctatitleT
            }

            // When the first title exists, both titles are joined into one HTML line, the first in
            // text_color and the second in desc_color, and rendered with Html.fromHtml; otherwise
            // the heading is hidden.
            if (doc?.onboardingbenefitsfirsttitleT != null) {
                mBinding!!.incBottomBenefits.myunitedBenefit.visibility = View.VISIBLE
                val desc =
                    ("<font color=" + requireActivity().resources.getColor(R.color.text_color) + ">" + doc.onboardingbenefitsfirsttitleT + "</font> <font color=" + ContextCompat.getColor(
                        requireActivity(),
                        R.color.desc_color
                    ) + ">" + doc.onboardingbenefitssecondtitleT + "</font>")
                mBinding!!.incBottomBenefits.myunitedBenefit.text = Html.fromHtml(desc)
            } else {
                mBinding!!.incBottomBenefits.myunitedBenefit.visibility = View.GONE
            }
        }

        val manager: GridLayoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
        // With an odd number of benefits the last one spans both columns
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Reads benefitsList when the grid lays out. With five items, positions 0 to 3 take
            // one column each and position 4 takes both; with four items every position takes one.
            override fun getSpanSize(position: Int): Int {
                if (benefitsList.size % 2 == 0) {
                    return 1
                } else if (position == benefitsList.size - 1) {
                    return 2
                }
                return 1
            }
        }

        mBinding!!.incBottomBenefits.benefitsRecycler.layoutManager = manager
        val adapter = BenefitsAdapter(resources.getString(R.string.words_lang), benefitsList)
        mBinding!!.incBottomBenefits.benefitsRecycler.adapter = adapter
        // Nested scrolling is turned off so the grid scrolls with the outer scroll view rather
        // than on its own.
        mBinding!!.incBottomBenefits.benefitsRecycler.isNestedScrollingEnabled = false

        // On tablets the grid gets a fixed width from margin_500 and a top margin from margin_300,
        // and is centred.
        if (mActivity.resources.getBoolean(R.bool.isTablet)) {
            val params =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            params.width = requireActivity().resources.getDimensionPixelSize(R.dimen.margin_500)
            params.setMargins(0, requireActivity().resources.getDimensionPixelSize(R.dimen.margin_300), 0, 0)
            params.gravity = Gravity.CENTER
            mBinding!!.incBottomBenefits.benefitsRecycler.layoutParams = params
        }

        // The back-to-top label smooth-scrolls the outer scroll view to its start.
        mBinding!!.incBottomBenefits.backToTop.setOnClickListener { mBinding!!.scrollView.smoothScrollTo(0, 0) }
    }


}
