/*
 * Adapter that shows popular search strings, one row per entry, each inflated from
 * SearchSuggestionListBinding and filled by ItemViewHolder.updateData together with the
 * isFromUnitedNow flag. A null list gives zero rows. Tapping a row passes only its adapter
 * position to the optional OnItemClickListener.
 */
package com.lanvivex.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mu.muclubapp.databinding.SearchSuggestionListBinding

class TemplatePopularSearchData(
    var mActivity: Activity?,
    var onItemClickListener: OnItemClickListener?,
    var mPopularList: List<String>?,
    var isFromUnitedNow: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the most recently created holder and is overwritten on each onCreateViewHolder call.
     */
    private var mRecyclerViewHolder: RecyclerView.ViewHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SearchSuggestionListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, /* attachToParent = */
            false
        )
        val viewHolder: RecyclerView.ViewHolder = ItemViewHolder(parent, binding)
        mRecyclerViewHolder = viewHolder
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mPopularList != null) {
            val item = mPopularList?.get(position)
            // A null entry leaves the row unbound, so a recycled holder keeps the text it last
            // showed.
            if (item != null) {
                (holder as ItemViewHolder)?.updateData(item, isFromUnitedNow)
            }
        }

        // The listener is set on every row, including rows with null entries, and captures the
        // position at bind time.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return if (mPopularList != null) {
            mPopularList!!.size
        } else 0
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int?)
    }
}
