/*
 * Binds the header row of a news feed: it reads labels and switches from preferences, picks the
 * feed title, shows or hides the filter button, and opens a bottom-sheet filter dialog when that
 * button is tapped. It also builds the horizontal coming-up carousel. updateData fills the fields,
 * builds a birthday Doc (real or blanked), and passes it to userBirthdayComingUpData. That method
 * parses the stored carousel JSON, sorts the cards into groups, removes cards that have ended,
 * orders them by date, moves the favourite player forward, and hands the result to loadadapter.
 * updateData must run first, because it assigns the lateinit preferences that the later steps
 * read. A few fields, such as spotlightStateStore, matchId and mDocCommon, keep their values
 * between binds of the same holder.
 */
package com.lanvivex.ui.unitednowhighlights

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvivex.adapters.ComingUpCarouselAdapter
import com.lanvivex.adapters.FilterFeedAdapter
import com.lanvivex.adapters.viewholder.TemplateMatchDay
import com.lanvivex.adapters.viewholder.TemplateNonMatchDay
import com.lanvivex.application.Init
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.WrapContentLinearLayoutManager
import com.lanvivex.customviews.tutorials.Tooltip
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.gigya.GigyaResponseModel
import com.lanvivex.model.push.NotificationModal
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.Preferences
import com.lanvivex.preferences.ToolTipPreferences
import com.lanvivex.ui.fragment.NowFragment
import com.lanvivex.ui.webview.IDMWrapperData
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FilterUnitedNowBinding
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet
import java.util.Locale

/**
 * The carousel adapter receives mOnCardClickListener, so taps on carousel cards are passed out of
 * this holder through that listener.
 */
