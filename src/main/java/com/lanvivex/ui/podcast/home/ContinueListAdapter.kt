/*
 * Shows a carousel of partly played podcast history entries, each with an image, a title and a
 * line saying how much is left, plus season and episode tags. A tap does not open the stored entry
 * directly. It saves the tapped position, shows the home loader and fetches the full item by
 * content id, with the adapter itself as the network listener. When the response arrives, the
 * first returned doc goes into the doc field, passes through the subscription check and analytics,
 * and is then converted and opened in the video activity or the audio player. The selectedPosition
 * and doc fields carry state from the tap to that later callback.
 */
package com.lanvivex.ui.podcast.home

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanvivex.application.Init
import com.lanvivex.constants.Constant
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
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ItemContinuePodcastBinding
import java.util.concurrent.TimeUnit

class ContinueListAdapter(var items: List<ContentHistory>, val context: Context?): RecyclerView.Adapter<ContinueListAdapter.ContinueListViewHolder>(),
    NetworkResponseListener{

    /**
     * Index of the most recent tap. onCardClick reads it only when the network response arrives,
     * to pick the history entry sent to analytics.
     */
    var selectedPosition:Int=0
    /**
     * Filled from the first doc of a PUSH_CALL response and read by onCardClick. It stays null
     * until a response with at least one doc arrives.
     */
    var doc: Doc?=null
    class ContinueListViewHolder(val mBinding: ItemContinuePodcastBinding):
        RecyclerView.ViewHolder(mBinding.root)

    override fun onBindViewHolder(holder: ContinueListViewHolder, position: Int) {
        /**
         *This check is for iPad or Tablets to set the width of listing scrolling list item
         */
        val isTablet = context?.resources?.getBoolean(R.bool.isTablet)
        /**
         * Tablets get a fixed item width from the tablet dimension. On phones the inflated layout
         * width is kept.
         */
        if (isTablet!!) {
            val layoutParams = holder.mBinding.parentLayout.layoutParams
            layoutParams.width = context!!.resources.getDimensionPixelSize(R.dimen.mhub_carousel_tablet_width)
            holder.mBinding.parentLayout.layoutParams = layoutParams
        }

        LoggerUtils.e("History Date ", items[position].historyDt.toString())

        GlideUtilities.getInstance().loadImageWithPlaceHolderColor(context,items[position].bgImgUrl,
            holder.mBinding.podcastContListImg,R.color.color_ffffff)

        /**
         * The title and resume line are refreshed for every item.
         */
        holder.mBinding.podcastContListTitle.text=items[position].title ?: ""
        setResumeLeftView(holder.mBinding.resumeTime,items[position])

        holder.itemView.setOnClickListener {
            // The listener captures the position from bind time, and it is stored so the
            // asynchronous response can find the same entry.
            selectedPosition=position

            // Entries without a content id ignore the tap, so no loader is shown and no request is
            // made.
            if(!items[position].contentId.isNullOrEmpty()){
                (CurrentContext.getInstance().parentActivity as HomeActivity).showOrHideLoaderGifView(true)
                // The PUSH_CALL tag is how onResponse recognises the reply to this request.
                ManuApiRequesetHandler.getItem("PUSH_CALL", items[position].contentId, this)
            }

        }
    }

    /**
     * Builds the resume line: a remaining-time phrase chosen from whole-minute differences,
     * followed by season and episode tags when present, with the tag suffix drawn in grey.
     */
    private fun setResumeLeftView(textView:ManuTextView,contentHistory: ContentHistory) {

        // Total and position are each floored to minutes before subtracting. So 125,000 ms total
        // with 10,000 ms played gives 2 − 0 = 2 minutes, not the exact 1.9.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(
            contentHistory.totalDuration.toLong()
        ) - TimeUnit.MILLISECONDS.toMinutes(
            contentHistory.playPosition.toLong()
        )

        LoggerUtils.e("Left time ", minutes.toString())


        var timeLeft:String
        // More than 60 minutes shows hours and minutes. Exactly 60 uses the one-hour string with a
        // fixed 1.
        if(minutes>59){

            if(minutes>60){
                // Hours and minutes come from the exact remaining milliseconds. For example,
                // 5,400,000 ms total at position 0 gives minutes = 90, so hour = 1 and minute =
                // 30. The % 24 wraps a remainder of a day or more.
                val minute: Long = ((contentHistory.totalDuration.toLong() - contentHistory.playPosition) / (1000 * 60) % 60)
                val hour: Long = ((contentHistory.totalDuration.toLong() - contentHistory.playPosition) / (1000 * 60 * 60) % 24)
                timeLeft = String.format(context?.resources?.getString(R.string.gen_left_hour_minutes) ?: "", hour, minute)
            }
            else{
                timeLeft = String.format(context?.resources?.getString(R.string.gen_left_hours) ?: "", 1)
            }
        }
        else if(minutes>1){
            // Remainders of two to fifty-nine whole minutes use the plain minutes string.
            timeLeft = String.format(context?.resources?.getString(R.string.gen_left_minutes) ?: "", minutes)
        }
        else{
            // With 0 or 1 floored minutes left, the seconds difference, also floored per value,
            // chooses between the one-minute string and a count of seconds.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(
                contentHistory.totalDuration.toLong()
            ) - TimeUnit.MILLISECONDS.toSeconds(
                contentHistory.playPosition.toLong()
            )
            if(seconds>59){
                timeLeft = String.format(context?.resources?.getString(R.string.gen_left_one_minute) ?: "", minutes)
            }
            else{
                timeLeft = String.format(context?.resources?.getString(R.string.gen_left_seconds) ?: "", seconds)
            }

        }

        // The length before any tags are appended marks where the grey span starts, so only the
        // season and episode suffix is recoloured. For example, a 9-character time phrase keeps
        // characters 0–8 in the view's own colour. With no tags added, the span covers nothing.
        val startIndex: Int = timeLeft.length

        var contentSeasonName = ""
        var contentEpisodeNo: String? = ""
        // Tags are stored in the history row as one string and decoded here. A null or empty
        // result leaves both season and episode blank.
        val tags = Converters.fromString(contentHistory.tagList)
        if(tags != null && tags.isNotEmpty()) {
            val seasonType: String? = ManuUtils.getContentPodcastTag(tags, "SeriesType/")
            // A SeriesType tag of nonseasonal, in any letter case, uses the raw Series Number tag.
            // Anything else, including a missing SeriesType, uses the Season tag as formatted by
            // Utils.
            if (!seasonType.isNullOrEmpty() && seasonType.lowercase().equals("nonseasonal")) {
                contentSeasonName =
                    ManuUtils.getContentPodcastTag(tags, "Series Number/")
            } else {
                contentSeasonName =
                    ManuUtils.getContentPodcastTag(tags, "Season/")
                contentSeasonName = Utils.getFormatedSeasonName(contentSeasonName)
            }
            contentEpisodeNo = ManuUtils.getContentPodcastTag(tags, "Episode/")
        }
        // Each part is joined with a middle-dot separator, and only when it is non-empty.
        if(!contentSeasonName.isNullOrEmpty()){
            timeLeft = "$timeLeft\u00b7 $contentSeasonName"
        }
        if(!contentEpisodeNo.isNullOrEmpty()){
            timeLeft = "$timeLeft \u00b7 $contentEpisodeNo"
        }

        val timeLeftSpanText = SpannableStringBuilder(timeLeft)
        timeLeftSpanText.setSpan(
            ForegroundColorSpan(
                context?.let {
                    ContextCompat.getColor(
                        it, R.color.color_979A9D)
                }!!),
            startIndex,
            timeLeft.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = timeLeftSpanText

    }

    /**
     * Sends a card-click event to the Adobe analytics manager with the entry's metadata,
     * durations, percent played, access type, login and subscription status and expanded tags. Any
     * exception is caught and printed, so it does not reach onCardClick.
     */
    private fun podcastCardClickAnalytics(items: ContentHistory,podcastContainer: String,contentAccessType:String) {
        try {
            val contentDetail = java.util.HashMap<String, String>()

            // Optional fields are added only when non-empty, so a missing value becomes an absent
            // key rather than a blank string.
            if (!items.title.isNullOrEmpty()) contentDetail.put( "card_name",items.title.toString())
            if (!items.contentUrl.isNullOrEmpty()) contentDetail.put( "destination_URL",items.contentUrl.toString())
            if (!items.publishedDt.isNullOrEmpty()) contentDetail.put( "created_datetime",items.publishedDt.toString())
            if (!items.contentTypeId.isNullOrEmpty()) contentDetail.put( "content_type",items.contentTypeId.toString())
            if (!items.contentId.isNullOrEmpty()) contentDetail.put( "item_id",items.contentId.toString())

            contentDetail.put( "container_type",podcastContainer)
            contentDetail.put( "&&pageName", CommonUtils.analyticsStringForUser(context))
            contentDetail.put( "page_name", CommonUtils.analyticsStringForUser(context))
            contentDetail.put( "total_duration",Utils.convertDurationToHMSforAnalytics(items.totalDuration))

            val remainingTime: Long = TimeUnit.MILLISECONDS.toMinutes(items.totalDuration.toLong()) - TimeUnit.MILLISECONDS.toMinutes(items.playPosition.toLong())
            // Uses the same floored minute difference as the resume line, zero-padded, so 5
            // becomes "05 mins".
            contentDetail.put( "remaining_duration",String.format("%02d mins", remainingTime))

            // Played minutes over total minutes, times 100. For example, 10 left of 40 gives "75%".
            // A total under one minute divides by zero in floating point, and Math.round turns the
            // resulting NaN into 0.
            val leftPercentage=Math.round(((TimeUnit.MILLISECONDS.toMinutes(items.totalDuration.toLong()) - remainingTime).toDouble()/TimeUnit.MILLISECONDS.toMinutes(items.totalDuration.toLong()))*100)
            contentDetail.put( "percent_played",leftPercentage.toString()+"%")

            if (contentAccessType.isNullOrEmpty().not()) contentDetail.put( "content_status",contentAccessType)

            // There are three outcomes: a logged-in user with a purchased subscription is a
            // subscriber, any other logged-in user is registered, and anyone not logged in is
            // Anonymous.
            if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().currentActivity as Context?)) {
                if (PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                    contentDetail.put( "subscription_status", SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString())
                } else {
                    contentDetail.put( "subscription_status",
                        Constant.ContentAccessType.REGISTERED.toString()
                    )
                }
            } else {
                contentDetail.put( "subscription_status",  "Anonymous")
            }

            // The literal string "null" is treated the same as an absent tag list.
            if (!items.tagList.isNullOrEmpty()
                && items.tagList.equals("null").not()) {
                val tags = Converters.fromString(items.tagList)
                contentDetail.putAll(Utils.getCompleteTagList(tags, contentDetail)!!)
            }

            // The event is sent only when the manager exists.
            if (Init.analyticsAdobeManager != null) {
                Init.analyticsAdobeManager.trackEvent(
                    null,
                    AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(),
                    contentDetail
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Acts only when the context is HomeActivity; otherwise nothing opens. A VIDEO content type
     * starts the video activity. Any other type opens the audio player and turns off accessibility
     * for the podcast home screen behind it.
     */
    private fun deepLinkToDestination(podcastDoc: PodcastDoc?) {

        if (context is HomeActivity) {

            val podcastBundle = podcastDoc?.let {
                Utils.getPodCastBundle(
                    it,  ArrayList<PodcastDoc>(),
                    false)
            }

            if (podcastDoc?.contentTypeText.equals(Constant.CardType.VIDEO.toString())) {
                (context as HomeActivity).startPodCastVideoActivity(podcastBundle)
            } else {
                (context as HomeActivity).openOrClosePodcastAudioPlayer(true, podcastBundle,false)
                (context as HomeActivity).enableOrDisableAccessibilityInPodCastHome(false)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContinueListViewHolder {
        val binding = ItemContinuePodcastBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ContinueListViewHolder(binding)
    }

    /**
     * A failed fetch only hides the loader, and the tap has no other effect.
     */
    override fun onFailure(message: String?, tag: String?) {
        (CurrentContext.getInstance().parentActivity as HomeActivity).showOrHideLoaderGifView(false)
    }

    /**
     * The loader is hidden before the tag check, so it disappears for any response.
     */
    override fun onResponse(obje: Any?, tag: String?) {
        (CurrentContext.getInstance().parentActivity as HomeActivity).showOrHideLoaderGifView(false)

        if (tag != null && tag == "PUSH_CALL") {
            var response = obje
            // The handler may deliver raw JSON text or an already parsed object. Strings are
            // parsed with Gson into NewsListObject first.
            if (response is String) {
                response = Gson().fromJson(
                    response.toString(),
                    NewsListObject::class.java
                )
            }

            val newsListObject = response as NewsListObject
            // Only a response with a non-empty docs list continues. The first doc is used and the
            // rest are ignored.
            if (newsListObject.getmGetItemResponse() != null && newsListObject.getmGetItemResponse().getmResponse() != null
                && newsListObject.getmGetItemResponse().getmResponse().docs != null && newsListObject.getmGetItemResponse().getmResponse().docs.size > 0
            ) {
                doc = newsListObject.getmGetItemResponse().getmResponse().docs[0]
                onCardClick(selectedPosition)
            }
        }

    }


    /**
     * Decides whether the fetched doc may open and records analytics. The access type comes from
     * the doc's own access value; failing that, it is derived from the content type; otherwise it
     * is empty.
     */
    private fun onCardClick(selectedPosition: Int) {
        val contentAccessType: CharSequence = if (!doc?.contentaccessT.isNullOrEmpty()) {
            "" + doc?.contentaccessT
        } else if (!doc?.contentTypeText.isNullOrEmpty()) {
            CommonUtils.getContentAccessType(doc).toString()
        } else {
            ""
        }
        // The doc is tagged with the carousel name before it is handed to the subscription check.
        doc?.containerType = "continue-listening-carousel"
        // When checkSubscription returns false, the global subscriptionRequired flag is set,
        // analytics are sent for the tapped entry, and nothing opens. When it returns true,
        // analytics are sent only if that flag is false, so allowed taps are not logged here while
        // the flag stays set.
        if (!CommonUtils.checkSubscription(
                context,
                doc,
                selectedPosition,
                63,
                MltFragment.mAnalyticsPageName
            )
        ) {
            Constant.subscriptionRequired = true
            podcastCardClickAnalytics(items[selectedPosition],
                "continue-listening-carousel",contentAccessType.toString())
            return
        } else {
            if (!Constant.subscriptionRequired) {
                podcastCardClickAnalytics( items[selectedPosition],
                    "continue-listening-carousel",contentAccessType.toString())
            }

        }
        // Before anything opens, the global subscriptionCardDoc is emptied, with NO_POSITION and
        // view type -1 as its empty markers.
        Constant.subscriptionCardDoc.doc = null
        Constant.subscriptionCardDoc.position = RecyclerView.NO_POSITION
        Constant.subscriptionCardDoc.viewType = -1

        // Conversion runs only when a doc was fetched, and a null conversion result opens nothing.
        var podCastDoc: PodcastDoc? = null
        doc?.let {
            podCastDoc = Utils.convertDocToPodcastDoc(it)
        }
        if (podCastDoc != null) {
            podCastDoc?.let {
                deepLinkToDestination(it);
            }
        }

    }

}
