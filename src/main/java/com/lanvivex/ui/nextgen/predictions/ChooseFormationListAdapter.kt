/*
 * Binds each ChooseFormationData entry to a FormationItemViewHolder in a RecyclerView. A row is
 * marked as selected when its formationId matches selectedFormationId, ignoring case. Each holder
 * receives the activity, its item, the selection flag, the click listener and its position.
 */
package com.lanvivex.ui.nextgen.predictions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.model.predictions.ChooseFormationData
import com.mu.muclubapp.databinding.ItemChooseFormationBinding

class ChooseFormationListAdapter(val mContext: ChooseFormationActivity?,
                                 var formationList:ArrayList<ChooseFormationData>?,
                                 var selectedFormationId:String?,
                                 var clickListener : OnFormationCarousalClickListener?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mRecyclerViewHolder: RecyclerView.ViewHolder? = null

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding: ItemChooseFormationBinding = ItemChooseFormationBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        val holder = FormationItemViewHolder(binding)
        // Only the most recently created holder is kept here; each new holder replaces the
        // previous one.
        mRecyclerViewHolder = holder
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pitchHolder = holder as FormationItemViewHolder
        // A null list, a null item or a null formationId all give false for the flag, so "ABC"
        // matches "abc" but nothing matches a missing id.
        pitchHolder.updateData(mContext, formationList?.get(position),
            formationList?.get(position)?.formationId?.equals(selectedFormationId, ignoreCase = true) ?: false,
            clickListener,position)
    }

    override fun getItemCount(): Int {
        // A null list shows an empty grid rather than failing.
        return formationList?.size ?: 0
    }
}
