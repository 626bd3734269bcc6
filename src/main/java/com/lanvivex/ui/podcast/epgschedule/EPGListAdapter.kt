/*
 * RecyclerView adapter that shows a list of podcast schedule entries, each bound through an
 * EPGViewHolder. Every row gets the same context, view model and click listener, plus its
 * position, so the holder can report which entry was acted on.
 */
package com.lanvivex.ui.podcast.epgschedule

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.model.podcast.PodcastDoc
import com.mu.muclubapp.databinding.ItemEpgShedularBinding

class EPGListAdapter(
    var mContext: Context?,
    var mltItems: ArrayList<PodcastDoc>?,
    var epgViewModel: EPGViewModel,
    var epgSheduleListener: EpgSheduleClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten by each onCreateViewHolder call, so it refers only to the last holder created.
     */
    private var mRecyclerViewHolder: RecyclerView.ViewHolder? = null

    fun getEpgList() = mltItems

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewBinding = ItemEpgShedularBinding.inflate(LayoutInflater.from(parent.context), parent , false)
        mRecyclerViewHolder = EPGViewHolder(viewBinding)
        return mRecyclerViewHolder!!
    }

    override fun getItemCount(): Int {
        return mltItems?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null list or null entry leaves the row unbound; the holder is assumed to be an
        // EPGViewHolder.
        mltItems?.get(position)?.let {
            (holder as EPGViewHolder).updateData(mContext,
                it,
                epgViewModel,
                position, epgSheduleListener)
        }
    }

}
