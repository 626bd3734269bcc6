/*
 * Binds a horizontal carousel of highlight cards inside a list row, above which it shows a
 * time-of-day greeting read from preferences. Binding creates or reuses a UnitedCarouselAdapter
 * and a WrapContentLinearLayoutManager, then attaches a scroll listener. When scrolling stops, a
 * custom ad card that is the last fully visible item is reported as an impression through the
 * analytics manager on Init. deeplinkToStoriesModal matches a CTA against the adapter's list and
 * opens the stories screen at that card, or hands the CTA to DeepLinkUtils. updateUnitedHighlights
 * must run first, because it sets the context and adapter that the listener and the deeplink code
 * read.
 */
package com.lanvivex.ui.unitednowhighlights

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.application.Init
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.WrapContentLinearLayoutManager
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.interfaces.OnModalBackPressed
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.push.NotificationModal
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.mainlisting.ComingUpCarouselDataResponse
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.fragment.NowFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LocaleUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.UnitednowCarouselBinding
import java.io.Serializable
import java.util.Calendar

/**
 * The holder also implements OnModalBackPressed, so a closing modal can send the carousel back to
 * a given card.
 */
class TemplateUnitednowHighlights(private val mBinding: UnitednowCarouselBinding,
                                  internal var mOnCardClickListener: OnCardClickListener): RecyclerView.ViewHolder(mBinding.root),
                                                                                  OnModalBackPressed {
    /**
     * Set only by updateUnitedHighlights; the analytics and deeplink code read it afterwards.
     */
    private var context: Context? = null
    /**
     * Adapter and layout manager are kept across rebinds, so a recycled holder reuses them.
     */
    var mAdapter: UnitedCarouselAdapter? = null
    var mLinearLayoutManager: WrapContentLinearLayoutManager? = null
    private var mdoc : Doc? = null
    val mComingUpCarouselDataResponse : ComingUpCarouselDataResponse? = null
    private lateinit var splashPref : Preferences
    /**
     * Empty until an ad impression is tracked; it then keeps its last value for later events and
     * deeplink intents.
     */
    private var container_type = ""

    /**
     * Redraws every card, then scrolls smoothly to the position the modal reports.
     */
    override fun onModalBackPressed(position:Int) {
        if(mBinding.rvHightlights != null && mAdapter != null){
            mAdapter!!.notifyDataSetChanged()
            mBinding.rvHightlights.smoothScrollToPosition(position)

        }
    }


    /**
     * With an empty carousel list nothing is touched, so the views keep whatever an earlier bind
     * left.
     */
    fun updateUnitedHighlights(mContext : Context, doc: Doc, cardType :Int){
        this.context = mContext
        this.mdoc = doc
        if(doc.unitednowcarouselList.isNotEmpty()){
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            // && binds tighter than ||, so this branch runs in united-now mode with a
            // fixtures/result spotlight, or whenever no spotlight is available.
            if(Constant.isUnitedNow && NowFragment.isFixturesResultSpotlightAvailable || !NowFragment.isSpotLightAvailable){
                params.setMargins(0,0,0,0)
                mBinding.parentLayout.layoutParams = params
            }else{
                mBinding.parentLayout.layoutParams = params
            }

            // The cast throws if the view already holds a layout manager of another type.
            if (mBinding.rvHightlights.layoutManager != null) {
                mLinearLayoutManager = mBinding.rvHightlights.layoutManager as WrapContentLinearLayoutManager
            }


            // context was assigned just above, so the !! cannot fail here.
            splashPref = Preferences.getInstance(this.context!!)
            val c = Calendar.getInstance()
            val currentHour = c.get(Calendar.HOUR_OF_DAY)
            var greetingsText: String? = ""
            val isEnglish = LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE
            if( isEnglish){
                // Hour bands are 0–11 morning, 12–16 afternoon and 17–23 evening; at 14:30 the
                // hour is 14, which picks the afternoon key.
                when (currentHour) {
                    in 0..11 -> {
                        greetingsText = splashPref.getFromPrefs("morningGreetingWithoutFirstName", "")
                    }
                    in 12..16 -> {
                        greetingsText = splashPref.getFromPrefs("afternoonGreetingWithoutFirstName", "")
                    }
                    in 17..23 -> {
                        greetingsText = splashPref.getFromPrefs("eveningGreetingWithoutFirstName", "")
                    }
                }
            }else{
                // Chinese reads the keys ending in "Key"; for any other language the greeting
                // stays empty and is hidden below.
                if(LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE){
                    when (currentHour) {
                        in 0..11 -> {
                            greetingsText = splashPref.getFromPrefs("morningGreetingWithoutFirstNameKey", "")
                        }
                        in 12..16 -> {
                            greetingsText = splashPref.getFromPrefs("afternoonGreetingWithoutFirstNameKey", "")
                        }
                        in 17..23 -> {
                            greetingsText = splashPref.getFromPrefs("eveningGreetingWithoutFirstNameKey", "")
                        }
                    }
                }
            }

            // A stored literal "null" is treated the same as a missing value.
            if (greetingsText == null || greetingsText == "" || greetingsText.equals("null")) {
                mBinding.greetingsText.visibility = View.GONE
            }else{
                val appMatchDay = splashPref.getFromPrefs("AppMatchday", "")
                val matchDateGreeting = splashPref.getFromPrefs("Match_date", "")
                val matchDateGreetingTimeStamp = splashPref.getFromPrefs("awsServerTimespotlight", "")
                // The matchday suffix is added only when both the match date and the server
                // timestamp are stored and isMatchDay accepts them; a greeting "Good evening" with
                // AppMatchday "Matchday" becomes "Good evening, Matchday".
                if (matchDateGreeting != "" && matchDateGreetingTimeStamp != ""){
                    if(DateTimeUtility.isMatchDay(matchDateGreeting, matchDateGreetingTimeStamp)){
                        if (appMatchDay == null || appMatchDay == "" || appMatchDay.equals("null")) {
                            mBinding.greetingsText.text = greetingsText
                        }else{
                            mBinding.greetingsText.text = "$greetingsText, $appMatchDay"
                        }
                    }else{
                        mBinding.greetingsText.text = greetingsText
                    }
                }else{
                    mBinding.greetingsText.text = greetingsText
                }
            }

            mBinding.rvHightlights?.visibility = View.VISIBLE
            mBinding.greetingsText?.visibility = View.GONE

            mBinding.parentLayout?.visibility = View.VISIBLE
            // First bind of this view: a layout manager is created only if none exists, with
            // auto-measure turned off.
            if (mBinding.rvHightlights?.adapter == null) {
                if (mLinearLayoutManager == null) {
                    mLinearLayoutManager = WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    mLinearLayoutManager?.isAutoMeasureEnabled = false
                    mBinding.rvHightlights?.layoutManager = mLinearLayoutManager
                }

                mAdapter = UnitedCarouselAdapter(mContext,mOnCardClickListener)
                // The list is handed over in a posted runnable, so the adapter is attached empty
                // and filled on a later frame.
                mBinding.rvHightlights.post {
                    if ((mAdapter != null)) {
                        doc.unitednowcarouselList?.let { mAdapter?.setHighlightList(it) }
                    }
                    mAdapter?.notifyDataSetChanged()

                }

                mBinding.rvHightlights?.setHasFixedSize(true)
                mBinding.rvHightlights?.adapter = mAdapter

            } else {
                // The view already has an adapter but this holder has none, so a new adapter
                // replaces the one on the view.
                if (mAdapter == null) {
                    if (mLinearLayoutManager == null) {
                        mLinearLayoutManager = WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                        mLinearLayoutManager?.isAutoMeasureEnabled = false
                        mBinding.rvHightlights?.layoutManager = mLinearLayoutManager
                    }
                    mAdapter = UnitedCarouselAdapter(mContext,mOnCardClickListener)
                    mBinding.rvHightlights?.post {
                        if ((mAdapter != null)) {
                            doc.unitednowcarouselList?.let { mAdapter?.setHighlightList(it) }
                        }
                        mAdapter?.notifyDataSetChanged()

                    }
                    mBinding.rvHightlights?.setHasFixedSize(true)
                    mBinding.rvHightlights?.adapter = mAdapter
                } else {
                    // The reused adapter gets the list of the card bound now, e.g. the carousel a pull builds.
                    doc.unitednowcarouselList?.let { mAdapter?.setHighlightList(it) }
                    mAdapter?.notifyDataSetChanged()
                }
            }

            // This setter keeps a single listener, so rebinding replaces the old one instead of
            // stacking listeners.
            mBinding.rvHightlights?.setOnScrollListener(onScrollListener)
        }
    }

    private val onScrollListener : RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Checks happen only once scrolling settles; with five cards and last fully visible
            // index 3 being a custom ad, one impression is sent on each such settle.
            if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (mLinearLayoutManager == null || mAdapter == null) return
                val lastCompletelyVisibleItemPosition =
                        mLinearLayoutManager?.findLastCompletelyVisibleItemPosition()
                val firstCompletelyVisibleItemPosition =
                        mLinearLayoutManager?.findFirstCompletelyVisibleItemPosition()
                var mMatch: ArrayList<Doc>? = null
                if (mAdapter != null) {
                    mMatch = mAdapter?.getHighlightList()
                }
                if (mMatch != null && mMatch.isNotEmpty()) {
                    if (lastCompletelyVisibleItemPosition != null) {
                        // NO_POSITION (-1) is returned when no item is fully visible
                        if (lastCompletelyVisibleItemPosition >= 0 && (mMatch.size > lastCompletelyVisibleItemPosition)) {
                            if(mMatch[lastCompletelyVisibleItemPosition].contentTypeText == Constant.CardType.CUSTOM_AD.toString()){
                                //track ad impression
                                trackAdCardImpressionData(mMatch[lastCompletelyVisibleItemPosition])
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Abandoned takes precedence over postponed; otherwise the date is formatted as hours and
     * minutes.
     */
    private fun getMatchTime(mContext: Context, matchDate: String, mDocCardStory: Doc): String {
        return if (mDocCardStory.isAbandoned) {
            mContext.resources.getString(R.string.abandoned_Status)
        }else if (mDocCardStory.isPostponed) {
            mContext.resources.getString(R.string.postpones_Status)
        } else {
            DateTimeUtility.getMatchTimeInHrsNMins(matchDate)
        }
    }

    /**
     * Builds the impression payload from the card's analytics map, then adds screen data before
     * sending it.
     */
    private fun trackAdCardImpressionData(doc: Doc) {

        var analyticsData: MutableMap<String, String> = doc.analyticsData

        analyticsData["destination_URL"] = doc.getmCtaurl()
        // The content type gets a "_mini" suffix, e.g. a type text "ad" is sent as "ad_mini".
        analyticsData["content_type"] = "${doc.contentTypeText}_mini"

        //A_ITEM_NAME, CARD_NAME
        var cardName = ""
        // The title wins over the headline; if both are empty, the card-name keys and
        // impression_data are left out.
        if(!TextUtils.isEmpty(doc.unitednowhighlightstitle)){
            cardName = doc.unitednowhighlightstitle!!
        }else if(!TextUtils.isEmpty(doc.headLine)){
            cardName = doc.headLine!!
        }

        if (cardName.isNotEmpty()) {
            analyticsData["card_name"] = cardName
            analyticsData["a_item_name"] = cardName
            // For example, "ad_mini|Summer Kit".
            val impDataStr = "${doc.contentTypeText}_mini|$cardName"
            analyticsData["impression_data"] = impDataStr
        }

        try {

            // A null favourite tag becomes the text "null" through toString(), so it only matches
            // tags that contain that text.
            val favouritePlayerTag: String? = CommonUtils.getFavouritePlayerTag(context)
            val mTags = doc.analyticsTagList

            // Stops at the first tag that holds both "People/" and the favourite tag; with an
            // empty tag list, container_type keeps its previous value.
            for (i in 0 until mTags.size){
                container_type = if(mTags[i].contains("People/")
                    && mTags[i].contains(favouritePlayerTag.toString())){
                    "UnitedNow_Highlights_favourite"
                }else{
                    "UnitedNow_Highlights"
                }
                if (container_type == "UnitedNow_Highlights_favourite") break
            }
        } catch (e: Exception) {
            // Failures are only printed; container_type keeps whatever the loop set before the
            // failure.
            e.printStackTrace()
        }

        val map : MutableMap<String, String> = addScreenAnalyticsData(analyticsData)

        // The event is sent only when the analytics manager exists.
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(
                null, AnalyticsEvent.EventType.EVENT_CARD_IMPRESSION.toString(),
                map
            )
        }
    }


    /**
     * Writes the page name under both keys plus the current container type, and returns the same
     * map it was given.
     */
    private fun addScreenAnalyticsData(analyticsData: MutableMap<String, String>): MutableMap<String, String>{

        val screenName : String = "UNITED NOW HIGHLIGHTS MODAL"
        analyticsData["page_name"] = screenName
        analyticsData["&&pageName"] = screenName

        analyticsData["container_type"] = container_type
        return analyticsData

    }

    /**
     * A CTA matches a card by its destinationUrl or its itemId.
     */
    fun deeplinkToStoriesModal(cta: String) {
        var isIDAvailable = false
        val mHighlightsList = mAdapter?.getHighlightList()
        if (mHighlightsList != null && mHighlightsList.isNotEmpty()) {
            for (i in 0 until mHighlightsList.size) {
                if (i >= mHighlightsList.size) break
                // The pending stories CTA is cleared on every pass of the loop.
                Constant.storiesDeeplinkCTA = null
                if (mHighlightsList[i]?.destinationUrl == cta || mHighlightsList[i]?.itemId == cta) {
                    isIDAvailable = true
                    val mIntent = Intent(context, StoriesUnitedNowActivity::class.java)
                    mIntent.putExtra("tab_position", i)
                    val itemTypeEnum = Constant.CardType.fromStringValue(mHighlightsList[i]?.contentTypeText)
                    // For spotlight cards the first entry is removed and the tab shifts down by
                    // one; a match at i=2 opens tab 1, where that card sits once item 0 is gone.
                    if(itemTypeEnum == Constant.CardType.SPOTLIGHT_FIXTURE || itemTypeEnum == Constant.CardType.SPOTLIGHT_RESULT){
                            mIntent.putExtra("tab_position", i-1)
                            mHighlightsList.removeAt(0)
                    }

                    // If the stories screen is already in front, it is told to jump to the CTA
                    // instead of being started again.
                    if (CurrentContext.getInstance().currentActivity is StoriesUnitedNowActivity) {
                        val activity2 = CurrentContext.getInstance().currentActivity as StoriesUnitedNowActivity
                        activity2.deeplinkToPosition(cta)
                    }else{
                        // The list reaches the activity through the UnitedHighlightsModel
                        // singleton, not the intent; REORDER_TO_FRONT brings an existing instance
                        // forward, and the Activity casts throw if context is not an Activity.
                        mIntent.putExtra("viewType", mAdapter?.getItemViewType(i) as Serializable?)
                        mIntent.putExtra("container_type", container_type)
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                       UnitedHighlightsModel.instance.setmDoc(mHighlightsList)
                       (context as Activity).startActivityForResult(mIntent, 301)
                       (context as Activity).overridePendingTransition(R.anim.fade_in, R.anim.nochange)
                    }
                }
            }
            // When no card matched, the CTA goes to general deeplink handling with link type "id".
            if (!isIDAvailable){
                Constant.storiesDeeplinkCTA = null
                var modal = NotificationModal()
                modal.cta = cta
                modal.setLinkType("id")
                DeepLinkUtils.getInstance().openDeeplinkPages(cta, modal, false, context, false)
            }
        }else{
            // An empty list or a missing adapter falls back to the same general deeplink handling.
            Constant.storiesDeeplinkCTA = null
            var modal = NotificationModal()
            modal.cta = cta
            modal.setLinkType("id")
            DeepLinkUtils.getInstance().openDeeplinkPages(cta, modal, false, context, false)
        }

    }


    /**
     * Despite its name it sets only the right offset, so a value of 16 adds a 16 px gap after each
     * item in the horizontal list.
     */
    inner class VerticalSpaceItemDecoration(private val verticalSpaceHeight: Int) :
            RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
                outRect: Rect, view: View,
                parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.right = verticalSpaceHeight
        }
    }
}