class TemplateFilterUnitedNow(private val mBinding: FilterUnitedNowBinding, internal var mOnCardClickListener: OnCardClickListener) :
    RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Label for the apply button in the filter dialog, used when no filter parameter has been
     * stored yet.
     */
    lateinit var buttonPreSelection : String
    /**
     * Raw JSON for the filter options, read on each bind; updateData parses it into filter_list.
     */
    lateinit var FILTER_LISTS_DATA : String
    /**
     * Copy of the stored "filterParam" value; the title logic checks
     * NowFragment.FILTER_INPUT_VALUE instead.
     */
    lateinit var FILTER_INPUT_VALUE : String
    lateinit var selectAllTitle : String
    lateinit var selectItemsTitle : String
    lateinit var matchDayTitle : String
    lateinit var NonmatchDayTitle : String
    lateinit var clearAllTitle : String
    lateinit var filterFeedTitle : String
    /**
     * Replaced with a new FilterFeedAdapter each time the filter dialog is opened.
     */
    var adapter: FilterFeedAdapter? = null
    lateinit var filterApply : String
    /**
     * MainFilterView is shown only when this holds exactly the string "true".
     */
    lateinit var displayfiltertabonun : String
    lateinit var matchDate : String
    lateinit var awsdate : String
    /**
     * Spotlight state read from "united_now_state", or "regular" when it is unset; it is compared
     * with the string forms of Constant.CardType values.
     */
    lateinit var spotlightState : String
    lateinit var isSpotLightAvailable : String
    lateinit var inboxDeeplinkURL : String
    lateinit var USER_CTA_TITLE : String
    lateinit var USER_BIRTHDAY_TITLE : String
    lateinit var USER_BIRTHDAY_MESSAGE : String
    lateinit var USER_BIRTHDAY_CARD : String
    lateinit var userMessgaeTitle : String
    lateinit var IS_FIRST_USER : String
    private lateinit var gigyaResponseModel : GigyaResponseModel
    lateinit var gigyaId : String
    /**
     * Set only by loadadapter; the broadcast receiver uses it, and does nothing while it is null.
     */
    var mComingUpCarouselAdapter: ComingUpCarouselAdapter? = null
    var mLinearLayoutManager: WrapContentLinearLayoutManager? = null
    /**
     * Taken from the first element of the common carousel JSON. If that list is empty, the value
     * from the previous call is kept.
     */
    var carouselFixtureRemoveFlag: Boolean = false
    /**
     * Spotlight match id. It is set only in the result spotlight state, and otherwise keeps
     * whatever an earlier call stored.
     */
    var matchId: String = ""
    var confettiShowed : String = ""
    var SpotLightShowHide : Boolean = false
    var appOpenedBefore: Boolean = false
    /**
     * The spotlight state seen by this holder on an earlier bind. On a non-live match day the
     * title is rewritten only when the state has changed since then.
     */
    var spotlightStateStore : String = ""
    /**
     * Plays the same role as spotlightStateStore, but for the carousel-visibility block near the
     * end of updateData.
     */
    var spotlightStateStoreNew: String = ""
    var userlist = HashSet<String>()
    var filter_list: List<Doc> = ArrayList()
    val  gson = Gson()
    /**
     * Gson needs this TypeToken to keep the generic element type, so the JSON array is read as Doc
     * objects and not as maps.
     */
    val type: Type = object : TypeToken<List<Doc>>() {}.type
    private val tooltipPreferences = ToolTipPreferences()
    /**
     * Tooltip counter stored under "Unitednow". The filter tooltip is considered only when the
     * counter equals 7.
     */
    var filterToolTip : Int = 0


    private lateinit var splashPref: Preferences
    private var mDoc: Doc? = null
    /**
     * A new Doc is created on every bind. It is either filled with birthday data or blanked, and
     * is then appended to the carousel list.
     */
    var userBirthdayDataModel: Doc? = null
    /**
     * Assigned near the end of userBirthdayComingUpData, after the fixture filters have already
     * read it. Each call therefore filters with the list from the previous call, which is null on
     * the first call.
     */
    private var mDocCommon: List<Doc>? = null
    var comingUplist: List<Doc>? = null

    /**
     * Binds the row for one feed item. adapterPosition and viewType are not read in this method.
     * In the live spotlight state, the carousel is built only once, through the birthday branch,
     * before the early return. In other states it is built again at the end.
     */
    fun updateData(context: Activity, adapterPosition: Int, doc: Doc, viewType: Int) {
       mDoc = doc

        userBirthdayDataModel = Doc()
        comingUplist = ArrayList()

        // splashPref is lateinit. The filter click handler and userBirthdayComingUpData both read
        // it, so they depend on this assignment.
        splashPref = Preferences.getInstance(context)
       filterFeedTitle = splashPref.getFromPrefs("filterFeedTitle","")
       clearAllTitle = splashPref.getFromPrefs("clearAllTitle","")
       selectAllTitle = splashPref.getFromPrefs("selectAllTitle","")
       selectItemsTitle = splashPref.getFromPrefs("pleaseSelectItems","")
       buttonPreSelection = splashPref.getFromPrefs("buttonPreSelection","")
       FILTER_LISTS_DATA = splashPref.getFromPrefs("filterData","")
       matchDayTitle = splashPref.getFromPrefs("matchDayTitle","")
       NonmatchDayTitle = splashPref.getFromPrefs("nonMatchDatTitle","")
       filterApply = splashPref.getFromPrefs("filterApply","")
        displayfiltertabonun = splashPref.getFromPrefs("displayfiltertabonun","")
        spotlightState = splashPref.getFromPrefs("united_now_state","regular")
        inboxDeeplinkURL = splashPref.getFromPrefs("userCtaUrl","")
        USER_CTA_TITLE = splashPref.getFromPrefs("userCtaTitle","")
        USER_BIRTHDAY_TITLE = splashPref.getFromPrefs("userbirthdaytitle","")
        USER_BIRTHDAY_MESSAGE = splashPref.getFromPrefs("userbirthdayMessage","")
        USER_BIRTHDAY_CARD = splashPref.getFromPrefs("userBirthdayCard","")
        IS_FIRST_USER = splashPref.getFromPrefs("firstUSER","")
        isSpotLightAvailable = splashPref.getFromPrefs("false","")
        // Boolean read of the "app_opened_before" flag; it is used only in logging below.
        appOpenedBefore = splashPref.getFromPrefs("app_opened_before", false)


        val filter = IntentFilter("CUCALERT")

        // This registers on every bind, after dropping any earlier registration. The receiver
        // unregisters itself after the first "CUCALERT" broadcast it handles.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageCUCReceiver)
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageCUCReceiver, filter)

        // Reads the uid from a separate private SharedPreferences file, falling back to an empty
        // string when the key is missing.
        gigyaId = context.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE).getString("gigya_uid", "")!!
        LoggerUtils.d("TemplateFilterUnitedNow","GIGYA ID" + gigyaId)
        // Gson returns null for an empty JSON string. The elvis fallback turns that into an empty
        // list, so the filter dialog still gets a list.
        filter_list = gson.fromJson<List<Doc>>(FILTER_LISTS_DATA, type) ?: ArrayList()
        FILTER_INPUT_VALUE = splashPref.getFromPrefs("filterParam","")
        // Any non-empty stored "filterApply" value switches the filter button to the highlighted
        // background.
        if (!filterApply.equals("")){
            mBinding.mFilterLay.setBackgroundResource(R.drawable.filter_bg_color)
        }else{
            mBinding.mFilterLay.setBackgroundResource(R.drawable.ic_first_fixture_fab)
        }
        mBinding.mFilterLay.contentDescription = context.resources.getString(R.string.desc_unf)
        filterToolTip = tooltipPreferences.getToolTipStateUnitedNow("Unitednow")
        // The tooltip is scheduled only when no other tooltip is showing, the counter is exactly
        // 7, and the fixture screen has not been visited.
        if(!Constant.isTooltipVisible && filterToolTip == 7 && !tooltipPreferences.getToolTipState("isFixtureVisited")) {
            // Runs after one second on the calling thread's looper. By then the user may have left
            // the screen, so the fragment, the flag and the button visibility are checked again.
            Handler().postDelayed({
                if (CurrentContext.getInstance().currentFragment is NowFragment && Constant.isUnitedNow && mBinding.mFilterLay.visibility == View.VISIBLE) {
                    ManuUtils.showToolTip(context,mBinding.mFilterLay,"Quickly access news from our Women's, Academy or Men's teams by filtering your newsfeed", Tooltip.Gravity.LEFT)
                    // Pre-increment stores 8, so the check above fails on later binds and the
                    // tooltip is not scheduled again.
                    tooltipPreferences.saveToolTipStateUnitedNow("Unitednow",++filterToolTip)
                }
            }, 1000L)
        }

        if (displayfiltertabonun != "" && displayfiltertabonun.equals("true")){
            mBinding.MainFilterView.visibility = View.VISIBLE
        }else{
            mBinding.MainFilterView.visibility = View.GONE
        }


        //User Birthday card
        if (USER_BIRTHDAY_CARD == "true" && USER_BIRTHDAY_CARD !=""){

            // Both login checks must pass. A logged-out user goes to the else branch, which blanks
            // the doc and builds the carousel at once.
            if (CommonUtils.isUserLoggedIn(context) && CommonUtils.checkUserIsLoggedIn(context)) {
                val gson = Gson()
                val spreferences = Preferences.getInstance(ManUApplication.getInstance())
                val jsonResponse = spreferences.getFromPrefs("gigyaData", "")
                 // Parses the stored profile JSON into a model; the birth date, month, names and
                 // image below are read from it.
                 gigyaResponseModel = gson.fromJson(jsonResponse, GigyaResponseModel::class.java)

                if (gigyaResponseModel.gigyaUserResponse.userBirthDate.toString() != "")
                {
                    if (gigyaResponseModel.gigyaUserResponse.userBirthMonth.toString() != "") {
                        // Today's month and day are formatted without leading zeros and compared
                        // as strings with the profile values. For example, the 5th of March gives
                        // "3" and "5", which match a stored month 3 and day 5.
                        val c = Calendar.getInstance()
                        val df = SimpleDateFormat("EE", Locale.getDefault())
                        val monthOnly = SimpleDateFormat("M", Locale.getDefault()).format(c.time)
                        val dateOnly = SimpleDateFormat("d", Locale.getDefault()).format(c.time)

                        val userBirthMonth = monthOnly
                        val userBirthDate = dateOnly

                        if (userBirthMonth == gigyaResponseModel.gigyaUserResponse.userBirthMonth.toString()) {
                            if (userBirthDate == gigyaResponseModel.gigyaUserResponse.userBirthDate.toString()) {

                                // The card inside the header stays hidden even on a birthday. The
                                // birthday is shown through the carousel instead, as a Doc with
                                // content type "userBirthdayCard".
                                mBinding.mUserCard.card.visibility = View.GONE
                                val userlist = splashPref.getStringSet("userList", null)
                                // Clears the first-user flag in preferences on a matching
                                // birthday.
                                splashPref.saveToPrefs("firstUSER","false")
                                val previousGigyaId = splashPref.getFromPrefs("PREVIOUS_ID"," ")

                                // Replaces the "{First Name}" placeholder in the configured
                                // message; the match is case-sensitive because ignoreCase is
                                // false.
                                userMessgaeTitle = USER_BIRTHDAY_MESSAGE.replace("{First Name}",
                                        gigyaResponseModel.gigyaUserResponse.userFirstName,
                                        false
                                )

                                 userBirthdayDataModel?.setUserBirthdayDate(DateTimeUtility.getUserDayWithMonth())
                                 userBirthdayDataModel?.setMatchDateTdt(DateTimeUtility.getCurrentDateTime())
                                 userBirthdayDataModel?.setUserProfileImg(gigyaResponseModel.gigyaUserResponse.userProfileImg)
                                 userBirthdayDataModel?.setUserbirthdaytitle_t(USER_BIRTHDAY_TITLE)
                                // The age is computed from the full birth date only when year,
                                // month and day are all positive. Otherwise the profile's stored
                                // age is used. Either way the text ends in " years Old", for
                                // example "34 years Old".
                                if (gigyaResponseModel.gigyaUserResponse.userBirthYear > 0 && gigyaResponseModel.gigyaUserResponse.userBirthMonth > 0 &&
                                    gigyaResponseModel.gigyaUserResponse.userBirthDate > 0) {
                                    userBirthdayDataModel?.setUserBirthdayAge(IDMWrapperData.getAge(gigyaResponseModel.gigyaUserResponse.userBirthYear,
                                        gigyaResponseModel.gigyaUserResponse.userBirthMonth, gigyaResponseModel.gigyaUserResponse.userBirthDate).toString() + " years Old")
                                } else {
                                    userBirthdayDataModel?.setUserBirthdayAge(gigyaResponseModel.gigyaUserResponse.userAge.toString() + " years Old")
                                }
                                userBirthdayDataModel?.setCountryCode(gigyaResponseModel.gigyaUserResponse.userCountry)
                                userBirthdayDataModel?.setUserBirthdayMsg(userMessgaeTitle)
                                userBirthdayDataModel?.setUserCtaTitle(USER_CTA_TITLE)
                                userBirthdayDataModel?.setContentTypeText("userBirthdayCard")
                                // Builds the carousel at once with the filled birthday doc, so a
                                // birthday card appears even when the live-spotlight branch
                                // returns early later.
                                userBirthdayComingUpData(userBirthdayDataModel!!,context)

                                LoggerUtils.d("TemplateFilterUnitedNow",
                                    "previousGigyaId :" + previousGigyaId)
                                LoggerUtils.d("TemplateFilterUnitedNow",
                                    "SpotLightState outside :" + spotlightState)
                                LoggerUtils.d("TemplateFilterUnitedNow",
                                    "IS_FIRST_USER outside :" + IS_FIRST_USER)
                                LoggerUtils.d("TemplateFilterUnitedNow",
                                    "AppOpened in outside :" + appOpenedBefore)
                                LoggerUtils.d("TemplateFilterUnitedNow",
                                    "savedUserlist in if :" + userlist)
                            } else {
                                // No birthday today: the doc's fields are set to empty strings,
                                // but the doc is still appended to the carousel later.
                                emptyDocData()
                                mBinding.mUserCard.card.visibility = View.GONE
                            }
                        } else {
                            emptyDocData()
                            mBinding.mUserCard.card.visibility = View.GONE
                        }
                        // These listeners are attached only when the profile has a birth date and
                        // month. The text and the whole card log the same analytics event and open
                        // the same stored deep link.
                        mBinding.mUserCard.GetGiftTxt.setOnClickListener { view ->
                            trackAnalyticsUserBirthday(mBinding.mUserCard.GetGiftTxt.text.toString(), inboxDeeplinkURL)
                            val notificationModal = NotificationModal()
                            DeepLinkUtils.getInstance().openDeeplinkPages(inboxDeeplinkURL, notificationModal, false, context, false)
                        }
                        mBinding.mUserCard.card.setOnClickListener { view ->
                            trackAnalyticsUserBirthday(mBinding.mUserCard.GetGiftTxt.text.toString(), inboxDeeplinkURL)
                            val notificationModal = NotificationModal()
                            DeepLinkUtils.getInstance().openDeeplinkPages(inboxDeeplinkURL, notificationModal, false, context, false)

                        }
                    }
                }
            }else{
                // Logged-out path: the carousel is built here with the blanked doc, before the
                // title logic runs.
                emptyDocData()
                userBirthdayComingUpData(userBirthdayDataModel!!,context)
                mBinding.mUserCard.card.visibility = View.GONE
            }
        }else{
            emptyDocData()
            mBinding.mUserCard.card.visibility = View.GONE
        }




        // Both titles must be non-empty and not the literal text "null". Otherwise the whole
        // filter view is hidden, overriding the visibility set from displayfiltertabonun.
        if (matchDayTitle != "" && matchDayTitle != "null" && NonmatchDayTitle != "" && NonmatchDayTitle != "null"){
            mBinding.mDateTxt.text = DateTimeUtility.getCurrentDayWithMonth()
            // The match date and server time are both read from preferences. When either is empty,
            // the code falls back to the non-match-day title.
            matchDate = splashPref.getFromPrefs("Match_date","")
            awsdate = splashPref.getFromPrefs("awsServerTimespotlight","")
             if (matchDate != "" && awsdate != ""){
                if (DateTimeUtility.isMatchDay(matchDate, awsdate)){
                    // Live spotlight on a match day: the non-match title is shown when a filter
                    // value is set in NowFragment, and the match-day title when none is. The
                    // logged-in and logged-out branches set the same values.
                    if (spotlightState != "" && spotlightState == Constant.CardType.SPOTLIGHT_LIVE.toString()) {
                        spotlightStateStore = spotlightState
                        if (NowFragment.FILTER_INPUT_VALUE != null && NowFragment.FILTER_INPUT_VALUE != ""){
                            if (CommonUtils.isUserLoggedIn(context) && CommonUtils.checkUserIsLoggedIn(context)){
                                  mBinding.mLatestNewsTxt.text = NonmatchDayTitle
                                mBinding.mFilterLay.visibility = View.VISIBLE
                            }else{
                                 mBinding.mLatestNewsTxt.text = NonmatchDayTitle
                                mBinding.mFilterLay.visibility = View.VISIBLE
                            }
                        }else{
                            if (CommonUtils.isUserLoggedIn(context) && CommonUtils.checkUserIsLoggedIn(context)){
                                  mBinding.mLatestNewsTxt.text = matchDayTitle
                                mBinding.mFilterLay.visibility = View.VISIBLE
                            }else{
                                 mBinding.mLatestNewsTxt.text = matchDayTitle
                                mBinding.mFilterLay.visibility = View.VISIBLE
                            }
                        }

                    }else{
                        if (CommonUtils.isUserLoggedIn(context) && CommonUtils.checkUserIsLoggedIn(context)){
                            // Non-live state on a match day: the title is rewritten only on the
                            // first bind or when the state differs from the one stored on an
                            // earlier bind. Otherwise the current text is left as it is.
                            if (spotlightStateStore != spotlightState || spotlightStateStore == ""){
                                spotlightStateStore = spotlightState
                                 mBinding.mLatestNewsTxt.text = NonmatchDayTitle
                                mBinding.mFilterLay.visibility = View.VISIBLE
                            }
                        }else{
                            if (spotlightStateStore != spotlightState || spotlightStateStore == ""){
                                spotlightStateStore = spotlightState
                                 mBinding.mLatestNewsTxt.text = NonmatchDayTitle
                                mBinding.mFilterLay.visibility = View.VISIBLE
                            }
                        }
                    }
                }else{
                    // Not a match day: the non-match title is shown and the filter button is made
                    // visible.
                    if (CommonUtils.isUserLoggedIn(context) && CommonUtils.checkUserIsLoggedIn(context)){
                         mBinding.mLatestNewsTxt.text = NonmatchDayTitle
                        mBinding.mFilterLay.visibility = View.VISIBLE
                    }else{
                         mBinding.mLatestNewsTxt.text = NonmatchDayTitle
                        mBinding.mFilterLay.visibility = View.VISIBLE
                    }
                }
            }else{
                if (CommonUtils.isUserLoggedIn(context)  && CommonUtils.checkUserIsLoggedIn(context)){
                     mBinding.mLatestNewsTxt.text = NonmatchDayTitle
                    mBinding.mFilterLay.visibility = View.VISIBLE
                }else{
                     mBinding.mLatestNewsTxt.text = NonmatchDayTitle
                    mBinding.mFilterLay.visibility = View.VISIBLE
                }

            }

        }else{
            mBinding.MainFilterView.visibility = View.GONE
         }




        //Click on Filter ICon
        mBinding.mFilterLay.setOnClickListener(View.OnClickListener { view ->
            val bottomSheetDialogFilter = BottomSheetDialog(context, R.style.BottomSheetDialogThemeFilter)
            bottomSheetDialogFilter.setContentView(R.layout.bottomsheet_filter)
            bottomSheetDialogFilter.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val filterTxt = bottomSheetDialogFilter.findViewById<View>(R.id.filterTxt) as TextView
            val selectAll = bottomSheetDialogFilter.findViewById<View>(R.id.selectAll) as TextView
            val applySelection = bottomSheetDialogFilter.findViewById<View>(R.id.applySelection) as Button
            val RECYCLERVIEW_FILTER = bottomSheetDialogFilter.findViewById<View>(R.id.filterRV) as RecyclerView
            // With no stored filter parameter, the apply button is disabled, shows the
            // pre-selection label and uses the main font colour. Otherwise it is enabled, shows
            // the select-items label and uses the button colour.
            if (splashPref.getFromPrefs("filterParam","") == ""){
                applySelection.isEnabled = false
                applySelection.text = buttonPreSelection
                applySelection.setTextColor(context.resources.getColor(R.color.main_font_color))
            }else{
                applySelection.isEnabled = true
                applySelection.text = selectItemsTitle
                applySelection.setTextColor(context.resources.getColor(R.color.button_color))
            }
            val cancelIMG = bottomSheetDialogFilter.findViewById<View>(R.id.cancelIMG) as ImageView
            // The typeface is loaded from the app assets each time the dialog opens.
            filterTxt.typeface = Typeface.createFromAsset(context.assets, "fonts/SourceSansPro-Regular.ttf")
            selectAll.text = selectAllTitle
            if (filterFeedTitle != ""){
                filterTxt.text = filterFeedTitle
            }
            if (FILTER_LISTS_DATA != null) {
                // The adapter gets the apply button, the select-all text, the header's filter
                // button, the dialog and the close image, so selection changes made in the list
                // can update those views.
                adapter = FilterFeedAdapter(filter_list, context, applySelection,selectAll,mBinding.mFilterLay,bottomSheetDialogFilter,cancelIMG)
                RECYCLERVIEW_FILTER.setHasFixedSize(true)
                RECYCLERVIEW_FILTER.layoutManager = LinearLayoutManager(context)
                RECYCLERVIEW_FILTER.adapter = adapter
            }
            // With cancelable set to false, the back button and taps outside the sheet do not
            // close it.
            bottomSheetDialogFilter.setCancelable(false)
            bottomSheetDialogFilter.show()
        })



         // In the live spotlight state the carousel is hidden and the method returns early. The
         // state is recorded so the next non-live bind counts as a change.
         if (spotlightState !="" && spotlightState == Constant.CardType.SPOTLIGHT_LIVE.toString()) {
            if (mBinding.parentLayoutComingUpCarousel != null) {
                mBinding.parentLayoutComingUpCarousel.visibility = View.GONE
                LoggerUtils.d("VISIBLE","SPOTLIGHT LIVE")
            }
            spotlightStateStoreNew = spotlightState
            return
        }

        // Carousel visibility is recalculated only on the first bind or after the spotlight state
        // has changed.
        if (spotlightStateStoreNew != spotlightState || spotlightStateStoreNew == ""){
            spotlightStateStoreNew = spotlightState
            if (mBinding.parentLayoutComingUpCarousel != null) {
                mBinding.parentLayoutComingUpCarousel.visibility = View.VISIBLE
            }

            // Both flags default to "false". The carousel stays visible only when neither flag
            // equals "false" (case-sensitive); otherwise it is hidden.
            val comingUpUNFlag = splashPref.getFromPrefs("comingUpUNFlag", "false")
            val comingUpUNTag = splashPref.getFromPrefs("comingUpUNTag", "false")
             LoggerUtils.d("TemplateUnitedNowHighlight", "comingUpCarouselUNFlag :"+comingUpUNFlag)

            if  ((comingUpUNFlag.equals("false",false))||(comingUpUNTag.equals("false",false))){
                mBinding.parentLayoutComingUpCarousel.visibility = View.GONE
                LoggerUtils.d("VISIBLE","comingUpCarouselUNFlag")
            }else{
                mBinding.parentLayoutComingUpCarousel.visibility = View.VISIBLE
            }
        }
        // Builds the carousel for non-live states. The non-null assertion holds because updateData
        // assigned the doc at its start.
        userBirthdayComingUpData(userBirthdayDataModel!!,context)
    }

    /**
     * Returns a new list with the first item that matches the predicate moved to index 0. If
     * nothing matches, the receiver itself is returned. For example, [a, b, c] with a predicate
     * matching b gives [b, a, c].
     */
    fun <T> List<T>.moveItemToFirstPosition(predicate: (T) -> Boolean): List<T> {
        var list = this
        for ((index, item) in this.withIndex()) {
            if (predicate(item)) {
                list = list.toMutableList()
                    .apply {
                        removeAt(index)
                        add(0, item)
                    }.toList()
                break
            }
        }

        return list
    }

    /**
     * Logs a card-click event for the birthday card, with fixed page and container names and
     * single-space placeholders for the item fields. Nothing is sent when the analytics manager is
     * null.
     */
    private fun trackAnalyticsUserBirthday(cta: String, destinationUrl: String) {
        LoggerUtils.d(
            "Analytics",
            "DestinationUrl :" + destinationUrl
        )
        val hashMap = hashMapOf<String, String>()
        hashMap["page_name"] = "united-now"
        hashMap["language"] = Locale.getDefault().language
        hashMap["container_type"] = "Comingupcarousel"
        hashMap["card_name"] = "Fanbirthday"
        hashMap["button_name"] = cta
        hashMap["created_datetime"] = " "
        hashMap["item_name"] = " "
        hashMap["content_type"] = "Fanbirthday"
        hashMap["destination_url"] = destinationUrl
        hashMap["item_id"] = " "
        hashMap["tag"] = " "

        if (null != Init.analyticsAdobeManager) Init.analyticsAdobeManager.trackEvent(
            null,
            AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(),
            hashMap)
    }

