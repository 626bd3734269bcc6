/*
 * Shows the user's "continue listening" history as a RecyclerView list and opens the chosen item.
 * Each row shows an image, a title, a remaining-time line with season and episode, and an optional
 * subscription label. Tapping a row records selectedPosition and requests the item over the
 * network with the tag "PUSH_CALL", using this adapter as the listener. onResponse stores the
 * first returned Doc in doc, and onCardClick then checks subscription, sends analytics and opens
 * the audio player or the video activity. The more-option button opens MyListDialogFragment with
 * doc and resumedText, and filterPodcastResumeData rebuilds the shown list from continueListSaved.
 */
package com.lanvivex.ui.podcast.mylibrary

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanvivex.R
import com.lanvivex.application.Init
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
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
import com.lanvivex.networkinterface.repository.PodcastSettingDoc
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.ui.podcast.MyListDialogFragment
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.mlttabs.MltFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import java.util.concurrent.TimeUnit

/**
 * continueListSaved is the unfiltered source and tempPodCastContinueList is the list actually
 * bound, counted and filtered; every row lookup indexes tempPodCastContinueList.
 */
class ResumeListAdapter(
    var continueListSaved: MutableList<ContentHistory>?,
    var tempPodCastContinueList: MutableList<ContentHistory>?,
    val context: Context?,
    var podcastLibraryDoc: PodcastSettingDoc,
    val listDialogClicked: ListDialogClicked? = null
) : RecyclerView.Adapter<ResumeListAdapter.ResumeViewHolder>(), NetworkResponseListener {

    /**
     * Written by both click handlers and read later in onCardClick, so the row used there is
     * whichever was clicked last before the network response arrived.
     */
    var selectedPosition = 0
    /**
     * Set only in onResponse from the fetched item, so it holds the last fetched Doc, which may
     * belong to a different row or be null; the dialog and the subscription-label fallback both
     * read it.
     */
    var doc: Doc? = null
    /**
     * Holds the last text built by setResumeLeftView; the more-option click rebuilds it for its
     * own row just before passing it to the dialog.
     */
    private var resumedText: SpannableStringBuilder? = null

    class ResumeViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResumeViewHolder {
        /**
         * The parent is passed without attaching, so the item takes layout params from the
         * RecyclerView.
         */
        val view =
            LayoutInflater.from(context).inflate(R.layout.resume_item, parent, false)
        return ResumeViewHolder(view)
    }

    override fun onBindViewHolder(holder: ResumeViewHolder, position: Int) {
        LoggerUtils.d("MyResume", "tempPodCastContinueList size::::" + tempPodCastContinueList?.size)
        val tv_resume_podcast_title =
            holder.itemView.findViewById<ManuTextView>(R.id.tv_resume_podcast_title)
        val img_episode = holder.itemView.findViewById<ImageView>(R.id.img_episode)
        val tv_resume_episode = holder.itemView.findViewById<ManuTextView>(R.id.tv_resume_episode)
        val resume_bottom_view = holder.itemView.findViewById<View>(R.id.resume_bottom_view)
        val img_resume_more_option =
            holder.itemView.findViewById<ImageView>(R.id.img_resume_more_option)
        val subscription_label = holder.itemView.findViewById<LinearLayout>(R.id.subscription_label)
        val img_subscription_type = holder.itemView.findViewById<AppCompatImageView>(R.id.img_subscription_type)
        val tv_subscription_txt = holder.itemView.findViewById<ManuTextView>(R.id.tv_subscription_txt)
        // Hides the divider under the last row only; the !! is reached only while getItemCount is
        // above zero, which requires a non-null list.
        if (position == tempPodCastContinueList!!.size - 1) {
            resume_bottom_view.visibility = View.GONE
        } else {
            resume_bottom_view.visibility = View.VISIBLE
        }
        showSubscriptionStatus(subscription_label, img_subscription_type, tv_subscription_txt, position)

        LoggerUtils.e("History Date ",tempPodCastContinueList?.get(position)?.historyDt.toString())

        GlideUtilities.getInstance().loadImageWithPlaceHolderColor(
            context,
            tempPodCastContinueList?.get(position)?.bgImgUrl,
            img_episode,
            R.color.light_gray
        )
        // Without a title both texts are cleared, so the remaining-time line is built only for
        // titled entries.
        if (tempPodCastContinueList?.get(position)?.title != null) {
            tv_resume_podcast_title.text = tempPodCastContinueList?.get(position)?.title!!
            setResumeLeftView(tv_resume_episode, tempPodCastContinueList?.get(position)!!)
        } else {
            tv_resume_podcast_title.text = ""
            tv_resume_episode.text = ""
        }

        // The listener captures the position at bind time.
        holder.itemView.setOnClickListener {
            selectedPosition = position
            // An entry with a missing or empty contentId ignores the tap and shows no loader.
            if (!tempPodCastContinueList?.get(position)?.contentId.isNullOrEmpty()) {
                (CurrentContext.getInstance().parentActivity as HomeActivity).showOrHideLoaderGifView(
                    true
                )
                // The "PUSH_CALL" tag is what onResponse matches; the loader shown above is hidden
                // in onResponse or onFailure.
                ManuApiRequesetHandler.getItem(
                    "PUSH_CALL", tempPodCastContinueList?.get(position)?.contentId,
                    this@ResumeListAdapter
                )
            }
        }


        img_resume_more_option.setOnClickListener {
            PredictionUtils.getInstance().preventDoubleClick(img_resume_more_option)
            selectedPosition = position
            val selectedItem = tempPodCastContinueList?.get(position)
            // Rebuilds resumedText for this row, because the field may still hold the text of
            // whichever row was bound last.
            setResumeLeftView(tv_resume_episode, selectedItem!!)

            // The dialog receives the adapter's doc as it stands, which is the last fetched item
            // rather than necessarily this row's.
            val MyResumedDialogFragment = if (tempPodCastContinueList != null) {
                MyListDialogFragment(
                    context,
                    doc,
                    null,
                    tempPodCastContinueList,
                    position,
                    podcastLibraryDoc,
                    null,
                    resumedText,
                    listDialogClicked,
                    null
                )
            } else null

            // The cast requires context to be a FragmentActivity; any other value, null included,
            // throws here.
            val fm: FragmentManager = (context as FragmentActivity).supportFragmentManager
            if (MyResumedDialogFragment != null) (context).let {
                MyResumedDialogFragment.show(
                    fm,
                    "MYRESUME"
                )
            }
        }
    }

    /**
     * A null list reports zero rows, so onBindViewHolder is never called for it.
     */
    override fun getItemCount(): Int {
        return tempPodCastContinueList?.size ?: 0
    }


    /**
     * Chooses a wording by whole minutes left. Example: total 7,500,000 ms with play position 0
     * gives diff 125, so the hour branch shows 2 hours and 5 minutes; total 5,400,000 with
     * position 1,800,000 gives diff 60 and the one-hour string.
     */
    private fun setResumeLeftView(textView: ManuTextView, contentHistory: ContentHistory) {

        // Each value is truncated to whole minutes before subtracting, so a total of 90,500 ms and
        // a position of 59,000 ms give diff 1 although 31.5 seconds remain.
        val diff: Long = TimeUnit.MILLISECONDS.toMinutes(contentHistory.totalDuration.toLong()) -
                TimeUnit.MILLISECONDS.toMinutes(contentHistory.playPosition.toLong())

        LoggerUtils.e("Left time " , diff.toString())

        var leftDuration = ""
        var diffIninsert: Long
        when {
            // Exactly 60 minutes goes to the one-hour string; only above 60 are hours and minutes
            // split.
            diff > 59 -> {
                if (diff > 60) {

                    // The minutes part comes from the raw millisecond difference modulo 60, not
                    // from diff.
                    diffIninsert =
                        (((contentHistory.totalDuration.toLong() - contentHistory.playPosition) / (1000 * 60)) % 60)
                    // Hours are taken modulo 24, so 25 hours remaining shows as 1 hour.
                    val diffInhours =
                        (((contentHistory.totalDuration.toLong() - contentHistory.playPosition) / (1000 * 60 * 60)) % 24)


                    leftDuration =
                        String.format(
                            context?.resources?.getString(R.string.podcast_time_hour_left)!!,
                            diffInhours,
                            diffIninsert
                        )
                } else {
                    leftDuration =
                        String.format(
                            context?.resources?.getString(R.string.podcast_time_1_hr)!!,
                            1
                        )
                }
            }
            // Covers 2 to 59 whole minutes and passes diff directly.
            diff > 1 -> {
                leftDuration =
                    String.format(
                        context?.resources?.getString(R.string.podcast_time_min_left)!!,
                        diff
                    )

            }
            else -> {
                // Reached when diff is 1 or less, including a negative diff when the position
                // exceeds the total; the seconds left are computed with the same
                // truncate-then-subtract method.
                diffIninsert = TimeUnit.MILLISECONDS.toSeconds(contentHistory.totalDuration.toLong()) -
                        TimeUnit.MILLISECONDS.toSeconds(contentHistory.playPosition.toLong())
                // Over 59 seconds uses the one-minute string, which receives diff; otherwise the
                // seconds are shown.
                leftDuration =
                    if (diffIninsert > 59) {
                        String.format(
                            context?.resources?.getString(R.string.podcast_time_1_min)!!,
                            diff
                        )
                    } else {
                        String.format(
                            context?.resources?.getString(R.string.podcast_time_sec_left)!!,
                            diffIninsert
                        )
                    }

            }
        }

        // Everything after the remaining time (season and episode) is coloured grey
        val colosdRemaingTime = leftDuration.length
        // Season and episode come from the stored tag list; an empty or null result leaves both
        // strings empty.
        val podcastTagArray = Converters.fromString(contentHistory.tagList)
        var seasonNumber: String? = ""
        var episodeNumber: String? = ""
        if (!podcastTagArray.isNullOrEmpty()) {
            // The series type tag decides the source: "nonseasonal" (any case) reads the series
            // number tag, anything else reads the season tag through the library formatter.
            seasonNumber = ManuUtils.getContentPodcastTag(
                podcastTagArray,
                "SeriesType/"
            )
            if (!seasonNumber.isNullOrEmpty() && seasonNumber.lowercase() == "nonseasonal") {
                seasonNumber = ManuUtils.getContentPodcastTag(
                    podcastTagArray,
                    "Series Number/"
                )
            } else {
                seasonNumber = Utils.getFormatedSeasonNameInLibrary(
                    ManuUtils.getContentPodcastTag(
                        podcastTagArray,
                        "Season/"
                    )
                )
            }
            episodeNumber = ManuUtils.getContentPodcastTag(
                podcastTagArray,
                "Episode/"
            )
        }

        // Each part is appended after a middle dot only when present, so the time text alone
        // remains when neither tag is found.
        if (!seasonNumber.isNullOrEmpty()) {
            leftDuration = "$leftDuration· $seasonNumber"
        }

        if (!episodeNumber.isNullOrEmpty()) {
            leftDuration = "$leftDuration · $episodeNumber"
        }

        // The grey span runs from the end of the time text to the end, so with nothing appended
        // the span is empty and everything keeps the default colour.
        val resumedRemainingTime = SpannableStringBuilder(leftDuration)
        resumedRemainingTime.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.gray_999999)),
            colosdRemaingTime,
            leftDuration.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.setText(resumedRemainingTime)
        // Kept so the more-option dialog can show the same text.
        resumedText = resumedRemainingTime

    }

    /**
     * Analytics for playing the podcast from Continue Listening
     */
    private fun podcastCardClickAnalytics(items: ContentHistory?, podcastContainer: String,contentAccessType: String) {
        // Any exception, including the !! on a null items, is caught and printed, so analytics
        // never stops the card from opening.
        try {
            val contentListingData = HashMap<String, String>()
            items!!
            if (!items.title.isNullOrEmpty()) {
                contentListingData["card_name"] = items.title.toString()
            }
            if (!items.contentUrl.isNullOrEmpty()) {
                contentListingData["destination_URL"] = items.contentUrl.toString()
            }
            if (!items.publishedDt.isNullOrEmpty()) {
                contentListingData["created_datetime"] = items.publishedDt.toString()
            }
            if (!items.contentTypeId.isNullOrEmpty()) {
                contentListingData["content_type"] = items.contentTypeId.toString()
            }
            if (!items.contentId.isNullOrEmpty()) {
                contentListingData["item_id"] = items.contentId.toString()
            }
            contentListingData["container_type"] = podcastContainer
            contentListingData["&&pageName"] = CommonUtils.analyticsStringForUser(context)
            contentListingData["page_name"] = CommonUtils.analyticsStringForUser(context)
            contentListingData["total_duration"] = Utils.convertDurationToHMSforAnalytics(items.totalDuration)
            // Remaining minutes use the same truncated-minute subtraction as the row text.
            val minutes =
                TimeUnit.MILLISECONDS.toMinutes(items.totalDuration.toLong()) -
                        TimeUnit.MILLISECONDS.toMinutes(items.playPosition.toLong())
            // Pads to two digits: 5 minutes becomes "05 mins".
            val remainingDuration = String.format("%02d mins", minutes)
            contentListingData["remaining_duration"] = remainingDuration
            // Rounded ratio of played minutes to total minutes: 15 left of 60 gives 75%. A
            // total under one minute divides by zero in floating point.
            val percentPlayed = Math.round((TimeUnit.MILLISECONDS.toMinutes(items.totalDuration.toLong()) - minutes).toDouble()/ TimeUnit.MILLISECONDS.toMinutes(items.totalDuration.toLong()) * 100)
            contentListingData["percent_played"] = "$percentPlayed%"
            if (contentAccessType.isNotEmpty()) {
                contentListingData["content_status"] = contentAccessType
            }
            // Records the user as a subscriber, as registered when logged in without a purchase,
            // or as "Anonymous".
            if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().currentActivity)) {
                if (PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                    contentListingData["subscription_status"] =
                        SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString()
                } else {
                    contentListingData["subscription_status"] =
                        Constant.ContentAccessType.REGISTERED.toString()
                }
            } else {
                contentListingData["subscription_status"] = "Anonymous"
            }
            // A tag list holding the literal text "null" is skipped just like an empty one.
            if (!items.tagList.isNullOrEmpty() && items.tagList != "null") {
                val podcastTagArray = Converters.fromString(items.tagList)
                contentListingData.putAll(Utils.getCompleteTagList(podcastTagArray, contentListingData) as Map<out String, String>)
            }
            // The event is sent only when the analytics manager exists.
            if (Init.analyticsAdobeManager != null) {
                Init.analyticsAdobeManager.trackEvent(
                    null,
                    AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(),
                    contentListingData
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Does nothing unless the context is HomeActivity; video cards open the video activity, and
     * every other type opens the audio player and turns off accessibility on the podcast home.
     */
    private fun deepLinkToDestination(podcastDoc: PodcastDoc) {
        if (context is HomeActivity) {
            val podCastBundle =
                Utils.getPodCastBundle(podcastDoc, ArrayList<PodcastDoc>(), false)
            if (podcastDoc.contentTypeText.equals(Constant.CardType.VIDEO.toString())) {
                context.startPodCastVideoActivity(podCastBundle)
            } else {
                context.openOrClosePodcastAudioPlayer(true, podCastBundle, false)
                context.enableOrDisableAccessibilityInPodCastHome(false)
            }
        }
    }


    /**
     * A failed request only hides the loader; nothing opens and no message appears.
     */
    override fun onFailure(message: String?, tag: String?) {
        (CurrentContext.getInstance().parentActivity as HomeActivity).showOrHideLoaderGifView(false)
    }

    /**
     * The loader is hidden first, whatever the tag or payload.
     */
    override fun onResponse(obje: Any?, tag: String?) {
        (CurrentContext.getInstance().parentActivity as HomeActivity).showOrHideLoaderGifView(false)
        if (tag != null) {
            if (tag == "PUSH_CALL") {
                var doc: NewsListObject? = null
                // The payload arrives either as a JSON string, parsed with Gson, or as an already
                // parsed object; the !! below needs one of the two.
                if (obje is String) {
                    doc = Gson().fromJson(obje.toString(), NewsListObject::class.java)
                } else if (obje is NewsListObject) {
                    doc = obje
                }
                if (doc!!.getmGetItemResponse() != null
                    && doc!!.getmGetItemResponse()!!.getmResponse() != null
                    && doc!!.getmGetItemResponse()!!.getmResponse()!!.getDocs() != null
                    && doc!!.getmGetItemResponse()!!.getmResponse()!!.getDocs()!!.size > 0
                ) {
                    // Only the first returned doc is used, and onCardClick runs only when at least
                    // one came back.
                    this.doc = doc.getmGetItemResponse()!!.getmResponse()!!.getDocs()!![0]
                    onCardClick(selectedPosition)
                }
            }
        }
    }

    /**
     * The access type comes from doc's own value, else is derived from its content type, else
     * stays empty and is left out of analytics. If checkSubscription returns false, the global
     * subscriptionRequired flag is set, analytics is sent and nothing opens. Otherwise analytics
     * is sent only while that flag is unset, and the item is opened.
     */
    private fun onCardClick(selectedPosition: Int) {
        var contentAccessType : String = ""
        if (!doc?.contentaccessT.isNullOrEmpty()) {
            contentAccessType = doc?.contentaccessT.toString()
        } else if (!doc?.contentTypeText.isNullOrEmpty()) {
            contentAccessType = CommonUtils.getContentAccessType(doc).toString()
        }
        doc?.containerType = "continue-listening-carousel"
        if (!CommonUtils.checkSubscription(
                context,
                doc,
                selectedPosition,
                63,
                MltFragment.mAnalyticsPageName
            )
        ) {
            Constant.subscriptionRequired = true
            podcastCardClickAnalytics(
                tempPodCastContinueList?.get(selectedPosition),
                "continue-listening-carousel",
                contentAccessType
            )
            return
        } else {
            if (!Constant.subscriptionRequired) {
                podcastCardClickAnalytics(
                    tempPodCastContinueList?.get(selectedPosition),
                    "continue-listening-carousel",
                    contentAccessType
                )
            }
        }
        // Clears the pending subscription card state before opening the item.
        Constant.subscriptionCardDoc.doc = null
        Constant.subscriptionCardDoc.position = -1
        Constant.subscriptionCardDoc.viewType = -1
        // If doc is null or cannot be converted, nothing opens.
        val podcastDoc = doc?.let { Utils.convertDocToPodcastDoc(it) }
        if (podcastDoc != null) {
            deepLinkToDestination(podcastDoc)
        }
    }

    /**
     * The label is hidden by default on every bind. The access type comes from the row's own
     * value, else from the adapter's doc. A free-to-view type stays hidden. A registered type
     * shows the lock while logged out, and an account-subscription type shows the subscribe icon
     * while unpaid. Those two comparisons ignore case, but the free-to-view check does not.
     */
    private fun showSubscriptionStatus(subscriptionLabel: LinearLayout, subscriptionIcon: AppCompatImageView,
                                       subscriptionText: ManuTextView,position: Int) {
        val isLoggedIn = CommonUtils.checkUserIsLoggedIn(context)
        val isPaid = PaywallDataValidator.getInstance().checkPurchasedSubscription()
        var contentAccessType= ""
        if (!tempPodCastContinueList?.get(position)?.contentAccess.isNullOrEmpty()) {
            contentAccessType = tempPodCastContinueList?.get(position)?.contentAccess.toString()
        } else if (!doc?.contentTypeText.isNullOrEmpty()) {
            contentAccessType = CommonUtils.getContentAccessType(doc).toString()
        }
        LoggerUtils.d("ResumeListAdapter", "contentAccessType>>>$contentAccessType")
        // Hiding first is needed because recycled holders can still show a label from another row.
        subscriptionLabel.visibility = View.GONE
        if (!contentAccessType.equals(Constant.ContentAccessType.FREE_TO_VIEW.toString())) {
            if (contentAccessType.equals(
                    Constant.ContentAccessType.REGISTERED.toString(),
                    true
                ) && !isLoggedIn
            ) {
                //Show the registration label for registered content when logged out
                subscriptionIcon.setImageResource(R.drawable.ic_icons_whitelock)
                subscriptionText.text =
                    Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvHeroRegisteredbtn.toString())
                subscriptionLabel.visibility = View.VISIBLE
            } else if (contentAccessType.equals(
                    Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString(),
                    true
                ) && !isPaid
            ) {
                subscriptionIcon.setImageResource(R.drawable.ic_subscribe)
                subscriptionText.text =
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.mutvHeroSubscriptionbtn.toString())
                subscriptionLabel.visibility = View.VISIBLE
            }
        }
    }



    /**
     * Rebuilds the shown list from continueListSaved by key. "All" in any case copies everything.
     * With both tag lists non-empty, "other" keeps items matching none of the other tags, and any
     * other key keeps items whose tag list contains an entry of tag. Matching is a
     * case-insensitive substring test, so "Season" matches "Season/2". Without both lists, only
     * "other" adds anything: items free of the other tags, or all items when there are no other
     * tags.
     */
    fun filterPodcastResumeData(tag: ArrayList<String>?, key: String?) {

        LoggerUtils.d("MyResume", "continueListSaved size>>" + continueListSaved?.size)
        // The other tags are read from a shared field of PodCastMyResumeListFragment, not passed
        // in.
        val otherTag = PodCastMyResumeListFragment.newFilterValueToMatch
        // Cleared first, so a key matching nothing leaves the list empty.
        tempPodCastContinueList?.clear()
        // The !! requires continueListSaved to be non-null for the "All" key.
        if (key.equals("All", true)) tempPodCastContinueList?.addAll(continueListSaved!!)
        else {
            if (!tag.isNullOrEmpty() && !otherTag.isNullOrEmpty()) {
                // For "other" the same test repeats for each element of tag, so the outer loop
                // does not change the result; the contains check skips repeats.
                for (element in tag) {
                    continueListSaved?.forEach {
                        if (key.equals("other", true)) {
                            // With both tag lists set, an "other" item is added only if it lacks
                            // all of the other tags.
                            if (otherTag?.none { other_tag_value -> it.tagList!!.contains(other_tag_value, true) } == true) {
                                if (!tempPodCastContinueList!!.contains(it)) {
                                    tempPodCastContinueList?.add(it)
                                }
                            }
                        } else if (it.tagList!!.contains(element, true)) {
                            if (!tempPodCastContinueList!!.contains(it)) {
                                tempPodCastContinueList?.add(it)
                            }
                        }

                    }
                }
            } else {
                // A key other than "All" or "other" adds nothing in this branch.
                if (key.equals("other", true)) {
                    continueListSaved?.forEach {
                        LoggerUtils.d("MyResumeList", "item taglist::" + it.tagList)
                        LoggerUtils.d("MyResumeList", "otherTag::" + otherTag)

                        if (!otherTag.isNullOrEmpty()) {
                            var flag = true
                            // The first matching other tag clears the flag and stops the scan for
                            // this item.
                            for (tagMatch in otherTag) {
                                if (it.tagList!!.contains(tagMatch, true)) {
                                    flag = false
                                    break
                                }
                            }
                            if (flag && !tempPodCastContinueList!!.contains(it)) {
                                tempPodCastContinueList?.add(it)
                            }

                        } else {
                            // With no other tags every saved item is added, without the duplicate
                            // check used elsewhere.
                            tempPodCastContinueList?.add(it)
                        }
                    }
                }
            }
        }
        // Refreshes every row, since any number of items may have changed.
        notifyDataSetChanged()
    }

}
