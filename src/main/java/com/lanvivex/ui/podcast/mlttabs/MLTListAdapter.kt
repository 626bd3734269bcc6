/*
 * Shows PodcastDoc items as list or grid rows, with a loading row wherever an item is marked as a
 * load-more card. The single list or grid choice comes from mViewType, set at construction.
 * getItemViewType picks a code per position, and onCreateViewHolder inflates the matching binding
 * for that code. onBindViewHolder passes the item, context, screen type, parent id, fragment and
 * aspect ratio to the holder.
 */
package com.lanvivex.ui.podcast.mlttabs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.adapters.viewholder.LoadingViewHolder
import com.lanvivex.constants.Constant
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.ui.podcast.viewholder.MLTGridViewHolder
import com.lanvivex.ui.podcast.viewholder.MLTListViewHolder
import com.mu.muclubapp.databinding.ItemMltPodcastGridBinding
import com.mu.muclubapp.databinding.ItemMltPodcastListBinding
import com.mu.muclubapp.databinding.ProgressbarToolbarBinding

class MLTListAdapter(
    var parentItemId: String?,
    var mltFragment: MltFragment,
    var mViewType: Int?,
    var mScreenType: Int?,
    var mContext: Context?,
    var mltItems: ArrayList<PodcastDoc>?,
    var aspectratio: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /*RecyclerView holder object*/
    private var mRecyclerViewHolder: RecyclerView.ViewHolder? = null

    /*View types: 189 = list, 190 = grid, 47 = load more*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any code other than 189 or 190 gets the loading holder. This includes the default 0 that
        // getItemViewType returns for an unknown mViewType.
        when (viewType) {
            189 -> {
                val itemBinding = ItemMltPodcastListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                mRecyclerViewHolder = MLTListViewHolder(
                    itemBinding
                )
            }
            190 -> {

                val itemBinding = ItemMltPodcastGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                mRecyclerViewHolder = MLTGridViewHolder(
                    itemBinding
                )
            }

            else -> {
                val itemBinding = ProgressbarToolbarBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                mRecyclerViewHolder = LoadingViewHolder(
                    itemBinding
                )
            }
        }
        // Every branch of the when assigns the holder, so this assertion never sees null.
        return mRecyclerViewHolder!!
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so nothing is created or bound.
        return mltItems?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is computed again here, so each cast matches the holder made for it. A default
        // code such as 0 binds nothing and leaves the loading row as inflated.
        when (getItemViewType(position)) {
            189 -> {
                (holder as MLTListViewHolder).updateData(mContext!!,
                    mScreenType!!,
                    mltItems?.get(position)!!,parentItemId,
                mltFragment,aspectratio)
            }
            190 -> {
                (holder as MLTGridViewHolder).updateData(mContext!!,
                    mScreenType!!,
                    mltItems?.get(position)!!,parentItemId,
                    mltFragment,aspectratio)
            }
            47 -> {
                (holder as LoadingViewHolder).updateData(mContext)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // The match is case-sensitive. An item with a null contentTypeText compares unequal, so it
        // falls through to mViewType.
        if (mltItems?.get(position)?.contentTypeText.equals(
                Constant.CardType.LOAD_MORE.toString(),
                false
            )
        ) {
            return 47
        }
        // mViewType must be non-null here. A value such as 5 returns the default 0, which yields
        // an unbound loading row.
        val viewType = mViewType!!
        return if(viewType==189)
        {
            189
        }
        else if(viewType==190)
        {
            190
        }
        else{
            super.getItemViewType(position)
        }
    }

}
