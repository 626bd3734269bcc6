/*
 * Binds one podcast document into a more-like-this grid card. It sets the card height for the
 * screen type, picks a title, builds a season and episode label, shows the duration, loads the
 * cropped cover image, shows the content-access badge and sets the click handler. The MltFragment
 * supplies the season and episode counts and its parent fragment, and these decide whether the
 * label is shown and how a click is handled. The bind writes contentaccessT and parentItemId back
 * onto the PodcastDoc itself.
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
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.audioplayer.PodCastPlayerFragment
import com.lanvivex.ui.podcast.audioplayer.PodCastShowFragment
import com.lanvivex.ui.podcast.epgschedule.PodCastVideoEpisodeFragment
import com.lanvivex.ui.podcast.mlttabs.MltFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ItemMltPodcastGridBinding

/**
 * ViewHolder class for MLTGridViewHolder
 */
class MLTGridViewHolder(private val mBinding: ItemMltPodcastGridBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    /**
     * updating data in the grid shown in the more like this tab
     */
    fun updateData(
        context: Context,
        mScrenType: Int,
        podcastDoc: PodcastDoc,
        parentItemId: String?,
        mltFragment: MltFragment,
        aspectratio: String?
    ) {
        val mprofrileCardview =
            itemView.findViewById<CardView>(R.id.podcast_player_mlt_card_details_view)
        val mprofileCardLayoutParam = mprofrileCardview.layoutParams as LinearLayout.LayoutParams
        // Only screen types 192 and 193 set a fixed height from dimension resources; any other
        // value leaves the card's current height unchanged.
        if (mScrenType == 192) {
            mprofileCardLayoutParam.height = context.resources.getDimensionPixelSize(
                R.dimen.dp_118
            )
            mprofrileCardview.layoutParams = mprofileCardLayoutParam
            LoggerUtils.d(" card ratio 4X3")
        } else if (mScrenType == 193) {
            mprofileCardLayoutParam.height = context.resources.getDimensionPixelSize(
                R.dimen.dp_98
            )
            mprofrileCardview.layoutParams = mprofileCardLayoutParam
            LoggerUtils.d(" card ratio 1X1")
        }
        val contentTypeText = podcastDoc.contentTypeText
        // Documents whose type text equals the PODCAST card type show the full headline; all
        // others, including a null type, show the short headline.
        val isVideo: Boolean = contentTypeText?.equals(Constant.CardType.PODCAST.toString()) == true
        if (isVideo) {
            mBinding.description.text = podcastDoc.headline
        } else {
            mBinding.description.text = podcastDoc.shortHeadline
        }
        // Either headline can be null or empty, so heading is the fallback title.
        if (mBinding.description.text == null || mBinding.description.text.length == 0) {
            mBinding.description.text = podcastDoc.heading
        }
        val seriesType = ManuUtils.getContentPodcastTag(podcastDoc.taglist, "SeriesType/")
        // A missing SeriesType, or any value other than nonseasonal in any letter case, uses the
        // formatted Season tag; only nonseasonal uses the Series Number tag.
        var episodeStr =
            if (seriesType.isNullOrEmpty() || seriesType.lowercase() != "nonseasonal") {
                Utils.getFormatedSeasonName(
                    ManuUtils.getContentPodcastTag(podcastDoc.taglist, "Season/")
                )
            } else {
                ManuUtils.getContentPodcastTag(podcastDoc.taglist, "Series Number/")
            }
        val episodePostfix = ManuUtils.getContentPodcastTag(podcastDoc.taglist, "Episode/")
        if (episodeStr.isNullOrEmpty()) episodeStr = ""
        // The episode is appended only when a base label exists, so base "S2" with episode "5"
        // gives "S2 · 5". An episode with no base label is dropped and the label stays empty.
        if (!episodePostfix.isNullOrEmpty() && episodeStr.isNotEmpty()) {
            episodeStr = "$episodeStr \u00b7 $episodePostfix"
        }
        // The label is hidden only when there is exactly one season and one episode and the parent
        // is a show or video-episode fragment; the text is assigned in either case.
        if (mltFragment.seasonList.size == 1 && mltFragment.getEpisodeNumberCount() == 1
            && (mltFragment.getParentFragment() is PodCastShowFragment
                    || mltFragment.getParentFragment() is PodCastVideoEpisodeFragment)
        ) {
            mBinding.seriesEpisode.visibility = View.GONE
        } else {
            mBinding.seriesEpisode.visibility = View.VISIBLE
        }
        mBinding.seriesEpisode.text = episodeStr
        val mDuration = CommonUtils.convertHHMMSStoHMS(podcastDoc)
        if (!mDuration.isNullOrEmpty()) {
            mBinding.duration.text = mDuration
            mBinding.duration.visibility = View.VISIBLE
        } else {
            mBinding.duration.visibility = View.GONE
        }
        podcastDoc.celumimagesvariantS?.let { variant ->
            val imageList = variant.imageDetails ?: return@let
            if (imageList.isNotEmpty()) {
                for (item in imageList) {
                    // Only the first image entry named imagecrop is loaded; if there is none, no
                    // image load starts for this bind.
                    if (item?.name == "imagecrop") {
                        // get URL as per the available height and width in the layout
                        var url = CardRatio.getInstance(context)
                            .getAbsoluteImageRatio(
                                item.cropUrl, mBinding.podcastPlayerCoverImage.width,
                                mBinding.podcastPlayerCoverImage.height
                            )
                        // If no ratio-matched URL is found for the view's current size, the
                        // original crop URL is used, with cropUrl asserted non-null.
                        if (url.isEmpty())
                            url = CommonUtils.getImageValue(item.cropUrl!!.original)
                        GlideUtilities.getInstance().loadImageWithPlaceHolderColor(
                            context,
                            url, mBinding.podcastPlayerCoverImage, R.color.image_placeholder_color
                        )
                        break
                    }
                }
            }
        }
        // The access type is derived from a converted Doc only when it is absent, then mapped to
        // its market form, and both results are stored on the document.
        if (podcastDoc.contentaccessT.isNullOrEmpty()) {
            var docdata = podcastDoc
            podcastDoc.contentaccessT =
                CommonUtils.getContentAccessType(Utils.convertPodCastDocToDoc(docdata))
        }

        if (podcastDoc.contentaccessT != null) {
            podcastDoc.contentaccessT = CommonUtils
                .getContentAccessTypeMarket(podcastDoc.contentaccessT)
        }
        val contentaccessT = podcastDoc.contentaccessT
        Utils.showContentaccessBadge(contentaccessT, mBinding.subscriptionStatusGrid, context)
        // On click, a player parent first has its my-listing progress flag cleared; then the
        // document, the screen type and the holder's position at click time go to the MLT
        // fragment.
        itemView.setOnClickListener { view ->
            if (mltFragment.getParentFragment() is PodCastPlayerFragment) {
                (mltFragment.getParentFragment() as PodCastPlayerFragment).setMyListingInProgress(false)
            }
            podcastDoc.parentItemId = parentItemId
            mltFragment.updateParentFragment(podcastDoc, mScrenType, getAdapterPosition())
        }
    }

}
