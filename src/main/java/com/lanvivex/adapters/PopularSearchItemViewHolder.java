/*
 * Holds a row view for a popular-search list; updateData accepts the context, position, explore
 * items, theme flag and list but changes nothing in the view.
 */
package com.lanvivex.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.model.config.ExploreItems;

import java.util.List;

public class PopularSearchItemViewHolder extends RecyclerView.ViewHolder {

    public PopularSearchItemViewHolder(View itemView) {
        super(itemView);
    }

    public void updateData(Context mContext, int position,
                           ExploreItems exploreItems, boolean isSearchThemeLight, List<String> popularList) {
    }
}
