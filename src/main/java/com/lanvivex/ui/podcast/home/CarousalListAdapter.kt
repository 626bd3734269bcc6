/*
 * Binds a list of PodcastDoc items to carousel card views in a RecyclerView, choosing one of two
 * layouts from the shared flag PodCastHomeFragment.isHeroCardAvailable. For each position,
 * onBindViewHolder fills the duration, title, a season or series and episode line, the first
 * "imagecrop" image and an access badge. Only the non-hero branch adds a dated content label and a
 * sponsor through setSponsor. Binding also writes contentaccessT back onto the PodcastDoc itself.
 * A tap runs clickedCardItem, which checks subscription, records analytics, stamps a parent id on
 * the item and deep-links, but only when context is a HomeActivity.
 */
package com.lanvivex.ui.podcast.home

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.R
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.CustomTypefaceSpan
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities

import java.util.Locale

/**
 * parentDoc supplies the parent id stamped on a clicked item, and awsServerTime is the reference
 * time for deciding whether a content label shows; items may be declared nullable but must be
 * non-null by the time the list is measured or bound.
 */
class CarousalListAdapter(
    var parentDoc: PodcastDoc,
    var items: ArrayList<PodcastDoc>?,
    val context: Context?,
    var awsServerTime: String?
) : RecyclerView.Adapter<CarousalListAdapter.CarousalViewHolder>() {
    /**
     * Shared across all binds and overwritten by each non-hero bind; the hero branch never touches
     * it.
     */
    var labelText: String = ""
    private val TAG = "CarousalListAdapter"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarousalViewHolder {
        // viewType is a layout resource id from getItemViewType, so it is inflated directly;
        // attachToRoot is false because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(context).inflate(viewType, parent, false)
        return CarousalViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null items list throws NullPointerException here.
        return items!!.size
    }

    override fun onBindViewHolder(holder: CarousalViewHolder, position: Int) {
        // Both start empty so += concatenates onto "" rather than producing "null".
        var seriesNumberSeason: String? = ""
        var podCastDescription: String? = ""
        LoggerUtils.e("HeroView", "HeroView" + PodCastHomeFragment.isHeroCardAvailable)
        // The hero branch matches the other branch except that it shows no content label and sets
        // no sponsor.
        if (PodCastHomeFragment.isHeroCardAvailable) {
            // An empty converted duration hides the time view, so a recycled holder does not show
            // the previous item's duration.
            if (TextUtils.isEmpty(CommonUtils.convertHHMMSStoHMS(items?.get(position)))) {
                holder.time.visibility = View.GONE
            } else {
                holder.time.text = CommonUtils.convertHHMMSStoHMS(items?.get(position))
                holder.time.visibility = View.VISIBLE
            }
            // Only podcast-type cards use the full headline; all others, including a null
            // contentTypeText, use shortHeadline.
            if (items?.get(position)?.contentTypeText?.equals(Constant.CardType.PODCAST.toString()) == true) {
                holder.title.text = items?.get(position)?.headline
            } else {
                holder.title.text = items?.get(position)?.shortHeadline
            }
            // The series type is read from taglist with the "SeriesType/" prefix; its value picks
            // the source of the first part of the description.
            val seriesType = ManuUtils.getContentPodcastTag(
                items!![position].taglist,
                "SeriesType/"
            )
            // Non-seasonal series show their series number instead of a season name
            if (!TextUtils.isEmpty(seriesType) && seriesType.lowercase(Locale.getDefault()) == "nonseasonal") {
                seriesNumberSeason = ManuUtils.getContentPodcastTag(
                    items!![position].taglist,
                    "Series Number/"
                )
            } else {
                val season =
                    ManuUtils.getContentPodcastTag(items!![position].taglist, "Season/")
                seriesNumberSeason = Utils.getFormatedSeasonName(season)
            }

            // The episode is read from taglist with the "Episode/" prefix and used only together
            // with a season or series value.
            val epsiode = ManuUtils.getContentPodcastTag(items!![position].taglist, "Episode/")
            if (!TextUtils.isEmpty(seriesNumberSeason)) {
                podCastDescription += seriesNumberSeason
            }
            // Example: a series value "3" and episode "5" give "3 · 5"; with no series or season
            // value the episode is dropped and the description stays empty.
            if (!TextUtils.isEmpty(epsiode) && !TextUtils.isEmpty(seriesNumberSeason)) {
                podCastDescription += " " + "\u00B7" + " " + epsiode
            }
            holder.description.text = podCastDescription
            // Finds the first image entry whose name is exactly "imagecrop" (case-sensitive; a
            // null name never matches) and loads it as the card background.
            if (items!![position].celumimagesvariantS != null) {
                // Throws NullPointerException when the variant exists but its imageDetails list is
                // null.
                if (!items!![position].celumimagesvariantS?.imageDetails!!.isEmpty()) {
                    val imageDetails = items!![position]?.celumimagesvariantS?.imageDetails
                    for (j in imageDetails!!.indices) {
                        if (imageDetails[j]?.name.equals("imagecrop", false)) {
                            // Asks CardRatio for a crop URL sized to the image view's current
                            // width and height.
                            var url = CardRatio.getInstance(context).getAbsoluteImageRatio(
                                imageDetails[j]?.cropUrl,
                                holder.carousalCardImage.width,
                                holder.carousalCardImage.height
                            )
                            // Falls back to the original crop URL when no sized URL comes back; a
                            // null cropUrl throws here.
                            if (TextUtils.isEmpty(url)) {
                                url = imageDetails[j]!!.cropUrl!!.original
                            }
                            GlideUtilities.getInstance().loadImagebackground(
                                context,
                                url,
                                holder.carousalCardImage
                            )
                            // Stops after the first match so at most one image load is started per
                            // bind.
                            break
                        }
                    }
                }
            }
        } else {
            if (TextUtils.isEmpty(CommonUtils.convertHHMMSStoHMS(items?.get(position)))) {
                holder.time.visibility = View.GONE
            } else {
                holder.time.text = CommonUtils.convertHHMMSStoHMS(items?.get(position))
                holder.time.visibility = View.VISIBLE
            }

            if (items?.get(position)?.contentTypeText?.equals(Constant.CardType.PODCAST.toString()) == true) {
                holder.title.text = items?.get(position)?.headline
            } else {
                holder.title.text = items?.get(position)?.shortHeadline
            }
            val seriesType = ManuUtils.getContentPodcastTag(
                items!![position].taglist,
                "SeriesType/"
            )
            // Non-seasonal series show their series number instead of a season name
            if (!TextUtils.isEmpty(seriesType) && seriesType.lowercase(Locale.getDefault()) == "nonseasonal") {
                seriesNumberSeason = ManuUtils.getContentPodcastTag(
                    items!![position].taglist,
                    "Series Number/"
                )
            } else {
                val season =
                    ManuUtils.getContentPodcastTag(items!![position].taglist, "Season/")
                seriesNumberSeason = Utils.getFormatedSeasonName(season)
            }

            val epsiode = ManuUtils.getContentPodcastTag(items!![position].taglist, "Episode/")
            if (!TextUtils.isEmpty(seriesNumberSeason)) {
                podCastDescription += seriesNumberSeason
            }
            if (!TextUtils.isEmpty(epsiode) && !TextUtils.isEmpty(seriesNumberSeason)) {
                podCastDescription += " " + "\u00B7" + " " + epsiode
            }

            // Example: contentLabel "New" with expiryTime -1 gives labelText "New · " without
            // calling isShowDiscoverLabel; any other non-null expiryTime leaves the choice to
            // isShowDiscoverLabel with published_tdt and awsServerTime.
            if (!TextUtils.isEmpty(items?.get(position)?.contentLabel)) {
                // The label shows when isShowDiscoverLabel allows it or when expiryTime is -1. A
                // null expiryTime hides the label.
                labelText = if ((items?.get(position)?.expiryTime != null && DateTimeUtility.isShowDiscoverLabel(items?.get(
                        position
                    )?.published_tdt, awsServerTime, items?.get(
                        position
                    )?.expiryTime!!
                    )) || (items?.get(position) != null && items?.get(position)?.expiryTime != null && items?.get(
                        position
                    )?.expiryTime == -1)
                ) {
                    items?.get(position)?.contentLabel + " " + "\u00B7" + " "
                } else
                {
                    ""
                }
            } else {
                labelText = ""
            }
            // Both typefaces are created from the app's assets on every bind that shows a label.
            if (!TextUtils.isEmpty(labelText)) {
                val boldfont = Typeface.createFromAsset(
                    context?.assets,
                    "fonts/SourceSansPro-bold.ttf"
                )
                val changeFont = Typeface.createFromAsset(
                    context?.assets,
                    "fonts/SourceSansPro-Regular.ttf"
                )
                // The label and description are joined so the label part can carry its own font;
                // for "New · 3 · 5" the bold span covers the first 6 characters and the regular
                // span covers the rest.
                val styledProductName = SpannableStringBuilder(labelText + podCastDescription)
                styledProductName.setSpan(
                    CustomTypefaceSpan(
                        "",
                        boldfont
                    ), 0, labelText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                styledProductName.setSpan(
                    CustomTypefaceSpan(
                        "",
                        changeFont
                    ), labelText.length, styledProductName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                holder.description.text = styledProductName
            } else {
                // labelText is empty here, so this is just the description.
                holder.description.text = labelText + podCastDescription
            }
            if (items!![position].celumimagesvariantS != null) {
                if (!items!![position].celumimagesvariantS?.imageDetails!!.isEmpty()) {
                    val imageDetails = items!![position]?.celumimagesvariantS?.imageDetails
                    for (j in imageDetails!!.indices) {
                        if (imageDetails[j]?.name.equals("imagecrop", false)) {
                            var url = CardRatio.getInstance(context).getAbsoluteImageRatio(
                                imageDetails[j]?.cropUrl,
                                holder.carousalCardImage.width,
                                holder.carousalCardImage.height
                            )
                            if (TextUtils.isEmpty(url)) {
                                url = imageDetails[j]!!.cropUrl!!.original
                            }
                            GlideUtilities.getInstance().loadImagebackground(
                                context,
                                url,
                                holder.carousalCardImage
                            )
                            break
                        }
                    }
                }
            }

            // Sponsor display and impression tracking run only for non-hero cards.
            setSponsor(holder, items!![position] )
        }

        // When the item has no access type, one is derived from its converted Doc and stored on
        // the PodcastDoc.
        if (items?.get(position)?.contentaccessT==null
            || items?.get(position)?.contentaccessT!!.isEmpty()){
            val contentAccessType =  CommonUtils.getContentAccessType(
                Utils.convertPodCastDocToDoc(
                    items?.get(position)!!
                )
            )
            items?.get(position)?.contentaccessT=contentAccessType
        }
        // The market mapping runs on every bind and writes back to the item, so each rebind of the
        // same item feeds it the previously mapped value.
        if (items?.get(position)?.contentaccessT!=null) {
            items?.get(position)?.contentaccessT=
                CommonUtils.getContentAccessTypeMarket(items?.get(position)?.contentaccessT)
        }


        // The badge reflects the stored and mapped access type.
        Utils.showContentaccessBadge(items?.get(position)?.contentaccessT,holder.subscription_status, context)



        // The listener captures the position as of this bind; clickedCardItem reads items at that
        // index.
        holder.itemView.setOnClickListener {
            clickedCardItem(position)
        }
    }

    /**
     * Prefers the doc's own sponsor list and otherwise takes the configured PODCAST-mapped
     * sponsor; only the first sponsor is shown, tracked for impressions and made clickable.
     */
    fun setSponsor(holder: CarousalViewHolder, podcastDoc: PodcastDoc) {
        var podcastSponsor:ArrayList<SponsorDetailInfo>?=null
        if(podcastDoc.sponserDetailInfo != null){
            podcastSponsor = podcastDoc.sponserDetailInfo
        }
        // Fall back to the configured podcast sponsor when the doc has none
         if(podcastSponsor == null || podcastSponsor.isEmpty()){
             val sponserInfoData = AppConfigPreferences.getInstance()
                 .getFromPrefs(Constant.SponsorLocationType.CONTENT_TYPE.toString())
             if(sponserInfoData != null && !sponserInfoData.isEmpty()){
                 for(i in sponserInfoData.indices){
                     // Throws if a configured entry is null.
                     if(sponserInfoData?.get(i)!!.mappedContentType.equals(Constant.SponsorLocationType.PODCAST.toString())){
                         // The loop does not break, so when several entries map to PODCAST the
                         // last one wins.
                         podcastSponsor = sponserInfoData.get(i)?.sponsorDetailInfo
                     }
                 }
             }
         }
        if(podcastSponsor!=null && !podcastSponsor.isEmpty()){
            holder.podcast_sponsor.visibility = View.VISIBLE
            CommonUtils.setSponsorIcon(context, podcastSponsor!!.get(0), holder.podcast_sponsor_logo, false,true)
            // Impression data combines the podcast analytics for "discover-carousel" with an
            // impression_data value of contentTypeText joined to the user string by "|"; it is
            // sent on every bind that shows a sponsor.
            val mapData = HashMap<String, String>()
            val userData = CommonUtils.analyticsStringForUser(context)
            mapData.putAll(Utils.getPodCastAnalyticsData(podcastDoc, "discover-carousel","",userData))
            mapData.put("impression_data",podcastDoc.contentTypeText+"|"+userData)
            AnalyticsTag.setsponsorImpressionTracking(mapData,podcastSponsor!!.get(0))
        }else{
            // The sponsor view is hidden, but the logo listener below is still set and its guard
            // makes a tap do nothing.
            holder.podcast_sponsor.visibility = View.GONE
        }
        // A tap is handled only when the first sponsor has a CTAURL: a click is tracked and that
        // URL is opened with the partner name.
        holder.podcast_sponsor_logo.setOnClickListener{
            if(podcastSponsor!=null && !podcastSponsor.isEmpty() && podcastSponsor!!.get(0).CTAURL != null){
                AnalyticsTag.setsponsorClickTracking(podcastSponsor!!.get(0), Utils.getPodCastAnalyticsData(podcastDoc, "discover-carousel","",CommonUtils.analyticsStringForUser(context)))
                CommonUtils.extractURLFromHTML(
                    context,
                    podcastSponsor!!.get(0).CTAURL,
                    podcastSponsor!!.get(0).partnerName
                )
            }
        }
    }

    /**
     * Both layouts must provide all these ids; the explicitly typed fields throw at construction
     * if an id is missing. The duration goes into the view with id label and the description into
     * the view with id tv_time.
     */
    class CarousalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val time = view.findViewById<ManuTextView>(R.id.label)
        val title = view.findViewById<ManuTextView>(R.id.tv_sub_title)
        val description = view.findViewById<ManuTextView>(R.id.tv_time)
        val carousalCardImage: ImageView = view.findViewById(R.id.carousal_card_image)
        val podcast_sponsor: RelativeLayout = view.findViewById(R.id.podcast_sponsor)
        val podcast_sponsor_logo: ImageView = view.findViewById(R.id.podcast_sponsor_logo)
        val subscription_status: ManuTextView = view.findViewById(R.id.sub)
    }

    /**
     * Does nothing unless context is a HomeActivity, and sets shared Constant state that other
     * screens read.
     */
    private fun clickedCardItem(position: Int) {
        if (context is HomeActivity) {
            val cardType = CommonUtils.getCardType(
                items?.get(position)?.contentTypeText,
                items?.get(position)?.mVariantName
            )
            Constant.subscriptionPageUrlTag = "MUTV"
            // The container type is written onto the item before it is converted for the
            // subscription check.
            items?.get(position)!!.containerType = "discover-carousel"
            // When the subscription check fails, analytics are still sent, subscriptionRequired is
            // set to true and navigation stops.
            if (!CommonUtils.checkSubscription(context,
                    Utils.convertPodCastDocToDoc(
                        items?.get(position)!!
                    ),
                    position, cardType, CommonUtils.analyticsStringForUser(context))
            ) {
                Utils.sendPodCastCommonAnalyticsData(
                    items?.get(position),
                    "discover-carousel",
                    "",
                    CommonUtils.analyticsStringForUser(context)
                )
                Constant.subscriptionRequired = true
                return
            }
            // If subscriptionRequired is already true from an earlier check, no analytics are sent
            // here; this method never sets it back to false.
            if (!Constant.subscriptionRequired) {
                Utils.sendPodCastCommonAnalyticsData(
                    items?.get(position),
                    "discover-carousel",
                    "",
                    CommonUtils.analyticsStringForUser(context)
                )
            }

            // Clears the pending subscription card (doc null, position and viewType -1) before
            // navigating.
            Constant.subscriptionCardDoc.doc = null
            Constant.subscriptionCardDoc.position = -1
            Constant.subscriptionCardDoc.viewType = -1
            // The parent id prefers discovercarouselitemid_s and falls back to the string form of
            // itemdId.
            if (TextUtils.isEmpty(parentDoc.discovercarouselitemid_s))
                items!![position].parentItemId = parentDoc.itemdId.toString()
            else
                items!![position].parentItemId = parentDoc.discovercarouselitemid_s
            items!![position].isFromHome = false
            // Deep-links to the item with an empty list of related docs and false for the final
            // flag.
            Utils.deeplinkPodCast(
                context,
                items!![position],
                ArrayList(),
                false
            )
            // Accessibility on the podcast home is switched off after the deep link starts.
            context.enableOrDisableAccessibilityInPodCastHome(false)
        }
    }


    /**
     * Every position gets the same view type, so the list holds one layout at a time; if the flag
     * flips, RecyclerView sees a new type and inflates fresh holders.
     */
    override fun getItemViewType(position: Int): Int {
        // The view type doubles as the layout resource to inflate
        return if (PodCastHomeFragment.isHeroCardAvailable) {
            2131558797

        } else {
            2131558794

        }

    }


}
