/*
 * Binds one podcast card in a view-all grid and handles taps on it. updateData sizes the cover
 * from the parent document's aspect ratio and shows resume progress, duration, a
 * season-and-episode line, the cropped image and an access badge. It also stores the parent
 * heading as the page name that a later tap reads. A tap runs clickedCardItem, which tags the item
 * with a container type, checks subscription access, sends analytics through
 * podcastCardClickAnalytics and then opens the item by deeplink. Subscription state lives in
 * shared Constant fields, so one click's outcome can decide whether the next click sends
 * analytics.
 */
package com.lanvivex.ui.podcast.viewholder

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.CustomTypefaceSpan
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.ViewAllListAdapter
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ItemPodcastViewallGridBinding
import java.util.concurrent.TimeUnit

class ViewAllClipsHolder(private val mBinding: ItemPodcastViewallGridBinding) : RecyclerView.ViewHolder(mBinding.root) {
    var mItems: PodcastDoc? = null
    var mContext: Context? = null
    var mPodCastType: String? = null
    /**
     * Parent heading set by updateData; the click handler asserts it is non-null, so updateData
     * must run before any tap.
     */
    var pagename: String? = null
    var adapter: ViewAllListAdapter? = null


    fun updateData(
            adapter: ViewAllListAdapter,
            context: Context,
            podCastType: String,
            items: PodcastDoc,
            podcastparentdoc: PodcastDoc
    ) {
        mContext = context
        mPodCastType = podCastType
        mItems = items
        pagename = podcastparentdoc.heading.toString()
        this.adapter = adapter
        var params = mBinding.coverLayout.layoutParams
        // Only an exact 1X1 match gets the square height; 4X3, any other value and null all fall
        // through to the 4X3 height.
        if (podcastparentdoc.aspectRatio != null && podcastparentdoc.aspectRatio.equals(Utils.ONE_X_ONE)) {
            params.height = context.resources.getDimensionPixelSize(R.dimen.podcast_cardheight_1X1)
            LoggerUtils.d(" card ratio 1X1")
        } else if (podcastparentdoc.aspectRatio != null && podcastparentdoc.aspectRatio.equals(Utils.FOUR_X_THREE)) {
            params.height = context.resources.getDimensionPixelSize(R.dimen.podcast_cardheight_4X3)
            LoggerUtils.d(" card ratio 4X3")
        } else {
            params.height = context.resources.getDimensionPixelSize(R.dimen.podcast_cardheight_4X3)
            LoggerUtils.d(" card ratio 4X3")
        }

        // The resume views are shown only for docs with a play position, and hidden otherwise. Progress uses the same
        // units that setResumeLeftView treats as milliseconds.
        if (items.playPosition > 0) {
            mBinding.resumeTime.visibility = View.VISIBLE
            mBinding.progressBar.visibility = View.VISIBLE
            mBinding.progressBar.max = items.totalDuration
            mBinding.progressBar.progress = items.playPosition
        } else {
            mBinding.resumeTime.visibility = View.GONE
            mBinding.progressBar.visibility = View.GONE
        }

        // The duration label is shown only when the conversion yields a non-empty string;
        // otherwise it is hidden.
        var s = CommonUtils.convertHHMMSStoHMS(items)

        if (!s.isNullOrEmpty()) {
            mBinding.podcastViewallDuration.text = s
            mBinding.podcastViewallDuration.visibility = View.VISIBLE
        } else
            mBinding.podcastViewallDuration.visibility = View.GONE

        // A series type of "nonseasonal", compared case-insensitively, shows the raw Series Number
        // tag; any other or missing type shows the formatted Season tag.
        var seriesType = ManuUtils.getContentPodcastTag(items.taglist, "SeriesType/")
        var seasonName =
                if (!seriesType.isNullOrEmpty() && seriesType.lowercase().equals("nonseasonal")) {
                    ManuUtils.getContentPodcastTag(items.taglist, "Series Number/")
                } else {
                    val season = ManuUtils.getContentPodcastTag(items.taglist, "Season/")
                    Utils.getFormatedSeasonName(season)
                }
        var episodeName = ManuUtils.getContentPodcastTag(items.taglist, "Episode/");

        // Episode is appended only when the untrimmed season name is present
        var seriesName = if (seasonName.isNullOrEmpty()) "" else seasonName.trim()
        if (!episodeName.isNullOrEmpty() && !seasonName.isNullOrEmpty())
            // For example, a season name of "S2 " with episode "4" becomes "S2 · 4"; with no
            // episode the line is just "S2".
            seriesName += " \u00b7 $episodeName"
        var paramsDesc = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The top margin comes from the zero-size dimension, so the title sits directly under the
        // preceding view.
        paramsDesc.setMargins(0, context.resources.getDimensionPixelSize(R.dimen.dimens_0dp), 0, 0)
        // PODCAST cards show the full headline; every other content type shows the short headline.
        if (items.contentTypeText.equals(Constant.CardType.PODCAST.toString())) {
            mBinding.podcastViewallTitle.text = items.headline
        } else mBinding.podcastViewallTitle.text = items.shortHeadline

        mBinding.podcastViewallSeries.text = seriesName
        mBinding.podcastViewallTitle.layoutParams = paramsDesc

        // Only the first image detail named "imagecrop" is loaded; the loop breaks after it.
        if (items.celumimagesvariantS != null && items.celumimagesvariantS?.imageDetails!!.isNotEmpty()) {
            val imageDetails = items.celumimagesvariantS?.imageDetails!!
            for (i in imageDetails.indices) {
                if (imageDetails[i]!!.name == "imagecrop") {
                    // The crop is chosen for the image view's current width and height; an empty
                    // result falls back to the original crop URL.
                    var imageCropUrl: String = CardRatio.getInstance(context).getAbsoluteImageRatio(
                            imageDetails[i]?.cropUrl, mBinding.podcastViewallImg.width,
                            mBinding.podcastViewallImg.height
                    )
                    if (imageCropUrl.isEmpty()) imageCropUrl =
                            CommonUtils.getImageValue(imageDetails[i]!!.cropUrl!!.original)

                    GlideUtilities.getInstance().loadImageWithPlaceHolderColor(
                            context,
                            imageCropUrl,
                            mBinding.podcastViewallImg,
                            R.color.profile_placeholder_bg_color
                    )
                    break
                }
            }
        }

        // The access type is written back onto the doc, so a rebind of the same doc skips this
        // lookup and reuses the stored value.
        if (items.contentaccessT.isNullOrEmpty()) {
            items.contentaccessT =
                    CommonUtils.getContentAccessType(Utils.convertPodCastDocToDoc(items))
        }

        if (items.contentaccessT != null) {
            // The stored value is passed through the market mapping and saved again on each bind.
            items.contentaccessT = CommonUtils.getContentAccessTypeMarket(
                    items.contentaccessT
            )
        }
        if (mBinding.subscriptionStatus != null) {
            Utils.showContentaccessBadge(
                    items.contentaccessT,
                    mBinding.subscriptionStatus,
                    context
            )
        }

        // Runs even when the resume views are hidden, so resume_left must format for any doc.
        setResumeLeftView(context, mBinding.resumeTime, items)

        itemView.setOnClickListener {
            clickedCardItem(context, items, pagename!!, podCastType)
        }
    }