/**
 * When the user is logged in, comingUpFullList is reordered in place and then appended to
 * comingUpCarouselListData. j holds the index of the first player-profile card in the current day
 * group, where days are compared by favouritePlayerChooseDateTime. Example: [match d1, P1 d1, P2
 * d1, Fav d1]. At i=1, j becomes 1. At i=3, Fav is removed and inserted at index 1, giving [match,
 * Fav, P1, P2]. When logged out, the list is appended unchanged.
 */
private fun favoritePlayerSorting(comingUpFullList: MutableList<Doc>, comingUpCarouselListData: MutableList<Doc>, favPlayer: String, mContext: Activity): List<Doc> {
        if (CommonUtils.checkUserIsLoggedIn(mContext)) {
            var j = 0
            var dateFormat = ""
            val doc: List<Doc> = comingUpFullList
            for (i in doc.indices) {
                LoggerUtils.d("doc.matchDateTdt::::" + doc[i].matchDateTdt)
                val dateData: String = DateTimeUtility.favouritePlayerChooseDateTime(doc[i].matchDateTdt)
                if (doc[i].contentTypeText.equals("playerprofile",false)) {
                    if (dateData != dateFormat) {
                        j = i
                        dateFormat = dateData
                    }
                }
                // Move the favourite player's card to the first player profile slot of its day
                if (favPlayer.isNotEmpty() &&  doc[i].getmPlayerTag().equals(favPlayer,true)) {
                 val favPlayerDoc = comingUpFullList.removeAt(i)
                 comingUpFullList.add(j, favPlayerDoc)
                }
            }
            comingUpCarouselListData.addAll(doc)
            return comingUpCarouselListData
        } else {
            comingUpCarouselListData.addAll(comingUpFullList)
            return comingUpCarouselListData
        }

    }



    /**
     * Sets the visible birthday fields to empty strings; the birthday date itself is not cleared.
     * It does nothing when the model is null.
     */
    private fun emptyDocData(){
        userBirthdayDataModel?.setMatchDateTdt("")
        userBirthdayDataModel?.setUserProfileImg("")
        userBirthdayDataModel?.setUserbirthdaytitle_t("")
        userBirthdayDataModel?.setUserBirthdayAge("")
        userBirthdayDataModel?.setCountryCode("")
        userBirthdayDataModel?.setUserBirthdayMsg("")
        userBirthdayDataModel?.setUserCtaTitle("")
        userBirthdayDataModel?.setContentTypeText("")
    }
    /**
     * Builds the carousel list from the stored JSON plus docModelData. When the stored list string
     * is empty, nothing is built and the current adapter stays attached.
     */
    fun userBirthdayComingUpData(docModelData: Doc,context: Activity){
        val CollectioncomingUp : MutableList<Doc>
        val comingUpCarouselMatchResult : MutableList<Doc> = ArrayList()
        val comingUpCarouselMatchFixture : MutableList<Doc> = ArrayList()
        val collection = splashPref.getFromPrefs("COMINGUP_CAROUSEL_LISTS_DATA","")
        val collectionCommon = splashPref.getFromPrefs("COMINGUP_CAROUSEL_COMMON_DATA","")

        // An empty stored carousel string skips the whole build.
        if (collection != null && collection.isNotEmpty()){
            val collectionCommonComingUp=  ArrayList<Doc>()
            CollectioncomingUp = ArrayList()
            val mGson = Gson()
            val mContentyType = object : TypeToken<ArrayList<Doc>>() {}.type
            val comingUpList: ArrayList<Doc> = mGson.fromJson(collection, mContentyType)
            // The birthday doc, filled or blanked, is added before grouping, so it passes through
            // the same type tagging and filters as the stored cards.
            comingUpList.add(docModelData)
            //adding view_type
            for (doc in comingUpList) {
                // View types: "1" for match data, "2" for player profiles, "4" for birthday cards,
                // and "3" for any other content type, including an empty one.
                if (doc.contentTypeText == "matchdata") {
                    doc.isViewType = "1"
                }
                else if (doc.contentTypeText == "playerprofile") {
                    doc.isViewType = "2"
                }else if (doc.contentTypeText == "userBirthdayCard"){
                       doc.isViewType = "4"
                }
                else {
                    doc.isViewType = "3"
                }
            }
            
            // An empty common string makes Gson return null, which becomes an empty list, so
            // carouselFixtureRemoveFlag keeps its previous value.
            if (collectionCommon != null) {
                val abounedArray = ArrayList<Doc>()
                val mCollectionDocGson = Gson()
                val mContentyTypeDoc = object : TypeToken<ArrayList<Doc>>() {}.type
                val mCommonList: List<Doc> = mCollectionDocGson.fromJson<List<Doc>>(collectionCommon, mContentyTypeDoc) ?: ArrayList()
                // Only the first element's remove-spotlight-fixture flag is used.
                if (mCommonList.isNotEmpty()) {
                    LoggerUtils.d("TemplateUnitedNow","comingUpCommonlist :"+mCommonList[0].matchCtaTitle)
                    carouselFixtureRemoveFlag = mCommonList[0].isRemoveSpotlightfixture
                }
                LoggerUtils.d("NewLog","carouselFixtureRemoveFlag :"+carouselFixtureRemoveFlag)
            }

            //Filter UserBirthday cards
            val mComingupUserBirthdayModel = ArrayList<Doc>()
            LoggerUtils.d("NewLog","spotlightState in TemplateFilter :"+spotlightState)

            val pref = Preferences.getInstance(context)
            val mFavPlayerTag = pref.getFromPrefs("fav_player_tag", "")
            // The timer state only logs the spotlight match id. The result state copies the id
            // from TemplateNonMatchDay into matchId, which the fixture filter uses below.
            if (spotlightState == Constant.CardType.SPOTLIGHT_TIMER.toString()) {
                if (TemplateMatchDay.spotLightDataFromUnitedNow  != null && TemplateMatchDay.spotLightDataFromUnitedNow.matchID != null) {
                    LoggerUtils.d("NewLog", "matchID in MatchDay :" + TemplateMatchDay.spotLightDataFromUnitedNow.matchID)
                }
            }else if (spotlightState == Constant.CardType.SPOTLIGHT_RESULT.toString()) {
                if (TemplateNonMatchDay.matchIDNew != null) {
                    matchId = TemplateNonMatchDay.matchIDNew!!
                    LoggerUtils.d("NewLog", "matchID in NonMatchDay :" + matchId)
                }
            }
              // Collects every card whose content type is "userBirthdayCard". A blanked birthday
              // doc has an empty content type, so it is not collected.
              comingUpList.let{
                  ArrayList<Doc>().apply {
                      it.forEach{
                          if (it.contentTypeText == "userBirthdayCard") {
                               add(it)
                          }
                      }
                      mComingupUserBirthdayModel.addAll(this)
                  }
              }
            LoggerUtils.d("UserBirthdayCard " + mComingupUserBirthdayModel.size)

            //Filter Month Result
            val mRestMonth = ArrayList<Doc>()
            // Match cards whose period equals the result string, ignoring case. They keep the
            // order they had in the stored list.
            comingUpList.let {
                ArrayList<Doc>().apply {
                    it.forEach {
                        if (it.isViewType == "1") {
                            if (it.resultData.period.equals(context.resources.getString(R.string.result),true)) {
                                add(it)
                            }
                        }
                    }
                    mRestMonth.addAll(this)
                }
            }
            //Filter Month fixture
            val mRestFixtureMonth = ArrayList<Doc>()
            // Match cards whose period equals the fixture string, sorted by their date text. Only
            // this group goes through the team-level split below.
            comingUpList.let {
                ArrayList<Doc>().apply {
                    it.forEach {
                        if (it.isViewType == "1") {
                            if (it.resultData.period.equals(context.resources.getString(R.string.fixture),true)) {
                                add(it)
                            }
                        }
                    }
                    mRestFixtureMonth.addAll(this.sortedBy { it.matchDateTdt })
                }
            }

            // Filter LiveTv
            val mLiveTv = ArrayList<Doc>()
            // Match cards in the live-TV period, sorted by date text. They are added later for
            // every team level.
            comingUpList.let {
                ArrayList<Doc>().apply {
                    it.forEach{
                        if (it.isViewType == "1"){
                            if (it.resultData.period.equals(context.resources.getString(R.string.live_tv),true)){
                                add(it)
                            }
                        }
                    }
                    mLiveTv.addAll(this.sortedBy { it.matchDateTdt })
                }
            }

            //Filter UpCommingBoxing
            val mComingUpBoxing = ArrayList<Doc>()
            comingUpList.let {
                ArrayList<Doc>().apply {
                    it.forEach{
                        if (it.isViewType == "1"){
                            if (it.resultData.period.equals(context.resources.getString(R.string.box_),true)){
                                add(it)
                            }
                        }
                    }
                    mComingUpBoxing.addAll(this.sortedBy { it.matchDateTdt })
                }
            }

            //Filter UpCommingOther
            val mComingUpOther = ArrayList<Doc>()
            comingUpList.let {
                ArrayList<Doc>().apply {
                    it.forEach{
                        if (it.isViewType == "1"){
                            if (it.resultData.period.equals(context.resources.getString(R.string.other),true)){
                                add(it)
                            }
                        }
                    }
                    mComingUpOther.addAll(this.sortedBy { it.matchDateTdt })
                }
            }
            LoggerUtils.d("FixtureComingup","comingUpCarouselMatchResult :"+mRestMonth.size)
            LoggerUtils.d("FixtureComingup ","comingUpCarouselMatchFixture :"+mRestFixtureMonth.size)
            LoggerUtils.d("FixtureComingup ","comingUpCarouselMatchFixture :"+mLiveTv.size)
            LoggerUtils.d("FixtureComingup ","comingUpCarouselMatchFixture :"+mComingUpBoxing.size)
            // With a spotlight match id and the remove flag set, fixtures whose optaMid equals
            // matchId are dropped. Every fixture must also pass abandonedFixtureCardSetup, which
            // uses the common list from the previous call.
            if (matchId != " " && carouselFixtureRemoveFlag){
                // Leave the spotlight match out of the fixtures
                val comingUpCarouselMatchUnderFixture = mRestFixtureMonth.filter {
                    matchId != it.optaMid && DateTimeUtility.abandonedFixtureCardSetup(it.matchDateTdt, it, mDocCommon)
                }

                //Category team.
                val comingUpCarouselMatchUnderFirst = comingUpCarouselMatchUnderFixture.filter {
                    it.getmLevels().equals("First Team", true) && it.resultData.period.equals("PreMatch", true)
                }.sortedBy { it.matchDateTdt }
                val comingUpCarouselMatchUnderWomen = comingUpCarouselMatchUnderFixture.filter {
                    it.getmLevels().equals("MU Women", true) && it.resultData.period.equals("PreMatch", true)
                }.sortedBy { it.matchDateTdt }
                val comingUpCarouselMatchUnderWomenLiveTv = comingUpCarouselMatchUnderFixture.filter {
                    it.getmLevels().equals("MU Women", false) && it.resultData.period.equals(context.resources.getString(R.string.live_tv), false)
                }.sortedBy { it.matchDateTdt }
                val comingUpCarouselMatchUnderWomenBoxing = comingUpCarouselMatchUnderFixture.filter {
                    it.getmLevels().equals("MU Women", false) && it.resultData.period.equals(context.resources.getString(R.string.box_), false)
                }.sortedBy { it.matchDateTdt }
                val comingUpCarouselMatchUnderWomenOther = comingUpCarouselMatchUnderFixture.filter {
                    it.getmLevels().equals("MU Women", false) && it.resultData.period.equals(context.resources.getString(R.string.other), false)
                }.sortedBy { it.matchDateTdt }
                val comingUpCarouselMatchUnderAcademy = comingUpCarouselMatchUnderFixture.filter {
                    (it.getmLevels().equals("Under-18s", true) || (it.getmLevels().equals("Under-23s", false) || it.getmLevels().equals("Under-21s", true)))
                            && it.resultData.period.equals("PreMatch", true)
                }.sortedBy { it.matchDateTdt }

                comingUpCarouselMatchResult.addAll(comingUpCarouselMatchUnderFirst)
                comingUpCarouselMatchResult.addAll(comingUpCarouselMatchUnderWomen)
                comingUpCarouselMatchResult.addAll(comingUpCarouselMatchUnderWomenLiveTv)
                comingUpCarouselMatchResult.addAll(comingUpCarouselMatchUnderWomenBoxing)
                comingUpCarouselMatchResult.addAll(comingUpCarouselMatchUnderWomenOther)
                comingUpCarouselMatchResult.addAll(comingUpCarouselMatchUnderAcademy)

            }else {

                // Same grouping without the spotlight-match exclusion; only
                // abandonedFixtureCardSetup filters the fixtures.
                val comingUpCarouselMatchUnderFixture = mRestFixtureMonth.filter {
                    DateTimeUtility.abandonedFixtureCardSetup(it.matchDateTdt, it, mDocCommon)
                }

                //Category team.
                val comingUpCarouselMatchUnderFirst = comingUpCarouselMatchUnderFixture.filter {
                    it.getmLevels().equals("First Team", false) && it.resultData.period.equals("PreMatch", false)
                }.sortedBy { it.matchDateTdt }
                val comingUpCarouselMatchUnderWomen = comingUpCarouselMatchUnderFixture.filter {
                    it.getmLevels().equals("MU Women", false) && it.resultData.period.equals("PreMatch", false)
                }.sortedBy { it.matchDateTdt }
                val comingUpCarouselMatchUnderWomenLiveTv = comingUpCarouselMatchUnderFixture.filter {
                    it.getmLevels().equals("MU Women", false) && it.resultData.period.equals(context.resources.getString(R.string.live_tv), false)
                }.sortedBy { it.matchDateTdt }
                val comingUpCarouselMatchUnderWomenBoxing = comingUpCarouselMatchUnderFixture.filter {
                    it.getmLevels().equals("MU Women", false) && it.resultData.period.equals(context.resources.getString(R.string.box_), false)
                }.sortedBy { it.matchDateTdt }
                val comingUpCarouselMatchUnderWomenOther = comingUpCarouselMatchUnderFixture.filter {
                    it.getmLevels().equals("MU Women", false) && it.resultData.period.equals(context.resources.getString(R.string.other), false)
                }.sortedBy { it.matchDateTdt }
                val comingUpCarouselMatchUnderAcademy = comingUpCarouselMatchUnderFixture.filter {
                    (it.getmLevels().equals("Under-18s", false) || (it.getmLevels().equals("Under-21s", true) || it.getmLevels().equals("Under-23s", false)))
                            && it.resultData.period.equals("PreMatch", false)
                }.sortedBy { it.matchDateTdt }

                comingUpCarouselMatchResult.addAll(comingUpCarouselMatchUnderFirst)
                comingUpCarouselMatchResult.addAll(comingUpCarouselMatchUnderWomen)
                comingUpCarouselMatchResult.addAll(comingUpCarouselMatchUnderWomenLiveTv)
                comingUpCarouselMatchResult.addAll(comingUpCarouselMatchUnderWomenBoxing)
                comingUpCarouselMatchResult.addAll(comingUpCarouselMatchUnderWomenOther)
                comingUpCarouselMatchResult.addAll(comingUpCarouselMatchUnderAcademy)
            }


            // Live-TV, boxing and other cards of every team level make up the second fixture
            // block.
            comingUpCarouselMatchFixture.addAll(mLiveTv)
            comingUpCarouselMatchFixture.addAll(mComingUpBoxing)
            comingUpCarouselMatchFixture.addAll(mComingUpOther)
            //Add UserBirthday Card
            CollectioncomingUp.addAll(mComingupUserBirthdayModel)
            CollectioncomingUp.addAll(comingUpCarouselMatchResult)
            CollectioncomingUp.addAll(comingUpCarouselMatchFixture)
            CollectioncomingUp.addAll(mRestMonth)
            // Player profiles are kept only when the first ten characters of their date text sort
            // at or after the current date string. A blank date becomes "", which passes only if
            // the current date string is also empty.
            val userDoc: List<Doc> = comingUpList.let {
                ArrayList<Doc>().apply {
                    it.forEach {
                        if (it.contentTypeText == "playerprofile") {
                            val currentDate = DateTimeUtility.currentDateCompare()
                            var notifyServerDate: String?
                            val check = if (it.matchDateTdt.isNullOrBlank()) {
                                ""
                            } else {
                                it.matchDateTdt.substring(0,10)
                            }
                            notifyServerDate = check
                            if (currentDate <= notifyServerDate) {
                                add(it)
                            }
                        }
                    }
                }.sortedBy { it.matchDateTdt }.sortedWith(compareBy<Doc> { it.matchDateTdt })
            }


            //Remove passed UnitedHighlights
            val mTimeStampNew: List<Doc> = comingUpList.let {
                ArrayList<Doc>().apply {
                    it.forEach {
                        // Only type "3" cards with a non-null end time are considered, and each is
                        // kept when abandonedFixtureCard returns true for that end time.
                        if (it.isViewType  == "3" && it.comingupendTdt != null){
                            if (DateTimeUtility.abandonedFixtureCard(it.comingupendTdt)) {
                                add(it)
                            }
                        }
                    }
                }.sortedBy { it.matchDateTdt }.sortedWith(compareBy<Doc> { it.matchDateTdt })
            }
            CollectioncomingUp.addAll(userDoc)
            CollectioncomingUp.addAll(mTimeStampNew)

            // Remove abandoned cards
            CollectioncomingUp.removeAll {
                // A card is removed only when it is flagged abandoned and removeFixtureCard
                // accepts its end date. The match date is used instead when the end date is the
                // all-zero placeholder string.
                it.isAbandoned && DateTimeUtility.removeFixtureCard(
                    if (it.comingUpEndDates.equals("0000-00-00T00:00:00Z", true)) {
                        it.matchDateTdt
                    } else {
                        it.comingUpEndDates
                    }
                )
            }
            LoggerUtils.d("TemplateUnitedNow","comingUp_list :"+comingUpList.size +":::::"+CollectioncomingUp.size)

            // mDocCommon is refreshed here, after the fixture filters above have already read the
            // previous value.
            if (collectionCommon != null) {
                mDocCommon = ArrayList()
                val mCollectionDocGson = Gson()
                val mContentyTypeDoc = object : TypeToken<ArrayList<Doc>>() {}.type
                mDocCommon= mCollectionDocGson.fromJson(collectionCommon, mContentyTypeDoc)
                LoggerUtils.d("TemplateUnitedNow","comingUpCommonlist :"+ mDocCommon?.firstOrNull()?.getmFixturectatitle())
            }
             //sorting List
            if (CollectioncomingUp.size > 1){
                // Sorts by date text as strings. sortBy is stable and puts null dates first, so
                // equal dates keep the group order built above.
                CollectioncomingUp.sortBy { it.matchDateTdt }
            }

             //Favourite player sorting
             val newList = ArrayList<Doc>()
             // A new list receives the result. A missing favourite tag is an empty string, which
             // leaves the order unchanged.
             val mComingUpCarouselListData = favoritePlayerSorting(CollectioncomingUp, newList, mFavPlayerTag!!, context)


            // Hiding on the timer defaults to true, and timer availability defaults to "false".
            val mIsComingUp = pref.getFromPrefs("isIshHideComingUpOnTimer", true)
            val spotLightTimerShowHide = pref.getFromPrefs("isSpotLightTimerAvailable", "false")
            // The recycler is hidden and no adapter is built only when hiding on the timer is
            // enabled, the timer spotlight is available, and the first card is the spotlight
            // match. An empty list never counts as a match.
            if (mIsComingUp){
                if (spotLightTimerShowHide == "true") {
                    if (mComingUpCarouselListData.firstOrNull()?.optaMid == matchId) {
                        mBinding.rvComingUpCarousel.visibility = View.GONE
                        // Setting the shared flag to true makes loadadapter skip its work. The
                        // recycler stays hidden with whatever adapter it had before, and other
                        // code reading Constant sees the same flag.
                        Constant.isComingUpCarouselAdapterRefresh = true
                        loadadapter(mComingUpCarouselListData, context, Constant.isComingUpCarouselAdapterRefresh)
                    } else {
                        Constant.isComingUpCarouselAdapterRefresh = false
                        loadadapter(mComingUpCarouselListData, context, Constant.isComingUpCarouselAdapterRefresh)
                    }
                }else{
                    Constant.isComingUpCarouselAdapterRefresh = false
                    loadadapter(mComingUpCarouselListData, context, Constant.isComingUpCarouselAdapterRefresh)
                }
            }else{
                Constant.isComingUpCarouselAdapterRefresh = false
                loadadapter(mComingUpCarouselListData, context, Constant.isComingUpCarouselAdapterRefresh)
            }
        }
    }
    /**
     * When the flag is false, creates a new adapter and a horizontal layout manager on each call
     * and makes the recycler visible. When it is true, nothing changes.
     */
    private fun loadadapter(mComingUpCarouselListData: List<Doc>, context: Activity, comingUpCarouselAdapterRefresh: Boolean) {
        if (!comingUpCarouselAdapterRefresh) {
            mBinding.rvComingUpCarousel.visibility = View.VISIBLE
            mComingUpCarouselAdapter = ComingUpCarouselAdapter(mComingUpCarouselListData, context, mOnCardClickListener ,context)
            mLinearLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mBinding.rvComingUpCarousel?.layoutManager = mLinearLayoutManager
            mBinding.rvComingUpCarousel?.setHasFixedSize(true)
            mBinding.rvComingUpCarousel?.adapter = mComingUpCarouselAdapter
        }
    }

    /**
     * Returns the current time as "HH:mm" in the default locale, and prints a labelled copy to
     * standard output.
     */
    private fun currentTime() : String {
        val currentTime = Calendar.getInstance().time
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(currentTime)
        val dateinStringFormat = "DateAndTimeFormat $time"
        println(dateinStringFormat)
        return time
    }
    var mMessageCUCReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The alert reaches only the adapter attached at the time of the broadcast. Before any
            // adapter exists, the broadcast is consumed and nothing changes.
            if (null != mComingUpCarouselAdapter) mComingUpCarouselAdapter!!.setNotificationAlert()
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
        }
    }
}
