/*
 * A RecyclerView adapter that draws podcast video clip cards from a list of PodcastDoc and passes
 * taps to the hosting PodCastVideoActivity. onCreateViewHolder fixes the cover height.
 * onBindViewHolder picks either the image layout or the no-image layout and fills in the text
 * through setDescriptionTime and setSeriesEpisode; in the image layout it also loads the thumbnail
 * and the access badge. clickedCard changes the tapped item, runs the subscription check and
 * analytics, clears the shared Constant.subscriptionCardDoc state and then hands the item to the
 * activity. The code reads items with !! in many places, so a null list throws.
 */
package com.lanvivex.ui.podcast.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.constants.Constant
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.mlttabs.MltFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ItemPodcastVideoClipsBinding

import java.util.Locale

/**
 * The items in the list are changed in place during binding (contentaccessT) and on click
 * (isPodCastVideo, containerType), so those values stay on the objects across rebinds.
 */
class PodCastVideoClipsAdapter(
    var podCastVideoActivity: PodCastVideoActivity,
    var items: List<PodcastDoc>?,
    val context: Context?,
    var type: String
) :
    RecyclerView.Adapter<PodCastVideoClipsAdapter.PodCastVideoClipsViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodCastVideoClipsViewHolder {
        val mBinding = ItemPodcastVideoClipsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val params = mBinding.coverImage.layoutParams as LinearLayout.LayoutParams

        // The height comes from the constructor context, not parent.context, so a null context
        // throws here. Every card gets the same fixed dimension.
        params.height = context!!.resources.getDimensionPixelSize(R.dimen.home_cards_video_4_3_clips)

        mBinding.coverImage.layoutParams = params
        LoggerUtils.d(" card ratio 4X3")

        return PodCastVideoClipsViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: PodCastVideoClipsViewHolder, position: Int) {

        // This branch applies only when the app config flag is set and the item is an EPG
        // schedule. It fills only the two no-image text views, and no thumbnail or badge is
        // loaded.
        if (ManuUtils.getAppConfig().appConfigResponse.scheduleImageNotAvailable && items!![position].contentTypeText?.equals((Constant.CardType.EPG_SHEDULE).toString()) == true) {

            holder.mBinding.layWithImage.visibility = View.GONE

            holder.mBinding.layNoImage.visibility = View.VISIBLE

            setDescriptionTime(holder, position, holder.mBinding.noImageEpisode)

            setSeriesEpisode(position, holder.mBinding.noImageTime)
        } else {

            holder.mBinding.layWithImage.visibility = View.VISIBLE

            holder.mBinding.layNoImage.visibility = View.GONE

            setDescriptionTime(holder, position, holder.mBinding.description)

            setSeriesEpisode(position, holder.mBinding.tvSeriesEpisode)
            // EPG schedule items that have a crop take their image from sheduleMetaData. The ratio
            // helper gets the thumbnail's width and height as measured at bind time. If it returns
            // an empty string, the crop's original URL is used.
            if (items != null && items!![position].contentTypeText?.equals(Constant.CardType.EPG_SHEDULE.toString()) == true && items!![position].sheduleMetaData?.image?.imageCrop != null) {

                val absoluteImageRatio = CardRatio.getInstance(context).getAbsoluteImageRatio(
                    items!![position].sheduleMetaData?.image?.imageCrop!!,
                    holder.mBinding.imageThumnial.width,
                    holder.mBinding.imageThumnial.height
                )!!

                GlideUtilities.getInstance().loadImagebackground(context,
                    absoluteImageRatio.ifEmpty { items!![position].sheduleMetaData?.image?.imageCrop!!.original },
                    holder.mBinding.imageThumnial)
            } else {
                if (items != null) {
                    if (items!![position].celumimagesvariantS != null) {
                        if (items!![position].celumimagesvariantS?.imageDetails?.isNotEmpty()!!) {
                            val imageDetailsItemList = items!![position].celumimagesvariantS?.imageDetails!!
                            // The loop takes the first entry whose name is exactly "imagecrop",
                            // case-sensitive, and break stops it after that load. If no entry
                            // matches, no image load is started for this bind.
                            for (i in imageDetailsItemList.indices) {
                                if (imageDetailsItemList[i]?.name.equals("imagecrop", ignoreCase = false)) {
                                    var mReqUrl = CardRatio.getInstance(context).getAbsoluteImageRatio(imageDetailsItemList[i]?.cropUrl,
                                        holder.mBinding.imageThumnial.width, holder.mBinding.imageThumnial.height)
                                    if (mReqUrl!!.isEmpty()) {
                                        mReqUrl = imageDetailsItemList[i]!!.cropUrl!!.original
                                    }
                                    GlideUtilities.getInstance().loadImagebackground(context, mReqUrl, holder.mBinding.imageThumnial)
                                    break
                                }
                            }
                        }
                    }
                }
            }

            // The access type is worked out from the converted Doc only when the item has none,
            // and then stored on the item. Later binds reuse the stored value.
            if (items?.get(position)?.contentaccessT.isNullOrEmpty()) {
                items?.get(position)?.contentaccessT = CommonUtils.getContentAccessType(
                    Utils.convertPodCastDocToDoc(items?.get(position)!!)
                )
            }
            // The market mapping runs on every bind, on whatever value is stored at that moment,
            // and the result is written back to the item.
            if (items?.get(position)?.contentaccessT != null) {
                items?.get(position)?.contentaccessT = CommonUtils.getContentAccessTypeMarket(items?.get(position)?.contentaccessT)
            }
            Utils.showContentaccessBadge(items?.get(position)?.contentaccessT, holder.mBinding.subscriptionStatus, context)
        }


        // The listener captures the position from bind time, so clickedCard indexes the list with
        // that value.
        holder.itemView.setOnClickListener {
            clickedCard(position)
        }
    }

    /**
     * The subtitle is built from tags. When the SeriesType tag lowercases to "nonseasonal", the
     * "Series Number/" tag is used; otherwise the formatted "Season/" tag is used. With season "A"
     * and episode "B" the text is "A · B". A missing season leaves "", and the episode is then
     * dropped as well.
     */
    private fun setSeriesEpisode(position: Int, tvSeriesEpisode: ManuTextView) {
        val tag = ManuUtils.getContentPodcastTag(items!![position].taglist, "SeriesType/")
        var seasonNumber: String?
        if (!tag.isNullOrEmpty() && tag.lowercase(Locale.getDefault()) == "nonseasonal"
        ) {
            seasonNumber = ManuUtils.getContentPodcastTag(items!![position].taglist, "Series Number/")

        } else {
            seasonNumber = Utils.getFormatedSeasonName(ManuUtils.getContentPodcastTag(items!![position].taglist, "Season/"))

        }

        val episodeName = ManuUtils.getContentPodcastTag(items!![position].taglist, "Episode/")
        if (seasonNumber.isNullOrEmpty()) {
            seasonNumber = ""
        }
        if (!episodeName.isNullOrEmpty() && !seasonNumber.isNullOrEmpty()) {
            seasonNumber += " \u00b7 " + episodeName
        }
        // Schedule items get the match time in front, as in "T · A · B", or just "T" when the
        // season part is empty. A null time result throws at matches!! in the empty case.
        if (items!![position].contentTypeText?.equals(Constant.CardType.EPG_SHEDULE.toString()) == true) {
            val matches = DateTimeUtility.getMatchTimeMatches(items?.get(position)?.startDate)

            if (seasonNumber!!.isNotEmpty()){
                seasonNumber = "$matches".plus(" \u00b7 ").plus(seasonNumber)

            }else{
                seasonNumber = matches!!
            }
        }
        tvSeriesEpisode.text = seasonNumber
    }

    /**
     * The title starts as heading. It is then headline for PODCAST items and shortHeadline for all
     * others, and falls back to heading if the result is empty.
     */
    private fun setDescriptionTime(
        holder: PodCastVideoClipsViewHolder,
        position: Int,
        description: ManuTextView
    ) {

        description.text = items?.get(position)?.heading
        if (items?.get(position)?.contentTypeText?.equals(Constant.CardType.PODCAST.toString()) == true) {
            description.text = items?.get(position)?.headline
        } else {
            description.text = items?.get(position)?.shortHeadline

        }

        if (description.text.isNullOrEmpty()) {
            description.text = items?.get(position)?.heading
        }
        // For schedule items the schedule title replaces the text chosen above. The match time is
        // written into the time view, but that view is hidden. Other items show the value from
        // convertHHMMSStoHMS.
        if (items!![position].contentTypeText?.equals(Constant.CardType.EPG_SHEDULE.toString()) == true) {
            description.text = items?.get(position)?.sheduleMetaData?.title
            holder.mBinding.time.text = DateTimeUtility.getMatchTimeMatches(items?.get(position)?.startDate)

            holder.mBinding.time.visibility = View.GONE
        } else {
            holder.mBinding.time.visibility = View.VISIBLE
            holder.mBinding.time.text = CommonUtils.convertHHMMSStoHMS(items!![position])
        }
    }

    class PodCastVideoClipsViewHolder(val mBinding: ItemPodcastVideoClipsBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

    }

    /**
     * Both flags are set on the item before convertPodCastDocToDoc runs, so the converted Doc is
     * built from the changed item.
     */
    private fun clickedCard(position: Int) {
        if (items != null) {
            items!![position]?.isPodCastVideo = true
        }
        val cardType = CommonUtils.getCardType(
            items?.get(position)?.contentTypeText,
            items?.get(position)?.mVariantName
        )

        if (items != null) {
            items!![position]?.containerType = "video-episode"

        }


        // When the check fails, the global subscriptionRequired flag is set, analytics are sent
        // once, and the method returns before the activity is told.
        if (!CommonUtils.checkSubscription(context, Utils.convertPodCastDocToDoc(items!![position]!!), position, cardType,
                MltFragment.mAnalyticsPageName)) {
            Constant.subscriptionRequired = true
            Utils.sendPodCastCommonAnalyticsData(items?.get(position),"video-episode",items?.get(position)!!.shortHeadline.toString(),
                "MUTV" +" VIDEO EPISODE|"+ items?.get(position)?.shortHeadline )

            return
        }


        // This method never sets the flag back to false. Once any card fails the check, this
        // analytics call is skipped for later cards while the flag stays true.
        if (!Constant.subscriptionRequired)
            Utils.sendPodCastCommonAnalyticsData(items?.get(position),"video-episode",items?.get(position)!!.shortHeadline.toString(),
                "MUTV"+" VIDEO EPISODE|" + items?.get(position)?.shortHeadline )
        // Resets the shared pending-card record, using null and -1 as the empty values.
        Constant.subscriptionCardDoc.doc = null
        Constant.subscriptionCardDoc.position = -1
        Constant.subscriptionCardDoc.viewType = -1
        if (items?.get(position) != null)
            podCastVideoActivity.updateParentFragment(items!![position]!!, position)
        // The smart cast works because context is a val.
        if (context is HomeActivity) {

            context.enableOrDisableAccessibilityInPodCastHome(false)

        }
    }
}
