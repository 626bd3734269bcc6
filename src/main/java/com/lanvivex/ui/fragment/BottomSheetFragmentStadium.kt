/*
 * Shows a bottom-sheet drawer of stadium benefits built from one BenefitsResponse content-type
 * group, or an error panel with retry and close buttons when there is no response, no network or
 * no benefit list. onCreateView binds every view, picks the error texts from stored preferences or
 * string resources, then either shows the error panel or passes the response to setinitvalues, and
 * setvalue sends a later response down the same path. setinitvalues walks the groups: the
 * "benefitfeature" group feeds a two-column grid adapter and sets the sheet height from its item
 * count, while the "benefitsmaster" group fills the header texts, the call-to-action button and
 * two images. Button, card and close clicks go through backPress to the RetryCallbackFromStadium
 * owner and report analytics events. The view fields must be bound in onCreateView before
 * setinitvalues runs, because it dereferences them with !!.
 */
package com.lanvivex.ui.fragment

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvivex.R
import com.lanvivex.adapters.MyUnitedStadiumAdapter
import com.lanvivex.application.Init
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.interfaces.RetryCallbackFromStadium
import com.lanvivex.interfaces.viewClickCallback
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.model.myprofile.BenefitsResponse
import com.lanvivex.model.myprofile.BenefitsResponse.Grouped.ContenttypeT.Group.Doclist
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.shop.TemplateShopHeroCardFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.FontUtils
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.glide.GlideUtilities

import java.util.HashMap
import java.util.Locale
import java.util.StringJoiner

/**
 * A response given here is rendered as soon as the view is created; with null the error panel
 * shows until setvalue supplies data.
 */
