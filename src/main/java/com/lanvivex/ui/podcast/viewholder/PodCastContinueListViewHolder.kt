/*
 * Binds one card in a podcast home section that lists content the user has started. It caps the
 * list at the document's record count and shows a View All link when entries were cut. updateData
 * picks the list orientation, trims the history and passes the trimmed list to
 * ContinueListAdapter. It also stores that list in the companion's continueListSaved, which all
 * holders share. The View All click opens ViewAllPodCastFragment through HomeActivity with the
 * same PodcastDoc and records a button-click analytics event.
 */
package com.lanvivex.ui.podcast.viewholder

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.ViewAllPodCastFragment
import com.lanvivex.ui.podcast.home.ContinueListAdapter
import com.lanvivex.utilities.CommonUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PodcastHomeContinueListingBinding

class PodCastContinueListViewHolder(private val mBinding: PodcastHomeContinueListingBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    fun updateData(
            context: Context, podcastDoc: PodcastDoc,
            continueList: ArrayList<ContentHistory>
    ) {
        // Tablets scroll the row horizontally and other devices stack it vertically, as decided by
        // the isTablet boolean resource.
        if (context.resources.getBoolean(R.bool.isTablet)) {
            mBinding.continueListing?.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
            )
        } else {
            mBinding.continueListing?.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
            )
        }
        // A missing record count becomes 0, which means no cap, so the whole history is shown.
        var mNumberOfItems: Int? = podcastDoc.numOfRecords
        if (mNumberOfItems == null) mNumberOfItems =0
        var mList: List<ContentHistory>? = continueList
        // The list is cut only when the cap is positive and smaller than the history; a cap of 3
        // with 5 entries keeps the first 3, while a cap of 5 or 0 keeps all 5.
        if(mNumberOfItems!! > 0 && mNumberOfItems < continueList.size) mList  = continueList.subList(0,mNumberOfItems)
        // An empty list leaves continueListSaved at its previous value rather than clearing it.
        if (mList!!.isNotEmpty())
            continueListSaved = mList
        mBinding.continueListing?.adapter = ContinueListAdapter(mList, context)
        if (continueList != null && continueList.isNotEmpty()) {
            mBinding.continueListParent.visibility = View.VISIBLE
            mBinding.continueListen.text = podcastDoc.heading
            // View All appears only when the cap dropped entries, as in the 3-of-5 case.
            if (mList != null && mList.size < continueList.size) {
                mBinding.continueViewAll.visibility = View.VISIBLE
                mBinding.continueViewAll.text = podcastDoc.viewAllText
            } else {
                mBinding.continueViewAll.visibility = View.GONE
            }
        } else {
            mBinding.continueListParent.visibility = View.GONE
        }
        mBinding.continueViewAll?.setOnClickListener {
            val bundle = Bundle()
            val fragment = ViewAllPodCastFragment()
            bundle.putString("viewType", "continue listening")
            bundle.putBoolean("PODCAST_CONTINUE_LIST",true)
            bundle.putParcelable("PODCAST_DOC", podcastDoc)
            fragment.arguments = bundle

            (context as HomeActivity).pushPodCastFragment(fragment)
            // The cast above needs the context to be a HomeActivity; podcast home accessibility is
            // switched off while the view-all fragment is on top.
            context.enableOrDisableAccessibilityInPodCastHome(false)

            val sc = HashMap<String, String>()
            sc["&&pageName"] = CommonUtils.analyticsStringForUser(context)
            sc["page_name"] = CommonUtils.analyticsStringForUser(context)
            sc["container_type"] = "continue-listening-carousel"
            sc["container_type"] = "continue-listening-carousel"
            sc["item_id"] = podcastDoc.itemdId!!
            // Tag-derived entries are merged into the same map; taglist and itemdId must both be
            // non-null here or the click throws.
            sc.putAll(Utils.getCompleteTagList(podcastDoc.taglist!!, sc))

            AnalyticsTag.setButtonClickContainer(mBinding.continueViewAll.text.toString(), sc)
        }
    }

    companion object {
        /**
         * Shared by every holder and overwritten only by a non-empty list.
         */
        var continueListSaved: List<ContentHistory?>? = null
    }

}
