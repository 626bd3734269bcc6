/*
 * Lays out stadium benefit documents in a RecyclerView using two row layouts and hands each row to
 * StadiumViewHolder. getItemViewType picks the layout and onCreateViewHolder inflates the matching
 * binding. onBindViewHolder then passes the whole list, the position, the context, the retry
 * callback and benifitData to the holder.
 */
package com.lanvivex.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.interfaces.viewClickCallback
import com.lanvivex.model.myprofile.BenefitsResponse
import com.mu.muclubapp.databinding.StadiumViewItemBinding
import com.mu.muclubapp.databinding.StadiumViewItemOddBinding

class MyUnitedStadiumAdapter(private var stadiumData: List<BenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc>, var context: Context?, private var benifitData: BenefitsResponse.Grouped.ContenttypeT.Group.Doclist) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var stadiumViewItemBinding: StadiumViewItemBinding
    private lateinit var stadiumViewItemOddBinding: StadiumViewItemOddBinding
    /**
     * Passed to every holder on bind, so it must be set before rows are bound for the holders to
     * receive it.
     */
    var mRetryCallbackFromStadiumAdapter: viewClickCallback? = null
    private var viewHolder: RecyclerView.ViewHolder? = null
    private val VIEW_TYPE_EVEN = 0
    private val VIEW_TYPE_ODD = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_EVEN -> {
                stadiumViewItemBinding = StadiumViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = StadiumViewHolder(parent, stadiumViewItemBinding)
            }
            VIEW_TYPE_ODD -> {
                stadiumViewItemOddBinding = StadiumViewItemOddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = StadiumViewHolder(parent, stadiumViewItemOddBinding)
            }
        }
        // getItemViewType only produces 0 or 1, so one of the branches above has assigned
        // viewHolder.
        return viewHolder!!
    }

    /**
     * context must be non-null by the time rows are bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StadiumViewHolder).updateData(stadiumData, position,context!!, mRetryCallbackFromStadiumAdapter,benifitData)
    }

    override fun getItemCount(): Int {
        Log.d("STADIUM", "size" + stadiumData.size)
        return stadiumData.size
    }

    /**
     * Example: with 5 items, position 4 is last and even, so it gets VIEW_TYPE_ODD. With 4 items
     * the last position is 3, which is odd, so every row uses VIEW_TYPE_EVEN.
     */
    override fun getItemViewType(position: Int): Int {
        // A lone last item (even index) uses the full-width layout
        if (stadiumData.size-1 == position) {
            if (position % 2 == 0) {
                return VIEW_TYPE_ODD
            }
        }
        return VIEW_TYPE_EVEN
    }

}
