/*
 * Shows a user's saved podcast items in a RecyclerView, one row each with thumbnail, title, a
 * series/episode line and an access badge. The rows come from tempList, the filtered view, while
 * items holds the full source that filterPodcastData copies from. Tapping a row fetches the full
 * item through ManuApiRequesetHandler under the tag "PUSH_CALL", with this adapter as the
 * listener. onResponse stores the first returned doc, and onCardClick then checks access, sends
 * card-click analytics and deep-links into the podcast. selectedPosition and doc are shared by the
 * click handlers, the network callbacks and the option-menu dialog.
 */
package com.lanvivex.ui.podcast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.lanvivex.R
import com.lanvivex.application.Init
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.database.Converters
import com.lanvivex.database.entities.podcast.ContentPlayList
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
import com.lanvivex.ui.podcast.mlttabs.MltFragment
import com.lanvivex.ui.podcast.mylibrary.PodCastMyListFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities

/**
 * items and tempList are both dereferenced with !! in getItemCount, the click handler and
 * filterPodcastData, so either being null there throws. tempList is cleared and refilled in place,
 * so the list instance passed in is changed directly.
 */
class MyLibraryAdapter(val items: List<ContentPlayList>?, var tempList: MutableList<ContentPlayList>?, val context: Context?, val isListing:Boolean, var podcastLibraryDoc: PodcastSettingDoc) : RecyclerView.Adapter<MyLibraryAdapter.RecentViewHolder>(), NetworkResponseListener{

    /**
     * Set only in onResponse to the last fetched item. It is passed to the option-menu dialog and
     * used as the access-type fallback while binding, so before any row is tapped it is null.
     */
    var doc: Doc?=null
    /**
     * Index into tempList of the last tapped row or menu. onCardClick reads it after the
     * asynchronous response arrives to pick the item for analytics.
     */
    private var selectedPosition=0

    class RecentViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Inflates the same layout whatever viewType getItemViewType returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentViewHolder {
        return RecentViewHolder(LayoutInflater.from(context).inflate(R.layout.podcast_adapter_download_episode, parent, false))
    }

    override fun getItemCount(): Int {
        return tempList!!.size
    }

    /**
     * Views are looked up on every bind because RecentViewHolder holds no references. The
     * thumbnail, badge, divider, title and series text are all set from tempList[position].
     */
    override fun onBindViewHolder(holder: RecentViewHolder, position: Int) {
        val imgThumbNail = holder.itemView.findViewById<ImageView>(R.id.podcast_download_episode_image)
        val playButton = holder.itemView.findViewById<ManuTextView>(R.id.btnPlay)
        val podcastTitle = holder.itemView.findViewById<ManuTextView>(R.id.podcast_title)
        val podcastEpisode = holder.itemView.findViewById<ManuTextView>(R.id.podcast_episode)
        val divider = holder.itemView.findViewById<View>(R.id.view5)
        val optionMenu = holder.itemView.findViewById<ImageView>(R.id.iv_option_menu)
        val subscriptionLabel: LinearLayout = holder.itemView.findViewById(R.id.ll_subscription)
        val subscriptionIcon = holder.itemView.findViewById<AppCompatImageView>(R.id.iv_subscription)
        val subscriptionText = holder.itemView.findViewById<ManuTextView>(R.id.tv_subscription)


        GlideUtilities.getInstance().loadImageWithPlaceHolderColor(context,
            tempList?.get(position)?.bgImgUrl, imgThumbNail, R.color.image_placeholder_article)

        //show/hide subscription label
        showSubscriptionStatus(subscriptionLabel, subscriptionIcon, subscriptionText, position)

        // Hides the divider under the last row only. With three rows, position 2 gets GONE and
        // positions 0 and 1 get VISIBLE.
        if (position == tempList?.size!! - 1)
            divider.visibility = View.GONE
        else
            divider.visibility = View.VISIBLE
        // An empty or null title is set to "" explicitly, so a recycled row does not keep the
        // previous item's title.
        if (!tempList?.get(position)?.title.isNullOrEmpty())
            podcastTitle.text = tempList?.get(position)?.title!!
        else
            podcastTitle.text = ""
        podcastEpisode.text = getSeriesEpisodeText(position)

        // The position is captured at bind time. Rows without a contentId ignore taps. The loader
        // shown here is hidden again by onResponse or onFailure. The current activity must be a
        // HomeActivity, or the cast throws.
        holder.itemView.setOnClickListener {
            if(!tempList!![position].contentId.isNullOrEmpty()){
                val activity = CurrentContext.getInstance().currentActivity
                (activity as HomeActivity).showOrHideLoaderGifView(true)
                ManuApiRequesetHandler.getItem("PUSH_CALL", tempList!![position].contentId, this)
                selectedPosition = position
            }
        }

            // Passes the current doc (possibly from an earlier fetch, or null), tempList and the
            // position to MyListDialogFragment. The dialog is shown with the
            // supportFragmentManager of context, which must be a FragmentActivity.
            optionMenu.setOnClickListener {
                PredictionUtils.getInstance().preventDoubleClick(optionMenu)
                selectedPosition = position
                val frag = MyListDialogFragment(context, doc, tempList, null,
                    position, podcastLibraryDoc, getSeriesEpisodeText(position), null,null,null)
                LoggerUtils.d("MyListDialogFragment","contentId>>"+tempList?.get(position)?.contentId)
                val fm = (context as FragmentActivity).supportFragmentManager
                frag.show((context as FragmentActivity).supportFragmentManager, "MYLIBRARY")
            }
    }