    private fun setResumeLeftView(
            context: Context,
            textView: ManuTextView,
            contentHistory: PodcastDoc
    ) {
        // Each duration is truncated to whole minutes before subtracting; a total of 605000 ms (10
        // min) and a position of 90000 ms (1 min) give 9.
        val resumeLeft = String.format(context?.resources?.getString(R.string.resume_left)!!,
                TimeUnit.MILLISECONDS.toMinutes(contentHistory.totalDuration.toLong()) - TimeUnit.MILLISECONDS.toMinutes(
                        contentHistory.playPosition.toLong()
                ))

        val ssRoboto: Typeface =
                Typeface.createFromAsset(context.assets, "fonts/SourceSansPro-Regular.ttf")
        val ssRobotoBold: Typeface =
                Typeface.createFromAsset(context.assets, "fonts/SourceSansPro-bold.ttf")
        val MUSpannableStr = SpannableStringBuilder(resumeLeft)
        // The first six characters get the bold face and highlight colour and the rest get the
        // regular face, so the formatted string needs at least six characters or setSpan throws.
        MUSpannableStr.setSpan(
                CustomTypefaceSpan("", ssRobotoBold), 0, 6,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        MUSpannableStr.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                context ?: return,
                                R.color.av_skins_highlight_colour
                        )
                ), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        MUSpannableStr.setSpan(
                CustomTypefaceSpan("", ssRoboto), 6,
                resumeLeft.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        textView.text = MUSpannableStr

    }

