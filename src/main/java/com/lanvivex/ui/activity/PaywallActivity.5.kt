package com.lanvivex.ui.activity

import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvivex.adapters.BenefitsAdapter
import com.lanvivex.application.Init
import com.lanvivex.application.MUAppConfig
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.interfaces.FactoryResponse
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.interfaces.SubscriptionCardClick
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.helper.MyUnitedSettingsHelper
import com.lanvivex.managers.paywall.billing.BillingProvider
import com.lanvivex.model.myunited.BenefitModel
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.ui.fragment.SettingsHelpFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PaywallCtapricesBinding

/**
 * Paywall screen for the MUTV subscription. setMUtvBenefits fills the header, platform logos, FAQ,
 * benefits grid, terms and policy links and the digital membership card from a BenefitModel.
 */
class PaywallActivity : AppCompatActivity(), BillingProvider,
    FactoryResponse, SubscriptionCardClick, GetUserInfoObject {

    private lateinit var mBinding: PaywallCtapricesBinding
    private var doc: Doc? = null

    private var position = 0
    /**
     * Replaced by the benefit section docs. The span lookup below reads this field at layout time,
     * so reassigning it changes which tile spans two columns.
     */
    var benefitsList: MutableList<BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc> =
        mutableListOf()

    /**
     * Compared against "0" to decide the deeplink upgrade texts and images. The empty default is
     * not "0", so a logged-in user on the "deeplinkflow" promo gets the upgrade path until a
     * status is set.
     */
    private var memberStatus: String = ""

    // Binds the MUTV benefits, store platform logos, terms and policy links, upgrade texts
    // and the digital membership upsell.
    private fun setMUtvBenefits(model: BenefitModel) {
        var benefitSection: BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist? =
            null
        var benefitData: BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc? =
            null
        // Group matching ignores case. If several groups share a value, the last one wins. Only
        // the first doc of the "mutvbenefits" group is used. With no groups, both stay null and
        // every benefitData block below is skipped.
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

        // Store logos come only from the first group. The platform row is shown whenever that
        // group has any docs, even if none of them matches a known logo name.
        if (model.storeMetaDataResponse != null && model.storeMetaDataResponse.grouped.contenttypeT.groups != null && model.storeMetaDataResponse.grouped.contenttypeT.groups
            .isNotEmpty() && model.storeMetaDataResponse.grouped.contenttypeT.groups.get(
                0
            ).doclist.docs != null && model.storeMetaDataResponse.grouped.contenttypeT.groups.get(
                0
            ).doclist.docs.isNotEmpty()
        ) {
            mBinding.platformLayout.visibility = View.VISIBLE
            for (i in model.storeMetaDataResponse.grouped.contenttypeT.groups.get(0).doclist.docs.indices) {
                var data =
                    model.storeMetaDataResponse.grouped.contenttypeT.groups.get(0).doclist.docs[i]

                // Docs without an item name or image variant are skipped, and unknown names are
                // ignored. Such logos keep their layout visibility. Each logo uses the original
                // crop of its first image detail.
                if (data?.itemnamecustomS != null && data.celumimagesvariantS != null) {
                    var imageName: String? = data.itemnamecustomS
                    var altTag: String? = data.name
                    val celumImage = data.celumimagesvariantS!!
                    if (imageName.equals("xbox", true)) {
                        mBinding.xbox.visibility = View.VISIBLE
                        GlideUtilities.getInstance().loadImageWithCenter(
                            this,
                            celumImage.imageDetails[0].cropUrl.original,
                            mBinding.xbox
                        )
                        mBinding.xbox.contentDescription =
                            altTag
                    } else if (imageName.equals("roku", true)) {
                        mBinding.roku.visibility = View.VISIBLE
                        GlideUtilities.getInstance().loadImageWithCenter(
                            this,
                            celumImage.imageDetails[0].cropUrl.original,
                            mBinding.roku
                        )
                        mBinding.roku.contentDescription = altTag
                    } else if (imageName.equals("mutv", true)) {
                        mBinding.mutv.visibility = View.VISIBLE
                        GlideUtilities.getInstance().loadImageWithCenter(
                            this,
                            celumImage.imageDetails[0].cropUrl.original,
                            mBinding.mutv
                        )
                        mBinding.mutv.contentDescription = altTag
                    } else if (imageName.equals("googleplay", true)) {
                        mBinding.playstore.visibility = View.VISIBLE
                        GlideUtilities.getInstance().loadImageWithCenter(
                            this,
                            celumImage.imageDetails[0].cropUrl.original,
                            mBinding.playstore
                        )
                        mBinding.playstore.contentDescription = altTag
                    } else if (imageName.equals("appstore", true)) {
                        mBinding.appstore.visibility = View.VISIBLE
                        GlideUtilities.getInstance().loadImageWithCenter(
                            this,
                            celumImage.imageDetails[0].cropUrl.original,
                            mBinding.appstore
                        )
                        mBinding.appstore.contentDescription = altTag
                    } else if (imageName.equals("appletv", true)) {
                        mBinding.iostv.visibility = View.VISIBLE
                        GlideUtilities.getInstance().loadImageWithCenter(
                            this,
                            celumImage.imageDetails[0].cropUrl.original,
                            mBinding.iostv
                        )
                        mBinding.iostv.contentDescription = altTag
                    } else if (imageName.equals("amazonfiretv", true)) {
                        mBinding.amazon.visibility = View.VISIBLE
                        GlideUtilities.getInstance().loadImageWithCenter(
                            this,
                            celumImage.imageDetails[0].cropUrl.original,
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
            // The terms text alone decides whether the terms and policy row is shown. The privacy
            // text is read only inside this branch.
            if (benefitData.mutvtermsofservicectatextapp_t != null) {
                mBinding.paywallTermsParent.visibility = View.VISIBLE

                val text1: String? = benefitData.mutvtermsofservicectatextapp_t
                val sb = SpannableString(text1)
                sb.setSpan(UnderlineSpan(), 0, sb.length, 0)
                mBinding.paywallTermsTv.text = sb
                // The " Link" suffix makes screen readers announce the underlined text as a link.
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
                // The "and" separator is only ever made visible here, never hidden again, so it
                // relies on its layout default when the privacy text is empty.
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
            if (DeviceUtility.getDeviceSizes(this) == 1) {
                mBinding.viewButton.visibility = View.GONE
            } else {
                mBinding.viewButton.visibility = View.VISIBLE
            }
            mBinding.viewButton.text = benefitData.faqviewbuttontext
            mBinding.viewBenefits.text = benefitData.mutvbenefitsindicatortitleT
            mBinding.faq.text = benefitData.faqheadline
            mBinding.haveAQuestions.text = benefitData.faqteaser
            // Headline texts follow a fixed precedence. The upgrade journey comes first and falls
            // back per field when a field is null or empty. Next is a logged-in user on the
            // "deeplinkflow" promo whose member status is not "0", falling back when a field is
            // empty. Everyone else gets the default screen texts.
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
                // On this path the three upgrade fields are dereferenced with !!, so each must be
                // non-null or this throws.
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

            // If the upgrade journey check fails, the next condition dereferences
            // upgradeSubscriptionTitle before checking the flow, so it must be non-null for every
            // other user. If mainheading is empty, the header keeps its layout text.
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
            // The CTA text is wrapped in <u> and parsed as HTML, so any markup in the field is
            // rendered as well.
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
            // On the upgrade journey, break ends the whole scan at the upgrade image. FAQ logo or
            // alert icon entries listed after it are then never loaded. On the other paths the
            // banner ends with the last matching image in list order.
            for (i in benefitData.celumimagesvariant.imageDetails.indices) {
                if (checkUserForUpgradeJourney(Constant.PromoTobeUsed) && benefitData.celumimagesvariant.imageDetails[i].name.equals(
                        "UpgradeSubscriptionImage",
                        true
                    )
                ) {
                    GlideUtilities.getInstance().loadImage(
                        this,
                        benefitData.celumimagesvariant.imageDetails[i].cropUrl.original,
                        mBinding.imvSponsorBannerImage
                    )
                    break
                } else if (CommonUtils.isUserLoggedIn(this) && Constant.PromoTobeUsed == "deeplinkflow" && !memberStatus.equals(
                        "0"
                    )
                ) {
                    if (benefitData.celumimagesvariant.imageDetails[i].name.equals(
                            "UpgradeSubscriptionImage",
                            true
                        )
                    ) {
                        GlideUtilities.getInstance().loadImage(
                            this,
                            benefitData.celumimagesvariant.imageDetails[i].cropUrl.original,
                            mBinding.imvSponsorBannerImage
                        )
                    }
                } else if (benefitData.celumimagesvariant.imageDetails[i].name.equals(
                        "CoverImage",
                        true
                    )
                ) {
                    GlideUtilities.getInstance().loadImage(
                        this,
                        benefitData.celumimagesvariant.imageDetails[i].cropUrl.original,
                        mBinding.imvSponsorBannerImage
                    )
                }
                if (benefitData.celumimagesvariant.imageDetails[i].name.equals(
                        "faq_mutv_logo",
                        true
                    )
                ) {
                    GlideUtilities.getInstance().loadImage(
                        this,
                        benefitData.celumimagesvariant.imageDetails[i].cropUrl.original,
                        mBinding.faqMutvLogo
                    )
                }
                if (benefitData.celumimagesvariant.imageDetails[i].name.equals(
                        "FAQAlertIcon",
                        true
                    )
                ) {
                    GlideUtilities.getInstance().loadImage(
                        this,
                        benefitData.celumimagesvariant.imageDetails[i].cropUrl.original,
                        mBinding.faqAlertLogo
                    )
                }
            }
            // Logged-out users get the custom "already subscribed" line. For logged-in users this
            // hides it again after it was made visible above.
            if (!CommonUtils.isUserLoggedIn(this)) setCustomAlreadyLogin(
                benefitData.alreadysubscribed,
                resources.getString(R.string.mu_tv_anywhere)
            ) else mBinding.tvPaywallAlreadySubscribed.visibility = View.GONE

            // Headline and teaser are joined with a comma so the FAQ block reads as one item.
            mBinding.faqLayout.contentDescription = mBinding.faq.text.toString() +',' +mBinding.haveAQuestions.text.toString()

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
                // If the FAQ URL is null or empty, the click is only tracked. Otherwise the path
                // is appended to the destination host with "?request=muapp".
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
            val lm = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
            // An odd last tile spans both columns
            lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Example: with 5 tiles, positions 0 to 3 span 1 and position 4 spans 2. With 4
                // tiles, every position spans 1.
                override fun getSpanSize(position: Int): Int {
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
            // The grid does not scroll by itself and moves with the outer scrollView. The benefits
            // link scrolls that view to the grid's bottom.
            mBinding.benefitsRecycler.isNestedScrollingEnabled = false
            // In landscape the grid gets a fixed width, is centred and gets a top margin. The
            // width set here overrides MATCH_PARENT.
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
        // Terms and privacy titles come from the settings help dictionary. They are lowercased,
        // then display-cased, and the last matching key wins. This throws if the dictionary or a
        // matched display value is null.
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

        // The fallback reads what the text views show now. It must run after they are filled
        // above. Without terms content it takes the layout text.
        if (termsAndConditionText.isEmpty()) {
            termsAndConditionText  = mBinding.paywallTermsTv.text.toString()
        }

        if (privacyAndPolicy.isEmpty()) {
            privacyAndPolicy = mBinding.paywallPolicyTv.text.toString()
        }

        // The listeners are set even when benefitData is null and do nothing without a URL. The
        // URL is resolved through DeepLinkUtils and suffixed with "?request=muapp".
        mBinding.paywallTermsTv.setOnClickListener {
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
        // The target offset is the grid's bottom as measured at click time, not at binding time.
        mBinding.subscriptionBenefits.setOnClickListener {
            mBinding.scrollView.smoothScrollTo(0, mBinding.benefitsRecycler.bottom)
        }

        // The membership card is shown only when the app language is English and the content flag
        // is true. A null flag throws once benefitData is present.
        if (
            benefitData != null && LocaleUtility.ENGLISH_LANG_CODE == LocaleUtility.getAppLanguage()
            && benefitData?.displaydigitalmembershipcard_b!!

        ) {
            mBinding.digitalMembershipUpsell.digitalMembershipView.visibility = View.VISIBLE

            // A heading or sub heading with no text is hidden. The check at the end hides the
            // whole card when all three parts are hidden.
            if (benefitData.digitalmembershipdescription_t != null && benefitData.digitalmembershipdescription_t?.length!! > 0) {
                mBinding.digitalMembershipUpsell.digitalMembershipHeading.text =
                    benefitData.digitalmembershipdescription_t
            } else {
                mBinding.digitalMembershipUpsell.digitalMembershipHeading.visibility = View.GONE
            }
            // The card is clickable only when both the CTA URL and the CTA title are non-empty.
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
            // Each entry that does not qualify hides the image view. Only a
            // "DigitalMembershipImage" with an original URL shows it and stops the scan, so the
            // image is visible only when one is found. An empty list leaves the layout visibility
            // as it is.
            for (i in benefitData?.celumimagesvariant?.imageDetails?.indices!!) {
                if (
                    benefitData!!.celumimagesvariant!!.imageDetails[i].name.equals(
                        "DigitalMembershipImage",
                        true
                    )
                ) {
                    if (
                        benefitData!!.celumimagesvariant!!.imageDetails[i].cropUrl?.original != null
                    ) {
                        mBinding.digitalMembershipUpsell.digitalMembershipImageView.visibility =
                            View.VISIBLE
                        GlideUtilities.getInstance().loadImageWithCenterAndNoAnimate(
                            applicationContext,
                            benefitData!!.celumimagesvariant!!.imageDetails[i].cropUrl?.original,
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


            // A click does something only when the CTA URL is non-empty and the card is enabled.
            // The URL is tracked first and then handed to deep-link handling.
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
}
