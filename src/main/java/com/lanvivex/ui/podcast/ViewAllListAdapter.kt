/*
 * Shows a grid of podcast cards for one parent podcast, built from either the continue-listening
 * history in items or the docs in podcastItems. getItemViewType picks a row code from mPodCastType
 * and, for player interviews, from each doc's contentTypeText. onCreateViewHolder and
 * onBindViewHolder then switch on that same code. addLoadingView and removeLoadingView append or
 * drop a load-more placeholder at the end of podcastItems in place, and notify the adapter of that
 * single row.
 */
package com.lanvivex.ui.podcast

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.adapters.viewholder.LoadingViewHolder
import com.lanvivex.constants.Constant
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.ui.podcast.viewholder.ViewAllClipsHolder
import com.lanvivex.ui.podcast.viewholder.ViewAllContinueListHolder
import com.mu.muclubapp.databinding.ItemPodcastViewallGridBinding
import com.mu.muclubapp.databinding.ProgressbarToolbarBinding

class ViewAllListAdapter(
    var parentDoc: PodcastDoc,
    var items: ArrayList<ContentHistory>?,
    var podcastItems: ArrayList<PodcastDoc>?,
    val context: Context?,
    var mPodCastType: String?
) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the holder being built. It is reassigned on every onCreateViewHolder call and
     * read nowhere else here.
     */
    private var mRecyclerViewHolder: RecyclerView.ViewHolder? = null

    // View types: 101 = continue listening, 106 = player interviews, 47 = loading item
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Both card codes inflate the same grid layout and differ only in holder class. Any other
        // code, including 47 and the 0 that getItemViewType falls back to, gets the loading
        // holder.
        when (viewType) {
            101 -> {
                val mItemPodcastViewallGridBinding = ItemPodcastViewallGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                mRecyclerViewHolder = ViewAllContinueListHolder(mItemPodcastViewallGridBinding)
            }
            106 -> {
                val itemPodcastViewallGridBinding = ItemPodcastViewallGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                mRecyclerViewHolder = ViewAllClipsHolder(itemPodcastViewallGridBinding)
            }
            else -> {
                val mProgressbarCardBinding = ProgressbarToolbarBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                mRecyclerViewHolder = LoadingViewHolder(mProgressbarCardBinding)
            }
        }
        return mRecyclerViewHolder!!
    }

    override fun getItemCount(): Int {
        // items wins whenever it holds anything, so podcastItems is counted only when items is
        // null or empty. The count includes a trailing load-more placeholder once one has been
        // added.
        return if (items != null && items!!.isNotEmpty()) {
            items!!.size
        } else if (podcastItems != null && podcastItems!!.isNotEmpty()) {
            podcastItems!!.size
        } else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = getItemViewType(position)
        when (itemView) {
            47 -> {
                (holder as LoadingViewHolder).updateData(context)
            }
            101 -> {
                // The bound check leaves the row unbound when the count came from podcastItems and
                // items is shorter than that count.
                if (items?.size!! > position) {
                    (holder as ViewAllContinueListHolder).updateData(
                        context!!,
                        mPodCastType!!,
                        items?.get(position)!!,
                        parentDoc
                    )
                }
            }
            106 -> {
                if (podcastItems?.size!! > position) {
                    // The list element itself is tagged with the parent's id before binding, so
                    // the holder, which also receives this adapter, sees parentItemId already set.
                    podcastItems?.get(position)?.parentItemId = parentDoc.itemdId.toString()
                    (holder as ViewAllClipsHolder).updateData(
                        this,
                        context!!,
                        mPodCastType!!,
                        podcastItems?.get(position)!!,
                        parentDoc
                    )
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Both comparisons are exact and case-sensitive. A null or unmatched mPodCastType falls to
        // super, which returns 0; that row gets a loading holder that onBindViewHolder never
        // updates.
        return if (mPodCastType.equals("continue listening", false)) {
            101
        } else if (mPodCastType.equals("player interviews", false)) {
            // For player interviews, a doc whose contentTypeText equals the LOAD_MORE name becomes
            // row type 47, and every other doc becomes 106.
            if (podcastItems?.get(position)?.contentTypeText.equals(
                    Constant.CardType.LOAD_MORE.toString(),
                    false
                )
            ) 47 else 106
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * The insert is posted to the calling thread's looper, so it runs after the current callback
     * returns, whereas removeLoadingView acts at once.
     */
    fun addLoadingView() {
        // Add loading item
        Handler().post {
            if ((podcastItems?.size ?: 0) > 0) {
                var content = podcastItems?.get(podcastItems?.size!! - 1)
                // An empty list gets no placeholder. Checking the last element first keeps
                // repeated calls from stacking a second placeholder.
                if (!content?.contentTypeText.equals(
                        Constant.CardType.LOAD_MORE.toString(),
                        false
                    )
                ) {
                    // The placeholder gets the LOAD_MORE name as its first argument, but it is
                    // recognised later only through contentTypeText.
                    content = PodcastDoc(
                        Constant.CardType.LOAD_MORE.toString(), null, null, null, null,
                        null, null, null, null, null, false, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, -1, 0, null, 0, 0, false, "", "", "", "", "", null, null, null, false,
                        null, 0, "", false, "", false, "", 0, "", false, null, null, "", "", ",", null, "", "",
                        "", "", "", "", "", false, false, false, false, false, false, false, false, false, "", "", "",
                        false, null, "", "", false
                    )
                    podcastItems?.add(content)
                    // Example: five docs plus the new placeholder give size 6, so row 5 is
                    // reported as inserted.
                    notifyItemInserted(podcastItems?.size!! - 1)
                }
            }
        }
    }

    fun removeLoadingView() {
        //Remove loading item
        if ((podcastItems?.size ?: 0) > 0) {
            val content = podcastItems?.get(podcastItems?.size!! - 1)
            if (content?.contentTypeText.equals(
                    Constant.CardType.LOAD_MORE.toString(),
                    false
                )
            ) {
                podcastItems?.removeAt(podcastItems?.size!! - 1)
                // The size is read after removal, so it equals the old last index. Example: six
                // rows with the placeholder at 5 leave size 5, and row 5 is reported removed.
                notifyItemRemoved(podcastItems?.size!!)
            }
        }
    }

}
