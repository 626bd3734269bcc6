/*
 * Binds one podcast document to a list row. It sizes the cover card by screen type and aspect
 * ratio, then fills the description, season and episode tag, duration, cover image and
 * content-access badge. A row click is sent back to the owning MltFragment. updateData writes to
 * the podcastDoc it is given: it may replace contentaccessT, and on click it sets parentItemId, so
 * the fragment receives the changed object. Whether the season and episode tag shows depends on
 * the fragment's seasonList and episode count, so these should be ready before rows are bound.
 */
package com.lanvivex.ui.podcast.viewholder

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.constants.Constant
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.unitednow.cards.commondata.ImageDetailsItem
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.audioplayer.PodCastPlayerFragment
import com.lanvivex.ui.podcast.audioplayer.PodCastShowFragment
import com.lanvivex.ui.podcast.epgschedule.PodCastVideoEpisodeFragment
import com.lanvivex.ui.podcast.mlttabs.MltFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ItemMltPodcastListBinding

class MLTListViewHolder(private val mBinding: ItemMltPodcastListBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Fills every view of the row from podcastDoc and sets a click listener that is replaced on
     * each bind; mScrenType is also passed back to the fragment on click.
     */
    fun updateData(
        context: Context, mScrenType: Int, podcastDoc: PodcastDoc,
        parentItemId: String?, mltFragment: MltFragment, aspectratio: String?
    ) {

        // Reused for both width and height in the 4:3 branch, so it holds whichever dimension was
        // read last.
        var playerMaxHeight: Int

        val mCardView = itemView.findViewById<CardView>(R.id.podcast_player_cover_img_parent)
        val mLayoutParams = mCardView.layoutParams as LinearLayout.LayoutParams
        // Card size depends on the screen type the list is shown on
        when (mScrenType) {
            191 -> {
                // A 1:1 ratio gets the header player height. A 4:3 ratio uses that same dimension
                // as the width and the video cover height as the height. Any other or null ratio
                // changes only the height, to the video cover height.
                if (aspectratio != null && aspectratio == Utils.ONE_X_ONE) {
                    playerMaxHeight =
                        context.resources.getDimensionPixelSize(R.dimen.top_header_player_inner_height)
                    mLayoutParams.height = playerMaxHeight
                    mCardView.layoutParams = mLayoutParams
                } else if (aspectratio != null && aspectratio == Utils.FOUR_X_THREE) {
                    playerMaxHeight =
                        context.resources.getDimensionPixelSize(R.dimen.top_header_player_inner_height)
                    mLayoutParams.width = playerMaxHeight
                    playerMaxHeight =
                        context.resources.getDimensionPixelSize(R.dimen.mlt_video_cover_height)
                    mLayoutParams.height = playerMaxHeight
                    mCardView.layoutParams = mLayoutParams
                } else {
                    playerMaxHeight =
                        context.resources.getDimensionPixelSize(R.dimen.mlt_video_cover_height)
                    mLayoutParams.height = playerMaxHeight
                    mCardView.layoutParams = mLayoutParams
                }
            }
            // This screen type always uses the video cover height, whatever the aspect ratio.
            192 -> {
                playerMaxHeight =
                    context.resources.getDimensionPixelSize(R.dimen.mlt_video_cover_height)
                mLayoutParams.height = playerMaxHeight
                mCardView.layoutParams = mLayoutParams
            }
            // This screen type always uses the header player height; any other screen type leaves
            // the card's layout params as they are.
            193 -> {
                playerMaxHeight =
                    context.resources.getDimensionPixelSize(R.dimen.top_header_player_inner_height)
                mLayoutParams.height = playerMaxHeight
                mCardView.layoutParams = mLayoutParams
            }
            else -> {
            }
        }

        // Podcast items show the full headline and other content types show the short headline.
        // The comparison is against the enum's toString form.
        if (podcastDoc.contentTypeText?.equals(Constant.CardType.PODCAST.toString()) == true) {
            mBinding.description.text = podcastDoc.headline
        } else {
            mBinding.description.text = podcastDoc.shortHeadline
        }
        // If the chosen headline is null or empty, heading is used in its place, which may itself
        // be empty.
        if (mBinding.description?.text.isNullOrEmpty()) {
            mBinding.description?.text = podcastDoc.heading
        }

        var strTemp = ""

        // Tags are looked up by prefix in the taglist, and the result is used in both branches
        // below.
        var strSeriesType = ManuUtils.getContentPodcastTag(podcastDoc.taglist, "SeriesType/")

        var strSeasonName = ""
        // Non-seasonal series show the raw series number. All others, including a missing series
        // type, show the Season tag passed through the season formatter. The lowercase compare
        // lets any casing of "nonseasonal" match.
        if (!strSeriesType.isNullOrEmpty() && strSeriesType.lowercase() == "nonseasonal") {
            strSeasonName =
                ManuUtils.getContentPodcastTag(podcastDoc.taglist, "Series Number/")
        } else {
            strTemp = ManuUtils.getContentPodcastTag(podcastDoc.taglist, "Season/")
            strSeasonName = Utils.getFormatedSeasonName(strTemp)
        }

        var strEpisodeName = ""
        if (strSeasonName == null || strSeasonName.isEmpty()) {
            strSeasonName = ""
        }
        strEpisodeName = ManuUtils.getContentPodcastTag(podcastDoc.taglist, "Episode/")

        // The episode is appended only when both parts are non-empty. For example, season "S2" and
        // episode "E5" give "S2 · E5", while an empty episode leaves just "S2" and an empty season
        // leaves an empty tag.
        val strTagName =
            if (strEpisodeName == null || strEpisodeName.isEmpty() || strSeasonName == null || strSeasonName.isEmpty()) {
                strSeasonName
            } else {
                "$strSeasonName \u00B7 $strEpisodeName"
            }
        // The tag is hidden only when there is one season and exactly one episode, and the parent
        // is a show or video episode fragment. In every other case it is made visible, even if its
        // text is empty.
        if (mltFragment.seasonList.size == 1 && mltFragment.getEpisodeNumberCount() != null && (mltFragment.getEpisodeNumberCount() == 1 && (mltFragment.parentFragment is PodCastShowFragment || mltFragment.parentFragment is PodCastVideoEpisodeFragment))) {
            mBinding.seriesEpisode.visibility = View.GONE
        } else {
            mBinding.seriesEpisode.visibility = View.VISIBLE
        }
        // The text is set even when the view is hidden.
        mBinding.seriesEpisode.text = strTagName

        // A null or empty converted duration hides the view, and the old text is left in place.
        val strDuration: String? =
            CommonUtils.convertHHMMSStoHMS(podcastDoc)
        if (strDuration == null || strDuration.isEmpty()) {
            mBinding.duration.visibility = View.GONE
        } else {
            mBinding.duration.text = strDuration
            mBinding.duration.visibility = View.VISIBLE
        }

        // Uses the first image whose name is exactly "imagecrop" (case-sensitive) and stops the
        // search at the break. If none matches, the cover is not reloaded.
        if (null != podcastDoc.celumimagesvariantS) {
            val listImages: List<ImageDetailsItem?>? =
                podcastDoc.celumimagesvariantS?.imageDetails
            if (!listImages.isNullOrEmpty()) {
                val size = listImages.size
                for (j in 0 until size) {
                    if (listImages[j]!!.name.equals("imagecrop", ignoreCase = false)) {
                        // The cover view's current width and height are passed for ratio matching.
                        // On Android these are zero before the view's first layout.
                        var url = CardRatio.getInstance(context)
                            .getAbsoluteImageRatio(
                                listImages[j]?.cropUrl,
                                mBinding.podcastPlayerCoverImage.width,
                                mBinding.podcastPlayerCoverImage.height
                            )
                        // If no ratio-specific URL is found, the crop's original URL is used
                        // instead.
                        if (url.isEmpty()) {
                            url = CommonUtils.getImageValue(listImages[j]?.cropUrl!!.original)
                        }
                        // Last argument is the placeholder colour resource
                        GlideUtilities.getInstance().loadImageWithPlaceHolderColor(
                            context, url,
                            mBinding.podcastPlayerCoverImage,
                            2131100802
                        )
                        break
                    }
                }
            }
        }

        // A missing access type is worked out from the document converted to the general Doc form.
        // The result is stored back on podcastDoc.
        if (podcastDoc.contentaccessT.isNullOrEmpty()) {
            podcastDoc.contentaccessT = CommonUtils.getContentAccessType(
                Utils.convertPodCastDocToDoc(
                    podcastDoc
                )
            )
        }
        // This runs on every bind, so a value already mapped and stored by an earlier bind is
        // mapped again.
        if (podcastDoc.contentaccessT != null) {
            podcastDoc.contentaccessT =
                CommonUtils.getContentAccessTypeMarket(podcastDoc.contentaccessT)
        }

        if (mBinding.subscriptionStatus != null) {
            Utils.showContentaccessBadge(
                podcastDoc.contentaccessT,
                mBinding.subscriptionStatus,
                context
            )
        }

        // Values are read when the click happens: adapterPosition gives the row's current
        // position, and parentItemId is the one captured at bind time.
        itemView.setOnClickListener {

            // Clears the player fragment's listing-in-progress flag before handing the item to the
            // fragment.
            if (mltFragment.parentFragment is PodCastPlayerFragment) {
                (mltFragment.parentFragment as PodCastPlayerFragment).isMyListingInProgress = false
            }
            podcastDoc.parentItemId = parentItemId
            mltFragment.updateParentFragment(podcastDoc, mScrenType, adapterPosition)
        }
    }

}