    private fun podcastCardClickAnalytics(
            items: PodcastDoc,
            pagename: String
    ) {
        // The non-null assertion holds on the click path because clickedCardItem sets
        // containerType before calling this.
        val containerType: String = items.containerType!!
        Utils.sendPodCastCommonAnalyticsData(
                items,
                containerType,
                mBinding.podcastViewallTitle.text.toString(),
                pagename
        )
    }

    private fun clickedCardItem(
            context: Context,
            items: PodcastDoc,
            pagename: String,
            mPodCastType: String?
    ) {
        val cardtype: Int = CommonUtils.getCardType(items.contentTypeText, items.mVariantName)
        // Trending wins over content type; episode carousels get their own label and every other
        // type is reported as a show carousel.
        val containerType: String = when {
            items.isTrending -> "trending-carousel"
            items.contentTypeText.equals(Constant.CardType.PODCAST_EPISODE_CAROUSEL.toString()) -> "episode-carousel"
            items.contentTypeText.equals(Constant.CardType.PODCAST_SHOWOFSHOWS_CAROUSEL.toString()) || items.contentTypeText.equals(
                    Constant.CardType.PODCAST_SHOW_CAROUSEL.toString()
            ) -> "show-carousel"
            else -> "show-carousel"
        }
        items.containerType = containerType

        // The adapter position is passed with the converted doc; a false result marks the shared
        // subscriptionRequired flag, logs the click and stops before any navigation.
        if (!CommonUtils.checkSubscription(
                        context,
                        Utils.convertPodCastDocToDoc(items),
                        position,
                        cardtype,
                        pagename
                )
        ) {
            /*for Subscription*/
            Constant.subscriptionRequired = true
            podcastCardClickAnalytics(items, pagename)
            return
        }
        // While the shared flag is still true from a blocked click, a permitted click does not
        // send card analytics.
        if (!Constant.subscriptionRequired) podcastCardClickAnalytics(items, pagename)
        /*for Subscription*/Constant.subscriptionCardDoc.doc = null
        // The shared subscription card slot is cleared so no earlier blocked card stays pending
        // once access is granted.
        Constant.subscriptionCardDoc.position = -1
        Constant.subscriptionCardDoc.viewType = -1;
        // For PODCAST and episode-carousel items, the current podcast fragment is closed before
        // the deeplink; this cast also needs a HomeActivity context.
        if (items.contentTypeText.equals(Constant.CardType.PODCAST.toString()) || items.contentTypeText.equals(
                        Constant.CardType.PODCAST_EPISODE_CAROUSEL.toString()
                )
        ) {
            (context as HomeActivity).closePodCastFragment(
                    true,
                    CurrentContext.getInstance().currentFragment
            )
        }

        items.isFromHome = false
        // The item is marked as not coming from home and opened with an empty companion list.
        Utils.deeplinkPodCast(context, items, ArrayList(), false)

    }

}
