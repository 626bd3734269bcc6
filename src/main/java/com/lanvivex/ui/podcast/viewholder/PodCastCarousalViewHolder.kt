/*
 * Binds a discover carousel row on the podcast home screen. The header's size and font depend on
 * the static PodCastHomeFragment.isHeroCardAvailable. The nested horizontal list gets its adapter
 * once and is only refreshed after that. Only the row at adapter position 0 with no hero card runs
 * the sponsor setup. The sponsor comes from the document or, failing that, from the podcast entry
 * in the app config, and impression and click analytics are sent for it. The context field is set
 * first in updateData, and setSponsor and getCommonAnalyticsData read it.
 */
package com.lanvivex.ui.podcast.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.ui.podcast.home.CarousalListAdapter
import com.lanvivex.ui.podcast.home.PodCastHomeFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.FontUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PodcastHomeDiscoverBinding

import java.util.ArrayList
import java.util.HashMap

class PodCastCarousalViewHolder(val mBinding: PodcastHomeDiscoverBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Created on the first bind only, using that bind's document and list.
     */
    var carousalListAdapter: CarousalListAdapter? = null
    /**
     * Kept so the sponsor and analytics helpers, including the click listener set later, can reach
     * it.
     */
    var context: Context? = null

    /**
     * After the first bind, podcastDoc, discoverCaroselList and awsServerTime reach only the
     * header and sponsor. The existing adapter is just told to redraw and keeps the objects it was
     * built with.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(
        context: Context, podcastDoc: PodcastDoc, discoverCaroselList: ArrayList<PodcastDoc>,
        awsServerTime: String, position: Int
    ) {
        this.context = context

        renderAccessibilityFlow()
        // Sponsor setup runs only for the first row when no hero card is shown.
        if (adapterPosition == 0 && !PodCastHomeFragment.isHeroCardAvailable
        ) {
            setSponsor(podcastDoc)
        }
        if (podcastDoc.discoverHeading.isNullOrEmpty().not()) {
            mBinding.header.text = podcastDoc.discoverHeading
        }

        // With a hero card, the header is drawn at 16 and in the regular font. Without one, it is
        // drawn at 32 in the display font. Both sizes are in sp.
        if (PodCastHomeFragment.isHeroCardAvailable) {
            mBinding.header.textSize = 16f
            mBinding.header.typeface =
                FontUtils.fromAsset(context, context.getString(R.string.MANCHESTER_REGULAR))
        } else {
            mBinding.header.textSize = 32f
            mBinding.header.typeface =
                FontUtils.fromAsset(context, context.getString(R.string.BEBASNEW))

        }

        if (mBinding.carousalList?.adapter == null) {
            mBinding.carousalList?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            carousalListAdapter =
                CarousalListAdapter(podcastDoc, discoverCaroselList, context, awsServerTime)
            mBinding.carousalList?.adapter = carousalListAdapter
        } else {
            mBinding.carousalList?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sets the reading order header → text_description and sponsor → overlay, marks both as
     * important, and sends a focus event for each.
     */
    private fun renderAccessibilityFlow() {
        mBinding.header?.accessibilityTraversalBefore = R.id.text_description
        mBinding.header?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.header?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        mBinding.podcastHomeSponsor?.accessibilityTraversalBefore = R.id.overlay
        mBinding.podcastHomeSponsor?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.podcastHomeSponsor?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun setSponsor(podcastDoc: PodcastDoc) {
        // The document's own sponsors take priority. The config list is read only when these are
        // null or empty.
        var sponserList: ArrayList<SponsorDetailInfo>? = podcastDoc.sponserDetailInfo
        if (sponserList.isNullOrEmpty()) {
            val sponserContentTypeList =
                AppConfigPreferences.getInstance()
                    .getFromPrefs(Constant.SponsorLocationType.CONTENT_TYPE.toString())
            if (!sponserContentTypeList.isNullOrEmpty()) {
                // There is no break, so if several config entries map to the podcast type, the
                // last one wins.
                for (index in sponserContentTypeList.indices) {
                    if (sponserContentTypeList[index].mappedContentType.equals(
                            Constant.SponsorLocationType.PODCAST.toString()
                        )
                    ) {
                        sponserList = sponserContentTypeList[index]?.sponsorDetailInfo
                    }
                }
            }
        }
        if (!sponserList.isNullOrEmpty()) {
            mBinding.podcastHomeSponsor.visibility = View.VISIBLE

            // Only the first sponsor is used, for the icon, the impression and the click.
            CommonUtils.setSponsorIcon(context, sponserList?.get(0), mBinding.podcastHomeSponsorLogo, false, true)
            val map = HashMap<String, String>()
            map.putAll(getCommonAnalyticsData(podcastDoc))
            // The impression value is the content type and the user analytics string joined by
            // "|". A null content type becomes the text "null".
            map["impression_data"] =
                (podcastDoc.contentTypeText + "|" + CommonUtils.analyticsStringForUser(context))
            AnalyticsTag.setsponsorImpressionTracking(map, sponserList[0])

        } else {
            mBinding.podcastHomeSponsor.visibility = View.GONE
        }
        // The listener is set even when the sponsor is hidden, so it checks the list again. It
        // tracks and opens a link only when the first sponsor has a ctaurl.
        mBinding.podcastHomeSponsorLogo.setOnClickListener {
            if (!sponserList.isNullOrEmpty()) {
                if (sponserList[0].ctaurl != null) {
                    AnalyticsTag.setsponsorClickTracking(
                        sponserList[0],
                        getCommonAnalyticsData(podcastDoc)
                    )
                    CommonUtils.extractURLFromHTML(
                        context,
                        sponserList[0].ctaurl,
                        sponserList[0]?.partnerName
                    )
                }
            }
        }
    }

    /**
     * content_type is added only when non-empty. Both page-name keys get the same user analytics
     * string.
     */
    private fun getCommonAnalyticsData(items: PodcastDoc?): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (!items!!.contentTypeText.isNullOrEmpty()) {
            map["content_type"] = items.contentTypeText.toString()
        }
        //Page Name for Carsoule List
        map["&&pageName"] = CommonUtils.analyticsStringForUser(context)
        map["page_name"] = CommonUtils.analyticsStringForUser(context)
        return map
    }
}
