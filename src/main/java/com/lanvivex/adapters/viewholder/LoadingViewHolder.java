/*
 * Wraps a progress-bar row binding. updateData switches the bar to indeterminate mode and does not
 * use the context it receives.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.mu.muclubapp.databinding.ProgressbarToolbarBinding;

public class LoadingViewHolder extends RecyclerView.ViewHolder {

    ProgressbarToolbarBinding pbtBinding;

    public LoadingViewHolder(ProgressbarToolbarBinding view) {
        super(view.getRoot());
        this.pbtBinding = view;
    }

    public void updateData(Context mActivity) {
        pbtBinding.progressbarLoadMore.setIndeterminate(true);
    }
}
