/*
 * Binds one continue-listening history entry into a grid card: title, a season and episode line,
 * artwork, a progress bar and a styled time-left label. Tapping the card stores the entry, shows
 * the home loader and requests the full item with tag PUSH_CALL, with this holder as the listener.
 * onResponse parses the reply into a Doc. onCardClick then runs the subscription check, logs
 * card-click analytics, and either opens the video or audio player or marks a subscription as
 * required. The fields context, parentdoc, selectedItem and doc carry state from updateData and
 * the click into those later callbacks.
 */
package com.lanvivex.ui.podcast.viewholder

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanvivex.application.Init
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.CustomTypefaceSpan
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.database.Converters
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.interfaces.NetworkResponseListener
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.analytics.SubscriptionAnalytics
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.mainlisting.NewsListObject
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.mlttabs.MltFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ItemPodcastViewallGridBinding
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

class ViewAllContinueListHolder(private val mBinding: ItemPodcastViewallGridBinding) :
    RecyclerView.ViewHolder(mBinding.root), NetworkResponseListener {
    /**
     * Set by updateData and read later by onCardClick and deepLinkToDestination, which navigate
     * only when it is a HomeActivity.
     */
    var context: Context? = null
    var parentdoc: PodcastDoc? = null
    /**
     * Entry captured at tap time so the later response can log analytics for it; onCardClick
     * dereferences it with !!, so it must be set before a PUSH_CALL reply is handled.
     */
    var selectedItem: ContentHistory? = null
    /**
     * First document of the PUSH_CALL response; it stays null until a reply with at least one doc
     * arrives.
     */
    var doc: Doc? = null
    /**
     * Fills every view from the history entry and installs the click handler; it runs on each bind
     * and also refreshes the stored context and parent doc.
     */
    fun updateData(
        context: Context,
        mPodCastType: String,
        items: ContentHistory,
        parentdoc: PodcastDoc
    ) {
        this.parentdoc = parentdoc
        this.context = context
        mBinding.resumeTime.visibility = View.VISIBLE
        mBinding.progressBar.visibility = View.VISIBLE
        mBinding.podcastViewallDuration.text =
            Utils.convertDurationToHMS(items.totalDuration);
        // Max and progress use the same units, milliseconds as setResumeLeftView treats them, so
        // the bar shows the played fraction.
        mBinding.progressBar.max = items.totalDuration
        mBinding.progressBar.progress = items.playPosition
        var season = ""
        // Tags arrive serialized in the entry and are decoded before lookup; a null or empty
        // result leaves the series line blank.
        val tagList = Converters.fromString(items.tagList)

        if (!tagList.isNullOrEmpty()) {
            val seasonName = ManuUtils.getContentPodcastTag(tagList, "SeriesType/")
            val episodeName = ManuUtils.getContentPodcastTag(tagList, "Episode/")
            // Non-seasonal series show their series-number tag instead of a formatted season name;
            // lowercase makes the check case-insensitive.
            season = if (!seasonName.isNullOrEmpty() && seasonName.lowercase() == "nonseasonal")
                ManuUtils.getContentPodcastTag(tagList, "Series Number/")
            else Utils.getFormatedSeasonName(
                ManuUtils.getContentPodcastTag(
                    tagList,
                    "Season/"
                )
            )

            if (!episodeName.isNullOrEmpty()) {
                // Appends a middle dot and the episode tag, so season text X with episode Y
                // becomes X · Y.
                season += " \u00B7 $episodeName"
            }

        }

        // Title and series line are set only when a title exists, so a recycled card bound to an
        // entry with a null title keeps its previous text.
        items.title?.let {
            mBinding.podcastViewallTitle.setText(it)
            mBinding.podcastViewallSeries.text = season
        }

        // Replaces the title's layout params with full width, wrapped height and a top margin of
        // amp_6dp on every bind.
        val lParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val pading = context.resources.getDimensionPixelSize(R.dimen.amp_6dp)
        lParams.setMargins(0, pading, 0, 0)
        mBinding.podcastViewallTitle.setLayoutParams(lParams)
        GlideUtilities.getInstance().loadImageWithPlaceHolderColor(
            context,
            items.bgImgUrl,
            mBinding.podcastViewallImg,
            R.color.amp_fff
        )

        val time = mBinding.resumeTime
        setResumeLeftView(context, time, items)
        // The lambda captures items per bind, so a recycled holder requests the entry it currently
        // shows.
        itemView.setOnClickListener { view: View? ->
            selectedItem = items
            // A null or blank content id does nothing, so no loader is shown that no response
            // would hide.
            items.contentId?.let {
                if (it.isNotEmpty()) {
                    (CurrentContext.getInstance().currentActivity as HomeActivity).showOrHideLoaderGifView(
                        true
                    )
                    // The PUSH_CALL tag is what onResponse checks before handling the reply.
                    ManuApiRequesetHandler.getItem(
                        "PUSH_CALL",
                        items.contentId, this
                    )
                }
            }


        }
    }

    /**
     * Builds the time-left label from the difference in whole minutes between totalDuration and
     * playPosition in milliseconds. It then styles the first six characters bold and dark red and
     * the rest regular.
     */
    private fun setResumeLeftView(
        context: Context,
        textView: ManuTextView,
        continueListObject: ContentHistory
    ) {
        var description: String
        val minutes = TimeUnit.MILLISECONDS.toMinutes(continueListObject.totalDuration.toLong()) -
                TimeUnit.MILLISECONDS.toMinutes(continueListObject.playPosition.toLong())
        // Examples: 125 minutes left gives hoursLeft 2 and minutesLeft 5 in the hour-minute
        // string; exactly 60 uses the single-hour string with 1; 10 uses the minute string; 1 or
        // fewer falls through to seconds.
        if (minutes > 59) {
            description = if (minutes > 60) {
                val minutesLeft =
                    (continueListObject.totalDuration.toLong() - continueListObject.playPosition) / (1000 * 60) % 60
                val hoursLeft =
                    (continueListObject.totalDuration.toLong() - continueListObject.playPosition) / (1000 * 60 * 60) % 24
                String.format(
                    context.resources.getString(R.string.resume_time_left_hour_min),
                    hoursLeft,
                    minutesLeft
                )
            } else {
                String.format(
                    context.resources.getString(R.string.resume_time_hour_min),
                    1
                )
            }
        } else if (minutes > 1) {
            description = String.format(
                context.resources.getString(R.string.resume_time_min),
                minutes
            )
        } else {
            // Over 59 seconds here selects the one-minute string, passing minutes as its argument;
            // otherwise, for example, 45 seconds left prints through the seconds string.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(
                continueListObject.totalDuration.toLong()
            ) - TimeUnit.MILLISECONDS.toSeconds(continueListObject.playPosition.toLong())
            description = if (seconds > 59) {
                String.format(
                    context.resources.getString(R.string.resume_time_one_min),
                    minutes
                )
            } else {
                String.format(
                    context.resources.getString(R.string.resume_time_sec),
                    seconds
                )
            }
        }
        val resume_left = "fonts/SourceSansPro-bold.ttf"
        val resume_font = "fonts/SourceSansPro-Regular.ttf"
        // Both fonts are loaded from app assets on every call.
        val font_resume_left = Typeface.createFromAsset(context.assets, resume_left)
        val font_resume = Typeface.createFromAsset(context.assets, resume_font)
        val ss = SpannableStringBuilder(description)
        // The fixed 0 to 6 range needs a description of at least six characters, since setSpan
        // rejects an end past the text length.
        ss.setSpan(
            CustomTypefaceSpan("", font_resume_left), 0, 6,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.amp_dark_red
                )
            ), 0, 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            CustomTypefaceSpan("", font_resume), 6,
            description.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        textView.setText(ss)
    }

    /**
     * Collects card-click fields into a map: those from the history entry, the page name, the
     * access type, and the login and subscription status. It sends the map as EVENT_CARD_CLICK
     * through Init.analyticsAdobeManager, and sends nothing when that is null.
     */
    private fun podcastCardClickAnalytics(
        items: ContentHistory,
        contentAccessType: String,
        pagename: String
    ) {
        val mEventData = HashMap<String, String>()
        items.title?.let { if (it.isNotEmpty()) mEventData["card_name"] = it }
        if (!items.contentUrl.isNullOrEmpty()) mEventData["destination_URL"] =
            items.contentUrl.toString()
        items.publishedDt?.let { if (it.isNotEmpty()) mEventData["created_datetime"] = it }
        items.contentTypeId?.let {
            if (it.isNotEmpty()) mEventData["content_type"] = it
        }
        items.contentId?.let { if (it.isNotEmpty()) mEventData["item_id"] = it }
        // The page name is stored under both the &&pageName and page_name keys.
        mEventData["&&pageName"] = pagename
        mEventData["page_name"] = pagename
        mEventData["total_duration"] =
            Utils.convertDurationToHMSforAnalytics(items.totalDuration)
        // Whole minutes are floored separately, so 30.5 minutes total and 10.2 played give 30 - 10
        // = 20, sent as 20 mins.
        val minutesLeft =
            TimeUnit.MILLISECONDS.toMinutes(items.totalDuration.toLong()) -
                    TimeUnit.MILLISECONDS.toMinutes(items.playPosition.toLong())
        mEventData["remaining_duration"] = String.format("%02d mins", minutesLeft)
        // The let block ignores minutesLeft and yields the total minutes, so the value is played
        // minutes over total minutes times 100; for example, 10 of 30 gives 33%.
        mEventData["percent_played"] = "${
            Math.round(
                (TimeUnit.MILLISECONDS.toMinutes(items.playPosition.toLong()).toDouble() /
                        minutesLeft.let {
                            TimeUnit.MILLISECONDS.toMinutes(items.totalDuration.toLong())
                        } * 100)
            )
        }%"
        if (contentAccessType.isNotEmpty()) mEventData["content_status"] = contentAccessType
        // Status is SUBSCRIBER for a logged-in purchaser, REGISTERED for other logged-in users and
        // Anonymous otherwise.
        if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
            if (PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                mEventData["subscription_status"] =
                    SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString()
            } else {
                mEventData["subscription_status"] =
                    Constant.ContentAccessType.REGISTERED.toString()
            }
        } else {
            mEventData["subscription_status"] = "Anonymous"
        }
        // Skips the literal text null as well as empty tags; the returned tag map is merged with
        // putAll, so its keys overwrite earlier ones.
        if (!items.tagList.isNullOrEmpty() && items.tagList != "null") {
            val tagList = Converters.fromString(items.tagList)
            mEventData.putAll(Utils.getCompleteTagList(tagList!!, mEventData))
        }

        Init.analyticsAdobeManager?.trackEvent(
            null,
            AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(),
            mEventData
        )
    }

    /**
     * A failure only hides the loader shown by the click, and no navigation happens.
     */
    override fun onFailure(message: String?, tag: String?) {
        (CurrentContext.getInstance().currentActivity
                as HomeActivity).showOrHideLoaderGifView(false)
    }

    /**
     * Hides the loader first. For PUSH_CALL replies it accepts a JSON string, parsed with Gson, or
     * a ready NewsListObject. Only a non-empty docs list leads to onCardClick, with the first doc.
     */
    override fun onResponse(`object`: Any?, tag: String?) {
        (CurrentContext.getInstance().currentActivity
                as HomeActivity).showOrHideLoaderGifView(false)
        if (tag.equals("PUSH_CALL")) {
            val mNewsObject = if (`object` is String) Gson().fromJson(
                `object`,
                NewsListObject::class.java
            ) else `object` as NewsListObject
            val mListdoc = mNewsObject
                .getmGetItemResponse()
                ?.getmResponse()
                ?.docs
            if (mListdoc != null && mListdoc.size > 0) {
                doc = mListdoc[0] as Doc
                onCardClick()
            }
        }
    }


    /**
     * Access type prefers the doc's contentaccessT, else is derived from the doc when
     * contentTypeText is set, else is empty, in which case no content_status is logged.
     */
    private fun onCardClick() {
        val contentAccessType =
            if (!doc?.contentaccessT.isNullOrEmpty()) doc?.contentaccessT.toString() else {
                if (!doc?.contentTypeText.isNullOrEmpty()) CommonUtils.getContentAccessType(doc)
                    .toString() else ""
            }

        // On a passed check, analytics is logged only while Constant.subscriptionRequired is
        // false; the shared subscription card state is then cleared and the doc is converted and
        // opened. On a failed check, the flag is set true and analytics is logged without
        // navigation.
        if (CommonUtils.checkSubscription(
                context,
                doc, 0,
                63, MltFragment.mAnalyticsPageName
            )
        ) {
            if (!Constant.subscriptionRequired)
                podcastCardClickAnalytics(
                    selectedItem!!,
                    contentAccessType,
                    parentdoc?.heading.toString()
                )
            Constant.subscriptionCardDoc.doc = null
            Constant.subscriptionCardDoc.position = -1
            Constant.subscriptionCardDoc.viewType = -1
            var podcastDoc = doc?.let { Utils.convertDocToPodcastDoc(it) }
            podcastDoc?.let { deepLinkToDestination(it) }
        } else {
            Constant.subscriptionRequired = true
            podcastCardClickAnalytics(
                selectedItem!!,
                contentAccessType,
                parentdoc?.heading.toString()
            )
            return
        }
    }

    /**
     * Opens nothing unless the stored context is a HomeActivity. VIDEO content starts the video
     * activity; anything else opens the audio player and turns off accessibility on the podcast
     * home.
     */
    private fun deepLinkToDestination(podcastDoc: PodcastDoc) {
        if (context is HomeActivity) {
            val mBundle: Bundle =
                Utils.getPodCastBundle(podcastDoc, ArrayList(), false)
            if (podcastDoc.contentTypeText == Constant.CardType.VIDEO.toString()) {
                (context as HomeActivity).startPodCastVideoActivity(mBundle)
            } else {
                (context as HomeActivity).openOrClosePodcastAudioPlayer(
                    true,
                    mBundle,
                    false
                )
                (context as HomeActivity).enableOrDisableAccessibilityInPodCastHome(false)
            }
        }
    }
}