    /**
     * The access type comes from the row's contentAccess first. Otherwise it is derived from doc
     * via CommonUtils.getContentAccessType when doc has contentTypeText, and otherwise it is "".
     * FREE_TO_VIEW is compared case-sensitively and the other types ignoring case. A REGISTERED
     * badge shows only to logged-out users, and an ACCOUNT_SUBSCRIPTION badge only to users
     * without a purchased subscription.
     */
    private fun showSubscriptionStatus(subscriptionLabel: LinearLayout, subscriptionIcon: AppCompatImageView,
                                       subscriptionText: ManuTextView, position: Int) {
        val isLogin = CommonUtils.checkUserIsLoggedIn(context)
        val isSubscribed = PaywallDataValidator.getInstance().checkPurchasedSubscription()

        LoggerUtils.d("showSubscriptionStatus","contentAccessType before >>>>"+tempList?.get(position)?.contentAccess)
        val contentAccessType = if (!tempList?.get(position)?.contentAccess.isNullOrEmpty()) tempList?.get(position)?.contentAccess.toString()
        else  if (!doc?.contentTypeText.isNullOrEmpty()) CommonUtils.getContentAccessType(doc).toString()
        else ""

        LoggerUtils.d("showSubscriptionStatus","contentAccessType>>>>"+contentAccessType)

        if (contentAccessType == Constant.ContentAccessType.FREE_TO_VIEW.toString()) {
            subscriptionLabel.visibility = View.GONE
        }else
            if (contentAccessType.equals(Constant.ContentAccessType.REGISTERED.toString(), true)){
                if (!isLogin) {
                    subscriptionIcon.visibility = View.VISIBLE
                    subscriptionIcon.setImageResource(R.drawable.ic_registered)
                    subscriptionText.text =
                        Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvHeroRegisteredbtn.toString())
                    subscriptionText.visibility = View.VISIBLE
                    subscriptionLabel.visibility = View.VISIBLE
                } else subscriptionLabel.visibility = View.GONE
            } else
                if (contentAccessType.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString(), true)) {
                    if (!isSubscribed) {
                        subscriptionIcon.visibility = View.VISIBLE
                        subscriptionIcon.setImageResource(R.drawable.ic_subscriptionbadge)
                        subscriptionText.text =
                            Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvHeroSubscriptionbtn.toString())
                        subscriptionText.visibility = View.VISIBLE
                        subscriptionLabel.visibility = View.VISIBLE
                    }
                }
    }


    /**
     * Parses the stored tag string with Converters.fromString and returns "" when it yields no
     * tags. A SeriesType tag of "nonseasonal" (any case) selects the Series Number value. Any
     * other SeriesType selects the Season value, formatted by
     * Utils.getFormatedSeasonNameInLibrary. An Episode value is appended after " · ", so series
     * number S and episode E give "S · E".
     */
    private fun getSeriesEpisodeText(position: Int): String {
        val tagList = tempList?.get(position)?.tagList
        var tags: ArrayList<String>? = Converters.fromString(tagList)

        //tags can be null if no tags has been set in the service response for a particular item
        if (!tags.isNullOrEmpty()) {
            var seriesText = ""
            val seriesTypeTag = ManuUtils.getContentPodcastTag(tags, "SeriesType/")

            seriesText = if (!seriesTypeTag.isNullOrEmpty() && seriesTypeTag.lowercase() == "nonseasonal") {
                val seriesNumberTag =
                    ManuUtils.getContentPodcastTag(tags, "Series Number/")
                seriesNumberTag
            }else{
                val seasonTag = ManuUtils.getContentPodcastTag(tags, "Season/")
                Utils.getFormatedSeasonNameInLibrary(seasonTag)
            }

            val episodeTag = ManuUtils.getContentPodcastTag(tags, "Episode/")
            if (!episodeTag.isNullOrEmpty())
                seriesText += " · $episodeTag"

            return seriesText
        } else return ""
    }

    /**
     * Builds the card-click event map, adding title, URL, publish time, type and id only when
     * non-empty, plus fixed container and page fields. Expanded tag entries come from
     * Utils.getCompleteTagList. The event is sent only when Init.analyticsAdobeManager is
     * non-null.
     */
    private fun podcastCardClickAnalytics(items: ContentPlayList, podcastContainer: String, contentAccessType: String) {
        var eventDetails: HashMap<String, String> = HashMap()
        if (!items.title.isNullOrEmpty()) eventDetails["card_name"] = items.title.toString()
        if (!items.contentUrl.isNullOrEmpty()) eventDetails["destination_URL"] = items.contentUrl.toString()
        if (!items.publishedDt.isNullOrEmpty()) eventDetails["created_datetime"] = items.publishedDt.toString()
        if (!items.contentTypeId.isNullOrEmpty()) eventDetails["content_type"] = items.contentTypeId.toString()
        if (!items.contentId.isNullOrEmpty()) eventDetails["item_id"] = items.contentId.toString()
        eventDetails["container_type"] = podcastContainer
        eventDetails["&&pageName"] = AnalyticsTag.TAG_MY_LIBRARY
        eventDetails["page_name"] = AnalyticsTag.TAG_MY_LIBRARY

        // A tag string holding the literal text "null" is treated as having no tags.
        if (!items.tagList.isNullOrEmpty() && !items.tagList.equals("null")) {
            val tagListdata = Converters.fromString(items.tagList)
            val completeTagList: HashMap<String, String> = Utils.getCompleteTagList(tagListdata, eventDetails)
            eventDetails.putAll(completeTagList)
        }

        //Add content status tag
        if (contentAccessType.isNotEmpty()) {
            eventDetails["content_status"] = contentAccessType
        }

        //Add subscription status tag
        if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().currentActivity)) {
            if (PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                //user is subscribed
                eventDetails["subscription_status"] = SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString()
            } else {
                //user is not subscribed
                eventDetails["subscription_status"] = Constant.ContentAccessType.REGISTERED.toString()
            }
        } else {
            //user not logged in
            eventDetails["subscription_status"] = "Anonymous"
        }

        if (Init.analyticsAdobeManager != null)
            Init.analyticsAdobeManager.trackEvent(
                null,
                AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(),
                eventDetails
            )
    }

    /**
     * Returns 1 for listing mode and 2 otherwise. onCreateViewHolder does not read it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isListing)
            1
        else
            2
    }

    /**
     * Only the loader is hidden. doc and selectedPosition keep their previous values, and no
     * navigation happens.
     */
    override fun onFailure(message: String?, tag: String?) {
        val activity = CurrentContext.getInstance().currentActivity
        (activity as HomeActivity).showOrHideLoaderGifView(false)
    }

    /**
     * Handles only the "PUSH_CALL" tag. The payload may be raw JSON, which is parsed with Gson, or
     * an already built NewsListObject; any other type fails the cast. Only docs[0] is used, and an
     * empty or missing docs list means nothing opens.
     */
    override fun onResponse(obje: Any?, tag: String?) {
        val activity = CurrentContext.getInstance().currentActivity
        (activity as HomeActivity).showOrHideLoaderGifView(false)

        if (tag != null && tag == "PUSH_CALL") {
            var newsListObject =
                if (obje is String) Gson().fromJson(
                    obje.toString(),
                    NewsListObject::class.java
                ) else obje
            newsListObject = newsListObject as NewsListObject

            if (newsListObject.getmGetItemResponse() != null && newsListObject.getmGetItemResponse().getmResponse() != null && newsListObject.getmGetItemResponse().getmResponse().docs != null && newsListObject.getmGetItemResponse().getmResponse().docs.size > 0) {
                doc = newsListObject.getmGetItemResponse().getmResponse().docs[0]
                onCardClick()
            }
        }
    }

    /**
     * Reads the access type from doc's contentaccessT, then falls back to
     * CommonUtils.getContentAccessType, then to "". containerType is set to "my-library" before
     * the subscription check so the check sees it.
     */
    private fun onCardClick() {
        LoggerUtils.d("MyLibraryAdapter","selectedPosition>>>"+selectedPosition)
        var podcastDoc: PodcastDoc? = null

        val contentAccessType = if (!doc?.contentaccessT.isNullOrEmpty()) doc?.contentaccessT.toString()
        else  if (!doc?.contentTypeText.isNullOrEmpty()) CommonUtils.getContentAccessType(doc).toString()
        else ""

        doc?.containerType = "my-library"
        // When CommonUtils.checkSubscription returns false, the shared
        // Constant.subscriptionRequired flag is set, analytics are sent and navigation stops.
        if (!CommonUtils.checkSubscription(context, doc, selectedPosition, 63,
                                    MltFragment.mAnalyticsPageName)) {
            com.lanvivex.constants.Constant.subscriptionRequired = true
            podcastCardClickAnalytics(tempList!![selectedPosition], "my-library", contentAccessType)
            return
        } else {
            // On the allowed path, analytics are sent only while the shared subscriptionRequired
            // flag is false. The global subscriptionCardDoc is then reset to no doc and position
            // and viewType -1 before the deep link.
            if (!com.lanvivex.constants.Constant.subscriptionRequired) {
                podcastCardClickAnalytics(tempList!![selectedPosition], "my-library", contentAccessType)
            }
            //if subscription not required, flush data of Constant.subscriptionCardDoc
            com.lanvivex.constants.Constant.subscriptionCardDoc.doc = null
            com.lanvivex.constants.Constant.subscriptionCardDoc.position = -1
            com.lanvivex.constants.Constant.subscriptionCardDoc.viewType = -1
            // Utils.deeplinkPodCast runs only when doc converts to a non-null PodcastDoc.
            podcastDoc = if (doc != null) Utils.convertDocToPodcastDoc(doc!!) else null
            if (podcastDoc != null)
                Utils.deeplinkPodCast(context, podcastDoc, arrayListOf(), false)
        }
    }

    /**
     * Clears tempList and refills it from items for the given key, then redraws every row. "All"
     * (any case) copies every item. Tag matching is a case-insensitive substring test on each
     * item's raw tagList string, which must be non-null (!!). tempList.contains guards against
     * adding the same item twice even though items is scanned once per tag.
     */
    fun filterPodcastData(tag: ArrayList<String>?, key: String?) {
        tempList?.clear()

        val newFilterToMatchSave = PodCastMyListFragment.newFilterValueToMatchSaved

        if(key.equals("All", true)){
            tempList?.addAll(items!!)

        }else{
            // This branch needs both a non-empty tag list and a non-empty saved filter list. The
            // outer loop runs once per tag entry, and each pass scans every item.
            if( !tag.isNullOrEmpty() && !newFilterToMatchSave.isNullOrEmpty()) {
                LoggerUtils.d("MySavedList", "1st if")
                for (i in 0 until tag.size) {
                    items?.forEach {
                        if (key.equals("other", true)) {
                            // "other" keeps items whose tag string contains none of the saved
                            // filter values. With saved values A and B, an item tagged only with C
                            // is kept, and one whose tags include a is dropped.
                            if (newFilterToMatchSave.none { otherTag -> it.tagList!!.contains(otherTag, true) } && !tempList?.contains(it)!!) {
                                LoggerUtils.d("MySavedList", "4th if")
                                tempList?.add(it)
                            }
                        } else if (key.equals("ContinueWatching", true) && PodCastMyListFragment.savedContinuelist?.let { item -> tempList?.containsAll(item)!!.not() }!!){
                            LoggerUtils.d("MySavedList", "3rd if")
                            tempList?.addAll(PodCastMyListFragment.savedContinuelist!!)
                        } else{
                            // Any other key keeps items whose tag string contains the current
                            // tag[i].
                            if (it.tagList!!.contains(tag[i], true) && !tempList?.contains(it)!!) {
                                LoggerUtils.d("MySavedList", "5th if")
                                tempList?.add(it)
                            }
                        }
                    }
                }
            } else {
                // Only "other" is handled when either list is empty, so any other key leaves
                // tempList empty here.
                LoggerUtils.d("MySavedList", "2nd if")
                if (key.equals("other", true)) {
                    items?.forEach {
                        LoggerUtils.d("MySavedList", "item taglist::" + it.tagList)
                        LoggerUtils.d("MySavedList", "otherTag::" + newFilterToMatchSave)
                        // With no saved filter values, every item counts as "other" and is added.
                        if (newFilterToMatchSave.isNullOrEmpty()) {
                            if (!tempList?.contains(it)!!)
                                tempList?.add(it)
                        } else {
                            // The flag becomes true when the item's tags contain any saved filter
                            // value; such items are excluded from "other".
                            var isEmpty = false
                            newFilterToMatchSave.forEach { otherTag ->
                                if (it.tagList!!.contains(otherTag, true))
                                    isEmpty = true
                            }
                            if (!isEmpty && !tempList?.contains(it)!!) {
                                tempList?.add(it)
                            }
                        }
                    }
                }
            }
        }
        // Every row is rebound because tempList may have changed at any position.
        this.notifyDataSetChanged()
    }
}
