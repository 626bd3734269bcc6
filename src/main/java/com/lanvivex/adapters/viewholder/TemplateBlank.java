/*
 * Inflates R.layout.template_blank into the parent without attaching it, which gives a view holder
 * that has no binding logic.
 */
package com.lanvivex.adapters.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.muclubapp.R;

/**
 * {@code TemplateBlank} represents the blank view holder.
 */
public class TemplateBlank extends RecyclerView.ViewHolder {

    public TemplateBlank(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.template_blank, parent, false));
    }

}