class BottomSheetFragmentStadium(
    var stadiumBenefitsResponse: BenefitsResponse.Grouped.ContenttypeT? = null,
    var errormessage: Boolean = false
) : BottomSheetDialogFragment() {
    /**
     * Layout params of the sheet's content block; their height is set from the screen height in
     * onCreateView and setinitvalues before the sheet lays out.
     */
    var params: LinearLayout.LayoutParams? = null
    private var adapter: MyUnitedStadiumAdapter? = null
    var rootView: View? = null
    var stadium_recyclerView: RecyclerView? = null
    private var dictionarypref: Preferences? = null
    var nestedView: NestedScrollView? = null
    var errorScreenLayout: LinearLayout? = null
    var errorHeadlineText: ManuTextView? = null
    var errorTeaserText: ManuTextView? = null
    var errorRetryButton: ManuButtonView? = null
    var stadiumTitle: ManuTextView? = null
    var stadiumDesc: ManuTextView? = null
    var buttonView: ManuButtonView? = null
    var buttonViewCard: LinearLayout? = null
    var bottomSheetContent: LinearLayout? = null
    var muTvLogo: AppCompatImageView? = null
    var alertLogo: AppCompatImageView? = null
    var closeIcon: ImageView? = null
    var faqHeadline: ManuTextView? = null
    var questionTeaserText: ManuTextView? = null
    /**
     * Assigned by the owner; it receives retryCallback from the error retry button and closeDrawer
     * from backPress, and when it is null those clicks only send analytics.
     */
    var mRetryCallbackFromStadium: RetryCallbackFromStadium? = null

    /**
     * Doclist of the "benefitfeature" group. The grid's span lookup and the close listener read it
     * at click or layout time, so they see whatever value setinitvalues left here.
     */
    var benefitList: Doclist? = null
    var stadiumErrHeadlinetext: String? = null
    var stadiumTeasertext: String? = null
    var stadiumerroBtntext: String? = null
    /**
     * First doc of the "benefitsmaster" group; it supplies the header texts and the CTA URL used
     * by viewDeeplinkClcik.
     */
    var benefit_set: Doclist.Doc? = null
    /**
     * Gains one entry on each setinitvalues call; nothing here removes entries.
     */
    var StadiumResponselist = ArrayList<BenefitsResponse.Grouped.ContenttypeT>()
    /**
     * Applies the drawer's own dialog style instead of the default bottom-sheet theme.
     */
    override fun getTheme(): Int = R.style.ThemeBottomSheetDialogStadium
    /**
     * Inflates the drawer, binds every view field, sets the error texts and fonts, then chooses
     * the content or error panel. The returned view is the inflated root, not the result of the
     * super call.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        LoggerUtils.d("StdiumError", "88 ----------oncreateview")
        super.onCreateView(inflater, container, savedInstanceState)
        rootView = inflater.inflate(R.layout.fragment_stadium, container, false)

        stadium_recyclerView = rootView?.findViewById(R.id.stadium_recyclerView)
        nestedView = rootView?.findViewById(R.id.nestedView)
        val layoutError = rootView?.findViewById<RelativeLayout>(R.id.layout_error)
        // The error widgets are looked up inside the layout_error container, not in the root
        // directly.
        errorScreenLayout = layoutError?.findViewById(R.id.errorScreenLayout)
        errorHeadlineText = layoutError?.findViewById(R.id.errorHeadlineText)
        errorTeaserText = layoutError?.findViewById(R.id.errorTeaserText)
        errorRetryButton = layoutError?.findViewById(R.id.errorRetryButton)
        stadiumTitle = rootView?.findViewById(R.id.stadium_title)
        stadiumDesc = rootView?.findViewById(R.id.stadium_desc)
        faqHeadline = rootView?.findViewById(R.id.faq_headline)
        questionTeaserText = rootView?.findViewById(R.id.question_teaser_text)
        buttonView = rootView?.findViewById(R.id.btn_buy_now)
        buttonViewCard = rootView?.findViewById(R.id.btn_buy_now_card)
        muTvLogo = rootView?.findViewById(R.id.mutvlogo)
        alertLogo = rootView?.findViewById(R.id.alertlogo)
        closeIcon = rootView?.findViewById(R.id.close)
        bottomSheetContent =
            rootView?.findViewById<LinearLayout?>(R.id.bottom_sheet_content_stadium)
        // The cast assumes the content block sits in a LinearLayout parent, so its params carry a
        // height that later steps overwrite.
        params = bottomSheetContent?.layoutParams as LinearLayout.LayoutParams


        // Each key defaults to an empty string, so a missing dictionary entry counts as empty in
        // the check below.
        dictionarypref = Preferences.getInstance(requireContext())
        stadiumErrHeadlinetext = dictionarypref?.getFromPrefs("Stadiumdrawererrorheadline", "")
        stadiumTeasertext = dictionarypref?.getFromPrefs("Stadiumdrawererrorteaser", "")
        stadiumerroBtntext = dictionarypref?.getFromPrefs("Stadiumdrawererrorbutton", "")


        // Dictionary texts win over the bundled defaults only when all three are present
        if (stadiumErrHeadlinetext!!.isNotEmpty() && stadiumTeasertext!!.isNotEmpty() && stadiumerroBtntext!!.isNotEmpty()) {
            errorRetryButton!!.text = stadiumerroBtntext
            errorHeadlineText!!.text = stadiumErrHeadlinetext
            errorTeaserText?.text = stadiumTeasertext
        } else {
            // Fallback texts come from bundled string resources when any one of the three stored
            // texts is empty.
            errorRetryButton!!.text = context?.resources?.getString(R.string.retry)
            errorHeadlineText!!.text = context?.resources?.getString(R.string.oops)
            errorTeaserText?.text = context?.resources?.getString(R.string.oops_teaser)
        }

        LoggerUtils.d("STDIUMERROR", "stadiumerroBtntext---------${stadiumerroBtntext}")
        LoggerUtils.d("STDIUMERROR", "stadiumErrHeadlinetext---------${stadiumErrHeadlinetext}")
        LoggerUtils.d("STDIUMERROR", "stadiumTeasertext---------${stadiumTeasertext}")


        // Error texts get fixed asset fonts and sizes: 20sp medium for the headline, 16sp regular
        // for the teaser.
        errorHeadlineText?.typeface = FontUtils.fromAsset(
            context, context?.resources?.getString(
                R.string.font_zDIN_medium
            )
        )
        errorHeadlineText?.textSize = 20f
        errorTeaserText?.typeface = FontUtils.fromAsset(
            context, context?.resources?.getString(
                R.string.font_roboto_regular
            )
        )
        errorTeaserText?.textSize = 16f
        // Screen height in pixels; every sheet height below is this value minus a fixed offset.
        val height = activity!!.resources.displayMetrics.heightPixels
        if (stadiumBenefitsResponse == null) {
            // With no response the sheet is the screen height minus 930, e.g. 2400 px gives 1470
            // px, and the error panel replaces the content.
            params?.height = height - 930
            LoggerUtils.d("StdiumError", "153......")
            showOopsScreen(
                false,
                nestedView!!,
                errorScreenLayout!!,
                stadiumTitle!!,
                stadiumDesc!!,
                buttonViewCard!!,
                errorRetryButton!!,
                errorHeadlineText!!,
                errorTeaserText!!,
                closeIcon!!
            )
        } else {
            LoggerUtils.d("STADIUMBENEFITS", "165......")
            // A response present at creation is rendered right away through the same path that
            // setvalue uses.
            setinitvalues(stadiumBenefitsResponse!!)
        }
        return rootView!!
    }




    /**
     * Lets the owner push a response after the view exists. A null response only logs and leaves
     * the current panel as it is; a non-null one is fully rendered by setinitvalues.
     */
    fun setvalue(stadiumBenefitsResponse: BenefitsResponse.Grouped.ContenttypeT?) {
        if (stadiumBenefitsResponse == null) {
            LoggerUtils.d("StdiumError", "175 ----------setvalue")
            LoggerUtils.d("StdiumError", "83......")
            LoggerUtils.d("STADIUMBENEFITS", "176......")
            LoggerUtils.d(
                "StdiumError",
                "83......" + stadiumTitle?.text + stadiumDesc?.text
            )
        } else {
            LoggerUtils.d("STADIUMBENEFITS", "190......")
            setinitvalues(stadiumBenefitsResponse!!)
        }
    }


    /**
     * Renders one response: checks the network, switches to content mode, sizes the sheet from the
     * benefit count, fills the header from the master doc, wires the button, card, close icon and
     * adapter callbacks, and falls back to the error panel when offline or when no
     * "benefitfeature" group exists. The activity must be attached and the views bound.
     */
    fun setinitvalues(stadiumBenefitsResponse: BenefitsResponse.Grouped.ContenttypeT) {
        val displayMetrics: DisplayMetrics = activity!!.resources.displayMetrics

        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        StadiumResponselist.add(stadiumBenefitsResponse)
        Log.d("STADIUM", "StadiumResponselist-----------" + StadiumResponselist.size)

        Log.d(
            "STADIUM",
            "netwrok-----------" + NetworkUtility.isNetworkAvailable(TemplateShopHeroCardFragment.mActivity)
        )


        Log.d("STADIUM", "netwrok-----------" + NetworkUtility.isNetworkAvailable(context))

        // Without a network the whole content branch is skipped and the error panel is shown
        // instead.
        if (NetworkUtility.isNetworkAvailable(context) && StadiumResponselist != null) {

            LoggerUtils.d("ResponseList", "height :${height}")
            LoggerUtils.d("ResponseList", "width :${width}")
            // Dragging is turned off on the sheet itself once content is shown.
            if (dialog is BottomSheetDialog) {
                (dialog as BottomSheetDialog).behavior.isDraggable = false;
            }
            LoggerUtils.d("StdiumError", "212......")
            showOopsScreenwidgetsvisible(
                false,
                nestedView!!,
                errorScreenLayout!!,
                stadiumTitle!!,
                stadiumDesc!!,
                buttonViewCard!!,
                errorRetryButton!!,
                errorHeadlineText!!,
                errorTeaserText!!,
                closeIcon!!
            )

            // Two-column vertical grid; the span lookup below decides per position whether a card
            // takes one column or the full row.
            val gridLayoutManager = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
            // With an odd number of benefits the last card takes the full row
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {

                    // Reads benefitList when the grid lays out, not when the lookup is built. With
                    // 3 docs the count is odd, so position 2 gets span 2 and positions 0 and 1 get
                    // span 1; with 4 docs every position gets span 1.
                    return if (benefitList?.docs?.size!! % 2 == 0) 1 else if (position == benefitList?.docs?.size!! - 1) 2 else 1
                }
            }
            // Cleared first so that a response without a "benefitfeature" group leaves it null and
            // ends in the error panel further down.
            benefitList = null
            // Group names are matched case-insensitively; any group other than the two known ones
            // is ignored.
            for (i in 0 until stadiumBenefitsResponse.groups.size) {
                if (stadiumBenefitsResponse.groups[i].groupValue.equals(
                        "benefitfeature",
                        ignoreCase = true
                    )
                ) {
                    benefitList = stadiumBenefitsResponse.groups[i].doclist

                    // One benefit: when the portrait_only boolean resource is true the offset
                    // depends on orientation (430 landscape, 650 otherwise), else it is 930. On a
                    // 2400 px screen in portrait with that flag set the sheet becomes 1750 px.
                    if (benefitList?.docs?.size!! > 0 && benefitList?.docs?.size!! == 1) {
                        LoggerUtils.d("StadiumBenefit", "single")
                        if (context?.resources?.getBoolean(R.bool.portrait_only)!!) {
                            if (CommonUtils.getScreenOrientation(context) == Configuration.ORIENTATION_LANDSCAPE) {
                                val height2 = height - 430
                                params?.height = height2
                            } else {
                                val height3 = height - 650
                                params?.height = height3
                            }
                        } else {
                            val height4 = height - 930
                            params?.height = height4
                        }
                    } else if (benefitList?.docs?.size!! > 1 && benefitList?.docs?.size!! <= 2) {
                        LoggerUtils.d("StadiumBenefit", "two")
                        if (context?.resources?.getBoolean(R.bool.portrait_only)!!) {
                            if (CommonUtils.getScreenOrientation(context) == Configuration.ORIENTATION_LANDSCAPE) {
                                val height5 = height - 330
                                params?.height = height5
                            } else {

                                val height6 = height - 550
                                params?.height = height6
                            }
                        } else {
                            val height7 = height - 630
                            params?.height = height7
                        }
                    } else {
                        // Three or more benefits, and also an empty list since it matches neither
                        // range above, use screen height minus 430.
                        LoggerUtils.d("StadiumBenefit", "more than 2")
                        params?.height = height - 430
                    }
                } else if (stadiumBenefitsResponse.groups[i].groupValue.equals(
                        "benefitsmaster",
                        ignoreCase = true
                    )
                ) {
                    // Reads the first doc of the master group, so that group is expected to carry
                    // at least one doc.
                    benefit_set = stadiumBenefitsResponse.groups[i].doclist.docs[0]
                    // Title shows only when the headline is non-empty, capped at two lines with an
                    // end ellipsis in a 16sp bold font.
                    if (benefit_set?.screenheadlineT != null  && benefit_set?.screenheadlineT?.length!! > 0) {
                        stadiumTitle?.text = benefit_set?.screenheadlineT
                        stadiumTitle?.typeface = FontUtils.fromAsset(
                            context, context?.resources?.getString(
                                R.string.font_zDIN_bold
                            )
                        )
                        stadiumTitle?.maxLines = 2
                        stadiumTitle?.ellipsize = TextUtils.TruncateAt.END
                        stadiumTitle?.textSize = 16f
                        stadiumTitle?.visibility = View.VISIBLE
                    } else {
                        stadiumTitle?.visibility = View.GONE
                    }
                    if (benefit_set?.screenteaserT != null && benefit_set?.screenteaserT?.length!! > 0) {
                        // Teasers of up to 120 characters are shown as they are; longer ones get
                        // "..." appended, so a 150-character teaser becomes 153 characters, and
                        // the view still clips to two lines.
                        if (benefit_set?.screenteaserT?.length!! <= 120) {
                            stadiumDesc?.setText(benefit_set?.screenteaserT)
                        } else {
                            stadiumDesc?.setText(benefit_set?.screenteaserT + "...")
                        }
                        stadiumDesc?.typeface = FontUtils.fromAsset(
                            context,
                            context?.resources?.getString(R.string.font_roboto_regular)
                        )
                        stadiumDesc?.textSize = 16f
                        stadiumDesc?.maxLines = 2
                        stadiumDesc?.ellipsize = TextUtils.TruncateAt.END
                        stadiumDesc?.visibility = View.VISIBLE
                    } else {
                        stadiumDesc?.visibility = View.GONE
                    }
                    // FAQ headline and question teaser each hide themselves when their text is
                    // null or empty.
                    if (benefit_set?.headlineT != null && benefit_set?.headlineT?.length!! > 0) {
                        faqHeadline?.text = benefit_set?.headlineT
                        faqHeadline?.visibility = View.VISIBLE
                    } else {
                        faqHeadline?.visibility = View.GONE
                    }
                    if (benefit_set?.teaserT != null && benefit_set?.teaserT?.length!! > 0) {
                        questionTeaserText?.text = benefit_set?.teaserT
                        questionTeaserText?.visibility = View.VISIBLE
                    } else {
                        questionTeaserText?.visibility = View.GONE
                    }
                    // Button text and its card are shown together, or both hidden and disabled
                    // through nonVisibleViews.
                    if (benefit_set?.ctabuttontextT != null && benefit_set?.ctabuttonurlT.toString().length > 0) {
                        visibleViews(buttonView!!, buttonViewCard!!)
                        buttonView?.text = benefit_set?.ctabuttontextT
                    } else {
                        nonVisibleViews(buttonView!!, buttonViewCard!!)
                    }
                    // The first image detail is expected to be the logo and the second the alert
                    // icon. Names are compared case-sensitively, and a mismatch leaves that image
                    // view unloaded.
                    if (benefit_set!!.celumimagesvariantS.imageDetails!![0]?.name.equals(
                            "MUTVLogo",
                            ignoreCase = false
                        )
                    ) {
                        GlideUtilities.instance.loadImage(
                            context,
                            benefit_set!!.celumimagesvariantS?.imageDetails?.get(0)?.cropUrl?.original,
                            muTvLogo
                        )
                    }
                    if (benefit_set!!.celumimagesvariantS?.imageDetails!![1]?.name.equals(
                            "AlertIcon",
                            ignoreCase = false
                        )
                    ) {
                        GlideUtilities.instance.loadImage(
                            context,
                            benefit_set!!.celumimagesvariantS?.imageDetails?.get(1)?.cropUrl?.original,
                            alertLogo
                        )
                    }
                }
            }
            // The button and its card share one handler, so tapping either opens the master doc's
            // CTA link.
            if (buttonView != null) {
                buttonView!!.setOnClickListener(View.OnClickListener { view: View? ->
                    viewDeeplinkClcik(
                        buttonView!!,
                        buttonViewCard!!
                    )
                })
            }
            if (buttonViewCard != null) {
                buttonViewCard!!.setOnClickListener(View.OnClickListener { view: View? ->
                    viewDeeplinkClcik(
                        buttonView!!,
                        buttonViewCard!!
                    )
                })
            }
            // A found benefit list switches back to content mode and binds the grid; the adapter
            // gets both the docs and their Doclist.
            if (benefitList != null) {
                if (benefitList!!.docs.size == 0) {
                    benefitList!!.docs.size
                }
                LoggerUtils.d("StdiumError", "363......")
                showOopsScreenwidgetsvisible(
                    false,
                    nestedView!!,
                    errorScreenLayout!!,
                    stadiumTitle!!,
                    stadiumDesc!!,
                    buttonViewCard!!,
                    errorRetryButton!!,
                    errorHeadlineText!!,
                    errorTeaserText!!,
                    closeIcon!!
                )
                adapter = MyUnitedStadiumAdapter(
                    benefitList!!.docs,
                    context, benefitList!!
                )

                // Fixed size lets the grid skip re-measuring itself when adapter contents change.
                stadium_recyclerView?.setHasFixedSize(true)
                stadium_recyclerView?.setLayoutManager(gridLayoutManager)
                stadium_recyclerView?.setAdapter(adapter)
            } else {
                // No "benefitfeature" group was found: same sizing as the no-response case, then
                // the error panel.
                params?.height = height - 930
                LoggerUtils.d("StdiumError", "384......")
                showOopsScreen(
                    false,
                    nestedView!!,
                    errorScreenLayout!!,
                    stadiumTitle!!,
                    stadiumDesc!!,
                    buttonViewCard!!,
                    errorRetryButton!!,
                    errorHeadlineText!!,
                    errorTeaserText!!,
                    closeIcon!!
                )
            }
        } else {
            // Offline: the error panel is shown even though a response exists.
            params?.height = height - 930
            LoggerUtils.d("StdiumError", "400......")
            showOopsScreen(
                false,
                nestedView!!,
                errorScreenLayout!!,
                stadiumTitle!!,
                stadiumDesc!!,
                buttonViewCard!!,
                errorRetryButton!!,
                errorHeadlineText!!,
                errorTeaserText!!,
                closeIcon!!
            )
        }

        // Replaces any close listener set by showOopsScreen, so after setinitvalues the close icon
        // always reports the shown titles. When benefitList is null the joiner stays empty, and
        // the analytics call then leaves out the "Stadium Drawer Close" key.
        if (closeIcon != null) {
            closeIcon!!.setOnClickListener(View.OnClickListener {

                // The drawer is closed through the owner before the analytics event is built.
                backPress()

                // Titles of the shown benefits, pipe separated, for analytics
                var sb = StringJoiner("|")
                val docs = benefitList?.docs
                if (docs != null) {
                    for (i in 0 until docs.size) {
                        val item = docs[i]

                        // Two docs titled A and B give "A|B".
                        sb.add(item?.titleT?.toString())

                    }

                }




                setAnalyticsOnStadiumCloseButtonClick(
                    "Stadium Drawer Close",
                    "MY UNITED",
                    sb.toString()
                )
            })
        }

        // Card taps come back from the adapter through this callback; it exists only when a
        // benefit list was bound above.
        if (adapter != null) {
            adapter!!.mRetryCallbackFromStadiumAdapter = object :
                viewClickCallback {
                // Login and subscriber state are captured once when the callback is created, not
                // on each tap.
                val isLoggedInUser: Boolean = CommonUtils.checkUserIsLoggedIn(context)
                val isSubscribed: String = CommonUtils.checkIfUserIsSubscriber()

                override fun cardClick(
                    docList: Doclist.Doc,
                    position: Int,
                    benifitDataDoc: Doclist
                ) {
                    val deepLinkUtils = DeepLinkUtils()
                    // A card with a non-empty URL must pass the subscription check first. On
                    // failure Constant.subscriptionRequired is set and the method returns before
                    // the deep link, the analytics and closing the drawer.
                    if (docList.ctaurlstringS != null && docList.ctaurlstringS?.length!! > 0) {
                        if (!CommonUtils.checkSubscription(
                                context, Utils.convertBenifitDocToDoc(docList),
                                position, 402, "stadium"
                            )
                        ) {
                            Constant.subscriptionRequired = true
                            return
                        }
                        LoggerUtils.d("Today", "contentType :${docList.contenttypeText}")
                        LoggerUtils.d("Today", "URL :${docList.ctaurlstringS}")
                        deepLinkUtils.onClickDeeplinkHandled(
                            context,
                            docList.ctaurlstringS,
                            docList.contenttypeText,
                            false,
                            false
                        )


                    }
                    // Reached for cards without a URL too, so every card tap that passes the check
                    // is tracked and closes the drawer.
                    trackAnalyticsStadiumDrawer(
                        docList.titleT.toString(),
                        docList.ctaurlstringS.toString(),
                        docList.itemid_s,
                        docList.smallcreateddate,
                        docList._language,
                        docList.analyticsTagList,
                        docList.contenttypeText.toString()
                    )
                    backPress()
                }

            }
        }

    }

    /**
     * Handles taps on the CTA button or card. With a master-doc URL it opens the deep link, closes
     * the drawer and tracks the tap; without one it hides and disables both views.
     */
    private fun viewDeeplinkClcik(buttonView: ManuButtonView, buttonViewCard: LinearLayout) {
        val deepLinkUtils = DeepLinkUtils()
        if (benefit_set?.ctabuttonurlT != null) {

            visibleViews(buttonView, buttonViewCard)
            // The link is handed over with "," as its content type rather than the doc's
            // contenttypeText.
            deepLinkUtils.onClickDeeplinkHandled(
                context,
                benefit_set?.ctabuttonurlT,
                ",",
                false,
                false
            )
            backPress()
            trackAnalyticsStadiumDrawer(
                benefit_set!!.titleT.toString(),
                benefit_set!!.ctabuttonurlT.toString(),
                benefit_set!!.itemid_s,
                benefit_set!!.smallcreateddate,
                benefit_set!!._language,
                benefit_set!!.analyticsTagList,
                benefit_set!!.contenttypeText.toString()
            )
        } else {

            nonVisibleViews(buttonView, buttonViewCard)
        }
    }

    /**
     * Hides and disables the button together with its card so neither can be tapped.
     */
    private fun nonVisibleViews(
        btn_buy_now: ManuButtonView,
        view_bottomCard: LinearLayout
    ) {
        btn_buy_now.visibility = View.GONE
        view_bottomCard.visibility = View.GONE
        view_bottomCard.isEnabled = false
        btn_buy_now.isEnabled = false
    }

    /**
     * Closing is delegated to the owner; the fragment does not dismiss itself here, so with no
     * callback set nothing closes.
     */
    fun backPress() {
        mRetryCallbackFromStadium?.closeDrawer()
    }



    /**
     * Counterpart of nonVisibleViews: shows and enables both the button and its card.
     */
    fun visibleViews(
        buttonView: ManuButtonView,
        buttonViewCard: LinearLayout
    ) {
        buttonView.visibility = View.VISIBLE
        buttonViewCard.visibility = View.VISIBLE
        buttonViewCard.isEnabled = true
        buttonView.isEnabled = true


    }

    /**
     * Switches to content mode: the scroll view, title, description, button card and close icon
     * become visible and every error widget is hidden. No listeners are set here.
     */
    private fun showOopsScreenwidgetsvisible(
        networkAvailable: Boolean, scrollView: NestedScrollView,
        errorScreenLayout: LinearLayout, stadiumTitle: ManuTextView, stadiumDesc: ManuTextView,
        bottombutton: LinearLayout, errorRetryButton: ManuButtonView,
        errorHeadlineText: ManuTextView, errorTeaserText: ManuTextView, closeIccon: ImageView,
    ) {
        scrollView.visibility = View.VISIBLE
        errorScreenLayout.visibility = View.GONE
        errorRetryButton.visibility = View.GONE
        errorHeadlineText.visibility = View.GONE
        errorTeaserText.visibility = View.GONE
        stadiumTitle.visibility = View.VISIBLE
        stadiumDesc.visibility = View.VISIBLE
        bottombutton.visibility = View.VISIBLE
        closeIccon.visibility = View.VISIBLE
    }


    /**
     * Switches to error mode: hides the scroll content, title, description and button card, shows
     * the error widgets, and installs listeners. Retry asks the owner to reload, and close reports
     * "NA" as the filter value.
     */
    private fun showOopsScreen(
        networkAvailable: Boolean, scrollView: NestedScrollView,
        errorScreenLayout: LinearLayout, stadiumTitle: ManuTextView, stadiumDesc: ManuTextView,
        bottombutton: LinearLayout, errorRetryButton: ManuButtonView,
        errorHeadlineText: ManuTextView, errorTeaserText: ManuTextView, closeIccon: ImageView,
    ) {

        LoggerUtils.d("StdiumError", "549......")

        scrollView.visibility = View.GONE
        errorScreenLayout.visibility = View.VISIBLE
        errorRetryButton.visibility = View.VISIBLE
        errorHeadlineText.visibility = View.VISIBLE
        errorTeaserText.visibility = View.VISIBLE
        stadiumTitle.visibility = View.GONE
        stadiumDesc.visibility = View.GONE
        bottombutton.visibility = View.GONE
        errorRetryButton.setOnClickListener { view ->
            LoggerUtils.d("StdiumError", "retry------557......")
            mRetryCallbackFromStadium?.retryCallback()

        }
        closeIccon.setOnClickListener(View.OnClickListener {
            backPress()
            setAnalyticsOnStadiumCloseButtonClick(
                "Stadium Drawer Close",
                "MY UNITED", "NA"
            )

        })

    }


    /**
     * Same panel switch as showOopsScreen, but its close listener only calls backPress and sends
     * no analytics event.
     */
    private fun showOopsScreenError(
        networkAvailable: Boolean, scrollView: NestedScrollView,
        errorScreenLayout: LinearLayout, stadiumTitle: ManuTextView, stadiumDesc: ManuTextView,
        bottombutton: LinearLayout, errorRetryButton: ManuButtonView,
        errorHeadlineText: ManuTextView, errorTeaserText: ManuTextView, closeIccon: ImageView,
        errormessage: String
    ) {


        scrollView.visibility = View.GONE
        errorScreenLayout.visibility = View.VISIBLE
        errorRetryButton.visibility = View.VISIBLE
        errorHeadlineText.visibility = View.VISIBLE
        errorTeaserText.visibility = View.VISIBLE
        stadiumTitle.visibility = View.GONE
        stadiumDesc.visibility = View.GONE
        bottombutton.visibility = View.GONE
        errorRetryButton.setOnClickListener { view ->
            mRetryCallbackFromStadium?.retryCallback()
        }
        closeIccon.setOnClickListener(View.OnClickListener {
            backPress()

        })


    }

    /**
     * Opens the sheet fully expanded each time it is shown and keeps it there.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material dialog's sheet container; the behavior is
            // attached to it.
            val bottomSheet: FrameLayout? =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)

            val behaviour = BottomSheetBehavior.from(bottomSheet!!)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED

            // Keep the sheet expanded whenever the user starts dragging it
            behaviour.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        // Any drag start is answered by forcing the expanded state again, so the
                        // user cannot pull the sheet down to collapse it.
                        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        return dialog
    }

    /**
     * Sends a card-click event with fixed card, container and page names plus the item's fields.
     * The language entry comes from the default locale, and tags are stored as the list's string
     * form, e.g. [a, b], or "null" when there are none.
     */
    private fun trackAnalyticsStadiumDrawer(
        title: String,
        ctaurlstringS: String?,
        id: String?, created_date: String?, language: String?, analyticsTags: List<String>?,
        contentType: String
    ) {
        LoggerUtils.d("Analytics", "DestinationUrl :${ctaurlstringS}")
        LoggerUtils.d(
            "AnalyticsStadium",
            "DestinationUrl :${ctaurlstringS}" + title + id + created_date + analyticsTags
        )

        val hashMap: HashMap<String?, String?> = HashMap()
        hashMap["card_name"] = "My_stadium"
        hashMap["container_type"] = "Stadium"
        hashMap["content_type"] = contentType
        hashMap["item_name"] = title
        hashMap["created_datetime"] = created_date
        hashMap["destination_url"] = ctaurlstringS
        hashMap["item_id"] = id
        hashMap["language"] = Locale.getDefault().language
        hashMap["page_name"] = "MY UNITED"
        hashMap["tag"] = analyticsTags.toString()
        // Nothing is sent when no analytics manager has been initialised.
        if (Init.analyticsAdobeManager != null)
            Init.analyticsAdobeManager!!.trackEvent(
                null,
                AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(),
                hashMap
            )
    }


    /**
     * Builds a button-click event: each of the three names is added only when non-empty, and the
     * subscription status is always added.
     */
    fun setAnalyticsOnStadiumCloseButtonClick(
        buttonName: String?,
        pageName: String?,
        filterApplied: String?
    ) {

        val hashMap: HashMap<String, String?> = HashMap()
        if (buttonName != null && buttonName!!.isNotEmpty()) {
            hashMap.put("button_name", buttonName)
        }

        if (pageName != null && pageName.isNotEmpty()) {
            hashMap.put("page_name", pageName)
        }
        if (filterApplied != null && filterApplied.isNotEmpty()) {
            // The filter value is stored under the "Stadium Drawer Close" key itself, e.g. "A|B"
            // from the close icon or "NA" from the error panel.
            hashMap.put("Stadium Drawer Close", filterApplied)
        }

        hashMap.put("subscription_status", CommonUtils.checkIfUserIsSubscriber())

        if (Init.analyticsAdobeManager != null) {
            // The "&&pageName" entry is added only when a manager exists and may hold null if no
            // page name was passed.
            hashMap.put(
                "&&pageName",
                pageName
            )
            Init.analyticsAdobeManager!!.trackEvent(
                null,
                AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(),
                hashMap
            )
        }
    }

}
