/*
 * Renders a horizontal row of podcast cards from a parent podcast document and its child items,
 * and routes taps into podcast playback. The parent document's content type and show card type
 * decide the cover size in onCreateViewHolder, and which image crop is picked in onBindViewHolder.
 * Binding fills in the rank number, access badge, season and episode text, duration and image for
 * each item, and writes derived values back into that item. A tap records carousel context on the
 * item, runs the subscription check and opens the podcast. For audio show cards, setSponsor shows
 * a sponsor logo taken from the item or from app config.
 */
package com.lanvivex.ui.podcast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.customviews.StrokeTextView
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.databinding.ItemPodcastGenericViewBinding

/**
 * The parentDoc describes the carousel and drives layout choices, while items are the cards shown.
 * The type is only read when naming the container in click analytics, and numberOfRecords caps how
 * many cards appear.
 */
class PodCastHomeListItemAdapter(
    var parentDoc: PodcastDoc,
    var items: List<PodcastDoc>?,
    val context: Context?,
    var type: String,
    var isTrending: Boolean,
    var numberOfRecords: Int
) : RecyclerView.Adapter<PodCastHomeListItemAdapter.PodCastHomeViewHolder>() {
    /**
     * Holds the binding from the latest onCreateViewHolder call; each holder keeps its own views,
     * so binding never reads this field.
     */
    private lateinit var mBinding: ItemPodcastGenericViewBinding


    /**
     * Caches the card's child views once per inflated layout so binding does not look them up
     * again.
     */
    class PodCastHomeViewHolder(mBinding: ItemPodcastGenericViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Rank number drawn in outline; only trending rows without a show card type make it
         * visible.
         */
        var outline_number: StrokeTextView = mBinding.outlineNumber
        var description: TextView? = mBinding.description
        var time: TextView? = mBinding.time
        var tv_series_episode: TextView? = mBinding.tvSeriesEpisode
        var subscription_status: TextView? = mBinding.subscriptionStatus
        var image_thumnial: ImageView? = mBinding.imageThumnial
        /**
         * The sponsor logo and its container are only touched by setSponsor, which runs for audio
         * show cards.
         */
        val podcast_shows_sponsor_logo: ImageView = mBinding.podcastSponsorLogo
        val podcast_shows_sponsor: RelativeLayout = mBinding.podcastShowsSponsor
    }

    /**
     * Cover sizing depends only on parentDoc, so every card in one adapter gets the same cover
     * size; a null context throws at the first dimension lookup.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodCastHomeViewHolder {
        mBinding = ItemPodcastGenericViewBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
        // The cast requires the cover image to sit directly inside a LinearLayout; otherwise it
        // throws ClassCastException.
        val lp = mBinding.coverImage.layoutParams as LinearLayout.LayoutParams
        // A show-of-shows carousel without a show card type uses a cover-only card: the
        // description block is hidden.
        if (parentDoc.contentTypeText == Constant.CardType.PODCAST_SHOWOFSHOWS_CAROUSEL.toString() && (parentDoc.showCardType == null || parentDoc.showCardType!!.isEmpty())) {
            lp.height = context?.resources?.getDimensionPixelSize(2131167456)!!
            mBinding.coverImage.layoutParams = lp
            mBinding.layDesc.visibility = View.GONE

        } else if (parentDoc.showCardType == null || parentDoc.showCardType!!.isEmpty()) {

            // With no show card type, a one-by-one ratio gets its own height, and four-by-three
            // and every other ratio share the same height.
            if (parentDoc.aspectRatio == Utils.ONE_X_ONE) {
                lp.height = context?.resources?.getDimensionPixelSize(2131167451)!!
                mBinding.coverImage.layoutParams = lp
            } else if (parentDoc.aspectRatio == Utils.FOUR_X_THREE) {
                lp.height = context?.resources?.getDimensionPixelSize(2131167448)!!
                mBinding.coverImage.layoutParams = lp
            } else {
                lp.height = context?.resources?.getDimensionPixelSize(2131167448)!!
                mBinding.coverImage.layoutParams = lp
            }
            mBinding.layDesc.visibility = View.VISIBLE
        }

        // Audio and video show cards get a fixed cover size
        if (parentDoc.showCardType != null && !parentDoc.showCardType!!.isEmpty()) {
            // Audio and video checks are separate ifs; any other show card type keeps the default
            // size from the inflated layout.
            if (parentDoc.showCardType == Constant.CardType.PODCASTAUDIO.toString()) {
                lp.height = context?.resources?.getDimensionPixelSize(2131167457)!!
                lp.width = context?.resources?.getDimensionPixelSize(2131167458)!!
            }
            if (parentDoc.showCardType == Constant.CardType.PODCASTVIDEO.toString()) {
                lp.height = context?.resources?.getDimensionPixelSize(2131167459)!!
                lp.width = context?.resources?.getDimensionPixelSize(2131167460)!!
            }

        }
        // The changes to lp are in place on the cover's own layout params object, so the audio and
        // video sizes apply without reassigning them.
        return PodCastHomeViewHolder(mBinding)
    }

    /**
     * Shows min(numberOfRecords, items.size); for example 12 items with numberOfRecords 5 show 5
     * cards, and 3 items with 5 show 3. Items must not be null here.
     */
    override fun getItemCount(): Int {
        return if (numberOfRecords < items!!.size) {
            numberOfRecords
        } else {
            items!!.size
        }
    }

    /**
     * Fills one card from items[position] and wires its tap handler; several derived values are
     * stored back into the item itself, so they persist across rebinds.
     */
    override fun onBindViewHolder(holder: PodCastHomeViewHolder, position: Int) {

        holder.itemView

        // Trending rows without a show card type show a one-based rank, so position 0 displays
        // "1", and hide the access badge for that card.
        if (isTrending) {
            if (parentDoc.showCardType == null || parentDoc.showCardType!!.isEmpty()) {
                holder.outline_number.visibility = View.VISIBLE
                holder.outline_number.text = (position + 1).toString()
                holder.subscription_status?.visibility = View.GONE
            } else
                holder.outline_number.visibility = View.GONE
        } else
            holder.outline_number.visibility = View.GONE

        // A missing access type is worked out from the item converted to a generic doc and cached
        // on the item.
        if (items?.get(position)?.contentaccessT == null || items?.get(position)?.contentaccessT!!.isEmpty()) {
            val cardAccessTypeName =
                CommonUtils.getContentAccessType(Utils.convertPodCastDocToDoc(items?.get(position)!!))
            items?.get(position)?.contentaccessT = cardAccessTypeName
        }
        // Each bind runs the stored access type through the market mapping and saves the result
        // back, replacing the earlier value.
        if (items?.get(position)?.contentaccessT != null) {
            items?.get(position)?.contentaccessT =
                CommonUtils.getContentAccessTypeMarket(items?.get(position)?.contentaccessT)
        }

        // The access badge view must really be a ManuTextView, as the cast throws otherwise.
        Utils.showContentaccessBadge(
            items?.get(position)?.contentaccessT,
            holder.subscription_status!! as ManuTextView,
            context
        )

        // Show-of-shows cards show no description, season line or badge, which matches the hidden
        // description block set up in onCreateViewHolder.
        if (parentDoc.contentTypeText == Constant.CardType.PODCAST_SHOWOFSHOWS_CAROUSEL.toString()) {
            holder.description?.visibility = View.GONE
            holder.tv_series_episode?.visibility = View.GONE
            holder.subscription_status?.visibility = View.GONE
        } else {
            // Podcast items use the headline and others use the short headline; if that ends up
            // empty, the heading is used instead.
            if (items?.get(position)?.contentTypeText?.equals(Constant.CardType.PODCAST.toString()) == true)
                holder.description?.text = items?.get(position)?.headline
            else
                holder.description?.text = items?.get(position)?.shortHeadline
            if (holder.description?.text.isNullOrEmpty())
                holder.description?.text = items?.get(position)?.heading

            // This local type comes from the item's tags and hides the adapter's type property
            // inside this block.
            val type = ManuUtils.getContentPodcastTag(items?.get(position)?.taglist, "SeriesType/")

            // Non-seasonal series show their series number tag, and all others show the formatted
            // season tag.
            val season = if (!type.isNullOrEmpty() && type.lowercase() == "nonseasonal") {
                ManuUtils.getContentPodcastTag(items?.get(position)?.taglist, "Series Number/")
            } else {
                Utils.getFormatedSeasonName(
                    ManuUtils.getContentPodcastTag(
                        items?.get(position)?.taglist,
                        "Season/"
                    )
                )
            }
            // The episode is appended only when both parts exist: season "S2" with episode "4"
            // gives "S2 · 4", while a missing season drops the episode too.
            val episodeNumber =
                ManuUtils.getContentPodcastTag(items!![position].taglist, "Episode/")
            var views = season ?: ""
            if (views.isEmpty()) {
                views = ""
            }

            if (!episodeNumber.isNullOrEmpty() && !season.isNullOrEmpty()) {
                views = "$views · $episodeNumber"
            }

            holder.tv_series_episode?.text = views
        }
        // The duration label is hidden when no time string can be formed, and shown again
        // otherwise, since holders are recycled.
        val time = CommonUtils.convertHHMMSStoHMS(items!![position])
        if (time.isNullOrEmpty()) {
            holder.time?.visibility = View.GONE
        } else {
            holder.time?.text = time
            holder.time?.visibility = View.VISIBLE
        }


        // Walks the image variants in order and loads the first one named "MUTVLandingImage" or
        // "imagecrop"; the break stops any later match from replacing it.
        if (items!![position]?.celumimagesvariantS != null && !items!![position]?.celumimagesvariantS!!.imageDetails!!.isEmpty()) {
            var imageUrl: String? = ""
            for (i in 0 until items!![position]?.celumimagesvariantS!!.imageDetails!!.size) {
                    if (items!![position]?.celumimagesvariantS!!.imageDetails!![i]?.name == "MUTVLandingImage") {
                    // In show-of-shows rows, video cards prefer the portrait crop and audio cards
                    // the original crop, with thumb as the next choice. Outside show-of-shows the
                    // URL stays empty and falls through to the original crop.
                    if (parentDoc.contentTypeText == Constant.CardType.PODCAST_SHOWOFSHOWS_CAROUSEL.toString()) {
                        imageUrl =
                            if (!items!![position]?.celumimagesvariantS!!.imageDetails!![i]?.cropUrl?.portrait.isNullOrEmpty()
                                && parentDoc.showCardType == Constant.CardType.PODCASTVIDEO.toString()
                            ) {
                                items!![position]?.celumimagesvariantS!!.imageDetails!![i]?.cropUrl?.portrait.toString()

                            } else if (!items!![position]?.celumimagesvariantS!!.imageDetails!![i]?.cropUrl?.original.isNullOrEmpty()
                                && parentDoc.showCardType == Constant.CardType.PODCASTAUDIO.toString()
                            ) {
                                items!![position]?.celumimagesvariantS!!.imageDetails!![i]?.cropUrl?.original.toString()
                            } else if (!items!![position]?.celumimagesvariantS!!.imageDetails!![i]?.cropUrl?.thumb.isNullOrEmpty()) {
                                items!![position]?.celumimagesvariantS!!.imageDetails!![i]?.cropUrl?.thumb.toString()
                            } else {
                                ""
                            }
                    }
                    // Any empty choice falls back to the original crop, which must then exist, as
                    // the !! throws otherwise.
                    if (imageUrl.isNullOrEmpty())
                        imageUrl =
                            items!![position]?.celumimagesvariantS!!.imageDetails!![i]!!.cropUrl!!.original
                    GlideUtilities.getInstance().loadImagebackground(context, imageUrl, holder.image_thumnial)
                    break
                }else if (items!![position]?.celumimagesvariantS!!.imageDetails!![i]?.name == "imagecrop") {
                    imageUrl =
                        if (parentDoc.contentTypeText == Constant.CardType.PODCAST_SHOWOFSHOWS_CAROUSEL.toString()) {
                            if (!items!![position]?.celumimagesvariantS!!.imageDetails!![i]?.cropUrl?.portrait.isNullOrEmpty()
                                && parentDoc.showCardType == Constant.CardType.PODCASTVIDEO.toString()
                            ) {
                                items!![position]?.celumimagesvariantS!!.imageDetails!![i]?.cropUrl?.portrait.toString()

                            } else if (!items!![position]?.celumimagesvariantS!!.imageDetails!![i]?.cropUrl?.original.isNullOrEmpty()
                                && parentDoc.showCardType == Constant.CardType.PODCASTAUDIO.toString()
                            ) {
                                items!![position]?.celumimagesvariantS!!.imageDetails!![i]?.cropUrl?.original.toString()
                            } else if (!items!![position]?.celumimagesvariantS!!.imageDetails!![i]?.cropUrl?.thumb.isNullOrEmpty()) {
                                items!![position]?.celumimagesvariantS!!.imageDetails!![i]?.cropUrl?.thumb.toString()
                            } else {
                                ""
                            }
                        } else {
                            CardRatio.getInstance(context).getAbsoluteImageRatio(
                                items!![position]?.celumimagesvariantS!!.imageDetails!![i]?.cropUrl,
                                holder.image_thumnial!!.width.toFloat(),
                                holder.image_thumnial!!.height.toFloat()
                            )
                        }
                    if (imageUrl.isNullOrEmpty())
                        imageUrl =
                            items!![position]?.celumimagesvariantS!!.imageDetails!![i]!!.cropUrl!!.original
                    GlideUtilities.getInstance().loadImagebackground(context, imageUrl, holder.image_thumnial)
                    break
                }

            }

        }

        // Only audio show rows get a sponsor; in other rows the sponsor view keeps whatever
        // visibility the layout or a previous bind left.
        if (parentDoc.showCardType == Constant.CardType.PODCASTAUDIO.toString()) {
            setSponsor(holder, items!![position])
        }
        // Clicks do nothing unless the context is HomeActivity; position is the one captured when
        // this card was bound.
        holder.itemView.setOnClickListener {

            if (context is HomeActivity) {
                val cardType = CommonUtils.getCardType(
                    items?.get(position)?.contentTypeText,
                    items?.get(position)?.mVariantName
                )
                // Only the trending flag and the episode carousel type get their own container
                // names, and every other type reports "show-carousel".
                val containerType: String = if (isTrending) {
                    "trending-carousel"
                } else if (type == Constant.CardType.PODCAST_EPISODE_CAROUSEL.toString()) {
                    "episode-carousel"
                } else if (type == Constant.CardType.PODCAST_SHOWOFSHOWS_CAROUSEL.toString()) {
                    "show-carousel"
                } else if (type == Constant.CardType.PODCAST_SHOW_CAROUSEL.toString()) {
                    "show-carousel"
                } else
                    "show-carousel"
                // These fields are written onto the item before the access check, so later screens
                // see the carousel origin even when access is refused.
                items!![position].parentItemId = parentDoc.itemdId.toString()
                items!![position].carouselInedx = position
                items!![position].isFromHome = true
                items!![position].isPodCastVideo = true

                val analytics2 = CommonUtils.analyticsStringForUser(context)
                // Sets shared state in Constant, not in this adapter, which later screens read.
                Constant.subscriptionPageUrlTag = "MUTV"
                items!![position].containerType = containerType
                val isUserAccess = CommonUtils.checkSubscription(
                    context,
                    Utils.convertPodCastDocToDoc(items!![position]),
                    position,
                    cardType,
                    analytics2
                )
                // When access is refused, the global subscriptionRequired flag is raised and
                // analytics are sent before returning, so no deeplink happens.
                if (!isUserAccess) {
                    Constant.subscriptionRequired = true
                    Utils.sendPodCastCommonAnalyticsData(
                        items!![position], containerType, "", analytics2!!
                    )
                    return@setOnClickListener
                } else {
                    // With access granted, analytics go out only if the flag is not already
                    // raised, so one tap is not reported twice after a subscription prompt.
                    if (!Constant.subscriptionRequired) {
                        Utils.sendPodCastCommonAnalyticsData(
                            items!![position], containerType, "", analytics2!!
                        )
                    }
                    // Clears the stored subscription card so a later screen does not act on a
                    // stale card.
                    Constant.subscriptionCardDoc.doc = null
                    Constant.subscriptionCardDoc.position = -1
                    Constant.subscriptionCardDoc.viewType = -1
                    // The cast requires items to be an ArrayList at runtime; the full list goes
                    // along with the chosen item, and accessibility on the podcast home is turned
                    // off afterwards.
                    Utils.deeplinkPodCast(context, items!![position], items as ArrayList<PodcastDoc>, false)
                    (context as HomeActivity).enableOrDisableAccessibilityInPodCastHome(false)

                }

            }
        }
    }

    /**
     * Shows the first sponsor for the card, records an impression for it, and makes the logo open
     * the sponsor's call-to-action link.
     */
    fun setSponsor(
        holder: PodCastHomeViewHolder,
        podcastDoc: PodcastDoc
    ) {

        // The item's own sponsors win; app config is consulted only when the item has none.
        var sponsorList: ArrayList<SponsorDetailInfo>? = null
        if (podcastDoc.sponserDetailInfo != null) {
            sponsorList = podcastDoc.sponserDetailInfo as ArrayList<SponsorDetailInfo>
        }
        // Fall back to the podcast sponsor from the app config
        if (sponsorList.isNullOrEmpty()) {
            // Config entries are stored under the content-type location key and filtered by the
            // podcast mapped type below.
            val mutvSponsorDoc =
                AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.CONTENT_TYPE.toString())
            if (mutvSponsorDoc.isNullOrEmpty().not()) {
                // The loop does not stop at a match, so when several entries map to podcasts, the
                // last one's sponsors are used.
                for (i in 0 until mutvSponsorDoc.size) {
                    if (mutvSponsorDoc[i].mappedContentType.equals(Constant.SponsorLocationType.PODCAST.toString())) {
                        sponsorList = mutvSponsorDoc[i]?.sponsorDetailInfo
                    }
                }
            }
        }

        // Only index 0 is used, both for the logo and for the impression record.
        if (sponsorList.isNullOrEmpty().not()) {
            holder.apply {
                podcast_shows_sponsor.visibility = View.VISIBLE
                CommonUtils.setSponsorIcon(
                    context, sponsorList!![0], podcast_shows_sponsor_logo, false, true
                )
                // The analytics map is copied into a new HashMap before the impression field is
                // added, so the map returned by Utils is not modified.
                val analyticsData =
                    HashMap(Utils.getPodCastAnalyticsData(podcastDoc, "discover-carousel", "", "MUTV"))
                analyticsData["impression_data"] = podcastDoc.contentTypeText + "|MUTV"
                AnalyticsTag.setsponsorImpressionTracking(
                    analyticsData, sponsorList!![0]
                )
            }

        } else {
            holder.podcast_shows_sponsor.visibility = View.GONE
        }

        // The listener is attached whatever the visibility, but it acts only when a sponsor with a
        // call-to-action URL exists.
        holder.podcast_shows_sponsor_logo.setOnClickListener {
            if (sponsorList.isNullOrEmpty().not()
                && sponsorList!![0].ctaurl != null
            ) {
                AnalyticsTag.setsponsorClickTracking(
                    sponsorList!![0],
                    Utils.getPodCastAnalyticsData(podcastDoc, "discover-carousel", "", "MUTV")
                )
                CommonUtils.extractURLFromHTML(
                    context,
                    sponsorList!![0].ctaurl,
                    sponsorList!![0].partnerName
                )
            }
        }
    }
}
