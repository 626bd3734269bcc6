/*
 * Binds one search suggestion string into the text view of a SearchSuggestionListBinding. The
 * isFromUnitedNow flag chooses one of two background and text colour styles.
 */
package com.lanvivex.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.SearchSuggestionListBinding

class ItemViewHolder(viewGroup: ViewGroup, private val searchSuggestionListBinding: SearchSuggestionListBinding) : RecyclerView.ViewHolder(searchSuggestionListBinding.root) {
    /**
     * @description get the context from parent view group.
     */
    var context: Context = viewGroup.context

    /**
     * Description : Updates the UI.
     *
     * @param popularData set popular data.
     */
    fun updateData(popularData: String,isFromUnitedNow:Boolean) {
        searchSuggestionListBinding.textviewSearchsuggestionListitem.text = popularData
        // Both the background and the text colour are set in each branch, so a recycled holder
        // never keeps the other style. True gives the selecteditem_unitednow background with white
        // text. False gives search_border_talk with dark grey text.
        if(isFromUnitedNow){
            searchSuggestionListBinding.textviewSearchsuggestionListitem.setBackgroundResource(R.drawable.selecteditem_unitednow)
            searchSuggestionListBinding.textviewSearchsuggestionListitem.setTextColor(ContextCompat.getColor(context, R.color.white))
        }else{
            searchSuggestionListBinding.textviewSearchsuggestionListitem.setBackgroundResource(R.drawable.search_border_talk)
            searchSuggestionListBinding.textviewSearchsuggestionListitem.setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
        }
    }

}
